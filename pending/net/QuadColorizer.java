/*
 * Computes a packed color and a brightness factor for each corner of one block face. It samples
 * the four blocks beside the face, the four diagonal corners when needed, and the center.
 * computeQuadColors writes its results into two four-slot arrays owned by the instance, indexed
 * through VertexOrder for the given facing. The static getters return those same arrays, so
 * callers must read them after a call and before the next call overwrites them. Flag bit 0 moves
 * sampling to the block in front of the face. Flag bit 1, together with the face's smooth setting,
 * replaces plain corner averages with blends weighted by the shading array.
 */
package net;

import java.util.BitSet;

public class QuadColorizer {
   /**
    * Brightness per output corner. Slot indices come from VertexOrder.corner0 to corner3, not from
    * sampling order, and the array is reused on every call.
    */
   private final float[] brightnessFactors = new float[4];
   /**
    * Packed color per output corner, filled through the same slot mapping as brightnessFactors and
    * overwritten on every call.
    */
   private final int[] packedColors = new int[4];
   private static final String decodedValue;

   public QuadColorizer(BlockRenderer renderer) {
   }

   public QuadColorizer() {
   }

   /**
    * The shading array must cover every index named in offsets.edgeA through edgeD. Only bits 0
    * and 1 of flags are read.
    */
   public void computeQuadColors(WorldView world, Block block, GridPosition pos, Direction facing, float[] shading, BitSet flags) {
      // With bit 0 set, samples are taken around the neighbor in front of the face; otherwise they
      // are taken around pos itself.
      GridPosition basePos = BitSetUtils.getBit(flags, 0) ? BlockPosUtil.offset(pos, facing) : pos;
      FaceOffsets offsets = EnumLookupHelper.lookupState(facing);
      // The four steps from the facing's offsets give the positions beside basePos, which feed the
      // color, depth and falling tests below.
      GridPosition side0Pos = BlockPosUtil.offset(basePos, offsets.steps[0]);
      GridPosition side1Pos = BlockPosUtil.offset(basePos, offsets.steps[1]);
      GridPosition side2Pos = BlockPosUtil.offset(basePos, offsets.steps[2]);
      GridPosition side3Pos = BlockPosUtil.offset(basePos, offsets.steps[3]);
      // Each side's color is what ItemHelper3.getWeakOutput returns for the rendered block at that
      // side. A zero result is treated later as missing by averageColor.
      int side0Color = ItemHelper3.getWeakOutput(block, world, side0Pos);
      int side1Color = ItemHelper3.getWeakOutput(block, world, side1Pos);
      int side2Color = ItemHelper3.getWeakOutput(block, world, side2Pos);
      int side3Color = ItemHelper3.getWeakOutput(block, world, side3Pos);
      // Each side's depth comes from the speed factor of the block actually at that side, passed
      // through RenderHelper6.getDepth.
      float side0Depth = RenderHelper6.getDepth(ItemHelper3.getSpeedFactor(BlockStateUtil3.toBlock(BlockAccessHelper.getState(world, side0Pos))));
      float side1Depth = RenderHelper6.getDepth(ItemHelper3.getSpeedFactor(BlockStateUtil3.toBlock(BlockAccessHelper.getState(world, side1Pos))));
      float side2Depth = RenderHelper6.getDepth(ItemHelper3.getSpeedFactor(BlockStateUtil3.toBlock(BlockAccessHelper.getState(world, side2Pos))));
      float side3Depth = RenderHelper6.getDepth(ItemHelper3.getSpeedFactor(BlockStateUtil3.toBlock(BlockAccessHelper.getState(world, side3Pos))));
      // The falling test looks one more step along facing from each side, so it checks the block
      // in front of that side, not the side block itself.
      boolean side0Falling = ItemHelper3.isFalling(BlockStateUtil3.toBlock(BlockAccessHelper.getState(world, BlockPosUtil.offset(side0Pos, facing))));
      boolean side1Falling = ItemHelper3.isFalling(BlockStateUtil3.toBlock(BlockAccessHelper.getState(world, BlockPosUtil.offset(side1Pos, facing))));
      boolean side2Falling = ItemHelper3.isFalling(BlockStateUtil3.toBlock(BlockAccessHelper.getState(world, BlockPosUtil.offset(side2Pos, facing))));
      boolean side3Falling = ItemHelper3.isFalling(BlockStateUtil3.toBlock(BlockAccessHelper.getState(world, BlockPosUtil.offset(side3Pos, facing))));
      float corner02Depth;
      int corner02Color;
      // A diagonal corner is sampled only when either side bordering it is falling; otherwise it
      // reuses side 0's depth and color, saving two world lookups. For example, if sides 0 and 2
      // are both not falling, corner02 takes side0Depth and side0Color.
      if (!side2Falling && !side0Falling) {
         corner02Depth = side0Depth;
         corner02Color = side0Color;
      } else {
         // The diagonal is reached by stepping from side 0 along step 2.
         GridPosition cornerPos = BlockPosUtil.offset(side0Pos, offsets.steps[2]);
         corner02Depth = RenderHelper6.getDepth(ItemHelper3.getSpeedFactor(BlockStateUtil3.toBlock(BlockAccessHelper.getState(world, cornerPos))));
         corner02Color = ItemHelper3.getWeakOutput(block, world, cornerPos);
      }

      float corner03Depth;
      int corner03Color;
      if (!side3Falling && !side0Falling) {
         corner03Depth = side0Depth;
         corner03Color = side0Color;
      } else {
         GridPosition cornerPos = BlockPosUtil.offset(side0Pos, offsets.steps[3]);
         corner03Depth = RenderHelper6.getDepth(ItemHelper3.getSpeedFactor(BlockStateUtil3.toBlock(BlockAccessHelper.getState(world, cornerPos))));
         corner03Color = ItemHelper3.getWeakOutput(block, world, cornerPos);
      }

      float corner12Depth;
      int corner12Color;
      // The corners on side 1 follow the same rule but reuse side 1's values.
      if (!side2Falling && !side1Falling) {
         corner12Depth = side1Depth;
         corner12Color = side1Color;
      } else {
         GridPosition cornerPos = BlockPosUtil.offset(side1Pos, offsets.steps[2]);
         corner12Depth = RenderHelper6.getDepth(ItemHelper3.getSpeedFactor(BlockStateUtil3.toBlock(BlockAccessHelper.getState(world, cornerPos))));
         corner12Color = ItemHelper3.getWeakOutput(block, world, cornerPos);
      }

      float corner13Depth;
      int corner13Color;
      if (!side3Falling && !side1Falling) {
         corner13Depth = side1Depth;
         corner13Color = side1Color;
      } else {
         GridPosition cornerPos = BlockPosUtil.offset(side1Pos, offsets.steps[3]);
         corner13Depth = RenderHelper6.getDepth(ItemHelper3.getSpeedFactor(BlockStateUtil3.toBlock(BlockAccessHelper.getState(world, cornerPos))));
         corner13Color = ItemHelper3.getWeakOutput(block, world, cornerPos);
      }

      // The color at pos is only the default. It is replaced by the color in front of the face
      // whenever bit 0 is set or the front block is not liquid, so it survives only when a liquid
      // is in front and bit 0 is clear.
      int centerColor = ItemHelper3.getWeakOutput(block, world, pos);
      if (BitSetUtils.getBit(flags, 0) || !ItemHelper3.isLiquid(BlockStateUtil3.toBlock(BlockAccessHelper.getState(world, BlockPosUtil.offset(pos, facing))))) {
         centerColor = ItemHelper3.getWeakOutput(block, world, BlockPosUtil.offset(pos, facing));
      }

      // When bit 0 is clear, basePos equals pos, so both branches read the block at basePos.
      float centerDepth = RenderHelper6.getDepth(BitSetUtils.getBit(flags, 0) ? ItemHelper3.getSpeedFactor(BlockStateUtil3.toBlock(BlockAccessHelper.getState(world, basePos))) : ItemHelper3.getSpeedFactor(BlockStateUtil3.toBlock(BlockAccessHelper.getState(world, pos))));
      VertexOrder order = VertexOrder.forDirection(facing);
      // Each vertex depth is the plain mean of the two sides meeting there, their corner and the
      // center. For example, 0.2, 0.4, 0.6 and 0.8 give 2.0 * 0.25 = 0.5.
      float vertexDepth0 = (side3Depth + side0Depth + corner03Depth + centerDepth) * 0.25F;
      float vertexDepth1 = (side2Depth + side0Depth + corner02Depth + centerDepth) * 0.25F;
      float vertexDepth2 = (side2Depth + side1Depth + corner12Depth + centerDepth) * 0.25F;
      float vertexDepth3 = (side3Depth + side1Depth + corner13Depth + centerDepth) * 0.25F;
      // Smooth mode needs both flag bit 1 and the facing's smooth setting; if either is missing,
      // the plain path below runs.
      if (BitSetUtils.getBit(flags, 1) && offsets.smooth) {
         // Each weight is the product of two shading entries chosen by the edge tables. Weights A0
         // to A3 serve output corner 0, B serves corner 1, C corner 2 and D corner 3.
         float weightA0 = shading[offsets.edgeA[0].index] * shading[offsets.edgeA[1].index];
         float weightA1 = shading[offsets.edgeA[2].index] * shading[offsets.edgeA[3].index];
         float weightA2 = shading[offsets.edgeA[4].index] * shading[offsets.edgeA[5].index];
         float weightA3 = shading[offsets.edgeA[6].index] * shading[offsets.edgeA[7].index];
         float weightB0 = shading[offsets.edgeB[0].index] * shading[offsets.edgeB[1].index];
         float weightB1 = shading[offsets.edgeB[2].index] * shading[offsets.edgeB[3].index];
         float weightB2 = shading[offsets.edgeB[4].index] * shading[offsets.edgeB[5].index];
         float weightB3 = shading[offsets.edgeB[6].index] * shading[offsets.edgeB[7].index];
         float weightC0 = shading[offsets.edgeC[0].index] * shading[offsets.edgeC[1].index];
         float weightC1 = shading[offsets.edgeC[2].index] * shading[offsets.edgeC[3].index];
         float weightC2 = shading[offsets.edgeC[4].index] * shading[offsets.edgeC[5].index];
         float weightC3 = shading[offsets.edgeC[6].index] * shading[offsets.edgeC[7].index];
         float weightD0 = shading[offsets.edgeD[0].index] * shading[offsets.edgeD[1].index];
         float weightD1 = shading[offsets.edgeD[2].index] * shading[offsets.edgeD[3].index];
         float weightD2 = shading[offsets.edgeD[4].index] * shading[offsets.edgeD[5].index];
         float weightD3 = shading[offsets.edgeD[6].index] * shading[offsets.edgeD[7].index];
         // An output corner's brightness is a weighted sum of all four vertex depths, not just its
         // own vertex. The weights are not rescaled here, so their total sets the overall level.
         this.brightnessFactors[VertexOrder.corner0(order)] = vertexDepth0 * weightA0 + vertexDepth1 * weightA1 + vertexDepth2 * weightA2 + vertexDepth3 * weightA3;
         this.brightnessFactors[VertexOrder.corner1(order)] = vertexDepth0 * weightB0 + vertexDepth1 * weightB1 + vertexDepth2 * weightB2 + vertexDepth3 * weightB3;
         this.brightnessFactors[VertexOrder.corner2(order)] = vertexDepth0 * weightC0 + vertexDepth1 * weightC1 + vertexDepth2 * weightC2 + vertexDepth3 * weightC3;
         this.brightnessFactors[VertexOrder.corner3(order)] = vertexDepth0 * weightD0 + vertexDepth1 * weightD1 + vertexDepth2 * weightD2 + vertexDepth3 * weightD3;
         // Colors are handled the same way: first the four plain vertex averages, then a blend of
         // those averages using each corner's weights.
         int mixedColor0 = this.averageColor(side3Color, side0Color, corner03Color, centerColor);
         int mixedColor1 = this.averageColor(side2Color, side0Color, corner02Color, centerColor);
         int mixedColor2 = this.averageColor(side2Color, side1Color, corner12Color, centerColor);
         int mixedColor3 = this.averageColor(side3Color, side1Color, corner13Color, centerColor);
         this.packedColors[VertexOrder.corner0(order)] = this.blendColors(mixedColor0, mixedColor1, mixedColor2, mixedColor3, weightA0, weightA1, weightA2, weightA3);
         this.packedColors[VertexOrder.corner1(order)] = this.blendColors(mixedColor0, mixedColor1, mixedColor2, mixedColor3, weightB0, weightB1, weightB2, weightB3);
         this.packedColors[VertexOrder.corner2(order)] = this.blendColors(mixedColor0, mixedColor1, mixedColor2, mixedColor3, weightC0, weightC1, weightC2, weightC3);
         this.packedColors[VertexOrder.corner3(order)] = this.blendColors(mixedColor0, mixedColor1, mixedColor2, mixedColor3, weightD0, weightD1, weightD2, weightD3);
      } else {
         // Without smoothing, output corner n takes vertex n's averaged color and depth directly,
         // stored at VertexOrder's slot for n.
         this.packedColors[VertexOrder.corner0(order)] = this.averageColor(side3Color, side0Color, corner03Color, centerColor);
         this.packedColors[VertexOrder.corner1(order)] = this.averageColor(side2Color, side0Color, corner02Color, centerColor);
         this.packedColors[VertexOrder.corner2(order)] = this.averageColor(side2Color, side1Color, corner12Color, centerColor);
         this.packedColors[VertexOrder.corner3(order)] = this.averageColor(side3Color, side1Color, corner13Color, centerColor);
         this.brightnessFactors[VertexOrder.corner0(order)] = vertexDepth0;
         this.brightnessFactors[VertexOrder.corner1(order)] = vertexDepth1;
         this.brightnessFactors[VertexOrder.corner2(order)] = vertexDepth2;
         this.brightnessFactors[VertexOrder.corner3(order)] = vertexDepth3;
      }

   }

   /**
    * Zero inputs count as missing and take the fallback's value, which pulls the mean toward the
    * center color. Operator precedence gives (sum >> 2) & 0x00FF00FF. With 8-bit fields at bits
    * 16–23 and 0–7, the sum of four values never reaches the other field, and the mask drops the
    * bits the shift moves into the gap. For example, 0, 0x00100020 and 0x00100020 with fallback
    * 0x00300040 sum to 0x008000C0, giving 0x00200030.
    */
   private int averageColor(int first, int second, int third, int fallback) {
      if (first == 0) {
         first = fallback;
      }

      if (second == 0) {
         second = fallback;
      }

      if (third == 0) {
         third = fallback;
      }

      return first + second + third + fallback >> 2 & 16711935;
   }

   /**
    * Only the fields at bits 16–23 and 0–7 are blended; all other bits are dropped. Each field's
    * weighted sum is truncated to int, and & 255 keeps its low 8 bits. For example, field values
    * 100 and 200 with weights 0.5 and 0.5, and zero weight for the others, give 150.
    */
   private int blendColors(int first, int second, int third, int fourth, float firstWeight, float secondWeight, float thirdWeight, float fourthWeight) {
      int high = (int)((float)(first >> 16 & 255) * firstWeight + (float)(second >> 16 & 255) * secondWeight + (float)(third >> 16 & 255) * thirdWeight + (float)(fourth >> 16 & 255) * fourthWeight) & 255;
      int low = (int)((float)(first & 255) * firstWeight + (float)(second & 255) * secondWeight + (float)(third & 255) * thirdWeight + (float)(fourth & 255) * fourthWeight) & 255;
      return high << 16 | low;
   }

   /**
    * Returns the instance's own array, not a copy, so its contents change on the next
    * computeQuadColors call. Before any call, every slot is zero.
    */
   static int[] getPackedColors(QuadColorizer colorizer) {
      return colorizer.packedColors;
   }

   /**
    * Shares the instance's brightness array the same way getPackedColors shares the color array.
    */
   static float[] getBrightnessFactors(QuadColorizer colorizer) {
      return colorizer.brightnessFactors;
   }

   // Decodes the stored constant with a rotating XOR key.
   static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      int limit = length;
      char[] buffer = chars;
      int seed = 91;
      int state;
      if (length <= 1) {
         state = 0;
      } else {
         state = 1;
      }

      while(true) {
         if (state == 0) {
            int key = seed;
            char[] source = buffer;
            int position = index;

            while(true) {
               char[] target = source;
               int targetPosition = position;
               int targetKey = key;
               char current = source[position];
               int mask;
               switch (index % 7) {
                  case 0:
                     mask = 114;
                     break;
                  case 1:
                     mask = 7;
                     break;
                  case 2:
                     mask = 87;
                     break;
                  case 3:
                     mask = 35;
                     break;
                  case 4:
                     mask = 35;
                     break;
                  case 5:
                     mask = 105;
                     break;
                  default:
                     mask = 109;
                     break;
               }

               target[targetPosition] = (char)(current ^ (targetKey ^ mask));
               ++index;
               if (seed != 0) {
                  break;
               }

               key = seed;
               source = buffer;
               position = seed;
            }

            state = 1;
            continue;
         }

         if (limit <= index) {
            decodedValue = new String(buffer).intern();
            break;
         }

         state = 0;
      }
   }
}
