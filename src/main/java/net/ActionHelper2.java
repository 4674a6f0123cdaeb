package net;

public class ActionHelper2 {
    /** Ends the client's actions (GuiGraphics.actions); the repo makes none and gives no rule, so there is nothing to end. */
    public static void invokeEnd(Object actions) {
    }
}
