/*
 * Static forwarding layer over Packet3: each method passes its arguments unchanged to one Packet3
 * method, and many names share the same call. This lets callers such as AddPlayerTask read, write,
 * cancel, create and send packets through static calls. Reads come in two kinds: indexed (key and
 * position, through packet.get) and sequential (key only, through packet.read). Writes are split
 * the same way, between packet.set with an index and packet.write without one. The class also
 * holds an init flag set from its static block and two block helpers that have nothing to do with
 * packets.
 */
package net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelFuture;

import java.util.List;

public class ActionHelper
{
    private static int initFlag;

    /**
     * Indexed read through packet.get; getValue, getData, getField, readField, readValue and getOr
     * below all make this same call.
     */
    public static Object get(final Packet3 packet, final DataKey key, final int index) throws Exception {
        return packet.get(key, index);
    }
    
    public static Object getValue(final Packet3 packet, final DataKey key, final int index) throws Exception {
        return packet.get(key, index);
    }

    public static Object getData(final Packet3 packet, final DataKey key, final int index) throws Exception {
        return packet.get(key, index);
    }

    public static Object getField(final Packet3 packet, final DataKey key, final int index) throws Exception {
        return packet.get(key, index);
    }

    public static Object readField(final Packet3 packet, final DataKey key, final int index) throws Exception {
        return packet.get(key, index);
    }

    public static Object readValue(final Packet3 packet, final DataKey key, final int index) throws Exception {
        return packet.get(key, index);
    }

    public static Object getOr(final Packet3 packet, final DataKey key, final int index) throws Exception {
        return packet.get(key, index);
    }

    /**
     * Indexed write through packet.set; setData and setValue make the same call.
     */
    public static void set(final Packet3 packet, final DataKey key, final int index, final Object value) throws Exception {
        packet.set(key, index, value);
    }

    public static void setData(final Packet3 packet, final DataKey key, final int index, final Object value) throws Exception {
        packet.set(key, index, value);
    }

    public static void setValue(final Packet3 packet, final DataKey key, final int index, final Object value) throws Exception {
        packet.set(key, index, value);
    }
    
    /**
     * flushChannel, fail and process all only cancel the packet, like cancel further down.
     */
    public static void flushChannel(final Packet3 packet) {
        packet.cancel();
    }

    public static void fail(final Packet3 packet) {
        packet.cancel();
    }
    
    public static void process(final Packet3 packet) {
        packet.cancel();
    }
    
    /**
     * Calls clearPacket, which is a different method from clearInput further down.
     */
    public static void clear(final Packet3 packet) {
        packet.clearPacket();
    }

    /**
     * getWorld and the nine accessors after it all return packet.user(), the Context2 that
     * AddPlayerTask casts to a player handle or an entity tracker.
     */
    public static Context2 getWorld(final Packet3 packet) {
        return packet.user();
    }

    public static Context2 user(final Packet3 packet) {
        return packet.user();
    }

    /**
     * Overloads named get differ: get(packet) returns the context, get(packet, key) reads
     * sequentially, and get(packet, key, index) reads by position.
     */
    public static Context2 get(final Packet3 packet) {
        return packet.user();
    }

    public static Context2 getContext(final Packet3 packet) {
        return packet.user();
    }

    public static Context2 getChannel(final Packet3 packet) {
        return packet.user();
    }

    public static Context2 getConnection(final Packet3 packet) {
        return packet.user();
    }

    public static Context2 getPlayer(final Packet3 packet) {
        return packet.user();
    }

    public static Context2 getUser(final Packet3 packet) {
        return packet.user();
    }

    public static Context2 getTarget(final Packet3 packet) {
        return packet.user();
    }

    public static Context2 readWorld(final Packet3 packet) {
        return packet.user();
    }

    /**
     * Creates a new packet with the given id from this one; schedule and createWithHandler also
     * pass a Consumer2 to packet.create.
     */
    public static Packet3 create(final Packet3 packet, final int id) {
        return packet.create(id);
    }
    
    public static Packet3 schedule(final Packet3 packet, final int id, final Consumer2 init) throws Exception {
        return packet.create(id, init);
    }

    /**
     * Sequential write with no index; writeValue, put, addKey and the three-argument set all
     * forward to packet.write.
     */
    public static void write(final Packet3 packet, final DataKey key, final Object value) {
        packet.write(key, value);
    }
    
    public static void writeValue(final Packet3 packet, final DataKey key, final Object value) {
        packet.write(key, value);
    }

    public static void put(final Packet3 packet, final DataKey key, final Object value) {
        packet.write(key, value);
    }

    public static void addKey(final Packet3 packet, final DataKey key, final Object value) {
        packet.write(key, value);
    }

    public static void set(final Packet3 packet, final DataKey key, final Object value) {
        packet.write(key, value);
    }

    /**
     * send and setHandler both call packet.send(type).
     */
    public static void send(final Packet3 packet, final Class type) throws Exception {
        packet.send(type);
    }
    
    public static void setHandler(final Packet3 packet, final Class type) throws Exception {
        packet.send(type);
    }

    /**
     * Both flags are passed on unchanged; sendWithFlags makes the same call.
     */
    public static void send(final Packet3 packet, final Class type, final boolean skipCurrentPipeline, final boolean currentThread) throws Exception {
        packet.send(type, skipCurrentPipeline, currentThread);
    }

    /**
     * Sequential read through packet.read; the two-argument get, getValue, getField, readValue,
     * readItem and decode all do the same.
     */
    public static Object read(final Packet3 packet, final DataKey key) throws Exception {
        return packet.read(key);
    }

    public static Object get(final Packet3 packet, final DataKey key) throws Exception {
        return packet.read(key);
    }

    public static Object getValue(final Packet3 packet, final DataKey key) throws Exception {
        return packet.read(key);
    }

    public static Object getField(final Packet3 packet, final DataKey key) throws Exception {
        return packet.read(key);
    }

    public static Object readValue(final Packet3 packet, final DataKey key) throws Exception {
        return packet.read(key);
    }

    public static Object readItem(final Packet3 packet, final DataKey key) throws Exception {
        return packet.read(key);
    }

    public static Object decode(final Packet3 packet, final DataKey key) throws Exception {
        return packet.read(key);
    }
    
    /**
     * The packet leaves under that id.
     */
    public static void read(final Packet3 packet, final int id) {
        // This int overload calls packet.setId, as setPacketId and setId do; only the DataKey
        // overloads of read return a value.
        packet.setId(id);
    }

    public static void setPacketId(final Packet3 packet, final int id) {
        packet.setId(id);
    }

    /**
     * passthrough and passThrough differ only in case and make the same call.
     */
    public static Object passthrough(final Packet3 packet, final DataKey key) throws Exception {
        return packet.passthrough(key);
    }

    public static Object passThrough(final Packet3 packet, final DataKey key) throws Exception {
        return packet.passthrough(key);
    }
    
    public static void sendWithFlags(final Packet3 packet, final Class type, final boolean flag, final boolean extraFlag) throws Exception {
        packet.send(type, flag, extraFlag);
    }
    
    public static void writeToBuffer(final Packet3 packet, final ByteBuf buffer) throws Exception {
        packet.writeToBuffer(buffer);
    }
    
    public static void setId(final Packet3 packet, final int id) {
        packet.setId(id);
    }
    
    public static void scheduleSend(final Packet3 packet, final Class type) throws Exception {
        packet.scheduleSend(type);
    }
    
    public static boolean isCancelled(final Packet3 packet) {
        return packet.isCancelled();
    }
    
    public static void cancel(final Packet3 packet) {
        packet.cancel();
    }
    
    public static int getId(final Packet3 packet) {
        return packet.getId();
    }
    
    /**
     * The one-flag form is here; the two-flag form is sendToServerWithFlags.
     */
    public static void sendToServer(final Packet3 packet, final Class type, final boolean flag) throws Exception {
        packet.sendToServer(type, flag);
    }
    
    public static void resetReader(final Packet3 packet) {
        packet.resetReader();
    }
    
    public static Packet3 createWithHandler(final Packet3 packet, final int id, final Consumer2 handler) throws Exception {
        return packet.create(id, handler);
    }
    
    public static void sendToServerWithFlags(final Packet3 packet, final Class type, final boolean flag, final boolean extraFlag) throws Exception {
        packet.sendToServer(type, flag, extraFlag);
    }
    
    /**
     * has and isReadable call two different Packet3 methods.
     */
    public static boolean has(final Packet3 packet, final DataKey key, final int index) {
        return packet.has(key, index);
    }
    
    public static boolean isReadable(final Packet3 packet, final DataKey key, final int index) {
        return packet.isReadable(key, index);
    }
    
    public static void clearInput(final Packet3 packet) {
        packet.clearInput();
    }
    
    /**
     * Returns the Netty ChannelFuture, so the caller can wait on the send or attach a listener to
     * it.
     */
    public static ChannelFuture sendFuture(final Packet3 packet, final Class type) throws Exception {
        return packet.sendFuture(type);
    }
    
    /**
     * Forwards the direction, state, index, pipeline list and flag to packet.apply and returns the
     * packet it gives back.
     */
    public static Packet3 apply(final Packet3 packet, final Registry4.Direction direction, final Registry4.State state, final int index, final List pipeline, final boolean flag) throws Exception {
        return packet.apply(direction, state, index, pipeline, flag);
    }

    public static void setInitFlag(int initFlag) {
        ActionHelper.initFlag = initFlag;
    }

    public static int getInitFlag() {
        return initFlag;
    }

    static {
        // initFlag is 0 at class load, so checkInit returns 115 and this leaves the flag at 0; the
        // flag is set to 4 only when checkInit returns 0.
        if (checkInit() == 0) {
            setInitFlag(4);
        }
    }

    /**
     * Returns 115 while initFlag is 0, and 0 for any other value.
     */
    public static int checkInit() {
        if (getInitFlag() == 0) {
            return 115;
        }
        return 0;
    }

    /** Whether the cactus may stand at the position, whatever is there now (ScatterFeature2). */
    public static boolean dispatch(final Block block, final World world, final GridPosition pos) {
        // The cast throws ClassCastException for any block that is not a ReedBlock; otherwise the
        // result is whatever canGrowAt reports.
        return ((ReedBlock) block).canGrowAt(world, pos);
    }

    /** The block's default state (ScatterFeature2). */
    public static BlockState2 getInventory(final Block block) {
        return block.getDefaultState();
    }
}
