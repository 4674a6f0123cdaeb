/*
 * Simulates a blast in two phases. doExplosion casts rays from the centre to collect breakable
 * block positions into affectedBlocks, and it damages and pushes nearby entities. playEffects then
 * plays sound and particles, clears the collected blocks and may place fire. doExplosion must run
 * before playEffects, because playEffects acts only on what affectedBlocks holds. The player
 * knockback map is filled during doExplosion for callers to read afterwards.
 */
package net;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Explosion {
   /**
    * When true, playEffects may set fire on the affected positions; the seven-argument constructor
    * leaves it false.
    */
   private final boolean flaming;
   /**
    * Gates both the huge burst particle and the whole block-clearing loop in playEffects.
    */
   private final boolean smoking;
   /**
    * Used only for the one-in-three fire roll; all other randomness draws on world.random.
    */
   private final Random random = new Random();
   private final World world;
   private final double posX;
   private final double posY;
   private final double posZ;
   private final Entity4 exploder;
   private final float size;
   private final List<GridPosition> affectedBlocks = ListFactory.newArrayList();
   /**
    * Filled in doExplosion with each non-exempt player's push direction scaled by impact, taken
    * before KnockbackHelper adjusts it.
    */
   private final Map<PlayerEntity, Vec3> playerKnockbackMap = MapFactory3.newHashMap();
   private static final String explosionSound;

   static {
      // Each character is XORed with 37 and a key cycling over seven values
      char[] chars = "".toCharArray();
      int index = 0;
      do {
         int key;
         switch (index % 7) {
            case 0:
               key = 98;
               break;
            case 1:
               key = 16;
               break;
            case 2:
               key = 115;
               break;
            case 3:
               key = 32;
               break;
            case 4:
               key = 20;
               break;
            case 5:
               key = 123;
               break;
            default:
               key = 97;
               break;
         }
         chars[index] = (char) (chars[index] ^ (37 ^ key));
         index++;
      } while (index < chars.length);
      explosionSound = new String(chars).intern();
   }

   public Explosion(World world, Entity4 exploder, double x, double y, double z, float size, List<GridPosition> affectedBlocks) {
      // Defaults to no fire and smoking on, so this form of the blast clears blocks.
      this(world, exploder, x, y, z, size, false, true, affectedBlocks);
   }

   public Explosion(World world, Entity4 exploder, double x, double y, double z, float size, boolean flaming, boolean smoking, List<GridPosition> affectedBlocks) {
      this(world, exploder, x, y, z, size, flaming, smoking);
      // Seeds the list with caller-supplied positions; doExplosion later appends its own.
      ListUtil2.addAll(this.affectedBlocks, affectedBlocks);
   }

   public Explosion(World world, Entity4 exploder, double x, double y, double z, float size, boolean flaming, boolean smoking) {
      this.world = world;
      this.exploder = exploder;
      this.size = size;
      this.posX = x;
      this.posY = y;
      this.posZ = z;
      this.flaming = flaming;
      this.smoking = smoking;
   }

   public void doExplosion() {
      HashSet positions = SetFactory.newHashSet();

      // Only cells on the surface of a 16 by 16 by 16 cube pass the test below, which gives 4096
      // minus 2744, or 1352 ray directions.
      for(int x = 0; x < 16; ++x) {
         for(int y = 0; y < 16; ++y) {
            for(int z = 0; z < 16; ++z) {
               if (x == 0 || x == 15 || y == 0 || y == 15 || z == 0 || z == 15) {
                  // Maps 0..15 onto -1..1, so x = 0 gives -1 and x = 15 gives 1; the vector is
                  // then normalised to unit length.
                  double dirX = (float)x / 15.0F * 2.0F - 1.0F;
                  double dirY = (float)y / 15.0F * 2.0F - 1.0F;
                  double dirZ = (float)z / 15.0F * 2.0F - 1.0F;
                  double length = MathHelper2.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
                  dirX /= length;
                  dirY /= length;
                  dirZ /= length;
                  // Starting power varies between 0.7 and 1.3 times size; for size 4 that is 2.8
                  // to 5.2.
                  float strength = this.size * (0.7F + RandomUtil.nextFloat(this.world.random) * 0.6F);
                  double rayX = this.posX;
                  double rayY = this.posY;

                  // Each step moves the sample 0.3 blocks and costs 0.225 power. In open air a
                  // power of 2.8 lasts 13 steps and reaches 3.6 blocks out, and a power of 5.2
                  // lasts 24 steps and reaches 6.9.
                  for(double rayZ = this.posZ; strength > 0.0F; strength -= 0.22500001F) {
                     GridPosition pos = new GridPosition(rayX, rayY, rayZ);
                     BlockState2 state = WorldFacade.getChunkData(this.world, pos);
                     if (ItemHelper3.getMaterial(BlockStateUtil3.getBlock(state)) != BlockMaterial.AIR) {
                        // Solid blocks cost an extra (resistance + 0.3) * 0.3. With an exploder,
                        // the entity decides the resistance; otherwise the block's own damage
                        // resistance is used.
                        strength -= ((this.exploder != null ? EntityUtil.getBlockStrength(this.exploder, this, this.world, pos, state) : ItemHelper3.getDamageResistance(BlockStateUtil3.getBlock(state), (Entity4)null)) + 0.3F) * 0.3F;
                     }

                     // A block is kept only if the ray still has power after paying for it, and an
                     // exploder can veto each block.
                     if (strength > 0.0F && (this.exploder == null || EntityUtil.canHarvest(this.exploder, this, this.world, pos, state, strength))) {
                        // The set stops a block that several rays hit from being listed more than
                        // once.
                        SetOps.add(positions, pos);
                     }

                     rayX += dirX * 0.30000001192092896;
                     rayY += dirY * 0.30000001192092896;
                     rayZ += dirZ * 0.30000001192092896;
                  }
               }
            }
         }
      }

      ListUtil2.addAll(this.affectedBlocks, positions);
      // The entity search reaches twice the size, with one extra block of margin on each side of
      // the box.
      float radius = this.size * 2.0F;
      int minX = MathHelper3.floorInt(this.posX - (double)radius - 1.0);
      int maxX = MathHelper3.floorInt(this.posX + (double)radius + 1.0);
      int minY = MathHelper3.floorInt(this.posY - (double)radius - 1.0);
      int maxY = MathHelper3.floorInt(this.posY + (double)radius + 1.0);
      int minZ = MathHelper3.floorInt(this.posZ - (double)radius - 1.0);
      int maxZ = MathHelper3.floorInt(this.posZ + (double)radius + 1.0);
      List entities = WorldFacade.findList(this.world, this.exploder, new BoundingBox3(minX, minY, minZ, maxX, maxY, maxZ));
      Vec3 center = new Vec3(this.posX, this.posY, this.posZ);
      Iterator iterator = ListUtil2.iterator(entities);

      while(IteratorUtil.hasNext(iterator)) {
         Entity4 entity = (Entity4)IteratorUtil.next(iterator);
         if (!EntityUtil.isBlocking(entity)) {
            // Divides the value from getDistanceSqTo by radius; entities with a ratio above 1 are
            // left alone, and closer ones get a larger 1 - ratio factor.
            double distanceRatio = EntityUtil.getDistanceSqTo(entity, this.posX, this.posY, this.posZ) / radius;
            if (distanceRatio <= 1.0) {
               double dx = entity.posX - this.posX;
               // The vertical offset is measured from the entity's position plus
               // EntityUtil.getSpeed.
               double dy = entity.posY + (double)EntityUtil.getSpeed(entity) - this.posY;
               double dz = entity.posZ - this.posZ;
               double distance = (double)MathHelper3.sqrt(dx * dx + dy * dy + dz * dz);
               // An entity exactly at the centre has no direction to push along, so it is skipped
               // instead of being divided by zero.
               if (distance != 0.0) {
                  dx /= distance;
                  dy /= distance;
                  dz /= distance;
                  // Impact scales the closeness factor by rayTraceSimple from the centre, so cover
                  // between the entity and the centre can lower it.
                  double impact = (1.0 - distanceRatio) * WorldFacade.rayTraceSimple(this.world, center, EntityUtil.getInventory(entity));
                  // Damage is (impact squared + impact) / 2 * 8 * radius + 1, truncated. For size
                  // 4 (radius 8), impact 1 gives 65 and impact 0.5 gives 25.
                  EntityUtil.applyExplosionDamage(entity, PathHelper.fromBox(this), (int)((impact * impact + impact) / 2.0 * 8.0 * (double)radius + 1.0));
                  double knockback = KnockbackHelper.adjustKnockback(entity, impact);
                  entity.motionX += dx * knockback;
                  entity.motionY += dy * knockback;
                  entity.motionZ += dz * knockback;
                  // Players whose abilities flag is set get no map entry, though they still take
                  // damage and motion.
                  if (entity instanceof PlayerEntity && !FlagAccessor.isFlagSet(((PlayerEntity)entity).abilities)) {
                     MapHelper2.putValue(this.playerKnockbackMap, (PlayerEntity)entity, new Vec3(dx * impact, dy * impact, dz * impact));
                  }
               }
            }
         }
      }
   }

   public void playEffects(boolean spawnParticles) {
      // Volume is 4. Pitch is 0.7 times 1 plus a random spread of up to plus or minus 0.2, so it
      // falls between 0.56 and 0.84.
      WorldFacade.playSound(this.world, this.posX, this.posY, this.posZ, explosionSound, 4.0F, (1.0F + (RandomUtil.nextFloat(this.world.random) - RandomUtil.nextFloat(this.world.random)) * 0.2F) * 0.7F);
      // Only blasts of size 2 or more with smoking on get the huge burst; every other blast gets
      // the large one.
      if (this.size >= 2.0F && this.smoking) {
         WorldFacade.spawnRegion(this.world, ParticleType.EXPLOSION_HUGE, this.posX, this.posY, this.posZ, 1.0, 0.0, 0.0);
      } else {
         WorldFacade.spawnRegion(this.world, ParticleType.EXPLOSION_LARGE, this.posX, this.posY, this.posZ, 1.0, 0.0, 0.0);
      }

      Iterator iterator;
      GridPosition pos;
      if (this.smoking) {
         iterator = ListUtil2.iterator(this.affectedBlocks);

         while(IteratorUtil.hasNext(iterator)) {
            pos = (GridPosition)IteratorUtil.next(iterator);
            // The block is read before it is replaced below, so the drop and effect callbacks see
            // the original block.
            Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, pos));
            if (spawnParticles) {
               // Each particle starts at a random point inside the block's unit cube.
               double particleX = (double)BlockPosUtil.getX(pos) + (double)RandomUtil.nextFloat(this.world.random);
               double particleY = (double)BlockPosUtil.getY(pos) + (double)RandomUtil.nextFloat(this.world.random);
               double particleZ = (double)BlockPosUtil.getZ(pos) + (double)RandomUtil.nextFloat(this.world.random);
               double dx = particleX - this.posX;
               double dy = particleY - this.posY;
               double dz = particleZ - this.posZ;
               double distance = (double)MathHelper3.sqrt(dx * dx + dy * dy + dz * dz);
               dx /= distance;
               dy /= distance;
               dz /= distance;
               // Closer blocks and bigger blasts throw particles faster. At distance 2 with size
               // 4, the base speed is 0.5 / 0.6, about 0.83, which is then scaled by a random
               // factor of 0.3 to 1.3.
               double speed = 0.5 / (distance / (double)this.size + 0.1);
               speed *= (double)(RandomUtil.nextFloat(this.world.random) * RandomUtil.nextFloat(this.world.random) + 0.3F);
               dx *= speed;
               dy *= speed;
               dz *= speed;
               // The first particle sits halfway between the block point and the centre; the smoke
               // particle sits at the block point itself.
               WorldFacade.spawnRegion(this.world, ParticleType.EXPLOSION_NORMAL, (particleX + this.posX * 1.0) / 2.0, (particleY + this.posY * 1.0) / 2.0, (particleZ + this.posZ * 1.0) / 2.0, dx, dy, dz);
               WorldFacade.spawnRegion(this.world, ParticleType.SMOKE_NORMAL, particleX, particleY, particleZ, dx, dy, dz);
            }

            if (ItemHelper3.getMaterial(block) != BlockMaterial.AIR) {
               if (ItemHelper3.canApplyEffect(block, this)) {
                  // Passes 1 / size, so larger blasts pass a smaller value; the state is read
                  // again while the block is still in place.
                  ItemHelper3.onFall(block, this.world, pos, WorldFacade.getChunkData(this.world, pos), 1.0F / this.size, 0);
               }

               // Sets the position to air with flag 3, then runs the block's explosion callback.
               WorldFacade.putStack(this.world, pos, ItemHelper3.getHeldStack(Blocks.air), 3);
               ItemHelper3.onEffect(block, this.world, pos, this);
            }
         }
      }

      if (this.flaming) {
         iterator = ListUtil2.iterator(this.affectedBlocks);

         while(IteratorUtil.hasNext(iterator)) {
            pos = (GridPosition)IteratorUtil.next(iterator);
            // Fire goes only into positions that are now air and whose block below passes
            // isEnabled, and even then only with a one-in-three chance. Without the smoking pass,
            // only positions that were already air can take fire.
            if (ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, pos))) == BlockMaterial.AIR && ItemHelper3.isEnabled(BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, BlockPosUtil.below(pos)))) && RandomUtil.nextInt(this.random, 3) == 0) {
               WorldFacade.canStore(this.world, pos, BlockEntityAccessor.getState(Blocks.fire));
            }
         }
      }

   }

   public Map<PlayerEntity, Vec3> getPlayerKnockbackMap() {
      // Returns the live map, not a copy.
      return this.playerKnockbackMap;
   }

   public LivingCreature getExplosivePlacer() {
      // Gives the exploder itself when it is a LivingCreature and the child from ComponentAccessor
      // when it is an ExplosiveEntity. It returns null when there is no exploder or the exploder
      // is any other type.
      return this.exploder == null ? null : (this.exploder instanceof ExplosiveEntity ? ComponentAccessor.getChild((ExplosiveEntity)this.exploder) : (this.exploder instanceof LivingCreature ? (LivingCreature)this.exploder : null));
   }

   public void clearAffectedBlocks() {
      // Emptying the list before playEffects stops blocks from being cleared or set on fire, while
      // the sound and the central burst still play.
      ListUtil2.clear(this.affectedBlocks);
   }

   public List<GridPosition> getAffectedBlocks() {
      // Returns the live list, so edits by callers change what playEffects acts on.
      return this.affectedBlocks;
   }
}
