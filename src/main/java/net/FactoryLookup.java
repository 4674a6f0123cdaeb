/*
 * Resolves a Factory by name or by numeric id, and holds a static Logger2 array reachable through
 * a getter and a setter.
 */
package net;

public class FactoryLookup {

	private static Logger2[] cache;
	
	static {
		if(FactoryLookup.getCache() != null)
			FactoryLookup.setCache(new Logger2[3]);
	}
	
	public static Factory createFromName(String name)
	{
		return Factory.byName(name);
	}
	
	public static Factory createFromId(int id)
	{
		return Factory.byId(id);
	}
	
	public static void setCache(Logger2[] cache) 
	{
		FactoryLookup.cache = cache;
	}
	
	public static Logger2[] getCache() 
	{
		return cache;
	}
}
