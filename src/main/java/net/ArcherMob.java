/*
 * A ground mob with four movement goals and one targeting goal that attacks at range by throwing
 * snowballs. On the server, each living update deals drown damage while it is wet and fire damage
 * where the biome temperature is above 1.0. The same update places snow layers into air at its
 * four foot corners wherever the temperature there is below 0.8. Its loot is a random number of
 * single snowballs.
 */
package net;

public class ArcherMob extends GolemEntity implements RangedAttackMob {
	private static final String shootSoundName = "".intern();

	public ArcherMob(World world) {
		super(world);
		setSize(0.7F, 1.9F);
		NavigatorHelper.setAvoidsWater((GroundPathNavigation) getNavigator(), true);

		// Movement goals go in at priorities 1 to 4; one targeting goal is registered separately,
		// filtered by MobTargets.hostileSelector.
		GameVersionHolder.setEntry(tasks, 1, new MobFollowGoal(this, 1.25D, 20, 10.0F));
		GameVersionHolder.setEntry(tasks, 2, new WanderGoal(this, 1D));
		GameVersionHolder.setEntry(tasks, 3, new Goal2(this, PlayerEntity.class, 6.0F));
		GameVersionHolder.setEntry(tasks, 4, new LookIdleGoal(this));
		GameVersionHolder.setEntry(targetTasks, 1, new NearestTargetGoal(this, Options.class, 10, true, false, MobTargets.hostileSelector));
	}

	@Override
	protected void registerAttributes() {
		super.registerAttributes();
		// Passes 4.0 for the max-health attribute and about 0.2 for movement speed.
		EntityAccess4.setSpeed(getAttributeInstance(Attributes2.maxHealth), 4.0D);
		EntityAccess4.setSpeed(getAttributeInstance(Attributes2.movementSpeed), 0.20000000298023224D);
	}

	@Override
	public void onLivingUpdate() {
		super.onLivingUpdate();

		// Damage and snow placement run only when world.isRemote is false, so clients do not
		// change world state.
		if (!world.isRemote) {
			int x = MathHelper3.floor(posX);
			int y = MathHelper3.floor(posY);
			int z = MathHelper3.floor(posZ);

			// Takes damage when wet or where it is too warm
			if (isWet()) {
				attackEntityFrom(DamageSource.drown, 1.0F);
			}
			// Biome temperature is looked up through the tile at y = 0 in this column, then
			// evaluated at the mob's actual position.
			if (BiomeHelper.getTemperature(WorldFacade.getTileAt(world, new GridPosition(x, 0, z)), new GridPosition(x, y, z)) > 1.0F) {
				attackEntityFrom(DamageSource.onFire, 1.0F);
			}
			// Places a block at each of the four corners around the feet where it is cold enough
			for (int i = 0; i < 4; i++) {
				// i % 2 * 2 - 1 gives -1, 1, -1, 1 and i / 2 % 2 * 2 - 1 gives -1, -1, 1, 1, so
				// the four offsets cover every ±0.25 corner; for example, i = 2 samples x - 0.25,
				// z + 0.25.
				int ix = MathHelper3.floor(posX + ((i % 2 * 2 - 1) * 0.25F));
				int iy = MathHelper3.floor(posY);
				int iz = MathHelper3.floor(posZ + ((i / 2 % 2 * 2 - 1) * 0.25F));
				GridPosition iv = new GridPosition(ix, iy, iz);

				if (ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, iv))) == BlockMaterial.AIR && BiomeHelper.getTemperature(WorldFacade.getTileAt(world, new GridPosition(ix, 0, iz)), iv) < 0.8F) {
					if (ItemHelper3.canHarvest(Blocks.snowLayer, world, iv)) {
						WorldFacade.setItemSlot(world, iv, ItemHelper3.getHeldStack(Blocks.snowLayer));
					}
				}
			}
		}
	}

	@Override
	protected BlockBase getDropItem() {
		return Items.snowball;
	}

	@Override
	protected void dropLoot(boolean hitByPlayer, int lootModifier) {
		// A single draw bounded by 16 sets how many one-snowball drops follow; hitByPlayer and
		// lootModifier are not used.
		int lootCount = RandomUtil.nextInt(rand, 16);

		for (int q = 0; q < lootCount; q++) {
			dropItem(Items.snowball, 1);
		}
	}

	@Override
	public float getEyeHeight() {
		return 1.7F;
	}

	@Override
	public void rangedAttack(LivingEntity targetEntity, float projectileSpeedModifier) {
		ThrownProjectile entityArrow = new Snowball(world, this);
		double dx = targetEntity.posX - posX;
		// Aims 1.1 below the target's eye height, measured from the projectile's own spawn height.
		double dy = (targetEntity.posY + targetEntity.getEyeHeight() - 1.100000023841858D) - entityArrow.posY;
		double dz = targetEntity.posZ - posZ;
		float dxz = MathHelper3.sqrt(dx * dx + dz * dz);
		
		// Raises the aim by 0.2 of the horizontal distance to arc the throw; a target 10 blocks
		// away adds 2 to dy. Speed is 1.6 and spread is 12.
		ProjectileHelper.setHeading(entityArrow, dx, dy + dxz * 0.2F, dz, 1.6F, 12.0F);
		// The pitch is 1 / (r * 0.4 + 0.8); for example, r = 0.5 gives a pitch of 1.0.
		playSound(shootSoundName, 1.0F, 1.0F / (RandomUtil.nextFloat(getRandom()) * 0.4F + 0.8F));
		// The projectile reaches the world only after its heading is set.
		WorldFacade.canUse(world, entityArrow);
	}
}
