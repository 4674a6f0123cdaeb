/*
 * Converts a list of entity data entries into the value types that each entry's context expects,
 * and removes any entry it cannot convert. For each entry, applyData looks up a Context from the
 * kind and the entry's id. It checks the value's class against the context's tag type and copies
 * the context's surface and index onto the entry. It then rewrites the value using rules chosen by
 * the surface. Removals happen in place on the caller's list. The exception and log messages come
 * from a private decoder: the class initializer unpacks a keyed string table, and decryptString
 * decodes single entries on demand and caches them.
 */
package net;

import java.util.ArrayList;
import java.util.List;

public class DataApplier {
   public DataApplier() {
   }

   /**
    * Mutates list in place. On return, the list holds only the entries that reached a storing
    * case, each carrying its context's surface and index. No exception escapes: any throw while
    * handling one entry is caught, and that entry is removed.
    */
   public static void applyData(
      EntityKind2 kind, List<ListEntry2> list
   ) {
      // Iterating over a copy lets list.remove run inside the body without breaking the loop.
      // List.remove(Object) removes the first equal element, so duplicate equal entries are
      // removed one per failing pass.
      for (ListEntry2 entry : new ArrayList<>(list)) {
         Context context = EntityDataHelper.getEntityData(kind, ValueAccessor.getId(entry));
         try {
            // A missing context takes the same route as a failed conversion: the throw lands in
            // the catch below, which removes the entry.
            if (context == null) {
               // The message comes from table slot 1, because (-9080 ^ 0xffffdc89) & 0xffff is 1.
               throw new Exception(decryptString(-9080, 25106));
            } else if (ResourceTable.getSurface(context) == Surface.NonExistent) {
               list.remove(entry);
            } else {
               Object obj = ValueAccessor.getValue(entry);
               // The value's class must be compatible with the Java type mapped from the context's
               // tag type. A null value or a mismatch removes the entry and moves to the next one
               // before any field of the entry is written.
               if (obj == null || !ResourceLocator3.isCompatible(obj.getClass(), TypeMapper.map(Slots.resolveValue(ResourceTable.getTagType(context))))) {
                  list.remove(entry);
                  continue;
               }

               // Surface and index are copied from the context before the value is converted. The
               // switch then reads the surface again to pick a conversion rule.
               ValueAccessor.setSurface(entry, ResourceTable.getSurface(context));
               ValueAccessor.setIndex(entry, ResourceTable.getIndex(context));
               // The case labels are positions taken from the SurfaceSwitchMap lookup array, not
               // raw Surface ordinals, so reordering Surface requires that array to match.
               switch (SurfaceSwitchMap.ordinals[ResourceTable.getSurface(context).ordinal()]) {
                  case 1:
                     // Byte and Short values widen to Integer, and an Int passes through
                     // unchanged. Any other tag type leaves the entry's original value in place.
                     if (ResourceTable.getTagType(context) == TagType.Byte) {
                        ValueAccessor.setValue(entry, IntegerUtils.boxInt(ByteUtil.toInt((Byte)obj)));

                        // negative ages are replaced by -25000
                        if (context == Context.ENTITY_AGEABLE_AGE) {
                           // With a negative age such as -3, the stored value becomes -25000. Ages
                           // of 0 or 5 are kept as they are.
                           if (IntegerUtils.unboxInt((Integer)ValueAccessor.getValue(entry)) < 0) {
                              ValueAccessor.setValue(entry, IntegerUtils.boxInt(-25000));
                           }
                        }
                     } else if (ResourceTable.getTagType(context) == TagType.Short) {
                        ValueAccessor.setValue(entry, IntegerUtils.boxInt(ShortUtil.toInt((Short)obj)));
                     } else if (ResourceTable.getTagType(context) == TagType.Int) {
                        ValueAccessor.setValue(entry, obj);
                     }
                     break;
                  case 2:
                     if (ResourceTable.getTagType(context) == TagType.Int) {
                        // An Int narrows to a Byte through IntegerUtils.toByte. The Int and Byte
                        // branches cannot both run, because the context has only one tag type.
                        ValueAccessor.setValue(entry, ByteUtil.box(IntegerUtils.toByte((Integer)obj)));
                     }

                     if (ResourceTable.getTagType(context) == TagType.Byte) {
                        // item frame rotation is halved
                        if (context == Context.ITEM_FRAME_ROTATION) {
                           // Integer division rounds toward zero: 7 becomes 3, 6 becomes 3, and 1
                           // becomes 0. Reassigning obj lets the next line store the halved value.
                           obj = ByteUtil.box(IntegerUtils.toByte(IntegerUtils.boxInt(ByteUtil.unbox((Byte)obj) / 2)));
                        }

                        ValueAccessor.setValue(entry, obj);
                     }

                     // This runs after the tag-type branches and overwrites whatever value they
                     // stored. The cast expects a Byte; any other type throws, and the catch
                     // removes the entry.
                     if (context == Context.HUMAN_SKIN_FLAGS) {
                        byte value = ByteUtil.unbox((Byte)obj);
                        boolean isChecked = (value & 1) != 0;
                        // Only bit 0 is read. 0x05 gives 0 and 0x04 gives 2; all other bits are
                        // ignored.
                        byte newValue = (byte)(isChecked ? 0 : 2);
                        ValueAccessor.setValue(entry, ByteUtil.box(newValue));
                     }
                     break;
                  case 3:
                     // The value is wrapped in a Handle. If obj is not a Slot3, the cast throws
                     // and the entry is removed.
                     ValueAccessor.setValue(entry, Handle.of((Slot3)obj));
                     break;
                  case 4:
                     // Cases 4 through 7 store the value unchanged, since it has already passed
                     // the class compatibility check.
                     ValueAccessor.setValue(entry, obj);
                     break;
                  case 5:
                     ValueAccessor.setValue(entry, obj);
                     break;
                  case 6:
                     ValueAccessor.setValue(entry, obj);
                     break;
                  case 7:
                     ValueAccessor.setValue(entry, obj);
                     break;
                  default:
                     // Any other mapped case logs the message from table slot 0, where (-9079 ^
                     // 0xffffdc89) & 0xffff is 0, followed by the tag type. The entry is then
                     // removed.
                     LogSink.log(LoggerProvider.getLogger(PluginCore.getInstance()),
                           new StringBuilder().append(decryptString(-9079, 8600)).append(ResourceTable.getTagType(context)).toString());
                     list.remove(entry);
               }
            }
         } catch (Exception e) {
            // entries that fail to convert are dropped
            list.remove(entry);
         }
      }

      // The null check reads Logger2's array, but the assignment fills this class's own strings
      // field with four null slots.
      if (Logger2.getStrings() == null) {
         setStrings(new String[4]);
      }
   }

   public static void setStrings(String[] inStrings) {
      strings = inStrings;
   }

   public static String[] getStrings() {
      return strings;
   }

   /**
    * Set to null by the static initializer and replaced only through setStrings.
    */
   private static String[] strings;

   /**
    * encodedStrings holds the unpacked entries that are still keyed. decodedStrings caches decoded
    * text under the same index and fills lazily as decryptString is called.
    */
   private static final String[] encodedStrings, decodedStrings;

   static {
      // The array has room for exactly two segments; a third would overflow it.
      String[] s = new String[2];
      int i = 0;

      String str = "";
      int j = str.length();
      // The initial delimiter value is the length of the first segment. Each later length is read
      // from the packed string at the position where the previous segment ends.
      char delimiter = '\u001e';
      setStrings(null);
      int k = -1;  // outer index
      while (true) {
         k++;
         // The char is promoted to int and used as a length, so a segment runs from k up to k plus
         // that length.
         char[] chars = str.substring(k, k + delimiter).toCharArray();
         int m = 0;
         do {
            int key;
            // The key repeats every seven characters, and each character is XORed with 113 ^ key.
            switch (m % 7) {
               case 0: key = 55; break;
               case 1: key = 96; break;
               case 2: key = 12; break;
               case 3: key = 78; break;
               case 4: key = 25; break;
               case 5: key = 99; break;
               default: key = 116;
            }
            chars[m] = (char) (chars[m] ^ (113 ^ key));
            m++;
         } while (m < chars.length);
         s[i++] = new String(chars).intern();
         // k jumps past the segment just read. If it reaches the end the loop stops; otherwise the
         // char at k is the next length, and the k++ at the top of the loop steps over it.
         if ((k += delimiter) >= j)
            break;
         delimiter = str.charAt(k);
      }
      encodedStrings = s;
      decodedStrings = new String[2];
   }

   // Decodes the string at the given encoded index and caches the result
   private static String decryptString(int encodedIndex, int gamma) {
      String output;
      // XOR with the constant, then keeping the low 16 bits, gives the slot index. It must be 0 or
      // 1 to fit the two-slot arrays.
      int n = (encodedIndex ^ 0xffffdc89) & 0xffff;
      // On a cache hit the same interned string is returned without decoding again.
      if (decodedStrings[n] != null) return decodedStrings[n];

      char[] sB, box = encodedStrings[n].toCharArray();

      // The low byte of the first encoded character goes through the fixed substitution switch.
      // The result becomes baseValue, which offsets both keystream seeds.
      int ii  = box[0] & 0xff; // input as int
      switch (ii) {
	    case   0: ii = 222; break; case   1: ii = 67; break;
	    case   2: ii = 46; break; case   3: ii = 62; break;
	    case   4: ii = 147; break; case   5: ii = 173; break;
	    case   6: ii = 190; break; case   7: ii = 34; break;
	    case   8: ii = 136; break; case   9: ii = 189; break;
	    case  10: ii = 68; break; case  11: ii = 82; break;
	    case  12: ii = 99; break; case  13: ii = 140; break;
	    case  14: ii = 90; break; case  15: ii = 121; break;
	    case  16: ii = 233; break; case  17: ii = 129; break;
	    case  18: ii = 219; break; case  19: ii = 235; break;
	    case  20: ii = 156; break; case  21: ii = 85; break;
	    case  22: ii = 29; break; case  23: ii = 15; break;
	    case  24: ii = 251; break; case  25: ii = 193; break;
	    case  26: ii = 196; break; case  27: ii = 179; break;
	    case  28: ii = 100; break; case  29: ii = 248; break;
	    case  30: ii = 234; break; case  31: ii = 149; break;
	    case  32: ii = 180; break; case  33: ii = 123; break;
	    case  34: ii = 54; break; case  35: ii = 209; break;
	    case  36: ii = 63; break; case  37: ii = 88; break;
	    case  38: ii = 25; break; case  39: ii = 200; break;
	    case  40: ii = 165; break; case  41: ii = 79; break;
	    case  42: ii = 74; break; case  43: ii = 89; break;
	    case  44: ii = 18; break; case  45: ii = 201; break;
	    case  46: ii = 1; break; case  47: ii = 126; break;
	    case  48: ii = 103; break; case  49: ii = 70; break;
	    case  50: ii = 177; break; case  51: ii = 250; break;
	    case  52: ii = 111; break; case  53: ii = 98; break;
	    case  54: ii = 87; break; case  55: ii = 203; break;
	    case  56: ii = 153; break; case  57: ii = 214; break;
	    case  58: ii = 218; break; case  59: ii = 4; break;
	    case  60: ii = 221; break; case  61: ii = 75; break;
	    case  62: ii = 170; break; case  63: ii = 108; break;
	    case  64: ii = 130; break; case  65: ii = 71; break;
	    case  66: ii = 174; break; case  67: ii = 11; break;
	    case  68: ii = 7; break; case  69: ii = 128; break;
	    case  70: ii = 241; break; case  71: ii = 14; break;
	    case  72: ii = 197; break; case  73: ii = 195; break;
	    case  74: ii = 53; break; case  75: ii = 161; break;
	    case  76: ii = 228; break; case  77: ii = 72; break;
	    case  78: ii = 224; break; case  79: ii = 134; break;
	    case  80: ii = 5; break; case  81: ii = 78; break;
	    case  82: ii = 158; break; case  83: ii = 162; break;
	    case  84: ii = 12; break; case  85: ii = 205; break;
	    case  86: ii = 20; break; case  87: ii = 183; break;
	    case  88: ii = 107; break; case  89: ii = 35; break;
	    case  90: ii = 59; break; case  91: ii = 81; break;
	    case  92: ii = 232; break; case  93: ii = 9; break;
	    case  94: ii = 115; break; case  95: ii = 43; break;
	    case  96: ii = 239; break; case  97: ii = 252; break;
	    case  98: ii = 55; break; case  99: ii = 155; break;
	    case 100: ii = 249; break; case 101: ii = 184; break;
	    case 102: ii = 101; break; case 103: ii = 176; break;
	    case 104: ii = 97; break; case 105: ii = 220; break;
	    case 106: ii = 6; break; case 107: ii = 194; break;
	    case 108: ii = 163; break; case 109: ii = 73; break;
	    case 110: ii = 133; break; case 111: ii = 26; break;
	    case 112: ii = 112; break; case 113: ii = 109; break;
	    case 114: ii = 102; break; case 115: ii = 83; break;
	    case 116: ii = 198; break; case 117: ii = 144; break;
	    case 118: ii = 58; break; case 119: ii = 207; break;
	    case 120: ii = 19; break; case 121: ii = 122; break;
	    case 122: ii = 38; break; case 123: ii = 2; break;
	    case 124: ii = 208; break; case 125: ii = 110; break;
	    case 126: ii = 243; break; case 127: ii = 51; break;
	    case 128: ii = 254; break; case 129: ii = 240; break;
	    case 130: ii = 138; break; case 131: ii = 175; break;
	    case 132: ii = 21; break; case 133: ii = 186; break;
	    case 134: ii = 142; break; case 135: ii = 49; break;
	    case 136: ii = 65; break; case 137: ii = 127; break;
	    case 138: ii = 8; break; case 139: ii = 202; break;
	    case 140: ii = 137; break; case 141: ii = 150; break;
	    case 142: ii = 118; break; case 143: ii = 206; break;
	    case 144: ii = 113; break; case 145: ii = 84; break;
	    case 146: ii = 217; break; case 147: ii = 47; break;
	    case 148: ii = 76; break; case 149: ii = 41; break;
	    case 150: ii = 225; break; case 151: ii = 33; break;
	    case 152: ii = 178; break; case 153: ii = 61; break;
	    case 154: ii = 181; break; case 155: ii = 23; break;
	    case 156: ii = 229; break; case 157: ii = 236; break;
	    case 158: ii = 48; break; case 159: ii = 104; break;
	    case 160: ii = 77; break; case 161: ii = 91; break;
	    case 162: ii = 141; break; case 163: ii = 135; break;
	    case 164: ii = 116; break; case 165: ii = 92; break;
	    case 166: ii = 10; break; case 167: ii = 146; break;
	    case 168: ii = 139; break; case 169: ii = 42; break;
	    case 170: ii = 211; break; case 171: ii = 60; break;
	    case 172: ii = 227; break; case 173: ii = 199; break;
	    case 174: ii = 245; break; case 175: ii = 120; break;
	    case 176: ii = 17; break; case 177: ii = 210; break;
	    case 178: ii = 125; break; case 179: ii = 168; break;
	    case 180: ii = 45; break; case 181: ii = 66; break;
	    case 182: ii = 114; break; case 183: ii = 215; break;
	    case 184: ii = 96; break; case 185: ii = 40; break;
	    case 186: ii = 30; break; case 187: ii = 151; break;
	    case 188: ii = 37; break; case 189: ii = 238; break;
	    case 190: ii = 24; break; case 191: ii = 247; break;
	    case 192: ii = 69; break; case 193: ii = 27; break;
	    case 194: ii = 124; break; case 195: ii = 160; break;
	    case 196: ii = 253; break; case 197: ii = 255; break;
	    case 198: ii = 159; break; case 199: ii = 22; break;
	    case 200: ii = 16; break; case 201: ii = 191; break;
	    case 202: ii = 32; break; case 203: ii = 13; break;
	    case 204: ii = 95; break; case 205: ii = 44; break;
	    case 206: ii = 64; break; case 207: ii = 119; break;
	    case 208: ii = 56; break; case 209: ii = 28; break;
	    case 210: ii = 117; break; case 211: ii = 212; break;
	    case 212: ii = 182; break; case 213: ii = 132; break;
	    case 214: ii = 216; break; case 215: ii = 154; break;
	    case 216: ii = 171; break; case 217: ii = 57; break;
	    case 218: ii = 192; break; case 219: ii = 143; break;
	    case 220: ii = 164; break; case 221: ii = 0; break;
	    case 222: ii = 39; break; case 223: ii = 86; break;
	    case 224: ii = 244; break; case 225: ii = 148; break;
	    case 226: ii = 106; break; case 227: ii = 231; break;
	    case 228: ii = 94; break; case 229: ii = 169; break;
	    case 230: ii = 31; break; case 231: ii = 230; break;
	    case 232: ii = 36; break; case 233: ii = 105; break;
	    case 234: ii = 50; break; case 235: ii = 157; break;
	    case 236: ii = 167; break; case 237: ii = 152; break;
	    case 238: ii = 204; break; case 239: ii = 246; break;
	    case 240: ii = 131; break; case 241: ii = 188; break;
	    case 242: ii = 145; break; case 243: ii = 187; break;
	    case 244: ii = 3; break; case 245: ii = 223; break;
	    case 246: ii = 166; break; case 247: ii = 185; break;
	    case 248: ii = 52; break; case 249: ii = 172; break;
	    case 250: ii = 213; break; case 251: ii = 93; break;
	    case 252: ii = 80; break; case 253: ii = 226; break;
	    case 254: ii = 237; break; default: ii = 242;
      }
      int baseValue = ii;
      int a  = (gamma & 0xff) - baseValue;                    // keystream init for even positions
      if (a < 0) a += 256;
      int b = ((gamma & 0xffff) >>> 8) - baseValue;       // keystream init for odd positions
      if (b < 0) b += 256;
      sB = new char[box.length];
      // Even and odd positions use separate keystreams. After each character, its keystream is
      // rotated right by 3 within 8 bits and XORed with the character just decoded, so every
      // output depends on the earlier decoded characters of the same parity. For example, rotating
      // 0x01 gives 0x20.
      for (int ndx = 0; ndx < box.length; ndx++) {
         int ndxMod = ndx % 2;
         sB[ndx] = ndxMod == 0 ? (char) (box[ndx] ^ a) : (char) (box[ndx] ^ b); // apply the keystream of this position
         if (ndxMod == 0) a = ((int) (a >>> 3 | a << 5) ^ sB[ndx]) & 0xff;      // advance even keystream
         else b = ((int) (b >>> 3 | b << 5) ^ sB[ndx]) & 0xff;                  // advance odd keystream
      }
      // Interning and storing the result means later calls with the same index return it from the
      // cache.
      decodedStrings[n] = new String(sB).intern();
      output = decodedStrings[n];
      return output;

   }

}
