package net;

/**
 * The case a buffer builder's switches take for each element data type: 1 float, 2 and 3 the
 * ints, 4 and 5 the shorts, 6 and 7 the bytes.
 */
class ElementTypeSwitch {
    static final int[] ordinalMap = new int[DataType.values().length];

    static {
        for (DataType type : DataType.values()) {
            switch (type.name()) {
                case "FLOAT":
                    ordinalMap[type.ordinal()] = 1;
                    break;
                case "UINT":
                    ordinalMap[type.ordinal()] = 2;
                    break;
                case "INT":
                    ordinalMap[type.ordinal()] = 3;
                    break;
                case "USHORT":
                    ordinalMap[type.ordinal()] = 4;
                    break;
                case "SHORT":
                    ordinalMap[type.ordinal()] = 5;
                    break;
                case "UBYTE":
                    ordinalMap[type.ordinal()] = 6;
                    break;
                case "BYTE":
                    ordinalMap[type.ordinal()] = 7;
                    break;
            }
        }
    }
}
