package net;

public class Config {
    private static String[] strings;

    public static String[] getStrings() {
        return strings;
    }

    public static void setStrings(String[] strings) {
        Config.strings = strings;
    }
}
