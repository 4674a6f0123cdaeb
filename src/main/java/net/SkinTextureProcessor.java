/*
 * An ImageFilter that wraps an optional inner filter for a skin texture. process passes images
 * through the inner filter, or returns them unchanged when there is none. reset first resets the
 * inner filter and then, if a TextureLoadCallback is present, passes it to TextureApplier along
 * with the texture type, resource id and profile texture.
 */
package net;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.awt.image.BufferedImage;

/**
 * Image filter that delegates to an optional inner filter and, once done,
 * hands the profile texture to its callback.
 */
class SkinTextureProcessor implements ImageFilter {

    final SkinProvider owner;
    final ImageFilter delegate;
    final TextureLoadCallback profileHolder;
    final MinecraftProfileTexture.Type textureType;
    final ResourceId callback;
    final MinecraftProfileTexture texture;

    SkinTextureProcessor(SkinProvider owner, ImageFilter delegate,
                         TextureLoadCallback profileHolder,
                         MinecraftProfileTexture.Type textureType,
                         ResourceId callback,
                         MinecraftProfileTexture texture) {
        this.owner = owner;
        this.delegate = delegate;
        this.profileHolder = profileHolder;
        this.textureType = textureType;
        this.callback = callback;
        this.texture = texture;
    }

    @Override
    public BufferedImage process(BufferedImage param) {
        return delegate != null ? delegate.process(param) : param;
    }

    @Override
    public void reset() {
        if (delegate != null) {
            delegate.reset();
        }
        // Runs after the delegate reset, so the inner filter finishes before the texture is
        // applied. A null profileHolder skips that step.
        if (profileHolder != null) {
            TextureApplier.applyTexture(profileHolder, textureType, callback, texture);
        }
    }
}
