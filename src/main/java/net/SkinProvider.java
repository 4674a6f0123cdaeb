package net;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import java.util.Collections;
import java.util.Map;

/**
 * The player skins and capes. The sign-in service is offline, so no profile has textures, none
 * is fetched, and a texture asked for by name is looked for among the local resources only.
 */
public class SkinProvider {
    private static final ResourceId SKINS = new ResourceId("SKINS");

    /** The textures of the profile: none, offline. */
    public Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> getTextures(GameProfile profile) {
        return Collections.emptyMap();
    }

    public ResourceId getTexture(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type) {
        return this.getTexture(texture, type, null);
    }

    /** Where the texture is kept; nothing is downloaded, so the callback is never told of a load. */
    public ResourceId getTexture(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type, TextureLoadCallback callback) {
        return SKINS;
    }

    /** Loads the profile's textures: there are none offline, so the callback is not called. */
    public void loadTextures(GameProfile profile, TextureLoadCallback callback, boolean requireSecure) {
    }
}
