/*
 * Backs an enchanting-table menu with an item slot, a blue-dye slot and the 36 player inventory
 * slots. When the item slot changes, the server counts bookshelves, seeds rand from seed and fills
 * three offers in levels and enchantments. It then pushes them to listeners as properties 0 to 6,
 * and clients store them through setProperty. enchantItem rebuilds the chosen offer's list with
 * the same seed plus index, so the applied enchantments follow the same seeded draw as the
 * preview. It then charges the player, takes a fresh seed and recomputes the offers.
 */
package net;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class EnchantmentContainer extends Cursor
{
	/**
	 * Two-slot input inventory: the item to enchant sits at index 0 and blue dye at index 1.
	 */
	public SlotContainer slots;
	
	private World world;
	private GridPosition pos;
	private Random rand;
	
	/**
	 * Base of every seeded draw; offer i uses seed + i, so the previews stay reproducible until
	 * this changes.
	 */
	public int seed;
	/**
	 * Level of each of the three offers, where 0 means no offer.
	 */
	public int[] levels;
	/**
	 * Preview per offer packed as enchantment.id | level << 8, or -1 for none; for example id 16
	 * at level 3 gives 16 + 768 = 784.
	 */
	public int[] enchantments;
	
	private static final String INVENTORY_NAME;
	
	static
	{
		// decodes the inventory name with a rotating XOR key
		char[] chars = "".toCharArray();
		int i = 0;
		
		do
		{
			int key;
			switch(i % 7)
			{
				case 0:
					key = 71;
					break;
				case 1:
					key = 80;
					break;
				case 2:
					key = 44;
					break;
				case 3:
					key = 59;
					break;
				case 4:
					key = 4;
					break;
				case 5:
					key = 110;
					break;
				default:
					key = 111;
					break;
			}
			// The mask is 125 XOR the key for this position, and the key cycles every seven
			// characters, so position 7 reuses position 0's key.
			chars[i] = (char)(chars[i] ^ (125 ^ key));
			++i;
		}
		while(i < chars.length);
		
		INVENTORY_NAME = new String(chars).intern();
	}
	
	public EnchantmentContainer(Context2 context, World world)
	{
		this(context, world, GridPosition.ORIGIN);
	}
	
	public EnchantmentContainer(Context2 context, World world, GridPosition pos)
	{
		slots = new SyncedInventory(this, INVENTORY_NAME, true, 2);
		rand = new Random();
		levels = new int[3];
		enchantments = new int[]{-1, -1, -1};
		this.world = world;
		this.pos = pos;
		seed = MovementChecker.getEnchantmentSeed(context.player);
		addSlot(new SingleItemSlot(this, slots, 0, 15, 47));
		addSlot(new BlueDyeSlotFilter(this, slots, 1, 35, 47));
		
		for(int i = 0; i < 3; ++i)
		{
			for(int k = 0; k < 9; ++k)
			{
				// Player inventory indices 9 to 35 become container slots 2 to 28, in three rows
				// of nine at y 84, 102 and 120.
				addSlot(new Slot2(context, k + i * 9 + 9, 8 + k * 18, 84 + i * 18));
			}
		}
		
		for(int i = 0; i < 9; ++i)
		{
			// Hotbar indices 0 to 8 become container slots 29 to 37, which is why merges target
			// the range 2 to 38.
			addSlot(new Slot2(context, i, 8 + i * 18, 142));
		}
	}
	
	@Override
	public void addListener(ChangeListener2 listener)
	{
		super.addListener(listener);
		PacketForwarder.send(listener, this, 0, levels[0]);
		PacketForwarder.send(listener, this, 1, levels[1]);
		PacketForwarder.send(listener, this, 2, levels[2]);
		// The seed is sent with its low four bits cleared; for example 0x1234ABCD goes out as
		// 0x1234ABC0, and clients store that masked value through property 3.
		PacketForwarder.send(listener, this, 3, seed & ~15);
		PacketForwarder.send(listener, this, 4, enchantments[0]);
		PacketForwarder.send(listener, this, 5, enchantments[1]);
		PacketForwarder.send(listener, this, 6, enchantments[2]);
	}
	
	@Override
	public void sendUpdates()
	{
		super.sendUpdates();
		ChangeListener2 listener;
		for(Iterator iterator = ListUtil2.iterator(listeners); IteratorUtil.hasNext(iterator);)
		{
			listener = (ChangeListener2)IteratorUtil.next(iterator);
			PacketForwarder.send(listener, this, 0, levels[0]);
			PacketForwarder.send(listener, this, 1, levels[1]);
			PacketForwarder.send(listener, this, 2, levels[2]);
			PacketForwarder.send(listener, this, 3, seed & ~15);
			PacketForwarder.send(listener, this, 4, enchantments[0]);
			PacketForwarder.send(listener, this, 5, enchantments[1]);
			PacketForwarder.send(listener, this, 6, enchantments[2]);
		}
	}
	
	@Override
	public void setProperty(int id, int value)
	{
		// Ids 0 to 6 mirror the sends in addListener and sendUpdates, and any other id falls
		// through to the superclass.
		if(id >= 0 && id <= 2)
			levels[id] = value;
		else if(id == 3)
			seed = value;
		else if(id >= 4 && id <= 6)
			enchantments[id - 4] = value;
		else
			super.setProperty(id, value);
	}
	
	@Override
	public void onContainerChanged(SlotContainer inv)
	{
		if(inv == slots)
		{
			ItemStack stack = ContainerUtil3.getStackInSlot(inv, 0);
			if(stack == null || !ItemStackUtil.isEnchantable(stack))
			{
				// Runs on both sides, so clients clear their offers at once when the item is
				// removed or cannot be enchanted.
				for(int i = 0; i < 3; ++i)
				{
					levels[i] = 0;
					enchantments[i] = -1;
				}
			}
			else if(!world.isRemote)
			{
				int k = 0;
				
				// count the bookshelves around the table
				for(int i = -1; i <= 1; ++i)
				{
					for(int j = -1; j <= 1; ++j)
					{
						// A neighbour only counts if both heights of the gap block pass the
						// isLocked check; shelves are then looked for two blocks out at two
						// heights. An orthogonal neighbour adds at most 2, and a diagonal one
						// checks three positions such as (2,2), (2,1) and (1,2), adding at most 6.
						// The count therefore tops out at 4×2 + 4×6 = 32.
						if((i != 0 || j != 0) && WorldFacade.isLocked(world, BlockPosUtil.offset(pos, j, 0, i)) && WorldFacade.isLocked(world, BlockPosUtil.offset(pos, j, 1, i)))
						{
							if(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, j * 2, 0, i * 2))) == Blocks.BOOKSHELF)
								++k;
							if(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, j * 2, 1, i * 2))) == Blocks.BOOKSHELF)
								++k;
							
							if(j != 0 && i != 0)
							{
								if(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, j * 2, 0, i))) == Blocks.BOOKSHELF)
									++k;
								if(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, j * 2, 1, i))) == Blocks.BOOKSHELF)
									++k;
								if(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, j, 0, i * 2))) == Blocks.BOOKSHELF)
									++k;
								if(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, j, 1, i * 2))) == Blocks.BOOKSHELF)
									++k;
							}
						}
					}
				}
				
				// Reseeding before the level draws makes the same seed and shelf count give the
				// same three levels.
				RandomUtil.setSeed(rand, seed);
				
				for(int i = 0; i < 3; i = i + 1)
				{
					levels[i] = BlockStateUtil2.getEnchantmentLevels(rand, i, k, stack);
					enchantments[i] = -1;
					// Offer i needs a level of at least i + 1, so the third offer is dropped below
					// level 3.
					if(levels[i] < i + 1)
					{
						levels[i] = 0;
					}
				}
				
				for(int i = 0; i < 3; i = i + 1)
				{
					if(levels[i] > 0)
					{
						List<EnchantmentEntry> list = buildEnchantmentList(stack, i, levels[i]);
						
						if(list != null && !ListUtil2.isEmpty(list))
						{
							// buildEnchantmentList has reseeded rand with seed + i, so this pick
							// continues that offer's own stream.
							EnchantmentEntry entry = (EnchantmentEntry)ListUtil2.get(list, RandomUtil.nextInt(rand, ListUtil2.size(list)));
							enchantments[i] = entry.enchantment.id | entry.level << 8;
						}
					}
				}
				sendUpdates();
			}
		}
	}
	
	@Override
	public boolean enchantItem(PlayerEntity player, int index)
	{
		ItemStack stack = ContainerUtil3.getStackInSlot(slots, 0);
		ItemStack lapis = ContainerUtil3.getStackInSlot(slots, 1);
		int cost = index + 1;
		// When the flag check on the player's abilities is true, the lapis check, the food-level
		// check and the lapis charge are all skipped.
		if((lapis == null || lapis.stackSize < cost) && !FlagAccessor.isLocked(player.abilities))
		{
			return false;
		}
		else if(levels[index] <= 0 || stack == null || (player.foodLevel < cost || player.foodLevel < levels[index]) && !FlagAccessor.isLocked(player.abilities))
		{
			return false;
		}
		else
		{
			// On the client, the method returns true without applying anything once the checks
			// pass.
			if(!world.isRemote)
			{
				// This uses the same seed as the preview, so the list follows the same seeded draw
				// unless seed changed in between.
				List<EnchantmentEntry> list = buildEnchantmentList(stack, index, levels[index]);
				boolean flag = ItemStackUtil.getItem(stack) == Items.BOOK;
				
				if(list != null)
				{
					MovementChecker.removeExperienceLevels(player, cost);
					
					if(flag)
						ItemStackUtil.setItem(stack, Items.ENCHANTED_BOOK);
					
					for(Iterator iterator = ListUtil2.iterator(list); IteratorUtil.hasNext(iterator);)
					{
						EnchantmentEntry entry = (EnchantmentEntry)IteratorUtil.next(iterator);
						
						if(flag)
							EnchantedBookUtil.addStoredEnchantment(Items.ENCHANTED_BOOK, stack, entry);
						else
							ItemStackUtil.addEnchantment(stack, entry.enchantment, entry.level);
					}
					
					if(!FlagAccessor.isLocked(player.abilities))
					{
						lapis.stackSize -= cost;
						
						if(lapis.stackSize <= 0)
							ContainerUtil3.setStackInSlot(slots, 1, null);
					}
					
					MovementChecker.playEnchantSound(player, Sounds.ENCHANT);
					ContainerUtil3.sync(slots);
					// Taking a new seed and rerunning onContainerChanged replaces the offers for
					// whatever is left in slot 0.
					seed = MovementChecker.getEnchantmentSeed(player);
					onContainerChanged(slots);
				}
			}
			return true;
		}
	}
	
	private List<EnchantmentEntry> buildEnchantmentList(ItemStack stack, int index, int level)
	{
		// Adding index gives each offer a separate seeded stream.
		RandomUtil.setSeed(rand, seed + index);
		List<EnchantmentEntry> list = BlockStateUtil2.selectEnchantments(rand, stack, level);
		
		// For a plain book with more than one entry, one random entry is removed.
		if(ItemStackUtil.getItem(stack) == Items.BOOK && list != null && ListUtil2.size(list) > 1)
			ListUtil2.removeAt(list, RandomUtil.nextInt(rand, ListUtil2.size(list)));
		
		return list;
	}
	
	public int getLapisAmount()
	{
		ItemStack stack = ContainerUtil3.getStackInSlot(slots, 1);
		// Returns 0 when the dye slot is empty.
		return stack == null ? 0 : stack.stackSize;
	}
	
	@Override
	public void onContainerClosed(PlayerEntity player)
	{
		super.onContainerClosed(player);
		
		if(!world.isRemote)
		{
			// Server side only: every non-null stack left in the two input slots is dropped to the
			// player, so the container holds nothing after closing.
			for(int i = 0; i < ContainerUtil3.getSize(slots); ++i)
			{
				ItemStack stack = ContainerUtil3.getSlotStack(slots, i);
				
				if(stack != null)
					MovementChecker.dropItem(player, stack, false);
			}
		}
	}
	
	@Override
	public boolean canInteractWith(PlayerEntity player)
	{
		// The block at pos must still be an enchanting table, and the squared distance to its
		// centre must be at most 64, which is 8 blocks.
		return BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos)) != Blocks.ENCHANTING_TABLE ? false : MovementChecker.distanceSquared(player, (double)BlockPosUtil.getX(pos) + 0.5D, (double)BlockPosUtil.getY(pos) + 0.5D, (double)BlockPosUtil.getZ(pos) + 0.5D) <= 64.0D;
	}
	
	@Override
	public ItemStack transferStackInSlot(PlayerEntity player, int slot)
	{
		ItemStack stack1 = null;
		Slot2 slot2 = (Slot2)ListUtil2.get(inventorySlots, slot);
		
		// Goes ahead only when SlotHelper.isEmpty returns true for the clicked slot; stack1 keeps
		// a copy so a move can be detected at the end.
		if(slot2 != null && SlotHelper.isEmpty(slot2))
		{
			ItemStack stack = SlotHelper.getFirst(slot2);
			stack1 = ItemStackUtil.copyStack(stack);
			
			if(slot == 0)
			{
				if(!mergeItemStack(stack, 2, 38, true))
					return null;
			}
			else if(slot == 1)
			{
				if(!mergeItemStack(stack, 2, 38, true))
					return null;
			}
			else if(ItemStackUtil.getItem(stack) == Items.DYE && ConstantAccess.fromCode(ItemStackUtil.getDamage(stack)) == DyeColor.BLUE)
			{
				if(!mergeItemStack(stack, 1, 2, true))
					return null;
			}
			else
			{
				if(SlotHelper.isEmpty((Slot2)ListUtil2.get(inventorySlots, 0)) || !SlotHelper.contains((Slot2)ListUtil2.get(inventorySlots, 0), stack))
					return null;
				
				// Only one item moves into slot 0: a copy if it is a singleton with count 1, or
				// else a new one-item stack with the same item and damage, and the source count
				// drops by one.
				if(ItemStackUtil.isSingleton(stack) && stack.stackSize == 1)
				{
					SlotHelper.removeItem((Slot2)ListUtil2.get(inventorySlots, 0), ItemStackUtil.copyStack(stack));
					stack.stackSize = 0;
				}
				else if(stack.stackSize >= 1)
				{
					SlotHelper.removeItem((Slot2)ListUtil2.get(inventorySlots, 0), new ItemStack(ItemStackUtil.getItem(stack), 1, ItemStackUtil.getDamage(stack)));
					stack.stackSize -= 1;
				}
			}
			
			if(stack.stackSize == 0)
				SlotHelper.removeItem(slot2, null);
			else
				SlotHelper.clear(slot2);
			
			// An unchanged count means nothing moved, so null is returned.
			if(stack.stackSize == stack1.stackSize)
				return null;
			
			SlotHelper.insertItem(slot2, player, stack);
		}
		
		return stack1;
	}
}
