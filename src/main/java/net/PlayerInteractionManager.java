/*
 * Tracks one player's game mode and block-breaking state, and handles their item use, on a
 * per-tick clock. updateBlockBreak advances tickCount each tick, and break progress is measured
 * from the tick stored when digging starts. startDestroyBlock either breaks a block at once or
 * starts timed mining. finishDestroyBlock then breaks it, or hands it to a delayed state that
 * updateBlockBreak finishes once progress reaches 1.0. Crack-stage changes go through
 * WorldFacade.removeAt, with -1 clearing the overlay. The player field must be set before
 * setGameMode or any break or use call, because the constructor only sets the world.
 */
package net;

public class PlayerInteractionManager {
    public World world;
    public ServerPlayer player;
    /**
     * Starts as NOT_SET so that setGameModeIfUnset can tell whether a mode was ever chosen.
     */
    private Component gameMode = Component.NOT_SET;
    private boolean isMining;
    /**
     * Tick at which the current dig began; it is also copied to lastStartTick so delayed breaking
     * keeps counting from the original start.
     */
    private int startTick;
    private GridPosition blockPos;
    private int tickCount;
    private boolean isDelayed;
    private GridPosition lastBlockPos;
    private int lastStartTick;
    /**
     * Last crack stage sent. It starts at -1 and is reset to -1 when the overlay is cleared, so
     * the next stage is always resent.
     */
    private int lastProgress;

    public PlayerInteractionManager(World initialWorld) {
        blockPos = GridPosition.ORIGIN;
        lastBlockPos = GridPosition.ORIGIN;
        lastProgress = -1;
        world = initialWorld;
    }

    /**
     * Besides storing the mode, this updates player.abilities, wakes the player and sends a
     * game-mode update through the player list.
     */
    public void setGameMode(Component mode) {
        gameMode = mode;
        AprWrapper.applyTo(mode, player.abilities);
        EntityBridge.wakeUp(player);
        PlayerListAccess.sendPacket(GameApi.getPlayer(player.server), new PlayerListItemPacket(PlayerListAction.UPDATE_GAME_MODE, player));
    }

    public Component getGameMode() {
        return gameMode;
    }

    public boolean isCreativeMode() {
        return AprWrapper.isStackable(gameMode);
    }

    public boolean isSurvival() {
        return gameMode.isSurvival();
    }

    /**
     * setGameMode runs even when a mode was already set, so abilities and the list update are
     * reapplied with the existing mode.
     */
    public void setGameModeIfUnset(Component mode) {
        if (gameMode == Component.NOT_SET) {
            gameMode = mode;
        }
        setGameMode(gameMode);
    }

    /**
     * Runs once per tick. Delayed breaking takes priority over active mining, and only the delayed
     * branch breaks the block when progress reaches 1.0.
     */
    public void updateBlockBreak() {
        tickCount++;
        if (isDelayed) {
            int elapsed = tickCount - lastStartTick;
            Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, lastBlockPos));
            if (ItemHelper3.getMaterial(block) == BlockMaterial.AIR) {
                isDelayed = false;
            } else {
                // Progress is break speed times ticks elapsed plus one. With speed 0.05 and
                // elapsed 9, progress is 0.5 and the stage is 5. At elapsed 19 it reaches 1.0 and
                // the block breaks.
                float progress = ItemHelper3.getBreakSpeed(block, player, player.world, lastBlockPos) * (elapsed + 1);
                int stage = (int)(progress * 10F);
                // Sends a stage only when it changes, which avoids a removeAt call every tick.
                if (stage != lastProgress) {
                    WorldFacade.removeAt(world, EntityBridge.getExperienceLevel(player), lastBlockPos, stage);
                    lastProgress = stage;
                }
                if (progress >= 1.0F) {
                    isDelayed = false;
                    breakBlock(lastBlockPos);
                }
            }
        } else if (isMining) {
            Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, blockPos));
            if (ItemHelper3.getMaterial(block) == BlockMaterial.AIR) {
                // The block became air while being dug, so the overlay is cleared with -1 and
                // mining stops.
                WorldFacade.removeAt(world, EntityBridge.getExperienceLevel(player), blockPos, -1);
                lastProgress = -1;
                isMining = false;
            } else {
                int elapsed = tickCount - startTick;
                float progress = ItemHelper3.getBreakSpeed(block, player, player.world, blockPos) * (elapsed + 1);
                int stage = (int)(progress * 10F);
                if (stage != lastProgress) {
                    WorldFacade.removeAt(world, EntityBridge.getExperienceLevel(player), blockPos, stage);
                    lastProgress = stage;
                }
            }
        }
    }

    /**
     * When isSurvival is true, the block is broken at once if useOn returns false, and no timed
     * mining is set up.
     */
    public void startDestroyBlock(GridPosition pos, Direction face) {
        if (isSurvival()) {
            if (!WorldFacade.useOn(world, null, pos, face)) {
                breakBlock(pos);
            }
        } else {
            Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos));
            // In modes where isEnchanted holds, spectators cannot dig. Other players must hold an
            // item that is effective on the block, unless they are sleeping.
            if (AprWrapper.isEnchanted(gameMode)) {
                if (gameMode == Component.SPECTATOR) {
                    return;
                }
                if (!EntityBridge.isSleeping(player)) {
                    ItemStack heldItem = EntityBridge.getMainHandItem(player);
                    if (heldItem == null) {
                        return;
                    }
                    if (!ItemStackUtil.isEffective(heldItem, block)) {
                        return;
                    }
                }
            }
            WorldFacade.useOn(world, null, pos, face);
            // Records the start tick that updateBlockBreak and finishDestroyBlock subtract from
            // tickCount.
            startTick = tickCount;
            // Air blocks keep speed 1.0, but the check below excludes them. They enter
            // mining at stage 10, and the next update stops it.
            float speed = 1.0F;
            if (ItemHelper3.getMaterial(block) != BlockMaterial.AIR) {
                ItemHelper3.onStartBreak(block, world, pos, player);
                speed = ItemHelper3.getBreakSpeed(block, player, player.world, pos);
            }
            // A speed of 1.0 or more finishes within the first tick, so the block breaks now
            // instead of entering mining.
            if (ItemHelper3.getMaterial(block) != BlockMaterial.AIR && speed >= 1.0F) {
                breakBlock(pos);
            } else {
                isMining = true;
                blockPos = pos;
                // The first stage comes from speed alone. A speed of 0.25 gives stage 2.
                int stage = (int)(speed * 10F);
                WorldFacade.removeAt(world, EntityBridge.getExperienceLevel(player), pos, stage);
                lastProgress = stage;
            }
        }
    }

    /**
     * Only a finish for the block being mined counts. Other positions and air blocks are ignored.
     */
    public void finishDestroyBlock(GridPosition pos) {
        if (pos.equals(blockPos)) {
            int elapsed = tickCount - startTick;
            Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos));
            if (ItemHelper3.getMaterial(block) != BlockMaterial.AIR) {
                float progress = ItemHelper3.getBreakSpeed(block, player, player.world, pos) * (elapsed + 1);
                // Allows some slack below full progress. With speed 0.1, elapsed 6 gives 0.7 and
                // breaks; elapsed 5 gives 0.6 and moves to the delayed state.
                if (progress >= 0.7F) {
                    isMining = false;
                    WorldFacade.removeAt(world, EntityBridge.getExperienceLevel(player), pos, -1);
                    breakBlock(pos);
                } else if (!isDelayed) {
                    isMining = false;
                    isDelayed = true;
                    lastBlockPos = pos;
                    lastStartTick = startTick;
                }
            }
        }
    }

    /**
     * Clears the overlay for blockPos only. A pending delayed break is left to updateBlockBreak.
     */
    public void abortDestroyBlock() {
        isMining = false;
        WorldFacade.removeAt(world, EntityBridge.getExperienceLevel(player), blockPos, -1);
    }

    /**
     * Reports success only if the position is empty after onBreak, and only then runs
     * onBlockUpdate.
     */
    private boolean removeBlock(GridPosition pos) {
        BlockState2 state = WorldFacade.getChunkData(world, pos);
        ItemHelper3.onBreak(BlockStateUtil3.getBlock(state), world, pos, state, player);
        boolean removed = WorldFacade.isEmpty(world, pos);
        if (removed)  {
            ItemHelper3.onBlockUpdate(BlockStateUtil3.getBlock(state), world, pos, state);
        }
        return removed;
    }

    public boolean breakBlock(GridPosition pos) {
        // While isSurvival is true, a shield in the off hand blocks the break entirely.
        if (gameMode.isSurvival() && EntityBridge.getOffHandItem(player) != null && ItemStackUtil.getItemOf(EntityBridge.getOffHandItem(player)) instanceof ShieldItem) {
            return false;
        }
        // State and block entity are read before removal, so the later harvest call still receives
        // the block as it was.
        BlockState2 state = WorldFacade.getChunkData(world, pos);
        BlockEntity blockEntity = WorldFacade.getRecord(world, pos);
        if (AprWrapper.isEnchanted(gameMode)) {
            if (gameMode == Component.SPECTATOR) {
                return false;
            }
            if (!EntityBridge.isSleeping(player)) {
                ItemStack heldItem = EntityBridge.getMainHandItem(player);
                if (heldItem == null) {
                    return false;
                }
                if (!ItemStackUtil.isEffective(heldItem, BlockStateUtil3.getBlock(state))) {
                    return false;
                }
            }
        }
        WorldFacade.levelEvent(world, player, 2001, pos, ItemHelper3.stackToId(state));
        boolean removed = removeBlock(pos);
        // When isSurvival is true, the player is sent the block's current state and no tool use or
        // drops happen.
        if (isSurvival()) {
            TessellatorDrawHelper.send(player.connection, new BlockChangePacket(world, pos));
        } else {
            ItemStack tool = EntityBridge.getMainHandItem(player);
            // Harvest ability is checked before onBlockBroken uses the tool, so a tool used up by
            // this break still counts.
            boolean canHarvest = EntityBridge.canInteractWith(player, BlockStateUtil3.getBlock(state));
            if (tool != null) {
                ItemStackUtil.onBlockBroken(tool, world, BlockStateUtil3.getBlock(state), pos, player);
                if (tool.stackSize == 0) {
                    EntityBridge.die(player);
                }
            }
            if (removed && canHarvest) {
                ItemHelper3.onBlockInteract(BlockStateUtil3.getBlock(state), world, player, pos, state, blockEntity);
            }
        }
        return removed;
    }

    /**
     * Returns false for spectators or when the use changed nothing: same object, same count and
     * damage, and repair cost not above 0.
     */
    public boolean useItem(PlayerEntity user, World targetWorld, ItemStack stack) {
        if (gameMode == Component.SPECTATOR) {
            return false;
        }
        int count = stack.stackSize;
        int damage = ItemStackUtil.getDamage(stack);
        ItemStack result = ItemStackUtil.useItem(stack, targetWorld, user);
        if (result == stack && (result == null || result.stackSize == count && ItemStackUtil.getRepairCost(result) <= 0 && ItemStackUtil.getDamage(result) == damage)) {
            return false;
        }
        // The returned stack replaces the one in the selected slot, since useItem may return a
        // different object.
        user.inventory.slots[user.inventory.selectedSlot] = result;
        if (isSurvival()) {
            // When isSurvival is true, the count and damage from before the use are restored, so
            // nothing is consumed or worn.
            result.stackSize = count;
            if (ItemStackUtil.isDamageable(result)) {
                ItemStackUtil.setDamage(result, damage);
            }
        }
        // An emptied stack is removed from the slot rather than left with a count of 0.
        if (result.stackSize == 0) {
            user.inventory.slots[user.inventory.selectedSlot] = null;
        }
        if (!MovementChecker.isBusy(user)) {
            EntityBridge.applyDamage((ServerPlayer)user, user.inventoryContainer);
        }
        return true;
    }

    /**
     * Spectators can only open containers; they cannot trigger block actions or use items.
     */
    public boolean useItemOnBlock(PlayerEntity user, World targetWorld, ItemStack stack, GridPosition pos, Direction face, float hitX, float hitY, float hitZ) {
        if (gameMode == Component.SPECTATOR) {
            BlockEntity blockEntity = WorldFacade.getRecord(targetWorld, pos);
            if (blockEntity instanceof InputListener) {
                Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(targetWorld, pos));
                InputListener listener = (InputListener)blockEntity;
                // For a ChestBlock, the inventory comes from getDoorInventory instead. If that
                // returns null, nothing opens.
                if (listener instanceof Door && (block instanceof ChestBlock)) {
                    listener = BlockStates2.getDoorInventory((ChestBlock)block, targetWorld, pos);
                }
                if (listener != null) {
                    MovementChecker.openContainer(user, (SlotContainer) listener);
                    return true;
                }
            } else if (blockEntity instanceof SlotContainer) {
                MovementChecker.openContainer(user, (SlotContainer)blockEntity);
                return true;
            }
            return false;
        }
        // The block gets its right-click unless the player is blocking while using an item. A
        // handled click stops here, before the held item is applied.
        if (!MovementChecker.isBlocking(user) || MovementChecker.getUsingItem(user) == null) {
            BlockState2 state = WorldFacade.getChunkData(targetWorld, pos);
            if (ItemHelper3.onRightClick(BlockStateUtil3.getBlock(state), targetWorld, pos, state, user, face, hitX, hitY, hitZ)) {
                return true;
            }
        }
        if (stack == null) {
            return false;
        }
        // As with useItem, the count and damage are restored after applyToBlock when isSurvival is
        // true, while its result is still returned.
        if (isSurvival()) {
            int damage = ItemStackUtil.getDamage(stack);
            int count = stack.stackSize;
            boolean result = ItemStackUtil.applyToBlock(stack, user, targetWorld, pos, face, hitX, hitY, hitZ);
            ItemStackUtil.setDamage(stack, damage);
            stack.stackSize = count;
            return result;
        } else {
            return ItemStackUtil.applyToBlock(stack, user, targetWorld, pos, face, hitX, hitY, hitZ);
        }
    }

    public void setWorld(WorldGenContext newWorld) {
        world = newWorld;
    }
}
