/*
 * Static pass-throughs to a SkinProvider for getting a profile's texture map, resolving one
 * texture and type to a ResourceId, and loading textures with a callback; each returns the
 * provider's result unchanged.
 */
package net;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftProfileTexture.Type;

import java.util.Map;

public class SkinTextures {
    public static Map getTextures(SkinProvider provider, GameProfile profile) {
        return provider.getTextures(profile);
    }

    public static ResourceId getTexture(SkinProvider provider, MinecraftProfileTexture texture, Type type) {
        return provider.getTexture(texture, type);
    }

    public static void loadTextures(SkinProvider provider, GameProfile profile, TextureLoadCallback callback, boolean flag) {
        provider.loadTextures(profile, callback, flag);
    }

    /**
     * Does the same lookup as getTexture but also hands the callback to the provider.
     */
    public static ResourceId getTextureWithCallback(SkinProvider provider, MinecraftProfileTexture texture, Type type, TextureLoadCallback callback) {
        return provider.getTexture(texture, type, callback);
    }
}
