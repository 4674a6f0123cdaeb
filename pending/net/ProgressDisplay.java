package net;

import java.util.ArrayList;
import java.util.UUID;

public class ProgressDisplay extends BaseComponent implements Tickable {
    private double rate = 4.0;
    private long startTime = 0L;
    private final DisplayMode mode;
    private UUID bossBarId;
    private boolean pendingUpdate;

    private static final int BAR_SEGMENTS = 10;

    public ProgressDisplay(Context2 context) {
        super(context);
        DisplayMode displayMode;
        try {
            displayMode = ModeResolver.resolve(Environment2.getMode());
        } catch (IllegalArgumentException e) {
            LogUtil.warn(LogManager2.getLogger(Environment2.getName()), lookupString(-15320, -25441));
            displayMode = DisplayMode.DISABLED;
        }
        this.mode = displayMode;
    }

    @Override
    public void update() {
        String[] tags = EntityRegistry2.getTags();
        BaseComponent component = this;
        if (tags == null) {
            if (!isActive()) {
                if (!pendingUpdate) {
                    return;
                }
                resetDisplay();
                pendingUpdate = false;
                return;
            }
            component = ComponentLookup.find(this.getContext(), TriggerComponent.class);
        }
        TriggerComponent trigger = (TriggerComponent) component;
        if (tags != null) {
            return;
        }
        if (ComponentHelper.isIdle(trigger)) {
            startTime = 0L;
            if (!pendingUpdate) {
                return;
            }
            resetDisplay();
            pendingUpdate = false;
        } else {
            showCurrentMode();
            pendingUpdate = true;
        }
    }

    private void showCurrentMode() {
        String[] tags = EntityRegistry2.getTags();
        if (tags == null && mode == DisplayMode.TITLE) {
            sendTitle("", buildProgressBar(), 0, 2, 5);
        }
        if (tags == null && mode == DisplayMode.ACTION_BAR) {
            sendActionBar(buildProgressBar());
        }
        if (mode == (tags == null ? DisplayMode.BOSS_BAR : DisplayMode.TITLE)) {
            updateBossBar((float) getProgress());
        }
    }

    private void resetDisplay() {
        String[] tags = EntityRegistry2.getTags();
        if (tags == null && mode == DisplayMode.ACTION_BAR) {
            sendActionBar(lookupString(-15314, -14378));
        }
        if (tags == null && mode == DisplayMode.TITLE) {
            hideTitle();
        }
        if (mode == (tags == null ? DisplayMode.BOSS_BAR : DisplayMode.ACTION_BAR)) {
            removeBossBar();
        }
    }

    private void removeBossBar() {
        if (bossBarId == null) {
            return;
        }
        Packet3 packet3 = new Packet3(12, null, getContext());
        ActionHelper.put(packet3, PacketField.uuidField, bossBarId);
        ActionHelper.put(packet3, PacketField.typeField, IntegerUtils.boxInt(1));
        ReflectionHelper.isRegisteredWithFlags(packet3, AnimalTag.class, false, true);
        bossBarId = null;
    }

    private void updateBossBar(float progress) {
        String[] tags = EntityRegistry2.getTags();
        Packet3 packet3 = new Packet3(12, null, getContext());
        if (tags == null && bossBarId == null) {
            bossBarId = UuidHelper.randomUuid();
            ActionHelper.put(packet3, PacketField.uuidField, bossBarId);
            ActionHelper.put(packet3, PacketField.typeField, IntegerUtils.boxInt(0));
            String title = lookupString(-15315, 27427);
            ActionHelper.put(packet3, PacketField.stringField, title);
            ActionHelper.put(packet3, PacketField.floatField, FloatFactory.create(progress));
            ActionHelper.put(packet3, PacketField.typeField, IntegerUtils.boxInt(0));
            ActionHelper.put(packet3, PacketField.typeField, IntegerUtils.boxInt(0));
            ActionHelper.put(packet3, PacketField.shortField, ShortUtil.boxShort((short) 0));
        } else {
            if (tags == null) {
                ActionHelper.put(packet3, PacketField.uuidField, bossBarId);
                ActionHelper.put(packet3, PacketField.typeField, IntegerUtils.boxInt(2));
            }
            ActionHelper.put(packet3, PacketField.floatField, FloatFactory.create(progress));
        }
        ReflectionHelper.isRegisteredWithFlags(packet3, AnimalTag.class, false, true);
    }

    private void hideTitle() {
        Packet3 packet3 = new Packet3(69, null, getContext());
        ActionHelper.put(packet3, PacketField.typeField, IntegerUtils.boxInt(3));
        ReflectionHelper.isRegistered(packet3, AnimalTag.class);
    }

    private void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        Packet3 packet3 = new Packet3(69, null, getContext());
        ActionHelper.put(packet3, PacketField.typeField, IntegerUtils.boxInt(2));
        ActionHelper.put(packet3, PacketField.intField, IntegerUtils.boxInt(fadeIn));
        ActionHelper.put(packet3, PacketField.intField, IntegerUtils.boxInt(stay));
        ActionHelper.put(packet3, PacketField.intField, IntegerUtils.boxInt(fadeOut));
        Packet3 packet32 = new Packet3(69, null, getContext());
        ActionHelper.put(packet32, PacketField.typeField, IntegerUtils.boxInt(0));
        ActionHelper.put(packet32, PacketField.stringField, title);
        Packet3 packet33 = new Packet3(69, null, getContext());
        ActionHelper.put(packet33, PacketField.typeField, IntegerUtils.boxInt(1));
        ActionHelper.put(packet33, PacketField.stringField, subtitle);
        ReflectionHelper.isRegistered(packet32, AnimalTag.class);
        ReflectionHelper.isRegistered(packet33, AnimalTag.class);
        ReflectionHelper.isRegistered(packet3, AnimalTag.class);
    }

    private void sendActionBar(String text) {
        Packet3 packet3 = new Packet3(2, null, getContext());
        ActionHelper.put(packet3, PacketField.stringField, text);
        ActionHelper.put(packet3, PacketField.byteField, ByteUtil.box((byte) 2));
        ReflectionHelper.isRegistered(packet3, AnimalTag.class);
    }

    public boolean isActive() {
        String[] tags = EntityRegistry2.getTags();
        long elapsed = SystemHelper.currentTimeMillis() - startTime;
        double progress = clamp((double) elapsed * rate / 1000.0, 0.0, 1.5);
        if (tags != null) {
            return progress != 0.1;
        }
        return progress > 0.1 && progress < 1.1 ? true : false;
    }

    public double getProgress() {
        long elapsed = SystemHelper.currentTimeMillis() - startTime;
        return clamp((double) elapsed * rate / 1000.0, 0.0, 1.0);
    }

    private double clamp(double value, double min, double max) {
        String[] tags = EntityRegistry2.getTags();
        if (tags != null) {
            return value <= min ? value : max;
        }
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    private String buildProgressBar() {
        String[] tags = EntityRegistry2.getTags();
        String symbol = mode == DisplayMode.ACTION_BAR ? "" : "";
        int filledCount = (int) MathHelper2.floor(10.0 * getProgress());
        int emptyCount = 10 - filledCount;
        StringBuilder sb = new StringBuilder(lookupString(-15316, 19000));
        boolean filledAll = true;
        while (filledCount-- > 0) {
            TextUtil.append(sb, symbol);
            if (tags != null) {
                filledAll = false;
                break;
            }
        }
        // the separator only follows a completely written filled part
        if (filledAll) {
            TextUtil.append(sb, lookupString(-15313, 17165));
        }
        StringBuilder result = sb;
        while (emptyCount-- > 0) {
            StringBuilder appended = TextUtil.append(sb, symbol);
            if (tags != null) {
                result = appended;
                break;
            }
        }
        return result.toString();
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void applyModifiers(double baseRate, ArrayList<Pair<Byte, Double>> modifiers) {
        String[] tags = EntityRegistry2.getTags();
        rate = baseRate;
        // flat additions first
        for (int i = 0; i < ListUtil3.size(modifiers); i++) {
            Byte type = (Byte) PairUtils.getKey((Pair) ListUtil3.get(modifiers, i));
            if (tags != null) {
                break;
            }
            if (ByteUtil.unbox(type) == 0) {
                rate += DoubleUtils.unbox((Double) PairUtils.getValue((Pair) ListUtil3.get(modifiers, i)));
                ListUtil3.remove(modifiers, i--);
            }
        }
        // then additions scaled by the base rate
        for (int i = 0; i < ListUtil3.size(modifiers); i++) {
            Byte type = (Byte) PairUtils.getKey((Pair) ListUtil3.get(modifiers, i));
            if (tags != null) {
                break;
            }
            if (ByteUtil.unbox(type) == 1) {
                rate += baseRate * DoubleUtils.unbox((Double) PairUtils.getValue((Pair) ListUtil3.get(modifiers, i)));
                ListUtil3.remove(modifiers, i--);
            }
        }
        // multipliers last
        for (int i = 0; i < ListUtil3.size(modifiers); i++) {
            Byte type = (Byte) PairUtils.getKey((Pair) ListUtil3.get(modifiers, i));
            if (tags != null) {
                break;
            }
            if (ByteUtil.unbox(type) == 2) {
                rate *= 1.0 + DoubleUtils.unbox((Double) PairUtils.getValue((Pair) ListUtil3.get(modifiers, i)));
                ListUtil3.remove(modifiers, i--);
            }
        }
    }

    public void restartTimer() {
        startTime = SystemHelper.currentTimeMillis();
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    // Decodes the string at the slot selected by seed and caches it.
    private static String lookupString(int seed, int decoder) {
        final int index = (seed ^ 0xFFFFC42C) & 65535;
        if (decodedStrings[index] == null) {
            final char[] chars = encodedStrings[index].toCharArray();
            int shift;
            switch (chars[0] & 255) {
                case 0 -> shift = 248;
                case 1 -> shift = 229;
                case 2 -> shift = 24;
                case 3 -> shift = 84;
                case 4 -> shift = 228;
                case 5 -> shift = 238;
                case 6 -> shift = 183;
                case 7 -> shift = 26;
                case 8 -> shift = 37;
                case 9 -> shift = 163;
                case 10 -> shift = 54;
                case 11 -> shift = 174;
                case 12 -> shift = 96;
                case 13 -> shift = 189;
                case 14 -> shift = 146;
                case 15 -> shift = 240;
                case 16 -> shift = 56;
                case 17 -> shift = 230;
                case 18 -> shift = 69;
                case 19 -> shift = 167;
                case 20 -> shift = 180;
                case 21 -> shift = 216;
                case 22 -> shift = 166;
                case 23 -> shift = 101;
                case 24 -> shift = 115;
                case 25 -> shift = 194;
                case 26 -> shift = 50;
                case 27 -> shift = 182;
                case 28 -> shift = 170;
                case 29 -> shift = 191;
                case 30 -> shift = 39;
                case 31 -> shift = 153;
                case 32 -> shift = 62;
                case 33 -> shift = 15;
                case 34 -> shift = 20;
                case 35 -> shift = 122;
                case 36 -> shift = 78;
                case 37 -> shift = 173;
                case 38 -> shift = 41;
                case 39 -> shift = 139;
                case 40 -> shift = 215;
                case 41 -> shift = 149;
                case 42 -> shift = 64;
                case 43 -> shift = 227;
                case 44 -> shift = 132;
                case 45 -> shift = 251;
                case 46 -> shift = 127;
                case 47 -> shift = 255;
                case 48 -> shift = 241;
                case 49 -> shift = 16;
                case 50 -> shift = 31;
                case 51 -> shift = 193;
                case 52 -> shift = 236;
                case 53 -> shift = 82;
                case 54 -> shift = 213;
                case 55 -> shift = 107;
                case 56 -> shift = 32;
                case 57 -> shift = 111;
                case 58 -> shift = 204;
                case 59 -> shift = 123;
                case 60 -> shift = 42;
                case 61 -> shift = 112;
                case 62 -> shift = 156;
                case 63 -> shift = 211;
                case 64 -> shift = 116;
                case 65 -> shift = 83;
                case 66 -> shift = 225;
                case 67 -> shift = 172;
                case 68 -> shift = 178;
                case 69 -> shift = 117;
                case 70 -> shift = 59;
                case 71 -> shift = 175;
                case 72 -> shift = 95;
                case 73 -> shift = 232;
                case 74 -> shift = 125;
                case 75 -> shift = 103;
                case 76 -> shift = 134;
                case 77 -> shift = 130;
                case 78 -> shift = 187;
                case 79 -> shift = 23;
                case 80 -> shift = 76;
                case 81 -> shift = 109;
                case 82 -> shift = 21;
                case 83 -> shift = 188;
                case 84 -> shift = 143;
                case 85 -> shift = 1;
                case 86 -> shift = 113;
                case 87 -> shift = 99;
                case 88 -> shift = 148;
                case 89 -> shift = 219;
                case 90 -> shift = 177;
                case 91 -> shift = 43;
                case 92 -> shift = 231;
                case 93 -> shift = 45;
                case 94 -> shift = 239;
                case 95 -> shift = 252;
                case 96 -> shift = 63;
                case 97 -> shift = 79;
                case 98 -> shift = 124;
                case 99 -> shift = 114;
                case 100 -> shift = 27;
                case 101 -> shift = 88;
                case 102 -> shift = 152;
                case 103 -> shift = 162;
                case 104 -> shift = 38;
                case 105 -> shift = 9;
                case 106 -> shift = 77;
                case 107 -> shift = 246;
                case 108 -> shift = 70;
                case 109 -> shift = 12;
                case 110 -> shift = 243;
                case 111 -> shift = 126;
                case 112 -> shift = 199;
                case 113 -> shift = 250;
                case 114 -> shift = 106;
                case 115 -> shift = 121;
                case 116 -> shift = 128;
                case 117 -> shift = 158;
                case 118 -> shift = 40;
                case 119 -> shift = 195;
                case 120 -> shift = 46;
                case 121 -> shift = 87;
                case 122 -> shift = 222;
                case 123 -> shift = 57;
                case 124 -> shift = 224;
                case 125 -> shift = 81;
                case 126 -> shift = 85;
                case 127 -> shift = 47;
                case 128 -> shift = 176;
                case 129 -> shift = 202;
                case 130 -> shift = 19;
                case 131 -> shift = 160;
                case 132 -> shift = 247;
                case 133 -> shift = 4;
                case 134 -> shift = 136;
                case 135 -> shift = 209;
                case 136 -> shift = 75;
                case 137 -> shift = 155;
                case 138 -> shift = 110;
                case 139 -> shift = 22;
                case 140 -> shift = 90;
                case 141 -> shift = 36;
                case 142 -> shift = 237;
                case 143 -> shift = 190;
                case 144 -> shift = 48;
                case 145 -> shift = 235;
                case 146 -> shift = 242;
                case 147 -> shift = 244;
                case 148 -> shift = 52;
                case 149 -> shift = 133;
                case 150 -> shift = 218;
                case 151 -> shift = 169;
                case 152 -> shift = 150;
                case 153 -> shift = 89;
                case 154 -> shift = 97;
                case 155 -> shift = 205;
                case 156 -> shift = 60;
                case 157 -> shift = 8;
                case 158 -> shift = 147;
                case 159 -> shift = 18;
                case 160 -> shift = 51;
                case 161 -> shift = 159;
                case 162 -> shift = 196;
                case 163 -> shift = 200;
                case 164 -> shift = 30;
                case 165 -> shift = 44;
                case 166 -> shift = 72;
                case 167 -> shift = 11;
                case 168 -> shift = 206;
                case 169 -> shift = 181;
                case 170 -> shift = 94;
                case 171 -> shift = 131;
                case 172 -> shift = 120;
                case 173 -> shift = 14;
                case 174 -> shift = 141;
                case 175 -> shift = 55;
                case 176 -> shift = 245;
                case 177 -> shift = 28;
                case 178 -> shift = 135;
                case 179 -> shift = 214;
                case 180 -> shift = 29;
                case 181 -> shift = 73;
                case 182 -> shift = 165;
                case 183 -> shift = 74;
                case 184 -> shift = 198;
                case 185 -> shift = 13;
                case 186 -> shift = 140;
                case 187 -> shift = 6;
                case 188 -> shift = 105;
                case 189 -> shift = 80;
                case 190 -> shift = 171;
                case 191 -> shift = 108;
                case 192 -> shift = 161;
                case 193 -> shift = 179;
                case 194 -> shift = 249;
                case 195 -> shift = 201;
                case 196 -> shift = 221;
                case 197 -> shift = 34;
                case 198 -> shift = 102;
                case 199 -> shift = 100;
                case 200 -> shift = 197;
                case 201 -> shift = 7;
                case 202 -> shift = 203;
                case 203 -> shift = 254;
                case 204 -> shift = 3;
                case 205 -> shift = 151;
                case 206 -> shift = 220;
                case 207 -> shift = 92;
                case 208 -> shift = 142;
                case 209 -> shift = 66;
                case 210 -> shift = 68;
                case 211 -> shift = 154;
                case 212 -> shift = 223;
                case 213 -> shift = 137;
                case 214 -> shift = 234;
                case 215 -> shift = 17;
                case 216 -> shift = 86;
                case 217 -> shift = 33;
                case 218 -> shift = 5;
                case 219 -> shift = 184;
                case 220 -> shift = 25;
                case 221 -> shift = 233;
                case 222 -> shift = 168;
                case 223 -> shift = 164;
                case 224 -> shift = 253;
                case 225 -> shift = 207;
                case 226 -> shift = 144;
                case 227 -> shift = 185;
                case 228 -> shift = 58;
                case 229 -> shift = 217;
                case 230 -> shift = 61;
                case 231 -> shift = 186;
                case 232 -> shift = 157;
                case 233 -> shift = 192;
                case 234 -> shift = 145;
                case 235 -> shift = 129;
                case 236 -> shift = 98;
                case 237 -> shift = 35;
                case 238 -> shift = 91;
                case 239 -> shift = 71;
                case 240 -> shift = 67;
                case 241 -> shift = 0;
                case 242 -> shift = 212;
                case 243 -> shift = 208;
                case 244 -> shift = 93;
                case 245 -> shift = 10;
                case 246 -> shift = 49;
                case 247 -> shift = 65;
                case 248 -> shift = 138;
                case 249 -> shift = 119;
                case 250 -> shift = 118;
                case 251 -> shift = 53;
                case 252 -> shift = 226;
                case 253 -> shift = 210;
                case 254 -> shift = 104;
                default -> shift = 2;
            }
            int lowKey = (decoder & 255) - shift;
            if (lowKey < 0) {
                lowKey += 256;
            }
            int highKey = ((decoder & 65535) >>> 8) - shift;
            if (highKey < 0) {
                highKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) ((chars[i] ^ lowKey));
                    lowKey = (((lowKey >>> 3) | (lowKey << 5)) ^ (chars[i])) & 255;
                } else {
                    chars[i] = (char) ((chars[i] ^ highKey));
                    highKey = (((highKey >>> 3) | (highKey << 5)) ^ (chars[i])) & 255;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    static {
        String[] strings = new String[5];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '\u0002';
        int pos = -1;
        int key = 90;
        boolean secondBlock = false;
        // each chunk is prefixed by its length; the first block uses key 90, the second key 71
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int k = 0;
            do {
                int salt;
                switch (k % 7) {
                    case 0:
                        salt = 16;
                        break;
                    case 1:
                        salt = 29;
                        break;
                    case 2:
                        salt = 9;
                        break;
                    case 3:
                        salt = 53;
                        break;
                    case 4:
                        salt = 26;
                        break;
                    case 5:
                        salt = 8;
                        break;
                    default:
                        salt = 35;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (key ^ salt));
                k++;
            } while (k < chars.length);
            strings[count++] = new String(chars).intern();
            if ((pos += chunkLength) < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (secondBlock) {
                break;
            }
            data = "";
            dataLength = data.length();
            chunkLength = '\u0002';
            pos = -1;
            key = 71;
            secondBlock = true;
        }
        encodedStrings = strings;
        decodedStrings = new String[5];
    }

}
