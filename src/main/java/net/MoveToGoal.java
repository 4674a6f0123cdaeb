/*
 * Base goal that lets a ground-navigating entity find a wooden door near its current path and then
 * notice when it has walked past that door's block. canUse scans the path and stores the door and
 * its block position in shared fields. start records the initial horizontal direction from the
 * entity to that block's center. tick sets arrived once the entity crosses the center, which ends
 * canContinueToUse.
 */
package net;

public abstract class MoveToGoal extends Goal {
   protected Options entity;
   protected GridPosition targetPos;
   protected DoorBlock door;
   /**
    * Set by tick once the entity has crossed the target block's center, and reset by start.
    */
   boolean arrived;
   /**
    * Together with dirZ, this holds the horizontal vector from the entity to the target center
    * taken at start; tick uses it as the reference direction.
    */
   float dirX;
   float dirZ;
   private static final String message;

   static {
      char[] chars = "".toCharArray();
      int i = 0;
      // each char is XORed with 22 and a key that cycles over seven values
      do {
         int key;
         switch (i % 7) {
            case 0:
               key = 1;
               break;
            case 1:
               key = 114;
               break;
            case 2:
               key = 75;
               break;
            case 3:
               key = 38;
               break;
            case 4:
               key = 35;
               break;
            case 5:
               key = 44;
               break;
            default:
               key = 98;
               break;
         }
         chars[i] = (char)(chars[i] ^ (22 ^ key));
         i++;
      } while (i < chars.length);

      message = new String(chars).intern();
   }

   public MoveToGoal(Options entity) {
      this.targetPos = GridPosition.ORIGIN;
      this.entity = entity;
      // Entities whose navigation is not ground navigation are rejected here, because canUse later
      // casts the navigation to GroundPathNavigation.
      if (!(EntityHelper.getMotion(entity) instanceof GroundPathNavigation)) {
         throw new IllegalArgumentException(message);
      }
   }

   @Override
   public boolean canUse() {
      if (!this.entity.blocked) {
         return false;
      } else {
         GroundPathNavigation navigation = (GroundPathNavigation)EntityHelper.getMotion(this.entity);
         PathFollower path = EntityHandleUtil.getBounds(navigation);
         // Only an unfinished path on an enabled navigation is scanned; a null or completed path
         // means there is no door to check.
         if (path != null && !PathHelper.isDone(path)) {
            if (!EntityHandleUtil.isEnabled(navigation)) {
               return false;
            } else {
               // The scan is bounded by IntMath.minInt of the path length plus two and the path's
               // current index.
               for (int i = 0; i < IntMath.minInt(PathHelper.getLength(path) + 2, PathHelper.getIndex(path)); i++) {
                  Chunk node = path.getPathPointFromIndex(i);
                  this.targetPos = new GridPosition(node.x, node.y + 1, node.z);
                  // The target is the block one above the path node, and it counts only within a
                  // squared horizontal distance of 2.25 (1.5 blocks). The entity's own posY is
                  // used, so height does not matter.
                  if (EntityHelper.distanceSqTo(this.entity, PositionHelper.getX(this.targetPos), this.entity.posY, PositionHelper.getZ(this.targetPos)) <= 2.25) {
                     this.door = this.findPath(this.targetPos);
                     if (this.door != null) {
                        return true;
                     }
                  }
               }

               // When no nearby node holds a door, the block at the entity's own floored position
               // is checked instead.
               this.targetPos = PositionHelper.floorPos(new GridPosition(this.entity));
               this.door = this.findPath(this.targetPos);
               return this.door != null;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public boolean canContinueToUse() {
      return !this.arrived;
   }

   @Override
   public void start() {
      this.arrived = false;
      this.dirX = (float)(PositionHelper.getX(this.targetPos) + 0.5F - this.entity.posX);
      this.dirZ = (float)(PositionHelper.getZ(this.targetPos) + 0.5F - this.entity.posZ);
   }

   @Override
   public void tick() {
      float offsetX = (float)(PositionHelper.getX(this.targetPos) + 0.5F - this.entity.posX);
      float offsetZ = (float)(PositionHelper.getZ(this.targetPos) + 0.5F - this.entity.posZ);
      // A negative dot product means the current offset points against the start direction, so the
      // center has been passed. For example, target x 10 gives center 10.5, so from posX 9 dirX is
      // 1.5; at posX 11, offsetX is -0.5, and with dirZ 0 the dot is -0.75.
      float dot = this.dirX * offsetX + this.dirZ * offsetZ;
      if (dot < 0.0F) {
         this.arrived = true;
      }
   }

   private DoorBlock findPath(GridPosition pos) {
      Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.entity.world, pos));
      // Only a DoorBlock whose material is the wood material is returned; any other block,
      // including a door of another material, gives null.
      return !(block instanceof DoorBlock) ? null : (BlockHelper.getMaterial(block) == Materials.woodMaterial ? (DoorBlock)block : null);
   }
}
