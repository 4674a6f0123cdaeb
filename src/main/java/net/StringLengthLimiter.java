/*
 * Packet callback that checks the text in slot 0. When it is longer than 100, it shortens it with
 * StringUtils2.substringBetween(0, 100) and writes it back. Shorter text is left unchanged.
 */
package net;

class StringLengthLimiter implements ExceptionLoggingCallback {

    @Override
    public void run(Packet3 packet) throws Exception {
        String string = (String) ConnectionHelper2.readValue(packet, DataKey.text, 0);

        if (StringUtils2.length(string) > 100) {
            string = StringUtils2.substringBetween(string, 0, 100);

            ConnectionHelper2.writeValue(packet, DataKey.text, 0, string);
        }

    }

    StringLengthLimiter(ChannelOwner multiSourceChannel) {
        owner = multiSourceChannel;
    }

    final ChannelOwner owner;

}
