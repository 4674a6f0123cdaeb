/*
 * Single-method callback given a profile texture together with its type and its ResourceId
 * location.
 */
package net;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

public interface TextureLoadCallback {

    void onTextureLoaded(MinecraftProfileTexture.Type type, ResourceId location, MinecraftProfileTexture texture);

}
