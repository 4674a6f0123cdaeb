package net;

/**
 * The running client as the progress screen and the player controller see it: the client state
 * (player, world, font, settings, window size, what the crosshair points at) and whether the client
 * still runs.
 */
public abstract class Canvas2 extends GuiGraphics {
    public volatile boolean running = true;
}
