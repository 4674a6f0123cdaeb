/*
 * Shows a loading screen with a title, a status line and an optional progress bar, and receives
 * its text through the MessageSink methods. setTitle and sendMessage store the title, prepare the
 * projection and set allowWhenStopped. That flag then decides, for every later call, whether a
 * stopped client throws InvalidLoadStateException or is silently skipped. setSubtitle stores the
 * status and forces an immediate redraw through setTimes, which otherwise redraws at most once per
 * 100 ms. Each redraw paints a tiled background, the bar when progress is non-negative, and the
 * two centred strings, then hands the frame back through backgroundTexture.
 */
package net;

public class ProgressScreen implements MessageSink {
    /**
     * Time of the last redraw, used by setTimes to skip redraws that come less than 100 ms apart;
     * setSubtitle sets it to zero to bypass that check.
     */
    private long lastDrawTime;
    private Canvas2 minecraft;
    private ScaledDisplay scaledResolution;
    private DynamicTexture backgroundTexture;
    private String status;
    // When set, drawing while the client is not running is skipped instead of failing
    private boolean allowWhenStopped;
    private String title;

    /**
     * Title and status start empty, so a redraw before any text arrives shows blank lines. The
     * background texture is sized from the window dimensions as they are at construction.
     */
    public ProgressScreen(Canvas2 minecraft) {
        this.status = "";
        this.lastDrawTime = GameAccessor2.getSystemTime();
        this.title = "";
        this.allowWhenStopped = false;
        this.minecraft = minecraft;
        this.scaledResolution = new ScaledDisplay(minecraft);
        this.backgroundTexture = new DynamicTexture(minecraft.windowWidth, minecraft.windowHeight, false);
        GlStateHelper.setValue(backgroundTexture, 9728);
    }

    @Override
    public void setTitle(String message) {
        // Makes later calls strict: if the client is no longer running, they throw.
        this.allowWhenStopped = false;
        this.setupProjection(message);
    }

    @Override
    public void sendMessage(String message) {
        // Makes later calls tolerant: if the client is no longer running, they do nothing.
        this.allowWhenStopped = true;
        this.setupProjection(message);
    }

    private void setupProjection(String title) {
        // The title is stored before the running check, so it is kept even when the call then
        // throws or skips.
        this.title = title;

        if (!this.minecraft.running) {
            if (!this.allowWhenStopped) {
                throw new InvalidLoadStateException();
            }
        } else {
            GlStateManager.clear(256);
            GlStateManager.matrixMode(5889);
            GlStateManager.loadIdentity();

            // When bound, the projection spans the scaled size times the scale, e.g. 320
            // x 2 = 640 wide.
            if (GlCalls.isBound()) {
                int scale = StateHelper2.getScale(this.scaledResolution);
                GlStateManager.ortho(0.0D, (double) (StateHelper2.width(this.scaledResolution) * scale), (double) (StateHelper2.height(this.scaledResolution) * scale), 0.0D, 100.0D, 300.0D);
            } else {
                // Builds a fresh ScaledDisplay instead of reusing the cached one and uses its
                // exact, possibly fractional, sizes.
                ScaledDisplay scaledresolution = new ScaledDisplay(this.minecraft);
                GlStateManager.ortho(0.0D, StateHelper2.getExactWidth(scaledresolution), StateHelper2.getExactHeight(scaledresolution), 0.0D, 100.0D, 300.0D);
            }

            GlStateManager.matrixMode(5888);
            GlStateManager.loadIdentity();
            // Moving back by 200 places drawing at z = 0 inside the 100 to 300 depth range given
            // to ortho.
            GlStateManager.translate(0.0F, 0.0F, -200.0F);
        }
    }

    @Override
    public void setSubtitle(String message) {
        if (!this.minecraft.running) {
            if (!this.allowWhenStopped) {
                throw new InvalidLoadStateException();
            }
        } else {
            // Zeroing lastDrawTime lets setTimes pass its 100 ms check at once. Progress -1 hides
            // the bar. The second reset lets the next setTimes call also draw without waiting.
            this.lastDrawTime = 0L;
            this.status = message;
            this.setTimes(-1);
            this.lastDrawTime = 0L;
        }
    }

    @Override
    public void setTimes(int progress) {
        if (!this.minecraft.running) {
            if (!this.allowWhenStopped) {
                throw new InvalidLoadStateException();
            }
        } else {
            long now = GameAccessor2.getSystemTime();

            // Throttle example: after a draw at 1000, a call at 1050 is skipped and a call at 1100
            // draws.
            if (now - this.lastDrawTime >= 100L) {
                this.lastDrawTime = now;
                ScaledDisplay scaledResolution = new ScaledDisplay(this.minecraft);
                int scale = StateHelper2.getScale(scaledResolution);
                int width = StateHelper2.width(scaledResolution);
                int height = StateHelper2.height(scaledResolution);

                if (GlCalls.isBound()) {
                    GlStateHelper.finishState(backgroundTexture);
                } else {
                    GlStateManager.clear(256);
                }

                GlStateHelper.setFlag(backgroundTexture, false);
                GlStateManager.matrixMode(5889);
                GlStateManager.loadIdentity();
                GlStateManager.ortho(0.0D, StateHelper2.getExactWidth(scaledResolution), StateHelper2.getExactHeight(scaledResolution), 0.0D, 100.0D, 300.0D);
                GlStateManager.matrixMode(5888);
                GlStateManager.loadIdentity();
                GlStateManager.translate(0.0F, 0.0F, -200.0F);

                if (!GlCalls.isBound()) {
                    GlStateManager.clear(16640);
                }

                SharedBuffer sender = RenderBackend.getInstance();
                VertexBuilder vertexbuffer = RenderBackend.getBuffer(sender);
                // Texture coordinates are the size divided by 32, so the texture repeats every 32
                // units; a width of 320 gives u up to 10, which is ten repeats.
                float f1 = 32.0F;
                TextureManager2.bindTexture(GameAccessor2.getTimer(this.minecraft), GuiDraw.buttonTexture);
                GlStateHelper2.begin(vertexbuffer, 7, RenderConstants2.positionTexColor);
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(vertexbuffer, 0.0D, (double) height, 0.0D), 0.0D, (double) ((float) height / f1)), 64, 64, 64, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(vertexbuffer, (double) width, (double) height, 0.0D), (double) ((float) width / f1), (double) ((float) height / f1)), 64, 64, 64, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(vertexbuffer, (double) width, 0.0D, 0.0D), (double) ((float) width / f1), 0.0D), 64, 64, 64, 255));
                GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(vertexbuffer, 0.0D, 0.0D, 0.0D), 0.0D, 0.0D), 64, 64, 64, 255));
                RenderBackend.draw(sender);

                // A negative progress draws no bar. Otherwise the bar is 100 wide, 2 tall and
                // centred horizontally, 16 below the middle; a width of 320 gives barLeft 110. The
                // grey full-length track is drawn first, then the green fill reaching progress
                // units, so 50 fills half.
                if (progress >= 0) {
                    int barWidth = 100;
                    int barHeight = 2;
                    int barLeft = width / 2 - barWidth / 2;
                    int barTop = height / 2 + 16;
                    GlStateManager.disableTexture2D();
                    GlStateHelper2.begin(vertexbuffer, 7, RenderConstants2.positionColor);
                    GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.pos(vertexbuffer, barLeft, barTop, 0.0D), 128, 128, 128, 255));
                    GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.pos(vertexbuffer, barLeft, barTop + barHeight, 0.0D), 128, 128, 128, 255));
                    GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.pos(vertexbuffer, barLeft + barWidth, barTop + barHeight, 0.0D), 128, 128, 128, 255));
                    GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.pos(vertexbuffer, barLeft + barWidth, barTop, 0.0D), 128, 128, 128, 255));
                    GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.pos(vertexbuffer, barLeft, barTop, 0.0D), 128, 255, 128, 255));
                    GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.pos(vertexbuffer, barLeft, barTop + barHeight, 0.0D), 128, 255, 128, 255));
                    GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.pos(vertexbuffer, barLeft + progress, barTop + barHeight, 0.0D), 128, 255, 128, 255));
                    GlStateHelper2.endVertex(GlStateHelper2.color(GlStateHelper2.pos(vertexbuffer, barLeft + progress, barTop, 0.0D), 128, 255, 128, 255));
                    RenderBackend.draw(sender);
                    GlStateManager.enableTexture2D();
                }

                // Blending is enabled so the strings are drawn over the background and bar.
                GlStateManager.enableBlend();
                GlStateManager.blendFuncSeparate(770, 771, 1, 0);
                // Each string is centred by (width - textWidth) / 2. Vertically the title sits at
                // height/2 - 20 and the status at height/2 + 4; with a height of 240 that is 100
                // and 124, with the bar top at 136.
                ChatRenderer.drawString(this.minecraft.fontRenderer, this.title, (width - ChatRenderer.getStringWidth(this.minecraft.fontRenderer, this.title)) / 2, height / 2 - 4 - 16, 16777215);
                ChatRenderer.drawString(this.minecraft.fontRenderer, this.status, (width - ChatRenderer.getStringWidth(this.minecraft.fontRenderer, this.status)) / 2, height / 2 - 4 + 8, 16777215);
                GlStateHelper.pushState(backgroundTexture);

                // When bound, the viewport is set to full pixel size, for example 320 x 240 at
                // scale 2 gives 640 x 480.
                if (GlCalls.isBound()) {
                    GlStateHelper.setViewport(backgroundTexture, width * scale, height * scale);
                }

                GameAccessor2.resetState(this.minecraft);

                // Yields after each redraw; any exception from the yield is swallowed so it never
                // breaks drawing.
                try {
                    ThreadUtils.yieldThread();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Intentionally empty: this screen keeps no display state that needs clearing.
     */
    @Override
    public void clearDisplay() {
    }
}
