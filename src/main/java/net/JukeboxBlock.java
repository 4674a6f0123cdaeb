package net;

public class JukeboxBlock extends ConnectingBlock {
	public static final Property2 HAS_ITEM = PropertyFactory.create(new String(decodeChars("")).intern());

	protected JukeboxBlock() {
		super(BlockMaterial.woodMaterial, Item.BLOCK_ITEM);
		setDefaultState(BlockStateUtil3.withProperty(SharedState.getPrimary(stateContainer), HAS_ITEM, Boolean.FALSE));
		setCreativeTab(CreativeTabs.REDSTONE);
	}

	// Decodes an obfuscated string constant.
	private static char[] decodeChars(String encoded) {
		char[] decoded = encoded.toCharArray();

		int key = 69;
		int i = 0;
		do {
			int mask = switch (i % 7) {
				case 0 -> 38;
				case 1 -> 107;
				case 2 -> 33;
				case 3 -> 20;
				case 4 -> 15;
				case 5 -> 30;
				default -> 73;
			};

			decoded[i] ^= (char) (key ^ mask);
			i++;
		} while (i < decoded.length);

		return decoded;
	}

	@Override
	public boolean onBlockActivated(World world, GridPosition pos, BlockState2 state, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ) {
		if (BooleanConverter.unbox((Boolean) BlockStateUtil3.getProperty(state, HAS_ITEM))) {
			ejectItem(world, pos, state);
			WorldFacade.tryPlace(world, pos, BlockStateUtil3.withProperty(state, HAS_ITEM, Boolean.FALSE), 2);
			return true;
		} else {
			return false;
		}
	}

	public void storeItem(World world, GridPosition pos, BlockState2 state, ItemStack stack) {
		if (!world.isRemote) {
			BlockEntity entity = WorldFacade.getRecord(world, pos);
			if (entity instanceof ItemHolderEntity) {
				ItemHolderEntity itemHolder = (ItemHolderEntity) entity;
				InventoryAccess.setInventory(itemHolder, new ItemStack(ItemStackUtil.getItem(stack), 1, ItemStackUtil.getDamage(stack)));
				WorldFacade.tryPlace(world, pos, BlockStateUtil3.withProperty(state, HAS_ITEM, Boolean.TRUE), 2);
			}
		}
	}

	private void ejectItem(World world, GridPosition pos, BlockState2 state) {
		if (!world.isRemote) {
			BlockEntity entity = WorldFacade.getRecord(world, pos);
			if (entity instanceof ItemHolderEntity) {
				ItemHolderEntity holder = (ItemHolderEntity) entity;
				ItemStack inventory = InventoryAccess.getInventory(holder);
				if (inventory != null) {
					WorldFacade.updateEntry(world, 1005, pos, 0);
					WorldFacade.setCustomName(world, pos, null);
					InventoryAccess.setInventory(holder, null);
					float f = 0.7F;
					double d0 = RandomUtil.nextFloat(world.rand) * f + (1.0F - f) * 0.5D;
					double d1 = RandomUtil.nextFloat(world.rand) * f + (1.0F - f) * 0.2D + 0.6D;
					double d2 = RandomUtil.nextFloat(world.rand) * f + (1.0F - f) * 0.5D;
					ItemStack copy = ItemStackUtil.splitStack(inventory);
					ItemEntity item = new ItemEntity(world, BlockPosUtil.getX(pos) + d0, BlockPosUtil.getY(pos) + d1, BlockPosUtil.getZ(pos) + d2, copy);
					WorldUtil2.setPickupDelay(item);
					WorldFacade.addEntity(world, item);
				}
			}
		}
	}

	@Override
	public void onBlockRemoved(World world, GridPosition pos, BlockState2 state) {
		ejectItem(world, pos, state);
		super.onBlockRemoved(world, pos, state);
	}

	@Override
	public void dropBlockWithChance(World world, GridPosition pos, BlockState2 state, float chance, int fortune) {
		if (!world.isRemote) {
			super.dropBlockWithChance(world, pos, state, chance, 0);
		}
	}

	@Override
	public BlockEntity createTileEntity(World world, int meta) {
		return new ItemHolderEntity();
	}

	@Override
	public boolean isFlammable() {
		return true;
	}

	@Override
	public int getBlockBrightness(World world, GridPosition pos) {
		BlockEntity entity = WorldFacade.getRecord(world, pos);
		if (entity instanceof ItemHolderEntity) {
			ItemStack inventory = InventoryAccess.getInventory((ItemHolderEntity) entity);
			if (inventory != null) {
				return ItemUtil.getItemId(ItemStackUtil.getItem(inventory)) + 1 - ItemUtil.getItemId(Items.EMPTY);
			}
		}
		return 0;
	}

	@Override
	public int getRenderType() {
		return 3;
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		return BlockStateUtil3.withProperty(getDefaultState(), HAS_ITEM, BooleanConverter.box(meta > 0));
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return BooleanConverter.unbox((Boolean) BlockStateUtil3.getProperty(state, HAS_ITEM)) ? 1 : 0;
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, HAS_ITEM);
	}
}
