/*
 * Static gateway for image files and texture work. The first two methods read and write images
 * through ImageIO, and the rest forward to TextureManager3 to create, delete, bind and upload
 * textures and pixels. Two upload paths also read the shared init counter in Gfx, so their side
 * effects depend on that counter and on whether Logger2 has an active instance.
 */
package net;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class ImageHelper {
   /**
    * ImageIO.read returns null, not an exception, when no registered reader recognises the file;
    * real I/O failures surface as IOException.
    */
   public static BufferedImage read(File file) throws IOException {
      return ImageIO.read(file);
   }

   public static void write(BufferedImage image, String format, OutputStream out) throws IOException {
      // The boolean from ImageIO.write, which is false when no writer supports the format, is not
      // returned to the caller.
      ImageIO.write(image, format, out);
   }

   public static void setValue(AbstractTexture texture, int value) {
      TextureManager3.deleteTexture(texture, value);
   }

   public static MultiTexture getValue(AbstractTexture texture) {
      return TextureManager3.getTexture(texture);
   }

   public static int[] newIntArray(int width, int height) {
      return TextureManager3.createTextureBufferFilled(width, height);
   }

   public static void drawPixels(MultiTexture handle, int[] pixels, int width, int height, boolean blur, boolean clamp) {
      TextureManager3.uploadAtlasTextures(handle, pixels, width, height, blur, clamp);
   }

   public static ConnectionHandler newBuffer() {
      return TextureManager3.createWhiteTexture();
   }

   public static void releaseBuffer(MultiTexture handle) {
      TextureManager3.bindTextureUnits(handle);
   }

   public static void setBuffer(ConnectionHandler buffer) {
      TextureManager3.bindSource(buffer);
   }

   public static void renderRow(int textureId, int width, int height, ImageTexture2 texture) {
      TextureManager3.uploadTextureLayers(textureId, width, height, texture);
   }

   public static void renderPixels(int textureId, int[] pixels, int width, int height, ImageTexture2 texture) {
      TextureManager3.updateTexture(textureId, pixels, width, height, texture);
   }

   public static int renderImage(int textureId, BufferedImage image, boolean blur, boolean clamp, ResourceSource source, ResourceId resourceId, MultiTexture handle) {
      // The counter is read before the upload, so the increment below builds on its value at entry
      // and not on any change the upload makes.
      int initState = Gfx.getInitState();
      int result = TextureManager3.uploadImage(textureId, image, blur, clamp, source, resourceId, handle);
      // bumps the shared init counter when no active instance is set
      if(Logger2.active() == null) {
         ++initState;
         Gfx.setInitState(initState);
      }

      return result;
   }

   public static void drawGrid(int[][] mipmaps, int x, int y, int width, int height, boolean blur, boolean clamp) {
      int initState = Gfx.getInitState();
      TextureManager3.uploadMipmapChainIfEnabled(mipmaps, x, y, width, height, blur, clamp);
      // A counter of zero, read before the mipmap upload, returns quietly; any other value leads
      // to a report call after the upload.
      if(initState == 0) {
         return;
      }

      Logger2.report("W7nqvc");
   }

   public static void applyStyle(SourceTexture texture, ResourceId resourceId) {
      TextureManager3.loadAndBind(texture, resourceId);
   }
}
