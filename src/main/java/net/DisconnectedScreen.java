/*
 * Shows why the connection ended. initGui wraps the reason text and adds one button below it, and
 * drawScreen centres the title and the wrapped lines around the middle of the screen. The key and
 * mouse handlers both hand the parent screen to PlayerStats.applyStat. The button label is built
 * once, when the class loads.
 */
package net;

import java.util.List;

public class DisconnectedScreen extends GuiScreen {
	private String title;
	private ChatComponent source;
	private List<String> lines;
	private final BaseScreen parent;
	/**
	 * The combined height of the wrapped lines. initGui sets it, and it is used both to place the
	 * button and to centre the text in drawScreen.
	 */
	private int totalHeight;
	private static final String backText;

	static {
		// decodes the obfuscated button label with a rotating XOR key
		final char[] chars = "".toCharArray();
		final int length = chars.length;
		int i = 0;
		// strings of at most one character are decoded once before the bounds check
		boolean skipCheck = length <= 1;
		while (skipCheck || i < length) {
			skipCheck = false;
			final int key;
			switch (i % 7) {
				case 0:
					key = 93;
					break;
				case 1:
					key = 53;
					break;
				case 2:
					key = 111;
					break;
				case 3:
					key = 124;
					break;
				case 4:
					key = 86;
					break;
				case 5:
					key = 120;
					break;
				default:
					key = 80;
					break;
			}
			chars[i] = (char) (chars[i] ^ (27 ^ key));
			i++;
		}
		backText = new String(chars).intern();
	}
	
	public DisconnectedScreen(BaseScreen parent, String title, ChatComponent source) {
		super();
		this.parent = parent;
		this.title = translate(title);
		this.source = source;
	}
	
	@Override
	public void initGui() {
		PlayerStats.setFlagEnabled(false);
		resetButtons();
		// Wrapping to the width less 50 leaves a 25-pixel margin on each side once the lines are
		// centred.
		this.lines = wrapText(ChatTextHelper.getFormattedText(source), getWidth() - 50);
		this.totalHeight = ListUtil2.size(this.lines) * getLineHeight();
		// The button sits one line below the text block. With a height of 240 and three 9-pixel
		// lines (total 27), it lands at 120 + 13 + 9 = 142.
		addButton(createButton(0, getWidth() / 2 - 100, getHeight() / 2 + this.totalHeight / 2 + getLineHeight(), translate(backText)));
	}
	
	@Override
	public void keyTyped(char parCharTyped, int parKey) {
		// Only key code 1 leaves this screen; every other key is ignored.
		if(parKey == 1) {
			PlayerStats.applyStat(this.parent);
		}
	}
	
	@Override
	public void handleMouse(final ModelPartHolder event) {
		// Only button 0 leaves this screen.
		if(EventUtil.getButton(event) == 0) {
			PlayerStats.applyStat(this.parent);
		}
	}
	
	@Override
	public void drawScreen(int x, int y, float ticks) {
		drawDefaultBackground();
		// The title sits two lines above the top of the text block.
		drawCenteredString(this.title, getWidth() / 2, getHeight() / 2 - this.totalHeight / 2 - getLineHeight() * 2, 11184810);
		int startY = getHeight() / 2 - this.totalHeight / 2;
		// lines stays null until initGui has run, so a draw before that shows only the title.
		if (this.lines != null) {
			for (String s : this.lines) {
				drawCenteredString(s, getWidth() / 2, startY, 16777215);
				startY += getLineHeight();
			} 
    	}
		// The base class draws last, after the text.
		super.drawScreen(x, y, ticks);
	}
}
