package net;

public class FeatureToggle {
    private static boolean enabled = false;
    static {
        if(!getEnabled()) {
            setEnabled(true);
        }
    }

    public static void forward(PacketListener4 listener, Packet packet) {
        listener.handle(packet);
    }

    public static void setEnabled(boolean enabled) {
        FeatureToggle.enabled = enabled;
    }

    public static boolean getEnabled() {
        return FeatureToggle.enabled;
    }

    public static boolean isDisabled() {
        return !getEnabled();
    }

    private static boolean active;

    public static void setActive(boolean value) {
        FeatureToggle.active = value;
    }

    public static boolean isActive() {
        return FeatureToggle.active;
    }
}
