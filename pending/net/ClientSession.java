package net;

/** The running client as the setting widgets reach it. */
public class ClientSession {
    public static CommandSender getInstance() {
        return GameAccessor.getInstance();
    }

    public static ModuleRegistry getModuleManager(CommandSender client) {
        return GameAccessor.getProfile(client);
    }

    public static ModuleRegistry getModules(CommandSender client) {
        return GameAccessor.getProfile(client);
    }

    public static DropdownPanel getSettings(CommandSender client) {
        return GameAccessor.getSettings(client);
    }
}
