/*
 * Registers a single packet handler that reads an INT count, then dispatches TEXT values to the
 * owner with every occurrence of removedText replaced by an empty string. It reads
 * ChunkPacketRegistry's arrays before the loop, and that value decides how many passes run.
 */
package net;

final class StringReplaceActionList extends Logger3 {

    final BaseRequestHandler owner;
    /**
     * Literal cut out of each dispatched text; built once in the static block and interned, so
     * every instance shares it.
     */
    private static final String removedText;

    static {
        // XOR-decodes the obfuscated literal
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 3;
                    break;
                case 1:
                    mask = 93;
                    break;
                case 2:
                    mask = 52;
                    break;
                case 3:
                    mask = 33;
                    break;
                case 4:
                    mask = 7;
                    break;
                case 5:
                    mask = 49;
                    break;
                default:
                    mask = 66;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (56 ^ mask));
            index++;
        } while (index < chars.length);
        removedText = new String(chars).intern();
    }

    StringReplaceActionList(BaseRequestHandler owner) {
        this.owner = owner;
    }

    @Override
    public void build() {
        add((PacketHandler) packet -> {
            var before = ChunkPacketRegistry.getArrays();
            // A count of zero or below skips the loop, so nothing is dispatched for that packet.
            var count = IntegerUtils.unboxInt((Integer) ActionHelper.get(packet, DataKey.INT));
            for (int i = 0, l = count; i < l; i++) {
                // Each pass reads TEXT twice: once into text, and once more for the value that is
                // stripped and passed with owner and packet to RequestDispatcher.dispatch.
                var text = (String) ActionHelper.get(packet, DataKey.TEXT);
                RequestDispatcher.dispatch(owner, packet, Strings.replaceLiteral((String) ActionHelper.get(packet, DataKey.TEXT), removedText, ""));
                // When getArrays() returned null before the loop, only the first pass runs,
                // whatever the count was.
                if (before == null) {
                    break;
                }
            }
        });
    }
}
