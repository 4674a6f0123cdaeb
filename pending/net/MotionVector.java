package net;

/**
 * Stores a motion as three doubles, whose starting values come from MotionApplier rather than
 * directly from the constructor's arguments.
 */
public class MotionVector implements Listener
{

	private double motionX;

	private double motionY;

	private double motionZ;



	public MotionVector(double x, double y, double z)
	{
		// The arguments are wrapped and passed to MotionApplier.apply, and the fields take the
		// vector's values after that call, so they need not equal x, y and z.
		PositionVector vector = new PositionVector(x,y,z);
		MotionApplier.apply(vector);
		this.motionX = vector.getX();
		this.motionY = vector.getY();
		this.motionZ = vector.getZ();

	}

	public double getMotionX()
	{
		return this.motionX;
	}

	public void setMotionX(double motionX)
	{
		this.motionX = motionX;	
	}

	public double getMotionY()
	{
		return this.motionY;
	}
	
	public void setMotionY(double motionY)
	{
		this.motionY = motionY;
	}

	public double getMotionZ()
	{
		return this.motionZ;
	}

	public void setMotionZ(double motionZ)
	{
		this.motionZ = motionZ;
	}

    // Sets the horizontal motion from the movement input and the player's yaw.
    public void strafe(double speed)
    {
        Client mc = GameAccessor.getInstance();
        GameClient client = GameClientAccess.getClient();
        MovementCapability capabilityService = (MovementCapability) CapabilityLookup.lookup(GameAccessor.getWorldInfo(mc), MovementCapability.class);
        AbilityCapability capabilityService2 = (AbilityCapability) CapabilityLookup.lookup(GameAccessor.getWorldInfo(mc), AbilityCapability.class);
		PlayerSettings gameSettings = EntityUtil3.getSettings(client.player);
		// Every branch below depends on this flag. When it is set, any strafe or forward input
		// counts as movement.
		boolean nanoFlag = PositionState.needsInitialization();
        double yaw = AngleUtil.getYaw(gameSettings);
        double forward = AngleUtil.getForward(gameSettings);
        double playerYaw = client.player.rotationYaw;
        
	final int sign1;
	sign1 = (yaw > 0 ? 1 : yaw == 0 ? 0 : -1);
	// Offset in degrees. With the flag set it is 90 when there is no forward input, otherwise 45
	// with the forward input's sign.
	double yawValue = (nanoFlag) ? (sign1 == 0 ? 90.0 : (yaw < 0 ? -45D : 45D)) : (sign1 < 0 ? -45D : 45D);
        int temp = yaw > 0 ? 1 : yaw == 0 ? 0 : -1;
        if(nanoFlag) { if(temp == 0) { if(forward != 0) { temp = 1; } else { temp = 0; } } else { temp = 1; } }
        final int yawSign;
        yawSign = temp;
        double rotationYaw2 = yaw;
        double yawValue2 = (nanoFlag) ? (rotationYaw2 < 0 ? 180D : 0D) : rotationYaw2;
        playerYaw += yawValue2;
        int temp3 = forward < 0 ? -1 : forward == 0 ? 0 : 1;
            if(nanoFlag) {
                if(temp3 < 0) {
                    playerYaw += yawValue;
                    if(nanoFlag) { temp3 = yawSign; } else { Logger2.setMarker("Cln3o"); }
                }
                temp3 = (forward > 0 ? 1 : 0);
            }
            // With the flag set, strafe 1 and forward 1 give an offset of 45, subtracted here, so
            // a player yaw of 90 becomes 45.
            if(nanoFlag) { if(temp3 > 0) { playerYaw -= yawValue; } temp3 = yawSign; }
            final int forwardSign;
            forwardSign = temp3;

        if (nanoFlag)
        {
            // With no strafe or forward input, horizontal motion is zeroed and Y keeps its value.
            if (forwardSign == 0)
            {
                setMotionX(0);
                setMotionZ(0);
                return;
            }
            // When all these capability checks pass, the motion is handed to spawnEntity with this
            // vector and speed, and X and Z are not set here.
            if (EntityHelper5.isEntityAlive(capabilityService2) && CollisionUtil.isEnabled(capabilityService)
                    && CollisionUtil.getTarget(capabilityService) != null && CollisionUtil.canApply(capabilityService)
                    && EntityHelper5.isEntityRemoved(capabilityService2))
            {
                EntityHelper5.spawnEntity(capabilityService2, this, speed, CollisionUtil.getTarget(capabilityService));
                return;
            }
            // X uses the negated sine and Z the cosine of the yaw, both scaled by speed. At a yaw
            // of 0 the X term is 0 and Z equals speed.
            setMotionX(-(MathHelper3.sin(MathHelper2.toRadians(playerYaw))) * speed);
            setMotionZ((MathHelper3.cos(MathHelper2.toRadians(playerYaw))) * speed);
        }
        else
        {
            if (forwardSign != 0 && CollisionUtil.canApply(capabilityService))
            {
                EntityHelper5.spawnEntity(capabilityService2, this, speed, CollisionUtil.getTarget(capabilityService));
            }
            setMotionX(-(MathHelper3.sin(MathHelper2.toRadians(playerYaw))) * speed);
            setMotionZ((MathHelper3.cos(MathHelper2.toRadians(playerYaw))) * speed);
            setMotionX(0);
            setMotionZ(0);
        }
    }



}
