package net;

/** Static forwarders to the in-game HUD. */
public class IngameGui {
    public static ChatHistory getChat(InGameHud hud) {
        return hud.getChat();
    }

    public static void displayTitle(InGameHud hud, String title, String subTitle, int fadeIn, int stay, int fadeOut) {
        hud.displayTitle(title, subTitle, fadeIn, stay, fadeOut);
    }

    /** Clears the title and subtitle: the HUD does so for no text and no times. */
    public static void clearTitle(InGameHud hud) {
        hud.displayTitle(null, null, -1, -1, -1);
    }

    public static PlayerTabOverlay getTabOverlay(InGameHud hud) {
        return hud.getTabList();
    }

    public static void setActionBarComponent(InGameHud hud, ChatComponent line, boolean rainbow) {
        hud.setOverlayComponent(line, rainbow);
    }

    public static void setActionBarText(InGameHud hud, String line, boolean rainbow) {
        hud.setOverlayMessage(line, rainbow);
    }
}
