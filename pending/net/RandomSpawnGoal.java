package net;

import java.util.Random;

class RandomSpawnGoal extends Goal
{
	private Player entity;
	private static final String settingKey;

	public RandomSpawnGoal(Player player)
	{
		entity = player;
	}

	@Override
	public boolean shouldExecute()
	{
		if (SettingsAccess.getBoolean(WorldAccess.getSettings(entity.world), settingKey))
		{
			Material material = BlockFactory.getMaterial(BlockStates.getBlock(EntityDelegates2.getInventory(entity)));
			return material == Material.AIR && RandomUtil.nextInt(EntityDelegates2.getRandom(entity), 20) == 0;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Updates the task
	 */
	@Override
	public void updateTask()
	{
		Random random = EntityDelegates2.getRandom(entity);
		World2 world = entity.world;
		int x = MathHelper2.floor(entity.posX - 2.0D + RandomUtil.nextDouble(random) * 4.0D);
		int y = MathHelper2.floor(entity.posY + RandomUtil.nextDouble(random) * 3.0D);
		int z = MathHelper2.floor(entity.posZ - 2.0D + RandomUtil.nextDouble(random) * 4.0D);
		BlockPos pos = new BlockPos(x, y, z);
		BlockState state = WorldAccess.getChunkData(world, pos);
		Block3 block = BlockStates.getBlock(state);

		if (SetUtil.contains(Player.getCarriableBlocks(), block))
		{
			EntityDelegates2.setInventory(entity, state);
			WorldAccess.setItemSlot(world, pos, BlockFactory.getHeldStack(Blocks.air));
		}
	}
	
	static
	{
		String encoded = "";
		String decoded = null;
		
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		for(int i = 0; length > i; i++)
		{
			char mask;
			switch (i % 7)
			{
			case 0:
				mask = '\u000f';
				break;
            case 1:
                mask = 'm';
                break;
            case 2:
                mask = 'G';
                break;
            case 3:
                mask = 'F';
                break;
            case 4:
                mask = '\u0010';
                break;
            case 5:
                mask = '\u0007';
                break;
			default:
				mask = '`';
			}
			char current = chars[i];
			char key = '\u0003';
			chars[i] = (char) (current ^ (key ^ mask));
		}
		decoded = (new String(chars)).intern();
		settingKey = decoded;
	}
}
