/*
 * Declares one visit overload per packet class, to be paired with the accept methods of packets
 * such as StateDataPacket, which implement BufferSerializer<PacketVisitor>. Java picks among these
 * overloads by the argument's static type at compile time, so a call must be made with the
 * concrete packet type for the intended overload to run. None of the overloads has a default body,
 * so every implementing class must supply all of them.
 */
package net;

/**
 * Because this interface extends Packet2, every visitor is also a Packet2 and can be passed
 * wherever that type is expected.
 */
public interface PacketVisitor extends Packet2
{

    /**
     * Only the parameter type keeps these overloads apart. A new packet class needs its own
     * overload here and in each implementation; otherwise a call with it either fails to compile
     * or binds to an overload for a supertype, if one matches.
     */
    void visit(SpawnObjectPacket packet);

    void visit(EntityPositionPacket packet);

    void visit(SpawnGlobalEntityPacket packet);

    void visit(SpawnEntityPacket packet);

    void visit(ConnectionInfoPacket packet);

    void visit(ProfileDataPacket packet);

    void visit(SpawnPlayerPacket packet);

    void visit(IntPairPacket packet);

    void visit(IntMapPacket packet);

    void visit(EntityStatePacket packet);

    void visit(SignEditorOpenPacket packet);

    void visit(BlockActionPacket packet);

    void visit(BlockEventPacket packet);

    void visit(BlockChangePacket packet);

    /**
     * Types without Packet in their name, such as StateHolder, are dispatched the same way as the
     * rest, because only the declared parameter type matters.
     */
    void visit(StateHolder packet);

    void visit(StringArrayPacket packet);

    void visit(MultiBlockChangePacket packet);

    void visit(BlockRegionPacket packet);

    void visit(IntShortPacket packet);

    void visit(IntPacket2 packet);

    void visit(WindowItemsPacket packet);

    void visit(OpenWindowPacket packet);

    void visit(IntPositionPacket packet);

    void visit(BlockEntityDataPacket packet);

    void visit(ResourceKey packet);

    void visit(PayloadMessage packet);

    void visit(UseBedPacket packet);

    void visit(Navigator packet);

    void visit(IndexPair packet);

    void visit(PointCloud packet);

    void visit(SyncPacket packet);

    void visit(IntPacket packet);

    void visit(ChunkDataPacket packet);

    void visit(DataSource packet);

    void visit(ParcelData packet);

    void visit(ContainerSlotPacket packet);

    void visit(SyncPacket2 packet);

    void visit(PositionPacket packet);

    void visit(ParticleSettings packet);

    void visit(Body packet);

    void visit(PlayerListItemPacket packet);

    void visit(Holder packet);

    void visit(IntPairPacket2 packet);

    /**
     * StateDataPacket's accept does not call this overload itself; it passes the visitor and the
     * packet to VisitorDispatch.acceptStateDataPacket.
     */
    void visit(StateDataPacket packet);

    void visit(IdPacket packet);

    void visit(HeldItemChangePacket packet);

    void visit(NamedSlotPacket packet);

    void visit(EntityMetadataPacket packet);

    void visit(VelocityPacket packet);

    void visit(EntityEquipmentPacket packet);

    void visit(ExperiencePacket packet);

    void visit(StatePacket packet);

    void visit(TeamsPacket packet);

    void visit(UpdateScorePacket packet);

    void visit(DataPacket packet);

    void visit(WorldInfo packet);

    void visit(CompoundPacket packet);

    void visit(BlockPosPacket packet);

    void visit(IntPairPacket3 packet);

    void visit(PlayerPositionRotation packet);

    void visit(PacketEntries packet);

    void visit(ItemStackData packet);

    void visit(CombatEventPacket packet);

    void visit(SinglePacket packet);

    void visit(CameraPacket packet);

    void visit(StateData packet);

    void visit(TitlePacket packet);

    void visit(SetCompressionPacket packet);

    void visit(PacketPair packet);

    void visit(CustomPayloadPacket packet);

    void visit(EntityNbtPacket packet);

    void visit(EntityPositionPacket2 packet);

    void visit(CollectItemPacket packet);

    void visit(DifficultyPacket packet);

    void visit(ListHeaderPacket packet);

    void visit(TimeUpdatePacket packet);

    void visit(UpdateSignPacket packet);

    void visit(UpdateTileEntityPacket packet);

    void visit(ScoreboardPacket packet);

    void visit(SpawnPacket packet);

    void visit(SoundPacket packet);

    void visit(ParticleEffectPacket packet);

    void visit(ChunkUnloadPacket packet);

    void visit(TexturePacket packet);

    void visit(ActionRecord packet);

    void visit(RecipePacket packet);
}
