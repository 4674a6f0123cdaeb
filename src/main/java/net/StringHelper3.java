package net;

// Helper for string operations
public class StringHelper3 {
    public static String decodeText(String text) {
        return TextCodec.decode(text);
    }
}
