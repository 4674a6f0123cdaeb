/*
 * shouldExecute looks for the first nearby living entity that passes all filters, picks a point to
 * flee to and stores a path to it. startExecuting then hands that path to the navigator at
 * fastSpeed, and updateTask switches between the two speeds until the navigator reports that it is
 * done. target and path are the state shared by these calls, so startExecuting relies on a
 * shouldExecute call that has just succeeded.
 */
package net;

import com.google.common.base.Predicate;

import java.util.List;

/**
 * Makes the mob move away from a nearby entity of the given class.
 */
public class AvoidEntityGoal<T extends Entity4> extends Goal {

	/**
	 * Built with this goal; it is one of three predicates that every candidate must pass.
	 */
	private final Predicate<Entity4> mobPredicate = new MobPredicate(this);
	protected TargetingMob mob;

	private double fastSpeed;
	private double slowSpeed;

	protected T target;

	private float range;
	private PathFollower path;
	private MotionState2 navigator;
	private Class<T> targetClass;

	private Predicate<? super T> targetFilter;

	public AvoidEntityGoal(TargetingMob mob, Class<T> targetClass, float range, double fastSpeed, double slowSpeed) {
		// Uses a filter that always passes, so every entity of targetClass is a candidate.
		this(mob, targetClass, PredicateHelper.alwaysTrue(), range, fastSpeed, slowSpeed);
	}

	public AvoidEntityGoal(TargetingMob mob, Class<T> targetClass, Predicate<? super T> targetFilter, float range, double fastSpeed, double slowSpeed) {
		this.mob = mob;
		this.targetClass = targetClass;
		this.targetFilter = targetFilter;
		this.range = range;
		this.fastSpeed = fastSpeed;
		this.slowSpeed = slowSpeed;
		// The navigator is fetched once here; updateTask fetches it again through the same call
		// each time it runs.
		navigator = EntityHelper3.getInventory(mob);
		setMutexFlags(1);
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean shouldExecute() {
		// The search box is the mob's bounding box grown by range on x and z and by 3 on y; with a
		// range of 6 it reaches 6 blocks sideways and 3 up and down.
		List list = EntityQueries.findFiltered(mob.world, targetClass, AxisAlignedBBUtil.expand(EntityHelper3.getBoundingBox(mob), range, 3.0, range), PredicateHelper.conjunctionOfArray(new Predicate[]{EntitySelectors.ALIVE, mobPredicate, targetFilter}));

		if (ListHelper.isEmpty(list)) return false;
		// Only the first match is used, so the order of the list decides which entity is fled
		// from.
		target = (T) ListHelper.get(list, 0);
		Vec3 vec = RaycastHelper.rayTraceFrom(mob, 16, 7, new Vec3(target.posX, target.posY, target.posZ));
		// A null result from the ray trace means there is no point to flee to, so the goal does
		// not start.
		if (vec == null) return false;
		else if (EntityDistance.getDistanceTo(target, vec.x, vec.y, vec.z) < EntityDistance.getDistanceSq(target, mob)) {
			return false;
		}
		path = ObjectUtil.findPath(navigator, vec.x, vec.y, vec.z);
		// The goal starts only when a path exists and PathHelper.isClear accepts it for the chosen
		// point.
		return path != null ? PathHelper.isClear(path, vec) : false;
	}

	@Override
	public boolean shouldContinueExecuting() {
		// The goal continues only on the navigator's state; the target is not checked again.
		return !ObjectUtil.isDone(navigator);
	}

	@Override
	public void startExecuting() {
		ObjectUtil.setPath(navigator, path, fastSpeed);
	}

	@Override
	public void resetTask() {
		// Only the target is cleared; the stored path stays until the next successful
		// shouldExecute.
		target = null;
	}

	@Override
	public void updateTask() {
		// While the value from getDamageAmount is below 49.0 the mob uses slowSpeed, and otherwise
		// fastSpeed.
		if (EntityHelper3.getDamageAmount(mob, target) < 49.0) ObjectUtil.setSpeed(EntityHelper3.getInventory(mob), slowSpeed);
		else ObjectUtil.setSpeed(EntityHelper3.getInventory(mob), fastSpeed);
	}

}
