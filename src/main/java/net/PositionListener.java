/*
 * Callback with two methods: matches tests a BoundingBox3, and visitPoint receives one point's x,
 * y and z coordinates.
 */
package net;

public interface PositionListener
{
    boolean matches(BoundingBox3 context);

    void visitPoint(double x, double y, double z);
}
