/*
 * Read-only view of a control's display, activity, index, motion values and settings.
 */
package net;

public interface ControlState {

    ResourceId getDisplay();

    boolean isActive();

    int getIndex();

    float getSpeed();

    float getSpin();

    float getDamage();

    float getOffset();

    float getScale();

    Inventory getSettings();
}
