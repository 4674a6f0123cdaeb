/*
 * A single-line editable text widget keeps a string, a cursor index and a selection anchor, and
 * turns keys and mouse clicks into edits, cursor moves and drawing. Edits go through writeText or
 * deleteChars: each builds a candidate string, applies it only if textValidator accepts it, then
 * reports the new text to the responder through PropertySetter.setString. Every cursor or anchor
 * change ends in setSelectionEnd, which clamps the anchor and shifts scrollOffset so the anchor
 * stays in the visible window. drawTextBox and handleMouseClick both read that window, so
 * scrollOffset must be updated before either runs. tick must be called regularly for the caret to
 * blink.
 */
package net;

import java.util.function.Predicate;

public class TextField extends GuiDraw {
	protected final int widgetId;
	protected final TextRenderer2 fontRenderer;
	public float posX;
	public float posY;
	protected final int width;
	protected final int height;
	/**
	 * Never null after construction; every setter that replaces it either truncates to maxLength
	 * or passes it through textValidator.
	 */
	protected String text = "";
	/**
	 * Upper bound on text length, applied by setText, writeText and setMaxLength.
	 */
	private int maxLength = 64;
	/**
	 * Counts tick calls; drawTextBox shows the caret while cursorCounter / 6 is even, so it is on
	 * for 6 ticks and off for 6.
	 */
	protected int cursorCounter;
	protected boolean drawBackground = true;
	protected boolean canLoseFocus = true;
	protected boolean focused;
	
	protected boolean editable = true;
	/**
	 * Index of the first character of text shown in the box; kept within 0..text length by
	 * setSelectionEnd.
	 */
	protected int scrollOffset;
	/**
	 * The selection is the range between cursorPosition and selectionEnd in either order; when
	 * they are equal there is no selection.
	 */
	protected int cursorPosition;
	protected int selectionEnd;
	protected int enabledColor = 14737632;
	protected int disabledColor = 7368816;

	protected boolean visible = true;
	/**
	 * When non-null, it is given the widget id and the new text after each accepted edit from
	 * writeText or deleteChars.
	 */
	protected ConfigRule responder;
	/**
	 * The default accepts every string, so only maxLength limits input until setValidator is
	 * called.
	 */
	protected Predicate<String> textValidator = (value) -> true;

	public TextField(int widgetId, TextRenderer2 fontRenderer, int posX, int posY, int width, int height) {
		this.widgetId = widgetId;
		this.fontRenderer = fontRenderer;
		this.posX = posX;
		this.posY = posY;
		this.width = width;
		this.height = height;
	}

	public void setResponder(ConfigRule responder) {
		this.responder = responder;
	}

	public void tick() {
		// Only this counter changes here; drawTextBox derives the blink phase from it.
		++this.cursorCounter;
	}

	public String getText() {
		return this.text;
	}

	public void setText(String text) {
		// A rejected string leaves text, cursor and selection unchanged. An accepted one is cut to
		// maxLength, the cursor moves to the end with the selection collapsed, and unlike
		// writeText the responder is not called.
		if (this.textValidator.test(text)) {
			if (Strings.length(text) > this.maxLength) {
				this.text = Strings.substringBetween(text, 0, this.maxLength);
			} else {
				this.text = text;
			}

			this.moveCursorToEnd();
		}
	}

	public String getSelectedText() {
		// Taking the min and max makes the result the same whether the anchor is before or after
		// the cursor.
		int i = MathHelper2.min(this.cursorPosition, this.selectionEnd);
		int j = MathHelper2.maxInt(this.cursorPosition, this.selectionEnd);
		return Strings.substringBetween(this.text, i, j);
	}

	public void setValidator(Predicate<String> textValidator) {
		this.textValidator = textValidator;
	}

	/**
	 * Replaces the current selection, or inserts at the cursor when there is none, with the
	 * filtered input, cut short so the result fits maxLength.
	 */
	public void writeText(String textToWrite) {
		String s = "";
		String s1 = TextFilter.filter(textToWrite);
		int i = MathHelper2.min(this.cursorPosition, this.selectionEnd);
		int j = MathHelper2.maxInt(this.cursorPosition, this.selectionEnd);
		// Room left for new characters, counting the selected characters as freed: with maxLength
		// 64, 60 characters of text and 2 selected, k = 64 - 60 + 2 = 6.
		int k = this.maxLength - Strings.length(this.text) - (i - j);
		if (!Strings.isEmpty(this.text)) {
			s = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), s), Strings.substringBetween(this.text, 0, i)).toString();
		}

		int l;
		// Only the first k filtered characters are inserted when the input is longer than the
		// room; l records how many were actually inserted.
		if (k < Strings.length(s1)) {
			s = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), s), Strings.substringBetween(s1, 0, k)).toString();
			l = k;
		} else {
			s = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), s), s1).toString();
			l = Strings.length(s1);
		}

		// The text after the selection end is appended only when some remains, so inserting at the
		// end adds no tail.
		if (!Strings.isEmpty(this.text) && j < Strings.length(this.text)) {
			s = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), s), Strings.substringFrom(this.text, j)).toString();
		}

		if (this.textValidator.test(s)) {
			this.text = s;
			// moveCursorBy adds to selectionEnd, so this places the cursor at i + l, just after
			// the inserted text, and collapses the selection. Example: selection 3..5 with "xy"
			// inserted gives a cursor at 5.
			this.moveCursorBy(i - this.selectionEnd + l);
			if (this.responder != null) {
				PropertySetter.setString(this.responder, this.widgetId, this.text);
			}
		}
	}

	/**+
	 * Deletes the given number of words from the current cursor's
	 * position, unless there is currently a selection, in which case
	 * the selection is deleted instead.
	 */
	public void deleteWords(int count) {
		if (!Strings.isEmpty(this.text)) {
			if (this.selectionEnd != this.cursorPosition) {
				this.writeText("");
			} else {
				// getWordPosition returns an absolute index, so subtracting the cursor turns it
				// into a signed count. It is negative when deleting backwards, which deleteChars
				// treats as deleting before the cursor.
				this.deleteChars(this.getWordPosition(count) - this.cursorPosition);
			}
		}
	}

	/**
	 * +
	 * Deletes the given number of characters from the current cursor's
	 * position, unless there is currently a selection, in which case the
	 * selection is deleted instead.
	 */
	public void deleteChars(int count) {
		if (!Strings.isEmpty(this.text)) {
			if (this.selectionEnd != this.cursorPosition) {
				this.writeText("");
			} else {
				// A negative count removes the characters between cursor + count and the cursor; a
				// positive count removes those between the cursor and cursor + count.
				boolean flag = count < 0;
				int i = flag ? this.cursorPosition + count : this.cursorPosition;
				int j = flag ? this.cursorPosition : this.cursorPosition + count;
				String s = "";
				// If the range starts before 0 no prefix is kept. If it ends at or past the end,
				// no tail is appended. Example: "abcd" with the cursor at 2 and count -1 keeps "a"
				// and "cd", giving "acd".
				if (i >= 0) {
					s = Strings.substringBetween(this.text, 0, i);
				}

				if (j < Strings.length(this.text)) {
					s = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), s), Strings.substringFrom(this.text, j)).toString();
				}

				if (this.textValidator.test(s)) {
					this.text = s;
					// Only a backward delete moves the cursor, since removing characters after it
					// leaves its index valid; the example above moves the cursor from 2 to 1.
					if (flag) {
						this.moveCursorBy(count);
					}

					if (this.responder != null) {
						PropertySetter.setString(this.responder, this.widgetId, this.text);
					}
				}

			}
		}
	}

	public int getId() {
		return this.widgetId;
	}

	/**
	 * +
	 * Gets the starting index of the word at the specified number of
	 * words away from the cursor position.
	 */
	public int getWordPosition(int count) {
		return this.getWordPosition(count, this.getCursorPosition());
	}

	public int getWordPosition(int count, int pos) {
		return this.getWordPosition(count, pos, true);
	}

	/**
	 * Each step forward jumps to the next space, or to the end if there is none, then past the run
	 * of spaces. Each step backward skips spaces and then non-spaces. Example: in "ab cd ef",
	 * count 1 from 0 gives 3, and count -1 from 8 gives 6.
	 */
	public int getWordPosition(int count, int pos, boolean skipSpaces) {
		int i = pos;
		boolean flag = count < 0;
		int j = MathHelper2.absInt(count);

		for (int k = 0; k < j; ++k) {
			if (!flag) {
				int l = Strings.length(this.text);
				i = Strings.indexOfCharFrom(this.text, ' ', i);
				if (i == -1) {
					i = l;
				} else {
					while (skipSpaces && i < l && Strings.charAt(this.text, i) == ' ') {
						++i;
					}
				}
			} else {
				// With skipSpaces false, a backward step that starts just after a space stops at
				// once, because the loop below does not move past spaces.
				while (skipSpaces && i > 0 && Strings.charAt(this.text, i - 1) == ' ') {
					--i;
				}

				while (i > 0 && Strings.charAt(this.text, i - 1) != ' ') {
					--i;
				}
			}
		}

		return i;
	}

	/**+
	 * Moves the text cursor by a specified number of characters and
	 * clears the selection
	 */
	public void moveCursorBy(int count) {
		this.setCursorPosition(this.selectionEnd + count);
	}

	/**+
	 * Moves the cursor to the very start of this text box.
	 */
	public void moveCursorToStart() {
		this.setCursorPosition(0);
	}

	/**+
	 * Moves the cursor to the very end of this text box.
	 */
	public void moveCursorToEnd() {
		this.setCursorPosition(Strings.length(this.text));
	}

	/**
	 * +
	 * Call this method from your GuiScreen to process the keys into
	 * textbox
	 */
	public boolean handleKey(char typedChar, int keyCode) {
		// Returns true when the key was consumed. An unfocused field consumes nothing, and a field
		// that is not editable still consumes keys that would have edited it, without changing its
		// text.
		if (!this.focused) {
			return false;
		} else if (ScreenController.isKeyDown(keyCode)) {
			// Selects all: the cursor goes to the end, then the anchor alone moves back to 0.
			this.moveCursorToEnd();
			this.setSelectionEnd(0);
			return true;
		} else if (ScreenController.isButtonDown(keyCode)) {
			ScreenController.setTitle(this.getSelectedText());
			return true;
		} else if (ScreenController.isFlagSet(keyCode)) {
			if (this.editable) {
				this.writeText(ScreenController.getTitle());
			}

			return true;
		} else if (ScreenController.isEnabledAt(keyCode)) {
			ScreenController.setTitle(this.getSelectedText());
			if (this.editable) {
				this.writeText("");
			}

			return true;
		} else {
			// Keys that reach here go by key code: two delete keys (backwards or forwards, by word
			// when ScreenController.isVisible holds) and four movement keys. When
			// ScreenController.isEnabledDefault holds, the movement keys move only the selection
			// anchor, which extends the selection.
			switch (keyCode) {
			case 14:
				if (ScreenController.isVisible()) {
					if (this.editable) {
						this.deleteWords(-1);
					}
				} else if (this.editable) {
					this.deleteChars(-1);
				}

				return true;
			case 199:
				if (ScreenController.isEnabledDefault()) {
					this.setSelectionEnd(0);
				} else {
					this.moveCursorToStart();
				}

				return true;
			case 203:
				if (ScreenController.isEnabledDefault()) {
					if (ScreenController.isVisible()) {
						this.setSelectionEnd(this.getWordPosition(-1, this.getSelectionEnd()));
					} else {
						this.setSelectionEnd(this.getSelectionEnd() - 1);
					}
				} else if (ScreenController.isVisible()) {
					this.setCursorPosition(this.getWordPosition(-1));
				} else {
					this.moveCursorBy(-1);
				}

				return true;
			case 205:
				if (ScreenController.isEnabledDefault()) {
					if (ScreenController.isVisible()) {
						this.setSelectionEnd(this.getWordPosition(1, this.getSelectionEnd()));
					} else {
						this.setSelectionEnd(this.getSelectionEnd() + 1);
					}
				} else if (ScreenController.isVisible()) {
					this.setCursorPosition(this.getWordPosition(1));
				} else {
					this.moveCursorBy(1);
				}

				return true;
			case 207:
				if (ScreenController.isEnabledDefault()) {
					this.setSelectionEnd(Strings.length(this.text));
				} else {
					this.moveCursorToEnd();
				}

				return true;
			case 211:
				if (ScreenController.isVisible()) {
					if (this.editable) {
						this.deleteWords(1);
					}
				} else if (this.editable) {
					this.deleteChars(1);
				}

				return true;
			default:
				// Any other character is consumed when TextFilter.isAllowed accepts it, even if
				// the field is not editable.
				if (TextFilter.isAllowed(typedChar)) {
					if (this.editable) {
						this.writeText(CharUtil.charToString(typedChar));
					}

					return true;
				} else {
					// Characters TextFilter.isAllowed does not accept are left unconsumed.
					return false;
				}
			}
		}
	}

	/**+
	 * Args: x, y, buttonClicked
	 */
	public void handleMouseClick(int mouseX, int mouseY, int button) {
		// Hit test on the half-open box posX..posX+width by posY..posY+height; when focus may be
		// lost, a click outside unfocuses the field.
		boolean flag = (float) mouseX >= this.posX && (float) mouseX < this.posX + (float) this.width
				&& (float) mouseY >= this.posY && (float) mouseY < this.posY + (float) this.height;
		if (this.canLoseFocus) {
			this.setFocused(flag);
		}

		if (this.focused && flag && button == 0) {
			int i = (int) ((float) mouseX - this.posX);
			// The 4-pixel text inset used by drawTextBox is removed so that the click offset is
			// measured from where text starts.
			if (this.drawBackground) {
				i -= 4;
			}

			// The cursor index is how many visible characters fit in the click offset, plus
			// scrollOffset. Example: with scrollOffset 3 and five characters fitting left of the
			// click, the cursor goes to 8.
			String s = ChatRenderer.trimToWidth(this.fontRenderer, Strings.substringFrom(this.text, this.scrollOffset), this.getInnerWidth());
			this.setCursorPosition(Strings.length(ChatRenderer.trimToWidth(this.fontRenderer, s, i)) + this.scrollOffset);
		}

	}

	/**+
	 * Draws the textbox
	 */
	public void drawTextBox() {
		if (this.isVisible()) {
			if (this.isDrawBackground()) {
				drawRectDouble((float) (this.posX - 1.0f), (float) (this.posY - 1.0f), (float) (this.posX + this.width + 1.0f), (float) (this.posY + this.height + 1.0f), -6250336);
				drawRectDouble((float) this.posX, (float) this.posY, (float) (this.posX + this.width), (float) (this.posY + this.height), -16777216);
			}

			int i = this.editable ? this.enabledColor : this.disabledColor;
			// Cursor and anchor positions relative to the visible slice that starts at
			// scrollOffset.
			int j = this.cursorPosition - this.scrollOffset;
			int k = this.selectionEnd - this.scrollOffset;
			String s = ChatRenderer.trimToWidth(this.fontRenderer, Strings.substringFrom(this.text, this.scrollOffset), this.getInnerWidth());
			// The caret and the split at the cursor are used only when the cursor falls inside the
			// visible slice.
			boolean flag = j >= 0 && j <= Strings.length(s);
			boolean flag1 = this.focused && this.cursorCounter / 6 % 2 == 0 && flag;
			int l = (int) (this.drawBackground ? this.posX + 4.0f : this.posX);
			// With a background, text is inset by 4 and centred vertically on an 8-pixel line.
			int i1 = (int) (this.drawBackground ? this.posY + (this.height - 8) / 2 : this.posY);
			int j1 = l;
			// The anchor is clamped to the visible slice so the selection box never reaches past
			// the drawn text.
			if (k > Strings.length(s)) {
				k = Strings.length(s);
			}

			if (!Strings.isEmpty(s)) {
				String s1 = flag ? Strings.substringBetween(s, 0, j) : s;
				j1 = ChatRenderer.drawStringWithShadow(this.fontRenderer, s1, l, i1, i);
			}

			// A thin bar is drawn when the cursor is before the end of the text or the text is
			// full; otherwise an underscore is drawn after the last character.
			boolean flag2 = this.cursorPosition < Strings.length(this.text) || Strings.length(this.text) >= this.getMaxLength();
			int k1 = j1;
			// An off-screen cursor is placed at the right edge when it lies past the slice (j > 0)
			// or at the text start otherwise.
			if (!flag) {
				k1 = j > 0 ? l + this.width : l;
			} else if (flag2) {
				k1 = j1 - 1;
				--j1;
			}

			// The text after the cursor is drawn separately, starting where the first part ended,
			// so that the bar sits between the two parts.
			if (!Strings.isEmpty(s) && flag && j < Strings.length(s)) {
				ChatRenderer.drawStringWithShadow(this.fontRenderer, Strings.substringFrom(s, j), j1, i1, i);
			}

			if (flag1) {
				if (flag2) {
					drawRect(k1, i1 - 1, k1 + 1, i1 + 1 + ChatRenderer.getFontHeight(this.fontRenderer), -3092272);
				} else {
					ChatRenderer.drawStringWithShadow(this.fontRenderer, "_", k1, i1, i);
				}
			}

			// The selection box spans from the caret x to the anchor x; drawSelectionBox reorders
			// the corners, so either may be larger.
			if (k != j) {
				int l1 = l + ChatRenderer.getStringWidth(this.fontRenderer, Strings.substringBetween(s, 0, k));
				this.drawSelectionBox(k1, i1 - 1, l1 - 1, i1 + 1 + ChatRenderer.getFontHeight(this.fontRenderer));
			}

		}
	}

	/**
	 * +
	 * Draws the selection highlight between the two given corners,
	 * clipped to the right edge of the textbox
	 */
	protected void drawSelectionBox(int x0, int y0, int x1, int y1) {
		// The corners are swapped so that x0 >= x1 and y0 >= y1 whatever order the caller used.
		if (x0 < x1) {
			int i = x0;
			x0 = x1;
			x1 = i;
		}

		if (y0 < y1) {
			int j = y0;
			y0 = y1;
			y1 = j;
		}

		// Both x coordinates are clipped to the box's right edge; the left edge is not clipped.
		if (x1 > this.posX + this.width) {
			x1 = (int) (this.posX + this.width);
		}

		if (x0 > this.posX + this.width) {
			x0 = (int) (this.posX + this.width);
		}

		SharedBuffer worldrenderer = RenderBackend.getInstance();
		VertexBuilder bufferbuilder = RenderBackend.getBuffer(worldrenderer);
		// Texturing is turned off and a colour logic op is turned on for the quad; both are
		// restored after the draw, so the state changes must stay paired.
		GlStateManager.color(0.0f, 0.0f, 255.0f, 255.0f);
		GlStateManager.disableTexture2D();
		GlStateManager.enableColorLogic();
		GlStateManager.colorLogicOp(5387);
		GlStateHelper2.begin(bufferbuilder, 7, RenderConstants2.positionFormat);
		GlStateHelper2.endVertex(GlStateHelper2.pos(bufferbuilder, (double) x0, (double) y1, 0.0D));
		GlStateHelper2.endVertex(GlStateHelper2.pos(bufferbuilder, (double) x1, (double) y1, 0.0D));
		GlStateHelper2.endVertex(GlStateHelper2.pos(bufferbuilder, (double) x1, (double) y0, 0.0D));
		GlStateHelper2.endVertex(GlStateHelper2.pos(bufferbuilder, (double) x0, (double) y0, 0.0D));
		RenderBackend.draw(worldrenderer);
		GlStateManager.disableColorLogic();
		GlStateManager.enableTexture2D();
	}

	public int getMaxLength() {
		return this.maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		// Existing text is truncated at once; the cursor and anchor are not touched here.
		if (Strings.length(this.text) > maxLength) {
			this.text = Strings.substringBetween(this.text, 0, maxLength);
		}

	}

	public int getCursorPosition() {
		return this.cursorPosition;
	}

	public void setCursorPosition(int pos) {
		this.cursorPosition = pos;
		int i = Strings.length(this.text);
		// The cursor is clamped to 0..text length. Setting the anchor to the same index then
		// clears any selection and scrolls the view to the cursor.
		this.cursorPosition = MathHelper3.clamp(this.cursorPosition, 0, i);
		this.setSelectionEnd(this.cursorPosition);
	}

	public boolean isDrawBackground() {
		return this.drawBackground;
	}

	public void setDrawBackground(boolean drawBackground) {
		this.drawBackground = drawBackground;
	}

	public void setEnabledColor(int enabledColor) {
		this.enabledColor = enabledColor;
	}

	public void setDisabledColor(int disabledColor) {
		this.disabledColor = disabledColor;
	}

	public boolean isFocused() {
		return this.focused;
	}

	public void setFocused(boolean focused) {
		if (focused && !this.focused) {
			// Resetting the counter only on a change to focused makes the caret visible at once,
			// since 0 / 6 is even.
			this.cursorCounter = 0;
		}

		this.focused = focused;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public int getSelectionEnd() {
		return this.selectionEnd;
	}

	/**+
	 * returns the width of the textbox depending on if background
	 * drawing is enabled
	 */
	public int getInnerWidth() {
		// The 8 removed pixels are the 4-pixel inset on each side that drawTextBox and
		// handleMouseClick apply when the background is drawn.
		return this.isDrawBackground() ? this.width - 8 : this.width;
	}

	/**+
	 * Sets the position of the selection anchor (i.e. position
	 * the selection was started at)
	 */
	public void setSelectionEnd(int selectionEnd) {
		int i = Strings.length(this.text);
		if (selectionEnd > i) {
			selectionEnd = i;
		}

		if (selectionEnd < 0) {
			selectionEnd = 0;
		}

		this.selectionEnd = selectionEnd;
		if (this.fontRenderer != null) {
			// Scrolling is adjusted only when a font renderer is present; without one, only the
			// clamped anchor is stored.
			if (this.scrollOffset > i) {
				this.scrollOffset = i;
			}

			int j = this.getInnerWidth();
			String s = ChatRenderer.trimToWidth(this.fontRenderer, Strings.substringFrom(this.text, this.scrollOffset), j);
			// k is the index just past the last visible character.
			int k = Strings.length(s) + this.scrollOffset;
			if (selectionEnd == this.scrollOffset) {
				// When the anchor sits exactly at the first visible character, scrollOffset moves
				// back by the length that ChatRenderer.trimToWidth returns for the whole text with
				// the true flag; the clamp at the end keeps it from going below 0.
				this.scrollOffset -= Strings.length(ChatRenderer.trimToWidth(this.fontRenderer, this.text, j, true));
			}

			// An anchor past the window scrolls forward just enough to show it. Example:
			// scrollOffset 0 with 10 visible characters and an anchor of 13 gives 3. An anchor at
			// or before the window start makes scrollOffset equal to the anchor.
			if (selectionEnd > k) {
				this.scrollOffset += selectionEnd - k;
			} else if (selectionEnd <= this.scrollOffset) {
				this.scrollOffset -= this.scrollOffset - selectionEnd;
			}

			this.scrollOffset = MathHelper3.clamp(this.scrollOffset, 0, i);
		}

	}

	public void setCanLoseFocus(boolean canLoseFocus) {
		this.canLoseFocus = canLoseFocus;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isEditable() {
		return this.editable;
	}
}
