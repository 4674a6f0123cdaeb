package net;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class Block extends Block3 {
   public static final SlotList slots;
   public static Block air;
   public static Block liquid;
   public static Block brick;
   public static Block fence;
   public static SlotList stateMap;
   public static final Widget soundDefault;
   public static final Widget soundGlass;
   public static final Widget soundGrass;
   public static final Widget soundStone;
   public static final Widget soundWood;
   public static final Widget soundAnvil;
   public static final Widget soundMetal;
   public static final Widget soundSand;
   public static final Widget soundGravel;
   public static final Widget soundCloth;
   public static final Widget soundSlime;
   public static final Widget soundWater;
   public static final Widget soundLadder;
   private static final ResourceId registryAirKey;
   public static final ValueTrackingBiMap<ResourceId, Block> registry;
   protected final BlockMaterial material;
   protected final Item item;
   protected final BlockStateContainer stateContainer;
   public Widget soundType;
   public float hardness;
   public float slipperiness;
   protected boolean opaque;
   protected int lightLevel;
   protected boolean solid;
   protected int lightOpacity;
   protected boolean tickable;
   protected float blastResistance;
   protected float digResistance;
   protected boolean visible;
   protected boolean replaceable;
   protected boolean noSpawning;
   protected double boundsMinX;
   protected double boundsMinY;
   protected double boundsMinZ;
   protected double boundsMaxX;
   protected double boundsMaxY;
   protected double boundsMaxZ;
   private CreativeTabs creativeTab;
   private BlockState2 defaultState;
   private String unlocalizedName;
   private static final String[] encodedStrings;
   private static final String[] stringCache;

   public Block(BlockMaterial material, Item item) {
      super();
      this.visible = true;
      this.soundType = Block.soundDefault;
      this.hardness = 1.0F;
      this.slipperiness = 0.6F;
      this.material = material;
      this.item = item;
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
      this.opaque = this.isOpaqueCube();
      int lightLevel = this.isOpaqueCube() ? 255 : 0;
      boolean bl;
      try {
         this.lightLevel = lightLevel;
         bl = !BlockUtil.blocksLight(material);
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }

      this.solid = bl;
      this.stateContainer = this.createStateContainer();
      this.setDefaultState(SharedState.getBaseState(this.stateContainer));
   }

   protected Block(BlockMaterial material) {
      this(material, BlockUtil.getMapColor(material));
   }

   public static int getId(Block block) {
      return EnumUtil.getId(registry, block);
   }

   public static int getStateId(BlockState2 state) {
      Block block = BlockStateUtil3.getBlock(state);
      return getId(block) + (block.getMetaFromState(state) << 12);
   }

   public static Block getBlockById(int id) {
      return (Block)EnumUtil.getById(registry, id);
   }

   public static BlockState2 getStateById(int id) {
      int meta = id >> 12 & 15;
      int blockId = id & 4095;
      return getBlockById(blockId).getStateFromMeta(meta);
   }

   public static Block getBlockFromItem(BlockBase item) {
      try {
         return item instanceof ItemBlock ? EntityHelper4.getBlock((ItemBlock)item) : null;
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }
   }

   public static Block getBlockByName(String name) {
      ResourceId key = new ResourceId(name);

      try {
         if (EnumUtil.containsKey(registry, key)) {
            return (Block)EnumUtil.getByKey(registry, key);
         }
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }

      try {
         return (Block)EnumUtil.getById(registry, IntegerUtils.parseIntString(name));
      } catch (NumberFormatException e) {
         return null;
      }
   }

   public static boolean isSameBlock(Block a, Block b) {
      try {
         return a != null && b != null ? a == b || a.isEquivalentTo(b) : false;
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }
   }

   public static void registerAll() {
      register(0, registryAirKey, (new EmptyBlock()).setUnlocalizedName(decodeString(31402, 12694)));
      registerByName(1, decodeString(31306, -25478), (new StoneBlock()).setBlastResistance(1.5F).setDigResistance(10.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31463, -6925)));
      registerByName(2, decodeString(31302, 10797), (new GrassBlock()).setBlastResistance(0.6F).setSoundType(soundStone).setUnlocalizedName(decodeString(31702, -24964)));
      registerByName(3, decodeString(31652, -660), (new DirtBlock()).setBlastResistance(0.5F).setSoundType(soundGrass).setUnlocalizedName(decodeString(31734, 12489)));
      Block cobblestone = (new Block(BlockMaterial.plantMaterial)).setBlastResistance(2.0F).setDigResistance(10.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31295, 30019)).setCreativeTab(CreativeTabs.tabBlock);
      registerByName(4, decodeString(31341, 10987), cobblestone);
      Block planks = (new Sapling()).setBlastResistance(2.0F).setDigResistance(5.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31692, -947));
      registerByName(5, decodeString(31683, -4406), planks);
      registerByName(6, decodeString(31436, 1931), (new Sapling()).setBlastResistance(0.0F).setSoundType(soundStone).setUnlocalizedName(decodeString(31380, -1579)));
      registerByName(7, decodeString(31660, -27388), (new Block(BlockMaterial.plantMaterial)).unbreakable().setDigResistance(6000000.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31454, 24585)).disableDrops().setCreativeTab(CreativeTabs.tabBlock));
      registerByName(8, decodeString(31634, -16443), (new RedstoneWire(BlockMaterial.water)).setBlastResistance(100.0F).setLightLevel(3).setUnlocalizedName(decodeString(31456, -15626)).disableDrops());
      registerByName(9, decodeString(31318, -27115), (new FungusBlock(BlockMaterial.water)).setBlastResistance(100.0F).setLightLevel(3).setUnlocalizedName(decodeString(31318, -27115)).disableDrops());
      registerByName(10, decodeString(31233, -6221), (new RedstoneWire(BlockMaterial.lava)).setBlastResistance(100.0F).setLightOpacity(1.0F).setUnlocalizedName(decodeString(31732, 32415)).disableDrops());
      registerByName(11, decodeString(31738, 26263), (new FungusBlock(BlockMaterial.lava)).setBlastResistance(100.0F).setLightOpacity(1.0F).setUnlocalizedName(decodeString(31738, 26263)).disableDrops());
      registerByName(12, decodeString(31319, 808), (new SandBlock()).setBlastResistance(0.5F).setSoundType(soundGravel).setUnlocalizedName(decodeString(31669, 9623)));
      registerByName(13, decodeString(31695, 2550), (new GravelBlock()).setBlastResistance(0.6F).setSoundType(soundGrass).setUnlocalizedName(decodeString(31420, -13306)));
      registerByName(14, decodeString(31320, 2247), (new OreBlock2()).setBlastResistance(3.0F).setDigResistance(5.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31688, -21749)));
      registerByName(15, decodeString(31461, 646), (new OreBlock2()).setBlastResistance(3.0F).setDigResistance(5.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31360, 31333)));
      registerByName(16, decodeString(31276, -11575), (new OreBlock2()).setBlastResistance(3.0F).setDigResistance(5.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31297, 25539)));
      registerByName(17, decodeString(31398, -415), (new LeavesBlock()).setUnlocalizedName(decodeString(31266, 6907)));
      registerByName(18, decodeString(31289, -2694), (new OldLeaves()).setUnlocalizedName(decodeString(31272, -12280)));
      registerByName(19, decodeString(31507, -29058), (new SpongeBlock()).setBlastResistance(0.6F).setSoundType(soundStone).setUnlocalizedName(decodeString(31314, 22735)));
      registerByName(20, decodeString(31344, -21580), (new GlassBlock(BlockMaterial.glass, false)).setBlastResistance(0.3F).setSoundType(soundMetal).setUnlocalizedName(decodeString(31418, 6236)));
      registerByName(21, decodeString(31421, 12454), (new OreBlock2()).setBlastResistance(3.0F).setDigResistance(5.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31440, -4837)));
      registerByName(22, decodeString(31387, -5501), (new Block(BlockMaterial.iron, Item.lapis)).setBlastResistance(3.0F).setDigResistance(5.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31629, 28025)).setCreativeTab(CreativeTabs.tabBlock));
      registerByName(23, decodeString(31712, -13083), (new FacingPoweredBlock()).setBlastResistance(3.5F).setSoundType(soundWood).setUnlocalizedName(decodeString(31624, -28931)));
      Block sandstone = (new SandstoneBlock()).setSoundType(soundWood).setBlastResistance(0.8F).setUnlocalizedName(decodeString(31480, -15461));
      registerByName(24, decodeString(31452, 30604), sandstone);
      registerByName(25, decodeString(31400, -29921), (new NoteBlock()).setBlastResistance(0.8F).setUnlocalizedName(decodeString(31483, 24738)));
      registerByName(26, decodeString(31321, -854), (new BedBlock()).setSoundType(soundGlass).setBlastResistance(0.2F).setUnlocalizedName(decodeString(31325, -21536)).disableDrops());
      registerByName(27, decodeString(31425, -8844), (new PoweredRailBlock()).setBlastResistance(0.7F).setSoundType(soundAnvil).setUnlocalizedName(decodeString(31650, -16256)));
      registerByName(28, decodeString(31392, 20709), (new DetectorRailBlock()).setBlastResistance(0.7F).setSoundType(soundAnvil).setUnlocalizedName(decodeString(31703, -31321)));
      registerByName(29, decodeString(31338, 27378), (new PropertyKeys2(true)).setUnlocalizedName(decodeString(31706, 24335)));
      registerByName(30, decodeString(31487, 25097), (new CutoutBlock()).setLightLevel(1).setBlastResistance(4.0F).setUnlocalizedName(decodeString(31397, 12187)));
      registerByName(31, decodeString(31382, -13608), (new TallGrass()).setBlastResistance(0.0F).setSoundType(soundStone).setUnlocalizedName(decodeString(31639, -20783)));
      registerByName(32, decodeString(31710, -30723), (new DeadBushBlock()).setBlastResistance(0.0F).setSoundType(soundStone).setUnlocalizedName(decodeString(31409, 1991)));
      registerByName(33, decodeString(31619, -27491), (new PropertyKeys2(false)).setUnlocalizedName(decodeString(31630, 2007)));
      registerByName(34, decodeString(31449, -13590), (new PistonHeadBlock()).setUnlocalizedName(decodeString(31396, -3850)));
      registerByName(35, decodeString(31434, -19184), (new ColoredBlock(BlockMaterial.cloth)).setBlastResistance(0.8F).setSoundType(soundSand).setUnlocalizedName(decodeString(31653, -25169)));
      registerByName(36, decodeString(31362, -20843), new MovingPistonBlock());
      registerByName(37, decodeString(31242, -2113), (new YellowFlowerBlock()).setBlastResistance(0.0F).setSoundType(soundStone).setUnlocalizedName(decodeString(31342, -25219)));
      registerByName(38, decodeString(31705, -30209), (new RedFlowerBlock()).setBlastResistance(0.0F).setSoundType(soundStone).setUnlocalizedName(decodeString(31666, 24652)));
      Block brownMushroom = (new MushroomBlock()).setBlastResistance(0.0F).setSoundType(soundStone).setLightOpacity(0.125F).setUnlocalizedName(decodeString(31414, 13341));
      registerByName(39, decodeString(31267, 15788), brownMushroom);
      Block redMushroom = (new MushroomBlock()).setBlastResistance(0.0F).setSoundType(soundStone).setUnlocalizedName(decodeString(31345, 23620));
      registerByName(40, decodeString(31404, 23646), redMushroom);
      registerByName(41, decodeString(31312, 8436), (new Block(BlockMaterial.iron, Item.gold)).setBlastResistance(3.0F).setDigResistance(10.0F).setSoundType(soundAnvil).setUnlocalizedName(decodeString(31504, 21219)).setCreativeTab(CreativeTabs.tabBlock));
      registerByName(42, decodeString(31473, -16266), (new Block(BlockMaterial.iron, Item.iron)).setBlastResistance(5.0F).setDigResistance(10.0F).setSoundType(soundAnvil).setUnlocalizedName(decodeString(31270, 20089)).setCreativeTab(CreativeTabs.tabBlock));
      registerByName(43, decodeString(31651, -18128), (new DoubleStoneSlabBlock()).setBlastResistance(2.0F).setDigResistance(10.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31389, -16201)));
      registerByName(44, decodeString(31430, 20490), (new HalfStoneSlabBlock()).setBlastResistance(2.0F).setDigResistance(10.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31407, -14021)));
      Block brick = (new Block(BlockMaterial.plantMaterial, Item.red)).setBlastResistance(2.0F).setDigResistance(10.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31511, 25011)).setCreativeTab(CreativeTabs.tabBlock);
      registerByName(45, decodeString(31371, 8873), brick);
      registerByName(46, decodeString(31646, -28525), (new TntBlock()).setBlastResistance(0.0F).setSoundType(soundStone).setUnlocalizedName(decodeString(31260, -2279)));
      registerByName(47, decodeString(31237, -953), (new OreBlock()).setBlastResistance(1.5F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31361, 14990)));
      registerByName(48, decodeString(31313, -19673), (new Block(BlockMaterial.plantMaterial)).setBlastResistance(2.0F).setDigResistance(10.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31726, -6625)).setCreativeTab(CreativeTabs.tabBlock));
      registerByName(49, decodeString(31635, -26420), (new ObsidianBlock()).setBlastResistance(50.0F).setDigResistance(2000.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31665, -12650)));
      registerByName(50, decodeString(31680, -31655), (new WallTorch()).setBlastResistance(0.0F).setLightOpacity(0.9375F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31659, -15939)));
      registerByName(51, decodeString(31324, 8819), (new FireBlock()).setBlastResistance(0.0F).setLightOpacity(1.0F).setSoundType(soundSand).setUnlocalizedName(decodeString(31250, -18956)).disableDrops());
      registerByName(52, decodeString(31675, -12770), (new MobSpawnerBlock()).setBlastResistance(5.0F).setSoundType(soundAnvil).setUnlocalizedName(decodeString(31310, 22962)).disableDrops());
      registerByName(53, decodeString(31444, 5102), (new StairBlock2(BlockStateUtil3.withProperty(planks.getDefaultState(), Sapling.VARIANT, TreeType.OAK))).setUnlocalizedName(decodeString(31356, -22977)));
      registerByName(54, decodeString(31370, 30884), (new ChestBlock(0)).setBlastResistance(2.5F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31484, 24085)));
      registerByName(55, decodeString(31691, 22514), (new RedstoneWire2()).setBlastResistance(0.0F).setSoundType(soundDefault).setUnlocalizedName(decodeString(31285, 22756)).disableDrops());
      registerByName(56, decodeString(31478, 8100), (new OreBlock2()).setBlastResistance(3.0F).setDigResistance(5.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31664, 697)));
      registerByName(57, decodeString(31486, 2157), (new Block(BlockMaterial.iron, Item.diamond)).setBlastResistance(5.0F).setDigResistance(10.0F).setSoundType(soundAnvil).setUnlocalizedName(decodeString(31471, -31381)).setCreativeTab(CreativeTabs.tabBlock));
      registerByName(58, decodeString(31668, -6369), (new WorkbenchBlock()).setBlastResistance(2.5F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31331, -10743)));
      registerByName(59, decodeString(31631, 1622), (new CropBlock()).setUnlocalizedName(decodeString(31433, -25757)));
      Block farmland = (new FarmlandBlock()).setBlastResistance(0.6F).setSoundType(soundGrass).setUnlocalizedName(decodeString(31316, 1580));
      registerByName(60, decodeString(31280, 10902), farmland);
      registerByName(61, decodeString(31375, -4777), (new FurnaceBlock(false)).setBlastResistance(3.5F).setSoundType(soundWood).setUnlocalizedName(decodeString(31296, -25335)).setCreativeTab(CreativeTabs.tabDecorations));
      registerByName(62, decodeString(31445, -23188), (new FurnaceBlock(true)).setBlastResistance(3.5F).setSoundType(soundWood).setLightOpacity(0.875F).setUnlocalizedName(decodeString(31296, -25335)));
      registerByName(63, decodeString(31465, -10795), (new CropBlock3()).setBlastResistance(1.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31696, -16134)).disableDrops());
      registerByName(64, decodeString(31419, -18762), (new DoorBlock(BlockMaterial.wood)).setBlastResistance(3.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31394, 8070)).disableDrops());
      registerByName(65, decodeString(31730, 23284), (new VineBlock()).setBlastResistance(0.4F).setSoundType(soundSlime).setUnlocalizedName(decodeString(31432, -22106)));
      registerByName(66, decodeString(31642, -30854), (new RailBlock()).setBlastResistance(0.7F).setSoundType(soundAnvil).setUnlocalizedName(decodeString(31328, 9654)));
      registerByName(67, decodeString(31405, 19678), (new StairBlock2(cobblestone.getDefaultState())).setUnlocalizedName(decodeString(31408, -29970)));
      registerByName(68, decodeString(31711, 20041), (new HorizontalPanelBlock()).setBlastResistance(1.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31245, 3840)).disableDrops());
      registerByName(69, decodeString(31713, 14199), (new LeverBlock()).setBlastResistance(0.5F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31256, -24491)));
      registerByName(70, decodeString(31438, 25220), (new PressurePlateBlock(BlockMaterial.plantMaterial, Mode.MOBS)).setBlastResistance(0.5F).setSoundType(soundWood).setUnlocalizedName(decodeString(31466, -27756)));
      registerByName(71, decodeString(31632, 3790), (new DoorBlock(BlockMaterial.iron)).setBlastResistance(5.0F).setSoundType(soundAnvil).setUnlocalizedName(decodeString(31299, 30178)).disableDrops());
      registerByName(72, decodeString(31258, 23653), (new PressurePlateBlock(BlockMaterial.wood, Mode.EVERYTHING)).setBlastResistance(0.5F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31620, 18829)));
      registerByName(73, decodeString(31468, -23818), (new RedstoneOreBlock(false)).setBlastResistance(3.0F).setDigResistance(5.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31277, -1372)).setCreativeTab(CreativeTabs.tabBlock));
      registerByName(74, decodeString(31453, -14298), (new RedstoneOreBlock(true)).setLightOpacity(0.625F).setBlastResistance(3.0F).setDigResistance(5.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31616, 243)));
      registerByName(75, decodeString(31232, -28648), (new RedstoneTorch(false)).setBlastResistance(0.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31628, -12005)));
      registerByName(76, decodeString(31427, -7411), (new RedstoneTorch(true)).setBlastResistance(0.0F).setLightOpacity(0.5F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31253, 14067)).setCreativeTab(CreativeTabs.tabRedstone));
      registerByName(77, decodeString(31455, 18239), (new StoneButtonBlock()).setBlastResistance(0.5F).setSoundType(soundWood).setUnlocalizedName(decodeString(31681, -1056)));
      registerByName(78, decodeString(31701, 9780), (new SnowLayerBlock()).setBlastResistance(0.1F).setSoundType(Block.soundCloth).setUnlocalizedName(decodeString(31411, 13130)).setLightLevel(0));
      registerByName(79, decodeString(31347, 2030), (new WebBlock()).setBlastResistance(0.5F).setLightLevel(3).setSoundType(soundMetal).setUnlocalizedName(decodeString(31690, 15659)));
      registerByName(80, decodeString(31416, -23160), (new SnowBlock()).setBlastResistance(0.2F).setSoundType(Block.soundCloth).setUnlocalizedName(decodeString(31416, -23160)));
      registerByName(81, decodeString(31467, 19938), (new ReedBlock()).setBlastResistance(0.4F).setSoundType(soundSand).setUnlocalizedName(decodeString(31475, -16325)));
      registerByName(82, decodeString(31307, 24787), (new ClayBlock()).setBlastResistance(0.6F).setSoundType(soundGrass).setUnlocalizedName(decodeString(31364, 19051)));
      registerByName(83, decodeString(31424, 11750), (new StemBlock2()).setBlastResistance(0.0F).setSoundType(soundStone).setUnlocalizedName(decodeString(31323, -13686)).disableDrops());
      registerByName(84, decodeString(31326, -30654), (new JukeboxBlock()).setBlastResistance(2.0F).setDigResistance(10.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31369, -13137)));
      registerByName(85, decodeString(31417, -31210), (new FenceBlock(BlockMaterial.wood, TreeColorUtil.getMapColor(TreeType.OAK))).setBlastResistance(2.0F).setDigResistance(5.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31439, 26029)));
      Block pumpkin = (new PumpkinBlock()).setBlastResistance(1.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31384, -1295));
      registerByName(86, decodeString(31247, -27480), pumpkin);
      registerByName(87, decodeString(31736, -25168), (new NetherrackBlock()).setBlastResistance(0.4F).setSoundType(soundWood).setUnlocalizedName(decodeString(31395, 30637)));
      registerByName(88, decodeString(31741, 28623), (new SoulSandBlock()).setBlastResistance(0.5F).setSoundType(soundGravel).setUnlocalizedName(decodeString(31415, -13431)));
      registerByName(89, decodeString(31656, -18819), (new MineralOreBlock(BlockMaterial.glass)).setBlastResistance(0.3F).setSoundType(soundMetal).setLightOpacity(1.0F).setUnlocalizedName(decodeString(31479, -13075)));
      registerByName(90, decodeString(31633, 17160), (new PortalBlock()).setBlastResistance(-1.0F).setSoundType(soundMetal).setLightOpacity(0.75F).setUnlocalizedName(decodeString(31412, -28868)));
      registerByName(91, decodeString(31617, 16549), (new PumpkinBlock()).setBlastResistance(1.0F).setSoundType(soundGlass).setLightOpacity(1.0F).setUnlocalizedName(decodeString(31649, -22457)));
      registerByName(92, decodeString(31720, 21396), (new CakeBlock()).setBlastResistance(0.5F).setSoundType(soundSand).setUnlocalizedName(decodeString(31294, -12297)).disableDrops());
      registerByName(93, decodeString(31733, -16447), (new RepeaterBlock(false)).setBlastResistance(0.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31274, 13499)).disableDrops());
      registerByName(94, decodeString(31346, 4523), (new RepeaterBlock(true)).setBlastResistance(0.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31317, 22116)).disableDrops());
      registerByName(95, decodeString(31269, 22790), (new StainedGlassBlock(BlockMaterial.glass)).setBlastResistance(0.3F).setSoundType(soundMetal).setUnlocalizedName(decodeString(31640, 24219)));
      registerByName(96, decodeString(31618, -10301), (new TrapDoorBlock()).setBlastResistance(3.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31481, -25420)).disableDrops());
      registerByName(97, decodeString(31714, 8188), (new SilverfishBlock()).setBlastResistance(0.75F).setUnlocalizedName(decodeString(31707, 23986)));
      Block stoneBrick = (new StoneBrickBlock()).setBlastResistance(1.5F).setDigResistance(10.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31366, -10632));
      registerByName(98, decodeString(31742, -6076), stoneBrick);
      registerByName(99, decodeString(31426, 23064), (new StairBlock(BlockMaterial.wood, Item.dirt, brownMushroom)).setBlastResistance(0.2F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31345, 23620)));
      registerByName(100, decodeString(31723, 12268), (new StairBlock(BlockMaterial.wood, Item.red, redMushroom)).setBlastResistance(0.2F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31345, 23620)));
      registerByName(101, decodeString(31647, -17264), (new PaneBlock(BlockMaterial.iron, true)).setBlastResistance(5.0F).setDigResistance(10.0F).setSoundType(soundAnvil).setUnlocalizedName(decodeString(31443, 6439)));
      registerByName(102, decodeString(31358, 1573), (new PaneBlock(BlockMaterial.glass, false)).setBlastResistance(0.3F).setSoundType(soundMetal).setUnlocalizedName(decodeString(31240, -14784)));
      Block melon = (new MelonBlock()).setBlastResistance(1.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31399, 31905));
      registerByName(103, decodeString(31413, -29863), melon);
      registerByName(104, decodeString(31304, -26037), (new StemBlock(pumpkin)).setBlastResistance(0.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31694, 23448)));
      registerByName(105, decodeString(31464, -32027), (new StemBlock(melon)).setBlastResistance(0.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31273, -6556)));
      registerByName(106, decodeString(31259, -30799), (new GlassPane()).setBlastResistance(0.2F).setSoundType(soundStone).setUnlocalizedName(decodeString(31474, -27394)));
      registerByName(107, decodeString(31271, -10075), (new TrapDoorBlock2(TreeType.OAK)).setBlastResistance(2.0F).setDigResistance(5.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31482, -20323)));
      registerByName(108, decodeString(31422, 19824), (new StairBlock2(brick.getDefaultState())).setUnlocalizedName(decodeString(31340, 22020)));
      registerByName(109, decodeString(31648, 12196), (new StairBlock2(BlockStateUtil3.withProperty(stoneBrick.getDefaultState(), StoneBrickBlock.VARIANT, StoneBrickType.DEFAULT))).setUnlocalizedName(decodeString(31670, 19934)));
      registerByName(110, decodeString(31728, 15019), (new MyceliumBlock()).setBlastResistance(0.6F).setSoundType(soundStone).setUnlocalizedName(decodeString(31301, -18522)));
      registerByName(111, decodeString(31506, 10032), (new CarpetBlock()).setBlastResistance(0.0F).setSoundType(soundStone).setUnlocalizedName(decodeString(31252, 10050)));
      Block netherBrick = (new NetherBrickBlock()).setBlastResistance(2.0F).setDigResistance(10.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31239, -6877)).setCreativeTab(CreativeTabs.tabBlock);
      registerByName(112, decodeString(31636, -24910), netherBrick);
      registerByName(113, decodeString(31234, 17135), (new FenceBlock(BlockMaterial.plantMaterial, Item.netherrack)).setBlastResistance(2.0F).setDigResistance(10.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31300, 15144)));
      registerByName(114, decodeString(31291, 4861), (new StairBlock2(netherBrick.getDefaultState())).setUnlocalizedName(decodeString(31715, 28296)));
      registerByName(115, decodeString(31508, 3561), (new NetherWartBlock()).setUnlocalizedName(decodeString(31353, -6289)));
      registerByName(116, decodeString(31655, 10317), (new EnchantmentTableBlock()).setBlastResistance(5.0F).setDigResistance(2000.0F).setUnlocalizedName(decodeString(31441, -4086)));
      registerByName(117, decodeString(31718, 14236), (new BrewingStandBlock()).setBlastResistance(0.5F).setLightOpacity(0.125F).setUnlocalizedName(decodeString(31510, -29725)));
      registerByName(118, decodeString(31386, 14255), (new CauldronBlock()).setBlastResistance(2.0F).setUnlocalizedName(decodeString(31290, -19683)));
      registerByName(119, decodeString(31676, 21732), (new Carpet(BlockMaterial.portal)).setBlastResistance(-1.0F).setDigResistance(6000000.0F));
      registerByName(120, decodeString(31383, 24305), (new PostedLidBlock()).setSoundType(soundMetal).setLightOpacity(0.125F).setBlastResistance(-1.0F).setUnlocalizedName(decodeString(31621, -11654)).setDigResistance(6000000.0F).setCreativeTab(CreativeTabs.tabDecorations));
      registerByName(121, decodeString(31355, 9522), (new Block(BlockMaterial.plantMaterial, Item.sand)).setBlastResistance(3.0F).setDigResistance(15.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31462, -5506)).setCreativeTab(CreativeTabs.tabBlock));
      registerByName(122, decodeString(31658, -24324), (new DragonEggBlock()).setBlastResistance(3.0F).setDigResistance(15.0F).setSoundType(soundWood).setLightOpacity(0.125F).setUnlocalizedName(decodeString(31724, 30705)));
      registerByName(123, decodeString(31336, -7660), (new Farmland(false)).setBlastResistance(0.3F).setSoundType(soundMetal).setUnlocalizedName(decodeString(31708, 24963)).setCreativeTab(CreativeTabs.tabRedstone));
      registerByName(124, decodeString(31447, 13428), (new Farmland(true)).setBlastResistance(0.3F).setSoundType(soundMetal).setUnlocalizedName(decodeString(31393, -9194)));
      registerByName(125, decodeString(31698, 14621), (new DoubleWoodSlabBlock()).setBlastResistance(2.0F).setDigResistance(5.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31674, 26435)));
      registerByName(126, decodeString(31257, 16656), (new NonSolidCubeBlock()).setBlastResistance(2.0F).setDigResistance(5.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31268, -1636)));
      registerByName(127, decodeString(31663, -9548), (new JungleFruitBlock()).setBlastResistance(0.2F).setDigResistance(5.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31315, 155)));
      registerByName(128, decodeString(31645, 19634), (new StairBlock2(BlockStateUtil3.withProperty(sandstone.getDefaultState(), SandstoneBlock.VARIANT, RedSandstoneType.SMOOTH))).setUnlocalizedName(decodeString(31685, 13435)));
      registerByName(129, decodeString(31442, -13646), (new OreBlock2()).setBlastResistance(3.0F).setDigResistance(5.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31248, 16370)));
      registerByName(130, decodeString(31472, 11832), (new BookshelfBlock()).setBlastResistance(22.5F).setDigResistance(1000.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31264, 4117)).setLightOpacity(0.5F));
      registerByName(131, decodeString(31458, 482), (new TripWireHookBlock()).setUnlocalizedName(decodeString(31357, 23826)));
      registerByName(132, decodeString(31641, 22484), (new TripWireBlock()).setUnlocalizedName(decodeString(31352, 16909)));
      registerByName(133, decodeString(31431, 2982), (new Block(BlockMaterial.iron, Item.emerald)).setBlastResistance(5.0F).setDigResistance(10.0F).setSoundType(soundAnvil).setUnlocalizedName(decodeString(31255, -18807)).setCreativeTab(CreativeTabs.tabBlock));
      registerByName(134, decodeString(31241, -11906), (new StairBlock2(BlockStateUtil3.withProperty(planks.getDefaultState(), Sapling.VARIANT, TreeType.SPRUCE))).setUnlocalizedName(decodeString(31368, 23107)));
      registerByName(135, decodeString(31286, 17104), (new StairBlock2(BlockStateUtil3.withProperty(planks.getDefaultState(), Sapling.VARIANT, TreeType.BIRCH))).setUnlocalizedName(decodeString(31740, -17396)));
      registerByName(136, decodeString(31251, 5511), (new StairBlock2(BlockStateUtil3.withProperty(planks.getDefaultState(), Sapling.VARIANT, TreeType.JUNGLE))).setUnlocalizedName(decodeString(31333, 27383)));
      registerByName(137, decodeString(31388, 1562), (new CommandBlock()).unbreakable().setDigResistance(6000000.0F).setUnlocalizedName(decodeString(31379, -28946)));
      registerByName(138, decodeString(31385, 13747), (new BeaconBlock()).setUnlocalizedName(decodeString(31477, -23024)).setLightOpacity(1.0F));
      registerByName(139, decodeString(31292, 21775), (new WallBlock(cobblestone)).setUnlocalizedName(decodeString(31298, -2543)));
      registerByName(140, decodeString(31281, 28029), (new FlowerPotBlock()).setBlastResistance(0.0F).setSoundType(soundDefault).setUnlocalizedName(decodeString(31330, -27995)));
      registerByName(141, decodeString(31661, -14502), (new GrowingPlantBlock()).setUnlocalizedName(decodeString(31284, 24106)));
      registerByName(142, decodeString(31638, -15386), (new PotatoBlock()).setUnlocalizedName(decodeString(31622, 31509)));
      registerByName(143, decodeString(31235, 1996), (new WoodButtonBlock()).setBlastResistance(0.5F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31265, 5621)));
      registerByName(144, decodeString(31693, -22742), (new SkullBlock()).setBlastResistance(1.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31457, -2881)));
      registerByName(145, decodeString(31446, -21154), (new AnvilBlock()).setBlastResistance(5.0F).setSoundType(soundWater).setDigResistance(2000.0F).setUnlocalizedName(decodeString(31322, -3924)));
      registerByName(146, decodeString(31381, 31293), (new ChestBlock(1)).setBlastResistance(2.5F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31349, -16103)));
      registerByName(147, decodeString(31376, -17579), (new WeightedPressurePlateBlock(BlockMaterial.iron, 15, Item.gold)).setBlastResistance(0.5F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31626, -4410)));
      registerByName(148, decodeString(31348, 4378), (new WeightedPressurePlateBlock(BlockMaterial.iron, 150)).setBlastResistance(0.5F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31460, 9713)));
      registerByName(149, decodeString(31729, 22651), (new ComparatorBlock(false)).setBlastResistance(0.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31305, -27524)).disableDrops());
      registerByName(150, decodeString(31435, 8349), (new ComparatorBlock(true)).setBlastResistance(0.0F).setLightOpacity(0.625F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31354, -12764)).disableDrops());
      registerByName(151, decodeString(31365, 25566), new DaylightDetectorBlock(false));
      registerByName(152, decodeString(31406, 31881), (new CompressedPoweredBlock(BlockMaterial.iron, Item.tnt)).setBlastResistance(5.0F).setDigResistance(10.0F).setSoundType(soundAnvil).setUnlocalizedName(decodeString(31303, -6696)).setCreativeTab(CreativeTabs.tabRedstone));
      registerByName(153, decodeString(31283, -17889), (new OreBlock2(Item.netherrack)).setBlastResistance(3.0F).setDigResistance(5.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31687, 32438)));
      registerByName(154, decodeString(31332, -25199), (new TrapDoorBlock()).setBlastResistance(3.0F).setDigResistance(8.0F).setSoundType(soundAnvil).setUnlocalizedName(decodeString(31401, -5875)));
      Block quartz = (new QuartzBlock()).setSoundType(soundWood).setBlastResistance(0.8F).setUnlocalizedName(decodeString(31739, 7313));
      registerByName(155, decodeString(31262, 15001), quartz);
      registerByName(156, decodeString(31737, 26130), (new StairBlock2(BlockStateUtil3.withProperty(quartz.getDefaultState(), QuartzBlock.VARIANT, QuartzVariant.DEFAULT))).setUnlocalizedName(decodeString(31236, -26211)));
      registerByName(157, decodeString(31637, 10401), (new PoweredRailBlock()).setBlastResistance(0.7F).setSoundType(soundAnvil).setUnlocalizedName(decodeString(31677, -2569)));
      registerByName(158, decodeString(31428, 3870), (new DispenserBlock()).setBlastResistance(3.5F).setSoundType(soundWood).setUnlocalizedName(decodeString(31287, -26850)));
      registerByName(159, decodeString(31679, -14512), (new ColoredBlock(BlockMaterial.plantMaterial)).setBlastResistance(1.25F).setDigResistance(7.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31686, -28676)));
      registerByName(160, decodeString(31403, 31876), (new StainedGlassPaneBlock()).setBlastResistance(0.3F).setSoundType(soundMetal).setUnlocalizedName(decodeString(31429, 706)));
      registerByName(161, decodeString(31309, 3275), (new NewLeaves()).setUnlocalizedName(decodeString(31272, -12280)));
      registerByName(162, decodeString(31327, -13194), (new AcaciaDarkOakLeavesBlock()).setUnlocalizedName(decodeString(31266, 6907)));
      registerByName(163, decodeString(31709, -8592), (new StairBlock2(BlockStateUtil3.withProperty(planks.getDefaultState(), Sapling.VARIANT, TreeType.ACACIA))).setUnlocalizedName(decodeString(31448, -1376)));
      registerByName(164, decodeString(31367, 23365), (new StairBlock2(BlockStateUtil3.withProperty(planks.getDefaultState(), Sapling.VARIANT, TreeType.DARK_OAK))).setUnlocalizedName(decodeString(31450, -30734)));
      registerByName(165, decodeString(31700, 5185), (new SlimeBlock()).setUnlocalizedName(decodeString(31244, -20390)).setSoundType(soundLadder));
      registerByName(166, decodeString(31716, 24485), (new BarrierBlock()).setUnlocalizedName(decodeString(31437, -29357)));
      registerByName(167, decodeString(31476, -21089), (new TrapDoorBlock()).setBlastResistance(5.0F).setSoundType(soundAnvil).setUnlocalizedName(decodeString(31377, -6754)).disableDrops());
      registerByName(168, decodeString(31329, -2299), (new PrismarineBlock()).setBlastResistance(1.5F).setDigResistance(10.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31485, -26365)));
      registerByName(169, decodeString(31275, 15043), (new ExperienceBlock(BlockMaterial.glass)).setBlastResistance(0.3F).setSoundType(soundMetal).setLightOpacity(1.0F).setUnlocalizedName(decodeString(31689, 1354)));
      registerByName(170, decodeString(31657, -8484), (new HayBlock()).setBlastResistance(0.5F).setSoundType(soundStone).setUnlocalizedName(decodeString(31697, -28835)).setCreativeTab(CreativeTabs.tabBlock));
      registerByName(171, decodeString(31727, -18372), (new CarpetBlock()).setBlastResistance(0.1F).setSoundType(soundSand).setUnlocalizedName(decodeString(31249, 30237)).setLightLevel(0));
      registerByName(172, decodeString(31391, -13914), (new HardenedClayBlock()).setBlastResistance(1.25F).setDigResistance(7.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31311, -412)));
      registerByName(173, decodeString(31337, 22602), (new Block(BlockMaterial.plantMaterial, Item.black)).setBlastResistance(5.0F).setDigResistance(10.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31278, -9355)).setCreativeTab(CreativeTabs.tabBlock));
      registerByName(174, decodeString(31673, 2412), (new IceBlock()).setBlastResistance(0.5F).setSoundType(soundMetal).setUnlocalizedName(decodeString(31263, -4825)));
      registerByName(175, decodeString(31623, -4642), new DoublePlantBlock());
      registerByName(176, decodeString(31339, -7411), (new StackableBlock()).setBlastResistance(1.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31662, -8754)).disableDrops());
      registerByName(177, decodeString(31335, 25636), (new FacingSlabBlock()).setBlastResistance(1.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31351, 18170)).disableDrops());
      registerByName(178, decodeString(31721, -26961), new DaylightDetectorBlock(true));
      Block redSandstone = (new RedSandstoneBlock()).setSoundType(soundWood).setBlastResistance(0.8F).setUnlocalizedName(decodeString(31410, -11850));
      registerByName(179, decodeString(31390, -19239), redSandstone);
      registerByName(180, decodeString(31261, 20614), (new StairBlock2(BlockStateUtil3.withProperty(redSandstone.getDefaultState(), RedSandstoneBlock.VARIANT, RedSandstoneType.SMOOTH))).setUnlocalizedName(decodeString(31743, -24960)));
      registerByName(181, decodeString(31288, -22265), (new DoubleStoneSlabNewBlock()).setBlastResistance(2.0F).setDigResistance(10.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31308, -13496)));
      registerByName(182, decodeString(31293, -16736), (new HalfStoneSlabNewBlock()).setBlastResistance(2.0F).setDigResistance(10.0F).setSoundType(soundWood).setUnlocalizedName(decodeString(31378, 23160)));
      registerByName(183, decodeString(31627, -21883), (new TrapDoorBlock2(TreeType.SPRUCE)).setBlastResistance(2.0F).setDigResistance(5.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31254, 1487)));
      registerByName(184, decodeString(31671, 21198), (new TrapDoorBlock2(TreeType.BIRCH)).setBlastResistance(2.0F).setDigResistance(5.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31279, 14767)));
      registerByName(185, decodeString(31350, -27045), (new TrapDoorBlock2(TreeType.JUNGLE)).setBlastResistance(2.0F).setDigResistance(5.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31667, 28524)));
      registerByName(186, decodeString(31704, -15420), (new TrapDoorBlock2(TreeType.DARK_OAK)).setBlastResistance(2.0F).setDigResistance(5.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31246, -23905)));
      registerByName(187, decodeString(31459, -4596), (new TrapDoorBlock2(TreeType.ACACIA)).setBlastResistance(2.0F).setDigResistance(5.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31654, -29971)));
      registerByName(188, decodeString(31374, -23686), (new FenceBlock(BlockMaterial.wood, TreeColorUtil.getMapColor(TreeType.SPRUCE))).setBlastResistance(2.0F).setDigResistance(5.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31699, 19000)));
      registerByName(189, decodeString(31717, -23615), (new FenceBlock(BlockMaterial.wood, TreeColorUtil.getMapColor(TreeType.BIRCH))).setBlastResistance(2.0F).setDigResistance(5.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31470, -19053)));
      registerByName(190, decodeString(31238, 8390), (new FenceBlock(BlockMaterial.wood, TreeColorUtil.getMapColor(TreeType.JUNGLE))).setBlastResistance(2.0F).setDigResistance(5.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31644, 21250)));
      registerByName(191, decodeString(31672, -28775), (new FenceBlock(BlockMaterial.wood, TreeColorUtil.getMapColor(TreeType.DARK_OAK))).setBlastResistance(2.0F).setDigResistance(5.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31643, 19521)));
      registerByName(192, decodeString(31678, 2153), (new FenceBlock(BlockMaterial.wood, TreeColorUtil.getMapColor(TreeType.ACACIA))).setBlastResistance(2.0F).setDigResistance(5.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31625, -31336)));
      registerByName(193, decodeString(31363, 32416), (new DoorBlock(BlockMaterial.wood)).setBlastResistance(3.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31359, -15029)).disableDrops());
      registerByName(194, decodeString(31505, -28216), (new DoorBlock(BlockMaterial.wood)).setBlastResistance(3.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31334, -1760)).disableDrops());
      registerByName(195, decodeString(31343, 2863), (new DoorBlock(BlockMaterial.wood)).setBlastResistance(3.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31731, -24823)).disableDrops());
      registerByName(196, decodeString(31719, 31592), (new DoorBlock(BlockMaterial.wood)).setBlastResistance(3.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31423, -14096)).disableDrops());
      registerByName(197, decodeString(31282, 31735), (new DoorBlock(BlockMaterial.wood)).setBlastResistance(3.0F).setSoundType(soundGlass).setUnlocalizedName(decodeString(31684, 560)).disableDrops());
      EnumUtil.validate(registry);
      Iterator iterator = EnumUtil.iterator(registry);

      while(IteratorUtil.hasNext(iterator)) {
         Block block = (Block)IteratorUtil.next(iterator);

         try {
            if (block.material == BlockMaterial.AIR) {
               block.tickable = false;
               continue;
            }
         } catch (NumberFormatException e) {
            throw wrapException(e);
         }

         boolean bl = false;
         boolean isStairs = block instanceof StairBlock2;
         boolean isSlab = block instanceof SlabBlock;
         boolean isFarmland = block == farmland;
         boolean translucent = block.solid;

         boolean noLight;
         try {
            noLight = block.lightLevel == 0;
         } catch (NumberFormatException e) {
            throw wrapException(e);
         }

         try {
            bl = isStairs || isSlab || isFarmland || translucent || noLight;
         } catch (NumberFormatException e) {
            throw wrapException(e);
         }

         block.tickable = bl;
      }

      iterator = EnumUtil.iterator(registry);

      while(IteratorUtil.hasNext(iterator)) {
         Block block = (Block)IteratorUtil.next(iterator);
         UnmodifiableIterator states = ImmutableListUtil.iterator(SharedState.getValidStates(block.getStateContainer()));

         while(IteratorUtil.hasNext(states)) {
            BlockState2 state = (BlockState2)IteratorUtil.next(states);
            int stateId = EnumUtil.getId(registry, block) << 4 | block.getMetaFromState(state);
            ContainerUtil.setItem(slots, state, stateId);
         }
      }

      air = getBlockById(0);
      liquid = getBlockById(10);
      Block.brick = getBlockById(112);
      fence = getBlockById(113);
      stateMap = slots;
   }

   public static void spawnItemEntity(World world, GridPosition pos, ItemStack stack) {
      try {
         if (world.isRemote || !GameRulesUtil.getBoolean(WorldFacade.getGameRules(world), decodeString(31451, -10140))) {
            return;
         }
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }

      float spread = 0.5F;
      double offsetX = RandomUtil.nextFloat(world.rand) * spread + 0.25D;
      double offsetY = RandomUtil.nextFloat(world.rand) * spread + 0.25D;
      double offsetZ = RandomUtil.nextFloat(world.rand) * spread + 0.25D;
      ItemEntity entity = new ItemEntity(world, BlockPosUtil.getX(pos) + offsetX, BlockPosUtil.getY(pos) + offsetY, BlockPosUtil.getZ(pos) + offsetZ, stack);
      WorldUtil2.setDefaultPickupDelay(entity);
      WorldFacade.spawnEntity(world, entity);
   }

   private static void register(int id, ResourceId key, Block block) {
      EnumUtil.register(registry, id, key, block);
   }

   private static void registerByName(int id, String name, Block block) {
      register(id, new ResourceId(name), block);
   }

   public boolean isOpaque() {
      return this.opaque;
   }

   public int getLightLevel() {
      return this.lightLevel;
   }

   protected Block setLightLevel(int level) {
      this.lightLevel = level;
      return this;
   }

   public boolean isSolid() {
      return this.solid;
   }

   public int getLightOpacity() {
      return this.lightOpacity;
   }

   public boolean isTickable() {
      return this.tickable;
   }

   public BlockMaterial getMaterial() {
      return this.material;
   }

   public Item getMapColor(BlockState2 state) {
      return this.item;
   }

   public BlockState2 getStateFromMeta(int meta) {
      return this.getDefaultState();
   }

   public int getMetaFromState(BlockState2 state) {
      try {
         if (state != null && !MapUtil.isEmpty(BlockStateUtil3.getProperties(state))) {
            throw new IllegalArgumentException(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(31469, -16802)), state), decodeString(31243, -20645)).toString());
         }
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }

      return 0;
   }

   public BlockState2 getActualState(BlockState2 state, WorldView world, GridPosition pos) {
      return state;
   }

   protected Block setSoundType(Widget sound) {
      this.soundType = sound;
      return this;
   }

   protected Block setLightOpacity(float value) {
      this.lightOpacity = (int)(15.0F * value);
      return this;
   }

   protected Block setDigResistance(float value) {
      this.digResistance = value * 3.0F;
      return this;
   }

   public boolean isFullSolid() {
      try {
         if (!BlockUtil.blocksMovement(this.material)) {
            return false;
         }
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }

      try {
         if (!this.isFullBlock()) {
            return false;
         }
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }

      return true;
   }

   public boolean isSuffocating() {
      try {
         if (!BlockUtil.isOpaque(this.material)) {
            return false;
         }
         if (!this.isFullBlock()) {
            return false;
         }
         if (this.hasTileEntity()) {
            return false;
         }
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }

      return true;
   }

   public boolean isNormalCube() {
      try {
         if (!BlockUtil.blocksMovement(this.material)) {
            return false;
         }
         if (!this.isFullBlock()) {
            return false;
         }
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }

      return true;
   }

   public boolean isFullBlock() {
      return true;
   }

   public boolean isPassable(WorldView world, GridPosition pos) {
      try {
         return !BlockUtil.blocksMovement(this.material);
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }
   }

   public int getRenderType() {
      return 3;
   }

   public boolean isLadder(World world, GridPosition pos) {
      return false;
   }

   protected Block setBlastResistance(float value) {
      try {
         this.blastResistance = value;
         if (this.digResistance < value * 5.0F) {
            this.digResistance = value * 5.0F;
         }

         return this;
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }
   }

   protected Block unbreakable() {
      this.setBlastResistance(-1.0F);
      return this;
   }

   public float getBlastResistance(World world, GridPosition pos) {
      return this.blastResistance;
   }

   public boolean isReplaceable() {
      return this.replaceable;
   }

   protected Block setReplaceable(boolean replaceable) {
      this.replaceable = replaceable;
      return this;
   }

   public boolean isNoSpawning() {
      return this.noSpawning;
   }

   public int getSignalStrength(WorldView world, GridPosition pos) {
      Block block = BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(world, pos));
      int light = BlockAccessHelper.getCombinedLight(world, pos, block.getLightOpacity());

      try {
         if (light != 0 || !(block instanceof SlabBlock)) {
            return light;
         }
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }

      // slabs take their light from the block below
      GridPosition below = BlockPosUtil.down(pos);
      return BlockAccessHelper.getCombinedLight(world, below, BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(world, below)).getLightOpacity());
   }

   protected final void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
      this.boundsMinX = minX;
      this.boundsMinY = minY;
      this.boundsMinZ = minZ;
      this.boundsMaxX = maxX;
      this.boundsMaxY = maxY;
      this.boundsMaxZ = maxZ;
   }

   public boolean canConnectTo(WorldView world, GridPosition pos, Direction side) {
      Block block = BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(world, pos));
      return BlockUtil.isSolid(block.getMaterial());
   }

   public BoundingBox3 getCollisionBoundingBox(World world, GridPosition pos) {
      return new BoundingBox3(BlockPosUtil.getX(pos) + this.boundsMinX, BlockPosUtil.getY(pos) + this.boundsMinY, BlockPosUtil.getZ(pos) + this.boundsMinZ, BlockPosUtil.getX(pos) + this.boundsMaxX, BlockPosUtil.getY(pos) + this.boundsMaxY, BlockPosUtil.getZ(pos) + this.boundsMaxZ);
   }

   public BoundingBox3 getSelectedBoundingBox(World world, GridPosition pos, BlockState2 state) {
      return new BoundingBox3(BlockPosUtil.getX(pos) + this.boundsMinX, BlockPosUtil.getY(pos) + this.boundsMinY, BlockPosUtil.getZ(pos) + this.boundsMinZ, BlockPosUtil.getX(pos) + this.boundsMaxX, BlockPosUtil.getY(pos) + this.boundsMaxY, BlockPosUtil.getZ(pos) + this.boundsMaxZ);
   }

   public boolean isOpaqueCube() {
      return true;
   }

   public boolean shouldRenderFace(BlockState2 state, boolean flag) {
      return this.isRenderable();
   }

   public boolean isRenderable() {
      return true;
   }

   public void randomTick(World world, GridPosition pos, BlockState2 state, Random random) {
      this.scheduledTick(world, pos, state, random);
   }

   public void scheduledTick(World world, GridPosition pos, BlockState2 state, Random random) {
   }

   public void randomDisplayTick(World world, GridPosition pos, BlockState2 state, Random random) {
   }

   public void onBlockAdded(World world, GridPosition pos, BlockState2 state) {
   }

   public void onNeighborChange(World world, GridPosition pos, BlockState2 state, Block neighbor) {
   }

   public int getTickRate(World world) {
      return 10;
   }

   public void breakBlock(World world, GridPosition pos, BlockState2 state) {
   }

   public void onBlockRemoved(World world, GridPosition pos, BlockState2 state) {
   }

   public int quantityDropped(Random random) {
      return 1;
   }

   public BlockBase getItemDropped(BlockState2 state, Random random, int fortune) {
      return ItemUtil.getItemFromBlock(this);
   }

   public boolean isSideSupported(WorldView world, GridPosition pos, Direction side) {
      if (side == Direction.DOWN && this.boundsMinY > 0.0D) {
         return true;
      }
      if (side == Direction.UP && this.boundsMaxY < 1.0D) {
         return true;
      }
      if (side == Direction.NORTH && this.boundsMinZ > 0.0D) {
         return true;
      }
      if (side == Direction.SOUTH && this.boundsMaxZ < 1.0D) {
         return true;
      }
      if (side == Direction.WEST && this.boundsMinX > 0.0D) {
         return true;
      }
      if (side == Direction.EAST && this.boundsMaxX < 1.0D) {
         return true;
      }

      return !BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(world, pos)).isOpaqueCube();
   }

   public boolean shouldSideDraw(WorldView world, GridPosition pos, Direction side) {
      // with the x-ray list active, a listed block is drawn when any of its neighbours would show a face
      if (ClientMode.DEFAULT != ClientState.getMode(ClientState.getInstance()) && XrayModule.enabled
            && ListUtil2.contains(XrayModule.blockIds, IntegerUtils.valueOf(getId(this)))) {
         for (Direction facing : Direction.VALUES) {
            if (this.isSideSupported(world, BlockPosUtil.offset(pos, facing), facing)) {
               return true;
            }
         }
      }

      return this.isSideSupported(world, pos, side);
   }

   public final void dropBlockWithChance(World world, GridPosition pos, BlockState2 state, int fortune) {
      this.dropBlockWithChance(world, pos, state, 1.0F, fortune);
   }

   /**
    * Drops the block's items, each with the given chance; the blocks that drop something of
    * their own override this.
    */
   public void dropBlockWithChance(World world, GridPosition pos, BlockState2 state, float chance, int fortune) {
      this.dropBlockAsItemWithChance(world, pos, state, chance, fortune);
   }

   public void dropBlockAsItemWithChance(World world, GridPosition pos, BlockState2 state, float chance, int fortune) {
      if (!world.isRemote) {
         int count = this.getQuantityDropped(fortune, world.rand);

         for (int i = 0; i < count; i++) {
            if (RandomUtil.nextFloat(world.rand) <= chance) {
               BlockBase drop = this.getItemDropped(state, world.rand, fortune);
               if (drop != null) {
                  spawnItemEntity(world, pos, new ItemStack(drop, 1, this.damageDropped(state)));
               }
            }
         }
      }
   }

   protected void dropXpOnBlockBreak(World world, GridPosition pos, int amount) {
      if (world.isRemote) {
         return;
      }

      while (amount > 0) {
         int split = XpOrbUtil.getXpSplit(amount);
         amount -= split;
         WorldFacade.spawnEntity(world, new XpOrbEntity(world, BlockPosUtil.getX(pos) + 0.5D, BlockPosUtil.getY(pos) + 0.5D, BlockPosUtil.getZ(pos) + 0.5D, split));
      }
   }

   public int damageDropped(BlockState2 state) {
      return 0;
   }

   public float getExplosionResistance(Entity4 exploder) {
      return this.digResistance / 5.0F;
   }

   public void addCollisionBoxesToList(World world, GridPosition pos, BlockState2 state, BoundingBox3 mask, List<BoundingBox3> list, Entity4 entity) {
      this.addCollisionBoxes(world, pos, state, mask, list, entity);
   }

   /**
    * Adds the block's box, where it meets mask, to list; the blocks made of several boxes
    * override this and call it once for each box.
    */
   public void addCollisionBoxes(World world, GridPosition pos, BlockState2 state, BoundingBox3 mask, List<BoundingBox3> list, Entity4 entity) {
      BoundingBox3 box = this.getSelectedBoundingBox(world, pos, state);
      // the local player's boxes go through an event that may cancel or replace them
      if (entity == GameAccessor2.getInstance().player) {
         BlockCollisionEvent event = new BlockCollisionEvent(this, pos, box);
         EventDispatcher.post(event);
         if (EventAccess.isCancelled(event)) {
            return;
         }

         box = EventAccess.getBoundingBox(event);
      }

      if (box != null && BoxMath.intersects(mask, box)) {
         ListUtil2.add(list, box);
      }
   }

   public RayTraceResult collisionRayTrace(World world, GridPosition pos, Vec3 start, Vec3 end) {
      this.setLightUpdate((WorldView) world, pos);
      Vec3 localStart = VecMath.addVector(start, -BlockPosUtil.getX(pos), -BlockPosUtil.getY(pos), -BlockPosUtil.getZ(pos));
      Vec3 localEnd = VecMath.addVector(end, -BlockPosUtil.getX(pos), -BlockPosUtil.getY(pos), -BlockPosUtil.getZ(pos));
      Vec3 minXHit = VecMath.intermediateWithX(localStart, localEnd, this.boundsMinX);
      Vec3 maxXHit = VecMath.intermediateWithX(localStart, localEnd, this.boundsMaxX);
      Vec3 minYHit = VecMath.intermediateWithY(localStart, localEnd, this.boundsMinY);
      Vec3 maxYHit = VecMath.intermediateWithY(localStart, localEnd, this.boundsMaxY);
      Vec3 minZHit = VecMath.intermediateWithZ(localStart, localEnd, this.boundsMinZ);
      Vec3 maxZHit = VecMath.intermediateWithZ(localStart, localEnd, this.boundsMaxZ);
      if (!this.isVecInsideYZBounds(minXHit)) {
         minXHit = null;
      }
      if (!this.isVecInsideYZBounds(maxXHit)) {
         maxXHit = null;
      }
      if (!this.isVecInsideXZBounds(minYHit)) {
         minYHit = null;
      }
      if (!this.isVecInsideXZBounds(maxYHit)) {
         maxYHit = null;
      }
      if (!this.isHitInsideXY(minZHit)) {
         minZHit = null;
      }
      if (!this.isHitInsideXY(maxZHit)) {
         maxZHit = null;
      }

      Vec3 closest = null;
      if (minXHit != null && (closest == null || VecMath.squareDistance(localStart, minXHit) < VecMath.squareDistance(localStart, closest))) {
         closest = minXHit;
      }
      if (maxXHit != null && (closest == null || VecMath.squareDistance(localStart, maxXHit) < VecMath.squareDistance(localStart, closest))) {
         closest = maxXHit;
      }
      if (minYHit != null && (closest == null || VecMath.squareDistance(localStart, minYHit) < VecMath.squareDistance(localStart, closest))) {
         closest = minYHit;
      }
      if (maxYHit != null && (closest == null || VecMath.squareDistance(localStart, maxYHit) < VecMath.squareDistance(localStart, closest))) {
         closest = maxYHit;
      }
      if (minZHit != null && (closest == null || VecMath.squareDistance(localStart, minZHit) < VecMath.squareDistance(localStart, closest))) {
         closest = minZHit;
      }
      if (maxZHit != null && (closest == null || VecMath.squareDistance(localStart, maxZHit) < VecMath.squareDistance(localStart, closest))) {
         closest = maxZHit;
      }
      if (closest == null) {
         return null;
      }

      Direction side = null;
      if (closest == minXHit) {
         side = Direction.WEST;
      }
      if (closest == maxXHit) {
         side = Direction.EAST;
      }
      if (closest == minYHit) {
         side = Direction.DOWN;
      }
      if (closest == maxYHit) {
         side = Direction.UP;
      }
      if (closest == minZHit) {
         side = Direction.NORTH;
      }
      if (closest == maxZHit) {
         side = Direction.SOUTH;
      }

      return new RayTraceResult(VecMath.addVector(closest, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)), side, pos);
   }

   public float getPlayerRelativeBlockHardness(PlayerEntity player, World world, GridPosition pos) {
      float hardness = this.getBlastResistance(world, pos);
      if (hardness < 0.0F) {
         return 0.0F;
      }

      if (LivingCreatureUtil.canHarvestBlock(player, this)) {
         return LivingCreatureUtil.getBreakSpeed(player, this) / hardness / 30.0F;
      }

      return LivingCreatureUtil.getBreakSpeed(player, this) / hardness / 100.0F;
   }

   private boolean isVecInsideYZBounds(Vec3 vec) {
      return vec != null && vec.yCoord >= this.boundsMinY && vec.yCoord <= this.boundsMaxY && vec.zCoord >= this.boundsMinZ && vec.zCoord <= this.boundsMaxZ;
   }

   public void onExploded(World world, GridPosition pos, Explosion explosion) {
   }

   private boolean isVecInsideXZBounds(Vec3 vec) {
      return vec != null && vec.xCoord >= this.boundsMinX && vec.xCoord <= this.boundsMaxX && vec.zCoord >= this.boundsMinZ && vec.zCoord <= this.boundsMaxZ;
   }

   public boolean canConnectToward(World world, GridPosition pos, Direction side, ItemStack stack) {
      return this.isWithinFace(world, pos, side);
   }

   public boolean isWithinFace(World world, GridPosition pos, Direction side) {
      return this.isSolidAt(world, pos);
   }

   public boolean isSolidAt(World world, GridPosition pos) {
      return BlockUtil.isReplaceable(BlockStateUtil3.getBlock(WorldFacade.getBlockState(world, pos)).material);
   }

   public boolean onBlockActivated(World world, GridPosition pos, BlockState2 state, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ) {
      return false;
   }

   public void onEntityWalk(World world, GridPosition pos, Entity4 entity) {
   }

   public BlockState2 getStateForPlacement(World world, GridPosition pos, Direction side, float hitX, float hitY, float hitZ, int meta, LivingCreature placer) {
      return this.getStateFromMeta(meta);
   }

   public void onBlockClicked(World world, GridPosition pos, PlayerEntity player) {
   }

   public Vec3 modifyCollisionRay(World world, GridPosition pos, Entity4 entity, Vec3 motion) {
      return motion;
   }

   public void setLightUpdate(WorldView world, GridPosition pos) {
      this.onBlockPlacedBy(world, pos);
   }

   public final double getMinX() {
      return this.boundsMinX;
   }

   public final double getMaxX() {
      return this.boundsMaxX;
   }

   public final double getMinY() {
      return this.boundsMinY;
   }

   public final double getMaxY() {
      return this.boundsMaxY;
   }

   public final double getMinZ() {
      return this.boundsMinZ;
   }

   public final double getMaxZ() {
      return this.boundsMaxZ;
   }

   public int getRenderColor() {
      return 16777215;
   }

   public int getColorMultiplier(BlockState2 state) {
      return 16777215;
   }

   public int getColorAt(WorldView world, GridPosition pos, int pass) {
      return 16777215;
   }

   public final int getWeakPower(WorldView world, GridPosition pos) {
      return this.getColorAt(world, pos, 0);
   }

   public int getStrongPower(WorldView world, GridPosition pos, BlockState2 state, Direction side) {
      return 0;
   }

   public boolean hasTileEntity() {
      return false;
   }

   /**
    * Drops the block's items at pos, as breaking it would.
    */
   public void dropExperience(World world, GridPosition pos, BlockState state, int fortune) {
      this.dropBlockWithChance(world, pos, (BlockState2)state, fortune);
   }

   public boolean canProvidePower() {
      return false;
   }

   public boolean hasComparatorOutput() {
      return false;
   }

   public void onEntityInside(World world, GridPosition pos, BlockState2 state, Entity4 entity) {
   }

   public int getWeakPowerSide(WorldView world, GridPosition pos, BlockState2 state, Direction side) {
      return 0;
   }

   public void onBlockLoaded() {
   }

   public void harvestBlock(World world, PlayerEntity player, GridPosition pos, BlockState2 state, TileEntity te) {
      try {
         LivingCreatureUtil.addStat(player, ParticleTypes.mineBlockStats[getId(this)]);
         LivingCreatureUtil.addExhaustion(player, 0.025F);
         if (!this.canHarvest() || !BlockStateUtil2.hasSilkTouch(player)) {
            this.dropBlockWithChance(world, pos, state, BlockStateUtil2.getFortuneLevel(player));
            return;
         }
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }

      ItemStack stack = this.createDropStack(state);
      if (stack != null) {
         spawnItemEntity(world, pos, stack);
      }

   }

   protected boolean canHarvest() {
      try {
         if (!this.isFullBlock()) {
            return false;
         }
         if (this.noSpawning) {
            return false;
         }
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }

      return true;
   }

   protected ItemStack createDropStack(BlockState2 state) {
      int meta = 0;
      BlockBase drop = ItemUtil.getItemFromBlock(this);

      try {
         if (drop != null && ItemUtil.getHasSubtypes(drop)) {
            meta = this.getMetaFromState(state);
         }
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }

      return new ItemStack(drop, 1, meta);
   }

   public int getQuantityDropped(int fortune, Random random) {
      return this.quantityDropped(random);
   }

   public void onBlockHarvested(World world, GridPosition pos, BlockState2 state, LivingCreature placer, ItemStack stack) {
   }

   public boolean isNotSolidSurface() {
      try {
         if (BlockUtil.isSolid(this.material)) {
            return false;
         }
         if (BlockUtil.isLiquid(this.material)) {
            return false;
         }
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }

      return true;
   }

   public boolean isCollidable() {
      try {
         if (!BlockUtil.blocksMovement(this.material)) {
            return false;
         }
         if (!this.isFullBlock()) {
            return false;
         }
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }

      return true;
   }

   public String getLocalizedName() {
      return I18nUtil.translate(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), this.getUnlocalizedKey()), decodeString(31725, -8247)).toString());
   }

   public String getUnlocalizedKey() {
      return StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(31682, -13812)), this.unlocalizedName).toString();
   }

   public Block setUnlocalizedName(String name) {
      this.unlocalizedName = name;
      return this;
   }

   public boolean receiveClientEvent(World world, GridPosition pos, BlockState2 state, int eventId, int eventParam) {
      return false;
   }

   public boolean getDrops() {
      return this.visible;
   }

   protected Block disableDrops() {
      this.visible = false;
      return this;
   }

   public int getPushReaction() {
      return BlockUtil.getMobilityFlag(this.material);
   }

   public RenderLayer getRenderLayer() {
      try {
         if (!XrayModule.enabled) {
            return RenderLayer.SOLID;
         }
         // with the x-ray list active, only listed blocks stay solid
         if (!ListUtil2.contains(XrayModule.blockIds, IntegerUtils.valueOf(getId(this)))) {
            return RenderLayer.TRANSLUCENT;
         }
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }

      return RenderLayer.SOLID;
   }

   public void onLanded(World world, GridPosition pos, Entity4 entity, float fallDistance) {
      EntityUtil.fall(entity, fallDistance, 1.0F);
   }

   /**
    * An entity is inside this block (its box reaches into the cell).
    */
   public void onFallenUpon(World world, GridPosition pos, BlockState2 state, Entity4 entity) {
   }

   public void slowEntity(World world, Entity4 entity) {
      entity.motionY = 0.0D;
   }

   public BlockBase getPickBlock(World world, GridPosition pos) {
      return ItemUtil.getItemFromBlock(this);
   }

   public int getMetaAt(World world, GridPosition pos) {
      return this.damageDropped(WorldFacade.getBlockState(world, pos));
   }

   public void getSubBlocks(BlockBase item, CreativeTabs tab, List<ItemStack> list) {
      ListUtil2.add(list, new ItemStack(item, 1, 0));
   }

   public CreativeTabs getCreativeTabOf() {
      return this.creativeTab;
   }

   public Block setCreativeTab(CreativeTabs tab) {
      this.creativeTab = tab;
      return this;
   }

   public void onPlayerDestroy(World world, GridPosition pos, BlockState2 state, PlayerEntity player) {
   }

   public void onBlockExplosion(World world, GridPosition pos) {
   }

   public boolean isLiquid() {
      return false;
   }

   public boolean isCollisionEnabled() {
      return true;
   }

   public boolean canEntitySpawn(Explosion explosion) {
      return true;
   }

   public boolean isEquivalentTo(Block other) {
      return this == other;
   }

   public float getSpeedFactor() {
      try {
         if (this.isFullSolid()) {
            return XrayModule.enabled ? 1.0F : 0.2F;
         }

         return 1.0F;
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }
   }

   public boolean isFlammable() {
      return false;
   }

   public int getBlockBrightness(World world, GridPosition pos) {
      return 0;
   }

   public BlockState2 rotateState(BlockState2 state) {
      return state;
   }

   protected BlockStateContainer createStateContainer() {
      return new BlockStateContainer(this);
   }

   public BlockStateContainer getStateContainer() {
      return this.stateContainer;
   }

   public final BlockState2 getDefaultState() {
      return this.defaultState;
   }

   protected final void setDefaultState(BlockState2 state) {
      this.defaultState = state;
   }

   public EnumBlockRenderType getOffsetType() {
      return EnumBlockRenderType.NONE;
   }

   @Override
   public String toString() {
      return StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(31735, -19984)), EnumUtil.getKey(registry, this)), "").toString();
   }

   private boolean isHitInsideXY(Vec3 vec) {
      return vec != null && vec.xCoord >= this.boundsMinX && vec.xCoord <= this.boundsMaxX && vec.yCoord >= this.boundsMinY && vec.yCoord <= this.boundsMaxY;
   }

   public static Direction getEntityTargetFacing(GridPosition pos) {
      Direction facing = null;
      GameClient mc = GameAccessor2.getInstance();
      if (!BlockStateUtil3.getBlock(WorldAccess.getBlockState(mc.world, BlockPosUtil.add(pos, 0, 1, 0))).isCollidable()) {
         facing = Direction.UP;
      }

      RayTraceResult hit = WorldAccess.rayTraceBlocks(mc.world, new Vec3(mc.player.posX, mc.player.posY + (double)EntityUtil3.getEyeHeight(mc.player), mc.player.posZ), new Vec3((double)BlockPosUtil.getX(pos) + 0.5D, (double)BlockPosUtil.getY(pos), (double)BlockPosUtil.getZ(pos) + 0.5D));

      try {
         return hit != null ? hit.sideHit : facing;
      } catch (NumberFormatException e) {
         throw wrapException(e);
      }
   }

   private static NumberFormatException wrapException(NumberFormatException e) {
      return e;
   }

   // decodes an obfuscated string constant once and caches it
   private static String decodeString(int id, int salt) {
      int index = (id ^ 0x7a92) & 0xffff;
      if (stringCache[index] == null) {
         char[] chars = encodedStrings[index].toCharArray();
         int key;
         switch (chars[0] & 0xff) {
            case 0: key = 153; break;
            case 1: key = 223; break;
            case 2: key = 184; break;
            case 3: key = 20; break;
            case 4: key = 10; break;
            case 5: key = 159; break;
            case 6: key = 139; break;
            case 7: key = 100; break;
            case 8: key = 0; break;
            case 9: key = 7; break;
            case 10: key = 17; break;
            case 11: key = 126; break;
            case 12: key = 204; break;
            case 13: key = 220; break;
            case 14: key = 23; break;
            case 15: key = 59; break;
            case 16: key = 229; break;
            case 17: key = 41; break;
            case 18: key = 148; break;
            case 19: key = 58; break;
            case 20: key = 2; break;
            case 21: key = 86; break;
            case 22: key = 88; break;
            case 23: key = 60; break;
            case 24: key = 115; break;
            case 25: key = 97; break;
            case 26: key = 35; break;
            case 27: key = 122; break;
            case 28: key = 6; break;
            case 29: key = 119; break;
            case 30: key = 105; break;
            case 31: key = 37; break;
            case 32: key = 150; break;
            case 33: key = 40; break;
            case 34: key = 234; break;
            case 35: key = 145; break;
            case 36: key = 160; break;
            case 37: key = 111; break;
            case 38: key = 15; break;
            case 39: key = 52; break;
            case 40: key = 167; break;
            case 41: key = 236; break;
            case 42: key = 174; break;
            case 43: key = 168; break;
            case 44: key = 187; break;
            case 45: key = 255; break;
            case 46: key = 196; break;
            case 47: key = 176; break;
            case 48: key = 181; break;
            case 49: key = 200; break;
            case 50: key = 90; break;
            case 51: key = 69; break;
            case 52: key = 114; break;
            case 53: key = 149; break;
            case 54: key = 117; break;
            case 55: key = 87; break;
            case 56: key = 31; break;
            case 57: key = 98; break;
            case 58: key = 84; break;
            case 59: key = 33; break;
            case 60: key = 202; break;
            case 61: key = 65; break;
            case 62: key = 25; break;
            case 63: key = 68; break;
            case 64: key = 129; break;
            case 65: key = 156; break;
            case 66: key = 83; break;
            case 67: key = 146; break;
            case 68: key = 135; break;
            case 69: key = 127; break;
            case 70: key = 243; break;
            case 71: key = 251; break;
            case 72: key = 210; break;
            case 73: key = 124; break;
            case 74: key = 102; break;
            case 75: key = 172; break;
            case 76: key = 133; break;
            case 77: key = 169; break;
            case 78: key = 38; break;
            case 79: key = 190; break;
            case 80: key = 143; break;
            case 81: key = 12; break;
            case 82: key = 118; break;
            case 83: key = 51; break;
            case 84: key = 123; break;
            case 85: key = 36; break;
            case 86: key = 205; break;
            case 87: key = 177; break;
            case 88: key = 151; break;
            case 89: key = 16; break;
            case 90: key = 164; break;
            case 91: key = 233; break;
            case 92: key = 121; break;
            case 93: key = 92; break;
            case 94: key = 94; break;
            case 95: key = 132; break;
            case 96: key = 21; break;
            case 97: key = 75; break;
            case 98: key = 226; break;
            case 99: key = 106; break;
            case 100: key = 224; break;
            case 101: key = 197; break;
            case 102: key = 241; break;
            case 103: key = 171; break;
            case 104: key = 14; break;
            case 105: key = 239; break;
            case 106: key = 253; break;
            case 107: key = 28; break;
            case 108: key = 142; break;
            case 109: key = 42; break;
            case 110: key = 154; break;
            case 111: key = 112; break;
            case 112: key = 55; break;
            case 113: key = 208; break;
            case 114: key = 194; break;
            case 115: key = 165; break;
            case 116: key = 4; break;
            case 117: key = 13; break;
            case 118: key = 76; break;
            case 119: key = 227; break;
            case 120: key = 212; break;
            case 121: key = 47; break;
            case 122: key = 11; break;
            case 123: key = 144; break;
            case 124: key = 18; break;
            case 125: key = 109; break;
            case 126: key = 252; break;
            case 127: key = 179; break;
            case 128: key = 192; break;
            case 129: key = 222; break;
            case 130: key = 74; break;
            case 131: key = 228; break;
            case 132: key = 195; break;
            case 133: key = 26; break;
            case 134: key = 62; break;
            case 135: key = 89; break;
            case 136: key = 120; break;
            case 137: key = 186; break;
            case 138: key = 198; break;
            case 139: key = 39; break;
            case 140: key = 161; break;
            case 141: key = 108; break;
            case 142: key = 232; break;
            case 143: key = 53; break;
            case 144: key = 34; break;
            case 145: key = 173; break;
            case 146: key = 191; break;
            case 147: key = 91; break;
            case 148: key = 46; break;
            case 149: key = 93; break;
            case 150: key = 250; break;
            case 151: key = 209; break;
            case 152: key = 178; break;
            case 153: key = 29; break;
            case 154: key = 107; break;
            case 155: key = 188; break;
            case 156: key = 73; break;
            case 157: key = 54; break;
            case 158: key = 45; break;
            case 159: key = 85; break;
            case 160: key = 137; break;
            case 161: key = 32; break;
            case 162: key = 211; break;
            case 163: key = 216; break;
            case 164: key = 61; break;
            case 165: key = 8; break;
            case 166: key = 170; break;
            case 167: key = 27; break;
            case 168: key = 67; break;
            case 169: key = 238; break;
            case 170: key = 43; break;
            case 171: key = 116; break;
            case 172: key = 56; break;
            case 173: key = 225; break;
            case 174: key = 77; break;
            case 175: key = 249; break;
            case 176: key = 152; break;
            case 177: key = 134; break;
            case 178: key = 48; break;
            case 179: key = 66; break;
            case 180: key = 147; break;
            case 181: key = 130; break;
            case 182: key = 242; break;
            case 183: key = 30; break;
            case 184: key = 189; break;
            case 185: key = 5; break;
            case 186: key = 9; break;
            case 187: key = 199; break;
            case 188: key = 3; break;
            case 189: key = 101; break;
            case 190: key = 215; break;
            case 191: key = 81; break;
            case 192: key = 207; break;
            case 193: key = 214; break;
            case 194: key = 155; break;
            case 195: key = 206; break;
            case 196: key = 24; break;
            case 197: key = 218; break;
            case 198: key = 140; break;
            case 199: key = 203; break;
            case 200: key = 158; break;
            case 201: key = 138; break;
            case 202: key = 244; break;
            case 203: key = 78; break;
            case 204: key = 72; break;
            case 205: key = 70; break;
            case 206: key = 71; break;
            case 207: key = 44; break;
            case 208: key = 245; break;
            case 209: key = 254; break;
            case 210: key = 63; break;
            case 211: key = 217; break;
            case 212: key = 157; break;
            case 213: key = 103; break;
            case 214: key = 141; break;
            case 215: key = 182; break;
            case 216: key = 95; break;
            case 217: key = 49; break;
            case 218: key = 50; break;
            case 219: key = 240; break;
            case 220: key = 213; break;
            case 221: key = 230; break;
            case 222: key = 175; break;
            case 223: key = 80; break;
            case 224: key = 237; break;
            case 225: key = 96; break;
            case 226: key = 19; break;
            case 227: key = 128; break;
            case 228: key = 183; break;
            case 229: key = 22; break;
            case 230: key = 1; break;
            case 231: key = 166; break;
            case 232: key = 82; break;
            case 233: key = 136; break;
            case 234: key = 110; break;
            case 235: key = 201; break;
            case 236: key = 64; break;
            case 237: key = 231; break;
            case 238: key = 219; break;
            case 239: key = 221; break;
            case 240: key = 247; break;
            case 241: key = 125; break;
            case 242: key = 235; break;
            case 243: key = 79; break;
            case 244: key = 99; break;
            case 245: key = 104; break;
            case 246: key = 162; break;
            case 247: key = 248; break;
            case 248: key = 180; break;
            case 249: key = 131; break;
            case 250: key = 163; break;
            case 251: key = 113; break;
            case 252: key = 193; break;
            case 253: key = 57; break;
            case 254: key = 185; break;
            default: key = 246; break;
         }

         int evenKey = (salt & 0xff) - key;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((salt & 0xffff) >>> 8) - key;
         if (oddKey < 0) {
            oddKey += 256;
         }

         for (int i = 0; i < chars.length; i++) {
            if (i % 2 == 0) {
               chars[i] = (char) (chars[i] ^ evenKey);
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
            } else {
               chars[i] = (char) (chars[i] ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
            }
         }

         stringCache[index] = new String(chars).intern();
      }

      return stringCache[index];
   }

   static {
      String[] decoded = new String[391];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\n';
      int offset = -1;
      outer:
      while (true) {
         int seed = 45;
         offset++;
         String chunk = packed.substring(offset, offset + chunkLength);
         int mode = -1;
         while (true) {
            char[] chars = chunk.toCharArray();
            int index = 0;
            int key = seed;
            // chunks longer than one character are checked for completion before each step
            boolean pending = chars.length > 1;
            while (true) {
               if (pending) {
                  if (chars.length <= index) {
                     String value = new String(chars).intern();
                     switch (mode) {
                        case 0:
                           decoded[count++] = value;
                           if ((offset += chunkLength) < packedLength) {
                              chunkLength = packed.charAt(offset);
                              break;
                           }

                           encodedStrings = decoded;
                           stringCache = new String[391];
                           slots = new SlotList();
                           soundDefault = new Widget(decodeString(31463, -6925), 1.0F, 1.0F);
                           soundGlass = new Widget(decodeString(31722, 22482), 1.0F, 1.0F);
                           soundGrass = new Widget(decodeString(31420, -13306), 1.0F, 1.0F);
                           soundStone = new Widget(decodeString(31702, -24964), 1.0F, 1.0F);
                           soundWood = new Widget(decodeString(31463, -6925), 1.0F, 1.0F);
                           soundAnvil = new Widget(decodeString(31463, -6925), 1.0F, 1.5F);
                           soundMetal = new MetalWidget(decodeString(31463, -6925), 1.0F, 1.0F);
                           soundSand = new Widget(decodeString(31373, -14651), 1.0F, 1.0F);
                           soundGravel = new Widget(decodeString(31669, 9623), 1.0F, 1.0F);
                           soundCloth = new Widget(decodeString(31416, -23160), 1.0F, 1.0F);
                           soundSlime = new TitledComponent(decodeString(31432, -22106), 1.0F, 1.0F);
                           soundWater = new WaterWidget(decodeString(31322, -3924), 0.3F, 1.0F);
                           soundLadder = new LadderWidget(decodeString(31244, -20390), 1.0F, 1.0F);
                           registryAirKey = new ResourceId(decodeString(31372, -13975));
                           registry = new ValueTrackingBiMap<>(registryAirKey);
                           break outer;
                        default:
                           decoded[count++] = value;
                           if ((offset += chunkLength) < packedLength) {
                              chunkLength = packed.charAt(offset);
                              continue outer;
                           }

                           packed = "";
                           packedLength = "".length();
                           chunkLength = '\u0005';
                           offset = -1;
                           break;
                     }

                     seed = 79;
                     offset++;
                     chunk = packed.substring(offset, offset + chunkLength);
                     mode = 0;
                     break;
                  }

                  pending = false;
                  continue;
               }

               int position = index;
               while (true) {
                  int mask;
                  switch (index % 7) {
                     case 0:
                        mask = 45;
                        break;
                     case 1:
                        mask = 15;
                        break;
                     case 2:
                        mask = 100;
                        break;
                     case 3:
                        mask = 58;
                        break;
                     case 4:
                        mask = 69;
                        break;
                     case 5:
                        mask = 38;
                        break;
                     default:
                        mask = 91;
                        break;
                  }

                  chars[position] = (char) (chars[position] ^ (key ^ mask));
                  index++;
                  if (key != 0) {
                     pending = true;
                     break;
                  }

                  position = key;
               }
            }
         }
      }
   }
}
