/*
 * Static pass-throughs to EntityRegistry for id and name lookups and entity creation, and to
 * entity and mob members for position, AI helpers, leash, riding and movement. A few methods do
 * more than one call: the steering check, the armour slot mapping and setHeight's paired writes.
 * Some method names differ from the members they reach, so each body below shows what is really
 * read or written.
 */
package net;

import java.util.List;
import java.util.Random;

public class EntityUtils {

	public static boolean matches(Entity7 entity, String id) {
		return EntityRegistry.matches(entity, id);
	}
	
	/**
	 * idOfName and nameOfId below map between names and ids; every lookup stays inside
	 * EntityRegistry.
	 */
	public static int getIdOf(Entity7 entity) {
		return EntityRegistry.getIdOf(entity);
	}
	
	public static Class classOfId(int id) {
		return EntityRegistry.classOfId(id);
	}
	
	public static boolean isKnown(String id) {
		return EntityRegistry.isKnown(id);
	}
	
	public static int idOfName(String name) {
		return EntityRegistry.idOfName(name);
	}
	
	public static String nameOfId(int id) {
		return EntityRegistry.nameOfId(id);
	}
	
	public static Entity7 createById(int id, World2 world) {
		return EntityRegistry.createById(id, world);
	}
	
	public static String nameOf(Entity7 entity) {
		return EntityRegistry.nameOf(entity);
	}
	
	public static Entity7 createByName(String name, World2 world) {
		return EntityRegistry.createByName(name, world);
	}
	
	public static Entity7 createAt(NbtCompound pos, World2 world) {
		return EntityRegistry.createAt(pos, world);
	}
	
	public static List all() {
		return EntityRegistry.all();
	}
	
	public static void reset() {
		EntityRegistry.reset();
	}

	public static BoundingBox3 getBoundingBox(Entity entity) {
		return entity.getEntityBoundingBox();
	}

	public static boolean isInWater(Entity entity) {
		return entity.isInWater();
	}

	public static boolean isInLava(Entity entity) {
		return entity.isInLava();
	}

	public static boolean isAlive(Entity entity) {
		return entity.isEntityAlive();
	}

	/**
	 * Returns the entity's own Random, so each draw advances that entity's sequence.
	 */
	public static Random getRandom(Entity entity) {
		return entity.getRandom();
	}

	public static MotionState2 getNavigator(LivingEntity mob) {
		return mob.getNavigator();
	}

	/**
	 * Returns the same navigator as getNavigator.
	 */
	public static MotionState2 getMotion(LivingEntity mob) {
		return mob.getNavigator();
	}

	public static EntityLookHelper getLookHelper(LivingEntity mob) {
		return mob.getLookHelper();
	}

	/**
	 * Returns whatever getAction gives for the mob.
	 */
	public static ToggleableAction getJumpHelper(LivingEntity mob) {
		return mob.getAction();
	}

	public static TargetFilter getPathfinder(LivingEntity mob) {
		return mob.getPathfinder();
	}

	/** The mob's attack target. */
	public static LivingCreature getRidingEntity(LivingEntity mob) {
		return mob.getAttackTarget();
	}

	/**
	 * Squared distance, so compare it with a squared radius; a range of 8 means a threshold of 64.
	 */
	public static double distanceSqTo(Entity entity, Entity other) {
		return entity.getDistanceSq(other);
	}

	/**
	 * Same call as getDistanceSq below.
	 */
	public static double distanceSqToPoint(Entity entity, double x, double y, double z) {
		return entity.getDistanceSq(x, y, z);
	}

	/**
	 * Same result as getLookHelper.
	 */
	public static EntityLookHelper getLookControl(LivingEntity mob) {
		return mob.getLookHelper();
	}

	/** The mob hits the target (LivingEntity.canTakeDamage). */
	public static boolean attack(LivingEntity mob, Entity4 target) {
		// Returns the boolean canTakeDamage reports for the target.
		return mob.canTakeDamage(target);
	}

	public static EntityTracker2 getAttribute(LivingCreature entity, Curve attribute) {
		return entity.getEntityAttribute(attribute);
	}

	public static double getDistanceSq(Entity entity, double x, double y, double z) {
		return entity.getDistanceSq(x, y, z);
	}

	public static Team getTeam(Entity entity) {
		return entity.getTeam();
	}

	/** The entity the mob is leashed to. */
	public static Entity4 getDataManager(LivingEntity mob) {
		return mob.getLeashedToEntity();
	}

	public static void attachTo(LivingEntity mob, Entity4 holder, boolean sendPacket) {
		mob.setLeashedToEntity(holder, sendPacket);
	}

	public static void detach(LivingEntity mob, boolean sendPacket, boolean dropLead) {
		mob.clearLeashed(sendPacket, dropLead);
	}

	/**
	 * True while some entity rides this one, that is, while riddenByEntity is set.
	 */
	public static boolean isControlled(Entity entity) {
		return entity.riddenByEntity != null;
	}

	/** Sets the speed the entity walks at and its forward input, as EntityMoveHelper sets both. */
	public static void setHeight(LivingCreature entity, float forward) {
		entity.setAIMoveSpeed(forward);
		entity.moveForward = forward;
	}

	/**
	 * Unlike setHeight, leaves the AI move speed untouched.
	 */
	public static void setMoveAmount(LivingCreature entity, float forward) {
		entity.moveForward = forward;
	}

	public static void moveWithHeading(LivingCreature entity, float strafe, float forward) {
		entity.moveEntityWithHeading(strafe, forward);
	}

	/** Whether the ridden mob may be steered: it wears a saddle. */
	public static boolean canBeSteered(LivingEntity mob) {
		// Only a saddled PigEntity counts; every other mob type gives false.
		return mob instanceof PigEntity && ((PigEntity) mob).getSaddled();
	}

	/**
	 * type is a class token, so the check is per class, not per instance.
	 */
	public static boolean canTarget(LivingEntity mob, Class<? extends LivingCreature> type) {
		return mob.canAttackClass(type);
	}

	/** Which armour slot (1 feet to 4 head) the stack goes into; 0 for anything that is not armour. */
	public static int getArmorSlot(ItemStack stack) {
		BlockBase item = stack.getItem();
		if (item instanceof ArmorItem) {
			// armorType 0 gives 4 and armorType 3 gives 1.
			return 4 - ((ArmorItem) item).armorType;
		}
		return 0;
	}

	/**
	 * Takes an Options value and returns its getPathfinder result, the same call getPathfinder
	 * makes on a mob.
	 */
	public static TargetFilter getSenses(Options entity) {
		return entity.getPathfinder();
	}
}
