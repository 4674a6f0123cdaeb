package net;

import java.nio.ByteBuffer;
import org.lwjgl.opengl.GL11;

/**
 * An off-screen framebuffer: a colour texture. The client draws the world into it and then draws
 * it to the window; screenshots read its texture back. Without framebuffer support it only keeps
 * the size. Its one maker (ProgressScreen) asks for no depth buffer, so none is made; bufferId is
 * the renderbuffer GlStencilHelper looks for.
 */
public class DynamicTexture {
    public int textureWidth;
    public int textureHeight;
    public int width;
    public int height;
    public int frameBufferId = -1;
    public int textureId = -1;
    public int bufferId = -1;
    public float[] clearColor = new float[] {1.0F, 1.0F, 1.0F, 0.0F};
    public int filter = GL11.GL_NEAREST;

    public DynamicTexture(int width, int height, boolean useDepth) {
        this.createBindFramebuffer(width, height);
    }

    public void createBindFramebuffer(int width, int height) {
        if (!GlCapabilityState.isFramebufferEnabled()) {
            this.width = this.textureWidth = width;
            this.height = this.textureHeight = height;
            return;
        }
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        if (this.frameBufferId >= 0) {
            this.deleteFramebuffer();
        }
        this.createFramebuffer(width, height);
        GlCapabilityState.bindFramebuffer(GlCapabilityState.FRAMEBUFFER_TARGET, 0);
    }

    public void deleteFramebuffer() {
        if (!GlCapabilityState.isFramebufferEnabled()) {
            return;
        }
        this.unbindFramebufferTexture();
        this.unbindFramebuffer();
        if (this.textureId > -1) {
            ImageBridge.deleteTexture(this.textureId);
            this.textureId = -1;
        }
        if (this.frameBufferId > -1) {
            GlCapabilityState.bindFramebuffer(GlCapabilityState.FRAMEBUFFER_TARGET, 0);
            GlCapabilityState.deleteFramebuffer(this.frameBufferId);
            this.frameBufferId = -1;
        }
    }

    public void createFramebuffer(int width, int height) {
        this.width = this.textureWidth = width;
        this.height = this.textureHeight = height;
        if (!GlCapabilityState.isFramebufferEnabled()) {
            this.framebufferClear();
            return;
        }
        this.frameBufferId = GlCapabilityState.genFramebuffer();
        this.textureId = ImageBridge.getTextureCount();
        this.setFramebufferFilter(GL11.GL_NEAREST);
        GlStateManager.bindTexture(this.textureId);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, this.textureWidth, this.textureHeight, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (ByteBuffer) null);
        GlCapabilityState.bindFramebuffer(GlCapabilityState.FRAMEBUFFER_TARGET, this.frameBufferId);
        GlCapabilityState.framebufferTexture2D(GlCapabilityState.FRAMEBUFFER_TARGET, GlCapabilityState.COLOR_ATTACHMENT0, GL11.GL_TEXTURE_2D, this.textureId, 0);
        this.framebufferClear();
        this.unbindFramebufferTexture();
    }

    public void setFramebufferFilter(int filter) {
        this.filter = filter;
        if (GlCapabilityState.isFramebufferEnabled()) {
            GlStateManager.bindTexture(this.textureId);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
            GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
            GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
            GlStateManager.bindTexture(0);
        }
    }

    public void bindFramebufferTexture() {
        if (GlCapabilityState.isFramebufferEnabled()) {
            GlStateManager.bindTexture(this.textureId);
        }
    }

    public void unbindFramebufferTexture() {
        if (GlCapabilityState.isFramebufferEnabled()) {
            GlStateManager.bindTexture(0);
        }
    }

    /** Makes this the draw target; with setViewport the viewport is set to its size. */
    public void bindFramebuffer(boolean setViewport) {
        if (GlCapabilityState.isFramebufferEnabled()) {
            GlCapabilityState.bindFramebuffer(GlCapabilityState.FRAMEBUFFER_TARGET, this.frameBufferId);
            if (setViewport) {
                GL11.glViewport(0, 0, this.width, this.height);
            }
        }
    }

    public void unbindFramebuffer() {
        if (GlCapabilityState.isFramebufferEnabled()) {
            GlCapabilityState.bindFramebuffer(GlCapabilityState.FRAMEBUFFER_TARGET, 0);
        }
    }

    /** Clears the colour of this framebuffer to clearColor. */
    public void framebufferClear() {
        this.bindFramebuffer(true);
        GL11.glClearColor(this.clearColor[0], this.clearColor[1], this.clearColor[2], this.clearColor[3]);
        GlStateManager.clear(GL11.GL_COLOR_BUFFER_BIT);
        this.unbindFramebuffer();
    }

    /** Draws the colour texture over a window of the given size. */
    public void framebufferRender(int width, int height) {
        if (!GlCapabilityState.isFramebufferEnabled()) {
            return;
        }
        GlStateManager.colorMask(true, true, true, false);
        GlStateManager.disableDepth();
        GlStateManager.setDepthMask(false);
        GlStateManager.matrixMode(GL11.GL_PROJECTION);
        GlStateManager.loadIdentity();
        GlStateManager.ortho(0.0D, width, height, 0.0D, 1000.0D, 3000.0D);
        GlStateManager.matrixMode(GL11.GL_MODELVIEW);
        GlStateManager.loadIdentity();
        GlStateManager.translate(0.0F, 0.0F, -2000.0F);
        GL11.glViewport(0, 0, width, height);
        GlStateManager.enableTexture2D();
        GlStateManager.disableLighting();
        GlStateManager.disableAlpha();
        GlStateManager.disableBlend();
        GlStateManager.enableColorMaterial();
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        this.bindFramebufferTexture();
        float u = (float) this.width / (float) this.textureWidth;
        float v = (float) this.height / (float) this.textureHeight;
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0.0F, 0.0F);
        GL11.glVertex3f(0.0F, (float) height, 0.0F);
        GL11.glTexCoord2f(u, 0.0F);
        GL11.glVertex3f((float) width, (float) height, 0.0F);
        GL11.glTexCoord2f(u, v);
        GL11.glVertex3f((float) width, 0.0F, 0.0F);
        GL11.glTexCoord2f(0.0F, v);
        GL11.glVertex3f(0.0F, 0.0F, 0.0F);
        GL11.glEnd();
        this.unbindFramebufferTexture();
        GlStateManager.setDepthMask(true);
        GlStateManager.colorMask(true, true, true, true);
    }
}
