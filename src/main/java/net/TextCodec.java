package net;

import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;

/**
 * Text with formatting codes to a JSON text component and back.
 */
public class TextCodec {
    public static String encode(String text) {
        return ComponentSerializer.toString(TextComponent.fromLegacyText(text));
    }

    public static String decode(String json) {
        return TextComponent.toLegacyText(ComponentSerializer.parse(json));
    }
}
