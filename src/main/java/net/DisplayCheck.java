/*
 * Reports whether AWT's GraphicsEnvironment has no display, keyboard or mouse available.
 */
package net;

import java.awt.GraphicsEnvironment;

public class DisplayCheck {
	
	public static boolean isHeadless() {
		return GraphicsEnvironment.isHeadless();
	}
}
