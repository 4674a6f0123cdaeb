package net;

/** A service of the layer's platform (ServiceRegistry2.find): whether a block position collides in the connection's world. */
public interface Collider {
    boolean checkCollision(short x, short y, short z, Context2 world);
}
