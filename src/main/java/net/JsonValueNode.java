package net;

/**
 * A plain entry of the tag text. As SnbtReader reads a value: quoted text is a string; a number
 * followed by B, S, L, F or D is a byte, short, long, float or double; a whole number is an int;
 * anything else is a string.
 */
class JsonValueNode extends AbstractLoader {
    private final String value;

    JsonValueNode(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Tag2 load() throws ResourceException {
        String text = this.value;
        int length = text.length();
        if (length >= 2 && text.charAt(0) == '"' && text.charAt(length - 1) == '"') {
            return new StringTag2(unescape(text.substring(1, length - 1)));
        }
        if (length >= 2) {
            String number = text.substring(0, length - 1);
            try {
                switch (Character.toUpperCase(text.charAt(length - 1))) {
                    case 'B':
                        return new ByteTag2(Byte.parseByte(number));
                    case 'S':
                        return new ShortTag2(Short.parseShort(number));
                    case 'L':
                        return new LongTag2(Long.parseLong(number));
                    case 'F':
                        return new FloatTag2(Float.parseFloat(number));
                    case 'D':
                        return new DoubleTag2(Double.parseDouble(number));
                    default:
                        break;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        try {
            return new IntTag2(Integer.parseInt(text));
        } catch (NumberFormatException ignored) {
        }
        return new StringTag2(text);
    }

    /** The text with each backslash dropped and the character after it kept as it is. */
    private static String unescape(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                c = text.charAt(++i);
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
