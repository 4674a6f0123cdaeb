/*
 * Holds one item's id, count, damage and NBT tag as plain mutable fields. The no-argument
 * constructor leaves the numbers at 0 and the tag null, and the setters change the slot in place,
 * so a rewriter can edit the same object it was given.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;

/**
 * An item as the packets carry it: id, count, damage and tag.
 */
public class Slot3 {
    private int id;
    /**
     * A byte, so counts run from -128 to 127.
     */
    private byte amount;
    private short data;
    /**
     * null when the item carries no tag; toString then prints tag=null.
     */
    private CompoundTag tag;

    public Slot3() {
    }

    public Slot3(int id, byte amount, short data, CompoundTag tag) {
        this.id = id;
        this.amount = amount;
        this.data = data;
        this.tag = tag;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public byte getAmount() {
        return this.amount;
    }

    public void setAmount(byte amount) {
        this.amount = amount;
    }

    public short getData() {
        return this.data;
    }

    public void setData(short data) {
        this.data = data;
    }

    public CompoundTag getTag() {
        return this.tag;
    }

    public void setTag(CompoundTag tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "Item{id=" + this.id + ", amount=" + this.amount + ", data=" + this.data + ", tag=" + this.tag + "}";
    }
}
