package net;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.checkerframework.checker.nullness.qual.NonNull;

public class FW extends BaseCommand {
    public FW(@NonNull Client commandSender) {
        super(commandSender, decrypt(-4454, 28435), ArrayUtils2.asList(new String[]{decrypt(-4448, -15126), decrypt(-4427, 15485)}));
    }

    @Override
    public void execute(String[] args) throws IOException {
        if (args.length < 1) {
            sendUsage(decrypt(-4439, 23905), decrypt(-4440, -10538), ArgumentSpec.of(decrypt(-4431, -21030), decrypt(-4435, 31838)), ArgumentSpec.of(decrypt(-4434, -6120), decrypt(-4420, 24313)), ArgumentSpec.of(decrypt(-4429, -30949), decrypt(-4426, 14007)), ArgumentSpec.of(decrypt(-4421, -17167), decrypt(-4438, -18138)));
            return;
        }
        String str = StringUtils2.toLowerCase(args[0]);
        EntryListData holder = (EntryListData) CapabilityLookup.get(GameAccessor.resolve(sender), EntryListData.class);
        List<String> entries = EntryListAccess.getEntries(holder);
        int action = -1;
        switch (str.hashCode()) {
            case -934610812:
                if (str.equals(decrypt(-4437, 13512))) {
                    action = 1;
                }
                break;
            case 96417:
                if (str.equals(decrypt(-4445, -7056))) {
                    action = 0;
                }
                break;
            case 3322014:
                if (str.equals(decrypt(-4447, -18068))) {
                    action = 3;
                }
                break;
            case 94746189:
                if (str.equals(decrypt(-4441, -17499))) {
                    action = 2;
                }
                break;
        }
        switch (action) {
            case 0: {
                int lastIndex = 0;
                for (String arg : args) {
                    if (StringUtils2.contains(arg, "")) {
                        lastIndex = ListUtil2.indexOf(ArrayUtils2.asList(args), arg);
                    }
                }
                if (!StringUtils2.isEqual(args[lastIndex], "")) {
                    sendError(decrypt(-4446, 14587));
                    return;
                }
                // join the arguments after the sub-command with single spaces
                StringBuilder builder = new StringBuilder();
                for (int i = 1; i <= lastIndex; i++) {
                    StringBuilderHelper.append(StringBuilderHelper.append(builder, args[i]), i == lastIndex ? "" : " ");
                }
                String entry = StringUtils2.replace(builder.toString(), "", "");
                if (StringUtils2.isEmpty(entry)) {
                    sendError(decrypt(-4433, -11355));
                } else if (!ListUtil2.contains(entries, entry)) {
                    ListUtil2.add(entries, entry);
                    sendSuccess(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decrypt(-4425, 16672)), entry), decrypt(-4417, 11456)).toString());
                } else {
                    sendError(decrypt(-4432, -20646));
                }
                return;
            }
            case 1: {
                if (args.length < 2) {
                    sendError(decrypt(-4442, -30107));
                    return;
                }
                String str2 = args[1];
                // only a single-digit index is accepted
                if (StringUtils2.length(str2) != 1 || !CharUtil.isDigit(StringUtils2.charAt(str2, 0))) {
                    sendError(decrypt(-4424, -21546));
                    return;
                }
                str2 = (String) ListUtil2.get(entries, Integer.parseInt(args[1]));
                if (ListUtil2.contains(entries, str2)) {
                    ListUtil2.remove(entries, str2);
                    sendSuccess(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decrypt(-4419, 17847)), str2), decrypt(-4428, -27956)).toString());
                } else {
                    sendError(decrypt(-4443, 10119));
                }
                return;
            }
            case 2:
                if (ListUtil2.isEmpty(entries)) {
                    sendError(decrypt(-4422, -29728));
                    return;
                }
                ListUtil2.clear(entries);
                sendSuccess(decrypt(-4453, 8420));
                return;
            case 3:
                EntryListAccess.refresh(holder);
                if (ListUtil2.isEmpty(entries)) {
                    sendError(decrypt(-4455, -4872));
                    return;
                }
                sendLine(ArgumentSpec.label(decrypt(-4418, -10956)), true);
                Iterator iterator = ListUtil2.iterator(entries);
                while (IteratorUtil.hasNext(iterator)) {
                    String str3 = (String) IteratorUtil.next(iterator);
                    String line = StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.appendInt(StringBuilderHelper.append(new StringBuilder(), decrypt(-4436, -18036)), ListUtil2.indexOf(entries, str3)), decrypt(-4423, -28792)), ChatColor2.GREEN), str3).toString();
                    if (StringUtils2.contains(line, decrypt(-4430, -1855))) {
                        sendMessage(StringUtils2.replace(line, decrypt(-4444, 10621), StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), ChatColor2.RED), decrypt(-4444, 10621)), ChatColor2.GREEN).toString()));
                    } else {
                        sendMessage(line);
                    }
                }
                return;
            default:
                return;
        }
    }

    // Decodes the string table entry selected by key, caching the result.
    private static String decrypt(int key, int seed) {
        int index_hash = (key ^ 0xffffeebb) & 0xffff;
        if (decryptedCache[index_hash] == null) {
            char[] chars = encryptedStrings[index_hash].toCharArray();
            int prefix_key = switch (chars[0] & 0xff) {
                case 0 -> 165;
                case 1 -> 152;
                case 2 -> 71;
                case 3 -> 227;
                case 4 -> 117;
                case 5 -> 247;
                case 6 -> 76;
                case 7 -> 95;
                case 8 -> 161;
                case 9 -> 186;
                case 10 -> 167;
                case 11 -> 185;
                case 12 -> 3;
                case 13 -> 85;
                case 14 -> 225;
                case 15 -> 200;
                case 16 -> 105;
                case 17 -> 137;
                case 18 -> 122;
                case 19 -> 29;
                case 20 -> 74;
                case 21 -> 199;
                case 22 -> 16;
                case 23 -> 154;
                case 24 -> 22;
                case 25 -> 54;
                case 26 -> 18;
                case 27 -> 134;
                case 28 -> 39;
                case 29 -> 251;
                case 30 -> 108;
                case 31 -> 224;
                case 32 -> 123;
                case 33 -> 119;
                case 34 -> 17;
                case 35 -> 138;
                case 36 -> 158;
                case 37 -> 100;
                case 38 -> 198;
                case 39 -> 147;
                case 40 -> 116;
                case 41 -> 27;
                case 42 -> 253;
                case 43 -> 183;
                case 44 -> 109;
                case 45 -> 33;
                case 46 -> 88;
                case 47 -> 228;
                case 48 -> 169;
                case 49 -> 96;
                case 50 -> 182;
                case 51 -> 98;
                case 52 -> 231;
                case 53 -> 9;
                case 54 -> 79;
                case 55 -> 243;
                case 56 -> 104;
                case 57 -> 53;
                case 58 -> 133;
                case 59 -> 111;
                case 60 -> 170;
                case 61 -> 120;
                case 62 -> 55;
                case 63 -> 230;
                case 64 -> 70;
                case 65 -> 63;
                case 66 -> 236;
                case 67 -> 166;
                case 68 -> 219;
                case 69 -> 212;
                case 70 -> 92;
                case 71 -> 130;
                case 72 -> 132;
                case 73 -> 237;
                case 74 -> 201;
                case 75 -> 38;
                case 76 -> 176;
                case 77 -> 75;
                case 78 -> 56;
                case 79 -> 218;
                case 80 -> 226;
                case 81 -> 5;
                case 82 -> 250;
                case 83 -> 24;
                case 84 -> 229;
                case 85 -> 143;
                case 86 -> 13;
                case 87 -> 125;
                case 88 -> 115;
                case 89 -> 254;
                case 90 -> 129;
                case 91 -> 240;
                case 92 -> 25;
                case 93 -> 81;
                case 94 -> 14;
                case 95 -> 249;
                case 96 -> 35;
                case 97 -> 69;
                case 98 -> 180;
                case 99 -> 30;
                case 100 -> 46;
                case 101 -> 21;
                case 102 -> 15;
                case 103 -> 233;
                case 104 -> 171;
                case 105 -> 114;
                case 106 -> 11;
                case 107 -> 187;
                case 108 -> 34;
                case 109 -> 4;
                case 110 -> 142;
                case 111 -> 62;
                case 112 -> 44;
                case 113 -> 61;
                case 114 -> 7;
                case 115 -> 37;
                case 116 -> 241;
                case 117 -> 234;
                case 118 -> 68;
                case 119 -> 207;
                case 120 -> 232;
                case 121 -> 221;
                case 122 -> 77;
                case 123 -> 151;
                case 124 -> 238;
                case 125 -> 131;
                case 126 -> 168;
                case 127 -> 57;
                case 128 -> 239;
                case 129 -> 28;
                case 130 -> 189;
                case 131 -> 127;
                case 132 -> 193;
                case 133 -> 80;
                case 134 -> 48;
                case 135 -> 110;
                case 136 -> 174;
                case 137 -> 2;
                case 138 -> 244;
                case 139 -> 191;
                case 140 -> 145;
                case 141 -> 8;
                case 142 -> 6;
                case 143 -> 202;
                case 144 -> 20;
                case 145 -> 203;
                case 146 -> 87;
                case 147 -> 60;
                case 148 -> 1;
                case 149 -> 23;
                case 150 -> 10;
                case 151 -> 192;
                case 152 -> 214;
                case 153 -> 42;
                case 154 -> 94;
                case 155 -> 140;
                case 156 -> 97;
                case 157 -> 113;
                case 158 -> 242;
                case 159 -> 101;
                case 160 -> 248;
                case 161 -> 43;
                case 162 -> 86;
                case 163 -> 160;
                case 164 -> 162;
                case 165 -> 66;
                case 166 -> 255;
                case 167 -> 103;
                case 168 -> 136;
                case 169 -> 179;
                case 170 -> 82;
                case 171 -> 12;
                case 172 -> 163;
                case 173 -> 148;
                case 174 -> 84;
                case 175 -> 159;
                case 176 -> 206;
                case 177 -> 99;
                case 178 -> 157;
                case 179 -> 184;
                case 180 -> 153;
                case 181 -> 51;
                case 182 -> 36;
                case 183 -> 93;
                case 184 -> 208;
                case 185 -> 139;
                case 186 -> 178;
                case 187 -> 102;
                case 188 -> 246;
                case 189 -> 67;
                case 190 -> 173;
                case 191 -> 164;
                case 192 -> 194;
                case 193 -> 52;
                case 194 -> 172;
                case 195 -> 58;
                case 196 -> 197;
                case 197 -> 40;
                case 198 -> 72;
                case 199 -> 220;
                case 200 -> 209;
                case 201 -> 91;
                case 202 -> 223;
                case 203 -> 222;
                case 204 -> 181;
                case 205 -> 41;
                case 206 -> 146;
                case 207 -> 141;
                case 208 -> 216;
                case 209 -> 205;
                case 210 -> 150;
                case 211 -> 49;
                case 212 -> 31;
                case 213 -> 190;
                case 214 -> 196;
                case 215 -> 50;
                case 216 -> 156;
                case 217 -> 73;
                case 218 -> 19;
                case 219 -> 245;
                case 220 -> 107;
                case 221 -> 175;
                case 222 -> 126;
                case 223 -> 90;
                case 224 -> 135;
                case 225 -> 215;
                case 226 -> 0;
                case 227 -> 149;
                case 228 -> 217;
                case 229 -> 195;
                case 230 -> 59;
                case 231 -> 112;
                case 232 -> 144;
                case 233 -> 26;
                case 234 -> 78;
                case 235 -> 32;
                case 236 -> 128;
                case 237 -> 106;
                case 238 -> 188;
                case 239 -> 210;
                case 240 -> 45;
                case 241 -> 177;
                case 242 -> 155;
                case 243 -> 65;
                case 244 -> 47;
                case 245 -> 124;
                case 246 -> 211;
                case 247 -> 121;
                case 248 -> 213;
                case 249 -> 252;
                case 250 -> 64;
                case 251 -> 235;
                case 252 -> 89;
                case 253 -> 83;
                case 254 -> 118;
                default -> 204;
            };
            int encKey1 = (seed & 0x000000FF) - prefix_key;
            if (encKey1 < 0) encKey1 += 256;
            int encKey2 = ((seed & 0x0000FFFF) >>> 8) - prefix_key;
            if (encKey2 < 0) encKey2 += 256;
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ encKey1);
                    encKey1 = (((encKey1 >>> 3) | (encKey1 << 5)) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ encKey2);
                    encKey2 = (((encKey2 >>> 3) | (encKey2 << 5)) ^ chars[i]) & 0xff;
                }
            }
            decryptedCache[index_hash] = new String(chars).intern();
        }
        return decryptedCache[index_hash];
    }

    private static final String[] encryptedStrings;
    private static final String[] decryptedCache;

    // Unpacks the length-prefixed string table from two data blocks.
    static {
        String[] decodedStrings = new String[35];
        int strIdx = 0;
        String data = "";
        int strLength = data.length();
        int m = 5;
        int n = -1;
        label117:
        while (true) {
            int l = 31;
            n += 1;
            String s = data.substring(n, n + m);
            int decodeMode = -1;

            while (true) {
                char[] chars = s.toCharArray();
                int strPos = 0;
                do {
                    int mask;
                    switch (strPos % 7) {
                        case 0:
                            mask = 109;
                            break;
                        case 1:
                            mask = 39;
                            break;
                        case 2:
                            mask = 91;
                            break;
                        case 3:
                            mask = 124;
                            break;
                        case 4:
                            mask = 17;
                            break;
                        case 5:
                            mask = 73;
                            break;
                        default:
                            mask = 50;
                            break;
                    }
                    chars[strPos] = (char) (chars[strPos] ^ (l ^ mask));
                    strPos++;
                } while (strPos < chars.length);

                String decodedStr = new String(chars)
                        .intern();
                if (decodeMode == 0) {
                    decodedStrings[strIdx++] = decodedStr;
                    n += m;
                    if (n < strLength) {
                        m = data.charAt(n);
                    } else {
                        break label117;
                    }
                } else {
                    decodedStrings[strIdx++] = decodedStr;
                    n += m;
                    if (n < strLength) {
                        m = data.charAt(n);
                        continue label117;
                    }

                    data = "";
                    strLength = data.length();
                    m = 9;
                    n = -1;
                }
                l = 42;
                n += 1;
                s = data.substring(n, n + m);
                decodeMode = 0;
            }
        }

        encryptedStrings = decodedStrings;
        decryptedCache = new String[35];
    }
}
