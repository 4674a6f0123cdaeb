package net;

/** A screen of the realms part: it stands for the realms screen it holds. Nothing in the repo opens one yet. */
public class RealmsScreenProxy extends BaseScreen {
    private final BaseScreen screen;

    public RealmsScreenProxy(BaseScreen screen) {
        this.screen = screen;
    }

    public BaseScreen getScreen() {
        return this.screen;
    }
}
