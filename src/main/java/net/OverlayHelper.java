package net;

/** Static forwarders onto the heads-up display's chat and onto the hand overlay module. */
public class OverlayHelper {
    public static ChatHistory getChat(InGameHud hud) { return hud.getChat(); }

    public static boolean isActive(OverlayState overlay) { return overlay.isEnabled(); }

    public static Holder5 getTintEnabledHolder(OverlayState overlay) { return overlay.getTintSetting(); }

    public static Holder5 getOverlayEnabledHolder(OverlayState overlay) { return overlay.getOverlaySetting(); }

    public static Holder5 getInvertedHolder(OverlayState overlay) { return overlay.getInvertedSetting(); }

    public static Holder5 getColorHolder(OverlayState overlay) { return overlay.getColorSetting(); }

    public static int getAlpha(OverlayState overlay) { return overlay.getAlpha(); }
}
