package net;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

public class TextureApplier {
    /** Tells the callback that the profile texture is loaded under location. */
    public static void applyTexture(TextureLoadCallback callback, MinecraftProfileTexture.Type type, ResourceId location, MinecraftProfileTexture texture) {
        callback.onTextureLoaded(type, location, texture);
    }
}
