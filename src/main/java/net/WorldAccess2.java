/*
 * Static one-line forwards to Cache2 getters, plus one process-wide name string that any caller
 * can set and read.
 */
package net;

public class WorldAccess2 {

	
	public static LazyResolver getBlockState(Cache2 g, int x, int y, int z){ return g.getBlockState(x, y, z);}
	public static Direction getChunk(Cache2 g){ return g.getDirection();}
	public static GridPosition getScoreboard(Cache2 g){ return g.getPosition();}
	public static int getLightLevel(Cache2 g){ return g.getLightLevel();}
	public static int getDifficulty(Cache2 g){ return g.getDifficulty();}
	public static void setName(String n){ name = n;}
	public static String getName(){ return name;}
	/**
	 * Has no initializer, so it is null until setName is called.
	 */
	private static String name;
	static {
		if(getName() != null){
			setName("");
		}
	}

}
