/*
 * Keeps one entity in sync with the server players that can see it. It chooses which players track
 * the entity, sends each new watcher a burst of spawn and state packets, and on later ticks sends
 * only changes in position, rotation, velocity, head yaw, riding and metadata that pass small
 * thresholds. The owner calls tick once per server tick with the candidate player list. tick
 * rescans that list through addTrackingPlayers when the entity has moved far enough, then compares
 * the entity's current state with the last values sent, which are held in the encoded and
 * lastMotion fields. The trackingPlayers set is the shared state: sendToTrackingPlayers,
 * sendPacket and sendDestroyPackets read it, while addTrackingPlayer, removeTrackingPlayer and
 * stopTracking change it and call EntityBridge.clearPotionEffect for players that leave it. Log
 * and exception texts come from a two-entry string table that the static initializer unpacks and
 * decodeString decodes on demand.
 */
package net;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.Logger;

/**
 * Entries compare and hash by the tracked entity's id, so a hash set of entries holds at most one
 * entry per entity id.
 */
public class TrackerEntry {
    /**
     * Assigned at the end of the static initializer, after the string table is built. It is read
     * only by createSpawnPacket, when the entity is already dead.
     */
    private static final Logger LOGGER;
    /**
     * equals and hashCode read this entity's id, so the field should keep pointing at the same
     * entity while the entry sits in a hashed collection.
     */
    public Entity4 trackedEntity;
    /**
     * Half-width, in blocks, of the square around the last sent X/Z in which isInRange accepts a
     * player. With 64, a player passes only when both dx and dz lie in [-64, 64].
     */
    public int trackingRange;
    /**
     * Must be non-zero: tick takes tickCounter % updateInterval, and integer modulo by zero throws
     * ArithmeticException. With 3, movement is checked on ticks 0, 3, 6 and so on, plus any tick
     * that the gating condition in tick lets through.
     */
    public int updateInterval;
    // Last sent position (fixed point, times 32) and rotation (256 steps per turn).
    public int encodedX;
    public int encodedY;
    public int encodedZ;
    public int encodedYaw;
    public int encodedPitch;
    /**
     * Head yaw in the same 256-steps-per-turn units. It is compared on its own, so a head turn can
     * be sent without a body rotation.
     */
    public int encodedHeadYaw;
    /**
     * Velocity last sent by tick in a VelocityPacket, or the velocity at the moment the most
     * recent watcher was added. tick compares the entity's current motion against these three
     * values.
     */
    public double lastMotionX;
    public double lastMotionY;
    public double lastMotionZ;
    /**
     * Number of finished tick calls since construction. It is incremented at the end of every tick
     * and drives the modulo schedules: every 10 ticks for paintings, every 60 ticks for forced
     * resends, and every updateInterval ticks for movement checks.
     */
    public int tickCounter;
    /**
     * Entity position at the last rescan of the player list. tick rescans once the entity has
     * moved more than 16 away from it.
     */
    private double lastPosX;
    private double lastPosY;
    private double lastPosZ;
    /**
     * False until the first tick, so that the first tick always rescans the player list.
     */
    private boolean hasLastPos;
    /**
     * When true, tick sends velocity changes to watchers, and addTrackingPlayer sends the starting
     * velocity to a new watcher unless its spawn packet is a SpawnEntityPacket.
     */
    private final boolean sendVelocity;
    /**
     * Counts non-riding movement updates since the last full position packet. Past 400 it forces
     * another full packet.
     */
    private int ticksSinceTeleport;
    /**
     * The ridingEntity value that watchers were last told about. When it differs from the current
     * value, tick sends a new IndexPair.
     */
    private Entity4 lastRidden;
    /**
     * Set after each riding update and cleared after the next non-riding one. That non-riding
     * update is therefore forced onto a full position packet.
     */
    private boolean teleported;
    /**
     * The onGround value as of the last full position packet (or construction). Any change in
     * onGround forces a full packet.
     */
    private boolean lastOnGround;
    /**
     * True only during the tick that rescanned the player list. It is reset at the start of every
     * tick.
     */
    public boolean positionUpdated;
    /**
     * Players currently sent this entity's updates. The entity itself is never added, because
     * addTrackingPlayer returns early for it.
     */
    public Set<ServerPlayer> trackingPlayers;
    /**
     * Entries unpacked by the static initializer. decodeString reads them by slot.
     */
    private static final String[] stringTable;
    /**
     * Decoded strings by slot, filled lazily. It has the same size as stringTable.
     */
    private static final String[] stringCache;

    /**
     * Seeds the last-sent values from the entity's current state, so the first movement update
     * measures deltas from construction time. No packet is sent and no player is tracked yet.
     */
    public TrackerEntry(final Entity4 trackedEntity, final int trackingRange, final int updateInterval, final boolean sendVelocity) {
        this.trackingPlayers = SetFactory.newHashSet();
        this.trackedEntity = trackedEntity;
        this.trackingRange = trackingRange;
        this.updateInterval = updateInterval;
        this.sendVelocity = sendVelocity;
        // Fixed point with 1/32-block steps, rounded down. A posX of 10.3 gives floor(329.6) =
        // 329, and -0.5 gives -16.
        this.encodedX = MathHelper3.floorDouble(trackedEntity.posX * 32.0);
        this.encodedY = MathHelper3.floorDouble(trackedEntity.posY * 32.0);
        this.encodedZ = MathHelper3.floorDouble(trackedEntity.posZ * 32.0);
        // Degrees map to 256 steps per turn, rounded down. A yaw of 90 gives 64, and -90 gives
        // -64.
        this.encodedYaw = MathHelper3.floorFloat(trackedEntity.rotationYaw * 256.0f / 360.0f);
        this.encodedPitch = MathHelper3.floorFloat(trackedEntity.rotationPitch * 256.0f / 360.0f);
        this.encodedHeadYaw = MathHelper3.floorFloat(EntityUtil.getYaw(trackedEntity) * 256.0f / 360.0f);
        this.lastOnGround = trackedEntity.onGround;
    }

    /**
     * Only entity ids are compared, so two entries for different entity objects that share an id
     * are equal. The catch rethrows the same exception unchanged, because unwrap returns its
     * argument.
     */
    @Override
    public boolean equals(final Object o) {
        try {
            if (o instanceof TrackerEntry) {
                return EntityUtil.getEntityId(((TrackerEntry)o).trackedEntity) == EntityUtil.getEntityId(this.trackedEntity);
            }
            return false;
        }
        catch (IllegalArgumentException ex) {
            throw unwrap(ex);
        }
    }

    @Override
    public int hashCode() {
        return EntityUtil.getEntityId(this.trackedEntity);
    }

    /**
     * The order matters. The player rescan runs first, so players added this tick have already
     * received the spawn burst before the riding, metadata and movement packets that follow. The
     * movement block runs only on update ticks; the velocityChanged check at the end runs on every
     * tick.
     */
    public void tick(final List<PlayerEntity> list) {
        try {
            // Cleared on every call, so the flag reflects only this tick.
            this.positionUpdated = false;
            // Rescans on the first tick, and afterwards whenever getDistanceTo from the stored
            // scan position exceeds 16. A slowly moving entity therefore picks up new nearby
            // players only in steps.
            if (!this.hasLastPos || EntityUtil.getDistanceTo(this.trackedEntity, this.lastPosX, this.lastPosY, this.lastPosZ) > 16.0) {
                this.lastPosX = this.trackedEntity.posX;
                this.lastPosY = this.trackedEntity.posY;
                this.lastPosZ = this.trackedEntity.posZ;
                this.hasLastPos = true;
                this.positionUpdated = true;
                // Each candidate goes through addTrackingPlayer. That call also drops players who
                // are tracked but now out of range.
                this.addTrackingPlayers(list);
            }
            // Fires when the mount changes (including dismount to null) and, while riding, every
            // 60th tick including tick 0. The repeat gives watchers a fresh copy of the riding
            // link.
            if (this.lastRidden != this.trackedEntity.ridingEntity || (this.trackedEntity.ridingEntity != null && this.tickCounter % 60 == 0)) {
                this.lastRidden = this.trackedEntity.ridingEntity;
                this.sendToTrackingPlayers(new IndexPair(0, this.trackedEntity, this.trackedEntity.ridingEntity));
            }
            // Paintings get a metadata send every 10 ticks, in addition to any sent by the
            // movement block.
            if (this.trackedEntity instanceof Painting && this.tickCounter % 10 == 0) {
                this.sendMetadata();
            }
            // The movement block is skipped only when all three hold: the tick is not a multiple
            // of updateInterval, positionChanged is false, and DataWatcherUtil.isEmpty returns
            // true for the entity's data. If any one of them fails, the update runs on this tick.
            if (this.tickCounter % this.updateInterval != 0 && !this.trackedEntity.positionChanged && !DataWatcherUtil.isEmpty(EntityUtil.getAbilities(this.trackedEntity))) {}
            else {
                // A free entity sends position deltas. A riding entity takes the else branch,
                // which sends rotation only.
                if (this.trackedEntity.ridingEntity == null) {
                    // Counted before the packet choice, so the check ticksSinceTeleport > 400 sees
                    // this update too.
                    ++this.ticksSinceTeleport;
                    final int newX = MathHelper3.floorDouble(this.trackedEntity.posX * 32.0);
                    final int newY = MathHelper3.floorDouble(this.trackedEntity.posY * 32.0);
                    final int newZ = MathHelper3.floorDouble(this.trackedEntity.posZ * 32.0);
                    final int newYaw = MathHelper3.floorFloat(this.trackedEntity.rotationYaw * 256.0f / 360.0f);
                    final int newPitch = MathHelper3.floorFloat(this.trackedEntity.rotationPitch * 256.0f / 360.0f);
                    // Deltas are measured against the last sent values, not the previous tick.
                    // Small moves therefore add up until one crosses the threshold.
                    final int deltaX = newX - this.encodedX;
                    final int deltaY = newY - this.encodedY;
                    final int deltaZ = newZ - this.encodedZ;
                    BufferSerializer packet = null;
                    // A threshold of 4 units is 1/8 block. For example, X going 329 to 332 gives a
                    // delta of 3 and does not count as moved; a later 334 gives 5 against the
                    // unchanged 329 and does. Every 60th tick counts as moved regardless of
                    // distance.
                    final boolean moved = MathUtil2.absInt(deltaX) >= 4 || MathUtil2.absInt(deltaY) >= 4 || MathUtil2.absInt(deltaZ) >= 4 || this.tickCounter % 60 == 0;
                    // 4 steps is 4 × 360 / 256 = 5.625 degrees on either axis.
                    final boolean rotated = MathUtil2.absInt(newYaw - this.encodedYaw) >= 4 || MathUtil2.absInt(newPitch - this.encodedPitch) >= 4;
                    // On tick 0 only arrows get a movement packet. For other entities, moved is
                    // still true on tick 0 (0 % 60 == 0), so the stored position is refreshed
                    // below without anything being sent.
                    if (this.tickCounter > 0 || this.trackedEntity instanceof Arrow) {
                        // A full position packet is needed when the delta does not fit in a byte.
                        if (deltaX < -128 || deltaX >= 128 || deltaY < -128 || deltaY >= 128 || deltaZ < -128 || deltaZ >= 128 || this.ticksSinceTeleport > 400 || this.teleported || this.lastOnGround != this.trackedEntity.onGround) {
                            // The other triggers for a full packet are: more than 400 updates
                            // since the last one, an update right after riding, or a change in
                            // onGround. The stored onGround and the counter are reset only on this
                            // path.
                            this.lastOnGround = this.trackedEntity.onGround;
                            this.ticksSinceTeleport = 0;
                            // Rotation is sent as the low 8 bits, so a step count of 200 is cast
                            // to -56 and -64 stays -64. Both match what a 256-step turn carries.
                            packet = new PlayerPositionRotation(EntityUtil.getEntityId(this.trackedEntity), newX, newY, newZ, (byte)newYaw, (byte)newPitch, this.trackedEntity.onGround);
                        }
                        else if ((!moved || !rotated) && !(this.trackedEntity instanceof Arrow)) {
                            if (moved) {
                                // The byte casts cannot lose data here, because any delta outside
                                // [-128, 127] already took the full-packet branch.
                                packet = new RelativePositionPacket(EntityUtil.getEntityId(this.trackedEntity), (byte)deltaX, (byte)deltaY, (byte)deltaZ, this.trackedEntity.onGround);
                            }
                            else if (rotated) {
                                packet = new RotationPacket(EntityUtil.getEntityId(this.trackedEntity), (byte)newYaw, (byte)newPitch, this.trackedEntity.onGround);
                            }
                        }
                        else {
                            // Reached when both moved and rotated are true, or for an arrow
                            // whenever no full packet was needed, even if the arrow neither moved
                            // nor rotated.
                            packet = new RelativeMovePacket(EntityUtil.getEntityId(this.trackedEntity), (byte)deltaX, (byte)deltaY, (byte)deltaZ, (byte)newYaw, (byte)newPitch, this.trackedEntity.onGround);
                        }
                    }
                    if (this.sendVelocity) {
                        final double velocityDeltaX = this.trackedEntity.motionX - this.lastMotionX;
                        final double velocityDeltaY = this.trackedEntity.motionY - this.lastMotionY;
                        final double velocityDeltaZ = this.trackedEntity.motionZ - this.lastMotionZ;
                        // The comparison below uses the square of this, 0.02 × 0.02 = 4.0E-4, so
                        // no square root is needed.
                        final double velocityThreshold = 0.02;
                        final double velocityDeltaSquared = velocityDeltaX * velocityDeltaX + velocityDeltaY * velocityDeltaY + velocityDeltaZ * velocityDeltaZ;
                        // A change of (0.015, 0.015, 0) gives 0.00045 and is sent, while (0.01,
                        // 0.01, 0) gives 0.0002 and is not. The second clause still sends any
                        // non-zero change that ends at exact rest, so watchers learn the motion is
                        // zero.
                        if (velocityDeltaSquared > 4.0E-4 || (velocityDeltaSquared > 0.0 && this.trackedEntity.motionX == 0.0 && this.trackedEntity.motionY == 0.0 && this.trackedEntity.motionZ == 0.0)) {
                            this.lastMotionX = this.trackedEntity.motionX;
                            this.lastMotionY = this.trackedEntity.motionY;
                            this.lastMotionZ = this.trackedEntity.motionZ;
                            this.sendToTrackingPlayers(new VelocityPacket(EntityUtil.getEntityId(this.trackedEntity), this.lastMotionX, this.lastMotionY, this.lastMotionZ));
                        }
                    }
                    if (packet != null) {
                        // The velocity packet goes out before the movement packet, and metadata
                        // follows both.
                        this.sendToTrackingPlayers(packet);
                    }
                    this.sendMetadata();
                    // The stored position moves only when the threshold was crossed. Unsent
                    // sub-threshold motion stays in the delta for the next update.
                    if (moved) {
                        this.encodedX = newX;
                        this.encodedY = newY;
                        this.encodedZ = newZ;
                    }
                    if (rotated) {
                        this.encodedYaw = newYaw;
                        this.encodedPitch = newPitch;
                    }
                    // A non-riding update consumes the flag set by the riding branch.
                    this.teleported = false;
                }
                else {
                    // While riding, only rotation is sent. The mount's own movement carries this
                    // entity's position.
                    final int yaw = MathHelper3.floorFloat(this.trackedEntity.rotationYaw * 256.0f / 360.0f);
                    final int pitch = MathHelper3.floorFloat(this.trackedEntity.rotationPitch * 256.0f / 360.0f);
                    final boolean rotated = MathUtil2.absInt(yaw - this.encodedYaw) >= 4 || MathUtil2.absInt(pitch - this.encodedPitch) >= 4;
                    if (rotated) {
                        this.sendToTrackingPlayers(new RotationPacket(EntityUtil.getEntityId(this.trackedEntity), (byte)yaw, (byte)pitch, this.trackedEntity.onGround));
                        this.encodedYaw = yaw;
                        this.encodedPitch = pitch;
                    }
                    // Keeps the stored position equal to the entity's current position without
                    // sending it. After a dismount, deltas therefore start from where the entity
                    // left the mount.
                    this.encodedX = MathHelper3.floorDouble(this.trackedEntity.posX * 32.0);
                    this.encodedY = MathHelper3.floorDouble(this.trackedEntity.posY * 32.0);
                    this.encodedZ = MathHelper3.floorDouble(this.trackedEntity.posZ * 32.0);
                    this.sendMetadata();
                    // Forces a full position packet on the first non-riding update after this one.
                    this.teleported = true;
                }
                final int headYaw = MathHelper3.floorFloat(EntityUtil.getYaw(this.trackedEntity) * 256.0f / 360.0f);
                // Uses the same 4-step threshold as the body. The stored head yaw changes only
                // when a packet is sent.
                if (MathUtil2.absInt(headYaw - this.encodedHeadYaw) >= 4) {
                    this.sendToTrackingPlayers(new IdPacket(this.trackedEntity, (byte)headYaw));
                    this.encodedHeadYaw = headYaw;
                }
                // Clears the flag that the gating condition reads, so a moved entity triggers only
                // one off-schedule update.
                this.trackedEntity.positionChanged = false;
            }
            // Incremented even on ticks without an update, so the modulo schedules count real
            // ticks.
            ++this.tickCounter;
            // Checked on every tick, outside the update gating. It goes through sendPacket, so a
            // tracked player also receives its own velocity. The flag is cleared after sending.
            if (this.trackedEntity.velocityChanged) {
                this.sendPacket(new VelocityPacket(this.trackedEntity));
                this.trackedEntity.velocityChanged = false;
            }
        }
        catch (IllegalArgumentException ex) {
            throw unwrap(ex);
        }
    }

    /**
     * Sends an EntityMetadataPacket with its last argument false when DataWatcherUtil.isEmpty
     * returns true for the entity's data. Living creatures also get a PacketEntries built from the
     * key set of their attribute container. Both go through sendPacket, so a tracked player
     * receives its own updates.
     */
    private void sendMetadata() {
        final Box dataWatcher = EntityUtil.getAbilities(this.trackedEntity);
        if (DataWatcherUtil.isEmpty(dataWatcher)) {
            this.sendPacket(new EntityMetadataPacket(EntityUtil.getEntityId(this.trackedEntity), dataWatcher, false));
        }
        if (this.trackedEntity instanceof LivingCreature) {
            final Set set = EntityAccessors4.getKeys((AttributeContainer)ItemUtil3.getAttributeContainer((LivingCreature)this.trackedEntity));
            if (!SetOps.isEmpty(set)) {
                this.sendPacket(new PacketEntries(EntityUtil.getEntityId(this.trackedEntity), set));
            }
            // The set is cleared after the send, including when it was already empty.
            SetOps.clear(set);
        }
    }

    /**
     * Sends to watchers only. The entity itself is never in the set, so a tracked player does not
     * receive these packets here.
     */
    public void sendToTrackingPlayers(final BufferSerializer packet) {
        final Iterator<ServerPlayer> iterator = SetOps.iterator(this.trackingPlayers);
        while (IteratorUtil.hasNext(iterator)) {
            final ServerPlayer player = (ServerPlayer)IteratorUtil.next(iterator);
            TessellatorDrawHelper.drawComponent(player.connection, packet);
        }
    }

    /**
     * Sends to every watcher and, when the tracked entity is a ServerPlayer, to that player's own
     * connection as well.
     */
    public void sendPacket(final BufferSerializer packet) {
        try {
            this.sendToTrackingPlayers(packet);
            if (this.trackedEntity instanceof ServerPlayer) {
                TessellatorDrawHelper.drawComponent(((ServerPlayer)this.trackedEntity).connection, packet);
            }
        }
        catch (IllegalArgumentException ex) {
            throw unwrap(ex);
        }
    }

    /**
     * Calls EntityBridge.clearPotionEffect for each watcher with this entity. The set itself is
     * left unchanged.
     */
    public void sendDestroyPackets() {
        final Iterator<ServerPlayer> iterator = SetOps.iterator(this.trackingPlayers);
        while (IteratorUtil.hasNext(iterator)) {
            EntityBridge.clearPotionEffect((ServerPlayer)IteratorUtil.next(iterator), this.trackedEntity);
        }
    }

    /**
     * Does nothing for a player who is not tracking. Otherwise it calls clearPotionEffect before
     * removing the player; stopTracking does the same two steps in the opposite order.
     */
    public void removeTrackingPlayer(final ServerPlayer player) {
        try {
            if (SetOps.contains(this.trackingPlayers, player)) {
                EntityBridge.clearPotionEffect(player, this.trackedEntity);
                SetOps.remove(this.trackingPlayers, player);
            }
        }
        catch (IllegalArgumentException ex) {
            throw unwrap(ex);
        }
    }

    /**
     * Starts tracking a player who is in range, not yet tracking, and either watches the entity's
     * chunk or is covered by forceSpawn. Out-of-range players who are tracking are dropped. A
     * player already tracking and still in range is left alone, with no packets sent.
     */
    public void addTrackingPlayer(final ServerPlayer player) {
        try {
            // Compared by reference. An entity never tracks itself.
            if (player == this.trackedEntity) {
                return;
            }
            if (this.isInRange(player)) {
                if (!SetOps.contains(this.trackingPlayers, player) && (this.isVisibleTo(player) || this.trackedEntity.forceSpawn)) {
                    // The player joins the set before any packets are built. createSpawnPacket can
                    // throw IllegalArgumentException for an unhandled type, and the catch below
                    // rethrows it unchanged.
                    SetOps.add(this.trackingPlayers, player);
                    final BufferSerializer spawnPacket = this.createSpawnPacket();
                    TessellatorDrawHelper.drawComponent(player.connection, spawnPacket);
                    // This copy of the metadata uses true as its last argument, unlike the false
                    // used in sendMetadata, and is skipped when DataWatcherUtil.isLocked returns
                    // true.
                    if (!DataWatcherUtil.isLocked(EntityUtil.getAbilities(this.trackedEntity))) {
                        TessellatorDrawHelper.drawComponent(player.connection, new EntityMetadataPacket(EntityUtil.getEntityId(this.trackedEntity), EntityUtil.getAbilities(this.trackedEntity), true));
                    }
                    // The held-item NBT is sent only when getHeldItem returns non-null.
                    final NbtCompound heldItem = EntityUtil.getHeldItem(this.trackedEntity);
                    if (heldItem != null) {
                        TessellatorDrawHelper.drawComponent(player.connection, new EntityNbtPacket(EntityUtil.getEntityId(this.trackedEntity), heldItem));
                    }
                    if (this.trackedEntity instanceof LivingCreature) {
                        // Sends the container's values, which is all of its attributes, where
                        // sendMetadata sends only its key set.
                        final Collection collection = EntityAccessors4.getValues((AttributeContainer)ItemUtil3.getAttributeContainer((LivingCreature)this.trackedEntity));
                        if (!CollectionUtils2.isEmpty(collection)) {
                            TessellatorDrawHelper.drawComponent(player.connection, new PacketEntries(EntityUtil.getEntityId(this.trackedEntity), collection));
                        }
                    }
                    // This resets the velocity baseline for every watcher, not only this one. The
                    // next velocity packet from tick is therefore measured from the motion at this
                    // moment.
                    this.lastMotionX = this.trackedEntity.motionX;
                    this.lastMotionY = this.trackedEntity.motionY;
                    this.lastMotionZ = this.trackedEntity.motionZ;
                    // Skipped when the spawn packet is a SpawnEntityPacket, so those spawns get no
                    // separate velocity packet here.
                    if (this.sendVelocity && !(spawnPacket instanceof SpawnEntityPacket)) {
                        TessellatorDrawHelper.drawComponent(player.connection, new VelocityPacket(EntityUtil.getEntityId(this.trackedEntity), this.trackedEntity.motionX, this.trackedEntity.motionY, this.trackedEntity.motionZ));
                    }
                    // Index 0 links the entity to its mount, the same pairing that tick sends when
                    // the mount changes.
                    if (this.trackedEntity.ridingEntity != null) {
                        TessellatorDrawHelper.drawComponent(player.connection, new IndexPair(0, this.trackedEntity, this.trackedEntity.ridingEntity));
                    }
                    // Index 1 links the entity to the one returned by
                    // EntityMotion.getAttachedEntity, sent only when that value is non-null.
                    if (this.trackedEntity instanceof Options && EntityMotion.getAttachedEntity((Options)this.trackedEntity) != null) {
                        TessellatorDrawHelper.drawComponent(player.connection, new IndexPair(1, this.trackedEntity, EntityMotion.getAttachedEntity((Options)this.trackedEntity)));
                    }
                    if (this.trackedEntity instanceof LivingCreature) {
                        // Slots 0 to 4 are sent; empty (null) slots are skipped.
                        for (int i = 0; i < 5; ++i) {
                            final ItemStack stack = ItemUtil3.getEquipmentInSlot((LivingCreature)this.trackedEntity, i);
                            if (stack != null) {
                                TessellatorDrawHelper.drawComponent(player.connection, new EntityEquipmentPacket(EntityUtil.getEntityId(this.trackedEntity), i, stack));
                            }
                        }
                    }
                    if (this.trackedEntity instanceof PlayerEntity) {
                        final PlayerEntity trackedPlayer = (PlayerEntity)this.trackedEntity;
                        // A sleeping tracked player also sends a UseBedPacket built from its
                        // current grid position.
                        if (MovementChecker.isSleeping(trackedPlayer)) {
                            TessellatorDrawHelper.drawComponent(player.connection, new UseBedPacket(trackedPlayer, new GridPosition(this.trackedEntity)));
                        }
                    }
                    if (this.trackedEntity instanceof LivingCreature) {
                        // One ItemStackData per EnchantmentInstance returned by getEffects, in
                        // that collection's iteration order.
                        final Iterator iterator = CollectionUtils2.iterator(ItemUtil3.getEffects((LivingCreature)this.trackedEntity));
                        while (IteratorUtil.hasNext(iterator)) {
                            final EnchantmentInstance instance = (EnchantmentInstance)IteratorUtil.next(iterator);
                            TessellatorDrawHelper.drawComponent(player.connection, new ItemStackData(EntityUtil.getEntityId(this.trackedEntity), instance));
                        }
                    }
                }
            }
            else if (SetOps.contains(this.trackingPlayers, player)) {
                SetOps.remove(this.trackingPlayers, player);
                EntityBridge.clearPotionEffect(player, this.trackedEntity);
            }
        }
        catch (IllegalArgumentException ex) {
            throw unwrap(ex);
        }
    }

    /**
     * Uses the last sent position, not the live one, and only X and Z count. The int division
     * truncates toward zero: encodedX 1000 gives 31 and -40 gives -1 (not -2). With range 64 and
     * encodedX 1000, a player at posX 95.0 has dx 64 and passes. EntityUtil.canSee must also pass.
     */
    public boolean isInRange(final ServerPlayer player) {
        final double dx = player.posX - this.encodedX / 32;
        final double dz = player.posZ - this.encodedZ / 32;
        return dx >= -this.trackingRange && dx <= this.trackingRange && dz >= -this.trackingRange && dz <= this.trackingRange && EntityUtil.canSee(this.trackedEntity, player);
    }

    /**
     * Asks the player manager of the player's server world whether this player is watching the
     * chunk that holds the entity.
     */
    private boolean isVisibleTo(final ServerPlayer player) {
        return ContainerAccess4.isPlayerWatchingChunk(WorldAccess.getPlayerManager(EntityBridge.getServerWorld(player)), player, this.trackedEntity.chunkCoordX, this.trackedEntity.chunkCoordZ);
    }

    /**
     * Each element is cast to ServerPlayer, so any other PlayerEntity in the list makes the cast
     * throw ClassCastException.
     */
    public void addTrackingPlayers(final List<PlayerEntity> list) {
        final Iterator<PlayerEntity> iterator = ListUtil2.iterator(list);
        while (IteratorUtil.hasNext(iterator)) {
            final ServerPlayer player = (ServerPlayer)IteratorUtil.next(iterator);
            this.addTrackingPlayer(player);
        }
    }

    /**
     * Picks the spawn packet by the entity's runtime type. The checks run top to bottom and the
     * first match wins, so a type that passes several checks gets the earliest branch. The second
     * SpawnObjectPacket argument is the code each branch passes; where there is a third, it
     * carries branch data such as a minecart type id, an owner id, potion damage or a block state
     * id.
     */
    private BufferSerializer createSpawnPacket() {
        if (this.trackedEntity.isDead) {
            // A dead entity only causes a log line. The packet is still built and returned.
            LoggerHelper.log(TrackerEntry.LOGGER, decodeString(2552, -30816));
        }
        if (this.trackedEntity instanceof ItemEntity) {
            return new SpawnObjectPacket(this.trackedEntity, 2, 1);
        }
        if (this.trackedEntity instanceof ServerPlayer) {
            return new SpawnPlayerPacket((PlayerEntity)this.trackedEntity);
        }
        if (this.trackedEntity instanceof AbstractMinecart) {
            final AbstractMinecart minecart = (AbstractMinecart)this.trackedEntity;
            return new SpawnObjectPacket(this.trackedEntity, 10, EnumLookup2.idOf(MinecartType.typeOf(minecart)));
        }
        if (this.trackedEntity instanceof Boat) {
            return new SpawnObjectPacket(this.trackedEntity, 1);
        }
        // Refreshes encodedHeadYaw from the current head yaw, so tick compares against the value
        // at spawn time. The cast needs the entity to also be a LivingCreature.
        if (this.trackedEntity instanceof Marker4) {
            this.encodedHeadYaw = MathHelper3.floorFloat(EntityUtil.getYaw(this.trackedEntity) * 256.0f / 360.0f);
            return new SpawnEntityPacket((LivingCreature)this.trackedEntity);
        }
        if (this.trackedEntity instanceof FishHook) {
            final PlayerEntity thrower = ((FishHook)this.trackedEntity).angler;
            // With no angler, the hook's own id is passed in place of the thrower id. The arrow
            // branch below does the same with its owner.
            return new SpawnObjectPacket(this.trackedEntity, 90, (thrower != null) ? EntityUtil.getEntityId(thrower) : EntityUtil.getEntityId(this.trackedEntity));
        }
        if (this.trackedEntity instanceof Arrow) {
            final Entity4 owner = ((Arrow)this.trackedEntity).shootingEntity;
            return new SpawnObjectPacket(this.trackedEntity, 60, (owner != null) ? EntityUtil.getEntityId(owner) : EntityUtil.getEntityId(this.trackedEntity));
        }
        if (this.trackedEntity instanceof Snowball) {
            return new SpawnObjectPacket(this.trackedEntity, 61);
        }
        if (this.trackedEntity instanceof PotionEntity) {
            return new SpawnObjectPacket(this.trackedEntity, 73, ((PotionEntity)this.trackedEntity).getPotionDamage());
        }
        if (this.trackedEntity instanceof ExpBottle) {
            return new SpawnObjectPacket(this.trackedEntity, 75);
        }
        if (this.trackedEntity instanceof EnderPearl) {
            return new SpawnObjectPacket(this.trackedEntity, 65);
        }
        if (this.trackedEntity instanceof EnderEye) {
            return new SpawnObjectPacket(this.trackedEntity, 72);
        }
        if (this.trackedEntity instanceof FireworkRocket) {
            return new SpawnObjectPacket(this.trackedEntity, 76);
        }
        // SecondaryProjectile is tested before WitherSkull, and either one replaces the default
        // code 63. The shooter id is taken from ItemUtil3.idOf, or is 0 when there is no shooter.
        if (this.trackedEntity instanceof Projectile) {
            final Projectile projectile = (Projectile)this.trackedEntity;
            SpawnObjectPacket packet = null;
            int type = 63;
            if (this.trackedEntity instanceof SecondaryProjectile) {
                type = 64;
            }
            else if (this.trackedEntity instanceof WitherSkull) {
                type = 66;
            }
            if (projectile.shooter != null) {
                packet = new SpawnObjectPacket(this.trackedEntity, type, ItemUtil3.idOf(((Projectile)this.trackedEntity).shooter));
            }
            else {
                packet = new SpawnObjectPacket(this.trackedEntity, type, 0);
            }
            // Acceleration is scaled by 8000 and truncated toward zero. An accelerationX of 0.1
            // gives 800, and -0.00012 gives 0.
            CounterAccess.setHeight(packet, (int)(projectile.accelerationX * 8000.0));
            CounterAccess.setWidth(packet, (int)(projectile.accelerationY * 8000.0));
            CounterAccess.setDepth(packet, (int)(projectile.accelerationZ * 8000.0));
            return packet;
        }
        if (this.trackedEntity instanceof Egg) {
            return new SpawnObjectPacket(this.trackedEntity, 62);
        }
        if (this.trackedEntity instanceof PrimedTnt) {
            return new SpawnObjectPacket(this.trackedEntity, 50);
        }
        if (this.trackedEntity instanceof EnderCrystal) {
            return new SpawnObjectPacket(this.trackedEntity, 51);
        }
        if (this.trackedEntity instanceof FallingEntity) {
            final FallingEntity stateHolder = (FallingEntity)this.trackedEntity;
            // Passes the falling block's state id, from Block.getStateId, as the extra data.
            return new SpawnObjectPacket(this.trackedEntity, 70, Block.getStateId(stateHolder.getBlockState()));
        }
        if (this.trackedEntity instanceof Actor) {
            return new SpawnObjectPacket(this.trackedEntity, 78);
        }
        if (this.trackedEntity instanceof ProfileEntity) {
            return new ProfileDataPacket((ProfileEntity)this.trackedEntity);
        }
        if (this.trackedEntity instanceof Painting) {
            final Painting painting = (Painting)this.trackedEntity;
            // Passes the meta value of the facing as extra data. The hanging block position is
            // then written into the packet in 1/32-block units.
            final SpawnObjectPacket paintingPacket = new SpawnObjectPacket(this.trackedEntity, 71, StackUtil2.getMeta(painting.facing));
            final GridPosition position = PaintingAccess.getHangingPosition(painting);
            // A block X of 5 becomes floorFloat(160) = 160. The int is widened to float before
            // flooring, so whole values pass through unchanged.
            CounterAccess.setScale(paintingPacket, MathHelper3.floorFloat(BlockPosUtil.getX(position) * 32));
            CounterAccess.setSeed(paintingPacket, MathHelper3.floorFloat(BlockPosUtil.getY(position) * 32));
            CounterAccess.setOffset(paintingPacket, MathHelper3.floorFloat(BlockPosUtil.getZ(position) * 32));
            return paintingPacket;
        }
        if (this.trackedEntity instanceof EntityHangingLantern) {
            final EntityHangingLantern lantern = (EntityHangingLantern)this.trackedEntity;
            // Mirrors the painting branch but with no facing argument. The hanging position is
            // again stored at ×32 through the same three setters.
            final SpawnObjectPacket lanternPacket = new SpawnObjectPacket(this.trackedEntity, 77);
            final GridPosition lanternPosition = LanternAccess.getHangingPosition(lantern);
            CounterAccess.setScale(lanternPacket, MathHelper3.floorFloat(BlockPosUtil.getX(lanternPosition) * 32));
            CounterAccess.setSeed(lanternPacket, MathHelper3.floorFloat(BlockPosUtil.getY(lanternPosition) * 32));
            CounterAccess.setOffset(lanternPacket, MathHelper3.floorFloat(BlockPosUtil.getZ(lanternPosition) * 32));
            return lanternPacket;
        }
        if (this.trackedEntity instanceof Stat) {
            return new EntityPositionPacket((Stat)this.trackedEntity);
        }
        // Any type not matched above throws IllegalArgumentException. Its message is a decoded
        // prefix followed by the entity's class.
        throw new IllegalArgumentException(StringBuilderHelper.appendString(StringBuilderHelper.appendValue(StringBuilderHelper.appendString(new StringBuilder(), decodeString(2553, -6384)), this.trackedEntity.getClass()), "").toString());
    }

    /**
     * Removes first and then clears. The result matches removeTrackingPlayer, with the two steps
     * in reverse order.
     */
    public void stopTracking(final ServerPlayer player) {
        try {
            if (SetOps.contains(this.trackingPlayers, player)) {
                SetOps.remove(this.trackingPlayers, player);
                EntityBridge.clearPotionEffect(player, this.trackedEntity);
            }
        }
        catch (IllegalArgumentException ex) {
            throw unwrap(ex);
        }
    }

    /**
     * Returns its argument unchanged, so each catch block rethrows the original exception with its
     * stack trace intact.
     */
    private static IllegalArgumentException unwrap(final IllegalArgumentException ex) {
        return ex;
    }

    // Decodes one entry of the string table on first use and caches it.
    private static String decodeString(final int id, final int seed) {
        // For example, id 2552 maps to slot 2552 ^ 2553 = 1, and 2553 maps to slot 0. These are
        // the two ids used in this class, matching the two-entry tables.
        final int slot = (id ^ 0x9F9) & 0xFFFF;
        // The cache is keyed by slot only. A later call for the same id returns the cached string
        // even if it passes a different seed.
        if (TrackerEntry.stringCache[slot] == null) {
            final char[] charArray = TrackerEntry.stringTable[slot].toCharArray();
            final int shift;
            // The low byte of the first table character selects a shift from this fixed table, and
            // a low byte of 255 falls to the default. The first character itself is then decoded
            // by the loop like every other character.
            switch (charArray[0] & 0xFF) {
                case 0: {
                    shift = 62;
                    break;
                }
                case 1: {
                    shift = 233;
                    break;
                }
                case 2: {
                    shift = 122;
                    break;
                }
                case 3: {
                    shift = 199;
                    break;
                }
                case 4: {
                    shift = 219;
                    break;
                }
                case 5: {
                    shift = 152;
                    break;
                }
                case 6: {
                    shift = 177;
                    break;
                }
                case 7: {
                    shift = 150;
                    break;
                }
                case 8: {
                    shift = 47;
                    break;
                }
                case 9: {
                    shift = 95;
                    break;
                }
                case 10: {
                    shift = 140;
                    break;
                }
                case 11: {
                    shift = 83;
                    break;
                }
                case 12: {
                    shift = 170;
                    break;
                }
                case 13: {
                    shift = 165;
                    break;
                }
                case 14: {
                    shift = 74;
                    break;
                }
                case 15: {
                    shift = 210;
                    break;
                }
                case 16: {
                    shift = 255;
                    break;
                }
                case 17: {
                    shift = 14;
                    break;
                }
                case 18: {
                    shift = 36;
                    break;
                }
                case 19: {
                    shift = 113;
                    break;
                }
                case 20: {
                    shift = 173;
                    break;
                }
                case 21: {
                    shift = 123;
                    break;
                }
                case 22: {
                    shift = 254;
                    break;
                }
                case 23: {
                    shift = 155;
                    break;
                }
                case 24: {
                    shift = 65;
                    break;
                }
                case 25: {
                    shift = 125;
                    break;
                }
                case 26: {
                    shift = 121;
                    break;
                }
                case 27: {
                    shift = 137;
                    break;
                }
                case 28: {
                    shift = 188;
                    break;
                }
                case 29: {
                    shift = 179;
                    break;
                }
                case 30: {
                    shift = 37;
                    break;
                }
                case 31: {
                    shift = 5;
                    break;
                }
                case 32: {
                    shift = 59;
                    break;
                }
                case 33: {
                    shift = 73;
                    break;
                }
                case 34: {
                    shift = 25;
                    break;
                }
                case 35: {
                    shift = 86;
                    break;
                }
                case 36: {
                    shift = 38;
                    break;
                }
                case 37: {
                    shift = 7;
                    break;
                }
                case 38: {
                    shift = 248;
                    break;
                }
                case 39: {
                    shift = 87;
                    break;
                }
                case 40: {
                    shift = 160;
                    break;
                }
                case 41: {
                    shift = 98;
                    break;
                }
                case 42: {
                    shift = 11;
                    break;
                }
                case 43: {
                    shift = 167;
                    break;
                }
                case 44: {
                    shift = 23;
                    break;
                }
                case 45: {
                    shift = 141;
                    break;
                }
                case 46: {
                    shift = 20;
                    break;
                }
                case 47: {
                    shift = 80;
                    break;
                }
                case 48: {
                    shift = 148;
                    break;
                }
                case 49: {
                    shift = 171;
                    break;
                }
                case 50: {
                    shift = 50;
                    break;
                }
                case 51: {
                    shift = 26;
                    break;
                }
                case 52: {
                    shift = 185;
                    break;
                }
                case 53: {
                    shift = 161;
                    break;
                }
                case 54: {
                    shift = 112;
                    break;
                }
                case 55: {
                    shift = 70;
                    break;
                }
                case 56: {
                    shift = 198;
                    break;
                }
                case 57: {
                    shift = 244;
                    break;
                }
                case 58: {
                    shift = 139;
                    break;
                }
                case 59: {
                    shift = 96;
                    break;
                }
                case 60: {
                    shift = 57;
                    break;
                }
                case 61: {
                    shift = 204;
                    break;
                }
                case 62: {
                    shift = 183;
                    break;
                }
                case 63: {
                    shift = 243;
                    break;
                }
                case 64: {
                    shift = 135;
                    break;
                }
                case 65: {
                    shift = 93;
                    break;
                }
                case 66: {
                    shift = 67;
                    break;
                }
                case 67: {
                    shift = 54;
                    break;
                }
                case 68: {
                    shift = 18;
                    break;
                }
                case 69: {
                    shift = 196;
                    break;
                }
                case 70: {
                    shift = 209;
                    break;
                }
                case 71: {
                    shift = 66;
                    break;
                }
                case 72: {
                    shift = 30;
                    break;
                }
                case 73: {
                    shift = 217;
                    break;
                }
                case 74: {
                    shift = 131;
                    break;
                }
                case 75: {
                    shift = 162;
                    break;
                }
                case 76: {
                    shift = 68;
                    break;
                }
                case 77: {
                    shift = 0;
                    break;
                }
                case 78: {
                    shift = 145;
                    break;
                }
                case 79: {
                    shift = 84;
                    break;
                }
                case 80: {
                    shift = 134;
                    break;
                }
                case 81: {
                    shift = 21;
                    break;
                }
                case 82: {
                    shift = 27;
                    break;
                }
                case 83: {
                    shift = 190;
                    break;
                }
                case 84: {
                    shift = 9;
                    break;
                }
                case 85: {
                    shift = 118;
                    break;
                }
                case 86: {
                    shift = 51;
                    break;
                }
                case 87: {
                    shift = 120;
                    break;
                }
                case 88: {
                    shift = 146;
                    break;
                }
                case 89: {
                    shift = 8;
                    break;
                }
                case 90: {
                    shift = 247;
                    break;
                }
                case 91: {
                    shift = 180;
                    break;
                }
                case 92: {
                    shift = 91;
                    break;
                }
                case 93: {
                    shift = 224;
                    break;
                }
                case 94: {
                    shift = 239;
                    break;
                }
                case 95: {
                    shift = 207;
                    break;
                }
                case 96: {
                    shift = 55;
                    break;
                }
                case 97: {
                    shift = 175;
                    break;
                }
                case 98: {
                    shift = 156;
                    break;
                }
                case 99: {
                    shift = 212;
                    break;
                }
                case 100: {
                    shift = 166;
                    break;
                }
                case 101: {
                    shift = 189;
                    break;
                }
                case 102: {
                    shift = 124;
                    break;
                }
                case 103: {
                    shift = 108;
                    break;
                }
                case 104: {
                    shift = 241;
                    break;
                }
                case 105: {
                    shift = 236;
                    break;
                }
                case 106: {
                    shift = 29;
                    break;
                }
                case 107: {
                    shift = 31;
                    break;
                }
                case 108: {
                    shift = 250;
                    break;
                }
                case 109: {
                    shift = 99;
                    break;
                }
                case 110: {
                    shift = 129;
                    break;
                }
                case 111: {
                    shift = 49;
                    break;
                }
                case 112: {
                    shift = 19;
                    break;
                }
                case 113: {
                    shift = 234;
                    break;
                }
                case 114: {
                    shift = 154;
                    break;
                }
                case 115: {
                    shift = 114;
                    break;
                }
                case 116: {
                    shift = 44;
                    break;
                }
                case 117: {
                    shift = 110;
                    break;
                }
                case 118: {
                    shift = 174;
                    break;
                }
                case 119: {
                    shift = 101;
                    break;
                }
                case 120: {
                    shift = 223;
                    break;
                }
                case 121: {
                    shift = 127;
                    break;
                }
                case 122: {
                    shift = 172;
                    break;
                }
                case 123: {
                    shift = 147;
                    break;
                }
                case 124: {
                    shift = 104;
                    break;
                }
                case 125: {
                    shift = 182;
                    break;
                }
                case 126: {
                    shift = 195;
                    break;
                }
                case 127: {
                    shift = 153;
                    break;
                }
                case 128: {
                    shift = 218;
                    break;
                }
                case 129: {
                    shift = 201;
                    break;
                }
                case 130: {
                    shift = 10;
                    break;
                }
                case 131: {
                    shift = 81;
                    break;
                }
                case 132: {
                    shift = 184;
                    break;
                }
                case 133: {
                    shift = 56;
                    break;
                }
                case 134: {
                    shift = 215;
                    break;
                }
                case 135: {
                    shift = 232;
                    break;
                }
                case 136: {
                    shift = 45;
                    break;
                }
                case 137: {
                    shift = 78;
                    break;
                }
                case 138: {
                    shift = 164;
                    break;
                }
                case 139: {
                    shift = 60;
                    break;
                }
                case 140: {
                    shift = 17;
                    break;
                }
                case 141: {
                    shift = 69;
                    break;
                }
                case 142: {
                    shift = 228;
                    break;
                }
                case 143: {
                    shift = 119;
                    break;
                }
                case 144: {
                    shift = 178;
                    break;
                }
                case 145: {
                    shift = 115;
                    break;
                }
                case 146: {
                    shift = 240;
                    break;
                }
                case 147: {
                    shift = 216;
                    break;
                }
                case 148: {
                    shift = 39;
                    break;
                }
                case 149: {
                    shift = 193;
                    break;
                }
                case 150: {
                    shift = 227;
                    break;
                }
                case 151: {
                    shift = 15;
                    break;
                }
                case 152: {
                    shift = 242;
                    break;
                }
                case 153: {
                    shift = 92;
                    break;
                }
                case 154: {
                    shift = 138;
                    break;
                }
                case 155: {
                    shift = 89;
                    break;
                }
                case 156: {
                    shift = 4;
                    break;
                }
                case 157: {
                    shift = 143;
                    break;
                }
                case 158: {
                    shift = 3;
                    break;
                }
                case 159: {
                    shift = 24;
                    break;
                }
                case 160: {
                    shift = 205;
                    break;
                }
                case 161: {
                    shift = 111;
                    break;
                }
                case 162: {
                    shift = 58;
                    break;
                }
                case 163: {
                    shift = 63;
                    break;
                }
                case 164: {
                    shift = 77;
                    break;
                }
                case 165: {
                    shift = 46;
                    break;
                }
                case 166: {
                    shift = 72;
                    break;
                }
                case 167: {
                    shift = 90;
                    break;
                }
                case 168: {
                    shift = 43;
                    break;
                }
                case 169: {
                    shift = 75;
                    break;
                }
                case 170: {
                    shift = 157;
                    break;
                }
                case 171: {
                    shift = 33;
                    break;
                }
                case 172: {
                    shift = 191;
                    break;
                }
                case 173: {
                    shift = 229;
                    break;
                }
                case 174: {
                    shift = 176;
                    break;
                }
                case 175: {
                    shift = 169;
                    break;
                }
                case 176: {
                    shift = 103;
                    break;
                }
                case 177: {
                    shift = 168;
                    break;
                }
                case 178: {
                    shift = 106;
                    break;
                }
                case 179: {
                    shift = 102;
                    break;
                }
                case 180: {
                    shift = 222;
                    break;
                }
                case 181: {
                    shift = 107;
                    break;
                }
                case 182: {
                    shift = 181;
                    break;
                }
                case 183: {
                    shift = 230;
                    break;
                }
                case 184: {
                    shift = 220;
                    break;
                }
                case 185: {
                    shift = 151;
                    break;
                }
                case 186: {
                    shift = 126;
                    break;
                }
                case 187: {
                    shift = 214;
                    break;
                }
                case 188: {
                    shift = 40;
                    break;
                }
                case 189: {
                    shift = 82;
                    break;
                }
                case 190: {
                    shift = 208;
                    break;
                }
                case 191: {
                    shift = 117;
                    break;
                }
                case 192: {
                    shift = 251;
                    break;
                }
                case 193: {
                    shift = 130;
                    break;
                }
                case 194: {
                    shift = 206;
                    break;
                }
                case 195: {
                    shift = 144;
                    break;
                }
                case 196: {
                    shift = 42;
                    break;
                }
                case 197: {
                    shift = 186;
                    break;
                }
                case 198: {
                    shift = 136;
                    break;
                }
                case 199: {
                    shift = 149;
                    break;
                }
                case 200: {
                    shift = 128;
                    break;
                }
                case 201: {
                    shift = 158;
                    break;
                }
                case 202: {
                    shift = 34;
                    break;
                }
                case 203: {
                    shift = 13;
                    break;
                }
                case 204: {
                    shift = 192;
                    break;
                }
                case 205: {
                    shift = 71;
                    break;
                }
                case 206: {
                    shift = 133;
                    break;
                }
                case 207: {
                    shift = 6;
                    break;
                }
                case 208: {
                    shift = 61;
                    break;
                }
                case 209: {
                    shift = 237;
                    break;
                }
                case 210: {
                    shift = 194;
                    break;
                }
                case 211: {
                    shift = 1;
                    break;
                }
                case 212: {
                    shift = 41;
                    break;
                }
                case 213: {
                    shift = 226;
                    break;
                }
                case 214: {
                    shift = 22;
                    break;
                }
                case 215: {
                    shift = 53;
                    break;
                }
                case 216: {
                    shift = 159;
                    break;
                }
                case 217: {
                    shift = 211;
                    break;
                }
                case 218: {
                    shift = 221;
                    break;
                }
                case 219: {
                    shift = 213;
                    break;
                }
                case 220: {
                    shift = 2;
                    break;
                }
                case 221: {
                    shift = 100;
                    break;
                }
                case 222: {
                    shift = 52;
                    break;
                }
                case 223: {
                    shift = 109;
                    break;
                }
                case 224: {
                    shift = 116;
                    break;
                }
                case 225: {
                    shift = 245;
                    break;
                }
                case 226: {
                    shift = 246;
                    break;
                }
                case 227: {
                    shift = 94;
                    break;
                }
                case 228: {
                    shift = 142;
                    break;
                }
                case 229: {
                    shift = 187;
                    break;
                }
                case 230: {
                    shift = 64;
                    break;
                }
                case 231: {
                    shift = 235;
                    break;
                }
                case 232: {
                    shift = 163;
                    break;
                }
                case 233: {
                    shift = 252;
                    break;
                }
                case 234: {
                    shift = 76;
                    break;
                }
                case 235: {
                    shift = 225;
                    break;
                }
                case 236: {
                    shift = 253;
                    break;
                }
                case 237: {
                    shift = 35;
                    break;
                }
                case 238: {
                    shift = 249;
                    break;
                }
                case 239: {
                    shift = 48;
                    break;
                }
                case 240: {
                    shift = 85;
                    break;
                }
                case 241: {
                    shift = 79;
                    break;
                }
                case 242: {
                    shift = 28;
                    break;
                }
                case 243: {
                    shift = 12;
                    break;
                }
                case 244: {
                    shift = 202;
                    break;
                }
                case 245: {
                    shift = 132;
                    break;
                }
                case 246: {
                    shift = 32;
                    break;
                }
                case 247: {
                    shift = 97;
                    break;
                }
                case 248: {
                    shift = 16;
                    break;
                }
                case 249: {
                    shift = 88;
                    break;
                }
                case 250: {
                    shift = 197;
                    break;
                }
                case 251: {
                    shift = 203;
                    break;
                }
                case 252: {
                    shift = 231;
                    break;
                }
                case 253: {
                    shift = 200;
                    break;
                }
                case 254: {
                    shift = 238;
                    break;
                }
                default: {
                    shift = 105;
                    break;
                }
            }
            // The low byte of seed minus shift, wrapped into 0..255. A low byte of 10 with shift
            // 62 gives -52, which becomes 204.
            int evenKey = (seed & 0xFF) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // The same calculation applied to bits 8 to 15 of seed.
            int oddKey = ((seed & 0xFFFF) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even positions use one key and odd positions the other. After each character, its
            // key is rotated right by 3 within a byte and XORed with the character just decoded;
            // for example, a key of 1 rotates to 32 before the XOR. Each key therefore depends on
            // earlier output, so decoding must run left to right.
            for (int i = 0; i < charArray.length; ++i) {
                final int parity = i % 2;
                final int position = i;
                charArray[position] ^= (char)((parity == 0) ? evenKey : oddKey);
                if (parity == 0) {
                    evenKey = (((evenKey >>> 3 | evenKey << 5) ^ charArray[i]) & 0xFF);
                }
                else {
                    oddKey = (((oddKey >>> 3 | oddKey << 5) ^ charArray[i]) & 0xFF);
                }
            }
            // Interned and stored, so every later call for this slot returns the same String
            // instance.
            TrackerEntry.stringCache[slot] = new String(charArray).intern();
        }
        return TrackerEntry.stringCache[slot];
    }

    static {
        // Unpacks the string table: length-prefixed chunks, each char XORed with a rotating key.
        final String[] table = new String[2];
        // Number of entries written so far, which is also the next table index.
        int count = 0;
        final String packed = "";
        final int packedLength = packed.length();
        // Only the first chunk's length is fixed, at 22. Each later chunk is preceded by one
        // character that holds its length, so the layout is chunk, length, chunk, and so on.
        char chunkLength = '\u0016';
        // Starts at -1 because the loop pre-increments, which puts the first chunk at offset 0. On
        // later rounds the pre-increment skips the length character.
        int offset = -1;
        while (true) {
            ++offset;
            final char[] chunk = packed.substring(offset, offset + chunkLength).toCharArray();
            for (int index = 0; index < chunk.length; ++index) {
                final int key;
                // The key cycles with period 7 over each chunk's positions and restarts at every
                // chunk.
                switch (index % 7) {
                    case 0: {
                        key = 14;
                        break;
                    }
                    case 1: {
                        key = 1;
                        break;
                    }
                    case 2: {
                        key = 112;
                        break;
                    }
                    case 3: {
                        key = 58;
                        break;
                    }
                    case 4: {
                        key = 126;
                        break;
                    }
                    case 5: {
                        key = 119;
                        break;
                    }
                    default: {
                        key = 16;
                        break;
                    }
                }
                // The effective mask is 100 ^ key. For position 0 that is 100 ^ 14 = 106, and
                // position 7 uses 106 again.
                chunk[index] = (char)(chunk[index] ^ (100 ^ key));
            }
            // The table holds two entries, so a third chunk would throw
            // ArrayIndexOutOfBoundsException.
            table[count++] = new String(chunk).intern();
            // After this step, offset points at the next chunk's length character. Unpacking stops
            // once that position reaches the end of the packed text.
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
            }
            else {
                break;
            }
        }
        stringTable = table;
        // Sized to match stringTable, because decodeString indexes both by the same slot.
        stringCache = new String[2];
        LOGGER = LogProvider.getLogger();
    }
}
