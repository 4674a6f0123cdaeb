package net;

/**
 * Turns a game mode into the number a packet carries and back; an instance keys a connection's
 * chunk columns by the dimension's mode component.
 */
public class ComponentWrapper {
    private final ModeComponent component;

    public ComponentWrapper(ModeComponent component) {
        this.component = component;
    }

    public ModeComponent getComponent() {
        return this.component;
    }

    public static Component fromId(int id) {
        return AprWrapper.fromId(id);
    }

    public static int getAmount(Component gameType) {
        return AprWrapper.getAmount(gameType);
    }
}
