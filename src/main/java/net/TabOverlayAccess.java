package net;

/** Static forwarders to the player list's header and footer. */
public class TabOverlayAccess {
    public static void setHeader(PlayerTabOverlay overlay, ChatComponent header) {
        overlay.setHeader(header);
    }

    public static void setFooter(PlayerTabOverlay overlay, ChatComponent footer) {
        overlay.setFooter(footer);
    }
}
