/*
 * Turns the generic visitor into named handlers: each default visit overload forwards its packet
 * to one abstract handle method, so an implementer writes the handlers and inherits the routing.
 * Java chooses the visit overload by the static type at the call, so a packet that passes itself
 * to visit reaches its own handler. PacketDispatcher's forwarders enter through these visits; for
 * example, handleIntPair leads to handleAnimation. Several handlers get their visit only in the
 * block after handleEntityProperties, and the empty visits at the end cover packets that have no
 * handler.
 */
package net;

/**
 * The client's play packet listener under the handler names the client's play handler gives each
 * packet. Each packet hands itself to visit; visit leads to the handler of that packet.
 * The client's play handler has no handler for BlockEventPacket, WorldInfo, CompoundPacket, IntPairPacket3,
 * SinglePacket, PacketPair, ScoreboardPacket, SpawnPacket, SoundPacket, ParticleEffectPacket, ChunkUnloadPacket,
 * TexturePacket, ActionRecord and RecipePacket: visiting one does nothing.
 */
public interface PacketHandler2 extends PacketVisitor {
    /**
     * An implementer must supply every abstract handle method; overriding a visit instead bypasses
     * its handler, but only for that packet type.
     */
    void handleJoinGame(ContainerSlotPacket packet);

    @Override
    default void visit(ContainerSlotPacket packet) {
        this.handleJoinGame(packet);
    }

    void handleSpawnObject(SpawnObjectPacket packet);

    @Override
    default void visit(SpawnObjectPacket packet) {
        this.handleSpawnObject(packet);
    }

    /**
     * Handler names follow the client's play handler, not the packet class, so route a new packet
     * by parameter type and not by method name.
     */
    void handleSpawnExperienceOrb(EntityPositionPacket packet);

    @Override
    default void visit(EntityPositionPacket packet) {
        this.handleSpawnExperienceOrb(packet);
    }

    void handleSpawnGlobalEntity(SpawnGlobalEntityPacket packet);

    @Override
    default void visit(SpawnGlobalEntityPacket packet) {
        this.handleSpawnGlobalEntity(packet);
    }

    void handleSpawnPainting(ProfileDataPacket packet);

    @Override
    default void visit(ProfileDataPacket packet) {
        this.handleSpawnPainting(packet);
    }

    /**
     * PacketDispatcher.handleVelocity calls visit through a PacketVisitor; when that visitor is a
     * PacketHandler2, the packet lands here.
     */
    void handleEntityVelocity(VelocityPacket packet);

    @Override
    default void visit(VelocityPacket packet) {
        this.handleEntityVelocity(packet);
    }

    void handleEntityMetadata(EntityMetadataPacket packet);

    @Override
    default void visit(EntityMetadataPacket packet) {
        this.handleEntityMetadata(packet);
    }

    void handleSpawnPlayer(SpawnPlayerPacket packet);

    @Override
    default void visit(SpawnPlayerPacket packet) {
        this.handleSpawnPlayer(packet);
    }

    void handleEntityTeleport(PlayerPositionRotation packet);

    @Override
    default void visit(PlayerPositionRotation packet) {
        this.handleEntityTeleport(packet);
    }

    /**
     * Same signature as PacketListener2.handleHeldItemChange, so one method satisfies both on a
     * class that implements the two interfaces.
     */
    void handleHeldItemChange(HeldItemChangePacket packet);

    @Override
    default void visit(HeldItemChangePacket packet) {
        this.handleHeldItemChange(packet);
    }

    /**
     * No visit follows this one: visit(SyncPacket2) further down forwards here. Any packet handed
     * over with the static type SyncPacket2 reaches this handler, a CameraPacket included, and not
     * handleCamera.
     */
    void handleEntityMovement(SyncPacket2 packet);

    void handleEntityHeadLook(IdPacket packet);

    @Override
    default void visit(IdPacket packet) {
        this.handleEntityHeadLook(packet);
    }

    void handleDestroyEntities(Holder packet);

    @Override
    default void visit(Holder packet) {
        this.handleDestroyEntities(packet);
    }

    void handlePlayerPosLook(PositionPacket packet);

    @Override
    default void visit(PositionPacket packet) {
        this.handlePlayerPosLook(packet);
    }

    void handleMultiBlockChange(MultiBlockChangePacket packet);

    @Override
    default void visit(MultiBlockChangePacket packet) {
        this.handleMultiBlockChange(packet);
    }

    void handleChunkData(ChunkDataPacket packet);

    @Override
    default void visit(ChunkDataPacket packet) {
        this.handleChunkData(packet);
    }

    void handleBlockChange(BlockChangePacket packet);

    @Override
    default void visit(BlockChangePacket packet) {
        this.handleBlockChange(packet);
    }

    void handleDisconnect(PayloadMessage packet);

    @Override
    default void visit(PayloadMessage packet) {
        this.handleDisconnect(packet);
    }

    /**
     * Its visit sits in the later block; the order of declaration has no effect on which method
     * runs.
     */
    void handleCollectItem(CollectItemPacket packet);

    /**
     * The parameter is StateHolder, not PacketListener2's ChatMessagePacket, so a class
     * implementing both interfaces keeps two handleChat overloads.
     */
    void handleChat(StateHolder packet);

    @Override
    default void visit(StateHolder packet) {
        this.handleChat(packet);
    }

    /**
     * PacketDispatcher.handleIntPair arrives here by way of visit(IntPairPacket).
     */
    void handleAnimation(IntPairPacket packet);

    @Override
    default void visit(IntPairPacket packet) {
        this.handleAnimation(packet);
    }

    void handleUseBed(UseBedPacket packet);

    @Override
    default void visit(UseBedPacket packet) {
        this.handleUseBed(packet);
    }

    /**
     * PacketDispatcher.handleSpawnEntity arrives here by way of visit(SpawnEntityPacket).
     */
    void handleSpawnMob(SpawnEntityPacket packet);

    @Override
    default void visit(SpawnEntityPacket packet) {
        this.handleSpawnMob(packet);
    }

    /**
     * visit(TimeUpdatePacket) is declared later, in the block after handleEntityProperties.
     */
    void handleTimeUpdate(TimeUpdatePacket packet);

    void handleSpawnPosition(DataPacket packet);

    @Override
    default void visit(DataPacket packet) {
        this.handleSpawnPosition(packet);
    }

    void handleAttachEntity(IndexPair packet);

    @Override
    default void visit(IndexPair packet) {
        this.handleAttachEntity(packet);
    }

    /**
     * PacketDispatcher.handleEntityPosition arrives here through the EntityPositionPacket2
     * overload, which is separate from the EntityPositionPacket one that leads to
     * handleSpawnExperienceOrb.
     */
    void handleMoveVehicle(EntityPositionPacket2 packet);

    @Override
    default void visit(EntityPositionPacket2 packet) {
        this.handleMoveVehicle(packet);
    }

    void handleEntityStatus(Navigator packet);

    @Override
    default void visit(Navigator packet) {
        this.handleEntityStatus(packet);
    }

    void handleSetExperience(ExperiencePacket packet);

    @Override
    default void visit(ExperiencePacket packet) {
        this.handleSetExperience(packet);
    }

    void handleUpdateHealth(StatePacket packet);

    @Override
    default void visit(StatePacket packet) {
        this.handleUpdateHealth(packet);
    }

    void handleRespawn(StateDataPacket packet);

    @Override
    default void visit(StateDataPacket packet) {
        this.handleRespawn(packet);
    }

    /**
     * PacketDispatcher.acceptPointCloud arrives here by way of visit(PointCloud).
     */
    void handleExplosion(PointCloud packet);

    @Override
    default void visit(PointCloud packet) {
        this.handleExplosion(packet);
    }

    void handleOpenWindow(OpenWindowPacket packet);

    @Override
    default void visit(OpenWindowPacket packet) {
        this.handleOpenWindow(packet);
    }

    /**
     * handleSetSlot takes a BlockEntityDataPacket, which is another case where the name does not
     * match the parameter type.
     */
    void handleSetSlot(BlockEntityDataPacket packet);

    @Override
    default void visit(BlockEntityDataPacket packet) {
        this.handleSetSlot(packet);
    }

    void handleConfirmTransaction(IntShortPacket packet);

    @Override
    default void visit(IntShortPacket packet) {
        this.handleConfirmTransaction(packet);
    }

    void handleWindowItems(WindowItemsPacket packet);

    @Override
    default void visit(WindowItemsPacket packet) {
        this.handleWindowItems(packet);
    }

    void handleSignEditorOpen(SignEditorOpenPacket packet);

    @Override
    default void visit(SignEditorOpenPacket packet) {
        this.handleSignEditorOpen(packet);
    }

    /**
     * handleUpdateSign and handleUpdateTileEntity, declared next, both have their visits in the
     * later block.
     */
    void handleUpdateSign(UpdateSignPacket packet);

    void handleUpdateTileEntity(UpdateTileEntityPacket packet);

    /**
     * PacketDispatcher.handleIntPosition arrives here by way of visit(IntPositionPacket).
     */
    void handleWindowProperty(IntPositionPacket packet);

    @Override
    default void visit(IntPositionPacket packet) {
        this.handleWindowProperty(packet);
    }

    void handleEntityEquipment(EntityEquipmentPacket packet);

    @Override
    default void visit(EntityEquipmentPacket packet) {
        this.handleEntityEquipment(packet);
    }

    /**
     * IntPacket2 differs from the IntPairPacket4 of PacketListener2.handleCloseWindow, so both
     * methods can coexist on one class.
     */
    void handleCloseWindow(IntPacket2 packet);

    @Override
    default void visit(IntPacket2 packet) {
        this.handleCloseWindow(packet);
    }

    void handleBlockAction(BlockActionPacket packet);

    @Override
    default void visit(BlockActionPacket packet) {
        this.handleBlockAction(packet);
    }

    void handleBlockBreakAnim(EntityStatePacket packet);

    @Override
    default void visit(EntityStatePacket packet) {
        this.handleBlockBreakAnim(packet);
    }

    void handleMapChunkBulk(DataSource packet);

    @Override
    default void visit(DataSource packet) {
        this.handleMapChunkBulk(packet);
    }

    void handleChangeGameState(SyncPacket packet);

    @Override
    default void visit(SyncPacket packet) {
        this.handleChangeGameState(packet);
    }

    void handleMaps(BlockRegionPacket packet);

    @Override
    default void visit(BlockRegionPacket packet) {
        this.handleMaps(packet);
    }

    void handleEffect(ParcelData packet);

    @Override
    default void visit(ParcelData packet) {
        this.handleEffect(packet);
    }

    void handleStatistics(IntMapPacket packet);

    @Override
    default void visit(IntMapPacket packet) {
        this.handleStatistics(packet);
    }

    void handleEntityEffect(ItemStackData packet);

    @Override
    default void visit(ItemStackData packet) {
        this.handleEntityEffect(packet);
    }

    void handleCombatEvent(CombatEventPacket packet);

    @Override
    default void visit(CombatEventPacket packet) {
        this.handleCombatEvent(packet);
    }

    /**
     * The visit for handleServerDifficulty is in the later block.
     */
    void handleServerDifficulty(DifficultyPacket packet);

    /**
     * Takes a SyncPacket2, like handleEntityMovement. Only visit(CameraPacket) calls it, so a
     * CameraPacket must be visited under its own static type to get here.
     */
    void handleCamera(SyncPacket2 packet);

    /** An entity's step and turn (the tracker's SyncPacket2 kinds); CameraPacket visits handleCamera itself. */
    @Override
    default void visit(SyncPacket2 packet) {
        this.handleEntityMovement(packet);
    }

    void handleWorldBorder(StateData packet);

    @Override
    default void visit(StateData packet) {
        this.handleWorldBorder(packet);
    }

    void handleTitle(TitlePacket packet);

    @Override
    default void visit(TitlePacket packet) {
        this.handleTitle(packet);
    }

    void handleSetCompression(SetCompressionPacket packet);

    @Override
    default void visit(SetCompressionPacket packet) {
        this.handleSetCompression(packet);
    }

    void handlePlayerListHeaderFooter(ListHeaderPacket packet);

    void handleRemoveEntityEffect(IntPairPacket2 packet);

    @Override
    default void visit(IntPairPacket2 packet) {
        this.handleRemoveEntityEffect(packet);
    }

    void handlePlayerListItem(PlayerListItemPacket packet);

    @Override
    default void visit(PlayerListItemPacket packet) {
        this.handlePlayerListItem(packet);
    }

    /**
     * Shares its name with PacketListener2.handleKeepAlive, but takes IntPacket rather than
     * CounterPacket, so the two stay separate overloads.
     */
    void handleKeepAlive(IntPacket packet);

    @Override
    default void visit(IntPacket packet) {
        this.handleKeepAlive(packet);
    }

    /**
     * Takes Body, while PacketListener2.handlePlayerAbilities takes AbilitiesPacket; they are
     * overloads, not one method.
     */
    void handlePlayerAbilities(Body packet);

    @Override
    default void visit(Body packet) {
        this.handlePlayerAbilities(packet);
    }

    /**
     * Takes StringArrayPacket, while PacketListener2's handleTabComplete takes PacketWithData.
     */
    void handleTabComplete(StringArrayPacket packet);

    @Override
    default void visit(StringArrayPacket packet) {
        this.handleTabComplete(packet);
    }

    void handleSoundEffect(BlockPosPacket packet);

    @Override
    default void visit(BlockPosPacket packet) {
        this.handleSoundEffect(packet);
    }

    void handleResourcePack(CustomPayloadPacket packet);

    @Override
    default void visit(CustomPayloadPacket packet) {
        this.handleResourcePack(packet);
    }

    void handleEntityNbt(EntityNbtPacket packet);

    @Override
    default void visit(EntityNbtPacket packet) {
        this.handleEntityNbt(packet);
    }

    void handleCustomPayload(ResourceKey packet);

    @Override
    default void visit(ResourceKey packet) {
        this.handleCustomPayload(packet);
    }

    void handleScoreboardObjective(ConnectionInfoPacket packet);

    @Override
    default void visit(ConnectionInfoPacket packet) {
        this.handleScoreboardObjective(packet);
    }

    void handleUpdateScore(UpdateScorePacket packet);

    @Override
    default void visit(UpdateScorePacket packet) {
        this.handleUpdateScore(packet);
    }

    void handleDisplayScoreboard(NamedSlotPacket packet);

    @Override
    default void visit(NamedSlotPacket packet) {
        this.handleDisplayScoreboard(packet);
    }

    void handleTeams(TeamsPacket packet);

    @Override
    default void visit(TeamsPacket packet) {
        this.handleTeams(packet);
    }

    void handleParticles(ParticleSettings packet);

    @Override
    default void visit(ParticleSettings packet) {
        this.handleParticles(packet);
    }

    void handleEntityProperties(PacketEntries packet);

    @Override
    default void visit(PacketEntries packet) {
        this.handleEntityProperties(packet);
    }

    /**
     * Visits for the handlers declared above without one; they route just like the others and are
     * only placed apart.
     */
    @Override
    default void visit(CollectItemPacket packet) {
        this.handleCollectItem(packet);
    }

    @Override
    default void visit(DifficultyPacket packet) {
        this.handleServerDifficulty(packet);
    }

    @Override
    default void visit(ListHeaderPacket packet) {
        this.handlePlayerListHeaderFooter(packet);
    }

    @Override
    default void visit(TimeUpdatePacket packet) {
        this.handleTimeUpdate(packet);
    }

    @Override
    default void visit(UpdateSignPacket packet) {
        this.handleUpdateSign(packet);
    }

    @Override
    default void visit(UpdateTileEntityPacket packet) {
        this.handleUpdateTileEntity(packet);
    }

    /**
     * handleCamera accepts this CameraPacket as a SyncPacket2. This more specific overload is what
     * sends a CameraPacket to handleCamera rather than to handleEntityMovement.
     */
    @Override
    default void visit(CameraPacket packet) {
        this.handleCamera(packet);
    }

    /**
     * The empty visits from here on drop their packet without a word. An implementer that needs
     * one of these packets must override its visit directly, since no handle method exists for it.
     */
    @Override
    default void visit(BlockEventPacket packet) {
    }

    @Override
    default void visit(WorldInfo packet) {
    }

    @Override
    default void visit(CompoundPacket packet) {
    }

    @Override
    default void visit(IntPairPacket3 packet) {
    }

    @Override
    default void visit(SinglePacket packet) {
    }

    @Override
    default void visit(PacketPair packet) {
    }

    @Override
    default void visit(ScoreboardPacket packet) {
    }

    @Override
    default void visit(SpawnPacket packet) {
    }

    @Override
    default void visit(SoundPacket packet) {
    }

    @Override
    default void visit(ParticleEffectPacket packet) {
    }

    @Override
    default void visit(ChunkUnloadPacket packet) {
    }

    @Override
    default void visit(TexturePacket packet) {
    }

    @Override
    default void visit(ActionRecord packet) {
    }

    @Override
    default void visit(RecipePacket packet) {
    }
}
