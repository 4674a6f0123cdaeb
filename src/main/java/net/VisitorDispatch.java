/*
 * Static adapters that each pass one packet object to PacketVisitor.visit and return nothing. Java
 * picks the visit overload at compile time from each method's declared parameter type. A subtype
 * instance passed in therefore still reaches the overload for the declared type, and methods that
 * share a parameter type reach the same overload whatever their names. The names field is separate
 * state with its own accessors and is not touched by any visit call.
 */
package net;

public class VisitorDispatch {

    /**
     * Static array read and written only through getNames and setNames within this class.
     */
    private static String[] names;

    /**
     * No method here adds a check, so any exception thrown by visit reaches the caller directly.
     */
    public static void acceptHolder(PacketVisitor visitor, Holder packet) {
        visitor.visit(packet);
    }

    public static void acceptBlockChangePacket(PacketVisitor visitor, BlockChangePacket packet) {
        visitor.visit(packet);
    }

    public static void acceptParcelData(PacketVisitor visitor, ParcelData packet) {
        visitor.visit(packet);
    }

    public static void acceptStateDataPacket(PacketVisitor visitor, StateDataPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptEntityMetaPacket(PacketVisitor visitor, EntityMetadataPacket packet) {
        visitor.visit(packet);
    }

    /**
     * Shares its StringArrayPacket parameter, and so its visit overload, with
     * acceptTabCompletePacket.
     */
    public static void acceptStringArrayPacket(PacketVisitor visitor, StringArrayPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptSyncPacket2(PacketVisitor visitor, SyncPacket2 packet) {
        visitor.visit(packet);
    }

    public static void acceptCustomPayloadPacket(PacketVisitor visitor, CustomPayloadPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptNavigator(PacketVisitor visitor, Navigator packet) {
        visitor.visit(packet);
    }

    /**
     * Shares its PointCloud parameter, and so its visit overload, with acceptExplosionPacket.
     */
    public static void acceptPointCloud(PacketVisitor visitor, PointCloud packet) {
        visitor.visit(packet);
    }

    public static void acceptIntPairPacket(PacketVisitor visitor, IntPairPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptConnectionInfoPacket(PacketVisitor visitor, ConnectionInfoPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptCompoundPacket(PacketVisitor visitor, CompoundPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptSoundPacket(PacketVisitor visitor, SoundPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptSpawnPacket(PacketVisitor visitor, SpawnPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptTitlePacket(PacketVisitor visitor, TitlePacket packet) {
        visitor.visit(packet);
    }

    /**
     * Shares its ItemStackData parameter, and so its visit overload, with
     * acceptEntityEffectPacket.
     */
    public static void acceptItemStackData(PacketVisitor visitor, ItemStackData packet) {
        visitor.visit(packet);
    }

    public static void acceptIntPairPacket2(PacketVisitor visitor, IntPairPacket2 packet) {
        visitor.visit(packet);
    }

    public static void acceptScoreboardPacket(PacketVisitor visitor, ScoreboardPacket packet) {
        visitor.visit(packet);
    }

    /**
     * Takes a StateHolder, so it calls the very same visit overload as acceptStateHolder, and the
     * visitor cannot tell the two callers apart.
     */
    public static void acceptChatPacket(PacketVisitor visitor, StateHolder packet) {
        visitor.visit(packet);
    }

    public static void acceptParticleSettings(PacketVisitor visitor, ParticleSettings packet) {
        visitor.visit(packet);
    }

    /**
     * Shares its BlockPosPacket parameter, and so its visit overload, with
     * acceptSoundEffectPacket.
     */
    public static void acceptBlockPosPacket(PacketVisitor visitor, BlockPosPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptParticleEffectPacket(PacketVisitor visitor, ParticleEffectPacket packet) {
        visitor.visit(packet);
    }

    /**
     * One of three methods taking ChunkDataPacket, along with acceptChunkPacket and
     * handleChunkData, and all three reach one visit overload.
     */
    public static void acceptChunkDataPacket(PacketVisitor visitor, ChunkDataPacket packet) {
        visitor.visit(packet);
    }

    /**
     * Shares its IntPacket2 parameter, and so its visit overload, with acceptCloseWindowPacket.
     */
    public static void acceptIntPacket2(PacketVisitor visitor, IntPacket2 packet) {
        visitor.visit(packet);
    }

    /**
     * Takes an IntPacket, so it reaches the same visit overload as acceptIntPacket.
     */
    public static void acceptKeepAlivePacket(PacketVisitor visitor, IntPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptIntMapPacket(PacketVisitor visitor, IntMapPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptTimePacket(PacketVisitor visitor, TimeUpdatePacket packet) {
        visitor.visit(packet);
    }

    public static void acceptChunkUnloadPacket(PacketVisitor visitor, ChunkUnloadPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptBlockActionPacket(PacketVisitor visitor, BlockActionPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptWindowPacket(PacketVisitor visitor, OpenWindowPacket packet) {
        visitor.visit(packet);
    }

    /**
     * Takes an ItemStackData, not a type of its own, so it reaches the same overload as
     * acceptItemStackData.
     */
    public static void acceptEntityEffectPacket(PacketVisitor visitor, ItemStackData packet) {
        visitor.visit(packet);
    }

    public static void acceptBody(PacketVisitor visitor, Body packet) {
        visitor.visit(packet);
    }

    public static void acceptBlockRegionPacket(PacketVisitor visitor, BlockRegionPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptIntPairPacket3(PacketVisitor visitor, IntPairPacket3 packet) {
        visitor.visit(packet);
    }

    public static void acceptIdPacket(PacketVisitor visitor, IdPacket packet) {
        visitor.visit(packet);
    }

    /**
     * Takes an IntPacket2, so it reaches the same visit overload as acceptIntPacket2.
     */
    public static void acceptCloseWindowPacket(PacketVisitor visitor, IntPacket2 packet) {
        visitor.visit(packet);
    }

    public static void acceptPacketPair(PacketVisitor visitor, PacketPair packet) {
        visitor.visit(packet);
    }

    public static void acceptWorldInfo(PacketVisitor visitor, WorldInfo packet) {
        visitor.visit(packet);
    }

    public static void acceptEntityPositionPacket(PacketVisitor visitor, EntityPositionPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptIndexPair(PacketVisitor visitor, IndexPair packet) {
        visitor.visit(packet);
    }

    public static void acceptTexturePacket(PacketVisitor visitor, TexturePacket packet) {
        visitor.visit(packet);
    }

    public static void acceptResourceKey(PacketVisitor visitor, ResourceKey packet) {
        visitor.visit(packet);
    }

    public static void acceptVelocityPacket(PacketVisitor visitor, VelocityPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptSinglePacket(PacketVisitor visitor, SinglePacket packet) {
        visitor.visit(packet);
    }

    public static void acceptProfileDataPacket(PacketVisitor visitor, ProfileDataPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptPacketEntries(PacketVisitor visitor, PacketEntries packet) {
        visitor.visit(packet);
    }

    public static void acceptPayloadMessage(PacketVisitor visitor, PayloadMessage packet) {
        visitor.visit(packet);
    }

    /**
     * Takes the same StateHolder type as acceptChatPacket, so any change to how StateHolder is
     * visited affects both.
     */
    public static void acceptStateHolder(PacketVisitor visitor, StateHolder packet) {
        visitor.visit(packet);
    }

    public static void acceptBlockEntityDataPacket(PacketVisitor visitor, BlockEntityDataPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptNamedSlotPacket(PacketVisitor visitor, NamedSlotPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptEntityPositionPacket2(PacketVisitor visitor, EntityPositionPacket2 packet) {
        visitor.visit(packet);
    }

    /**
     * Takes a StatePacket, so it reaches the same visit overload as acceptStatePacket.
     */
    public static void acceptHealthPacket(PacketVisitor visitor, StatePacket packet) {
        visitor.visit(packet);
    }

    public static void acceptPositionPacket(PacketVisitor visitor, PositionPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptExperiencePacket(PacketVisitor visitor, ExperiencePacket packet) {
        visitor.visit(packet);
    }

    public static void acceptDataPacket(PacketVisitor visitor, DataPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptStateData(PacketVisitor visitor, StateData packet) {
        visitor.visit(packet);
    }

    public static void acceptIntShortPacket(PacketVisitor visitor, IntShortPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptSyncPacket(PacketVisitor visitor, SyncPacket packet) {
        visitor.visit(packet);
    }

    /**
     * Same ChunkDataPacket overload as acceptChunkDataPacket and handleChunkData.
     */
    public static void acceptChunkPacket(PacketVisitor visitor, ChunkDataPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptSpawnEntityPacket(PacketVisitor visitor, SpawnEntityPacket packet) {
        visitor.visit(packet);
    }

    /**
     * Takes a PointCloud, so it reaches the same visit overload as acceptPointCloud.
     */
    public static void acceptExplosionPacket(PacketVisitor visitor, PointCloud packet) {
        visitor.visit(packet);
    }

    public static void acceptStatePacket(PacketVisitor visitor, StatePacket packet) {
        visitor.visit(packet);
    }

    public static void acceptIntPositionPacket(PacketVisitor visitor, IntPositionPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptIntPacket(PacketVisitor visitor, IntPacket packet) {
        visitor.visit(packet);
    }

    /**
     * Shares its ContainerSlotPacket parameter, and so its visit overload, with
     * acceptContainerSlot.
     */
    public static void acceptContainerSlotPacket(PacketVisitor visitor, ContainerSlotPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptPlayerPositionRotation(PacketVisitor visitor, PlayerPositionRotation packet) {
        visitor.visit(packet);
    }

    /**
     * Takes a StringArrayPacket, so it reaches the same visit overload as acceptStringArrayPacket.
     */
    public static void acceptTabCompletePacket(PacketVisitor visitor, StringArrayPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptActionRecord(PacketVisitor visitor, ActionRecord packet) {
        visitor.visit(packet);
    }

    /**
     * Takes a BlockPosPacket, so it reaches the same visit overload as acceptBlockPosPacket.
     */
    public static void acceptSoundEffectPacket(PacketVisitor visitor, BlockPosPacket packet) {
        visitor.visit(packet);
    }

    public static void acceptEntityStatePacket(PacketVisitor visitor, EntityStatePacket packet) {
        visitor.visit(packet);
    }

    public static void acceptRecipePacket(PacketVisitor visitor, RecipePacket packet) {
        visitor.visit(packet);
    }

    /**
     * Same ContainerSlotPacket overload as acceptContainerSlotPacket.
     */
    public static void acceptContainerSlot(PacketVisitor visitor, ContainerSlotPacket packet) {
        visitor.visit(packet);
    }

    /**
     * Same ChunkDataPacket overload as acceptChunkDataPacket and acceptChunkPacket.
     */
    public static void handleChunkData(PacketVisitor visitor, ChunkDataPacket packet) {
        visitor.visit(packet);
    }

    /**
     * Stores the caller's array reference as is, so later writes into that array show through
     * getNames.
     */
    public static void setNames(String[] newNames) {
        names = newNames;
    }

    public static String[] getNames() {
        return names;
    }

    static {
        if(getNames() != null) {
            setNames(new String[1]);
        }
    }
}
