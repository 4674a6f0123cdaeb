package net;

public class TextHelper {
    public static String getUnformattedText(ChatComponent component) { return component.getUnformattedText(); }
}
