/*
 * Base for a bush block whose one state property holds the EnumDyeColor values that match the
 * subclass's getColor. Metadata, dropped damage and creative-tab stacks all come from
 * DyeColorUtil.getMeta and getType, so a type round-trips through its number. getTypeProperty
 * creates the property on its first call and then returns that same instance. The constructor, the
 * state container and every metadata conversion therefore share one property object.
 */
package net;

import java.util.List;

public abstract class ColoredBlock2 extends BushBlock {
    protected EnumNameIndex<EnumDyeColor> typeProperty;
    private static final String propertyName;

    protected ColoredBlock2() {
        // The default type is POPPY when the color is RED and DANDELION for any other color.
        this.setDefaultState(BlockStateUtil3.withProperty(StateContainerUtil.getBaseState(this.stateContainer), this.getTypeProperty(), this.getColor() == DyeColorType.RED ? EnumDyeColor.POPPY : EnumDyeColor.DANDELION));
    }

    @Override
    public int damageDropped(BlockState2 state) {
        // This returns the same number as getMetaFromState, so a dropped item carries the block's
        // type as its damage value.
        return DyeColorUtil.getMeta((EnumDyeColor) BlockStateUtil3.getValue(state, this.getTypeProperty()));
    }

    @Override
    public void getSubBlocks(BlockBase item, CreativeTabs tab, List<ItemStack> list) {
        // This adds one stack of count 1 for each type DyeColorUtil lists for this block's color,
        // with that type's metadata as damage.
        for (EnumDyeColor type : DyeColorUtil.getTypes(this.getColor())) {
            ListUtil2.add(list, new ItemStack(item, 1, DyeColorUtil.getMeta(type)));
        }

    }

    @Override
    public BlockState2 getStateFromMeta(int meta) {
        // Metadata is mapped back to a type within this block's color and set on the default
        // state; getMetaFromState reverses this through getMeta.
        return BlockStateUtil3.withProperty(this.getDefaultState(), this.getTypeProperty(), DyeColorUtil.getType(this.getColor(), meta));
    }

    /**
     * The constructor of this class calls this method, so an override runs before the subclass's
     * own field initializers have run.
     */
    public abstract DyeColorType getColor();

    public IProperty<EnumDyeColor> getTypeProperty() {
        // The filter lambda calls getColor again each time it is evaluated, instead of reading a
        // value captured at creation.
        if (this.typeProperty == null) {
            // Only the types whose color matches this block are allowed.
            this.typeProperty = PropertyFactory.createFiltered(propertyName, EnumDyeColor.class, type -> ((EnumDyeColor) type).getColor() == this.getColor());
        }

        return this.typeProperty;
    }

    @Override
    public int getMetaFromState(BlockState2 state) {
        return DyeColorUtil.getMeta((EnumDyeColor) BlockStateUtil3.getValue(state, this.getTypeProperty()));
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer(this, this.getTypeProperty());
    }

    @Override
    public EnumBlockRenderType getOffsetType() {
        return EnumBlockRenderType.XZ;
    }

    // Decodes the property name.
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int limit = length;
        char[] buffer = chars;
        int seed = 103;
        int phase;
        if (length <= 1) {
            phase = 0;
        } else {
            phase = 1;
        }
        while (true) {
            if (phase == 0) {
                int currentSeed = seed;
                char[] target = buffer;
                int position = index;
                while (true) {
                    char[] output = target;
                    int outputIndex = position;
                    int key = currentSeed;
                    char c = target[position];
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 45;
                            break;
                        case 1:
                            mask = 110;
                            break;
                        case 2:
                            mask = 25;
                            break;
                        case 3:
                            mask = 62;
                            break;
                        case 4:
                            mask = 49;
                            break;
                        case 5:
                            mask = 22;
                            break;
                        default:
                            mask = 82;
                            break;
                    }
                    // Each character is XORed with the seed and a mask picked by the running index
                    // modulo 7. The result is written back into the same buffer in place.
                    output[outputIndex] = (char) (c ^ (key ^ mask));
                    index++;
                    if (seed != 0) {
                        break;
                    }
                    currentSeed = seed;
                    target = buffer;
                    position = seed;
                }
                phase = 1;
                continue;
            }
            int currentLimit = limit;
            char[] target = buffer;
            int currentSeed = seed;
            limit = currentLimit;
            if (currentLimit <= index) {
                // When the index reaches the buffer length, the buffer becomes an interned string.
                // It is stored as propertyName, which getTypeProperty passes to the property
                // factory.
                String decoded = new String(buffer).intern();
                int finalLimit = limit;
                propertyName = decoded;
                break;
            }
            phase = 0;
        }
    }
}
