/*
 * Turns an integer of flag bits into a list of effect entries and blends those entries into one
 * packed RGB colour. For each entry in BlockIds.byId, buildEnchantmentList evaluates a per-entry
 * expression string against the bits to get a strength and a weight. averageColor mixes the
 * entries' colours, and computeLevelScore memoizes that colour per flags value in levelCostCache
 * until clearCache empties it. applyBitExpression edits the bits with a small
 * set/clear/toggle/test language. The maps and name tables are filled once by the static
 * initializer, which must finish before any lookup.
 */
package net;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EnchantmentUtil2 {
  /**
   * Keyed by the boxed ProfilerFlags.readLevel of a BlockIds entry; the value is an expression
   * that parseExpressionScore scores against the flags to give the entry's strength.
   */
  private static final Map enchantmentNames;
  /**
   * Same keys as enchantmentNames; the value is an expression whose score becomes the bonusCount
   * that halves the weight once per point.
   */
  private static final Map enchantmentDescriptions;
  public static final String nullKey;
  private static final String defaultLabel;
  public static final String labelN;
  public static final String labelR;
  public static final String labelB;
  public static final String labelS;
  public static final String labelC;
  public static final String labelP;
  public static final String labelE;
  public static final String labelQ;
  public static final String labelK;
  public static final String labelG;
  /**
   * Holds 32 names, one for each value 0–31 that packLevelBits can return.
   */
  private static final String[] levelNames;
  public static final String labelD;
  public static final String labelO;
  public static final String labelF;
  /**
   * Maps a boxed flags value to its boxed averaged colour; only the non-fallback path of
   * computeLevelScore reads or writes it.
   */
  private static final Map levelCostCache;

  /**
   * Java uses only the low five bits of a shift count, so bit 33 tests the same bit as bit 1.
   */
  public static boolean isBitSet(int value, int bit) {
    return (value & (1 << bit)) != 0;
  }

  private static int bitValue(int value, int bit) {
    boolean set = isBitSet(value, bit);
    return set ? 1 : 0;
  }

  private static int inverseBitValue(int value, int bit) {
    boolean set = isBitSet(value, bit);
    return set ? 0 : 1;
  }

  /**
   * Example: flags 42 has bits 5, 3 and 1 set, which map to 16, 4 and 1, giving 21.
   */
  public static int packLevelBits(int flags) {
    return packFlags(flags, 5, 4, 3, 2, 1);
  }

  /**
   * A null or empty collection yields the fixed default colour, optionally passed through
   * packPair. A non-empty collection whose entries are all invisible yields 0, not that default.
   */
  public static int averageColor(Collection enchantments) {
    int[] color = {3694022};
    if (enchantments == null || CollectionUtils2.isEmpty(enchantments)) {
      return ApiFacade.isColorMappingEnabled()
          ? PxForwarder.packPair(0, color[0])
          : color[0];
    } else {
      float r = 0.0F;
      float g = 0.0F;
      float b = 0.0F;
      int count = 0;
      Iterator it = CollectionUtils2.iterator(enchantments);

      while (IteratorUtil.hasNext(it)) {
        EnchantmentInstance enchantment = (EnchantmentInstance) IteratorUtil.next(it);
        if (EnchantmentInstanceHelper.isVisible(enchantment)) {
          int entryColor = ProfilerFlags.getDepth(
              BlockIds.byId[EnchantmentInstanceHelper.getId(enchantment)]);
          if (ApiFacade.isColorMappingEnabled()) {
            entryColor = PxForwarder.packPair(
                EnchantmentInstanceHelper.getId(enchantment), entryColor);
          }

          // Each visible entry is counted level+1 times, so higher levels pull the average toward
          // their colour. Example: 0xFF0000 at level 0 and 0x0000FF at level 1 give r=1/3 and
          // b=2/3, which is 0x5500AA.
          for (int i = 0; i <= EnchantmentInstanceHelper.getLevel(enchantment); i++) {
            r += (float) (entryColor >> 16 & 0xFF) / 255.0F;
            g += (float) (entryColor >> 8 & 0xFF) / 255.0F;
            b += (float) (entryColor & 0xFF) / 255.0F;
            count++;
          }
        }
      }

      return count == 0
          ? 0
          : (int) (r / (float) count * 255.0F) << 16
              | (int) (g / (float) count * 255.0F) << 8
              | (int) (b / (float) count * 255.0F);
    }
  }

  /**
   * Returns true for an empty collection because the loop never runs.
   */
  public static boolean allEnabled(Collection enchantments) {
    Iterator it = CollectionUtils2.iterator(enchantments);

    while (IteratorUtil.hasNext(it)) {
      if (!EnchantmentInstanceHelper.isEnabled((EnchantmentInstance) IteratorUtil.next(it))) {
        return false;
      }
    }

    return true;
  }

  /**
   * Fallback mode always recomputes and passes fallback on, so it includes entries that the normal
   * path skips. The normal path caches by level. A null list from buildEnchantmentList still
   * produces the default colour.
   */
  public static int computeLevelScore(int level, boolean fallbackMode) {
    Integer key = IntegerBoxer.box(level);
    if (fallbackMode) {
      return averageColor(buildEnchantmentList(IntegerUtils.unboxInt(key), true));
    } else if (MapHelper2.containsKey(levelCostCache, key)) {
      return IntegerUtils.unboxInt((Integer) MapHelper2.getValue(levelCostCache, key));
    } else {
      int result = averageColor(buildEnchantmentList(IntegerUtils.unboxInt(key), false));
      MapHelper2.putValue(levelCostCache, key, IntegerUtils.boxInt(result));
      return result;
    }
  }

  public static String lookupName(int flags) {
    return levelNames[packLevelBits(flags)];
  }

  /**
   * With bang, the term is 1 when the bit is clear. With a comparison, the term is 1 when the
   * set-bit count is equal (0), greater (1) or less (2) than number. Otherwise it is the bit's own
   * value. Example: "3*2" with bit 3 set gives 1*2=2, and a leading '-' makes it -2.
   */
  private static int evaluateTerm(boolean bang, boolean negate, boolean dash,
      int comparison, int number, int index, int value) {
    int result = 0;
    if (bang) {
      result = inverseBitValue(value, number);
    } else if (comparison != -1) {
      if (comparison == 0 && bitCount(value) == number) {
        result = 1;
      } else if (comparison == 1 && bitCount(value) > number) {
        result = 1;
      } else if (comparison == 2 && bitCount(value) < number) {
        result = 1;
      }
    } else {
      result = bitValue(value, number);
    }

    if (negate) {
      result *= index;
    }
    if (dash) {
      result *= -1;
    }

    return result;
  }

  /**
   * Each pass clears the lowest set bit, so 0b1011 takes three passes. A negative value returns 0
   * because the loop needs value > 0.
   */
  private static int bitCount(int value) {
    int count = 0;
    while (value > 0) {
      value &= value - 1;
      count++;
    }
    return count;
  }

  // Evaluates an expression of '|' and '&' joined terms against the bits of value
  private static int parseExpressionScore(String str, int start, int end,
      int value) {
    // An empty or out-of-range span scores 0. '|' is searched before '&', so '|' binds more
    // loosely: the left side wins if it is positive. For '&', both sides must be positive, and the
    // larger score is returned.
    if (start < StringUtils2.length(str) && end >= 0 && start < end) {
      int pipe = StringUtils2.indexOfCharFrom(str, 124, start);
      if (pipe >= 0 && pipe < end) {
        int left = parseExpressionScore(str, start, pipe - 1, value);
        if (left > 0) {
          return left;
        } else {
          int right = parseExpressionScore(str, pipe + 1, end, value);
          return right > 0 ? right : 0;
        }
      } else {
        int amp = StringUtils2.indexOfCharFrom(str, 38, start);
        if (amp >= 0 && amp < end) {
          int left = parseExpressionScore(str, start, amp - 1, value);
          if (left <= 0) {
            return 0;
          } else {
            int right = parseExpressionScore(str, amp + 1, end, value);
            return right <= 0 ? 0 : left > right ? left : right;
          }
        } else {
          // Anything without '|' or '&' is a sum of terms. Each term is an optional prefix ('!',
          // '-', or a comparison '=', '<', '>'), a bit number, and an optional "*digit"
          // multiplier.
          boolean part2 = false;
          boolean num2 = false;
          boolean num1 = false;
          boolean bang = false;
          boolean dash = false;
          int comparison = -1;
          int number = 0;
          int multiplier = 0;
          int result = 0;

          for (int i = start; i < end; i++) {
            char ch = StringUtils2.charAt(str, i);
            if (ch >= '0' && ch <= '9') {
              if (part2) {
                // Only one digit is kept after '*'; a later digit replaces it rather than
                // extending it.
                multiplier = ch - 48;
                num2 = true;
              } else {
                number = number * 10 + ch - 48;
                num1 = true;
              }
            } else if (ch == '*') {
              part2 = true;
            } else {
              // A prefix character first flushes any pending term, so "3!4" is scored as the term
              // 3 plus the term !4.
              if (ch == '!') {
                if (num1) {
                  result += evaluateTerm(bang, num2, dash, comparison,
                      number, multiplier, value);
                  bang = false;
                  dash = false;
                  part2 = false;
                  num2 = false;
                  num1 = false;
                  multiplier = 0;
                  number = 0;
                  comparison = -1;
                }

                bang = true;
              } else if (ch == '-') {
                if (num1) {
                  result += evaluateTerm(bang, num2, dash, comparison,
                      number, multiplier, value);
                  bang = false;
                  dash = false;
                  part2 = false;
                  num2 = false;
                  num1 = false;
                  multiplier = 0;
                  number = 0;
                  comparison = -1;
                }

                dash = true;
              } else if (ch == '=' || ch == '<' || ch == '>') {
                if (num1) {
                  result += evaluateTerm(bang, num2, dash, comparison,
                      number, multiplier, value);
                  bang = false;
                  dash = false;
                  part2 = false;
                  num2 = false;
                  num1 = false;
                  multiplier = 0;
                  number = 0;
                  comparison = -1;
                }

                if (ch == '=') {
                  comparison = 0;
                } else if (ch == '<') {
                  comparison = 2;
                } else if (ch == '>') {
                  comparison = 1;
                }
              } else if (ch == '+' && num1) {
                result += evaluateTerm(bang, num2, dash, comparison, number,
                    multiplier, value);
                bang = false;
                dash = false;
                part2 = false;
                num2 = false;
                num1 = false;
                multiplier = 0;
                number = 0;
                comparison = -1;
              }
            }
          }

          // Flushes the last term. Example: "2+!4" against value 4 (bit 2 set) scores 1 for bit 2
          // plus 1 for bit 4 being clear, so the result is 2.
          if (num1) {
            result += evaluateTerm(bang, num2, dash, comparison, number,
                multiplier, value);
          }

          return result;
        }
      }
    } else {
      return 0;
    }
  }

  /**
   * Returns null, not an empty list, when no entry scores above zero; averageColor accepts null.
   */
  public static List buildEnchantmentList(int enchantmentFlags,
      boolean fallbackMode) {
    ArrayList result = null;
    BlockIds[] array = BlockIds.byId;

    for (int i = 0; i < array.length; i++) {
      BlockIds level = array[i];
      // Entries whose isVisible is true are skipped unless fallbackMode is set.
      if (level != null
          && (!ProfilerFlags.isVisible(level) || fallbackMode)) {
        String levelExpr = (String) MapHelper2.getValue(
            enchantmentNames, IntegerUtils.boxInt(ProfilerFlags.readLevel(level)));
        if (levelExpr != null) {
          int effectiveLevel = parseExpressionScore(
              levelExpr, 0, StringUtils2.length(levelExpr), enchantmentFlags);
          if (effectiveLevel > 0) {
            int bonusCount = 0;
            String descExpr = (String) MapHelper2.getValue(
                enchantmentDescriptions,
                IntegerUtils.boxInt(ProfilerFlags.readLevel(level)));
            if (descExpr != null) {
              bonusCount = parseExpressionScore(
                  descExpr, 0, StringUtils2.length(descExpr), enchantmentFlags);
              // A negative bonus is clamped to 0, so the shift below never gets a negative count.
              if (bonusCount < 0) {
                bonusCount = 0;
              }
            }

            int weight;
            if (ProfilerFlags.isReady(level)) {
              weight = 1;
            } else {
              // 1200*(5L-2) gives 3600 for strength 1 and 9600 for strength 2. Each bonus point
              // halves it, so strength 1 with bonus 1 gives 1800.
              weight = 1200 * (effectiveLevel * 3 + (effectiveLevel - 1) * 2)
                  >> bonusCount;
              weight = (int) MathHelper2.roundDouble(
                  weight * ProfilerFlags.getWeight(level));
              // Bit 14 (16384) scales the weight to three quarters and also marks each instance as
              // flagged.
              if ((enchantmentFlags & 16384) != 0) {
                weight = (int) MathHelper2.roundDouble(weight * 0.75 + 0.5);
              }
            }

            if (result == null) {
              result = ListFactory.newList();
            }

            EnchantmentInstance instance = new EnchantmentInstance(
                ProfilerFlags.readLevel(level), weight, bonusCount);
            if ((enchantmentFlags & 16384) != 0) {
              EnchantmentInstanceHelper.setFlagged(instance, true);
            }
            ListUtil3.add(result, instance);
          }
        }
      }
    }

    return result;
  }

  /**
   * The modes are checked in a fixed order: '&' test, then '-' clear, then '!' toggle, then a
   * plain set. A failed test returns 0, and any later operations in the expression start from that
   * 0.
   */
  private static int applyBitOp(int value, int bit, boolean dash,
      boolean bang, boolean use) {
    if (use) {
      if (!isBitSet(value, bit)) {
        return 0;
      }
    } else if (dash) {
      value &= ~(1 << bit);
    } else if (bang) {
      if ((value & 1 << bit) == 0) {
        value |= 1 << bit;
      } else {
        value &= ~(1 << bit);
      }
    } else {
      value |= 1 << bit;
    }
    return value;
  }

  /**
   * Digits form a bit number. '!', '-' and '&' flush the pending bit and set the mode for the next
   * one, while '+' only flushes. Example: value 0 with "1+3-1" sets bit 1 (2), sets bit 3 (10),
   * then clears bit 1, giving 8.
   */
  public static int applyBitExpression(int value, String str) {
    boolean num1 = false;
    int len = StringUtils2.length(str);
    boolean bang = false;
    boolean dash = false;
    boolean star = false;
    int number = 0;

    for (int i = 0; i < len; i++) {
      char ch = StringUtils2.charAt(str, i);
      if (ch >= '0' && ch <= '9') {
        number = number * 10 + ch - 48;
        num1 = true;
      } else if (ch == '!') {
        if (num1) {
          value = applyBitOp(value, number, dash, bang, star);
          dash = false;
          bang = false;
          star = false;
          num1 = false;
          number = 0;
        }

        bang = true;
      } else if (ch == '-') {
        if (num1) {
          value = applyBitOp(value, number, dash, bang, star);
          dash = false;
          bang = false;
          star = false;
          num1 = false;
          number = 0;
        }

        dash = true;
      } else if (ch == '+') {
        if (num1) {
          value = applyBitOp(value, number, dash, bang, star);
          dash = false;
          bang = false;
          star = false;
          num1 = false;
          number = 0;
        }
      } else if (ch == '&') {
        if (num1) {
          value = applyBitOp(value, number, dash, bang, star);
          dash = false;
          bang = false;
          star = false;
          num1 = false;
          number = 0;
        }

        star = true;
      }
    }

    if (num1) {
      value = applyBitOp(value, number, dash, bang, star);
    }

    // Keeps bits 0–14, so the bit-14 flag checked by buildEnchantmentList survives and higher bits
    // are dropped.
    return value & 0x7fff;
  }

  /**
   * The first bit argument maps to 16 and the last to 1, giving a 5-bit result in the range 0–31.
   */
  public static int packFlags(int value, int bit0, int bit1, int bit2, int bit3,
      int bit4) {
    return (isBitSet(value, bit0) ? 16 : 0)
        | (isBitSet(value, bit1) ? 8 : 0)
        | (isBitSet(value, bit2) ? 4 : 0)
        | (isBitSet(value, bit3) ? 2 : 0)
        | (isBitSet(value, bit4) ? 1 : 0);
  }

  /**
   * Later non-fallback computeLevelScore calls recompute and refill the cache.
   */
  public static void clearCache() {
    MapHelper2.clearMap(levelCostCache);
  }

  static {
    // Fills the 59-entry parts table, which the label, name and expression fields below index by
    // fixed positions.
    String[] parts = new String[59];
    int i = 0;
    String raw = "";
    int len = 19;
    int key = 10;
    // Starts at -1 because it is incremented before each substring, skipping the length character
    // that precedes every chunk after the first.
    int metaVal = -1;
    boolean secondPass = false;

    // Decodes length-prefixed chunks of two encoded tables, each with its own key
    while (true) {
      metaVal++;
      String chunk = raw.substring(metaVal, metaVal + len);
      char[] codes = chunk.toCharArray();
      int idx = 0;

      do {
        char c = codes[idx];
        char mask;
        switch (idx % 7) {
          case 0:
            mask = 33;
            break;
          case 1:
            mask = 82;
            break;
          case 2:
            mask = 114;
            break;
          case 3:
            mask = 120;
            break;
          case 4:
            mask = 44;
            break;
          case 5:
            mask = 71;
            break;
          default:
            mask = 34;
        }

        // Each character is XORed with the pass key combined with one of seven masks, chosen by
        // the character's position modulo 7.
        codes[idx] = (char) (c ^ (key ^ mask));
        ++idx;
      } while (idx < codes.length);

      parts[i++] = new String(codes).intern();
      metaVal += len;
      // After a chunk, the next character of raw gives the length of the following chunk. When raw
      // is used up, the second pass restarts with its own key and initial length, and the loop
      // ends after that pass.
      if (metaVal < raw.length()) {
        len = raw.charAt(metaVal);
        continue;
      }

      if (secondPass) {
        break;
      }

      raw = "";
      len = 18;
      key = 58;
      metaVal = -1;
      secondPass = true;
    }

    labelK = parts[4];
    labelE = parts[54];
    labelP = parts[3];
    labelG = parts[34];
    labelO = parts[24];
    labelD = parts[58];
    labelN = parts[50];
    labelF = parts[53];
    defaultLabel = parts[7];
    labelC = parts[29];
    labelR = parts[17];
    labelB = parts[49];
    labelQ = parts[52];
    labelS = parts[25];
    nullKey = null;
    enchantmentNames =
        MapFactory3.newHashMap();
    enchantmentDescriptions =
        MapFactory3.newHashMap();
    levelCostCache =
        MapFactory3.newHashMap();
    // The order of this array matches the 0–31 index produced by packLevelBits, so lookupName
    // depends on it.
    levelNames =
        new String[]{
            parts[22], parts[51], parts[31],
            parts[12], parts[5],  parts[44],
            parts[18], parts[47], parts[13],
            parts[57], parts[48], parts[10],
            parts[11], parts[39], parts[19],
            parts[30], parts[42], parts[45],
            parts[14], parts[9],  parts[8],
            parts[2],  parts[1],  parts[37],
            parts[38], parts[56], parts[6],
            parts[41], parts[20], parts[26],
            parts[0],  parts[43]
        };
    // Keys use ProfilerFlags.readLevel, the same key that buildEnchantmentList looks up. A
    // BlockIds entry with no name expression here is never added to a list.
    MapHelper2.putValue(
        enchantmentNames,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.regeneration)),
        parts[35]);
    MapHelper2.putValue(
        enchantmentNames,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.speed)),
        parts[55]);
    MapHelper2.putValue(
        enchantmentNames,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.fireResistance)),
        parts[16]);
    MapHelper2.putValue(
        enchantmentNames,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.instantHealth)),
        parts[33]);
    MapHelper2.putValue(
        enchantmentNames,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.poison)),
        parts[21]);
    MapHelper2.putValue(
        enchantmentNames,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.weakness)),
        parts[28]);
    MapHelper2.putValue(
        enchantmentNames,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.instantDamage)),
        parts[23]);
    MapHelper2.putValue(
        enchantmentNames,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.slowness)),
        parts[15]);
    MapHelper2.putValue(
        enchantmentNames,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.strength)),
        parts[27]);
    MapHelper2.putValue(
        enchantmentNames,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.nightVision)),
        parts[32]);
    MapHelper2.putValue(
        enchantmentNames,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.invisibility)),
        parts[46]);
    MapHelper2.putValue(
        enchantmentNames,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.waterBreathing)),
        parts[40]);
    MapHelper2.putValue(
        enchantmentNames,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.jumpBoost)),
        parts[36]);
    // Entries missing from this map keep bonusCount at 0 and so get the full weight.
    MapHelper2.putValue(
        enchantmentDescriptions,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.speed)),
        "");
    MapHelper2.putValue(
        enchantmentDescriptions,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.haste)),
        "");
    MapHelper2.putValue(
        enchantmentDescriptions,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.strength)),
        "");
    MapHelper2.putValue(
        enchantmentDescriptions,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.regeneration)),
        "");
    MapHelper2.putValue(
        enchantmentDescriptions,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.instantDamage)),
        "");
    MapHelper2.putValue(
        enchantmentDescriptions,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.instantHealth)),
        "");
    MapHelper2.putValue(
        enchantmentDescriptions,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.resistance)),
        "");
    MapHelper2.putValue(
        enchantmentDescriptions,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.poison)),
        "");
    MapHelper2.putValue(
        enchantmentDescriptions,
        IntegerUtils.boxInt(
            ProfilerFlags.readLevel(BlockIds.jumpBoost)),
        "");
  }
}
