/*
 * Joins two InputListener inventories into one slot range: indexes below the first half's size go
 * to the first half, and the rest go to the second half, shifted down. Clear, refresh and listener
 * changes reach both halves, while count, listener and label are read from the first half only.
 * The constructor fills a null half with the other one. It then copies an enabled half's listener
 * onto the other half, so both share one TagType.
 */
package net;

public class CompositeItem implements InputListener {
    private String baseName;
    private InputListener first;
    private InputListener second;

    public CompositeItem(String baseName, InputListener first, InputListener second) {
        this.baseName = baseName;
        // A single non-null half is used for both slots; if both are null, the isEnabled call
        // below throws NullPointerException.
        if (first == null) {
            first = second;
        }

        if (second == null) {
            second = first;
        }

        this.first = first;
        this.second = second;
        // Copying goes one way only; when neither half is enabled, each keeps its own listener.
        if (first.isEnabled()) {
            second.setListener(first.getListener());
        } else if (second.isEnabled()) {
            first.setListener(second.getListener());
        }
    }

    @Override
    public int getSize() {
        return this.first.getSize() + this.second.getSize();
    }

    /**
     * Compares references, so this is true only when container is the very object held as one of
     * the halves.
     */
    public boolean hasPart(SlotContainer container) {
        if (this.first != container && this.second != container) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String getName() {
        // Falls back from the first half's name to the second half's, then to baseName when
        // neither half is visible.
        if (this.first.isVisible()) {
            return this.first.getName();
        } else {
            return this.second.isVisible() ? this.second.getName() : this.baseName;
        }
    }

    @Override
    public boolean isVisible() {
        if (!this.first.isVisible() && !this.second.isVisible()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public ChatComponent getDisplayName() {
        // A visible composite gives a ChannelPromise and an invisible one a PlainText, both built
        // from getName.
        return this.isVisible() ? new ChannelPromise(this.getName()) : new PlainText(this.getName());
    }

    @Override
    public ItemStack getItem(int index) {
        // Example: with a first half of size 27, index 30 reads slot 3 of the second half, and
        // index 5 reads slot 5 of the first.
        return index >= this.first.getSize() ? this.second.getItem(index - this.first.getSize()) : this.first.getItem(index);
    }

    @Override
    public ItemStack getItemAt(int index, int amount) {
        return index >= this.first.getSize() ? this.second.getItemAt(index - this.first.getSize(), amount) : this.first.getItemAt(index, amount);
    }

    @Override
    public ItemStack removeItem(int index) {
        return index >= this.first.getSize() ? this.second.removeItem(index - this.first.getSize()) : this.first.removeItem(index);
    }

    @Override
    public void setItem(int index, ItemStack stack) {
        if (index >= this.first.getSize()) {
            this.second.setItem(index - this.first.getSize(), stack);
        } else {
            this.first.setItem(index, stack);
        }

    }

    @Override
    public int getCount() {
        return this.first.getCount();
    }

    @Override
    public void clear() {
        this.first.clear();
        this.second.clear();
    }

    @Override
    public boolean canInsert(PlayerEntity player) {
        // The player may insert only if both halves allow it.
        if (this.first.canInsert(player) && this.second.canInsert(player)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void addListener(PlayerEntity player) {
        this.first.addListener(player);
        this.second.addListener(player);
    }

    @Override
    public void removeListener(PlayerEntity player) {
        this.first.removeListener(player);
        this.second.removeListener(player);
    }

    @Override
    public boolean canPlace(int x, ItemStack stack) {
        // Any stack is accepted at any index, and the flag and capacity methods below hold no
        // state.
        return true;
    }

    @Override
    public int getFlags(int id) {
        return 0;
    }

    @Override
    public void setFlags(int id, int value) {
    }

    @Override
    public int getCapacity() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        if (!this.first.isEnabled() && !this.second.isEnabled()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void setListener(TagType listener) {
        this.first.setListener(listener);
        this.second.setListener(listener);
    }

    @Override
    public TagType getListener() {
        return this.first.getListener();
    }

    @Override
    public String getLabel() {
        return this.first.getLabel();
    }

    @Override
    public Cursor create(Context2 inventory, PlayerEntity player) {
        // The container is built around this composite, so it sees the joined slot range.
        return new ChestContainer(inventory, this, player);
    }

    @Override
    public void refresh() {
        this.first.refresh();
        this.second.refresh();
    }

}
