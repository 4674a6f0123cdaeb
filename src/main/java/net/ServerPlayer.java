/*
 * Server-side model of one connected player: it ticks the player, streams queued chunks and entity
 * removals to the client, and pushes health, food, experience, potion, container and camera
 * changes as packets over the connection. onUpdate does the per-tick network work: it drains
 * removal ids, sends up to ten ready chunks with their block entities, and makes the player follow
 * a spectated entity. updatePlayer runs the inherited entity tick and resends any value that
 * differs from its last-sent copy. Several methods reset those copies to sentinels so that the
 * next updatePlayer resends them. Each opened container gets this object as its change listener
 * and a window id from a counter that cycles from 1 to 100. Text keys come from a packed table
 * that decodeString unpacks lazily.
 */
package net;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Implements ChangeListener2 so that each container it opens can call back into onBlockChanged,
 * onBlocksChanged, onBlockCountChanged and onPacketReceived, which forward slot and field changes
 * to the client.
 */
public class ServerPlayer
        extends PlayerEntity
        implements ChangeListener2
{
    /**
     * Set from a table string in the constructor and replaced by the client's value in
     * handleClientSettings.
     */
    private String tag;
    /**
     * May be null early in the player's life; updateAbilities and wakeUp check it, but most send
     * paths use it directly.
     */
    public ServerPlayNetHandler connection;
    public final GameServer server;
    public final PlayerInteractionManager interactionManager;
    public double lastX;
    public double lastZ;
    /**
     * Chunks waiting to be sent; onUpdate takes at most ten ready ones per call and leaves the
     * rest for later calls.
     */
    public final List<ChunkPos> pendingChunks;
    /**
     * Ids of removed non-player entities, batched and sent by the next onUpdate; copyFrom carries
     * them over to a replacement player.
     */
    private final List<Integer> pendingRemovedEntityIds;
    private final AdvancementTracker advancementTracker;
    /**
     * Last health plus absorption written to health scoreboard objectives; compared in
     * updatePlayer.
     */
    private float lastSentHealth;
    /**
     * Despite its name it holds the last health value sent in a StatePacket; -1.0E8F and -1.0F are
     * used as "resend" sentinels.
     */
    private float lastSentFoodLevel;
    /**
     * Last food level sent in a StatePacket; -1 and -99999999 act as "resend" sentinels.
     */
    private int lastSentFoodSaturation;
    /**
     * Whether saturation was exactly zero at the last StatePacket; part of the state that
     * updatePlayer compares.
     */
    private boolean lastSentHasHealth;
    /**
     * Compared with foodExhaustion to decide when to send an ExperiencePacket; set to -1 to force
     * a resend.
     */
    private int lastSentTicks;
    /**
     * Counts down once per onUpdate; while positive, attackEntityFrom rejects most damage.
     */
    private int respawnInvulnerableTicks;
    private ChatVisibility lastCombatTracker;
    private boolean showsCape;
    private long lastActivityTime;
    private Entity4 spectatingEntity;
    /**
     * Holds the window id of the most recently opened container, cycling from 1 to 100.
     */
    private int windowIdCounter;
    public boolean seenCredits;
    public int lastExperienceLevel;
    public boolean wasInLava;
    public int ping;
    /**
     * Packed, masked strings filled once by the static block; decodeString reads a slot from here.
     */
    private static final String[] encryptedStrings;
    /**
     * Lazy cache of decoded strings, one per slot of encryptedStrings, filled on first request.
     */
    private static final String[] decodedStrings5;

    static
    {
        // Unpacks the length-prefixed string table; each chunk is XOR-masked with a salt and a 7-byte key
        String[] strings = new String[20];
        // count is the next free slot in strings, so each unpacked chunk lands in the next entry.
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        // The first chunk's length is given here; each later chunk's length is read from the char
        // just before it.
        char chunkLength = '\u0012';
        // Starts at -1 because the substring call pre-increments position past the length char
        // before reading the chunk.
        int position = -1;
        int salt = 116;
        boolean secondPart = false;
        while (true)
        {
            // Reads chunkLength chars starting just after the length prefix.
            String chunk = packed.substring(++position, position + chunkLength);
            char[] chars = chunk.toCharArray();
            int i = 0;
            do
            {
                int mask;
                // The mask cycles every seven characters, so positions 0, 7, 14 share one mask
                // value.
                switch (i % 7)
                {
                    case 0:
                        mask = 74;
                        break;
                    case 1:
                        mask = 107;
                        break;
                    case 2:
                        mask = 122;
                        break;
                    case 3:
                        mask = 43;
                        break;
                    case 4:
                        mask = 3;
                        break;
                    case 5:
                        mask = 38;
                        break;
                    default:
                        mask = 82;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (salt ^ mask));
            } while (++i < chars.length);
            strings[count++] = new String(chars).intern();
            // Advances past the chunk just read; if data remains, the char there is the next
            // chunk's length.
            if ((position += chunkLength) < packedLength)
            {
                chunkLength = packed.charAt(position);
                continue;
            }
            // After the first packed string is used up, the loop restarts once on a second one
            // with its own first length and salt; the second exhaustion ends it.
            if (secondPart)
            {
                break;
            }
            packed = "";
            packedLength = packed.length();
            chunkLength = '\u0013';
            position = -1;
            salt = 84;
            secondPart = true;
        }
        encryptedStrings = strings;
        // Sized like the encrypted table so a slot index from decodeString is valid in both
        // arrays.
        decodedStrings5 = new String[20];
    }

    /**
     * Builds the player, places it at a fuzzed spawn point and lifts it until it no longer
     * collides; interactionManager is linked back to this player before it is stored.
     */
    public ServerPlayer(GameServer world, WorldGenContext world_2, GameProfile gameProfile, PlayerInteractionManager interactionManager)
    {
        super(world_2, gameProfile);
        this.tag = decodeString(-7239, 6662);
        this.pendingChunks = ListFactory.createList();
        this.pendingRemovedEntityIds = ListFactory.createList();
        // Starting sentinels make the first updatePlayer differ from the real values and send
        // them.
        this.lastSentHealth = Float.MIN_VALUE;
        this.lastSentFoodLevel = -1.0E8F;
        this.lastSentFoodSaturation = -99999999;
        this.lastSentHasHealth = true;
        this.lastSentTicks = -99999999;
        this.respawnInvulnerableTicks = 60;
        this.showsCape = true;
        this.lastActivityTime = TimeSource.currentTime();
        this.spectatingEntity = null;
        // The manager gets its back-reference before anything else can tick it.
        interactionManager.player = this;
        this.interactionManager = interactionManager;
        GridPosition blockPos_2 = WorldFacade2.getSpawnPoint(world_2);
        // Spawn fuzzing happens only in worlds that have sky and whose game mode is not adventure;
        // otherwise the exact spawn point is used.
        if (!DimensionType.hasNoSky(world_2.provider) && HsDelegates.getGameMode(WorldFacade2.getWorldInfo(world_2)) != Component.ADVENTURE)
        {
            int int_1 = MathHelper2.maxInt(5, GameApi.getSpawnRadius(world) - 6);
            // Distance from the spawn point to the world border, floored; it caps the fuzz radius
            // so the player is not placed past the border.
            int int_2 = MathHelper3.floor(WorldValues.getClosestDistance(WorldFacade2.getWorldBorder(world_2), BlockPosUtil.getX(blockPos_2), BlockPosUtil.getZ(blockPos_2)));
            if (int_2 < int_1)
            {
                int_1 = int_2;
            }
            // A border distance of 1 or less would leave the radius at 0 or 1; forcing 1 keeps the
            // bound passed to nextInt at 2, never 0.
            if (int_2 <= 1)
            {
                int_1 = 1;
            }
            // Shifts X and Z by a random offset of nextInt(2r) - r; with a Random-style nextInt
            // and r = 5, the offset lies in -5..4. Y is then recomputed as the top solid block.
            blockPos_2 = BlockPosUtil.add(blockPos_2, RandomHelper.nextInt(this.rand, int_1 * 2) - int_1, 0, RandomHelper.nextInt(this.rand, int_1 * 2) - int_1);
            blockPos_2 = WorldFacade2.getTopSolidBlock(world_2, blockPos_2);
        }
        this.server = world;
        // Needs server set first because the stat tracker is looked up through the server's player
        // list.
        this.advancementTracker = PlayerListAccess.getStatTracker(GameApi.getPlayerList(world), (PlayerEntity) this);
        this.stepHeight = 0.0F;
        this.moveToPosition(blockPos_2, 0.0F, 0.0F);
        // Moves the player up one block at a time while it collides with anything; the posY <
        // 255.0 bound stops the loop if no free space is found.
        while (!ListUtil2.isEmpty(WorldFacade2.getCollisionBoxes(world_2, this, this.getBoundingBox())) && this.posY < 255.0)
        {
            this.setPosition(this.posX, this.posY + 1.0, this.posZ);
        }
    }

    /**
     * Loads the inherited data, then the game mode; if the key is missing, the manager's current
     * mode is kept.
     */
    @Override
    public void readFromTag(NbtCompound compoundTag)
    {
        super.readFromTag(compoundTag);
        if (!NbtUtil2.hasKey(compoundTag, decodeString(-7245, -19831), 99))
        {
            return;
        }
        // A server that forces the game mode ignores the stored id and applies its default mode.
        if (GameApi.isForceGameMode(GameApi.getInstance()))
        {
            this.interactionManager.setGameMode(GameApi.getDefaultGameMode(GameApi.getInstance()));
        }
        else
        {
            this.interactionManager.setGameMode(GameModes.byId(NbtUtil2.getInteger(compoundTag, decodeString(-7245, -19831))));
        }
    }

    /**
     * Saves inherited data plus the current game mode's numeric id.
     */
    @Override
    public void writeToTag(NbtCompound compoundTag)
    {
        super.writeToTag(compoundTag);
        NbtUtil2.setInteger(compoundTag, decodeString(-7256, -16895), GameModes.getId(InteractionHelper.getGameType(this.interactionManager)));
    }

    /**
     * -1 makes the foodExhaustion comparison in updatePlayer fail on the next call (unless
     * foodExhaustion is -1), so an ExperiencePacket is resent.
     */
    @Override
    public void addExperienceScore(int int_1)
    {
        super.addExperienceScore(int_1);
        this.lastSentTicks = -1;
    }

    /**
     * Same forced-resend reset as addExperienceScore.
     */
    @Override
    public void addFood(int int_1)
    {
        super.addFood(int_1);
        this.lastSentTicks = -1;
    }

    /**
     * Hooks this player to the currently open container so later changes reach the client.
     */
    public void registerContainerListener()
    {
        MenuHelper.addListener(this.openContainer, (ChangeListener2) this);
    }

    /**
     * Tells the client a combat state change, using the combat tracker's data.
     */
    @Override
    public void onEnterCombat()
    {
        super.onEnterCombat();
        TessellatorDrawHelper.sendPacket(this.connection, new CombatEventPacket(this.getCombatTracker(), CombatEventType.ENTER_COMBAT));
    }

    @Override
    public void onEndCombat()
    {
        super.onEndCombat();
        TessellatorDrawHelper.sendPacket(this.connection, new CombatEventPacket(this.getCombatTracker(), CombatEventType.END_COMBAT));
    }

    /**
     * Per-tick network work, kept apart from updatePlayer, which runs the inherited entity tick;
     * this override does not call super.onUpdate.
     */
    @Override
    public void onUpdate()
    {
        InteractionHelper.tick(this.interactionManager);
        --this.respawnInvulnerableTicks;
        if (this.hurtResistantTime > 0)
        {
            --this.hurtResistantTime;
        }
        // Pushes container changes before the reachability check, so the client sees the last
        // state before a forced close.
        MenuHelper.detectAndSendChanges(this.openContainer);
        // On the server side, a container the player can no longer use is closed and replaced by
        // the player's own inventory container.
        if (!this.world.isRemote && !MenuHelper.canInteractWith(this.openContainer, this))
        {
            this.closeContainer();
            this.openContainer = this.inventoryContainer;
        }
        // Drains the removal queue; each pass fills an array from the iterator while removing the
        // taken ids, then sends them in one Holder packet.
        while (!ListUtil2.isEmpty(this.pendingRemovedEntityIds))
        {
            // The batch size is the whole queue, because min with Integer.MAX_VALUE never shrinks
            // it; a queue of 7 ids gives one 7-element packet.
            int int_1 = MathHelper2.min(ListUtil2.size(this.pendingRemovedEntityIds), Integer.MAX_VALUE);
            int[] ints_1 = new int[int_1];
            Iterator intergerIterator_1 = ListUtil2.iterator(this.pendingRemovedEntityIds);
            int int_2 = 0;
            while (IteratorUtil.hasNext(intergerIterator_1) && int_2 < int_1)
            {
                ints_1[int_2++] = IntegerUtils.intValue((Integer) IteratorUtil.next(intergerIterator_1));
                IteratorUtil.remove(intergerIterator_1);
            }
            TessellatorDrawHelper.sendPacket(this.connection, new Holder(ints_1));
        }
        if (!ListUtil2.isEmpty(this.pendingChunks))
        {
            ArrayList list_1 = ListFactory.createArrayList();
            Iterator iterator_1 = ListUtil2.iterator(this.pendingChunks);
            ArrayList list_2 = ListFactory.createArrayList();
            // Stops after ten chunks have been collected, even if more are queued.
            while (IteratorUtil.hasNext(iterator_1) && ListUtil2.size(list_1) < 10)
            {
                ChunkPos chunkPos_1 = (ChunkPos) IteratorUtil.next(iterator_1);
                // Null entries are dropped so they do not block the queue.
                if (chunkPos_1 == null)
                {
                    IteratorUtil.remove(iterator_1);
                }
                else if (WorldFacade.isBlockLoaded(this.world, new GridPosition(chunkPos_1.chunkX << 4, 0, chunkPos_1.chunkZ << 4)))
                {
                    Chunk2 worldChunk_1 = WorldFacade.getChunk(this.world, chunkPos_1.chunkX, chunkPos_1.chunkZ);
                    // Only chunks passing this check are sent and dequeued; others stay queued and
                    // are retried on a later call.
                    if (WorldAccess4.isDaytime(worldChunk_1))
                    {
                        ListUtil2.add(list_1, worldChunk_1);
                        // Collects block entities in the chunk's full column, 16 blocks wide on X
                        // and Z and 256 high.
                        ListUtil2.addAll(list_2, WorldFacade2.getBlockEntitiesIn((WorldGenContext) this.world, chunkPos_1.chunkX * 16, 0, chunkPos_1.chunkZ * 16, chunkPos_1.chunkX * 16 + 16, 256, chunkPos_1.chunkZ * 16 + 16));
                        IteratorUtil.remove(iterator_1);
                    }
                }
            }
            if (!ListUtil2.isEmpty(list_1))
            {
                // One chunk goes in a ChunkDataPacket; two to ten go together in one DataSource
                // packet.
                if (ListUtil2.size(list_1) == 1)
                {
                    TessellatorDrawHelper.sendPacket(this.connection, new ChunkDataPacket((Chunk2) ListUtil2.get(list_1, 0), true, 65535));
                }
                else
                {
                    TessellatorDrawHelper.sendPacket(this.connection, new DataSource(list_1));
                }
                // Block entity updates are sent after the chunk data they sit in.
                Iterator blockEntityIterator_1 = ListUtil2.iterator(list_2);
                while (IteratorUtil.hasNext(blockEntityIterator_1))
                {
                    BlockEntity blockEntity_1 = (BlockEntity) IteratorUtil.next(blockEntityIterator_1);
                    this.sendBlockEntityUpdate(blockEntity_1);
                }
                Iterator iterator_2 = ListUtil2.iterator(list_1);
                while (IteratorUtil.hasNext(iterator_2))
                {
                    Chunk2 worldChunk_2 = (Chunk2) IteratorUtil.next(iterator_2);
                    // Then each sent chunk's entities are sent to this player through the world's
                    // entity tracker.
                    ChannelHelper.sendChunkEntities(WorldFacade2.getEntityTracker(getServerWorld()), this, worldChunk_2);
                }
            }
        }
        // With no spectated entity, getSpectatingEntity returns the player itself and the camera
        // step is skipped.
        Entity4 entity_1 = getSpectatingEntity();
        if (entity_1 == this)
        {
            return;
        }
        if (entity_1.isAlive())
        {
            // Copies the target's position and angles each tick and reports the move to the player
            // list.
            this.setLocationAndAngles(entity_1.posX, entity_1.posY, entity_1.posZ, entity_1.rotationYaw, entity_1.rotationPitch);
            PlayerListAccess.updateMovingPlayer(GameApi.getPlayerList(this.server), this);
            // Sneaking leaves the spectated entity; a dead target also returns the camera to the
            // player.
            if (this.isSneaking())
            {
                setSpectatingEntity(this);
            }
        }
        else
        {
            setSpectatingEntity(this);
        }
    }

    /**
     * Runs the inherited entity tick, resends changed health, food and experience state, and
     * checks biome exploration; any failure becomes a crash report.
     */
    public void updatePlayer()
    {
        try
        {
            super.onUpdate();
            // A StatePacket is sent when health, food level, or whether saturation is zero differs
            // from the last values sent.
            if (this.getHealth() != this.lastSentFoodLevel || this.lastSentFoodSaturation != FoodStatsHelper.getFoodLevel(this.foodStats) || FoodStatsHelper.getSaturation(this.foodStats) == 0.0F != this.lastSentHasHealth)
            {
                TessellatorDrawHelper.sendPacket(this.connection, new StatePacket(this.getHealth(), FoodStatsHelper.getFoodLevel(this.foodStats), FoodStatsHelper.getSaturation(this.foodStats)));
                this.lastSentFoodLevel = this.getHealth();
                this.lastSentFoodSaturation = FoodStatsHelper.getFoodLevel(this.foodStats);
                this.lastSentHasHealth = (FoodStatsHelper.getSaturation(this.foodStats) == 0.0F);
            }
            // Health score objectives are updated only when health plus absorption changes.
            if (this.getHealth() + this.getAbsorptionAmount() != this.lastSentHealth)
            {
                this.lastSentHealth = this.getHealth() + this.getAbsorptionAmount();
                Iterator criterionIterator_1 = CollectionUtils2.iteratorOf(StatKeys.getObjectives(this.getScoreboard(), ScoreCriteria.health));
                while (IteratorUtil.hasNext(criterionIterator_1))
                {
                    ScoreObjective criterion_1 = (ScoreObjective) IteratorUtil.next(criterionIterator_1);
                    int int_2 = CollectionUtils.getHealthScore(this);
                    StatTracker.setPoints(StatKeys.getScore(this.getScoreboard(), this.getName(), criterion_1), int_2);
                }
            }
            // foodExhaustion is compared with lastSentTicks; on a change, an ExperiencePacket is
            // sent with foodSaturation, foodExhaustion and foodLevel.
            if (this.foodExhaustion != this.lastSentTicks)
            {
                this.lastSentTicks = this.foodExhaustion;
                TessellatorDrawHelper.sendPacket(this.connection, new ExperiencePacket(this.foodSaturation, this.foodExhaustion, this.foodLevel));
            }
            // Read as (ticksExisted % 20) * 5, which is zero exactly when ticksExisted is a
            // multiple of 20, e.g. 40 or 60 but not 45; biomes are checked only until the
            // exploration stat is unlocked.
            if (this.ticksExisted % 20 * 5 == 0 && !EntryTable.hasUnlocked(this.getAdvancementTracker(), StatEntries.exploreAllBiomes))
            {
                this.checkForAchievements();
            }
        } catch (Throwable throwable_1)
        {
            // Any throwable is wrapped in a crash report with a detail section added by addPotion,
            // then rethrown as BroadcastException.
            PathDestination crashReport_1 = ErrorReporter.wrap(throwable_1, decodeString(-7248, 12891));
            Path2 crashReportElement_1 = ErrorReporter.find(crashReport_1, decodeString(-7244, 8860));
            this.addPotion(crashReportElement_1);
            throw new BroadcastException(crashReport_1);
        }
    }

    /**
     * Records the biome at the player's X and Z, then awards the exploration stat once every
     * exploration biome's name is in the visited set.
     */
    protected void checkForAchievements()
    {
        Biome2 biome_1 = WorldFacade.getBiome(this.world, new GridPosition(MathHelper3.floor(this.posX), 0, MathHelper3.floor(this.posZ)));
        String string_1 = biome_1.biomeName;
        StringSetAdapter abstractLongSet_1 = (StringSetAdapter) EntryTable.getProgress(this.getAdvancementTracker(), (BaseRegistryEntry) StatEntries.exploreAllBiomes);
        // The first visit creates the progress set and stores it in the tracker, so later calls
        // add to the same set.
        if (abstractLongSet_1 == null)
        {
            abstractLongSet_1 = (StringSetAdapter) EntryTable.setProgress(this.getAdvancementTracker(), StatEntries.exploreAllBiomes, new StringSetAdapter());
        }
        abstractLongSet_1.add(string_1);
        // The size test is only a quick filter: visited names may include biomes outside the
        // exploration set, so the set check below decides.
        if (EntryTable.canUnlock(this.getAdvancementTracker(), StatEntries.exploreAllBiomes) && abstractLongSet_1.size() >= SetOps.sizeOf(Biome2.explorationBiomes))
        {
            // Works on a copy so that removing matched biomes leaves Biome2.explorationBiomes
            // unchanged.
            HashSet set_1 = SetFactory.newHashSet(Biome2.explorationBiomes);
            Iterator iterator_1 = abstractLongSet_1.iterator();
            while (IteratorUtil.hasNext(iterator_1))
            {
                String string_2 = (String) IteratorUtil.next(iterator_1);
                // Removes every exploration biome whose name equals this visited name; with three
                // needed biomes and four visited names, all three must match for the set to empty.
                SetOps.removeIf(set_1, (Predicate<Biome2>) biome_2 -> biome_2.biomeName.equals(string_2));
                // Stops scanning once all needed biomes are matched.
                if (SetOps.isEmpty(set_1))
                {
                    break;
                }
            }
            if (SetOps.isEmpty(set_1))
            {
                this.addStat(StatEntries.exploreAllBiomes);
            }
        }
    }

    /**
     * Broadcasts the death message per team rules, drops the inventory unless a rule keeps it,
     * updates death scores and kill stats, and resets the combat tracker.
     */
    @Override
    public void onDeath(DamageSource damageSource_1)
    {
        // A boolean game rule decides whether a death message is sent at all.
        if (GameRuleHelper.getBoolean(WorldFacade.getGameRules(this.world), decodeString(-7234, -31560)))
        {
            Team text_1 = this.getTeam();
            // No team, or a team whose visibility is ALWAYS, sends to everyone;
            // HIDE_FOR_OTHER_TEAMS sends only to the player's team; HIDE_FOR_OWN_TEAM sends only
            // to other teams; any other visibility sends nothing.
            if (text_1 != null && TextUtil2.getDeathMessageVisibility(text_1) != TeamColor.ALWAYS)
            {
                if (TextUtil2.getDeathMessageVisibility(text_1) == TeamColor.HIDE_FOR_OTHER_TEAMS)
                {
                    PlayerListAccess.sendToTeam(GameApi.getPlayerList(this.server), this, ScoreboardHelper.getDeathMessage(this.getCombatTracker()));
                }
                else if (TextUtil2.getDeathMessageVisibility(text_1) == TeamColor.HIDE_FOR_OWN_TEAM)
                {
                    PlayerListAccess.sendToOtherTeams(GameApi.getPlayerList(this.server), this, ScoreboardHelper.getDeathMessage(this.getCombatTracker()));
                }
            }
            else
            {
                PlayerListAccess.sendToAll(GameApi.getPlayerList(this.server), ScoreboardHelper.getDeathMessage(this.getCombatTracker()));
            }
        }
        // The inventory is dropped only when this second game rule is false.
        if (!GameRuleHelper.getBoolean(WorldFacade.getGameRules(this.world), decodeString(-7237, 8433)))
        {
            TargetUtil.dropAll(this.inventory);
        }
        // Objectives are read from the world's scoreboard, and each matching score of this player
        // is incremented by one.
        Iterator criterionIterator_1 = CollectionUtils2.iteratorOf(StatKeys.getObjectives(WorldFacade.getScoreboard(this.world), ScoreCriteria.deathCount));
        while (IteratorUtil.hasNext(criterionIterator_1))
        {
            ScoreObjective criterion_1 = (ScoreObjective) IteratorUtil.next(criterionIterator_1);
            StatTracker.increment(StatKeys.getScore(this.getScoreboard(), this.getName(), criterion_1));
        }
        LivingCreature livingEntity_1 = this.getAttackingEntity();
        if (livingEntity_1 != null)
        {
            // Looks up the attacker's type id in the spawn egg table; only types with an entry
            // give this player their kill stat.
            SpawnEggInfo simpleAdvancement_1 = (SpawnEggInfo) MapHelper2.getValue(EntityTypes.spawnEggs, IntegerUtils.boxInt(EntityTypeUtil.getId(livingEntity_1)));
            if (simpleAdvancement_1 != null)
            {
                this.addStat(simpleAdvancement_1.killStat);
            }
            // Tells the attacker about the kill with the current comboCount.
            livingEntity_1.onKillEntity(this, this.comboCount);
        }
        this.addStat(ParticleTypes.deaths);
        this.resetStat(ParticleTypes.timeSinceDeath);
        ScoreboardHelper.reset(this.getCombatTracker());
    }

    /**
     * Filters damage before the inherited handler: invulnerable sources, spawn protection, and
     * player attacks the PVP rules forbid all return false.
     */
    @Override
    public boolean attackEntityFrom(DamageSource damageSource_1, float float_1)
    {
        if (this.isInvulnerableTo(damageSource_1))
        {
            return false;
        }
        // Set only on a dedicated server with PVP on and a source of one type; such damage skips
        // spawn protection.
        boolean boolean_1 = GameApi.isDedicated(this.server) && this.canSeeTeamMembers() && decodeString(-7253, 31229).equals(damageSource_1.damageType);
        // During the first 60 onUpdate calls after creation, damage is rejected unless it is
        // outOfWorld or the case above.
        if (!boolean_1 && this.respawnInvulnerableTicks > 0 && damageSource_1 != DamageSource.outOfWorld)
        {
            return false;
        }
        // Direct player attackers, and projectiles shot by players, are checked against
        // canAttackPlayer.
        if (damageSource_1.getFirstBound() != null)
        {
            Entity4 entity_1 = HandleHelper.getFirstBound(damageSource_1);
            if (entity_1 instanceof PlayerEntity && !this.canAttackPlayer((PlayerEntity) entity_1))
            {
                return false;
            }
            if (entity_1 instanceof Projectile)
            {
                Projectile persistentProjectile_1 = (Projectile) entity_1;
                if (persistentProjectile_1.shooter instanceof PlayerEntity && !this.canAttackPlayer((PlayerEntity) persistentProjectile_1.shooter))
                {
                    return false;
                }
            }
        }
        return super.attackEntityFrom(damageSource_1, float_1);
    }

    /**
     * PVP must be on in addition to the inherited rules.
     */
    @Override
    public boolean canAttackPlayer(PlayerEntity playerEntity_1)
    {
        return this.canSeeTeamMembers() && super.canAttackPlayer(playerEntity_1);
    }

    /**
     * Returns the server's PVP setting, whatever the name suggests.
     */
    private boolean canSeeTeamMembers()
    {
        return GameApi.isPvpEnabled(this.server);
    }

    /**
     * Handles leaving the dimension with id 1 for itself as the end of the game, and moving from 0
     * to 1 with a spawn platform position; every other move counts as a portal entry.
     */
    @Override
    public void changeDimension(int int_1)
    {
        // Removes the player from the world, marks wasInLava and sends SyncPacket(4, 0.0F); this
        // path returns before the dimension transfer.
        if (this.dimension == 1 && int_1 == 1)
        {
            this.addStat(StatEntries.winGame);
            this.world.removeEntityFromWorld(this);
            this.wasInLava = true;
            TessellatorDrawHelper.sendPacket(this.connection, new SyncPacket(4, 0.0F));
            return;
        }
        else if (this.dimension == 0 && int_1 == 1)
        {
            this.addStat(StatEntries.enterTheEnd);
            // Uses the target world's spawn coordinate when it exists; a null coordinate skips the
            // client location update.
            GridPosition blockPos_1 = WorldFacade2.getSpawnCoordinate(GameApi.getWorld(this.server, int_1));
            if (blockPos_1 != null)
            {
                TessellatorDrawHelper.setPlayerLocation(this.connection, BlockPosUtil.getX(blockPos_1), BlockPosUtil.getY(blockPos_1), BlockPosUtil.getZ(blockPos_1), 0.0F, 0.0F);
            }
            int_1 = 1;
        }
        else
        {
            this.addStat(StatEntries.enterPortal);
        }
        PlayerListAccess.transferToDimension(GameApi.getPlayerList(this.server), this, int_1);
        // After the transfer, the sentinels make the next updatePlayer resend experience, health
        // and food.
        this.lastSentTicks = -1;
        this.lastSentFoodLevel = -1.0F;
        this.lastSentFoodSaturation = -1;
    }

    /**
     * A spectating viewer sees this player only when the player is not spectating another entity;
     * others see it only if it is not a spectator and the inherited check agrees.
     */
    @Override
    public boolean isVisibleTo(ServerPlayer serverPlayerEntity_1)
    {
        if (serverPlayerEntity_1.isSpectator())
        {
            return this.getSpectatingEntity() == this;
        }
        return !this.isSpectator() && super.isVisibleTo(serverPlayerEntity_1);
    }

    /**
     * Sends the block entity's update packet; a null entity or a null packet sends nothing.
     */
    private void sendBlockEntityUpdate(BlockEntity blockEntity_1)
    {
        if (blockEntity_1 != null)
        {
            BufferSerializer packet2_1 = PlayerHelper.getUpdatePacket(blockEntity_1);
            if (packet2_1 != null)
            {
                TessellatorDrawHelper.sendPacket(this.connection, packet2_1);
            }
        }
    }

    @Override
    public void onItemPickup(Entity4 entity, int i)
    {
        super.onItemPickup(entity, i);
        // Syncs the open container so the picked-up item shows at once.
        MenuHelper.detectAndSendChanges(this.openContainer);
    }

    /**
     * On a successful sleep, the bed packet goes to the player's trackers, then the client gets
     * its position and the same packet; failures return without sending.
     */
    @Override
    public EnumSleepStatus trySleep(GridPosition blockPos)
    {
        EnumSleepStatus sleepResult = super.trySleep(blockPos);
        if (sleepResult != EnumSleepStatus.OK)
        {
            return sleepResult;
        }
        UseBedPacket sleepResultPacket_1 = new UseBedPacket(this, blockPos);
        ChannelHelper.sendToTracking(WorldFacade2.getEntityTracker(getServerWorld()), this, sleepResultPacket_1);
        TessellatorDrawHelper.setPlayerLocation(this.connection, this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
        TessellatorDrawHelper.sendPacket(this.connection, sleepResultPacket_1);
        return sleepResult;
    }

    @Override
    public void wakeUp(boolean boolean_1, boolean boolean_2, boolean boolean_3)
    {
        // The wake animation (id 2) is sent before super clears the sleeping state.
        if (this.sleeping)
        {
            ChannelHelper.sendToTrackingAndSelf(WorldFacade2.getEntityTracker(getServerWorld()), this, new IntPairPacket(this, 2));
        }
        super.wakeUp(boolean_1, boolean_2, boolean_3);
        if (this.connection != null)
        {
            TessellatorDrawHelper.setPlayerLocation(this.connection, this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
        }
    }

    /**
     * Compares the argument with the previous mount; when they differ, the client gets the new
     * mount (this.ridingEntity after super) and its position.
     */
    @Override
    public void mountEntity(Entity4 entity)
    {
        Entity4 entity2 = this.ridingEntity;
        super.mountEntity(entity);
        if (entity != entity2)
        {
            TessellatorDrawHelper.sendPacket(this.connection, new IndexPair(0, this, this.ridingEntity));
            TessellatorDrawHelper.setPlayerLocation(this.connection, this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
        }
    }

    /**
     * Left empty so the inherited fall handling does not run from the move path; handleFalling
     * drives it instead.
     */
    @Override
    protected void updateFallState(double d, boolean boolean_1, Block block_1, GridPosition blockPos_1)
    {
    }

    /**
     * Applies fall state using the block just under the feet: 0.2 below posY, e.g. posY 64.1 gives
     * y 63.
     */
    public void handleFalling(double double_1, boolean boolean_1)
    {
        int int_1 = MathHelper3.floor(this.posX);
        int int_2 = MathHelper3.floor(this.posY - 0.20000000298023224);
        int int_3 = MathHelper3.floor(this.posZ);
        GridPosition blockPos_1 = new GridPosition(int_1, int_2, int_3);
        Block block_1 = BlockStateUtil3.getBlock(WorldFacade.getBlockState(this.world, blockPos_1));
        // Over air, a fence, wall or trapdoor one block lower is used instead, so landing on one
        // counts as landing on that block.
        if (BlockHelper.getMaterial(block_1) == BlockMaterial.AIR)
        {
            Block block_2 = BlockStateUtil3.getBlock(WorldFacade.getBlockState(this.world, BlockPosUtil.down(blockPos_1)));
            if (block_2 instanceof FenceBlock || block_2 instanceof WallBlock || block_2 instanceof TrapDoorBlock2)
            {
                blockPos_1 = BlockPosUtil.down(blockPos_1);
                block_1 = BlockStateUtil3.getBlock(WorldFacade.getBlockState(this.world, blockPos_1));
            }
        }
        super.updateFallState(double_1, boolean_1, block_1, blockPos_1);
    }

    /**
     * Marks the sign as edited by this player, then tells the client to open its editor at the
     * sign's position.
     */
    @Override
    public void openSignEditor(EditableSign inFire)
    {
        InventoryHelper.setPlayer(inFire, this);
        TessellatorDrawHelper.sendPacket(this.connection, new SignEditorOpenPacket(((EntityHandle) inFire).getPos()));
    }

    private void incrementWindowId()
    {
        // Cycles 1..100: 0 and 100 become 1, 99 becomes 100; it never yields 0.
        this.windowIdCounter = this.windowIdCounter % 100 + 1;
    }

    /**
     * Opens a screen from the factory: a window packet, then a new container with the same id and
     * this player as listener.
     */
    @Override
    public void openHorseInventory(SessionProvider namedScreenHandlerFactory)
    {
        this.incrementWindowId();
        TessellatorDrawHelper.sendPacket(this.connection, new OpenWindowPacket(this.windowIdCounter, HandlerHelper2.getGuiId(namedScreenHandlerFactory), namedScreenHandlerFactory.getDisplayName()));
        this.openContainer = HandlerHelper2.createContainer(namedScreenHandlerFactory, this.inventory, this);
        this.openContainer.windowId = this.windowIdCounter;
        MenuHelper.addListener(this.openContainer, (ChangeListener2) this);
    }

    /**
     * Whether the player may open a container locked with that key. The held-item-name rule is
     * PlayerEntity.matchesTag(LockKey); a lock here is a TagType, which carries no name, so only
     * the empty key (TagType.DEFAULT) opens.
     */
    public boolean canOpen(TagType key)
    {
        return key == TagType.DEFAULT;
    }

    @Override
    public void openInventoryGui(SlotContainer inventory)
    {
        // Closes a non-inventory container first, so only one extra container is open at a time.
        if (this.openContainer != this.inventoryContainer)
        {
            this.closeContainer();
        }
        if (inventory instanceof InputListener)
        {
            InputListener inventory2 = (InputListener) inventory;
            // A container that passes this check, whose lock key canOpen rejects, and a player who
            // is not a spectator, get a message (type 2) and a positioned packet instead of the
            // screen.
            if (PlayerStateAccess.isSwimming(inventory2) && !this.canOpen(PlayerStateAccess.getController(inventory2)) && !this.isSpectator())
            {
                TessellatorDrawHelper.sendPacket(this.connection, new StateHolder(new PlainText(decodeString(-7240, 4144), inventory.getDisplayName()), (byte) 2));
                TessellatorDrawHelper.sendPacket(this.connection, new BlockPosPacket(decodeString(-7241, -9729), this.posX, this.posY, this.posZ, 1.0F, 1.0F));
                return;
            }
        }
        // The id is advanced only once the open goes ahead, so a refused open keeps the previous
        // id.
        this.incrementWindowId();
        // Factories supply their own screen id and container; any other inventory opens as a
        // ChestContainer with a fixed screen id.
        if (inventory instanceof SessionProvider)
        {
            TessellatorDrawHelper.sendPacket(this.connection, new OpenWindowPacket(this.windowIdCounter, HandlerHelper2.getGuiId((SessionProvider) inventory), inventory.getDisplayName(), ContainerUtil3.getSize(inventory)));
            this.openContainer = HandlerHelper2.createContainer((SessionProvider) inventory, this.inventory, this);
        }
        else
        {
            TessellatorDrawHelper.sendPacket(this.connection, new OpenWindowPacket(this.windowIdCounter, decodeString(-7254, 25074), inventory.getDisplayName(), ContainerUtil3.getSize(inventory)));
            this.openContainer = new ChestContainer(this.inventory, inventory, this);
        }
        // The container's window id must match the id in the packet just sent for later slot
        // packets to apply.
        this.openContainer.windowId = this.windowIdCounter;
        MenuHelper.addListener(this.openContainer, (ChangeListener2) this);
    }

    /**
     * Opens a CraftingResultContainer for the block, then sends the window packet sized by its
     * crafting inventory.
     */
    @Override
    public void openMerchant(ProfileHolder craftingTableBlock)
    {
        this.incrementWindowId();
        this.openContainer = new CraftingResultContainer(this.inventory, craftingTableBlock, this.world);
        this.openContainer.windowId = this.windowIdCounter;
        MenuHelper.addListener(this.openContainer, (ChangeListener2) this);
        RecipeInventory craftingInventory_1 = ContainerHelper.getValue((CraftingResultContainer) this.openContainer);
        ChatComponent text_1 = craftingTableBlock.getDisplayName();
        TessellatorDrawHelper.sendPacket(this.connection, new OpenWindowPacket(this.windowIdCounter, decodeString(-7238, 19121), text_1, ContainerUtil3.getSize(craftingInventory_1)));
        // When the block gives an attachment, its data follows in a custom payload that starts
        // with the window id.
        Attachment screenHandler_1 = EntityAccessor3.getAttachment(craftingTableBlock, this);
        if (screenHandler_1 != null)
        {
            PacketBuffer packetByteBuf_1 = new PacketBuffer(BufferFactory.buffer());
            PacketBufferHelper.writeInt(packetByteBuf_1, this.windowIdCounter);
            RecipeMatcher.write(screenHandler_1, packetByteBuf_1);
            TessellatorDrawHelper.sendPacket(this.connection, new ResourceKey(decodeString(-7242, -19731), packetByteBuf_1));
        }
    }

    /**
     * Opens a horse inventory; the window packet also carries the horse's entity id.
     */
    @Override
    public void openTrade(HorseEntity abstractHorseEntity, SlotContainer inventory)
    {
        if (this.openContainer != this.inventoryContainer)
        {
            this.closeContainer();
        }
        this.incrementWindowId();
        TessellatorDrawHelper.sendPacket(this.connection, new OpenWindowPacket(this.windowIdCounter, decodeString(-7243, 31819), inventory.getDisplayName(), ContainerUtil3.getSize(inventory), abstractHorseEntity.getEntityId()));
        this.openContainer = new HorseInventoryContainer(this.inventory, inventory, abstractHorseEntity, this);
        this.openContainer.windowId = this.windowIdCounter;
        MenuHelper.addListener(this.openContainer, (ChangeListener2) this);
    }

    /**
     * Only the written book item sends a custom payload, with an empty buffer; other items send
     * nothing.
     */
    @Override
    public void openBook(ItemStack itemStack_1)
    {
        BlockBase item_1 = ItemHelper3.getItem(itemStack_1);
        if (item_1 == Items.writtenBook)
        {
            TessellatorDrawHelper.sendPacket(this.connection, new ResourceKey(decodeString(-7247, 3645), new PacketBuffer(BufferFactory.buffer())));
        }
    }

    /**
     * Sends one slot change; ResultSlot slots are skipped, and nothing is sent while seenCredits
     * is true.
     */
    @Override
    public void onBlockChanged(Cursor blockEntity, int i, ItemStack tag)
    {
        if (MenuHelper.getSlot(blockEntity, i) instanceof ResultSlot)
        {
            return;
        }
        if (this.seenCredits)
        {
            return;
        }
        TessellatorDrawHelper.sendPacket(this.connection, new BlockEntityDataPacket(blockEntity.windowId, i, tag));
    }

    /**
     * Resends every slot of the given container.
     */
    public void sendContainer(Cursor abstractContainerMenu)
    {
        this.onBlocksChanged(abstractContainerMenu, MenuHelper.getInventory(abstractContainerMenu));
    }

    /**
     * Sends the full slot list, then the stack from getCursorStack addressed with window -1 and
     * slot -1.
     */
    @Override
    public void onBlocksChanged(Cursor abstractContainerMenu, List<ItemStack> nonNullList)
    {
        TessellatorDrawHelper.sendPacket(this.connection, new WindowItemsPacket(abstractContainerMenu.windowId, nonNullList));
        TessellatorDrawHelper.sendPacket(this.connection, new BlockEntityDataPacket(-1, -1, TargetUtil.getCursorStack(this.inventory)));
    }

    @Override
    public void onBlockCountChanged(Cursor handler, int int_1, int int_2)
    {
        TessellatorDrawHelper.sendPacket(this.connection, new IntPositionPacket(handler.windowId, int_1, int_2));
    }

    /**
     * Sends each of the inventory's fields by index, one packet per field.
     */
    @Override
    public void onPacketReceived(Cursor handler, SlotContainer inventory)
    {
        for (int int_1 = 0; int_1 < ContainerUtil3.getFieldCount(inventory); ++int_1)
        {
            TessellatorDrawHelper.sendPacket(this.connection, new IntPositionPacket(handler.windowId, int_1, ContainerUtil3.getField(inventory, int_1)));
        }
    }

    /**
     * Tells the client to close the window, then does the server-side close.
     */
    @Override
    public void closeContainer()
    {
        TessellatorDrawHelper.sendPacket(this.connection, new IntPacket2(this.openContainer.windowId));
        this.closeCurrentScreen();
    }

    public void updateHeldItem()
    {
        if (!this.seenCredits)
        {
            TessellatorDrawHelper.sendPacket(this.connection, new BlockEntityDataPacket(-1, -1, TargetUtil.getCursorStack(this.inventory)));
        }
    }

    /**
     * Notifies the container and falls back to the player's inventory container; this path sends
     * no packet.
     */
    public void closeCurrentScreen()
    {
        MenuHelper.onContainerClosed(this.openContainer, (PlayerEntity) this);
        this.openContainer = this.inventoryContainer;
    }

    /**
     * Applies steering input only while riding; a sideways or forward value outside -1..1, e.g.
     * 1.5, is ignored and the old value kept.
     */
    public void updateMovement(float sideways, float forward, boolean jumping, boolean sneaking)
    {
        if (this.ridingEntity == null)
        {
            return;
        }
        if (sideways >= -1.0F && sideways <= 1.0F)
        {
            this.moveStrafing = sideways;
        }
        if (forward >= -1.0F && forward <= 1.0F)
        {
            this.moveForward = forward;
        }
        this.isJumping = jumping;
        this.setSneaking(sneaking);
    }

    /**
     * Adds to the stat, adds the same amount to each scoreboard objective for that stat's
     * criteria, and sends stats if the tracker is dirty; a null item is ignored.
     */
    @Override
    public void increaseStat(BaseRegistryEntry item, int i)
    {
        if (item != null)
        {
            EntryTable.increaseStat(this.advancementTracker, this, item, i);
            Iterator criterionIterator_1 = CollectionUtils2.iteratorOf(StatKeys.getObjectives(this.getScoreboard(), ItemKeyHelper.getCriteria(item)));
            while (IteratorUtil.hasNext(criterionIterator_1))
            {
                ScoreObjective criterion_1 = (ScoreObjective) IteratorUtil.next(criterionIterator_1);
                StatTracker.addPoints(StatKeys.getScore(this.getScoreboard(), this.getName(), criterion_1), i);
            }
            if (EntryTable.isDirty(this.advancementTracker))
            {
                EntryTable.sendStats(this.advancementTracker, this);
            }
        }
    }

    /**
     * Sets the stat and its matching scores to zero, with the same null and dirty handling as
     * increaseStat.
     */
    @Override
    public void resetStat(BaseRegistryEntry item)
    {
        if (item != null)
        {
            EntryTable.setStat(this.advancementTracker, this, item, 0);
            Iterator criterionIterator_1 = CollectionUtils2.iteratorOf(StatKeys.getObjectives(this.getScoreboard(), ItemKeyHelper.getCriteria(item)));
            while (IteratorUtil.hasNext(criterionIterator_1))
            {
                ScoreObjective criterion_1 = (ScoreObjective) IteratorUtil.next(criterionIterator_1);
                StatTracker.setPoints(StatKeys.getScore(this.getScoreboard(), this.getName(), criterion_1), 0);
            }
            if (EntryTable.isDirty(this.advancementTracker))
            {
                EntryTable.sendStats(this.advancementTracker, this);
            }
        }
    }

    /**
     * Dismounts any rider and wakes a sleeping player.
     */
    public void sendPendingUpdates()
    {
        if (this.riddenByEntity != null)
        {
            this.riddenByEntity.mountEntity(this);
        }
        if (this.sleeping)
        {
            this.wakeUp(true, false, false);
        }
    }

    /**
     * Makes the health check in updatePlayer differ, so the next call resends a StatePacket.
     */
    public void resetLastSentHealth()
    {
        this.lastSentFoodLevel = -1.0E8F;
    }

    public void addChatMessage(ChatComponent text_1)
    {
        TessellatorDrawHelper.sendPacket(this.connection, new StateHolder(text_1));
    }

    /**
     * Sends entity status 9 before the inherited finish runs.
     */
    @Override
    protected void finishUsingItem()
    {
        TessellatorDrawHelper.sendPacket(this.connection, new Navigator(this, (byte) 9));
        super.finishUsingItem();
    }

    /**
     * Eating starts the eat animation (id 3) for trackers and the player; null stacks or items
     * skip it.
     */
    @Override
    public void startUsingItem(ItemStack tool, int i)
    {
        super.startUsingItem(tool, i);
        if (tool != null && ItemHelper3.getItem(tool) != null && ItemUtil.getUseAction(ItemHelper3.getItem(tool), tool) == UseAction.EAT)
        {
            ChannelHelper.sendToTrackingAndSelf(WorldFacade2.getEntityTracker(getServerWorld()), this, new IntPairPacket(this, 3));
        }
    }

    /**
     * Copies state from the previous player and resets the sentinels so the new instance resends
     * everything; oldPlayer must be a ServerPlayer for the cast to succeed.
     */
    @Override
    public void copyFrom(PlayerEntity oldPlayer, boolean bl)
    {
        super.copyFrom(oldPlayer, bl);
        this.lastSentTicks = -1;
        this.lastSentFoodLevel = -1.0F;
        this.lastSentFoodSaturation = -1;
        ListUtil2.addAll(this.pendingRemovedEntityIds, ((ServerPlayer) oldPlayer).pendingRemovedEntityIds);
    }

    /**
     * Potion add, change and remove each tell the client at once with the player's entity id.
     */
    @Override
    protected void onPotionAdded(EnchantmentInstance statusEffectInstance)
    {
        super.onPotionAdded(statusEffectInstance);
        TessellatorDrawHelper.sendPacket(this.connection, new ItemStackData(this.getEntityId(), statusEffectInstance));
    }

    @Override
    protected void onPotionChanged(EnchantmentInstance statusEffectInstance, boolean bl)
    {
        super.onPotionChanged(statusEffectInstance, bl);
        TessellatorDrawHelper.sendPacket(this.connection, new ItemStackData(this.getEntityId(), statusEffectInstance));
    }

    @Override
    protected void onPotionRemoved(EnchantmentInstance statusEffectInstance)
    {
        super.onPotionRemoved(statusEffectInstance);
        TessellatorDrawHelper.sendPacket(this.connection, new IntPairPacket2(this.getEntityId(), statusEffectInstance));
    }

    /**
     * Sends the new position to the client with the current rotation; this method does not set
     * posX, posY and posZ itself.
     */
    @Override
    public void teleportTo(double d, double e, double f)
    {
        TessellatorDrawHelper.setPlayerLocation(this.connection, d, e, f, this.rotationYaw, this.rotationPitch);
    }

    /**
     * Critical hit (4) and enchantment critical (5) animations go to trackers and the player.
     */
    @Override
    public void onCriticalHit(Entity4 entity)
    {
        ChannelHelper.sendToTrackingAndSelf(WorldFacade2.getEntityTracker(getServerWorld()), this, new IntPairPacket(entity, 4));
    }

    @Override
    public void onEnchantmentCritical(Entity4 entity)
    {
        ChannelHelper.sendToTrackingAndSelf(WorldFacade2.getEntityTracker(getServerWorld()), this, new IntPairPacket(entity, 5));
    }

    /**
     * Sends the abilities and then the ability-driven state, only when a connection exists.
     */
    @Override
    public void updateAbilities()
    {
        if (this.connection != null)
        {
            TessellatorDrawHelper.sendPacket(this.connection, new Body(this.abilities));
            this.sendPlayerAbilities();
        }
    }

    public WorldGenContext getServerWorld()
    {
        return (WorldGenContext) this.world;
    }

    /**
     * Changes mode and tells the client; spectators are dismounted, other modes reset the camera
     * to the player.
     */
    @Override
    public void setGameType(Component gameType)
    {
        this.interactionManager.setGameMode(gameType);
        TessellatorDrawHelper.sendPacket(this.connection, new SyncPacket(3, GameModes.getId(gameType)));
        if (gameType == Component.SPECTATOR)
        {
            this.mountEntity(null);
        }
        else
        {
            this.setSpectatingEntity(this);
        }
        this.updateAbilities();
        this.updateEquipment();
    }

    @Override
    public boolean isSpectator()
    {
        return InteractionHelper.getGameType(this.interactionManager) == Component.SPECTATOR;
    }

    @Override
    public void sendMessage(ChatComponent text)
    {
        TessellatorDrawHelper.sendPacket(this.connection, new StateHolder(text));
    }

    /**
     * One command is allowed on a non-dedicated server and four others always; all other commands
     * need command rights and a permission level of at least i.
     */
    @Override
    public boolean canUseCommand(int i, String string)
    {
        if (decodeString(-7255, -30134).equals(string) && !GameApi.isDedicated(this.server))
        {
            return true;
        }
        if (!decodeString(-7246, 32756).equals(string) && !decodeString(-7235, 30140).equals(string))
        {
            if (!decodeString(-7236, 28478).equals(string) && !decodeString(-7233, 13030).equals(string))
            {
                if (!PlayerListAccess.canSendCommands(GameApi.getPlayerList(this.server), this.getGameProfile()))
                {
                    return false;
                }
                // An op entry's own level wins over the server default; e.g. an op at level 2
                // asking for level 3 is refused.
                ScoreEntry playerScoreboardEntry_1 = (ScoreEntry) MapUtil.get(PlayerListAccess.getOps(GameApi.getPlayerList(this.server)), (Object) this.getGameProfile());
                if (playerScoreboardEntry_1 != null)
                {
                    return ValueQueries.getPermissionLevel(playerScoreboardEntry_1) >= i;
                }
                return GameApi.getOpPermissionLevel(this.server) >= i;
            }
            return true;
        }
        return true;
    }

    /**
     * Builds the result from the connection's remote address text by two substring cuts; it needs
     * a live connection.
     */
    public String getFormattedUsername()
    {
        String string_1 = ConnectionUtil2.getRemoteAddress(this.connection.getConnection()).toString();
        string_1 = StringUtils2.substringFrom(string_1, StringUtils2.indexOf(string_1, "") + 1);
        string_1 = StringUtils2.substring(string_1, 0, StringUtils2.indexOf(string_1, ""));
        return string_1;
    }

    /**
     * Stores the client's chat and cape settings and writes its flags as a byte into data watcher
     * slot 10.
     */
    public void handleClientSettings(ClientSettingsPacket clientSettingsC2SPacket_1)
    {
        this.tag = ClientSettingsAccess.getTag(clientSettingsC2SPacket_1);
        this.lastCombatTracker = clientSettingsC2SPacket_1.getChatSetting();
        this.showsCape = ClientSettingsAccess.isCapeShown(clientSettingsC2SPacket_1);
        DataWatcherUtil.setObjectAt(this.getDataWatcher(), 10, ByteCodec.valueOf((byte) ClientSettingsAccess.getFlags(clientSettingsC2SPacket_1)));
    }

    public ChatVisibility getLastCombatTracker()
    {
        return this.lastCombatTracker;
    }

    public void sendStrings(String string_1, String string_2)
    {
        TessellatorDrawHelper.sendPacket(this.connection, new CustomPayloadPacket(string_1, string_2));
    }

    @Override
    public GridPosition getPosition()
    {
        // Reports a position half a block above posY.
        return new GridPosition(this.posX, this.posY + 0.5, this.posZ);
    }

    public void updateLastActivityTime()
    {
        // Takes the time from GameApi, while the constructor used TimeSource.
        this.lastActivityTime = GameApi.getCurrentTimeMillis();
    }

    public AdvancementTracker getAdvancementTracker()
    {
        return this.advancementTracker;
    }

    /**
     * Player removals are sent at once; other entities are queued for the next onUpdate batch.
     */
    public void scheduleEntityRemoval(Entity4 entity)
    {
        if (entity instanceof PlayerEntity)
        {
            TessellatorDrawHelper.sendPacket(this.connection, new Holder(entity.getEntityId()));
        }
        else
        {
            ListUtil2.add(this.pendingRemovedEntityIds, IntegerUtils.valueOf(entity.getEntityId()));
        }
    }

    /**
     * Spectators lose potion metadata and become invisible instead of the inherited handling; the
     * entity tracker is updated in either case.
     */
    @Override
    protected void sendPlayerAbilities()
    {
        if (this.isSpectator())
        {
            this.resetPotionMetadata();
            this.setInvisible(true);
        }
        else
        {
            super.sendPlayerAbilities();
        }
        ChannelHelper.updateTracking(WorldFacade2.getEntityTracker(getServerWorld()), this);
    }

    /**
     * Null is treated as "the player itself", so callers always get an entity.
     */
    public Entity4 getSpectatingEntity()
    {
        if (this.spectatingEntity == null)
        {
            return this;
        }
        return this.spectatingEntity;
    }

    /**
     * Null also means the player itself; the camera packet and teleport are sent only when the
     * target actually changes.
     */
    public void setSpectatingEntity(Entity4 entity)
    {
        Entity4 entity2 = this.getSpectatingEntity();
        this.spectatingEntity = (entity == null ? this : entity);
        if (entity2 != this.spectatingEntity)
        {
            TessellatorDrawHelper.sendPacket(this.connection, new CameraPacket(this.spectatingEntity));
            this.teleportTo(this.spectatingEntity.posX, this.spectatingEntity.posY, this.spectatingEntity.posZ);
        }
    }

    /**
     * In spectator mode, attacking an entity spectates it instead.
     */
    @Override
    public void attackTargetEntity(Entity4 entity)
    {
        if (InteractionHelper.getGameType(this.interactionManager) == Component.SPECTATOR)
        {
            this.setSpectatingEntity(entity);
        }
        else
        {
            super.attackTargetEntity(entity);
        }
    }

    @Override
    public Vec3 getPositionVector()
    {
        return new Vec3(this.posX, this.posY, this.posZ);
    }

    @Override
    public boolean allowsCommands()
    {
        return this.server.allowsCommands();
    }

    public long getLastActivityTime()
    {
        return this.lastActivityTime;
    }

    public ChatComponent getDisplayedTeam()
    {
        return null;
    }
    
    /**
     * Returns the text for one table slot, decoding it on first use and caching it; the slot is
     * index XOR 0xFFFFE3B8 kept to 16 bits.
     */
    private static String decodeString(int index, int key) {
      int slot = (index ^ 0xFFFFE3B8) & '\uffff';
      if (decodedStrings5[slot] == null) {
         char[] chars = encryptedStrings[slot].toCharArray();
         // The low byte of the first stored char picks a shift from a fixed 256-entry table; the
         // index parameter is reused to hold it.
         switch (chars[0] & 255) {
            case 0:
               index = 192;
               break;
            case 1:
               index = 230;
               break;
            case 2:
               index = 115;
               break;
            case 3:
               index = 61;
               break;
            case 4:
               index = 186;
               break;
            case 5:
               index = 239;
               break;
            case 6:
               index = 75;
               break;
            case 7:
               index = 209;
               break;
            case 8:
               index = 35;
               break;
            case 9:
               index = 1;
               break;
            case 10:
               index = 89;
               break;
            case 11:
               index = 187;
               break;
            case 12:
               index = 154;
               break;
            case 13:
               index = 116;
               break;
            case 14:
               index = 56;
               break;
            case 15:
               index = 151;
               break;
            case 16:
               index = 238;
               break;
            case 17:
               index = 166;
               break;
            case 18:
               index = 246;
               break;
            case 19:
               index = 94;
               break;
            case 20:
               index = 231;
               break;
            case 21:
               index = 54;
               break;
            case 22:
               index = 214;
               break;
            case 23:
               index = 93;
               break;
            case 24:
               index = 117;
               break;
            case 25:
               index = 114;
               break;
            case 26:
               index = 14;
               break;
            case 27:
               index = 122;
               break;
            case 28:
               index = 163;
               break;
            case 29:
               index = 229;
               break;
            case 30:
               index = 129;
               break;
            case 31:
               index = 201;
               break;
            case 32:
               index = 150;
               break;
            case 33:
               index = 32;
               break;
            case 34:
               index = 98;
               break;
            case 35:
               index = 127;
               break;
            case 36:
               index = 51;
               break;
            case 37:
               index = 79;
               break;
            case 38:
               index = 171;
               break;
            case 39:
               index = 144;
               break;
            case 40:
               index = 64;
               break;
            case 41:
               index = 211;
               break;
            case 42:
               index = 208;
               break;
            case 43:
               index = 223;
               break;
            case 44:
               index = 237;
               break;
            case 45:
               index = 62;
               break;
            case 46:
               index = 168;
               break;
            case 47:
               index = 170;
               break;
            case 48:
               index = 162;
               break;
            case 49:
               index = 113;
               break;
            case 50:
               index = 33;
               break;
            case 51:
               index = 119;
               break;
            case 52:
               index = 7;
               break;
            case 53:
               index = 0;
               break;
            case 54:
               index = 240;
               break;
            case 55:
               index = 158;
               break;
            case 56:
               index = 20;
               break;
            case 57:
               index = 205;
               break;
            case 58:
               index = 167;
               break;
            case 59:
               index = 123;
               break;
            case 60:
               index = 177;
               break;
            case 61:
               index = 5;
               break;
            case 62:
               index = 13;
               break;
            case 63:
               index = 149;
               break;
            case 64:
               index = 126;
               break;
            case 65:
               index = 85;
               break;
            case 66:
               index = 118;
               break;
            case 67:
               index = 137;
               break;
            case 68:
               index = 249;
               break;
            case 69:
               index = 233;
               break;
            case 70:
               index = 235;
               break;
            case 71:
               index = 78;
               break;
            case 72:
               index = 34;
               break;
            case 73:
               index = 107;
               break;
            case 74:
               index = 41;
               break;
            case 75:
               index = 202;
               break;
            case 76:
               index = 248;
               break;
            case 77:
               index = 110;
               break;
            case 78:
               index = 193;
               break;
            case 79:
               index = 84;
               break;
            case 80:
               index = 30;
               break;
            case 81:
               index = 221;
               break;
            case 82:
               index = 232;
               break;
            case 83:
               index = 31;
               break;
            case 84:
               index = 188;
               break;
            case 85:
               index = 43;
               break;
            case 86:
               index = 174;
               break;
            case 87:
               index = 121;
               break;
            case 88:
               index = 255;
               break;
            case 89:
               index = 37;
               break;
            case 90:
               index = 148;
               break;
            case 91:
               index = 227;
               break;
            case 92:
               index = 68;
               break;
            case 93:
               index = 155;
               break;
            case 94:
               index = 179;
               break;
            case 95:
               index = 18;
               break;
            case 96:
               index = 140;
               break;
            case 97:
               index = 251;
               break;
            case 98:
               index = 204;
               break;
            case 99:
               index = 197;
               break;
            case 100:
               index = 36;
               break;
            case 101:
               index = 199;
               break;
            case 102:
               index = 253;
               break;
            case 103:
               index = 152;
               break;
            case 104:
               index = 100;
               break;
            case 105:
               index = 142;
               break;
            case 106:
               index = 86;
               break;
            case 107:
               index = 73;
               break;
            case 108:
               index = 247;
               break;
            case 109:
               index = 225;
               break;
            case 110:
               index = 45;
               break;
            case 111:
               index = 146;
               break;
            case 112:
               index = 172;
               break;
            case 113:
               index = 180;
               break;
            case 114:
               index = 42;
               break;
            case 115:
               index = 181;
               break;
            case 116:
               index = 159;
               break;
            case 117:
               index = 173;
               break;
            case 118:
               index = 135;
               break;
            case 119:
               index = 40;
               break;
            case 120:
               index = 206;
               break;
            case 121:
               index = 47;
               break;
            case 122:
               index = 234;
               break;
            case 123:
               index = 215;
               break;
            case 124:
               index = 132;
               break;
            case 125:
               index = 120;
               break;
            case 126:
               index = 6;
               break;
            case 127:
               index = 164;
               break;
            case 128:
               index = 224;
               break;
            case 129:
               index = 29;
               break;
            case 130:
               index = 157;
               break;
            case 131:
               index = 90;
               break;
            case 132:
               index = 71;
               break;
            case 133:
               index = 59;
               break;
            case 134:
               index = 243;
               break;
            case 135:
               index = 9;
               break;
            case 136:
               index = 97;
               break;
            case 137:
               index = 109;
               break;
            case 138:
               index = 77;
               break;
            case 139:
               index = 217;
               break;
            case 140:
               index = 10;
               break;
            case 141:
               index = 24;
               break;
            case 142:
               index = 252;
               break;
            case 143:
               index = 184;
               break;
            case 144:
               index = 160;
               break;
            case 145:
               index = 60;
               break;
            case 146:
               index = 244;
               break;
            case 147:
               index = 125;
               break;
            case 148:
               index = 190;
               break;
            case 149:
               index = 195;
               break;
            case 150:
               index = 128;
               break;
            case 151:
               index = 236;
               break;
            case 152:
               index = 8;
               break;
            case 153:
               index = 241;
               break;
            case 154:
               index = 70;
               break;
            case 155:
               index = 80;
               break;
            case 156:
               index = 218;
               break;
            case 157:
               index = 250;
               break;
            case 158:
               index = 130;
               break;
            case 159:
               index = 139;
               break;
            case 160:
               index = 2;
               break;
            case 161:
               index = 200;
               break;
            case 162:
               index = 219;
               break;
            case 163:
               index = 99;
               break;
            case 164:
               index = 165;
               break;
            case 165:
               index = 178;
               break;
            case 166:
               index = 104;
               break;
            case 167:
               index = 185;
               break;
            case 168:
               index = 46;
               break;
            case 169:
               index = 134;
               break;
            case 170:
               index = 81;
               break;
            case 171:
               index = 21;
               break;
            case 172:
               index = 19;
               break;
            case 173:
               index = 196;
               break;
            case 174:
               index = 169;
               break;
            case 175:
               index = 91;
               break;
            case 176:
               index = 103;
               break;
            case 177:
               index = 105;
               break;
            case 178:
               index = 191;
               break;
            case 179:
               index = 66;
               break;
            case 180:
               index = 83;
               break;
            case 181:
               index = 153;
               break;
            case 182:
               index = 124;
               break;
            case 183:
               index = 138;
               break;
            case 184:
               index = 212;
               break;
            case 185:
               index = 69;
               break;
            case 186:
               index = 131;
               break;
            case 187:
               index = 67;
               break;
            case 188:
               index = 44;
               break;
            case 189:
               index = 3;
               break;
            case 190:
               index = 222;
               break;
            case 191:
               index = 112;
               break;
            case 192:
               index = 25;
               break;
            case 193:
               index = 216;
               break;
            case 194:
               index = 143;
               break;
            case 195:
               index = 101;
               break;
            case 196:
               index = 12;
               break;
            case 197:
               index = 102;
               break;
            case 198:
               index = 207;
               break;
            case 199:
               index = 228;
               break;
            case 200:
               index = 133;
               break;
            case 201:
               index = 72;
               break;
            case 202:
               index = 194;
               break;
            case 203:
               index = 95;
               break;
            case 204:
               index = 226;
               break;
            case 205:
               index = 11;
               break;
            case 206:
               index = 57;
               break;
            case 207:
               index = 23;
               break;
            case 208:
               index = 39;
               break;
            case 209:
               index = 198;
               break;
            case 210:
               index = 213;
               break;
            case 211:
               index = 48;
               break;
            case 212:
               index = 82;
               break;
            case 213:
               index = 58;
               break;
            case 214:
               index = 65;
               break;
            case 215:
               index = 87;
               break;
            case 216:
               index = 22;
               break;
            case 217:
               index = 111;
               break;
            case 218:
               index = 16;
               break;
            case 219:
               index = 141;
               break;
            case 220:
               index = 176;
               break;
            case 221:
               index = 92;
               break;
            case 222:
               index = 53;
               break;
            case 223:
               index = 50;
               break;
            case 224:
               index = 74;
               break;
            case 225:
               index = 210;
               break;
            case 226:
               index = 245;
               break;
            case 227:
               index = 161;
               break;
            case 228:
               index = 242;
               break;
            case 229:
               index = 145;
               break;
            case 230:
               index = 17;
               break;
            case 231:
               index = 220;
               break;
            case 232:
               index = 15;
               break;
            case 233:
               index = 4;
               break;
            case 234:
               index = 106;
               break;
            case 235:
               index = 189;
               break;
            case 236:
               index = 136;
               break;
            case 237:
               index = 26;
               break;
            case 238:
               index = 88;
               break;
            case 239:
               index = 156;
               break;
            case 240:
               index = 49;
               break;
            case 241:
               index = 28;
               break;
            case 242:
               index = 203;
               break;
            case 243:
               index = 63;
               break;
            case 244:
               index = 27;
               break;
            case 245:
               index = 52;
               break;
            case 246:
               index = 183;
               break;
            case 247:
               index = 108;
               break;
            case 248:
               index = 96;
               break;
            case 249:
               index = 76;
               break;
            case 250:
               index = 175;
               break;
            case 251:
               index = 182;
               break;
            case 252:
               index = 254;
               break;
            case 253:
               index = 55;
               break;
            case 254:
               index = 38;
               break;
            default:
               index = 147;
         }

         int shift = index;
         // Each key byte minus the shift seeds a running key, wrapped into 0..255: key 6662 has
         // bytes 6 and 26, so a shift of 10 gives 252 for even chars and 16 for odd chars.
         int evenKey = (key & 255) - shift;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((key & '\uffff') >>> 8) - shift;
         if (oddKey < 0) {
            oddKey += 256;
         }

         // Even and odd positions use separate keys; after each XOR, that key is rotated right by
         // 3 within 8 bits and mixed with the new char, e.g. 70 rotates to 200.
         for(int i = 0; i < chars.length; ++i) {
            if (i % 2 == 0) {
               chars[i] ^= evenKey;
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 255;
            } else {
               chars[i] ^= oddKey;
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 255;
            }
         }

         // Interned and cached so later calls for the slot return the same string without
         // decoding.
         decodedStrings5[slot] = (new String(chars)).intern();
      }

      return decodedStrings5[slot];
   }

}
