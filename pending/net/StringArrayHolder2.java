/*
 * Forwards item send, item removal and Registry4 registration to ItemHandler, and holds a static
 * String array that starts as four null slots unless already set.
 */
package net;

public class StringArrayHolder2 {
	private static String[] arrays;

	static {
		if (getArrays() == null) {
			setArrays(new String[4]);
		}
	}

	public static void sendItem(Slot3 par1) {
		ItemHandler.send(par1);
	}

	public static void removeItem(Slot3 par1) {
		ItemHandler.remove(par1);
	}

	public static void sendPacket(Registry4 par1) {
		ItemHandler.register(par1);
	}

	public static void setArrays(String[] arrays) {
		StringArrayHolder2.arrays = arrays;
	}

	public static String[] getArrays() {
		return arrays;
	}
}
