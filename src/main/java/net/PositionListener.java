package net;

public interface PositionListener
{
    boolean matches(Abilities context);

    void visitPoint(double x, double y, double z);
}
