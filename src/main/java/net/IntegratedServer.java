package net;

import java.io.File;
import java.io.IOException;

/**
 * The server the client runs in its own process for a world of its worlds folder. A new world is
 * made with the settings the create-world screen gave; a world played again takes its settings
 * from its saved info. In demo mode the worlds are the fixed demo ones.
 */
public class IntegratedServer extends GameServer
{
    private final GameClient client;
    private final String worldName;
    private final LoginSession settings;

    public IntegratedServer(GameClient client, String folderName, String worldName, LoginSession settings)
    {
        super(new File(client.dataDir, "worlds"), client.proxy, client.dataDir);
        this.client = client;
        this.worldName = worldName;
        this.settings = settings != null ? settings : new LoginSession(DbAccessor.getTableHandle(this.getSaveHandler(), folderName));
        this.setWorldFolder(folderName);
        this.setLevelName(worldName);
        this.setIntegratedMode(client.demo);
        this.setKeepLoaded(this.settings.isDismissed());
    }

    @Override
    protected boolean initialize() throws IOException
    {
        this.setServerStatus(new PlayerLoginHandler(this));
        this.setViewDistance(this.getBuildLimit());
        this.loadWorlds(this.getWorldFolder(), this.worldName, this.settings.getSessionId(), this.settings.getAccountInfo(), this.settings.getMessage());
        return true;
    }

    @Override
    public boolean isDedicatedServer()
    {
        return this.settings.isRemote();
    }

    @Override
    public Component getWorldSettings()
    {
        return this.settings.getProfile();
    }

    @Override
    public Difficulty getDifficulty()
    {
        return Difficulty.getDifficultyEnum(this.client.settings.difficulty);
    }

    @Override
    public boolean isStructureGenEnabled()
    {
        return this.settings.isActive();
    }

    @Override
    public int getSpawnProtectionRadius()
    {
        return 0;
    }

    @Override
    public boolean isNetherEnabled()
    {
        return true;
    }

    @Override
    public boolean isAnimalSpawnEnabled()
    {
        return true;
    }

    @Override
    public boolean isStandalone()
    {
        return false;
    }

    @Override
    public boolean isSpawnMonsters()
    {
        return true;
    }

    @Override
    public boolean isFlyingAllowed()
    {
        return true;
    }

    @Override
    public String formatDisplayName(Component gameMode, boolean allowCheats)
    {
        return null;
    }
}
