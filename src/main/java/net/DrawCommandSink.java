package net;

/**
 * What a world tells the parties watching it (the renderer, the server's trackers): blocks and
 * light that changed, entities that came and went, sounds, particles and effects.
 */
public interface DrawCommandSink {
	void markBlockForUpdate(GridPosition pos);

	void notifyLightSet(GridPosition pos);

	void markBlockRangeForRenderUpdate(int x1, int y1, int z1, int x2, int y2, int z2);

	void playSound(String sound, double x, double y, double z, float volume, float pitch);

	void playSoundToNearExcept(PlayerEntity except, String sound, double x, double y, double z, float volume, float pitch);

	void spawnParticle(ParticleType type, boolean ignoreRange, double x, double y, double z, double dx, double dy, double dz, int... parameters);

	void onEntityAdded(Entity4 entity);

	void onEntityRemoved(Entity4 entity);

	void playRecord(String record, GridPosition pos);

	void broadcastSound(int type, GridPosition pos, int data);

	void playEvent(PlayerEntity player, int type, GridPosition pos, int data);

	void sendBlockBreakProgress(int breakerId, GridPosition pos, int progress);
}
