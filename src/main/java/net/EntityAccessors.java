/*
 * Static one-line pass-throughs to Entity methods, gathered in one class. Several pairs reach the
 * same Entity method under different names: getMotionState and getNavigator, resolveAction and
 * getAttribute, and getInventory and getLookHelper.
 */
package net;

public class EntityAccessors
{
	public static MotionState2 getMotionState(Entity actor)
	{
		return actor.getMotionState();
	}
	
	public static EntityTracker2 resolveAction(Entity actor, Curve curve)
	{
		return actor.resolveAction(curve);
	}
	
	public static float getHealth(Entity actor)
	{
		return actor.getHealth();
	}
	
	public static void setMoveSpeed(Entity actor, float speed)
	{
		actor.setMoveSpeed(speed);
	}
	
	public static int getLevel(Entity actor)
	{
		return actor.getLevel();
	}
	
	/**
	 * Despite its name this returns the EntityLookHelper from getLookHelper, the same call the
	 * getLookHelper wrapper below makes.
	 */
	public static EntityLookHelper getInventory(Entity actor)
	{
		return actor.getLookHelper();
	}
	
	public static float getYaw(Entity actor)
	{
		return actor.getYaw();
	}
	
	public static LivingCreature getVehicle(Entity actor)
	{
		return actor.getVehicle();
	}
	
	public static boolean isSneaking(Entity actor)
	{
		return actor.isSneaking();
	}
	
	/**
	 * The second argument is an Entity4 rather than an Entity; the result comes entirely from
	 * left.distanceTo.
	 */
	public static double distanceTo(Entity left, Entity4 right)
	{
		return left.distanceTo(right);
	}
	
	public static void mountVehicle(Entity passenger, LivingCreature vehicle)
	{
		passenger.mountVehicle(vehicle);
	}
	
	public static boolean canSee(Entity observer, Entity4 target)
	{
		return observer.canSee(target);
	}
	
	public static int getAge(Entity actor)
	{
		return actor.getAge();
	}
	
	public static void extinguish(Entity actor)
	{
		actor.extinguish();
	}
	
	public static void setSprinting(Entity actor, boolean sprinting)
	{
		actor.setSprinting(sprinting);
	}
	
	public static float getFallDistance(Entity actor)
	{
		return actor.getFallDistance();
	}
	
	public static void setScale(Entity actor, float scale)
	{
		actor.setScale(scale);
	}
	
	public static void setPositionAndRotation(Entity actor, double x, double y, double z, float yaw, float pitch)
	{
		actor.setPositionAndRotation(x, y, z, yaw, pitch);
	}
	
	public static Vec3d interactWith(Entity actor, DifficultyScaling scaling, Vec3d target)
	{
		return actor.interactWith(scaling, target);
	}
	
	public static boolean isOnGround(Entity actor)
	{
		return actor.isOnGround();
	}
	
	public static LivingCreature getTarget(Entity actor)
	{
		return actor.getTarget();
	}
	
	/**
	 * Overload taking partialTicks; the no-argument getEyeHeight at the end calls a different
	 * Entity method.
	 */
	public static float getEyeHeight(Entity actor, float partialTicks)
	{
		return actor.getEyeHeight(partialTicks);
	}
	
	public static float getBrightness(Entity actor, float partialTicks)
	{
		return actor.getBrightness(partialTicks);
	}
	
	public static float getSwingProgress(Entity actor, float partialTicks)
	{
		return actor.getSwingProgress(partialTicks);
	}

	/**
	 * Calls getMotionState, exactly as the getMotionState wrapper above does.
	 */
	public static MotionState2 getNavigator(Entity actor)
	{
		return actor.getMotionState();
	}

	/**
	 * Same call as resolveAction above, with the curve named as an attribute.
	 */
	public static EntityTracker2 getAttribute(Entity actor, Curve attribute)
	{
		return actor.resolveAction(attribute);
	}

	public static float getMoveSpeed(Entity actor)
	{
		return actor.getMoveSpeed();
	}

	public static int getEntityId(Entity actor)
	{
		return actor.getEntityId();
	}

	public static EntityLookHelper getLookHelper(Entity actor)
	{
		return actor.getLookHelper();
	}

	public static float getEyeHeight(Entity actor)
	{
		return actor.getEyeHeight();
	}
}
