/*
 * Picks a block position near a mob by drawing ten random offsets and keeping the candidate with
 * the highest getDistanceTo score, or returning null when none qualifies. All three public methods
 * share one search and differ only in the direction vector they pass it. findTowards and findAway
 * store that vector in a static field, so it is shared by every caller.
 */
package net;

import java.util.Random;

public class RandomPosFinder
{
  private static Vec3 lastTarget = new Vec3(0.0D, 0.0D, 0.0D);

  public static Vec3 find(TargetingMob creature, int radius, int maxDistanceXZ)
  {
    return searchPosition(creature, radius, maxDistanceXZ, null);
  }

  public static Vec3 findTowards(TargetingMob creature, int radius, int maxDistanceXZ, Vec3 target)
  {
    lastTarget = VectorMath.offset(target, creature.posX, creature.posY, creature.posZ);
    return searchPosition(creature, radius, maxDistanceXZ, lastTarget);
  }

  public static Vec3 findAway(TargetingMob creature, int radius, int maxDistanceXZ, Vec3 target)
  {
    lastTarget = VectorMath.subtract(new Vec3(creature.posX, creature.posY, creature.posZ), target);
    return searchPosition(creature, radius, maxDistanceXZ, lastTarget);
  }

  private static Vec3 searchPosition(TargetingMob entity, int horizontalRadius, int verticalRadius, Vec3 lastTarget) { Random rand = EntityHelper3.getRandom(entity);
    boolean foundPos = false;
    // Starting far below zero means the first accepted candidate almost always becomes the best.
    float bestDist = -99999.0F;
    int bestX = 0;
    int bestY = 0;
    int bestZ = 0;
    boolean centred = false;

    if (EntityHelper3.isAlive(entity))
    {
      double distance = BlockPosUtil.distanceSq(EntityHelper3.getPosition(entity), 
        MathHelper3.floor(entity.posX), MathHelper3.floor(entity.posY), MathHelper3.floor(entity.posZ)) + 4.0D;

      // The mob counts as centred when its squared distance plus 4 is under (health +
      // horizontalRadius) squared; only then must candidates also pass isInside.
      double range = EntityHelper3.getHealth(entity) + horizontalRadius;

      centred = distance < range * range;
    }

    for (int i = 0; i < 10; i++)
    {
      // With horizontalRadius 10 the bound is 21, so minus 10 centres the offset on zero.
      int x = RandomUtil.nextInt(rand, 2 * horizontalRadius + 1) - horizontalRadius;
      int y = RandomUtil.nextInt(rand, 2 * verticalRadius + 1) - verticalRadius;
      int z = RandomUtil.nextInt(rand, 2 * horizontalRadius + 1) - horizontalRadius;

      // A non-negative horizontal dot product keeps only offsets on the side the direction points
      // to, and height is ignored.
      if ((lastTarget == null) || ((x * lastTarget.x + z * lastTarget.z >= 0.0D)))
      {
        // The radius check keeps horizontalRadius / 2 at one or more, since radius 1 would give a
        // bound of 0.
        if ((EntityHelper3.isAlive(entity)) && (horizontalRadius > 1))
        {
          GridPosition chunkCoord = EntityHelper3.getPosition(entity);

          if (entity.posX > BlockPosUtil.getX(chunkCoord)) {
            x -= RandomUtil.nextInt(rand, horizontalRadius / 2);
          }
          else {
            x += RandomUtil.nextInt(rand, horizontalRadius / 2);
          }
          if (entity.posZ > BlockPosUtil.getZ(chunkCoord))
            z -= RandomUtil.nextInt(rand, horizontalRadius / 2);
          else {
            z += RandomUtil.nextInt(rand, horizontalRadius / 2);
          }
        }

        x += MathHelper3.floor(entity.posX);
        y += MathHelper3.floor(entity.posY);
        z += MathHelper3.floor(entity.posZ);

        GridPosition candidate = new GridPosition(x, y, z);

        if ((!centred) || (EntityHelper3.isInside(entity, candidate)))
        {
          float score = EntityHelper3.getDistanceTo(entity, candidate);

          if (score > bestDist)
          {
            foundPos = true;
            bestDist = score;
            bestX = x;
            bestY = y;
            bestZ = z;
          }
        }
      }
    }

    // Null means that all ten samples were rejected.
    if (foundPos) {
      return new Vec3(bestX, bestY, bestZ);
    }
    return null;
  }
}
