package net;

/** The StringBuilder forwarders, plus the String ones the ESP labels and the text readers use. */
public class StringBuilders extends StringBuilderHelper {
    public static StringBuilder append(StringBuilder builder, CharSequence text, int start, int end) { return builder.append(text, start, end); }
    public static boolean contains(String text, CharSequence part) { return text.contains(part); }
    public static boolean startsWith(String text, String prefix) { return text.startsWith(prefix); }
    public static String replaceLiteral(String text, CharSequence target, CharSequence replacement) { return text.replace(target, replacement); }
    public static String[] split(String text, String regex) { return text.split(regex); }
    public static int length(String text) { return text.length(); }
    public static String format(String format, Object[] args) { return String.format(format, args); }
    /** The name without formatting codes, for looking it up in the friend and target lists. */
    public static String normalize(String name) { return net.md_5.bungee.api.ChatColor.stripColor(name); }
}
