/*
 * Static access point for the rest of the program. The long run of methods up to isWarm forward
 * unchanged to ApiCore. The later methods wrap Log4j logging, commons-lang3 and fastutil helpers,
 * the game instance from GameAccessor2 with its settings, textures and resource manager, and
 * OpenGL version queries. All shared state is static: the ready flag, the GL and GLSL version
 * numbers filled by initialize, and a set of rendering option booleans that, within this class,
 * only their getters read. initialize has to be called on a thread with a current OpenGL context
 * before the version getters return anything but 0.
 */
package net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;

import it.unimi.dsi.fastutil.HashCommon;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

public class ApiFacade {

    /**
     * Written only by setReady and read by isReady. It is declared above the static block, so it
     * already holds false when that block runs, because static initializers execute in textual
     * order.
     */
    private static boolean ready = false;

    /**
     * The no-argument LogManager.getLogger() names the logger after the calling class, ApiFacade.
     * warn, error, report, reportError and logMessage write to it directly instead of going
     * through ApiCore.
     */
    private static final Logger LOGGER = LogManager.getLogger();
    /** The OpenGL and shading language versions as whole numbers (2.1 is 210), read by initialize. */
    private static int glVersion;
    /**
     * Set by initialize from GL_SHADING_LANGUAGE_VERSION. If the driver returns a null string,
     * toVersionNumber turns it into 0, so a missing value reads the same as initialize never
     * having run.
     */
    private static int glslVersion;
    private static int releaseNumber;
    private static int phase;
    /** The rendering options the renderers ask for; each is off until set. */
    private static boolean customColors;
    private static boolean colorMapping;
    private static boolean enabled;
    private static boolean fancyGraphics;
    private static boolean modernRender;
    private static boolean adjust;
    private static boolean colorOverride;
    private static boolean daylight;
    private static boolean debugging;
    private static boolean dynamicLights;
    private static boolean framebufferBlocked;
    private static boolean lightRemap;
    private static boolean mirror;
    private static boolean nightSkipped;
    private static boolean overlay;
    private static boolean readOnly;
    private static boolean vboBlocked;
    private static boolean gridUpload;
    private static boolean nativeRenderer;

    static {
        // Trace at class load: ready is false, so isNotReady() returns true, the condition !true
        // is false and setReady is skipped. ready therefore stays false until some caller invokes
        // setReady.
        if (!isNotReady()) {
            setReady(true);
        }
    }

    /**
     * Every method from here through isWarm passes its arguments unchanged to the ApiCore method
     * of the same name and returns its result. Behaviour on null, empty or failing input, and any
     * declared IOException, therefore comes from ApiCore, not from this class.
     */
    public static void info(String message) {
        ApiCore.info(message);
    }

    public static void log(String message) {
        ApiCore.log(message);
    }

    public static boolean isToggled() {
        return ApiCore.isToggled();
    }

    public static boolean isSwitched() {
        return ApiCore.isSwitched();
    }

    public static boolean isLocked() {
        return ApiCore.isLocked();
    }

    public static boolean isPaused() {
        return ApiCore.isPaused();
    }

    public static boolean isClosed() {
        return ApiCore.isClosed();
    }

    public static boolean isMuted() {
        return ApiCore.isMuted();
    }

    public static RegisteredHandler getActive() {
        return ApiCore.getActive();
    }

    public static String getLabel() {
        return ApiCore.getLabel();
    }

    public static void publish(String message) {
        ApiCore.publish(message);
    }

    public static int getWidth() {
        return ApiCore.getWidth();
    }

    public static int getHeight() {
        return ApiCore.getHeight();
    }

    public static int getDepth() {
        return ApiCore.getDepth();
    }

    public static int getOffset() {
        return ApiCore.getOffset();
    }

    public static int getScale() {
        return ApiCore.getScale();
    }

    public static SessionToken[] getSessions() {
        return ApiCore.getSessions();
    }

    public static RuntimeState getState() {
        return ApiCore.getState();
    }

    /**
     * This method neither catches the IOException nor closes the returned stream; both are left to
     * ApiCore and the caller.
     */
    public static InputStream openStream(ResourceId id) throws IOException {
        return ApiCore.openStream(id);
    }

    public static boolean isMatch(String value, boolean flag) {
        return ApiCore.isMatch(value, flag);
    }

    public static Object[] mergeArrays(Object[] first, Object[] second) {
        return ApiCore.mergeArrays(first, second);
    }

    public static SourceTexture getTransform() {
        return ApiCore.getTransform();
    }

    public static GuiGraphics getCanvas() {
        return ApiCore.getCanvas();
    }

    public static String trimText(String value) {
        return ApiCore.trimText(value);
    }

    /**
     * join further down formats arrays itself with StringUtils.join and a ", " separator, while
     * this method leaves the formatting to ApiCore.
     */
    public static String joinArray(Object[] value) {
        return ApiCore.joinArray(value);
    }

    public static boolean existsResource(ResourceId id) {
        return ApiCore.existsResource(id);
    }

    public static void reset() {
        ApiCore.reset();
    }

    public static ResourceSource getSource() {
        return ApiCore.getSource();
    }

    public static boolean isEqual(Object a, Object b) {
        return ApiCore.isEqual(a, b);
    }

    /**
     * split and tokenize further down call StringUtils.split directly instead of going through
     * ApiCore.
     */
    public static String[] splitText(String value, String delimiter) {
        return ApiCore.splitText(value, delimiter);
    }

    public static int indexOfText(String value, int start) {
        return ApiCore.indexOfText(value, start);
    }

    public static boolean isReadyFlag() {
        return ApiCore.isReadyFlag();
    }

    public static void register(RegisteredHandler handler) {
        ApiCore.register(handler);
    }

    public static void logPair(String key, String value) {
        ApiCore.logPair(key, value);
    }

    /**
     * clamp further down bounds the value inline with Math.min and Math.max, while this method and
     * clampFloat and clampDouble leave the bounding to ApiCore.
     */
    public static int clampInt(int value, int min, int max) {
        return ApiCore.clampInt(value, min, max);
    }

    public static boolean isActive() {
        return ApiCore.isActive();
    }

    public static void clearState() {
        ApiCore.clearState();
    }

    public static void refreshState() {
        ApiCore.refreshState();
    }

    public static String[] getNames() {
        return ApiCore.getNames();
    }

    public static float clampFloat(float value, float min, float max) {
        return ApiCore.clampFloat(value, min, max);
    }

    public static boolean isVisible() {
        return ApiCore.isVisible();
    }

    public static boolean isEnabledFlag() {
        return ApiCore.isEnabledFlag();
    }

    public static boolean isFinished() {
        return ApiCore.isFinished();
    }

    public static float readFloat(String key, float fallback) {
        return ApiCore.readFloat(key, fallback);
    }

    public static boolean isLoaded() {
        return ApiCore.isLoaded();
    }

    public static boolean hasValue() {
        return ApiCore.hasValue();
    }

    public static Object[] insertAt(Object[] array, Object value, int index) {
        return ApiCore.insertAt(array, value, index);
    }

    public static void writeFile(File file, String content) throws IOException {
        ApiCore.writeFile(file, content);
    }

    public static void resetCounters() {
        ApiCore.resetCounters();
    }

    public static boolean isDirty() {
        return ApiCore.isDirty();
    }

    public static TextureData prepareTexture(TextureData texture) {
        return ApiCore.prepareTexture(texture);
    }

    public static String getDebugName() {
        return ApiCore.getDebugName();
    }

    public static boolean isConnected() {
        return ApiCore.isConnected();
    }

    public static String formatInts(int[] values) {
        return ApiCore.formatInts(values);
    }

    public static void closeStream(InputStream stream) throws IOException {
        ApiCore.closeStream(stream);
    }

    public static Object[] appendItem(Object[] array, Object value) {
        return ApiCore.appendItem(array, value);
    }

    public static boolean isStarted() {
        return ApiCore.isStarted();
    }

    public static boolean isSaved() {
        return ApiCore.isSaved();
    }

    public static boolean isPresent() {
        return ApiCore.isPresent();
    }

    public static void flushAll() {
        ApiCore.flushAll();
    }

    public static boolean isRunning() {
        return ApiCore.isRunning();
    }

    public static boolean isSelected() {
        return ApiCore.isSelected();
    }

    public static boolean isComplete() {
        return ApiCore.isComplete();
    }

    public static boolean isPersistent() {
        return ApiCore.isPersistent();
    }

    public static boolean isMarked() {
        return ApiCore.isMarked();
    }

    public static boolean isOwned() {
        return ApiCore.isOwned();
    }

    public static boolean isTracked() {
        return ApiCore.isTracked();
    }

    public static boolean isDefault() {
        return ApiCore.isDefault();
    }

    public static float getAlpha() {
        return ApiCore.getAlpha();
    }

    public static boolean isVerified() {
        return ApiCore.isVerified();
    }

    public static void setTimestamp(long timestamp) {
        ApiCore.setTimestamp(timestamp);
    }

    public static int getPriority() {
        return ApiCore.getPriority();
    }

    public static int getMode() {
        return ApiCore.getMode();
    }

    public static void setFlagged(boolean flagged) {
        ApiCore.setFlagged(flagged);
    }

    public static void pulse() {
        ApiCore.pulse();
    }

    public static boolean isGranted() {
        return ApiCore.isGranted();
    }

    public static boolean isLinked() {
        return ApiCore.isLinked();
    }

    /**
     * Both the source and the id go straight to ApiCore. In contrast, open further down always
     * uses the resource manager of the current game instance.
     */
    public static InputStream openSource(ResourceSource source, ResourceId id) throws IOException {
        return ApiCore.openSource(source, id);
    }

    public static boolean isBound() {
        return ApiCore.isBound();
    }

    public static boolean matchesSource(ResourceSource source, ResourceId id) {
        return ApiCore.matchesSource(source, id);
    }

    public static boolean isReadable() {
        return ApiCore.isReadable();
    }

    public static Environment getEnvironment() {
        return ApiCore.getEnvironment();
    }

    public static SessionToken lookupSession(ResourceId id) {
        return ApiCore.lookupSession(id);
    }

    public static String[] getTags() {
        return ApiCore.getTags();
    }

    public static int mapIndex(int value) {
        return ApiCore.mapIndex(value);
    }

    public static boolean isAvailable() {
        return ApiCore.isAvailable();
    }

    public static boolean isSupported() {
        return ApiCore.isSupported();
    }

    public static float scaleFloat(float value) {
        return ApiCore.scaleFloat(value);
    }

    public static double clampDouble(double value, double min, double max) {
        return ApiCore.clampDouble(value, min, max);
    }

    public static boolean isOpen() {
        return ApiCore.isOpen();
    }

    public static boolean isStable() {
        return ApiCore.isStable();
    }

    public static boolean isNamed() {
        return ApiCore.isNamed();
    }

    public static boolean isAlive() {
        return ApiCore.isAlive();
    }

    public static boolean isWritable() {
        return ApiCore.isWritable();
    }

    public static int getValueAt(GridPosition pos, int fallback) {
        return ApiCore.getValueAt(pos, fallback);
    }

    public static boolean isVisibleFlag() {
        return ApiCore.isVisibleFlag();
    }

    public static boolean hasContent() {
        return ApiCore.hasContent();
    }

    public static boolean existsId(ResourceId id) {
        return ApiCore.existsId(id);
    }

    public static String readText(InputStream stream) throws IOException {
        return ApiCore.readText(stream);
    }

    public static int compareText(String first, String second) {
        return ApiCore.compareText(first, second);
    }

    public static void setTag(String tag) {
        ApiCore.setTag(tag);
    }

    public static int[] copyWith(int[] base, int value) {
        return ApiCore.copyWith(base, value);
    }

    public static String[] readLines(InputStream stream) throws IOException {
        return ApiCore.readLines(stream);
    }

    public static int getBits() {
        return ApiCore.getBits();
    }

    public static SemanticVersion getVersion() {
        return ApiCore.getVersion();
    }

    public static SemanticVersion getLatestVersion() {
        return ApiCore.getLatestVersion();
    }

    public static boolean isBusy() {
        return ApiCore.isBusy();
    }

    public static boolean isDone() {
        return ApiCore.isDone();
    }

    public static boolean isTracing() {
        return ApiCore.isTracing();
    }

    public static String getStatus() {
        return ApiCore.getStatus();
    }

    public static boolean isQueued() {
        return ApiCore.isQueued();
    }

    public static boolean isHeld() {
        return ApiCore.isHeld();
    }

    public static boolean isSealed() {
        return ApiCore.isSealed();
    }

    public static int getCapacity() {
        return ApiCore.getCapacity();
    }

    public static boolean isAttached() {
        return ApiCore.isAttached();
    }

    public static boolean isDetached() {
        return ApiCore.isDetached();
    }

    public static boolean isHeavy() {
        return ApiCore.isHeavy();
    }

    public static boolean isFrozen() {
        return ApiCore.isFrozen();
    }

    public static boolean isPrimary() {
        return ApiCore.isPrimary();
    }

    public static boolean isSecure() {
        return ApiCore.isSecure();
    }

    public static boolean isTransient() {
        return ApiCore.isTransient();
    }

    public static boolean isHovered() {
        return ApiCore.isHovered();
    }

    public static boolean isDraft() {
        return ApiCore.isDraft();
    }

    public static boolean isRestricted() {
        return ApiCore.isRestricted();
    }

    public static boolean isDeferred() {
        return ApiCore.isDeferred();
    }

    public static float getRatio() {
        return ApiCore.getRatio();
    }

    public static boolean isForced() {
        return ApiCore.isForced();
    }

    public static boolean isBypassed() {
        return ApiCore.isBypassed();
    }

    public static boolean isMerged() {
        return ApiCore.isMerged();
    }

    public static boolean isExpired() {
        return ApiCore.isExpired();
    }

    public static boolean isRebuilt() {
        return ApiCore.isRebuilt();
    }

    public static boolean isTrusted() {
        return ApiCore.isTrusted();
    }

    public static boolean isCached() {
        return ApiCore.isCached();
    }

    public static boolean isIdle() {
        return ApiCore.isIdle();
    }

    public static Sprite getSprite() {
        return ApiCore.getSprite();
    }

    /**
     * Any IOException comes unchanged from ApiCore.loadResource.
     */
    public static LoadedResource loadResource(ResourceId id) throws IOException {
        return ApiCore.loadResource(id);
    }

    public static boolean isPolled() {
        return ApiCore.isPolled();
    }

    public static int getThreshold() {
        return ApiCore.getThreshold();
    }

    public static WorldGenContext getInventory() {
        return ApiCore.getInventory();
    }

    public static Settings getSettings() {
        return ApiCore.getSettings();
    }

    public static boolean isWarm() {
        return ApiCore.isWarm();
    }

    /**
     * Log levels: warn and report both log at WARN, error and reportError both at ERROR, and
     * logMessage at INFO. All of them use LOGGER, unlike info and log above, which go through
     * ApiCore.
     */
    public static void warn(String message) {
        LOGGER.warn(message);
    }

    public static void error(String message) {
        LOGGER.error(message);
    }

    public static void reportError(String message) {
        LOGGER.error(message);
    }

    public static void report(String message) {
        LOGGER.warn(message);
    }

    public static void logMessage(String message) {
        LOGGER.info(message);
    }

    /**
     * StringUtils.split treats each character of separators as a separator and merges runs of
     * them. For example, "a,,b;c" split on ",;" gives [a, b, c]. A null value returns null, and a
     * null separators string splits on whitespace.
     */
    public static String[] split(String value, String separators) {
        return StringUtils.split(value, separators);
    }

    /**
     * Same call as split, so both names always give identical results.
     */
    public static String[] tokenize(String value, String separators) {
        return StringUtils.split(value, separators);
    }

    /**
     * StringUtils.join returns null for a null array and writes null elements as empty text. For
     * example, [1, null, 2] becomes "1, , 2".
     */
    public static String join(Object[] values) {
        return StringUtils.join(values, ", ");
    }

    /**
     * Arrays.toString gives bracketed, comma-separated text, for example [1, 2] becomes "[1, 2]".
     * A null array gives "null".
     */
    public static String arrayToString(Object[] values) {
        return Arrays.toString(values);
    }

    public static String arrayToString(int[] values) {
        return Arrays.toString(values);
    }

    /**
     * StringUtils.trim strips leading and trailing whitespace and passes null through.
     * NumberUtils.toInt then returns fallback for null or unparsable text. For example, " 42 "
     * gives 42, while "4x" or null gives fallback.
     */
    public static int parseInt(String value, int fallback) {
        return NumberUtils.toInt(StringUtils.trim(value), fallback);
    }

    /**
     * The body is identical to parseInt, and parseIntOrDefault below is the same again, so the
     * three can be swapped freely.
     */
    public static int parseIntOr(String value, int fallback) {
        return NumberUtils.toInt(StringUtils.trim(value), fallback);
    }

    public static int parseIntOrDefault(String value, int fallback) {
        return NumberUtils.toInt(StringUtils.trim(value), fallback);
    }

    /**
     * The upper bound is applied first, then the lower one. For example, 15 in 0..10 gives min(10,
     * 15) = 10 and then max(0, 10) = 10, while -3 gives 0. If min is greater than max, the result
     * is always min: 5 with min 10 and max 0 gives max(10, 0) = 10.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Same order as the int version. A NaN value stays NaN, because Math.min and Math.max both
     * return NaN when either argument is NaN.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * HashCommon.mix scrambles the bits of value so that neighbouring ints spread apart. The
     * result depends only on the input, so equal inputs always hash equally.
     */
    public static int hashInt(int value) {
        return HashCommon.mix(value);
    }

    /**
     * Objects.equals returns true when both are null and false when only one is null; otherwise it
     * asks first.equals(second). valuesEqual below does the same for any objects.
     */
    public static boolean equal(String first, String second) {
        return Objects.equals(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * ArrayUtils.add returns a new array one element longer with tile at the end, and tiles itself
     * is left unchanged.
     */
    public static IntIdSetEntry[] appendTile(IntIdSetEntry[] tiles, IntIdSetEntry tile) {
        return ArrayUtils.add(tiles, tile);
    }

    /** The array with the value added at its end (its one caller adds a value it doesn't hold yet). */
    public static int[] removeFromArray(int[] values, int value) {
        // No check for an existing copy is made, so a value already present would appear twice. A
        // null array yields a one-element array holding value.
        return ArrayUtils.add(values, value);
    }

    /**
     * Each accessor from here on calls GameAccessor2.getInstance() again on every call, so nothing
     * about the game instance is kept in this class.
     */
    public static GuiGraphics getInstance() {
        return GameAccessor2.getInstance();
    }

    public static GameSettings getContext() {
        return GameAccessor2.getInstance().settings;
    }

    /**
     * The texture manager is fetched by handing the current instance to GameAccessor2, not by
     * reading a field of the instance as getContext and getResourceManager do.
     */
    public static SourceTexture getTextureStore() {
        return GameAccessor2.getTextureManager(GameAccessor2.getInstance());
    }

    public static ResourceSource getResourceManager() {
        return GameAccessor2.getInstance().resources;
    }

    public static ResourceResult getResource(ResourceId location) throws IOException {
        // The lookup goes through ResourceAccessors2 with the current resource manager, and any
        // IOException from it passes through unchanged.
        return ResourceAccessors2.getResource(getResourceManager(), location);
    }

    public static InputStream open(ResourceId location) throws IOException {
        // The stream comes straight from the current resource manager, and nothing in this class
        // closes it.
        return getResourceManager().open(location);
    }

    public static boolean exists(ResourceId location) {
        // exists, resourceExists and isValidPath have the same body. Each asks the current
        // resource manager whether location is present.
        return getResourceManager().exists(location);
    }

    public static boolean resourceExists(ResourceId location) {
        return getResourceManager().exists(location);
    }

    public static boolean isValidPath(ResourceId location) {
        return getResourceManager().exists(location);
    }

    /** Reads the OpenGL and shading language versions of the current context. */
    public static void initialize() {
        // GL11.glGetString needs a current OpenGL context on this thread, so initialize must not
        // run before one exists. Until it has run, both version fields hold 0.
        glVersion = toVersionNumber(GL11.glGetString(GL11.GL_VERSION));
        glslVersion = toVersionNumber(GL11.glGetString(GL20.GL_SHADING_LANGUAGE_VERSION));
    }

    /** "2.1 Mesa 20.0" gives 210, "1.20" gives 120. */
    private static int toVersionNumber(String version) {
        // Trace for "4.60 NVIDIA": trim, then keep the text before the first space to get "4.60".
        // Splitting on '.' gives [4, 60].
        String[] parts = StringUtils.split(StringUtils.substringBefore(StringUtils.trim(version), " "), '.');
        // parts is null only when version was null, because each StringUtils step passes null
        // through, and that case gives 0. The minor part is cut to two digits and right-padded
        // with '0', so one digit counts as tens. For example, "3.3.0" gives 3*100 + 30 = 330, and
        // a third part is ignored.
        return parts == null ? 0 : NumberUtils.toInt(parts[0]) * 100 + NumberUtils.toInt(StringUtils.rightPad(StringUtils.left(parts[1], 2), 2, '0'));
    }

    /**
     * Returns glVersion, which is 0 until initialize has run.
     */
    public static int getPrimaryVersion() {
        return glVersion;
    }

    /**
     * Returns glslVersion, which is 0 until initialize has run or if the driver gave no string.
     */
    public static int getSecondaryVersion() {
        return glslVersion;
    }

    public static int getReleaseNumber() {
        return releaseNumber;
    }

    public static int getPhase() {
        return phase;
    }

    /**
     * These getters return their fields unchanged. A few field names differ from their getters:
     * customColors backs customColorsEnabled, gridUpload backs prefersGridUpload and
     * nativeRenderer backs usesNativeRenderer.
     */
    public static boolean customColorsEnabled() {
        return customColors;
    }

    public static boolean isColorMappingEnabled() {
        return colorMapping;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isFancyGraphics() {
        return fancyGraphics;
    }

    public static boolean isModernRender() {
        return modernRender;
    }

    public static boolean isAdjustEnabled() {
        return adjust;
    }

    public static boolean isColorOverrideEnabled() {
        return colorOverride;
    }

    public static boolean isDaylightEnabled() {
        return daylight;
    }

    public static boolean isDebugging() {
        return debugging;
    }

    public static boolean isDynamicLightsEnabled() {
        return dynamicLights;
    }

    public static boolean isFramebufferBlocked() {
        return framebufferBlocked;
    }

    public static boolean isLightRemapEnabled() {
        return lightRemap;
    }

    public static boolean isMirrorEnabled() {
        return mirror;
    }

    public static boolean isNightSkipped() {
        return nightSkipped;
    }

    public static boolean isOverlayEnabled() {
        return overlay;
    }

    public static boolean isReadOnly() {
        return readOnly;
    }

    public static boolean isVboBlocked() {
        return vboBlocked;
    }

    public static boolean prefersGridUpload() {
        return gridUpload;
    }

    public static boolean usesNativeRenderer() {
        return nativeRenderer;
    }

    public static void setReady(boolean ready) {
        // This is a plain static write with no other effect. The static block has already run by
        // the time anyone can call it.
        ApiFacade.ready = ready;
    }

    public static boolean isReady() {
        return ready;
    }

    public static boolean isNotReady() {
        // This is the negation of isReady, and the static initializer consults it during class
        // load.
        return !isReady();
    }

}
