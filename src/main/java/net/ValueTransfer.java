package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class ValueTransfer
{
    private static boolean running;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // unpacks the encoded string table
    static
    {
        String[] strings = new String[2];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char chunkLength = '\u001e';
        setRunning( false );
        int position = -1;
        while (true)
        {
            position++;
            char[] chars = packed.substring( position, position + chunkLength ).toCharArray();
            int index = 0;
            do
            {
                int mask;
                switch (index % 7)
                {
                    case 0:
                        mask = 20;
                        break;
                    case 1:
                        mask = 1;
                        break;
                    case 2:
                        mask = 88;
                        break;
                    case 3:
                        mask = 88;
                        break;
                    case 4:
                        mask = 37;
                        break;
                    case 5:
                        mask = 62;
                        break;
                    default:
                        mask = 24;
                        break;
                }
                chars[index] = (char)(chars[index] ^ (65 ^ mask));
                index++;
            }
            while (index < chars.length);
            strings[count++] = new String( chars ).intern();
            if ((position += chunkLength) < packedLength)
            {
                chunkLength = packed.charAt( position );
            }
            else break;
        }
        encodedStrings = strings;
        decodedStrings = new String[2];
    }

    public static void applyValues(EntityKind2 handle, List<ItemEntry> entries)
    {
        boolean stopped = isStopped();
        Iterator iterator = ListUtil3.iteratorOf( new ArrayList<>(entries) );
        while (IteratorUtil.hasNext( iterator ))
        {
            ItemEntry entry = (ItemEntry)IteratorUtil.next( iterator );
            Attribute2 attribute = EntryLookup.find( handle, ValueAccessor.getId( entry ) );
            try
            {
                if (attribute == null) throw new Exception( decodeString( -24617, -8061 ) );
                if (ItemStackAccess.getItem( attribute ) == Palette.NonExistent || ItemStackAccess.getSlot( attribute ) == Status.Discontinued)
                {
                    ListUtil.remove( entries, entry );
                    continue;
                }

                Object value = ValueAccessor.getValue( entry );
                ValueAccessor.setItem( entry, ItemStackAccess.getItem( attribute ) );
                ValueAccessor.setDurability( entry, ItemStackAccess.getDurability( attribute ) );
                switch (TypeMap.slots[ItemStackAccess.getSlot( attribute ).ordinal()])
                {
                    case 1:
                        if (ItemStackAccess.getItem( attribute ) == Palette.Byte) ValueAccessor.setValue( entry, value );
                        if (ItemStackAccess.getItem( attribute ) == Palette.Int) ValueAccessor.setValue( entry, IntCodec.boxInt( ByteCodec.unbox( (Byte)value ) ) );
                        break;
                    case 2:
                        if (ItemStackAccess.getItem( attribute ) != Palette.String) ListUtil.remove( entries, entry );
                        else
                        {
                            UUID uuid = (UUID)value;
                            if (uuid == null) ValueAccessor.setValue( entry, "" );
                            else ValueAccessor.setValue( entry, uuid.toString() );
                        }
                        break;
                    case 3:
                        ListUtil.remove( entries, entry );
                        ListUtil.add( entries, new ItemEntry( ItemStackAccess.getDurability( attribute ), Palette.Short, ShortCodec.boxShort( IntCodec.unboxShort( (Integer)value ) ) ) );
                        break;
                    case 4:
                        if (ItemStackAccess.getItem( attribute ) == Palette.Byte) ValueAccessor.setValue( entry, ByteCodec.box( IntCodec.unboxByte( (Integer)value ) ) );
                        if (ItemStackAccess.getItem( attribute ) == Palette.Short) ValueAccessor.setValue( entry, ShortCodec.boxShort( IntCodec.unboxShort( (Integer)value ) ) );
                        if (ItemStackAccess.getItem( attribute ) == Palette.Int) ValueAccessor.setValue( entry, value );
                        break;
                    case 5:
                        ValueAccessor.setValue( entry, value );
                        break;
                    case 6:
                        ValueAccessor.setValue( entry, value );
                        break;
                    case 7:
                        int age;
                        if (attribute == Attribute2.AGEABLE_AGE)
                        {
                            age = BooleanHelper.unbox( (Boolean)value ) ? -1 : 0;
                            ValueAccessor.setValue( entry, ByteCodec.box( (byte)age ) );
                        }
                        else
                        {
                            age = BooleanHelper.unbox( (Boolean)value ) ? 1 : 0;
                            ValueAccessor.setValue( entry, ByteCodec.box( (byte)age ) );
                        }
                        break;
                    case 8:
                        ValueAccessor.setValue( entry, NbtHelper.convert( (Slot3)value ) );
                        break;
                    case 9:
                        ValueAccessor.setValue( entry, (EntryData)value );
                        break;
                    case 10:
                        EntryTag tag = (EntryTag)value;
                        ValueAccessor.setValue( entry, tag );
                        break;
                    case 11:
                        ValueAccessor.setValue( entry, value );
                        break;
                    default:
                        FileLoader.warn( LogManager2.getLogger( Environment2.instance() ), StringUtil.appendObject( StringUtil.appendString( new StringBuilder(), decodeString( -24618, -10196 ) ), ItemStackAccess.getSlot( attribute ) ).toString() );
                        ListUtil.remove( entries, entry );
                }

                // drop entries whose value no longer fits the target type
                Palette item = ItemStackAccess.getItem( attribute );
                boolean matches = ClassUtil.isAssignableFrom( TypeClasses.classOf( PaletteTypes.typeOf( item ) ), ValueAccessor.getValue( entry ).getClass() );
                if (!matches) ListUtil.remove( entries, entry );
            }
            catch (Exception e)
            {
                ListUtil.remove( entries, entry );
            }
        }

        if (Logger3.current() == null) setRunning( !stopped );
    }

    public static void setRunning(boolean value)
    {
        running = value;
    }

    public static boolean getRunning()
    {
        return running;
    }

    public static boolean isStopped()
    {
        if (!ValueTransfer.getRunning()) return true;
        else return false;
    }

    private static String decodeString(int id, int key)
    {
        int index = (id ^ 0xffff9fd6) & 0xFFFF;
        if (decodedStrings[index] == null)
        {
            char[] chars = encodedStrings[index].toCharArray();
            int seed;
            switch (chars[0] & 0xFF)
            {
                case 0:
                    seed = 228;
                    break;
                case 1:
                    seed = 208;
                    break;
                case 2:
                    seed = 147;
                    break;
                case 3:
                    seed = 61;
                    break;
                case 4:
                    seed = 161;
                    break;
                case 5:
                    seed = 247;
                    break;
                case 6:
                    seed = 137;
                    break;
                case 7:
                    seed = 169;
                    break;
                case 8:
                    seed = 105;
                    break;
                case 9:
                    seed = 242;
                    break;
                case 10:
                    seed = 159;
                    break;
                case 11:
                    seed = 7;
                    break;
                case 12:
                    seed = 229;
                    break;
                case 13:
                    seed = 214;
                    break;
                case 14:
                    seed = 255;
                    break;
                case 15:
                    seed = 207;
                    break;
                case 16:
                    seed = 58;
                    break;
                case 17:
                    seed = 19;
                    break;
                case 18:
                    seed = 10;
                    break;
                case 19:
                    seed = 30;
                    break;
                case 20:
                    seed = 243;
                    break;
                case 21:
                    seed = 224;
                    break;
                case 22:
                    seed = 153;
                    break;
                case 23:
                    seed = 230;
                    break;
                case 24:
                    seed = 240;
                    break;
                case 25:
                    seed = 183;
                    break;
                case 26:
                    seed = 235;
                    break;
                case 27:
                    seed = 201;
                    break;
                case 28:
                    seed = 132;
                    break;
                case 29:
                    seed = 81;
                    break;
                case 30:
                    seed = 174;
                    break;
                case 31:
                    seed = 118;
                    break;
                case 32:
                    seed = 129;
                    break;
                case 33:
                    seed = 130;
                    break;
                case 34:
                    seed = 150;
                    break;
                case 35:
                    seed = 186;
                    break;
                case 36:
                    seed = 196;
                    break;
                case 37:
                    seed = 237;
                    break;
                case 38:
                    seed = 20;
                    break;
                case 39:
                    seed = 106;
                    break;
                case 40:
                    seed = 244;
                    break;
                case 41:
                    seed = 217;
                    break;
                case 42:
                    seed = 86;
                    break;
                case 43:
                    seed = 62;
                    break;
                case 44:
                    seed = 16;
                    break;
                case 45:
                    seed = 27;
                    break;
                case 46:
                    seed = 123;
                    break;
                case 47:
                    seed = 164;
                    break;
                case 48:
                    seed = 49;
                    break;
                case 49:
                    seed = 79;
                    break;
                case 50:
                    seed = 251;
                    break;
                case 51:
                    seed = 195;
                    break;
                case 52:
                    seed = 126;
                    break;
                case 53:
                    seed = 15;
                    break;
                case 54:
                    seed = 74;
                    break;
                case 55:
                    seed = 152;
                    break;
                case 56:
                    seed = 209;
                    break;
                case 57:
                    seed = 4;
                    break;
                case 58:
                    seed = 156;
                    break;
                case 59:
                    seed = 166;
                    break;
                case 60:
                    seed = 182;
                    break;
                case 61:
                    seed = 215;
                    break;
                case 62:
                    seed = 189;
                    break;
                case 63:
                    seed = 163;
                    break;
                case 64:
                    seed = 188;
                    break;
                case 65:
                    seed = 17;
                    break;
                case 66:
                    seed = 158;
                    break;
                case 67:
                    seed = 121;
                    break;
                case 68:
                    seed = 187;
                    break;
                case 69:
                    seed = 122;
                    break;
                case 70:
                    seed = 179;
                    break;
                case 71:
                    seed = 184;
                    break;
                case 72:
                    seed = 59;
                    break;
                case 73:
                    seed = 220;
                    break;
                case 74:
                    seed = 22;
                    break;
                case 75:
                    seed = 60;
                    break;
                case 76:
                    seed = 249;
                    break;
                case 77:
                    seed = 177;
                    break;
                case 78:
                    seed = 212;
                    break;
                case 79:
                    seed = 162;
                    break;
                case 80:
                    seed = 210;
                    break;
                case 81:
                    seed = 114;
                    break;
                case 82:
                    seed = 14;
                    break;
                case 83:
                    seed = 87;
                    break;
                case 84:
                    seed = 236;
                    break;
                case 85:
                    seed = 219;
                    break;
                case 86:
                    seed = 253;
                    break;
                case 87:
                    seed = 185;
                    break;
                case 88:
                    seed = 238;
                    break;
                case 89:
                    seed = 181;
                    break;
                case 90:
                    seed = 111;
                    break;
                case 91:
                    seed = 63;
                    break;
                case 92:
                    seed = 138;
                    break;
                case 93:
                    seed = 136;
                    break;
                case 94:
                    seed = 171;
                    break;
                case 95:
                    seed = 213;
                    break;
                case 96:
                    seed = 44;
                    break;
                case 97:
                    seed = 55;
                    break;
                case 98:
                    seed = 57;
                    break;
                case 99:
                    seed = 193;
                    break;
                case 100:
                    seed = 21;
                    break;
                case 101:
                    seed = 103;
                    break;
                case 102:
                    seed = 32;
                    break;
                case 103:
                    seed = 28;
                    break;
                case 104:
                    seed = 89;
                    break;
                case 105:
                    seed = 117;
                    break;
                case 106:
                    seed = 73;
                    break;
                case 107:
                    seed = 104;
                    break;
                case 108:
                    seed = 18;
                    break;
                case 109:
                    seed = 51;
                    break;
                case 110:
                    seed = 46;
                    break;
                case 111:
                    seed = 68;
                    break;
                case 112:
                    seed = 76;
                    break;
                case 113:
                    seed = 90;
                    break;
                case 114:
                    seed = 88;
                    break;
                case 115:
                    seed = 40;
                    break;
                case 116:
                    seed = 155;
                    break;
                case 117:
                    seed = 9;
                    break;
                case 118:
                    seed = 8;
                    break;
                case 119:
                    seed = 180;
                    break;
                case 120:
                    seed = 135;
                    break;
                case 121:
                    seed = 144;
                    break;
                case 122:
                    seed = 194;
                    break;
                case 123:
                    seed = 127;
                    break;
                case 124:
                    seed = 93;
                    break;
                case 125:
                    seed = 43;
                    break;
                case 126:
                    seed = 2;
                    break;
                case 127:
                    seed = 149;
                    break;
                case 128:
                    seed = 145;
                    break;
                case 129:
                    seed = 175;
                    break;
                case 130:
                    seed = 165;
                    break;
                case 131:
                    seed = 102;
                    break;
                case 132:
                    seed = 241;
                    break;
                case 133:
                    seed = 226;
                    break;
                case 134:
                    seed = 248;
                    break;
                case 135:
                    seed = 5;
                    break;
                case 136:
                    seed = 221;
                    break;
                case 137:
                    seed = 234;
                    break;
                case 138:
                    seed = 54;
                    break;
                case 139:
                    seed = 0;
                    break;
                case 140:
                    seed = 113;
                    break;
                case 141:
                    seed = 70;
                    break;
                case 142:
                    seed = 31;
                    break;
                case 143:
                    seed = 48;
                    break;
                case 144:
                    seed = 216;
                    break;
                case 145:
                    seed = 167;
                    break;
                case 146:
                    seed = 239;
                    break;
                case 147:
                    seed = 80;
                    break;
                case 148:
                    seed = 157;
                    break;
                case 149:
                    seed = 66;
                    break;
                case 150:
                    seed = 77;
                    break;
                case 151:
                    seed = 231;
                    break;
                case 152:
                    seed = 190;
                    break;
                case 153:
                    seed = 67;
                    break;
                case 154:
                    seed = 133;
                    break;
                case 155:
                    seed = 203;
                    break;
                case 156:
                    seed = 94;
                    break;
                case 157:
                    seed = 205;
                    break;
                case 158:
                    seed = 72;
                    break;
                case 159:
                    seed = 69;
                    break;
                case 160:
                    seed = 101;
                    break;
                case 161:
                    seed = 112;
                    break;
                case 162:
                    seed = 168;
                    break;
                case 163:
                    seed = 84;
                    break;
                case 164:
                    seed = 12;
                    break;
                case 165:
                    seed = 115;
                    break;
                case 166:
                    seed = 154;
                    break;
                case 167:
                    seed = 47;
                    break;
                case 168:
                    seed = 25;
                    break;
                case 169:
                    seed = 35;
                    break;
                case 170:
                    seed = 13;
                    break;
                case 171:
                    seed = 141;
                    break;
                case 172:
                    seed = 71;
                    break;
                case 173:
                    seed = 173;
                    break;
                case 174:
                    seed = 170;
                    break;
                case 175:
                    seed = 252;
                    break;
                case 176:
                    seed = 142;
                    break;
                case 177:
                    seed = 139;
                    break;
                case 178:
                    seed = 172;
                    break;
                case 179:
                    seed = 110;
                    break;
                case 180:
                    seed = 65;
                    break;
                case 181:
                    seed = 197;
                    break;
                case 182:
                    seed = 100;
                    break;
                case 183:
                    seed = 64;
                    break;
                case 184:
                    seed = 124;
                    break;
                case 185:
                    seed = 160;
                    break;
                case 186:
                    seed = 33;
                    break;
                case 187:
                    seed = 24;
                    break;
                case 188:
                    seed = 36;
                    break;
                case 189:
                    seed = 91;
                    break;
                case 190:
                    seed = 53;
                    break;
                case 191:
                    seed = 198;
                    break;
                case 192:
                    seed = 11;
                    break;
                case 193:
                    seed = 211;
                    break;
                case 194:
                    seed = 233;
                    break;
                case 195:
                    seed = 192;
                    break;
                case 196:
                    seed = 37;
                    break;
                case 197:
                    seed = 222;
                    break;
                case 198:
                    seed = 99;
                    break;
                case 199:
                    seed = 82;
                    break;
                case 200:
                    seed = 97;
                    break;
                case 201:
                    seed = 218;
                    break;
                case 202:
                    seed = 134;
                    break;
                case 203:
                    seed = 39;
                    break;
                case 204:
                    seed = 250;
                    break;
                case 205:
                    seed = 98;
                    break;
                case 206:
                    seed = 128;
                    break;
                case 207:
                    seed = 148;
                    break;
                case 208:
                    seed = 109;
                    break;
                case 209:
                    seed = 78;
                    break;
                case 210:
                    seed = 191;
                    break;
                case 211:
                    seed = 3;
                    break;
                case 212:
                    seed = 131;
                    break;
                case 213:
                    seed = 146;
                    break;
                case 214:
                    seed = 125;
                    break;
                case 215:
                    seed = 200;
                    break;
                case 216:
                    seed = 232;
                    break;
                case 217:
                    seed = 96;
                    break;
                case 218:
                    seed = 223;
                    break;
                case 219:
                    seed = 83;
                    break;
                case 220:
                    seed = 204;
                    break;
                case 221:
                    seed = 6;
                    break;
                case 222:
                    seed = 23;
                    break;
                case 223:
                    seed = 26;
                    break;
                case 224:
                    seed = 227;
                    break;
                case 225:
                    seed = 29;
                    break;
                case 226:
                    seed = 34;
                    break;
                case 227:
                    seed = 92;
                    break;
                case 228:
                    seed = 206;
                    break;
                case 229:
                    seed = 38;
                    break;
                case 230:
                    seed = 45;
                    break;
                case 231:
                    seed = 56;
                    break;
                case 232:
                    seed = 199;
                    break;
                case 233:
                    seed = 140;
                    break;
                case 234:
                    seed = 1;
                    break;
                case 235:
                    seed = 254;
                    break;
                case 236:
                    seed = 246;
                    break;
                case 237:
                    seed = 50;
                    break;
                case 238:
                    seed = 42;
                    break;
                case 239:
                    seed = 178;
                    break;
                case 240:
                    seed = 41;
                    break;
                case 241:
                    seed = 120;
                    break;
                case 242:
                    seed = 202;
                    break;
                case 243:
                    seed = 176;
                    break;
                case 244:
                    seed = 75;
                    break;
                case 245:
                    seed = 108;
                    break;
                case 246:
                    seed = 143;
                    break;
                case 247:
                    seed = 116;
                    break;
                case 248:
                    seed = 151;
                    break;
                case 249:
                    seed = 52;
                    break;
                case 250:
                    seed = 85;
                    break;
                case 251:
                    seed = 95;
                    break;
                case 252:
                    seed = 107;
                    break;
                case 253:
                    seed = 245;
                    break;
                case 254:
                    seed = 225;
                    break;
                default:
                    seed = 119;
                    break;
            }

            // decode
            int evenKey = (key & 0xFF) - seed;
            if (evenKey < 0) evenKey += 256;
            int oddKey = ((key & 0xFFFF) >>> 8) - seed;
            if (oddKey < 0) oddKey += 256;

            for (int i = 0; i < chars.length; ++i)
            {
                if (i % 2 == 0)
                {
                    chars[i] = (char)(chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
                }
                else
                {
                    chars[i] = (char)(chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
                }
            }

            decodedStrings[index] = new String( chars ).intern();
        }

        return decodedStrings[index];
    }

}
