package net;

import java.util.Random;

public class DirectionHelper {
    private static int[] cache;

    static {
        if (getCache() != null) {
            setCache(new int[5]);
        }
    }

    public static int getCount(Direction direction) {
        return direction.getCount();
    }

    public static int getDamage(Direction direction) {
        return direction.getDamage();
    }

    public static int getMaxDamage(Direction direction) {
        return direction.getMaxDamage();
    }

    public static Direction getTag(Direction direction) {
        return direction.getTag();
    }

    public static Direction fromRawId(int id) {
        return Direction.fromRawId(id);
    }

    public static Axis getEnchantments(Direction direction) {
        return direction.getEnchantments();
    }

    public static int getSize(Direction direction) {
        return direction.getSize();
    }

    public static BlockOffset getDurability(Direction direction) {
        return direction.getDurability();
    }

    public static Direction getCopy(Direction direction) {
        return direction.getCopy();
    }

    public static Direction getItem(Direction direction) {
        return direction.getItem();
    }

    public static int getMeta(Direction direction) {
        return direction.getMeta();
    }

    public static Direction toRawId(int id) {
        return Direction.toRawId(id);
    }

    public static String getName(Direction direction) {
        return direction.getName();
    }

    public static Direction fromName(String name) {
        return Direction.fromName(name);
    }

    public static Direction fromDouble(double value) {
        return Direction.fromDouble(value);
    }

    public static Direction fromRandom(Random random) {
        return Direction.fromRandom(random);
    }

    public static AxisDirection getBlock(Direction direction) {
        return direction.getBlock();
    }

    public static Direction withEnchant(Direction direction, Axis enchantment) {
        return direction.withEnchant(enchantment);
    }

    public static Direction fromXyz(float x, float y, float z) {
        return Direction.fromXyz(x, y, z);
    }

    public static void setCache(int[] cache) {
        DirectionHelper.cache = cache;
    }

    public static int[] getCache() {
        return cache;
    }

    public static Direction fromBlockAndEnchant(AxisDirection axisDirection, Axis axis) {
        return Direction.fromBlockAndEnchant(axisDirection, axis);
    }

    public static Direction getOpposite(Direction direction) {
        return direction.getTag();
    }

    public static Axis getAxis(Direction direction) {
        return direction.getEnchantments();
    }

    public static int index(Direction direction) {
        return direction.getSize();
    }

    public static int getIndex(Direction direction) {
        return direction.getSize();
    }

    public static int indexOf(Direction direction) {
        return direction.getSize();
    }

    public static int getHorizontalIndex(Direction direction) {
        return direction.getMeta();
    }

    public static int getOffsetX(Direction direction) {
        return direction.getCount();
    }

    public static int getOffsetZ(Direction direction) {
        return direction.getMaxDamage();
    }

    public static int getFrontOffsetX(Direction direction) {
        return direction.getCount();
    }

    public static int getFrontOffsetZ(Direction direction) {
        return direction.getMaxDamage();
    }

    public static int offsetX(Direction direction) {
        return direction.getCount();
    }

    public static int offsetY(Direction direction) {
        return direction.getDamage();
    }

    public static int offsetZ(Direction direction) {
        return direction.getMaxDamage();
    }

    public static Direction byIndex(int index) {
        return Direction.byIndex(index);
    }

    public static Direction direction(int index) {
        return Direction.byIndex(index);
    }

    public static Direction getSide(int index) {
        return Direction.byIndex(index);
    }

    public static Direction fromIndex(int horizontalIndex) {
        return Direction.toRawId(horizontalIndex);
    }

    public static Direction fromYaw(float yaw) {
        return Direction.fromDouble(yaw);
    }

    public static Direction fromRotation(float yaw) {
        return Direction.fromDouble(yaw);
    }

    public static Direction rotateClockwise(Direction direction) {
        return direction.getCopy();
    }

    public static Direction rotateCounterClockwise(Direction direction) {
        return direction.getItem();
    }

    public static Direction rotateY(Direction direction) {
        return direction.getTag();
    }
}
