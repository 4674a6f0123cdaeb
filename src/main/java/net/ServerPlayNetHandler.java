/*
 * Handles the play-phase packets arriving from one player's client and sends packets back over
 * that player's connection. tick() drives the timed work: a keep-alive every 41 ticks whose echo
 * updates the smoothed ping, decay of the two spam scores, and an idle timeout. Movement is
 * checked against lastPos and the positionSynced flag. setLocation forces a position and clears
 * the flag, and handleMovement sets it again once the client reports a point within half a block
 * of lastPos. Most handlers first call ProcessorHelper.process with the packet, this handler and
 * the player's world, and many then call EntityBridge.tick. Message texts come from decrypt, which
 * reads tables built by the static initializer.
 */
package net;

import io.netty.util.concurrent.GenericFutureListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

import org.apache.logging.log4j.Logger;

public class ServerPlayNetHandler implements PacketListener2, Tickable
{
    /**
     * Assigned as the last step of the static initializer, after the string tables are built.
     */
    private static final Logger LOGGER;
    /**
     * The same channel is registered with ConnectionUtil2 in the constructor and carries every
     * packet sent through sendPacket. Handlers that write player.connection.sendPacket reach this
     * handler again, because the constructor points player.connection here.
     */
    public final Channel2 connection;
    private final GameServer server;
    /**
     * Not final: handleClientStatus replaces it with the entity returned by
     * PlayerListAccess.createEntity on respawn, so code after that call works on the new entity.
     */
    public ServerPlayer player;
    /**
     * Counts calls to tick(); the keep-alive timer and lastMoveTick are measured against it.
     */
    private int ticks;
    /**
     * Value of ticks when handleMovement last processed a packet while positionSynced was true.
     * The resend branch of handleMovement compares against it, and that branch never updates it.
     */
    private int lastMoveTick;
    /**
     * Counts movement packets in a row that pass the hover test in handleMovement; more than 80
     * disconnects the player. Only the else branch of that test resets it to 0.
     */
    private int airTicks;
    /**
     * Cleared at the start of each tick and set by handleMovement once a packet's coordinates have
     * passed the finite check.
     */
    private boolean hasMoved;
    /**
     * Low 32 bits of the millisecond reading taken when the keep-alive was sent; a reply counts
     * only if it carries exactly this value.
     */
    private int keepAliveId;
    private long keepAliveTime;
    /**
     * A long, so the subtraction with ticks in tick() is done in long arithmetic.
     */
    private long lastKeepAliveTick;
    /**
     * Each chat message adds 20 and each tick removes 1, never going below 0.
     */
    private int chatSpamScore;
    /**
     * Each creative-mode item drop adds 20 and each tick removes 1; drops are refused once the
     * score reaches 200.
     */
    private int packetSpamScore;
    /**
     * Maps a window id to the action number of the last click that handleClickWindow rejected for
     * that window; handleConfirmTransaction reads it back for the open window.
     */
    private final IntHashMap<Short> windowTransactions = new IntHashMap<Short>();
    /**
     * The three lastPos fields hold the last position the server accepted or forced. Movement
     * deltas, snap-backs and resyncs all use them.
     */
    private double lastPosX;
    private double lastPosY;
    private double lastPosZ;
    /**
     * Starts true. setLocation and entity action case 5 set it false. While it is false,
     * handleMovement ignores movement until a reported position lies within 0.5 blocks of lastPos,
     * meaning a squared distance below 0.25.
     */
    private boolean positionSynced = true;
    /**
     * Holds 57 entries filled by the static initializer; decrypt picks its entry from the id
     * argument.
     */
    private static final String[] encryptedStrings;
    /**
     * Lazy cache of the same length. Each slot is filled the first time decrypt runs for that
     * index, and later calls return the cached interned string.
     */
    private static final String[] decryptedStrings;

    /**
     * Wires both directions: ConnectionUtil2 routes incoming packets on the connection to this
     * handler, and player.connection routes the player's outgoing sends back through it.
     */
    public ServerPlayNetHandler(GameServer server, Channel2 connection, ServerPlayer player)
    {
        this.server = server;
        this.connection = connection;
        ConnectionUtil2.setListener(connection, this);
        this.player = player;
        player.connection = this;
    }

    /**
     * Advances this handler's tick counter, then does the timed work: the keep-alive, spam decay
     * and idle timeout. The idle timeout may disconnect the player from inside this call.
     */
    @Override
    public void tick()
    {
        this.hasMoved = false;
        ++this.ticks;
        // Opens a profiler section that the endSection call below must close; only the keep-alive
        // step runs inside it.
        StringListHelper.startSection(this.server.profiler, decrypt(-25138, 19482));

        // Send a new keep-alive every 40 ticks
        if ((long)this.ticks - this.lastKeepAliveTick > 40L)
        {
            // Because the test is a strict greater-than, a keep-alive last sent at tick 0 is next
            // sent at tick 41, not 40.
            this.lastKeepAliveTick = (long)this.ticks;
            this.keepAliveTime = this.currentTimeMillis();
            // The id and keepAliveTime come from one clock reading, so handleKeepAlive can match
            // the echo by id and measure the round trip from keepAliveTime.
            this.keepAliveId = (int)this.keepAliveTime;
            this.sendPacket(new IntPacket(this.keepAliveId));
        }

        StringListHelper.endSection(this.server.profiler);

        // Example: ten messages in one tick bring the chat score to 200, and it then falls back to
        // 0 after 200 ticks with no further chat.
        if (this.chatSpamScore > 0)
        {
            --this.chatSpamScore;
        }

        if (this.packetSpamScore > 0)
        {
            --this.packetSpamScore;
        }

        // Idle timeout, configured in minutes
        if (EntityBridge.getCreationTime(this.player) > 0L && GameApi.getTicks(this.server) > 0)
        {
            // getTicks is multiplied as minutes into milliseconds: a value of 5 gives 5 * 1000 *
            // 60 = 300000 ms, compared with the time elapsed since getCreationTime. The check is
            // skipped when either value is 0 or negative.
            if (GameApi.getTimeMillis() - EntityBridge.getCreationTime(this.player) > (long)(GameApi.getTicks(this.server) * 1000 * 60))
            {
                this.disconnect(decrypt(-25108, 27145));
            }
        }
    }

    public Channel2 getConnection()
    {
        return this.connection;
    }

    /**
     * Sends the reason as a PayloadMessage with a ConnectionFutureListener that holds the same
     * component, then calls ConnectionUtil2.read. It then submits a DisconnectTask to the server
     * and waits on the returned future through FutureWaiter.await, so the method returns only
     * after that wait ends.
     */
    public void disconnect(String reason)
    {
        final TextComponent component = new TextComponent(reason);
        ConnectionUtil2.sendPacketWithListeners(this.connection, new PayloadMessage(component), new ConnectionFutureListener(this, component), new GenericFutureListener[0]);
        ConnectionUtil2.read(this.connection);
        FutureWaiter.await(GameApi.submitCallable(this.server, new DisconnectTask(this)));
    }

    /**
     * Passes the packet's two floats and two flags unchanged to EntityBridge.applyInput; unlike
     * handleMovement, no range or finite check is made here.
     */
    @Override
    public void handleAbsolutePosition(PlayerAbilitiesPacket move)
    {
        ProcessorHelper.process(move, this, EntityBridge.getWorld(this.player));
        EntityBridge.applyInput(this.player, LivingAccessors.getPrimaryFloat(move), LivingAccessors.getSecondaryFloat(move), LivingAccessors.isPrimaryFlag(move), LivingAccessors.isSecondaryFlag(move));
    }

    /**
     * Returns true when any of the five values fails NumberUtil.isFinite. All five are tested even
     * when the packet carries no position or rotation, so unused fields must also be finite.
     */
    private boolean hasInvalidCoords(MotionState move)
    {
        return !NumberUtil.isFinite(MotionAccess.getX(move)) || !NumberUtil.isFinite(MotionAccess.getY(move)) || !NumberUtil.isFinite(MotionAccess.getZ(move)) || !NumberUtil.isFinite(MotionAccess.getPitch(move)) || !NumberUtil.isFinite(MotionAccess.getYaw(move));
    }

    /**
     * Works in steps: reject non-finite values, resync if positionSynced is false, handle the
     * riding case, then for a free player clamp, test distance against motion, collide, and track
     * hovering. Each rejection snaps the player back through setLocation or disconnects, then
     * returns early.
     */
    @Override
    public void handleMovement(final MotionState move)
    {
        ProcessorHelper.process(move, this, EntityBridge.getWorld(this.player));

        // This check comes before hasMoved is set, so a packet with non-finite values never counts
        // as movement for the tick.
        if (this.hasInvalidCoords(move))
        {
            this.disconnect(decrypt(-25142, -8711));
        }
        else
        {
            final WorldGenContext worldserver = GameApi.getWorldAt(this.server, this.player.dimension);
            this.hasMoved = true;

            // When wasInLava is true, nothing past this point runs, and the packet changes nothing
            // beyond hasMoved.
            if (!this.player.wasInLava)
            {
                // d0 to d2 hold the server position before this packet; addMovementStat uses them
                // near the end so the stats cover the whole accepted move.
                double d0 = this.player.posX;
                double d1 = this.player.posY;
                double d2 = this.player.posZ;
                double d4 = 0.0D;
                double d5 = MotionAccess.getX(move) - this.lastPosX;
                double d6 = MotionAccess.getY(move) - this.lastPosY;
                double d7 = MotionAccess.getZ(move) - this.lastPosZ;

                // Example: lastPos (10, 64, 10) and reported (10.3, 64, 10.2) give d4 = 0.09 + 0 +
                // 0.04 = 0.13, which is below 0.25, so a pending resync is cleared by this packet.
                if (MotionAccess.hasPosition(move))
                {
                    d4 = d5 * d5 + d6 * d6 + d7 * d7;

                    if (!this.positionSynced && d4 < 0.25D)
                    {
                        this.positionSynced = true;
                    }
                }

                // The else branch further down handles the unsynced case by resending the
                // position.
                if (this.positionSynced)
                {
                    this.lastMoveTick = this.ticks;

                    // While riding, the server keeps the rider's own computed position and takes
                    // only the rotation and the onGround flag from the packet. updateRiderPosition
                    // runs before and after the move so the rider follows the vehicle.
                    if (this.player.ridingEntity != null)
                    {
                        float f4 = this.player.rotationYaw;
                        float f5 = this.player.rotationPitch;
                        EntityUtil.updateRiderPosition(this.player.ridingEntity);
                        double d8 = this.player.posX;
                        double d9 = this.player.posY;
                        double d10 = this.player.posZ;

                        if (MotionAccess.hasRotation(move))
                        {
                            f4 = MotionAccess.getYaw(move);
                            f5 = MotionAccess.getPitch(move);
                        }

                        this.player.onGround = MotionAccess.isOnGround(move);
                        EntityBridge.resetFall(this.player);
                        EntityBridge.setPositionRotation(this.player, d8, d9, d10, f4, f5);
                        if (this.player.ridingEntity != null)
                            EntityUtil.updateRiderPosition(this.player.ridingEntity);

                        PlayerListAccess.removeEntry(GameApi.getPlayer(this.server), this.player);

                        if (this.player.ridingEntity != null)
                        {
                            // A d4 above 4 means the client was more than 2 blocks from lastPos.
                            // The vehicle's position is sent to the client, and setLocation clears
                            // positionSynced, so the lastPos copy below is skipped for this
                            // packet.
                            if (d4 > 4.0D)
                            {
                                Entity4 entity = this.player.ridingEntity;
                                this.player.connection.sendPacket(new PlayerPositionRotation(entity));
                                this.setLocation(this.player.posX, this.player.posY, this.player.posZ, this.player.rotationYaw, this.player.rotationPitch);
                            }

                            this.player.ridingEntity.isAirBorne = true;
                        }

                        if (this.positionSynced)
                        {
                            this.lastPosX = this.player.posX;
                            this.lastPosY = this.player.posY;
                            this.lastPosZ = this.player.posZ;
                        }

                        WorldFacade2.removeTarget(worldserver, this.player);
                        return;
                    }

                    // When EntityBridge.isAlive returns true, the player is put back at lastPos
                    // with the current rotation, and none of the packet's values are applied.
                    if (EntityBridge.isAlive(this.player))
                    {
                        EntityBridge.resetFall(this.player);
                        EntityBridge.setPositionRotation(this.player, this.lastPosX, this.lastPosY, this.lastPosZ, this.player.rotationYaw, this.player.rotationPitch);
                        WorldFacade2.removeTarget(worldserver, this.player);
                        return;
                    }

                    // d14 is the Y before this packet, passed later to updateFallState as the
                    // height change.
                    double d14 = this.player.posY;
                    // lastPos is set from the server position before the packet is read, so later
                    // snap-backs in this method return the player to where it stood at the start
                    // of this packet.
                    this.lastPosX = this.player.posX;
                    this.lastPosY = this.player.posY;
                    this.lastPosZ = this.player.posZ;
                    double d13 = this.player.posX;
                    double d10 = this.player.posY;
                    double d11 = this.player.posZ;
                    float f = this.player.rotationYaw;
                    float f1 = this.player.rotationPitch;

                    // A reported Y of exactly -999.0 turns off hasPosition, so the packet is then
                    // treated as rotation-only and the server position is kept.
                    if (MotionAccess.hasPosition(move) && MotionAccess.getY(move) == -999.0D)
                    {
                        MotionAccess.setHasPosition(move, false);
                    }

                    if (MotionAccess.hasPosition(move))
                    {
                        d13 = MotionAccess.getX(move);
                        d10 = MotionAccess.getY(move);
                        d11 = MotionAccess.getZ(move);

                        // Only X and Z are bounded: a magnitude above 30,000,000 on either axis
                        // disconnects the player, and Y has no bound here.
                        if (MathHelper2.abs(MotionAccess.getX(move)) > 30000000.0D || MathHelper2.abs(MotionAccess.getZ(move)) > 30000000.0D)
                        {
                            this.disconnect(decrypt(-25115, -11742));
                            return;
                        }
                    }

                    if (MotionAccess.hasRotation(move))
                    {
                        f = MotionAccess.getYaw(move);
                        f1 = MotionAccess.getPitch(move);
                    }

                    EntityBridge.resetFall(this.player);
                    // The entity is placed back at lastPos with the new rotation, so the
                    // moveEntity call below starts from the accepted position.
                    EntityBridge.setPositionRotation(this.player, this.lastPosX, this.lastPosY, this.lastPosZ, f, f1);

                    if (!this.positionSynced)
                    {
                        return;
                    }

                    double d15 = d13 - this.player.posX;
                    double d22 = d10 - this.player.posY;
                    double d23 = d11 - this.player.posZ;
                    double d16 = this.player.motionX * this.player.motionX + this.player.motionY * this.player.motionY + this.player.motionZ * this.player.motionZ;
                    // d16 is the squared current motion and d17 the squared requested
                    // displacement. Example: an 11-block step with zero motion gives 121 - 0 = 121
                    // > 100 and is rejected, while a 10-block step gives exactly 100 and passes.
                    // Players whose name equals getVersionName while the server is running are
                    // exempt.
                    double d17 = d15 * d15 + d22 * d22 + d23 * d23;

                    // Moved much further than the current motion allows
                    if (d17 - d16 > 100.0D && (!GameApi.isRunning(this.server) || !GameApi.getVersionName(this.server).equals(EntityBridge.getName(this.player))))
                    {
                        LoggerHelper.log(ServerPlayNetHandler.LOGGER, StringBuilderHelper.appendString(StringBuilderHelper.appendDouble(StringBuilderHelper.appendString(StringBuilderHelper.appendDouble(StringBuilderHelper.appendString(StringBuilderHelper.appendDouble(StringBuilderHelper.appendString(StringBuilderHelper.appendDouble(StringBuilderHelper.appendString(StringBuilderHelper.appendDouble(StringBuilderHelper.appendString(StringBuilderHelper.appendDouble(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), EntityBridge.getName(this.player)), decrypt(-25116, 15174)), d15), ""), d22), ""), d23), decrypt(-25106, 9976)), d15), decrypt(-25096, -18471)), d22), decrypt(-25118, 28057)), d23), "").toString());
                        this.setLocation(this.lastPosX, this.lastPosY, this.lastPosZ, this.player.rotationYaw, this.player.rotationPitch);
                        return;
                    }

                    // The player's box is expanded by -0.0625 on each axis. flag is true when
                    // findMatching returns an empty list for that box before the move.
                    float f2 = 0.0625F;
                    boolean flag = ListUtil2.isEmpty(WorldFacade2.findMatching(worldserver, this.player, AxisAlignedBBUtil.expand(EntityBridge.getDataWatcher(this.player), (double)-f2, (double)-f2, (double)-f2)));

                    // Calls jump when the server saw the player on the ground but the client now
                    // reports it airborne while moving upward.
                    if (this.player.onGround && !MotionAccess.isOnGround(move) && d22 > 0.0D)
                    {
                        EntityBridge.jump(this.player);
                    }

                    // moveEntity applies the displacement with the world's collisions. d18 to d20
                    // are then the gap between the requested point and the point actually reached.
                    this.player.moveEntity(d15, d22, d23);
                    this.player.onGround = MotionAccess.isOnGround(move);
                    double d18 = d13 - this.player.posX;
                    double d19 = d10 - this.player.posY;

                    if (d19 > -0.5D || d19 < 0.5D)
                    {
                        d19 = 0.0D;
                    }

                    double d20 = d11 - this.player.posZ;
                    // d21 above 0.0625 means the result missed the request by more than 0.25
                    // blocks. For example, being blocked 0.3 blocks on X gives 0.09 and is logged,
                    // unless the player is in creative or isAlive is true.
                    double d21 = d18 * d18 + d19 * d19 + d20 * d20;
                    boolean flag1 = false;

                    if (d21 > 0.0625D && !EntityBridge.isAlive(this.player) && !InteractionManager.isCreative(this.player.interactionManager))
                    {
                        flag1 = true;
                        LoggerHelper.log(ServerPlayNetHandler.LOGGER, StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), EntityBridge.getName(this.player)), decrypt(-25128, 32297)).toString());
                    }

                    // The requested position is applied even when flag1 is set; only the collision
                    // test below can undo it.
                    EntityBridge.setPositionRotation(this.player, d13, d10, d11, f, f1);
                    this.player.addMovementStat(this.player.posX - d0, this.player.posY - d1, this.player.posZ - d2);

                    if (!this.player.noClip)
                    {
                        // flag2 repeats the overlap test after the move. The move is reverted when
                        // the box was clear before and either the miss was flagged or the box now
                        // overlaps. noClip players skip this test.
                        boolean flag2 = ListUtil2.isEmpty(WorldFacade2.findMatching(worldserver, this.player, AxisAlignedBBUtil.expand(EntityBridge.getDataWatcher(this.player), (double)-f2, (double)-f2, (double)-f2)));

                        if (flag && (flag1 || !flag2) && !EntityBridge.isAlive(this.player))
                        {
                            this.setLocation(this.lastPosX, this.lastPosY, this.lastPosZ, f, f1);
                            return;
                        }
                    }

                    // Builds the box used by the hover test: the player box offset by 0.0625 on
                    // every axis, then passed to shrink with -0.55 on Y.
                    BoundingBox3 axisalignedbb = AxisAlignedBBUtil.shrink(AxisAlignedBBUtil.offset(EntityBridge.getDataWatcher(this.player), (double)f2, (double)f2, (double)f2), 0.0D, -0.55D, 0.0D);

                    // Count ticks spent hovering without support
                    if (!GameApi.isOnline(this.server) && !ItemUtil.isVisible(this.player.abilities) && !WorldFacade2.containsItem(worldserver, axisalignedbb))
                    {
                        // Only packets whose Y gap is at least -0.03125 are counted. The 81st
                        // counted packet in a row logs and disconnects, while a packet below that
                        // threshold leaves the count as it is.
                        if (d19 >= -0.03125D)
                        {
                            ++this.airTicks;

                            if (this.airTicks > 80)
                            {
                                LoggerHelper.log(ServerPlayNetHandler.LOGGER, StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), EntityBridge.getName(this.player)), decrypt(-25114, -25262)).toString());
                                this.disconnect(decrypt(-25122, -1710));
                                return;
                            }
                        }
                    }
                    else
                    {
                        this.airTicks = 0;
                    }

                    // onGround is set again from the packet, because moveEntity above may have
                    // changed it.
                    this.player.onGround = MotionAccess.isOnGround(move);
                    PlayerListAccess.removeEntry(GameApi.getPlayer(this.server), this.player);
                    // The fall state gets this packet's total Y change, posY minus the value saved
                    // at its start, along with the client's onGround flag.
                    EntityBridge.updateFallState(this.player, this.player.posY - d14, MotionAccess.isOnGround(move));
                }
                else if (this.ticks - this.lastMoveTick > 20)
                {
                    // Resends the forced position while a resync is pending. Example: with
                    // lastMoveTick at 100, the first resend happens at tick 121, and after that
                    // every packet resends, because this branch does not update lastMoveTick.
                    this.setLocation(this.lastPosX, this.lastPosY, this.lastPosZ, this.player.rotationYaw, this.player.rotationPitch);
                }
            }
        }
    }

    /**
     * Absolute form: an empty flag set makes every coordinate and angle absolute.
     */
    public void setLocation(double x, double y, double z, float yaw, float pitch)
    {
        this.setLocation(x, y, z, yaw, pitch, CollectionUtils.emptySet());
    }

    /**
     * Forces the player to a position. It clears positionSynced, stores the resolved target in
     * lastPos, moves the server entity there, and sends the client a PositionPacket.
     * handleMovement then ignores movement until the client reports a point within 0.5 blocks of
     * that target.
     */
    public void setLocation(double x, double y, double z, float yaw, float pitch, Set<PositionFlag> relativeSet)
    {
        this.positionSynced = false;
        this.lastPosX = x;
        this.lastPosY = y;
        this.lastPosZ = z;

        // A flagged axis is an offset from the current position. Example: with flag Y, y = 1 and
        // posY = 64, lastPosY becomes 65.
        if (SetOps.contains(relativeSet, PositionFlag.X))
        {
            this.lastPosX += this.player.posX;
        }

        if (SetOps.contains(relativeSet, PositionFlag.Y))
        {
            this.lastPosY += this.player.posY;
        }

        if (SetOps.contains(relativeSet, PositionFlag.Z))
        {
            this.lastPosZ += this.player.posZ;
        }

        float f = yaw;
        float f1 = pitch;

        if (SetOps.contains(relativeSet, PositionFlag.Y_ROT))
        {
            f = yaw + this.player.rotationYaw;
        }

        if (SetOps.contains(relativeSet, PositionFlag.X_ROT))
        {
            f1 = pitch + this.player.rotationPitch;
        }

        EntityBridge.setPositionRotation(this.player, this.lastPosX, this.lastPosY, this.lastPosZ, f, f1);
        // The packet carries the raw arguments and the flag set, not the resolved values, so the
        // client applies the same relative offsets to its own position.
        this.player.connection.sendPacket(new PositionPacket(x, y, z, yaw, pitch, relativeSet));
    }

    /**
     * Dispatches a dig packet by status. Two cases only set the silent state and one releases the
     * held item; cases 4 to 6 check distance and height, then start, stop or abort breaking and
     * resend the block when needed.
     */
    @Override
    public void handleBlockDig(PlayerDigPacket packet)
    {
        ProcessorHelper.process(packet, this, EntityBridge.getWorld(this.player));
        WorldGenContext worldserver = GameApi.getWorldAt(this.server, this.player.dimension);
        GridPosition blockpos = HolderAccessors.getPos(packet);
        EntityBridge.tick(this.player);

        // SwitchMaps.digStatusMap turns the status ordinal into the case numbers below; a status
        // that maps to no listed case throws in the default branch.
        switch (SwitchMaps.digStatusMap[HolderAccessors.getStatus(packet).ordinal()])
        {
            case 1:
                if (!EntityBridge.isRiding(this.player))
                {
                    EntityBridge.setSilent(this.player, false);
                }

                return;
            case 2:
                if (!EntityBridge.isRiding(this.player))
                {
                    EntityBridge.setSilent(this.player, true);
                }

                return;
            case 3:
                EntityBridge.releaseItem(this.player);
                return;
            case 4:
            case 5:
            case 6:
                // Distance is measured from the block centre, with 1.5 added on Y. Example: a
                // block 5 blocks away on X at the player's own Y gives 25 + 0 + 1 = 26, which is
                // within the 36 limit (6 blocks).
                double d0 = this.player.posX - ((double)BlockPosUtil.getX(blockpos) + 0.5D);
                double d1 = this.player.posY - ((double)BlockPosUtil.getY(blockpos) + 0.5D) + 1.5D;
                double d2 = this.player.posZ - ((double)BlockPosUtil.getZ(blockpos) + 0.5D);
                double d3 = d0 * d0 + d1 * d1 + d2 * d2;

                if (d3 > 36.0D)
                {
                    return;
                }

                // Positions at or above the value returned by getDisplayMode are ignored without
                // any reply.
                if (BlockPosUtil.getY(blockpos) >= GameApi.getDisplayMode(this.server))
                {
                    return;
                }

                if (HolderAccessors.getStatus(packet) == PlayerAction.START_DESTROY_BLOCK)
                {
                    // Breaking starts only when GameApi.interact returns false and the position is
                    // inside the level bounds. Otherwise the real block is sent back to the
                    // client.
                    if (!GameApi.interact(this.server, worldserver, blockpos, this.player) && WorldValues.isInBounds(WorldFacade2.getLevelData(worldserver), blockpos))
                    {
                        InteractionManager.startDestroyBlock(this.player.interactionManager, blockpos, HolderAccessors.getFacing(packet));
                    }
                    else
                    {
                        this.player.connection.sendPacket(new BlockChangePacket(worldserver, blockpos));
                    }
                }
                else
                {
                    if (HolderAccessors.getStatus(packet) == PlayerAction.STOP_DESTROY_BLOCK)
                    {
                        InteractionManager.stopDestroyBlock(this.player.interactionManager, blockpos);
                    }
                    else if (HolderAccessors.getStatus(packet) == PlayerAction.ABORT_DESTROY_BLOCK)
                    {
                        InteractionManager.cancelDestroyBlock(this.player.interactionManager);
                    }

                    // After a stop or abort, the block is resent unless it is now air, so the
                    // client shows the server's state.
                    if (ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade2.fetchState(worldserver, blockpos))) != BlockMaterial.AIR)
                    {
                        this.player.connection.sendPacket(new BlockChangePacket(worldserver, blockpos));
                    }
                }

                return;
            default:
                throw new IllegalArgumentException(decrypt(-25137, 8859));
        }
    }

    /**
     * Handles item use and block placement. Raw facing 255 means use in the air. Otherwise the
     * position must be under the height limit and, for placement, within 8 blocks. After that the
     * clicked block and its neighbour are resent, and the held slot is synced.
     */
    @Override
    public void handlePlaceBlock(TintedTexture pack)
    {
        ProcessorHelper.process(pack, this, EntityBridge.getWorld(this.player));
        WorldGenContext worldserver = GameApi.getWorldAt(this.server, this.player.dimension);
        ItemStack itemstack = ContainerHelper8.getCursorItem(this.player.inventory);
        boolean flag = false;
        GridPosition blockpos = PlayerStatsAccess.getPosition(pack);
        Direction enumfacing = StackUtil2.fromRawId(PlayerStatsAccess.getHealth(pack));
        EntityBridge.tick(this.player);

        // Here the raw value 255 means the item is used without a target block, and nothing
        // happens if the hand is empty.
        if (PlayerStatsAccess.getHealth(pack) == 255)
        {
            if (itemstack == null)
            {
                return;
            }

            InteractionManager.useItem(this.player.interactionManager, this.player, worldserver, itemstack);
        }
        else if (BlockPosUtil.getY(blockpos) < GameApi.getDisplayMode(this.server) - 1 || enumfacing != Direction.UP && BlockPosUtil.getY(blockpos) < GameApi.getDisplayMode(this.server))
        {
            // Placement needs a synced position, a squared distance below 64 (8 blocks), interact
            // returning false, and an in-bounds position. With a limit of 256, y = 255 passes
            // unless the face is UP, and y = 256 fails.
            if (this.positionSynced && EntityBridge.getDistanceSq(this.player, (double)BlockPosUtil.getX(blockpos) + 0.5D, (double)BlockPosUtil.getY(blockpos) + 0.5D, (double)BlockPosUtil.getZ(blockpos) + 0.5D) < 64.0D && !GameApi.interact(this.server, worldserver, blockpos, this.player) && WorldValues.isInBounds(WorldFacade2.getLevelData(worldserver), blockpos))
            {
                InteractionManager.useItemOn(this.player.interactionManager, this.player, worldserver, itemstack, blockpos, enumfacing, PlayerStatsAccess.getSpeed(pack), PlayerStatsAccess.getArmor(pack), PlayerStatsAccess.getStamina(pack));
            }

            // flag is set even when the reach test fails, so the client's predicted change is
            // corrected below.
            flag = true;
        }
        else
        {
            // The red message carries the limit as a decimal string as its argument.
            PlainText chatcomponenttranslation = new PlainText(decrypt(-25145, 9971), IntegerUtils.toDecimalString(GameApi.getDisplayMode(this.server)));
            BufferHelper.setStyle(ChatComponentUtil.getChatStyle(chatcomponenttranslation), ChatColor2.RED);
            this.player.connection.sendPacket(new StateHolder(chatcomponenttranslation));
            flag = true;
        }

        // Resends both the clicked block and the block next to it on the clicked face, which
        // covers the cell where a placed block would appear.
        if (flag)
        {
            this.player.connection.sendPacket(new BlockChangePacket(worldserver, blockpos));
            this.player.connection.sendPacket(new BlockChangePacket(worldserver, BlockPosUtil.offset(blockpos, enumfacing)));
        }

        itemstack = ContainerHelper8.getCursorItem(this.player.inventory);

        // An emptied stack is removed from the selected slot, so the checks below see null.
        if (itemstack != null && itemstack.stackSize == 0)
        {
            this.player.inventory.stacks[this.player.inventory.selectedSlot] = null;
            itemstack = null;
        }

        if (itemstack == null || ItemStackUtil.getCount(itemstack) == 0)
        {
            // seenCredits is set to true only around normalize and detectChanges, and reset to
            // false right after.
            this.player.seenCredits = true;
            this.player.inventory.stacks[this.player.inventory.selectedSlot] = ItemStackUtil.normalize(this.player.inventory.stacks[this.player.inventory.selectedSlot]);
            Slot2 slot = ClickHelper.slotFor(this.player.openContainer, this.player.inventory, this.player.inventory.selectedSlot);
            ClickHelper.detectChanges(this.player.openContainer);
            this.player.seenCredits = false;

            // A slot packet is sent only when the held item differs from the item the client
            // reported in the packet.
            if (!ItemStackUtil.isEqual(ContainerHelper8.getCursorItem(this.player.inventory), PlayerStatsAccess.getInventory(pack)))
            {
                this.sendPacket(new BlockEntityDataPacket(this.player.openContainer.windowId, slot.slotNumber, ContainerHelper8.getCursorItem(this.player.inventory)));
            }
        }
    }

    /**
     * Does anything only when EntityBridge.isRiding returns true. It finds the entity the packet
     * names in any loaded world and moves the player to it. If the entity is in another world, the
     * player is first moved into that world.
     */
    @Override
    public void handleSpectate(SpectatePacket packetIn)
    {
        ProcessorHelper.process(packetIn, this, EntityBridge.getWorld(this.player));

        if (EntityBridge.isRiding(this.player))
        {
            Entity4 entity = null;

            // Worlds are searched in array order and null entries are skipped; the first world
            // that yields a non-null entity is used.
            for (WorldGenContext worldserver : this.server.worlds)
            {
                if (worldserver != null)
                {
                    entity = SessionAccess.findEntry(packetIn, worldserver);

                    if (entity != null)
                    {
                        break;
                    }
                }
            }

            if (entity != null)
            {
                EntityBridge.removePotionEffect(this.player, this.player);
                EntityBridge.setVehicle(this.player, (Entity4)null);

                // In the same world, only lookAt is needed. Otherwise the steps run in this order:
                // tell the client about the new dimension, remove the player from the old world,
                // place it, switch its world, then update the player list and the interaction
                // manager.
                if (entity.world == this.player.world)
                {
                    EntityBridge.lookAt(this.player, entity.posX, entity.posY, entity.posZ);
                }
                else
                {
                    WorldGenContext worldserver1 = EntityBridge.getWorld(this.player);
                    WorldGenContext worldserver2 = (WorldGenContext)entity.world;
                    this.player.dimension = entity.dimension;
                    this.sendPacket(new StateDataPacket(this.player.dimension, worldserver1.getDifficulty(), WorldInfoAccess.getTerrainType(WorldFacade2.getPlayerList(worldserver1)), InteractionManager.getGameType(this.player.interactionManager)));
                    WorldFacade2.removeEntityNow(worldserver1, this.player);
                    this.player.isDead = false;
                    EntityBridge.setLocationAndAngles(this.player, entity.posX, entity.posY, entity.posZ, entity.rotationYaw, entity.rotationPitch);

                    if (EntityBridge.isSprinting(this.player))
                    {
                        WorldFacade2.setEnabled(worldserver1, this.player, false);
                        WorldFacade2.isReady(worldserver2, this.player);
                        WorldFacade2.setEnabled(worldserver2, this.player, false);
                    }

                    EntityBridge.setLevel(this.player, worldserver2);
                    PlayerListAccess.prepareEntry(GameApi.getPlayer(this.server), this.player, worldserver1);
                    EntityBridge.lookAt(this.player, entity.posX, entity.posY, entity.posZ);
                    InteractionManager.setLevel(this.player.interactionManager, worldserver2);
                    PlayerListAccess.sendWorldInfo(GameApi.getPlayer(this.server), this.player, worldserver2);
                    PlayerListAccess.dropEntry(GameApi.getPlayer(this.server), this.player);
                }
            }
        }
    }

    @Override
    public void handleNoOp(NoOpPacket packetIn)
    {
    }

    /**
     * Runs when the connection closes. It logs the reason, pauses the server, broadcasts a yellow
     * message with the player's display name, dismounts the player and deletes the player-list
     * entry.
     */
    @Override
    public void onDisconnect(ChatComponent packetIn)
    {
        LoggerHelper.warn(ServerPlayNetHandler.LOGGER, StringBuilderHelper.appendObject(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), EntityBridge.getName(this.player)), decrypt(-25094, 7411)), packetIn).toString());
        GameApi.pause(this.server);
        PlainText chatcomponenttranslation = new PlainText(decrypt(-25141, -28003), EntityBridge.getDisplayNameComponent(this.player));
        BufferHelper.setStyle(ChatComponentUtil.getChatStyle(chatcomponenttranslation), ChatColor2.YELLOW);
        PlayerListAccess.broadcastMessage(GameApi.getPlayer(this.server), chatcomponenttranslation);
        EntityBridge.dismount(this.player);
        PlayerListAccess.deleteEntry(GameApi.getPlayer(this.server), this.player);

        // If the departing player's name equals getVersionName while the server is running, the
        // server is also stopped.
        if (GameApi.isRunning(this.server) && EntityBridge.getName(this.player).equals(GameApi.getVersionName(this.server)))
        {
            LoggerHelper.warn(ServerPlayNetHandler.LOGGER, decrypt(-25150, -29793));
            GameApi.stopRunning(this.server);
        }
    }

    /**
     * Filters chat by the player's visibility setting, then writes to the channel. Any Throwable
     * from the send is wrapped in a report and rethrown as a BroadcastException.
     */
    public void sendPacket(final BufferSerializer packetIn)
    {
        if (packetIn instanceof StateHolder)
        {
            StateHolder chatPacket = (StateHolder)packetIn;
            ChatVisibility visibility = EntityBridge.getInventoryContainer(this.player);

            // HIDDEN drops every StateHolder packet.
            if (visibility == ChatVisibility.HIDDEN)
            {
                return;
            }

            // SYSTEM keeps only the StateHolder packets for which FeatureFlags2.isPresent is true.
            if (visibility == ChatVisibility.SYSTEM && !FeatureFlags2.isPresent(chatPacket))
            {
                return;
            }
        }

        try
        {
            this.connection.sendPacket(packetIn);
        }
        catch (Throwable throwable)
        {
            PathDestination report = ErrorReporter.wrap(throwable, decrypt(-25140, -30434));
            // The packet class name is supplied lazily, so it is computed only when the report
            // section is written.
            CrashSectionHelper.addSection(ErrorReporter.find(report, decrypt(-25119, -17834)), decrypt(-25104, 22724), () -> ResourceLocator3.nameOf(packetIn.getClass()));
            throw new BroadcastException(report);
        }
    }

    /**
     * Accepts a slot index in the range 0 up to, but not including, getDefaultSize. For example,
     * with a size of 9, the values 0 to 8 are stored, and anything else is only logged.
     */
    @Override
    public void handleHeldItemChange(HeldItemChangePacket packetIn)
    {
        ProcessorHelper.process(packetIn, this, EntityBridge.getWorld(this.player));

        if (SimpleValueUtils.getValue(packetIn) >= 0 && SimpleValueUtils.getValue(packetIn) < ContainerHelper8.getDefaultSize())
        {
            this.player.inventory.selectedSlot = SimpleValueUtils.getValue(packetIn);
            EntityBridge.tick(this.player);
        }
        else
        {
            LoggerHelper.log(ServerPlayNetHandler.LOGGER, StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), EntityBridge.getName(this.player)), decrypt(-25101, 11799)).toString());
        }
    }

    /**
     * Refuses chat when visibility is HIDDEN. Otherwise it checks every character, then dispatches
     * the text as a command or a broadcast and adds 20 to the chat spam score.
     */
    @Override
    public void handleChat(ChatMessagePacket packetIn)
    {
        ProcessorHelper.process(packetIn, this, EntityBridge.getWorld(this.player));

        if (EntityBridge.getInventoryContainer(this.player) == ChatVisibility.HIDDEN)
        {
            PlainText chatcomponenttranslation = new PlainText(decrypt(-25121, -8585));
            BufferHelper.setStyle(ChatComponentUtil.getChatStyle(chatcomponenttranslation), ChatColor2.RED);
            this.sendPacket(new StateHolder(chatcomponenttranslation));
        }
        else
        {
            EntityBridge.tick(this.player);
            String s = ByteArrays.decode(TextFactory.extract(packetIn));

            // The first character that fails TextFilter.isAllowed disconnects the player; nothing
            // is sent and the spam score is not changed.
            for (int i = 0; i < StringUtils2.length(s); ++i)
            {
                if (!TextFilter.isAllowed(StringUtils2.charAt(s, i)))
                {
                    this.disconnect(decrypt(-25143, 31265));
                    return;
                }
            }

            if (StringUtils2.startsWith(s, ""))
            {
                this.handleCommand(s);
            }
            else
            {
                PlainText chatcomponenttranslation1 = new PlainText(decrypt(-25126, -11995), EntityBridge.getDisplayNameComponent(this.player), s);
                PlayerListAccess.broadcastChat(GameApi.getPlayer(this.server), chatcomponenttranslation1, false);
            }

            // Example: with no decay, the tenth quick message makes the score 200 and the eleventh
            // makes 220, which disconnects, unless getStatus is true for the player's profile.
            this.chatSpamScore += 20;

            if (this.chatSpamScore > 200 && !PlayerListAccess.getStatus(GameApi.getPlayer(this.server), EntityBridge.getGameProfile(this.player)))
            {
                this.disconnect(decrypt(-25111, -14701));
            }
        }
    }

    /**
     * Hands the whole text and the player to AwEntityHelper.findByName, together with the object
     * from getWindowController.
     */
    private void handleCommand(String command)
    {
        AwEntityHelper.findByName(GameApi.getWindowController(this.server), this.player, command);
    }

    @Override
    public void handleAnimation(PlayerActionPacket packetIn)
    {
        ProcessorHelper.process(packetIn, this, EntityBridge.getWorld(this.player));
        EntityBridge.tick(this.player);
        EntityBridge.sendStatus(this.player);
    }

    /**
     * Maps the action through SwitchMaps.stateSyncMap. Cases 1 to 4 toggle glow and swim state,
     * case 5 wakes the player, and cases 6 and 7 act on a ridden HorseEntity. Any other action
     * throws.
     */
    @Override
    public void handleEntityAction(StateSyncMessage packet)
    {
        ProcessorHelper.process(packet, this, EntityBridge.getWorld(this.player));
        EntityBridge.tick(this.player);

        switch (SwitchMaps.stateSyncMap[PairAccessors.getFirst(packet).ordinal()])
        {
            case 1:
                EntityBridge.setGlowing(this.player, true);
                break;
            case 2:
                EntityBridge.setGlowing(this.player, false);
                break;
            case 3:
                EntityBridge.setSwimming(this.player, true);
                break;
            case 4:
                EntityBridge.setSwimming(this.player, false);
                break;
            case 5:
                EntityBridge.wakeUp(this.player, false, true, true);
                // The wake-up changes the server position, so movement is ignored until the client
                // confirms a position near lastPos.
                this.positionSynced = false;
                break;
            case 6:
                // The horse cases do nothing unless the ridden entity is a HorseEntity.
                if (this.player.ridingEntity instanceof HorseEntity)
                {
                    HorseHelper.setJumpStrength((HorseEntity)this.player.ridingEntity, PairAccessors.getIndex(packet));
                }

                break;
            case 7:
                if (this.player.ridingEntity instanceof HorseEntity)
                {
                    HorseHelper.openInventory((HorseEntity)this.player.ridingEntity, this.player);
                }

                break;
            default:
                throw new IllegalArgumentException(decrypt(-25130, 32198));
        }
    }

    /**
     * Resolves the target in the world of the player's dimension and ignores unknown ids. The
     * action runs only when getEffectStrength is below the limit.
     */
    @Override
    public void handleUseEntity(UseEntityPacket packetIn)
    {
        ProcessorHelper.process(packetIn, this, EntityBridge.getWorld(this.player));
        Entity4 entity = UseEntityAccess.resolveEntry(packetIn, GameApi.getWorldAt(this.server, this.player.dimension));
        EntityBridge.tick(this.player);

        if (entity != null)
        {
            // The limit is 36 when hasEffect is true and 9 otherwise.
            double d0 = EntityBridge.hasEffect(this.player, entity) ? 36.0D : 9.0D;

            if (EntityBridge.getEffectStrength(this.player, entity) < d0)
            {
                if (UseEntityAccess.resolvePrimary(packetIn) == UseAction.INTERACT)
                {
                    EntityBridge.canApplyEffect(this.player, entity);
                }
                else if (UseEntityAccess.resolvePrimary(packetIn) == UseAction.INTERACT_AT)
                {
                    EntityUtil.interact(entity, this.player, UseEntityAccess.resolveSecondary(packetIn));
                }
                else if (UseEntityAccess.resolvePrimary(packetIn) == UseAction.ATTACK)
                {
                    // Attacking an ItemEntity, Stat, NonAttackable or the player itself
                    // disconnects the player and logs the attempt, and no attack is made.
                    if (!(entity instanceof ItemEntity) && !(entity instanceof Stat) && !(entity instanceof NonAttackable) && entity != this.player)
                    {
                        EntityBridge.attackTarget(this.player, entity);
                    }
                    else
                    {
                        this.disconnect(decrypt(-25098, -20660));
                        GameApi.log(this.server, StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decrypt(-25117, 16478)), EntityBridge.getName(this.player)), decrypt(-25113, 9477)).toString());
                    }
                }
            }
        }
    }

    /**
     * Case 1 handles a respawn request, case 2 syncs food data and case 3 sets the game mode to
     * EntryTable.rootEntry.
     */
    @Override
    public void handleClientStatus(DataPacket2 packetIn)
    {
        ProcessorHelper.process(packetIn, this, EntityBridge.getWorld(this.player));
        EntityBridge.tick(this.player);
        DataKind status = InnerAccessor.getInner(packetIn);

        switch (SwitchMaps.clientStatusMap[status.ordinal()])
        {
            case 1:
                if (this.player.wasInLava)
                {
                    // createEntity returns a new player object, which replaces this.player. The
                    // final argument is true here and false in the normal respawn below.
                    this.player = PlayerListAccess.createEntity(GameApi.getPlayer(this.server), this.player, 0, true);
                }
                else if (WorldInfoAccess.isHardcore(WorldFacade2.getPlayerList(EntityBridge.getWorld(this.player))))
                {
                    // In hardcore, the player whose name equals getVersionName while the server is
                    // running is disconnected and the server stopped. Any other player gets a ban
                    // entry sent to the tracker and is disconnected.
                    if (GameApi.isRunning(this.server) && EntityBridge.getName(this.player).equals(GameApi.getVersionName(this.server)))
                    {
                        this.player.connection.disconnect(decrypt(-25109, -27817));
                        GameApi.stop(this.server);
                    }
                    else
                    {
                        BanEntry packetupdatesignicon = new BanEntry(EntityBridge.getGameProfile(this.player), null, decrypt(-25099, 23614), null, decrypt(-25112, -27617));
                        TrackerHelper.send(PlayerListAccess.getTracker(GameApi.getPlayer(this.server)), packetupdatesignicon);
                        this.player.connection.disconnect(decrypt(-25093, 29738));
                    }
                }
                else
                {
                    // A request from a player whose health is still above 0 is ignored.
                    if (EntityBridge.getHealth(this.player) > 0.0F)
                    {
                        return;
                    }

                    this.player = PlayerListAccess.createEntity(GameApi.getPlayer(this.server), this.player, 0, false);
                }

                break;
            case 2:
                FoodSyncer.sync(EntityBridge.getFoodData(this.player), this.player);
                break;
            case 3:
                EntityBridge.setGameMode(this.player, EntryTable.rootEntry);
        }
    }

    @Override
    public void handleDiscard(CustomPayloadPacketAlt packetIn)
    {
        ProcessorHelper.process(packetIn, this, EntityBridge.getWorld(this.player));
        EntityBridge.discard(this.player);
    }

    /**
     * Applies a window click only when the packet's window id matches the open container and it is
     * usable. If the result matches the client's item, the click is confirmed. Otherwise it is
     * rejected, the action number is stored, and every slot is resent.
     */
    @Override
    public void handleClickWindow(PositionedDataPacket packetIn)
    {
        ProcessorHelper.process(packetIn, this, EntityBridge.getWorld(this.player));
        EntityBridge.tick(this.player);

        if (this.player.openContainer.windowId == StackAccessor.getStackCount(packetIn) && ClickHelper.isUsableByPlayer(this.player.openContainer, (PlayerEntity)this.player))
        {
            if (EntityBridge.isRiding(this.player))
            {
                // While isRiding is true, no click is applied; the contents of every slot are
                // collected and resent through collectDrops.
                ArrayList list = ListFactory.newArrayList();

                for (int i = 0; i < ListUtil2.size(this.player.openContainer.inventorySlots); ++i)
                {
                    ListUtil2.add(list, SlotHelper.getFirst((Slot2)ListUtil2.get(this.player.openContainer.inventorySlots, i)));
                }

                EntityBridge.collectDrops(this.player, this.player.openContainer, list);
            }
            else
            {
                ItemStack itemstack = ClickHelper.clickSlot(this.player.openContainer, StackAccessor.getSlotIndex(packetIn), StackAccessor.getSize(packetIn), StackAccessor.getCapacity(packetIn), this.player);

                // A match confirms the action, and seenCredits is set around detectChanges and
                // updateRotation.
                if (ItemStackUtil.isEqual(StackAccessor.getItem(packetIn), itemstack))
                {
                    this.player.connection.sendPacket(new IntShortPacket(StackAccessor.getStackCount(packetIn), StackAccessor.getFlags(packetIn), true));
                    this.player.seenCredits = true;
                    ClickHelper.detectChanges(this.player.openContainer);
                    EntityBridge.updateRotation(this.player);
                    this.player.seenCredits = false;
                }
                else
                {
                    // The rejected action number is stored under the window id before the reject
                    // is sent, so handleConfirmTransaction can match the client's reply.
                    SlotAccess.setSlot(this.windowTransactions, this.player.openContainer.windowId, ShortUtil.boxShort(StackAccessor.getFlags(packetIn)));
                    this.player.connection.sendPacket(new IntShortPacket(StackAccessor.getStackCount(packetIn), StackAccessor.getFlags(packetIn), false));
                    ClickHelper.transferSlot(this.player.openContainer, this.player, false);
                    ArrayList list = ListFactory.newArrayList();

                    for (int i = 0; i < ListUtil2.size(this.player.openContainer.inventorySlots); ++i)
                    {
                        ListUtil2.add(list, SlotHelper.getFirst((Slot2)ListUtil2.get(this.player.openContainer.inventorySlots, i)));
                    }

                    EntityBridge.collectDrops(this.player, this.player.openContainer, list);
                }
            }
        }
    }

    /**
     * With a matching, usable window and isRiding false, the packet's second int goes to
     * enchantItem, and detectChanges pushes the result.
     */
    @Override
    public void handleCloseWindow(IntPairPacket4 packetIn)
    {
        ProcessorHelper.process(packetIn, this, EntityBridge.getWorld(this.player));
        EntityBridge.tick(this.player);

        if (this.player.openContainer.windowId == IntPairAccessor.getFirst(packetIn) && ClickHelper.isUsableByPlayer(this.player.openContainer, (PlayerEntity)this.player))
        {
            if (!EntityBridge.isRiding(this.player))
            {
                ClickHelper.enchantItem(this.player.openContainer, this.player, IntPairAccessor.getSecond(packetIn));
                ClickHelper.detectChanges(this.player.openContainer);
            }
        }
    }

    /**
     * Ignored unless the player is in creative. The slot number picks between putting the stack in
     * a slot and, when negative, dropping it as an item entity. Both paths require a known item
     * and valid count and metadata.
     */
    @Override
    public void handleCreativeInventoryAction(SetSlotPacket packetIn)
    {
        ProcessorHelper.process(packetIn, this, EntityBridge.getWorld(this.player));

        if (InteractionManager.isCreative(this.player.interactionManager))
        {
            boolean dropping = CreativeSlotAccess.getSlot(packetIn) < 0;
            ItemStack itemstack = CreativeSlotAccess.getStack(packetIn);

            // When the item's tag holds the block-entity data and passes the hasKey checks, three
            // ints from it form a position. The block entity found there is saved into a new tag,
            // which replaces that data on the stack.
            if (itemstack != null && ItemStackUtil.hasTag(itemstack) && TagHelper.hasKeyOfType(ItemStackUtil.getTag(itemstack), decrypt(-25097, -14333), 10))
            {
                NbtCompound tag = TagHelper.getCompound(ItemStackUtil.getTag(itemstack), decrypt(-25102, 28669));

                if (TagHelper.hasKey(tag, "") && TagHelper.hasKey(tag, "") && TagHelper.hasKey(tag, ""))
                {
                    GridPosition blockpos = new GridPosition(TagHelper.getInt(tag, ""), TagHelper.getInt(tag, ""), TagHelper.getInt(tag, ""));
                    BlockEntity blockEntity = WorldAccess.getBlockEntity(this.player.world, blockpos);

                    if (blockEntity != null)
                    {
                        NbtCompound blockEntityTag = new NbtCompound();
                        BlockEntityHelper.save(blockEntity, blockEntityTag);
                        TagHelper.remove(blockEntityTag, "");
                        TagHelper.remove(blockEntityTag, "");
                        TagHelper.remove(blockEntityTag, "");
                        ItemStackUtil.setTagInfo(itemstack, decrypt(-25102, 28669), blockEntityTag);
                    }
                }
            }

            // The slot must lie between 1 and 35 + getDefaultSize. For example, a size of 9 allows
            // 1 to 44. A stack must have non-negative metadata and a count from 1 to 64.
            boolean validSlot = CreativeSlotAccess.getSlot(packetIn) >= 1 && CreativeSlotAccess.getSlot(packetIn) < 36 + ContainerHelper8.getDefaultSize();
            boolean validItem = itemstack == null || ItemStackUtil.getItem(itemstack) != null;
            boolean validData = itemstack == null || ItemStackUtil.getMetadata(itemstack) >= 0 && itemstack.stackSize <= 64 && itemstack.stackSize > 0;

            if (validSlot && validItem && validData)
            {
                ClickHelper.putStackInSlot(this.player.inventoryContainer, CreativeSlotAccess.getSlot(packetIn), itemstack);
                ClickHelper.transferSlot(this.player.inventoryContainer, this.player, true);
            }
            else if (dropping && validItem && validData && this.packetSpamScore < 200)
            {
                // Dropping adds 20 per drop. Starting from 0, ten drops in a burst bring the score
                // to 200, and the eleventh is refused until the score decays.
                this.packetSpamScore += 20;
                ItemEntity itemEntity = EntityBridge.dropItem(this.player, itemstack, true);

                if (itemEntity != null)
                {
                    // Dropped items are passed to markForDespawn straight away.
                    ItemEntityHelper.markForDespawn(itemEntity);
                }
            }
        }
    }

    /**
     * Calls transferSlot only when the stored action number for the open window equals the
     * packet's value and the window ids match, and also when isUsableByPlayer and isRiding are
     * both false.
     */
    @Override
    public void handleConfirmTransaction(StatusPacket packetIn)
    {
        ProcessorHelper.process(packetIn, this, EntityBridge.getWorld(this.player));
        Short oshort = (Short)SlotAccess.getSlotObject(this.windowTransactions, this.player.openContainer.windowId);

        if (oshort != null && ShortSettingHelper.getEnabled(packetIn) == ShortUtil.unboxShort(oshort) && this.player.openContainer.windowId == ShortSettingHelper.getInt(packetIn) && !ClickHelper.isUsableByPlayer(this.player.openContainer, (PlayerEntity)this.player) && !EntityBridge.isRiding(this.player))
        {
            ClickHelper.transferSlot(this.player.openContainer, this.player, true);
        }
    }

    /**
     * Writes text lines into a block entity. The target must be an EntityHandle, must pass
     * isReady, and getCount must return this player. Otherwise the attempt is logged.
     */
    @Override
    public void handleEditBook(SlotsPacket packetIn)
    {
        ProcessorHelper.process(packetIn, this, EntityBridge.getWorld(this.player));
        EntityBridge.tick(this.player);
        WorldGenContext worldserver = GameApi.getWorldAt(this.server, this.player.dimension);
        GridPosition blockpos = SlotsPacketHelper.getPos(packetIn);

        if (worldserver.isValid(blockpos))
        {
            BlockEntity tileentity = WorldFacade2.getBlockEntity(worldserver, blockpos);

            if (!(tileentity instanceof EntityHandle))
            {
                return;
            }

            EntityHandle temp = (EntityHandle)tileentity;

            if (ContainerUtil3.isReady(temp) && ContainerUtil3.getCount(temp) == this.player)
            {
                ChatComponent[] ais = SlotsPacketHelper.getPages(packetIn);

                // Copies as many lines as both arrays hold. For example, 6 lines in the packet and
                // 4 on the target copy 4.
                for (int i = 0; i < Math.min(ais.length, temp.signText.length); ++i)
                {
                    temp.signText[i] = new TextComponent(ChatTextHelper.getTextCache(ChatTextHelper.getUnformattedText(ais[i])));
                }

                ContainerUtil3.markDirty(temp);
                WorldFacade2.scheduleUpdate(worldserver, blockpos);
            }
            else
            {
                GameApi.log(this.server, StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decrypt(-25095, -8600)), EntityBridge.getName(this.player)), decrypt(-25090, 22043)).toString());
            }
        }
    }

    /**
     * Ignores replies whose id does not match the last keep-alive. A match updates the ping as a
     * moving average.
     */
    @Override
    public void handleKeepAlive(CounterPacket packetIn)
    {
        if (KeepAliveAccess.getId(packetIn) == this.keepAliveId)
        {
            int i = (int)(this.currentTimeMillis() - this.keepAliveTime);
            // Example: ping 100 and a 200 ms round trip give (300 + 200) / 4 = 125, with integer
            // division.
            this.player.ping = (this.player.ping * 3 + i) / 4;
        }
    }

    /**
     * Based on nanoTime, so the value has no fixed origin; it is only used for differences such as
     * the keep-alive round trip.
     */
    private long currentTimeMillis()
    {
        return SystemHelper.nanoTime() / 1000000L;
    }

    @Override
    public void handlePlayerAbilities(AbilitiesPacket packetIn)
    {
        ProcessorHelper.process(packetIn, this, EntityBridge.getWorld(this.player));
        PlayerAbilities abilities = this.player.abilities;
        // Flying is set only when the client asks for it and isVisible is true for the player's
        // abilities; otherwise flying is set to false.
        ItemUtil.setFlying(abilities, AbilitiesPacketAccess.isFlying(packetIn) && ItemUtil.isVisible(this.player.abilities));
    }

    @Override
    public void handleTabComplete(PacketWithData packetIn)
    {
        ProcessorHelper.process(packetIn, this, EntityBridge.getWorld(this.player));
        ArrayList list = ListFactory.newArrayList();
        // Completions are copied into a list and sent back as one string-array packet, which is
        // empty when there are none.
        ListUtil2.addAll(list, GameApi.getTabCompletions(this.server, this.player, PacketWithData.getName(packetIn), PacketWithData.getOptions(packetIn)));
        this.player.connection.sendPacket(new StringArrayPacket((String[])ListUtil2.toArray(list, new String[0])));
    }

    @Override
    public void handleClientSettings(ClientSettingsPacket packetIn)
    {
        ProcessorHelper.process(packetIn, this, EntityBridge.getWorld(this.player));
        EntityBridge.applySettings(this.player, packetIn);
    }

    /**
     * Dispatches by channel name. The first two channels read an item stack and always return
     * within their blocks. The rest form an else-if chain for crafting results, command blocks,
     * the effect container and anvil renaming.
     */
    @Override
    public void handleCustomPayload(OutgoingPayloadPacket packetIn)
    {
        ProcessorHelper.process(packetIn, this, EntityBridge.getWorld(this.player));

        // Every exit from this block, including the returns, runs the finally that releases the
        // buffer.
        if (decrypt(-25123, -29434).equals(PayloadAccess.getChannel(packetIn)))
        {
            PacketBuffer buffer = new PacketBuffer(BufferUtil.wrap(PayloadAccess.getData(packetIn)));

            try
            {
                ItemStack itemstack = PayloadReader.readItemStack(buffer);

                if (itemstack == null)
                {
                    return;
                }

                // The IOException is thrown into this method's own catch, so an invalid tag is
                // only logged.
                if (!WritableBookValidator.isValid(ItemStackUtil.getTag(itemstack)))
                {
                    throw new IOException(decrypt(-25127, -29903));
                }

                ItemStack heldStack = ContainerHelper8.getCursorItem(this.player.inventory);

                if (heldStack == null)
                {
                    return;
                }

                if (ItemStackUtil.getItem(itemstack) != Items.writableBook)
                {
                    return;
                }

                // Copies only the pages list onto the held stack, and only when the held item is
                // the same item as the sent one.
                if (ItemStackUtil.getItem(itemstack) == ItemStackUtil.getItem(heldStack))
                {
                    ItemStackUtil.setTagInfo(heldStack, decrypt(-25103, 30792), TagHelper.getList(ItemStackUtil.getTag(itemstack), decrypt(-25110, -24165), 8));
                }

                return;
            }
            catch (Exception exception)
            {
                LoggerHelper.logError(ServerPlayNetHandler.LOGGER, decrypt(-25107, 11939), exception);
                return;
            }
            finally
            {
                PayloadReader.release(buffer);
            }
        }

        // Turns a held writableBook into a writtenBook. The player's name and the sent string
        // value are written first, then the pages, and the item is switched last.
        if (decrypt(-25147, -26560).equals(PayloadAccess.getChannel(packetIn)))
        {
            PacketBuffer buffer = new PacketBuffer(BufferUtil.wrap(PayloadAccess.getData(packetIn)));

            try
            {
                ItemStack itemstack = PayloadReader.readItemStack(buffer);

                if (itemstack == null)
                {
                    return;
                }

                if (!SignedBookValidator.isValid(ItemStackUtil.getTag(itemstack)))
                {
                    throw new IOException(decrypt(-25120, 14896));
                }

                ItemStack heldStack = ContainerHelper8.getCursorItem(this.player.inventory);

                if (heldStack == null)
                {
                    return;
                }

                if (ItemStackUtil.getItem(itemstack) != Items.writtenBook)
                {
                    return;
                }

                if (ItemStackUtil.getItem(heldStack) == Items.writableBook)
                {
                    ItemStackUtil.setTagInfo(heldStack, decrypt(-25139, -29554), new StringTag2(EntityBridge.getName(this.player)));
                    ItemStackUtil.setTagInfo(heldStack, decrypt(-25144, -27774), new StringTag2(TagHelper.getString(ItemStackUtil.getTag(itemstack), decrypt(-25089, -13743))));
                    ItemStackUtil.setTagInfo(heldStack, decrypt(-25110, -24165), TagHelper.getList(ItemStackUtil.getTag(itemstack), decrypt(-25110, -24165), 8));
                    ItemStackUtil.setItem(heldStack, Items.writtenBook);
                }

                return;
            }
            catch (Exception exception)
            {
                LoggerHelper.logError(ServerPlayNetHandler.LOGGER, decrypt(-25124, 14619), exception);
                return;
            }
            finally
            {
                PayloadReader.release(buffer);
            }
        }

        // Reads one int and stores it with ContainerHelper.setValue when the open container is a
        // CraftingResultContainer; read errors are logged.
        if (decrypt(-25091, 20686).equals(PayloadAccess.getChannel(packetIn)))
        {
            try
            {
                int index = PayloadReader.readInt(PayloadAccess.getData(packetIn));
                Container container = this.player.openContainer;

                if (container instanceof CraftingResultContainer)
                {
                    ContainerHelper.setValue((CraftingResultContainer)container, index);
                }
            }
            catch (Exception exception)
            {
                LoggerHelper.logError(ServerPlayNetHandler.LOGGER, decrypt(-25148, 12591), exception);
            }
        }
        else if (decrypt(-25146, 7291).equals(PayloadAccess.getChannel(packetIn)))
        {
            if (!GameApi.isCommandBlockEnabled(this.server))
            {
                EntityBridge.sendMessage(this.player, new PlainText(decrypt(-25151, 8193)));
            }
            else if (EntityBridge.hasPermission(this.player, 2, "") && ItemUtil.isCreativeMode(this.player.abilities))
            {
                // Reached only when command blocks are enabled and the player has permission level
                // 2 and creative mode; the other cases only get a message.
                PacketBuffer buffer = PayloadAccess.getData(packetIn);

                try
                {
                    byte type = PayloadReader.readByte(buffer);
                    CommandLogic logic = null;

                    // 0 targets a block entity by position, 1 an entity by id
                    if (type == 0)
                    {
                        // Java evaluates the three readInt calls left to right, so the position is
                        // read as X, Y, Z.
                        BlockEntity blockEntity = WorldAccess.getBlockEntity(this.player.world, new GridPosition(PayloadReader.readInt(buffer), PayloadReader.readInt(buffer), PayloadReader.readInt(buffer)));

                        if (blockEntity instanceof CommandBlockEntity)
                        {
                            logic = CommandBlockHelper.getLogic((CommandBlockEntity)blockEntity);
                        }
                    }
                    else if (type == 1)
                    {
                        Entity4 entity = WorldAccess.getEntity(this.player.world, PayloadReader.readInt(buffer));

                        if (entity instanceof CommandMinecart)
                        {
                            logic = CommandMinecartHelper.getLogic((CommandMinecart)entity);
                        }
                    }

                    // The command string and the flag are read even when no target was found, and
                    // the finally still releases the buffer after the early return.
                    String command = PayloadReader.readString(buffer, PayloadReader.readableBytes(buffer));
                    boolean trackOutput = PayloadReader.readBoolean(buffer);

                    if (logic == null)
                    {
                        return;
                    }

                    CommandLogicHelper.setCommand(logic, command);
                    CommandLogicHelper.setTrackOutput(logic, trackOutput);

                    // When output tracking is off, the last output is set to null.
                    if (!trackOutput)
                    {
                        CommandLogicHelper.setLastOutput(logic, (ChatComponent)null);
                    }

                    CommandLogicHelper.update(logic);
                    EntityBridge.sendMessage(this.player, new PlainText(decrypt(-25105, -15641), command));
                }
                catch (Exception exception)
                {
                    LoggerHelper.logError(ServerPlayNetHandler.LOGGER, decrypt(-25125, 10119), exception);
                }
                finally
                {
                    PayloadReader.release(buffer);
                }
            }
            else
            {
                EntityBridge.sendMessage(this.player, new PlainText(decrypt(-25100, -22621)));
            }
        }
        else if (decrypt(-25152, 4841).equals(PayloadAccess.getChannel(packetIn)))
        {
            if (this.player.openContainer instanceof EffectContainer)
            {
                try
                {
                    PacketBuffer buffer = PayloadAccess.getData(packetIn);
                    int first = PayloadReader.readInt(buffer);
                    int second = PayloadReader.readInt(buffer);
                    EffectContainer container = (EffectContainer)this.player.openContainer;
                    Slot2 slot = EffectContainerHelper.getSlot(container, 0);

                    // One item is taken from slot 0, and only then are the two ints stored in
                    // fields 1 and 2 of the container's inventory.
                    if (SlotHelper.hasStack(slot))
                    {
                        SlotHelper.decreaseStack(slot, 1);
                        SlotContainer inventory = EffectContainerHelper.getInventory(container);
                        ContainerUtil3.setField(inventory, 1, first);
                        ContainerUtil3.setField(inventory, 2, second);
                        ContainerUtil3.markDirty(inventory);
                    }
                }
                catch (Exception exception)
                {
                    LoggerHelper.logError(ServerPlayNetHandler.LOGGER, decrypt(-25149, -13167), exception);
                }
            }
        }
        else if (decrypt(-25092, 5021).equals(PayloadAccess.getChannel(packetIn)) && this.player.openContainer instanceof AnvilContainer)
        {
            // Applies only while an AnvilContainer is open.
            AnvilContainer container = (AnvilContainer)this.player.openContainer;

            if (PayloadAccess.getData(packetIn) != null && PayloadReader.readableBytes(PayloadAccess.getData(packetIn)) >= 1)
            {
                // At most 32767 characters are read and then filtered. The name is applied only if
                // it is 30 characters or fewer, so a 31-character name leaves the old one in
                // place.
                String name = TextFilter.filter(PayloadReader.readString(PayloadAccess.getData(packetIn), 32767));

                if (StringUtils2.length(name) <= 30)
                {
                    RenameHelper.setName(container, name);
                }
            }
            else
            {
                RenameHelper.setName(container, "");
            }
        }
    }

    @Override
    public void handleUnused(UnusedPacket packetIn)
    {
    }

    /**
     * Returns the cached string for the index derived from id. On first use, it decodes that entry
     * with two rolling byte keys seeded from the two low bytes of seed and caches the result.
     */
    private static String decrypt(int id, int seed)
    {
        // The index uses only the low 16 bits of id XOR the constant, and must fall inside the
        // 57-entry tables.
        int index = (id ^ 0xffff9dee) & 0xffff;

        // The decode runs once per index; later calls with the same id return the cached string
        // whatever seed they pass.
        if (decryptedStrings[index] == null)
        {
            char[] chars = encryptedStrings[index].toCharArray();
            int key;

            // Start key chosen by the first character
            switch (chars[0] & 0xff)
            {
                case 0: key = 187; break;
                case 1: key = 47; break;
                case 2: key = 12; break;
                case 3: key = 54; break;
                case 4: key = 201; break;
                case 5: key = 217; break;
                case 6: key = 85; break;
                case 7: key = 144; break;
                case 8: key = 6; break;
                case 9: key = 188; break;
                case 10: key = 150; break;
                case 11: key = 156; break;
                case 12: key = 93; break;
                case 13: key = 189; break;
                case 14: key = 193; break;
                case 15: key = 192; break;
                case 16: key = 7; break;
                case 17: key = 177; break;
                case 18: key = 88; break;
                case 19: key = 158; break;
                case 20: key = 235; break;
                case 21: key = 52; break;
                case 22: key = 243; break;
                case 23: key = 96; break;
                case 24: key = 126; break;
                case 25: key = 13; break;
                case 26: key = 249; break;
                case 27: key = 132; break;
                case 28: key = 66; break;
                case 29: key = 9; break;
                case 30: key = 165; break;
                case 31: key = 89; break;
                case 32: key = 208; break;
                case 33: key = 180; break;
                case 34: key = 71; break;
                case 35: key = 194; break;
                case 36: key = 157; break;
                case 37: key = 168; break;
                case 38: key = 182; break;
                case 39: key = 42; break;
                case 40: key = 169; break;
                case 41: key = 172; break;
                case 42: key = 20; break;
                case 43: key = 121; break;
                case 44: key = 10; break;
                case 45: key = 92; break;
                case 46: key = 247; break;
                case 47: key = 133; break;
                case 48: key = 229; break;
                case 49: key = 70; break;
                case 50: key = 184; break;
                case 51: key = 63; break;
                case 52: key = 72; break;
                case 53: key = 216; break;
                case 54: key = 3; break;
                case 55: key = 35; break;
                case 56: key = 108; break;
                case 57: key = 141; break;
                case 58: key = 46; break;
                case 59: key = 105; break;
                case 60: key = 111; break;
                case 61: key = 211; break;
                case 62: key = 81; break;
                case 63: key = 209; break;
                case 64: key = 90; break;
                case 65: key = 152; break;
                case 66: key = 100; break;
                case 67: key = 29; break;
                case 68: key = 61; break;
                case 69: key = 171; break;
                case 70: key = 149; break;
                case 71: key = 219; break;
                case 72: key = 68; break;
                case 73: key = 101; break;
                case 74: key = 17; break;
                case 75: key = 151; break;
                case 76: key = 27; break;
                case 77: key = 32; break;
                case 78: key = 146; break;
                case 79: key = 248; break;
                case 80: key = 23; break;
                case 81: key = 135; break;
                case 82: key = 231; break;
                case 83: key = 112; break;
                case 84: key = 36; break;
                case 85: key = 15; break;
                case 86: key = 154; break;
                case 87: key = 2; break;
                case 88: key = 40; break;
                case 89: key = 33; break;
                case 90: key = 147; break;
                case 91: key = 79; break;
                case 92: key = 14; break;
                case 93: key = 26; break;
                case 94: key = 11; break;
                case 95: key = 104; break;
                case 96: key = 142; break;
                case 97: key = 1; break;
                case 98: key = 161; break;
                case 99: key = 41; break;
                case 100: key = 4; break;
                case 101: key = 164; break;
                case 102: key = 143; break;
                case 103: key = 238; break;
                case 104: key = 16; break;
                case 105: key = 107; break;
                case 106: key = 24; break;
                case 107: key = 95; break;
                case 108: key = 250; break;
                case 109: key = 162; break;
                case 110: key = 38; break;
                case 111: key = 153; break;
                case 112: key = 69; break;
                case 113: key = 241; break;
                case 114: key = 18; break;
                case 115: key = 51; break;
                case 116: key = 233; break;
                case 117: key = 181; break;
                case 118: key = 237; break;
                case 119: key = 122; break;
                case 120: key = 56; break;
                case 121: key = 130; break;
                case 122: key = 220; break;
                case 123: key = 212; break;
                case 124: key = 246; break;
                case 125: key = 57; break;
                case 126: key = 198; break;
                case 127: key = 80; break;
                case 128: key = 102; break;
                case 129: key = 82; break;
                case 130: key = 87; break;
                case 131: key = 210; break;
                case 132: key = 44; break;
                case 133: key = 118; break;
                case 134: key = 236; break;
                case 135: key = 254; break;
                case 136: key = 37; break;
                case 137: key = 21; break;
                case 138: key = 137; break;
                case 139: key = 234; break;
                case 140: key = 117; break;
                case 141: key = 75; break;
                case 142: key = 22; break;
                case 143: key = 178; break;
                case 144: key = 30; break;
                case 145: key = 84; break;
                case 146: key = 244; break;
                case 147: key = 245; break;
                case 148: key = 128; break;
                case 149: key = 228; break;
                case 150: key = 125; break;
                case 151: key = 253; break;
                case 152: key = 113; break;
                case 153: key = 203; break;
                case 154: key = 65; break;
                case 155: key = 139; break;
                case 156: key = 227; break;
                case 157: key = 83; break;
                case 158: key = 170; break;
                case 159: key = 199; break;
                case 160: key = 223; break;
                case 161: key = 119; break;
                case 162: key = 49; break;
                case 163: key = 43; break;
                case 164: key = 204; break;
                case 165: key = 31; break;
                case 166: key = 239; break;
                case 167: key = 5; break;
                case 168: key = 214; break;
                case 169: key = 242; break;
                case 170: key = 155; break;
                case 171: key = 64; break;
                case 172: key = 25; break;
                case 173: key = 103; break;
                case 174: key = 185; break;
                case 175: key = 183; break;
                case 176: key = 191; break;
                case 177: key = 195; break;
                case 178: key = 197; break;
                case 179: key = 167; break;
                case 180: key = 148; break;
                case 181: key = 58; break;
                case 182: key = 207; break;
                case 183: key = 186; break;
                case 184: key = 73; break;
                case 185: key = 74; break;
                case 186: key = 179; break;
                case 187: key = 134; break;
                case 188: key = 53; break;
                case 189: key = 206; break;
                case 190: key = 196; break;
                case 191: key = 252; break;
                case 192: key = 99; break;
                case 193: key = 34; break;
                case 194: key = 174; break;
                case 195: key = 28; break;
                case 196: key = 221; break;
                case 197: key = 200; break;
                case 198: key = 175; break;
                case 199: key = 110; break;
                case 200: key = 129; break;
                case 201: key = 120; break;
                case 202: key = 8; break;
                case 203: key = 160; break;
                case 204: key = 138; break;
                case 205: key = 67; break;
                case 206: key = 114; break;
                case 207: key = 19; break;
                case 208: key = 76; break;
                case 209: key = 173; break;
                case 210: key = 86; break;
                case 211: key = 215; break;
                case 212: key = 94; break;
                case 213: key = 225; break;
                case 214: key = 226; break;
                case 215: key = 45; break;
                case 216: key = 230; break;
                case 217: key = 213; break;
                case 218: key = 232; break;
                case 219: key = 136; break;
                case 220: key = 131; break;
                case 221: key = 159; break;
                case 222: key = 59; break;
                case 223: key = 166; break;
                case 224: key = 48; break;
                case 225: key = 109; break;
                case 226: key = 55; break;
                case 227: key = 124; break;
                case 228: key = 98; break;
                case 229: key = 222; break;
                case 230: key = 91; break;
                case 231: key = 240; break;
                case 232: key = 163; break;
                case 233: key = 202; break;
                case 234: key = 39; break;
                case 235: key = 123; break;
                case 236: key = 255; break;
                case 237: key = 251; break;
                case 238: key = 176; break;
                case 239: key = 127; break;
                case 240: key = 97; break;
                case 241: key = 62; break;
                case 242: key = 218; break;
                case 243: key = 116; break;
                case 244: key = 78; break;
                case 245: key = 77; break;
                case 246: key = 190; break;
                case 247: key = 145; break;
                case 248: key = 50; break;
                case 249: key = 140; break;
                case 250: key = 0; break;
                case 251: key = 60; break;
                case 252: key = 224; break;
                case 253: key = 115; break;
                case 254: key = 106; break;
                // chars[0] & 0xff lies in 0 to 255, and the cases list 0 to 254, so the default
                // applies only to 255.
                default: key = 205; break;
            }

            // Wraps into 0 to 255. For example, a low byte of 10 with a key of 200 gives -190,
            // which becomes 66.
            int evenKey = (seed & 0xff) - key;

            if (evenKey < 0)
            {
                evenKey += 256;
            }

            // Takes bits 8 to 15 of seed, then wraps into 0 to 255 the same way.
            int oddKey = ((seed & 0xffff) >>> 8) - key;

            if (oddKey < 0)
            {
                oddKey += 256;
            }

            // Even and odd positions use separate rolling keys fed by the decoded characters
            for (int i = 0; i < chars.length; ++i)
            {
                if (i % 2 == 0)
                {
                    chars[i] = (char)(chars[i] ^ evenKey);
                    // Rotates the 8-bit key right by 3 and XORs in the decoded character. For
                    // example, key 1 becomes 32, because bit 0 moves to bit 5.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                }
                else
                {
                    chars[i] = (char)(chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }

            // Interned, so equal strings share one instance.
            decryptedStrings[index] = new String(chars).intern();
        }

        return decryptedStrings[index];
    }

    /**
     * Fills encryptedStrings from two packed blocks in turn, then creates the empty cache and the
     * logger. Each entry is a run of chunkLength characters, and the character after each run
     * gives the length of the next.
     */
    static
    {
        String[] strings = new String[57];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int chunkLength = 2;
        int position = -1;
        int baseKey = 102;
        boolean lastBlock = false;

        // Two packed blocks of length-prefixed, XOR-masked strings
        while (true)
        {
            ++position;
            // position is pre-incremented, so the first chunk starts at index 0 and each later one
            // starts just after its length character.
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;

            do
            {
                int mask;

                // The mask cycles through seven values by position within the chunk, so index 7
                // uses the same mask as index 0.
                switch (index % 7)
                {
                    case 0:
                        mask = 13;
                        break;
                    case 1:
                        mask = 64;
                        break;
                    case 2:
                        mask = 122;
                        break;
                    case 3:
                        mask = 106;
                        break;
                    case 4:
                        mask = 77;
                        break;
                    case 5:
                        mask = 99;
                        break;
                    default:
                        mask = 1;
                        break;
                }

                // Each character is XORed with baseKey ^ mask; baseKey is fixed for the whole
                // block.
                chars[index] = (char)(chars[index] ^ (baseKey ^ mask));
                ++index;
            }
            while (index < chars.length);

            strings[count++] = new String(chars).intern();
            position += chunkLength;

            if (position < dataLength)
            {
                // The character just past the chunk is read as the next chunk's length.
                chunkLength = data.charAt(position);
                continue;
            }

            // After the second block, the loop ends; the first time here, the state is reset for
            // the second block.
            if (lastBlock)
            {
                break;
            }

            // The second block starts with chunk length 17 and baseKey 9, and reuses the same
            // count, so its strings follow those of the first block in the array.
            data = "";
            dataLength = data.length();
            chunkLength = 17;
            position = -1;
            baseKey = 9;
            lastBlock = true;
        }

        encryptedStrings = strings;
        decryptedStrings = new String[57];
        LOGGER = LoggerProvider.getLogger();
    }
}
