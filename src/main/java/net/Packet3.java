package net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelFuture;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * One packet on its way through the rewriters: the fields read so far from the incoming buffer,
 * the fields written for the outgoing packet, its id and the connection it belongs to.
 */
public class Packet3 {
    private int id;
    private final ByteBuf input;
    private final Context2 user;
    private final List<Field> values = new ArrayList<>();
    private final Deque<Field> readable = new ArrayDeque<>();
    private boolean cancelled;

    private static final class Field {
        final DataKey type;
        Object value;

        Field(DataKey type, Object value) {
            this.type = type;
            this.value = value;
        }
    }

    public Packet3(int id, ByteBuf input, Context2 user) {
        this.id = id;
        this.input = input;
        this.user = user;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Context2 user() {
        return this.user;
    }

    /**
     * The value at index among the written fields of that type.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(DataKey<T> type, int index) {
        Field field = this.find(type, index);
        if (field == null) {
            throw new IllegalArgumentException("Could not find type " + type.getName() + " at " + index);
        }
        return (T) field.value;
    }

    public boolean has(DataKey type, int index) {
        return this.find(type, index) != null;
    }

    /**
     * Whether the fields still to be read hold one of that type at index.
     */
    public boolean isReadable(DataKey type, int index) {
        int seen = 0;
        for (Field field : this.readable) {
            if (field.type.equals(type) && seen++ == index) {
                return true;
            }
        }
        return false;
    }

    public void set(DataKey type, int index, Object value) {
        Field field = this.find(type, index);
        if (field == null) {
            throw new IllegalArgumentException("Could not find type " + type.getName() + " at " + index);
        }
        field.value = value;
    }

    private Field find(DataKey type, int index) {
        int seen = 0;
        for (Field field : this.values) {
            if (field.type.equals(type) && seen++ == index) {
                return field;
            }
        }
        return null;
    }

    /**
     * The next field: one handed back by resetReader() first, otherwise read from the input.
     */
    @SuppressWarnings("unchecked")
    public <T> T read(DataKey<T> type) throws Exception {
        if (!this.readable.isEmpty()) {
            return type.map(this.readable.poll().value);
        }
        if (this.input == null) {
            throw new IllegalStateException("No input to read " + type.getName() + " from");
        }
        return type.read(this.input);
    }

    public void write(DataKey type, Object value) {
        this.values.add(new Field(type, value));
    }

    public <T> T passthrough(DataKey<T> type) throws Exception {
        T value = this.read(type);
        this.write(type, value);
        return value;
    }

    /**
     * Hands the written fields back to be read again, ahead of any still unread.
     */
    public void resetReader() {
        for (int i = this.values.size() - 1; i >= 0; i--) {
            this.readable.addFirst(this.values.get(i));
        }
        this.values.clear();
    }

    public void clearInput() {
        if (this.input != null) {
            this.input.clear();
        }
        this.readable.clear();
    }

    /**
     * Drops the fields written so far and what is left to read, so the packet is built anew.
     */
    public void clearPacket() {
        this.values.clear();
        this.clearInput();
    }

    public void cancel() {
        this.cancelled = true;
    }

    public void discard() {
        this.cancel();
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public Packet3 create(int id) {
        return new Packet3(id, null, this.user);
    }

    public Packet3 create(int id, Consumer2 init) throws Exception {
        Packet3 packet = this.create(id);
        init.accept(packet);
        return packet;
    }

    /**
     * The id as a VarInt, the written fields, the fields handed back and not read again, then
     * whatever is left of the input.
     */
    @SuppressWarnings("unchecked")
    public void writeToBuffer(ByteBuf out) throws Exception {
        if (this.id != -1) {
            PacketField.writeVarInt(out, this.id);
        }
        for (Field field : this.values) {
            field.type.write(out, field.value);
        }
        for (Field field : this.readable) {
            field.type.write(out, field.value);
        }
        if (this.input != null) {
            out.writeBytes(this.input);
        }
    }

    /**
     * Runs the packet through the protocols of pipeline from index on, last to first when
     * reverse is set, each turning it into its packet for the next step.
     */
    public Packet3 apply(Registry4.Direction direction, Registry4.State state, int index, List<Registry4> pipeline, boolean reverse) throws Exception {
        this.resetReader();
        int size = pipeline.size();
        for (int i = index; i < size && !this.cancelled; i++) {
            Registry4 protocol = pipeline.get(reverse ? size - 1 - i : i);
            protocol.transform(direction, state, this);
            this.resetReader();
        }
        return this;
    }

    /**
     * Sends the packet to the client through the protocols after the one given.
     */
    public void send(Class<?> protocol, boolean skipCurrentPipeline, boolean currentThread) throws Exception {
        ByteBuf out = this.prepare(protocol, skipCurrentPipeline, Registry4.Direction.CLIENTBOUND);
        if (out != null) {
            this.user.sendRawPacket(out, currentThread);
        }
    }

    public void send(Class<?> protocol, boolean skipCurrentPipeline) throws Exception {
        this.send(protocol, skipCurrentPipeline, true);
    }

    public void send(Class<?> protocol) throws Exception {
        this.send(protocol, true, true);
    }

    public void scheduleSend(Class<?> protocol) throws Exception {
        this.send(protocol, true, false);
    }

    public ChannelFuture sendFuture(Class<?> protocol) throws Exception {
        ByteBuf out = this.prepare(protocol, true, Registry4.Direction.CLIENTBOUND);
        return out == null ? null : this.user.sendRawPacketFuture(out);
    }

    /**
     * Sends the packet to the server through the protocols after the one given.
     */
    public void sendToServer(Class<?> protocol, boolean skipCurrentPipeline, boolean currentThread) throws Exception {
        ByteBuf out = this.prepare(protocol, skipCurrentPipeline, Registry4.Direction.SERVERBOUND);
        if (out != null) {
            this.user.sendRawPacketToServer(out, currentThread);
        }
    }

    public void sendToServer(Class<?> protocol, boolean skipCurrentPipeline) throws Exception {
        this.sendToServer(protocol, skipCurrentPipeline, true);
    }

    private ByteBuf prepare(Class<?> protocol, boolean skipCurrentPipeline, Registry4.Direction direction) throws Exception {
        if (!skipCurrentPipeline) {
            // Clientbound packets pass the pipeline last to first, so the steps already taken
            // are the protocol's own and those after it.
            List<Registry4> pipeline = this.user.getPipeline();
            boolean reverse = direction == Registry4.Direction.CLIENTBOUND;
            int index = 0;
            for (int i = 0; i < pipeline.size(); i++) {
                if (pipeline.get(i).getClass() == protocol) {
                    index = reverse ? pipeline.size() - i : i + 1;
                }
            }
            this.apply(direction, this.user.getState(), index, pipeline, reverse);
        }
        if (this.cancelled) {
            return null;
        }
        ByteBuf out = this.user.alloc();
        this.writeToBuffer(out);
        return out;
    }

    @Override
    public String toString() {
        return "Packet3{id=" + this.id + ", values=" + this.values.size() + ", readable=" + this.readable.size() + "}";
    }
}
