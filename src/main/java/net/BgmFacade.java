package net;

/** The music the main menu plays, once it has been started. */
public class BgmFacade {
    private static ControlState current;

    /** The menu music that was started last, or null. */
    public static ControlState createBgm() {
        return current;
    }

    public static void setBgm(ControlState music) {
        current = music;
    }

    /** Whether that music is still playing. */
    public static boolean isBgmActive(ControlState music) {
        GuiGraphics game = GameAccessor2.getInstance();
        return music != null && game instanceof GameClient && EntityActions3.contains(GameClient.getSoundHandler(game), music);
    }
}
