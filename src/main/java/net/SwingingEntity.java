package net;

/** An animal that lowers its head to graze: how far the head is down and turned at a partial tick. */
public interface SwingingEntity {
    float getHeadRotationPointY(float partialTicks);

    float getHeadRotationAngleX(float partialTicks);
}
