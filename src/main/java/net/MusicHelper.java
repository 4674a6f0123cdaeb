package net;

/** Starts the main menu's music. */
public class MusicHelper {
    public static void playBGM(GuiContext soundHandler, ControlState music) {
        BgmFacade.setBgm(music);
        EntityActions3.registerTarget(soundHandler, music);
    }
}
