package net;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import org.lwjgl.opengl.ContextCapabilities;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GLContext;

/**
 * The shader back end behind Gfx. No shader pack is loaded here, so every program is the fixed
 * pipeline (program 0) and the frame hooks set the plain GL state the fixed pipeline needs.
 */
public class GfxBackend {
    private static String programName = "";
    private static int program;
    private static float lineWidth = 1.0F;
    private static boolean initialized;
    private static boolean frameStarted;
    private static boolean batchOpen;
    private static Resource[] models = new Resource[0];

    /** Selects the named program; without a pack only the fixed pipeline is there. */
    public static void runCommand(String command) { programName = command; selectProgram(0); }
    public static void flush() { GL11.glFlush(); }
    public static String currentName() { return programName; }
    public static String joinPaths(String first, String second) { return first + File.separator + second; }
    /** The packs found under path; no pack format is read here, so none. */
    public static Resource[] loadModels(String path) { models = new Resource[0]; return models; }
    public static Resource[] getModels() { return models; }
    public static Resource[] filterModels(Resource[] list) {
        List<Resource> kept = new ArrayList<>();
        for (Resource resource : list) {
            if (resource != null) {
                kept.add(resource);
            }
        }
        return kept.toArray(new Resource[0]);
    }
    public static void beginFrame() { frameStarted = true; clearScreen(); }
    public static void clearScreen() { GlStateManager.clear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT); }
    public static void resetCamera() { GlStateManager.matrixMode(GL11.GL_MODELVIEW); GlStateManager.loadIdentity(); }
    public static void enableBlend() { GlStateManager.enableBlend(); }
    public static void disableCulling() { GlStateManager.disableCull(); }
    public static void bindBuffers() { GlStateManager.setActiveTexture(GL13.GL_TEXTURE0); }
    public static void drawFrame() { }
    public static void updateState() { GlStateManager.applyState(); }
    public static void endBatch() { batchOpen = false; }
    public static void setActiveTexture(int texture) { GlStateManager.setActiveTexture(texture); }
    public static int getTextureId(String name) { return GlStateManager.getBoundTexture(); }
    public static boolean isReady() { return initialized; }
    public static void flushQueue() { GL11.glFlush(); }
    public static void pushMatrix() { GlStateManager.pushMatrix(); }
    public static void popMatrix() { GlStateManager.popMatrix(); }
    public static void setDepthTest(boolean enabled) { if (enabled) GlStateManager.enableDepth(); else GlStateManager.disableDepth(); }
    public static boolean hasExtension() { ContextCapabilities caps = GLContext.getCapabilities(); return caps.OpenGL20; }
    public static void uploadBuffer(IntBuffer buffer) { GL20.glDrawBuffers(buffer); }
    public static void unbindAll() { selectProgram(0); GlStateManager.bindTexture(0); }
    public static void clearErrors() { while (GL11.glGetError() != GL11.GL_NO_ERROR) { } }
    public static void setLineWidth(float width) { lineWidth = width; GL11.glLineWidth(width); }
    public static int getUniformLocation(String name) { return program == 0 ? -1 : GL20.glGetUniformLocation(program, name); }
    public static boolean isInitialized() { return initialized; }
    public static boolean canRender(RenderLayer layer) { return true; }
    public static boolean isVisible() { return true; }
    public static void reset() { programName = ""; selectProgram(0); }
    public static void applyTransition(Canvas2 canvas, float progress, long time) { GlStateManager.color(1.0F, 1.0F, 1.0F, progress); }
    public static void scheduleTask(int id, float delay, long time) { }
    public static void setViewport(int x, int y, int width, int height) { GL11.glViewport(x, y, width, height); }
    public static void prepareDraw() { GlStateManager.enableTexture2D(); GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F); }
    public static void setScale(float scale) { GlStateManager.scale(scale, scale, scale); }
    public static void finishFrame() { frameStarted = false; }
    public static void bindFramebuffer() { GlCapabilityState.bindFramebuffer(GlCapabilityState.FRAMEBUFFER_TARGET, 0); }
    public static void swapBuffers() { GL11.glFlush(); }
    public static void setupProjection() { GlStateManager.matrixMode(GL11.GL_PROJECTION); GlStateManager.loadIdentity(); GlStateManager.matrixMode(GL11.GL_MODELVIEW); }
    public static void destroyContext() { unbindAll(); initialized = false; }
    public static void initContext() { initialized = true; }
    public static void restoreDefaults() { GlStateManager.resetColor(); setLineWidth(1.0F); }
    public static void enableScissor() { GL11.glEnable(GL11.GL_SCISSOR_TEST); }
    public static void finishRender() { GL11.glDisable(GL11.GL_SCISSOR_TEST); }
    public static void clearDepth() { GlStateManager.clear(GL11.GL_DEPTH_BUFFER_BIT); }
    public static void sync() { GL11.glFinish(); }
    public static void disableStencil() { GL11.glDisable(GL11.GL_STENCIL_TEST); }
    public static boolean isCompatible(GlCapability capability) { return hasExtension(); }
    public static void setColor(float red, float green, float blue, float alpha) { GlStateManager.color(red, green, blue, alpha); }
    public static void selectProgram(int id) { program = id; if (GLContext.getCapabilities().OpenGL20) GL20.glUseProgram(id); }
    public static void setTranslation(float x, float y, float z) { GlStateManager.translate(x, y, z); }
    public static void bindShader(Canvas2 canvas) { selectProgram(program); }
    public static boolean isSupported() { return hasExtension(); }
    public static boolean isLoaded() { return models.length > 0; }
    public static boolean isFinished() { return !frameStarted; }
    public static InputStream openStream(String path) {
        try {
            return new FileInputStream(path);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
    public static String describe(NamedThing thing) { return thing.getName(); }
    public static boolean hasErrors() { return GL11.glGetError() != GL11.GL_NO_ERROR; }
    public static void applyState(ItemStack state) { GlStateManager.applyState(); }
    public static void setClearColor(float red, float green, float blue, float alpha) { GL11.glClearColor(red, green, blue, alpha); }
    public static void unbindTexture() { GlStateManager.bindTexture(0); }
    /** Turns texturing back on after unbindTexture; no pack texture is bound here. */
    public static void restoreTexture() { GlStateManager.enableTexture2D(); }
    public static void resetState() { GlStateManager.resetStates(); }
    public static float getLineWidth() { return lineWidth; }
    public static boolean hasUniform(String name) { return getUniformLocation(name) >= 0; }
    public static void cleanup() { destroyContext(); models = new Resource[0]; }
    public static void bindVertexArray(Entity7 entity) { }
    public static void begin() { batchOpen = true; }
    public static void disableTexture() { GlStateManager.disableTexture2D(); }
    public static void drawMesh(TileEntity tileEntity) { }
    public static void disableDepthWrite() { GlStateManager.setDepthMask(false); }
    public static void endFrame() { finishFrame(); }
    public static void disableLighting() { GlStateManager.disableLighting(); }
    public static void setRenderPosition(AttributeInstance position) { }
    public static void enableFog() { GlStateManager.enableFog(); }
    public static void finishBatch() { batchOpen = false; }
    public static void enableAlphaTest() { GlStateManager.enableAlpha(); }
    public static void unbindShader() { selectProgram(0); }
    public static void resetAll() { reset(); resetState(); }
    public static void flushBatch() { if (batchOpen) finishBatch(); }
    public static void unbindFramebuffer() { GlCapabilityState.bindFramebuffer(GlCapabilityState.FRAMEBUFFER_TARGET, 0); }
    public static void clearStencil() { GlStateManager.clear(GL11.GL_STENCIL_BUFFER_BIT); }

    /** The multisample count the shader options chose; 0 for none. */
    private static int antialiasingLevel;

    /** Where the shader options are kept: shader-options.properties in the client's folder. */
    private static File optionsFile() {
        return new File(GameAccessor2.getInstance().dataDir, "shader-options.properties");
    }

    /** Reads the shader options into GameSettings; a missing file leaves the defaults. */
    public static void init() {
        java.util.Properties options = new java.util.Properties();
        File file = optionsFile();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                options.load(in);
            } catch (java.io.IOException e) {
                org.apache.logging.log4j.LogManager.getLogger().warn("Failed to read " + file, e);
            }
        }
        GameSettings.selectedPack = options.getProperty("selectedPack", GameSettings.selectedPack);
        GameSettings.normalMapping = Boolean.parseBoolean(options.getProperty("normalMapping", String.valueOf(GameSettings.normalMapping)));
        GameSettings.specularMapping = Boolean.parseBoolean(options.getProperty("specularMapping", String.valueOf(GameSettings.specularMapping)));
        GameSettings.renderResolutionScale = Float.parseFloat(options.getProperty("renderResolutionScale", String.valueOf(GameSettings.renderResolutionScale)));
        GameSettings.shadowResolutionScale = Float.parseFloat(options.getProperty("shadowResolutionScale", String.valueOf(GameSettings.shadowResolutionScale)));
        GameSettings.handDepthScale = Float.parseFloat(options.getProperty("handDepthScale", String.valueOf(GameSettings.handDepthScale)));
        GameSettings.oldHandLight.set(Boolean.parseBoolean(options.getProperty("oldHandLight", String.valueOf(GameSettings.oldHandLight.get()))));
        GameSettings.oldLighting.set(Boolean.parseBoolean(options.getProperty("oldLighting", String.valueOf(GameSettings.oldLighting.get()))));
        GameSettings.cycleMode = GameSettings.appliedMode = GameSettings.savedMode = Integer.parseInt(options.getProperty("cycleMode", String.valueOf(GameSettings.cycleMode)));
        GameSettings.firstBinaryMode = Integer.parseInt(options.getProperty("firstBinaryMode", String.valueOf(GameSettings.firstBinaryMode)));
        GameSettings.secondBinaryMode = Integer.parseInt(options.getProperty("secondBinaryMode", String.valueOf(GameSettings.secondBinaryMode)));
        antialiasingLevel = Integer.parseInt(options.getProperty("antialiasingLevel", String.valueOf(antialiasingLevel)));
        GameSettings.config = options;
    }

    /** Writes the shader options GameSettings holds. */
    public static void saveOptions() {
        java.util.Properties options = new java.util.Properties();
        options.setProperty("selectedPack", GameSettings.selectedPack);
        options.setProperty("normalMapping", String.valueOf(GameSettings.normalMapping));
        options.setProperty("specularMapping", String.valueOf(GameSettings.specularMapping));
        options.setProperty("renderResolutionScale", String.valueOf(GameSettings.renderResolutionScale));
        options.setProperty("shadowResolutionScale", String.valueOf(GameSettings.shadowResolutionScale));
        options.setProperty("handDepthScale", String.valueOf(GameSettings.handDepthScale));
        options.setProperty("oldHandLight", String.valueOf(GameSettings.oldHandLight.get()));
        options.setProperty("oldLighting", String.valueOf(GameSettings.oldLighting.get()));
        options.setProperty("cycleMode", String.valueOf(GameSettings.cycleMode));
        options.setProperty("firstBinaryMode", String.valueOf(GameSettings.firstBinaryMode));
        options.setProperty("secondBinaryMode", String.valueOf(GameSettings.secondBinaryMode));
        options.setProperty("antialiasingLevel", String.valueOf(antialiasingLevel));
        File file = optionsFile();
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            options.store(out, null);
        } catch (java.io.IOException e) {
            org.apache.logging.log4j.LogManager.getLogger().warn("Failed to write " + file, e);
        }
        GameSettings.config = options;
    }

    /** Steps the multisample count through 0, 2, 4 ... up to what the GL allows, then back to 0. */
    public static void cycleAntialiasing() {
        int next = antialiasingLevel == 0 ? 2 : antialiasingLevel * 2;
        int max = GLContext.getCapabilities().OpenGL30 ? GL11.glGetInteger(org.lwjgl.opengl.GL30.GL_MAX_SAMPLES) : 0;
        antialiasingLevel = next > max ? 0 : next;
    }

    /** No shader render targets are made here, so a new render or shadow scale has nothing to resize. */
    public static void updateRenderResolution() { }
    public static void updateShadowResolution() { }

    /** Without a shader pack the lighting is the fixed pipeline's, which reads the option as it draws. */
    public static void reloadLighting() { }

    /** Takes the chosen pack (selectedPack) and keeps the options. */
    public static void commit() {
        runCommand(GameSettings.selectedPack);
        saveOptions();
    }
}
