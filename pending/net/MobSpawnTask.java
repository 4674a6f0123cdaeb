/*
 * Runs a night-time mob siege on a village near a player, one tick call per game tick. tick steps
 * siegeState through its phases and rolls for a siege once a night. prepareSiege then picks the
 * village and a rim point, and spawnEntity adds mobs near that point. village and spawnX/Y/Z are
 * written by prepareSiege and read by findSpawnPosition and spawnEntity, so mobs spawn only after
 * a successful preparation.
 */
package net;

import java.util.Iterator;

public class MobSpawnTask
{
    private World worldObj;
    private boolean siegeReady;
    // -1: waiting for daytime, 0: waiting for the night, 1: spawning, 2: finished for this night
    private int siegeState = -1;
    private int spawnDelay;
    private int spawnsRemaining;
    private BoundingShape village;
    private int spawnX;
    private int spawnY;
    private int spawnZ;

    public MobSpawnTask(World world)
    {
        this.worldObj = world;
    }

    /**
     * Daytime always resets the state to 0. At night, state -1 (no daytime seen yet) and state 2
     * do nothing.
     */
    public void tick()
    {
        if (WorldFacade.isDaytime(this.worldObj))
        {
            this.siegeState = 0;
        }
        else if (this.siegeState != 2)
        {
            if (this.siegeState == 0)
            {
                // The roll waits for a tick whose value lies in [0.5, 0.501]; any other tick
                // returns and leaves the state unchanged.
                float angle = WorldFacade.scaleFloat(this.worldObj, 0.0F);

                if ((double)angle < 0.5D || (double)angle > 0.501D)
                {
                    return;
                }

                // One chance in ten; otherwise state 2 ends the night with no spawns.
                this.siegeState = RandomUtil.nextInt(this.worldObj.rand, 10) == 0 ? 1 : 2;
                this.siegeReady = false;

                if (this.siegeState == 2)
                {
                    return;
                }
            }

            if (this.siegeState != -1)
            {
                if (!this.siegeReady)
                {
                    // The state stays 1, so a failed preparation is retried on every later tick of
                    // the night.
                    if (!this.prepareSiege())
                    {
                        return;
                    }

                    this.siegeReady = true;
                }

                if (this.spawnDelay > 0)
                {
                    --this.spawnDelay;
                }
                else
                {
                    // Timing: preparation leaves the delay at 0, so the first mob comes on that
                    // same tick. After that the delay counts 2, 1, 0, giving one spawn every third
                    // tick: twenty spawns over ticks t to t+57, and state 2 at t+60.
                    this.spawnDelay = 2;

                    if (this.spawnsRemaining > 0)
                    {
                        this.spawnEntity();
                        // The count drops whether or not spawnEntity placed a mob.
                        --this.spawnsRemaining;
                    }
                    else
                    {
                        this.siegeState = 2;
                    }
                }
            }
        }
    }

    /**
     * Stops at the first non-spectator player whose nearby village qualifies and has ground near a
     * rim point. When all ten rim points of a qualifying village are blocked, it returns false
     * without trying later players.
     */
    private boolean prepareSiege()
    {
        Iterator players = ListUtil2.iterator(WorldFacade.getPlayers(this.worldObj));

        while (IteratorUtil.hasNext(players))
        {
            PlayerEntity player = (PlayerEntity)IteratorUtil.next(players);

            if (!MovementChecker.isSpectator(player))
            {
                this.village = EntityLookup2.findNearest(WorldFacade.getManager(this.worldObj), new GridPosition(player), 1);

                if (this.village != null && ShapeUtil.getDoorCount(this.village) >= 10 && ShapeUtil.getTicksSinceDoorAdded(this.village) >= 20 && ShapeUtil.getVillagerCount(this.village) >= 20)
                {
                    GridPosition center = ShapeUtil.getCenter(this.village);
                    float radius = ShapeUtil.getRadius(this.village);
                    boolean blocked = false;

                    for (int attempt = 0; attempt < 10; ++attempt)
                    {
                        float angle = RandomUtil.nextFloat(this.worldObj.rand) * (float) Math.PI * 2.0F;
                        // The rim point sits at 0.9 of the radius. With a cosine of 1 and a radius
                        // of 32, spawnX = centre x + (int) 28.8 = centre x + 28.
                        this.spawnX = BlockPosUtil.getX(center) + (int)(MathHelper3.cos(angle) * radius * 0.9D);
                        this.spawnY = BlockPosUtil.getY(center);
                        this.spawnZ = BlockPosUtil.getZ(center) + (int)(MathHelper3.sin(angle) * radius * 0.9D);
                        blocked = false;
                        Iterator others = ListUtil2.iterator(EntityLookup2.getAll(WorldFacade.getManager(this.worldObj)));

                        while (IteratorUtil.hasNext(others))
                        {
                            BoundingShape other = (BoundingShape)IteratorUtil.next(others);

                            // Rejects points inside any other shape; the chosen village itself is
                            // skipped by identity.
                            if (other != this.village && ShapeUtil.contains(other, new GridPosition(this.spawnX, this.spawnY, this.spawnZ)))
                            {
                                blocked = true;
                                break;
                            }
                        }

                        if (!blocked)
                        {
                            break;
                        }
                    }

                    if (blocked)
                    {
                        return false;
                    }

                    // Only proves that ground exists; spawnEntity searches afresh for each mob.
                    Vec3 position = this.findSpawnPosition(new GridPosition(this.spawnX, this.spawnY, this.spawnZ));

                    if (position != null)
                    {
                        this.spawnDelay = 0;
                        this.spawnsRemaining = 20;
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Makes up to ten tries at offsets of -8..7 in x and z and -3..2 in y. The first cell that
     * lies inside the village and passes the ON_GROUND check wins; otherwise it returns null.
     */
    private Vec3 findSpawnPosition(GridPosition origin)
    {
        for (int attempt = 0; attempt < 10; ++attempt)
        {
            GridPosition candidate = BlockPosUtil.add(origin, RandomUtil.nextInt(this.worldObj.rand, 16) - 8, RandomUtil.nextInt(this.worldObj.rand, 6) - 3, RandomUtil.nextInt(this.worldObj.rand, 16) - 8);

            if (ShapeUtil.contains(this.village, candidate) && WorldGenDelegate2.isValidPlacement(BlockPlacement.ON_GROUND, this.worldObj, candidate))
            {
                return new Vec3(BlockPosUtil.getX(candidate), BlockPosUtil.getY(candidate), BlockPosUtil.getZ(candidate));
            }
        }

        return null;
    }

    private boolean spawnEntity()
    {
        Vec3 position = this.findSpawnPosition(new GridPosition(this.spawnX, this.spawnY, this.spawnZ));

        if (position == null)
        {
            return false;
        }
        else
        {
            SpawnedEntity entity;

            try
            {
                entity = new SpawnedEntity(this.worldObj);
                MobCategoryGroup group = WorldFacade.getHolder(this.worldObj, new GridPosition(entity));
                PlayerActions.apply(entity, group, null);
                PlayerActions.setFlag(entity, false);
            }
            catch (Exception exception)
            {
                // A failure while building the entity skips only this one spawn.
                ErrorTrace.dumpTrace(exception);
                return false;
            }

            PlayerActions.setPose(entity, position.x, position.y, position.z, RandomUtil.nextFloat(this.worldObj.rand) * 360.0F, 0.0F);
            WorldFacade.canUse(this.worldObj, entity);
            PlayerActions.setHomeArea(entity, ShapeUtil.getCenter(this.village), ShapeUtil.getRadius(this.village));
            return true;
        }
    }
}
