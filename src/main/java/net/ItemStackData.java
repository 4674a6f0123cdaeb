/*
 * Carries an amount, two byte values, a duration and a visibility flag between a PacketBuffer and
 * a PacketVisitor. The constructor that takes an EnchantmentInstance derives the bytes, the capped
 * duration and the flag from it. The no-argument constructor leaves every field at zero or null
 * for read to fill. read and write handle the same fields in the same order, so a change to one
 * must be matched in the other.
 */
package net;

import java.io.IOException;

/**
 * Holds an amount, two byte values, a duration capped at 32767 and a
 * visibility flag taken from an {@link EnchantmentInstance}, and reads and
 * writes them from and to a {@link PacketBuffer}.
 */
public class ItemStackData implements BufferSerializer<PacketVisitor> {
    private int             amount;
    private byte            red, green;
    private int             duration;
    private byte            visible;
    private EnchantmentInstance stack;

    public ItemStackData() {}

    public ItemStackData(int amount, EnchantmentInstance stack) {
        this.stack = stack;
        this.amount = amount;

        // Masking with 0xFF keeps only the low eight bits before the narrowing cast, so 300
        // becomes 44 and 200 becomes -56.
        this.red = (byte) (EnchantmentInstanceHelper.getRed(stack) & 0xFF);
        this.green = (byte) (EnchantmentInstanceHelper.getGreen(stack) & 0xFF);
        // Durations above 32767 are clamped, so 40000 is stored as 32767, the exact value
        // isUnlimited checks for.
        this.duration = MathHelper2.minInt(stack.getDuration(), 0x7fff);
        // The flag is stored as a byte, 1 or 0, so that read and write can carry it as a single
        // byte.
        this.visible = (byte) (EnchantmentInstanceHelper.isVisible(stack) ? 1 : 0);
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        // The order here is amount, red, green, duration, visible, matching write; stack is not
        // touched by read and keeps whatever it held.
        this.amount = PacketBufferHelper.getReadableCount(buffer);
        this.red = PacketBufferHelper.readByte(buffer);
        this.green = PacketBufferHelper.readByte(buffer);
        this.duration = PacketBufferHelper.getReadableCount(buffer);
        this.visible = PacketBufferHelper.readByte(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketBufferHelper.withCapacity(buffer, this.amount);
        PacketBufferHelper.writeByte(buffer, this.red);
        PacketBufferHelper.writeByte(buffer, this.green);
        PacketBufferHelper.withCapacity(buffer, this.duration);
        PacketBufferHelper.writeByte(buffer, this.visible);
    }

    /**
     * True only for exactly 32767, which the stack constructor produces for any stack duration of
     * 32767 or more.
     */
    public boolean isUnlimited() {
        return this.duration == 0x7fff;
    }

    @Override
    public void handleMessage(PacketVisitor handler) {
        VisitorDispatch.acceptItemStackData(handler, this);
    }

    // Getter
    public int getAmount() {
        return this.amount;
    }

    public byte getRed() {
        return this.red;
    }

    public byte getGreen() {
        return this.green;
    }

    public int getDuration() {
        return this.duration;
    }

    public boolean isVisible() {
        // Any nonzero byte counts as visible, not only 1.
        return this.visible != 0;
    }

    public EnchantmentInstance getStack() {
        return this.stack;
    }

    // Setter
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setRed(byte red) {
        this.red = red;
    }

    public void setGreen(byte green) {
        this.green = green;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setVisible(byte visible) {
        this.visible = visible;
    }

    public void setStack(EnchantmentInstance stack) {
        this.stack = stack;
    }
}
