/*
 * Keeps one shared static Logger2 array, given four empty slots when the class loads, and forwards
 * both name lookups to a NameSource.
 */
package net;

public class NameArrayHolder {
   private static Logger2[] arrays;
   
   static {
	   if(getArrays() == null) {
		   setArrays(new Logger2[4]);
	   }
   }
   
	public static String getNameA(NameSource par1) {
		return par1.getName();
	}

	public static String getNameB(NameSource par1) {
		return par1.getDisplayName();
	}

	public static void setArrays(Logger2[] arrays) {
		NameArrayHolder.arrays = arrays;
	}

	public static Logger2[] getArrays() {
		return arrays;
	}
}
