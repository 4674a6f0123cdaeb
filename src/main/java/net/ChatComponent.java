package net;

import java.util.List;

/**
 * A piece of chat text with a style and any number of sibling pieces that follow it.
 * getUnformattedText gives this piece and its siblings as plain text, getFormattedText the same
 * with the formatting codes of each piece's style.
 */
public interface ChatComponent {
    /** The text of this piece alone. */
    String getText();

    Style getStyle();

    List<ChatComponent> getSiblings();

    ChatComponent appendSibling(ChatComponent sibling);

    default ChatComponent appendText(String text) {
        return this.appendSibling(new TextComponent(text));
    }

    default String getUnformattedText() {
        StringBuilder builder = new StringBuilder(this.getText());
        for (ChatComponent sibling : this.getSiblings()) {
            builder.append(sibling.getUnformattedText());
        }
        return builder.toString();
    }

    default String getFormattedText() {
        StringBuilder builder = new StringBuilder();
        String text = this.getText();
        if (!text.isEmpty()) {
            builder.append(this.getStyle().getText()).append(text).append("\u00a7r");
        }
        for (ChatComponent sibling : this.getSiblings()) {
            builder.append(sibling.getFormattedText());
        }
        return builder.toString();
    }
}
