package net;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class AutoEquip extends Module {
	@Override
	public void onDisableHook() {
		finished = false;
		inventoryOpen = false;
		ListUtil2.clear(slotIndexes);
	}

	@Subscribe
	public void onPacket4(PacketEvent event) {
		boolean equals = PacketUtil.direction(event).equals(PacketDirection.INCOMING);
		if (!equals) {
			return;
		} else {
			equals = PacketUtil.payload(event) instanceof OpenWindowPacket;
		}

		if (equals) {
			OpenWindowPacket sign = (OpenWindowPacket) PacketUtil.payload(event);

			for (String s : encodedStrings4) {
				equals = StringUtils2.contains(StringUtils2
						.toLowerCase(ChatTextHelper.getUnformattedText(SignUpdateAccessor.getHandle(sign))), s);
				if (equals) {
					inventoryOpen = false;
					return;
				}
			}

			inventoryOpen = SignUpdateAccessor.getLabel(sign).equals(decryptString(25334, 14020));
			equals = inventoryOpen;
			if (equals) {
				slotCount = SignUpdateAccessor.getDepth(sign);
				windowId = SignUpdateAccessor.getWidth(sign);
				ListUtil2.clear(slotIndexes);
				finished = false;
			}
		}

		equals = inventoryOpen;
		if (!equals) {
			return;
		} else {
			equals = PacketUtil.payload(event) instanceof WindowItemsPacket;
		}

		if (equals) {
			WindowItemsPacket packet = (WindowItemsPacket) PacketUtil.payload(event);
			int id = WindowItemsAccessor.countOf(packet);
			if (id != windowId || finished) {
				return;
			}

			for (int i = 0; i < slotCount; i++) {
				ItemStack stack = WindowItemsAccessor.arrayOf(packet)[i];
				if (stack == null)
					continue;
				equals = BooleanConverter.unbox((Boolean) ValueHolderUtil.getValue(ignoreSetting));
				if (equals) {
					boolean keep = shouldKeep(stack);
					if (keep) {
						keep = isBetterArmor(stack, packet);
						if (keep) {
							keep = isBetterTool(stack, packet);
							if (keep) {
								keep = isBetterSword(stack, packet);
								if (keep) {
									keep = isBetterBow(stack, packet);
									if (keep) {
										ListUtil2.add(slotIndexes, IntegerUtils.boxInt(i));
									}
								}

							}
						}
					}
				} else {
					ListUtil2.add(slotIndexes, IntegerUtils.boxInt(i));
				}
			}

			finished = true;
		}
	}

	private float[] getRotationsTo(TileEntity tileEntity) {
		GridPosition pos = PlayerHelper.getInventory(tileEntity);
		double d = BlockPosUtil.getX(pos) + 0.5, d1 = BlockPosUtil.getZ(pos) + 0.5;
		return RotationMath.getRotations(d, BlockPosUtil.getY(pos) + 0.5, d1);
	}

	@Subscribe
	public void onRotate(PositionState event) {
		if (!BooleanConverter.unbox((Boolean) ValueHolderUtil.getValue(csAuraSetting))) {
			return;
		}

		Iterator iterator = ListUtil2.iterator(WorldBridge.getTileEntities(session.world));
		while (IteratorUtil.hasNext(iterator)) {
			TileEntity tileEntity = (TileEntity) IteratorUtil.next(iterator);
			if (!(tileEntity instanceof Door)) {
				continue;
			}

			String s = StringUtils2.replaceLiteral(tileEntity.toString(), decryptString(25256, -13240), "");
			boolean skip = ListUtil2.contains(checkedBlocks, s);
			if (skip) {
				continue;
			}

			double distance = EntityUtil3.distanceTo(session.player, tileEntity);
			double range = DoubleCodec.unbox((Double) NumberOps.getValue(auraRangeSetting));
			// also skips when the distance is NaN
			if (!(distance <= range)) {
				continue;
			}

			skip = session.currentScreen != null;
			if (skip) {
				continue;
			}

			boolean elapsed = EventUtil2.hasElapsed(interactTimer, 500.0);
			if (!elapsed) {
				continue;
			}

			boolean pre = StateAccessor.getResult(event).equals(MotionPhase.PRE);
			if (pre) {
				float[] fs = getRotationsTo(tileEntity);
				StateAccessor.setScale(event, fs[0]);
				StateAccessor.setOpacity(event, fs[1]);
				break;
			}

			TxUtil.canApply(session.playerController, session.player, session.world,
					EntityUtil3.heldItem(session.player), PlayerHelper.getInventory(tileEntity),
					ItemHelper3.getEntityTargetFacing(PlayerHelper.getInventory(tileEntity)),
					MathHelper3.toVector(PlayerHelper.getInventory(tileEntity)));
			ListUtil2.add(checkedBlocks, s);

			EventUtil2.reset(interactTimer);
		}
	}

	@Subscribe
	public void onPreUpdate(PositionState event) {
		boolean equals = StateAccessor.getResult(event).equals(MotionPhase.PRE);
		if (!equals) {
			return;
		}

		equals = inventoryOpen;
		if (!equals) {
			return;
		}

		equals = ListUtil2.isEmpty(slotIndexes);
		if (!equals) {
			CollectionOps.reverse(slotIndexes);
			for (int i = 0; i < ListUtil2.size(slotIndexes); i++) {
				equals = BooleanConverter.unbox((Boolean) ValueHolderUtil.getValue(extraPacketSetting));
				if (!equals) {
					equals = EventUtil2.hasElapsed(useTimer, DoubleCodec.unbox((Double) NumberOps.getValue(delaySetting)));
					if (!equals) {
						continue;
					}
				}

				int actionId = ItemOps.heldSlot(session.player.openContainer);
				ItemStack stack = ItemOps.clickSlot(session.player.openContainer, IntegerUtils.unboxInt((Integer) ListUtil2.get(slotIndexes, i)), 0, 1,
						session.player);
				sendPacket(new PositionedDataPacket(windowId, IntegerUtils.unboxInt((Integer) ListUtil2.get(slotIndexes, i)), 0, 1, stack, (short) actionId));
				equals = InventoryCheck.isReady();
				if (equals) {
					boolean noMove = BooleanConverter.unbox((Boolean) ValueHolderUtil.getValue(noMoveSetting));
					if (!noMove) {
						registerListener(new PositionedDataPacket(windowId, IntegerUtils.unboxInt((Integer) ListUtil2.get(slotIndexes, i)), 0, 1, null, (short) actionId));
					}

					ListUtil2.remove(slotIndexes, ListUtil2.get(slotIndexes, i));
				} else {
					ListUtil2.remove(slotIndexes, ListUtil2.get(slotIndexes, i));
				}

				EventUtil2.reset(useTimer);
			}
			return;
		}

		EntityUtil3.clearInput(session.player);
		inventoryOpen = false;
	}

	@Subscribe
	public void onPacketEvent(TextWrapper2 text) {
		boolean equals = TextHelper4.toText(text).equals(decryptString(25259, -9127));
		if (!equals) {
			return;
		}

		equals = canAutoEquip();
		if (equals) {
			ActionHelper2.invokeEnd(session.actions);
		}
	}

	private boolean isBetterArmor(ItemStack stack, WindowItemsPacket packet) {
		boolean matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25333, -5257));
		if (matches) {
			if (stack.equals(getBestArmorIn(WindowItemsAccessor.arrayOf(packet), ArmorSlot.HELMET))) {
				if (getBestArmor(ArmorSlot.HELMET) != null) {
					float offered = getArmorDefense(getBestArmorIn(WindowItemsAccessor.arrayOf(packet), ArmorSlot.HELMET));
					float current = getArmorDefense(getBestArmor(ArmorSlot.HELMET));
					if (offered > current) {
						return true;
					}

					return false;
				}

				return true;
			}

			return false;
		}

		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25265, -31948));
		if (matches) {
			if (stack.equals(getBestArmorIn(WindowItemsAccessor.arrayOf(packet), ArmorSlot.CHESTPLATE))) {
				if (getBestArmor(ArmorSlot.CHESTPLATE) != null) {
					float offered = getArmorDefense(getBestArmorIn(WindowItemsAccessor.arrayOf(packet), ArmorSlot.CHESTPLATE));
					float current = getArmorDefense(getBestArmor(ArmorSlot.CHESTPLATE));
					if (offered > current) {
						return true;
					}

					return false;
				}

				return true;
			}

			return false;
		}

		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25307, -12060));
		if (matches) {
			if (stack.equals(getBestArmorIn(WindowItemsAccessor.arrayOf(packet), ArmorSlot.BOOTS))) {
				if (getBestArmor(ArmorSlot.BOOTS) != null) {
					float offered = getArmorDefense(getBestArmorIn(WindowItemsAccessor.arrayOf(packet), ArmorSlot.BOOTS));
					float current = getArmorDefense(getBestArmor(ArmorSlot.BOOTS));
					if (offered > current) {
						return true;
					}

					return false;
				}

				return true;
			}

			return false;
		}

		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25300, 22844));
		if (matches) {
			if (stack.equals(getBestArmorIn(WindowItemsAccessor.arrayOf(packet), ArmorSlot.LEGGINS))) {
				if (getBestArmor(ArmorSlot.LEGGINS) != null) {
					float offered = getArmorDefense(getBestArmorIn(WindowItemsAccessor.arrayOf(packet), ArmorSlot.LEGGINS));
					float current = getArmorDefense(getBestArmor(ArmorSlot.LEGGINS));
					if (offered > current) {
						return true;
					}

					return false;
				}

				return true;
			}

			return false;
		}

		return true;
	}

	private boolean isBetterTool(ItemStack stack, WindowItemsPacket packet) {
		boolean matches = ItemStackUtil.getBlock(stack) instanceof ItemToolPickaxe;
		if (matches) {
			if (stack.equals(getBestTool(WindowItemsAccessor.arrayOf(packet), ToolType.PICKAXE))) {
				if (getBestTool(getInventorySlots(), ToolType.PICKAXE) != null) {
					float offered = getToolScore(getBestTool(WindowItemsAccessor.arrayOf(packet), ToolType.PICKAXE));
					float current = getToolScore(getBestTool(getInventorySlots(), ToolType.PICKAXE));
					if (offered > current) {
						return true;
					}

					return false;
				}

				return true;
			}

			return false;
		}

		matches = ItemStackUtil.getBlock(stack) instanceof ItemAxe;
		if (matches) {
			if (stack.equals(getBestTool(WindowItemsAccessor.arrayOf(packet), ToolType.AXE))) {
				if (getBestTool(getInventorySlots(), ToolType.AXE) != null) {
					float offered = getToolScore(getBestTool(WindowItemsAccessor.arrayOf(packet), ToolType.AXE));
					float current = getToolScore(getBestTool(getInventorySlots(), ToolType.AXE));
					if (offered > current) {
						return true;
					}

					return false;
				}

				return true;
			}

			return false;
		}

		matches = ItemStackUtil.getBlock(stack) instanceof ItemShovel;
		if (matches) {
			if (stack.equals(getBestTool(WindowItemsAccessor.arrayOf(packet), ToolType.SHOVEL))) {
				if (getBestTool(getInventorySlots(), ToolType.SHOVEL) != null) {
					float offered = getToolScore(getBestTool(WindowItemsAccessor.arrayOf(packet), ToolType.SHOVEL));
					float current = getToolScore(getBestTool(getInventorySlots(), ToolType.SHOVEL));
					if (offered > current) {
						return true;
					}

					return false;
				}

				return true;
			}

			return false;
		}

		return true;
	}

	private boolean isBetterSword(ItemStack stack, WindowItemsPacket packet) {
		boolean matches = ItemStackUtil.getBlock(stack) instanceof ItemSword;
		if (matches) {
			if (stack.equals(getBestSword(WindowItemsAccessor.arrayOf(packet)))) {
				if (getBestSword(getInventorySlots()) != null) {
					float offered = getSwordDamage(getBestSword(WindowItemsAccessor.arrayOf(packet)));
					float current = getSwordDamage(getBestSword(getInventorySlots()));
					if (offered > current) {
						return true;
					}

					return false;
				}

				return true;
			}

			return false;
		}
		return true;
	}

	private boolean isBetterBow(ItemStack stack, WindowItemsPacket packet) {
		boolean matches = ItemStackUtil.getBlock(stack) instanceof ItemBow;
		if (matches) {
			if (stack.equals(getBestBow(WindowItemsAccessor.arrayOf(packet)))) {
				if (getBestBow(getInventorySlots()) != null) {
					float offered = getBowScore(getBestBow(WindowItemsAccessor.arrayOf(packet)));
					float current = getBowScore(getBestBow(getInventorySlots()));
					if (offered > current) {
						return true;
					}

					return false;
				}

				return true;
			}

			return false;
		}
		return true;
	}

	private boolean shouldKeep(ItemStack stack) {
		float bestDamage = -1f;
		ItemStack bestSword = null;

		// find the strongest sword already in the player's container
		for (int i = 9; i < 45; i++) {
			Slot2 slot = ItemOps.slotAt(session.player.inventoryContainer, i);
			boolean hasStack = SlotAccess.hasStack(slot);
			if (!hasStack)
				continue;
			slot = ItemOps.slotAt(session.player.inventoryContainer, i);
			ItemStack slotStack = SlotAccess.getFirst(slot);
			if (ItemStackUtil.getBlock(slotStack) instanceof ItemSword) {
				if (!(ItemStackUtil.getBlock(stack) instanceof ItemSword))
					continue;
				if (bestDamage < getSwordDamage(slotStack)) {
					bestDamage = getSwordDamage(slotStack);
					bestSword = slotStack;
				}
			}
		}

		if (bestSword != null && ItemStackUtil.getBlock(bestSword) instanceof ItemSword
				&& ItemStackUtil.getBlock(stack) instanceof ItemSword) {
			float owned = getSwordDamage(bestSword);
			float offered = getSwordDamage(stack);
			if (offered > owned)
				return true;
		}

		if (stack == null)
			return true;

		boolean matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25327, -6018));
		if (matches)
			return false;
		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25254, -4233));
		if (matches) {
			matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25317, -11694));
			if (!matches)
				return false;
		}
		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25303, -3247));
		if (matches)
			return false;
		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25282, -16092));
		if (matches)
			return false;
		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25228, -9307));
		if (matches)
			return false;
		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25268, -23694));
		if (matches)
			return false;
		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25316, -31318));
		if (matches)
			return false;
		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25312, -24618));
		if (matches)
			return false;
		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25343, -20791));
		if (matches)
			return false;
		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25252, -23594));
		if (matches)
			return false;
		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25305, 16449));
		if (matches)
			return false;
		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25253, -15815));
		if (matches)
			return false;
		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25299, -19450));
		if (matches)
			return false;
		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25286, -30268));
		if (matches)
			return false;
		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25324, -16640));
		if (matches)
			return false;
		matches = ItemStackUtil.getBlock(stack) instanceof ItemUnusable;
		if (matches)
			return false;
		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25293, -19713));
		if (matches)
			return false;
		matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), decryptString(25249, -3960));
		if (matches) {
			matches = isSpecialItem(stack);
			if (matches)
				return false;
		}
		return true;
	}

	private boolean isSpecialItem(ItemStack stack) {
		if (stack == null)
			return false;
		boolean usable = ItemStackUtil.getBlock(stack) instanceof ItemUsable;
		if (usable) {
			ItemUsable item = (ItemUsable) ItemStackUtil.getBlock(stack);
			boolean undamaged = Durability.isUndamaged(ItemStackUtil.getDamage(stack));
			if (undamaged) {
				return PlayerStateUtils.checkState(getModule(StateModule.class), stack, item);
			}
		}
		return false;
	}

	private ItemStack[] getInventorySlots() {
		return session.player.inventory.main;
	}

	private ItemStack[] getArmorSlots() {
		return session.player.inventory.armor;
	}

	public ItemStack getBestArmor(ArmorSlot slot) {
		boolean found = hasArmor(getInventorySlots(), slot);
		if (found && hasArmor(getArmorSlots(), slot)) {
			// best piece from the inventory and from the worn armor, ranked against each other
			return (ItemStack) OptionalHelper2.get(StreamUtils.findFirstOf(ListUtil2.stream((List) StreamUtils.collectStream(
					StreamUtils.sortStream(StreamUtils.sortStream(StreamUtils.filterStream(StreamUtils.ofArray(new ItemStack[] {
							(ItemStack) OptionalHelper2.get(StreamUtils.findFirstOf(ListUtil2.stream((List) StreamUtils.collectStream(
									StreamUtils.sortStream(StreamUtils.filterStream(ArrayUtils2.streamOf(getInventorySlots()),
											(Predicate<ItemStack>) stack -> {
												if (stack == null)
													return false;
												return StringUtils2.contains(
														ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)),
														getArmorName(slot));
											}),
											(Comparator<ItemStack>) (stack, other) -> FloatFactory
													.compare(getArmorDefense(other), getArmorDefense(stack))),
									StreamCollectors.toList())))),
							(ItemStack) OptionalHelper2.get(StreamUtils.findFirstOf(ListUtil2.stream((List) StreamUtils.collectStream(
									StreamUtils.sortStream(StreamUtils.filterStream(ArrayUtils2.streamOf(getArmorSlots()),
											(Predicate<ItemStack>) stack -> {
												if (stack == null)
													return false;
												return StringUtils2.contains(
														ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)),
														getArmorName(slot));
											}),
											(Comparator<ItemStack>) (stack, other) -> FloatFactory
													.compare(getArmorDefense(other), getArmorDefense(stack))),
									StreamCollectors.toList())))) }),
							(Predicate<ItemStack>) stack -> {
								if (stack == null)
									return false;
								return StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)),
										getArmorName(slot));
							}),
							(Comparator<ItemStack>) (stack, other) -> IntegerUtils.compareInts(
									ItemStackUtil.getMaxDamage(other) - ItemStackUtil.getDamage(other),
									ItemStackUtil.getMaxDamage(stack) - ItemStackUtil.getDamage(stack))),
							(Comparator<ItemStack>) (stack, other) -> FloatFactory.compare(getArmorDefense(other),
									getArmorDefense(stack))),
					StreamCollectors.toList()))));
		}

		found = hasArmor(getInventorySlots(), slot);
		if (found) {
			return (ItemStack) OptionalHelper2.get(StreamUtils.findFirstOf(ListUtil2.stream((List) StreamUtils.collectStream(
					StreamUtils.sortStream(StreamUtils.sortStream(StreamUtils.filterStream(
							ArrayUtils2.streamOf(getInventorySlots()), (Predicate<ItemStack>) stack -> {
								if (stack == null)
									return false;
								return StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)),
										getArmorName(slot));
							}),
							(Comparator<ItemStack>) (stack, other) -> IntegerUtils.compareInts(
									ItemStackUtil.getMaxDamage(other) - ItemStackUtil.getDamage(other),
									ItemStackUtil.getMaxDamage(stack) - ItemStackUtil.getDamage(stack))),
							(Comparator<ItemStack>) (stack, other) -> FloatFactory.compare(getArmorDefense(other),
									getArmorDefense(stack))),
					StreamCollectors.toList()))));
		}

		found = hasArmor(getArmorSlots(), slot);
		if (found) {
			return (ItemStack) OptionalHelper2.get(StreamUtils.findFirstOf(ListUtil2.stream((List) StreamUtils.collectStream(
					StreamUtils.sortStream(StreamUtils.sortStream(StreamUtils.filterStream(
							ArrayUtils2.streamOf(getArmorSlots()), (Predicate<ItemStack>) stack -> {
								if (stack == null)
									return false;
								return StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)),
										getArmorName(slot));
							}),
							(Comparator<ItemStack>) (stack, other) -> IntegerUtils.compareInts(
									ItemStackUtil.getMaxDamage(other) - ItemStackUtil.getDamage(other),
									ItemStackUtil.getMaxDamage(stack) - ItemStackUtil.getDamage(stack))),
							(Comparator<ItemStack>) (stack, other) -> FloatFactory.compare(getArmorDefense(other),
									getArmorDefense(stack))),
					StreamCollectors.toList()))));
		}

		return null;
	}

	public ItemStack getBestArmorIn(ItemStack[] stacks, ArmorSlot slot) {
		if (hasArmor(stacks, slot)) {
			return (ItemStack) OptionalHelper2.get(StreamUtils.findFirstOf(ListUtil2.stream((List) StreamUtils.collectStream(
					StreamUtils.sortStream(StreamUtils.sortStream(StreamUtils.sortStream(StreamUtils.filterStream(
							ArrayUtils2.streamOf(stacks), (Predicate<ItemStack>) stack -> {
								if (stack == null)
									return false;
								return StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)),
										getArmorName(slot));
							}),
							(Comparator<ItemStack>) (stack, other) -> IntegerUtils.compareInts(
									ItemStackUtil.getMaxDamage(other) - ItemStackUtil.getDamage(other),
									ItemStackUtil.getMaxDamage(stack) - ItemStackUtil.getDamage(stack))),
							(Comparator<ItemStack>) (stack, other) -> IntegerUtils
									.compareInts(ItemStackUtil.getDamage(stack), ItemStackUtil.getDamage(other))),
							(Comparator<ItemStack>) (stack, other) -> FloatFactory.compare(getArmorDefense(other),
									getArmorDefense(stack))),
					StreamCollectors.toList()))));
		}

		return null;
	}

	public ItemStack getBestTool(ItemStack[] stacks, ToolType type) {
		boolean matches = hasTool(stacks, type);
		if (!matches) {
			return null;
		} else {
			matches = type.equals(ToolType.PICKAXE);
		}

		if (matches) {
			return (ItemStack) OptionalHelper2.get(StreamUtils.minOf(
					StreamUtils.sortStream(StreamUtils.filterStream(StreamUtils.ofArray(stacks),
							(Predicate<ItemStack>) stack -> {
								if (stack == null)
									return false;
								return ItemStackUtil.getBlock(stack) instanceof ItemToolPickaxe;
							}),
							(Comparator<ItemStack>) (stack, other) -> IntegerUtils.compareInts(
									ItemStackUtil.getMaxDamage(other) - ItemStackUtil.getDamage(other),
									ItemStackUtil.getMaxDamage(stack) - ItemStackUtil.getDamage(stack))),
					(Comparator<ItemStack>) (stack, other) -> FloatFactory.compare(getToolScore(other),
							getToolScore(stack))));
		} else {
			matches = type.equals(ToolType.SHOVEL);
		}

		if (matches) {
			return (ItemStack) OptionalHelper2.get(StreamUtils.minOf(
					StreamUtils.sortStream(StreamUtils.filterStream(StreamUtils.ofArray(stacks),
							(Predicate<ItemStack>) stack -> {
								if (stack == null)
									return false;
								return ItemStackUtil.getBlock(stack) instanceof ItemShovel;
							}),
							(Comparator<ItemStack>) (stack, other) -> IntegerUtils.compareInts(
									ItemStackUtil.getMaxDamage(other) - ItemStackUtil.getDamage(other),
									ItemStackUtil.getMaxDamage(stack) - ItemStackUtil.getDamage(stack))),
					(Comparator<ItemStack>) (stack, other) -> FloatFactory.compare(getToolScore(other),
							getToolScore(stack))));
		} else {
			matches = type.equals(ToolType.AXE);
		}

		if (!matches) {
			return null;
		}

		return (ItemStack) OptionalHelper2.get(StreamUtils.minOf(
				StreamUtils.sortStream(StreamUtils.filterStream(StreamUtils.ofArray(stacks),
						(Predicate<ItemStack>) stack -> {
							if (stack == null)
								return false;
							return ItemStackUtil.getBlock(stack) instanceof ItemAxe;
						}),
						(Comparator<ItemStack>) (stack, other) -> IntegerUtils.compareInts(
								ItemStackUtil.getMaxDamage(other) - ItemStackUtil.getDamage(other),
								ItemStackUtil.getMaxDamage(stack) - ItemStackUtil.getDamage(stack))),
				(Comparator<ItemStack>) (stack, other) -> FloatFactory.compare(getToolScore(other),
						getToolScore(stack))));
	}

	public ItemStack getBestSword(ItemStack[] stacks) {
		if (hasSword(stacks)) {
			return (ItemStack) OptionalHelper2.get(StreamUtils.findFirstOf(ListUtil2.stream((List) StreamUtils.collectStream(
					StreamUtils.sortStream(StreamUtils.sortStream(StreamUtils.filterStream(StreamUtils.ofArray(stacks),
							(Predicate<ItemStack>) stack -> {
								if (stack == null)
									return false;
								return ItemStackUtil.getBlock(stack) instanceof ItemSword;
							}),
							(Comparator<ItemStack>) (stack, other) -> IntegerUtils.compareInts(
									ItemStackUtil.getMaxDamage(other) - ItemStackUtil.getDamage(other),
									ItemStackUtil.getMaxDamage(stack) - ItemStackUtil.getDamage(stack))),
							(Comparator<ItemStack>) (stack, other) -> FloatFactory.compare(getSwordDamage(other),
									getSwordDamage(stack))),
					StreamCollectors.toList()))));
		}

		return null;
	}

	public ItemStack getBestBow(ItemStack[] stacks) {
		if (hasBow(stacks)) {
			return (ItemStack) OptionalHelper2.get(StreamUtils.findFirstOf(ListUtil2.stream((List) StreamUtils.collectStream(
					StreamUtils.sortStream(StreamUtils.filterStream(StreamUtils.ofArray(stacks),
							(Predicate<ItemStack>) stack -> {
								if (stack == null)
									return false;
								return ItemStackUtil.getBlock(stack) instanceof ItemBow;
							}),
							(Comparator<ItemStack>) (stack, other) -> FloatFactory.compare(getBowScore(other),
									getBowScore(stack))),
					StreamCollectors.toList()))));
		}

		return null;
	}

	private int indexOfArmor(ItemStack[] stacks, ArmorSlot slot) {
		for (int i = 0; i < stacks.length; i++) {
			ItemStack stack = stacks[i];
			if (stack == null)
				continue;
			boolean matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), getArmorName(slot));
			if (matches)
				return i;
		}
		return -1;
	}

	private int indexOfTool(ItemStack[] stacks, ToolType type) {
		for (int i = 0; i < stacks.length; i++) {
			ItemStack stack = stacks[i];
			if (stack == null)
				continue;
			boolean matches = StringUtils2.contains(ItemUtil.getRegistryName(ItemStackUtil.getBlock(stack)), getToolName(type));
			if (matches)
				return i;
		}
		return -1;
	}

	private int indexOfSword(ItemStack[] stacks) {
		for (int i = 0; i < stacks.length; i++) {
			ItemStack stack = stacks[i];
			if (stack == null)
				continue;
			boolean matches = ItemStackUtil.getBlock(stack) instanceof ItemSword;
			if (matches)
				return i;
		}
		return -1;
	}

	private int indexOfBow(ItemStack[] stacks) {
		for (int i = 0; i < stacks.length; i++) {
			ItemStack stack = stacks[i];
			if (stack == null)
				continue;
			boolean matches = ItemStackUtil.getBlock(stack) instanceof ItemBow;
			if (matches)
				return i;
		}
		return -1;
	}

	public boolean hasArmor(ItemStack[] stacks, ArmorSlot slot) {
		int index = indexOfArmor(stacks, slot);
		return index >= 0;
	}

	public boolean hasTool(ItemStack[] stacks, ToolType type) {
		int index = indexOfTool(stacks, type);
		return index >= 0;
	}

	public boolean hasSword(ItemStack[] stacks) {
		int index = indexOfSword(stacks);
		return index >= 0;
	}

	public boolean hasBow(ItemStack[] stacks) {
		int index = indexOfBow(stacks);
		return index >= 0;
	}

	public String getArmorName(ArmorSlot slot) {
		boolean equals = slot.equals(ArmorSlot.LEGGINS);
		if (equals)
			return decryptString(25296, -1903);
		equals = slot.equals(ArmorSlot.CHESTPLATE);
		if (equals)
			return decryptString(25275, 11008);
		equals = slot.equals(ArmorSlot.BOOTS);
		if (equals)
			return decryptString(25216, 3244);
		equals = slot.equals(ArmorSlot.HELMET);
		if (equals)
			return decryptString(25257, 12916);
		return "";
	}

	public String getToolName(ToolType type) {
		boolean equals = type.equals(ToolType.AXE);
		if (equals)
			return decryptString(25258, 782);
		equals = type.equals(ToolType.PICKAXE);
		if (equals)
			return decryptString(25339, -13054);
		equals = type.equals(ToolType.SHOVEL);
		if (equals)
			return decryptString(25218, 21187);
		return "";
	}

	private float getBowScore(ItemStack stack) {
		float grad = 1;
		grad += EnchantmentLevels.get(Enchantments.power.effectId, stack);
		grad += EnchantmentLevels.get(Enchantments.punch.effectId, stack);
		grad += EnchantmentLevels.get(Enchantments.flame.effectId, stack);
		return grad;
	}

	private float getSwordDamage(@NonNull ItemStack stack) {
		float damage = 0f;

		BlockBase item = ItemStackUtil.getBlock(stack);
		boolean isTool = item instanceof ItemTool;
		if (isTool) {
			damage += ValueHelper2.baseDamage((ItemTool) item);
			return damage + (EnchantmentLevels.get(Enchantments.sharpness.effectId, stack) * 1.25f
					+ EnchantmentLevels.get(Enchantments.fireAspect.effectId, stack) * 0.3f);
		}

		boolean isSword = item instanceof ItemSword;
		if (isSword) {
			damage += EntityFieldReader.getSpeed((ItemSword) item);
		}

		return damage + (EnchantmentLevels.get(Enchantments.sharpness.effectId, stack) * 1.25f
				+ EnchantmentLevels.get(Enchantments.fireAspect.effectId, stack) * 0.3f);
	}

	private float getArmorDefense(@NonNull ItemStack stack) {
		float grad = 0;

		BlockBase item = ItemStackUtil.getBlock(stack);
		if (!(item instanceof ArmorItem))
			return grad;

		ArmorItem armor = (ArmorItem) ItemStackUtil.getBlock(stack);

		grad += armor.damageReduceAmount;
		grad += (100 - armor.damageReduceAmount) * EnchantmentLevels.get(Enchantments.protection.effectId, stack) * 0.0075;
		grad += EnchantmentLevels.get(Enchantments.fireProtection.effectId, stack) / 100.0;
		grad += EnchantmentLevels.get(Enchantments.blastProtection.effectId, stack) / 100.0;
		grad += EnchantmentLevels.get(Enchantments.projectileProtection.effectId, stack) / 100.0;
		grad += EnchantmentLevels.get(Enchantments.unbreaking.effectId, stack) / 50.0;
		grad += EnchantmentLevels.get(Enchantments.thorns.effectId, stack) / 100.0;

		return grad;
	}

	private float getToolScore(@NonNull ItemStack stack) {
		float score = 0.0f;

		BlockBase item = ItemStackUtil.getBlock(stack);
		if (!(item instanceof ItemTool))
			return score;

		String s = ItemUtil.getRegistryName(item);

		ItemTool tool = (ItemTool) item;
		boolean matches = item instanceof ItemToolPickaxe;
		if (matches) {
			score = ValueHelper2.toolSpeed(tool, stack, Blocks.stone);

			boolean contains = StringUtils2.contains(StringUtils2.toLowerCase(s), decryptString(25272, 26850));
			if (contains) {
				score -= 6;
			}
		} else {
			matches = item instanceof ItemShovel;
			if (matches) {
				score = ValueHelper2.toolSpeed(tool, stack, Blocks.dirt);

				boolean contains = StringUtils2.contains(StringUtils2.toLowerCase(s), decryptString(25302, 5709));
				if (contains) {
					score -= 6;
				}
			} else {
				matches = item instanceof ItemAxe;
				if (!matches)
					return 1;

				score = ValueHelper2.toolSpeed(tool, stack, Blocks.planks);

				boolean contains = StringUtils2.contains(StringUtils2.toLowerCase(s), decryptString(25302, 5709));
				if (contains) {
					score -= 6;
				}
			}
		}

		score += EnchantmentLevels.get(Enchantments.efficiency.effectId, stack) * (0.0075);
		score += EnchantmentLevels.get(Enchantments.unbreaking.effectId, stack) / 100.0;

		return score;
	}

	public ListProperty<String> getAutoDisableMode() {
		return autoDisableMode;
	}

	public List<String> getCheckedBlocks() {
		return checkedBlocks;
	}

	public boolean isInventoryOpen() {
		return inventoryOpen;
	}

	public boolean canAutoEquip() {
		boolean z = session.currentScreen instanceof ParentScreen;
		if (!z)
			return false;
		z = inventoryOpen;
		if (!z)
			return false;
		z = isEnabled();
		if (!z)
			return false;

		z = BooleanConverter.unbox((Boolean) ValueHolderUtil.getValue(rotateCameraSetting));
		if (z)
			return true;
		return false;
	}

	public FieldRef getNoMoveSetting() {
		return noMoveSetting;
	}

	public AutoEquip(@NonNull Client client) {
		super(client, decryptString(25301, -18716), decryptString(25338, -10721), ElementType2.PLAYER,
				decryptString(25284, 22824));

		ModuleManager.add(new SettingWidget(decryptString(25220, 25141), decryptString(25279, -11845),
				SettingType.CHECKBOX, this, noMoveSetting));
		ModuleManager.add(new SettingWidget(decryptString(25263, 8662), decryptString(25335, -6178),
				SettingType.CHECKBOX, this, rotateCameraSetting));

		ModuleManager.add(new SettingWidget(decryptString(25285, 7897), decryptString(25322, 24423),
				SettingType.CHECKBOX, this, ignoreSetting));
		ModuleManager.add(new SettingWidget(decryptString(25271, 7718), decryptString(25277, -19937),
				SettingType.CHECKBOX, this, extraPacketSetting));

		ModuleManager.add(new SettingWidget(decryptString(25251, 20145), decryptString(25329, -32336),
				SettingType.CHECKBOX, this, csAuraSetting));
		ModuleManager.add(new SettingWidget(decryptString(25332, 22781), decryptString(25281, 13970),
				SettingType.SLIDER, this, auraRangeSetting, 0.1, csAuraSetting::getValue));
		ModuleManager.add(new SettingWidget(decryptString(25255, 32301), decryptString(25315, 3382), SettingType.SLIDER,
				this, delaySetting, 5.0, () -> {
					boolean enabled = BooleanConverter.unbox((Boolean) ValueHolderUtil.getValue(extraPacketSetting));
					return BooleanConverter.box(!enabled);
				}));
		ModuleManager.add(new SettingWidget(decryptString(25306, -28577), decryptString(25223, -27907),
				SettingType.SELECTBOX, this, autoDisableMode));
	}

	private String[] encodedStrings4 = new String[] { decryptString(25267, 19416), decryptString(25288, 12141),
			decryptString(25314, 1711), decryptString(25264, -32132), decryptString(25262, -24158),
			decryptString(25311, 22695), decryptString(25325, 6459), decryptString(25313, 12759),
			decryptString(25328, -17018), decryptString(25229, -25303), decryptString(25342, -22771),
			decryptString(25323, -5506), decryptString(25319, -17985), decryptString(25222, -17505),
			decryptString(25326, 21988), decryptString(25217, -12105), decryptString(25341, -28786),
			decryptString(25261, -26433), decryptString(25283, 18370), decryptString(25297, -29281),
			decryptString(25318, -3148), decryptString(25308, -10928), decryptString(25291, 28934),
			decryptString(25330, -8394), decryptString(25292, -31663), decryptString(25219, -29701),
			decryptString(25294, 9402), decryptString(25250, 16651), decryptString(25331, 20732),
			decryptString(25337, -25893), decryptString(25304, 25794), decryptString(25298, -10611),
			decryptString(25320, -25684), decryptString(25290, -5431), decryptString(25310, 16090),
			decryptString(25295, 31318), decryptString(25248, 19591), decryptString(25287, -1685),
			decryptString(25276, -23600), decryptString(25278, -24950), decryptString(25266, 3763),
			decryptString(25321, 193), decryptString(25273, -15990), decryptString(25270, 17861),
			decryptString(25221, 16898), decryptString(25260, -20204), decryptString(25336, -31522),
			decryptString(25230, -10593), decryptString(25289, 23888), decryptString(25274, -12665) };

	private List<BufferSerializer> entities = new CopyOnWriteArrayList<>();

	private List<Integer> slotIndexes = new CopyOnWriteArrayList<>();

	private List<String> checkedBlocks = new CopyOnWriteArrayList<>();

	private Stopwatch2 useTimer = new Stopwatch2();

	private Stopwatch2 interactTimer = new Stopwatch2();

	private boolean inventoryOpen;

	private boolean finished;

	private int slotCount, windowId;

	@SettingName("auto_disable")
	private final ListProperty<String> autoDisableMode = ListProperties.of(
			ValueFactory.ofObject(decryptString(25269, 19993)),
			new String[] { decryptString(25309, -16137), decryptString(25340, 19375), decryptString(25280, -32245) });

	@SettingName("delay")
	private final DoubleValue delaySetting = (DoubleValue) NumberOps.addTo(
			(DoubleValue) NumberOps.scaleBy(ValueFactory.ofDouble(DoubleCodec.box(100.0)), DoubleCodec.box(50.0)),
			DoubleCodec.box(150.0));

	@SettingName("extra-packet")
	private final FieldRef extraPacketSetting = ValueFactory.emptyValue();

	@SettingName("ignore")
	private final FieldRef ignoreSetting = ValueFactory.emptyValue();

	@SettingName("no-move")
	private final FieldRef noMoveSetting = ValueFactory.emptyValue();

	@SettingName("rotate-camera")
	private final FieldRef rotateCameraSetting = ValueFactory.emptyValue();

	@SettingName("cs-aura")
	private final FieldRef csAuraSetting = ValueFactory.emptyValue();

	@SettingName("aura-range")
	private final DoubleValue auraRangeSetting = (DoubleValue) NumberOps.addTo((DoubleValue) NumberOps.scaleBy(
			ValueFactory.ofDouble(DoubleCodec.box(4.0)), DoubleCodec.box(3.0)), DoubleCodec.box(4.5));

	private static final String[] stringPool;
	private static final String[] stringCache;
	static {
		// unpacks the encrypted string table: two parts, each a run of length-prefixed chunks
		String[] strings = new String[107];
		int stringIndex = 0;
		String data = "";
		int dataLength = "".length();
		char chunkLength = '\u0004';
		int offset = -1;
		int key = 90;
		boolean lastPart = false;
		int[] mask = { 10, 49, 27, 99, 117, 114, 37 };
		while (true) {
			offset++;
			char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
			int index = 0;
			do {
				chars[index] = (char) (chars[index] ^ (key ^ mask[index % 7]));
				index++;
			} while (index < chars.length);
			strings[stringIndex++] = new String(chars).intern();
			if ((offset += chunkLength) < dataLength) {
				chunkLength = data.charAt(offset);
				continue;
			}
			if (lastPart)
				break;
			data = "";
			dataLength = "".length();
			chunkLength = '\n';
			offset = -1;
			key = 73;
			lastPart = true;
		}
		stringPool = strings;
		stringCache = new String[107];
	}

	private static String decryptString(int id, int key) {
		int index = (id ^ 0x62e4) & 0xffff;
		if (stringCache[index] == null) {
			char[] chars = stringPool[index].toCharArray();
			int[] table = { 104, 222, 35, 86, 132, 23, 202, 54, 47, 97,
					3, 31, 201, 39, 120, 46, 143, 154, 78, 188,
					178, 200, 194, 221, 228, 146, 100, 211, 6, 93,
					94, 237, 241, 92, 57, 239, 220, 101, 50, 62,
					67, 10, 219, 80, 176, 156, 5, 42, 102, 140,
					147, 162, 82, 84, 182, 69, 32, 169, 122, 243,
					157, 250, 119, 233, 251, 134, 21, 196, 191, 142,
					28, 192, 16, 240, 149, 224, 133, 76, 197, 14,
					244, 106, 136, 216, 129, 124, 81, 116, 215, 111,
					229, 173, 187, 34, 144, 130, 253, 33, 30, 75,
					238, 168, 68, 186, 99, 172, 179, 160, 205, 74,
					183, 65, 203, 51, 41, 212, 22, 90, 232, 230,
					115, 148, 12, 174, 25, 254, 44, 117, 137, 223,
					13, 71, 112, 153, 0, 56, 27, 164, 171, 7,
					110, 189, 89, 246, 151, 226, 247, 163, 49, 114,
					210, 113, 26, 131, 103, 165, 20, 209, 64, 43,
					217, 98, 59, 61, 138, 158, 235, 73, 127, 15,
					118, 72, 218, 145, 9, 255, 70, 190, 152, 121,
					207, 85, 199, 83, 58, 135, 60, 126, 249, 139,
					195, 170, 18, 123, 109, 150, 36, 181, 180, 1,
					53, 79, 40, 17, 236, 208, 213, 55, 107, 155,
					66, 159, 193, 88, 2, 248, 87, 19, 206, 105,
					252, 95, 141, 166, 198, 77, 242, 245, 167, 185,
					48, 96, 8, 11, 204, 161, 227, 128, 37, 231,
					225, 91, 175, 234, 63, 125, 38, 108, 24, 214,
					184, 45, 52, 4, 177, 29 };
			int shift = table[chars[0] & 0xff];
			int evenKey = (key & 0xff) - shift;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((key & 0xffff) >>> 8) - shift;
			if (oddKey < 0) {
				oddKey += 256;
			}
			// even and odd positions use separate rolling keys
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

}
