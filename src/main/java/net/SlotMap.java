/*
 * SlotMap keeps two maps keyed by the same short keys, one to a short value and one to a
 * PageState, plus two public counters; lookup reads the first map and remove drops a key from
 * both. A static table of encoded strings is built once, when the class initializes, by
 * decodeStrings. decrypt turns one entry into plain text on first use and caches it. indexOfName
 * compares a name against those decoded strings in a fixed order to map it to a small integer.
 */
package net;

import java.util.HashMap;

public class SlotMap extends ContextHolder {
  /**
   * lookup answers -1 for a key absent here, so a stored value of -1 cannot be told apart from a
   * missing key.
   */
  public HashMap<Short, Short> indexMap = new HashMap<>();

  /**
   * remove clears a key here and in indexMap together, so a key dropped through remove leaves
   * neither map holding it.
   */
  public HashMap<Short, PageState> objectMap = new HashMap<>();

  public short count = 0;

  /**
   * Starts at -1, the same value lookup returns for a missing key.
   */
  public short current = -1;

  /**
   * Filled while the class initializes, before any call to decrypt can read it.
   */
  private static final String[] encodedStrings = SlotMap.decodeStrings();
  
  /**
   * Must stay declared after encodedStrings, because static fields initialize in textual order and
   * its length is read here; each slot stays null until decrypt fills it.
   */
  private static final String[] decodedCache = new String[encodedStrings.length];
  

  /**
   * The context is handed straight to ContextHolder; this class keeps no copy of its own.
   */
  public SlotMap(Context2 context) {
    super(context);
  }

  /**
   * Boxes the key, reads indexMap with a boxed -1 as the default, and unboxes the result; for
   * example, key 7 with no entry yields -1.
   */
  public short lookup(short key) {
    return ShortUtil.unboxShort((Short) MapUtil.getOrDefault(indexMap, ShortUtil.boxShort(key), ShortUtil.boxShort((short) -1)));
  }

  /**
   * Both removals use the same boxed key.
   */
  public void remove(short key) {
    MapUtil.remove(indexMap, ShortUtil.boxShort(key));
    MapUtil.remove(objectMap, ShortUtil.boxShort(key));
  }

  /**
   * The checks run top to bottom and the first match wins; two different strings both map to 0.
   * Matched names give 0 to 11, and any other name throws IllegalArgumentException. s must not be
   * null on either path, since both s.hashCode and s.equals are called on it.
   */
  public static int indexOfName(String s) {
    // Only whether the key is null matters here; its value is not used further.
    String config = EntityTracker4.getConfigKey();
    if(config == null) {
      // without a configuration key only the hash of the name is returned
      return s.hashCode();
    }
    // Each decrypt call decodes its table entry once, so repeated calls to indexOfName only pay
    // for a cache read and a string comparison.
    if(s.equals(SlotMap.decrypt(-13388, -26160))) {
      return 0;
    }
    if(s.equals(SlotMap.decrypt(-13392, 17734))) {
      return 0;
    }
    if(s.equals(SlotMap.decrypt(-13380, 18560))) {
      return 1;
    }
    if(s.equals(SlotMap.decrypt(-13381, 31293))) {
      return 2;
    }
    if(s.equals(SlotMap.decrypt(-13385, -29301))) {
      return 3;
    }
    if(s.equals(SlotMap.decrypt(-13383, -19500))) {
      return 4;
    }
    if(s.equals(SlotMap.decrypt(-13386, -301))) {
      return 5;
    }
    if(s.equals(SlotMap.decrypt(-13389, 21613))) {
      return 6;
    }
    if(s.equals(SlotMap.decrypt(-13387, -9809))) {
      return 7;
    }
    if(s.equals(SlotMap.decrypt(-13391, -22088))) {
      return 8;
    }
    if(s.equals(SlotMap.decrypt(-13382, -19847))) {
      return 9;
    }
    if(s.equals(SlotMap.decrypt(-13384, 17843))) {
      return 10;
    }
    if(s.equals(SlotMap.decrypt(-13390, 30121))) {
      return 11;
    } else {
      // The message is the decrypted prefix followed directly by the rejected name.
      throw new IllegalArgumentException(
          StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), SlotMap.decrypt(-13379, -24793)), s).toString());
    }
  }

  // Builds the encoded string table that decrypt() reads from.
  private static String[] decodeStrings() {
    // Holds one decoded record per slot, in the order the records appear across both blobs.
    String[] out = new String[14];
    int outIndex = 0;
    String blob = "";
    int blobLen = blob.length();
    // Only the first record has this fixed width; each later width is read from the character that
    // follows the previous record.
    int fieldWidth = 15;
    int pos = -1;
    boolean firstBlob = true;
    // This key is combined with a seven-step cycle of constants to form the XOR mask for each
    // character.
    int key = 96;

    while(true) {
      // Steps over the width character; on the first pass this moves pos from -1 to 0, so the
      // first record starts at the blob's start.
      pos++;
      String record = blob.substring(pos, pos + fieldWidth);
      char[] chars = record.toCharArray();
      int charLen = chars.length;
      int charIdx = 0;
      // a record of at most one char gets its first char decoded before the length check
      boolean skipCheck = charLen <= 1;

      while(skipCheck || charIdx < charLen) {
        skipCheck = false;
        char encoded;
        // The constant depends only on charIdx % 7, so position 8 uses the same constant as
        // position 1, and position 14 the same as position 0.
        switch(charIdx % 7) {
        case 0:
          encoded = 'z';
          break;
        case 1:
          encoded = 22;
          break;
        case 2:
          encoded = 72;
          break;
        case 3:
          encoded = 65;
          break;
        case 4:
          encoded = 34;
          break;
        case 5:
          encoded = 19;
          break;
        default:
          encoded = 66;
        }

        // XOR with key ^ constant is its own inverse, so applying the same mask to a decoded
        // record would restore the stored text.
        chars[charIdx] = (char)(chars[charIdx] ^ (key ^ encoded));
        ++charIdx;
      }

      // Interning makes equal decoded records share one String instance.
      String decodedKey = (new String(chars)).intern();
      out[outIndex++] = decodedKey;
      // Moves past the record, so pos now sits on the width character of the next record, if one
      // exists.
      pos += fieldWidth;
      if(pos < blobLen) {
        // The character's numeric value is used directly as the next record's length.
        fieldWidth = blob.charAt(pos);
      } else if(firstBlob) {
        // the first blob is exhausted, continue with the second one
        firstBlob = false;
        // The second blob uses its own key and first width, and pos is reset to -1 so the next
        // increment lands on its first character.
        key = 93;
        fieldWidth = 13;
        pos = -1;
        blob = "";
        blobLen = blob.length();
      } else {
        // Returns only after both blobs are exhausted.
        return out;
      }
    }
  }

  
  private static String decrypt(int id, int seed) {
    // XOR with the constant, then masking to 16 bits, maps each id to a slot; for example, -13388
    // is 0xFFFFCBB4, which XOR 0xFFFFCBB1 gives 5. The fourteen ids passed in indexOfName land on
    // slots 0 to 13, one each.
    int idx = (id ^ 0xffffcbb1) & 0xFFFF;

    // Decoding happens once per slot; later calls skip straight to the cached string.
    if (decodedCache[idx] == null) {
        char[] s = encodedStrings[idx].toCharArray();

        // The low byte of the first stored character picks a starting state from a fixed 256-way
        // table; the default branch covers the last value, 255. The first character is itself
        // decoded afterwards.
        int state; switch (s[0] & 0xFF) {
        case 0: state = 12; break;
        case 1: state = 165; break;
        case 2: state = 175; break;
        case 3: state = 235; break;
        case 4: state = 110; break;
        case 5: state = 115; break;
        case 6: state = 75; break;
        case 7: state = 70; break;
        case 8: state = 225; break;
        case 9: state = 43; break;
        case 10: state = 250; break;
        case 11: state = 125; break;
        case 12: state = 234; break;
        case 13: state = 84; break;
        case 14: state = 151; break;
        case 15: state = 92; break;
        case 16: state = 118; break;
        case 17: state = 29; break;
        case 18: state = 196; break;
        case 19: state = 157; break;
        case 20: state = 138; break;
        case 21: state = 127; break;
        case 22: state = 174; break;
        case 23: state = 18; break;
        case 24: state = 33; break;
        case 25: state = 166; break;
        case 26: state = 189; break;
        case 27: state = 34; break;
        case 28: state = 176; break;
        case 29: state = 6; break;
        case 30: state = 82; break;
        case 31: state = 221; break;
        case 32: state = 19; break;
        case 33: state = 219; break;
        case 34: state = 218; break;
        case 35: state = 241; break;
        case 36: state = 146; break;
        case 37: state = 94; break;
        case 38: state = 198; break;
        case 39: state = 124; break;
        case 40: state = 91; break;
        case 41: state = 172; break;
        case 42: state = 111; break;
        case 43: state = 80; break;
        case 44: state = 177; break;
        case 45: state = 45; break;
        case 46: state = 121; break;
        case 47: state = 154; break;
        case 48: state = 63; break;
        case 49: state = 97; break;
        case 50: state = 160; break;
        case 51: state = 13; break;
        case 52: state = 68; break;
        case 53: state = 183; break;
        case 54: state = 202; break;
        case 55: state = 206; break;
        case 56: state = 106; break;
        case 57: state = 214; break;
        case 58: state = 239; break;
        case 59: state = 103; break;
        case 60: state = 208; break;
        case 61: state = 190; break;
        case 62: state = 244; break;
        case 63: state = 5; break;
        case 64: state = 53; break;
        case 65: state = 233; break;
        case 66: state = 131; break;
        case 67: state = 89; break;
        case 68: state = 98; break;
        case 69: state = 10; break;
        case 70: state = 200; break;
        case 71: state = 254; break;
        case 72: state = 47; break;
        case 73: state = 101; break;
        case 74: state = 36; break;
        case 75: state = 23; break;
        case 76: state = 52; break;
        case 77: state = 88; break;
        case 78: state = 229; break;
        case 79: state = 56; break;
        case 80: state = 142; break;
        case 81: state = 44; break;
        case 82: state = 211; break;
        case 83: state = 15; break;
        case 84: state = 32; break;
        case 85: state = 228; break;
        case 86: state = 120; break;
        case 87: state = 122; break;
        case 88: state = 113; break;
        case 89: state = 85; break;
        case 90: state = 38; break;
        case 91: state = 114; break;
        case 92: state = 0; break;
        case 93: state = 76; break;
        case 94: state = 161; break;
        case 95: state = 7; break;
        case 96: state = 199; break;
        case 97: state = 24; break;
        case 98: state = 72; break;
        case 99: state = 41; break;
        case 100: state = 73; break;
        case 101: state = 134; break;
        case 102: state = 119; break;
        case 103: state = 222; break;
        case 104: state = 204; break;
        case 105: state = 224; break;
        case 106: state = 130; break;
        case 107: state = 31; break;
        case 108: state = 74; break;
        case 109: state = 252; break;
        case 110: state = 246; break;
        case 111: state = 25; break;
        case 112: state = 20; break;
        case 113: state = 184; break;
        case 114: state = 163; break;
        case 115: state = 14; break;
        case 116: state = 77; break;
        case 117: state = 16; break;
        case 118: state = 181; break;
        case 119: state = 248; break;
        case 120: state = 167; break;
        case 121: state = 90; break;
        case 122: state = 197; break;
        case 123: state = 195; break;
        case 124: state = 213; break;
        case 125: state = 144; break;
        case 126: state = 133; break;
        case 127: state = 203; break;
        case 128: state = 50; break;
        case 129: state = 205; break;
        case 130: state = 210; break;
        case 131: state = 192; break;
        case 132: state = 2; break;
        case 133: state = 149; break;
        case 134: state = 129; break;
        case 135: state = 57; break;
        case 136: state = 145; break;
        case 137: state = 59; break;
        case 138: state = 105; break;
        case 139: state = 65; break;
        case 140: state = 4; break;
        case 141: state = 156; break;
        case 142: state = 201; break;
        case 143: state = 212; break;
        case 144: state = 143; break;
        case 145: state = 179; break;
        case 146: state = 169; break;
        case 147: state = 185; break;
        case 148: state = 86; break;
        case 149: state = 117; break;
        case 150: state = 66; break;
        case 151: state = 230; break;
        case 152: state = 242; break;
        case 153: state = 162; break;
        case 154: state = 9; break;
        case 155: state = 3; break;
        case 156: state = 147; break;
        case 157: state = 155; break;
        case 158: state = 1; break;
        case 159: state = 27; break;
        case 160: state = 99; break;
        case 161: state = 69; break;
        case 162: state = 46; break;
        case 163: state = 148; break;
        case 164: state = 102; break;
        case 165: state = 123; break;
        case 166: state = 217; break;
        case 167: state = 207; break;
        case 168: state = 223; break;
        case 169: state = 136; break;
        case 170: state = 87; break;
        case 171: state = 150; break;
        case 172: state = 100; break;
        case 173: state = 238; break;
        case 174: state = 168; break;
        case 175: state = 209; break;
        case 176: state = 255; break;
        case 177: state = 126; break;
        case 178: state = 22; break;
        case 179: state = 116; break;
        case 180: state = 182; break;
        case 181: state = 48; break;
        case 182: state = 137; break;
        case 183: state = 21; break;
        case 184: state = 240; break;
        case 185: state = 51; break;
        case 186: state = 42; break;
        case 187: state = 237; break;
        case 188: state = 245; break;
        case 189: state = 173; break;
        case 190: state = 104; break;
        case 191: state = 78; break;
        case 192: state = 153; break;
        case 193: state = 37; break;
        case 194: state = 30; break;
        case 195: state = 243; break;
        case 196: state = 62; break;
        case 197: state = 215; break;
        case 198: state = 108; break;
        case 199: state = 39; break;
        case 200: state = 186; break;
        case 201: state = 139; break;
        case 202: state = 188; break;
        case 203: state = 170; break;
        case 204: state = 55; break;
        case 205: state = 109; break;
        case 206: state = 193; break;
        case 207: state = 8; break;
        case 208: state = 35; break;
        case 209: state = 71; break;
        case 210: state = 17; break;
        case 211: state = 152; break;
        case 212: state = 158; break;
        case 213: state = 178; break;
        case 214: state = 231; break;
        case 215: state = 54; break;
        case 216: state = 187; break;
        case 217: state = 28; break;
        case 218: state = 96; break;
        case 219: state = 251; break;
        case 220: state = 61; break;
        case 221: state = 128; break;
        case 222: state = 171; break;
        case 223: state = 249; break;
        case 224: state = 11; break;
        case 225: state = 83; break;
        case 226: state = 236; break;
        case 227: state = 253; break;
        case 228: state = 112; break;
        case 229: state = 194; break;
        case 230: state = 216; break;
        case 231: state = 49; break;
        case 232: state = 191; break;
        case 233: state = 67; break;
        case 234: state = 58; break;
        case 235: state = 141; break;
        case 236: state = 232; break;
        case 237: state = 135; break;
        case 238: state = 164; break;
        case 239: state = 81; break;
        case 240: state = 64; break;
        case 241: state = 95; break;
        case 242: state = 132; break;
        case 243: state = 226; break;
        case 244: state = 26; break;
        case 245: state = 60; break;
        case 246: state = 140; break;
        case 247: state = 180; break;
        case 248: state = 93; break;
        case 249: state = 247; break;
        case 250: state = 220; break;
        case 251: state = 227; break;
        case 252: state = 107; break;
        case 253: state = 40; break;
        case 254: state = 79; break;
        default: state = 159; break;
        }

        // Subtracts the state from the seed's low byte modulo 256; for example, low byte 0x34 and
        // state 0x40 give -12, corrected to 244.
        int s1 = (seed & 0xFF) - state;
        if (s1 < 0) s1 += 0x100;
        // Uses bits 8 to 15 of the seed; high byte 0x12 with state 0x40 gives -46, corrected to
        // 210.
        int s2 = (((seed & 0xFFFF) >>> 0x8) - state);
        if (s2 < 0) s2 += 0x100;

        // Even and odd positions run two separate key streams, so each decoded character depends
        // on the earlier characters of its own parity.
        for (int k = 0; k < s.length; ++k) {
            if ((k % 2) == 0) {
                s[k] ^= s1;
                // Rotates the 8-bit value right by 3; for example, 1 becomes 32. It then mixes in
                // the character just decoded, so a wrong earlier character corrupts the rest of
                // that stream.
                s1 = ((s1 >>> 3) | (s1 << 5)) & 0xFF;
                s1 ^= s[k] & 0xFF;
            } else {
                s[k] ^= s2;
                s2 = ((s2 >>> 3) | (s2 << 5)) & 0xFF;
                s2 ^= s[k] & 0xFF;
            }
        }

        // The interned result is what every later call for this id returns.
        decodedCache[idx] = new String(s).intern();
    }

    return decodedCache[idx];
  }

}
