/*
 * Static getters that return the width, height, refresh frequency and bits per pixel of an LWJGL
 * DisplayMode.
 */
package net;

import org.lwjgl.opengl.DisplayMode;

public class DisplayModes 
{
	public static int displayWidth(DisplayMode displayMode) 
	{
		return displayMode.getWidth();
	}

	public static int displayHeight(DisplayMode displayMode) 
	{
		return displayMode.getHeight();
	}

	public static int displayFrequency(DisplayMode displayMode) 
	{
		return displayMode.getFrequency();
	}

	public static int displayBitsPerPixel(DisplayMode displayMode) 
	{
		return displayMode.getBitsPerPixel();
	}
}
