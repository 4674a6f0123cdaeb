/*
 * Model part that collects boxes, compiles them once into an OpenGL display list and draws that
 * list under its own translation and rotation. It then draws its child parts inside the same
 * transform. render, applyTransform and renderWithPose each compile on first use with the scale
 * they are given, and invalidateDisplayList rebuilds with that same scale. Boxes added after the
 * first compile only show after invalidateDisplayList. Each part registers itself with its model
 * on construction.
 */
package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class ModelPart2 {
   /**
    * Defaults of 64 by 32, overwritten by the constructor with the model's texture size.
    */
   public float textureWidth;
   public float textureHeight;
   /**
    * Texture origin passed to each box created afterwards; addBox replaces it with the offset
    * looked up by name.
    */
   private int textureOffsetX;
   private int textureOffsetY;
   public float offsetX;
   public float offsetY;
   public float offsetZ;
   public float rotateAngleX;
   public float rotateAngleY;
   public float rotateAngleZ;
   /**
    * Set only after glEndList completes; while false, the next draw call compiles.
    */
   private boolean compiled;
   /**
    * 0 means no list has been allocated; once allocated, the id is reused for every recompile.
    */
   private int displayList;
   public boolean mirror;
   public boolean visible;
   /**
    * The part draws only when hidden is false and visible is true.
    */
   public boolean hidden;
   public List quads;
   /**
    * Null until the first addChild; render checks for null before walking it.
    */
   public List children;
   public final String boxName;
   private final EntityState model;
   public float rotationPointX;
   public float rotationPointY;
   public float rotationPointZ;
   public List<ModelBox> boxes;
   public boolean dirty;
   /**
    * Scale captured when the list id is first allocated, and reused by invalidateDisplayList.
    */
   float compileScale;
   private static final String tag;

   static {
      // restores the scrambled string in place, one char at a time
      char[] chars = "".toCharArray();
      int index = 0;

      do {
         int mask;
         switch (index % 7) {
            case 0:
               mask = 47;
               break;
            case 1:
               mask = 71;
               break;
            case 2:
               mask = 24;
               break;
            case 3:
               mask = 14;
               break;
            case 4:
               mask = 66;
               break;
            case 5:
               mask = 95;
               break;
            default:
               mask = 33;
         }

         chars[index] = (char)(chars[index] ^ (122 ^ mask));
         index++;
      } while (index < chars.length);

      tag = new String(chars).intern();
   }

   public ModelPart2(EntityState model) {
      this(model, (String)null);
   }

   public ModelPart2(EntityState model, String boxName) {
      this.boxes = new ArrayList();
      this.textureWidth = 64.0F;
      this.textureHeight = 32.0F;
      this.visible = true;
      this.quads = ListFactory.create();
      this.dirty = false;
      this.model = model;
      // Adds this part to the model's parts list, so every constructed part is listed there.
      ListUtil2.add(model.parts, this);
      this.boxName = boxName;
      this.setTextureSize(model.textureWidth, model.textureHeight);
   }

   public ModelPart2(EntityState model, int textureOffsetX, int textureOffsetY) {
      this(model);
      this.setTextureOffset(textureOffsetX, textureOffsetY);
   }

   public void addChild(ModelPart2 child) {
      if (this.children == null) {
         this.children = ListFactory.create();
      }

      ListUtil2.add(this.children, child);
   }

   public ModelPart2 setTextureOffset(int textureOffsetX, int textureOffsetY) {
      this.textureOffsetX = textureOffsetX;
      this.textureOffsetY = textureOffsetY;
      return this;
   }

   public ModelPart2 addBox(String name, float x, float y, float z, int width, int height, int depth) {
      // A null boxName gives a key starting with the text null, by Java string concatenation.
      name = this.boxName + "" + name;
      TextureOffset offset = RenderCalls2.findByName(this.model, name);
      // The looked-up offset stays set, so later addCuboid calls also use it.
      this.setTextureOffset(offset.x, offset.y);
      ListUtil2.add(this.quads, ShaderHelper.withKey(new BoxModel(this, this.textureOffsetX, this.textureOffsetY, x, y, z, width, height, depth, 0.0F), name));
      return this;
   }

   public ModelPart2 addCuboid(float x, float y, float z, int width, int height, int depth) {
      ListUtil2.add(this.quads, new BoxModel(this, this.textureOffsetX, this.textureOffsetY, x, y, z, width, height, depth, 0.0F));
      return this;
   }

   public ModelPart2 addMirroredCuboid(float x, float y, float z, int width, int height, int depth, boolean mirrored) {
      ListUtil2.add(this.quads, new BoxModel(this, this.textureOffsetX, this.textureOffsetY, x, y, z, width, height, depth, 0.0F, mirrored));
      return this;
   }

   public void addCuboidWithInflation(float x, float y, float z, int width, int height, int depth, float inflation) {
      ListUtil2.add(this.quads, new BoxModel(this, this.textureOffsetX, this.textureOffsetY, x, y, z, width, height, depth, inflation));
   }

   public void setOffset(float offsetX, float offsetY, float offsetZ) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.offsetZ = offsetZ;
   }

   public void render(float scale) {
      if (!this.hidden && this.visible) {
         if (!this.compiled) {
            this.compileDisplayList(scale);
         }

         // Moves to the rotation point first; the final translate moves back, so the caller's
         // matrix is restored whichever branch runs.
         GlStateManager.translate(this.rotationPointX, this.rotationPointY, this.rotationPointZ);
         // Without rotation no push or pop is needed: the offset translation is undone by hand
         // after the list and children draw.
         if (this.rotateAngleX == 0.0F && this.rotateAngleY == 0.0F && this.rotateAngleZ == 0.0F) {
            if (this.offsetX != 0.0F || this.offsetY != 0.0F || this.offsetZ != 0.0F) {
               GlStateManager.translate(this.offsetX * scale, this.offsetY * scale, this.offsetZ * scale);
               GlStateManager.callList(this.displayList);
               if (this.children != null) {
                  Iterator iterator = ListUtil2.iterator(this.children);

                  while (IteratorUtil.hasNext(iterator)) {
                     ModelPart2 child = (ModelPart2)IteratorUtil.next(iterator);
                     child.render(scale);
                  }
               }

               GlStateManager.translate(-this.offsetX * scale, -this.offsetY * scale, -this.offsetZ * scale);
            } else {
               GlStateManager.callList(this.displayList);
               if (this.children != null) {
                  Iterator iterator = ListUtil2.iterator(this.children);

                  while (IteratorUtil.hasNext(iterator)) {
                     ModelPart2 child = (ModelPart2)IteratorUtil.next(iterator);
                     child.render(scale);
                  }
               }
            }
         } else {
            // With rotation the matrix is pushed, so popMatrix undoes the offset and rotations
            // together; children inherit both.
            GlStateManager.pushMatrix();
            GlStateManager.translate(this.offsetX * scale, this.offsetY * scale, this.offsetZ * scale);
            this.applyRotations();
            GlStateManager.callList(this.displayList);
            if (this.children != null) {
               Iterator iterator = ListUtil2.iterator(this.children);

               while (IteratorUtil.hasNext(iterator)) {
                  ModelPart2 child = (ModelPart2)IteratorUtil.next(iterator);
                  child.render(scale);
               }
            }

            GlStateManager.popMatrix();
         }

         GlStateManager.translate(-this.rotationPointX, -this.rotationPointY, -this.rotationPointZ);
      }
   }

   private void applyRotations() {
      if (this.rotateAngleZ != 0.0F) {
         // Radians become degrees, e.g. a rotateAngleZ of PI/2 gives 90. The order is Z, then Y,
         // then X.
         GlStateManager.rotate(this.rotateAngleZ * (180.0F / (float)Math.PI), 0.0F, 0.0F, 1.0F);
      }

      this.applyYXRotations();
   }

   private void applyYXRotations() {
      float degreesPerRadian = 180.0F / (float)Math.PI;
      if (this.rotateAngleY != 0.0F) {
         GlStateManager.rotate(this.rotateAngleY * (180.0F / (float)Math.PI), 0.0F, 1.0F, 0.0F);
      }

      if (this.rotateAngleX != 0.0F) {
         GlStateManager.rotate(this.rotateAngleX * (180.0F / (float)Math.PI), 1.0F, 0.0F, 0.0F);
      }
   }

   /**
    * Applies the offset and rotations without the rotation point, without drawing and without push
    * or pop, leaving the matrix changed for the caller to draw into.
    */
   public void applyTransform(float scale) {
      if (!this.hidden && this.visible) {
         if (!this.compiled) {
            this.compileDisplayList(scale);
         }

         if (this.rotateAngleX == 0.0F && this.rotateAngleY == 0.0F && this.rotateAngleZ == 0.0F) {
            if (this.offsetX != 0.0F || this.offsetY != 0.0F || this.offsetZ != 0.0F) {
               GlStateManager.translate(this.offsetX * scale, this.offsetY * scale, this.offsetZ * scale);
            }
         } else {
            GlStateManager.translate(this.offsetX * scale, this.offsetY * scale, this.offsetZ * scale);
            this.applyRotations();
         }
      }
   }

   public void renderWithPose(float scale) {
      if (!this.hidden && this.visible) {
         if (!this.compiled) {
            this.compileDisplayList(scale);
         }

         // Rotation order here is Y, X, then Z, unlike render's Z, Y, X, and neither the rotation
         // point nor children are used.
         GlStateManager.pushMatrix();
         GlStateManager.translate(this.offsetX * scale, this.offsetY * scale, this.offsetZ * scale);
         this.applyYXRotations();
         if (this.rotateAngleZ != 0.0F) {
            GlStateManager.rotate(this.rotateAngleZ * (180.0F / (float)Math.PI), 0.0F, 0.0F, 1.0F);
         }

         GlStateManager.callList(this.displayList);
         GlStateManager.popMatrix();
      }
   }

   public void addPolygonCuboid(float x, float y, float z, int width, int height, int depth, float inflation) {
      // Goes into boxes, which compile after all quads.
      ListUtil2.add(this.boxes, new ModelBox(this, this.textureOffsetX, this.textureOffsetY, x, y, z, width, height, depth, inflation));
   }

   public boolean isCompiled() {
      return this.compiled;
   }

   public int getDisplayList() {
      return this.displayList;
   }

   public void invalidateDisplayList() {
      // Only a part that has compiled before is rebuilt, immediately and at compileScale; an
      // uncompiled one waits for its first draw.
      if (this.compiled) {
         this.compiled = false;
         this.compileDisplayList(this.compileScale);
      }
   }

   private void compileDisplayList(float scale) {
      // Allocates the id once; a later call with a different scale recompiles at that scale but
      // leaves compileScale unchanged.
      if (this.displayList == 0) {
         this.compileScale = scale;
         this.displayList = BufferUtils2.getCapacity(1);
      }

      // GL_COMPILE records the quads and boxes into the list without drawing them.
      GL11.glNewList(this.displayList, GL11.GL_COMPILE);
      Tessellator tessellator = RenderBackend.getTessellator();
      VertexBuilder buffer = RenderBackend.getBuffer(tessellator);
      Iterator quadIterator = ListUtil2.iterator(this.quads);

      while (IteratorUtil.hasNext(quadIterator)) {
         BoxModel quad = (BoxModel)IteratorUtil.next(quadIterator);
         // Each quad is emitted with the compile scale, so that scale stays fixed in the list
         // until it is rebuilt.
         ShaderHelper.apply(quad, buffer, scale);
      }

      Iterator boxIterator = ListUtil2.iterator(this.boxes);

      while (IteratorUtil.hasNext(boxIterator)) {
         ModelBox box = (ModelBox)IteratorUtil.next(boxIterator);
         BoxRendererFacade.setLevel(box, RenderBackend.getTessellator(), scale);
      }

      GL11.glEndList();
      this.compiled = true;
   }

   /**
    * Converts to float and returns this for chaining.
    */
   public ModelPart2 setTextureSize(int textureWidth, int textureHeight) {
      this.textureWidth = (float)textureWidth;
      this.textureHeight = (float)textureHeight;
      return this;
   }
}
