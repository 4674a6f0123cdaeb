package net;

import java.util.Random;

/**
 * An entity as the first forwarders of EntityHelper see it: placed and turned, ticked, its
 * tracker and random, thrown away. Nothing in the repo implements it yet.
 */
public interface TickedEntity {
    void setPositionAndRotation(double x, double y, double z, float yaw, float pitch);

    void tick();

    Entity4 getWorldData();

    MotionState2 getTracker();

    Random getRandom();

    void discard();
}
