/*
 * Ground-based node search for a mob: it picks a start node from the mob's box, expands up to four
 * horizontal neighbours per step, and classifies each box of blocks through checkPathStatus. Four
 * flags, set through the setters, steer the search: door handling, water avoidance and a
 * climb-out-of-water start. init copies the water-avoidance flag into savedJustRead and tick
 * restores it, because generate clears it when it lifts a flying mob's start above water.
 * findNodeAt lets a neighbour step up one block when the cell above the current node is open, then
 * drops it downward until it finds ground.
 */
package net;

public class GroundPathEvaluator extends ChunkProviderBase
{
    /**
     * Reaches checkPathStatus as myCanEnterDoor; set by setCanOpenDoors.
     */
    private boolean anotherNode;
    /**
     * Set by setCanClimb; enables the lift of the start point out of water in generate.
     */
    private boolean fenceNode;
    /**
     * Reaches checkPathStatus as canBreakDoors; set by setCanPassDoors.
     */
    private boolean myVariable;
    /**
     * Water-avoidance flag, passed as avoidWater and also checked during drops in findNodeAt;
     * generate may clear it until the next tick.
     */
    private boolean justRead;
    /**
     * Copy of justRead taken in init, so a setAvoidsDanger call made after init is undone at the
     * next tick.
     */
    private boolean savedJustRead;

    @Override
    public void init(WorldView source, Entity4 mob)
    {
        super.init(source, mob);
        this.savedJustRead = this.justRead;
    }

    @Override
    public void tick()
    {
        super.tick();
        this.justRead = this.savedJustRead;
    }

    @Override
    public Chunk generate(Entity4 mob)
    {
        int i;

        // The lift branch runs only when fenceNode is set and EntityUtil.isFlying(mob) is true.
        if (this.fenceNode && EntityUtil.isFlying(mob))
        {
            i = (int)EntityUtil.getInventory(mob).minY;
            MutableGridPosition pos = new MutableGridPosition(MathHelper3.floor(mob.posX), i, MathHelper3.floor(mob.posZ));

            // Moves the start point up until it is above any water
            for (Block block = BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(this.worldView, pos)); block == Blocks.water || block == Blocks.flowingWater; block = BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(this.worldView, pos)))
            {
                ++i;
                ChunkUtil.getChunkAt(pos, MathHelper3.floor(mob.posX), i, MathHelper3.floor(mob.posZ));
            }

            // Turns off water avoidance so checkPathStatus stops returning -1 for water cells;
            // tick restores the saved value.
            this.justRead = false;
        }
        else
        {
            // Rounds minY to the nearest integer: 64.4 gives 64, and 64.6 gives floor(65.1) = 65.
            i = MathHelper3.floor(EntityUtil.getInventory(mob).minY + 0.5D);
        }

        // x and z come from the floored minimum corner of the box.
        return this.getChunk(MathHelper3.floor(EntityUtil.getInventory(mob).minX), i, MathHelper3.floor(EntityUtil.getInventory(mob).minZ));
    }

    @Override
    public Chunk generateAt(Entity4 mob, double x, double y, double z)
    {
        // Shifts x and z back by half the mob width so the node is the box's lower corner: width
        // 0.6 at x 10.5 gives floor(10.2) = 10.
        return this.getChunk(MathHelper3.floor(x - (double)(mob.width / 2.0F)), MathHelper3.floor(y), MathHelper3.floor(z - (double)(mob.width / 2.0F)));
    }

    @Override
    public int trySpawn(Chunk[] targets, Entity4 mob, Chunk current, Chunk target, float distance)
    {
        // i counts the filled entries of targets, which needs room for four.
        int i = 0;
        int flag = 0;

        // An open cell above the current node lets neighbours be tried one block higher.
        if (this.evaluateNode(mob, current.x, current.y + 1, current.z) == 1)
        {
            flag = 1;
        }

        Chunk southNode = this.findNodeAt(mob, current.x, current.y, current.z + 1, flag);
        Chunk westNode = this.findNodeAt(mob, current.x - 1, current.y, current.z, flag);
        Chunk eastNode = this.findNodeAt(mob, current.x + 1, current.y, current.z, flag);
        Chunk northNode = this.findNodeAt(mob, current.x, current.y, current.z - 1, flag);

        // A neighbour is kept only if it exists, is unvisited, and its VectorHelpers.dot value
        // with target is below distance; candidates are checked in the order z+1, x-1, x+1, z-1.
        if (southNode != null && !southNode.visited && VectorHelpers.dot(southNode, target) < distance)
        {
            targets[i++] = southNode;
        }

        if (westNode != null && !westNode.visited && VectorHelpers.dot(westNode, target) < distance)
        {
            targets[i++] = westNode;
        }

        if (eastNode != null && !eastNode.visited && VectorHelpers.dot(eastNode, target) < distance)
        {
            targets[i++] = eastNode;
        }

        if (northNode != null && !northNode.visited && VectorHelpers.dot(northNode, target) < distance)
        {
            targets[i++] = northNode;
        }

        // Returns how many leading entries of targets were filled, from 0 to 4.
        return i;
    }

    /**
     * Resolves the node to stand on in a neighbouring column, or null when the column is blocked,
     * too deep, or ends over water (with avoidance on) or over lava.
     */
    private Chunk findNodeAt(Entity4 entity, int destX, int destY, int destZ, int stepHeight)
    {
        Chunk node = null;
        int flag = this.evaluateNode(entity, destX, destY, destZ);

        // A result of 2 is returned at once, skipping both the step-up and the drop below.
        if (flag == 2)
        {
            return this.getChunk(destX, destY, destZ);
        }
        else
        {
            if (flag == 1)
            {
                node = this.getChunk(destX, destY, destZ);
            }

            // Step-up is tried only when the cell itself gave no node and is not a -3 or -4
            // obstacle.
            if (node == null && stepHeight > 0 && flag != -3 && flag != -4 && this.evaluateNode(entity, destX, destY + stepHeight, destZ) == 1)
            {
                node = this.getChunk(destX, destY + stepHeight, destZ);
                destY += stepHeight;
            }

            if (node != null)
            {
                int i = 0;

                int j = 0;
                // Each pass tests the cell below, and the loop update re-fetches node at the
                // lowered destY; if destY starts at 0 or below, the loop is skipped and node is
                // returned as is.
                for (; destY > 0; node = this.getChunk(destX, destY, destZ))
                {
                    j = this.evaluateNode(entity, destX, destY - 1, destZ);

                    // With water avoidance on, a drop that ends over water rejects the column.
                    if (this.justRead && j == -1)
                    {
                        return null;
                    }

                    if (j != 1)
                    {
                        break;
                    }

                    // Caps the drop by EntityUtil.getExperienceLevel: with 3, three steps down
                    // pass, and a fourth open cell below returns null.
                    if (i++ >= EntityUtil.getExperienceLevel(entity))
                    {
                        return null;
                    }

                    --destY;

                    if (destY <= 0)
                    {
                        return null;
                    }
                }

                // A -2 below means lava with the mob not destroyed, so the column is refused.
                if (j == -2)
                {
                    return null;
                }
            }

            return node;
        }
    }

    private int evaluateNode(Entity4 entity, int destX, int destY, int k)
    {
        // The box size comes from the inherited renderDistanceX, renderHeight and renderDistanceZ
        // fields.
        return checkPathStatus(this.worldView, entity, destX, destY, k, this.renderDistanceX, this.renderHeight, this.renderDistanceZ, this.justRead, this.myVariable, this.anotherNode);
    }

    // 1: open, 2: open but containing water or trapdoors, 0 or negative: blocked
    public static int checkPathStatus(WorldView source, Entity4 mob, int x, int y, int z, int sizeX, int sizeY, int sizeZ, boolean avoidWater, boolean canBreakDoors, boolean myCanEnterDoor)
    {
        // Records that a water or trapdoor cell was passed without blocking, which turns the
        // result from 1 into 2.
        boolean flag = false;
        GridPosition pos1 = new GridPosition(mob);
        MutableGridPosition pos = new MutableGridPosition();

        // Scans every cell of the box starting at (x, y, z); air cells are skipped, and the first
        // blocking cell ends the scan.
        for (int i = x; i < x + sizeX; ++i)
        {
            for (int j = y; j < y + sizeY; ++j)
            {
                for (int k = z; k < z + sizeZ; ++k)
                {
                    ChunkUtil.getChunkAt(pos, i, j, k);
                    Block block = BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(source, pos));

                    if (ItemHelper3.getMaterial(block) != BlockMaterial.AIR)
                    {
                        if (block != Blocks.trapdoor && block != Blocks.ironTrapdoor)
                        {
                            if (block == Blocks.water || block == Blocks.flowingWater)
                            {
                                if (avoidWater)
                                {
                                    return -1;
                                }

                                flag = true;
                            }
                            else
                            {
                                // Without myCanEnterDoor, a wooden door gives 0 before any other
                                // test.
                                if (!myCanEnterDoor && block instanceof DoorBlock && (ItemHelper3.getMaterial(block) == BlockMaterial.woodMaterial))
                                {
                                    return 0;
                                }
                            }
                        }
                        else
                        {
                            flag = true;
                        }

                        // Rails are read from mob.world rather than source; a rail cell is refused
                        // with -3 unless the mob stands on a rail or just above one.
                        if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(mob.world, pos)) instanceof RailBlock)
                        {
                            if (!(BlockStateUtil3.getBlock(WorldFacade.getChunkData(mob.world, pos1)) instanceof RailBlock) && !(BlockStateUtil3.getBlock(WorldFacade.getChunkData(mob.world, BlockPosUtil.down(pos1))) instanceof RailBlock))
                            {
                                return -3;
                            }
                        }
                        else if (!ItemHelper3.isPowered(block, source, pos) && (!canBreakDoors || !(block instanceof DoorBlock) || (ItemHelper3.getMaterial(block) != BlockMaterial.woodMaterial)))
                        {
                            // Reached when ItemHelper3.isPowered is false and the block is not a
                            // wooden door the mob may pass with canBreakDoors; cells that skip
                            // this branch count as passable.
                            if (block instanceof FenceBlock || block instanceof TrapDoorBlock2 || block instanceof WallBlock)
                            {
                                return -3;
                            }

                            if (block == Blocks.trapdoor || block == Blocks.ironTrapdoor)
                            {
                                return -4;
                            }

                            // Any remaining material other than lava blocks with 0.
                            if (ItemHelper3.getMaterial(block) != BlockMaterial.lavaMaterial)
                            {
                                return 0;
                            }

                            // Lava blocks with -2 unless EntityUtil.isDestroyed(mob) is true, in
                            // which case the scan goes on.
                            if (!EntityUtil.isDestroyed(mob))
                            {
                                return -2;
                            }
                        }
                    }
                }
            }
        }

        // An all-air box gives 1.
        return flag ? 2 : 1;
    }

    public void setCanOpenDoors(boolean setBreakable)
    {
        // Stored in anotherNode and used as myCanEnterDoor.
        this.anotherNode = setBreakable;
    }

    public void setCanPassDoors(boolean setEnterDoor)
    {
        // Stored in myVariable and used as canBreakDoors.
        this.myVariable = setEnterDoor;
    }

    public void setAvoidsDanger(boolean setAvoidsWater)
    {
        // Call before init: init saves this value, and every tick restores justRead to that saved
        // copy.
        this.justRead = setAvoidsWater;
    }

    public void setCanClimb(boolean setCanClimb)
    {
        this.fenceNode = setCanClimb;
    }

    public boolean getCanOpenDoors()
    {
        return this.anotherNode;
    }

    public boolean getCanClimb()
    {
        return this.fenceNode;
    }

    public boolean getAvoidsDanger()
    {
        return this.justRead;
    }
}
