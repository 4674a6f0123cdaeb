package net;

/**
 * What a server world tells its players: blocks that changed go to the player manager (ChunkManager),
 * which sends them with their block entities to the players watching the chunk; sounds, effects and
 * the cracks of blocks being broken go out as packets to the world's players; entities that come and go are
 * handed to the world's entity tracker. Light, render ranges, particles and records are the
 * clients' own business.
 */
class WorldEventListener implements DrawCommandSink
{
    private final GameServer server;
    private final WorldGenContext world;

    WorldEventListener(GameServer server, WorldGenContext world)
    {
        this.server = server;
        this.world = world;
    }

    /** Sends the packet to each player of this world but the one given (null for none). */
    private void sendToPlayers(PlayerEntity except, BufferSerializer packet)
    {
        for (PlayerEntity player : this.world.playerEntities)
        {
            if (player != except && player instanceof ServerPlayer)
            {
                TessellatorDrawHelper.drawComponent(((ServerPlayer)player).connection, packet);
            }
        }
    }

    @Override
    public void markBlockForUpdate(GridPosition pos)
    {
        this.world.getPlayerManager().markBlockForUpdate(pos);
    }

    @Override
    public void notifyLightSet(GridPosition pos)
    {
    }

    @Override
    public void markBlockRangeForRenderUpdate(int x1, int y1, int z1, int x2, int y2, int z2)
    {
    }

    @Override
    public void playSound(String sound, double x, double y, double z, float volume, float pitch)
    {
        this.sendToPlayers(null, new BlockPosPacket(sound, x, y, z, volume, pitch));
    }

    @Override
    public void playSoundToNearExcept(PlayerEntity except, String sound, double x, double y, double z, float volume, float pitch)
    {
        this.sendToPlayers(except, new BlockPosPacket(sound, x, y, z, volume, pitch));
    }

    @Override
    public void spawnParticle(ParticleType type, boolean ignoreRange, double x, double y, double z, double dx, double dy, double dz, int... parameters)
    {
    }

    @Override
    public void onEntityAdded(Entity4 entity)
    {
        this.world.getEntityTracker().send(entity);
    }

    @Override
    public void onEntityRemoved(Entity4 entity)
    {
        this.world.getEntityTracker().sendAlt(entity);

        if (entity instanceof ServerPlayer)
        {
            this.world.getEntityTracker().send((ServerPlayer)entity);
        }
    }

    @Override
    public void playRecord(String record, GridPosition pos)
    {
    }

    /** An effect every player of the server hears. */
    @Override
    public void broadcastSound(int type, GridPosition pos, int data)
    {
        PlayerListAccess.sendPacket(GameApi.getPlayer(this.server), new ParcelData(type, pos, data, true));
    }

    @Override
    public void playEvent(PlayerEntity player, int type, GridPosition pos, int data)
    {
        this.sendToPlayers(player, new ParcelData(type, pos, data, false));
    }

    @Override
    public void sendBlockBreakProgress(int breakerId, GridPosition pos, int progress)
    {
        for (PlayerEntity player : this.world.playerEntities)
        {
            if (player.getEntityId() != breakerId && player instanceof ServerPlayer)
            {
                TessellatorDrawHelper.drawComponent(((ServerPlayer)player).connection, new EntityStatePacket(breakerId, pos, progress));
            }
        }
    }
}
