package net;

import com.mojang.authlib.GameProfile;

/** A player as the client's world holds it: the local player or another one the server tracks. */
public abstract class TrackedPlayer extends PlayerEntity implements Cullable {
    public TrackedPlayer(World world, GameProfile gameProfile) {
        super(world, gameProfile);
    }
}
