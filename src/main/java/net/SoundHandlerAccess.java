package net;

/** Static forwarders to the sound handler (GuiContext). */
public class SoundHandlerAccess {
    public static void play(GuiContext soundHandler, ControlState sound) {
        soundHandler.registerTarget(sound);
    }
}
