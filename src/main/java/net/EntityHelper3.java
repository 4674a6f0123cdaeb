/*
 * Static pass-through accessors for a TargetingMob: each method takes the mob as its first
 * argument and returns or forwards the result of one of the mob's own methods, adding no checks,
 * logic or state. Results, null handling and exceptions are therefore those of the TargetingMob
 * call. Many names differ from the call they make: for example, getHealth returns the maximum home
 * distance and isAlive reports whether a home is set. The only shared state is a static token
 * string, written through setToken and read through getToken, which none of the mob accessors
 * touch.
 */
package net;

import java.util.Random;

public class EntityHelper3
{
	/**
	 * Class-wide value shared by every caller for the life of the class; it has no initializer, so
	 * it is null until something stores a value.
	 */
	private static String token;

	/**
	 * Runs once, when the class is first initialized, and changes token only when getToken already
	 * returns a non-null value at that moment.
	 */
	static
	{
		if (getToken() != null)
		{
			EntityHelper3.setToken("L5Af6");
		}
	}

	public static float getEyeHeight( TargetingMob target, float partialTickTime )
	{
		// The partial tick time is passed through unchanged; the returned value is whatever the
		// mob computes for it.
		return target.getEyeHeight( partialTickTime );
	}

	public static EntityTracker2 getAttribute( TargetingMob target, Curve attribute )
	{
		return target.getEntityAttribute( attribute );
	}

	public static Random getRandom( TargetingMob target )
	{
		return target.getRandom();
	}

	public static void setVelocity( TargetingMob target, LivingCreature maybeMover )
	{
		// Stores maybeMover as the mob's attack target; the mob's velocity is not read or written
		// here, and null goes through unchanged.
		target.setAttackTarget( maybeMover );
	}

	public static boolean isAlive( TargetingMob target )
	{
		// Returns whether the mob has a home set, not any liveness flag.
		return target.hasHome();
	}

	public static GridPosition getPosition( TargetingMob target )
	{
		return target.getHomePosition();
	}

	public static float getHealth( TargetingMob target )
	{
		// Returns the maximum home distance as a float, not a health value.
		return target.getMaximumHomeDistance();
	}

	public static boolean isInside( TargetingMob target, GridPosition pos )
	{
		return target.isWithinRange( pos );
	}

	public static float getDistanceTo( TargetingMob target, GridPosition pos )
	{
		return target.getPathWeight( pos );
	}

	public static MotionState2 getInventory( TargetingMob target )
	{
		return target.getNavigator();
	}

	public static double getDamageAmount( TargetingMob target, Entity4 entity )
	{
		// Returns the mob-to-entity distance as a double.
		return target.distanceTo( entity );
	}

	public static EntityLookHelper getPlayerData( TargetingMob target )
	{
		return target.getLookHelper();
	}

	public static int getAge( TargetingMob target )
	{
		return target.getAge();
	}

	public static TargetFilter getPathfinder( TargetingMob target )
	{
		return target.getPathfinder();
	}

	public static double getDistance3d( TargetingMob target, double x, double y, double z )
	{
		// Passes the coordinates straight to distanceTo, so the form of the distance is decided
		// there.
		return target.distanceTo( x, y, z );
	}

	public static double getLightLevel( TargetingMob target, GridPosition pos )
	{
		return target.getLightLevel( pos );
	}

	public static BoundingBox3 getBoundingBox( TargetingMob target )
	{
		return target.getBoundingBox();
	}

	public static float getSpeed( TargetingMob target )
	{
		return target.getAIMoveSpeed();
	}

	public static ToggleableAction getBiome( TargetingMob target )
	{
		return target.getAction();
	}

	public static LivingCreature getMotion( TargetingMob target )
	{
		// Returns the mob's attacking entity, a LivingCreature, not a motion value.
		return target.getAttackingEntity();
	}

	/**
	 * Whether the mob is on fire: the horse's panic goal (MoveToPositionGoal) runs when attacked or
	 * burning, the shade goal (RandomTargetGoal) by day when burning under the open sky.
	 */
	public static boolean isOnGround( TargetingMob target )
	{
		return target.isBurning();
	}

	public static LivingCreature getLookVector( TargetingMob target )
	{
		return target.getLookTarget();
	}

	public static Team getTeam( TargetingMob target )
	{
		return target.getTeam();
	}

	public static EntityTracker2 handleRequest( TargetingMob target, Curve curve )
	{
		return target.getTracker( curve );
	}

	public static int getFireTicks( TargetingMob target )
	{
		return target.getFireTicks();
	}

	public static int getArmor( TargetingMob target )
	{
		return target.getArmor();
	}

	public static boolean canMoveTo( TargetingMob target, LivingCreature maybeMover )
	{
		return target.canMoveTo( maybeMover );
	}

	public static double getDensity( TargetingMob target, GridPosition pos )
	{
		return target.getDensity( pos );
	}

	public static boolean isSneaking( TargetingMob target )
	{
		// Returns the mob's near-origin flag.
		return target.isNearOrigin();
	}

	public static ItemStack getTrace( TargetingMob target )
	{
		return target.getHeldItemMainhand();
	}

	public static void tick( TargetingMob target )
	{
		// Asks the mob to swing its arm; nothing else happens per call.
		target.swingArm();
	}

	public static boolean canTakeDamage( TargetingMob target, Entity4 entity )
	{
		return target.canTakeDamage( entity );
	}

	public static void setToken( String token )
	{
		EntityHelper3.token = token;
	}

	public static String getToken()
	{
		return token;
	}
}
