/*
 * Lays out a 39-slot furnace screen and keeps four furnace progress values in step with its
 * listeners. The constructor's slot order is fixed and transferStackInSlot depends on it: 0 input,
 * 1 fuel, 2 output, 3-29 the main player grid, 30-38 the hotbar. detectAndSendChanges polls fields
 * 0-3 of the furnace inventory and pushes only the ones that changed since the last poll.
 * updateProgressBar writes incoming values back into the same fields. addListener sends a full
 * snapshot first, so later sends only need differences.
 */
package net;

import java.util.Iterator;

public class FurnaceContainer extends Cursor
{
	private final SlotContainer tileEntity;
	private int cookTimeTotal;
	private int burnTimeTotal;
	private int cookTime;
	private int burnTime;

	public FurnaceContainer(Context2 playerInventory, SlotContainer furnaceInventory)
	{
		this.tileEntity = furnaceInventory;
		this.addSlot(new Slot2(furnaceInventory, 0, 56, 17));
		this.addSlot(new SpecialItemSlot(furnaceInventory, 1, 56, 53));
		this.addSlot(new FurnaceOutputSlot(playerInventory.player, furnaceInventory, 2, 116, 35));

		for (int i = 0; i < 3; ++i)
		{
			for (int j = 0; j < 9; ++j)
			{
				// Player inventory indices 9-35 fill three rows of nine and become container slots
				// 3-29; e.g. i=1, j=4 gives index 22 at x=80, y=102.
				this.addSlot(new Slot2(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		for (int k = 0; k < 9; ++k)
		{
			// Inventory indices 0-8 form the hotbar row at y=142 and become container slots 30-38.
			this.addSlot(new Slot2(playerInventory, k, 8 + k * 18, 142));
		}
	}

	/**
	 * Adds the listener and immediately sends it the current furnace values.
	 */
	@Override
	public void addListener(ChangeListener2 listener)
	{
		super.addListener(listener);
		PacketForwarder.send(listener, this, this.tileEntity);
	}

	@Override
	public void detectAndSendChanges()
	{
		super.detectAndSendChanges();
		Iterator iterator = ListUtil2.iterator(this.listeners);

		while (IteratorUtil.hasNext(iterator))
		{
			ChangeListener2 icontainerlistener = (ChangeListener2)IteratorUtil.next(iterator);

			if (this.cookTimeTotal != ContainerUtil3.getField(this.tileEntity, 2))
			{
				PacketForwarder.send(icontainerlistener, this, 2, ContainerUtil3.getField(this.tileEntity, 2));
			}

			if (this.cookTime != ContainerUtil3.getField(this.tileEntity, 0))
			{
				PacketForwarder.send(icontainerlistener, this, 0, ContainerUtil3.getField(this.tileEntity, 0));
			}

			if (this.burnTime != ContainerUtil3.getField(this.tileEntity, 1))
			{
				PacketForwarder.send(icontainerlistener, this, 1, ContainerUtil3.getField(this.tileEntity, 1));
			}

			if (this.burnTimeTotal != ContainerUtil3.getField(this.tileEntity, 3))
			{
				PacketForwarder.send(icontainerlistener, this, 3, ContainerUtil3.getField(this.tileEntity, 3));
			}
		}

		// The caches are refreshed only after every listener has been checked, so each listener
		// gets the same differences; updating inside the loop would leave later listeners unsent.
		this.cookTimeTotal = ContainerUtil3.getField(this.tileEntity, 2);
		this.cookTime = ContainerUtil3.getField(this.tileEntity, 0);
		this.burnTime = ContainerUtil3.getField(this.tileEntity, 1);
		this.burnTimeTotal = ContainerUtil3.getField(this.tileEntity, 3);
	}

	@Override
	public void updateProgressBar(int id, int data)
	{
		ContainerUtil3.setField(this.tileEntity, id, data);
	}

	/**
	 * Determines whether supplied player can use this container
	 */
	@Override
	public boolean canInteractWith(PlayerEntity playerIn)
	{
		return ContainerUtil3.isUsableByPlayer(this.tileEntity, playerIn);
	}

	/**
	 * Take a stack from the specified inventory slot.
	 */
	@Override
	public ItemStack transferStackInSlot(PlayerEntity playerIn, int index)
	{
		ItemStack itemstack = null;
		Slot2 slot = (Slot2)ListUtil2.get(this.inventorySlots, index);

		if (slot != null && SlotHelper.isEmpty(slot))
		{
			ItemStack itemstack1 = SlotHelper.getFirst(slot);
			itemstack = ItemStackUtil.copy(itemstack1);

			// A stack from the output slot merges into slots 3-38 with the flag true, the only
			// call that passes it; stacks from slots 0 and 1 go to 3-38 with false.
			if (index == 2)
			{
				if (!this.mergeItemStack(itemstack1, 3, 39, true))
				{
					return null;
				}

				SlotHelper.swap(slot, itemstack1, itemstack);
			}
			else if (index != 1 && index != 0)
			{
				// Player slots try input slot 0 when RegistryAccess.lookup finds an entry, then
				// fuel slot 1, and otherwise swap between the main grid (3-29) and the hotbar
				// (30-38); each merge range excludes its end index.
				if (RegistryAccess.lookup(RegistryAccess.getInstance(), itemstack1) != null)
				{
					if (!this.mergeItemStack(itemstack1, 0, 1, false))
					{
						return null;
					}
				}
				else if (FuelHelper.isFuel(itemstack1))
				{
					if (!this.mergeItemStack(itemstack1, 1, 2, false))
					{
						return null;
					}
				}
				else if (index >= 3 && index < 30)
				{
					if (!this.mergeItemStack(itemstack1, 30, 39, false))
					{
						return null;
					}
				}
				else if (index >= 30 && index < 39 && !this.mergeItemStack(itemstack1, 3, 30, false))
				{
					return null;
				}
			}
			else if (!this.mergeItemStack(itemstack1, 3, 39, false))
			{
				return null;
			}

			if (itemstack1.stackSize == 0)
			{
				SlotHelper.removeItem(slot, (ItemStack)null);
			}
			else
			{
				SlotHelper.clear(slot);
			}

			// Equal sizes mean mergeItemStack moved nothing, so null is returned; otherwise the
			// copy taken before the merge is the result.
			if (itemstack1.stackSize == itemstack.stackSize)
			{
				return null;
			}

			SlotHelper.insertItem(slot, playerIn, itemstack1);
		}

		return itemstack;
	}
}
