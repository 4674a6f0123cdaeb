/*
 * Declares a short and a float. The handler acts only when the short equals 3: it converts the
 * float with FixedPointCodec.toFloat and passes it to WorldChunk.setSlot on the channel's
 * ChunkStore. Any other short leaves state unchanged.
 */
package net;

final class FloatCheckTemplate extends Logger2
{
    @Override
    public void define() {
        this.addKey(DataKey.SHORT);
        this.addKey(DataKey.FLOAT);
        this.addHandler((ExceptionLoggingCallback)(data -> {
            final short short1 = ShortUtil.unboxShort((Short)ActionHelper.getValue(data, DataKey.SHORT, 0));
            if (short1 == 3) {
                WorldChunk.setSlot((ChunkStore)NetworkManagerUtils.getHandlerByClass(ActionHelper.getChannel(data), ChunkStore.class), FixedPointCodec.toFloat((Float)ActionHelper.getValue(data, DataKey.FLOAT, 0)));
            }
        }));
    }
    
    private static Exception unwrap(final Exception whatAttemptedWrong) {
        return whatAttemptedWrong;
    }
}
