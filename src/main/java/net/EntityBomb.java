/*
 * An explosive entity that reacts to two held items. An empty container is exchanged for a filled
 * one. A shearing tool turns it into a plain EntityExplosive that keeps its position, angles,
 * health, body yaw and custom name, and drops five red mushroom items. Both branches need
 * getGrowingAge() to be non-negative. Any other case falls through to the parent's interact.
 */
package net;

public class EntityBomb extends EntityExplosive {
	public EntityBomb(World world) {
		super(world);
		this.setSize(0.9F, 1.3F);
		spawnableBlock = Blocks.groundBlock;
	}

	@Override
	public boolean interact(PlayerEntity player) {
		ItemStack currentItem = ContainerHelper8.getCursorItem(player.inventory);

		if (currentItem != null && ItemStackHelper.getItem(currentItem) == Items.emptyContainer) {
			int itemIndex = this.getGrowingAge();
			if (itemIndex >= 0) {
				// A single-item stack is replaced in the selected slot outright. With more than
				// one container, success also needs the inventory to already hold a filled
				// container and the abilities flag to be clear.
				if (currentItem.stackSize == 1) {
					ContainerHelper8.setSlot(player.inventory, player.inventory.selectedSlot,
							new ItemStack(Items.filledContainer));
					return true;
				} else {
					if (ContainerHelper8.containsItem(player.inventory, new ItemStack(Items.filledContainer))
							&& !FlagAccessor.isLocked(player.abilities)) {
						ContainerHelper8.getStackAt(player.inventory, player.inventory.selectedSlot, 1);
						return true;
					}
				}
			}
		}

		if (currentItem != null && ItemStackHelper.getItem(currentItem) == Items.shearingTool) {
			int itemIndex = this.getGrowingAge();
			if (itemIndex >= 0) {
				// Removal and the explosion particle happen on both sides. The replacement entity,
				// drops, tool damage and sound happen only on the server.
				setDead();
				WorldFacade.spawnRegion(world, ParticleType.EXPLOSION_LARGE, this.posX,
						this.posY + this.height / 2.0F, this.posZ, 0.0D, 0.0D, 0.0D, new int[0]);

				if (!world.isRemote) {
					EntityExplosive directionalBomb = new EntityExplosive(world);
					directionalBomb.setLocationAndAngles(this.posX, this.posY, this.posZ, this.rotationYaw,
							this.rotationPitch);
					directionalBomb.setHealth(getHealth());
					directionalBomb.renderYawOffset = this.renderYawOffset;
					if (hasCustomName()) {
						directionalBomb.setCustomName(getCustomName());
					}
					WorldFacade.spawnEntity(world, directionalBomb);

					for (int i = 0; i < 5; i++) {
						WorldFacade.spawnEntity(world,
								new ItemEntity(world, this.posX, this.posY + this.height, this.posZ,
										new ItemStack(Blocks.redMushroom)));
					}
					ItemStackHelper.damageItem(currentItem, 1, player);
					playSound(soundName, 1.0f, 1.0f);
				}
				// Returns true on the client too, so the interaction counts as handled even though
				// only the server spawns anything.
				return true;
			}
		}
		// Reached when no held item matches or the age is negative.
		return super.interact(player);
	}

	@Override
	public EntityBomb createCopy(AgeableEntity entity) {
		return new EntityBomb(this.world);
	}

	private static final String soundName = decode("".toCharArray());

	// Reverses the XOR masking applied to the string constant
	private static String decode(char[] chars) {
		int i = 0;
		do {
			int key;
			switch (i % 7) {
			case 0:
				key = 3;
				break;
			case 1:
				key = 66;
				break;
			case 2:
				key = 67;
				break;
			case 3:
				key = 31;
				break;
			case 4:
				key = 24;
				break;
			case 5:
				key = 91;
				break;
			default:
				key = 99;
				break;
			}
			chars[i] = (char) (chars[i] ^ (74 ^ key));
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}
}
