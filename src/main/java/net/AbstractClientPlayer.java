package net;

import com.mojang.authlib.GameProfile;

/** The base of the players in the client's world, the local one and the others. */
public abstract class AbstractClientPlayer extends TrackedPlayer {
    public AbstractClientPlayer(World world, GameProfile gameProfile) {
        super(world, gameProfile);
    }
}
