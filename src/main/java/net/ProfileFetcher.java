package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileFetcher {
	private static final String nameKey, idKey, tokenKey;
	private static final int TIMEOUT_MS = 5000;

	private final Logger logger;
	private final JsonParser jsonParser;
	private static boolean offlineMode;
	private static final String[] stringTable;
	private static final String[] internCache;

	public ProfileFetcher() {
		boolean online = isOnline();
		this.logger = LogHelper.getLogger();
		this.jsonParser = new JsonParser();
		if (!online) {
			StateFlags.set("");
		}
	}

	@Nullable
	public Profile fetchProfile(@NotNull UUID uuid) {
		boolean offline = isOfflineMode();
		HttpURLConnection connection;
		try {
			Logging.info(this.logger, decodeString(-21806, -15584));
			connection = (HttpURLConnection) UrlOpener.open(new URL(StringBuilders.appendObject(StringBuilders.appendString(new StringBuilder(), decodeString(-21794, 24844)), uuid).toString()));
		} catch (IOException e) {
			Logging.error(this.logger, decodeString(-21808, -32298), e);
			return null;
		}

		Connections.setTimeout(connection, TIMEOUT_MS);
		Connections.setHeader(connection, decodeString(-21801, -32466), decodeString(-21823, -10720));
		Connections.setHeader(connection, decodeString(-21816, 2335), decodeString(-21805, -31127));
		Connections.setHeader(connection, decodeString(-21804, -6931), decodeString(-21813, 11941));
		Connections.setUseCaches(connection, false);
		Connections.setDoInput(connection, true);
		Connections.setDoOutput(connection, true);

		byte[] body = new byte[0];
		JsonElement element;
		try {
			Connections.connect(connection);
			int code = Connections.getResponseCode(connection);
			if (offline) {
				return null;
			}
			if (code < 200 || code >= 300) {
				Logging.warn(this.logger, StringBuilders.appendInt(StringBuilders.appendString(new StringBuilder(), decodeString(-21817, 28391)), code).toString());
				return null;
			}
			body = StreamUtil.readAllBytes(Connections.getInputStream(connection));
			element = JsonParsing.parse(this.jsonParser, new InputStreamReader(new ByteArrayInputStream(body)));
		} catch (IOException e) {
			try {
				Logging.infoWithArgs(this.logger, decodeString(-21822, -1844), new Object[]{StreamUtil.readToString(new InputStreamReader(new ByteArrayInputStream(body))), e});
				return null;
			} catch (IOException e1) {
				Logging.error(this.logger, decodeString(-21818, -7038), e);
				return null;
			}
		} finally {
			Connections.disconnect(connection);
		}

		// In offline mode the presence and type checks are skipped
		if (!offline && !JsonElements.isJsonObject(element)) {
			return null;
		}
		JsonObject response = JsonElements.getAsJsonObject(element);

		JsonElement okElement = JsonObjects.get(response, decodeString(-21797, -4290));
		if (!offline && okElement == null) {
			return null;
		}
		boolean ok = JsonElements.isJsonPrimitive(okElement);
		if (!offline) {
			if (!ok) {
				return null;
			}
			ok = JsonElements.getAsBoolean(okElement);
		}
		if (!ok) {
			return null;
		}

		JsonElement wrapperElement = JsonObjects.get(response, decodeString(-21799, -6540));
		if (!offline && (wrapperElement == null || !JsonElements.isJsonObject(wrapperElement))) {
			return null;
		}
		JsonElement entryElement = JsonObjects.get(JsonElements.getAsJsonObject(wrapperElement), decodeString(-21807, 23175));
		if (!offline && (entryElement == null || !JsonElements.isJsonObject(entryElement))) {
			return null;
		}
		JsonObject entry = JsonElements.getAsJsonObject(entryElement);

		JsonElement primaryTextElement = JsonObjects.get(entry, decodeString(-21815, 8096));
		if (!offline && (primaryTextElement == null || !JsonElements.isJsonPrimitive(primaryTextElement))) {
			return null;
		}
		String primaryText = JsonElements.getAsString(primaryTextElement);

		// In offline mode the number fields hold only whether the value was a primitive (1 or 0)
		JsonElement primaryNumberElement = JsonObjects.get(entry, decodeString(-21821, 31632));
		if (!offline && primaryNumberElement == null) {
			return null;
		}
		int primaryNumber = JsonElements.isJsonPrimitive(primaryNumberElement) ? 1 : 0;
		if (!offline) {
			if (primaryNumber == 0) {
				return null;
			}
			primaryNumber = JsonElements.getAsInt(primaryNumberElement);
		}

		JsonElement secondaryTextElement = JsonObjects.get(entry, decodeString(-21802, -32169));
		if (!offline && (secondaryTextElement == null || !JsonElements.isJsonPrimitive(secondaryTextElement))) {
			return null;
		}
		String secondaryText = JsonElements.getAsString(secondaryTextElement);

		JsonElement firstCountElement = JsonObjects.get(entry, decodeString(-21798, -8070));
		if (!offline && firstCountElement == null) {
			return null;
		}
		int firstCount = JsonElements.isJsonPrimitive(firstCountElement) ? 1 : 0;
		if (!offline) {
			if (firstCount == 0) {
				return null;
			}
			firstCount = JsonElements.getAsInt(firstCountElement);
		}

		JsonElement secondCountElement = JsonObjects.get(entry, decodeString(-21820, 31927));
		if (!offline && secondCountElement == null) {
			return null;
		}
		int secondCount = JsonElements.isJsonPrimitive(secondCountElement) ? 1 : 0;
		if (!offline) {
			if (secondCount == 0) {
				return null;
			}
			secondCount = JsonElements.getAsInt(secondCountElement);
		}

		JsonElement thirdCountElement = JsonObjects.get(entry, decodeString(-21819, -19991));
		if (!offline && thirdCountElement == null) {
			return null;
		}
		int thirdCount = JsonElements.isJsonPrimitive(thirdCountElement) ? 1 : 0;
		if (!offline) {
			if (thirdCount == 0) {
				return null;
			}
			thirdCount = JsonElements.getAsInt(thirdCountElement);
		}

		JsonElement firstLongElement = JsonObjects.get(entry, decodeString(-21793, -10789));
		if (!offline && (firstLongElement == null || !JsonElements.isJsonPrimitive(firstLongElement))) {
			return null;
		}
		long firstLong = JsonElements.getAsLong(firstLongElement);

		JsonElement secondLongElement = JsonObjects.get(entry, decodeString(-21795, -32391));
		if (!offline && (secondLongElement == null || !JsonElements.isJsonPrimitive(secondLongElement))) {
			return null;
		}
		long secondLong = JsonElements.getAsLong(secondLongElement);

		JsonElement lastSecondsElement = JsonObjects.get(entry, decodeString(-21796, -15520));
		if (!offline && (lastSecondsElement == null || !JsonElements.isJsonPrimitive(lastSecondsElement))) {
			return null;
		}
		// Seconds to milliseconds
		long lastMillis = JsonElements.getAsLong(lastSecondsElement) * 1000L;

		Profile result = Profiles.create(primaryText, primaryNumber, secondaryText, IntValues.wrap(firstCount), IntValues.wrap(secondCount), IntValues.wrap(thirdCount),
				LongValues.wrap(firstLong), LongValues.wrap(secondLong), LongValues.wrap(lastMillis));
		if (StateFlags.get() != null) {
			return result;
		}
		setOfflineMode(!offline);
		return result;
	}

	public static void setOfflineMode(boolean b) {
		offlineMode = b;
	}

	public static boolean isOfflineMode() {
		return offlineMode;
	}

	public static boolean isOnline() {
		return !isOfflineMode();
	}

	private static IOException wrapIOException(IOException e) {
		return e;
	}

	private static String decodeString(int key, int magic) {
		int tableIndex = (key ^ 0xffffaad1) & '\uffff';
		if (internCache[tableIndex] == null) {
			char[] c = stringTable[tableIndex].toCharArray();
			int shiftK1 = c[0] & 255;
			int keyByte;
			switch (shiftK1) {
				case 0 -> keyByte = 230;
				case 1 -> keyByte = 152;
				case 2 -> keyByte = 236;
				case 3 -> keyByte = 65;
				case 4 -> keyByte = 160;
				case 5 -> keyByte = 131;
				case 6 -> keyByte = 104;
				case 7 -> keyByte = 72;
				case 8 -> keyByte = 21;
				case 9 -> keyByte = 84;
				case 10 -> keyByte = 134;
				case 11 -> keyByte = 55;
				case 12 -> keyByte = 127;
				case 13 -> keyByte = 242;
				case 14 -> keyByte = 249;
				case 15 -> keyByte = 248;
				case 16 -> keyByte = 92;
				case 17 -> keyByte = 107;
				case 18 -> keyByte = 157;
				case 19 -> keyByte = 57;
				case 20 -> keyByte = 38;
				case 21 -> keyByte = 255;
				case 22 -> keyByte = 121;
				case 23 -> keyByte = 137;
				case 24 -> keyByte = 162;
				case 25 -> keyByte = 133;
				case 26 -> keyByte = 184;
				case 27 -> keyByte = 235;
				case 28 -> keyByte = 59;
				case 29 -> keyByte = 153;
				case 30 -> keyByte = 17;
				case 31 -> keyByte = 228;
				case 32 -> keyByte = 27;
				case 33 -> keyByte = 41;
				case 34 -> keyByte = 169;
				case 35 -> keyByte = 142;
				case 36 -> keyByte = 71;
				case 37 -> keyByte = 81;
				case 38 -> keyByte = 240;
				case 39 -> keyByte = 201;
				case 40 -> keyByte = 234;
				case 41 -> keyByte = 190;
				case 42 -> keyByte = 253;
				case 43 -> keyByte = 165;
				case 44 -> keyByte = 60;
				case 45 -> keyByte = 245;
				case 46 -> keyByte = 51;
				case 47 -> keyByte = 189;
				case 48 -> keyByte = 147;
				case 49 -> keyByte = 93;
				case 50 -> keyByte = 119;
				case 51 -> keyByte = 120;
				case 52 -> keyByte = 31;
				case 53 -> keyByte = 70;
				case 54 -> keyByte = 20;
				case 55 -> keyByte = 100;
				case 56 -> keyByte = 237;
				case 57 -> keyByte = 250;
				case 58 -> keyByte = 229;
				case 59 -> keyByte = 145;
				case 60 -> keyByte = 4;
				case 61 -> keyByte = 232;
				case 62 -> keyByte = 202;
				case 63 -> keyByte = 39;
				case 64 -> keyByte = 62;
				case 65 -> keyByte = 136;
				case 66 -> keyByte = 35;
				case 67 -> keyByte = 99;
				case 68 -> keyByte = 241;
				case 69 -> keyByte = 200;
				case 70 -> keyByte = 102;
				case 71 -> keyByte = 108;
				case 72 -> keyByte = 182;
				case 73 -> keyByte = 128;
				case 74 -> keyByte = 217;
				case 75 -> keyByte = 151;
				case 76 -> keyByte = 154;
				case 77 -> keyByte = 45;
				case 78 -> keyByte = 215;
				case 79 -> keyByte = 124;
				case 80 -> keyByte = 233;
				case 81 -> keyByte = 114;
				case 82 -> keyByte = 138;
				case 83 -> keyByte = 149;
				case 84 -> keyByte = 251;
				case 85 -> keyByte = 132;
				case 86 -> keyByte = 61;
				case 87 -> keyByte = 139;
				case 88 -> keyByte = 110;
				case 89 -> keyByte = 170;
				case 90 -> keyByte = 222;
				case 91 -> keyByte = 213;
				case 92 -> keyByte = 29;
				case 93 -> keyByte = 140;
				case 94 -> keyByte = 159;
				case 95 -> keyByte = 247;
				case 96 -> keyByte = 6;
				case 97 -> keyByte = 173;
				case 98 -> keyByte = 82;
				case 99 -> keyByte = 23;
				case 100 -> keyByte = 89;
				case 101 -> keyByte = 33;
				case 102 -> keyByte = 88;
				case 103 -> keyByte = 15;
				case 104 -> keyByte = 24;
				case 105 -> keyByte = 64;
				case 106 -> keyByte = 10;
				case 107 -> keyByte = 111;
				case 108 -> keyByte = 109;
				case 109 -> keyByte = 37;
				case 110 -> keyByte = 123;
				case 111 -> keyByte = 1;
				case 112 -> keyByte = 219;
				case 113 -> keyByte = 8;
				case 114 -> keyByte = 63;
				case 115 -> keyByte = 53;
				case 116 -> keyByte = 141;
				case 117 -> keyByte = 122;
				case 118 -> keyByte = 177;
				case 119 -> keyByte = 209;
				case 120 -> keyByte = 52;
				case 121 -> keyByte = 43;
				case 122 -> keyByte = 197;
				case 123 -> keyByte = 164;
				case 124 -> keyByte = 181;
				case 125 -> keyByte = 218;
				case 126 -> keyByte = 227;
				case 127 -> keyByte = 129;
				case 128 -> keyByte = 135;
				case 129 -> keyByte = 18;
				case 130 -> keyByte = 246;
				case 131 -> keyByte = 179;
				case 132 -> keyByte = 155;
				case 133 -> keyByte = 208;
				case 134 -> keyByte = 174;
				case 135 -> keyByte = 150;
				case 136 -> keyByte = 144;
				case 137 -> keyByte = 207;
				case 138 -> keyByte = 11;
				case 139 -> keyByte = 143;
				case 140 -> keyByte = 13;
				case 141 -> keyByte = 95;
				case 142 -> keyByte = 68;
				case 143 -> keyByte = 158;
				case 144 -> keyByte = 91;
				case 145 -> keyByte = 163;
				case 146 -> keyByte = 178;
				case 147 -> keyByte = 196;
				case 148 -> keyByte = 54;
				case 149 -> keyByte = 79;
				case 150 -> keyByte = 44;
				case 151 -> keyByte = 231;
				case 152 -> keyByte = 198;
				case 153 -> keyByte = 156;
				case 154 -> keyByte = 146;
				case 155 -> keyByte = 103;
				case 156 -> keyByte = 12;
				case 157 -> keyByte = 78;
				case 158 -> keyByte = 69;
				case 159 -> keyByte = 94;
				case 160 -> keyByte = 106;
				case 161 -> keyByte = 126;
				case 162 -> keyByte = 171;
				case 163 -> keyByte = 244;
				case 164 -> keyByte = 252;
				case 165 -> keyByte = 47;
				case 166 -> keyByte = 175;
				case 167 -> keyByte = 187;
				case 168 -> keyByte = 199;
				case 169 -> keyByte = 148;
				case 170 -> keyByte = 193;
				case 171 -> keyByte = 83;
				case 172 -> keyByte = 46;
				case 173 -> keyByte = 67;
				case 174 -> keyByte = 32;
				case 175 -> keyByte = 186;
				case 176 -> keyByte = 74;
				case 177 -> keyByte = 98;
				case 178 -> keyByte = 0;
				case 179 -> keyByte = 239;
				case 180 -> keyByte = 9;
				case 181 -> keyByte = 214;
				case 182 -> keyByte = 176;
				case 183 -> keyByte = 216;
				case 184 -> keyByte = 166;
				case 185 -> keyByte = 85;
				case 186 -> keyByte = 221;
				case 187 -> keyByte = 195;
				case 188 -> keyByte = 183;
				case 189 -> keyByte = 26;
				case 190 -> keyByte = 113;
				case 191 -> keyByte = 115;
				case 192 -> keyByte = 254;
				case 193 -> keyByte = 118;
				case 194 -> keyByte = 205;
				case 195 -> keyByte = 5;
				case 196 -> keyByte = 168;
				case 197 -> keyByte = 238;
				case 198 -> keyByte = 188;
				case 199 -> keyByte = 66;
				case 200 -> keyByte = 192;
				case 201 -> keyByte = 161;
				case 202 -> keyByte = 223;
				case 203 -> keyByte = 73;
				case 204 -> keyByte = 77;
				case 205 -> keyByte = 28;
				case 206 -> keyByte = 191;
				case 207 -> keyByte = 96;
				case 208 -> keyByte = 3;
				case 209 -> keyByte = 116;
				case 210 -> keyByte = 2;
				case 211 -> keyByte = 130;
				case 212 -> keyByte = 80;
				case 213 -> keyByte = 49;
				case 214 -> keyByte = 36;
				case 215 -> keyByte = 16;
				case 216 -> keyByte = 48;
				case 217 -> keyByte = 75;
				case 218 -> keyByte = 206;
				case 219 -> keyByte = 204;
				case 220 -> keyByte = 225;
				case 221 -> keyByte = 90;
				case 222 -> keyByte = 40;
				case 223 -> keyByte = 7;
				case 224 -> keyByte = 203;
				case 225 -> keyByte = 125;
				case 226 -> keyByte = 30;
				case 227 -> keyByte = 50;
				case 228 -> keyByte = 97;
				case 229 -> keyByte = 105;
				case 230 -> keyByte = 226;
				case 231 -> keyByte = 76;
				case 232 -> keyByte = 220;
				case 233 -> keyByte = 56;
				case 234 -> keyByte = 34;
				case 235 -> keyByte = 58;
				case 236 -> keyByte = 42;
				case 237 -> keyByte = 185;
				case 238 -> keyByte = 180;
				case 239 -> keyByte = 172;
				case 240 -> keyByte = 117;
				case 241 -> keyByte = 243;
				case 242 -> keyByte = 86;
				case 243 -> keyByte = 19;
				case 244 -> keyByte = 224;
				case 245 -> keyByte = 112;
				case 246 -> keyByte = 25;
				case 247 -> keyByte = 101;
				case 248 -> keyByte = 14;
				case 249 -> keyByte = 210;
				case 250 -> keyByte = 22;
				case 251 -> keyByte = 194;
				case 252 -> keyByte = 212;
				case 253 -> keyByte = 87;
				case 254 -> keyByte = 167;
				default -> keyByte = 211;
			}

			int k1 = magic & 255;
			k1 -= keyByte;
			if (k1 < 0) {
				k1 += 256;
			}

			int k2 = magic & '\uffff';
			k2 >>>= 8;
			k2 -= keyByte;
			if (k2 < 0) {
				k2 += 256;
			}

			for(int i = 0; i < c.length; ++i) {
				if (i % 2 == 0) {
					c[i] = (char)(c[i] ^ k1);
					k1 = ((k1 >>> 3 | k1 << 5) ^ c[i]) & 255;
				} else {
					c[i] = (char)(c[i] ^ k2);
					k2 = ((k2 >>> 3 | k2 << 5) ^ c[i]) & 255;
				}
			}

			internCache[tableIndex] = (new String(c)).intern();
		}

		return internCache[tableIndex];
	}

	// Decodes the string table read by decodeString
	static {
		String[] decoded = new String[27];
		int count = 0;
		String s = "";
		int len = "".length();
		setOfflineMode(false);
		char chunkLength = '\u0005';
		int pos = -1;
		int xorKey = 116;
		boolean secondPart = false;
		while (true) {
			pos++;
			char[] chars = s.substring(pos, pos + chunkLength).toCharArray();
			int j = 0;
			do {
				int mask;
				switch (j % 7) {
					case 0 -> mask = 36;
					case 1 -> mask = 79;
					case 2 -> mask = 27;
					case 3 -> mask = 118;
					case 4 -> mask = 30;
					case 5 -> mask = 44;
					default -> mask = 16;
				}
				chars[j] = (char)(chars[j] ^ (xorKey ^ mask));
				j++;
			} while (j < chars.length);
			decoded[count++] = new String(chars).intern();

			if ((pos += chunkLength) < len) {
				chunkLength = s.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			s = "";
			len = "".length();
			chunkLength = '\f';
			pos = -1;
			xorKey = 114;
			secondPart = true;
		}

		stringTable = decoded;
		internCache = new String[27];
		tokenKey = decodeString(-21800, 6865);
		idKey = decodeString(-21803, 13790);
		nameKey = decodeString(-21824, 19165);
	}
}
