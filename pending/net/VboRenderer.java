/*
 * Draws the queued render chunks for one layer: for each chunk it saves the matrix, positions the
 * chunk, binds that chunk's buffer for the layer, sets the vertex pointers and draws, then resets
 * GL state and empties the queue.
 */
package net;

import java.util.Iterator;

import org.lwjgl.opengl.GL11;

public class VboRenderer extends ShapeRenderer {
   private static final String decodedText;

   static {
      // Decodes the obfuscated string constant
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      int key = 80;
      boolean decoding = length <= 1;

      // The flag alternates passes: a true pass changes chars[index] using key XOR a mask picked
      // by index % 7, and a false pass ends the loop once index reaches length.
      while (true) {
         if (decoding) {
            int mask;
            switch (index % 7) {
               case 0:
                  mask = 26;
                  break;
               case 1:
                  mask = 41;
                  break;
               case 2:
                  mask = 3;
                  break;
               case 3:
                  mask = 25;
                  break;
               case 4:
                  mask = 111;
                  break;
               case 5:
                  mask = 115;
                  break;
               default:
                  mask = 121;
                  break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
            decoding = false;
            continue;
         }

         if (length <= index) {
            decodedText = new String(chars).intern();
            break;
         }

         decoding = true;
      }
   }

   @Override
   public void render(RenderLayer layer) {
      // Nothing is drawn, and the queue is left as it is, unless dirty is set.
      if (this.dirty) {
         Iterator iterator = ListUtil.iterator(this.items);

         while(IteratorUtil.hasNext(iterator)) {
            RenderChunk chunk = (RenderChunk)IteratorUtil.next(iterator);
            ChunkBuffer buffer = ChunkBufferLookup.getBuffer(chunk, layer.ordinal());
            // The push and pop around each chunk undo whatever matrix change renderItem makes
            // before the next chunk is handled.
            GlStateManager.pushMatrix();
            this.renderItem(chunk);
            ChunkBufferLookup.prepare(chunk);
            BufferDrawer.bind(buffer);
            this.setupVertexPointers();
            // Mode 7 equals GL11.GL_QUADS, so the buffer is drawn as quads.
            BufferDrawer.draw(buffer, 7);
            GlStateManager.popMatrix();
         }

         GlCalls.setPairParam(GlCapabilityState.baseState, 0);
         GlStateManager.resetStates();
         // Clearing the queue means a second call with no new items draws nothing.
         ListUtil.clear(this.items);
      }

   }

   private void setupVertexPointers() {
      if (ConfigFlags.isVboActive()) {
         VboHelper.drawAll();
      } else {
         // Each vertex is 28 bytes: three position floats at offset 0 (12 bytes), four unsigned
         // color bytes at 12, two texture floats at 16 and two shorts at 24, which end exactly at
         // 28.
         GL11.glVertexPointer(3, GL11.GL_FLOAT, 28, 0L);
         GL11.glColorPointer(4, GL11.GL_UNSIGNED_BYTE, 28, 12L);
         GL11.glTexCoordPointer(2, GL11.GL_FLOAT, 28, 16L);
         GlCalls.deleteTexture(GlCapabilityState.lightmapState);
         GL11.glTexCoordPointer(2, GL11.GL_SHORT, 28, 24L);
         GlCalls.deleteTexture(GlCapabilityState.textureState);
      }

   }
}
