/*
 * Holds a mutable position, yaw, pitch, on-ground flag and motion phase, each read and written
 * through its own exposed getter and setter with no validation.
 */
package net;

public class PositionState2 implements Listener
{
  private float posYaw;
  private float pitch;
  private double posY;
  private double posZ;
  private double posX;
  private boolean onGround;
  private MotionPhase state;

  public PositionState2(double x, double y, double z, float yaw, float pitch, boolean onGround, MotionPhase state)
  {
    // The shared counter is read before any field is set, and it is advanced by one from this
    // value only when Logger2.current() is null.
    int counter = Holder2.getCounter();

    this.posX = x;
    this.posY = y;
    this.posZ = z;
    this.posYaw = yaw;
    this.pitch = pitch;
    this.onGround = onGround;
    this.state = state;

    if (Logger2.current() == null)
      Holder2.setCounter(counter + 1);
  }

  /**
   * Leaves the coordinates and angles at 0 and onGround false, and does not touch the shared
   * counter.
   */
  public PositionState2(MotionPhase state)
  {
    this.state = state;
  }

  @Exposed
  public float getYaw()
  {
    return this.posYaw;
  }

  @Exposed
  public float getPitch()
  {
    return this.pitch;
  }

  @Exposed
  public double getY()
  {
    return this.posY;
  }

  @Exposed
  public double getZ()
  {
    return this.posZ;
  }

  @Exposed
  public double getX()
  {
    return this.posX;
  }

  @Exposed
  public boolean isOnGround()
  {
    return this.onGround;
  }

  @Exposed
  public MotionPhase getState()
  {
    return this.state;
  }

  @Exposed
  public void setYaw(float yaw)
  {
    this.posYaw = yaw;
  }

  @Exposed
  public void setPitch(float pitch)
  {
    this.pitch = pitch;
  }

  @Exposed
  public void setY(double y)
  {
    this.posY = y;
  }

  @Exposed
  public void setZ(double z)
  {
    this.posZ = z;
  }

  @Exposed
  public void setX(double x)
  {
    this.posX = x;
  }

  @Exposed
  public void setOnGround(boolean onGround)
  {
    this.onGround = onGround;
  }

  @Exposed
  public void setState(MotionPhase state)
  {
    this.state = state;
  }
}
