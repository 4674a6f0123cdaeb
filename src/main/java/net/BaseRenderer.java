package net;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.util.vector.Matrix4f;

/**
 * One shader uniform: a named value kept here and sent to the bound program by finishState
 * when it has changed. The type is 0 to 3 for int vectors of 1 to 4, 4 to 7 for float vectors
 * of 1 to 4, and 8 to 10 for square float matrices of 2 to 4; count is how many components the
 * value has.
 */
public class BaseRenderer {
    private static final String[] TYPE_NAMES = {"int", "ivec2", "ivec3", "ivec4", "float", "vec2", "vec3", "vec4", "mat2", "mat3", "mat4"};

    private final String name;
    private final int type;
    private final int count;
    private final IntBuffer ints;
    private final FloatBuffer floats;
    private int location = -1;
    private boolean dirty;

    /** owner is the shader the uniform belongs to, or null. */
    public BaseRenderer(String name, int type, int count, Object owner) {
        this.name = name;
        this.type = type;
        this.count = count;
        if (type <= 3) {
            this.ints = BufferUtils.createIntBuffer(count);
            this.floats = null;
        } else {
            this.ints = null;
            this.floats = BufferUtils.createFloatBuffer(count);
        }
    }

    /** The type number of a uniform type name, or -1 for an unknown name. */
    public static int lookupId(String typeName) {
        for (int i = 0; i < TYPE_NAMES.length; i++) {
            if (TYPE_NAMES[i].equals(typeName)) {
                return i;
            }
        }
        return -1;
    }

    public String getName() {
        return this.name;
    }

    /** Sets the location of the uniform in its program. */
    public void setMode(int location) {
        this.location = location;
    }

    public void set(float x) {
        this.floats.position(0);
        this.floats.put(0, x);
        this.dirty = true;
    }

    public void set(float x, float y) {
        this.floats.position(0);
        this.floats.put(0, x);
        this.floats.put(1, y);
        this.dirty = true;
    }

    public void set(float x, float y, float z) {
        this.floats.position(0);
        this.floats.put(0, x);
        this.floats.put(1, y);
        this.floats.put(2, z);
        this.dirty = true;
    }

    public void set(float x, float y, float z, float w) {
        this.floats.position(0);
        this.floats.put(0, x);
        this.floats.put(1, y);
        this.floats.put(2, z);
        this.floats.put(3, w);
        this.dirty = true;
    }

    /** Sets as many of the four values as the uniform has components. */
    public void setSafe(float x, float y, float z, float w) {
        this.floats.position(0);
        if (this.count > 0) this.floats.put(0, x);
        if (this.count > 1) this.floats.put(1, y);
        if (this.count > 2) this.floats.put(2, z);
        if (this.count > 3) this.floats.put(3, w);
        this.dirty = true;
    }

    public void set(int x, int y, int z, int w) {
        this.ints.position(0);
        if (this.count > 0) this.ints.put(0, x);
        if (this.count > 1) this.ints.put(1, y);
        if (this.count > 2) this.ints.put(2, z);
        if (this.count > 3) this.ints.put(3, w);
        this.dirty = true;
    }

    public void set(float[] values) {
        this.floats.position(0);
        this.floats.put(values, 0, this.count);
        this.floats.position(0);
        this.dirty = true;
    }

    /** The sixteen values in the order they are sent. */
    public void set(float m00, float m01, float m02, float m03,
                    float m10, float m11, float m12, float m13,
                    float m20, float m21, float m22, float m23,
                    float m30, float m31, float m32, float m33) {
        this.floats.position(0);
        this.floats.put(0, m00); this.floats.put(1, m01); this.floats.put(2, m02); this.floats.put(3, m03);
        this.floats.put(4, m10); this.floats.put(5, m11); this.floats.put(6, m12); this.floats.put(7, m13);
        this.floats.put(8, m20); this.floats.put(9, m21); this.floats.put(10, m22); this.floats.put(11, m23);
        this.floats.put(12, m30); this.floats.put(13, m31); this.floats.put(14, m32); this.floats.put(15, m33);
        this.dirty = true;
    }

    /** Takes the matrix in the column order Matrix4f.store writes. */
    public void set(Matrix4f matrix) {
        this.floats.position(0);
        matrix.store(this.floats);
        this.floats.position(0);
        this.dirty = true;
    }

    public void setLineWidth(float width) { this.set(width); }
    public void setTranslate2D(float x, float y) { this.set(x, y); }
    public void setTranslate3D(float x, float y, float z) { this.set(x, y, z); }
    public void setColor(float red, float green, float blue, float alpha) { this.set(red, green, blue, alpha); }
    public void setRotation(float angle, float x, float y, float z) { this.setSafe(angle, x, y, z); }
    public void setViewport(int x, int y, int width, int height) { this.set(x, y, width, height); }
    public void loadMatrixValues(float[] values) { this.set(values); }
    public void loadMatrix(Matrix4f matrix) { this.set(matrix); }

    /** Sends the value to the bound program if it changed since the last call. */
    public void finishState() {
        if (!this.dirty) {
            return;
        }
        this.dirty = false;
        switch (this.type) {
            case 0: GlCapabilityState.setUniform1(this.location, this.ints); break;
            case 1: GlCapabilityState.setUniform2(this.location, this.ints); break;
            case 2: GlCapabilityState.setUniform3(this.location, this.ints); break;
            case 3: GlCapabilityState.setUniform4(this.location, this.ints); break;
            case 4: GlCapabilityState.setUniform1(this.location, this.floats); break;
            case 5: GlCapabilityState.setUniform2(this.location, this.floats); break;
            case 6: GlCapabilityState.setUniform3(this.location, this.floats); break;
            case 7: GlCapabilityState.setUniform4(this.location, this.floats); break;
            case 8: GlCapabilityState.setUniformMatrix2(this.location, false, this.floats); break;
            case 9: GlCapabilityState.setUniformMatrix3(this.location, false, this.floats); break;
            case 10: GlCapabilityState.setUniformMatrix4(this.location, false, this.floats); break;
            default: break;
        }
    }
}
