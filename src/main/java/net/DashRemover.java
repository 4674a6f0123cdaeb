package net;

final class DashRemover extends ValueConverter<String, String> {
    DashRemover(DataKey dataKey) {
        super(dataKey);
    }

    @Override
    public String convert(Packet3 packet2, String string) {
        // The packet argument is ignored here, so the result depends only on the incoming string.
        return Strings.replaceLiteral(string, (CharSequence)"-", (CharSequence)"");
    }
}
