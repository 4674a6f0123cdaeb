package net;

/**
 * The data a server world keeps in its data store under a name beside its chunks; a world that
 * shares its parent's store takes the parent's up (see ParentedWorld.initWorld).
 */
public class SavedData extends PersistentData {
	protected WorldGenContext world;

	public SavedData(WorldGenContext world) {
		this.world = world;
	}
}
