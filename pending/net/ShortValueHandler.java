/*
 * Rewrites the second short of a packet based on the first: when the decoded first value passes a
 * bound check, the second is remapped against the id of the codec's target and stored back boxed.
 */
package net;

class ShortValueHandler implements PacketHandler
{
    final CodecHolder codec;

    ShortValueHandler(CodecHolder codec)
    {
        this.codec = codec;
    }

    @Override
    public void run(Packet3 packet) throws Exception
    {
        Logger3[] valueCodecs = Registry2.getCodecs();
        short original = ShortCodec.decode((Short)ActionHelper.get(packet, DataKey.SHORT, 0));
        // The bound is 4 when Registry2.getCodecs() is null. Otherwise values below 4 end the
        // handler early and the bound rises to 6, so only 4 through 6 reach the rewrite.
        int limit = 4;

        if (valueCodecs != null)
        {
            if (original < 4)
            {
                return;
            }

            limit = 6;
        }

        if (original <= limit)
        {
            ActionHelper.set(packet, DataKey.SHORT, 1, ShortCodec.boxShort((short)MathHelper3.remap(NbtSchema.getId(NameLookup.resolve(this.codec.target)), ShortCodec.decode((Short)ActionHelper.get(packet, DataKey.SHORT, 1)))));
        }
    }
}
