/*
 * Biome layer that merges two grids: the outer parent gives each cell's biome id, and the inner
 * one gives a variant value that decides how the id may change. A variant of at least 2 with
 * (v-2)%29==1 promotes ids below 128 to id+128 when BlockHelper3.find has that id. Otherwise a
 * random draw or a variant with (v-2)%29==0 maps the id through a fixed table, optionally to its
 * +128 form, and the change is kept only if enough neighbours agree. Ids above 255 are logged with
 * a prefix that the static initializer builds.
 */
package net;

import org.apache.logging.log4j.Logger;

public class VariantBiomeLayer extends Layer {
    /**
     * Text prepended to an out-of-range id in the error log, built once by the static initializer.
     */
    private static final String prefix;
    private static final Logger LOGGER;
    /**
     * Second input grid, sampled over the same padded window as parent. Its values select the +128
     * handling or the forced-variant handling.
     */
    private final BiomeLayer inner;

    public VariantBiomeLayer(long seed, BiomeLayer outer, BiomeLayer inner) {
        super(seed);
        this.parent = outer;
        this.inner = inner;
    }

    @Override
    public int[] generate(int x, int z, int width, int height) {
        // Both grids use the same padded window and the same stride width+2, so one index reads
        // the matching cell in each.
        int[] outerArray = this.parent.generate(x - 1, z - 1, width + 2, height + 2);
        int[] innerArray = this.inner.generate(x - 1, z - 1, width + 2, height + 2);
        int[] out = IntArrayCache.newIntArray(width * height);
        for (int k = 0; k < height; ++k) {
            for (int l = 0; l < width; ++l) {
                this.seedAt(l + x, k + z);
                int biomeId = outerArray[l + 1 + (k + 1) * (width + 2)];
                int variantId = innerArray[l + 1 + (k + 1) * (width + 2)];
                // Java's % keeps the sign of the dividend. Variant 31 gives 0 and sets this flag,
                // variant 3 gives 1 and takes the +128 branch, and variants 0 or 1 give -2 or -1
                // and match neither.
                boolean shiftVariant = (variantId - 2) % 29 == 0;
                // Ids above 255 are only logged, and processing of the cell continues.
                if (biomeId > 255) {
                    LOGGER.error(new StringBuilder().append(prefix).append(biomeId).toString());
                }
                // When the +128 id is not found, the biome is kept unchanged. No random draw is
                // consumed on this path.
                if (biomeId != 0 && variantId >= 2 && (variantId - 2) % 29 == 1 && biomeId < 128) {
                    if (BlockHelper3.find(biomeId + 128) != null) {
                        out[l + k * width] = biomeId + 128;
                        continue;
                    }
                    out[l + k * width] = biomeId;
                    continue;
                }
                // nextInt(3) is evaluated first, so a draw is taken even when shiftVariant alone
                // would pass. Swapping the operands would change the draws that follow in this
                // cell.
                if (this.nextInt(3) == 0 || shiftVariant) {
                    int replacement = biomeId;
                    if (biomeId == Biome2.BIOME_AP.id) {
                        replacement = Biome2.BIOME_AM.id;
                    } else if (biomeId == Biome2.BIOME_M.id) {
                        replacement = Biome2.BIOME_AH.id;
                    } else if (biomeId == Biome2.BIOME_N.id) {
                        replacement = Biome2.BIOME_M2.id;
                    } else if (biomeId == Biome2.BIOME_R.id) {
                        replacement = Biome2.BIOME_J.id;
                    } else if (biomeId == Biome2.BIOME_AE.id) {
                        replacement = Biome2.BIOME_U.id;
                    } else if (biomeId == Biome2.BIOME_AL.id) {
                        replacement = Biome2.BIOME_AQ.id;
                    } else if (biomeId == Biome2.BIOME_S.id) {
                        replacement = Biome2.BIOME_AO.id;
                    } else if (biomeId == Biome2.BIOME_J.id) {
                        replacement = this.nextInt(3) == 0 ? Biome2.BIOME_AH.id : Biome2.BIOME_M.id;
                    } else if (biomeId == Biome2.BIOME_T.id) {
                        replacement = Biome2.BIOME_C.id;
                    } else if (biomeId == Biome2.BIOME_R2.id) {
                        replacement = Biome2.BIOME_AV.id;
                    } else if (biomeId == Biome2.BIOME_B.id) {
                        replacement = Biome2.BIOME_A.id;
                    } else if (biomeId == Biome2.BIOME_AF.id) {
                        replacement = Biome2.BIOME_K.id;
                    } else if (biomeId == Biome2.BIOME_AT.id) {
                        replacement = Biome2.BIOME_Z.id;
                    } else if (isRelated(biomeId, Biome2.BIOME_D.id)) {
                        replacement = Biome2.BIOME_A2.id;
                    } else if (biomeId == Biome2.BIOME_A.id && this.nextInt(3) == 0) {
                        replacement = this.nextInt(2) == 0 ? Biome2.BIOME_J.id : Biome2.BIOME_M.id;
                    }
                    // With shiftVariant set, a changed replacement moves to its +128 id when
                    // BlockHelper3.find accepts that id; otherwise the change is dropped.
                    if (shiftVariant && replacement != biomeId) {
                        if (BlockHelper3.find(replacement + 128) != null) {
                            replacement += 128;
                        } else {
                            replacement = biomeId;
                        }
                    }
                    if (replacement == biomeId) {
                        out[l + k * width] = biomeId;
                        continue;
                    }
                    // The replacement is kept only when at least three of the four orthogonal
                    // neighbours in the outer grid are isRelated to the original id. For example,
                    // three related neighbours and one unrelated give count 3 and the replacement,
                    // while two related give the original id.
                    int up = outerArray[l + 1 + (k + 1 - 1) * (width + 2)];
                    int right = outerArray[l + 1 + 1 + (k + 1) * (width + 2)];
                    int left = outerArray[l + 1 - 1 + (k + 1) * (width + 2)];
                    int down = outerArray[l + 1 + (k + 1 + 1) * (width + 2)];
                    int count = 0;
                    if (isRelated(up, biomeId)) {
                        ++count;
                    }
                    if (isRelated(right, biomeId)) {
                        ++count;
                    }
                    if (isRelated(left, biomeId)) {
                        ++count;
                    }
                    if (isRelated(down, biomeId)) {
                        ++count;
                    }
                    if (count >= 3) {
                        out[l + k * width] = replacement;
                        continue;
                    }
                    out[l + k * width] = biomeId;
                    continue;
                }
                out[l + k * width] = biomeId;
            }
        }
        return out;
    }

    static {
        // decodes the log message prefix
        String s = "".intern();
        char[] c = s.toCharArray();
        int key = 0;
        int length = c.length;
        char[] chars = c;
        int index = key;
        // Each character is XORed with a key chosen by index % 7 from seven fixed values. c and
        // chars refer to the same array, so the write into c is what new String(chars) copies.
        while (length > index) {
            int slot = index % 7;
            switch (slot) {
                case 0: {
                    key = 43;
                    break;
                }
                case 1: {
                    key = 31;
                    break;
                }
                case 2: {
                    key = 71;
                    break;
                }
                case 3: {
                    key = 5;
                    break;
                }
                case 4: {
                    key = 31;
                    break;
                }
                case 5: {
                    key = 87;
                    break;
                }
                default: {
                    key = 30;
                }
            }
            c[index] = (char)(chars[index] ^ key);
            ++index;
        }
        prefix = new String(chars).intern();
        // Assigned after prefix; both static finals are set only here, once when the class
        // initializes.
        LOGGER = LogProvider.getLogger();
    }
}
