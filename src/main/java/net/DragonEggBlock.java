package net;

import java.util.Random;

public class DragonEggBlock extends Block
{
    public DragonEggBlock()
    {
        super(BlockMaterial.vineMaterial, Item.TELEPORTING_BLOCK_COLOR);
        setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 1.0F, 0.9375F);
    }

    @Override
    public void breakBlock(World world, GridPosition pos, BlockState2 state)
    {
        WorldFacade.putStack(world, pos, this, getTickRate(world));
    }

    @Override
    public void onNeighborChange(World world, GridPosition pos, BlockState2 state, Block neighbor)
    {
        WorldFacade.putStack(world, pos, this, getTickRate(world));
    }

    @Override
    public void scheduledTick(World world, GridPosition pos, BlockState2 state, Random random)
    {
        spreadIfPossible(world, pos);
    }

    private void spreadIfPossible(World world, GridPosition pos)
    {
        if (FallingBlock.canFallThrough(world, BlockPosUtil.down(pos)) && BlockPosUtil.getY(pos) >= 0)
        {
            byte range = 32;

            if (!FallingBlock.instantFall && WorldFacade.isAdjacent(world, BlockPosUtil.offset(pos, -range, -range, -range), BlockPosUtil.offset(pos, range, range, range)))
            {
                WorldFacade.spawnEntity(world, new FallingEntity(world, BlockPosUtil.getX(pos) + 0.5F, BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos) + 0.5F, getDefaultState()));
            }
            else
            {
                WorldFacade.isEmpty(world, pos);

                GridPosition landingPos;

                for (landingPos = pos; FallingBlock.canFallThrough(world, landingPos) && BlockPosUtil.getY(landingPos) > 0; landingPos = BlockPosUtil.down(landingPos))
                {
                    ;
                }

                if (BlockPosUtil.getY(landingPos) > 0)
                {
                    WorldFacade.tryPlace(world, BlockPosUtil.up(landingPos), getDefaultState(), 2);
                }
            }
        }
    }

    @Override
    public boolean onBlockActivated(World world, GridPosition pos, BlockState2 state, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ)
    {
        tryTeleport(world, pos);
        return true;
    }

    @Override
    public void onBlockClicked(World world, GridPosition pos, PlayerEntity player)
    {
        tryTeleport(world, pos);
    }

    private void tryTeleport(World world, GridPosition pos)
    {
        BlockState2 state = WorldFacade.getChunkData(world, pos);

        if (BlockStateUtil3.getBlock(state) == this)
        {
            for (int attempt = 0; attempt < 1000; ++attempt)
            {
                GridPosition target = BlockPosUtil.offset(pos, RandomUtil.nextInt(world.random, 16) - RandomUtil.nextInt(world.random, 16), RandomUtil.nextInt(world.random, 8) - RandomUtil.nextInt(world.random, 8), RandomUtil.nextInt(world.random, 16) - RandomUtil.nextInt(world.random, 16));

                if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, target)).material == BlockMaterial.AIR)
                {
                    if (world.isRemote)
                    {
                        for (int particle = 0; particle < 128; ++particle)
                        {
                            double progress = RandomUtil.nextDouble(world.random);
                            float velocityX = (RandomUtil.nextFloat(world.random) - 0.5F) * 0.2F;
                            float velocityY = (RandomUtil.nextFloat(world.random) - 0.5F) * 0.2F;
                            float velocityZ = (RandomUtil.nextFloat(world.random) - 0.5F) * 0.2F;
                            double x = BlockPosUtil.getX(target) + (BlockPosUtil.getX(pos) - BlockPosUtil.getX(target)) * progress + (RandomUtil.nextDouble(world.random) - 0.5D) * 1.0D + 0.5D;
                            double y = BlockPosUtil.getY(target) + (BlockPosUtil.getY(pos) - BlockPosUtil.getY(target)) * progress + RandomUtil.nextDouble(world.random) * 1.0D - 0.5D;
                            double z = BlockPosUtil.getZ(target) + (BlockPosUtil.getZ(pos) - BlockPosUtil.getZ(target)) * progress + (RandomUtil.nextDouble(world.random) - 0.5D) * 1.0D + 0.5D;
                            WorldFacade.spawnRegion(world, ParticleType.PORTAL, x, y, z, velocityX, velocityY, velocityZ);
                        }
                    }
                    else
                    {
                        WorldFacade.tryPlace(world, target, state, 2);
                        WorldFacade.isEmpty(world, pos);
                    }

                    return;
                }
            }
        }
    }

    @Override
    public int getTickRate(World world)
    {
        return 5;
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public boolean isFullBlock()
    {
        return false;
    }

    @Override
    public boolean isSideSupported(WorldView world, GridPosition pos, Direction side)
    {
        return true;
    }

    @Override
    public BlockBase getPickBlock(World world, GridPosition pos)
    {
        return null;
    }
}
