/*
 * Forwards sprite and texture creation for an index straight to Assets.
 */
package net;

public class TextureFactory {
	public static IntValue2 createSprite(int i){
		return Assets.createSprite(i);
	}
	
	public static Texture createTexture(int i){
		return Assets.createTexture(i);
	}
	
}
