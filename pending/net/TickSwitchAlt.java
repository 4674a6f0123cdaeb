/*
 * Forwards reset and drawText to an InfoScreen and keeps a static tick flag; getOffset returns 122
 * while that flag is 0 and 0 for any other value.
 */
package net;

public class TickSwitchAlt {

	public static void reset(InfoScreen impl) {
		impl.reset();
	}
	
	public static void drawText(InfoScreen impl, TextRenderer2 txt, String line, int x, int y, int color) {
		impl.drawText(txt, line, x, y, color);
	}
	
	private static int tickFlag = 0;

	public static void setTickFlag(int flag) {
		tickFlag = flag;
	}
	
	public static int getTickFlag() {
		return tickFlag;
	}
	
	public static int getOffset() {
		if (TickSwitchAlt.getTickFlag() == 0)
			return 122;
		return 0;
	}
	
	static {
		if (TickSwitchAlt.getTickFlag() != 0)
			TickSwitchAlt.setTickFlag('\007');
	}
}
