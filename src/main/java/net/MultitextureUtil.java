/*
 * Static wrappers over LWJGL ARBMultitexture that pick the active texture unit, pick the unit
 * client-side coordinate arrays use, and set one unit's current 2D texture coordinate.
 */
package net;

import org.lwjgl.opengl.ARBMultitexture;

public class MultitextureUtil {
	public static void setActiveTexture(int target) {
		ARBMultitexture.glActiveTextureARB(target);
	}
	
	public static void setClientActiveTexture(int target)
	{
		ARBMultitexture.glClientActiveTextureARB(target);
	}

	public static void setTexCoord(int target, float u, float v) {

		ARBMultitexture.glMultiTexCoord2fARB(target, u, v);

	}
}
