/*
 * Runs a text command whose first argument picks a subcommand acting on a list of entries held by
 * a FontProvider capability fetched from the current world info. execute maps args[0] to an action
 * number by hash and equality checks, checks the argument count that action needs, then reads or
 * changes the list through ContainerHelper5. After each change it writes
 * ContainerHelper5.getSelected(fontProvider) with ConfigSaver.save and reports through inherited
 * message methods. All fixed text comes from decryptString, which decodes slots of a table the
 * static initializer fills once and caches the results, so class initialization must finish before
 * any instance exists.
 */
package net;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.checkerframework.checker.nullness.qual.NonNull;

/**
 * printUsage, showSuccess, showError and sendMessage are not declared here, so they come from
 * BaseCommand or its own superclasses; the class only supplies the strings, argument checks and
 * list operations they are given.
 */
public final class ServerCommand extends BaseCommand {
    /**
     * Holds 34 scrambled entries, filled once by the static initializer in chunk order, so slot k
     * holds the k-th chunk across both parts. decryptString reaches a slot through (offset ^
     * 14897) & 65535, and every offset used in this class lies between 14864 and 14911, which maps
     * onto slots 0 to 33.
     */
    private static final String[] encodedStrings;
    /**
     * Lazily filled cache parallel to encodedStrings, where a null slot means not yet decoded.
     * Once a slot is filled, later calls return it without reading the seed, so each offset must
     * always be paired with the same seed; the calls here repeat 14899 with -15274 and 14902 with
     * 31555, matching that rule.
     */
    private static final String[] decodedStrings;

    /**
     * Hands the superclass the client context, two decoded strings and a two-element list built
     * from two more; for example the first offset 14884 reaches slot 14884 ^ 14897 = 21 of the
     * table.
     */
    public ServerCommand(@NonNull Client context) {
        super(context, decryptString(14884, -13907), decryptString(14905, -23374),
                ArrayUtils2.asList(new String[]{decryptString(14909, 6112), decryptString(14900, -30878)}));
    }

    /**
     * Prints the usage text: two decoded strings, then four ArgumentSpec pairs built from further
     * decoded strings, passed in the order shown. execute calls this whenever an action's argument
     * count does not match, and also when args is empty.
     */
    private void showUsage() {
        printUsage(decryptString(14864, -15940), decryptString(14886, -7827), ArgumentSpec.of(decryptString(14892, 13270), decryptString(14889, -2454)),
                ArgumentSpec.of(decryptString(14894, -11915), decryptString(14865, 3124)), ArgumentSpec.of(decryptString(14888, -30186), decryptString(14891, 2396)),
                ArgumentSpec.of(decryptString(14908, 19192), decryptString(14911, -11694)));
    }

    /**
     * Dispatch runs in two stages: first the subcommand string becomes an action number from 0 to
     * 5, or -1 when nothing matches, then a switch on that number does the work. Each branch
     * validates its own arity against args.length, so the count always includes the subcommand
     * token itself. Every branch ends in a return, and unless flags is set no branch reaches the
     * code of the next case.
     */
    @Override
    public void execute(String[] args) {
        // a non-null flags value skips argument validation and lets each action fall through to the next one
        int[] flags = Checks2.getFlags();
        // The capability is fetched before the empty-argument check, so the lookup through
        // GameAccessor runs even when the call only ends up printing usage.
        FontProvider fontProvider = (FontProvider) CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), FontProvider.class);
        // With no arguments at all there is no subcommand to read, so usage is shown and nothing
        // else happens.
        if (flags == null && args.length == 0) {
            showUsage();
            return;
        }
        // The lowered form is what both the hash switch and the equals checks below compare, so
        // the constants there are matched against this value rather than the raw argument.
        String command = StringUtils2.toLowerCase(args[0]);
        int action;
        int addArgCount;
        if (flags != null) {
            action = 0;
            addArgCount = command.hashCode();
        } else {
            action = -1;
            // The hash only narrows the choice; the equals check inside each case confirms the
            // match, because different strings can share a hash code. A string that hits a case
            // label but fails equals keeps action at -1 and later lands in the default branch.
            switch (command.hashCode()) {
                case -1335458389:
                    if (command.equals(decryptString(14903, -19026))) {
                        action = 2;
                    }
                    break;
                case -934610812:
                    if (command.equals(decryptString(14906, -2790))) {
                        action = 1;
                    }
                    break;
                case 96417:
                    if (command.equals(decryptString(14907, 24779))) {
                        action = 0;
                    }
                    break;
                case 99339:
                    if (command.equals(decryptString(14881, -12944))) {
                        action = 3;
                    }
                    break;
                case 3322014:
                    if (command.equals(decryptString(14910, 7165))) {
                        action = 5;
                    }
                    break;
                case 94746189:
                    if (command.equals(decryptString(14895, -7296))) {
                        action = 4;
                    }
                    break;
            }
            // Storing the full length means case 0 compares against a count that includes the
            // subcommand itself: five tokens are one subcommand word, three numbers and a name.
            addArgCount = args.length;
        }
        // Action numbers set above: 0 takes its own path, 1 to 3 share one block, 4 and 5 each
        // have their own, and -1 falls to default.
        switch (action) {
            case 0:
                // Needs exactly five tokens. For example args of length five with args[1..3] equal
                // to "10", "64", "-5" and args[4] "spawn" create an entry named "spawn" with the
                // integers 10, 64 and -5 in that order.
                if (addArgCount != 5) {
                    showUsage();
                    return;
                }
                // Integer.parseInt throws NumberFormatException on any non-integer coordinate, and
                // nothing here catches it, so it leaves execute before anything is added. The
                // entry is added before saving, so a failed save still leaves it in the list for
                // the rest of the session.
                ContainerHelper5.addChild(fontProvider, ItemParser.createLabel(args[4], Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3])));
                try {
                    ConfigSaver.save(ContainerHelper5.getSelected(fontProvider));
                    // The success text is a fixed prefix, the entry name from args[4] and a fixed
                    // suffix, with 5000 as the second argument to showSuccess. It is shown only
                    // after save returns without an IOException.
                    showSuccess(StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decryptString(14896, 14555)), args[4]), decryptString(14885, 6298)).toString(), 5000);
                    return;
                } catch (IOException e) {
                    // On a failed save the user gets an error notification through the chunk
                    // provider and the exception is logged under the provider's tag; returning
                    // here keeps the success message from appearing.
                    Notifier.show(GameAccessor.getChunkProvider(GameAccessor.getInstance()), decryptString(14898, -29944), MessageLevel2.ERROR);
                    LoggerHelper.error(fontProvider.getTag(), decryptString(14897, 21493), e);
                    if (flags == null) {
                        return;
                    }
                }
                // fall through
            case 1:
            case 2:
            case 3: {
                boolean removed;
                if (flags == null) {
                    // Needs exactly two tokens: the subcommand and a name in args[1].
                    if (args.length != 2) {
                        showUsage();
                        return;
                    }
                    // The branch outcome rests solely on what ContainerHelper5.hasChild reports
                    // for args[1]; the same name is echoed in the success text below.
                    removed = ContainerHelper5.hasChild(fontProvider, args[1]);
                } else {
                    removed = args.length != 0;
                }
                // The success message goes out before the save is attempted, so if saving then
                // fails the user sees that message followed by the error notification.
                if (removed) {
                    showSuccess(StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decryptString(14883, 2845)), args[1]), decryptString(14880, 15755)).toString(), 5000);
                    try {
                        ConfigSaver.save(ContainerHelper5.getSelected(fontProvider));
                        return;
                    } catch (IOException e2) {
                        // Same notification and log pattern as the add branch, but with its own
                        // message pair, which the clear branch below reuses.
                        Notifier.show(GameAccessor.getChunkProvider(GameAccessor.getInstance()), decryptString(14899, -15274), MessageLevel2.ERROR);
                        LoggerHelper.error(fontProvider.getTag(), decryptString(14902, 31555), e2);
                        if (flags == null) {
                            return;
                        }
                    }
                }
                // Reached with flags unset only when hasChild reported false, because a true
                // result returns after the save whether or not the save failed.
                showError(decryptString(14904, 3273), 5000);
                if (flags == null) {
                    return;
                }
            }
                // fall through
            case 4: {
                boolean nothingToClear;
                if (flags == null) {
                    // Needs exactly one token, the subcommand itself.
                    if (args.length != 1) {
                        showUsage();
                        return;
                    }
                    List children = ContainerHelper5.getChildren(fontProvider);
                    // Emptiness is judged on the list getChildren returns at this moment; the
                    // clear below fetches it again rather than reusing this reference.
                    nothingToClear = ListUtil2.isEmpty(children);
                } else {
                    nothingToClear = args.length != 0;
                }
                // An empty list ends the command silently: no message is shown and nothing is
                // saved.
                if (nothingToClear) {
                    return;
                }
                // Clears the list returned by getChildren and then saves the selection, so the
                // stored config reflects the cleared state.
                ListUtil2.clear(ContainerHelper5.getChildren(fontProvider));
                try {
                    ConfigSaver.save(ContainerHelper5.getSelected(fontProvider));
                } catch (IOException e3) {
                    // Uses the same offset and seed pairs as the save failure in the shared block,
                    // so both show identical text. Unlike the add branch, the catch does not
                    // return; the check after it ends the call either way when flags is unset.
                    Notifier.show(GameAccessor.getChunkProvider(GameAccessor.getInstance()), decryptString(14899, -15274), MessageLevel2.ERROR);
                    LoggerHelper.error(fontProvider.getTag(), decryptString(14902, 31555), e3);
                }
                if (flags == null) {
                    return;
                }
            }
                // fall through
            case 5:
                // Needs exactly one token; anything more prints usage instead of a listing.
                if (args.length != 1) {
                    showUsage();
                    return;
                }
                // The header is sent before iterating, so an empty list still produces this one
                // line.
                sendMessage(decryptString(14901, -1893));
                // Elements are read through a raw Iterator and each is cast to WorldLabel, so the
                // list must hold only WorldLabel objects or the cast throws ClassCastException.
                Iterator it = ListUtil2.iterator(ContainerHelper5.getChildren(fontProvider));
                while (IteratorUtil.hasNext(it)) {
                    WorldLabel next = (WorldLabel) IteratorUtil.next(it);
                    // Each line is a fixed prefix, the name, then the x, y and z values appended
                    // as ints, each preceded by its own fixed separator. For example an entry
                    // "spawn" at 10, 64, -5 yields prefix + "spawn" + sep1 + "10" + sep2 + "64" +
                    // sep3 + "-5".
                    sendMessage(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decryptString(14893, -15576)), ItemParser.getName(next)), decryptString(14890, -31192)), ItemParser.getX(next)), decryptString(14882, -24475)), ItemParser.getY(next)), decryptString(14887, -24639)), ItemParser.getZ(next)).toString());
                    if (flags != null) {
                        return;
                    }
                }
                return;
            // Action -1 lands here, so an unrecognised subcommand returns without usage or any
            // message.
            default:
                return;
        }
    }

    /**
     * Returns the text for one table slot, decoding it on first use. The slot comes from the
     * offset alone; the seed together with a value picked by the slot's first char sets two 8-bit
     * registers. Even and odd positions are decoded with separate registers, each fed back from
     * the chars it produces.
     */
    private static String decryptString(int offset, int seed) {
        // XOR with 14897 then masking to 16 bits gives the slot; for example 14897 maps to 0,
        // 14880 to 17 and 14864 to 33.
        int arrayIndex = (offset ^ 14897) & 65535;
        if (decodedStrings[arrayIndex] == null) {
            char[] chars = encodedStrings[arrayIndex].toCharArray();
            // 86 stays in effect only when the first char's low byte is 255, since the switch
            // below has cases for 0 through 254 only.
            int keyPart = 86;
            // Only the low byte of chars[0] selects the value; that same char is also decoded as
            // position 0 in the loop further down.
            switch (chars[0] & 255) {
                case 0:
                    keyPart = 53;
                    break;
                case 1:
                    keyPart = 144;
                    break;
                case 2:
                    keyPart = 72;
                    break;
                case 3:
                    keyPart = 200;
                    break;
                case 4:
                    keyPart = 158;
                    break;
                case 5:
                    keyPart = 240;
                    break;
                case 6:
                    keyPart = 194;
                    break;
                case 7:
                    keyPart = 157;
                    break;
                case 8:
                    keyPart = 46;
                    break;
                case 9:
                    keyPart = 223;
                    break;
                case 10:
                    keyPart = 7;
                    break;
                case 11:
                    keyPart = 22;
                    break;
                case 12:
                    keyPart = 9;
                    break;
                case 13:
                    keyPart = 38;
                    break;
                case 14:
                    keyPart = 125;
                    break;
                case 15:
                    keyPart = 126;
                    break;
                case 16:
                    keyPart = 68;
                    break;
                case 17:
                    keyPart = 253;
                    break;
                case 18:
                    keyPart = 51;
                    break;
                case 19:
                    keyPart = 6;
                    break;
                case 20:
                    keyPart = 82;
                    break;
                case 21:
                    keyPart = 129;
                    break;
                case 22:
                    keyPart = 245;
                    break;
                case 23:
                    keyPart = 2;
                    break;
                case 24:
                    keyPart = 8;
                    break;
                case 25:
                    keyPart = 178;
                    break;
                case 26:
                    keyPart = 184;
                    break;
                case 27:
                    keyPart = 176;
                    break;
                case 28:
                    keyPart = 196;
                    break;
                case 29:
                    keyPart = 140;
                    break;
                case 30:
                    keyPart = 79;
                    break;
                case 31:
                    keyPart = 250;
                    break;
                case 32:
                    keyPart = 165;
                    break;
                case 33:
                    keyPart = 77;
                    break;
                case 34:
                    keyPart = 222;
                    break;
                case 35:
                    keyPart = 56;
                    break;
                case 36:
                    keyPart = 167;
                    break;
                case 37:
                    keyPart = 45;
                    break;
                case 38:
                    keyPart = 252;
                    break;
                case 39:
                    keyPart = 147;
                    break;
                case 40:
                    keyPart = 106;
                    break;
                case 41:
                    keyPart = 32;
                    break;
                case 42:
                    keyPart = 204;
                    break;
                case 43:
                    keyPart = 67;
                    break;
                case 44:
                    keyPart = 206;
                    break;
                case 45:
                    keyPart = 37;
                    break;
                case 46:
                    keyPart = 166;
                    break;
                case 47:
                    keyPart = 224;
                    break;
                case 48:
                    keyPart = 210;
                    break;
                case 49:
                    keyPart = 199;
                    break;
                case 50:
                    keyPart = 18;
                    break;
                case 51:
                    keyPart = 214;
                    break;
                case 52:
                    keyPart = 21;
                    break;
                case 53:
                    keyPart = 177;
                    break;
                case 54:
                    keyPart = 115;
                    break;
                case 55:
                    keyPart = 47;
                    break;
                case 56:
                    keyPart = 220;
                    break;
                case 57:
                    keyPart = 71;
                    break;
                case 58:
                    keyPart = 238;
                    break;
                case 59:
                    keyPart = 39;
                    break;
                case 60:
                    keyPart = 12;
                    break;
                case 61:
                    keyPart = 95;
                    break;
                case 62:
                    keyPart = 75;
                    break;
                case 63:
                    keyPart = 62;
                    break;
                case 64:
                    keyPart = 35;
                    break;
                case 65:
                    keyPart = 113;
                    break;
                case 66:
                    keyPart = 201;
                    break;
                case 67:
                    keyPart = 133;
                    break;
                case 68:
                    keyPart = 212;
                    break;
                case 69:
                    keyPart = 76;
                    break;
                case 70:
                    keyPart = 109;
                    break;
                case 71:
                    keyPart = 248;
                    break;
                case 72:
                    keyPart = 34;
                    break;
                case 73:
                    keyPart = 156;
                    break;
                case 74:
                    keyPart = 55;
                    break;
                case 75:
                    keyPart = 58;
                    break;
                case 76:
                    keyPart = 96;
                    break;
                case 77:
                    keyPart = 10;
                    break;
                case 78:
                    keyPart = 89;
                    break;
                case 79:
                    keyPart = 168;
                    break;
                case 80:
                    keyPart = 100;
                    break;
                case 81:
                    keyPart = 180;
                    break;
                case 82:
                    keyPart = 207;
                    break;
                case 83:
                    keyPart = 141;
                    break;
                case 84:
                    keyPart = 135;
                    break;
                case 85:
                    keyPart = 44;
                    break;
                case 86:
                    keyPart = 128;
                    break;
                case 87:
                    keyPart = 123;
                    break;
                case 88:
                    keyPart = 234;
                    break;
                case 89:
                    keyPart = 90;
                    break;
                case 90:
                    keyPart = 155;
                    break;
                case 91:
                    keyPart = 153;
                    break;
                case 92:
                    keyPart = 233;
                    break;
                case 93:
                    keyPart = 197;
                    break;
                case 94:
                    keyPart = 54;
                    break;
                case 95:
                    keyPart = 60;
                    break;
                case 96:
                    keyPart = 218;
                    break;
                case 97:
                    keyPart = 59;
                    break;
                case 98:
                    keyPart = 192;
                    break;
                case 99:
                    keyPart = 211;
                    break;
                case 100:
                    keyPart = 108;
                    break;
                case 101:
                    keyPart = 152;
                    break;
                case 102:
                    keyPart = 117;
                    break;
                case 103:
                    keyPart = 31;
                    break;
                case 104:
                    keyPart = 172;
                    break;
                case 105:
                    keyPart = 91;
                    break;
                case 106:
                    keyPart = 170;
                    break;
                case 107:
                    keyPart = 164;
                    break;
                case 108:
                    keyPart = 93;
                    break;
                case 109:
                    keyPart = 36;
                    break;
                case 110:
                    keyPart = 52;
                    break;
                case 111:
                    keyPart = 20;
                    break;
                case 112:
                    keyPart = 116;
                    break;
                case 113:
                    keyPart = 5;
                    break;
                case 114:
                    keyPart = 249;
                    break;
                case 115:
                    keyPart = 50;
                    break;
                case 116:
                    keyPart = 70;
                    break;
                case 117:
                    keyPart = 42;
                    break;
                case 118:
                    keyPart = 27;
                    break;
                case 119:
                    keyPart = 65;
                    break;
                case 120:
                    keyPart = 150;
                    break;
                case 121:
                    keyPart = 139;
                    break;
                case 122:
                    keyPart = 230;
                    break;
                case 123:
                    keyPart = 227;
                    break;
                case 124:
                    keyPart = 110;
                    break;
                case 125:
                    keyPart = 183;
                    break;
                case 126:
                    keyPart = 185;
                    break;
                case 127:
                    keyPart = 235;
                    break;
                case 128:
                    keyPart = 198;
                    break;
                case 129:
                    keyPart = 193;
                    break;
                case 130:
                    keyPart = 99;
                    break;
                case 131:
                    keyPart = 142;
                    break;
                case 132:
                    keyPart = 174;
                    break;
                case 133:
                    keyPart = 138;
                    break;
                case 134:
                    keyPart = 236;
                    break;
                case 135:
                    keyPart = 229;
                    break;
                case 136:
                    keyPart = 85;
                    break;
                case 137:
                    keyPart = 101;
                    break;
                case 138:
                    keyPart = 14;
                    break;
                case 139:
                    keyPart = 182;
                    break;
                case 140:
                    keyPart = 160;
                    break;
                case 141:
                    keyPart = 124;
                    break;
                case 142:
                    keyPart = 154;
                    break;
                case 143:
                    keyPart = 1;
                    break;
                case 144:
                    keyPart = 41;
                    break;
                case 145:
                    keyPart = 121;
                    break;
                case 146:
                    keyPart = 118;
                    break;
                case 147:
                    keyPart = 217;
                    break;
                case 148:
                    keyPart = 127;
                    break;
                case 149:
                    keyPart = 49;
                    break;
                case 150:
                    keyPart = 78;
                    break;
                case 151:
                    keyPart = 104;
                    break;
                case 152:
                    keyPart = 119;
                    break;
                case 153:
                    keyPart = 226;
                    break;
                case 154:
                    keyPart = 205;
                    break;
                case 155:
                    keyPart = 171;
                    break;
                case 156:
                    keyPart = 239;
                    break;
                case 157:
                    keyPart = 173;
                    break;
                case 158:
                    keyPart = 98;
                    break;
                case 159:
                    keyPart = 81;
                    break;
                case 160:
                    keyPart = 163;
                    break;
                case 161:
                    keyPart = 188;
                    break;
                case 162:
                    keyPart = 4;
                    break;
                case 163:
                    keyPart = 148;
                    break;
                case 164:
                    keyPart = 134;
                    break;
                case 165:
                    keyPart = 16;
                    break;
                case 166:
                    keyPart = 28;
                    break;
                case 167:
                    keyPart = 243;
                    break;
                case 168:
                    keyPart = 175;
                    break;
                case 169:
                    keyPart = 149;
                    break;
                case 170:
                    keyPart = 102;
                    break;
                case 171:
                    keyPart = 40;
                    break;
                case 172:
                    keyPart = 202;
                    break;
                case 173:
                    keyPart = 11;
                    break;
                case 174:
                    keyPart = 190;
                    break;
                case 175:
                    keyPart = 209;
                    break;
                case 176:
                    keyPart = 244;
                    break;
                case 177:
                    keyPart = 137;
                    break;
                case 178:
                    keyPart = 162;
                    break;
                case 179:
                    keyPart = 228;
                    break;
                case 180:
                    keyPart = 216;
                    break;
                case 181:
                    keyPart = 33;
                    break;
                case 182:
                    keyPart = 92;
                    break;
                case 183:
                    keyPart = 191;
                    break;
                case 184:
                    keyPart = 3;
                    break;
                case 185:
                    keyPart = 145;
                    break;
                case 186:
                    keyPart = 241;
                    break;
                case 187:
                    keyPart = 247;
                    break;
                case 188:
                    keyPart = 120;
                    break;
                case 189:
                    keyPart = 143;
                    break;
                case 190:
                    keyPart = 246;
                    break;
                case 191:
                    keyPart = 255;
                    break;
                case 192:
                    keyPart = 195;
                    break;
                case 193:
                    keyPart = 187;
                    break;
                case 194:
                    keyPart = 94;
                    break;
                case 195:
                    keyPart = 107;
                    break;
                case 196:
                    keyPart = 232;
                    break;
                case 197:
                    keyPart = 13;
                    break;
                case 198:
                    keyPart = 219;
                    break;
                case 199:
                    keyPart = 251;
                    break;
                case 200:
                    keyPart = 29;
                    break;
                case 201:
                    keyPart = 30;
                    break;
                case 202:
                    keyPart = 105;
                    break;
                case 203:
                    keyPart = 151;
                    break;
                case 204:
                    keyPart = 103;
                    break;
                case 205:
                    keyPart = 181;
                    break;
                case 206:
                    keyPart = 186;
                    break;
                case 207:
                    keyPart = 97;
                    break;
                case 208:
                    keyPart = 114;
                    break;
                case 209:
                    keyPart = 242;
                    break;
                case 210:
                    keyPart = 88;
                    break;
                case 211:
                    keyPart = 84;
                    break;
                case 212:
                    keyPart = 69;
                    break;
                case 213:
                    keyPart = 159;
                    break;
                case 214:
                    keyPart = 61;
                    break;
                case 215:
                    keyPart = 161;
                    break;
                case 216:
                    keyPart = 80;
                    break;
                case 217:
                    keyPart = 146;
                    break;
                case 218:
                    keyPart = 66;
                    break;
                case 219:
                    keyPart = 225;
                    break;
                case 220:
                    keyPart = 83;
                    break;
                case 221:
                    keyPart = 17;
                    break;
                case 222:
                    keyPart = 179;
                    break;
                case 223:
                    keyPart = 131;
                    break;
                case 224:
                    keyPart = 213;
                    break;
                case 225:
                    keyPart = 19;
                    break;
                case 226:
                    keyPart = 73;
                    break;
                case 227:
                    keyPart = 25;
                    break;
                case 228:
                    keyPart = 0;
                    break;
                case 229:
                    keyPart = 254;
                    break;
                case 230:
                    keyPart = 132;
                    break;
                case 231:
                    keyPart = 43;
                    break;
                case 232:
                    keyPart = 64;
                    break;
                case 233:
                    keyPart = 74;
                    break;
                case 234:
                    keyPart = 130;
                    break;
                case 235:
                    keyPart = 15;
                    break;
                case 236:
                    keyPart = 208;
                    break;
                case 237:
                    keyPart = 48;
                    break;
                case 238:
                    keyPart = 26;
                    break;
                case 239:
                    keyPart = 122;
                    break;
                case 240:
                    keyPart = 112;
                    break;
                case 241:
                    keyPart = 231;
                    break;
                case 242:
                    keyPart = 23;
                    break;
                case 243:
                    keyPart = 203;
                    break;
                case 244:
                    keyPart = 189;
                    break;
                case 245:
                    keyPart = 237;
                    break;
                case 246:
                    keyPart = 57;
                    break;
                case 247:
                    keyPart = 215;
                    break;
                case 248:
                    keyPart = 169;
                    break;
                case 249:
                    keyPart = 111;
                    break;
                case 250:
                    keyPart = 87;
                    break;
                case 251:
                    keyPart = 63;
                    break;
                case 252:
                    keyPart = 221;
                    break;
                case 253:
                    keyPart = 136;
                    break;
                case 254:
                    keyPart = 24;
                    break;
            }
            // Subtracting and adding 256 on a negative result keeps the register in 0 to 255. For
            // seed -13907, seed & 255 is 173, and with keyPart 86 this gives 87.
            int seedLow = (seed & 255) - keyPart;
            if (seedLow < 0) {
                seedLow += 256;
            }
            // The second register uses bits 8 to 15 of the seed. For -13907 the masked value is
            // 51629, whose high byte 201 minus 86 gives 115; for seed 6112 the high byte 23 minus
            // 86 is -63, corrected to 193.
            int seedHigh = ((seed & 65535) >>> 8) - keyPart;
            if (seedHigh < 0) {
                seedHigh += 256;
            }
            // Even positions use seedLow and odd positions seedHigh, so the two registers advance
            // independently and a change at one position alters every later position of the same
            // parity.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ seedLow);
                    // The register is rotated right by three within eight bits, then mixed with
                    // the char just decoded, not the scrambled one. For example 200 rotates to 25,
                    // and 1 rotates to 32.
                    seedLow = ((seedLow >>> 3 | seedLow << 5) ^ chars[i]) & 255;
                } else {
                    chars[i] = (char) (chars[i] ^ seedHigh);
                    seedHigh = ((seedHigh >>> 3 | seedHigh << 5) ^ chars[i]) & 255;
                }
            }
            // Interning means every caller receives the same instance for a slot, and storing it
            // makes later calls skip all decoding.
            decodedStrings[arrayIndex] = new String(chars).intern();
        }
        return decodedStrings[arrayIndex];
    }

    static {
        // The array must end up with exactly 34 chunks, one per slot decryptString can reach; a
        // 35th would overflow this array.
        String[] newEncoded = new String[34];
        int count = 0;
        String currentPart = "";
        int partLength = currentPart.length();
        // The first chunk of the first part has this fixed length; every later chunk takes its
        // length from a char in the part itself, and 118 is the key mixed into this part.
        int chunkLength = 45;
        int index = -1;
        int key = 118;
        boolean lastPart = false;
        // the first chunk has a fixed length, every following chunk is preceded by a length character
        while (true) {
            index++;
            // Because index is incremented first, the first chunk starts at 0 and each later chunk
            // starts one past the char that held its length.
            char[] chars = currentPart.substring(index, index + chunkLength).toCharArray();
            int j = 0;
            do {
                // Each char is XORed with one of seven constants chosen by its position mod 7, and
                // with the part key; for example position 8 uses 8 % 7 = 1, so with key 118 the
                // char is XORed with 62 ^ 118 = 72.
                switch (j % 7) {
                    case 0:
                        chars[j] = (char) (chars[j] ^ 113 ^ key);
                        break;
                    case 1:
                        chars[j] = (char) (chars[j] ^ 62 ^ key);
                        break;
                    case 2:
                        chars[j] = (char) (chars[j] ^ 47 ^ key);
                        break;
                    case 3:
                        chars[j] = (char) (chars[j] ^ 73 ^ key);
                        break;
                    case 4:
                        chars[j] = (char) (chars[j] ^ 97 ^ key);
                        break;
                    case 5:
                        chars[j] = (char) (chars[j] ^ 32 ^ key);
                        break;
                    default:
                        chars[j] = (char) (chars[j] ^ 94 ^ key);
                        break;
                }
                j++;
            } while (j < chars.length);

            // count advances once per chunk, across both parts, which is what lines up chunk order
            // with the slot numbers decryptString computes.
            newEncoded[count++] = new String(chars).intern();

            // After the first chunk, index goes from 0 to 45; if that is still inside the part,
            // the char at 45 gives the next length. If its value were 12, the next chunk would
            // cover 46 to 57 and index would then reach 58.
            index += chunkLength;
            if (index < partLength) {
                chunkLength = currentPart.charAt(index);
                continue;
            }
            // Leaving the part with lastPart already set means both parts are consumed, so the
            // loop stops here.
            if (lastPart) {
                break;
            }
            // the second part starts with a 16-character chunk and uses another key
            currentPart = "";
            partLength = currentPart.length();
            chunkLength = 16;
            index = -1;
            key = 105;
            // Setting lastPart makes the end of this second part the end of the loop.
            lastPart = true;
        }

        // Assigned only after every chunk is stored, so decryptString never sees a partly filled
        // table.
        encodedStrings = newEncoded;
        // The cache starts with all 34 slots null, so each string is decoded on its first request
        // and never before.
        decodedStrings = new String[34];
    }
}
