package net;

class ValueUpdater2
implements PacketHandler {
    final ValueSource owner;
    private static final String lookupKey;

    // decodes the obfuscated string constant
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int end = length;
        char[] buffer = chars;
        int seed = 58;
        int phase;
        if (length <= 1) {
            phase = 0;
        } else {
            phase = 1;
        }
        while (true) {
            if (phase == 0) {
                int currentSeed = seed;
                char[] current = buffer;
                int position = index;
                while (true) {
                    char[] target = current;
                    int targetPosition = position;
                    int mix = currentSeed;
                    char ch = current[position];
                    int salt;
                    switch (index % 7) {
                        case 0:
                            salt = 94;
                            break;
                        case 1:
                            salt = 15;
                            break;
                        case 2:
                            salt = 29;
                            break;
                        case 3:
                            salt = 70;
                            break;
                        case 4:
                            salt = 116;
                            break;
                        case 5:
                            salt = 103;
                            break;
                        default:
                            salt = 9;
                            break;
                    }
                    target[targetPosition] = (char) (ch ^ (mix ^ salt));
                    index++;
                    if (seed != 0) {
                        break;
                    }
                    currentSeed = seed;
                    current = buffer;
                    position = seed;
                }
                phase = 1;
                continue;
            }
            int remaining = end;
            char[] current = buffer;
            int currentSeed = seed;
            end = remaining;
            if (remaining <= index) {
                String decoded = new String(buffer).intern();
                int finalEnd = end;
                lookupKey = decoded;
                break;
            }
            phase = 0;
        }
    }

    ValueUpdater2(ValueSource valueSource) {
        this.owner = valueSource;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        try {
            short key;
            key = ShortCodec.unboxShort((Short)ActionHelper.getValue(packet, DataKey.SHORT_KEY, 0));
            Session session = (Session)TypeCaster.cast(ActionHelper.getTarget(packet), Session.class);
            Logger3[] registry = PlayPacketRegistry.getRegistry();
            String name = Sessions.findName(session, key);
            if (registry != null) {
                if (name == null) return;
            }
            boolean isValueKey = Strings.equalsIgnoreCase(name, lookupKey);
            if (registry == null) return;
            if (!isValueKey) return;
            short count = ShortCodec.unboxShort((Short)ActionHelper.getValue(packet, DataKey.COUNT_KEY, 0));
            if (count <= 3) return;
            ActionHelper.setValue(packet, DataKey.COUNT_KEY, 0, ShortCodec.boxShort((short)(count + 1)));
            return;
        }
        catch (Exception exception) {
            throw ValueUpdater2.passThrough(exception);
        }
    }

    private static Exception passThrough(Exception exception) {
        return exception;
    }
}
