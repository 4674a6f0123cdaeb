/*
 * Static one-line forwarders that call the matching instance method on a Style or on a
 * VertexBuilder, with the receiver passed as the first argument. Most Style forwarders return the
 * Style that the instance method returns, and most vertex forwarders return the builder's result
 * so calls can be chained. Several pairs reach the same target: begin and setMode both call begin,
 * setOffset and setTranslation both call setOffset, and vertex and pos both call vertex. The class
 * also keeps a static Logger2 array that is written through setBuffers and read through
 * getBuffers.
 */
package net;

public class BufferHelper {
   public static Style withStyle(Style style, StyleOption arg) {
      return style.withStyle(arg);
   }

   public static Style withName(Style style, String arg) {
      return style.withName(arg);
   }

   /**
    * Calls withFormat and discards the Style it returns, so a caller sees a change only if
    * withFormat alters this style in place; use withFormat below to get the returned style.
    */
   public static void setStyle(Style style, ChatColor2 color) {
      style.withFormat(color);
   }

   public static Style withFormat(Style style, ChatColor2 arg) {
      return style.withFormat(arg);
   }

   public static Style invert(Style style) {
      return style.invert();
   }

   public static StyleKey getHandle(Style style) {
      return style.getHandle();
   }

   public static boolean isValid(Style style) {
      return style.isValid();
   }

   public static Style withToggle(Style style, Boolean arg) {
      return style.withToggle(arg);
   }

   public static Style combine(Style style, Style arg) {
      return style.combine(arg);
   }

   public static Style withKey(Style style, StyleKey arg) {
      return style.withKey(arg);
   }

   public static Style withVisible(Style style, Boolean arg) {
      return style.withVisible(arg);
   }

   public static Style withActive(Style style, Boolean arg) {
      return style.withActive(arg);
   }

   public static Style withLocked(Style style, Boolean arg) {
      return style.withLocked(arg);
   }

   public static Style copy(Style style) {
      return style.copy();
   }

   public static String getText(Style style) {
      return style.getText();
   }

   public static StyleOption getStyle(Style style) {
      return style.getStyle();
   }

   public static String getLabel(Style style) {
      return style.getLabel();
   }

   // Vertex forwarders: the block, chunk and entity renderers call these on a VertexBuilder.

   public static void begin(VertexBuilder builder, int mode, BufferAllocator format) {
      builder.begin(mode, format);
   }

   /**
    * Same call as begin, so the mode and format arguments have the same meaning here.
    */
   public static void setMode(VertexBuilder builder, int mode, BufferAllocator format) {
      builder.begin(mode, format);
   }

   public static void setOffset(VertexBuilder builder, double x, double y, double z) {
      builder.setOffset(x, y, z);
   }

   /**
    * Same call as setOffset; either name sets the offset applied to positions that are added
    * later.
    */
   public static void setTranslation(VertexBuilder builder, double x, double y, double z) {
      builder.setOffset(x, y, z);
   }

   public static void sortQuads(VertexBuilder builder, float x, float y, float z) {
      builder.sortQuads(x, y, z);
   }

   public static BufferState getState(VertexBuilder builder) {
      return builder.getState();
   }

   public static void finish(VertexBuilder builder) {
      builder.finish();
   }

   /**
    * Hands the state to setState, the counterpart of getState above.
    */
   public static void setSprite(VertexBuilder builder, BufferState state) {
      builder.setState(state);
   }

   public static void setLayer(VertexBuilder builder, RenderLayer layer) {
      builder.setRenderLayer(layer);
   }

   /**
    * The int array goes to putRawInts unchanged, so it must already use the layout the builder's
    * current format expects.
    */
   public static void setVertexData(VertexBuilder builder, int[] data) {
      builder.putRawInts(data);
   }

   /**
    * The four ints reach setQuadInts in the order they are given, first through fourth.
    */
   public static void setBrightnessQuad(VertexBuilder builder, int first, int second, int third, int fourth) {
      builder.setQuadInts(first, second, third, fourth);
   }

   /**
    * vertexFromEnd is passed through unchanged and picks a vertex counted back from the most
    * recently added one.
    */
   public static void setShadedVertex(VertexBuilder builder, float red, float green, float blue, int vertexFromEnd) {
      builder.multiplyColor(red, green, blue, vertexFromEnd);
   }

   public static void setScaledColor(VertexBuilder builder, float red, float green, float blue) {
      builder.setColorRgb(red, green, blue);
   }

   public static void setNormal(VertexBuilder builder, int x, int y, int z) {
      builder.normal(x, y, z);
   }

   public static VertexBuilder vertex(VertexBuilder builder, double x, double y, double z) {
      return builder.vertex(x, y, z);
   }

   public static VertexBuilder pos(VertexBuilder builder, double x, double y, double z) {
      return builder.vertex(x, y, z);
   }

   /**
    * Maps the texture coordinates u and v to the builder's vertex2d call.
    */
   public static VertexBuilder texCoord(VertexBuilder builder, float u, float v) {
      return builder.vertex2d(u, v);
   }

   public static VertexBuilder color(VertexBuilder builder, float red, float green, float blue, float alpha) {
      return builder.color(red, green, blue, alpha);
   }

   /**
    * Takes int channels and calls colorRgba, while color above takes float channels.
    */
   public static VertexBuilder colorInt(VertexBuilder builder, int red, int green, int blue, int alpha) {
      return builder.colorRgba(red, green, blue, alpha);
   }

   public static VertexBuilder normal(VertexBuilder builder, float x, float y, float z) {
      return builder.putNormal(x, y, z);
   }

   /**
    * Calls nextVertex, which closes the vertex built by the preceding vertex, color and normal
    * calls.
    */
   public static void endVertex(VertexBuilder builder) {
      builder.nextVertex();
   }

   /** The hover event a style holds (what withStyle sets; an entity's name carries its own). */
   public static StyleOption getHoverEvent(Style style) {
      // Returns the same value as getStyle.
      return style.getStyle();
   }

   /**
    * Stores the given array reference as it is, and getBuffers returns that same reference.
    */
   public static void setBuffers(Logger2[] value) {
      BufferHelper.buffers = value;
   }

   public static Logger2[] getBuffers() {
      return buffers;
   }

   /**
    * Shared static storage for every caller, and null until setBuffers assigns it.
    */
   private static Logger2[] buffers;

   static {
      if (getBuffers() != null) {
         setBuffers(new Logger2[2]);
      }

   }
}
