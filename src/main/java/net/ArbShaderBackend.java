/*
 * Each method passes its arguments to one ARBShaderObjects call and returns that call's result
 * unchanged, so shaders and programs are plain int handles from the driver. A shader is made with
 * createShaderObject, given source and compiled. A program is then made, has shaders attached, is
 * linked and is made current with useProgramObject. After that the uniform calls write into it at
 * locations from getUniformLocation.
 */
package net;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.ARBShaderObjects;

/** The shader calls through the ARB shader-object extension, for drivers without OpenGL 2.0. */
public class ArbShaderBackend {
    public static int createShaderObject(int type) { return ARBShaderObjects.glCreateShaderObjectARB(type); }
    public static void shaderSource(int shader, ByteBuffer source) { ARBShaderObjects.glShaderSourceARB(shader, source); }
    public static void compileShader(int shader) { ARBShaderObjects.glCompileShaderARB(shader); }
    public static int createProgramObject() { return ARBShaderObjects.glCreateProgramObjectARB(); }
    public static void attachObject(int program, int shader) { ARBShaderObjects.glAttachObjectARB(program, shader); }
    public static void linkProgram(int program) { ARBShaderObjects.glLinkProgramARB(program); }
    public static void useProgramObject(int program) { ARBShaderObjects.glUseProgramObjectARB(program); }
    public static void deleteObject(int object) { ARBShaderObjects.glDeleteObjectARB(object); }
    /**
     * With a pname such as the compile or link status, this tells whether compileShader or
     * linkProgram worked. getInfoLog then gives the driver's messages, cut to maxLength
     * characters.
     */
    public static int getObjectParameteri(int object, int pname) { return ARBShaderObjects.glGetObjectParameteriARB(object, pname); }
    public static String getInfoLog(int object, int maxLength) { return ARBShaderObjects.glGetInfoLogARB(object, maxLength); }
    /**
     * Returns -1 for a name that is not an active uniform of the linked program, and the uniform
     * calls ignore location -1.
     */
    public static int getUniformLocation(int program, CharSequence name) { return ARBShaderObjects.glGetUniformLocationARB(program, name); }

    public static void uniform1i(int location, int value) { ARBShaderObjects.glUniform1iARB(location, value); }
    /** Sets an int uniform, as IntegerOption writes its value. */
    public static void setIndex(int location, int value) { ARBShaderObjects.glUniform1iARB(location, value); }
    /**
     * The buffer calls take their element count from the buffer's remaining values divided by the
     * components per element. For example, eight remaining floats passed to uniform4fv set two
     * vec4 elements.
     */
    public static void uniform1iv(int location, IntBuffer values) { ARBShaderObjects.glUniform1ARB(location, values); }
    public static void uniform2iv(int location, IntBuffer values) { ARBShaderObjects.glUniform2ARB(location, values); }
    public static void uniform3iv(int location, IntBuffer values) { ARBShaderObjects.glUniform3ARB(location, values); }
    public static void uniform4iv(int location, IntBuffer values) { ARBShaderObjects.glUniform4ARB(location, values); }
    public static void uniform1fv(int location, FloatBuffer values) { ARBShaderObjects.glUniform1ARB(location, values); }
    public static void uniform2fv(int location, FloatBuffer values) { ARBShaderObjects.glUniform2ARB(location, values); }
    public static void uniform3fv(int location, FloatBuffer values) { ARBShaderObjects.glUniform3ARB(location, values); }
    public static void uniform4fv(int location, FloatBuffer values) { ARBShaderObjects.glUniform4ARB(location, values); }
    /**
     * With transpose false the buffer is read column by column, so sixteen remaining floats passed
     * to uniformMatrix4fv set one matrix.
     */
    public static void uniformMatrix2fv(int location, boolean transpose, FloatBuffer values) { ARBShaderObjects.glUniformMatrix2ARB(location, transpose, values); }
    public static void uniformMatrix3fv(int location, boolean transpose, FloatBuffer values) { ARBShaderObjects.glUniformMatrix3ARB(location, transpose, values); }
    public static void uniformMatrix4fv(int location, boolean transpose, FloatBuffer values) { ARBShaderObjects.glUniformMatrix4ARB(location, transpose, values); }
}
