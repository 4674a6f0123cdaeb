/*
 * Static helpers that assemble the parser's error messages by forwarding to StringBuilderUtil.
 */
package net;

final class StringUtilAppend {
    private StringUtilAppend() {
    }

    /**
     * Both append overloads return what StringBuilderUtil.append returns, which lets calls nest.
     */
    static StringBuilder append(StringBuilder builder, String text) {
        return StringBuilderUtil.append(builder, text);
    }

    static StringBuilder append(StringBuilder builder, char ch) {
        return StringBuilderUtil.append(builder, ch);
    }

    // prefix followed by the offending input
    static String message(String prefix, String input) {
        return StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), prefix), input).toString();
    }
}
