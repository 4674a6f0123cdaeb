/*
 * Queues a STRING key, then a handler that stores under TEXT the fixed prefix followed by the
 * string form of the packet's INT value.
 */
package net;

class StringConcatActionList extends Logger3 {

    final Flag2 owner;
    /**
     * Text placed before every TEXT value the handler writes; computed once in the static block
     * and interned, so every instance shares it.
     */
    private static final String prefix;

    static {
        // XOR-decodes the obfuscated literal
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 37;
                    break;
                case 1:
                    mask = 95;
                    break;
                case 2:
                    mask = 57;
                    break;
                case 3:
                    mask = 98;
                    break;
                case 4:
                    mask = 83;
                    break;
                case 5:
                    mask = 91;
                    break;
                default:
                    mask = 93;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (127 ^ mask));
            index++;
        } while (index < chars.length);
        prefix = new String(chars).intern();
    }

    StringConcatActionList(Flag2 owner) {
        this.owner = owner;
    }

    @Override
    public void build() {

        add(DataKey.STRING);

        add((PacketHandler) inst -> {

            // The INT value is appended as an object, so its string form follows the prefix. The
            // finished string is stored under TEXT, replacing any earlier TEXT value.
            ActionHelper.set(inst, DataKey.TEXT, StringUtil.appendObject(StringUtil.appendString(new StringBuilder(), prefix), ActionHelper.read(inst, DataKey.INT)).toString());
        });
    }
}
