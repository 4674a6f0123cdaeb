/*
 * Carries a tint color, alpha, an item stack and three offsets as a packet payload. read and write
 * handle the fields in the same order (color, alpha byte, NBT stack, then the x, y and z offsets
 * as bytes in sixteenths), so both sides must keep that order. accept passes the instance to
 * PacketDispatcher.send for the given listener.
 */
package net;

import java.io.IOException;

public class TintedTexture implements BufferSerializer<PacketListener2> {
    /**
     * Color given by the single-argument constructor.
     */
    private static final GridPosition DEFAULT_COLOR = new GridPosition(-1, -1, -1);

    private GridPosition color;
    private int alpha;
    private ItemStack texture;
    private float offsetX;
    private float offsetY;
    private float offsetZ;

    public TintedTexture() {
    }

    public TintedTexture(ItemStack texture) {
        // Defaults to alpha 255 and zero offsets.
        this(TintedTexture.DEFAULT_COLOR, 255, texture, 0.0F, 0.0F, 0.0F);
    }

    public TintedTexture(GridPosition color, int alpha, ItemStack texture, float offsetX, float offsetY, float offsetZ) {
        this.color = color;
        this.alpha = alpha;
        // A null texture stays null; any other stack is stored as returned by ItemStackUtil.copy.
        this.texture = texture != null ? ItemStackUtil.copy(texture) : null;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.color = PacketBufferHelper.getRegistry(buf);
        this.alpha = PacketBufferHelper.readUnsignedByte(buf);
        this.texture = PacketBufferHelper.readNbt(buf);
        // offsets are sent in sixteenths
        this.offsetX = (float) PacketBufferHelper.readUnsignedByte(buf) / 16.0F;
        this.offsetY = (float) PacketBufferHelper.readUnsignedByte(buf) / 16.0F;
        this.offsetZ = (float) PacketBufferHelper.readUnsignedByte(buf) / 16.0F;
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        PacketBufferHelper.setRegistry(buf, this.color);
        PacketBufferHelper.writeByte(buf, this.alpha);
        PacketBufferHelper.writeNbt(buf, this.texture);
        // The cast truncates: 0.53*16 = 8.48 writes 8, which reads back as 0.5.
        PacketBufferHelper.writeByte(buf, (int) (this.offsetX * 16.0F));
        PacketBufferHelper.writeByte(buf, (int) (this.offsetY * 16.0F));
        PacketBufferHelper.writeByte(buf, (int) (this.offsetZ * 16.0F));
    }

    @Override
    public void accept(PacketListener2 listener) {
        PacketDispatcher.send(listener, this);
    }

    public GridPosition getColor() {
        return this.color;
    }

    public void setColor(GridPosition color) {
        this.color = color;
    }

    public int getAlpha() {
        return this.alpha;
    }

    public ItemStack getTexture() {
        return this.texture;
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public float getOffsetY() {
        return this.offsetY;
    }

    public float getOffsetZ() {
        return this.offsetZ;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setTexture(ItemStack texture) {
        // Stores the stack as given, without the copy the constructor makes.
        this.texture = texture;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setOffsetZ(float offsetZ) {
        this.offsetZ = offsetZ;
    }
}
