/*
 * A WorldGenContext that shares its parent's data storage and scoreboard and reads world info
 * through a ForwardingWorldInfo wrapped around the parent's. The constructor registers a
 * DelegatingListener2 for this world on the parent's values. initWorld then loads this world's
 * SavedData from the shared storage, or creates and saves it if none is found.
 */
package net;

public class ParentedWorld extends WorldGenContext
{
    private WorldGenContext parent;

    public ParentedWorld(GameServer server, WorldFileStore loader, int dimension, WorldGenContext parent, Profiler worldType)
    {
        super(server, loader, new ForwardingWorldInfo(parent.getWorldInfo()), dimension, worldType);
        this.parent = parent;
        ListenerHelper.addListener(parent.getValues(), new DelegatingListener2(this));
    }

    @Override
    protected void checkConfig() throws ConfigException {}

    @Override
    public World initWorld()
    {
        // The storage must be taken from the parent before DataManager.load below, because the
        // load reads from it.
        this.dataStorage = this.parent.getDataStorage();
        this.setScoreboard(this.parent.getScoreboard());
        String s = EntityLookup2.getDataName(this.worldName);
        SavedData data = (SavedData)DataManager.load(this.dataStorage, SavedData.class, s);

        // If nothing is stored under the name, new SavedData is created for this world and saved
        // at once, so the next load finds it.
        if (data == null)
        {
            this.data = new SavedData(this);
            DataManager.save(this.dataStorage, s, this.data);
        }
        else
        {
            this.data = data;
            // Data that was loaded is attached to this world instead of being rebuilt.
            EntityLookup2.attachWorld(this.data, this);
        }

        return this;
    }
}
