/*
 * Rewrites a scoreboard text packet: reads a string and a byte flag, then remaps the string
 * through the user's NameIndex. When TickCounter reports 0, the string is capped at 16 characters
 * and stored back, and the next string field is taken as the text to append. Depending on the
 * counter and the flag, the handler either stops or writes that text and a var-int value
 * re-emitted as an int.
 */
package net;

class TextComponentHandler implements PacketHandler {
    final ScoreboardPacketRewriter owner;

    TextComponentHandler(ScoreboardPacketRewriter owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        int modType = TickCounter.current();
        NameIndex scoreboardManager = (NameIndex) TypeCaster.getHandlerByClass(ActionHelper.getUser(packet), NameIndex.class);
        String updatedText = (String) ActionHelper.read(packet, DataKey.STRING);
        byte shared = ByteCodec.unboxByte((Byte) ActionHelper.read(packet, DataKey.BYTE));

        // Only counter 0 with flag 1 uses remapOnRemove; every other combination goes through
        // remap.
        if (modType == 0 && shared == 1) {
            updatedText = NameRemapper.remapOnRemove(scoreboardManager, updatedText);
        } else {
            updatedText = NameRemapper.remap(scoreboardManager, updatedText);
        }

        String limitedText = updatedText;
        if (modType == 0) {
            // Colors are stripped only past 16 characters, and the text is cut only if still too
            // long: a 20-character name whose color codes take 6 characters keeps its remaining
            // 14.
            if (Strings.length(updatedText) > 16) {
                updatedText = ChatColorUtil.stripColors(updatedText);
                if (Strings.length(updatedText) > 16) {
                    updatedText = Strings.substringBetween(updatedText, 0, 16);
                }
            }

            ActionHelper.set(packet, DataKey.STRING, 0, updatedText);
            // In this branch the text written later is this next string field, not the remapped
            // one.
            limitedText = (String) ActionHelper.passthrough(packet, DataKey.STRING);
        }

        if (modType == 0) {
            if (Strings.length(limitedText) > 16) {
                limitedText = Strings.substringBetween(limitedText, 0, 16);
            }

            if (shared == 1) {
                return;
            }
        } else if (Strings.length(limitedText) == 16) {
            return;
        }

        // The var-int read here is written back as a plain int after the string.
        int finalCheckModType = IntCodec.unboxInt((Integer) ActionHelper.passthrough(packet, DataKey.VAR_INT));
        ActionHelper.write(packet, DataKey.STRING, limitedText);
        ActionHelper.write(packet, DataKey.INT, IntCodec.boxInt(finalCheckModType));
    }
}
