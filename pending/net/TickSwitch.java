/*
 * Forwards reset and drawText to a StatsScreen and keeps a static tick flag; getOffset returns 64
 * while that flag is 0 and 0 for any other value.
 */
package net;

public class TickSwitch {

	public static void reset(StatsScreen impl) {
		impl.reset();
	}
	
	public static void drawText(StatsScreen impl, TextRenderer2 txt, String line, int x, int y, int color) {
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
		if (TickSwitch.getTickFlag() == 0)
			return 64;
		return 0;
	}
	
	static {
		if (TickSwitch.getTickFlag() != 0)
			TickSwitch.setTickFlag('W');
	}
}
