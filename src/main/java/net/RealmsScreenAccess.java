package net;

public class RealmsScreenAccess {
    /**
     * Gives the screen the realms proxy stands for.
     */
    public static BaseScreen getRealmsScreen(RealmsScreenProxy proxy) { return proxy.getScreen(); }
}
