package net;

/** Holds the translation layer's services: the host platform, the scheduler, the registry and the settings. */
public class ServiceHolder {
    private static ServerHost serverHost;
    private static final Scheduler scheduler = new Scheduler();
    private static Registry registry;
    private static final Settings settings = new Settings();
    private static final LayerConfig config = new LayerConfig();

    public static ServerHost getServerHost() {
        return serverHost;
    }

    public static Scheduler getScheduler() {
        return scheduler;
    }

    public static Registry getRegistry() {
        return registry;
    }

    public static void setRegistry(Registry newRegistry) {
        registry = newRegistry;
    }

    public static Settings getSettings() {
        return settings;
    }

    public static StateRecord getConfig() {
        return config;
    }
}
