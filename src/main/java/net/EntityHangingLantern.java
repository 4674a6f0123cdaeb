/*
 * A hanging entity used as an anchor. Hitting it on the server while holding the leash item
 * attaches nearby Options entities whose getDataManager returns the player. Otherwise the hit
 * removes the lantern, and when the abilities flag is set it also detaches entities tied to it. It
 * stays valid only while the block at its hanging position is a FenceBlock. create spawns one with
 * forceSpawn set, and findAt looks one up by its exact hanging position.
 */
package net;

import java.util.Iterator;

public class EntityHangingLantern extends EntityHanging {
	public EntityHangingLantern(World worldIn) {
		super(worldIn);
	}

	public EntityHangingLantern(World worldIn, GridPosition pos) {
		super(worldIn, pos);
		this.setPosition(GridPositions.getX(pos) + 0.5D, GridPositions.getY(pos) + 0.5D,
				GridPositions.getZ(pos) + 0.5D);
		// The box is 0.375 wide and 0.5 tall, centred on the block centre but raised 0.125. For
		// block y it spans y+0.375 to y+0.875, and in x it spans x+0.3125 to x+0.6875.
		float offsetY = 0.125F;
		float halfWidth = 0.1875F;
		float halfHeight = 0.25F;
		this.setBoundingBox(
				new BoundingBox3(this.posX - halfWidth, this.posY - halfHeight + offsetY, this.posZ - halfWidth,
						this.posX + halfWidth, this.posY + halfHeight + offsetY, this.posZ + halfWidth));
	}

	@Override
	protected void entityInit() {
		super.entityInit();
	}

	@Override
	public void updateFacing(Direction facing) {
	}

	@Override
	public int getSizeX() {
		return 9;
	}

	@Override
	public int getSizeY() {
		return 9;
	}

	@Override
	public double getYOffset() {
		return -0.0625F;
	}

	/**
	 * Checks if the entity is in range to render.
	 */
	@Override
	public boolean isInRangeToRender(double distance) {
		// Renders only while distance is below 1024, which is 32 squared.
		return distance < 32 * 32;
	}

	@Override
	public void addToRender(Entity4 entity) {
	}

	@Override
	public boolean canPlace(NbtCompound data) {
		return false;
	}

	@Override
	public void onBreak(NbtCompound data) {
	}

	@Override
	public void onBroken(NbtCompound data) {
	}

	@Override
	public boolean onHit(PlayerEntity p) {
		ItemStack currentItem = MovementChecker.getHeldItem(p);
		boolean tasked = false;
		// Attaching runs only on the server. Range 7 searches a 14-block cube centred on the
		// lantern.
		if (currentItem != null && ItemStackHelper.getItem(currentItem) == Items.leashItem && !this.world.isRemote) {
			double range = 7.0D;
			Iterator ghostlings = ListUtil2
					.iterator(WorldFacade.listOf(this.world, Options.class,
							new BoundingBox3(this.posX - range, this.posY - range, this.posZ - range,
									this.posX + range, this.posY + range, this.posZ + range)));
			while (IteratorUtil.hasNext(ghostlings)) {
				Options ghostling = (Options) IteratorUtil.next(ghostlings);
				if (EntityUtils.isAlive(ghostling)
						&& EntityUtils.getDataManager(ghostling) == p) {
					EntityUtils.attachTo(ghostling, this, true);
					// tasked records that at least one entity was attached, and this keeps the
					// lantern from being removed below.
					tasked = true;
				}
			}
		}
		// Without a successful attach, any server-side hit removes the lantern. Entities tied to
		// it are detached only when the abilities flag is set.
		if (!this.world.isRemote && !tasked) {
			this.setDead();
			if (FlagAccessor.isLocked(p.abilities)) {
				double range = 7.0D;
				Iterator ghostlings = ListUtil2
						.iterator(WorldFacade.listOf(this.world, Options.class,
								new BoundingBox3(this.posX - range, this.posY - range,
										this.posZ - range, this.posX + range, this.posY + range,
										this.posZ + range)));
				while (IteratorUtil.hasNext(ghostlings)) {
					Options ghostling = (Options) IteratorUtil.next(ghostlings);
					if (EntityUtils.isAlive(ghostling)
							&& EntityUtils.getDataManager(ghostling) == this) {
						EntityUtils.detach(ghostling, true, false);
					}
				}
			}
		}

		// Always reports the hit as handled, whichever branch ran.
		return true;
	}

	@Override
	public boolean isValid() {
		return BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, this.hangingPosition)) instanceof FenceBlock;
	}

	public static EntityHangingLantern create(World world, GridPosition position) {
		EntityHangingLantern lantern = new EntityHangingLantern(world, position);
		lantern.forceSpawn = true;
		WorldFacade.spawnEntity(world, lantern);
		return lantern;
	}

	public static EntityHangingLantern findAt(World world, GridPosition pos) {
		int x = GridPositions.getX(pos);
		int y = GridPositions.getY(pos);
		int z = GridPositions.getZ(pos);

		// Searches a cube reaching 1 block out on each side, then matches the exact hanging
		// position. Returns null if nothing matches.
		Iterator lanterns = ListUtil2
				.iterator(WorldFacade.listOf(world, EntityHangingLantern.class, new BoundingBox3(
						x - 1.0, y - 1.0, z - 1.0, x + 1.0, y + 1.0, z + 1.0)));
		while (IteratorUtil.hasNext(lanterns)) {
			EntityHangingLantern test = (EntityHangingLantern) IteratorUtil.next(lanterns);
			if (test.getHangingPosition().equals(pos)) {
				return test;
			}
		}

		return null;
	}
}
