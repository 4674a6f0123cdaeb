/*
 * Codec that sends a Gson JsonElement as text: write sends the element's toString output, and read
 * parses the received string with the shared Gson instance. Both directions go through
 * JsonBufferIO, using one static BufferPool that every instance of the codec shares.
 */
package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import io.netty.buffer.ByteBuf;

public class JsonElementCodec extends PacketField<JsonElement> {
    private static final String errorPrefix = decode("");
    private static final BufferPool stringBuffer = new BufferPool(262144);

    public JsonElementCodec() {
        super("JsonElement", JsonElement.class);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 34;
                    break;
                case 1:
                    key = 80;
                    break;
                case 2:
                    key = 46;
                    break;
                case 3:
                    key = 67;
                    break;
                case 4:
                    key = 61;
                    break;
                case 5:
                    key = 92;
                    break;
                default:
                    key = 81;
                    break;
            }
            // Uses the same position-keyed XOR scheme as the CompoundTagCodec helper, but mixes
            // with 98 instead of 118.
            chars[i] = (char) (chars[i] ^ (98 ^ key));
        }
        return new String(chars).intern();
    }

    @Override
    public JsonElement read(ByteBuf buf) throws Exception {
        String value = JsonBufferIO.read(stringBuffer, buf);
        try {
            return JsonParser3.parse(GsonHolder.getGson(), value);
        }
        catch (JsonSyntaxException e) {
            // The raw text is logged after errorPrefix and the exception is rethrown, so the
            // caller still sees the parse failure.
            LogHelper.warning(LoggerProvider.getLogger(PlatformAccess.getPlatform()), errorPrefix + value);
            throw e;
        }
    }

    @Override
    public void write(ByteBuf buf, JsonElement element) throws Exception {
        // A null element throws NullPointerException before anything is written.
        JsonBufferIO.write(stringBuffer, buf, element.toString());
    }
}
