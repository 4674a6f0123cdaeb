package net;

import java.util.List;

public class EntryTable {
    public static List<TableEntry> entries;
    public static int decodeIndex;
    public static int decodeFlag;
    public static int decodeLimit;
    public static int decodeSeed;
    public static TableEntry entryAlpha;
    public static TableEntry entryBravo;
    public static TableEntry entryCharlie;
    public static TableEntry entryDelta;
    public static TableEntry entryEcho;
    public static TableEntry entryFoxtrot;
    public static TableEntry entryGolf;
    public static TableEntry entryHotel;
    public static TableEntry entryIndia;
    public static TableEntry entryJuliet;
    public static TableEntry entryKilo;
    public static TableEntry entryLima;
    public static TableEntry entryMike;
    public static TableEntry entryNovember;
    public static TableEntry entryOscar;
    public static TableEntry entryPapa;
    public static TableEntry entryQuebec;
    public static TableEntry entryRomeo;
    public static TableEntry entrySierra;
    public static TableEntry entryTango;
    public static TableEntry entryUniform;
    public static TableEntry entryVictor;
    public static TableEntry entryWhiskey;
    public static TableEntry entryXray;
    public static TableEntry entryYankee;
    public static TableEntry entryZulu;
    public static TableEntry entryOne;
    public static TableEntry entryTwo;
    public static TableEntry entryThree;
    public static TableEntry entryFour;
    public static TableEntry entryFive;
    public static TableEntry entrySix;
    public static TableEntry entrySeven;
    public static TableEntry rootEntry;

    static {
        // Decode the string table in two passes, each with its own key
        String[] strings = new String[68];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int partLength = 23;
        int offset = -1;
        int key = 57;
        while (true) {
            offset++;
            char[] chars = data.substring(offset, offset + partLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 47;
                        break;

                    case 1:
                        mask = 95;
                        break;

                    case 2:
                        mask = 80;
                        break;

                    case 3:
                        mask = 103;
                        break;

                    case 4:
                        mask = 56;
                        break;

                    case 5:
                        mask = 13;
                        break;

                    default:
                        mask = 120;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((offset += partLength) < dataLength) {
                partLength = data.charAt(offset);
                continue;
            }
            if (key == 75) {
                break;
            }
            data = "";
            dataLength = data.length();
            partLength = 8;
            offset = -1;
            key = 75;
        }

        entries = ListHelper.newList();
        rootEntry = EntryHelper.register(EntryHelper.initRoot(new TableEntry(strings[15], strings[45], 0, 0, ItemHolder.rootIcon, (TableEntry) null)));
        entryAlpha = EntryHelper.register(new TableEntry(strings[51], strings[65], 2, 1, BlockHolder.alphaIcon, rootEntry));
        entryBravo = EntryHelper.register(new TableEntry(strings[37], strings[39], 4, -1, BlockHolder.bravoIcon, entryAlpha));
        entryCharlie = EntryHelper.register(new TableEntry(strings[63], strings[14], 4, 2, ItemHolder.charlieIcon, entryBravo));
        entryDelta = EntryHelper.register(new TableEntry(strings[52], strings[33], 3, 4, BlockHolder.deltaIcon, entryCharlie));
        entryEcho = EntryHelper.register(new TableEntry(strings[0], strings[28], 1, 4, ItemHolder.echoIcon, entryDelta));
        entryFoxtrot = EntryHelper.register(new TableEntry(strings[44], strings[66], 2, -3, ItemHolder.foxtrotIcon, entryBravo));
        entryGolf = EntryHelper.register(new TableEntry(strings[30], strings[19], -1, -3, ItemHolder.golfIcon, entryFoxtrot));
        entryHotel = EntryHelper.register(new TableEntry(strings[2], strings[16], 0, -5, ItemHolder.hotelIcon, entryFoxtrot));
        entryIndia = EntryHelper.register(new TableEntry(strings[41], strings[42], 6, 2, ItemHolder.indiaIcon, entryCharlie));
        entryJuliet = EntryHelper.register(new TableEntry(strings[8], strings[29], 2, 6, ItemHolder.julietIcon, entryDelta));
        entryKilo = EntryHelper.register(EntryHelper.markSpecial(new TableEntry(strings[49], strings[56], 2, 3, BlockHolder.kiloIcon, entryEcho)));
        entryLima = EntryHelper.register(new TableEntry(strings[25], strings[53], 6, -1, ItemHolder.limaIcon, entryBravo));
        entryMike = EntryHelper.register(new TableEntry(strings[32], strings[50], 8, -1, ItemHolder.mikeIcon, entryLima));
        entryNovember = EntryHelper.register(new TableEntry(strings[9], strings[61], 7, -3, ItemHolder.novemberIcon, entryLima));
        entryOscar = EntryHelper.register(EntryHelper.markSpecial(new TableEntry(strings[26], strings[64], 9, -3, ItemHolder.oscarIcon, entryNovember)));
        entryPapa = EntryHelper.register(EntryHelper.markSpecial(new TableEntry(strings[20], strings[31], 7, 0, ItemHolder.papaIcon, entryMike)));
        entryQuebec = EntryHelper.register(new TableEntry(strings[54], strings[40], -1, 5, BlockHolder.quebecIcon, entryEcho));
        entryRomeo = EntryHelper.register(new TableEntry(strings[59], strings[7], -1, 2, ItemHolder.romeoIcon, entryQuebec));
        entrySierra = EntryHelper.register(new TableEntry(strings[3], strings[5], -1, 7, BlockHolder.sierraIcon, entryQuebec));
        entryTango = EntryHelper.register(EntryHelper.markSpecial(new TableEntry(strings[67], strings[24], -4, 8, ItemHolder.tangoIcon, entrySierra)));
        entryUniform = EntryHelper.register(new TableEntry(strings[11], strings[55], 0, 9, ItemHolder.uniformIcon, entrySierra));
        entryVictor = EntryHelper.register(new TableEntry(strings[4], strings[17], 2, 8, ItemHolder.victorIcon, entryUniform));
        entryWhiskey = EntryHelper.register(EntryHelper.markSpecial(new TableEntry(strings[23], strings[12], 3, 10, ItemHolder.whiskeyIcon, entryUniform)));
        entryXray = EntryHelper.register(EntryHelper.markSpecial(new TableEntry(strings[38], strings[43], 4, 13, BlockHolder.xrayIcon, entryWhiskey)));
        entryYankee = EntryHelper.register(new TableEntry(strings[34], strings[35], -4, 4, BlockHolder.yankeeIcon, entryQuebec));
        entryZulu = EntryHelper.register(EntryHelper.markSpecial(new TableEntry(strings[13], strings[22], -4, 1, ItemHolder.zuluIcon, entryYankee)));
        entryOne = EntryHelper.register(new TableEntry(strings[36], strings[47], -3, 6, BlockHolder.oneIcon, entryYankee));
        entryTwo = EntryHelper.register(new TableEntry(strings[57], strings[1], 7, -5, ItemHolder.twoIcon, entryNovember));
        entryThree = EntryHelper.register(new TableEntry(strings[62], strings[18], 7, 12, new ItemStack(ItemHolder.threeIcon, 1, 1), entryXray));
        entryFour = EntryHelper.register(new TableEntry(strings[21], strings[27], 7, 10, ItemHolder.fourIcon, entryThree));
        entryFive = EntryHelper.register(EntryHelper.markSpecial(new TableEntry(strings[60], strings[48], 7, 8, BlockHolder.fiveIcon, entryFour)));
        entrySix = EntryHelper.register(EntryHelper.markSpecial(EntryHelper.setDataClass(new TableEntry(strings[46], strings[6], 4, 8, ItemHolder.sixIcon, entryWhiskey), EntryData.class)));
        entrySeven = EntryHelper.register(EntryHelper.markSpecial(new TableEntry(strings[58], strings[10], 6, 4, new ItemStack(ItemHolder.sevenIcon, 1, 1), entryIndia)));
    }

    public static void initialize() {
    }

    public static boolean hasUnlocked(AdvancementTracker tracker, BaseRegistryEntry stat) { return tracker.hasUnlocked(stat); }

    public static boolean canUnlock(AdvancementTracker tracker, BaseRegistryEntry stat) { return tracker.canUnlock(stat); }

    public static Object getProgress(AdvancementTracker tracker, BaseRegistryEntry stat) { return tracker.getProgress(stat); }

    public static Object setProgress(AdvancementTracker tracker, BaseRegistryEntry stat, Object value) { return tracker.setProgress(stat, value); }

    public static void increaseStat(AdvancementTracker tracker, PlayerEntity player, BaseRegistryEntry stat, int amount) { tracker.increaseStat(player, stat, amount); }

    public static void setStat(AdvancementTracker tracker, PlayerEntity player, BaseRegistryEntry stat, int value) { tracker.setStat(player, stat, value); }

    public static boolean isDirty(AdvancementTracker tracker) { return tracker.isDirty(); }

    public static void sendStats(AdvancementTracker tracker, ServerPlayer player) { tracker.sendStats(player); }

}
