package net;

public class ModelAccess
{
    public static void setValue(final ModelData data, final int x, final int y, final float value) {
        data.setValue(x, y, value);
    }

    public static int getWidth(final ModelData data) {
        return data.getWidth();
    }

    public static int getHeight(final ModelData data) {
        return data.getHeight();
    }

    public static int getDepth(final ModelData data) {
        return data.getDepth();
    }

    public static void reset(final ModelData data) {
        data.reset();
    }

    public static void setCount(final ModelData data, final int count) {
        data.setCount(count);
    }

    public static int getCount(final ModelData data) {
        return data.getCount();
    }
}
