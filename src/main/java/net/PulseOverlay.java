/*
 * Draws a pulsing HUD indicator while the game's pulse state is active: a remaining-time number on
 * a dark backdrop starting 20 pixels below y, and two 16-pixel icons at y, all right-aligned to x.
 * tick moves the alpha that both the backdrop and the icons read, so tick must run regularly for
 * the pulse to animate, while renderHud only reads that value.
 */
package net;

public class PulseOverlay {
	private static final TextureLocation texture;
	private final Canvas2 game;
	/**
	 * Pulse brightness kept within 0 to 1 by tick; direction is always +1 or -1.
	 */
	private float alpha;
	private int direction;

	public PulseOverlay(Canvas2 game) {
		this.alpha = 1.0F;
		this.direction = 1;
		this.game = game;
	}

	public void renderHud(int x, int y) {
		if (PulseState.isActive(GameAccessor2.getPulseState(this.game))) {
			RenderState.enableBlend();
			int timeLeft = PulseState.getTimeLeft(GameAccessor2.getPulseState(this.game));
			if (timeLeft > 0) {
				String text = StringBuilderHelper.appendInt(StringBuilderHelper.appendString(new StringBuilder(), ""), timeLeft).toString();
				int length = ChatRenderer.getStringWidth(this.game.fontRenderer, text);
				int yStart = y + 20;
				// The backdrop reaches one pixel beyond the text on the left and top, and the text
				// ends at x, so a 12-wide string at x=100 gets a backdrop from 87 to 100.
				int left = x - length - 1;
				int top = yStart - 1;
				int right = x;
				int bottom = yStart + ChatRenderer.getFontHeight(this.game.fontRenderer) - 1;
				RenderState.disableTexture();
				SharedBuffer buffer = RenderBackend.getSharedBuffer();
				VertexBuilder builder = RenderBackend.getBuilder(buffer);
				// Half of the icon opacity, so alpha 0 gives 0.325 and alpha 1 gives 0.5.
				float alphaMod = (0.65F + 0.35000002F * this.alpha) / 2.0F;
				RenderState.color(0.0F, 0.0F, 0.0F, alphaMod);
				// Mode 7 is GL_QUADS, so exactly four vertices must follow before the draw.
				GlStateHelper2.begin(builder, 7, RenderConstants2.positionFormat);
				GlStateHelper2.endVertex(GlStateHelper2.pos(builder, left, bottom, 0.0D));
				GlStateHelper2.endVertex(GlStateHelper2.pos(builder, right, bottom, 0.0D));
				GlStateHelper2.endVertex(GlStateHelper2.pos(builder, right, top, 0.0D));
				GlStateHelper2.endVertex(GlStateHelper2.pos(builder, left, top, 0.0D));
				RenderBackend.draw(buffer);
				// Texturing must be on again before drawString, because the glyphs are textured
				// quads.
				RenderState.enableTexture();
				ChatRenderer.drawString(this.game.fontRenderer, text, x - length, yStart, 16777215);
			}

			// The first icon ends at x, and the second is shifted 17 to the left so the two sit
			// side by side with a one-pixel gap.
			this.drawIconQuad(x, y, this.getIconOffset(), 0);
			this.drawIconQuad(x, y, this.getIconRow(), 17);
		}
	}

	private void drawIconQuad(int x, int y, int iconCode, int xOffset) {
		float alphaMod = 0.65F + 0.35000002F * this.alpha;
		RenderState.color(1.0F, 1.0F, 1.0F, alphaMod);
		TextureManager2.bindTexture(GameAccessor2.getTextureManager(this.game), texture);
		float z = 150.0F;
		float u0 = 0.0F;
		// The texture's v axis is split into 64ths, and each icon is a full-width band 16/64 tall;
		// for example, iconCode 48 maps v from 0.75 to 1.0.
		float v0 = (float) iconCode * 0.015625F;
		float u1 = 1.0F;
		float v1 = (float) (iconCode + 16) * 0.015625F;
		SharedBuffer buffer = RenderBackend.getSharedBuffer();
		VertexBuilder builder = RenderBackend.getBuilder(buffer);
		GlStateHelper2.begin(builder, 7, RenderConstants2.positionTexFormat);
		GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(builder, (double) (x - 16 - xOffset), (double) (y + 16), (double) z), u0, v1));
		GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(builder, (double) (x - xOffset), (double) (y + 16), (double) z), u1, v1));
		GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(builder, (double) (x - xOffset), (double) (y + 0), (double) z), u1, v0));
		GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(builder, (double) (x - 16 - xOffset), (double) (y + 0), (double) z), u0, v0));
		RenderBackend.draw(buffer);
		// Restores opaque white so later draws are not tinted by the pulse alpha.
		RenderState.color(1.0F, 1.0F, 1.0F, 1.0F);
	}

	private int getIconOffset() {
		return PulseState.useShiftedIcon(GameAccessor2.getPulseState(this.game)) ? 16 : 0;
	}

	private int getIconRow() {
		return PulseState.useLowerIconRow(GameAccessor2.getPulseState(this.game)) ? 48 : 32;
	}

	public void tick() {
		if (PulseState.isActive(GameAccessor2.getPulseState(this.game))) {
			// Each tick moves alpha by 0.025, so a full sweep between 1 and 0 takes 40 ticks
			// before clamping and reversing.
			this.alpha += 0.025F * (float) this.direction;
			if (this.alpha < 0.0F) {
				this.direction *= -1;
				this.alpha = 0.0F;
			} else if (this.alpha > 1.0F) {
				this.direction *= -1;
				this.alpha = 1.0F;
			}

		} else {
			// After this reset, the first active tick computes 1.025, clamps it to 1 and flips
			// direction, so the pulse always starts by fading out.
			this.alpha = 1.0F;
			this.direction = 1;
		}
	}

	static {
		char[] chars = "".toCharArray();
		int index = 0;
		// each character is XORed with a fixed key and a position-dependent mask
		do {
			int mask;
			switch (index % 7) {
				case 0:
					mask = 28;
					break;
				case 1:
					mask = 112;
					break;
				case 2:
					mask = 78;
					break;
				case 3:
					mask = 30;
					break;
				case 4:
					mask = 46;
					break;
				case 5:
					mask = 59;
					break;
				default:
					mask = 54;
			}

			chars[index] = (char) (chars[index] ^ (105 ^ mask));
			index++;
		} while (index < chars.length);

		// Built once when the class loads and shared by every overlay instance.
		texture = new TextureLocation(new String(chars).intern());
	}
}
