package net;

import java.util.Random;

/**
 * Static pass-throughs to Direction. getCount, getDamage and getMaxDamage are the x, y and z steps,
 * getSize the index 0..5, getMeta the horizontal index, getTag the opposite face, getCopy the next
 * face clockwise and getItem the next face counter-clockwise.
 */
public class StackUtil2 {
	public static int getCount(Direction direction) { return direction.getCount(); }
	public static int offsetX(Direction direction) { return direction.getCount(); }
	public static int getDamage(Direction direction) { return direction.getDamage(); }
	public static int offsetY(Direction direction) { return direction.getDamage(); }
	public static int getMaxDamage(Direction direction) { return direction.getMaxDamage(); }
	public static int offsetZ(Direction direction) { return direction.getMaxDamage(); }
	public static int getSize(Direction direction) { return direction.getSize(); }
	public static int getIndex(Direction direction) { return direction.getSize(); }
	public static int getMeta(Direction direction) { return direction.getMeta(); }
	public static Direction getTag(Direction direction) { return direction.getTag(); }
	public static Direction opposite(Direction direction) { return direction.getTag(); }
	public static Direction getDirectionSide(Direction direction) { return direction.getTag(); }
	public static Direction getCopy(Direction direction) { return direction.getCopy(); }
	public static Direction rotateClockwise(Direction direction) { return direction.getCopy(); }
	public static Direction fromFacing(Direction direction) { return direction.getCopy(); }
	public static Direction getItem(Direction direction) { return direction.getItem(); }
	public static Direction rotateCounterClockwise(Direction direction) { return direction.getItem(); }
	public static Axis getEnchantments(Direction direction) { return direction.getEnchantments(); }
	public static Axis getAxis(Direction direction) { return direction.getEnchantments(); }
	public static AxisDirection getBlock(Direction direction) { return direction.getBlock(); }
	public static String getName(Direction direction) { return direction.getName(); }
	/** The face of an index 0..5 as getSize gives it (TrapDoorBlock's metadata, the block-placement packet's side). */
	public static Direction fromRawId(int index) { return Direction.byIndex(index); }
	public static Direction toRawId(int horizontalIndex) { return Direction.toRawId(horizontalIndex); }
	public static Direction fromHorizontalIndex(int horizontalIndex) { return Direction.toRawId(horizontalIndex); }
	public static Direction fromIndex(int horizontalIndex) { return Direction.toRawId(horizontalIndex); }
	public static Direction byIndex(int index) { return Direction.byIndex(index); }
	public static Direction pickRandom(Random random) { return Direction.fromRandom(random); }
}
