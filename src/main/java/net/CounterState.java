/*
 * Integer counters read and written one at a time. Count, length, limit, bound, pitch, spin and
 * target have getters but no setters here, so implementations decide how they change.
 */
package net;

/** A set of integer counters read and set one by one. */
public interface CounterState {
    int getBase();
    int getCount();
    int getDepth();
    int getHeight();
    int getLength();
    int getLimit();
    int getOffset();
    int getOrigin();
    int getScale();
    int getSeed();
    int getWidth();
    void setBase(int value);
    void setDepth(int value);
    void setHeight(int value);
    void setOffset(int value);
    void setOrigin(int value);
    void setScale(int value);
    void setSeed(int value);
    void setWidth(int value);
    int getBound();
    int getPitch();
    int getSpin();
    int getTarget();
}
