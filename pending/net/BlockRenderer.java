package net;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BlockRenderer {

	public static void updateBrightness()
	{
		brightness = 1.0f - RenderOptions.getBrightnessSetting() * 0.8f;
	}

	private static float brightness;
	public static CopyOnWriteArrayList renderListeners;

	private static final String lookupName;
	private static final String[] cipherTable;
	private static final String[] cacheTable;

	public BlockRenderer() {
	   if (ReflectionCheck.exists(RenderSettings.smoothLightingField)) {
	      Refl.set(RenderSettings.smoothLightingField, Boolean.FALSE);
	   }
	}

	public boolean renderBlock(WorldView a, EntityQuery b, BlockState2 c, BlockPos d, VertexBuilder e)
	{
	    Block state = BlockStateUtil3.blockOf(c);
		ItemHelper3.updateAccess(state, a, d);
		return renderBlockChecked(a, b, c, d, e, true);
	}

	public boolean renderBlockChecked(WorldView a, EntityQuery b, BlockState2 c, BlockPos d, VertexBuilder e, boolean f) {
	     boolean smoothLighting = GameAccessor2.isSnooperEnabled() && ItemHelper3.getTickRate(BlockStateUtil3.blockOf(c)) == 0 && ContainerAccessor3.usesSmoothLighting(b);

	     try {
	        Block block = BlockStateUtil3.blockOf(c);
	        if (RenderFlags.useFastPath) {
	           return renderBlockFaces(a, b, block, c, d, e, f);
	        } else {
	            if (RenderOptions.isModelResolveEnabled()) {
	                if (BlockStateUtil3.blockOf(c) instanceof FluidBlock) {
	                    b = ServiceHelper.resolve(b);
	                }
	            }

	           return smoothLighting ? renderBlockFaces(a, b, block, c, d, e, f) : renderBlockFacesChecked(a, b, block, c, d, e, f);
	        }
	     } catch (Throwable t) {
	        CrashDetails crashReport = ErrorReporter.wrap(t, decryptString(13345, 20475));
	        Config2 section = ErrorReporter.find(crashReport, decryptString(13346, 24853));
	        CrashSectionHelper.addLocation(section, d, c);
	        CrashSectionHelper.addValue(section, decryptString(13344, -10305), BooleanHelper.describe(smoothLighting));
	        throw new BroadcastException(crashReport);
	     }
	}

	public boolean renderBlockWithState(WorldView a, EntityQuery b, Block c, BlockPos d, VertexBuilder e, boolean f) {
        return renderBlockFaces(a, b, c, BlockAccessHelper.getStateAt(a, d), d, e, f);
    }

	public boolean renderBlockFaces(WorldView a, EntityQuery b, Block c, BlockState2 d, BlockPos e, VertexBuilder f, boolean g) {
        int i = 0;
        LightCache lightCache = null;
        Direction[] directions = Direction.VALUES;

        for (Direction enumFaceDirection : directions) {
            List<BakedQuad> tlist = ContainerAccessor3.getListFor(b, enumFaceDirection);
            if (!ListUtil.isEmpty(tlist)) {
                BlockPos blockpos = BlockPosUtil.move(e, enumFaceDirection);
                if (g && !ItemHelper3.canConnectTo(c, a, blockpos, enumFaceDirection)) {
                    continue;
                }

                if (RenderFlags.useFastPath && ReachLimits.isActive()) {
                    Block worldBlock = BlockStateUtil3.blockOf(WorldBridge.getBlockState(GameAccessor2.getInstance().world, e));
                    if (worldBlock instanceof OreBlock2 || worldBlock instanceof CropBlock) {
                        double x = BlockPosUtil.getX(e);
                        double y = BlockPosUtil.getY(e);
                        double z = BlockPosUtil.getZ(e);
                        double dsq = EntityUtil3.horizontalDistanceSq(GameAccessor2.getInstance().player, x, z);
                        if (dsq <= ReachLimits.getRange()) {
                            BlockPos targetPos = new BlockPos(x, y, z);
                            if (!ListUtil.contains(RenderFlags.pendingPositions, targetPos)) {
                                ListUtil.add(RenderFlags.pendingPositions, targetPos);
                            }
                        }
                    }
                }

                if (lightCache == null) {
                    lightCache = ChunkDataHelper.createChunkData(a, d, e);
                }

                if (!ChunkDataHelper.addAll(lightCache, tlist) && RenderOptions.isQuadListRebuildEnabled()) {
                    tlist = ChunkListHelper.buildList(a, c, e, enumFaceDirection, tlist);
                }

                renderQuads(a, c, e, f, tlist, lightCache);
                ++i;
            }
        }

        List<BakedQuad> generalQuads = ContainerAccessor3.getList(b);
        if (!ListUtil.isEmpty(generalQuads)) {
            if (lightCache == null) {
                lightCache = ChunkDataHelper.createChunkData(a, d, e);
            }

            renderQuads(a, c, e, f, generalQuads, lightCache);
            ++i;
        }

        if (lightCache != null && RenderOptions.isPendingPassEnabled() && !ChunkDataHelper.isFull(lightCache)) {
            if (PendingUpdate.isPending(a, c, d, e)) {
                EntityQuery pendingModel = PendingUpdate.pendingArea();
                BlockState2 pendingState = PendingUpdate.pendingState();
                renderBlockFaces(a, pendingModel, BlockStateUtil3.blockOf(pendingState), pendingState, e, f, true);
            }
        }

        return i > 0;
    }

    public boolean renderBlockWithStateAlt(WorldView a, EntityQuery b, Block c, BlockPos d, VertexBuilder e, boolean f) {
        return renderBlockFacesChecked(a, b, c, BlockAccessHelper.getStateAt(a, d), d, e, f);
    }

    public boolean renderBlockFacesChecked(WorldView a, EntityQuery b, Block c, BlockState2 d, BlockPos e, VertexBuilder f, boolean g) {
        int i = 0;
        LightCache lightCache = null;
        Direction[] directions = Direction.VALUES;

        for (Direction enumFaceDirection : directions) {
            List<BakedQuad> tlist = ContainerAccessor3.getListFor(b, enumFaceDirection);
            if (!ListUtil.isEmpty(tlist)) {
                BlockPos blockpos = BlockPosUtil.move(e, enumFaceDirection);
                if (!g || ItemHelper3.canConnectTo(c, a, blockpos, enumFaceDirection)) {
                    if (lightCache == null) {
                        lightCache = ChunkDataHelper.createChunkData(a, d, e);
                    }

                    if (!ChunkDataHelper.addAll(lightCache, tlist) && RenderOptions.isQuadListRebuildEnabled()) {
                        tlist = ChunkListHelper.buildList(a, c, e, enumFaceDirection, tlist);
                    }

                    renderQuadsWithColor(a, c, e, enumFaceDirection, ItemHelper3.getStrongPower(c, a, blockpos), false, f, tlist, lightCache);
                    ++i;
                }
            }
        }

        List<BakedQuad> generalQuads = ContainerAccessor3.getList(b);
        if (!ListUtil.isEmpty(generalQuads)) {
            if (lightCache == null) {
                lightCache = ChunkDataHelper.createChunkData(a, d, e);
            }

            renderQuadsWithColor(a, c, e, null, -1, true, f, generalQuads, lightCache);
            ++i;
        }

        if (lightCache != null && RenderOptions.isPendingPassEnabled() && !ChunkDataHelper.isFull(lightCache) && PendingUpdate.isPending(a, c, d, e)) {
            if (PendingUpdate.isPending(a, c, d, e)) {
                EntityQuery pendingModel = PendingUpdate.pendingArea();
                BlockState2 pendingState = PendingUpdate.pendingState();
                renderBlockFacesChecked(a, pendingModel, BlockStateUtil3.blockOf(pendingState), pendingState, e, f, true);
            }
        }

        return i > 0;
    }

    private void renderQuads(WorldView a, Block b, BlockPos c, VertexBuilder d, List<BakedQuad> e, LightCache lightCache) {
        float[] afloat = ChunkDataHelper.getFloats(lightCache);
        BitSet bitset = ChunkDataHelper.getBits(lightCache);
        QuadColorizer bri = ChunkDataHelper.getMeta(lightCache);
        BlockState2 blk = ChunkDataHelper.getBlocks(lightCache);
        double d0 = BlockPosUtil.getX(c);
        double d1 = BlockPosUtil.getY(c);
        double d2 = BlockPosUtil.getZ(c);
        EnumBlockRenderType container = ItemHelper3.getContainer(b);
        if (container != EnumBlockRenderType.NONE) {
            long i = MathHelper2.computeNoise((BlockOffset) c);
            double d3 = (((i >> 16) & 15L) / 15.0F - 0.5D) * 0.5D;
            double d4 = (((i >> 24) & 15L) / 15.0F - 0.5D) * 0.5D;
            d0 += d3;
            d2 += d4;
            if (container == EnumBlockRenderType.XYZ) {
                double d5 = (((i >> 20) & 15L) / 15.0F - 1.0D) * 0.2D;
                d1 += d5;
            }
        }

        Iterator<BakedQuad> quadIterator = ListUtil.iterator(e);

        while (IteratorUtil.hasNext(quadIterator)) {
            BakedQuad bakedquad = (BakedQuad) IteratorUtil.next(quadIterator);
            if (!ChunkDataHelper.addEntry(lightCache, bakedquad)) {
                BakedQuad orig = bakedquad;
                if (RenderOptions.isQuadReplaceEnabled()) {
                    bakedquad = NetworkAdapterUtil.createSpawnInfo(a, blk, c, bakedquad, lightCache);
                }

                if (bakedquad == orig && RenderOptions.isQuadOffsetEnabled()) {
                    bakedquad = QuadOffsets.applyOffset(c, bakedquad);
                }
            }

            setFaceLighting(b, ConfigAccessor.getVertexData(bakedquad), ConfigAccessor.getFace(bakedquad), afloat, bitset);
            ColorComputer.computeInto(bri, a, b, c, ConfigAccessor.getFace(bakedquad), afloat, bitset);
            if (BufferHelper.hasLightmap(d)) {
                BufferHelper.setVertexData(d, ConfigAccessor.getLightmap(bakedquad));
                BufferHelper.setNormals(d, ConfigAccessor.getNormalData(bakedquad));
            } else {
                BufferHelper.setVertexData(d, ConfigAccessor.getVertexData(bakedquad));
            }

            BufferHelper.setBrightnessQuad(d, QuadColorizer.getBrightnessFactors(bri)[0], QuadColorizer.getBrightnessFactors(bri)[1], QuadColorizer.getBrightnessFactors(bri)[2], QuadColorizer.getBrightnessFactors(bri)[3]);
            int colorOverride = QuadBrightness.computeBrightness(bakedquad, b, a, c, lightCache);
            if (!ConfigAccessor.isShaded(bakedquad) && colorOverride == -1) {
                BufferHelper.setShadedVertex(d, QuadColorizer.getPackedColors(bri)[0], QuadColorizer.getPackedColors(bri)[0], QuadColorizer.getPackedColors(bri)[0], 4);
                BufferHelper.setShadedVertex(d, QuadColorizer.getPackedColors(bri)[1], QuadColorizer.getPackedColors(bri)[1], QuadColorizer.getPackedColors(bri)[1], 3);
                BufferHelper.setShadedVertex(d, QuadColorizer.getPackedColors(bri)[2], QuadColorizer.getPackedColors(bri)[2], QuadColorizer.getPackedColors(bri)[2], 2);
                BufferHelper.setShadedVertex(d, QuadColorizer.getPackedColors(bri)[3], QuadColorizer.getPackedColors(bri)[3], QuadColorizer.getPackedColors(bri)[3], 1);
            } else {
                int f1;
                if (colorOverride != -1) {
                    f1 = colorOverride;
                } else {
                    f1 = ItemHelper3.getTintColor(b, a, c, ConfigAccessor.getTintIndex(bakedquad));
                }

                if (ColorSettings.swapChannels) {
                    f1 = ImageReaderUtil.swizzleRgb(f1);
                }

                float f4 = (f1 >> 16 & 255) / 255.0F;
                float f2 = (f1 >> 8 & 255) / 255.0F;
                float f3 = (f1 & 255) / 255.0F;
                BufferHelper.setShadedVertex(d, QuadColorizer.getPackedColors(bri)[0] * f4, QuadColorizer.getPackedColors(bri)[0] * f2, QuadColorizer.getPackedColors(bri)[0] * f3, 4);
                BufferHelper.setShadedVertex(d, QuadColorizer.getPackedColors(bri)[1] * f4, QuadColorizer.getPackedColors(bri)[1] * f2, QuadColorizer.getPackedColors(bri)[1] * f3, 3);
                BufferHelper.setShadedVertex(d, QuadColorizer.getPackedColors(bri)[2] * f4, QuadColorizer.getPackedColors(bri)[2] * f2, QuadColorizer.getPackedColors(bri)[2] * f3, 2);
                BufferHelper.setShadedVertex(d, QuadColorizer.getPackedColors(bri)[3] * f4, QuadColorizer.getPackedColors(bri)[3] * f2, QuadColorizer.getPackedColors(bri)[3] * f3, 1);
            }

            BufferHelper.setOffset(d, d0, d1, d2);
        }

    }

    private void setFaceLighting(Block a, int[] b, Direction c, float[] afloat, BitSet bitset) {
        float f = 32.0F;
        float f1 = 32.0F;
        float f2 = 32.0F;
        float f3 = -32.0F;
        float f4 = -32.0F;
        float f5 = -32.0F;
        int i = b.length / 4;
        for (int j = 0; j < 4; ++j) {
            float f6 = FixedPointCodec.toFloat(b[j * i]);
            float f7 = FixedPointCodec.toFloat(b[j * i + 1]);
            float f8 = FixedPointCodec.toFloat(b[j * i + 2]);
            f = MathUtil2.minFloat(f, f6);
            f1 = MathUtil2.minFloat(f1, f7);
            f2 = MathUtil2.minFloat(f2, f8);
            f3 = MathUtil2.maxFloat(f3, f6);
            f4 = MathUtil2.maxFloat(f4, f7);
            f5 = MathUtil2.maxFloat(f5, f8);
        }

        if (afloat != null) {
            afloat[DirectionHelper.getSize(Direction.WEST)] = f;
            afloat[DirectionHelper.getSize(Direction.EAST)] = f3;
            afloat[DirectionHelper.getSize(Direction.DOWN)] = f1;
            afloat[DirectionHelper.getSize(Direction.UP)] = f4;
            afloat[DirectionHelper.getSize(Direction.NORTH)] = f2;
            afloat[DirectionHelper.getSize(Direction.SOUTH)] = f5;
            afloat[DirectionHelper.getSize(Direction.WEST) + Direction.VALUES.length] = 1.0F - f;
            afloat[DirectionHelper.getSize(Direction.EAST) + Direction.VALUES.length] = 1.0F - f3;
            afloat[DirectionHelper.getSize(Direction.DOWN) + Direction.VALUES.length] = 1.0F - f1;
            afloat[DirectionHelper.getSize(Direction.UP) + Direction.VALUES.length] = 1.0F - f4;
            afloat[DirectionHelper.getSize(Direction.NORTH) + Direction.VALUES.length] = 1.0F - f2;
            afloat[DirectionHelper.getSize(Direction.SOUTH) + Direction.VALUES.length] = 1.0F - f5;
        }

        float f9 = 1.0E-4F;
        float f10 = 0.9999F;
        switch (GlStateHelper2.faceIndex[c.ordinal()]) {
            case 1:
                BitSetUtils.setBitTo(bitset, 1, f >= 1.0E-4F || f2 >= 1.0E-4F || f3 <= 0.9999F || f5 <= 0.9999F);
                BitSetUtils.setBitTo(bitset, 0, (f1 < 1.0E-4F || ItemHelper3.isSolid(a)) && f1 == f4);
                break;
            case 2:
                BitSetUtils.setBitTo(bitset, 1, f >= 1.0E-4F || f2 >= 1.0E-4F || f3 <= 0.9999F || f5 <= 0.9999F);
                BitSetUtils.setBitTo(bitset, 0, (f4 > 0.9999F || ItemHelper3.isSolid(a)) && f1 == f4);
                break;
            case 3:
                BitSetUtils.setBitTo(bitset, 1, f >= 1.0E-4F || f1 >= 1.0E-4F || f3 <= 0.9999F || f4 <= 0.9999F);
                BitSetUtils.setBitTo(bitset, 0, (f2 < 1.0E-4F || ItemHelper3.isSolid(a)) && f2 == f5);
                break;
            case 4:
                BitSetUtils.setBitTo(bitset, 1, f >= 1.0E-4F || f1 >= 1.0E-4F || f3 <= 0.9999F || f4 <= 0.9999F);
                BitSetUtils.setBitTo(bitset, 0, (f5 > 0.9999F || ItemHelper3.isSolid(a)) && f2 == f5);
                break;
            case 5:
                BitSetUtils.setBitTo(bitset, 1, f1 >= 1.0E-4F || f2 >= 1.0E-4F || f4 <= 0.9999F || f5 <= 0.9999F);
                BitSetUtils.setBitTo(bitset, 0, (f < 1.0E-4F || ItemHelper3.isSolid(a)) && f == f3);
                break;
            case 6:
                BitSetUtils.setBitTo(bitset, 1, f1 >= 1.0E-4F || f2 >= 1.0E-4F || f4 <= 0.9999F || f5 <= 0.9999F);
                BitSetUtils.setBitTo(bitset, 0, (f3 > 0.9999F || ItemHelper3.isSolid(a)) && f == f3);
                break;
        }

    }

    private void renderQuadsWithColor(WorldView a, Block b, BlockPos c, Direction d, int e, boolean f, VertexBuilder g, List<BakedQuad> h, LightCache lightCache) {
        BitSet bitset = ChunkDataHelper.getBits(lightCache);
        BlockState2 blk = ChunkDataHelper.getBlocks(lightCache);
        double d1 = BlockPosUtil.getX(c);
        double d2 = BlockPosUtil.getY(c);
        double d3 = BlockPosUtil.getZ(c);
        EnumBlockRenderType container = ItemHelper3.getContainer(b);
        if (container != EnumBlockRenderType.NONE) {
            long seed = BlockPosUtil.getX(c) * 3129871 ^ BlockPosUtil.getZ(c) * 116129781L;
            seed = seed * seed * 42317861L + seed * 11L;
            double offsetX = (((seed >> 16) & 15L) / 15.0F - 0.5D) * 0.5D;
            double offsetZ = (((seed >> 24) & 15L) / 15.0F - 0.5D) * 0.5D;
            d1 += offsetX;
            d3 += offsetZ;
            if (container == EnumBlockRenderType.XYZ) {
                double offsetY = (((seed >> 20) & 15L) / 15.0F - 1.0D) * 0.2D;
                d2 += offsetY;
            }
        }

        Iterator<BakedQuad> quadIterator = ListUtil.iterator(h);

        while (IteratorUtil.hasNext(quadIterator)) {
            BakedQuad quad = (BakedQuad) IteratorUtil.next(quadIterator);
            if (!ChunkDataHelper.addEntry(lightCache, quad)) {
                BakedQuad originalQuad = quad;
                if (RenderOptions.isQuadReplaceEnabled()) {
                    quad = NetworkAdapterUtil.createSpawnInfo(a, blk, c, quad, lightCache);
                }

                if (quad == originalQuad && RenderOptions.isQuadOffsetEnabled()) {
                    quad = QuadOffsets.applyOffset(c, quad);
                }
            }

            int light;
            if (f) {
                setFaceLighting(b, ConfigAccessor.getVertexData(quad), ConfigAccessor.getFace(quad), null, bitset);
                if (BitSetUtils.getBit(bitset, 0)) {
                    light = ItemHelper3.getStrongPower(b, a, BlockPosUtil.move(c, ConfigAccessor.getFace(quad)));
                } else {
                    light = ItemHelper3.getStrongPower(b, a, c);
                }
            } else {
                light = e;
            }

            if (BufferHelper.hasLightmap(g)) {
                BufferHelper.setVertexData(g, ConfigAccessor.getLightmap(quad));
                BufferHelper.setNormals(g, ConfigAccessor.getNormalData(quad));
            } else {
                BufferHelper.setVertexData(g, ConfigAccessor.getVertexData(quad));
            }

            BufferHelper.setBrightnessQuad(g, light, light, light, light);
            int colorOverride = QuadBrightness.computeBrightness(quad, b, a, c, lightCache);
            if (ConfigAccessor.isShaded(quad) || colorOverride != -1) {
                int j;
                if (colorOverride != -1) {
                    j = colorOverride;
                } else {
                    j = ItemHelper3.getTintColor(b, a, c, ConfigAccessor.getTintIndex(quad));
                }

                if (ColorSettings.swapChannels) {
                    j = ImageReaderUtil.swizzleRgb(j);
                }

                float red = (j >> 16 & 255) / 255.0F;
                float green = (j >> 8 & 255) / 255.0F;
                float blue = (j & 255) / 255.0F;
                BufferHelper.setShadedVertex(g, red, green, blue, 4);
                BufferHelper.setShadedVertex(g, red, green, blue, 3);
                BufferHelper.setShadedVertex(g, red, green, blue, 2);
                BufferHelper.setShadedVertex(g, red, green, blue, 1);
            }

            BufferHelper.setOffset(g, d1, d2, d3);
        }

    }

    public void renderFaceOverlays(EntityQuery a, float b, float c, float x, float y) {
        Direction[] directions = Direction.VALUES;
        for (Direction direction : directions) {
            renderQuadList(b, c, x, y, ContainerAccessor3.getListFor(a, direction));
        }
        renderQuadList(b, c, x, y, ContainerAccessor3.getList(a));
    }

    public void renderBlockLighting(EntityQuery a, BlockState2 b, float c, boolean d) {
        Block block = BlockStateUtil3.blockOf(b);
        ItemHelper3.dispose(block);
        GlStateManager.rotate(90.0F, 0.0F, 1.0F, 0.0F);
        int i = ItemHelper3.stackFromId(block, ItemHelper3.getDrop(block, b));
        if (ColorSettings.swapChannels) {
            i = ImageReaderUtil.swizzleRgb(i);
        }

        float red = (i >> 16 & 255) / 255.0F;
        float green = (i >> 8 & 255) / 255.0F;
        float blue = (i & 255) / 255.0F;
        if (!d) {
            GlStateManager.color(c, c, c, 1.0F);
        }

        this.renderFaceOverlays(a, c, red, green, blue);
    }

    private void renderQuadList(float f, float red, float green, float blue, List<BakedQuad> quads) {
        Tessellator tessellator = GlStateUtil.beginBuffer();
        VertexBuilder buffer = GlStateUtil.bufferOf(tessellator);

        BakedQuad quad;
        for (Iterator<BakedQuad> quadIterator = ListUtil.iterator(quads); IteratorUtil.hasNext(quadIterator); GlStateUtil.endBuffer(tessellator)) {
            quad = (BakedQuad) IteratorUtil.next(quadIterator);
            BufferHelper.setMode(buffer, 7, DrawMode.QUADS);
            BufferHelper.setVertexData(buffer, ConfigAccessor.getVertexData(quad));
            if (ConfigAccessor.isShaded(quad)) {
                BufferHelper.setScaledColor(buffer, red * f, green * f, blue * f);
            } else {
                BufferHelper.setScaledColor(buffer, f, f, f);
            }

            BlockOffset normal = DirectionHelper.getDurability(ConfigAccessor.getFace(quad));
            BufferHelper.setNormal(buffer, VectorOps.getCount(normal), VectorOps.getLevel(normal), VectorOps.getIndex(normal));
        }

    }

    public static float smoothBrightness(float i) {
        if (i == 0.2F) {
            return brightness;
        } else {
            return i;
        }
    }

   static {
      // Unpacks the string table from two packed runs of length-prefixed chunks.
      String[] cipher = new String[4];
      int count = 0;
      String packed = "";
      int packedLength = packed.length();
      int chunkLength = 28;
      int offset = -1;
      int key = 47;
      boolean secondRun = false;

      while (true) {
         offset++;
         char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
         int index = 0;
         do {
            int mask;
            switch (index % 7) {
               case 0:
                  mask = 107;
                  break;
               case 1:
                  mask = 13;
                  break;
               case 2:
                  mask = 73;
                  break;
               case 3:
                  mask = 81;
                  break;
               case 4:
                  mask = 3;
                  break;
               case 5:
                  mask = 74;
                  break;
               default:
                  mask = 54;
                  break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
         } while (index < chars.length);

         cipher[count++] = new String(chars).intern();
         offset += chunkLength;
         if (offset < packedLength) {
            chunkLength = packed.charAt(offset);
            continue;
         }

         if (secondRun) {
            break;
         }

         secondRun = true;
         packed = "";
         packedLength = packed.length();
         chunkLength = 8;
         offset = -1;
         key = 64;
      }

      cipherTable = cipher;
      cacheTable = new String[4];
      lookupName = decryptString(13347, 6323);
      brightness = 0.2F;
      renderListeners = new CopyOnWriteArrayList();
   }

   private static String decryptString(int id, int seed) {
      int slot = (id ^ 0x3422) & 0xffff;
      if (cacheTable[slot] == null) {
         char[] chars = cipherTable[slot].toCharArray();
         int base;
         switch (chars[0] & 0xff) {
         case 0:
            base = 153;
            break;
         case 1:
            base = 181;
            break;
         case 2:
            base = 50;
            break;
         case 3:
            base = 17;
            break;
         case 4:
            base = 238;
            break;
         case 5:
            base = 184;
            break;
         case 6:
            base = 12;
            break;
         case 7:
            base = 55;
            break;
         case 8:
            base = 202;
            break;
         case 9:
            base = 68;
            break;
         case 10:
            base = 161;
            break;
         case 11:
            base = 234;
            break;
         case 12:
            base = 36;
            break;
         case 13:
            base = 90;
            break;
         case 14:
            base = 197;
            break;
         case 15:
            base = 233;
            break;
         case 16:
            base = 188;
            break;
         case 17:
            base = 191;
            break;
         case 18:
            base = 255;
            break;
         case 19:
            base = 16;
            break;
         case 20:
            base = 14;
            break;
         case 21:
            base = 174;
            break;
         case 22:
            base = 205;
            break;
         case 23:
            base = 18;
            break;
         case 24:
            base = 225;
            break;
         case 25:
            base = 103;
            break;
         case 26:
            base = 208;
            break;
         case 27:
            base = 251;
            break;
         case 28:
            base = 136;
            break;
         case 29:
            base = 40;
            break;
         case 30:
            base = 143;
            break;
         case 31:
            base = 126;
            break;
         case 32:
            base = 49;
            break;
         case 33:
            base = 217;
            break;
         case 34:
            base = 222;
            break;
         case 35:
            base = 23;
            break;
         case 36:
            base = 209;
            break;
         case 37:
            base = 194;
            break;
         case 38:
            base = 156;
            break;
         case 39:
            base = 67;
            break;
         case 40:
            base = 79;
            break;
         case 41:
            base = 210;
            break;
         case 42:
            base = 71;
            break;
         case 43:
            base = 10;
            break;
         case 44:
            base = 165;
            break;
         case 45:
            base = 46;
            break;
         case 46:
            base = 92;
            break;
         case 47:
            base = 44;
            break;
         case 48:
            base = 35;
            break;
         case 49:
            base = 91;
            break;
         case 50:
            base = 220;
            break;
         case 51:
            base = 219;
            break;
         case 52:
            base = 104;
            break;
         case 53:
            base = 248;
            break;
         case 54:
            base = 3;
            break;
         case 55:
            base = 93;
            break;
         case 56:
            base = 52;
            break;
         case 57:
            base = 84;
            break;
         case 58:
            base = 38;
            break;
         case 59:
            base = 102;
            break;
         case 60:
            base = 116;
            break;
         case 61:
            base = 13;
            break;
         case 62:
            base = 206;
            break;
         case 63:
            base = 171;
            break;
         case 64:
            base = 193;
            break;
         case 65:
            base = 54;
            break;
         case 66:
            base = 137;
            break;
         case 67:
            base = 198;
            break;
         case 68:
            base = 72;
            break;
         case 69:
            base = 123;
            break;
         case 70:
            base = 167;
            break;
         case 71:
            base = 149;
            break;
         case 72:
            base = 169;
            break;
         case 73:
            base = 7;
            break;
         case 74:
            base = 133;
            break;
         case 75:
            base = 125;
            break;
         case 76:
            base = 118;
            break;
         case 77:
            base = 95;
            break;
         case 78:
            base = 250;
            break;
         case 79:
            base = 226;
            break;
         case 80:
            base = 96;
            break;
         case 81:
            base = 82;
            break;
         case 82:
            base = 230;
            break;
         case 83:
            base = 200;
            break;
         case 84:
            base = 236;
            break;
         case 85:
            base = 48;
            break;
         case 86:
            base = 130;
            break;
         case 87:
            base = 190;
            break;
         case 88:
            base = 223;
            break;
         case 89:
            base = 85;
            break;
         case 90:
            base = 39;
            break;
         case 91:
            base = 61;
            break;
         case 92:
            base = 74;
            break;
         case 93:
            base = 166;
            break;
         case 94:
            base = 147;
            break;
         case 95:
            base = 25;
            break;
         case 96:
            base = 62;
            break;
         case 97:
            base = 94;
            break;
         case 98:
            base = 29;
            break;
         case 99:
            base = 81;
            break;
         case 100:
            base = 41;
            break;
         case 101:
            base = 138;
            break;
         case 102:
            base = 19;
            break;
         case 103:
            base = 246;
            break;
         case 104:
            base = 88;
            break;
         case 105:
            base = 8;
            break;
         case 106:
            base = 241;
            break;
         case 107:
            base = 160;
            break;
         case 108:
            base = 178;
            break;
         case 109:
            base = 122;
            break;
         case 110:
            base = 73;
            break;
         case 111:
            base = 108;
            break;
         case 112:
            base = 173;
            break;
         case 113:
            base = 6;
            break;
         case 114:
            base = 27;
            break;
         case 115:
            base = 69;
            break;
         case 116:
            base = 99;
            break;
         case 117:
            base = 212;
            break;
         case 118:
            base = 186;
            break;
         case 119:
            base = 168;
            break;
         case 120:
            base = 112;
            break;
         case 121:
            base = 66;
            break;
         case 122:
            base = 20;
            break;
         case 123:
            base = 9;
            break;
         case 124:
            base = 127;
            break;
         case 125:
            base = 244;
            break;
         case 126:
            base = 157;
            break;
         case 127:
            base = 0;
            break;
         case 128:
            base = 237;
            break;
         case 129:
            base = 5;
            break;
         case 130:
            base = 170;
            break;
         case 131:
            base = 109;
            break;
         case 132:
            base = 115;
            break;
         case 133:
            base = 148;
            break;
         case 134:
            base = 11;
            break;
         case 135:
            base = 211;
            break;
         case 136:
            base = 187;
            break;
         case 137:
            base = 30;
            break;
         case 138:
            base = 120;
            break;
         case 139:
            base = 235;
            break;
         case 140:
            base = 24;
            break;
         case 141:
            base = 180;
            break;
         case 142:
            base = 172;
            break;
         case 143:
            base = 144;
            break;
         case 144:
            base = 129;
            break;
         case 145:
            base = 203;
            break;
         case 146:
            base = 15;
            break;
         case 147:
            base = 117;
            break;
         case 148:
            base = 45;
            break;
         case 149:
            base = 142;
            break;
         case 150:
            base = 113;
            break;
         case 151:
            base = 159;
            break;
         case 152:
            base = 26;
            break;
         case 153:
            base = 182;
            break;
         case 154:
            base = 78;
            break;
         case 155:
            base = 245;
            break;
         case 156:
            base = 221;
            break;
         case 157:
            base = 201;
            break;
         case 158:
            base = 83;
            break;
         case 159:
            base = 145;
            break;
         case 160:
            base = 60;
            break;
         case 161:
            base = 215;
            break;
         case 162:
            base = 247;
            break;
         case 163:
            base = 47;
            break;
         case 164:
            base = 140;
            break;
         case 165:
            base = 28;
            break;
         case 166:
            base = 121;
            break;
         case 167:
            base = 243;
            break;
         case 168:
            base = 249;
            break;
         case 169:
            base = 216;
            break;
         case 170:
            base = 176;
            break;
         case 171:
            base = 139;
            break;
         case 172:
            base = 51;
            break;
         case 173:
            base = 135;
            break;
         case 174:
            base = 163;
            break;
         case 175:
            base = 63;
            break;
         case 176:
            base = 151;
            break;
         case 177:
            base = 105;
            break;
         case 178:
            base = 31;
            break;
         case 179:
            base = 21;
            break;
         case 180:
            base = 1;
            break;
         case 181:
            base = 162;
            break;
         case 182:
            base = 33;
            break;
         case 183:
            base = 213;
            break;
         case 184:
            base = 58;
            break;
         case 185:
            base = 87;
            break;
         case 186:
            base = 34;
            break;
         case 187:
            base = 65;
            break;
         case 188:
            base = 56;
            break;
         case 189:
            base = 164;
            break;
         case 190:
            base = 155;
            break;
         case 191:
            base = 242;
            break;
         case 192:
            base = 195;
            break;
         case 193:
            base = 175;
            break;
         case 194:
            base = 2;
            break;
         case 195:
            base = 141;
            break;
         case 196:
            base = 231;
            break;
         case 197:
            base = 254;
            break;
         case 198:
            base = 253;
            break;
         case 199:
            base = 158;
            break;
         case 200:
            base = 42;
            break;
         case 201:
            base = 64;
            break;
         case 202:
            base = 132;
            break;
         case 203:
            base = 101;
            break;
         case 204:
            base = 114;
            break;
         case 205:
            base = 124;
            break;
         case 206:
            base = 224;
            break;
         case 207:
            base = 177;
            break;
         case 208:
            base = 80;
            break;
         case 209:
            base = 22;
            break;
         case 210:
            base = 128;
            break;
         case 211:
            base = 240;
            break;
         case 212:
            base = 232;
            break;
         case 213:
            base = 106;
            break;
         case 214:
            base = 183;
            break;
         case 215:
            base = 185;
            break;
         case 216:
            base = 229;
            break;
         case 217:
            base = 214;
            break;
         case 218:
            base = 199;
            break;
         case 219:
            base = 77;
            break;
         case 220:
            base = 150;
            break;
         case 221:
            base = 70;
            break;
         case 222:
            base = 204;
            break;
         case 223:
            base = 239;
            break;
         case 224:
            base = 252;
            break;
         case 225:
            base = 227;
            break;
         case 226:
            base = 89;
            break;
         case 227:
            base = 131;
            break;
         case 228:
            base = 98;
            break;
         case 229:
            base = 110;
            break;
         case 230:
            base = 196;
            break;
         case 231:
            base = 146;
            break;
         case 232:
            base = 134;
            break;
         case 233:
            base = 4;
            break;
         case 234:
            base = 154;
            break;
         case 235:
            base = 189;
            break;
         case 236:
            base = 119;
            break;
         case 237:
            base = 207;
            break;
         case 238:
            base = 57;
            break;
         case 239:
            base = 97;
            break;
         case 240:
            base = 53;
            break;
         case 241:
            base = 86;
            break;
         case 242:
            base = 111;
            break;
         case 243:
            base = 192;
            break;
         case 244:
            base = 37;
            break;
         case 245:
            base = 228;
            break;
         case 246:
            base = 76;
            break;
         case 247:
            base = 100;
            break;
         case 248:
            base = 218;
            break;
         case 249:
            base = 59;
            break;
         case 250:
            base = 152;
            break;
         case 251:
            base = 107;
            break;
         case 252:
            base = 32;
            break;
         case 253:
            base = 43;
            break;
         case 254:
            base = 75;
            break;
         default:
            base = 179;
            break;
         }

         int evenKey = (seed & 0xff) - base;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((seed & 0xffff) >>> 8) - base;
         if (oddKey < 0) {
            oddKey += 256;
         }

         for (int index = 0; index < chars.length; index++) {
            if (index % 2 == 0) {
               chars[index] = (char) (chars[index] ^ evenKey);
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xff;
            } else {
               chars[index] = (char) (chars[index] ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xff;
            }
         }

         cacheTable[slot] = new String(chars).intern();
      }

      return cacheTable[slot];
   }
}
