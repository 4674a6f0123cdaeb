/*
 * Each method is one LWJGL call to the EXT form of a framebuffer function, with all arguments and
 * results passed unchanged. The usual order is: generate a framebuffer and a renderbuffer, bind
 * them, allocate storage, attach, then check the status before drawing into it.
 */
package net;

import org.lwjgl.opengl.EXTFramebufferObject;

/** The framebuffer calls of the EXT_framebuffer_object extension, for drivers without GL 3.0 or the ARB form. */
public class FramebufferGl {
    public static void bindFramebuffer(int target, int framebuffer) { EXTFramebufferObject.glBindFramebufferEXT(target, framebuffer); }
    public static void bindRenderbuffer(int target, int renderbuffer) { EXTFramebufferObject.glBindRenderbufferEXT(target, renderbuffer); }
    /**
     * Deletes a single renderbuffer name; the framebuffer form below works the same way.
     */
    public static void deleteRenderbuffer(int renderbuffer) { EXTFramebufferObject.glDeleteRenderbuffersEXT(renderbuffer); }
    public static void deleteFramebuffer(int framebuffer) { EXTFramebufferObject.glDeleteFramebuffersEXT(framebuffer); }
    /**
     * Returns a new framebuffer name; in GL the object behind a generated name is created when it
     * is first bound.
     */
    public static int genFramebuffer() { return EXTFramebufferObject.glGenFramebuffersEXT(); }
    public static int genRenderbuffer() { return EXTFramebufferObject.glGenRenderbuffersEXT(); }
    /**
     * Allocates storage for the renderbuffer currently bound to target, so bindRenderbuffer must
     * come first.
     */
    public static void renderbufferStorage(int target, int internalformat, int width, int height) { EXTFramebufferObject.glRenderbufferStorageEXT(target, internalformat, width, height); }
    public static void framebufferRenderbuffer(int target, int attachment, int renderbuffertarget, int renderbuffer) { EXTFramebufferObject.glFramebufferRenderbufferEXT(target, attachment, renderbuffertarget, renderbuffer); }
    /**
     * Returns GL_FRAMEBUFFER_COMPLETE_EXT when the bound framebuffer can be drawn to; any other
     * value means an attachment or format problem.
     */
    public static int checkFramebufferStatus(int target) { return EXTFramebufferObject.glCheckFramebufferStatusEXT(target); }
    /**
     * Attaches one mipmap level of a texture; level 0 is the full-size image.
     */
    public static void framebufferTexture2D(int target, int attachment, int textarget, int texture, int level) { EXTFramebufferObject.glFramebufferTexture2DEXT(target, attachment, textarget, texture, level); }
}
