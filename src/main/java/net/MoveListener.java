package net;

import java.util.List;

/**
 * An entity the client is shown in place of one it does not know: it follows the moves, turns and
 * data of the entity it stands for and sends what the client needs to show it.
 */
public interface MoveListener {
    int getCount();

    void setPosition(double x, double y, double z);

    void setMotion(double dx, double dy, double dz);

    void setRotation(float yaw, float pitch);

    void setPitch(float headYaw);

    void setItems(List<ListEntry2> items);

    /** Spawns the entity on the client. */
    void jump();

    /** Removes the entity from the client. */
    void reset();
}
