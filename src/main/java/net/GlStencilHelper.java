package net;

import org.lwjgl.opengl.GL11;

public class GlStencilHelper {
	public static void applyStencilWrite(final boolean enabled) {
		saveStencilState();
		final String[] tokens = Animator.getTokens();
		GL11.glClearStencil(0);
		GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
		GL11.glEnable(GL11.GL_STENCIL_TEST);
		GL11.glStencilFunc(GL11.GL_GEQUAL, 1, 1);
		GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_REPLACE);
		boolean colorWrite = enabled;
		if (tokens == null) {
			if (colorWrite) {
				return;
			}
			colorWrite = false;
		}
		GlStateManager.colorMask(colorWrite, false, false, false);
	}

	public static void applyStencilTest(final boolean inside) {
		final String[] tokens = Animator.getTokens();
		int func = inside ? 1 : 0;
		if (tokens == null) {
			func = func != 0 ? GL11.GL_LEQUAL : GL11.GL_NOTEQUAL;
		}
		GL11.glStencilFunc(func, 1, 1);
		GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_KEEP);
		GlStateManager.colorMask(true, true, true, true);
		GlStateManager.applyState();
	}

	public static void resetStencil() {
		GL11.glDisable(GL11.GL_STENCIL_TEST);
		GlStateManager.applyState();
		GlStateManager.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	public static void saveStencilState() {
		final String[] tokens = Animator.getTokens();
		final DynamicTexture texture = GameAccessor2.getMovementInput(GameAccessor2.getInstance());
		if (tokens == null) {
			if (texture == null) {
				return;
			}
		}
		if (tokens == null) {
			if (texture.bufferId <= -1) {
				return;
			}
			restoreStencilState(texture);
		}
		texture.bufferId = -1;
	}

	// Replaces the old buffer with a combined depth/stencil renderbuffer attached to the framebuffer.
	public static void restoreStencilState(final DynamicTexture dynamicTexture) {
		FramebufferGl.deleteRenderbuffer(dynamicTexture.bufferId);
		final int renderbuffer = FramebufferGl.genRenderbuffer();
		FramebufferGl.bindRenderbuffer(36161, renderbuffer);
		FramebufferGl.renderbufferStorage(36161, 34041, GameAccessor2.getInstance().windowWidth, GameAccessor2.getInstance().windowHeight);
		FramebufferGl.framebufferRenderbuffer(36160, 36128, 36161, renderbuffer);
		FramebufferGl.framebufferRenderbuffer(36160, 36096, 36161, renderbuffer);
	}
}
