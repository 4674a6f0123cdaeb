/*
 * A slot that passes every overridden query and update to a wrapped Slot2 and remembers the
 * SlotContainer it was built for. The constructor gives the superclass the wrapped slot's
 * inventory, the caller's index and a position of 0,0. getDelegate lets code in the same package
 * reach the wrapped slot.
 */
package net;

class DelegatingSlot extends Slot2
{

    private final Slot2 delegate;
    final SlotContainer owner;

    public DelegatingSlot(SlotContainer slotcontainer, Slot2 slot, int i)
    {
        // The inventory comes from the wrapped slot, but the index is the caller's i, which need
        // not equal the wrapped slot's own index.
        super(slot.inventory, i, 0, 0);
        owner = slotcontainer;
        delegate = slot;
    }

    @Override
    public void onTake(PlayerEntity entityplayer, ItemStack itemstack)
    {
        delegate.onTake(entityplayer, itemstack);
    }

    @Override
    public boolean isItemValid(ItemStack itemstack)
    {
        return delegate.isItemValid(itemstack);
    }

    @Override
    public ItemStack getStack()
    {
        return delegate.getStack();
    }

    @Override
    public boolean hasStack()
    {
        return delegate.hasStack();
    }

    @Override
    public void putStack(ItemStack itemstack)
    {
        delegate.putStack(itemstack);
    }

    @Override
    public void onSlotChanged()
    {
        delegate.onSlotChanged();
    }

    @Override
    public int getSlotSize()
    {
        return delegate.getSlotSize();
    }

    @Override
    public int getItemStackLimit(ItemStack itemstack)
    {
        return delegate.getItemStackLimit(itemstack);
    }

    @Override
    public String getBackgroundName()
    {
        return delegate.getBackgroundName();
    }

    @Override
    public ItemStack getStackAt(int i)
    {
        return delegate.getStackAt(i);
    }

    /**
     * Answers with the wrapped slot's location, so the index given to this slot's constructor
     * plays no part in the result.
     */
    @Override
    public boolean isHere(SlotContainer inventory, int i)
    {
        return delegate.isHere(inventory, i);
    }

    static Slot2 getDelegate(DelegatingSlot delegatingSlot)
    {
        return delegatingSlot.delegate;
    }
}
