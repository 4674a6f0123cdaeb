package net;

import com.mojang.authlib.GameProfile;
import net.md_5.bungee.api.ChatColor;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public final class FriendCommand extends BaseCommand {

    private static final String[] encryptedStrings;

    private static final String[] decryptedStrings;

    public FriendCommand(@NonNull Client sender) {
        super(sender, "", readString(13871, -20770), readString(13842, -19296));
    }

    private void declareArguments() {
        sendUsage(readString(13847, -20740), readString(13841, -3211),
                new ArgumentSpec[]{ChatHelper.argument(readString(13825, 9006), readString(13870, -19803)),
                        ChatHelper.argument(readString(13868, -3196), readString(13837, -1652)),
                        ChatHelper.argument(readString(13832, 9244), readString(13861, -18794))});
    }

    @Override
    public void execute(String[] args) {
        if (args.length < 1) {
            declareArguments();
            return;
        }
        if ((args.length == 1)) {
            String name = args[0];
            String action = StringUtils2.toLowerCase(name);
            // sub-commands are matched by hash first, then by value
            int choice = -1;
            switch (action.hashCode()) {
                case 108:
                    if (action.equals("")) {
                        choice = 0;
                    }
                    break;
                case 3322014:
                    if (action.equals(readString(13838, 864))) {
                        choice = 1;
                    }
                    break;
                case 94746189:
                    if (action.equals(readString(13830, -23700))) {
                        choice = 2;
                    }
                    break;
                default:
                    break;
            }
            switch (choice) {
                case 0:
                case 1: {
                    List<String> friends = FriendRegistry.listEntries(GameAccessor.getLevelData(sender), FriendState.FRIEND);
                    TextComponent header = ChatHelper.text(readString(13827, 17540));
                    if (friends.isEmpty()) {
                        ChatComponents.append(header, (ChatComponent) ChatHelper.colored(readString(13840, -16328), ChatColor.RED));
                    }
                    sendMessage(header, true);
                    for (String friend : friends) {
                        sendLine(ChatComponents.append(ChatHelper.text(readString(13843, 5246)),
                                (ChatComponent) ChatHelper.colored(friend, ChatColor.GRAY)));
                    }
                    break;
                }
                case 2:
                    if (FriendRegistry.removeMatching(GameAccessor.getLevelData(sender), FriendState.FRIEND,
                            (Predicate<Map.Entry>) entry -> true)) {
                        sendSuccess(readString(13862, 29161));
                    } else {
                        sendSuccess(readString(13829, -27139));
                    }
                    break;
                default: {
                    FriendState state = FriendRegistry.getEntry(GameAccessor.getLevelData(sender), name);
                    if (state == null || state == FriendState.TARGET) {
                        sendFriendRequest(name);
                    } else if (state == FriendState.FRIEND) {
                        removeFriend(name);
                    }
                    break;
                }
            }
            return;
        }
        try {
            String action = args[0];
            String name = args[1];
            String lowered = StringUtils2.toLowerCase(action);
            // sub-commands are matched by hash first, then by value
            int choice = -1;
            switch (lowered.hashCode()) {
                case -1335458389:
                    if (lowered.equals(readString(13852, 29579))) {
                        choice = 2;
                    }
                    break;
                case -934610812:
                    if (lowered.equals(readString(13848, -19069))) {
                        choice = 1;
                    }
                    break;
                case 96417:
                    if (lowered.equals(readString(13845, -17804))) {
                        choice = 0;
                    }
                    break;
                case 99339:
                    if (lowered.equals(readString(13835, -32512))) {
                        choice = 3;
                    }
                    break;
                case 112794:
                    if (lowered.equals(readString(13865, 29848))) {
                        choice = 4;
                    }
                    break;
                default:
                    break;
            }
            switch (choice) {
                case 0:
                    sendFriendRequest(name);
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    removeFriend(name);
                    break;
                default:
                    sendError(readString(13831, 29699) + args[0] + "");
                    break;

            }
        } catch (Exception e) {
            ErrorTrace.dumpTrace(e);
        }
    }

    public void sendFriendRequest(String name) {
        Checks.requireNonNull(name, readString(13844, 10580));
        String key = StringUtils2.toLowerCase(name);
        FriendRegistry player = GameAccessor.getLevelData(sender);
        FriendState state = FriendRegistry.getEntry(player, key);
        if (state != null) {
            switch (state) {
                case TARGET:
                    if (FriendRegistry.updateEntry(player, key, FriendState.TARGET)) {
                        sendInfo(readString(13846, -19327) + name + readString(13849, -2447));
                    } else {
                        sendInfo(readString(13863, 24927) + name + readString(13853, -29800));
                    }
                    break;
                case FRIEND:
                    sendError(name + readString(13839, -21173));
                    return;
                default:
                    break;

            }
        }

        if (FriendRegistry.addEntry(player, key, FriendState.FRIEND)) {
            sendSuccess(readString(13826, 851) + name + readString(13850, 17335));
            try {
                ResourceStoreHelper.save(FriendRegistry.getOwner(player));
            } catch (IOException e) {
                sendError(readString(13836, -29317));
                LoggerHelper.error(player.getLogger(), readString(13860, -13451), e);
            }
            return;
        }
        sendError(readString(13869, -4673) + name + readString(13854, 959));
    }

    public void removeFriend(String name) {
        Checks.requireNonNull(name, readString(13851, 14115));
        String key = StringUtils2.toLowerCase(name);
        FriendRegistry player = GameAccessor.getLevelData(sender);
        if (!(FriendRegistry.getEntry(player, key) == FriendState.FRIEND)) {
            sendError(name + readString(13866, 1246));
            return;
        }
        if (FriendRegistry.removeEntry(player, key)) {
            sendSuccess(readString(13828, -26931) + name + readString(13867, 11364));
            try {
                ResourceStoreHelper.save(FriendRegistry.getOwner(player));
            } catch (IOException e) {
                sendError(readString(13864, 27925));
                LoggerHelper.error(player.getLogger(), readString(13855, 29028), e);
            }
        } else {
            sendError(readString(13824, -25007) + name + readString(13858, 12262));
        }
    }

    @Override
    public @Nullable List<String> completeTabOptions(String[] args) {
        switch (args.length) {
            case 1:
                return filterCompletions(StreamHelper.asList(new String[]{readString(13834, 19763), readString(13833, -14826),
                        readString(13838, 864)}), args[0], true);
            case 2:
                if (StringUtils2.equalsIgnoreCase(args[0], readString(13834, 19763))) {
                    return filterCompletions(
                            StreamHelper.filterStream(StreamHelper.mapStream(
                                            StreamHelper.mapStream(
                                                    CollectionUtils2.stream(ClientPlayHandler.PLAYER_INFO_MAP.values()),
                                                    (Function<PlayerEntry, GameProfile>) PlayerEntry::getProfile),
                                            (Function<GameProfile, String>) GameProfile::getName),
                                    (Predicate<String>) name -> !FriendRegistry.hasEntry(GameAccessor.getLevelData(sender), name, FriendState.FRIEND)),
                            args[1], true
                    );
                }
                if (StringUtils2.equalsIgnoreCase(args[0], readString(13833, -14826))) {
                    return filterCompletions(FriendRegistry.listEntries(GameAccessor.getLevelData(sender), FriendState.FRIEND), args[1], true);
                }
                return null;
        }
        return null;
    }

    // Decodes the string stored in the slot picked by index, caching the result.
    private static String readString(int index, int key) {
        int start = 13838;
        int length = (index ^ start) & 0xFFFF;
        int len;
        if (decryptedStrings[length] == null) {
            char[] text = encryptedStrings[length].toCharArray();
            switch (text[0] & 255) {
                case 0:
                    len = 161;
                    break;
                case 1:
                    len = 126;
                    break;
                case 2:
                    len = 235;
                    break;
                case 3:
                    len = 204;
                    break;
                case 4:
                    len = 22;
                    break;
                case 5:
                    len = 175;
                    break;
                case 6:
                    len = 54;
                    break;
                case 7:
                    len = 232;
                    break;
                case 8:
                    len = 112;
                    break;
                case 9:
                    len = 206;
                    break;
                case 10:
                    len = 114;
                    break;
                case 11:
                    len = 165;
                    break;
                case 12:
                    len = 61;
                    break;
                case 13:
                    len = 65;
                    break;
                case 14:
                    len = 104;
                    break;
                case 15:
                    len = 28;
                    break;
                case 16:
                    len = 68;
                    break;
                case 17:
                    len = 159;
                    break;
                case 18:
                    len = 51;
                    break;
                case 19:
                    len = 79;
                    break;
                case 20:
                    len = 120;
                    break;
                case 21:
                    len = 40;
                    break;
                case 22:
                    len = 97;
                    break;
                case 23:
                    len = 63;
                    break;
                case 24:
                    len = 27;
                    break;
                case 25:
                    len = 13;
                    break;
                case 26:
                    len = 20;
                    break;
                case 27:
                    len = 139;
                    break;
                case 28:
                    len = 52;
                    break;
                case 29:
                    len = 98;
                    break;
                case 30:
                    len = 199;
                    break;
                case 31:
                    len = 138;
                    break;
                case 32:
                    len = 59;
                    break;
                case 33:
                    len = 231;
                    break;
                case 34:
                    len = 123;
                    break;
                case 35:
                    len = 82;
                    break;
                case 36:
                    len = 105;
                    break;
                case 37:
                    len = 41;
                    break;
                case 38:
                    len = 73;
                    break;
                case 39:
                    len = 170;
                    break;
                case 40:
                    len = 162;
                    break;
                case 41:
                    len = 7;
                    break;
                case 42:
                    len = 9;
                    break;
                case 43:
                    len = 219;
                    break;
                case 44:
                    len = 155;
                    break;
                case 45:
                    len = 77;
                    break;
                case 46:
                    len = 222;
                    break;
                case 47:
                    len = 38;
                    break;
                case 48:
                    len = 156;
                    break;
                case 49:
                    len = 55;
                    break;
                case 50:
                    len = 196;
                    break;
                case 51:
                    len = 244;
                    break;
                case 52:
                    len = 254;
                    break;
                case 53:
                    len = 6;
                    break;
                case 54:
                    len = 99;
                    break;
                case 55:
                    len = 25;
                    break;
                case 56:
                    len = 246;
                    break;
                case 57:
                    len = 66;
                    break;
                case 58:
                    len = 239;
                    break;
                case 59:
                    len = 3;
                    break;
                case 60:
                    len = 36;
                    break;
                case 61:
                    len = 19;
                    break;
                case 62:
                    len = 226;
                    break;
                case 63:
                    len = 11;
                    break;
                case 64:
                    len = 57;
                    break;
                case 65:
                    len = 115;
                    break;
                case 66:
                    len = 121;
                    break;
                case 67:
                    len = 103;
                    break;
                case 68:
                    len = 60;
                    break;
                case 69:
                    len = 217;
                    break;
                case 70:
                    len = 29;
                    break;
                case 71:
                    len = 202;
                    break;
                case 72:
                    len = 190;
                    break;
                case 73:
                    len = 81;
                    break;
                case 74:
                    len = 71;
                    break;
                case 75:
                    len = 163;
                    break;
                case 76:
                    len = 214;
                    break;
                case 77:
                    len = 117;
                    break;
                case 78:
                    len = 234;
                    break;
                case 79:
                    len = 53;
                    break;
                case 80:
                    len = 229;
                    break;
                case 81:
                    len = 240;
                    break;
                case 82:
                    len = 87;
                    break;
                case 83:
                    len = 85;
                    break;
                case 84:
                    len = 131;
                    break;
                case 85:
                    len = 216;
                    break;
                case 86:
                    len = 201;
                    break;
                case 87:
                    len = 50;
                    break;
                case 88:
                    len = 236;
                    break;
                case 89:
                    len = 34;
                    break;
                case 90:
                    len = 205;
                    break;
                case 91:
                    len = 252;
                    break;
                case 92:
                    len = 132;
                    break;
                case 93:
                    len = 213;
                    break;
                case 94:
                    len = 88;
                    break;
                case 95:
                    len = 203;
                    break;
                case 96:
                    len = 89;
                    break;
                case 97:
                    len = 92;
                    break;
                case 98:
                    len = 146;
                    break;
                case 99:
                    len = 32;
                    break;
                case 100:
                    len = 237;
                    break;
                case 101:
                    len = 198;
                    break;
                case 102:
                    len = 212;
                    break;
                case 103:
                    len = 47;
                    break;
                case 104:
                    len = 48;
                    break;
                case 105:
                    len = 43;
                    break;
                case 106:
                    len = 195;
                    break;
                case 107:
                    len = 152;
                    break;
                case 108:
                    len = 220;
                    break;
                case 109:
                    len = 94;
                    break;
                case 110:
                    len = 39;
                    break;
                case 111:
                    len = 241;
                    break;
                case 112:
                    len = 150;
                    break;
                case 113:
                    len = 108;
                    break;
                case 114:
                    len = 135;
                    break;
                case 115:
                    len = 100;
                    break;
                case 116:
                    len = 225;
                    break;
                case 117:
                    len = 15;
                    break;
                case 118:
                    len = 62;
                    break;
                case 119:
                    len = 251;
                    break;
                case 120:
                    len = 230;
                    break;
                case 121:
                    len = 176;
                    break;
                case 122:
                    len = 179;
                    break;
                case 123:
                    len = 221;
                    break;
                case 124:
                    len = 124;
                    break;
                case 125:
                    len = 134;
                    break;
                case 126:
                    len = 30;
                    break;
                case 127:
                    len = 178;
                    break;
                case 128:
                    len = 125;
                    break;
                case 129:
                    len = 253;
                    break;
                case 130:
                    len = 8;
                    break;
                case 131:
                    len = 250;
                    break;
                case 132:
                    len = 218;
                    break;
                case 133:
                    len = 174;
                    break;
                case 134:
                    len = 227;
                    break;
                case 135:
                    len = 31;
                    break;
                case 136:
                    len = 207;
                    break;
                case 137:
                    len = 211;
                    break;
                case 138:
                    len = 197;
                    break;
                case 139:
                    len = 113;
                    break;
                case 140:
                    len = 129;
                    break;
                case 141:
                    len = 144;
                    break;
                case 142:
                    len = 86;
                    break;
                case 143:
                    len = 183;
                    break;
                case 144:
                    len = 164;
                    break;
                case 145:
                    len = 192;
                    break;
                case 146:
                    len = 95;
                    break;
                case 147:
                    len = 111;
                    break;
                case 148:
                    len = 23;
                    break;
                case 149:
                    len = 127;
                    break;
                case 150:
                    len = 14;
                    break;
                case 151:
                    len = 91;
                    break;
                case 152:
                    len = 26;
                    break;
                case 153:
                    len = 70;
                    break;
                case 154:
                    len = 83;
                    break;
                case 155:
                    len = 4;
                    break;
                case 156:
                    len = 166;
                    break;
                case 157:
                    len = 2;
                    break;
                case 158:
                    len = 169;
                    break;
                case 159:
                    len = 248;
                    break;
                case 160:
                    len = 158;
                    break;
                case 161:
                    len = 69;
                    break;
                case 162:
                    len = 45;
                    break;
                case 163:
                    len = 24;
                    break;
                case 164:
                    len = 64;
                    break;
                case 165:
                    len = 49;
                    break;
                case 166:
                    len = 185;
                    break;
                case 167:
                    len = 46;
                    break;
                case 168:
                    len = 233;
                    break;
                case 169:
                    len = 16;
                    break;
                case 170:
                    len = 101;
                    break;
                case 171:
                    len = 122;
                    break;
                case 172:
                    len = 172;
                    break;
                case 173:
                    len = 242;
                    break;
                case 174:
                    len = 193;
                    break;
                case 175:
                    len = 56;
                    break;
                case 176:
                    len = 187;
                    break;
                case 177:
                    len = 21;
                    break;
                case 178:
                    len = 182;
                    break;
                case 179:
                    len = 10;
                    break;
                case 180:
                    len = 93;
                    break;
                case 181:
                    len = 133;
                    break;
                case 182:
                    len = 184;
                    break;
                case 183:
                    len = 12;
                    break;
                case 184:
                    len = 119;
                    break;
                case 185:
                    len = 5;
                    break;
                case 186:
                    len = 96;
                    break;
                case 187:
                    len = 148;
                    break;
                case 188:
                    len = 67;
                    break;
                case 189:
                    len = 17;
                    break;
                case 190:
                    len = 173;
                    break;
                case 191:
                    len = 189;
                    break;
                case 192:
                    len = 110;
                    break;
                case 193:
                    len = 168;
                    break;
                case 194:
                    len = 44;
                    break;
                case 195:
                    len = 116;
                    break;
                case 196:
                    len = 160;
                    break;
                case 197:
                    len = 215;
                    break;
                case 198:
                    len = 118;
                    break;
                case 199:
                    len = 247;
                    break;
                case 200:
                    len = 84;
                    break;
                case 201:
                    len = 106;
                    break;
                case 202:
                    len = 140;
                    break;
                case 203:
                    len = 136;
                    break;
                case 204:
                    len = 194;
                    break;
                case 205:
                    len = 224;
                    break;
                case 206:
                    len = 1;
                    break;
                case 207:
                    len = 102;
                    break;
                case 208:
                    len = 74;
                    break;
                case 209:
                    len = 137;
                    break;
                case 210:
                    len = 75;
                    break;
                case 211:
                    len = 177;
                    break;
                case 212:
                    len = 186;
                    break;
                case 213:
                    len = 188;
                    break;
                case 214:
                    len = 154;
                    break;
                case 215:
                    len = 37;
                    break;
                case 216:
                    len = 191;
                    break;
                case 217:
                    len = 90;
                    break;
                case 218:
                    len = 157;
                    break;
                case 219:
                    len = 249;
                    break;
                case 220:
                    len = 200;
                    break;
                case 221:
                    len = 42;
                    break;
                case 222:
                    len = 128;
                    break;
                case 223:
                    len = 167;
                    break;
                case 224:
                    len = 142;
                    break;
                case 225:
                    len = 238;
                    break;
                case 226:
                    len = 210;
                    break;
                case 227:
                    len = 141;
                    break;
                case 228:
                    len = 209;
                    break;
                case 229:
                    len = 18;
                    break;
                case 230:
                    len = 228;
                    break;
                case 231:
                    len = 181;
                    break;
                case 232:
                    len = 180;
                    break;
                case 233:
                    len = 255;
                    break;
                case 234:
                    len = 33;
                    break;
                case 235:
                    len = 130;
                    break;
                case 236:
                    len = 0;
                    break;
                case 237:
                    len = 145;
                    break;
                case 238:
                    len = 80;
                    break;
                case 239:
                    len = 143;
                    break;
                case 240:
                    len = 245;
                    break;
                case 241:
                    len = 35;
                    break;
                case 242:
                    len = 72;
                    break;
                case 243:
                    len = 109;
                    break;
                case 244:
                    len = 151;
                    break;
                case 245:
                    len = 58;
                    break;
                case 246:
                    len = 76;
                    break;
                case 247:
                    len = 153;
                    break;
                case 248:
                    len = 78;
                    break;
                case 249:
                    len = 171;
                    break;
                case 250:
                    len = 107;
                    break;
                case 251:
                    len = 223;
                    break;
                case 252:
                    len = 243;
                    break;
                case 253:
                    len = 208;
                    break;
                case 254:
                    len = 149;
                    break;
                default:
                    len = 147;

            }

            int keyStart = len;
            int keyLow = (key & 255) - keyStart;
            if (keyLow < 0) {
                keyLow += 256;
            }
            int keyHigh = ((key & '\uffff') >>> 8) - keyStart;
            if (keyHigh < 0) {
                keyHigh += 256;
            }

            for (int ix = 0; ix < text.length; ++ix) {
                if (ix % 2 == 0) {
                    text[ix] = (char) (text[ix] ^ keyLow);
                    keyLow = ((keyLow >>> 3) | (keyLow << 5)) ^ text[ix];
                    keyLow &= 255;
                } else {
                    text[ix] = (char) (text[ix] ^ keyHigh);
                    keyHigh = ((keyHigh >>> 3) | (keyHigh << 5)) ^ text[ix];
                    keyHigh &= 255;
                }
            }

            decryptedStrings[length] = (new String(text)).intern();
        }

        return decryptedStrings[length];
    }

    static {
        String[] strings = new String[45];
        int count = 0;
        String blob = "";
        int blobLength = "".length();
        char segmentLength = '\u0004';
        int position = -1;
        int key = 55;
        boolean lastBlob = false;
        // Each blob is a run of length-prefixed segments, each masked with the blob key and a 7-step pattern.
        while (true) {
            position++;
            char[] chars = blob.substring(position, position + segmentLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 71;
                        break;
                    case 1:
                        mask = 122;
                        break;
                    case 2:
                        mask = 22;
                        break;
                    case 3:
                        mask = 30;
                        break;
                    case 4:
                        mask = 90;
                        break;
                    case 5:
                        mask = 38;
                        break;
                    default:
                        mask = 8;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((position += segmentLength) < blobLength) {
                segmentLength = blob.charAt(position);
                continue;
            }
            if (lastBlob) {
                break;
            }
            blob = "";
            blobLength = "".length();
            segmentLength = '\r';
            position = -1;
            key = 101;
            lastBlob = true;
        }
        encryptedStrings = strings;
        decryptedStrings = new String[45];
    }

}
