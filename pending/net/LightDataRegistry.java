package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.ints.IntOpenHashSet;
import it.unimi.dsi.fastutil.ints.IntSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LightDataRegistry {

    private static final BlockDataEntry[] emptyLights;
    public static PropertyHolder lightProvider;
    static Int2ObjectMap<String> idToName;
    public static Map<String, Integer> nameToId;
    static Int2ObjectMap<BaseRule> blockTypesById;
    static Int2ObjectMap<BooleanFlagStore> faceMasksById;
    static IntSet pendingIds;
    private static String[] stringTable;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    public static void propagateFromBlock(Context2 context, BlockPos pos) {
        BaseRule.getFlags();
        int dir = 0;
        Direction4[] facings = Direction4.values();
        int length = facings.length;
        while (dir < length) {
            BlockPos neighbor = WorldViewHelper.withOwner(pos, facings[dir]);
            int content = LightCalculator.getBlockData(lightProvider, context, WorldViewHelper.getDepth(neighbor), WorldViewHelper.getHeight(neighbor), WorldViewHelper.getCount(neighbor));
            BaseRule blockType = getBlockType(content);
            if (blockType != null) {
                int result = blockType.update(context, neighbor, content);
                Packet3 packet = new Packet3(11, null, context);
                ActionHelper.write(packet, DataKey.POSITION, neighbor);
                ActionHelper.write(packet, DataKey.BLOCK_ID, IntegerUtils.valueOf(result));
                try {
                    ActionHelper.send(packet, TagTypes.class, true, true);
                } catch (Exception trace) {
                    ErrorTrace.report(trace);
                }
            }
            dir++;
        }
    }

    public static void relightSection(Context2 context, int chunkX, int chunkZ, int sectionY) {
        BaseRule.getFlags();
        int offsetX = -1;
        while (offsetX <= 1) {
            int offsetZ = -1;
            while (offsetZ <= 1) {
                if (MathHelper2.absInt(offsetX) + MathHelper2.absInt(offsetZ) != 0) {
                    ArrayList affected = new ArrayList();
                    if (MathHelper2.absInt(offsetX) + MathHelper2.absInt(offsetZ) == 2) {
                        int worldY = sectionY * 16;
                        while (worldY < sectionY * 16 + 16) {
                            int localX;
                            if (offsetX == 1) {
                                localX = 0;
                            } else {
                                localX = 15;
                            }
                            int localZ;
                            if (offsetZ == 1) {
                                localZ = 0;
                            } else {
                                localZ = 15;
                            }
                            collectFromBlock(context, new BlockPos((chunkX + offsetX << 4) + localX, (short) worldY, (chunkZ + offsetZ << 4) + localZ), affected);
                            worldY++;
                        }
                    } else {
                        int worldY = sectionY * 16;
                        while (worldY < sectionY * 16 + 16) {
                            int startX;
                            int endX;
                            int startZ;
                            int endZ;
                            // Only the two-block border facing the center chunk is visited
                            if (offsetX == 1) {
                                startX = 0;
                                endX = 2;
                                startZ = 0;
                                endZ = 16;
                            } else if (offsetX == -1) {
                                startX = 14;
                                endX = 16;
                                startZ = 0;
                                endZ = 16;
                            } else if (offsetZ == 1) {
                                startX = 0;
                                endX = 16;
                                startZ = 0;
                                endZ = 2;
                            } else {
                                startX = 0;
                                endX = 16;
                                startZ = 14;
                                endZ = 16;
                            }
                            int localX = startX;
                            while (localX < endX) {
                                int localZ = startZ;
                                while (localZ < endZ) {
                                    collectFromBlock(context, new BlockPos((chunkX + offsetX << 4) + localX, (short) worldY, (chunkZ + offsetZ << 4) + localZ), affected);
                                    localZ++;
                                }
                                localX++;
                            }
                            worldY++;
                        }
                    }
                    if (!ListUtil2.isEmpty(affected)) {
                        Packet3 packet = new Packet3(15, null, context);
                        ActionHelper.write(packet, DataKey.CHUNK_COORD, IntegerUtils.valueOf(chunkX + offsetX));
                        ActionHelper.write(packet, DataKey.CHUNK_COORD, IntegerUtils.valueOf(chunkZ + offsetZ));
                        ActionHelper.write(packet, DataKey.BLOCK_RECORDS, ListUtil2.toArray(affected, emptyLights));
                        try {
                            ActionHelper.send(packet, TagTypes.class, true, true);
                        } catch (Exception trace) {
                            ErrorTrace.report(trace);
                        }
                    }
                }
                offsetZ++;
            }
            offsetX++;
        }
    }

    public static void collectFromBlock(Context2 context, BlockPos pos, List<BlockDataEntry> affected) {
        BaseRule.getFlags();
        int content = LightCalculator.getBlockData(lightProvider, context, WorldViewHelper.getDepth(pos), WorldViewHelper.getHeight(pos), WorldViewHelper.getCount(pos));
        BaseRule blockType = getBlockType(content);
        if (blockType != null) {
            int result = blockType.update(context, pos, content);
            ListUtil2.add(affected, new BlockDataEntry(WorldViewHelper.getDepth(pos) & 15, WorldViewHelper.getHeight(pos), WorldViewHelper.getCount(pos) & 15, result));
        }
    }

    public static void updateBlockLight(Context2 context, int x, int y, int z, int blockId) {
        BaseRule.getFlags();
        if (isLightEnabled()) {
            if (isLightBlock(blockId)) {
                LightCalculator.storeBlockData(lightProvider, context, x, y, z, blockId);
            } else {
                LightCalculator.removeBlockData(lightProvider, context, x, y, z);
            }
        }
    }

    public static void refreshLight(Context2 context) {
        BaseRule.getFlags();
        if (isLightEnabled()) {
            LightCalculator.clearBlockData(lightProvider, context);
        }
    }

    public static boolean isLightEnabled() {
        return LightCalculator.isEnabled(lightProvider);
    }

    public static void propagateChunkLight(Context2 context, ChunkData chunk) {
        BaseRule.getFlags();
        long originX = ArrayUtil.getX(chunk) << 4;
        long originZ = ArrayUtil.getZ(chunk) << 4;
        int index = 0;
        while (index < ArrayUtil.getSections(chunk).length) {
            ChunkSection2 section = ArrayUtil.getSections(chunk)[index];
            if (section != null) {
                // Only sections containing a block with a rule are rewritten
                boolean hasRule = false;
                for (int entry = 0; entry < BufferAccess.getAvailable(section); entry++) {
                    if (hasBlockType(BufferAccess.readEntry(section, entry))) {
                        hasRule = true;
                        break;
                    }
                }
                if (hasRule) {
                    long originY = index << 4;
                    int y = 0;
                    while (true) {
                        if (y >= 16) {
                            break;
                        }
                        for (int z = 0; z < 16; z++) {
                            int x2 = 0;
                            while (true) {
                                if (x2 < 16) {
                                    int data = BufferAccess.readIntTriple(section, x2, y, z);
                                    BaseRule rule = getBlockType(data);
                                    if (rule != null) {
                                        BufferAccess.writeFourInts(section, x2, y, z, rule.update(context, new BlockPos((int) (originX + x2), (short) (int) (originY + y), (int) (originZ + z)), data));
                                    }
                                    x2++;
                                } else {
                                    break;
                                }
                            }
                        }
                        y++;
                    }
                }
            }
            index++;
        }
    }

    public static void init() {
        BaseRule.getFlags();
        if (AccessorHelper.isSelected(ServiceRegistry.getRegistryB())) {
            LogUtil.info(ServerAccessors.getLogger(ServiceRegistry.getRegistryA()), decryptString(-5403, 12795));
            JsonObject root = JsonFiles.loadJson(decryptString(-5401, 20031), true);
            JsonObject mapEntries = JsonHelper4.getObject(root, decryptString(-5394, 26436));
            Iterator it = SetOps.iterator(JsonHelper4.entries(mapEntries));
            while (true) {
                if (IteratorUtil.hasNext(it)) {
                    Map.Entry<String, JsonElement> entry = (Map.Entry) IteratorUtil.next(it);
                    int index = IntegerUtils.parseInt((String) EntryUtil.getKey(entry));
                    String name = JsonHelper5.asString((JsonElement) EntryUtil.getValue(entry));
                    Int2ObjectMapHelper.put(idToName, index, name);
                    MapHelper2.put(nameToId, name, IntegerUtils.valueOf(index));
                } else {
                    blockTypesById = new Int2ObjectOpenHashMap<>(3650, 1.0f);
                    break;
                }
            }
            if (!AccessorHelper.skipsFaceMasks(ServiceRegistry.getRegistryB())) {
                faceMasksById = new Int2ObjectOpenHashMap(1146, 1.0f);
                JsonObject faceRoot = JsonFiles.readJson(decryptString(-5406, -16506));
                Iterator it3 = SetOps.iterator(JsonHelper4.entries(faceRoot));
                while (IteratorUtil.hasNext(it3)) {
                    Map.Entry<String, JsonElement> entry3 = (Map.Entry) IteratorUtil.next(it3);
                    int blockIndex = IntegerUtils.intValue((Integer) MapHelper2.get(nameToId, EntryUtil.getKey(entry3)));
                    BooleanFlagStore store2 = new BooleanFlagStore();
                    JsonObject object = JsonHelper5.asObject((JsonElement) EntryUtil.getValue(entry3));
                    Iterator it4 = SetOps.iterator(JsonHelper4.entries(object));
                    while (IteratorUtil.hasNext(it4)) {
                        Map.Entry<String, JsonElement> faceEntry = (Map.Entry) IteratorUtil.next(it4);
                        String facing = (String) EntryUtil.getKey(faceEntry);
                        JsonObject flags = JsonHelper5.asObject((JsonElement) EntryUtil.getValue(faceEntry));
                        boolean[] faces = new boolean[6];
                        for (Direction4 direction2 : Direction4.values()) {
                            String key2 = Strings.toLowerCase(direction2.toString(), Locale.ROOT);
                            if (JsonHelper4.has(flags, key2)) {
                                faces[direction2.ordinal()] = JsonPrimitiveHelper.asBoolean(JsonHelper4.get(flags, key2));
                            }
                        }
                        FaceMasks.setFaces(store2, facing, faces);
                    }
                    boolean skyBlock2 = Strings.contains((String) EntryUtil.getKey(entry3), (CharSequence) decryptString(-5408, -1838));
                    if (skyBlock2) {
                        FaceMasks.setFaces(store2, decryptString(-5407, 19992), new boolean[6]);
                    }
                    Int2ObjectMapHelper.put(faceMasksById, blockIndex, store2);
                }
            }
            JsonObject pendingRoot = JsonFiles.readJson(decryptString(-5402, -27666));
            Iterator it5 = JsonArrayOps.iterator(JsonHelper4.getArray(pendingRoot, decryptString(-5404, 3801)));
            while (IteratorUtil.hasNext(it5)) {
                JsonElement item = (JsonElement) IteratorUtil.next(it5);
                IntSetHelper.add(pendingIds, IntegerUtils.intValue((Integer) MapHelper2.get(nameToId, JsonHelper5.asString(item))));
            }
            List<Listener2> listeners = new ArrayList<>();
            ListUtil2.add(listeners, BlockGroupAb3.create());
            ListUtil2.add(listeners, BlockGroupAbl.create());
            ListUtil2.add(listeners, BlockGroupAbm.create());
            ListUtil2.add(listeners, BlockGroupAbu.create());
            ListUtil2.add(listeners, BlockGroupAbF.create());
            ListUtil2.add(listeners, BlockGroupAbB.create());
            ListUtil2.add(listeners, BlockGroupAbs.create());
            ListUtil2.add(listeners, BlockGroupAbv.create());
            ListUtil2.add(listeners, BlockGroupAbw.create());
            ListUtil2.add(listeners, BlockGroupAbP.create());
            ListUtil2.add(listeners, BlockGroupAbp.create());
            ListUtil2.add(listeners, BlockGroupAb8.create());
            ListUtil2.add(listeners, BlockGroupAbb.create());
            ListUtil2.add(listeners, BlockGroupAbL.create());
            ListUtil2.add(listeners, BlockGroupAbr.create());
            if (AccessorHelper.isConnectionRuleEnabled(ServiceRegistry.getRegistryB())) {
                ListUtil2.add(listeners, ConnectionRule.create());
            }
            Iterator it6 = SetOps.iterator(MapHelper2.keySet(nameToId));
            while (IteratorUtil.hasNext(it6)) {
                ResourceId location = ChatComponentHelper.parseComponent((String) IteratorUtil.next(it6));
                Iterator it7 = ListUtil2.iterator(listeners);
                while (IteratorUtil.hasNext(it7)) {
                    ((Listener2) IteratorUtil.next(it7)).accept(location);
                }
            }
            if (Strings.isEqual(AccessorHelper.getProviderName(ServiceRegistry.getRegistryB()), decryptString(-5405, 29661))) {
                lightProvider = new DefaultLightProvider();
                ServiceRegistry2.register(WorldDelegate.getProviders(ServiceRegistry.getRegistryC()), PropertyHolder.class, lightProvider);
            }
        }
    }

    public static boolean isLightBlock(int blockId) {
        BaseRule.getFlags();
        boolean result = Int2ObjectMapHelper.containsKey(faceMasksById, blockId);
        if (!result) {
            result = Int2ObjectMapHelper.containsKey(blockTypesById, blockId);
        }
        return result;
    }

    public static boolean hasBlockType(int blockId) {
        return Int2ObjectMapHelper.containsKey(blockTypesById, blockId);
    }

    public static int applyBlockLight(Context2 context, BlockPos pos, int content) {
        BaseRule.getFlags();
        BaseRule rule = (BaseRule) Int2ObjectMapHelper.get(blockTypesById, content);
        if (rule != null) {
            return rule.update(context, pos, content);
        }
        return content;
    }

    public static BaseRule getBlockType(int content) {
        return (BaseRule) Int2ObjectMapHelper.get(blockTypesById, content);
    }

    public static int getIdByName(String name) {
        return IntegerUtils.intValue((Integer) MapHelper2.getOrDefault(nameToId, name, IntegerUtils.valueOf(-1)));
    }

    public static String getNameById(int index) {
        return (String) Int2ObjectMapHelper.get(idToName, index);
    }

    public static void setStringTable(String[] table) {
        LightDataRegistry.stringTable = table;
    }

    public static String[] getStringTable() {
        return LightDataRegistry.stringTable;
    }

    static {
        // Decodes the string table from two length-prefixed blobs
        String[] decoded = new String[9];
        int count = 0;
        String blob = "";
        int blobLength = "".length();
        char partLength = '\u000e';
        int offset = -1;
        setStringTable(null);
        int seed = 12;
        boolean secondBlob = false;
        while (true) {
            offset++;
            String part = blob.substring(offset, offset + partLength);
            char[] chars = part.toCharArray();
            int position = 0;
            do {
                int mask;
                switch (position % 7) {
                    case 0:
                        mask = 33;
                        break;
                    case 1:
                        mask = 122;
                        break;
                    case 2:
                        mask = 10;
                        break;
                    case 3:
                        mask = 12;
                        break;
                    case 4:
                        mask = 27;
                        break;
                    case 5:
                        mask = 57;
                        break;
                    default:
                        mask = 88;
                        break;
                }
                chars[position] = (char) (chars[position] ^ (seed ^ mask));
                position++;
            } while (position < chars.length);
            decoded[count++] = new String(chars).intern();
            offset += partLength;
            if (offset < blobLength) {
                partLength = blob.charAt(offset);
                continue;
            }
            if (secondBlob) {
                break;
            }
            blob = "";
            blobLength = "".length();
            partLength = '\u0016';
            offset = -1;
            seed = 122;
            secondBlob = true;
        }
        encodedStrings = decoded;
        decodedStrings = new String[9];
        emptyLights = new BlockDataEntry[0];
        idToName = new Int2ObjectOpenHashMap(8582, 1.0f);
        nameToId = new HashMap(8582, 1.0f);
        blockTypesById = new Int2ObjectOpenHashMap(1);
        faceMasksById = new Int2ObjectOpenHashMap(1);
        pendingIds = new IntOpenHashSet(377, 1.0f);
    }

    // Lazily decrypts and caches an entry of the string table
    private static String decryptString(int index, int key)
    {
        index = (index ^ 0xffffeae6) & 0xFFFF;
        if (decodedStrings[index] == null) {
            char[] charArray = encodedStrings[index].toCharArray();
            int seed;
            switch(charArray[0] & 0xFF)
            {
                case 0: seed = 235; break;
                case 1: seed = 219; break;
                case 2: seed = 19; break;
                case 3: seed = 132; break;
                case 4: seed = 110; break;
                case 5: seed = 240; break;
                case 6: seed = 23; break;
                case 7: seed = 245; break;
                case 8: seed = 129; break;
                case 9: seed = 188; break;
                case 10: seed = 139; break;
                case 11: seed = 118; break;
                case 12: seed = 133; break;
                case 13: seed = 5; break;
                case 14: seed = 157; break;
                case 15: seed = 195; break;
                case 16: seed = 244; break;
                case 17: seed = 81; break;
                case 18: seed = 62; break;
                case 19: seed = 156; break;
                case 20: seed = 75; break;
                case 21: seed = 230; break;
                case 22: seed = 124; break;
                case 23: seed = 249; break;
                case 24: seed = 183; break;
                case 25: seed = 22; break;
                case 26: seed = 237; break;
                case 27: seed = 236; break;
                case 28: seed = 55; break;
                case 29: seed = 26; break;
                case 30: seed = 3; break;
                case 31: seed = 143; break;
                case 32: seed = 98; break;
                case 33: seed = 87; break;
                case 34: seed = 172; break;
                case 35: seed = 212; break;
                case 36: seed = 74; break;
                case 37: seed = 66; break;
                case 38: seed = 70; break;
                case 39: seed = 225; break;
                case 40: seed = 147; break;
                case 41: seed = 61; break;
                case 42: seed = 127; break;
                case 43: seed = 239; break;
                case 44: seed = 17; break;
                case 45: seed = 78; break;
                case 46: seed = 29; break;
                case 47: seed = 101; break;
                case 48: seed = 106; break;
                case 49: seed = 214; break;
                case 50: seed = 15; break;
                case 51: seed = 224; break;
                case 52: seed = 63; break;
                case 53: seed = 146; break;
                case 54: seed = 108; break;
                case 55: seed = 171; break;
                case 56: seed = 206; break;
                case 57: seed = 158; break;
                case 58: seed = 113; break;
                case 59: seed = 1; break;
                case 60: seed = 79; break;
                case 61: seed = 91; break;
                case 62: seed = 51; break;
                case 63: seed = 169; break;
                case 64: seed = 204; break;
                case 65: seed = 14; break;
                case 66: seed = 176; break;
                case 67: seed = 243; break;
                case 68: seed = 144; break;
                case 69: seed = 40; break;
                case 70: seed = 84; break;
                case 71: seed = 166; break;
                case 72: seed = 41; break;
                case 73: seed = 49; break;
                case 74: seed = 119; break;
                case 75: seed = 254; break;
                case 76: seed = 181; break;
                case 77: seed = 111; break;
                case 78: seed = 10; break;
                case 79: seed = 164; break;
                case 80: seed = 231; break;
                case 81: seed = 77; break;
                case 82: seed = 86; break;
                case 83: seed = 80; break;
                case 84: seed = 57; break;
                case 85: seed = 103; break;
                case 86: seed = 179; break;
                case 87: seed = 130; break;
                case 88: seed = 20; break;
                case 89: seed = 153; break;
                case 90: seed = 207; break;
                case 91: seed = 203; break;
                case 92: seed = 234; break;
                case 93: seed = 220; break;
                case 94: seed = 24; break;
                case 95: seed = 102; break;
                case 96: seed = 36; break;
                case 97: seed = 247; break;
                case 98: seed = 209; break;
                case 99: seed = 112; break;
                case 100: seed = 125; break;
                case 101: seed = 105; break;
                case 102: seed = 53; break;
                case 103: seed = 194; break;
                case 104: seed = 37; break;
                case 105: seed = 208; break;
                case 106: seed = 99; break;
                case 107: seed = 178; break;
                case 108: seed = 210; break;
                case 109: seed = 250; break;
                case 110: seed = 189; break;
                case 111: seed = 69; break;
                case 112: seed = 92; break;
                case 113: seed = 48; break;
                case 114: seed = 126; break;
                case 115: seed = 150; break;
                case 116: seed = 4; break;
                case 117: seed = 186; break;
                case 118: seed = 228; break;
                case 119: seed = 233; break;
                case 120: seed = 2; break;
                case 121: seed = 28; break;
                case 122: seed = 16; break;
                case 123: seed = 154; break;
                case 124: seed = 56; break;
                case 125: seed = 83; break;
                case 126: seed = 182; break;
                case 127: seed = 148; break;
                case 128: seed = 25; break;
                case 129: seed = 90; break;
                case 130: seed = 43; break;
                case 131: seed = 97; break;
                case 132: seed = 128; break;
                case 133: seed = 95; break;
                case 134: seed = 221; break;
                case 135: seed = 131; break;
                case 136: seed = 121; break;
                case 137: seed = 68; break;
                case 138: seed = 151; break;
                case 139: seed = 217; break;
                case 140: seed = 93; break;
                case 141: seed = 123; break;
                case 142: seed = 71; break;
                case 143: seed = 216; break;
                case 144: seed = 89; break;
                case 145: seed = 198; break;
                case 146: seed = 50; break;
                case 147: seed = 100; break;
                case 148: seed = 196; break;
                case 149: seed = 12; break;
                case 150: seed = 76; break;
                case 151: seed = 47; break;
                case 152: seed = 168; break;
                case 153: seed = 11; break;
                case 154: seed = 31; break;
                case 155: seed = 145; break;
                case 156: seed = 161; break;
                case 157: seed = 180; break;
                case 158: seed = 138; break;
                case 159: seed = 155; break;
                case 160: seed = 54; break;
                case 161: seed = 160; break;
                case 162: seed = 88; break;
                case 163: seed = 136; break;
                case 164: seed = 149; break;
                case 165: seed = 152; break;
                case 166: seed = 135; break;
                case 167: seed = 142; break;
                case 168: seed = 227; break;
                case 169: seed = 34; break;
                case 170: seed = 120; break;
                case 171: seed = 226; break;
                case 172: seed = 163; break;
                case 173: seed = 162; break;
                case 174: seed = 253; break;
                case 175: seed = 238; break;
                case 176: seed = 18; break;
                case 177: seed = 67; break;
                case 178: seed = 107; break;
                case 179: seed = 242; break;
                case 180: seed = 32; break;
                case 181: seed = 30; break;
                case 182: seed = 218; break;
                case 183: seed = 141; break;
                case 184: seed = 64; break;
                case 185: seed = 0; break;
                case 186: seed = 104; break;
                case 187: seed = 82; break;
                case 188: seed = 246; break;
                case 189: seed = 85; break;
                case 190: seed = 44; break;
                case 191: seed = 39; break;
                case 192: seed = 122; break;
                case 193: seed = 197; break;
                case 194: seed = 65; break;
                case 195: seed = 73; break;
                case 196: seed = 241; break;
                case 197: seed = 199; break;
                case 198: seed = 192; break;
                case 199: seed = 21; break;
                case 200: seed = 201; break;
                case 201: seed = 251; break;
                case 202: seed = 167; break;
                case 203: seed = 223; break;
                case 204: seed = 248; break;
                case 205: seed = 59; break;
                case 206: seed = 232; break;
                case 207: seed = 173; break;
                case 208: seed = 38; break;
                case 209: seed = 229; break;
                case 210: seed = 45; break;
                case 211: seed = 165; break;
                case 212: seed = 193; break;
                case 213: seed = 117; break;
                case 214: seed = 200; break;
                case 215: seed = 116; break;
                case 216: seed = 187; break;
                case 217: seed = 42; break;
                case 218: seed = 58; break;
                case 219: seed = 6; break;
                case 220: seed = 35; break;
                case 221: seed = 52; break;
                case 222: seed = 72; break;
                case 223: seed = 46; break;
                case 224: seed = 184; break;
                case 225: seed = 27; break;
                case 226: seed = 9; break;
                case 227: seed = 202; break;
                case 228: seed = 109; break;
                case 229: seed = 114; break;
                case 230: seed = 215; break;
                case 231: seed = 222; break;
                case 232: seed = 13; break;
                case 233: seed = 185; break;
                case 234: seed = 205; break;
                case 235: seed = 140; break;
                case 236: seed = 170; break;
                case 237: seed = 191; break;
                case 238: seed = 96; break;
                case 239: seed = 8; break;
                case 240: seed = 190; break;
                case 241: seed = 211; break;
                case 242: seed = 7; break;
                case 243: seed = 134; break;
                case 244: seed = 115; break;
                case 245: seed = 252; break;
                case 246: seed = 175; break;
                case 247: seed = 159; break;
                case 248: seed = 255; break;
                case 249: seed = 33; break;
                case 250: seed = 60; break;
                case 251: seed = 174; break;
                case 252: seed = 137; break;
                case 253: seed = 213; break;
                case 254: seed = 177; break;
                default: seed = 94; break;
            }
            int evenKey = (key & 0xFF) - seed;
            if (evenKey < 0)
                evenKey += 256;
            int oddKey = ((key & 0xFFFF) >>> 8) - seed;
            if (oddKey < 0)
                oddKey += 256;
            for (int i = 0; i < charArray.length; i++)
            {
                if (i % 2 == 0)
                {
                    charArray[i] = (char) (charArray[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ charArray[i]) & 0xFF;
                } else
                {
                    charArray[i] = (char) (charArray[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ charArray[i]) & 0xFF;
                }
            }
            decodedStrings[index] = new String(charArray).intern();
        }
        return decodedStrings[index];
    }

}
