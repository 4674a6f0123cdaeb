package net;

/** The running client as the setting widgets reach it. */
public class ClientSession {
    public static Client getInstance() {
        return GameAccessor.getInstance();
    }

    public static ModuleRegistry getModuleManager(Client client) {
        return GameAccessor.getProfile(client);
    }

    public static ModuleRegistry getModules(Client client) {
        return GameAccessor.getProfile(client);
    }

    public static DropdownPanel getSettings(Client client) {
        return GameAccessor.getSettings(client);
    }

    /** Whether the layer is off (not yet started). */
    public static boolean isInactive(Client client) {
        return client.isReady();
    }
}
