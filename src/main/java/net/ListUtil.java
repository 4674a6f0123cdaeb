package net;

import java.util.List;

public class ListUtil {

    public static List getList(ListBuffer listBuilder) {
        return listBuilder.items();
    }

    public static boolean isEmpty(ListBuffer listBuilder) {
        return listBuilder.isEmpty();
    }

    public static void setRange(ListBuffer listBuilder, int from, int to) {
        listBuilder.setRange(from, to);
    }

    public static void removeRange(ListBuffer listBuilder, int from, int to) {
        listBuilder.removeRange(from, to);
    }

    static {
        if (getCache() == null) {
            setCache(new String[5]);
        }
    }

    public static void setCache(String[] cache) {
        ListUtil.cache = cache;
    }

    public static String[] getCache() {
        return cache;
    }

    private static String[] cache;

}
