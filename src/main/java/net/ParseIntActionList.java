/*
 * Queues a STRING key, then a handler that parses an integer from the end of the TEXT value and
 * stores it under INT.
 */
package net;

class ParseIntActionList extends Logger3 {

    final Flag2 flag;

    ParseIntActionList(Flag2 flag) {
        this.flag = flag;
    }

    @Override
    public void build() {
        add(DataKey.STRING);

        add((PacketHandler) context -> {

            var loggers = ArrayUtil2.getLoggers();

            var s = (String) ActionHelper.read(context, DataKey.TEXT);

            // A null result from ArrayUtil2.getLoggers() makes the handler return without failing
            // the context or setting INT.
            if (loggers == null) {
                return;
            }
            // Text of 18 characters or fewer fails the context. For a 20-character string,
            // substringFrom(s, 18) leaves its last 2 characters to parse.
            if (Strings.length(s) < 19) {
                ActionHelper.fail(context);
                return;
            }
            Integer int2 = IntParser.parse(Strings.substringFrom(s, 18));
            // A suffix that does not parse also fails the context, and INT is not set.
            if (int2 == null) {
                ActionHelper.fail(context);
                return;
            }
            ActionHelper.set(context, DataKey.INT, int2);
        });
    }
}
