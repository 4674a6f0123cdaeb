package net;

import java.util.Random;

public class EntityDelegates2 {
	public static BlockState getInventory(final Player player) {
		return player.getInventory();
	}

	public static boolean isFlagged(final Player player) {
		return player.isFlagged();
	}

	public static int getValue(final Player player, final float n) {
		return player.getValue(n);
	}

	public static Random getRandom(final Player player) {
		return player.getRandom();
	}

	public static void setInventory(final Player player, final BlockState blockState) {
		player.setInventory(blockState);
	}

	public static void setFlag(final Player player, final boolean b) {
		player.setFlag(b);
	}

	public static EntityManager getComponent(final Player player, final Registry4 registry4) {
		return player.getComponent(registry4);
	}

	public static void drawAt(final Player player, final Entity7 entity7, final float n, final float n2) {
		player.drawAt(entity7, n, n2);
	}

	public static void drawText(final Player player, final String s, final float n, final float n2) {
		player.drawText(s, n, n2);
	}

	public static boolean isActive(final Player player) {
		return player.isActive();
	}
}
