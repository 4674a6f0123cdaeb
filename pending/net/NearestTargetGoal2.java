/*
 * Targeting goal. canUse gathers players around the world's bounding box, filters them with
 * targetPredicate, sorts them with a distance comparator and stores the first one as target. start
 * hands that target to the world. canContinueUse rechecks the riding entity against team, range
 * and restriction rules. The predicate, canUse and canContinueUse all take their range from
 * getFollowRange, and start relies on canUse having set target first.
 */
package net;

import com.google.common.base.Predicate;

import java.util.List;

import org.apache.logging.log4j.Logger;

public class NearestTargetGoal2 extends Goal
{
	private static final Logger LOGGER;
	private final World world;
	private final Predicate<Entity7> targetPredicate;
	private final DistanceComparator sorter;
	/**
	 * Stays null until canUse succeeds; stop clears the world's target but leaves this field as it
	 * is.
	 */
	private LivingCreature target;
	private static final String logMessage;



	public NearestTargetGoal2(World world)
	{
		this.world = world;
		// The message is logged only when the given world is also an Entity3.
		if (world instanceof Entity3)
		{
			Log.log(LOGGER, logMessage);
		}

		targetPredicate = (entity) ->
		{
			// Only players pass, and a player is rejected when its abilities count as selected.
			if (!(entity instanceof PlayerEntity)) return false;
			PlayerEntity target = (PlayerEntity)entity;
			if (ItemUtil.isSelected(target.abilities)) return false;

			double range = getFollowRange();
			// The reductions multiply. With a range of 16, sneaking gives 12.8, and sprinting with
			// a movement factor of 0.05 uses the 0.1 floor: 16 × 0.7 × 0.1 = 1.12.
			if (EntityUtil.isSneaking(entity)) range *= 0.8f;
			if (EntityUtil.isSprinting(entity)) range *= 0.7f * Math.max(0.1f, EntityChecks.getMovementFactor(target));

			// This check compares plain distances, while canContinueUse compares squared
			// distances.
			return !(EntityUtil.getDistance(entity, this.world) > range) && VisibilityUtil.canSeeTarget(this.world, target, false, true);
		};

		sorter = new DistanceComparator(world);
	}

	/**
	 * Determines whether this task should begin execution.
	 */
	@Override
	public boolean canUse()
	{
		final double range = getFollowRange();
		// The search box is the bounding box offset by range, 4.0 and range, so the middle value
		// is fixed and does not follow the range.
		final List list = WorldAccess.findFiltered(world.entityList, PlayerEntity.class, PathStepper.offset(EntityUtils.getBoundingBox(world), range, 4.0, range), targetPredicate);

		ListUtil.sort(list, sorter);
		// Sorting an empty list does no harm; index 0 is read only after the emptiness check.
		if (ListUtil.isEmpty(list)) return false;
		else target = (LivingCreature)ListUtil.get(list, 0);

		return true;
	}

	/**
	 * Determines whether this task should keep running with its current target.
	 */
	@Override
	public boolean canContinueUse()
	{
		final LivingCreature entity = EntityUtils.getRidingEntity(world);
		if (entity == null) return false;
		else if (!ItemUtil3.isValidTarget(entity)) return false;
		else if (entity instanceof PlayerEntity && ItemUtil.isSelected(((PlayerEntity)entity).abilities)) return false;
		else
		{
			final Team team = EntityUtils.getTeam(world);
			final Team team2 = ItemUtil3.getTeam(entity);
			// Two null teams do not stop the goal; only a shared, non-null team does.
			if (team != null && team2 == team) return false;
			else
			{
				final double range = getFollowRange();
				// Squares avoid a square root. A range of 16 gives a limit of 256, so an entity 17
				// away (289) fails the check.
				return !(EntityUtils.getDistanceSq(world, entity) > range * range)
					&& (!(entity instanceof ServerPlayer) || !InteractionManagerAccess.isRestricted(((ServerPlayer)entity).interactionManager));
			}
		}
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void start()
	{
		EntityUtils.setTarget(world, target);
		super.start();
	}

	/**
	 * Clears the target and then runs the base class's start logic.
	 */
	@Override
	public void stop()
	{
		EntityUtils.setTarget(world, (LivingCreature)null);
		super.start();
	}

	/**
	 * Return the max distance that is allowed to follow a target
	 */
	protected double getFollowRange()
	{
		final EntityTracker2 iattributeinstance = EntityUtils.getAttribute(world, Attributes2.FOLLOW_RANGE);
		// Falls back to 16.0 when the follow-range attribute is absent.
		return iattributeinstance == null ? 16.0D : Angles.getSpeed(iattributeinstance);
	}


	// XOR-decodes the stored message, then creates the logger
	static
	{
		final char[] chars = "".toCharArray();
		int index = 0;
		do
		{
			int key;
			switch (index % 7)
			{
				case 0: key = 87; break;
				case 1: key = 7; break;
				case 2: key = 14; break;
				case 3: key = 28; break;
				case 4: key = 115; break;
				case 5: key = 98; break;
				default: key = 101; break;
			}
			chars[index] = (char)(chars[index] ^ (44 ^ key));
			index++;
		}
		while (index < chars.length);
		logMessage = new String(chars).intern();
		LOGGER = LoggerFactory.getLogger();
	}
}
