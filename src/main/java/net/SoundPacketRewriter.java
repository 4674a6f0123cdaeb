/*
 * Maps sound ids for a PlayerRef. One SoundIdMapper is set to target SOUND, then NAMED_SOUND is
 * added and STOP_SOUND is removed. ENTITY_SOUND is bound on its own with an EntitySoundHandler.
 */
package net;

public class SoundPacketRewriter extends PacketRewriterBase<PlayerRef> {

    public SoundPacketRewriter(PlayerRef player) {
        super(player);
    }

    @Override
    protected void registerPackets() {
        SoundIdMapper filter = new SoundIdMapper(this.context);
        // setTarget comes first, so the add and remove calls that follow build on it.
        AxHelper.setTarget(filter, PacketTypes.SOUND);
        AxHelper.addTarget(filter, PacketTypes.NAMED_SOUND);
        AxHelper.removeTarget(filter, PacketTypes.STOP_SOUND);
        RenderHelper2.bindPair(this.context, PacketTypes.ENTITY_SOUND, null, new EntitySoundHandler(this));
    }

}
