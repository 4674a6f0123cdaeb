package net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a map shows: its scale, its icons by key and the colour of each of its 128 by 128 pixels.
 */
public class MapData {
    /** The map's name; its picture is kept in the texture manager under it. */
    public String name;
    public byte scale;
    public Map<String, ByteVec4> entries = new LinkedHashMap<>();
    public byte[] data = new byte[16384];
}
