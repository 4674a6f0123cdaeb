package net;

import net.md_5.bungee.api.ChatColor;

import org.jetbrains.annotations.Nullable;

/**
 * Represents a value used to keep the information of the colored name
 */
public class ColoredNameHolder {
    /**
     * The type id
     */
    private final int typeId;
    /**
     * The specified metadata
     */
    private final short meta;
    /**
     * The display name, prefixed with a color reset
     */
    private final String displayName;
    /**
     * Additional information about the item
     */
    private final CompactKey itemInfo;
    /**
     * The colored name listener
     *
     * @see ColoredNameHolder#hasListener()
     * @see ColoredNameHolder#getListener()
     * @see ColoredNameHolder#setListener(NbtTagFunction)
     */
    private NbtTagFunction listener;

    /**
     * Construction method
     *
     * @param typeId The type id to store
     * @param meta The meta data to save
     * @param displayName The display name to display
     * @param hasItemInfo States if it has additional information
     */
    public ColoredNameHolder(int typeId, short meta, @Nullable String displayName, boolean hasItemInfo) {
        this.typeId = typeId;
        this.meta = meta;
        this.displayName = displayName != null ? StringBuilderHelper.appendString(StringBuilderHelper.appendObject(new StringBuilder(), ChatColor.RESET), displayName).toString() : null;
        this.itemInfo = hasItemInfo ? new CompactKey(typeId, meta) : null;
    }

    /**
     * Returns the type id
     *
     * @return The type id
     */
    public int getTypeId() {
        return this.typeId;
    }

    /**
     * Returns the metadata
     *
     * @return The metadata
     */
    public short getMeta() {
        return this.meta;
    }

    /**
     * Returns the display name
     *
     * @return The display name
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Returns if this holds additional information
     *
     * @return If it has additional information
     */
    public boolean hasItemInfo() {
        return this.itemInfo != null;
    }

    /**
     * Returns the additional information about the item
     *
     * @return The additional information about the item
     */
    public CompactKey getItemInfo() {
        return this.itemInfo;
    }

    /**
     * Returns if it has a listener
     *
     * @return If {@linkplain ColoredNameHolder#listener} is not null
     */
    public boolean hasListener() {
        return this.listener != null;
    }

    /**
     * Returns the current listener in this key holder
     *
     * @return The current listener
     */
    @Nullable
    public NbtTagFunction getListener() {
        return this.listener;
    }

    /**
     * Assigns a new listener
     *
     * @param v The new listener
     */
    public void setListener(@Nullable NbtTagFunction v) {
        this.listener = v;
    }
}
