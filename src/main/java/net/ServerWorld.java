/*
 * A server world that, on each world tick with no registry slots and no debugging, moves the time
 * of day past set marks, and on each entity tick clears rain and thunder unless read-only. Every
 * time move is worked from the total time read once, so when several rules fire, the last
 * setTotalTime call wins.
 */
package net;

public class ServerWorld extends WorldGenContext
{
    /** The settings a demo world is made with; the repo gives no values for them. */
    public static LoginSession DEFAULT_SETTINGS;
    private GameServer parent;

    public ServerWorld(GameServer parent, WorldFileStore loader, WorldBorder2 border, int dimension, Profiler worldType)
    {
        super(parent, loader, border, dimension, worldType);
        this.parent = parent;
    }

    /**
     * With no registry slots, the scheduling at the end runs only when DebugFlags.debugEnabled was
     * already set, and it clears that flag; with slots present, the flag takes the ApiFacade
     * debugging state.
     */
    @Override
    public void tickWorld()
    {
    	Logger2[] slots = net.IntIdSetEntry.getRegistry();
        super.tickWorld();
        boolean flag = ApiFacade.isDebugging();
        if (slots==null) {
            if (!flag) syncTimeOfDay();
            flag=DebugFlags.debugEnabled;
        }
        if (slots==null) {
            if (!flag) return;
            flag=false;
        }
        DebugFlags.debugEnabled=flag;
  	    Scheduler.schedule(ApiFacade.getPhase(),this);
    }

    @Override
    protected void tickEntities()
    {
    	Logger2[] slots = net.IntIdSetEntry.getRegistry();

        if (slots==null) {
        	if (!ApiFacade.isReadOnly()) resetWeather();
        	super.tickEntities();
        }
    }

    /**
     * The border state is reset only when it is initialized or thundering. Past that check, rain
     * is zeroed and three sync packets (types 2, 7 and 8, each with 0.0) go to the host's player.
     */
    private void resetWeather()
    {
    	Logger2[] slots = net.IntIdSetEntry.getRegistry();

    	WorldBorder2 border=this.worldBorder;
     	if (slots==null) {
     	    if (!border.isInitialized() && !border.isThundering()) return;
      	    HsDelegates.setMode(this.worldBorder,0);
      	    HsDelegates.setInvulnerable(this.worldBorder,false);
      	    setThunderStrength(0.0F);
      	    HsDelegates.setDamage(this.worldBorder,0);
      	    border=this.worldBorder;
     	}
     	HsDelegates.setSilent(border, false);
    	setRainStrength(0.0F);

    	PlayerListAccess.sendPacket(GameApi.getPlayer(this.parent), new SyncPacket(2, 0.0F));
    	PlayerListAccess.sendPacket(GameApi.getPlayer(this.parent), new SyncPacket(7, 0.0F));
    	PlayerListAccess.sendPacket(GameApi.getPlayer(this.parent), new SyncPacket(8, 0.0F));
    }

    private void syncTimeOfDay()
    {
    	Logger2[] slots = net.IntIdSetEntry.getRegistry();
    	ServerWorld dw=this;
     	if (slots==null) {
     	    if (AprWrapper.getAmount(HsDelegates.getWorld(dw.worldBorder)) != 1) return;
     	    dw=this;
     	}
      	long totalTime = dw.getTotalTime();
      	// Example: a total of 24500 gives a time of day of 500, which is at most 1000, so with
      	// daylight on the total becomes 24000 + 1001 = 25001.
      	long timeOfDay = totalTime % 24000L;
      	// holds a flag (0 or 1) or the comparison of the time of day against a threshold
      	int cmp = ApiFacade.isDaylightEnabled() ? 1 : 0;
      	if (slots==null) {
      	    if (cmp != 0) {
      	        cmp = Long.compare(timeOfDay, 1000L);
      	        if (cmp <= 0) setTotalTime(totalTime - timeOfDay + 1001L);
      	        cmp = Long.compare(timeOfDay, 11000L);
      	        if (cmp >= 0) setTotalTime(totalTime - timeOfDay + 24001L);
      	    }
      	    cmp = ApiFacade.isNightSkipped() ? 1 : 0;
      	}
      	if (slots==null) {
      	    if (cmp == 0) return;
      	    cmp = Long.compare(timeOfDay, 14000L);
      	}
      	if (slots==null) {
      	    if (cmp <= 0) setTotalTime(totalTime - timeOfDay + 14001L);
      	    cmp = Long.compare(timeOfDay, 22000L);
      	}
        // At 22000 or past it, the jump lands on the next day's 14001: a total of 46500 (time
        // 22500) becomes 46500 - 22500 + 38001 = 62001.
        if (cmp >= 0) {
            setTotalTime(totalTime - timeOfDay + 24000L + 14001L);
        }
    }
}
