/*
 * Breaks a styled chat component into a list of line components that each fit a given width,
 * running piece text through ComponentFormatter.format when chat colours are turned off. Both
 * wrapText overloads run the same algorithm against different renderer types. They walk a work
 * list that starts with the input component, keep a running width, and append pieces to the
 * current line until a newline or an overflow closes it. A remainder that is split off is inserted
 * just after the current index, so the loop visits it next.
 */
package net;

import java.util.ArrayList;
import java.util.List;

public class TextWrapper {
    public static String formatText(String text, boolean plain) {
        // Text is returned unchanged when plain is true or chat colours are on; only plain false
        // with colours off sends it through ComponentFormatter.format.
        return !plain && !GameAccessor2.getInstance().settings.chatColors ? ComponentFormatter.format(text) : text;
    }

    public static List<ChatComponent> wrapText(ChatComponent text, int width, TextRenderer2 fontRenderer, boolean plain, boolean multiline) {
        // i is the width already used on the current line, and iChatComponent is the line being
        // built.
        int i = 0;
        ChannelPromise iChatComponent = new ChannelPromise("");
        ArrayList list = ListFactory.newList();
        // Work list seeded with the input; split-off pieces are inserted into it, so the loop
        // bound is re-read on each pass.
        ArrayList list1 = ListFactory.of(text);

        for(int j = 0; j < ListUtil2.size(list1); ++j) {
            ChatComponent iChatComponent1 = (ChatComponent)ListUtil2.get(list1, j);
            String s = ChatTextHelper.getText(iChatComponent1);
            boolean flag = false;
            // A newline splits the piece: for "ab\ncd", k = 2, s becomes "ab\n", and "cd" is
            // queued next with a style derived from this piece; flag then closes the line after
            // it.
            if (StringUtils2.contains(s, (CharSequence)("\n"))) {
                int k = StringUtils2.indexOfChar(s, 10);
                String s1 = StringUtils2.substringFrom(s, k + 1);
                s = StringUtils2.substringBetween(s, 0, k + 1);
                ChannelPromise iChatComponent2 = new ChannelPromise(s1);
                ViewAccessors.resolveByOption(iChatComponent2, (BufferHelper.invert(ChatTextHelper.getStyle(iChatComponent1))));
                ListUtil2.insert(list1, j + 1, iChatComponent2);
                flag = true;
            }

            // The string that BufferHelper.getText takes from the style goes in front of the text,
            // so width is measured on styled text; note that multiline, not plain, reaches
            // formatText.
            String s2 = formatText(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), (BufferHelper.getText(ChatTextHelper.getStyle(iChatComponent1)))), s).toString(), multiline);
            // One trailing newline is dropped for measuring and display, but s2 keeps it for
            // trimming.
            String s3 = StringUtils2.endsWith(s2, "\n") ? StringUtils2.substringBetween(s2, 0, StringUtils2.length(s2) - 1) : s2;
            int i1 = ChatRenderer.getWidth(fontRenderer, s3);
            ChannelPromise iChatComponent3 = new ChannelPromise(s3);
            ViewAccessors.resolveByOption(iChatComponent3, (BufferHelper.invert(ChatTextHelper.getStyle(iChatComponent1))));
            if (i + i1 > width) {
                // Keeps the prefix that fits the width left on this line; s5 gets whatever did not
                // fit, or null when all of it fit.
                String s4 = ChatRenderer.trimToWidth(fontRenderer, s2, width - i, false);
                String s5 = StringUtils2.length(s4) < StringUtils2.length(s2) ? StringUtils2.substringFrom(s2, StringUtils2.length(s4)) : null;
                if (s5 != null && !StringUtils2.isEmpty(s5)) {
                    // Prefers to break at the last space of the trimmed part when the text before
                    // it has positive width; with "hello world" trimmed to "hello wo", m = 5, s4
                    // is "hello", and s5 is " world", or "world" when plain skips the space.
                    int m = StringUtils2.lastIndexOfString(s4, " ");
                    if (m >= 0 && ChatRenderer.getWidth(fontRenderer, StringUtils2.substringBetween(s2, 0, m)) > 0) {
                        s4 = StringUtils2.substringBetween(s2, 0, m);
                        if (plain) {
                            ++m;
                        }

                        s5 = StringUtils2.substringFrom(s2, m);
                    } else if (i > 0 && !StringUtils2.contains(s2, (CharSequence)(" "))) {
                        s4 = "";
                        s5 = s2;
                    }

                    // The remainder is queued straight after this piece, so it starts the next
                    // line.
                    ChannelPromise iChatComponent4 = new ChannelPromise(s5);
                    ViewAccessors.resolveByOption(iChatComponent4, (BufferHelper.invert(ChatTextHelper.getStyle(iChatComponent1))));
                    ListUtil2.insert(list1, j + 1, iChatComponent4);
                }

                // The piece is measured again and rebuilt from the kept part, and the line is
                // closed after it.
                i1 = ChatRenderer.getWidth(fontRenderer, s4);
                iChatComponent3 = new ChannelPromise(s4);
                ViewAccessors.resolveByOption(iChatComponent3, (BufferHelper.invert(ChatTextHelper.getStyle(iChatComponent1))));
                flag = true;
            }

            // When even the kept part is too wide it is not appended, and the line only closes.
            if (i + i1 <= width) {
                i += i1;
                ChatTextHelper.appendSibling(iChatComponent, iChatComponent3);
            } else {
                flag = true;
            }

            // Stores the finished line and starts an empty one at width 0.
            if (flag) {
                ListUtil2.add(list, iChatComponent);
                i = 0;
                iChatComponent = new ChannelPromise("");
            }
        }

        // The open line is added even when empty, so the list is never empty.
        ListUtil2.add(list, iChatComponent);
        return list;
    }

    /**
     * Same algorithm as the overload above, measured with FontRenderer for a TextRenderer;
     * parseFormattingCodes only decides whether the breaking space is skipped, and
     * literalInsertion is what reaches formatText as plain.
     */
    public static List<ChatComponent> wrapText(ChatComponent text, int lineWidth, TextRenderer font, boolean parseFormattingCodes, boolean literalInsertion) {
        int i = 0;
        ChannelPromise iChatComponent = new ChannelPromise("");
        ArrayList list = ListFactory.newList();
        ArrayList list1 = ListFactory.of(text);

        for(int j = 0; j < ListUtil2.size(list1); ++j) {
            ChatComponent iChatComponent1 = (ChatComponent)ListUtil2.get(list1, j);
            String s = ChatTextHelper.getText(iChatComponent1);
            boolean flag = false;
            if (StringUtils2.contains(s, (CharSequence)("\n"))) {
                int k = StringUtils2.indexOfChar(s, 10);
                String s1 = StringUtils2.substringFrom(s, k + 1);
                s = StringUtils2.substringBetween(s, 0, k + 1);
                ChannelPromise iChatComponent2 = new ChannelPromise(s1);
                ViewAccessors.resolveByOption(iChatComponent2, (BufferHelper.invert(ChatTextHelper.getStyle(iChatComponent1))));
                ListUtil2.insert(list1, j + 1, iChatComponent2);
                flag = true;
            }

            String s2 = formatText(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), (BufferHelper.getText(ChatTextHelper.getStyle(iChatComponent1)))), s).toString(), literalInsertion);
            String s3 = StringUtils2.endsWith(s2, "\n") ? StringUtils2.substringBetween(s2, 0, StringUtils2.length(s2) - 1) : s2;
            int i1 = FontRenderer.getWidth(font, s3);
            ChannelPromise iChatComponent3 = new ChannelPromise(s3);
            ViewAccessors.resolveByOption(iChatComponent3, (BufferHelper.invert(ChatTextHelper.getStyle(iChatComponent1))));
            if (i + i1 > lineWidth) {
                // Trimmed against lineWidth - i, the space still free on the current line.
                String s4 = FontRenderer.trimToWidth(font, s2, lineWidth - i, false);
                String s5 = StringUtils2.length(s4) < StringUtils2.length(s2) ? StringUtils2.substringFrom(s2, StringUtils2.length(s4)) : null;
                if (s5 != null && !StringUtils2.isEmpty(s5)) {
                    int m = StringUtils2.lastIndexOfString(s4, " ");
                    if (m >= 0 && FontRenderer.getWidth(font, StringUtils2.substringBetween(s2, 0, m)) > 0) {
                        s4 = StringUtils2.substringBetween(s2, 0, m);
                        if (parseFormattingCodes) {
                            ++m;
                        }

                        s5 = StringUtils2.substringFrom(s2, m);
                    } else if (i > 0 && !StringUtils2.contains(s2, (CharSequence)(" "))) {
                        s4 = "";
                        s5 = s2;
                    }

                    ChannelPromise iChatComponent4 = new ChannelPromise(s5);
                    ViewAccessors.resolveByOption(iChatComponent4, (BufferHelper.invert(ChatTextHelper.getStyle(iChatComponent1))));
                    ListUtil2.insert(list1, j + 1, iChatComponent4);
                }

                i1 = FontRenderer.getWidth(font, s4);
                iChatComponent3 = new ChannelPromise(s4);
                ViewAccessors.resolveByOption(iChatComponent3, (BufferHelper.invert(ChatTextHelper.getStyle(iChatComponent1))));
                flag = true;
            }

            if (i + i1 <= lineWidth) {
                i += i1;
                ChatTextHelper.appendSibling(iChatComponent, iChatComponent3);
            } else {
                flag = true;
            }

            if (flag) {
                ListUtil2.add(list, iChatComponent);
                i = 0;
                iChatComponent = new ChannelPromise("");
            }
        }

        // As above, the last line is always added, even when empty.
        ListUtil2.add(list, iChatComponent);
        return list;
    }
}
