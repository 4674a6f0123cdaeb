/*
 * Static facade that passes rendering, texture, shader, framebuffer, model-loading, command and
 * stream calls straight to GfxBackend, with the same arguments, and returns the backend's result
 * unchanged. It adds no checks, caching or ordering of its own. Any order the calls need, such as
 * frame begin and end or matrix push and pop, is left to GfxBackend. Apart from forwarding, it
 * keeps one integer, initState. That value is written by setInitState and by a static block when
 * the class loads, and read by getInitState and initStateUnset.
 */
package net;

import java.io.InputStream;
import java.nio.IntBuffer;

public class Gfx {
   /**
    * Only state the class owns; no forwarding method reads or writes it.
    */
   private static int initState;

   public static void init() {
      GfxBackend.init();
   }

   public static void saveOptions() {
      GfxBackend.saveOptions();
   }

   public static void cycleAntialiasing() {
      GfxBackend.cycleAntialiasing();
   }

   public static void updateRenderResolution() {
      GfxBackend.updateRenderResolution();
   }

   public static void updateShadowResolution() {
      GfxBackend.updateShadowResolution();
   }

   public static void reloadLighting() {
      GfxBackend.reloadLighting();
   }

   public static void commit() {
      GfxBackend.commit();
   }

   /**
    * The command string goes to the backend untouched; nothing here parses or checks it.
    */
   public static void runCommand(String command) {
      GfxBackend.runCommand(command);
   }

   public static void flush() {
      GfxBackend.flush();
   }

   public static String currentName() {
      return GfxBackend.currentName();
   }

   /**
    * Path joining is done wholly by the backend, with the two parts passed in the same order.
    */
   public static String joinPaths(String first, String second) {
      return GfxBackend.joinPaths(first, second);
   }

   /**
    * Returns the backend's array as it comes, with no null or empty check here.
    */
   public static Resource[] loadModels(String path) {
      return GfxBackend.loadModels(path);
   }

   public static Resource[] getModels() {
      return GfxBackend.getModels();
   }

   /**
    * Takes a model array, such as one from loadModels or getModels, and returns whatever array the
    * backend gives back for it.
    */
   public static Resource[] filterModels(Resource[] models) {
      return GfxBackend.filterModels(models);
   }

   public static void beginFrame() {
      GfxBackend.beginFrame();
   }

   public static void clearScreen() {
      GfxBackend.clearScreen();
   }

   public static void resetCamera() {
      GfxBackend.resetCamera();
   }

   public static void enableBlend() {
      GfxBackend.enableBlend();
   }

   public static void disableCulling() {
      GfxBackend.disableCulling();
   }

   public static void bindBuffers() {
      GfxBackend.bindBuffers();
   }

   public static void drawFrame() {
      GfxBackend.drawFrame();
   }

   public static void updateState() {
      GfxBackend.updateState();
   }

   public static void endBatch() {
      GfxBackend.endBatch();
   }

   public static void setActiveTexture(int texture) {
      GfxBackend.setActiveTexture(texture);
   }

   /**
    * Name lookup is left to the backend, so the meaning of the returned id for an unknown name is
    * whatever it returns.
    */
   public static int getTextureId(String name) {
      return GfxBackend.getTextureId(name);
   }

   public static boolean isReady() {
      return GfxBackend.isReady();
   }

   public static void flushQueue() {
      GfxBackend.flushQueue();
   }

   /**
    * No matrix depth is counted here; push and pop each go straight to the backend.
    */
   public static void pushMatrix() {
      GfxBackend.pushMatrix();
   }

   public static void popMatrix() {
      GfxBackend.popMatrix();
   }

   public static void setDepthTest(boolean enabled) {
      GfxBackend.setDepthTest(enabled);
   }

   public static boolean hasExtension() {
      return GfxBackend.hasExtension();
   }

   public static void uploadBuffer(IntBuffer buffer) {
      GfxBackend.uploadBuffer(buffer);
   }

   public static void unbindAll() {
      GfxBackend.unbindAll();
   }

   public static void clearErrors() {
      GfxBackend.clearErrors();
   }

   public static void setLineWidth(float width) {
      GfxBackend.setLineWidth(width);
   }

   public static int getUniformLocation(String name) {
      return GfxBackend.getUniformLocation(name);
   }

   public static boolean isInitialized() {
      return GfxBackend.isInitialized();
   }

   public static boolean canRender(RenderLayer layer) {
      return GfxBackend.canRender(layer);
   }

   public static boolean isVisible() {
      return GfxBackend.isVisible();
   }

   public static void reset() {
      GfxBackend.reset();
   }

   /**
    * Progress and time pass through as given; nothing here clamps progress or checks time.
    */
   public static void applyTransition(Canvas2 canvas, float progress, long time) {
      GfxBackend.applyTransition(canvas, progress, time);
   }

   /**
    * The id, delay and time are forwarded unchanged, and any scheduling happens in the backend.
    */
   public static void scheduleTask(int id, float delay, long time) {
      GfxBackend.scheduleTask(id, delay, time);
   }

   /**
    * Arguments keep the x, y, width, height order the backend call takes.
    */
   public static void setViewport(int x, int y, int width, int height) {
      GfxBackend.setViewport(x, y, width, height);
   }

   public static void prepareDraw() {
      GfxBackend.prepareDraw();
   }

   public static void setScale(float scale) {
      GfxBackend.setScale(scale);
   }

   public static void finishFrame() {
      GfxBackend.finishFrame();
   }

   public static void bindFramebuffer() {
      GfxBackend.bindFramebuffer();
   }

   public static void swapBuffers() {
      GfxBackend.swapBuffers();
   }

   public static void setupProjection() {
      GfxBackend.setupProjection();
   }

   public static void destroyContext() {
      GfxBackend.destroyContext();
   }

   public static void initContext() {
      GfxBackend.initContext();
   }

   public static void restoreDefaults() {
      GfxBackend.restoreDefaults();
   }

   public static void enableScissor() {
      GfxBackend.enableScissor();
   }

   public static void finishRender() {
      GfxBackend.finishRender();
   }

   public static void clearDepth() {
      GfxBackend.clearDepth();
   }

   public static void sync() {
      GfxBackend.sync();
   }

   public static void disableStencil() {
      GfxBackend.disableStencil();
   }

   public static boolean isCompatible(GlCapability capability) {
      return GfxBackend.isCompatible(capability);
   }

   /**
    * Components go in red, green, blue, alpha order and are not clamped here.
    */
   public static void setColor(float red, float green, float blue, float alpha) {
      GfxBackend.setColor(red, green, blue, alpha);
   }

   public static void selectProgram(int program) {
      GfxBackend.selectProgram(program);
   }

   public static void setTranslation(float x, float y, float z) {
      GfxBackend.setTranslation(x, y, z);
   }

   public static void bindShader(Canvas2 canvas) {
      GfxBackend.bindShader(canvas);
   }

   public static boolean isSupported() {
      return GfxBackend.isSupported();
   }

   public static boolean isLoaded() {
      return GfxBackend.isLoaded();
   }

   public static boolean isFinished() {
      return GfxBackend.isFinished();
   }

   public static InputStream openStream(String path) {
      return GfxBackend.openStream(path);
   }

   public static String describe(NamedThing thing) {
      return GfxBackend.describe(thing);
   }

   public static boolean hasErrors() {
      return GfxBackend.hasErrors();
   }

   public static void applyState(ItemStack state) {
      GfxBackend.applyState(state);
   }

   /**
    * Uses the same red, green, blue, alpha order as setColor, but for the clear color.
    */
   public static void setClearColor(float red, float green, float blue, float alpha) {
      GfxBackend.setClearColor(red, green, blue, alpha);
   }

   public static void unbindTexture() {
      GfxBackend.unbindTexture();
   }

   public static void restoreTexture() {
      GfxBackend.restoreTexture();
   }

   public static void resetState() {
      GfxBackend.resetState();
   }

   public static float getLineWidth() {
      return GfxBackend.getLineWidth();
   }

   public static boolean hasUniform(String name) {
      return GfxBackend.hasUniform(name);
   }

   public static void cleanup() {
      GfxBackend.cleanup();
   }

   public static void bindVertexArray(Entity7 entity) {
      GfxBackend.bindVertexArray(entity);
   }

   public static void begin() {
      GfxBackend.begin();
   }

   public static void disableTexture() {
      GfxBackend.disableTexture();
   }

   public static void drawMesh(TileEntity tileEntity) {
      GfxBackend.drawMesh(tileEntity);
   }

   public static void disableDepthWrite() {
      GfxBackend.disableDepthWrite();
   }

   public static void endFrame() {
      GfxBackend.endFrame();
   }

   public static void disableLighting() {
      GfxBackend.disableLighting();
   }

   public static void setRenderPosition(AttributeInstance position) {
      GfxBackend.setRenderPosition(position);
   }

   public static void enableFog() {
      GfxBackend.enableFog();
   }

   public static void finishBatch() {
      GfxBackend.finishBatch();
   }

   public static void enableAlphaTest() {
      GfxBackend.enableAlphaTest();
   }

   public static void unbindShader() {
      GfxBackend.unbindShader();
   }

   public static void resetAll() {
      GfxBackend.resetAll();
   }

   public static void flushBatch() {
      GfxBackend.flushBatch();
   }

   public static void unbindFramebuffer() {
      GfxBackend.unbindFramebuffer();
   }

   public static void clearStencil() {
      GfxBackend.clearStencil();
   }

   /**
    * Accepts any int. Apart from the static block, this is the only writer of the field.
    */
   public static void setInitState(int state) {
      initState = state;
   }

   public static int getInitState() {
      return initState;
   }

   // Returns 1 while the state is still zero, otherwise 0
   public static int initStateUnset() {
      if (getInitState() == 0) {
         return 1;
      }
      return 0;
   }

   static {
      // The value 65 is set only when initStateUnset returns 0, that is, when the state is already
      // nonzero. With the state at 0, the helper returns 1 and the block leaves the state as it
      // is.
      if (initStateUnset() == 0) {
         setInitState(65);
      }

   }
}
