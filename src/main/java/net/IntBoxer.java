/*
 * Boxes an int by returning IntegerFactory.valueOf for it.
 */
package net;

public class IntBoxer {
	public static Integer boxInt (int i)
	{
		return IntegerFactory.valueOf(i);
	}
}
