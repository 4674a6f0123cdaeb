/*
 * Decides whether a block at a grid position qualifies for spawning, and holds one static
 * EntityQuery built from the player state. canSpawn runs isSpawnable, a type filter on the block
 * and its state, and runs matchesRule on the surrounding world only if that filter passes. Each
 * branch in these checks runs only while IntIdSetEntry.getRegistry() returns null. With a non-null
 * registry, canSpawn returns just ItemHelper3.isExcluded(block). The shared query stays null until
 * init runs, so init must come before getSharedState.
 */
package net;

public class SpawnRules {

    /**
     * Null until init is called; getSharedState returns whatever init last stored and never builds
     * it on demand.
     */
    private static EntityQuery sharedState = null;

    public static void init() {
        // Builds the query from the player state reached through ApiFacade.getInstance(), paired
        // with the held-stack value for Blocks.AIR, the same call getDefaultValue makes. A second
        // call replaces the stored query.
        sharedState = EntityQueryFactory.create(DqFacade.getState(GameAccessor2.getPlayerState(ApiFacade.getInstance())), ItemHelper3.getHeldStack(Blocks.AIR));
    }

    public static EntityQuery getSharedState() {
        return sharedState;
    }

    public static BlockState2 getDefaultValue() {
        // Recomputed on every call from Blocks.AIR rather than read from the stored query.
        return ItemHelper3.getHeldStack(Blocks.AIR);
    }

    public static boolean canSpawn(WorldView world, Block3 block, BlockState2 state, GridPosition pos) {
        Logger2[] registry = IntIdSetEntry.getRegistry();
        boolean isSpawnable = isSpawnable(block, state);
        // The world is only read when the type filter passed, so a rejected block never triggers
        // the neighbour scan.
        if ((registry == null) && (isSpawnable)) {
            isSpawnable = matchesRule(world, pos);
        }
        return isSpawnable;
    }

    // One of the four side neighbours must be the air block; the result then depends on the block below.
    private static boolean matchesRule(WorldView world, GridPosition pos) {
        // Sides are tried in the order north, south, east, west. The scan stops at the first side
        // whose block is Blocks.AIR by reference, and only then reads the block below.
        Logger2[] registry = IntIdSetEntry.getRegistry();
        Block3 airBlock = Blocks.AIR;

        Logger2[] registryLocal = registry;
        // North is read before the registry test. With a non-null registry the scan is skipped,
        // and the result is isPassable of the north block instead of the block below.
        Block3 alreadyChecked = BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(world, BlockPosUtil.north(pos)));
        if (registryLocal == null) {
            if (alreadyChecked != airBlock) {
                alreadyChecked = BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(world, BlockPosUtil.south(pos)));
                if (registryLocal == null) {
                    if (alreadyChecked != airBlock) {
                        alreadyChecked = BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(world, BlockPosUtil.east(pos)));
                        if (registryLocal == null) {
                            if (alreadyChecked != airBlock) {
                                alreadyChecked = BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(world, BlockPosUtil.west(pos)));
                                if (registryLocal == null) {
                                    if (alreadyChecked != airBlock) {
                                        // No side is air, so the block below is never read; for
                                        // example, stone on all four sides gives false whatever
                                        // lies underneath.
                                        return false;
                                    }
                                    alreadyChecked = BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(world, BlockPosUtil.down(pos)));
                                }
                            } else {
                                alreadyChecked = BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(world, BlockPosUtil.down(pos)));
                            }
                        }
                    } else {
                        alreadyChecked = BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(world, BlockPosUtil.down(pos)));
                    }
                }
            } else {
                alreadyChecked = BlockStateUtil3.getBlock(BlockAccessHelper.getBlockState(world, BlockPosUtil.down(pos)));
            }
        }
        // Here alreadyChecked holds the block below, whichever side matched first.
        boolean passable = ItemHelper3.isPassable(alreadyChecked);
        return passable;
    }

    private static boolean isSpawnable(Block3 block, BlockState2 state) {
        // With a null registry the filter rejects excluded, passable and BushBlock blocks in that
        // order. It then accepts fences, trapdoors, doors, BlockBreakable, stems and carpets, then
        // torches facing UP and wire oriented UP_X or UP_Z, and rejects anything else.
        Logger2[] registry = IntIdSetEntry.getRegistry();
        boolean boolMatch = ItemHelper3.isExcluded(block);
        if (registry == null) {
            if (boolMatch) {
                return false;
            }
            boolMatch = ItemHelper3.isPassable(block);
        }
        if (registry == null) {
            if (boolMatch) {
                return false;
            }
            boolMatch = block instanceof BushBlock;
        }
        if (registry == null) {
            if (boolMatch) {
                return false;
            }
            boolMatch = block instanceof BushBlock;
        }
        if (registry == null) {
            if (boolMatch) {
                boolean subMatch = block instanceof SlabBlock;
                if (registry != null) {
                    return subMatch;
                }
                if (subMatch) {
                    return true;
                }
                subMatch = block instanceof ColoredBlock2;
                if (registry != null) {
                    return subMatch;
                }
                if (subMatch) {
                    return true;
                }
                subMatch = block instanceof MushroomBlock;
                if (registry != null) {
                    return subMatch;
                }
                if (subMatch) {
                    return true;
                }
                subMatch = block instanceof ColoredBlock2;
                if (registry != null) {
                    return subMatch;
                }
                if (subMatch) {
                    return true;
                }
                subMatch = block instanceof TallGrass;
                if (registry != null) {
                    return subMatch;
                }
                if (subMatch) {
                    return true;
                }
            }
            // A fence leaves boolMatch true, which skips the chain below and lands on the final
            // true.
            boolMatch = block instanceof FenceBlock;
        }
        if (registry == null) {
            if (!boolMatch) {
                // The first type in this chain that matches leaves boolMatch true and drops out to
                // the final assignment; for example, a DoorBlock fails TrapDoorBlock2, matches
                // DoorBlock and yields true.
                boolMatch = block instanceof TrapDoorBlock2;
                if (registry != null) {
                    return boolMatch;
                }
                if (!boolMatch) {
                    boolMatch = block instanceof DoorBlock;
                    if (registry != null) {
                        return boolMatch;
                    }
                    if (!boolMatch) {
                        boolMatch = block instanceof BlockBreakable;
                        if (registry != null) {
                            return boolMatch;
                        }
                        if (!boolMatch) {
                            boolMatch = block instanceof StemBlock2;
                            if (registry != null) {
                                return boolMatch;
                            }
                            if (!boolMatch) {
                                boolMatch = block instanceof CarpetBlock;
                                if (registry != null) {
                                    return boolMatch;
                                }
                                if (!boolMatch) {
                                    boolean subMatch = block instanceof RedstoneTorch;
                                    if (registry == null) {
                                        // A torch passes only when its FACING value read from the
                                        // state equals Direction.UP; otherwise it falls through to
                                        // the RedstoneWire test.
                                        if (subMatch && BlockStateUtil3.getValue(state, WallTorch.FACING) == Direction.UP) {
                                            return true;
                                        }
                                        subMatch = block instanceof RedstoneWire;
                                    }
                                    if (registry == null) {
                                        if (subMatch) {
                                            // The orientation is compared by reference with UP_X,
                                            // then UP_Z; any other value gives false.
                                            Comparable value = BlockStateUtil3.getValue(state, RedstoneWire.ORIENTATION);
                                            Comparable value1 = value;
                                            WireConnection target = WireConnection.UP_X;
                                            if (registry == null) {
                                                if (value1 == target) {
                                                    return true;
                                                }
                                                value1 = value;
                                                target = WireConnection.UP_Z;
                                            }
                                            if (value1 == target) {
                                                return true;
                                            }
                                        }
                                        // A block that matched none of the accepted types or
                                        // states ends here with false.
                                        subMatch = false;
                                    }
                                    return subMatch;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a fence or a chained type matched, so the method returns true.
            boolMatch = true;
        }
        return boolMatch;
    }
}
