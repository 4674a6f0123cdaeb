/*
 * Registers with BaseRenderer under a name built at class load, passing 4, 1 and null, and then
 * ignores every value handed to its set overloads, from single floats and ints through arrays and
 * 4x4 matrices.
 */
package net;

import org.lwjgl.util.vector.Matrix4f;

/**
 * Renderer whose setters all do nothing.
 */
public class PlaceholderRenderer extends BaseRenderer {

    /**
     * Assigned once by the static block and shared by every instance.
     */
    private static final String NAME;

    // Decodes the name when the class is loaded
    static {
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int mask;
            // The key cycles through seven values by position modulo 7, so position 7 reuses
            // position 0's key.
            switch (index % 7) {
                case 0:
                    mask = 42;
                    break;
                case 1:
                    mask = 66;
                    break;
                case 2:
                    mask = 111;
                    break;
                case 3:
                    mask = 123;
                    break;
                case 4:
                    mask = 24;
                    break;
                case 5:
                    mask = 78;
                    break;
                default:
                    mask = 79;
                    break;
            }
            // XOR with the key and 25 is its own inverse, so running the same step twice returns
            // the input.
            chars[index] = (char) (chars[index] ^ (25 ^ mask));
            index++;
        } while (index < chars.length);
        // Interning hands every constructor call the same String instance.
        NAME = new String(chars).intern();
    }

    public PlaceholderRenderer() {
        super(NAME, 4, 1, null);
    }

    @Override
    public void set(float x) {
    }

    @Override
    public void set(float x, float y) {
    }

    @Override
    public void set(float x, float y, float z) {
    }

    @Override
    public void set(float x, float y, float z, float w) {
    }

    @Override
    public void setSafe(float x, float y, float z, float w) {
    }

    @Override
    public void set(int x, int y, int z, int w) {
    }

    @Override
    public void set(float[] values) {
    }

    @Override
    public void set(float m00, float m01, float m02, float m03,
                  float m10, float m11, float m12, float m13,
                  float m20, float m21, float m22, float m23,
                  float m30, float m31, float m32, float m33) {
    }

    @Override
    public void set(Matrix4f matrix) {
    }
}
