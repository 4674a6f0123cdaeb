/*
 * Defines a block whose single VARIANT property takes a QuartzVariant: DEFAULT, CHISELED, or one
 * of three LINES_ values (X, Y, Z). Placement turns the LINES_Y item meta into a LINES_ value that
 * depends on the clicked face's axis. Drops, drop stacks and the creative list fold LINES_X and
 * LINES_Z back to LINES_Y, so only three item forms exist. Metadata and state convert both ways
 * through QuartzVariantUtil, and the state container is built from VARIANT alone.
 */
package net;

import java.util.List;

public class QuartzBlock extends Block {
   /**
    * Sole state property; createStateContainer registers only this, and every other method reads
    * or writes it.
    */
   public static final EnumNameIndex<QuartzVariant> VARIANT;

   static {
      // the property name is stored XOR-encoded and decoded once at class load
      char[] chars = "".toCharArray();
      int index = 0;
      do {
         int key;
         switch (index % 7) {
            case 0:
               key = 21;
               break;
            case 1:
               key = 17;
               break;
            case 2:
               key = 83;
               break;
            case 3:
               key = 122;
               break;
            case 4:
               key = 67;
               break;
            case 5:
               key = 63;
               break;
            default:
               key = 61;
               break;
         }
         chars[index] = (char) (chars[index] ^ (56 ^ key));
         index++;
      } while (index < chars.length);
      VARIANT = IkFactory.create(new String(chars).intern(), QuartzVariant.class);
   }

   public QuartzBlock() {
      super(Material.plantMaterial);
      // Default state is the DEFAULT variant, which getStateForPlacement also falls back to for
      // any meta other than LINES_Y or CHISELED.
      this.setDefaultState(BlockStates.withProperty(BlockStateBuilder.getPrimary(this.stateContainer), VARIANT, QuartzVariant.DEFAULT));
      this.setCreativeTab(CreativeTab.BUILDING_BLOCKS);
   }

   @Override
   public BlockState2 getStateForPlacement(
      World worldIn, GridPosition pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingCreature placer
   ) {
      // Only the LINES_Y item meta depends on orientation: the clicked face's axis, looked up
      // through AxisSwitchMap, picks which LINES_ value is placed, and any unmapped case keeps
      // LINES_Y.
      if (meta == QuartzVariantUtil.getMeta(QuartzVariant.LINES_Y)) {
         switch (AxisSwitchMap.ordinals[DirectionHelper.getEnchantments(facing).ordinal()]) {
            case 1:
               return BlockStates.withProperty(this.getDefaultState(), VARIANT, QuartzVariant.LINES_Z);
            case 2:
               return BlockStates.withProperty(this.getDefaultState(), VARIANT, QuartzVariant.LINES_X);
            case 3:
            default:
               return BlockStates.withProperty(this.getDefaultState(), VARIANT, QuartzVariant.LINES_Y);
         }
      } else {
         return meta == QuartzVariantUtil.getMeta(QuartzVariant.CHISELED)
            ? BlockStates.withProperty(this.getDefaultState(), VARIANT, QuartzVariant.CHISELED)
            : BlockStates.withProperty(this.getDefaultState(), VARIANT, QuartzVariant.DEFAULT);
      }
   }

   @Override
   public int damageDropped(BlockState2 state) {
      QuartzVariant quartzblock$enumtype = (QuartzVariant) BlockStates.getValue(state, VARIANT);
      // LINES_X and LINES_Z report the LINES_Y meta, so a block placed on any axis drops the same
      // item that getSubBlocks lists.
      return quartzblock$enumtype != QuartzVariant.LINES_X && quartzblock$enumtype != QuartzVariant.LINES_Z
         ? QuartzVariantUtil.getMeta(quartzblock$enumtype)
         : QuartzVariantUtil.getMeta(QuartzVariant.LINES_Y);
   }

   @Override
   protected ItemStack createDropStack(BlockState2 state) {
      QuartzVariant quartzblock$enumtype = (QuartzVariant) BlockStates.getValue(state, VARIANT);
      // Variants other than LINES_X and LINES_Z use the inherited stack; those two build a single
      // stack with the LINES_Y meta, so it matches an item placed on the Y axis.
      return quartzblock$enumtype != QuartzVariant.LINES_X && quartzblock$enumtype != QuartzVariant.LINES_Z
         ? super.createDropStack(state)
         : new ItemStack(ItemUtil.getItemFromBlock(this), 1, QuartzVariantUtil.getMeta(QuartzVariant.LINES_Y));
   }

   @Override
   public void getSubBlocks(BlockBase itemIn, CreativeTabs tab, List<ItemStack> list) {
      // Only three entries are listed; LINES_X and LINES_Z are reached by placement alone.
      ListUtil2.add(list, new ItemStack(itemIn, 1, QuartzVariantUtil.getMeta(QuartzVariant.DEFAULT)));
      ListUtil2.add(list, new ItemStack(itemIn, 1, QuartzVariantUtil.getMeta(QuartzVariant.CHISELED)));
      ListUtil2.add(list, new ItemStack(itemIn, 1, QuartzVariantUtil.getMeta(QuartzVariant.LINES_Y)));
   }

   @Override
   public Item getMapColor(BlockState2 state) {
      return Item.QUARTZ;
   }

   @Override
   public BlockState2 getStateFromMeta(int meta) {
      // Maps meta directly through QuartzVariantUtil with no axis logic, the reverse of
      // getMetaFromState.
      return BlockStates.withProperty(this.getDefaultState(), VARIANT, QuartzVariantUtil.fromMeta(meta));
   }

   @Override
   public int getMetaFromState(BlockState2 state) {
      return QuartzVariantUtil.getMeta((QuartzVariant) BlockStates.getValue(state, VARIANT));
   }

   @Override
   protected BlockStateContainer createStateContainer() {
      return new BlockStateContainer(this, VARIANT);
   }
}
