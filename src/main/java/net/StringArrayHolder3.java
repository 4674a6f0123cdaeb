/*
 * Holds one static string array cache, plus two helpers that read a packet's extra state and its
 * code.
 */
package net;

public class StringArrayHolder3 {
    private static String[] cache;

    static {
        // The field starts null, so class loading creates a five-slot array whose elements are all
        // null.
        if(getCache() == null) {
            setCache(new String[5]);
        }
    }

    public static Registry4.State getPlayerData(Packet packet) {
        return packet.getExtra();
    }

    public static int getPlayerCount(Packet packet) {
        return packet.getCode();
    }

    public static void setCache(String[] cache){
        StringArrayHolder3.cache = cache;
    }
    public static String[] getCache(){
        return StringArrayHolder3.cache;
    }
}
