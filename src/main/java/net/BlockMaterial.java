/*
 * Defines shared block materials as constants, each built by chaining setters that change the new
 * instance and return it. Subclasses such as ThinFeature or DisabledFeature may override the four
 * fixed answers (liquid, solid, blocks light, opaque), while the per-instance flags, render switch
 * and light level come only from the chain. The second group of constants holds the same objects
 * under other names.
 */
package net;

public class BlockMaterial implements Material {
   /**
    * Each chained setter runs during class initialization, so a constant's flags are final by the
    * time other code can read it.
    */
   public static final BlockMaterial AIR = new ThinFeature(Item.SOLID);
   public static final BlockMaterial glassMaterial = new BlockMaterial(Item.GLASS);
   public static final BlockMaterial leafMaterial = new BlockMaterial(Item.LEAF);
   public static final BlockMaterial woodMaterial = (new BlockMaterial(Item.WOOD)).markOpaque();
   public static final BlockMaterial plantMaterial = (new BlockMaterial(Item.PLANT)).disableRender();
   public static final BlockMaterial stoneMaterial = (new BlockMaterial(Item.STONE)).disableRender();
   /**
    * The chain applies in order, giving renderFlag false and lightLevel 2; no chain here calls
    * both light setters, so no level is overwritten.
    */
   public static final BlockMaterial ironMaterial = (new BlockMaterial(Item.STONE)).disableRender().setLightLevel2();
   public static final BlockMaterial fluidMaterial = (new Sticky2Feature(Item.FLUID)).setLightLevel1();
   public static final BlockMaterial lavaMaterial = (new Sticky2Feature(Item.LAVA)).setLightLevel1();
   public static final BlockMaterial LEAVES = (new BlockMaterial(Item.DIRT)).markOpaque().markBlocksMotion().setLightLevel1();
   public static final BlockMaterial grassMaterial = (new DisabledFeature(Item.DIRT)).setLightLevel1();
   public static final BlockMaterial sandMaterial = (new DisabledFeature(Item.DIRT)).markOpaque().setLightLevel1().markSolid();
   public static final BlockMaterial airMaterial = new BlockMaterial(Item.AIR);
   public static final BlockMaterial clayMaterial = (new BlockMaterial(Item.CLAY)).markOpaque();
   public static final BlockMaterial cropMaterial = (new ThinFeature(Item.SOLID)).setLightLevel1();
   public static final BlockMaterial iceMaterial = new BlockMaterial(Item.ICE);
   public static final BlockMaterial gravelMaterial = (new DisabledFeature(Item.SOLID)).setLightLevel1();
   public static final BlockMaterial snowMaterial = (new DisabledFeature(Item.CLAY)).markOpaque();
   public static final BlockMaterial cobwebMaterial = (new BlockMaterial(Item.SOLID)).markBlocksMotion().markFlammable();
   public static final BlockMaterial torchMaterial = (new BlockMaterial(Item.SOLID)).markFlammable();
   public static final BlockMaterial pumpkinMaterial = (new BlockMaterial(Item.LAVA)).markOpaque().markBlocksMotion();
   public static final BlockMaterial reedMaterial = (new BlockMaterial(Item.DIRT)).setLightLevel1();
   public static final BlockMaterial webMaterial = (new BlockMaterial(Item.WEB)).markBlocksMotion().markFlammable();
   public static final BlockMaterial flowerMaterial = (new BlockMaterial(Item.WEB)).markFlammable();
   /**
    * Traced through the chain, this gives solidFlag true, blocksMotionFlag true, renderFlag false
    * and lightLevel 1, so blocksMovement returns false.
    */
   public static final BlockMaterial fireMaterial = (new DisabledFeature(Item.FIRE)).markSolid().markBlocksMotion().disableRender().setLightLevel1();
   public static final BlockMaterial portalMaterial = (new BlockMaterial(Item.FIRE)).disableRender();
   public static final BlockMaterial wireMaterial = (new BlockMaterial(Item.DIRT)).markBlocksMotion().setLightLevel1();
   public static final BlockMaterial rockMaterial = new BlockMaterial(Item.ROCK);
   public static final BlockMaterial mossMaterial = (new BlockMaterial(Item.DIRT)).setLightLevel1();
   public static final BlockMaterial vineMaterial = (new BlockMaterial(Item.DIRT)).setLightLevel1();
   public static final BlockMaterial ladderMaterial = (new SlipperyFeature(Item.SOLID)).setLightLevel2();
   public static final BlockMaterial bambooMaterial = (new BlockMaterial(Item.SOLID)).setLightLevel1();
   public static final BlockMaterial pistonMaterial = (new PassiveFeature(Item.CLAY)).disableRender().setLightLevel1();
   public static final BlockMaterial bedMaterial = (new BlockMaterial(Item.PLANT)).setLightLevel2();
   public static final BlockMaterial leafCoverMaterial = (new BlockMaterial(Item.SOLID)).disableRender().setLightLevel2();
   /**
    * Each alias holds the very instance it copies rather than a new material. It must stay below
    * the constant it reads, because static fields initialize top to bottom.
    */
   public static final BlockMaterial waterMaterial = fluidMaterial;
   public static final BlockMaterial wood = woodMaterial;
   public static final BlockMaterial iron = stoneMaterial;
   public static final BlockMaterial glass = glassMaterial;
   public static final BlockMaterial cloth = webMaterial;
   public static final BlockMaterial water = fluidMaterial;
   public static final BlockMaterial lava = lavaMaterial;
   public static final BlockMaterial portal = portalMaterial;
   private boolean opaqueFlag;
   private boolean solidFlag;
   private boolean blocksMotionFlag;
   private final Item material;
   /**
    * Stays true unless disableRender was called; shouldRender reports it.
    */
   private boolean renderFlag = true;
   /**
    * Stays 0 unless a light setter is chained; only the values 1 and 2 can be set.
    */
   private int lightLevel;
   private boolean flammableFlag;
   
   public BlockMaterial(Item material) {
      super();
      this.material = material;
   }
   
   /**
    * These four fixed answers ignore the instance flags; only subclass overrides change them.
    */
   public boolean isLiquid() {
      return false;
   }
   
   public boolean isSolid() {
      return true;
   }
   
   public boolean blocksLight() {
      return true;
   }
   
   public boolean isOpaque() {
      return true;
   }
   
   /**
    * Private, so only the constant definitions in this class can set the flag.
    */
   private BlockMaterial markBlocksMotion() {
      this.blocksMotionFlag = true;
      return this;
   }
   
   protected BlockMaterial disableRender() {
      this.renderFlag = false;
      return this;
   }
   
   protected BlockMaterial markOpaque() {
      this.opaqueFlag = true;
      return this;
   }
   
   public boolean isOpaqueFlag() {
      return this.opaqueFlag;
   }
   
   public BlockMaterial markSolid() {
      this.solidFlag = true;
      return this;
   }
   
   public boolean isSolidFlag() {
      return this.solidFlag;
   }
   
   /**
    * Needs both conditions. It is true only if markBlocksMotion was never called and isOpaque
    * holds, and isOpaque may differ in a subclass.
    */
   public boolean blocksMovement() {
      return !this.blocksMotionFlag && this.isOpaque();
   }
   
   public boolean shouldRender() {
      return this.renderFlag;
   }
   
   public int getLightLevel() {
      return this.lightLevel;
   }
   
   protected BlockMaterial setLightLevel1() {
      this.lightLevel = 1;
      return this;
   }
   
   protected BlockMaterial setLightLevel2() {
      this.lightLevel = 2;
      return this;
   }
   
   protected BlockMaterial markFlammable() {
      this.flammableFlag = true;
      return this;
   }
   
   public Item getMaterial() {
      return this.material;
   }
}
