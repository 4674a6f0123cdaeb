package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TranslatableComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A ByteBuf that adds the game's wire formats to the buffer it wraps (all ByteBuf calls go to that
 * buffer): var-ints and var-longs, length-prefixed strings and byte arrays, enums by ordinal, UUIDs,
 * packed block positions, tag compounds, item stacks and chat components as JSON.
 *
 * Several names differ from what they carry (PacketBufferHelper lists them): getReadableCount and
 * withCapacity read and write a var-int, getRegistry and setRegistry a block position, readBlockPos
 * and writeBlockPos a tag compound, readNbt and writeNbt an item stack, readItemStack and
 * writeItemStack a chat component.
 */
public class PacketBuffer extends ByteBuf {
    private final ByteBuf buffer;

    public PacketBuffer(ByteBuf buffer) {
        this.buffer = buffer;
    }

    /** How many bytes the var-int encoding of value takes (1 to 5). */
    public static int varIntSize(int value) {
        for (int size = 1; size < 5; ++size) {
            if ((value & -1 << size * 7) == 0) {
                return size;
            }
        }
        return 5;
    }

    /** Reads a var-int: seven bits a byte, low group first, the top bit set on all but the last byte. */
    public int getReadableCount() {
        int value = 0;
        int size = 0;
        byte b;
        do {
            b = this.readByte();
            value |= (b & 0x7F) << size++ * 7;
            if (size > 5) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 0x80) == 0x80);
        return value;
    }

    public PacketBuffer withCapacity(int value) {
        while ((value & -128) != 0) {
            this.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        this.writeByte(value);
        return this;
    }

    public long readVarLong() {
        long value = 0L;
        int size = 0;
        byte b;
        do {
            b = this.readByte();
            value |= (long) (b & 0x7F) << size++ * 7;
            if (size > 10) {
                throw new RuntimeException("VarLong too big");
            }
        } while ((b & 0x80) == 0x80);
        return value;
    }

    public PacketBuffer writeVarLong(long value) {
        while ((value & -128L) != 0L) {
            this.writeByte((int) (value & 0x7FL) | 0x80);
            value >>>= 7;
        }
        this.writeByte((int) value);
        return this;
    }

    public byte[] readByteArray() {
        byte[] bytes = new byte[this.getReadableCount()];
        this.readBytes(bytes);
        return bytes;
    }

    public void writeByteArray(byte[] bytes) {
        this.withCapacity(bytes.length);
        this.writeBytes(bytes);
    }

    /** Reads a UTF-8 string of at most maxLength characters. */
    public String readString(int maxLength) {
        int length = this.getReadableCount();
        if (length > maxLength * 4) {
            throw new IllegalStateException("String of " + length + " bytes, more than " + maxLength * 4);
        }
        if (length < 0) {
            throw new IllegalStateException("String of negative length " + length);
        }
        String text = this.toString(this.readerIndex(), length, StandardCharsets.UTF_8);
        this.readerIndex(this.readerIndex() + length);
        if (text.length() > maxLength) {
            throw new IllegalStateException("String of " + text.length() + " characters, more than " + maxLength);
        }
        return text;
    }

    public PacketBuffer writeString(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 32767) {
            throw new IllegalStateException("String of " + bytes.length + " bytes, more than 32767");
        }
        this.withCapacity(bytes.length);
        this.writeBytes(bytes);
        return this;
    }

    public Enum readEnum(Class enumClass) {
        return (Enum) enumClass.getEnumConstants()[this.getReadableCount()];
    }

    public PacketBuffer writeEnum(Enum value) {
        return this.withCapacity(value.ordinal());
    }

    public UUID readUuid() {
        return new UUID(this.readLong(), this.readLong());
    }

    public PacketBuffer writeUuid(UUID uuid) {
        this.writeLong(uuid.getMostSignificantBits());
        this.writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    /** Reads a block position packed into one long. */
    public GridPosition getRegistry() {
        return GridPosition.fromLong(this.readLong());
    }

    public PacketBuffer setRegistry(GridPosition pos) {
        this.writeLong(pos.toLong());
        return this;
    }

    /** Reads a tag compound, or null when the buffer holds the empty marker (a zero type byte). */
    public NbtCompound readBlockPos() throws IOException {
        int start = this.readerIndex();
        byte type = this.readByte();
        if (type == 0) {
            return null;
        }
        this.readerIndex(start);
        DataInputStream input = new DataInputStream(new ByteBufInputStream(this));
        if (input.readByte() != 10) {
            throw new IOException("The root tag is no compound");
        }
        input.readUTF();
        NbtCompound compound = new NbtCompound();
        compound.load(input, 0, new ReadLimiter(2097152L));
        return compound;
    }

    public PacketBuffer writeBlockPos(NbtCompound compound) {
        if (compound == null) {
            this.writeByte(0);
            return this;
        }
        try {
            DataOutputStream output = new DataOutputStream(new ByteBufOutputStream(this));
            output.writeByte(compound.getTypeId());
            output.writeUTF("");
            compound.write(output);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    /** Reads an item stack: the item id (negative for none), the count, the damage and the tag. */
    public ItemStack readNbt() throws IOException {
        short id = this.readShort();
        if (id < 0) {
            return null;
        }
        byte count = this.readByte();
        short damage = this.readShort();
        ItemStack stack = new ItemStack(ItemUtil.getItemById(id), count, damage);
        stack.setTagCompound(this.readBlockPos());
        return stack;
    }

    public PacketBuffer writeNbt(ItemStack stack) {
        if (stack == null) {
            this.writeShort(-1);
            return this;
        }
        this.writeShort(ItemUtil.getId(stack.getItem()));
        this.writeByte(stack.stackSize);
        this.writeShort(stack.getItemDamage());
        this.writeBlockPos(stack.getTagCompound());
        return this;
    }

    /** Reads a chat component sent as JSON text. */
    public ChatComponent readItemStack() throws IOException {
        return fromJson(new JsonParser().parse(this.readString(32767)));
    }

    public PacketBuffer writeItemStack(ChatComponent component) throws IOException {
        return this.writeString(toJson(component).toString());
    }

    /** The JSON text format is the chat library's (bungeecord-chat): its serializer writes and reads it. */
    private static JsonElement toJson(ChatComponent component) {
        return ComponentSerializer.toJson(toLibrary(component));
    }

    private static BaseComponent toLibrary(ChatComponent component) {
        net.md_5.bungee.api.chat.TextComponent part = new net.md_5.bungee.api.chat.TextComponent(component.getText());
        Style style = component.getStyle();
        String codes = style.getText();
        for (int i = 1; i < codes.length(); i += 2) {
            net.md_5.bungee.api.ChatColor code = net.md_5.bungee.api.ChatColor.getByChar(codes.charAt(i));
            if (code == net.md_5.bungee.api.ChatColor.BOLD) {
                part.setBold(true);
            } else if (code == net.md_5.bungee.api.ChatColor.ITALIC) {
                part.setItalic(true);
            } else if (code == net.md_5.bungee.api.ChatColor.UNDERLINE) {
                part.setUnderlined(true);
            } else if (code == net.md_5.bungee.api.ChatColor.STRIKETHROUGH) {
                part.setStrikethrough(true);
            } else {
                part.setColor(code);
            }
        }
        part.setInsertion(style.getLabel());
        if (style.getHandle() instanceof ClickEvent) {
            ClickEvent click = (ClickEvent) style.getHandle();
            part.setClickEvent(new net.md_5.bungee.api.chat.ClickEvent(net.md_5.bungee.api.chat.ClickEvent.Action.valueOf(click.getAction().name()), click.getValue()));
        }
        for (ChatComponent sibling : component.getSiblings()) {
            part.addExtra(toLibrary(sibling));
        }
        return part;
    }

    /** A chat component from its JSON text. */
    public static ChatComponent parseComponent(String json) {
        return fromJson(new JsonParser().parse(json));
    }

    private static ChatComponent fromJson(JsonElement json) {
        return fromLibrary(ComponentSerializer.deserialize(json));
    }

    /** A translated part is looked up with Translator; text parts keep their text, other kinds none. */
    private static ChatComponent fromLibrary(BaseComponent part) {
        TextComponent component;
        if (part instanceof TranslatableComponent) {
            TranslatableComponent translatable = (TranslatableComponent) part;
            java.util.List<BaseComponent> with = translatable.getWith();
            Object[] args = new Object[with == null ? 0 : with.size()];
            for (int i = 0; i < args.length; ++i) {
                args[i] = fromLibrary(with.get(i)).getUnformattedText();
            }
            component = new TextComponent(Translator.translate(translatable.getTranslate(), args));
        } else if (part instanceof net.md_5.bungee.api.chat.TextComponent) {
            component = new TextComponent(((net.md_5.bungee.api.chat.TextComponent) part).getText());
        } else {
            component = new TextComponent("");
        }
        Style style = component.getStyle();
        if (part.getColorRaw() != null) {
            style.withFormat(ChatColor2.byName(part.getColorRaw().getName()));
        }
        style.withVisible(part.isBoldRaw()).withToggle(part.isItalicRaw()).withActive(part.isUnderlinedRaw()).withLocked(part.isStrikethroughRaw());
        style.withName(part.getInsertion());
        if (part.getClickEvent() != null) {
            for (ClickAction action : ClickAction.values()) {
                if (action.name().equals(part.getClickEvent().getAction().name())) {
                    style.withKey(new ClickEvent(action, part.getClickEvent().getValue()));
                }
            }
        }
        if (part.getExtra() != null) {
            for (BaseComponent extra : part.getExtra()) {
                component.appendSibling(fromLibrary(extra));
            }
        }
        return component;
    }

    // ---------------------------------------------------------------- ByteBuf, forwarded to the wrapped buffer

    @Override
    public boolean equals(java.lang.Object a0) {
        return this.buffer.equals(a0);
    }

    @Override
    public java.lang.String toString(int a0, int a1, java.nio.charset.Charset a2) {
        return this.buffer.toString(a0, a1, a2);
    }

    @Override
    public java.lang.String toString(java.nio.charset.Charset a0) {
        return this.buffer.toString(a0);
    }

    @Override
    public java.lang.String toString() {
        return this.buffer.toString();
    }

    @Override
    public int hashCode() {
        return this.buffer.hashCode();
    }

    @Override
    public int compareTo(io.netty.buffer.ByteBuf a0) {
        return this.buffer.compareTo(a0);
    }

    @Override
    public int indexOf(int a0, int a1, byte a2) {
        return this.buffer.indexOf(a0, a1, a2);
    }

    @Override
    public boolean getBoolean(int a0) {
        return this.buffer.getBoolean(a0);
    }

    @Override
    public byte getByte(int a0) {
        return this.buffer.getByte(a0);
    }

    @Override
    public short getShort(int a0) {
        return this.buffer.getShort(a0);
    }

    @Override
    public char getChar(int a0) {
        return this.buffer.getChar(a0);
    }

    @Override
    public int getInt(int a0) {
        return this.buffer.getInt(a0);
    }

    @Override
    public long getLong(int a0) {
        return this.buffer.getLong(a0);
    }

    @Override
    public float getFloat(int a0) {
        return this.buffer.getFloat(a0);
    }

    @Override
    public double getDouble(int a0) {
        return this.buffer.getDouble(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf clear() {
        return this.buffer.clear();
    }

    @Override
    public io.netty.buffer.ByteBuf getBytes(int a0, byte[] a1, int a2, int a3) {
        return this.buffer.getBytes(a0, a1, a2, a3);
    }

    @Override
    public io.netty.buffer.ByteBuf getBytes(int a0, java.nio.ByteBuffer a1) {
        return this.buffer.getBytes(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf getBytes(int a0, java.io.OutputStream a1, int a2) throws java.io.IOException {
        return this.buffer.getBytes(a0, a1, a2);
    }

    @Override
    public int getBytes(int a0, java.nio.channels.GatheringByteChannel a1, int a2) throws java.io.IOException {
        return this.buffer.getBytes(a0, a1, a2);
    }

    @Override
    public io.netty.buffer.ByteBuf getBytes(int a0, io.netty.buffer.ByteBuf a1) {
        return this.buffer.getBytes(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf getBytes(int a0, io.netty.buffer.ByteBuf a1, int a2) {
        return this.buffer.getBytes(a0, a1, a2);
    }

    @Override
    public io.netty.buffer.ByteBuf getBytes(int a0, io.netty.buffer.ByteBuf a1, int a2, int a3) {
        return this.buffer.getBytes(a0, a1, a2, a3);
    }

    @Override
    public io.netty.buffer.ByteBuf getBytes(int a0, byte[] a1) {
        return this.buffer.getBytes(a0, a1);
    }

    @Override
    public int getBytes(int a0, java.nio.channels.FileChannel a1, long a2, int a3) throws java.io.IOException {
        return this.buffer.getBytes(a0, a1, a2, a3);
    }

    @Override
    public boolean isDirect() {
        return this.buffer.isDirect();
    }

    @Override
    public boolean hasArray() {
        return this.buffer.hasArray();
    }

    @Override
    public byte[] array() {
        return this.buffer.array();
    }

    @Override
    public int arrayOffset() {
        return this.buffer.arrayOffset();
    }

    @Override
    public io.netty.buffer.ByteBuf writeInt(int a0) {
        return this.buffer.writeInt(a0);
    }

    @Override
    public int readInt() {
        return this.buffer.readInt();
    }

    @Override
    public io.netty.buffer.ByteBuf setBoolean(int a0, boolean a1) {
        return this.buffer.setBoolean(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf setByte(int a0, int a1) {
        return this.buffer.setByte(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf setChar(int a0, int a1) {
        return this.buffer.setChar(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf setShort(int a0, int a1) {
        return this.buffer.setShort(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf setInt(int a0, int a1) {
        return this.buffer.setInt(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf setLong(int a0, long a1) {
        return this.buffer.setLong(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf setFloat(int a0, float a1) {
        return this.buffer.setFloat(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf setDouble(int a0, double a1) {
        return this.buffer.setDouble(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf copy(int a0, int a1) {
        return this.buffer.copy(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf copy() {
        return this.buffer.copy();
    }

    @Override
    public io.netty.buffer.ByteBuf unwrap() {
        return this.buffer.unwrap();
    }

    @Override
    public int capacity() {
        return this.buffer.capacity();
    }

    @Override
    public io.netty.buffer.ByteBuf capacity(int a0) {
        return this.buffer.capacity(a0);
    }

    @Override
    public boolean isReadOnly() {
        return this.buffer.isReadOnly();
    }

    @Override
    public io.netty.buffer.ByteBuf slice() {
        return this.buffer.slice();
    }

    @Override
    public io.netty.buffer.ByteBuf slice(int a0, int a1) {
        return this.buffer.slice(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf duplicate() {
        return this.buffer.duplicate();
    }

    @Override
    public java.nio.ByteOrder order() {
        return this.buffer.order();
    }

    @Override
    public io.netty.buffer.ByteBuf order(java.nio.ByteOrder a0) {
        return this.buffer.order(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf readBytes(io.netty.buffer.ByteBuf a0, int a1, int a2) {
        return this.buffer.readBytes(a0, a1, a2);
    }

    @Override
    public int readBytes(java.nio.channels.FileChannel a0, long a1, int a2) throws java.io.IOException {
        return this.buffer.readBytes(a0, a1, a2);
    }

    @Override
    public io.netty.buffer.ByteBuf readBytes(io.netty.buffer.ByteBuf a0, int a1) {
        return this.buffer.readBytes(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf readBytes(byte[] a0, int a1, int a2) {
        return this.buffer.readBytes(a0, a1, a2);
    }

    @Override
    public io.netty.buffer.ByteBuf readBytes(int a0) {
        return this.buffer.readBytes(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf readBytes(byte[] a0) {
        return this.buffer.readBytes(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf readBytes(io.netty.buffer.ByteBuf a0) {
        return this.buffer.readBytes(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf readBytes(java.nio.ByteBuffer a0) {
        return this.buffer.readBytes(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf readBytes(java.io.OutputStream a0, int a1) throws java.io.IOException {
        return this.buffer.readBytes(a0, a1);
    }

    @Override
    public int readBytes(java.nio.channels.GatheringByteChannel a0, int a1) throws java.io.IOException {
        return this.buffer.readBytes(a0, a1);
    }

    @Override
    public int writeBytes(java.nio.channels.ScatteringByteChannel a0, int a1) throws java.io.IOException {
        return this.buffer.writeBytes(a0, a1);
    }

    @Override
    public int writeBytes(java.nio.channels.FileChannel a0, long a1, int a2) throws java.io.IOException {
        return this.buffer.writeBytes(a0, a1, a2);
    }

    @Override
    public io.netty.buffer.ByteBuf writeBytes(io.netty.buffer.ByteBuf a0) {
        return this.buffer.writeBytes(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf writeBytes(io.netty.buffer.ByteBuf a0, int a1) {
        return this.buffer.writeBytes(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf writeBytes(io.netty.buffer.ByteBuf a0, int a1, int a2) {
        return this.buffer.writeBytes(a0, a1, a2);
    }

    @Override
    public int writeBytes(java.io.InputStream a0, int a1) throws java.io.IOException {
        return this.buffer.writeBytes(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf writeBytes(java.nio.ByteBuffer a0) {
        return this.buffer.writeBytes(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf writeBytes(byte[] a0, int a1, int a2) {
        return this.buffer.writeBytes(a0, a1, a2);
    }

    @Override
    public io.netty.buffer.ByteBuf writeBytes(byte[] a0) {
        return this.buffer.writeBytes(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf writeChar(int a0) {
        return this.buffer.writeChar(a0);
    }

    @Override
    public char readChar() {
        return this.buffer.readChar();
    }

    @Override
    public io.netty.buffer.ByteBuf writeFloat(float a0) {
        return this.buffer.writeFloat(a0);
    }

    @Override
    public float readFloat() {
        return this.buffer.readFloat();
    }

    @Override
    public io.netty.buffer.ByteBuf skipBytes(int a0) {
        return this.buffer.skipBytes(a0);
    }

    @Override
    public boolean readBoolean() {
        return this.buffer.readBoolean();
    }

    @Override
    public byte readByte() {
        return this.buffer.readByte();
    }

    @Override
    public short readUnsignedByte() {
        return this.buffer.readUnsignedByte();
    }

    @Override
    public short readShort() {
        return this.buffer.readShort();
    }

    @Override
    public int readUnsignedShort() {
        return this.buffer.readUnsignedShort();
    }

    @Override
    public long readLong() {
        return this.buffer.readLong();
    }

    @Override
    public double readDouble() {
        return this.buffer.readDouble();
    }

    @Override
    public io.netty.buffer.ByteBuf writeBoolean(boolean a0) {
        return this.buffer.writeBoolean(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf writeByte(int a0) {
        return this.buffer.writeByte(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf writeShort(int a0) {
        return this.buffer.writeShort(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf writeLong(long a0) {
        return this.buffer.writeLong(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf writeDouble(double a0) {
        return this.buffer.writeDouble(a0);
    }

    @Override
    public boolean isReadable() {
        return this.buffer.isReadable();
    }

    @Override
    public boolean isReadable(int a0) {
        return this.buffer.isReadable(a0);
    }

    @Override
    public boolean isWritable(int a0) {
        return this.buffer.isWritable(a0);
    }

    @Override
    public boolean isWritable() {
        return this.buffer.isWritable();
    }

    @Override
    public io.netty.buffer.ByteBuf setIndex(int a0, int a1) {
        return this.buffer.setIndex(a0, a1);
    }

    @Override
    public int maxCapacity() {
        return this.buffer.maxCapacity();
    }

    @Override
    public io.netty.buffer.ByteBufAllocator alloc() {
        return this.buffer.alloc();
    }

    @Override
    public io.netty.buffer.ByteBuf asReadOnly() {
        return this.buffer.asReadOnly();
    }

    @Override
    public int readerIndex() {
        return this.buffer.readerIndex();
    }

    @Override
    public io.netty.buffer.ByteBuf readerIndex(int a0) {
        return this.buffer.readerIndex(a0);
    }

    @Override
    public int writerIndex() {
        return this.buffer.writerIndex();
    }

    @Override
    public io.netty.buffer.ByteBuf writerIndex(int a0) {
        return this.buffer.writerIndex(a0);
    }

    @Override
    public int readableBytes() {
        return this.buffer.readableBytes();
    }

    @Override
    public int writableBytes() {
        return this.buffer.writableBytes();
    }

    @Override
    public int maxWritableBytes() {
        return this.buffer.maxWritableBytes();
    }

    @Override
    public io.netty.buffer.ByteBuf markReaderIndex() {
        return this.buffer.markReaderIndex();
    }

    @Override
    public io.netty.buffer.ByteBuf resetReaderIndex() {
        return this.buffer.resetReaderIndex();
    }

    @Override
    public io.netty.buffer.ByteBuf markWriterIndex() {
        return this.buffer.markWriterIndex();
    }

    @Override
    public io.netty.buffer.ByteBuf resetWriterIndex() {
        return this.buffer.resetWriterIndex();
    }

    @Override
    public io.netty.buffer.ByteBuf discardReadBytes() {
        return this.buffer.discardReadBytes();
    }

    @Override
    public io.netty.buffer.ByteBuf discardSomeReadBytes() {
        return this.buffer.discardSomeReadBytes();
    }

    @Override
    public int ensureWritable(int a0, boolean a1) {
        return this.buffer.ensureWritable(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf ensureWritable(int a0) {
        return this.buffer.ensureWritable(a0);
    }

    @Override
    public short getUnsignedByte(int a0) {
        return this.buffer.getUnsignedByte(a0);
    }

    @Override
    public short getShortLE(int a0) {
        return this.buffer.getShortLE(a0);
    }

    @Override
    public int getUnsignedShort(int a0) {
        return this.buffer.getUnsignedShort(a0);
    }

    @Override
    public int getUnsignedShortLE(int a0) {
        return this.buffer.getUnsignedShortLE(a0);
    }

    @Override
    public int getMedium(int a0) {
        return this.buffer.getMedium(a0);
    }

    @Override
    public int getMediumLE(int a0) {
        return this.buffer.getMediumLE(a0);
    }

    @Override
    public int getUnsignedMedium(int a0) {
        return this.buffer.getUnsignedMedium(a0);
    }

    @Override
    public int getUnsignedMediumLE(int a0) {
        return this.buffer.getUnsignedMediumLE(a0);
    }

    @Override
    public int getIntLE(int a0) {
        return this.buffer.getIntLE(a0);
    }

    @Override
    public long getUnsignedInt(int a0) {
        return this.buffer.getUnsignedInt(a0);
    }

    @Override
    public long getUnsignedIntLE(int a0) {
        return this.buffer.getUnsignedIntLE(a0);
    }

    @Override
    public long getLongLE(int a0) {
        return this.buffer.getLongLE(a0);
    }

    @Override
    public java.lang.CharSequence getCharSequence(int a0, int a1, java.nio.charset.Charset a2) {
        return this.buffer.getCharSequence(a0, a1, a2);
    }

    @Override
    public io.netty.buffer.ByteBuf setShortLE(int a0, int a1) {
        return this.buffer.setShortLE(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf setMedium(int a0, int a1) {
        return this.buffer.setMedium(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf setMediumLE(int a0, int a1) {
        return this.buffer.setMediumLE(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf setIntLE(int a0, int a1) {
        return this.buffer.setIntLE(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf setLongLE(int a0, long a1) {
        return this.buffer.setLongLE(a0, a1);
    }

    @Override
    public int setBytes(int a0, java.io.InputStream a1, int a2) throws java.io.IOException {
        return this.buffer.setBytes(a0, a1, a2);
    }

    @Override
    public int setBytes(int a0, java.nio.channels.ScatteringByteChannel a1, int a2) throws java.io.IOException {
        return this.buffer.setBytes(a0, a1, a2);
    }

    @Override
    public io.netty.buffer.ByteBuf setBytes(int a0, java.nio.ByteBuffer a1) {
        return this.buffer.setBytes(a0, a1);
    }

    @Override
    public int setBytes(int a0, java.nio.channels.FileChannel a1, long a2, int a3) throws java.io.IOException {
        return this.buffer.setBytes(a0, a1, a2, a3);
    }

    @Override
    public io.netty.buffer.ByteBuf setBytes(int a0, io.netty.buffer.ByteBuf a1) {
        return this.buffer.setBytes(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf setBytes(int a0, io.netty.buffer.ByteBuf a1, int a2) {
        return this.buffer.setBytes(a0, a1, a2);
    }

    @Override
    public io.netty.buffer.ByteBuf setBytes(int a0, io.netty.buffer.ByteBuf a1, int a2, int a3) {
        return this.buffer.setBytes(a0, a1, a2, a3);
    }

    @Override
    public io.netty.buffer.ByteBuf setBytes(int a0, byte[] a1) {
        return this.buffer.setBytes(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf setBytes(int a0, byte[] a1, int a2, int a3) {
        return this.buffer.setBytes(a0, a1, a2, a3);
    }

    @Override
    public io.netty.buffer.ByteBuf setZero(int a0, int a1) {
        return this.buffer.setZero(a0, a1);
    }

    @Override
    public int setCharSequence(int a0, java.lang.CharSequence a1, java.nio.charset.Charset a2) {
        return this.buffer.setCharSequence(a0, a1, a2);
    }

    @Override
    public short readShortLE() {
        return this.buffer.readShortLE();
    }

    @Override
    public int readUnsignedShortLE() {
        return this.buffer.readUnsignedShortLE();
    }

    @Override
    public int readMedium() {
        return this.buffer.readMedium();
    }

    @Override
    public int readMediumLE() {
        return this.buffer.readMediumLE();
    }

    @Override
    public int readUnsignedMedium() {
        return this.buffer.readUnsignedMedium();
    }

    @Override
    public int readUnsignedMediumLE() {
        return this.buffer.readUnsignedMediumLE();
    }

    @Override
    public int readIntLE() {
        return this.buffer.readIntLE();
    }

    @Override
    public long readUnsignedInt() {
        return this.buffer.readUnsignedInt();
    }

    @Override
    public long readUnsignedIntLE() {
        return this.buffer.readUnsignedIntLE();
    }

    @Override
    public long readLongLE() {
        return this.buffer.readLongLE();
    }

    @Override
    public io.netty.buffer.ByteBuf readSlice(int a0) {
        return this.buffer.readSlice(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf readRetainedSlice(int a0) {
        return this.buffer.readRetainedSlice(a0);
    }

    @Override
    public java.lang.CharSequence readCharSequence(int a0, java.nio.charset.Charset a1) {
        return this.buffer.readCharSequence(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf writeShortLE(int a0) {
        return this.buffer.writeShortLE(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf writeMedium(int a0) {
        return this.buffer.writeMedium(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf writeMediumLE(int a0) {
        return this.buffer.writeMediumLE(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf writeIntLE(int a0) {
        return this.buffer.writeIntLE(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf writeLongLE(long a0) {
        return this.buffer.writeLongLE(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf writeZero(int a0) {
        return this.buffer.writeZero(a0);
    }

    @Override
    public int writeCharSequence(java.lang.CharSequence a0, java.nio.charset.Charset a1) {
        return this.buffer.writeCharSequence(a0, a1);
    }

    @Override
    public int bytesBefore(byte a0) {
        return this.buffer.bytesBefore(a0);
    }

    @Override
    public int bytesBefore(int a0, byte a1) {
        return this.buffer.bytesBefore(a0, a1);
    }

    @Override
    public int bytesBefore(int a0, int a1, byte a2) {
        return this.buffer.bytesBefore(a0, a1, a2);
    }

    @Override
    public int forEachByte(int a0, int a1, io.netty.util.ByteProcessor a2) {
        return this.buffer.forEachByte(a0, a1, a2);
    }

    @Override
    public int forEachByte(io.netty.util.ByteProcessor a0) {
        return this.buffer.forEachByte(a0);
    }

    @Override
    public int forEachByteDesc(io.netty.util.ByteProcessor a0) {
        return this.buffer.forEachByteDesc(a0);
    }

    @Override
    public int forEachByteDesc(int a0, int a1, io.netty.util.ByteProcessor a2) {
        return this.buffer.forEachByteDesc(a0, a1, a2);
    }

    @Override
    public io.netty.buffer.ByteBuf retainedSlice(int a0, int a1) {
        return this.buffer.retainedSlice(a0, a1);
    }

    @Override
    public io.netty.buffer.ByteBuf retainedSlice() {
        return this.buffer.retainedSlice();
    }

    @Override
    public io.netty.buffer.ByteBuf retainedDuplicate() {
        return this.buffer.retainedDuplicate();
    }

    @Override
    public int nioBufferCount() {
        return this.buffer.nioBufferCount();
    }

    @Override
    public java.nio.ByteBuffer nioBuffer(int a0, int a1) {
        return this.buffer.nioBuffer(a0, a1);
    }

    @Override
    public java.nio.ByteBuffer nioBuffer() {
        return this.buffer.nioBuffer();
    }

    @Override
    public java.nio.ByteBuffer internalNioBuffer(int a0, int a1) {
        return this.buffer.internalNioBuffer(a0, a1);
    }

    @Override
    public java.nio.ByteBuffer[] nioBuffers(int a0, int a1) {
        return this.buffer.nioBuffers(a0, a1);
    }

    @Override
    public java.nio.ByteBuffer[] nioBuffers() {
        return this.buffer.nioBuffers();
    }

    @Override
    public boolean hasMemoryAddress() {
        return this.buffer.hasMemoryAddress();
    }

    @Override
    public long memoryAddress() {
        return this.buffer.memoryAddress();
    }

    @Override
    public io.netty.buffer.ByteBuf retain() {
        return this.buffer.retain();
    }

    @Override
    public io.netty.buffer.ByteBuf retain(int a0) {
        return this.buffer.retain(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf touch(java.lang.Object a0) {
        return this.buffer.touch(a0);
    }

    @Override
    public io.netty.buffer.ByteBuf touch() {
        return this.buffer.touch();
    }

    @Override
    public boolean release(int a0) {
        return this.buffer.release(a0);
    }

    @Override
    public boolean release() {
        return this.buffer.release();
    }

    @Override
    public int refCnt() {
        return this.buffer.refCnt();
    }
}
