package net;

import java.awt.GraphicsEnvironment;

public class HeadlessCheck {
	
	public static boolean isHeadless() {
		return GraphicsEnvironment.isHeadless();
	}
}
