package net;

public class Dispatcher3 {
   /**
    * Forwards the vertex builder unchanged to the renderer's drawMesh method.
    */
   public static void dispatch(VertexArrayRenderer renderer, VertexBuilder builder) {
      renderer.drawMesh(builder);
   }
}
