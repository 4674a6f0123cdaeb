package net;

import java.io.File;
import java.nio.file.Path;

/**
 * The modification layer as the rest of the program reaches it: its modules, its chat commands,
 * its folder and version, and the running game client it works in. The game client makes it when
 * it starts.
 */
public class Client {
    private static Client instance;
    public final File dataDir;
    public final String versionName;
    private final ModuleRegistry modules = new ModuleRegistry();
    private final CommandRegistry commands = new CommandRegistry(".");

    public Client(File dataDir, String versionName) {
        this.dataDir = dataDir;
        this.versionName = versionName;
        instance = this;
    }

    public static Client getInstance() {
        return instance;
    }

    public ModuleRegistry getProfile() {
        return this.modules;
    }

    public CommandRegistry getCommands() {
        return this.commands;
    }

    public GuiGraphics getSession() {
        return GameClient.getInstance();
    }

    public Path getDataPath() {
        return this.dataDir.toPath();
    }
}
