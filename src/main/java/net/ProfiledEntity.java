package net;

import com.mojang.authlib.GameProfile;

/** Something drawn with a player's profile: its name, skin and scale. */
public interface ProfiledEntity {
    String getName();

    ResourceLocation getLocation();

    float getScale();

    GameProfile getProfile();
}
