package net;

import java.io.File;

public class DirectoryPaths {
    public final File saveDir;
    public final File backupDir;
    public final File tempDir;
    public final String name;

    public DirectoryPaths(File saveDir, File backupDir, File tempDir, String name) {
        this.saveDir = saveDir;
        this.backupDir = backupDir;
        this.tempDir = tempDir;
        this.name = name;
    }
}
