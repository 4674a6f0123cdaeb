package net;

import org.checkerframework.checker.nullness.qual.Nullable;

public final class SafeConverter {

    final private static String[] decodedStrings;
    final private static String[] stringCache;

    private SafeConverter() {
    }

    // Every converter below takes a shorter, unchecked path when no logger table is present.

    public static @Nullable String toStringOrNull(@Nullable Object obj) {
        Object[] loggers = Logger2.getLoggers();
        if (loggers == null) {
            return obj.toString();
        } else if (obj == null) {
            return null;
        } else {
            return obj.toString();
        }
    }

    public static @Nullable String asString(@Nullable Object obj) {
        Object[] loggers = Logger2.getLoggers();
        if (loggers == null) {
            return (String) obj;
        } else if (!(obj instanceof String)) {
            return null;
        } else {
            return (String) obj;
        }
    }

    public static @Nullable Float asFloat(@Nullable Object obj) {
        Object[] loggers = Logger2.getLoggers();
        if (loggers == null) {
            if (obj instanceof Float) {
                return FloatFactory.box(NumberConverter.toFloat((Number) obj));
            }
        } else if (obj == null) {
            return null;
        } else if (obj instanceof Float) {
            return (Float) obj;
        } else if (obj instanceof Integer) {
            return FloatFactory.box(NumberConverter.toFloat((Number) obj));
        }
        try {
            return FloatFactory.box(FloatFactory.parse(obj.toString()));
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }

    public static @Nullable Float coerceFloat(@Nullable Object obj) {
        Object[] loggers = Logger2.getLoggers();
        if (loggers == null) {
            return FloatFactory.box(NumberConverter.toFloat((Number) obj));
        } else if (obj == null) {
            return null;
        } else if (obj instanceof Float) {
            return FloatFactory.box(NumberConverter.toFloat((Number) obj));
        } else if (obj instanceof Integer) {
            return FloatFactory.box(NumberConverter.toFloat((Number) obj));
        } else {
            return null;
        }
    }

    public static @Nullable Double asDouble(@Nullable Object obj) {
        Object[] loggers = Logger2.getLoggers();
        if (loggers == null) {
            return DoubleUtils.box(NumberConverter.toDouble((Number) obj));
        } else if (obj == null) {
            return null;
        } else if (obj instanceof Double) {
            return (Double) obj;
        } else if ((obj instanceof Integer) || (obj instanceof Long) || (obj instanceof Float)) {
            return DoubleUtils.box(NumberConverter.toDouble((Number) obj));
        } else {
            try {
                return DoubleUtils.box(DoubleUtils.parse(obj.toString()));
            } catch (IllegalArgumentException ignored) {
                return null;
            }
        }
    }

    public static @Nullable Double coerceDouble(@Nullable Object obj) {
        Object[] loggers = Logger2.getLoggers();
        if (loggers == null) {
            return DoubleUtils.box(NumberConverter.toDouble((Number) obj));
        } else if (obj == null) {
            return null;
        } else if (obj instanceof Double) {
            return DoubleUtils.box(NumberConverter.toDouble((Number) obj));
        } else if (obj instanceof Float) {
            return DoubleUtils.box(NumberConverter.toDouble((Number) obj));
        } else if (obj instanceof Integer) {
            return DoubleUtils.box(NumberConverter.toDouble((Number) obj));
        } else if (obj instanceof Long) {
            return DoubleUtils.box(NumberConverter.toDouble((Number) obj));
        } else {
            return null;
        }
    }

    public static @Nullable Integer toInteger(@Nullable Object obj) {
        Object[] loggers = Logger2.getLoggers();
        if (loggers == null) {
            // only a comparison flag is produced on this path
            int flag;
            if (obj instanceof Integer) {
                double number = NumberConverter.toDouble((Number) obj);
                double floor = Math.floor(number);
                flag = number > floor ? 1 : number == floor ? 0 : -1;
            } else {
                flag = obj instanceof Double ? 1 : 0;
            }
            try {
                return IntegerUtils.boxInt(flag);
            } catch (IllegalArgumentException ignored) {
                return null;
            }
        } else if (obj == null) {
            return null;
        } else if (obj instanceof Integer) {
            return (Integer) obj;
        } else if (obj instanceof Float || obj instanceof Double) {
            double number = NumberConverter.toDouble((Number) obj);
            if (number == Math.floor(number)) {
                return IntegerUtils.boxInt((int) number);
            }
        }
        try {
            return IntegerUtils.boxInt(IntegerUtils.parseIntString(obj.toString()));
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }

    public static @Nullable Integer asInteger(@Nullable Object obj) {
        Object[] loggers = Logger2.getLoggers();
        if (loggers == null) {
            return (Integer) obj;
        } else if (obj == null) {
            return null;
        } else if (!(obj instanceof Integer)) {
            return null;
        } else {
            return (Integer) obj;
        }
    }

    public static @Nullable Long toLong(@Nullable Object obj) {
        Object[] loggers = Logger2.getLoggers();
        if (loggers != null) {
            if (obj == null) {
                return null;
            } else if (obj instanceof Long) {
                return (Long) obj;
            } else if (obj instanceof Integer) {
                return LongHelper.box(NumberConverter.toLong((Number) obj));
            } else if (obj instanceof Float || obj instanceof Double) {
                double number = NumberConverter.toDouble((Number) obj);
                if (number == Math.floor(number)) {
                    return LongHelper.box((long) number);
                }
            }
        }
        try {
            return LongHelper.box(LongHelper.parse(obj.toString()));
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }

    public static @Nullable Long asLong(@Nullable Object obj) {
        Object[] loggers = Logger2.getLoggers();
        if (loggers == null) {
            if (!(obj instanceof Long)) {
                return null;
            }
            return LongHelper.box(NumberConverter.toLong((Number) obj));
        } else if (obj == null) {
            return null;
        } else if (obj instanceof Long) {
            return (Long) obj;
        } else if (!(obj instanceof Integer)) {
            return null;
        } else {
            return LongHelper.box(NumberConverter.toLong((Number) obj));
        }
    }

    public static @Nullable Boolean toBoolean(@Nullable Object obj) {
        Object[] loggers = Logger2.getLoggers();
        if (loggers == null) {
            if (obj instanceof Boolean) {
                return BooleanConverter.box(obj.equals(IntegerUtils.boxInt(0)));
            }
        } else if (obj == null) {
            return null;
        } else if (obj instanceof Boolean) {
            return (Boolean) obj;
        } else if (obj instanceof Number) {
            return BooleanConverter.box(!obj.equals(IntegerUtils.boxInt(0)));
        }
        String text = obj.toString();
        if (loggers == null) {
            return BooleanConverter.box(text.equals(decode(24906, 13666)));
        }
        if (text.equals(decode(24906, 13666))
                || text.equals("")
                || text.equals(decode(24904, 22764))
                || text.equals("")
                || text.equals("")) {
            return BooleanConverter.box(true);
        }
        if (text.equals(decode(24907, -14887))
                || text.equals("")
                || text.equals(decode(24905, -15221))
                || text.equals("")
                || text.equals("")) {
            return BooleanConverter.box(false);
        }
        return null;
    }

    public static @Nullable Boolean asBoolean(@Nullable Object obj) {
        Object[] loggers = Logger2.getLoggers();
        if (loggers == null) {
            return (Boolean) obj;
        } else if (obj == null) {
            return null;
        } else if (!(obj instanceof Boolean)) {
            return null;
        } else {
            return (Boolean) obj;
        }
    }

    static {
        // Unpacks two tables of length-prefixed parts, each part XOR-masked with its table's key.
        String[] table = new String[4];
        int slot = 0;
        String packed = "";
        int packedLength = packed.length();
        char partLength = '\u0004';
        int pos = -1;
        int keyBase = 37;
        boolean lastTable = false;

        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + partLength).toCharArray();
            int i = 0;
            do {
                int shift;
                switch (i % 7) {
                    case 0:
                        shift = 58;
                        break;
                    case 1:
                        shift = 27;
                        break;
                    case 2:
                        shift = 12;
                        break;
                    case 3:
                        shift = 57;
                        break;
                    case 4:
                        shift = 12;
                        break;
                    case 5:
                        shift = 22;
                        break;
                    default:
                        shift = 33;
                        break;
                }
                chars[i] ^= (keyBase ^ shift);
                i++;
            } while (i < chars.length);
            table[slot++] = new String(chars).intern();
            if ((pos += partLength) < packedLength) {
                partLength = packed.charAt(pos);
                continue;
            }
            if (lastTable) {
                break;
            }
            packed = "";
            packedLength = packed.length();
            partLength = '\u0003';
            pos = -1;
            keyBase = 123;
            lastTable = true;
        }

        decodedStrings = table;
        stringCache = new String[4];
    }

    // Decodes and caches one entry of the string table.
    private static String decode(int id, int key) {
        int index = ((id ^ 24906) & 0xffff);
        if (stringCache[index] == null) {
            char[] chars = decodedStrings[index].toCharArray();
            int salt;
            switch (chars[0] & 0xff) {
                case 0:
                    salt = 117;
                    break;
                case 1:
                    salt = 229;
                    break;
                case 2:
                    salt = 65;
                    break;
                case 3:
                    salt = 223;
                    break;
                case 4:
                    salt = 239;
                    break;
                case 5:
                    salt = 159;
                    break;
                case 6:
                    salt = 154;
                    break;
                case 7:
                    salt = 47;
                    break;
                case 8:
                    salt = 254;
                    break;
                case 9:
                    salt = 113;
                    break;
                case 10:
                    salt = 230;
                    break;
                case 11:
                    salt = 210;
                    break;
                case 12:
                    salt = 129;
                    break;
                case 13:
                    salt = 180;
                    break;
                case 14:
                    salt = 42;
                    break;
                case 15:
                    salt = 11;
                    break;
                case 16:
                    salt = 50;
                    break;
                case 17:
                    salt = 183;
                    break;
                case 18:
                    salt = 160;
                    break;
                case 19:
                    salt = 119;
                    break;
                case 20:
                    salt = 240;
                    break;
                case 21:
                    salt = 170;
                    break;
                case 22:
                    salt = 77;
                    break;
                case 23:
                    salt = 39;
                    break;
                case 24:
                    salt = 222;
                    break;
                case 25:
                    salt = 189;
                    break;
                case 26:
                    salt = 200;
                    break;
                case 27:
                    salt = 128;
                    break;
                case 28:
                    salt = 178;
                    break;
                case 29:
                    salt = 107;
                    break;
                case 30:
                    salt = 86;
                    break;
                case 31:
                    salt = 238;
                    break;
                case 32:
                    salt = 132;
                    break;
                case 33:
                    salt = 108;
                    break;
                case 34:
                    salt = 1;
                    break;
                case 35:
                    salt = 9;
                    break;
                case 36:
                    salt = 216;
                    break;
                case 37:
                    salt = 55;
                    break;
                case 38:
                    salt = 0;
                    break;
                case 39:
                    salt = 28;
                    break;
                case 40:
                    salt = 64;
                    break;
                case 41:
                    salt = 82;
                    break;
                case 42:
                    salt = 57;
                    break;
                case 43:
                    salt = 135;
                    break;
                case 44:
                    salt = 89;
                    break;
                case 45:
                    salt = 100;
                    break;
                case 46:
                    salt = 29;
                    break;
                case 47:
                    salt = 203;
                    break;
                case 48:
                    salt = 217;
                    break;
                case 49:
                    salt = 63;
                    break;
                case 50:
                    salt = 149;
                    break;
                case 51:
                    salt = 234;
                    break;
                case 52:
                    salt = 186;
                    break;
                case 53:
                    salt = 43;
                    break;
                case 54:
                    salt = 237;
                    break;
                case 55:
                    salt = 227;
                    break;
                case 56:
                    salt = 152;
                    break;
                case 57:
                    salt = 150;
                    break;
                case 58:
                    salt = 31;
                    break;
                case 59:
                    salt = 79;
                    break;
                case 60:
                    salt = 246;
                    break;
                case 61:
                    salt = 111;
                    break;
                case 62:
                    salt = 52;
                    break;
                case 63:
                    salt = 10;
                    break;
                case 64:
                    salt = 249;
                    break;
                case 65:
                    salt = 212;
                    break;
                case 66:
                    salt = 208;
                    break;
                case 67:
                    salt = 40;
                    break;
                case 68:
                    salt = 191;
                    break;
                case 69:
                    salt = 145;
                    break;
                case 70:
                    salt = 139;
                    break;
                case 71:
                    salt = 36;
                    break;
                case 72:
                    salt = 72;
                    break;
                case 73:
                    salt = 41;
                    break;
                case 74:
                    salt = 176;
                    break;
                case 75:
                    salt = 24;
                    break;
                case 76:
                    salt = 6;
                    break;
                case 77:
                    salt = 25;
                    break;
                case 78:
                    salt = 143;
                    break;
                case 79:
                    salt = 199;
                    break;
                case 80:
                    salt = 83;
                    break;
                case 81:
                    salt = 123;
                    break;
                case 82:
                    salt = 91;
                    break;
                case 83:
                    salt = 136;
                    break;
                case 84:
                    salt = 69;
                    break;
                case 85:
                    salt = 105;
                    break;
                case 86:
                    salt = 3;
                    break;
                case 87:
                    salt = 102;
                    break;
                case 88:
                    salt = 97;
                    break;
                case 89:
                    salt = 126;
                    break;
                case 90:
                    salt = 185;
                    break;
                case 91:
                    salt = 94;
                    break;
                case 92:
                    salt = 62;
                    break;
                case 93:
                    salt = 46;
                    break;
                case 94:
                    salt = 220;
                    break;
                case 95:
                    salt = 104;
                    break;
                case 96:
                    salt = 166;
                    break;
                case 97:
                    salt = 173;
                    break;
                case 98:
                    salt = 4;
                    break;
                case 99:
                    salt = 211;
                    break;
                case 100:
                    salt = 121;
                    break;
                case 101:
                    salt = 142;
                    break;
                case 102:
                    salt = 205;
                    break;
                case 103:
                    salt = 197;
                    break;
                case 104:
                    salt = 209;
                    break;
                case 105:
                    salt = 2;
                    break;
                case 106:
                    salt = 198;
                    break;
                case 107:
                    salt = 141;
                    break;
                case 108:
                    salt = 118;
                    break;
                case 109:
                    salt = 60;
                    break;
                case 110:
                    salt = 153;
                    break;
                case 111:
                    salt = 144;
                    break;
                case 112:
                    salt = 34;
                    break;
                case 113:
                    salt = 233;
                    break;
                case 114:
                    salt = 92;
                    break;
                case 115:
                    salt = 88;
                    break;
                case 116:
                    salt = 181;
                    break;
                case 117:
                    salt = 201;
                    break;
                case 118:
                    salt = 168;
                    break;
                case 119:
                    salt = 202;
                    break;
                case 120:
                    salt = 114;
                    break;
                case 121:
                    salt = 99;
                    break;
                case 122:
                    salt = 80;
                    break;
                case 123:
                    salt = 156;
                    break;
                case 124:
                    salt = 116;
                    break;
                case 125:
                    salt = 101;
                    break;
                case 126:
                    salt = 14;
                    break;
                case 127:
                    salt = 8;
                    break;
                case 128:
                    salt = 140;
                    break;
                case 129:
                    salt = 27;
                    break;
                case 130:
                    salt = 35;
                    break;
                case 131:
                    salt = 130;
                    break;
                case 132:
                    salt = 53;
                    break;
                case 133:
                    salt = 231;
                    break;
                case 134:
                    salt = 78;
                    break;
                case 135:
                    salt = 95;
                    break;
                case 136:
                    salt = 22;
                    break;
                case 137:
                    salt = 87;
                    break;
                case 138:
                    salt = 184;
                    break;
                case 139:
                    salt = 134;
                    break;
                case 140:
                    salt = 74;
                    break;
                case 141:
                    salt = 73;
                    break;
                case 142:
                    salt = 148;
                    break;
                case 143:
                    salt = 248;
                    break;
                case 144:
                    salt = 242;
                    break;
                case 145:
                    salt = 252;
                    break;
                case 146:
                    salt = 215;
                    break;
                case 147:
                    salt = 213;
                    break;
                case 148:
                    salt = 45;
                    break;
                case 149:
                    salt = 235;
                    break;
                case 150:
                    salt = 179;
                    break;
                case 151:
                    salt = 81;
                    break;
                case 152:
                    salt = 137;
                    break;
                case 153:
                    salt = 32;
                    break;
                case 154:
                    salt = 177;
                    break;
                case 155:
                    salt = 236;
                    break;
                case 156:
                    salt = 133;
                    break;
                case 157:
                    salt = 247;
                    break;
                case 158:
                    salt = 225;
                    break;
                case 159:
                    salt = 17;
                    break;
                case 160:
                    salt = 124;
                    break;
                case 161:
                    salt = 218;
                    break;
                case 162:
                    salt = 253;
                    break;
                case 163:
                    salt = 76;
                    break;
                case 164:
                    salt = 84;
                    break;
                case 165:
                    salt = 109;
                    break;
                case 166:
                    salt = 206;
                    break;
                case 167:
                    salt = 51;
                    break;
                case 168:
                    salt = 98;
                    break;
                case 169:
                    salt = 228;
                    break;
                case 170:
                    salt = 131;
                    break;
                case 171:
                    salt = 5;
                    break;
                case 172:
                    salt = 187;
                    break;
                case 173:
                    salt = 33;
                    break;
                case 174:
                    salt = 59;
                    break;
                case 175:
                    salt = 93;
                    break;
                case 176:
                    salt = 147;
                    break;
                case 177:
                    salt = 171;
                    break;
                case 178:
                    salt = 21;
                    break;
                case 179:
                    salt = 122;
                    break;
                case 180:
                    salt = 241;
                    break;
                case 181:
                    salt = 164;
                    break;
                case 182:
                    salt = 56;
                    break;
                case 183:
                    salt = 18;
                    break;
                case 184:
                    salt = 68;
                    break;
                case 185:
                    salt = 151;
                    break;
                case 186:
                    salt = 61;
                    break;
                case 187:
                    salt = 182;
                    break;
                case 188:
                    salt = 158;
                    break;
                case 189:
                    salt = 54;
                    break;
                case 190:
                    salt = 49;
                    break;
                case 191:
                    salt = 90;
                    break;
                case 192:
                    salt = 16;
                    break;
                case 193:
                    salt = 207;
                    break;
                case 194:
                    salt = 232;
                    break;
                case 195:
                    salt = 188;
                    break;
                case 196:
                    salt = 13;
                    break;
                case 197:
                    salt = 162;
                    break;
                case 198:
                    salt = 163;
                    break;
                case 199:
                    salt = 226;
                    break;
                case 200:
                    salt = 172;
                    break;
                case 201:
                    salt = 7;
                    break;
                case 202:
                    salt = 138;
                    break;
                case 203:
                    salt = 30;
                    break;
                case 204:
                    salt = 125;
                    break;
                case 205:
                    salt = 155;
                    break;
                case 206:
                    salt = 12;
                    break;
                case 207:
                    salt = 193;
                    break;
                case 208:
                    salt = 75;
                    break;
                case 209:
                    salt = 251;
                    break;
                case 210:
                    salt = 196;
                    break;
                case 211:
                    salt = 219;
                    break;
                case 212:
                    salt = 174;
                    break;
                case 213:
                    salt = 26;
                    break;
                case 214:
                    salt = 175;
                    break;
                case 215:
                    salt = 194;
                    break;
                case 216:
                    salt = 192;
                    break;
                case 217:
                    salt = 214;
                    break;
                case 218:
                    salt = 221;
                    break;
                case 219:
                    salt = 224;
                    break;
                case 220:
                    salt = 58;
                    break;
                case 221:
                    salt = 15;
                    break;
                case 222:
                    salt = 19;
                    break;
                case 223:
                    salt = 103;
                    break;
                case 224:
                    salt = 20;
                    break;
                case 225:
                    salt = 70;
                    break;
                case 226:
                    salt = 169;
                    break;
                case 227:
                    salt = 110;
                    break;
                case 228:
                    salt = 167;
                    break;
                case 229:
                    salt = 244;
                    break;
                case 230:
                    salt = 66;
                    break;
                case 231:
                    salt = 243;
                    break;
                case 232:
                    salt = 115;
                    break;
                case 233:
                    salt = 120;
                    break;
                case 234:
                    salt = 250;
                    break;
                case 235:
                    salt = 127;
                    break;
                case 236:
                    salt = 37;
                    break;
                case 237:
                    salt = 165;
                    break;
                case 238:
                    salt = 67;
                    break;
                case 239:
                    salt = 85;
                    break;
                case 240:
                    salt = 190;
                    break;
                case 241:
                    salt = 112;
                    break;
                case 242:
                    salt = 245;
                    break;
                case 243:
                    salt = 204;
                    break;
                case 244:
                    salt = 146;
                    break;
                case 245:
                    salt = 23;
                    break;
                case 246:
                    salt = 255;
                    break;
                case 247:
                    salt = 44;
                    break;
                case 248:
                    salt = 161;
                    break;
                case 249:
                    salt = 195;
                    break;
                case 250:
                    salt = 96;
                    break;
                case 251:
                    salt = 106;
                    break;
                case 252:
                    salt = 38;
                    break;
                case 253:
                    salt = 48;
                    break;
                case 254:
                    salt = 157;
                    break;
                default:
                    salt = 71;
                    break;
            }
            int evenKey = ((key & 0xff) - salt) < 0 ? ((key & 0xff) - salt + 256) : ((key & 0xff) - salt);
            int oddKey = (((key & 0xffff) >>> 8) - salt) < 0 ? (((key & 0xffff) >>> 8) - salt + 256) : (((key & 0xffff) >>> 8) - salt);
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] ^= evenKey;
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] ^= oddKey;
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            stringCache[index] = new String(chars).intern();
        }
        return stringCache[index];
    }

}
