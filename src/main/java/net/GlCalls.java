/*
 * Static facade over GlCapabilityState in which every method passes its arguments straight through
 * and returns the result. The one exception is setTexCoord, which widens its ints to floats first.
 * What a method does is set by the call it reaches, not by its own name; for example, setViewport
 * reaches blendFuncSeparate and createProgram reaches genFramebuffer. The only state is the
 * contexts array, which setContexts and getContexts share.
 */
package net;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class GlCalls {
    private static Logger2[] contexts;

    public static boolean isEnabled() {
        return GlCapabilityState.isVboEnabled();
    }

    public static void setFloatRange(int i, float f, float f1) {
        GlCapabilityState.multiTexCoord2f(i, f, f1);
    }

    /**
     * Reaches the same call as setFloatRange, after casting both int coordinates to float.
     */
    public static void setTexCoord(int unit, int u, int v) {
        GlCapabilityState.multiTexCoord2f(unit, (float) u, (float) v);
    }

    public static void setIntPair(int i, int k) {
        GlCapabilityState.attachShader(i, k);
    }

    public static void setFlagOn(int i) {
        GlCapabilityState.linkProgram(i);
    }

    /**
     * The four ints go on in the order blendFuncSeparate takes them.
     */
    public static void setViewport(int i, int k, int l, int i1) {
        GlCapabilityState.blendFuncSeparate(i, k, l, i1);
    }

    public static void setClearMask(int i) {
        GlCapabilityState.useProgram(i);
    }

    public static void setEnabledState(int i) {
        GlCapabilityState.activeTexture(i);
    }

    public static void resetState() {
        GlCapabilityState.initCapabilities();
    }

    /**
     * Returns the text that getCpuInfo gives.
     */
    public static String getErrorString() {
        return GlCapabilityState.getCpuInfo();
    }

    /**
     * Returns the id that genBuffer produces. setPairParam, uploadBufferRange and deleteObject
     * pass such ids to bindBuffer, bufferData and deleteBuffer.
     */
    public static int getStatus() {
        return GlCapabilityState.genBuffer();
    }

    public static void setPairParam(int i, int k) {
        GlCapabilityState.bindBuffer(i, k);
    }

    public static void uploadBufferRange(int i, ByteBuffer bytebuffer, int k) {
        GlCapabilityState.bufferData(i, bytebuffer, k);
    }

    public static void deleteObject(int i) {
        GlCapabilityState.deleteBuffer(i);
    }

    public static void setFiveParams(int i, int k, int l, int i1, int j1) {
        GlCapabilityState.framebufferTexture2D(i, k, l, i1, j1);
    }

    /**
     * Reaches clientActiveTexture, while setEnabledState reaches activeTexture; both take a
     * texture unit.
     */
    public static void deleteTexture(int i) {
        GlCapabilityState.clientActiveTexture(i);
    }

    public static boolean isBound() {
        return GlCapabilityState.isFramebufferEnabled();
    }

    /**
     * Both location lookups take a program id and a name and return the value GlCapabilityState
     * reports.
     */
    public static int getAttribLocation(int program, CharSequence s) {
        return GlCapabilityState.getAttribLocation(program, s);
    }

    public static int getUniformLocation(int i, CharSequence s) {
        return GlCapabilityState.getUniformLocation(i, s);
    }

    public static void setBlendPair(int i, int k) {
        GlCapabilityState.setUniform1i(i, k);
    }

    public static void setDepthPair(int i, int k) {
        GlCapabilityState.bindFramebuffer(i, k);
    }

    public static void bindObject(int i) {
        GlCapabilityState.deleteRenderbuffer(i);
    }

    public static void unbindObject(int i) {
        GlCapabilityState.deleteFramebuffer(i);
    }

    /**
     * Returns an id from genFramebuffer. setDepthPair binds it, setFiveParams attaches a texture,
     * getParamInt checks status and unbindObject deletes it.
     */
    public static int createProgram() {
        return GlCapabilityState.genFramebuffer();
    }

    /**
     * Returns an id from genRenderbuffer. setPairMode binds it, setQuad allocates storage,
     * setColorMask attaches it to a framebuffer and bindObject deletes it.
     */
    public static int createBuffer() {
        return GlCapabilityState.genRenderbuffer();
    }

    public static void setPairMode(int index, int value) {
        GlCapabilityState.bindRenderbuffer(index, value);
    }

    public static void setQuad(int arg0, int arg1, int arg2, int arg3) {
        GlCapabilityState.renderbufferStorage(arg0, arg1, arg2, arg3);
    }

    public static void setColorMask(int arg0, int arg1, int arg2, int arg3) {
        GlCapabilityState.framebufferRenderbuffer(arg0, arg1, arg2, arg3);
    }

    public static int getParamInt(int index) {
        return GlCapabilityState.checkFramebufferStatus(index);
    }

    public static void enableAttrib(int arg0) {
        GlCapabilityState.deleteProgram(arg0);
    }

    /**
     * Returns the id from createProgram. setIntPair attaches shaders to it, setFlagOn links it,
     * setClearMask makes it current, getPairInt and getStringParam query it and enableAttrib
     * deletes it.
     */
    public static int getBoundFramebuffer() {
        return (GlCapabilityState.createProgram());
    }

    public static int getPairInt(int index, int key) {
        return GlCapabilityState.getProgrami(index, key);
    }

    public static String getStringParam(int index, int key) {
        return GlCapabilityState.getProgramInfoLog(index, key);
    }

    public static void disableCap(int index) {
        GlCapabilityState.deleteShader(index);
    }

    /**
     * Returns the id from createShader for the given type. uploadBuffer sets its source,
     * compileShader compiles it, getAttribIndex and getStringAt query it and disableCap deletes
     * it.
     */
    public static int getShaderParam(int index) {
        return GlCapabilityState.createShader(index);
    }

    public static void uploadBuffer(int index, ByteBuffer value) {
        GlCapabilityState.setShaderSource(index, value);
    }

    public static void compileShader(int index) {
        GlCapabilityState.compileShader(index);
    }

    public static int getAttribIndex(int index, int key) {
        return GlCapabilityState.getShaderi(index, key);
    }

    public static String getStringAt(int index, int key) {
        return GlCapabilityState.getShaderInfoLog(index, key);
    }

    /**
     * Int-buffer uniform uploads: readIntBuffer reaches setUniform1, writeIntBuffer setUniform2,
     * putIntBuffer setUniform3 and getIntBuffer setUniform4.
     */
    public static void readIntBuffer(int i, IntBuffer intbuffer) {
        GlCapabilityState.setUniform1(i, intbuffer);
    }

    public static void writeIntBuffer(int i, IntBuffer intbuffer) {
        GlCapabilityState.setUniform2(i, intbuffer);
    }

    public static void putIntBuffer(int i, IntBuffer intbuffer) {
        GlCapabilityState.setUniform3(i, intbuffer);
    }

    public static void getIntBuffer(int i, IntBuffer intbuffer) {
        GlCapabilityState.setUniform4(i, intbuffer);
    }

    /**
     * Float-buffer uniform uploads follow their own order: readFloatBuffer reaches setUniform1,
     * putFloatBuffer setUniform2, getFloatBuffer setUniform3 and writeFloatBuffer setUniform4.
     */
    public static void readFloatBuffer(int i, FloatBuffer floatbuffer) {
        GlCapabilityState.setUniform1(i, floatbuffer);
    }

    public static void putFloatBuffer(int i, FloatBuffer floatbuffer) {
        GlCapabilityState.setUniform2(i, floatbuffer);
    }

    public static void getFloatBuffer(int i, FloatBuffer floatbuffer) {
        GlCapabilityState.setUniform3(i, floatbuffer);
    }

    public static void writeFloatBuffer(int i, FloatBuffer floatbuffer) {
        GlCapabilityState.setUniform4(i, floatbuffer);
    }

    /**
     * The boolean is passed on as the transpose flag, and the three methods reach the 2, 3 and 4
     * matrix forms in turn.
     */
    public static void setMatrixTranspose(int i, boolean flag, FloatBuffer floatbuffer) {
        GlCapabilityState.setUniformMatrix2(i, flag, floatbuffer);
    }

    public static void getMatrixTranspose(int i, boolean flag, FloatBuffer floatbuffer) {
        GlCapabilityState.setUniformMatrix3(i, flag, floatbuffer);
    }

    public static void putMatrixTranspose(int i, boolean flag, FloatBuffer floatbuffer) {
        GlCapabilityState.setUniformMatrix4(i, flag, floatbuffer);
    }

    /**
     * Replaces the shared array, and getContexts then returns this same reference.
     */
    public static void setContexts(Logger2[] contexts) {
        GlCalls.contexts = contexts;
    }

    public static Logger2[] getContexts() {
        return contexts;
    }

    static {
        if(getContexts() != null) {
            setContexts(new Logger2[1]);
        }
    }
}
