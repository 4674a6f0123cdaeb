package net;

public class TextHelper {
    public static String getUnformattedText(ChatComponent component) { return component.getUnformattedText(); }
    public static void process(String message) { Logger2.log(message); }
    /** The text with its whitespace trimmed and runs of it made single spaces; null stays null. */
    public static String normalize(String text) { return org.apache.commons.lang3.StringUtils.normalizeSpace(text); }
}
