/*
 * Contract for an entity-like object: a count, setters for position, motion, rotation and pitch, a
 * jump, a reset and an item list.
 */
package net;

import java.util.List;

public interface Entity2 {

    public int getCount();

    public void setPosition(double fromX, double fromY, double fromZ);

    public void setMotion(double x, double y, double z);

    public void setRotation(float yaw, float pitch);

    public void setPitch(float pitch);

    public void jump();

    public void reset();

    public void setItems(List<ItemEntry> entries);
}
