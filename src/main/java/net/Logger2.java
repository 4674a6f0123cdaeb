package net;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the packet rewriters. A rewriter lists its steps in one of the hooks below (the
 * subclasses name it differently); each step either reads a field from the incoming packet,
 * converts it and writes it to the outgoing one, or runs a handler. Running the rewriter on a
 * packet runs its steps in the order they were listed. The hooks run on first use, so that a
 * subclass's own fields are set by then.
 * <p>
 * The static members are flags other classes keep here, and a small log.
 */
public abstract class Logger2 implements ExceptionLoggingCallback {
    private static final Logger LOGGER = LogManager.getLogger("Logger2");

    private static String cache;
    /** Set from the start, as setTag always sets it: ChunkHolderState and PathFinder2 flip other flags while it is null. */
    private static String tag = "";
    /** Set from the start, as setMarker always sets it: EntityTracker3, ModelBox and WorldBridge flip other flags while it is null. */
    private static String marker = "";
    /** Set from the start, as setValue always sets it: AlteningAccount.hashCode flips Account's flag while it is null. */
    private static String value = "";
    private static String name;
    private static String label;
    private static String lastMessage;
    /** Set from the start: ClientPacketHandlers flips SpawnPacketRegistry2's token while it is null. */
    private static Object instance = new Object();
    /** Set from the start: CharRenderer.getCharWidth flips GLState's flags while it is null. */
    private static Object current = new Object();
    private static Object active;
    private static Object state;
    private static Object buffer;
    private static Object level;
    private static Object log;
    private static Object logger;
    /** Set from the start: BooleanFlagWriter flips FeatureToggle's active while it is null. */
    private static Object token = new Object();
    /** Set from the start: ChunkDataReader flips BlockRegistry's markers while it is null. */
    private static String[] markers = new String[0];
    private static String[] strings;
    private static String[] logKeys;
    /** Set from the start: SafeConverter's conversions take their working paths only while it is set. */
    private static Object[] loggers = new Object[0];
    private static boolean enabled;

    private final List<ExceptionLoggingCallback> steps = new ArrayList<>();
    private boolean registered;

    // The hooks a rewriter lists its steps in; each subclass overrides one of them.
    public void register() {
    }

    public void registerMap() {
    }

    public void run() {
    }

    public void collectTasks() {
    }

    public void defineProperties() {
    }

    public void define() {
    }

    public void build() {
    }

    private synchronized List<ExceptionLoggingCallback> steps() {
        if (!this.registered) {
            this.registered = true;
            this.register();
            this.registerMap();
            this.run();
            this.collectTasks();
            this.defineProperties();
            this.define();
            this.build();
        }
        return this.steps;
    }

    /**
     * Runs the steps on the packet in the order they were listed, until one cancels it.
     */
    @Override
    public void run(Packet3 packet) throws Exception {
        for (ExceptionLoggingCallback step : this.steps()) {
            step.invokeLogged(packet, null);
            if (packet.isCancelled()) {
                return;
            }
        }
    }

    /**
     * Copies the next field of that type unchanged.
     */
    public void map(DataKey type) {
        this.steps.add(packet -> packet.passthrough(type));
    }

    /**
     * Reads a field of one type and writes it as the other, converting the value.
     */
    public void map(DataKey oldType, DataKey newType) {
        this.steps.add(packet -> packet.write(newType, newType.map(packet.read(oldType))));
    }

    /**
     * Reads a field and writes what the converter makes of it, under the converter's output
     * type when it has one.
     */
    @SuppressWarnings("unchecked")
    public void map(DataKey type, ValueConverter converter) {
        this.steps.add(packet -> {
            DataKey output = converter.getOutputType() != null ? converter.getOutputType() : type;
            DataKey input = converter.getInputType() != null ? converter.getInputType() : type;
            packet.write(output, converter.convert(packet, input.map(packet.read(type))));
        });
    }

    /**
     * Runs the handler on the packet at this point.
     */
    public void handler(ExceptionLoggingCallback handler) {
        this.steps.add(handler);
    }

    /**
     * Lets the creator write fields of its own at this point.
     */
    public void handler(Consumer2 creator) {
        this.steps.add(creator::accept);
    }

    // The same steps under the names the rewriters call them by.
    public void register(DataKey type) { this.map(type); }
    public void register(DataKey oldType, DataKey newType) { this.map(oldType, newType); }
    public void register(DataKey type, ValueConverter converter) { this.map(type, converter); }
    public void register(ExceptionLoggingCallback handler) { this.handler(handler); }
    public void register(Consumer2 creator) { this.handler(creator); }
    public void add(DataKey type) { this.map(type); }
    public void add(DataKey oldType, DataKey newType) { this.map(oldType, newType); }
    public void add(DataKey type, ValueConverter converter) { this.map(type, converter); }
    public void add(ExceptionLoggingCallback handler) { this.handler(handler); }
    public void add(Consumer2 creator) { this.handler(creator); }
    public void addField(DataKey type) { this.map(type); }
    public void addField(DataKey oldType, DataKey newType) { this.map(oldType, newType); }
    public void addField(DataKey type, ValueConverter converter) { this.map(type, converter); }
    public void addKey(DataKey type) { this.map(type); }
    public void addMappedKey(DataKey type, ValueConverter converter) { this.map(type, converter); }
    public void mapTo(DataKey oldType, DataKey newType) { this.map(oldType, newType); }
    public void mapTransformed(DataKey type, ValueConverter converter) { this.map(type, converter); }
    public void mapChecked(DataKey oldType, DataKey newType) { this.map(oldType, newType); }
    public void mapChecked(DataKey type, ValueConverter converter) { this.map(type, converter); }
    public void addHandler(ExceptionLoggingCallback handler) { this.handler(handler); }
    public void create(ExceptionLoggingCallback handler) { this.handler(handler); }
    public void create(Consumer2 creator) { this.handler(creator); }
    public void addCreator(Consumer2 creator) { this.handler(creator); }

    /**
     * Keeps the message as the last one logged.
     */
    public static void log(String message) {
        lastMessage = message;
    }

    public static String lastMessage() {
        return lastMessage;
    }

    public static void info(String message) {
        log(message);
        LOGGER.info(message);
    }

    public static void warn(String message) {
        log(message);
        LOGGER.warn(message);
    }

    public static void logWarning(String message) {
        warn(message);
    }

    public static void report(String message) {
        log(message);
    }

    public static void mark(String message) {
        log(message);
    }

    /**
     * The number in the text, or the default when there is none.
     */
    public static int parseInt(String text, int defaultValue) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return defaultValue;
        }
    }

    public static float parseFloat(String text, float defaultValue) {
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String getCache() { return cache; }
    public static void setCache(String value) { cache = value; }
    public static String getTag() { return tag; }
    public static void setTag(String value) { tag = value; }
    public static String getMarker() { return marker; }
    public static void setMarker(String value) { marker = value; }
    public static String getValue() { return value; }
    public static void setValue(String text) { value = text; }
    public static String getName() { return name; }
    public static void setName(String value) { name = value; }
    public static String getLabel() { return label; }
    public static void setLabel(String value) { label = value; }
    public static Object getInstance() { return instance; }
    public static Object instance() { return instance; }
    public static Object current() { return current; }
    public static Object getCurrent() { return current; }
    public static Object getActive() { return active; }
    public static Object active() { return active; }
    public static Object getState() { return state; }
    public static Object getBuffer() { return buffer; }
    public static Object getLevel() { return level; }
    public static Object getLog() { return log; }
    public static Object getLogger() { return logger; }
    public static Object getToken() { return token; }
    public static String[] getMarkers() { return markers; }
    public static String[] getStrings() { return strings; }
    public static String[] getLogKeys() { return logKeys; }
    public static Object[] getLoggers() { return loggers; }
    public static boolean isEnabled() { return enabled; }
}
