/*
 * A scrollable list panel that fills the left half of its parent screen, drawing a header with
 * three text buttons and a search field above a clipped list of TooltipLabel rows built from
 * EntryLists.listEntries. Bounds are recomputed from ScreenFrames at construction and at the start
 * of every render, so layout follows the parent frame. render both draws and advances state: it
 * applies held-backspace deletion, mouse-wheel scrolling and drag scrolling to scrollOffset and
 * thumbY. onMouseClicked starts drags, forwards clicks to rows, runs the header actions and
 * toggles search, while onKeyTyped appends to the search text and onMouseReleased ends a drag.
 * Every header action rebuilds the row list from EntryLists and resets the scroll state to zero.
 */
package net;

import java.awt.Color;

import net.md_5.bungee.api.ChatColor;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class ScrollListPanel {

	private SearchField screen;
	/**
	 * Copy-on-write, so render and isAnyHovered can iterate while a click handler clears and
	 * refills the list without a ConcurrentModificationException.
	 */
	private List<TooltipLabel> entries = new CopyOnWriteArrayList<>();
	private double left, top, width, height;
	/**
	 * Scaled thumb position computed in render; it is reset to 0 when the content fits or when the
	 * list is rebuilt.
	 */
	private double thumbY;
	/**
	 * Scroll position in thumb-track pixels, clamped to 0..(height - 12 - thumbHeight) whenever
	 * wheel or drag changes it.
	 */
	private double scrollOffset;
	/**
	 * Mouse Y at the previous drag step; render adds only the movement since this value to
	 * scrollOffset.
	 */
	private double lastDragY;
	private boolean dragging;
	/**
	 * True while typed characters go into searchText; a left click on the field toggles it, and
	 * any other click, Escape or Return clears it.
	 */
	private boolean searchActive;
	private String searchText = "";

	/**
	 * Limits held-backspace deletion in render to one character per 200 ms.
	 */
	private Stopwatch2 cooldown = new Stopwatch2();

	/**
	 * Builds one row per string returned by EntryLists.listEntries for the current world info,
	 * handing each row this panel, then computes the initial bounds.
	 */
	public ScrollListPanel(SearchField screen) {
		this.screen = screen;

		// The list is freshly created here, so the clear only matters if this rebuild sequence is
		// reused; the same clear-then-fill steps are repeated in each header action.
		entries.clear();
		Collection<String> news = EntryLists
				.listEntries(GameAccessor.getWorldInfo(GameAccessor.getInstance()));
		for (String news2 : news) {
			entries.add(new TooltipLabel(this, news2));
		}

		updateBounds();
	}

	/**
	 * Runs once per frame: draws the frame, header buttons and search field, then applies
	 * backspace, scroll and drag updates, so scroll state only changes while the panel is being
	 * rendered.
	 */
	public void render(int localMouseX, int localMouseY) {
		// Recomputed every frame so the panel follows any move or resize of the parent frame.
		updateBounds();

		double mouseX = localMouseX;
		double mouseY = localMouseY;

		// Supplies the highlight colour that FontRenderHelper.getTextColor turns into the hover
		// colour for the header buttons.
		RenderFlags changelog = (RenderFlags) CapabilityLookup
				.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), RenderFlags.class);

		// An outer fill in a dark grey, then a fill inset by one pixel on each side in a darker
		// grey, which leaves a one-pixel border.
		Shapes.drawLine(left, top, left + width, top + this.height, Colors.rgb(new Color(26, 26, 26)));
		Shapes.drawLine(left + 1, top + 1, left + width - 1, top + this.height - 1, Colors.rgb(new Color(15, 15, 15)));

		FontRenderer.drawString(Fonts.defaultFont, (CharSequence) decryptString(-4495, 12459), (float) left + 4,
				(float) (top + 4), -1, true);

		// The toggle button is lit only while a row is hovered: the highlight colour when the
		// pointer is also over it, white (-1) otherwise, and grey (150,150,150) when no row is
		// hovered.
		FontRenderer.drawString(Fonts.defaultFont, ChatColor.BOLD + "" + "", (float) left + width - 20.5f,
				(float) (top + 4),
				isAnyHovered()
						? (isOverToggleButton(localMouseX, localMouseY)
								? Colors.rgb(FontRenderHelper.getTextColor(changelog))
								: -1)
						: Colors.rgb(new Color(150, 150, 150)),
				true);

		// the search button is only active while no entry is selected
		FontRenderer.drawString(Fonts.defaultFont, ChatColor.BOLD + "" + "", (float) left + width - 34,
				(float) (top + 4),
				isAnyHovered() ? Colors.rgb(new Color(150, 150, 150))
						: (isOverSearchButton(localMouseX, localMouseY)
								? Colors.rgb(FontRenderHelper.getTextColor(changelog))
								: -1),
				true);

		// The close button follows the same colour rule as the toggle button, drawn 11 pixels from
		// the right edge and 2.5 pixels lower than the other labels.
		FontRenderer.drawString(Holders.defaultHolder, "", (float) left + width - 11, (float) (top + 6.5),
				isAnyHovered()
						? (isOverCloseButton(localMouseX, localMouseY)
								? Colors.rgb(FontRenderHelper.getTextColor(changelog))
								: -1)
						: Colors.rgb(new Color(150, 150, 150)),
				true);

		// Underline of the search field, spanning from 120 to 40 pixels left of the right edge;
		// onMouseClicked uses the same span as the field's click area.
		Shapes.drawLine(left + width - 120, top + 13, left + width - 40, top + 14,
				Colors.rgb(new Color(200, 200, 200, 200)));

		// Shows the search text, plus a decoded suffix while search is active, trimmed to 80
		// pixels so it stays within the 80-pixel underline.
		FontRenderer.drawString(Styles.defaultStyle,
				FontRenderer.trimToWidth(Styles.defaultStyle,
						(new StringBuilder()).append(searchText).append(searchActive ? decryptString(-4496, -21921) : "")
								.toString(),
						80, true),
				left + width - 118, top + 5, -1, true);

		// Backspace is handled here by polling instead of in onKeyTyped, which ignores KEY_BACK;
		// holding it deletes one character every 200 ms, and the timer is reset only when a
		// character is actually removed.
		String changelog2 = searchText;

		if (searchActive)
			if (KeyboardHelper.isKeyDown(Keyboard.KEY_BACK))
				if (TimerUtil2.hasElapsed(cooldown, 200.0))
					if (changelog2.length() >= 1) {
						searchText = changelog2.substring(0, changelog2.length() - 1);
						TimerUtil2.reset(cooldown);
					}

		// Enabled before the rows are drawn and disabled at the end of render so the scissor box
		// does not clip later drawing.
		GL11.glEnable(GL11.GL_SCISSOR_TEST);

		// Height of the scroll track, the panel height minus the 12-pixel header band.
		double newsHeight = height - 12;

		// Each row is counted as 15 pixels tall.
		double contentHeight = entries.size() * 15;

		// Example: height 200 and 20 rows give contentHeight 300 and newsHeight 188, so
		// thumbHeight = 200/300*188 ≈ 125.3, the free track thumbScroll ≈ 62.7 and thumbPosition =
		// 112.
		double thumbHeight = (height / contentHeight) * newsHeight;
		double thumbPosition = contentHeight - newsHeight;
		double thumbScroll = (newsHeight - thumbHeight);

		// With the numbers above, thumbY ≈ scrollOffset * 1.79, so the full track travel of about
		// 62.7 maps to 112 pixels of content.
		thumbY = scrollOffset * (thumbPosition / thumbScroll);
		// Clips the rows to the panel area below the first 15 pixels, so scrolled rows never
		// overdraw the header.
		ColorUtil.scissor((int) left, (int) top + 15, (int) (left + width), (int) (top + height));
		for (TooltipLabel entry : entries) {
			entry.render(localMouseX, localMouseY);
		}

		// Wheel changes go to this local copy first and are written back to scrollOffset after the
		// bounds checks.
		double maxHeight = height;
		double scrollY = scrollOffset;
		double totalHeight = contentHeight;

		// When all rows fit within the panel height, both the thumb and the scroll are reset to 0
		// every frame and no scrollbar is drawn.
		if (totalHeight <= maxHeight) {
			thumbY = 0;
			scrollY = 0;
		} else {
			// draw container for the scroll thumb
			Shapes.drawLine(left + width - 5, top + 12, left + width - 1, top + 12 + newsHeight,
					Colors.rgb(new Color(40, 40, 40)));

			// draw the thumb of the scroll bar
			Shapes.drawLine(left + width - 4, top + 13 + scrollY, left + width - 2,
					top + 12 + scrollY + thumbHeight - 1, Colors.rgb(new Color(62, 62, 62)));

			// The wheel only scrolls while the pointer is inside the panel; a negative delta moves
			// the thumb down 5 pixels and a positive one moves it up 5.
			if (mouseX >= left && mouseX <= left + width && mouseY >= top && mouseY <= top + height) {
				int wheel = ScrollUtil.getWheelDelta();

				if (wheel != 0) {
					if (wheel < 0) {
						scrollY += 5;
					} else {
						scrollY -= 5;
					}
				}

				// keep scrollY within bounds of the thumb bar
				scrollY = MathHelper3.clamp(scrollY, 0.0, newsHeight - thumbHeight);
			}
		}

		// Written back unconditionally, so a fitting list also leaves scrollOffset at 0.
		scrollOffset = scrollY;

		// update the thumb position by dragging the mouse
		if (dragging) {
			// Dragging adds the pointer's vertical movement one-to-one to scrollOffset and applies
			// the same clamp as the wheel; lastDragY advances only when the pointer has moved.
			if ((mouseY - lastDragY) != 0) {
				scrollOffset += mouseY - lastDragY;
				scrollOffset = MathHelper3.clamp(scrollOffset, 0.0, newsHeight - thumbHeight);
				lastDragY = mouseY;
			}
		}

		GL11.glDisable(GL11.GL_SCISSOR_TEST);
	}

	/**
	 * The hit box starts where the close label is drawn and is as wide as that label, running from
	 * top+6.5 to top+14.
	 */
	private boolean isOverCloseButton(int mouseX, int mouseY) {
		return mouseX >= (float) left + width - 11
				&& mouseY >= (float) (top + 6.5) && mouseX <= (float) left + width - 11
						+ FontRenderer.getStringWidth(Holders.defaultHolder, "")
				&& mouseY <= (float) (top + 14);
	}

	/**
	 * Same box shape as the close button, anchored 34 pixels from the right edge and sized by the
	 * bold label's width.
	 */
	private boolean isOverSearchButton(int mouseX, int mouseY) {
		return mouseX >= (float) left + width - 34
				&& mouseY >= (float) (top + 6.5) && mouseX <= (float) left + width - 34
						+ FontRenderer.getStringWidth(Fonts.defaultFont,
								ChatColor.BOLD + "" + "")
				&& mouseY <= (float) (top + 14);
	}

	/**
	 * Same box shape, anchored 20.5 pixels from the right edge where the toggle label is drawn.
	 */
	private boolean isOverToggleButton(int mouseX, int mouseY) {
		return mouseX >= (float) left + width - 20.5
				&& mouseY >= (float) (top + 6.5) && mouseX <= (float) left + width - 20.5
						+ FontRenderer.getStringWidth(Fonts.defaultFont,
								ChatColor.BOLD + "" + "")
				&& mouseY <= (float) (top + 14);
	}

	/**
	 * Ignored unless search is active; Escape or Return end the search without changing the text.
	 */
	public void onKeyTyped(char typedChar, int keyCode) {
		if (!searchActive)
			return;

		if (keyCode == Keyboard.KEY_ESCAPE || keyCode == Keyboard.KEY_RETURN) {
			searchActive = false;
			return;
		}

		// Editing, modifier, navigation, lock and function keys add nothing to the text; backspace
		// is handled by polling in render instead.
		if (keyCode == Keyboard.KEY_BACK || keyCode == Keyboard.KEY_DELETE || keyCode == Keyboard.KEY_RCONTROL
				|| keyCode == Keyboard.KEY_LCONTROL || keyCode == Keyboard.KEY_RSHIFT || keyCode == Keyboard.KEY_LSHIFT
				|| keyCode == Keyboard.KEY_TAB || keyCode == Keyboard.KEY_CAPITAL || keyCode == Keyboard.KEY_END
				|| keyCode == Keyboard.KEY_HOME || keyCode == Keyboard.KEY_INSERT || keyCode == Keyboard.KEY_UP
				|| keyCode == Keyboard.KEY_DOWN || keyCode == Keyboard.KEY_LEFT || keyCode == Keyboard.KEY_RIGHT
				|| keyCode == Keyboard.KEY_LMENU || keyCode == Keyboard.KEY_RMENU
				|| keyCode == Keyboard.KEY_PAUSE || keyCode == Keyboard.KEY_SCROLL || keyCode == Keyboard.KEY_APPS
				|| keyCode == Keyboard.KEY_NEXT || keyCode == Keyboard.KEY_PRIOR || keyCode == Keyboard.KEY_F1
				|| keyCode == Keyboard.KEY_F2 || keyCode == Keyboard.KEY_F3 || keyCode == Keyboard.KEY_F4
				|| keyCode == Keyboard.KEY_F5 || keyCode == Keyboard.KEY_F6 || keyCode == Keyboard.KEY_F7
				|| keyCode == Keyboard.KEY_F8 || keyCode == Keyboard.KEY_F9 || keyCode == Keyboard.KEY_F10
				|| keyCode == Keyboard.KEY_F11 || keyCode == Keyboard.KEY_F12)
			return;

		// Every other key appends its character, with no length limit; the field display is
		// trimmed to 80 pixels.
		searchText += typedChar;
	}

	/**
	 * Click order matters: scrollbar drag start, row updates, header actions, then the
	 * search-field toggle, which may return early and otherwise clears searchActive.
	 */
	public void onMouseClicked(int mouseX, int mouseY, int button) {
		double contentHeight = this.height - 12;

		// A left click inside the 4-pixel scrollbar strip, at any height along the track below the
		// header, starts a drag from the current pointer Y.
		if (mouseX >= left + width - 5 && mouseX <= left + width - 1) {
			if (mouseY >= top + 12 && mouseY <= top + 12 + contentHeight) {
				if (button == 0) {
					dragging = true;
					lastDragY = mouseY;
				}
			}
		}

		// Rows get the click only while search is inactive, so a click that ends a search is not
		// also passed to a row.
		if (!searchActive) {
			for (TooltipLabel entry : entries) {
				entry.update(mouseX, mouseY, button);
			}
		}

		// with an entry selected and neither of its buttons hit, the left edge of the search field is not checked
		boolean checkFieldLeft = true;

		// Toggle and close act on the hovered row, so they do nothing unless a row is under the
		// pointer.
		if (isAnyHovered()) {
			// Passes the hovered row's text to EntryEditor.soundsJson, then rebuilds the rows and
			// scroll state from EntryLists so the list reflects the change.
			if (isOverToggleButton(mouseX, mouseY) && button == 0) {
				EntryEditor.soundsJson(GameAccessor.getWorldInfo(GameAccessor.getInstance()),
						Labels.getText(getHoveredEntry()));

				entries.clear();

				Collection<String> news = EntryLists
						.listEntries(GameAccessor.getWorldInfo(GameAccessor.getInstance()));
				for (String news2 : news) {
					entries.add(new TooltipLabel(this, news2));
				}

				thumbY = 0;
				scrollOffset = 0;
			} else if (isOverCloseButton(mouseX, mouseY)) {
				if (button == 0) {
					EntryEditor.soundGetter(
							GameAccessor.getWorldInfo(GameAccessor.getInstance()),
							Labels.getText(getHoveredEntry()));
					entries.clear();

					Collection<String> news = EntryLists.listEntries(
							GameAccessor.getWorldInfo(GameAccessor.getInstance()));
					for (String news2 : news) {
						entries.add(new TooltipLabel(this, news2));
					}

					thumbY = 0;
					scrollOffset = 0;
				}
			} else {
				checkFieldLeft = false;
			}
		} else if (isOverSearchButton(mouseX, mouseY)) {
			// Reached only when no row is hovered; this accepts any mouse button and passes the
			// current search text to EntryEditor.soundGetter before rebuilding the list.
			EntryEditor.soundGetter(GameAccessor.getWorldInfo(GameAccessor.getInstance()),
					searchText);

			entries.clear();

			Collection<String> news = EntryLists
					.listEntries(GameAccessor.getWorldInfo(GameAccessor.getInstance()));
			for (String news2 : news) {
				entries.add(new TooltipLabel(this, news2));
			}

			thumbY = 0;
			scrollOffset = 0;
		}

		// A left click within the field band, x up to left+width-40 and y from top to top+14,
		// toggles search and returns; every other click falls through and turns search off.
		if ((!checkFieldLeft || mouseX >= left + width - 120) && mouseY >= top) {
			if (mouseX <= left + width - 40 && mouseY <= top + 14) {
				if (button == 0) {
					searchActive = !searchActive;
					return;
				}
			}
		}

		searchActive = false;
	}

	/**
	 * Returns true as soon as any row reports being hovered according to Labels.isHovered; an
	 * empty list gives false.
	 */
	public boolean isAnyHovered() {
		boolean any = false;

		for (TooltipLabel entry : entries) {
			if (Labels.isHovered(entry)) {
				return true;
			}
		}

		return any;
	}

	/**
	 * Returns the first hovered row in list order, or null when none is hovered; the header
	 * actions call it only after isAnyHovered is true.
	 */
	public TooltipLabel getHoveredEntry() {
		for (TooltipLabel entry : entries)
			if (Labels.isHovered(entry))
				return entry;

		return null;
	}

	/**
	 * Any button release ends a drag, whichever button started it.
	 */
	public void onMouseReleased(int mouseX, int mouseY, int button) {
		dragging = false;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}

	/**
	 * Example: a frame at x 100, y 50, width 410 and height 300 gives left 110, top 90, width
	 * 400/2-10 = 190 and height 250.
	 */
	public void updateBounds() {
		left = ScreenFrames.of(screen).getX() + 10.0;
		top = ScreenFrames.of(screen).getY() + 40.0;
		width = (ScreenFrames.of(screen).getWidth() - 10.0) / 2.0 - 10.0;
		height = ScreenFrames.of(screen).getHeight() - 50.0;
	}

	public double getThumbY() {
		return thumbY;
	}

	public SearchField getScreen() {
		return screen;
	}

	/**
	 * Returns the live list itself, so callers see later rebuilds and any change they make affects
	 * the panel.
	 */
	public List<TooltipLabel> getEntries() {
		return entries;
	}

	public double getLeft() {
		return left;
	}

	public double getTop() {
		return top;
	}

	/**
	 * Per-slot source strings filled by the static initializer and read by decryptString.
	 */
	private static final String[] encodedStrings;
	/**
	 * Lazily filled cache with one slot per entry of encodedStrings; a null slot means that string
	 * has not been decoded yet.
	 */
	private static final String[] decodedStrings;

	static {
		String[] strings = new String[2];
		int idx = 0;

		String separator = "";

		int separatorLength = separator.length();
		// Length of the first segment; the length of each later segment is read from the character
		// that precedes it.
		char decryptKey = 7;
		int offset = -1;

		while (true) {
			// Offset is pre-incremented, which skips the length character in front of each
			// segment.
			String encoded = separator.substring(++offset, offset + decryptKey);
			char[] chars = encoded.toCharArray();

			int xorKey = 18;

			int i = 0;
			do {
				int mask;
				// The mask cycles with period 7 by position, and each character is XORed with 18
				// combined with that mask.
				switch (i % 7) {
				case 0:
					mask = 66;
					break;
				case 1:
					mask = 94;
					break;
				case 2:
					mask = 43;
					break;
				case 3:
					mask = 10;
					break;
				case 4:
					mask = 60;
					break;
				case 5:
					mask = 120;
					break;
				default:
					mask = 21;
					break;
				}
				chars[i] = (char) (chars[i] ^ (xorKey ^ mask));
				i++;
			} while (i < chars.length);

			// Interned so equal decoded text shares one String instance.
			strings[idx++] = new String(chars).intern();

			// Advances past the segment just read and stops when the end of the packed text is
			// reached.
			if ((offset += decryptKey) >= separatorLength)
				break;

			// each following segment is prefixed by its length
			decryptKey = separator.charAt(offset);
		}

		encodedStrings = strings;
		decodedStrings = new String[2];
	}

	/**
	 * Returns the cached string when present; otherwise it decodes the slot once, caches it and
	 * returns it.
	 */
	private static String decryptString(int seed, int variant) {
		// Only the low 16 bits of the seed XOR the constant are used as the slot index.
		int strIdx = (seed ^ 0xffffee71) & 0xFFFF;

		if (decodedStrings[strIdx] == null) {
			char[] chars = encodedStrings[strIdx].toCharArray();

			int key;
			// The low byte of the slot's first character picks a base key from this 256-entry
			// table.
			switch (chars[0] & 0xFF) {
			case 0: key = 194; break;
			case 1: key = 183; break;
			case 2: key = 81; break;
			case 3: key = 11; break;
			case 4: key = 226; break;
			case 5: key = 25; break;
			case 6: key = 232; break;
			case 7: key = 131; break;
			case 8: key = 221; break;
			case 9: key = 110; break;
			case 10: key = 208; break;
			case 11: key = 237; break;
			case 12: key = 154; break;
			case 13: key = 234; break;
			case 14: key = 52; break;
			case 15: key = 197; break;
			case 16: key = 2; break;
			case 17: key = 145; break;
			case 18: key = 243; break;
			case 19: key = 142; break;
			case 20: key = 178; break;
			case 21: key = 29; break;
			case 22: key = 170; break;
			case 23: key = 96; break;
			case 24: key = 134; break;
			case 25: key = 249; break;
			case 26: key = 125; break;
			case 27: key = 98; break;
			case 28: key = 199; break;
			case 29: key = 119; break;
			case 30: key = 101; break;
			case 31: key = 132; break;
			case 32: key = 84; break;
			case 33: key = 192; break;
			case 34: key = 21; break;
			case 35: key = 161; break;
			case 36: key = 48; break;
			case 37: key = 168; break;
			case 38: key = 124; break;
			case 39: key = 135; break;
			case 40: key = 123; break;
			case 41: key = 78; break;
			case 42: key = 9; break;
			case 43: key = 111; break;
			case 44: key = 187; break;
			case 45: key = 104; break;
			case 46: key = 188; break;
			case 47: key = 59; break;
			case 48: key = 23; break;
			case 49: key = 127; break;
			case 50: key = 44; break;
			case 51: key = 157; break;
			case 52: key = 202; break;
			case 53: key = 238; break;
			case 54: key = 252; break;
			case 55: key = 153; break;
			case 56: key = 190; break;
			case 57: key = 12; break;
			case 58: key = 99; break;
			case 59: key = 86; break;
			case 60: key = 220; break;
			case 61: key = 16; break;
			case 62: key = 56; break;
			case 63: key = 225; break;
			case 64: key = 112; break;
			case 65: key = 3; break;
			case 66: key = 207; break;
			case 67: key = 177; break;
			case 68: key = 15; break;
			case 69: key = 137; break;
			case 70: key = 42; break;
			case 71: key = 227; break;
			case 72: key = 118; break;
			case 73: key = 100; break;
			case 74: key = 160; break;
			case 75: key = 80; break;
			case 76: key = 107; break;
			case 77: key = 38; break;
			case 78: key = 109; break;
			case 79: key = 223; break;
			case 80: key = 60; break;
			case 81: key = 64; break;
			case 82: key = 28; break;
			case 83: key = 189; break;
			case 84: key = 120; break;
			case 85: key = 97; break;
			case 86: key = 105; break;
			case 87: key = 254; break;
			case 88: key = 18; break;
			case 89: key = 102; break;
			case 90: key = 150; break;
			case 91: key = 68; break;
			case 92: key = 106; break;
			case 93: key = 22; break;
			case 94: key = 116; break;
			case 95: key = 115; break;
			case 96: key = 244; break;
			case 97: key = 200; break;
			case 98: key = 217; break;
			case 99: key = 46; break;
			case 100: key = 45; break;
			case 101: key = 133; break;
			case 102: key = 219; break;
			case 103: key = 49; break;
			case 104: key = 209; break;
			case 105: key = 79; break;
			case 106: key = 140; break;
			case 107: key = 141; break;
			case 108: key = 173; break;
			case 109: key = 63; break;
			case 110: key = 130; break;
			case 111: key = 66; break;
			case 112: key = 193; break;
			case 113: key = 7; break;
			case 114: key = 201; break;
			case 115: key = 88; break;
			case 116: key = 92; break;
			case 117: key = 146; break;
			case 118: key = 171; break;
			case 119: key = 91; break;
			case 120: key = 83; break;
			case 121: key = 31; break;
			case 122: key = 166; break;
			case 123: key = 203; break;
			case 124: key = 47; break;
			case 125: key = 213; break;
			case 126: key = 13; break;
			case 127: key = 5; break;
			case 128: key = 24; break;
			case 129: key = 36; break;
			case 130: key = 214; break;
			case 131: key = 224; break;
			case 132: key = 247; break;
			case 133: key = 67; break;
			case 134: key = 4; break;
			case 135: key = 212; break;
			case 136: key = 41; break;
			case 137: key = 139; break;
			case 138: key = 6; break;
			case 139: key = 114; break;
			case 140: key = 255; break;
			case 141: key = 242; break;
			case 142: key = 126; break;
			case 143: key = 50; break;
			case 144: key = 250; break;
			case 145: key = 180; break;
			case 146: key = 85; break;
			case 147: key = 117; break;
			case 148: key = 95; break;
			case 149: key = 179; break;
			case 150: key = 10; break;
			case 151: key = 35; break;
			case 152: key = 8; break;
			case 153: key = 241; break;
			case 154: key = 235; break;
			case 155: key = 129; break;
			case 156: key = 33; break;
			case 157: key = 143; break;
			case 158: key = 239; break;
			case 159: key = 77; break;
			case 160: key = 186; break;
			case 161: key = 191; break;
			case 162: key = 240; break;
			case 163: key = 205; break;
			case 164: key = 27; break;
			case 165: key = 43; break;
			case 166: key = 198; break;
			case 167: key = 73; break;
			case 168: key = 20; break;
			case 169: key = 94; break;
			case 170: key = 70; break;
			case 171: key = 34; break;
			case 172: key = 206; break;
			case 173: key = 175; break;
			case 174: key = 58; break;
			case 175: key = 165; break;
			case 176: key = 89; break;
			case 177: key = 204; break;
			case 178: key = 0; break;
			case 179: key = 210; break;
			case 180: key = 151; break;
			case 181: key = 108; break;
			case 182: key = 54; break;
			case 183: key = 17; break;
			case 184: key = 236; break;
			case 185: key = 158; break;
			case 186: key = 37; break;
			case 187: key = 159; break;
			case 188: key = 138; break;
			case 189: key = 182; break;
			case 190: key = 164; break;
			case 191: key = 195; break;
			case 192: key = 90; break;
			case 193: key = 147; break;
			case 194: key = 40; break;
			case 195: key = 149; break;
			case 196: key = 144; break;
			case 197: key = 69; break;
			case 198: key = 39; break;
			case 199: key = 32; break;
			case 200: key = 233; break;
			case 201: key = 14; break;
			case 202: key = 55; break;
			case 203: key = 167; break;
			case 204: key = 19; break;
			case 205: key = 155; break;
			case 206: key = 246; break;
			case 207: key = 71; break;
			case 208: key = 57; break;
			case 209: key = 251; break;
			case 210: key = 113; break;
			case 211: key = 218; break;
			case 212: key = 122; break;
			case 213: key = 230; break;
			case 214: key = 65; break;
			case 215: key = 74; break;
			case 216: key = 53; break;
			case 217: key = 176; break;
			case 218: key = 215; break;
			case 219: key = 51; break;
			case 220: key = 148; break;
			case 221: key = 26; break;
			case 222: key = 76; break;
			case 223: key = 174; break;
			case 224: key = 253; break;
			case 225: key = 1; break;
			case 226: key = 87; break;
			case 227: key = 72; break;
			case 228: key = 152; break;
			case 229: key = 82; break;
			case 230: key = 181; break;
			case 231: key = 185; break;
			case 232: key = 211; break;
			case 233: key = 121; break;
			case 234: key = 228; break;
			case 235: key = 30; break;
			case 236: key = 75; break;
			case 237: key = 156; break;
			case 238: key = 184; break;
			case 239: key = 128; break;
			case 240: key = 169; break;
			case 241: key = 222; break;
			case 242: key = 93; break;
			case 243: key = 61; break;
			case 244: key = 248; break;
			case 245: key = 245; break;
			case 246: key = 162; break;
			case 247: key = 216; break;
			case 248: key = 229; break;
			case 249: key = 136; break;
			case 250: key = 103; break;
			case 251: key = 196; break;
			case 252: key = 172; break;
			case 253: key = 163; break;
			case 254: key = 231; break;
			default: key = 62; break;
			}

			// The variant's low byte minus the base key, wrapped into 0..255, is the starting key
			// for even positions.
			int evenKey = (variant & 0xFF) - key;
			if (evenKey < 0) {
				evenKey += 256;
			}

			// Bits 8 to 15 of the variant minus the base key, wrapped the same way, are the
			// starting key for odd positions.
			int oddKey = ((variant & 0xFFFF) >>> 8) - key;
			if (oddKey < 0) {
				oddKey += 256;
			}

			// Even and odd positions use independent running keys, so each character depends only
			// on earlier characters of the same parity.
			for (int i = 0; i < chars.length; i++) {
				if (i % 2 == 0) {
					chars[i] = (char) (chars[i] ^ evenKey);
					// After each character is decoded, its key is rotated right by 3 within 8 bits
					// and XORed with the decoded character, so every key step depends on the
					// previous output.
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
				} else {
					chars[i] = (char) (chars[i] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
				}
			}

			// Caching means the table lookup and key schedule run at most once per slot.
			decodedStrings[strIdx] = new String(chars).intern();
		}

		return decodedStrings[strIdx];
	}

}
