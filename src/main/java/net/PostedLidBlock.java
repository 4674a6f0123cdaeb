package net;

import java.util.List;
import java.util.Random;

public class PostedLidBlock extends Block {

    public static final PropertyDirection FACING;
    public static final Property2 OPEN;

    public PostedLidBlock() {
        super(BlockMaterial.plantMaterial, Item.plantColor);
        this.setDefaultState(BlockStateUtil3.with(BlockStateUtil3.with(StateContainerUtil.getBaseState(this.stateContainer), FACING, Direction.NORTH), OPEN, Boolean.FALSE));
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public void onBlockLoaded()
    {
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.8125F, 1.0F);
    }

    @Override
    public void addCollisionBoxes(World worldIn, GridPosition pos, BlockState2 state, BoundingBox3 mask, List<BoundingBox3> list, Entity4 collidingEntity)
    {
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.8125F, 1.0F);
        super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);

        if (BooleanConverter.unbox((Boolean) BlockStateUtil3.get(WorldFacade.getChunkData(worldIn, pos), OPEN)))
        {
            this.setBlockBounds(0.3125F, 0.8125F, 0.3125F, 0.6875F, 1.0F, 0.6875F);
            super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
        }

        this.onBlockLoaded();
    }

    @Override
    public BlockBase getItemDropped(BlockState2 blockState, Random random, int zero) {
        return null;
    }

    @Override
    public BlockState2 getStateForPlacement(World worldIn, GridPosition pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingCreature placer) {
        return BlockStateUtil3.with(BlockStateUtil3.with(this.getDefaultState(), FACING, StackUtil2.getTag(LivingCreatureUtil.getHorizontalFacing(placer))), OPEN, Boolean.FALSE);
    }

    @Override
    public boolean isFlammable() {
        return true;
    }

    @Override
    public int getBlockBrightness(World world, GridPosition pos)
    {
        return BooleanConverter.unbox((Boolean) BlockStateUtil3.get(WorldFacade.getChunkData(world, pos), OPEN)) ? 15 : 0;
    }

    @Override
    public BlockState2 getStateFromMeta(int meta)
    {
        return BlockStateUtil3.with(BlockStateUtil3.with(this.getDefaultState(), OPEN, BooleanConverter.box(((meta & 4) != 0))), FACING, StackUtil2.toRawId(meta & 3));
    }

    @Override
    public int getMetaFromState(BlockState2 state)
    {
        int i = 0;
        i = i | StackUtil2.getMeta((Direction) BlockStateUtil3.get(state, FACING));

        if (BooleanConverter.unbox((Boolean) BlockStateUtil3.get(state, OPEN)))
        {
            i |= 4;
        }

        return i;
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer(this, FACING, OPEN);
    }

    static {
        String[] strs = new String[2];
        int off = 0;
        String s = "";
        int n = "".length();
        char c = '\u0003';
        int len = -1;
        // packed parts, each preceded by its length; every character is XORed with the seed 98 and a 7-step key
        while (true) {
            len++;
            char[] chars = s.substring(len, len + c).toCharArray();
            int i2 = 0;
            do {
                int n2;
                switch (i2 % 7) {
                    case 0: {
                        n2 = 12;
                        break;
                    }
                    case 1: {
                        n2 = 29;
                        break;
                    }
                    case 2: {
                        n2 = 42;
                        break;
                    }
                    case 3: {
                        n2 = 102;
                        break;
                    }
                    case 4: {
                        n2 = 98;
                        break;
                    }
                    case 5: {
                        n2 = 99;
                        break;
                    }
                    default: {
                        n2 = 14;
                        break;
                    }
                }
                chars[i2] = (char)(chars[i2] ^ (98 ^ n2));
                i2++;
            } while (i2 < chars.length);
            final String s3 = new String(chars).intern();
            int n3 = off;
            strs[n3] = s3;
            off = ++n3;
            len += c;
            if (len >= n) {
                break;
            }
            c = s.charAt(len);
        }
        final String[] array = strs;
        FACING = DirectionProperties.create(array[1], Direction2.HORIZONTAL);
        OPEN = PropertyFactory.create(array[0]);
    }
}
