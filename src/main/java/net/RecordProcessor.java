/*
 * Rewrites a packet's list of string-keyed integer entries. run reads a count followed by
 * string/integer pairs, splits each string, and looks up two-part strings in Lookup.map to get an
 * id. It then writes back only the entries that got an id, as category/id/value triples. The
 * literal strings it needs (the separator, a log prefix and eight comparison strings) come from
 * decodeString. decodeString turns entries of the table built by the static initializer into
 * cached strings on first use, and Java class initialization runs that initializer before any
 * static call.
 */
package net;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The same packet is first read and then written, so every read of every entry finishes before the
 * first write.
 */
class RecordProcessor implements ExceptionLoggingCallback {
	/**
	 * Filled once by the static initializer; its entries are the input to decodeString's second
	 * stage, not final text.
	 */
	private static final String[] strings;
	/**
	 * Holds decodeString results, one slot per strings entry; a null slot means that index has not
	 * been decoded yet.
	 */
	private static final String[] strCache;

	// Unpacks the length-prefixed string table used by decodeString.
	static {
		// Ten slots, matching strCache; the indices that decodeString reaches from run cover 0
		// through 9.
		String[] decoded = new String[10];
		int count = 0;
		String ciphertext = "";
		int length = ciphertext.length();
		// Holds the length of the chunk about to be read: the first chunk uses this starting
		// value, and every later length is the char that follows the previous chunk.
		char toggler = '\n';
		// Starts at -1 so the increment at the loop head lands on 0 for the first chunk and steps
		// past the length char for every later one.
		int pointer = -1;
		// Combined with a position-dependent value from the seven-way switch, so the key for a
		// char depends on its offset within its chunk modulo 7.
		int cipher = 99;
		boolean secondPass = false;

		while (true) {
			pointer++;
			// Copies exactly toggler chars from pointer; a length running past the text makes
			// substring throw.
			char[] provider = ciphertext.substring(pointer, pointer + toggler).toCharArray();
			int counter = 0;

			do {
				int modulator;

				switch (counter % 7) {
					case 0:
						modulator = 93;
						break;
					case 1:
						modulator = 114;
						break;
					case 2:
						modulator = 52;
						break;
					case 3:
						modulator = 117;
						break;
					case 4:
						modulator = 107;
						break;
					case 5:
						modulator = 46;
						break;
					default:
						modulator = 124;
				}

				// XOR is its own inverse, so applying the same per-position key again would
				// restore the input.
				provider[counter] = (char) (provider[counter] ^ (cipher ^ modulator));
				counter++;
			} while (counter < provider.length);

			// Interning lets equal decoded strings share one instance.
			decoded[count++] = new String(provider).intern();

			// After a chunk, pointer sits on the next length char; while that is still inside the
			// text, it becomes the next chunk length.
			if ((pointer += toggler) < length) {
				toggler = ciphertext.charAt(pointer);
				continue;
			}

			// Reaching the end of the first text switches to a second text with its own starting
			// length and cipher; its entries go into the same array after the first pass's
			// entries, and the end of the second text ends the table.
			if (secondPass) {
				break;
			}

			ciphertext = "";
			length = ciphertext.length();
			toggler = '\t';
			pointer = -1;
			cipher = 53;
			secondPass = true;
		}

		strings = decoded;
		strCache = new String[10];
	}

	/**
	 * Returns the text for a coded index, decoding strings[index] with a key derived from salt on
	 * first use and caching it. Later calls with the same index return the cached instance
	 * whatever salt they pass, so each index must always be paired with one salt.
	 */
	private static String decodeString(int index, int salt) {
		char[] copy;
		int k;
		// Maps the coded argument to a table slot: for example 27420 ^ 0x6b1d = 1 and 27421 gives
		// 0, so run's calls fall on slots 0 to 9.
		index = (index ^ 0x6b1d) & 0xffff;

		if (strCache[index] == null) {
			copy = strings[index].toCharArray();
			// The first stored char selects a key k from a 256-way table; only its low eight bits
			// count, and 255 falls to the default branch.
			switch (copy[0] & 0xff) {
				case 0:
					k = 161;
					break;
				case 1:
					k = 255;
					break;
				case 2:
					k = 76;
					break;
				case 3:
					k = 64;
					break;
				case 4:
					k = 168;
					break;
				case 5:
					k = 40;
					break;
				case 6:
					k = 57;
					break;
				case 7:
					k = 225;
					break;
				case 8:
					k = 207;
					break;
				case 9:
					k = 151;
					break;
				case 10:
					k = 222;
					break;
				case 11:
					k = 194;
					break;
				case 12:
					k = 99;
					break;
				case 13:
					k = 237;
					break;
				case 14:
					k = 143;
					break;
				case 15:
					k = 234;
					break;
				case 16:
					k = 148;
					break;
				case 17:
					k = 197;
					break;
				case 18:
					k = 243;
					break;
				case 19:
					k = 79;
					break;
				case 20:
					k = 5;
					break;
				case 21:
					k = 47;
					break;
				case 22:
					k = 94;
					break;
				case 23:
					k = 66;
					break;
				case 24:
					k = 58;
					break;
				case 25:
					k = 59;
					break;
				case 26:
					k = 233;
					break;
				case 27:
					k = 152;
					break;
				case 28:
					k = 158;
					break;
				case 29:
					k = 177;
					break;
				case 30:
					k = 146;
					break;
				case 31:
					k = 68;
					break;
				case 32:
					k = 221;
					break;
				case 33:
					k = 188;
					break;
				case 34:
					k = 169;
					break;
				case 35:
					k = 189;
					break;
				case 36:
					k = 102;
					break;
				case 37:
					k = 147;
					break;
				case 38:
					k = 19;
					break;
				case 39:
					k = 16;
					break;
				case 40:
					k = 227;
					break;
				case 41:
					k = 156;
					break;
				case 42:
					k = 228;
					break;
				case 43:
					k = 25;
					break;
				case 44:
					k = 100;
					break;
				case 45:
					k = 30;
					break;
				case 46:
					k = 43;
					break;
				case 47:
					k = 65;
					break;
				case 48:
					k = 125;
					break;
				case 49:
					k = 140;
					break;
				case 50:
					k = 224;
					break;
				case 51:
					k = 45;
					break;
				case 52:
					k = 10;
					break;
				case 53:
					k = 2;
					break;
				case 54:
					k = 173;
					break;
				case 55:
					k = 3;
					break;
				case 56:
					k = 60;
					break;
				case 57:
					k = 88;
					break;
				case 58:
					k = 219;
					break;
				case 59:
					k = 121;
					break;
				case 60:
					k = 167;
					break;
				case 61:
					k = 29;
					break;
				case 62:
					k = 192;
					break;
				case 63:
					k = 111;
					break;
				case 64:
					k = 35;
					break;
				case 65:
					k = 195;
					break;
				case 66:
					k = 1;
					break;
				case 67:
					k = 32;
					break;
				case 68:
					k = 37;
					break;
				case 69:
					k = 251;
					break;
				case 70:
					k = 34;
					break;
				case 71:
					k = 135;
					break;
				case 72:
					k = 26;
					break;
				case 73:
					k = 144;
					break;
				case 74:
					k = 184;
					break;
				case 75:
					k = 122;
					break;
				case 76:
					k = 52;
					break;
				case 77:
					k = 129;
					break;
				case 78:
					k = 174;
					break;
				case 79:
					k = 241;
					break;
				case 80:
					k = 82;
					break;
				case 81:
					k = 215;
					break;
				case 82:
					k = 77;
					break;
				case 83:
					k = 185;
					break;
				case 84:
					k = 49;
					break;
				case 85:
					k = 247;
					break;
				case 86:
					k = 138;
					break;
				case 87:
					k = 179;
					break;
				case 88:
					k = 123;
					break;
				case 89:
					k = 210;
					break;
				case 90:
					k = 149;
					break;
				case 91:
					k = 165;
					break;
				case 92:
					k = 204;
					break;
				case 93:
					k = 249;
					break;
				case 94:
					k = 106;
					break;
				case 95:
					k = 182;
					break;
				case 96:
					k = 134;
					break;
				case 97:
					k = 157;
					break;
				case 98:
					k = 226;
					break;
				case 99:
					k = 117;
					break;
				case 100:
					k = 193;
					break;
				case 101:
					k = 17;
					break;
				case 102:
					k = 206;
					break;
				case 103:
					k = 44;
					break;
				case 104:
					k = 217;
					break;
				case 105:
					k = 132;
					break;
				case 106:
					k = 108;
					break;
				case 107:
					k = 14;
					break;
				case 108:
					k = 22;
					break;
				case 109:
					k = 97;
					break;
				case 110:
					k = 93;
					break;
				case 111:
					k = 70;
					break;
				case 112:
					k = 4;
					break;
				case 113:
					k = 7;
					break;
				case 114:
					k = 232;
					break;
				case 115:
					k = 27;
					break;
				case 116:
					k = 69;
					break;
				case 117:
					k = 130;
					break;
				case 118:
					k = 8;
					break;
				case 119:
					k = 9;
					break;
				case 120:
					k = 236;
					break;
				case 121:
					k = 80;
					break;
				case 122:
					k = 235;
					break;
				case 123:
					k = 163;
					break;
				case 124:
					k = 63;
					break;
				case 125:
					k = 62;
					break;
				case 126:
					k = 230;
					break;
				case 127:
					k = 205;
					break;
				case 128:
					k = 18;
					break;
				case 129:
					k = 115;
					break;
				case 130:
					k = 11;
					break;
				case 131:
					k = 202;
					break;
				case 132:
					k = 87;
					break;
				case 133:
					k = 61;
					break;
				case 134:
					k = 131;
					break;
				case 135:
					k = 246;
					break;
				case 136:
					k = 103;
					break;
				case 137:
					k = 242;
					break;
				case 138:
					k = 187;
					break;
				case 139:
					k = 46;
					break;
				case 140:
					k = 50;
					break;
				case 141:
					k = 83;
					break;
				case 142:
					k = 212;
					break;
				case 143:
					k = 51;
					break;
				case 144:
					k = 154;
					break;
				case 145:
					k = 142;
					break;
				case 146:
					k = 114;
					break;
				case 147:
					k = 166;
					break;
				case 148:
					k = 178;
					break;
				case 149:
					k = 239;
					break;
				case 150:
					k = 245;
					break;
				case 151:
					k = 6;
					break;
				case 152:
					k = 190;
					break;
				case 153:
					k = 223;
					break;
				case 154:
					k = 89;
					break;
				case 155:
					k = 238;
					break;
				case 156:
					k = 118;
					break;
				case 157:
					k = 141;
					break;
				case 158:
					k = 133;
					break;
				case 159:
					k = 95;
					break;
				case 160:
					k = 128;
					break;
				case 161:
					k = 201;
					break;
				case 162:
					k = 67;
					break;
				case 163:
					k = 220;
					break;
				case 164:
					k = 54;
					break;
				case 165:
					k = 229;
					break;
				case 166:
					k = 55;
					break;
				case 167:
					k = 139;
					break;
				case 168:
					k = 113;
					break;
				case 169:
					k = 24;
					break;
				case 170:
					k = 15;
					break;
				case 171:
					k = 85;
					break;
				case 172:
					k = 153;
					break;
				case 173:
					k = 213;
					break;
				case 174:
					k = 71;
					break;
				case 175:
					k = 31;
					break;
				case 176:
					k = 126;
					break;
				case 177:
					k = 211;
					break;
				case 178:
					k = 98;
					break;
				case 179:
					k = 21;
					break;
				case 180:
					k = 119;
					break;
				case 181:
					k = 240;
					break;
				case 182:
					k = 253;
					break;
				case 183:
					k = 175;
					break;
				case 184:
					k = 180;
					break;
				case 185:
					k = 74;
					break;
				case 186:
					k = 38;
					break;
				case 187:
					k = 84;
					break;
				case 188:
					k = 244;
					break;
				case 189:
					k = 39;
					break;
				case 190:
					k = 208;
					break;
				case 191:
					k = 96;
					break;
				case 192:
					k = 198;
					break;
				case 193:
					k = 78;
					break;
				case 194:
					k = 23;
					break;
				case 195:
					k = 92;
					break;
				case 196:
					k = 20;
					break;
				case 197:
					k = 81;
					break;
				case 198:
					k = 112;
					break;
				case 199:
					k = 13;
					break;
				case 200:
					k = 110;
					break;
				case 201:
					k = 41;
					break;
				case 202:
					k = 162;
					break;
				case 203:
					k = 91;
					break;
				case 204:
					k = 107;
					break;
				case 205:
					k = 199;
					break;
				case 206:
					k = 231;
					break;
				case 207:
					k = 56;
					break;
				case 208:
					k = 12;
					break;
				case 209:
					k = 42;
					break;
				case 210:
					k = 252;
					break;
				case 211:
					k = 28;
					break;
				case 212:
					k = 86;
					break;
				case 213:
					k = 200;
					break;
				case 214:
					k = 181;
					break;
				case 215:
					k = 145;
					break;
				case 216:
					k = 172;
					break;
				case 217:
					k = 124;
					break;
				case 218:
					k = 155;
					break;
				case 219:
					k = 203;
					break;
				case 220:
					k = 109;
					break;
				case 221:
					k = 72;
					break;
				case 222:
					k = 183;
					break;
				case 223:
					k = 170;
					break;
				case 224:
					k = 218;
					break;
				case 225:
					k = 0;
					break;
				case 226:
					k = 75;
					break;
				case 227:
					k = 159;
					break;
				case 228:
					k = 176;
					break;
				case 229:
					k = 136;
					break;
				case 230:
					k = 171;
					break;
				case 231:
					k = 90;
					break;
				case 232:
					k = 101;
					break;
				case 233:
					k = 254;
					break;
				case 234:
					k = 120;
					break;
				case 235:
					k = 191;
					break;
				case 236:
					k = 105;
					break;
				case 237:
					k = 250;
					break;
				case 238:
					k = 104;
					break;
				case 239:
					k = 164;
					break;
				case 240:
					k = 127;
					break;
				case 241:
					k = 214;
					break;
				case 242:
					k = 73;
					break;
				case 243:
					k = 116;
					break;
				case 244:
					k = 248;
					break;
				case 245:
					k = 137;
					break;
				case 246:
					k = 33;
					break;
				case 247:
					k = 209;
					break;
				case 248:
					k = 216;
					break;
				case 249:
					k = 186;
					break;
				case 250:
					k = 196;
					break;
				case 251:
					k = 36;
					break;
				case 252:
					k = 160;
					break;
				case 253:
					k = 150;
					break;
				case 254:
					k = 53;
					break;
				default:
					k = 48;
			}
			// The low byte of salt, minus k and wrapped into 0..255, starts the key for even
			// positions; for salt -15315 the low 16 bits are 50221, whose low byte is 45 before k
			// is subtracted.
			int salt1 = (salt & 0xff) - k;
			if (salt1 < 0) {
				salt1 += 256;
			}
			// The high byte of the low 16 bits starts the key for odd positions; for -15315 that
			// byte is 196, and adding 256 when the difference is negative keeps it in 0..255.
			int salt2 = ((salt & 0xffff) >>> 8) - k;
			if (salt2 < 0) {
				salt2 += 256;
			}
			// Even and odd positions use two independent running keys; position 0, whose stored
			// value chose k, is decoded as well.
			for (int i = 0; i < copy.length; ++i) {
				if (i % 2 == 0) {
					copy[i] = (char) (copy[i] ^ salt1);
					// The key is rotated right by three within eight bits and mixed with the char
					// just produced, so each later char depends on every earlier one of the same
					// parity and decoding must start at position 0.
					salt1 = ((salt1 >>> 3 | salt1 << 5) ^ copy[i]) & 0xff;
				} else {
					copy[i] = (char) (copy[i] ^ salt2);
					salt2 = ((salt2 >>> 3 | salt2 << 5) ^ copy[i]) & 0xff;
				}
			}
			// Storing the result makes every later call for this index skip decoding.
			strCache[index] = new String(copy).intern();
		}

		return strCache[index];
	}

	final ProtocolHandler delegate;

	RecordProcessor(final ProtocolHandler delegate) {
		this.delegate = delegate;
	}

	@Override
	public void run(final Packet3 packet) throws Exception {
		// Collects only the entries that will be written back.
		final ArrayList<MappedEntry> replacements = new ArrayList<>();
		// The leading integer is the entry count; zero or a negative count skips the loop and a
		// count of zero is written back.
		for (int l = IntegerUtils.unboxInt((Integer) ConnectionHelper2.read(packet, PacketField.INTEGER)), j = 0; j < l; j++) {
			final String mod = (String) ConnectionHelper2.read(packet, PacketField.STRING);
			// Splits on the separator from slot 1; the number of parts picks the branch below, and
			// fewer than two parts leaves category 0 and no id.
			final String[] split = StringUtils2.split(mod, decodeString(27420, -15315));
			int category = 0;
			int mappedId = -1;
			// Read before any lookup, so the value is consumed whichever branch follows.
			int value = IntegerUtils.unboxInt((Integer) ConnectionHelper2.read(packet, PacketField.INTEGER));
			// Exactly two parts gives category 8, and the whole string, not one of its parts, is
			// the key into Lookup.map.
			if (split.length == 2) {
				category = 8;
				final Integer mapped = (Integer) MapHelper2.getValue(Lookup.map, mod);
				if (mapped != null) {
					mappedId = IntegerUtils.unboxInt(mapped);
				} else {
					// An unknown two-part string is logged with the prefix from slot 3 followed by
					// the string itself, and mappedId stays -1.
					LogUtil.warn(ServerAccessors.getLogger(ServiceRegistry.getRegistryA()), new StringBuilder().append(decodeString(27422, 2894)).append(mod).toString());
				}
			} else if (split.length > 2) {
				int matched = -1;
				// The hash picks one candidate and equals confirms it, so a different string with
				// a colliding hash leaves matched at -1.
				switch (split[1].hashCode()) {
					case 664431610:
						if (split[1].equals(decodeString(27423, -1460))) {
							matched = 0;
						}
						break;
					case 1485652307:
						if (split[1].equals(decodeString(27413, 7331))) {
							matched = 1;
						}
						break;
					case -148334278:
						if (split[1].equals(decodeString(27412, -20202))) {
							matched = 2;
						}
						break;
					case -1898270542:
						if (split[1].equals(decodeString(27418, 29962))) {
							matched = 3;
						}
						break;
					case -988476804:
						if (split[1].equals(decodeString(27417, -465))) {
							matched = 4;
						}
						break;
					case 3092207:
						if (split[1].equals(decodeString(27416, -27926))) {
							matched = 5;
						}
						break;
					case -1964602143:
						if (split[1].equals(decodeString(27421, -13373))) {
							matched = 6;
						}
						break;
					case -863208777:
						if (split[1].equals(decodeString(27419, 25234))) {
							matched = 7;
						}
						break;
				}
				// Each matched index becomes the same category number, 0 to 7; no match keeps
				// category 0.
				switch (matched) {
					case 0:
						category = 0;
						break;
					case 1:
						category = 1;
						break;
					case 2:
						category = 2;
						break;
					case 3:
						category = 3;
						break;
					case 4:
						category = 4;
						break;
					case 5:
						category = 5;
						break;
					case 6:
						category = 6;
						break;
					case 7:
						category = 7;
						break;
				}
			}
			// Only entries that received an id are kept, so the count written back can be lower
			// than the count read.
			if (mappedId != -1) {
				ListUtil2.add(replacements, new MappedEntry(category, mappedId, value));
			}
		}
		// Writes the kept count first, then three integers per kept entry in list order: category,
		// id, value.
		ConnectionHelper2.write(packet, PacketField.INTEGER, IntegerUtils.boxInt(ListUtil2.size(replacements)));
		final Iterator<MappedEntry> iter = ListUtil2.iterator(replacements);
		while (IteratorUtil.hasNext(iter)) {
			final MappedEntry rb = (MappedEntry) IteratorUtil.next(iter);
			ConnectionHelper2.write(packet, PacketField.INTEGER, IntegerUtils.boxInt(MappedEntryAccessors.getCategory(rb)));
			ConnectionHelper2.write(packet, PacketField.INTEGER, IntegerUtils.boxInt(MappedEntryAccessors.getId(rb)));
			ConnectionHelper2.write(packet, PacketField.INTEGER, IntegerUtils.boxInt(MappedEntryAccessors.getValue(rb)));
		}
	}
}
