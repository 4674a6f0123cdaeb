/*
 * Handles one kind of packet: it passes the packet's JSON payload through JsonRewriter, then
 * stores a mapped integer id on the packet that is chosen from the packet's name. run reads the
 * short id, the name and the payload, rewrites the payload, and reads the short id again. It then
 * takes one of three paths. The first, used when no flags are present, depends only on whether the
 * name matches one string. The second returns early for that same name when flags are present. The
 * third turns the name into a type index and then into a mapped id. Every string compared or
 * logged comes from decodeString, which decodes entries of the static stringTable on first use and
 * keeps them in stringCache.
 */
package net;

import com.google.gson.JsonElement;

class JsonStateAdapter implements PacketHandler {
   /**
    * The PacketTranslator this handler was created for, stored once by the constructor.
    */
   final PacketTranslator delegate;
   /**
    * Sixteen encoded entries filled by the static initializer; decodeString reads the slot it
    * computes and never writes here.
    */
   private static final String[] stringTable;
   /**
    * Decoded form of each stringTable entry, filled on first request by decodeString; a null slot
    * means that entry has not been decoded yet.
    */
   private static final String[] stringCache;

   // Decrypts the string table that decodeString reads from.
   static {
      // Holds up to sixteen chunks; count is the next free slot and grows by one per decoded chunk
      // across both passes.
      String[] table = new String[16];
      int count = 0;
      String encoded = "";
      int encodedLength = "".length();
      // Length of the first chunk; after each chunk, the character that follows it gives the
      // length of the next one.
      char chunkLength = 18;
      // Starts at -1 because the loop increments it before each read, so the first chunk begins at
      // offset 0 and later chunks begin just past their length character.
      int position = -1;
      // XOR key for the first pass; the second pass switches it to 99.
      int key = 38;
      boolean secondPart = false;

      // Each iteration decodes one chunk into the next table slot; the loop makes two passes over
      // two encoded sources and ends after the second.
      while (true) {
         position++;
         char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
         int index = 0;

         do {
            int mask;
            // The mask cycles through seven values by position within the chunk, so characters 0
            // and 7 of a chunk use the same mask.
            switch(index % 7) {
            case 0:
               mask = 29;
               break;
            case 1:
               mask = 67;
               break;
            case 2:
               mask = 49;
               break;
            case 3:
               mask = 33;
               break;
            case 4:
               mask = 11;
               break;
            case 5:
               mask = 97;
               break;
            default:
               mask = 103;
            }

            // The XOR value is key ^ mask; for example, key 38 with mask 29 gives 38 ^ 29 = 59.
            chars[index] = (char)(chars[index] ^ (key ^ mask));
            index++;
         } while (index < chars.length);

         // Interned so that equal decoded text shares one instance.
         table[count++] = new String(chars).intern();
         // Step past the chunk; if data remains, the character at the new position is the next
         // chunk's length, and the increment at the top of the loop steps over that character.
         if ((position += chunkLength) < encodedLength) {
            chunkLength = encoded.charAt(position);
            continue;
         }

         // After the second pass the loop stops; otherwise the state is reset for the second pass
         // with its own source, starting length and key.
         if (secondPart) {
            break;
         }

         secondPart = true;
         encoded = "";
         encodedLength = "".length();
         chunkLength = ',';
         position = -1;
         key = 99;
      }

      stringTable = table;
      // The cache matches the table's size, so each slot that decodeString computes from a valid
      // id has a place to store its decoded string.
      stringCache = new String[16];
   }

   /**
    * Only stores the owner; the string tables were already built by the static initializer.
    */
   JsonStateAdapter(PacketTranslator owner) {
      this.delegate = owner;
   }

   /**
    * Rewrites the payload and sets MAPPED_ID by the path the overview describes. Exceptions from
    * the helpers are not caught, except in the logging step, which passes them on unchanged.
    */
   @Override
   public void run(Packet3 packet) throws Exception {
      // Short id before the payload rewrite; reading it again after JsonRewriter.apply lets
      // originalId and currentId be restored or stored separately.
      Short originalId = (Short)ActionHelper.get(packet, DataKey.SHORT_ID);
      String name = (String)ActionHelper.get(packet, DataKey.NAME);
      // A null result from getIndices selects the simple path: result becomes 1 or 0, and both
      // switch blocks below are skipped.
      int[] flags = PacketHandlers.getIndices();
      JsonElement payload = (JsonElement)ActionHelper.get(packet, DataKey.JSON_DATA);
      // Runs before any decision, so every path works with the payload after rewriting.
      JsonRewriter.apply(RewriteContext.current(), payload);
      Short currentId = (Short)ActionHelper.get(packet, DataKey.SHORT_ID);
      // The one name that gets special handling on both the flagged and the unflagged paths.
      boolean matches = name.equals(decodeString(19077, -27799));
      int result;
      if (flags == null) {
         // With no flags, result is just 1 for the special name and 0 for any other name.
         result = matches ? 1 : 0;
      } else {
         // For the special name with flags present, the method reads with argument 31 and puts the
         // original short id back. It then stores the post-rewrite id as MAPPED_ID and writes
         // INT_VALUE back. It returns before the end of the method, so JSON_DATA is not set again
         // on this path.
         if (matches) {
            ActionHelper.read(packet, 31);
            // INT_VALUE is fetched after the read with argument 31 and unboxed, so the later
            // boxInt writes back the same number.
            int value = IntegerUtils.unboxInt((Integer)ActionHelper.get(packet, DataKey.INT_VALUE));
            ActionHelper.set(packet, DataKey.SHORT_ID, originalId);
            ActionHelper.set(packet, DataKey.MAPPED_ID, IntegerUtils.boxInt(ShortUtil.toInt(currentId)));
            ActionHelper.set(packet, DataKey.INT_VALUE, IntegerUtils.boxInt(value));
            return;
         }

         // For every other name with flags present, the method reads with argument 46 and records
         // originalId as MAPPED_ID for now. It sets result to -1, so a name that matches nothing
         // below ends up as -1.
         ActionHelper.read(packet, 46);
         ActionHelper.set(packet, DataKey.MAPPED_ID, IntegerUtils.boxInt(ShortUtil.toInt(originalId)));
         result = -1;
      }

      // Resolve the name to an index; unknown names stay at -1.
      int typeIndex = -1;
      int hash;
      selection: {
         // Computed before the flags check, so on the simple path hash keeps the name's hash code,
         // and that value reaches the -1 test further down.
         hash = name.hashCode();
         if (flags == null) {
            break selection;
         }

         // Switch on the hash code, then confirm with equals, because different names can share a
         // hash code; thirteen names map to indices 0 to 12.
         switch(hash) {
         case -1879003021:
            if (name.equals(decodeString(19080, 14373))) {
               typeIndex = 8;
            }
            break;
         case -1719356277:
            if (name.equals(decodeString(19076, 15832))) {
               typeIndex = 3;
            }
            break;
         case -1293651279:
            if (name.equals(decodeString(19073, -700))) {
               typeIndex = 9;
            }
            break;
         case -1150744385:
            if (name.equals(decodeString(19082, 9345))) {
               typeIndex = 10;
            }
            break;
         case -1149092108:
            if (name.equals(decodeString(19083, 8203))) {
               typeIndex = 1;
            }
            break;
         case -1124126594:
            if (name.equals(decodeString(19079, -16420))) {
               typeIndex = 2;
            }
            break;
         case -1112182111:
            if (name.equals(decodeString(19081, 10082))) {
               typeIndex = 11;
            }
            break;
         case 319164197:
            if (name.equals(decodeString(19087, 21609))) {
               typeIndex = 6;
            }
            break;
         case 712019713:
            if (name.equals(decodeString(19085, -2580))) {
               typeIndex = 4;
            }
            break;
         case 1374330859:
            if (name.equals(decodeString(19074, -4275))) {
               typeIndex = 12;
            }
            break;
         case 1438413556:
            if (name.equals(decodeString(19072, -6691))) {
               typeIndex = 0;
            }
            break;
         case 1649065834:
            if (name.equals(decodeString(19084, -15398))) {
               typeIndex = 7;
            }
            break;
         case 2090881320:
            if (name.equals(decodeString(19075, -25699))) {
               typeIndex = 5;
            }
            break;
         default:
            break;
         }

         // From here on, hash carries the type index, which is -1 when no name matched.
         hash = typeIndex;
      }

      mapping: {
         if (flags == null) {
            break mapping;
         }

         // Turns a type index into the mapped id: indices 0 and 1 derive it from currentId, and
         // the rest use fixed values, some of them shared (indices 4 and 5 both give 6).
         switch(hash) {
         case 0:
         case 1:
            // Integer division: a currentId of 45 gives 45 / 9 - 1 = 4, and 50 also gives 4; any
            // currentId from 0 to 8 gives -1, which is then logged like an unknown name.
            result = ShortUtil.intValue(currentId) / 9 - 1;
            break;
         case 2:
            result = 11;
            break;
         case 3:
            result = 13;
            break;
         case 4:
         case 5:
            result = 6;
            break;
         case 6:
            result = 12;
            break;
         case 7:
            result = 10;
            break;
         case 8:
            result = 18;
            break;
         case 9:
            result = 8;
            break;
         case 10:
            result = 7;
            break;
         case 11:
            result = 15;
            break;
         case 12:
            result = 19;
            break;
         // Type index -1 leaves result at the -1 set on the else path.
         default:
            break;
         }

         // hash now holds the final mapped id, which the warning check below inspects.
         hash = result;
      }

      try {
         // A value of -1 means no mapping was found. The warning message is built from a decoded
         // string, the name, a second decoded string and currentId. The -1 is still stored below.
         if (hash == -1) {
            LogUtil.warn(
               LogSource.getLogger(ServiceRegistry.getInstance()),
               StringBuilderHelper.appendObject(
                     StringBuilderHelper.appendString(
                        StringBuilderHelper.appendString(
                           StringBuilderHelper.appendString(new StringBuilder(), decodeString(19078, 11245)), name
                        ),
                        decodeString(19086, 6977)
                     ),
                     currentId
                  )
                  .toString()
            );
         }
      } catch (Exception e) {
         // rethrow returns the same exception, so it leaves run unchanged through the throws
         // clause.
         throw rethrow(e);
      }

      // Written after any MAPPED_ID set on the else path, with the result from whichever path ran.
      ActionHelper.set(packet, DataKey.MAPPED_ID, IntegerUtils.boxInt(result));
      // Store the rewritten payload back on the packet.
      ActionHelper.set(packet, DataKey.JSON_DATA, payload);
   }

   /**
    * Returns its argument unchanged, so a caller can write throw rethrow(e).
    */
   private static Exception rethrow(Exception e) {
      return e;
   }

   /**
    * Returns the decoded string for id, decoding each table slot at most once. seed supplies two
    * starting keys: its low byte for even positions and bits 8 to 15 for odd positions, each
    * reduced by a base chosen from the entry's first character.
    */
   private static String decodeString(int id, int seed) {
      // XOR with 19080 selects the slot: 19080 gives 0, 19072 gives 8 and 19077 gives 13; only the
      // low sixteen bits are kept.
      int index = (id ^ 19080) & 0xFFFF;
      if (stringCache[index] == null) {
         char[] chars = stringTable[index].toCharArray();
         int base;
         // The low eight bits of the stored first character pick base from a fixed 256-way switch;
         // that first character is then decoded along with the others.
         switch(chars[0] & 255) {
         case 0:
            base = 241;
            break;
         case 1:
            base = 92;
            break;
         case 2:
            base = 190;
            break;
         case 3:
            base = 42;
            break;
         case 4:
            base = 29;
            break;
         case 5:
            base = 154;
            break;
         case 6:
            base = 1;
            break;
         case 7:
            base = 121;
            break;
         case 8:
            base = 9;
            break;
         case 9:
            base = 244;
            break;
         case 10:
            base = 188;
            break;
         case 11:
            base = 18;
            break;
         case 12:
            base = 99;
            break;
         case 13:
            base = 33;
            break;
         case 14:
            base = 194;
            break;
         case 15:
            base = 159;
            break;
         case 16:
            base = 254;
            break;
         case 17:
            base = 7;
            break;
         case 18:
            base = 87;
            break;
         case 19:
            base = 239;
            break;
         case 20:
            base = 216;
            break;
         case 21:
            base = 189;
            break;
         case 22:
            base = 115;
            break;
         case 23:
            base = 163;
            break;
         case 24:
            base = 249;
            break;
         case 25:
            base = 217;
            break;
         case 26:
            base = 197;
            break;
         case 27:
            base = 122;
            break;
         case 28:
            base = 208;
            break;
         case 29:
            base = 219;
            break;
         case 30:
            base = 101;
            break;
         case 31:
            base = 143;
            break;
         case 32:
            base = 201;
            break;
         case 33:
            base = 31;
            break;
         case 34:
            base = 76;
            break;
         case 35:
            base = 234;
            break;
         case 36:
            base = 125;
            break;
         case 37:
            base = 78;
            break;
         case 38:
            base = 107;
            break;
         case 39:
            base = 70;
            break;
         case 40:
            base = 253;
            break;
         case 41:
            base = 114;
            break;
         case 42:
            base = 58;
            break;
         case 43:
            base = 123;
            break;
         case 44:
            base = 52;
            break;
         case 45:
            base = 186;
            break;
         case 46:
            base = 36;
            break;
         case 47:
            base = 108;
            break;
         case 48:
            base = 66;
            break;
         case 49:
            base = 126;
            break;
         case 50:
            base = 227;
            break;
         case 51:
            base = 117;
            break;
         case 52:
            base = 127;
            break;
         case 53:
            base = 62;
            break;
         case 54:
            base = 106;
            break;
         case 55:
            base = 246;
            break;
         case 56:
            base = 8;
            break;
         case 57:
            base = 69;
            break;
         case 58:
            base = 39;
            break;
         case 59:
            base = 150;
            break;
         case 60:
            base = 245;
            break;
         case 61:
            base = 17;
            break;
         case 62:
            base = 153;
            break;
         case 63:
            base = 129;
            break;
         case 64:
            base = 5;
            break;
         case 65:
            base = 224;
            break;
         case 66:
            base = 0;
            break;
         case 67:
            base = 187;
            break;
         case 68:
            base = 215;
            break;
         case 69:
            base = 209;
            break;
         case 70:
            base = 100;
            break;
         case 71:
            base = 181;
            break;
         case 72:
            base = 171;
            break;
         case 73:
            base = 212;
            break;
         case 74:
            base = 86;
            break;
         case 75:
            base = 90;
            break;
         case 76:
            base = 68;
            break;
         case 77:
            base = 180;
            break;
         case 78:
            base = 119;
            break;
         case 79:
            base = 140;
            break;
         case 80:
            base = 55;
            break;
         case 81:
            base = 73;
            break;
         case 82:
            base = 38;
            break;
         case 83:
            base = 156;
            break;
         case 84:
            base = 20;
            break;
         case 85:
            base = 162;
            break;
         case 86:
            base = 195;
            break;
         case 87:
            base = 193;
            break;
         case 88:
            base = 97;
            break;
         case 89:
            base = 30;
            break;
         case 90:
            base = 145;
            break;
         case 91:
            base = 202;
            break;
         case 92:
            base = 43;
            break;
         case 93:
            base = 2;
            break;
         case 94:
            base = 71;
            break;
         case 95:
            base = 179;
            break;
         case 96:
            base = 151;
            break;
         case 97:
            base = 104;
            break;
         case 98:
            base = 16;
            break;
         case 99:
            base = 98;
            break;
         case 100:
            base = 252;
            break;
         case 101:
            base = 53;
            break;
         case 102:
            base = 248;
            break;
         case 103:
            base = 88;
            break;
         case 104:
            base = 10;
            break;
         case 105:
            base = 152;
            break;
         case 106:
            base = 23;
            break;
         case 107:
            base = 185;
            break;
         case 108:
            base = 112;
            break;
         case 109:
            base = 161;
            break;
         case 110:
            base = 139;
            break;
         case 111:
            base = 172;
            break;
         case 112:
            base = 120;
            break;
         case 113:
            base = 157;
            break;
         case 114:
            base = 173;
            break;
         case 115:
            base = 25;
            break;
         case 116:
            base = 72;
            break;
         case 117:
            base = 47;
            break;
         case 118:
            base = 160;
            break;
         case 119:
            base = 255;
            break;
         case 120:
            base = 26;
            break;
         case 121:
            base = 177;
            break;
         case 122:
            base = 96;
            break;
         case 123:
            base = 21;
            break;
         case 124:
            base = 91;
            break;
         case 125:
            base = 213;
            break;
         case 126:
            base = 35;
            break;
         case 127:
            base = 74;
            break;
         case 128:
            base = 242;
            break;
         case 129:
            base = 77;
            break;
         case 130:
            base = 60;
            break;
         case 131:
            base = 183;
            break;
         case 132:
            base = 220;
            break;
         case 133:
            base = 218;
            break;
         case 134:
            base = 226;
            break;
         case 135:
            base = 83;
            break;
         case 136:
            base = 146;
            break;
         case 137:
            base = 166;
            break;
         case 138:
            base = 230;
            break;
         case 139:
            base = 210;
            break;
         case 140:
            base = 174;
            break;
         case 141:
            base = 109;
            break;
         case 142:
            base = 80;
            break;
         case 143:
            base = 207;
            break;
         case 144:
            base = 131;
            break;
         case 145:
            base = 51;
            break;
         case 146:
            base = 75;
            break;
         case 147:
            base = 13;
            break;
         case 148:
            base = 28;
            break;
         case 149:
            base = 176;
            break;
         case 150:
            base = 135;
            break;
         case 151:
            base = 138;
            break;
         case 152:
            base = 61;
            break;
         case 153:
            base = 34;
            break;
         case 154:
            base = 237;
            break;
         case 155:
            base = 40;
            break;
         case 156:
            base = 235;
            break;
         case 157:
            base = 133;
            break;
         case 158:
            base = 200;
            break;
         case 159:
            base = 54;
            break;
         case 160:
            base = 141;
            break;
         case 161:
            base = 149;
            break;
         case 162:
            base = 225;
            break;
         case 163:
            base = 15;
            break;
         case 164:
            base = 81;
            break;
         case 165:
            base = 236;
            break;
         case 166:
            base = 134;
            break;
         case 167:
            base = 59;
            break;
         case 168:
            base = 102;
            break;
         case 169:
            base = 204;
            break;
         case 170:
            base = 169;
            break;
         case 171:
            base = 170;
            break;
         case 172:
            base = 57;
            break;
         case 173:
            base = 128;
            break;
         case 174:
            base = 56;
            break;
         case 175:
            base = 19;
            break;
         case 176:
            base = 192;
            break;
         case 177:
            base = 238;
            break;
         case 178:
            base = 203;
            break;
         case 179:
            base = 164;
            break;
         case 180:
            base = 222;
            break;
         case 181:
            base = 113;
            break;
         case 182:
            base = 49;
            break;
         case 183:
            base = 232;
            break;
         case 184:
            base = 12;
            break;
         case 185:
            base = 32;
            break;
         case 186:
            base = 45;
            break;
         case 187:
            base = 130;
            break;
         case 188:
            base = 178;
            break;
         case 189:
            base = 221;
            break;
         case 190:
            base = 44;
            break;
         case 191:
            base = 105;
            break;
         case 192:
            base = 6;
            break;
         case 193:
            base = 67;
            break;
         case 194:
            base = 132;
            break;
         case 195:
            base = 94;
            break;
         case 196:
            base = 24;
            break;
         case 197:
            base = 116;
            break;
         case 198:
            base = 110;
            break;
         case 199:
            base = 191;
            break;
         case 200:
            base = 184;
            break;
         case 201:
            base = 240;
            break;
         case 202:
            base = 111;
            break;
         case 203:
            base = 251;
            break;
         case 204:
            base = 223;
            break;
         case 205:
            base = 84;
            break;
         case 206:
            base = 155;
            break;
         case 207:
            base = 206;
            break;
         case 208:
            base = 158;
            break;
         case 209:
            base = 182;
            break;
         case 210:
            base = 247;
            break;
         case 211:
            base = 233;
            break;
         case 212:
            base = 229;
            break;
         case 213:
            base = 243;
            break;
         case 214:
            base = 11;
            break;
         case 215:
            base = 148;
            break;
         case 216:
            base = 27;
            break;
         case 217:
            base = 147;
            break;
         case 218:
            base = 82;
            break;
         case 219:
            base = 196;
            break;
         case 220:
            base = 4;
            break;
         case 221:
            base = 79;
            break;
         case 222:
            base = 41;
            break;
         case 223:
            base = 95;
            break;
         case 224:
            base = 168;
            break;
         case 225:
            base = 103;
            break;
         case 226:
            base = 124;
            break;
         case 227:
            base = 137;
            break;
         case 228:
            base = 65;
            break;
         case 229:
            base = 89;
            break;
         case 230:
            base = 205;
            break;
         case 231:
            base = 118;
            break;
         case 232:
            base = 3;
            break;
         case 233:
            base = 14;
            break;
         case 234:
            base = 136;
            break;
         case 235:
            base = 142;
            break;
         case 236:
            base = 37;
            break;
         case 237:
            base = 167;
            break;
         case 238:
            base = 214;
            break;
         case 239:
            base = 22;
            break;
         case 240:
            base = 144;
            break;
         case 241:
            base = 85;
            break;
         case 242:
            base = 165;
            break;
         case 243:
            base = 250;
            break;
         case 244:
            base = 198;
            break;
         case 245:
            base = 228;
            break;
         case 246:
            base = 175;
            break;
         case 247:
            base = 231;
            break;
         case 248:
            base = 199;
            break;
         case 249:
            base = 64;
            break;
         case 250:
            base = 50;
            break;
         case 251:
            base = 211;
            break;
         case 252:
            base = 46;
            break;
         case 253:
            base = 93;
            break;
         case 254:
            base = 63;
            break;
         default:
            base = 48;
         }

         int offset = base;
         // Subtract base and wrap into 0 to 255. For example, seed -27799 masks to 0x9369, so the
         // low byte is 105; with a base of 200 this gives -95, which wraps to 161.
         int evenKey = (seed & 0xFF) - offset;
         if (evenKey < 0) {
            evenKey += 256;
         }

         // Bits 8 to 15 of seed, which is 0x93 (147) for seed -27799; the result is wrapped into 0
         // to 255 the same way.
         int highByte = (seed & 0xFFFF) >>> 8;
         int oddKey = highByte - offset;
         if (oddKey < 0) {
            oddKey += 256;
         }

         // Even and odd positions use separate keys. After each character, its key is rotated
         // right by three within eight bits and XORed with the decoded character. Each key
         // therefore depends on every earlier decoded character of the same parity, so decoding
         // must run from the start.
         for(int i = 0; i < chars.length; ++i) {
            if (i % 2 == 0) {
               chars[i] = (char)(chars[i] ^ evenKey);
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 255;
            } else {
               chars[i] = (char)(chars[i] ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 255;
            }
         }

         // Interned and cached, so later calls whose id maps to this slot return the same instance
         // whatever seed they pass.
         stringCache[index] = new String(chars).intern();
      }

      return stringCache[index];
   }
}
