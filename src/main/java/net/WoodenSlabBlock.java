/*
 * Provides the shared state logic for wooden slabs: VARIANT holds the TreeType, and subclasses
 * choose single or double form through isDouble. Single slabs add SLAB_TYPE for the half, and
 * metadata packs both values, with the tree index in the low three bits and the top half as value
 * 8. Double slabs carry VARIANT only. Drops and pick-block yield the single WOODEN_SLAB item, with
 * damageDropped supplying the tree index as meta.
 */
package net;

import java.util.List;
import java.util.Random;

public abstract class WoodenSlabBlock extends SlabBlock {
   public static final EnumNameIndex<TreeType> VARIANT;

   static {
      // the property name is stored XOR-encoded and decoded once at class load
      char[] chars = "".toCharArray();
      int index = 0;
      do {
         int key;
         switch (index % 7) {
            case 0:
               key = 40;
               break;
            case 1:
               key = 24;
               break;
            case 2:
               key = 99;
               break;
            case 3:
               key = 92;
               break;
            case 4:
               key = 65;
               break;
            case 5:
               key = 125;
               break;
            default:
               key = 54;
               break;
         }
         chars[index] = (char) (chars[index] ^ (47 ^ key));
         index++;
      } while (index < chars.length);
      VARIANT = IkFactory.create(new String(chars).intern(), TreeType.class);
   }

   public WoodenSlabBlock() {
      super(Material.woodMaterial);
      BlockState iblockstate = BlockStateBuilder.getPrimary(this.stateContainer);
      // createStateContainer omits SLAB_TYPE for double slabs, so the half is set only when
      // isDouble is false; new single slabs default to the bottom half.
      if (!this.isDouble()) {
         iblockstate = BlockStates.withProperty(iblockstate, SLAB_TYPE, EnumBlockHalf.BOTTOM);
      }

      this.setDefaultState(BlockStates.withProperty(iblockstate, VARIANT, TreeType.OAK));
      this.setCreativeTab(CreativeTab.BUILDING_BLOCKS);
   }

   @Override
   public Item getMapColor(BlockState2 state) {
      return SlotAccessors.getSectionData((TreeType) BlockStates.getValue(state, VARIANT));
   }

   @Override
   public BlockBase getItemDropped(BlockState2 state, Random rand, int fortune) {
      // Double slabs also return the single-slab item here.
      return ItemUtil.getItemFromBlock(Blocks.WOODEN_SLAB);
   }

   @Override
   public BlockBase getPickBlock(World world, GridPosition pos) {
      return ItemUtil.getItemFromBlock(Blocks.WOODEN_SLAB);
   }

   @Override
   public String getVariantName(int meta) {
      return StringBuilderAccess.append(
            StringBuilderAccess.append(StringBuilderAccess.append(new StringBuilder(), super.getUnlocalizedKey()), ""),
            SlotAccessors.fromIndex(meta).getName()
         )
         .toString();
   }

   @Override
   public EnumNameIndex<?> getSlabItem() {
      return VARIANT;
   }

   @Override
   public Object getStateValue(ItemStack stack) {
      // Masking with 7 removes value 8, so the half bit in an item's metadata never affects the
      // tree type.
      return SlotAccessors.fromIndex(BlockUtil2.getMetadata(stack) & 7);
   }

   @Override
   public void getSubBlocks(BlockBase itemIn, CreativeTabs tab, List<ItemStack> list) {
      // The double slab item gets no creative entries; any other item gets one stack per TreeType,
      // with that type's index as meta.
      if (itemIn != ItemUtil.getItemFromBlock(Blocks.DOUBLE_WOODEN_SLAB)) {
         for(TreeType blockplanks$enumtype : TreeType.values()) {
            ListUtil2.add(list, new ItemStack(itemIn, 1, SlotAccessors.getSectionIndex(blockplanks$enumtype)));
         }
      }
   }

   @Override
   public BlockState2 getStateFromMeta(int meta) {
      // Example: meta 10 gives tree index 10 & 7 = 2 and, for a single slab, 10 & 8 = 8, so TOP;
      // double slabs ignore the half bit.
      BlockState2 iblockstate = BlockStates.withProperty(this.getDefaultState(), VARIANT, SlotAccessors.fromIndex(meta & 7));
      if (!this.isDouble()) {
         iblockstate = BlockStates.withProperty(iblockstate, SLAB_TYPE, (meta & 8) == 0 ? EnumBlockHalf.BOTTOM : EnumBlockHalf.TOP);
      }

      return iblockstate;
   }

   @Override
   public int getMetaFromState(BlockState2 state) {
      int i = 0;
      // Reverse packing: a top single slab of index 2 yields 2 | 8 = 10, and a bottom one yields
      // 2; a double slab never sets 8.
      i |= SlotAccessors.getSectionIndex((TreeType) BlockStates.getValue(state, VARIANT));
      if (!this.isDouble() && BlockStates.getValue(state, SLAB_TYPE) == EnumBlockHalf.TOP) {
         i |= 8;
      }

      return i;
   }

   @Override
   protected BlockStateContainer createStateContainer() {
      return this.isDouble() ? new BlockStateContainer(this, VARIANT) : new BlockStateContainer(this, SLAB_TYPE, VARIANT);
   }

   @Override
   public int damageDropped(BlockState2 state) {
      // Returns only the tree index, so top and bottom halves drop identical stacks.
      return SlotAccessors.getSectionIndex((TreeType) BlockStates.getValue(state, VARIANT));
   }
}
