package net;

/**
 * Static forwarders to Packet3 under the names the rewriters call them by. Each name and arity
 * stands for one packet operation: reading the next field, reading a written field by index,
 * writing or replacing a field, the connection, creating, cancelling and sending.
 */
public class ConnectionHelper2 {
    // The connection the packet belongs to.
    public static Context2 channelOf(Packet3 packet) { return packet.user(); }
    public static Context2 getData(Packet3 packet) { return packet.user(); }
    public static Context2 getConnection(Packet3 packet) { return packet.user(); }
    public static Context2 getContext(Packet3 packet) { return packet.user(); }
    public static Context2 user(Packet3 packet) { return packet.user(); }
    public static Context2 getChannel(Packet3 packet) { return packet.user(); }
    public static Context2 getPayload(Packet3 packet) { return packet.user(); }
    public static Context2 getUser(Packet3 packet) { return packet.user(); }
    public static Context2 getSource(Packet3 packet) { return packet.user(); }
    public static Context2 getTarget(Packet3 packet) { return packet.user(); }
    public static Context2 payload(Packet3 packet) { return packet.user(); }
    public static Context2 peek(Packet3 packet) { return packet.user(); }
    public static Context2 getSender(Packet3 packet) { return packet.user(); }
    public static Context2 get(Packet3 packet) { return packet.user(); }
    public static Context2 getValue(Packet3 packet) { return packet.user(); }

    // The next field, read from the packet (remove, discard and clear drop it after reading).
    @SuppressWarnings("unchecked") public static <T> T read(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T passthrough(Packet3 packet, DataKey type) throws Exception { return (T) packet.passthrough(type); }
    @SuppressWarnings("unchecked") public static <T> T getField(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T getFieldValue(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T getValue(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T peek(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T peekField(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T readElement(Packet3 packet, DataKey type) throws Exception { return (T) packet.passthrough(type); }
    @SuppressWarnings("unchecked") public static <T> T readField(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T readNext(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T readValue(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T takeValue(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T remove(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T removeField(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T discard(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T clear(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T finish(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T get(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T decode(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    @SuppressWarnings("unchecked") public static <T> T readChunkColumn(Packet3 packet, DataKey type) throws Exception { return (T) packet.read(type); }
    public static void set(Packet3 packet, DataKey type) throws Exception { packet.passthrough(type); }

    // The written field of that type at index.
    @SuppressWarnings("unchecked") public static <T> T get(Packet3 packet, DataKey type, int index) { return (T) packet.get(type, index); }
    @SuppressWarnings("unchecked") public static <T> T getField(Packet3 packet, DataKey type, int index) { return (T) packet.get(type, index); }
    @SuppressWarnings("unchecked") public static <T> T getData(Packet3 packet, DataKey type, int index) { return (T) packet.get(type, index); }
    @SuppressWarnings("unchecked") public static <T> T getValue(Packet3 packet, DataKey type, int index) { return (T) packet.get(type, index); }
    @SuppressWarnings("unchecked") public static <T> T peek(Packet3 packet, DataKey type, int index) { return (T) packet.get(type, index); }
    @SuppressWarnings("unchecked") public static <T> T readField(Packet3 packet, DataKey type, int index) { return (T) packet.get(type, index); }
    @SuppressWarnings("unchecked") public static <T> T readValue(Packet3 packet, DataKey type, int index) { return (T) packet.get(type, index); }
    @SuppressWarnings("unchecked") public static <T> T getFieldValue(Packet3 packet, DataKey type, int index) { return (T) packet.get(type, index); }
    @SuppressWarnings("unchecked") public static <T> T getOrDefault(Packet3 packet, DataKey type, int index) { return (T) packet.get(type, index); }
    @SuppressWarnings("unchecked") public static <T> T getAt(Packet3 packet, DataKey type, int index) { return (T) packet.get(type, index); }
    @SuppressWarnings("unchecked") public static <T> T read(Packet3 packet, DataKey type, int index) { return (T) packet.get(type, index); }
    @SuppressWarnings("unchecked") public static <T> T peekFieldOr(Packet3 packet, DataKey type, int index) { return (T) packet.get(type, index); }
    @SuppressWarnings("unchecked") public static <T> T extract(Packet3 packet, DataKey type, int index) { return (T) packet.get(type, index); }
    public static boolean has(Packet3 packet, DataKey type, int index) { return packet.has(type, index); }

    // Appends a field to the outgoing packet.
    public static void write(Packet3 packet, DataKey type, Object value) { packet.write(type, value); }
    public static void writeField(Packet3 packet, DataKey type, Object value) { packet.write(type, value); }
    public static void writeValue(Packet3 packet, DataKey type, Object value) { packet.write(type, value); }
    public static void setField(Packet3 packet, DataKey type, Object value) { packet.write(type, value); }
    public static void setValue(Packet3 packet, DataKey type, Object value) { packet.write(type, value); }
    public static void set(Packet3 packet, DataKey type, Object value) { packet.write(type, value); }
    public static void add(Packet3 packet, DataKey type, Object value) { packet.write(type, value); }
    public static void putElement(Packet3 packet, DataKey type, Object value) { packet.write(type, value); }
    public static void putValue(Packet3 packet, DataKey type, Object value) { packet.write(type, value); }
    public static void put(Packet3 packet, DataKey type, Object value) { packet.write(type, value); }
    public static void encode(Packet3 packet, DataKey type, Object value) { packet.write(type, value); }
    public static void attachLightData(Packet3 packet, DataKey type, Object value) { packet.write(type, value); }

    // Replaces the written field of that type at index.
    public static void set(Packet3 packet, DataKey type, int index, Object value) { packet.set(type, index, value); }
    public static void setField(Packet3 packet, DataKey type, int index, Object value) { packet.set(type, index, value); }
    public static void setValue(Packet3 packet, DataKey type, int index, Object value) { packet.set(type, index, value); }
    public static void put(Packet3 packet, DataKey type, int index, Object value) { packet.set(type, index, value); }
    public static void putValue(Packet3 packet, DataKey type, int index, Object value) { packet.set(type, index, value); }
    public static void write(Packet3 packet, DataKey type, int index, Object value) { packet.set(type, index, value); }
    public static void writeField(Packet3 packet, DataKey type, int index, Object value) { packet.set(type, index, value); }
    public static void writeValue(Packet3 packet, DataKey type, int index, Object value) { packet.set(type, index, value); }

    // A new packet on the same connection.
    public static Packet3 create(Packet3 packet, int id) { return packet.create(id); }
    public static Packet3 newPacket(Packet3 packet, int id) { return packet.create(id); }
    public static Packet3 createPacket(Packet3 packet, int id) { return packet.create(id); }
    public static Packet3 add(Packet3 packet, int id, Consumer2 init) throws Exception { return packet.create(id, init); }

    public static void setId(Packet3 packet, int id) { packet.setId(id); }
    public static void putInt(Packet3 packet, int id) { packet.setId(id); }
    public static void flushChannel(Packet3 packet) { packet.cancel(); }
    public static void cancel(Packet3 packet) { packet.cancel(); }
    public static boolean isFlagged(Packet3 packet) { return packet.isCancelled(); }
    public static void resetReader(Packet3 packet) { packet.resetReader(); }

    // Sends the packet on through the protocols after the one given.
    public static void send(Packet3 packet, Class<?> protocol) throws Exception { packet.send(protocol); }
    public static void sendTo(Packet3 packet, Class<?> protocol) throws Exception { packet.send(protocol); }
    public static void getComponent(Packet3 packet, Class<?> protocol) throws Exception { packet.send(protocol); }
    public static void sendPacket(Packet3 packet, Class<?> protocol, boolean skipCurrentPipeline, boolean currentThread) throws Exception { packet.send(protocol, skipCurrentPipeline, currentThread); }
    public static void dispatch(Packet3 packet, Class<?> protocol, boolean skipCurrentPipeline, boolean currentThread) throws Exception { packet.send(protocol, skipCurrentPipeline, currentThread); }
    public static void markMessage(Packet3 packet, Class<?> protocol, boolean skipCurrentPipeline, boolean currentThread) throws Exception { packet.send(protocol, skipCurrentPipeline, currentThread); }
    public static void readFlag(Packet3 packet, Class<?> protocol, boolean skipCurrentPipeline, boolean currentThread) throws Exception { packet.send(protocol, skipCurrentPipeline, currentThread); }

    // The object a connection keeps for that class.
    public static <T> T get(Context2 connection, Class<T> type) { return connection.get(type); }
}
