package net;

/**
 * A trade offer: the item the merchant wants (getEntry), a second item it may want as well
 * (getPrimary; isOpen tells whether it does) and the item it gives (getSecondary). getCount is how
 * often the offer has been taken and getSize how often it may be (no limit until setValue sets
 * one); isActive and isEnabled tell whether it can still be taken. reset forgets the takings and
 * clearAll uses the offer up. getHolder is the offer saved as a compound.
 */
public class Effect {
    private final ItemStack entry;
    private final ItemStack primary;
    private final ItemStack secondary;
    private int count;
    private int size = Integer.MAX_VALUE;

    public Effect(ItemStack entry, ItemStack primary, ItemStack secondary) {
        this.entry = entry;
        this.primary = primary;
        this.secondary = secondary;
    }

    public Effect(ItemStack entry, ItemStack secondary) {
        this(entry, null, secondary);
    }

    public ItemStack getEntry() {
        return this.entry;
    }

    public ItemStack getPrimary() {
        return this.primary;
    }

    public ItemStack getSecondary() {
        return this.secondary;
    }

    public boolean isOpen() {
        return this.primary != null;
    }

    public int getCount() {
        return this.count;
    }

    public int getSize() {
        return this.size;
    }

    public void setValue(int size) {
        this.size = size;
    }

    public boolean isActive() {
        return this.count < this.size;
    }

    public boolean isEnabled() {
        return this.isActive();
    }

    public void reset() {
        this.count = 0;
    }

    public void clearAll() {
        this.count = this.size;
    }

    public NbtCompound getHolder() {
        NbtCompound tag = new NbtCompound();
        tag.setTag("entry", this.entry.writeToNBT(new NbtCompound()));
        if (this.primary != null) {
            tag.setTag("primary", this.primary.writeToNBT(new NbtCompound()));
        }
        tag.setTag("secondary", this.secondary.writeToNBT(new NbtCompound()));
        tag.setInt("count", this.count);
        tag.setInt("size", this.size);
        return tag;
    }
}
