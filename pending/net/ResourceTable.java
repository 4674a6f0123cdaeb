/*
 * Forwards each Context query to the passed context and keeps one shared static array of names,
 * which class loading sets to three empty slots if it is still null.
 */
package net;

public class ResourceTable {
	static{
		if(getNames() == null){
			setNames(new String[3]);
		}
	}
	
	static private String[] names;

	public static EntityKind2 getEntityKind(Context context){
		return context.getEntityKind();
	}

	public static int getDepth(Context context){
		return context.getDepth();
	}
	
	public static Surface getSurface(Context context){
		return context.getSurface();
	}
	
	public static TagType getTagType(Context context){
		return context.getTagType();
	}
	
	public static int getIndex(Context context){
		return context.getIndex();
	}
	
	/**
	 * Replaces the shared array outright, so later getNames calls return this same reference.
	 */
	public static void setNames(String[] p){
		names = p;
	}

	public static String[] getNames(){
		return names;
	}
	
}
