package net;

import java.util.Random;

/**
 * The six block faces. getCount, getDamage and getMaxDamage give the unit step along x, y and z;
 * getSize is the index 0..5 (DOWN, UP, NORTH, SOUTH, WEST, EAST; fromRawId reads it back) and getMeta
 * the horizontal index 0..3 (SOUTH, WEST, NORTH, EAST, -1 for UP and DOWN; toRawId reads it back).
 * getTag is the opposite face, getCopy the next face clockwise seen from above and getItem the next
 * one counter-clockwise.
 * The horizontal order follows the yaw: DoorBlock takes the index as yaw * 4 / 360, and
 * HopperItemDispenser moves along (-sin yaw, cos yaw), so yaw 0, 90, 180, 270 face south, west,
 * north and east.
 */
public enum Direction implements Labeled {
	DOWN(0, 1, -1, "DOWN", Axis.Y, 0, -1, 0),
	UP(1, 0, -1, "UP", Axis.Y, 0, 1, 0),
	NORTH(2, 3, 2, "NORTH", Axis.Z, 0, 0, -1),
	SOUTH(3, 2, 0, "SOUTH", Axis.Z, 0, 0, 1),
	WEST(4, 5, 1, "WEST", Axis.X, -1, 0, 0),
	EAST(5, 4, 3, "EAST", Axis.X, 1, 0, 0);

	public static final Direction[] VALUES = new Direction[6];
	private static final Direction[] HORIZONTALS = new Direction[4];

	private final int index;
	private final int oppositeIndex;
	private final int horizontalIndex;
	private final String name;
	private final Axis axis;
	private final int offsetX;
	private final int offsetY;
	private final int offsetZ;

	Direction(int index, int oppositeIndex, int horizontalIndex, String name, Axis axis, int offsetX, int offsetY, int offsetZ) {
		this.index = index;
		this.oppositeIndex = oppositeIndex;
		this.horizontalIndex = horizontalIndex;
		this.name = name;
		this.axis = axis;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	static {
		for (Direction direction : values()) {
			VALUES[direction.index] = direction;
			if (direction.horizontalIndex >= 0) {
				HORIZONTALS[direction.horizontalIndex] = direction;
			}
		}
	}

	public int getCount() {
		return this.offsetX;
	}

	public int getDamage() {
		return this.offsetY;
	}

	public int getMaxDamage() {
		return this.offsetZ;
	}

	public int getSize() {
		return this.index;
	}

	public int getMeta() {
		return this.horizontalIndex;
	}

	public Direction getTag() {
		return VALUES[this.oppositeIndex];
	}

	public Axis getEnchantments() {
		return this.axis;
	}

	public AxisDirection getBlock() {
		return this.offsetX + this.offsetY + this.offsetZ > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
	}

	public BlockOffset getDurability() {
		return new BlockOffset(this.offsetX, this.offsetY, this.offsetZ);
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Clockwise around the y axis seen from above: NORTH, EAST, SOUTH, WEST. Throws for UP and DOWN.
	 */
	public Direction getCopy() {
		switch (this) {
			case NORTH: return EAST;
			case EAST: return SOUTH;
			case SOUTH: return WEST;
			case WEST: return NORTH;
			default: throw new IllegalStateException("No horizontal turn for " + this);
		}
	}

	/**
	 * Counter-clockwise around the y axis seen from above. Throws for UP and DOWN.
	 */
	public Direction getItem() {
		switch (this) {
			case NORTH: return WEST;
			case WEST: return SOUTH;
			case SOUTH: return EAST;
			case EAST: return NORTH;
			default: throw new IllegalStateException("No horizontal turn for " + this);
		}
	}

	/**
	 * Rotates a quarter turn around the given axis; faces along that axis stay as they are.
	 */
	public Direction withEnchant(Axis axis) {
		switch (axis) {
			case X:
				switch (this) {
					case NORTH: return DOWN;
					case DOWN: return SOUTH;
					case SOUTH: return UP;
					case UP: return NORTH;
					default: return this;
				}
			case Y:
				return this.axis == Axis.Y ? this : this.getCopy();
			default:
				switch (this) {
					case EAST: return DOWN;
					case DOWN: return WEST;
					case WEST: return UP;
					case UP: return EAST;
					default: return this;
				}
		}
	}

	public static Direction fromRawId(int index) {
		return byIndex(index);
	}

	public static Direction toRawId(int horizontalIndex) {
		return HORIZONTALS[Math.abs(horizontalIndex % HORIZONTALS.length)];
	}

	public static Direction byIndex(int index) {
		return VALUES[Math.abs(index % VALUES.length)];
	}

	public static Direction fromName(String name) {
		if (name == null) {
			return null;
		}
		for (Direction direction : VALUES) {
			if (direction.name.equalsIgnoreCase(name)) {
				return direction;
			}
		}
		return null;
	}

	/**
	 * The horizontal face nearest to a yaw angle in degrees.
	 */
	public static Direction fromDouble(double angle) {
		return toRawId((int)Math.floor(angle / 90.0D + 0.5D) & 3);
	}

	public static Direction fromRandom(Random random) {
		return VALUES[random.nextInt(VALUES.length)];
	}

	/**
	 * The face whose direction is nearest to the vector (x, y, z); NORTH for the zero vector.
	 */
	public static Direction fromXyz(float x, float y, float z) {
		Direction best = NORTH;
		float bestDot = Float.MIN_VALUE;
		for (Direction direction : VALUES) {
			float dot = x * direction.offsetX + y * direction.offsetY + z * direction.offsetZ;
			if (dot > bestDot) {
				bestDot = dot;
				best = direction;
			}
		}
		return best;
	}

	public static Direction fromBlockAndEnchant(AxisDirection axisDirection, Axis axis) {
		for (Direction direction : VALUES) {
			if (direction.getBlock() == axisDirection && direction.axis == axis) {
				return direction;
			}
		}
		throw new IllegalArgumentException("No such direction: " + axisDirection + " " + axis);
	}

	@Override
	public String toString() {
		return this.name;
	}
}
