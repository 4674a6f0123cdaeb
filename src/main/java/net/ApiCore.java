/*
 * Keeps one process-wide set of static state and gives static access to it and to the running
 * client. Handlers pile up in a list in registration order; the newest is the active one, and
 * reset empties the list. Window, mouse and GL queries go to LWJGL and need the display and a
 * current GL context. The client, its resources and its textures are fetched from GameAccessor2's
 * instance on each call. Text, array, number and file helpers hand straight on to Apache Commons,
 * and logging goes to Log4j.
 */
package net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * What ApiFacade hands on: the log, the window and the running client, resources read through the
 * client's resource source, text and array helpers, the registered handlers, and the facade's own
 * state flags, each a plain static field.
 */
public class ApiCore {
    /**
     * Log4j names this logger after the calling class when getLogger has no argument; info, log
     * and publish all write through it at info level.
     */
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Kept in registration order: getActive takes the last entry and getCapacity counts them.
     */
    private static final List<RegisteredHandler> handlers = new ArrayList<>();
    /**
     * Read only through getValueAt, which falls back when a position has no entry.
     */
    private static final Map<GridPosition, Integer> values = new HashMap<>();
    /**
     * Looked up by lookupSession, which gives null for an id with no session.
     */
    private static final Map<ResourceId, SessionToken> sessionsById = new HashMap<>();
    /**
     * One string read three ways: getLabel and getDebugName return it as is, and getTags splits it
     * on commas.
     */
    private static String tag;
    /**
     * Milliseconds as System.currentTimeMillis gives them; zero means none is set, which isExpired
     * treats as not expired.
     */
    private static long timestamp;
    private static boolean flagged;
    /**
     * Raised by pulse, read back by getThreshold and set to zero by resetCounters.
     */
    private static int pulses;
    private static boolean available;
    private static boolean toggled;
    private static boolean switched;
    private static boolean locked;
    private static boolean muted;
    private static int offset;
    private static SessionToken[] sessions;
    /**
     * A null state is what getStatus reports as idle; clearState puts it back to null.
     */
    private static RuntimeState state;
    private static String[] names;
    private static boolean enabledFlag;
    private static boolean finished;
    private static boolean value;
    private static boolean started;
    private static boolean saved;
    private static boolean present;
    private static boolean selected;
    private static boolean complete;
    private static boolean persistent;
    private static boolean owned;
    private static boolean tracked;
    private static float alpha;
    private static boolean verified;
    private static int mode;
    private static boolean granted;
    private static boolean linked;
    private static boolean bound;
    private static boolean readable;
    private static Environment environment;
    private static boolean supported;
    private static boolean open;
    private static boolean stable;
    private static boolean named;
    private static boolean alive;
    private static boolean writable;
    private static boolean visibleFlag;
    private static boolean content;
    private static SemanticVersion version;
    private static SemanticVersion latestVersion;
    private static boolean busy;
    private static boolean done;
    private static boolean tracing;
    private static boolean queued;
    private static boolean held;
    private static boolean sealed;
    private static boolean attached;
    private static boolean detached;
    private static boolean heavy;
    private static boolean frozen;
    private static boolean primary;
    private static boolean secure;
    private static boolean draft;
    private static boolean restricted;
    private static boolean deferred;
    private static boolean forced;
    private static boolean bypassed;
    private static boolean merged;
    private static boolean rebuilt;
    private static boolean trusted;
    private static boolean cached;
    private static boolean idle;
    private static Sprite sprite;
    private static boolean polled;
    private static WorldGenContext inventory;
    private static Settings settings;
    private static boolean warm;
    private static boolean paused;
    private static boolean dirty;
    private static boolean defaultFlag;
    private static boolean transientFlag;

    public static void info(String message) {
        LOGGER.info(message);
    }

    public static void log(String message) {
        LOGGER.info(message);
    }

    public static boolean isToggled() {
        return toggled;
    }

    public static boolean isSwitched() {
        return switched;
    }

    public static boolean isLocked() {
        return locked;
    }

    public static boolean isPaused() {
        return paused;
    }

    /**
     * Whether the user asked to close the LWJGL window.
     */
    public static boolean isClosed() {
        return Display.isCloseRequested();
    }

    public static boolean isMuted() {
        return muted;
    }

    /**
     * The handler registered most recently, or null while none is; registering another makes that
     * one active.
     */
    public static RegisteredHandler getActive() {
        return handlers.isEmpty() ? null : handlers.get(handlers.size() - 1);
    }

    public static String getLabel() {
        return tag;
    }

    public static void publish(String message) {
        LOGGER.info(message);
    }

    /**
     * Read from the client instance on each call, so it follows the current window size.
     */
    public static int getWidth() {
        return getCanvas().windowWidth;
    }

    public static int getHeight() {
        return getCanvas().windowHeight;
    }

    /**
     * Depth buffer bits of the current GL context, so this must run on a thread with that context
     * current.
     */
    public static int getDepth() {
        return GL11.glGetInteger(GL11.GL_DEPTH_BITS);
    }

    public static int getOffset() {
        return offset;
    }

    /**
     * Builds a new ScaledDisplay from the current client on every call rather than keeping one.
     */
    public static int getScale() {
        return new ScaledDisplay(getCanvas()).getScale();
    }

    /**
     * Hands out the stored array itself, so changes made through it are seen here too.
     */
    public static SessionToken[] getSessions() {
        return sessions;
    }

    public static RuntimeState getState() {
        return state;
    }

    /**
     * Opens the id through the client's current resource source; the caller owns the stream and
     * must close it, for example with closeStream.
     */
    public static InputStream openStream(ResourceId id) throws IOException {
        return getSource().open(id);
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any case, so "TRUE" matches a true flag,
     * while "yes" or null match only a false one.
     */
    public static boolean isMatch(String value, boolean flag) {
        return Boolean.parseBoolean(value) == flag;
    }

    /**
     * ArrayUtils.addAll returns a new array with first's elements then second's; a null array
     * counts as empty, and both null gives null.
     */
    public static Object[] mergeArrays(Object[] first, Object[] second) {
        return ArrayUtils.addAll(first, second);
    }

    public static SourceTexture getTransform() {
        return GameAccessor2.getTextureManager(getCanvas());
    }

    public static GuiGraphics getCanvas() {
        return GameAccessor2.getInstance();
    }

    /**
     * Null stays null; only leading and trailing spaces and control characters are removed.
     */
    public static String trimText(String value) {
        return StringUtils.trim(value);
    }

    /**
     * Joins with a comma and a space, e.g. {1, null, 3} gives "1, , 3"; a null array gives null.
     */
    public static String joinArray(Object[] value) {
        return StringUtils.join(value, ", ");
    }

    public static boolean existsResource(ResourceId id) {
        return getSource().exists(id);
    }

    /**
     * Empties only the handler list; the flags, maps and counters keep their values.
     */
    public static void reset() {
        handlers.clear();
    }

    public static ResourceSource getSource() {
        return GameAccessor2.getInstance().resources;
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Each character of delimiter separates on its own and runs of them merge, so "a;,b" split on
     * ";," gives [a, b]; null text gives null.
     */
    public static String[] splitText(String value, String delimiter) {
        return StringUtils.split(value, delimiter);
    }

    /**
     * Index of the first space at or after start, or -1 when there is none or value is null; a
     * negative start counts as zero.
     */
    public static int indexOfText(String value, int start) {
        return StringUtils.indexOf(value, ' ', start);
    }

    public static boolean isReadyFlag() {
        return ApiFacade.isReady();
    }

    public static void register(RegisteredHandler handler) {
        handlers.add(handler);
    }

    /**
     * Writes one line as key, " = ", value, e.g. "fov = 70".
     */
    public static void logPair(String key, String value) {
        LOGGER.info(key + " = " + value);
    }

    /**
     * Clamps into min..max, e.g. 15 with 0 and 10 gives 10 and -3 gives 0; when min exceeds max,
     * min is returned.
     */
    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static boolean isActive() {
        return Display.isActive();
    }

    public static void clearState() {
        state = null;
    }

    /**
     * Stamps the current time, so isExpired turns true once the clock has moved past this moment.
     */
    public static void refreshState() {
        timestamp = System.currentTimeMillis();
    }

    public static String[] getNames() {
        return names;
    }

    /**
     * Same clamping as clampInt, e.g. 1.5 with 0 and 1 gives 1.0.
     */
    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static boolean isVisible() {
        return Display.isVisible();
    }

    public static boolean isEnabledFlag() {
        return enabledFlag;
    }

    public static boolean isFinished() {
        return finished;
    }

    /**
     * A missing property or one that does not parse gives fallback, e.g. "1.5" gives 1.5 and "abc"
     * gives the fallback.
     */
    public static float readFloat(String key, float fallback) {
        return NumberUtils.toFloat(System.getProperty(key), fallback);
    }

    /**
     * False while the client's world is null.
     */
    public static boolean isLoaded() {
        return getCanvas().world != null;
    }

    public static boolean hasValue() {
        return value;
    }

    /**
     * Returns a new array with value at index and later elements shifted up, e.g. x at 1 into [a,
     * b] gives [a, x, b]; a null array gives null, and an index outside 0..length throws
     * IndexOutOfBoundsException.
     */
    public static Object[] insertAt(Object[] array, Object value, int index) {
        return ArrayUtils.insert(index, array, value);
    }

    /**
     * Replaces the file's whole content as UTF-8; Commons IO creates missing parent directories
     * first.
     */
    public static void writeFile(File file, String content) throws IOException {
        FileUtils.writeStringToFile(file, content, StandardCharsets.UTF_8);
    }

    public static void resetCounters() {
        pulses = 0;
    }

    public static boolean isDirty() {
        return dirty;
    }

    public static TextureData prepareTexture(TextureData texture) {
        return texture;
    }

    public static String getDebugName() {
        return tag;
    }

    public static boolean isConnected() {
        return GameAccessor2.getInstance().connection != null;
    }

    /**
     * Formats in Arrays.toString's list form, e.g. [1, 2, 3], and "null" for a null array.
     */
    public static String formatInts(int[] values) {
        return Arrays.toString(values);
    }

    public static void closeStream(InputStream stream) throws IOException {
        stream.close();
    }

    /**
     * Returns a copy one element longer with value last; a null array gives a one-element array.
     */
    public static Object[] appendItem(Object[] array, Object value) {
        return ArrayUtils.add(array, value);
    }

    public static boolean isStarted() {
        return started;
    }

    public static boolean isSaved() {
        return saved;
    }

    public static boolean isPresent() {
        return present;
    }

    public static void flushAll() {
        // Pushes out anything the standard output and error streams still buffer.
        System.out.flush();
        System.err.flush();
    }

    public static boolean isRunning() {
        return GameAccessor2.getInstance().running;
    }

    public static boolean isSelected() {
        return selected;
    }

    public static boolean isComplete() {
        return complete;
    }

    public static boolean isPersistent() {
        return persistent;
    }

    public static boolean isMarked() {
        return flagged;
    }

    public static boolean isOwned() {
        return owned;
    }

    public static boolean isTracked() {
        return tracked;
    }

    public static boolean isDefault() {
        return defaultFlag;
    }

    public static float getAlpha() {
        return alpha;
    }

    public static boolean isVerified() {
        return verified;
    }

    /**
     * Zero clears the deadline, since isExpired ignores a zero timestamp.
     */
    public static void setTimestamp(long timestamp) {
        ApiCore.timestamp = timestamp;
    }

    /**
     * The priority of whichever thread calls this.
     */
    public static int getPriority() {
        return Thread.currentThread().getPriority();
    }

    public static int getMode() {
        return mode;
    }

    public static void setFlagged(boolean flagged) {
        ApiCore.flagged = flagged;
    }

    /**
     * Past Integer.MAX_VALUE the count wraps to a negative number, as int addition does.
     */
    public static void pulse() {
        ++pulses;
    }

    public static boolean isGranted() {
        return granted;
    }

    public static boolean isLinked() {
        return linked;
    }

    /**
     * Like openStream but on the given source rather than the client's; the caller closes the
     * stream.
     */
    public static InputStream openSource(ResourceSource source, ResourceId id) throws IOException {
        return source.open(id);
    }

    public static boolean isBound() {
        return bound;
    }

    public static boolean matchesSource(ResourceSource source, ResourceId id) {
        return source.exists(id);
    }

    public static boolean isReadable() {
        return readable;
    }

    public static Environment getEnvironment() {
        return environment;
    }

    public static SessionToken lookupSession(ResourceId id) {
        return sessionsById.get(id);
    }

    /**
     * Splits the tag on commas, dropping empty pieces, e.g. "a,,b" gives [a, b]; a null tag gives
     * null.
     */
    public static String[] getTags() {
        return StringUtils.split(tag, ',');
    }

    public static int mapIndex(int value) {
        return value;
    }

    public static boolean isAvailable() {
        return available;
    }

    public static boolean isSupported() {
        return supported;
    }

    /**
     * Multiplies by getScale, e.g. 2.5 at scale 2 gives 5.0.
     */
    public static float scaleFloat(float value) {
        return value * getScale();
    }

    public static double clampDouble(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static boolean isOpen() {
        return open;
    }

    public static boolean isStable() {
        return stable;
    }

    public static boolean isNamed() {
        return named;
    }

    public static boolean isAlive() {
        return alive;
    }

    public static boolean isWritable() {
        return writable;
    }

    public static int getValueAt(GridPosition pos, int fallback) {
        return values.getOrDefault(pos, fallback);
    }

    public static boolean isVisibleFlag() {
        return visibleFlag;
    }

    public static boolean hasContent() {
        return content;
    }

    public static boolean existsId(ResourceId id) {
        return getSource().exists(id);
    }

    /**
     * Reads the rest of the stream as UTF-8 text and leaves the stream open.
     */
    public static String readText(InputStream stream) throws IOException {
        return IOUtils.toString(stream, StandardCharsets.UTF_8);
    }

    /**
     * Orders by UTF-16 code units, so "B" comes before "a"; a null first argument throws
     * NullPointerException.
     */
    public static int compareText(String first, String second) {
        return first.compareTo(second);
    }

    public static void setTag(String tag) {
        ApiCore.tag = tag;
    }

    /**
     * E.g. [1, 2] and 3 give a new array [1, 2, 3]; a null base gives an array holding only value.
     */
    public static int[] copyWith(int[] base, int value) {
        return ArrayUtils.add(base, value);
    }

    /**
     * Each line comes without its line terminator; the stream stays open.
     */
    public static String[] readLines(InputStream stream) throws IOException {
        return IOUtils.readLines(stream, StandardCharsets.UTF_8).toArray(new String[0]);
    }

    /**
     * Stencil bits of the current GL context, with the same thread need as getDepth.
     */
    public static int getBits() {
        return GL11.glGetInteger(GL11.GL_STENCIL_BITS);
    }

    public static SemanticVersion getVersion() {
        return version;
    }

    public static SemanticVersion getLatestVersion() {
        return latestVersion;
    }

    public static boolean isBusy() {
        return busy;
    }

    public static boolean isDone() {
        return done;
    }

    public static boolean isTracing() {
        return tracing;
    }

    public static String getStatus() {
        return state == null ? "idle" : "running";
    }

    public static boolean isQueued() {
        return queued;
    }

    public static boolean isHeld() {
        return held;
    }

    public static boolean isSealed() {
        return sealed;
    }

    public static int getCapacity() {
        return handlers.size();
    }

    public static boolean isAttached() {
        return attached;
    }

    public static boolean isDetached() {
        return detached;
    }

    public static boolean isHeavy() {
        return heavy;
    }

    public static boolean isFrozen() {
        return frozen;
    }

    public static boolean isPrimary() {
        return primary;
    }

    public static boolean isSecure() {
        return secure;
    }

    public static boolean isTransient() {
        return transientFlag;
    }

    public static boolean isHovered() {
        return Mouse.isInsideWindow();
    }

    public static boolean isDraft() {
        return draft;
    }

    public static boolean isRestricted() {
        return restricted;
    }

    public static boolean isDeferred() {
        return deferred;
    }

    /**
     * Float division of the window size, e.g. 854 by 480 gives about 1.78; a zero height gives
     * infinity or NaN rather than an exception.
     */
    public static float getRatio() {
        return (float) getWidth() / (float) getHeight();
    }

    public static boolean isForced() {
        return forced;
    }

    public static boolean isBypassed() {
        return bypassed;
    }

    public static boolean isMerged() {
        return merged;
    }

    /**
     * True only when a timestamp is set and the clock is strictly past it; the same millisecond
     * still counts as not expired.
     */
    public static boolean isExpired() {
        return timestamp != 0L && System.currentTimeMillis() > timestamp;
    }

    public static boolean isRebuilt() {
        return rebuilt;
    }

    public static boolean isTrusted() {
        return trusted;
    }

    public static boolean isCached() {
        return cached;
    }

    public static boolean isIdle() {
        return idle;
    }

    public static Sprite getSprite() {
        return sprite;
    }

    /**
     * Opens the stream before the LoadedResource is made, so an IOException from opening reaches
     * the caller with no resource built.
     */
    public static LoadedResource loadResource(ResourceId id) throws IOException {
        return new LoadedResource(id, getSource().open(id));
    }

    public static boolean isPolled() {
        return polled;
    }

    public static int getThreshold() {
        return pulses;
    }

    public static WorldGenContext getInventory() {
        return inventory;
    }

    public static Settings getSettings() {
        return settings;
    }

    public static boolean isWarm() {
        return warm;
    }
}
