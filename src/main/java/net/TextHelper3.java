package net;

@SuppressWarnings({"rawtypes","unchecked"})
public class TextHelper3 {
    public static String getText(Input index) {
        return index.getText();
    }
}
