package net;

/** The settings object PlayPacketProtocol keeps in each connection it sets up. */
public class SettingsComponent extends ContextHolder {
    public SettingsComponent(Context2 context) {
        super(context);
    }
}
