/*
 * Static getters for the first, second and third strings of a StringTriple.
 */
package net;

public class StringAccessors {

	public static String getFirst(StringTriple impl) {
		return impl.getFirst();
	}
	
	public static String getSecond(StringTriple impl) {
		return impl.getSecond();
	}
	
	public static String getThird(StringTriple impl) {
		return impl.getThird();
	}
}
