package net;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.BitSet;

import org.lwjgl.opengl.GL11;

public class VertexBuilder {
   private ByteBuffer byteBuffer;
   public IntBuffer intView;
   private ShortBuffer shortView;
   public FloatBuffer floatView;
   public int vertexCount;
   private VertexElement currentElement;
   private int elementIndex;
   private BufferAllocator format;
   public int drawMode;
   private double offsetX;
   private double offsetY;
   private double offsetZ;
   private boolean building;
   private RenderLayer renderLayer = null;
   private boolean[] texturesSeen = new boolean[256];
   private Sprite[] sprites = null;
   private Sprite[] savedSprites = null;
   private Sprite currentSprite = null;
   private boolean colorDisabled;
   public QuadVertexState sink;
   private static final String decodedKey;
   private static final String[] encodedStrings;
   private static final String[] decodedStrings;

   static {
      // Builds the encoded string table from two packed sources, each split into length-prefixed chunks.
      String[] strings = new String[6];
      int count = 0;
      String data = "";
      int dataLength = "".length();
      char chunkLength = '\u0011';
      int pos = -1;
      int key = 60;
      boolean secondPart = false;

      while(true) {
         ++pos;
         String chunk = data.substring(pos, pos + chunkLength);
         char[] chars = chunk.toCharArray();
         int index = 0;

         // Each chunk is run through the mask at least once, even when it is shorter than two chars.
         do {
            int mask;
            switch(index % 7) {
            case 0:
               mask = 114;
               break;
            case 1:
               mask = 23;
               break;
            case 2:
               mask = 2;
               break;
            case 3:
               mask = 19;
               break;
            case 4:
               mask = 106;
               break;
            case 5:
               mask = 12;
               break;
            default:
               mask = 124;
            }

            chars[index] = (char)(chars[index] ^ (key ^ mask));
            ++index;
         } while(index < chars.length);

         strings[count++] = (new String(chars)).intern();
         pos += chunkLength;
         if (pos < dataLength) {
            chunkLength = data.charAt(pos);
         } else if (secondPart) {
            break;
         } else {
            data = "";
            dataLength = "".length();
            chunkLength = '.';
            pos = -1;
            key = 103;
            secondPart = true;
         }
      }

      encodedStrings = strings;
      decodedStrings = new String[6];
      decodedKey = decodeString(-24017, -14571);
   }

   private static float distanceToQuadCenterSq(FloatBuffer buffer, float x, float y, float z, int stride, int offset) {
      float x0 = FloatBufferOps.getFloatAt(buffer, offset);
      float y0 = FloatBufferOps.getFloatAt(buffer, offset + 1);
      float z0 = FloatBufferOps.getFloatAt(buffer, offset + 2);
      float x1 = FloatBufferOps.getFloatAt(buffer, offset + stride);
      float y1 = FloatBufferOps.getFloatAt(buffer, offset + stride + 1);
      float z1 = FloatBufferOps.getFloatAt(buffer, offset + stride + 2);
      float x2 = FloatBufferOps.getFloatAt(buffer, offset + stride * 2);
      float y2 = FloatBufferOps.getFloatAt(buffer, offset + stride * 2 + 1);
      float z2 = FloatBufferOps.getFloatAt(buffer, offset + stride * 2 + 2);
      float x3 = FloatBufferOps.getFloatAt(buffer, offset + stride * 3);
      float y3 = FloatBufferOps.getFloatAt(buffer, offset + stride * 3 + 1);
      float z3 = FloatBufferOps.getFloatAt(buffer, offset + stride * 3 + 2);
      float dx = 0.25F * (x0 + x1 + x2 + x3) - x;
      float dy = 0.25F * (y0 + y1 + y2 + y3) - y;
      float dz = 0.25F * (z0 + z1 + z2 + z3) - z;
      return dx * dx + dy * dy + dz * dz;
   }

   public VertexBuilder(int bufferSize) {
      if (ConfigFlags.isExtendedFormat()) {
         bufferSize *= 2;
      }

      this.byteBuffer = BufferUtils2.getByteBuffer(bufferSize *= 4);
      this.intView = ByteBufferOps.asIntBuffer(this.byteBuffer);
      this.shortView = ByteBufferOps.asShortBuffer(this.byteBuffer);
      this.floatView = ByteBufferOps.asFloatBuffer(this.byteBuffer);
      PacketSenders.closePacket(this);
   }

   private void growBuffer(int needed) {
      if (ConfigFlags.isExtendedFormat()) {
         needed *= 2;
      }

      if (needed > IntBufferOps.remaining(this.intView)) {
         int oldCapacity = ByteBufferOps.capacity(this.byteBuffer);
         int remainder = oldCapacity % 2097152;
         // grows in steps of 2097152 bytes
         int newCapacity = remainder + (((IntBufferOps.position(this.intView) + needed) * 4 - remainder) / 2097152 + 1) * 2097152;
         Log.write(LoggerProvider.getLogger(), StringUtil.appendString(StringUtil.appendInt(StringUtil.appendString(StringUtil.appendInt(StringUtil.appendString(new StringBuilder(), decodeString(-24022, 2190)), oldCapacity), decodeString(-24018, 25548)), newCapacity), decodeString(-24020, -23734)).toString());
         int position = IntBufferOps.position(this.intView);
         ByteBuffer grown = BufferUtils2.getByteBuffer(newCapacity);
         ByteBufferOps.position(this.byteBuffer, 0);
         ByteBufferOps.put(grown, this.byteBuffer);
         ByteBufferOps.rewind(grown);
         this.byteBuffer = grown;
         this.floatView = ByteBufferOps.asFloatBuffer(this.byteBuffer);
         this.intView = ByteBufferOps.asIntBuffer(this.byteBuffer);
         IntBufferOps.position(this.intView, position);
         this.shortView = ByteBufferOps.asShortBuffer(this.byteBuffer);
         ShortBufferOps.position(this.shortView, position << 1);
         if (this.sprites != null) {
            Sprite[] oldSprites = this.sprites;
            this.sprites = new Sprite[this.getCapacity()];
            Clock.arraycopy(oldSprites, 0, this.sprites, 0, MathUtil2.minInt(oldSprites.length, this.sprites.length));
            this.savedSprites = null;
         }
      }

   }

   public void sortQuads(float x, float y, float z) {
      int quadCount = this.vertexCount / 4;
      float[] distances = new float[quadCount];

      int index;
      for(index = 0; index < quadCount; ++index) {
         distances[index] = distanceToQuadCenterSq(this.floatView, (float)(x + this.offsetX), (float)(y + this.offsetY), (float)(z + this.offsetZ), TagListHelper.getTotal(this.format), index * TagListHelper.getSize(this.format));
      }

      Integer[] order = new Integer[distances.length];

      for(index = 0; index < order.length; ++index) {
         order[index] = IntCodec.boxInt(index);
      }

      ArrayUtil.sortWith(order, new FloatIndexComparator(this, distances));
      BitSet done = new BitSet();
      int quadSize = TagListHelper.getSize(this.format);
      int[] saved = new int[quadSize];

      // applies the sorted order in place, one permutation cycle at a time
      for(int current = 0; (current = BitSetUtils.nextClearBit(done, current)) < order.length; ++current) {
         int source = IntCodec.unboxInt(order[current]);
         if (source != current) {
            IntBufferOps.limit(this.intView, quadSize * source + quadSize);
            IntBufferOps.position(this.intView, source * quadSize);
            IntBufferOps.get(this.intView, saved);
            int target = source;

            for(int next = IntCodec.unboxInt(order[source]); target != current; next = IntCodec.unboxInt(order[next])) {
               IntBufferOps.limit(this.intView, quadSize * next + quadSize);
               IntBufferOps.position(this.intView, quadSize * next);
               IntBuffer slice = IntBufferOps.slice(this.intView);
               IntBufferOps.limit(this.intView, quadSize * target + quadSize);
               IntBufferOps.position(this.intView, quadSize * target);
               IntBufferOps.put(this.intView, slice);
               BitSetUtils.setBit(done, target);
               target = next;
            }

            IntBufferOps.limit(this.intView, quadSize * current + quadSize);
            IntBufferOps.position(this.intView, current * quadSize);
            IntBufferOps.put(this.intView, saved);
         }

         BitSetUtils.setBit(done, current);
      }

      IntBufferOps.limit(this.intView, IntBufferOps.capacity(this.intView));
      IntBufferOps.position(this.intView, this.getVertexBytes());
      if (this.sprites != null) {
         Sprite[] sorted = new Sprite[this.vertexCount / 4];
         int quarterStride = TagListHelper.getTotal(this.format) / 4;
         int alignedStride = quarterStride * 4;

         for(int i = 0; i < order.length; ++i) {
            int source = IntCodec.unboxInt(order[i]);
            sorted[i] = this.sprites[source];
         }

         Clock.arraycopy(sorted, 0, this.sprites, 0, sorted.length);
      }

   }

   public BufferState getState() {
      IntBufferOps.rewind(this.intView);
      int size = this.getVertexBytes();
      IntBufferOps.limit(this.intView, size);
      int[] data = new int[size];
      IntBufferOps.get(this.intView, data);
      IntBufferOps.limit(this.intView, IntBufferOps.capacity(this.intView));
      IntBufferOps.position(this.intView, size);
      Sprite[] spriteCopy = null;
      if (this.sprites != null) {
         int quadCount = this.vertexCount / 4;
         spriteCopy = new Sprite[quadCount];
         Clock.arraycopy(this.sprites, 0, spriteCopy, 0, quadCount);
      }

      return new BufferState(data, new BufferAllocator(this.format), spriteCopy);
   }

   public int getVertexBytes() {
      return this.vertexCount * TagListHelper.getTotal(this.format);
   }

   public void setState(BufferState state) {
      IntBufferOps.clear(this.intView);
      int length = BufferStateData.getRawData(state).length;
      this.growBuffer(length);
      IntBufferOps.put(this.intView, BufferStateData.getRawData(state));
      this.vertexCount = state.getVertexCount();
      this.format = new BufferAllocator(state.getFormat());
      if (BufferState.getSprites(state) != null) {
         if (this.sprites == null) {
            this.sprites = this.savedSprites;
         }

         if (this.sprites == null || this.sprites.length < this.getCapacity()) {
            this.sprites = new Sprite[this.getCapacity()];
         }

         Sprite[] stateSprites = BufferState.getSprites(state);
         Clock.arraycopy(stateSprites, 0, this.sprites, 0, stateSprites.length);
      } else if (this.sprites != null) {
         this.savedSprites = this.sprites;
         this.sprites = null;
      }

   }

   public void reset() {
      this.vertexCount = 0;
      this.currentElement = null;
      this.elementIndex = 0;
      this.currentSprite = null;
   }

   public void begin(int mode, BufferAllocator format) {
      if (this.building) {
         throw new IllegalStateException(decodeString(-24021, 13513));
      } else {
         this.building = true;
         this.reset();
         this.drawMode = mode;
         this.format = format;
         this.currentElement = TagListHelper.getElement(this.format, this.elementIndex);
         this.colorDisabled = false;
         ByteBufferOps.limit(this.byteBuffer, ByteBufferOps.capacity(this.byteBuffer));
         if (ConfigFlags.isExtendedFormat()) {
            PacketSenders.resendPacket(this);
         }

         if (Logger2.isEnabled()) {
            if (this.renderLayer == null) {
               return;
            }

            if (this.sprites == null) {
               this.sprites = this.savedSprites;
            }

            if (this.sprites == null || this.sprites.length < this.getCapacity()) {
               this.sprites = new Sprite[this.getCapacity()];
            }
         } else {
            if (this.sprites != null) {
               this.savedSprites = this.sprites;
            }

            this.sprites = null;
         }

      }
   }

   public VertexBuilder vertex2d(double u, double v) {
      if (this.currentSprite != null && this.sprites != null) {
         u = (double)SpriteUtil.getInterpolatedU(this.currentSprite, (float)u);
         v = (double)SpriteUtil.getInterpolatedV(this.currentSprite, (float)v);
         this.sprites[this.vertexCount / 4] = this.currentSprite;
      }

      int offset = this.vertexCount * TagListHelper.getSize(this.format) + TagListHelper.indexOf(this.format, this.elementIndex);
      switch(ElementTypeSwitch.ordinalMap[VertexElements.getType(this.currentElement).ordinal()]) {
      case 1:
         ByteBufferOps.putFloat(this.byteBuffer, offset, (float)u);
         ByteBufferOps.putFloat(this.byteBuffer, offset + 4, (float)v);
         break;
      case 2:
      case 3:
         ByteBufferOps.putInt(this.byteBuffer, offset, (int)u);
         ByteBufferOps.putInt(this.byteBuffer, offset + 4, (int)v);
         break;
      case 4:
      case 5:
         ByteBufferOps.putShort(this.byteBuffer, offset, (short)(int)v);
         ByteBufferOps.putShort(this.byteBuffer, offset + 2, (short)(int)u);
         break;
      case 6:
      case 7:
         ByteBufferOps.put(this.byteBuffer, offset, (byte)(int)v);
         ByteBufferOps.put(this.byteBuffer, offset + 1, (byte)(int)u);
         break;
      default:
         break;
      }

      this.nextElement();
      return this;
   }

   public VertexBuilder putPair(int first, int second) {
      int offset = this.vertexCount * TagListHelper.getSize(this.format) + TagListHelper.indexOf(this.format, this.elementIndex);
      switch(ElementTypeSwitch.ordinalMap[VertexElements.getType(this.currentElement).ordinal()]) {
      case 1:
         ByteBufferOps.putFloat(this.byteBuffer, offset, (float)first);
         ByteBufferOps.putFloat(this.byteBuffer, offset + 4, (float)second);
         break;
      case 2:
      case 3:
         ByteBufferOps.putInt(this.byteBuffer, offset, first);
         ByteBufferOps.putInt(this.byteBuffer, offset + 4, second);
         break;
      case 4:
      case 5:
         ByteBufferOps.putShort(this.byteBuffer, offset, (short)second);
         ByteBufferOps.putShort(this.byteBuffer, offset + 2, (short)first);
         break;
      case 6:
      case 7:
         ByteBufferOps.put(this.byteBuffer, offset, (byte)second);
         ByteBufferOps.put(this.byteBuffer, offset + 1, (byte)first);
         break;
      default:
         break;
      }

      this.nextElement();
      return this;
   }

   public void setQuadInts(int value0, int value1, int value2, int value3) {
      int index = (this.vertexCount - 4) * TagListHelper.getTotal(this.format) + TagListHelper.getAt(this.format, 1) / 4;
      int step = TagListHelper.getSize(this.format) >> 2;
      IntBufferOps.put(this.intView, index, value0);
      IntBufferOps.put(this.intView, index + step, value1);
      IntBufferOps.put(this.intView, index + step * 2, value2);
      IntBufferOps.put(this.intView, index + step * 3, value3);
   }

   public void transformPositions(double x, double y, double z) {
      int stride = TagListHelper.getTotal(this.format);
      int start = (this.vertexCount - 4) * stride;

      for(int vertex = 0; vertex < 4; ++vertex) {
         int xIndex = start + vertex * stride;
         int yIndex = xIndex + 1;
         int zIndex = yIndex + 1;
         IntBufferOps.put(this.intView, xIndex, SystemHelper2.floatToIntBits((float)(x + this.offsetX) + SystemHelper2.intBitsToFloat(IntBufferOps.get(this.intView, xIndex))));
         IntBufferOps.put(this.intView, yIndex, SystemHelper2.floatToIntBits((float)(y + this.offsetY) + SystemHelper2.intBitsToFloat(IntBufferOps.get(this.intView, yIndex))));
         IntBufferOps.put(this.intView, zIndex, SystemHelper2.floatToIntBits((float)(z + this.offsetZ) + SystemHelper2.intBitsToFloat(IntBufferOps.get(this.intView, zIndex))));
      }

   }

   public int vertexOffset(int vertexFromEnd) {
      return ((this.vertexCount - vertexFromEnd) * TagListHelper.getSize(this.format) + TagListHelper.getLength(this.format)) / 4;
   }

   public void multiplyColor(float red, float green, float blue, int vertexFromEnd) {
      int index = this.vertexOffset(vertexFromEnd);
      int color = -1;
      if (!this.colorDisabled) {
         int packed = IntBufferOps.get(this.intView, index);
         if (ByteOrder.LITTLE_ENDIAN == ByteOrderUtil.nativeOrder()) {
            int r = (int)((float)(packed & 255) * red);
            int g = (int)((float)(packed >> 8 & 255) * green);
            int b = (int)((float)(packed >> 16 & 255) * blue);
            color = packed & -16777216 | b << 16 | g << 8 | r;
            if (ColorOverride.enabled) {
               color = ColorUtil.pack(r, g, b, ColorOverride.value);
            }

            if (!RenderFlags.colorEnabled) {
               color = ColorUtil.pack(r, g, b, 0);
            }
         } else {
            int r = (int)((float)(packed >> 24 & 255) * red);
            int g = (int)((float)(packed >> 16 & 255) * green);
            int b = (int)((float)(packed >> 8 & 255) * blue);
            color = packed & 255 | r << 24 | g << 16 | b << 8;
            if (ColorOverride.enabled) {
               color = ColorUtil.pack(r, g, b, ColorOverride.value);
            }

            if (!RenderFlags.colorEnabled) {
               color = ColorUtil.pack(r, g, b, 0);
            }
         }
      }

      IntBufferOps.put(this.intView, index, color);
   }

   private void putColor(int argb, int vertexFromEnd) {
      int red = (argb >> 16 & 255) & 255;
      int green = (argb >> 8 & 255) & 255;
      int blue = argb & 255;
      int alpha = argb >> 24 & 255;
      this.putPackedColor(this.vertexOffset(vertexFromEnd), red & 255, green & 255, blue & 255, alpha & 255);
   }

   public void setColor(float red, float green, float blue, int vertexFromEnd) {
      this.putPackedColor(this.vertexOffset(vertexFromEnd), MathHelper.clamp((int)(red * 255.0F), 0, 255), MathHelper.clamp((int)(green * 255.0F), 0, 255), MathHelper.clamp((int)(blue * 255.0F), 0, 255), 255);
   }

   public void putPackedColor(int index, int red, int green, int blue, int alpha) {
      if (ByteOrder.LITTLE_ENDIAN == ByteOrderUtil.nativeOrder()) {
         IntBufferOps.put(this.intView, index, alpha << 24 | blue << 16 | green << 8 | red);
      } else {
         IntBufferOps.put(this.intView, index, red << 24 | green << 16 | blue << 8 | alpha);
      }

   }

   public void disableColor() {
      this.colorDisabled = true;
   }

   public VertexBuilder color(float red, float green, float blue, float alpha) {
      return this.colorRgba((int)(red * 255.0F), (int)(green * 255.0F), (int)(blue * 255.0F), (int)(alpha * 255.0F));
   }

   public VertexBuilder colorRgba(int red, int green, int blue, int alpha) {
      if (!this.colorDisabled) {
         int offset = this.vertexCount * TagListHelper.getSize(this.format) + TagListHelper.indexOf(this.format, this.elementIndex);
         switch(ElementTypeSwitch.ordinalMap[VertexElements.getType(this.currentElement).ordinal()]) {
         case 1:
            ByteBufferOps.putFloat(this.byteBuffer, offset, (float)red / 255.0F);
            ByteBufferOps.putFloat(this.byteBuffer, offset + 4, (float)green / 255.0F);
            ByteBufferOps.putFloat(this.byteBuffer, offset + 8, (float)blue / 255.0F);
            ByteBufferOps.putFloat(this.byteBuffer, offset + 12, (float)alpha / 255.0F);
            break;
         case 2:
         case 3:
            ByteBufferOps.putFloat(this.byteBuffer, offset, (float)red);
            ByteBufferOps.putFloat(this.byteBuffer, offset + 4, (float)green);
            ByteBufferOps.putFloat(this.byteBuffer, offset + 8, (float)blue);
            ByteBufferOps.putFloat(this.byteBuffer, offset + 12, (float)alpha);
            break;
         case 4:
         case 5:
            ByteBufferOps.putShort(this.byteBuffer, offset, (short)red);
            ByteBufferOps.putShort(this.byteBuffer, offset + 2, (short)green);
            ByteBufferOps.putShort(this.byteBuffer, offset + 4, (short)blue);
            ByteBufferOps.putShort(this.byteBuffer, offset + 6, (short)alpha);
            break;
         case 6:
         case 7:
            if (ByteOrder.LITTLE_ENDIAN == ByteOrderUtil.nativeOrder()) {
               ByteBufferOps.put(this.byteBuffer, offset, (byte)red);
               ByteBufferOps.put(this.byteBuffer, offset + 1, (byte)green);
               ByteBufferOps.put(this.byteBuffer, offset + 2, (byte)blue);
               ByteBufferOps.put(this.byteBuffer, offset + 3, (byte)alpha);
            } else {
               ByteBufferOps.put(this.byteBuffer, offset, (byte)alpha);
               ByteBufferOps.put(this.byteBuffer, offset + 1, (byte)blue);
               ByteBufferOps.put(this.byteBuffer, offset + 2, (byte)green);
               ByteBufferOps.put(this.byteBuffer, offset + 3, (byte)red);
            }
            break;
         default:
            break;
         }

         this.nextElement();
      }

      return this;
   }

   public void putRawInts(int[] data) {
      if (ConfigFlags.isExtendedFormat()) {
         PacketSenders.sendIds(this, data);
      }

      this.growBuffer(data.length);
      IntBufferOps.position(this.intView, this.getVertexBytes());
      IntBufferOps.put(this.intView, data);
      this.vertexCount += data.length / TagListHelper.getTotal(this.format);
      if (ConfigFlags.isExtendedFormat()) {
         PacketSenders.retryPacket(this);
      }

   }

   public void nextVertex() {
      ++this.vertexCount;
      this.growBuffer(TagListHelper.getTotal(this.format));
      this.elementIndex = 0;
      this.currentElement = TagListHelper.getElement(this.format, this.elementIndex);
      if (ConfigFlags.isExtendedFormat()) {
         PacketSenders.dispatchPacket(this);
      }

   }

   public VertexBuilder vertex(double x, double y, double z) {
      if (ConfigFlags.isExtendedFormat()) {
         PacketSenders.discardPacket(this);
      }

      int offset = this.vertexCount * TagListHelper.getSize(this.format) + TagListHelper.indexOf(this.format, this.elementIndex);
      switch(ElementTypeSwitch.ordinalMap[VertexElements.getType(this.currentElement).ordinal()]) {
      case 1:
         ByteBufferOps.putFloat(this.byteBuffer, offset, (float)(x + this.offsetX));
         ByteBufferOps.putFloat(this.byteBuffer, offset + 4, (float)(y + this.offsetY));
         ByteBufferOps.putFloat(this.byteBuffer, offset + 8, (float)(z + this.offsetZ));
         break;
      case 2:
      case 3:
         ByteBufferOps.putInt(this.byteBuffer, offset, SystemHelper2.floatToIntBits((float)(x + this.offsetX)));
         ByteBufferOps.putInt(this.byteBuffer, offset + 4, SystemHelper2.floatToIntBits((float)(y + this.offsetY)));
         ByteBufferOps.putInt(this.byteBuffer, offset + 8, SystemHelper2.floatToIntBits((float)(z + this.offsetZ)));
         break;
      case 4:
      case 5:
         ByteBufferOps.putShort(this.byteBuffer, offset, (short)(int)(x + this.offsetX));
         ByteBufferOps.putShort(this.byteBuffer, offset + 2, (short)(int)(y + this.offsetY));
         ByteBufferOps.putShort(this.byteBuffer, offset + 4, (short)(int)(z + this.offsetZ));
         break;
      case 6:
      case 7:
         ByteBufferOps.put(this.byteBuffer, offset, (byte)(int)(x + this.offsetX));
         ByteBufferOps.put(this.byteBuffer, offset + 1, (byte)(int)(y + this.offsetY));
         ByteBufferOps.put(this.byteBuffer, offset + 2, (byte)(int)(z + this.offsetZ));
         break;
      default:
         break;
      }

      this.nextElement();
      return this;
   }

   public void normal(float x, float y, float z) {
      int packed = (byte)(int)(x * 127.0F) & 255 | ((byte)(int)(y * 127.0F) & 255) << 8 | ((byte)(int)(z * 127.0F) & 255) << 16;
      int step = TagListHelper.getSize(this.format) >> 2;
      int index = (this.vertexCount - 4) * step + TagListHelper.getCapacity(this.format) / 4;
      IntBufferOps.put(this.intView, index, packed);
      IntBufferOps.put(this.intView, index + step, packed);
      IntBufferOps.put(this.intView, index + step * 2, packed);
      IntBufferOps.put(this.intView, index + step * 3, packed);
   }

   private void nextElement() {
      this.elementIndex = (this.elementIndex + 1) % TagListHelper.getCount(this.format);
      this.currentElement = TagListHelper.getElement(this.format, this.elementIndex);
      if (VertexElements.getUsage(this.currentElement) == ElementUsage.PADDING) {
         this.nextElement();
      }

   }

   public VertexBuilder putNormal(float x, float y, float z) {
      int offset = this.vertexCount * TagListHelper.getSize(this.format) + TagListHelper.indexOf(this.format, this.elementIndex);
      switch(ElementTypeSwitch.ordinalMap[VertexElements.getType(this.currentElement).ordinal()]) {
      case 1:
         ByteBufferOps.putFloat(this.byteBuffer, offset, x);
         ByteBufferOps.putFloat(this.byteBuffer, offset + 4, y);
         ByteBufferOps.putFloat(this.byteBuffer, offset + 8, z);
         break;
      case 2:
      case 3:
         ByteBufferOps.putInt(this.byteBuffer, offset, (int)x);
         ByteBufferOps.putInt(this.byteBuffer, offset + 4, (int)y);
         ByteBufferOps.putInt(this.byteBuffer, offset + 8, (int)z);
         break;
      case 4:
      case 5:
         ByteBufferOps.putShort(this.byteBuffer, offset, (short)((int)(x * 32767.0F) & '\uffff'));
         ByteBufferOps.putShort(this.byteBuffer, offset + 2, (short)((int)(y * 32767.0F) & '\uffff'));
         ByteBufferOps.putShort(this.byteBuffer, offset + 4, (short)((int)(z * 32767.0F) & '\uffff'));
         break;
      case 6:
      case 7:
         ByteBufferOps.put(this.byteBuffer, offset, (byte)((int)(x * 127.0F) & 255));
         ByteBufferOps.put(this.byteBuffer, offset + 1, (byte)((int)(y * 127.0F) & 255));
         ByteBufferOps.put(this.byteBuffer, offset + 2, (byte)((int)(z * 127.0F) & 255));
         break;
      default:
         break;
      }

      this.nextElement();
      return this;
   }

   public void setOffset(double x, double y, double z) {
      this.offsetX = x;
      this.offsetY = y;
      this.offsetZ = z;
   }

   public void finish() {
      if (!this.building) {
         throw new IllegalStateException(decodeString(-24019, 23625));
      } else {
         this.building = false;
         ByteBufferOps.position(this.byteBuffer, 0);
         ByteBufferOps.limit(this.byteBuffer, this.getVertexBytes() * 4);
      }
   }

   public ByteBuffer getByteBuffer() {
      return this.byteBuffer;
   }

   public BufferAllocator getFormat() {
      return this.format;
   }

   public int getVertexCount() {
      return this.vertexCount;
   }

   public int getDrawMode() {
      return this.drawMode;
   }

   public void setColorAll(int argb) {
      for(int vertex = 0; vertex < 4; ++vertex) {
         this.putColor(argb, vertex + 1);
      }

   }

   public void setColorRgb(float red, float green, float blue) {
      for(int vertex = 0; vertex < 4; ++vertex) {
         this.setColor(red, green, blue, vertex + 1);
      }

   }

   public void setSpriteForQuad(Sprite sprite) {
      if (this.sprites != null) {
         int quadCount = this.vertexCount / 4;
         this.sprites[quadCount - 1] = sprite;
      }

   }

   public void setSprite(Sprite sprite) {
      if (this.sprites != null) {
         this.currentSprite = sprite;
      }

   }

   public boolean hasSprites() {
      return this.sprites != null;
   }

   public void drawBatches() {
      if (this.sprites != null) {
         int textureCount = WorldStateUtils.getCount(GameAccessor2.getEntityList(GameAccessor2.getInstance()));
         if (this.texturesSeen.length <= textureCount) {
            this.texturesSeen = new boolean[textureCount + 1];
         }

         ArrayUtil.fillBooleans(this.texturesSeen, false);
         int drawnCount = 0;
         int fallbackStart = -1;
         int quadCount = this.vertexCount / 4;

         for(int quad = 0; quad < quadCount; ++quad) {
            Sprite sprite = this.sprites[quad];
            if (sprite != null) {
               int textureIndex = SpriteUtil.getIndex(sprite);
               if (!this.texturesSeen[textureIndex]) {
                  // the fallback sprite is drawn last
                  if (sprite == Sprites.FALLBACK) {
                     if (fallbackStart < 0) {
                        fallbackStart = quad;
                     }
                     continue;
                  }

                  quad = this.drawSpriteRun(sprite, quad) - 1;
                  ++drawnCount;
                  if (this.renderLayer != RenderLayer.TRANSLUCENT) {
                     this.texturesSeen[textureIndex] = true;
                  }
               }
            }
         }

         if (fallbackStart >= 0) {
            this.drawSpriteRun(Sprites.FALLBACK, fallbackStart);
            ++drawnCount;
         }

      }
   }

   private int drawSpriteRun(Sprite sprite, int start) {
      GL11.glBindTexture(GL11.GL_TEXTURE_2D, sprite.textureId);
      int nextStart = -1;
      int runStart = -1;
      int quadCount = this.vertexCount / 4;

      for(int quad = start; quad < quadCount; ++quad) {
         Sprite other = this.sprites[quad];
         if (other == sprite) {
            if (runStart < 0) {
               runStart = quad;
            }
         } else if (runStart >= 0) {
            this.drawRange(runStart, quad);
            if (this.renderLayer == RenderLayer.TRANSLUCENT) {
               return quad;
            }

            runStart = -1;
            if (nextStart < 0) {
               nextStart = quad;
            }
         }
      }

      if (runStart >= 0) {
         this.drawRange(runStart, quadCount);
      }

      if (nextStart < 0) {
         nextStart = quadCount;
      }

      return nextStart;
   }

   private void drawRange(int firstQuad, int endQuad) {
      int count = endQuad - firstQuad;
      if (count > 0) {
         GL11.glDrawArrays(this.drawMode, firstQuad * 4, count * 4);
      }

   }

   public void setRenderLayer(RenderLayer layer) {
      this.renderLayer = layer;
      if (layer == null) {
         if (this.sprites != null) {
            this.savedSprites = this.sprites;
         }

         this.sprites = null;
         this.currentSprite = null;
      }

   }

   private int getCapacity() {
      return IntBufferOps.capacity(this.intView) * 4 / (TagListHelper.getTotal(this.format) * 4);
   }

   public void ensureCapacity() {
      this.growBuffer(TagListHelper.getTotal(this.format));
   }

   public boolean isColorDisabled() {
      return this.colorDisabled;
   }

   public void beginQuads() {
      this.begin(7, VertexFormats.DEFAULT);
   }

   private static String decodeString(int id, int seed) {
      int index = (id ^ -24018) & '\uffff';
      if (decodedStrings[index] == null) {
         char[] chars = encodedStrings[index].toCharArray();
         int base;
         switch(chars[0] & 255) {
         case 0:
            base = 118;
            break;
         case 1:
            base = 104;
            break;
         case 2:
            base = 166;
            break;
         case 3:
            base = 77;
            break;
         case 4:
            base = 29;
            break;
         case 5:
            base = 151;
            break;
         case 6:
            base = 117;
            break;
         case 7:
            base = 178;
            break;
         case 8:
            base = 74;
            break;
         case 9:
            base = 105;
            break;
         case 10:
            base = 195;
            break;
         case 11:
            base = 203;
            break;
         case 12:
            base = 179;
            break;
         case 13:
            base = 132;
            break;
         case 14:
            base = 72;
            break;
         case 15:
            base = 183;
            break;
         case 16:
            base = 64;
            break;
         case 17:
            base = 73;
            break;
         case 18:
            base = 158;
            break;
         case 19:
            base = 134;
            break;
         case 20:
            base = 87;
            break;
         case 21:
            base = 128;
            break;
         case 22:
            base = 18;
            break;
         case 23:
            base = 246;
            break;
         case 24:
            base = 174;
            break;
         case 25:
            base = 15;
            break;
         case 26:
            base = 70;
            break;
         case 27:
            base = 185;
            break;
         case 28:
            base = 32;
            break;
         case 29:
            base = 232;
            break;
         case 30:
            base = 189;
            break;
         case 31:
            base = 65;
            break;
         case 32:
            base = 230;
            break;
         case 33:
            base = 96;
            break;
         case 34:
            base = 202;
            break;
         case 35:
            base = 154;
            break;
         case 36:
            base = 92;
            break;
         case 37:
            base = 95;
            break;
         case 38:
            base = 201;
            break;
         case 39:
            base = 82;
            break;
         case 40:
            base = 140;
            break;
         case 41:
            base = 6;
            break;
         case 42:
            base = 136;
            break;
         case 43:
            base = 237;
            break;
         case 44:
            base = 153;
            break;
         case 45:
            base = 192;
            break;
         case 46:
            base = 22;
            break;
         case 47:
            base = 181;
            break;
         case 48:
            base = 68;
            break;
         case 49:
            base = 35;
            break;
         case 50:
            base = 113;
            break;
         case 51:
            base = 236;
            break;
         case 52:
            base = 234;
            break;
         case 53:
            base = 148;
            break;
         case 54:
            base = 145;
            break;
         case 55:
            base = 76;
            break;
         case 56:
            base = 191;
            break;
         case 57:
            base = 31;
            break;
         case 58:
            base = 226;
            break;
         case 59:
            base = 152;
            break;
         case 60:
            base = 90;
            break;
         case 61:
            base = 240;
            break;
         case 62:
            base = 193;
            break;
         case 63:
            base = 125;
            break;
         case 64:
            base = 86;
            break;
         case 65:
            base = 30;
            break;
         case 66:
            base = 225;
            break;
         case 67:
            base = 133;
            break;
         case 68:
            base = 93;
            break;
         case 69:
            base = 130;
            break;
         case 70:
            base = 245;
            break;
         case 71:
            base = 111;
            break;
         case 72:
            base = 167;
            break;
         case 73:
            base = 172;
            break;
         case 74:
            base = 94;
            break;
         case 75:
            base = 8;
            break;
         case 76:
            base = 75;
            break;
         case 77:
            base = 115;
            break;
         case 78:
            base = 212;
            break;
         case 79:
            base = 162;
            break;
         case 80:
            base = 103;
            break;
         case 81:
            base = 97;
            break;
         case 82:
            base = 44;
            break;
         case 83:
            base = 171;
            break;
         case 84:
            base = 239;
            break;
         case 85:
            base = 79;
            break;
         case 86:
            base = 160;
            break;
         case 87:
            base = 254;
            break;
         case 88:
            base = 221;
            break;
         case 89:
            base = 233;
            break;
         case 90:
            base = 26;
            break;
         case 91:
            base = 58;
            break;
         case 92:
            base = 55;
            break;
         case 93:
            base = 25;
            break;
         case 94:
            base = 12;
            break;
         case 95:
            base = 199;
            break;
         case 96:
            base = 150;
            break;
         case 97:
            base = 24;
            break;
         case 98:
            base = 40;
            break;
         case 99:
            base = 28;
            break;
         case 100:
            base = 131;
            break;
         case 101:
            base = 45;
            break;
         case 102:
            base = 4;
            break;
         case 103:
            base = 164;
            break;
         case 104:
            base = 219;
            break;
         case 105:
            base = 9;
            break;
         case 106:
            base = 63;
            break;
         case 107:
            base = 238;
            break;
         case 108:
            base = 21;
            break;
         case 109:
            base = 41;
            break;
         case 110:
            base = 217;
            break;
         case 111:
            base = 16;
            break;
         case 112:
            base = 252;
            break;
         case 113:
            base = 71;
            break;
         case 114:
            base = 169;
            break;
         case 115:
            base = 27;
            break;
         case 116:
            base = 57;
            break;
         case 117:
            base = 62;
            break;
         case 118:
            base = 231;
            break;
         case 119:
            base = 228;
            break;
         case 120:
            base = 59;
            break;
         case 121:
            base = 124;
            break;
         case 122:
            base = 122;
            break;
         case 123:
            base = 144;
            break;
         case 124:
            base = 211;
            break;
         case 125:
            base = 17;
            break;
         case 126:
            base = 38;
            break;
         case 127:
            base = 205;
            break;
         case 128:
            base = 1;
            break;
         case 129:
            base = 78;
            break;
         case 130:
            base = 213;
            break;
         case 131:
            base = 249;
            break;
         case 132:
            base = 190;
            break;
         case 133:
            base = 159;
            break;
         case 134:
            base = 248;
            break;
         case 135:
            base = 3;
            break;
         case 136:
            base = 253;
            break;
         case 137:
            base = 112;
            break;
         case 138:
            base = 251;
            break;
         case 139:
            base = 91;
            break;
         case 140:
            base = 173;
            break;
         case 141:
            base = 210;
            break;
         case 142:
            base = 52;
            break;
         case 143:
            base = 138;
            break;
         case 144:
            base = 20;
            break;
         case 145:
            base = 223;
            break;
         case 146:
            base = 69;
            break;
         case 147:
            base = 127;
            break;
         case 148:
            base = 198;
            break;
         case 149:
            base = 42;
            break;
         case 150:
            base = 222;
            break;
         case 151:
            base = 54;
            break;
         case 152:
            base = 184;
            break;
         case 153:
            base = 83;
            break;
         case 154:
            base = 135;
            break;
         case 155:
            base = 102;
            break;
         case 156:
            base = 147;
            break;
         case 157:
            base = 107;
            break;
         case 158:
            base = 229;
            break;
         case 159:
            base = 139;
            break;
         case 160:
            base = 108;
            break;
         case 161:
            base = 215;
            break;
         case 162:
            base = 244;
            break;
         case 163:
            base = 156;
            break;
         case 164:
            base = 84;
            break;
         case 165:
            base = 194;
            break;
         case 166:
            base = 168;
            break;
         case 167:
            base = 157;
            break;
         case 168:
            base = 36;
            break;
         case 169:
            base = 165;
            break;
         case 170:
            base = 177;
            break;
         case 171:
            base = 186;
            break;
         case 172:
            base = 67;
            break;
         case 173:
            base = 227;
            break;
         case 174:
            base = 2;
            break;
         case 175:
            base = 85;
            break;
         case 176:
            base = 34;
            break;
         case 177:
            base = 155;
            break;
         case 178:
            base = 80;
            break;
         case 179:
            base = 106;
            break;
         case 180:
            base = 235;
            break;
         case 181:
            base = 23;
            break;
         case 182:
            base = 146;
            break;
         case 183:
            base = 43;
            break;
         case 184:
            base = 149;
            break;
         case 185:
            base = 182;
            break;
         case 186:
            base = 163;
            break;
         case 187:
            base = 207;
            break;
         case 188:
            base = 187;
            break;
         case 189:
            base = 88;
            break;
         case 190:
            base = 218;
            break;
         case 191:
            base = 143;
            break;
         case 192:
            base = 129;
            break;
         case 193:
            base = 209;
            break;
         case 194:
            base = 206;
            break;
         case 195:
            base = 50;
            break;
         case 196:
            base = 89;
            break;
         case 197:
            base = 61;
            break;
         case 198:
            base = 99;
            break;
         case 199:
            base = 142;
            break;
         case 200:
            base = 119;
            break;
         case 201:
            base = 188;
            break;
         case 202:
            base = 66;
            break;
         case 203:
            base = 48;
            break;
         case 204:
            base = 204;
            break;
         case 205:
            base = 110;
            break;
         case 206:
            base = 81;
            break;
         case 207:
            base = 250;
            break;
         case 208:
            base = 137;
            break;
         case 209:
            base = 116;
            break;
         case 210:
            base = 11;
            break;
         case 211:
            base = 255;
            break;
         case 212:
            base = 175;
            break;
         case 213:
            base = 180;
            break;
         case 214:
            base = 98;
            break;
         case 215:
            base = 224;
            break;
         case 216:
            base = 19;
            break;
         case 217:
            base = 33;
            break;
         case 218:
            base = 197;
            break;
         case 219:
            base = 114;
            break;
         case 220:
            base = 56;
            break;
         case 221:
            base = 242;
            break;
         case 222:
            base = 100;
            break;
         case 223:
            base = 14;
            break;
         case 224:
            base = 109;
            break;
         case 225:
            base = 208;
            break;
         case 226:
            base = 220;
            break;
         case 227:
            base = 200;
            break;
         case 228:
            base = 170;
            break;
         case 229:
            base = 7;
            break;
         case 230:
            base = 53;
            break;
         case 231:
            base = 120;
            break;
         case 232:
            base = 0;
            break;
         case 233:
            base = 60;
            break;
         case 234:
            base = 5;
            break;
         case 235:
            base = 10;
            break;
         case 236:
            base = 241;
            break;
         case 237:
            base = 243;
            break;
         case 238:
            base = 214;
            break;
         case 239:
            base = 51;
            break;
         case 240:
            base = 47;
            break;
         case 241:
            base = 13;
            break;
         case 242:
            base = 101;
            break;
         case 243:
            base = 123;
            break;
         case 244:
            base = 247;
            break;
         case 245:
            base = 196;
            break;
         case 246:
            base = 161;
            break;
         case 247:
            base = 176;
            break;
         case 248:
            base = 126;
            break;
         case 249:
            base = 37;
            break;
         case 250:
            base = 121;
            break;
         case 251:
            base = 141;
            break;
         case 252:
            base = 46;
            break;
         case 253:
            base = 49;
            break;
         case 254:
            base = 39;
            break;
         default:
            base = 216;
         }

         int evenKey = (seed & 255) - base;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((seed & '\uffff') >>> 8) - base;
         if (oddKey < 0) {
            oddKey += 256;
         }

         for(int i = 0; i < chars.length; ++i) {
            if (i % 2 == 0) {
               chars[i] = (char)(chars[i] ^ evenKey);
               evenKey = 255 & ((evenKey >>> 3 | evenKey << 5) ^ chars[i]);
            } else {
               chars[i] = (char)(chars[i] ^ oddKey);
               oddKey = 255 & ((oddKey >>> 3 | oddKey << 5) ^ chars[i]);
            }
         }

         decodedStrings[index] = (new String(chars)).intern();
      }

      return decodedStrings[index];
   }
}
