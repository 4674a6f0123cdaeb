package net;

public class TextUtil2
{
    public static void reset(TextComponent component)
    {
        component.reset();
    }

    public static String getText(TextComponent component)
    {
        return component.getText();
    }

    public static void setText(TextComponent component, String text)
    {
        component.setText(text);
    }
}
