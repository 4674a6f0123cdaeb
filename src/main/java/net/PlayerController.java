package net;

public class PlayerController {

	/**
	 * Class Constructor.
	 */
	public PlayerController(Canvas2 session, ClientPlayHandler connection) {
		this.session = session;
		this.connection = connection;
	}

	/**
	 * Carries out the block destruction unless the world cancels it.
	 * @param session the session controller.
	 * @param controller the player controller.
	 * @param blockPos the position of the block being affected.
	 * @param side the side of this block which is being hit.
	 */
	public static void tryBreakBlock(Canvas2 session, PlayerController controller, BlockPos blockPos, Direction side) {
		if (!WorldBridge.isBreakCancelled(session.world, session.player, blockPos, side))
			controller.breakBlock(blockPos, side);
	}

	/**
	 * Applies the current game mode to the abilities of the specified player.
	 * @param player the client player.
	 */
	public void sendGameTypeTo(PlayerEntity player) {
		AprWrapper.applyTo(gameType, player.abilities);
	}

	/**
	 * Whether this player is in the spectator game mode.
	 * @return true if the player is in the spectator game mode, false otherwise.
	 */
	public boolean isSpectator() {
		return gameType == Component.SPECTATOR;
	}

	/**
	 * Changes the current game mode.
	 * @param gameType the new game mode.
	 */
	public void setGameType(Component gameType) {
		this.gameType = gameType;
		AprWrapper.applyTo(this.gameType, session.player.abilities);
	}

	/**
	 * Sets the player's yaw rotation to -180 degrees.
	 * @param player the player whose rotation is to be reset.
	 */
	public void resetYaw(PlayerEntity player) {
		player.rotationYaw = -180.0f;
	}

	/**
	 * Whether this player is in the creative game mode.
	 * @return true if the player is in the creative game mode, false otherwise.
	 */
	public boolean isCreative() {
		return AprWrapper.isStackable(gameType);
	}

	/**
	 * Attempts to break a block occupying the specified block position.
	 * @param blockPos the position of the block being broken.
	 * @param side the side of this block which is being hit.
	 */
	public void breakBlock(BlockPos blockPos, Direction side) {
		// Checks that the clicking player is not in the spectator mode.
		if (AprWrapper.isEnchanted(gameType)) {
			if (gameType == Component.SPECTATOR)
				return;

			if (!EntityUtil3.isCreative(session.player)) {
				Block block = BlockStateUtil3.getBlock(WorldBridge.getBlockState(session.world, blockPos));
				ItemStack heldItem = EntityUtil3.getHeldItem(session.player);

				if (heldItem == null)
					return;

				if (!ItemStackUtil.canHarvest(heldItem, block))
					return;
			}
		}

		// Does nothing when the game mode is locked and the current item is a bucket.
		if (AprWrapper.isLocked(gameType))
			if (EntityUtil3.getCurrentItem(session.player) != null)
				if (ItemStackUtil.getItem(EntityUtil3.getCurrentItem(session.player)) instanceof BucketItem)
					return;

		// Checks if there is a block occupying the specified position, and acts accordingly.
		World2 world = session.world;
		BlockState2 blockState = WorldFacade.getBlockState(world, blockPos);
		Block block = BlockStateUtil3.getBlock(blockState);

		if (ItemHelper3.getMaterial(block) != BlockMaterial.AIR) {
			WorldFacade.playBlockEvent(world, 2001, blockPos, ItemHelper3.stackToId(blockState));
			if (WorldFacade.isEmpty(world, blockPos))
				ItemHelper3.onBlockUpdate(block, world, blockPos, blockState);

			destroyPos = new BlockPos(BlockPosUtil.getX(destroyPos), -1, BlockPosUtil.getZ(destroyPos));

			if (!AprWrapper.isLocked(gameType)) {
				ItemStack heldItem = EntityUtil3.getHeldItem(session.player);
				if (heldItem != null) {
					ItemStackUtil.harvestBlock(heldItem, world, block, blockPos, session.player);
					if (heldItem.stackSize == 0)
						EntityUtil3.removeHeldItem(session.player);
				}
			}
		}
	}

	/**
	 * Attempts to destroy the specified block.
	 * @param blockPos the position of the block being broken.
	 * @param side the side of this block which is being hit.
	 * @return true if the operation succeeded, false otherwise.
	 */
	public boolean startDestroyBlock(BlockPos blockPos, Direction side) {
		// Checks that the clicking player is not in the spectator mode.
		if (AprWrapper.isEnchanted(gameType)) {
			if (gameType == Component.SPECTATOR)
				return false;

			if (!EntityUtil3.isCreative(session.player)) {
				Block block = BlockStateUtil3.getBlock(WorldBridge.getBlockState(session.world, blockPos));
				ItemStack heldItem = EntityUtil3.getHeldItem(session.player);

				if (heldItem == null)
					return false;

				if (!ItemStackUtil.canHarvest(heldItem, block))
					return false;
			}
		}

		// Makes sure the block lies within the world bounds.
		if (!WorldValues.isWithinBounds(WorldBridge.getMapStorage(session.world), blockPos))
			return false;

		// Carries out the change in block ID.
		if (AprWrapper.isLocked(gameType)) {
			// Sends a packet indicating that the player wants to start breaking the block.
			ConnectionSender.send(connection, new PlayerDigPacket(PlayerAction.START_DESTROY_BLOCK, blockPos, side));

			// Actually attempts to destroy the block.
			tryBreakBlock(session, this, blockPos, side);

			// Delays the next hit.
			blockHitDelay = 5;
		}

		// Starts destroying the block unless it is already being destroyed.
		else if (!isDestroying || !isDestroyingSameBlock(blockPos)) {
			// Aborts the previous destruction if one is in progress.
			if (isDestroying)
				ConnectionSender.send(connection, new PlayerDigPacket(PlayerAction.ABORT_DESTROY_BLOCK, destroyPos, side));

			// Sends a packet indicating that the block is being destroyed.
			ConnectionSender.send(connection, new PlayerDigPacket(PlayerAction.START_DESTROY_BLOCK, blockPos, side));
			Block block = BlockStateUtil3.getBlock(WorldBridge.getBlockState(session.world, blockPos));

			// Initializes the handling process.
			boolean validBlock = ItemHelper3.getMaterial(block) != BlockMaterial.AIR;
			if (validBlock && destroyProgress == 0.0f)
				ItemHelper3.onDamage(block, session.world, blockPos, session.player);

			// Breaks the block immediately.
			if (validBlock && ItemHelper3.getBreakProgress(block, session.player, session.player.world, blockPos) >= 1.0f) {
				breakBlock(blockPos, side);
			}

			// Otherwise, reports that the block being broken is now the specified one.
			else {
				isDestroying = true;
				this.destroyPos = blockPos;

				// Remembers the item used for the destruction.
				destroyItem = EntityUtil3.getCurrentItem(session.player);

				// Resets the damage parameter.
				destroyProgress = 0.0f;
				destroyTicks = 0.0f;
				WorldBridge.sendBlockBreakProgress(session.world, EntityUtil3.getEntityId(session.player), destroyPos, (int)(destroyProgress * 10.0f) - 1);
			}
		}

		return true;
	}

	/**
	 * Continues destroying the block at the specified position, or starts destroying it if it is
	 * not the block currently being destroyed.
	 * @param blockPos the position of the block being broken.
	 * @param side the side of this block which is being hit.
	 * @return true if the block break operation was successful, false otherwise.
	 */
	public boolean continueDestroyBlock(BlockPos blockPos, Direction side) {
		// Synchronizes the selected slot with the server.
		syncHeldSlot();

		if (blockHitDelay > 0) {
			blockHitDelay--;
			return true;
		}

		// Checks if the block may be broken at once.
		if (AprWrapper.isLocked(gameType) || CapabilityChecks.isEnabled((ClientCapability)CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()),
																							 ClientCapability.class))) {
			// Breaks the block at once when it lies within the world bounds.
			if (WorldValues.isWithinBounds(WorldBridge.getMapStorage(session.world), blockPos)) {
				// Delays the next hit.
				blockHitDelay = 5;

				// Reports that a block break is attempted.
				ConnectionSender.send(connection, new PlayerDigPacket(PlayerAction.START_DESTROY_BLOCK, blockPos, side));
				tryBreakBlock(session, this, blockPos, side);
				return true;
			}

		}

		// Checks if the block is the one being destroyed.
		if (isDestroyingSameBlock(blockPos)) {
			// Acquires a sample of the current block being broken.
			Block block = BlockStateUtil3.getBlock(WorldBridge.getBlockState(session.world, blockPos));
			if (ItemHelper3.getMaterial(block) == BlockMaterial.AIR) {
				isDestroying = false;
				return false;
			}

			// Calculates the new block damage.
			destroyProgress += ItemHelper3.getBreakProgress(block, session.player, session.player.world, blockPos);

			// Adds sound.
			if (destroyTicks % 4.0f == 0.0f)
				EntityActions3.registerTarget(GameAccessor2.getSoundHandler(session),
											  new ScalarInterpolator(new ResourceId(TextAccessor.getText(block.soundType)),
													  				 (TextAccessor.getFloatC(block.soundType) + 1.0f) / 8.0f,
													  				 TextAccessor.getFloatE(block.soundType) * 0.5f,
																	 BlockPosUtil.getX(blockPos) + 0.5f,
																	 BlockPosUtil.getY(blockPos) + 0.5f,
																	 BlockPosUtil.getZ(blockPos) + 0.5f));

			// Ticks time.
			destroyTicks++;
			if (destroyProgress >= 1.0f) {
				isDestroying = false;

				// Reports that the block break is finished.
				ConnectionSender.send(connection, new PlayerDigPacket(PlayerAction.STOP_DESTROY_BLOCK, blockPos, side));

				// Breaks the block.
				breakBlock(blockPos, side);

				// Resets the damage counter.
				destroyProgress = 0.0f;
				destroyTicks = 0.0f;

				// Sets the new delay until the player breaks a block.
				blockHitDelay = 5;
			}

			// Updates the damage state of the block being broken.
			WorldBridge.sendBlockBreakProgress(session.world, EntityUtil3.getEntityId(session.player), destroyPos, (int)(destroyProgress * 10.0f) - 1);
			return true;
		}

		else
			return startDestroyBlock(blockPos, side);
	}

	/**
	 * Resets the state of the currently broken block.
	 */
	public void abortDestroyBlock() {
		if (isDestroying) {
			// Notifies the server about the break abort.
			ConnectionSender.send(connection, new PlayerDigPacket(PlayerAction.ABORT_DESTROY_BLOCK, destroyPos, Direction.DOWN));

			// Causes the block progress to reset.
			isDestroying = false;
			destroyProgress = 0.0f;
			WorldBridge.sendBlockBreakProgress(session.world, EntityUtil3.getEntityId(session.player), destroyPos, -1);
		}
	}

	/**
	 * Gets the block reach distance for the focused player.
	 * @return the player's block reach distance.
	 */
	public float getBlockReachDistance() {
		// Uses the reach override when one is set.
		if (ReachHelper.hasOverride((ReachCapability)CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()),
																		  ReachCapability.class)))
			return ReachHelper.getOverride((ReachCapability)CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()),
																				 ReachCapability.class));

		// Returns 5.0f when the game mode is locked, 4.0f otherwise.
		return AprWrapper.isLocked(gameType) ? 5.0f : 4.0f;
	}

	/**
	 * Synchronizes the held slot, then flushes the connection channel if it is active and closes it
	 * otherwise.
	 */
	public void toggleSwingHand() {
		// Synchronizes the player slot with the server.
		syncHeldSlot();

		// Picks the channel operation depending on whether the channel is active.
		if (ConnectionUtil2.isActive(ConnectionSender.getChannel(connection)))
			ConnectionUtil2.flush(ConnectionSender.getChannel(connection));

		else
			ConnectionUtil2.close(ConnectionSender.getChannel(connection));
	}

	/**
	 * Whether the block at the specified position is the one being destroyed.
	 * @param blockPos the position of the block to be checked.
	 * @return true if the specified block is being destroyed, false otherwise.
	 */
	private boolean isDestroyingSameBlock(BlockPos blockPos) {
		// Measures the difference between the current and last destroyed item.
		ItemStack current = EntityUtil3.getCurrentItem(session.player);
		boolean isSame = destroyItem == null && current == null;

		// Compares both items when they are present.
		if (!isSame && destroyItem != null && current != null)
			isSame = ItemStackUtil.getItem(current) == ItemStackUtil.getItem(destroyItem) 		&&
					 ItemStackUtil.isSameItem(current, destroyItem) &&
					 (ItemStackUtil.isDamageable(current) || ItemStackUtil.getDamage(current) == ItemStackUtil.getDamage(destroyItem));

		// Both the position and item must be the same for it to be considered the same operation.
		return blockPos.equals(destroyPos) && isSame;
	}

	/**
	 * Synchronizes the hand slot with the server.
	 */
	public void syncHeldSlot() {
		// Checks that the selected slots have been changed.
		int selectedSlot = session.player.inventory.selectedSlot;
		if (selectedSlot != lastSlot) {
			// Transmit the packet, and report the new slot.
			lastSlot = selectedSlot;
			ConnectionSender.send(connection, new HeldItemChangePacket(lastSlot));
		}
	}

	/**
	 * Attempts to use the specified item on the focused block. The block may handle the click itself,
	 * otherwise the item is used.
	 * @param player the player initiating the change request.
	 * @param session the managed world where this action takes place.
	 * @param stack the stack being used.
	 * @param blockPos the position of the block being activated.
	 * @param side the side of the block being activated.
	 * @param hitVec the position on the focused block where the player clicked.
	 * @return true if the change request was successful, false otherwise.
	 */
	public boolean useItemOnBlock(ClientPlayer player, World2 session, ItemStack stack, BlockPos blockPos, Direction side, Vec3 hitVec) {
		// Synchronize the selected slot with the server.
		syncHeldSlot();

		// Calculate the clicked position on the focused block.
		float bclickedX = (float)(hitVec.x - BlockPosUtil.getX(blockPos));
		float bclickedY = (float)(hitVec.y - BlockPosUtil.getY(blockPos));
		float bclickedZ = (float)(hitVec.z - BlockPosUtil.getZ(blockPos));

		// Whether the block handled the click.
		boolean eventOverride = false;

		// Uses the bottom side when the game isn't ready, the sneak capability is enabled and check 2 passes.
		if (!GameAccessor.isReady(GameAccessor.getInstance()) &&
			SneakChecks.isEnabled((SneakCapability)CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()),
																		SneakCapability.class)) &&
																		ScrollUtil.isEnabled(2))
			side = Direction.DOWN;

		// Checks if the click target is valid.
		if (!WorldValues.isWithinBounds(WorldBridge.getMapStorage(this.session.world), blockPos))
			return false;

		// Lets the block handle the click unless the player is spectating.
		if (gameType != Component.SPECTATOR) {
			BlockState2 state2 = WorldBridge.getBlockState(session, blockPos);

			if (!EntityUtil3.isPassenger(player) || EntityUtil3.getCurrentItem(player) == null)
				if (ItemHelper3.onRightClick(BlockStateUtil3.getBlock(state2), session, blockPos,
											 state2, player, side, bclickedX, bclickedY, bclickedZ))
					eventOverride = true;

			// Checks whether a block item can be placed here.
			if (!eventOverride && stack != null)
				if (ItemStackUtil.getItem(stack) instanceof ItemBlock) {
					if (!EntityHelper4.canPlaceAt((ItemBlock)ItemStackUtil.getItem(stack), session,
												  blockPos, side, player, stack))
						return false;
				}
		}

		// Reports that an item use is attempted.
		ConnectionSender.send(connection, new TintedTexture(blockPos, StackUtil2.getSize(side), stack, bclickedX, bclickedY, bclickedZ));

		// Uses the item when the block didn't handle the click.
		if (!eventOverride && gameType != Component.SPECTATOR) {
			if (stack == null)
				return false;

			if (AprWrapper.isLocked(gameType)) {
				int i = ItemStackUtil.getDamage(stack);
				int j = stack.stackSize;
				boolean flag = ItemStackUtil.useOnBlock(stack, player, session, blockPos, side, bclickedX, bclickedY, bclickedZ);
				ItemStackUtil.setDamage(stack, i);
				stack.stackSize = j;

				return flag;
			}

			else
				return ItemStackUtil.useOnBlock(stack, player, session, blockPos, side, bclickedX, bclickedY, bclickedZ);
		}

		else
			return true;
	}

	/**
	 * Attempts to use the specified item on the focused block, sending the packet without delay. The block
	 * may handle the click itself, otherwise the item is used.
	 * @param player the player initiating the change request.
	 * @param session the managed world where this action takes place.
	 * @param stack the stack being used.
	 * @param blockPos the position of the block being activated.
	 * @param side the side of the block being activated.
	 * @param hitVec the position on the focused block where the player clicked.
	 * @return true if the change request was successful, false otherwise.
	 */
	public boolean useItemOnBlockSilently(ClientPlayer player, World2 session, ItemStack stack, BlockPos blockPos, Direction side, Vec3 hitVec) {
		// Synchronize the selected slot with the server.
		syncHeldSlot();

		// Calculate the clicked position on the focused block.
		float bclickedX = (float)(hitVec.x - BlockPosUtil.getX(blockPos));
		float bclickedY = (float)(hitVec.y - BlockPosUtil.getY(blockPos));
		float bclickedZ = (float)(hitVec.z - BlockPosUtil.getZ(blockPos));

		// Whether the block handled the click.
		boolean eventOverride = false;

		// Checks if the click target is valid.
		if (!WorldValues.isWithinBounds(WorldBridge.getMapStorage(this.session.world), blockPos))
			return false;

		// Lets the block handle the click unless the player is spectating.
		if (gameType != Component.SPECTATOR) {
			BlockState2 state2 = WorldBridge.getBlockState(session, blockPos);

			if (!EntityUtil3.isPassenger(player) || EntityUtil3.getCurrentItem(player) == null)
				if (ItemHelper3.onRightClick(BlockStateUtil3.getBlock(state2), session, blockPos,
											 state2, player, side, bclickedX, bclickedY, bclickedZ))
					eventOverride = true;

			// Checks whether a block item can be placed here.
			if (!eventOverride && stack != null)
				if (ItemStackUtil.getItem(stack) instanceof ItemBlock) {
					if (!EntityHelper4.canPlaceAt((ItemBlock)ItemStackUtil.getItem(stack), session,
												  blockPos, side, player, stack))
						return false;
				}
		}

		// Reports that an item use is attempted.
		ConnectionSender.sendNow(connection, new TintedTexture(blockPos, StackUtil2.getSize(side), stack, bclickedX, bclickedY, bclickedZ));

		// Uses the item when the block didn't handle the click.
		if (!eventOverride && gameType != Component.SPECTATOR) {
			if (stack == null)
				return false;

			if (AprWrapper.isLocked(gameType)) {
				int i = ItemStackUtil.getDamage(stack);
				int j = stack.stackSize;
				boolean flag = ItemStackUtil.useOnBlock(stack, player, session, blockPos, side, bclickedX, bclickedY, bclickedZ);
				ItemStackUtil.setDamage(stack, i);
				stack.stackSize = j;

				return flag;
			}

			else
				return ItemStackUtil.useOnBlock(stack, player, session, blockPos, side, bclickedX, bclickedY, bclickedZ);
		}

		else
			return true;
	}

	/**
	 * Attempts to use the specified item, and stores the resulting stack in the selected slot.
	 * @param player the player initiating the change request.
	 * @param world the world where this action takes place.
	 * @param inventoryItem the stack being used.
	 * @return true if the change request was successful, false otherwise.
	 */
	public boolean interactItem(PlayerEntity player, World world, ItemStack inventoryItem) {
		// Ignores the event if the player is in the spectator mode.
		if (gameType == Component.SPECTATOR)
			return false;

		// Synchronizes the player item with the server.
		syncHeldSlot();

		// Reports the item use to the server.
		ConnectionSender.send(connection, new TintedTexture(ContainerHelper8.getCursorItem(player.inventory)));
		int i = inventoryItem.stackSize;
		ItemStack stack2 = ItemStackUtil.useItem(inventoryItem, world, player);

		// Stores the resulting stack unless nothing changed.
		if (stack2 == inventoryItem && (stack2 == null || stack2.stackSize == i))
			return false;

		player.inventory.slots[player.inventory.selectedSlot] = stack2;
		if (stack2.stackSize == 0)
			player.inventory.slots[player.inventory.selectedSlot] = null;

		return true;
	}

	/**
	 * Creates and returns a new client player instance.
	 * @param world the world this client player belongs to.
	 * @param serverStats the server stats managed by this client player.
	 * @return the new client player instance.
	 */
	public ClientPlayer createClientPlayer(World world, StatsManager serverStats) {
		ClientPlayer player = new ClientPlayer(session, world, connection, serverStats);

		return player;
	}

	/**
	 * Attempts to attack the specified entity, and reports the attack to the server.
	 * @param player the player who is handling this action.
	 * @param target the attack target.
	 */
	public void attackEntity(PlayerEntity player, Entity4 target) {
		// Synchronizes the player slot with the server.
		syncHeldSlot();

		// Reports the attack to the server.
		ConnectionSender.send(connection, new UseEntityPacket(target, UseAction.ATTACK));

		// Checks that the player is not spectating.
		if (gameType != Component.SPECTATOR)
			MovementChecker.attack(player, target);
	}

	/**
	 * Attempts to interact with the specified entity.
	 * @param player the player who is handling this action.
	 * @param targetEntity the interaction target.
	 * @return true if the interaction handler did something, false otherwise.
	 */
	public boolean interactWithEntity(PlayerEntity player, Entity4 targetEntity) {
		// Synchronizes the player slot with the server.
		syncHeldSlot();

		// Emits a network packet to handle the process.
		ConnectionSender.send(connection, new UseEntityPacket(targetEntity, UseAction.INTERACT));
		return gameType != Component.SPECTATOR && MovementChecker.interact(player, targetEntity);
	}

	/**
	 * Interacts with the specified entity at the position hit by the ray trace.
	 * @param player the player who is handling this action.
	 * @param entity the interaction target.
	 * @param rayTrace the ray trace result pointing at the entity.
	 * @return true if the interact handler does something, false otherwise.
	 */
	public boolean interactWithEntityAt(PlayerEntity player, Entity4 entity, RayTraceResult rayTrace) {
		// Synchronizes the player slot with the server.
		syncHeldSlot();

		// Emits a network packet to handle the process.
		Vec3 vec3 = new Vec3(rayTrace.hitVec.x - entity.posX, rayTrace.hitVec.y - entity.posY, rayTrace.hitVec.z - entity.posZ);
		ConnectionSender.send(connection, new UseEntityPacket(entity, vec3));
		return gameType != Component.SPECTATOR && EntityUtil.interact(entity, player, vec3);
	}

	/**
	 * Handles inventory clicks in the specified window, and transmits the associated packet.
	 * @param windowId the id of the window being accessed.
	 * @param slotId the id of the slot being clicked.
	 * @param clickData an identifier indicating the mouse button.
	 * @param mode the window click mode.
	 * @param player the player yielding this window.
	 */
	public void clickWindowSlot(int windowId, int slotId, int clickData, int mode, PlayerEntity player) {
		boolean allowInventoryClick = true;

		// Blocks some clicks while the player moves on a server outside the lobby.
		if (ServerState.isOnServer() && player instanceof ClientPlayer && !ServerState.isInArea(ServerArea.LOBBY)) {
			final ClientPlayer joinedPlayer = (ClientPlayer)player;

			if (slotId == -999 && mode != 5)
				if (EntityUtil3.getSpeed(joinedPlayer) > 0.075)
					allowInventoryClick = false;

			if (allowInventoryClick)
				if (EntityUtil3.getSpeed(joinedPlayer) > 0.075 && (mode == 0 || mode == 6)) {
					allowInventoryClick = false;

					Notifier.show(GameAccessor.getChunkProvider(GameAccessor.getInstance()),
					 			  warningText,
								  1500, MessageLevel2.WARNING);
				}
		}

		// Synchronize the inventory with the server.
		if (allowInventoryClick) {
			short transactionId = ContainerActions.getTransactionId(player.openContainer);
			ItemStack itemstack = ContainerActions.getClickedItem(player.openContainer, slotId, clickData, mode, player);
			ConnectionSender.send(connection, new PositionedDataPacket(windowId, slotId, clickData, mode, itemstack, transactionId));
		}
	}

	/**
	 * Handles inventory clicks in the specified window, and transmits the associated packet with no delay.
	 * @param windowId the id of the window being accessed.
	 * @param slotId the id of the slot being clicked.
	 * @param clickData an identifier indicating the mouse button.
	 * @param mode the window click mode.
	 * @param player the player yielding this window.
	 */
	public void clickWindowSlotFast(int windowId, int slotId, int clickData, int mode, PlayerEntity player) {
		// Synchronize the inventory with the server.
		short transactionId = ContainerActions.getTransactionId(player.openContainer);
		ItemStack itemstack = ContainerActions.getClickedItem(player.openContainer, slotId, clickData, mode, player);
		ConnectionSender.sendNow(connection, new PositionedDataPacket(windowId, slotId, clickData, mode, itemstack, transactionId));
	}

	/**
	 * Sends a packet containing the container ID and the button ID.
	 * @param containerId the id of the container carrying the signal packet.
	 * @param id the id of the button being sent by the packet.
	 */
	public void sendWindowButton(int containerId, int id) {
		ConnectionSender.send(connection, new IntPairPacket4(containerId, id));
	}

	/**
	 * If the game mode is locked, sends a packet setting the specified slot to the specified item.
	 * @param itemStack the injected item stack.
	 * @param slot the slot of the stack being injected.
	 */
	public void sendSlotSet(ItemStack itemStack, int slot) {
		// Only sent when the game mode is locked.
		if (AprWrapper.isLocked(gameType))
			ConnectionSender.send(connection, new SetSlotPacket(slot, itemStack));
	}

	/**
	 * If the game mode is locked and the item is present, sends a packet with a slot of -1 and the
	 * specified item.
	 * @param item the injected item.
	 */
	public void dropHeldItem(ItemStack item) {
		// Only sent when the game mode is locked.
		if (AprWrapper.isLocked(gameType) && item != null)
			ConnectionSender.send(connection, new SetSlotPacket(-1, item));
	}

	/**
	 * Reports the item release to the server, and stops using the item.
	 * @param player the player who is handling this action.
	 */
	public void releaseUseItem(PlayerEntity player) {
		// Synchronize the selected slot with the server.
		syncHeldSlot();

		// Reports the item release to the server.
		ConnectionSender.send(connection, new PlayerDigPacket(PlayerAction.RELEASE_USE_ITEM, BlockPos.ORIGIN, Direction.DOWN));

		// Stop all actions.
		MovementChecker.stopUsingItem(player);
	}

	/**
	 * Whether the game mode is creative mode.
	 * @return true if the game mode is creative mode, false otherwise.
	 */
	public boolean isCreativeAbilities() {
		return AprWrapper.isStackable(gameType);
	}

	/**
	 * Whether the game mode is not locked.
	 * @return true if the game mode is not locked, false otherwise.
	 */
	public boolean isNotSurvival() {
		return !AprWrapper.isLocked(gameType);
	}

	/**
	 * Whether the game mode is locked.
	 * @return true if the game mode is locked, false otherwise.
	 */
	public boolean isSurvivalOrAdventure() {
		return AprWrapper.isLocked(gameType);
	}

	/**
	 * Whether the game mode is locked.
	 * @return true if the game mode is locked, false otherwise.
	 */
	public boolean hasSurvivalRules() {
		return AprWrapper.isLocked(gameType);
	}

	/**
	 * Whether the player is riding a {@link HorseEntity}.
	 * @return true if the player is riding a {@link HorseEntity}, false otherwise.
	 */
	public boolean isRidingHorse() {
		return EntityUtil3.isRiding(session.player) && session.player.ridingEntity instanceof HorseEntity;
	}

	/**
	 * Whether the game mode is spectator mode.
	 * @return true if the game mode is spectator mode, false otherwise.
	 */
	public boolean isSpectatorMode() {
		return gameType == Component.SPECTATOR;
	}

	/**
	 * Gets the player's game mode.
	 * @return the player's current game mode.
	 */
	public Component getGameType() {
		return gameType;
	}

	/**
	 * Whether the breaking operation is in progress.
	 * @return true if the breaking operation is in progress, false otherwise.
	 */
	public boolean isDestroying() {
		return isDestroying;
	}

	/**
	 * Whether this player is targeted at a block.
	 * @return true if this player is targeted at a block, false otherwise.
	 */
	public boolean isPointingAtBlock() {
		return KeyBindingHelper.sharedFlag(session.settings.attackKey) &&
			   session.hitResult.typeOfHit.equals(HitType.BLOCK);
	}

	// Session this controller belongs to.
	private final Canvas2 session;

	// Connection pointer.
	private final ClientPlayHandler connection;

	// Current destroyed position (-1, -1, -1).
	private BlockPos destroyPos = new BlockPos(-1, -1, -1);

	// Destruction progress.
	public  float destroyProgress;
	private boolean isDestroying;
	private float destroyTicks;

	// Breaking hit timer.
	public int blockHitDelay;

	// Temporary item used for comparison.
	private ItemStack destroyItem;

	// Game mode.
	private Component gameType = Component.SURVIVAL;

	// Last selected slot.
	private int lastSlot;

    // Warning text.
	private static final String warningText;

	// Decodes the warning text.
	static {
	  	char[] c = "".toCharArray();
	   	int length = c.length;
	   	int index = 0;

	   	// Texts of at most one character are decoded before the length is checked.
	   	boolean decode = length <= 1;

	    while (true) {
	      if (decode) {
	        int key;

	        switch (index % 7) {
	        case 0: {
	          key = 111;
	          break;
	        }
	        case 1: {
	          key = 21;
	          break;
	        }
	        case 2: {
	          key = 70;
	          break;
	        }
	        case 3: {
	          key = 105;
	          break;
	        }
	        case 4: {
	          key = 89;
	          break;
	        }
	        case 5: {
	          key = 125;
	          break;
	        }
	        default: {
	          key = 40;
	        }
	        }

	        c[index] = (char) (c[index] ^ (96 ^ key));
	        index++;
	      }

	      if (length <= index)
	        break;

	      decode = true;
	    }

	    warningText = new String(c).intern();
	}
}
