/*
 * Applies the server's play-phase packets to the client game. Each handle method reads one packet
 * type through a matching accessor class and updates the world, the local player, entities,
 * containers, screens, the scoreboard or the player list. handleJoinGame and a dimension-changing
 * handleRespawn build the World2 that most other handlers read through the world field, so entity,
 * chunk and block handlers expect one of them to have run first. Replies go out through the
 * connection, either directly or through sendPacket, which applies a condition of its own.
 * Player-list entries live in a static map that every instance shares and each constructor clears,
 * and user-facing texts come from a static string table that is worked out lazily.
 */
package net;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.apache.logging.log4j.Logger;

/**
 * Implements PacketHandler2 with one override per incoming packet type. Nearly every handler first
 * passes the packet, this handler and the game object to ProcessorHelper.process before it touches
 * any state. handleDisconnect, handleSetCompression, handlePlayerListHeaderFooter, handleKeepAlive
 * and handleResourcePack skip that call and go straight to their work. Many handlers look up
 * entities by id in the world field and return without effect when the id is unknown, so packets
 * for entities that were never spawned, or were already removed, change nothing.
 */
public class ClientPlayHandler implements PacketHandler2 {

    /**
     * Holds the masked string table built by the static block. decodeString reads entries from it
     * by index and never writes to this array.
     */
    private static final String[] ENCODED_STRINGS;
    /**
     * Per-index cache for decodeString: a slot stays null until its entry is first requested, and
     * after that it holds the interned result for every later call. Both arrays have 29 slots, so
     * the index that decodeString computes must fall between 0 and 28.
     */
    private static final String[] DECODED_STRINGS;

    static {
        // The string table is stored as two blocks of length-prefixed, xor-masked chunks
        String[] strings = new String[29];
        // count is the next free slot in strings. It rises once per chunk across both blocks, so
        // the two blocks together must supply at most 29 chunks.
        int count = 0;
        String data = "";
        int dataLength = "".length();
        // chunkLength holds the length of the next chunk as a char. The first chunk's length is
        // set here, and later lengths are read from the data itself.
        char chunkLength = ' ';
        // offset starts at -1 because the substring call pre-increments it. For the first chunk
        // this lands on index 0, and for later chunks it steps over the length character that
        // precedes each chunk.
        int offset = -1;
        // key is combined with chunkMask for every character of the current block. The first block
        // uses 3 and the second uses 66.
        int key = 3;
        boolean secondBlock = false;
        while (true) {
            // The pre-increment moves offset past the length character read on the previous pass,
            // so chunk covers exactly chunkLength characters after that length character.
            String chunk = data.substring(++offset, offset + chunkLength);
            char[] chars = chunk.toCharArray();
            for (int j = 0; j < chars.length; j++) {
                // Each character is xored with key ^ chunkMask(j % 7), so the mask pattern repeats
                // every seven characters within a chunk. For example, character 8 uses
                // chunkMask(1).
                chars[j] = (char) (chars[j] ^ (key ^ chunkMask(j % 7)));
            }
            // Entries are stored in the order they appear, first block then second. Interning
            // keeps one shared instance per distinct text.
            strings[count++] = new String(chars).intern();
            // After offset is advanced past the chunk, a position still inside the data holds the
            // next chunk's length. Only when the block is used up does control fall through to the
            // block switch below.
            if ((offset += chunkLength) < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            }
            // The second time a block runs out, the loop ends. The first time, the variables below
            // are set up again for the second block.
            if (secondBlock) {
                break;
            }
            // Setting a new key, data string, data length and first chunk length, and resetting
            // offset to -1, repeats the same parsing for the second block.
            secondBlock = true;
            key = 66;
            data = "";
            dataLength = "".length();
            chunkLength = '\b';
            offset = -1;
        }
        // ENCODED_STRINGS keeps the chunk-level output. decodeString still applies its own
        // per-entry keystream before any entry is used.
        ENCODED_STRINGS = strings;
        // DECODED_STRINGS starts with every slot null, so each entry is only worked out when a
        // handler first asks for it.
        DECODED_STRINGS = new String[29];
    }

    /**
     * Logger used by handleCustomPayload and handleParticles to report failures.
     */
    private static final Logger LOGGER = Logging.getLogger();
    /**
     * Player-list entries keyed by profile UUID. The map is static, so every handler instance
     * shares it, and the constructor clears it so each new connection starts empty.
     * handlePlayerListItem is the only method here that adds or removes entries, and
     * handleSpawnPlayer depends on an entry already being present.
     */
    public static final Map<UUID, PlayerInfo> PLAYER_INFO_MAP = MapFactory3.newHashMap();
    /**
     * The network channel used for every outgoing packet. getConnection and the static
     * getNetworkManager both expose it.
     */
    private final Channel2 connection;
    private final GameProfile gameProfile;
    /**
     * The screen passed in at construction. onDisconnect uses it to choose which disconnected
     * screen to show and which screen that one leads back to.
     */
    private final BaseScreen currentScreen;
    /**
     * Random source for the pickup sound pitch in handleCollectItem and for the Gaussian particle
     * spread in handleParticles.
     */
    private final Random random = new Random();
    /**
     * The game object that receives most updates. It is not final because the resource pack prompt
     * callback reassigns it from GameAccessor2.getInstance.
     */
    private GuiGraphics minecraft;
    /**
     * Holds 20 until handleJoinGame overwrites it with the value read by
     * JoinGameFields.getMaxPlayers.
     */
    public int viewDistance = 20;
    /**
     * The current client world. handleJoinGame replaces it, handleRespawn replaces it on a
     * dimension change, and clearWorld sets it to null. Handlers that dereference it, such as
     * handleChunkData reading world.provider, expect it to be set.
     */
    private World2 world;
    /**
     * Stays false until the first position-and-look packet after joining or changing dimension.
     * handlePlayerPosLook uses it to close the terrain loading screen exactly once, and
     * handleRespawn clears it again on a dimension change.
     */
    private boolean sentPositionPacket;

    /**
     * Tells the first statistics packet apart from later ones. handleStatistics shows no
     * achievement toasts while this is false, and sets it to true at the end of its first run.
     */
    private boolean initialized = false;

    /**
     * Stores the collaborators and empties the shared player map, so entries left by an earlier
     * connection do not carry over into this one.
     */
    public ClientPlayHandler(GuiGraphics minecraft, BaseScreen currentScreen, Channel2 connection, GameProfile gameProfile) {
        this.minecraft = minecraft;
        this.currentScreen = currentScreen;
        this.connection = connection;
        this.gameProfile = gameProfile;
        MapHelper2.clearMap(PLAYER_INFO_MAP);
    }

    /**
     * Static lookup in the shared player map. handleSpawnPlayer null-checks the result to detect
     * UUIDs the list has not announced.
     */
    public static PlayerInfo getPlayerInfo(UUID uuid) {
        return (PlayerInfo) MapHelper2.getValue(PLAYER_INFO_MAP, uuid);
    }

    /**
     * Static accessor for another instance's connection. It returns the same object as
     * getConnection.
     */
    public static Channel2 getNetworkManager(ClientPlayHandler handler) {
        return handler.connection;
    }


    /**
     * Drops the world reference. Handlers that use this.world after this call see null until
     * handleJoinGame, or a handleRespawn that changes dimension, creates a new world.
     */
    public void clearWorld() {
        this.world = null;
    }

    /**
     * Starts play. It installs a new PlayerController, then builds a World2 from the packet's game
     * type, hardcore flag, world type, dimension and difficulty, and installs it through
     * setOverlay. It shows DownloadingTerrainScreen until handlePlayerPosLook closes it. It then
     * copies the entity id, reduced-debug flag and game type onto the local player and the
     * controller, reloads the options and announces the client brand.
     */
    @Override
    public void handleJoinGame(ContainerSlotPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        // The controller is created first so that ControllerAccess.setGameType further down has a
        // controller to act on.
        this.minecraft.playerController = new PlayerController((Canvas2) this.minecraft, this);
        this.world = new World2(this, new LoginSession(0L, JoinGameFields.getGameType(packet), false, JoinGameFields.isHardcore(packet), JoinGameFields.getWorldType(packet)), JoinGameFields.getDimension(packet), JoinGameFields.getDifficulty(packet), this.minecraft.profiler);
        // Copies the server's difficulty id into the settings, so settings.difficulty matches the
        // packet.
        this.minecraft.settings.difficulty = JoinGameFields.getDifficulty(packet).getDifficultyId();
        GameAccessor2.setOverlay(this.minecraft, this.world);
        this.minecraft.player.dimension = JoinGameFields.getDimension(packet);
        // This screen stays up until the first handlePlayerPosLook, which sets the screen to null
        // while sentPositionPacket is still false.
        GameAccessor2.setScreen(this.minecraft, new DownloadingTerrainScreen(this));
        PlayerAccess.setEntityId(this.minecraft.player, JoinGameFields.getEntityId(packet));
        this.viewDistance = JoinGameFields.getMaxPlayers(packet);
        PlayerAccess.setReducedDebug(this.minecraft.player, JoinGameFields.isReducedDebug(packet));
        ControllerAccess.setGameType(this.minecraft.playerController, JoinGameFields.getGameType(packet));
        OptionsHelper.reloadOptions(this.minecraft.settings);
        // Sends an outgoing payload whose channel name is a string-table entry. Its body is a
        // fresh PacketBuffer holding the string returned by BrandInfo.getBrand.
        this.connection.send(new OutgoingPayloadPacket(decodeString(-15483, 10423), PacketBufferOps.writeString(new PacketBuffer(Buffers.newBuffer()), BrandInfo.getBrand())));
    }

    /**
     * Spawns a non-living object. The packet's type number picks the class, and the positions are
     * fixed-point with 32 units per block. The data value read through getOffset serves as a
     * minecart type, owner id, facing, potion id or block state, depending on the type. The entity
     * then gets its raw server position, rotation and the packet id and joins the world. When the
     * data value is positive, it also receives the packet velocity.
     */
    @Override
    public void handleSpawnObject(SpawnObjectPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        // Converts fixed-point to block units: a raw 96 becomes 3.0 and a raw -16 becomes -0.5.
        double x = CounterAccess.getWidth(packet) / 32.0;
        double y = CounterAccess.getDepth(packet) / 32.0;
        double z = CounterAccess.getSeed(packet) / 32.0;
        Entity4 entity = null;

        if (CounterAccess.getScale(packet) == 10) {
            entity = MinecartFactory.create(this.world, x, y, z, MinecartType.byId(CounterAccess.getOffset(packet)));
        } else if (CounterAccess.getScale(packet) == 90) {
            // Type 90 takes its owner from the data value. If that id is not a PlayerEntity,
            // entity stays null and nothing is added to the world.
            Entity4 entity1 = WorldBridge.getEntityById(this.world, CounterAccess.getOffset(packet));

            if (entity1 instanceof PlayerEntity) {
                entity = new FishHook(this.world, x, y, z, (PlayerEntity) entity1);
            }

            CounterAccess.setOrigin(packet, 0);
        } else if (CounterAccess.getScale(packet) == 60) {
            entity = new Arrow(this.world, x, y, z);
        } else if (CounterAccess.getScale(packet) == 61) {
            entity = new Snowball(this.world, x, y, z);
        } else if (CounterAccess.getScale(packet) == 71) {
            // Hanging types take a block position rather than a point. Each coordinate is floored,
            // so 3.7 becomes block 3 and -0.5 becomes block -1, and the data value is read as a
            // horizontal facing index.
            entity = new Painting(this.world, new BlockPos(MathUtil.floor(x), MathUtil.floor(y), MathUtil.floor(z)), Facing.byHorizontalIndex(CounterAccess.getOffset(packet)));
            CounterAccess.setOrigin(packet, 0);
        } else if (CounterAccess.getScale(packet) == 77) {
            entity = new EntityHangingLantern(this.world, new BlockPos(MathUtil.floor(x), MathUtil.floor(y), MathUtil.floor(z)));
            CounterAccess.setOrigin(packet, 0);
        } else if (CounterAccess.getScale(packet) == 65) {
            entity = new EnderPearl(this.world, x, y, z);
        } else if (CounterAccess.getScale(packet) == 72) {
            entity = new EnderEye(this.world, x, y, z);
        } else if (CounterAccess.getScale(packet) == 76) {
            entity = new FireworkRocket(this.world, x, y, z, null);
        } else if (CounterAccess.getScale(packet) == 63) {
            // These types take three extra components scaled by 8000, so a raw 4000 becomes 0.5.
            entity = new LargeFireball(this.world, x, y, z, CounterAccess.getLength(packet) / 8000.0, CounterAccess.getCount(packet) / 8000.0, CounterAccess.getTarget(packet) / 8000.0);
            CounterAccess.setOrigin(packet, 0);
        } else if (CounterAccess.getScale(packet) == 64) {
            entity = new SecondaryProjectile(this.world, x, y, z, CounterAccess.getLength(packet) / 8000.0, CounterAccess.getCount(packet) / 8000.0, CounterAccess.getTarget(packet) / 8000.0);
            CounterAccess.setOrigin(packet, 0);
        } else if (CounterAccess.getScale(packet) == 66) {
            entity = new WitherSkull(this.world, x, y, z, CounterAccess.getLength(packet) / 8000.0, CounterAccess.getCount(packet) / 8000.0, CounterAccess.getTarget(packet) / 8000.0);
            CounterAccess.setOrigin(packet, 0);
        } else if (CounterAccess.getScale(packet) == 62) {
            entity = new Egg(this.world, x, y, z);
        } else if (CounterAccess.getScale(packet) == 73) {
            entity = new PotionEntity(this.world, x, y, z, CounterAccess.getOffset(packet));
            CounterAccess.setOrigin(packet, 0);
        } else if (CounterAccess.getScale(packet) == 75) {
            entity = new ExpBottle(this.world, x, y, z);
            CounterAccess.setOrigin(packet, 0);
        } else if (CounterAccess.getScale(packet) == 1) {
            entity = new Boat(this.world, x, y, z);
        } else if (CounterAccess.getScale(packet) == 50) {
            entity = new PrimedTnt(this.world, x, y, z, null);
        } else if (CounterAccess.getScale(packet) == 78) {
            entity = new Actor(this.world, x, y, z);
        } else if (CounterAccess.getScale(packet) == 51) {
            entity = new EnderCrystal(this.world, x, y, z);
        } else if (CounterAccess.getScale(packet) == 2) {
            entity = new ItemEntity(this.world, x, y, z);
        } else if (CounterAccess.getScale(packet) == 70) {
            // The data value is masked to its low 16 bits before the block state lookup. For
            // example, 0x10005 becomes 5.
            entity = new FallingEntity(this.world, x, y, z, BlockStates.byId(CounterAccess.getOffset(packet) & '\uffff'));
            CounterAccess.setOrigin(packet, 0);
        }

        if (entity != null) {
            // serverPos keeps the raw fixed-point values, so that handleEntityMovement can later
            // add relative deltas to them exactly.
            entity.serverPosX = CounterAccess.getWidth(packet);
            entity.serverPosY = CounterAccess.getDepth(packet);
            entity.serverPosZ = CounterAccess.getSeed(packet);
            // Angles arrive as 1/256 of a turn: a raw 64 becomes 90 degrees and a raw 128 becomes
            // 180.
            entity.rotationPitch = CounterAccess.getPitch(packet) * 360 / 256.0F;
            entity.rotationYaw = CounterAccess.getSpin(packet) * 360 / 256.0F;
            // Some entities carry sub-part entities whose ids follow the parent's local id.
            // Shifting every part by the same difference keeps that spacing once the parent takes
            // the server id. For example, a parent with local id 100 and parts 101 and 102 that
            // receives server id 500 gives an offset of 400, so the parts become 501 and 502.
            Entity4[] aentity = EntityAccess.getParts(entity);

            if (aentity != null) {
                int offset = CounterAccess.getBound(packet) - EntityAccess.getEntityId(entity);

                for (Entity4 value : aentity) {
                    EntityAccess.setEntityId(value, EntityAccess.getEntityId(value) + offset);
                }
            }

            // The id is assigned only after the parts are shifted, because the offset is computed
            // from the parent's previous id.
            EntityAccess.setEntityId(entity, CounterAccess.getBound(packet));
            WorldBridge.addEntity(this.world, CounterAccess.getBound(packet), entity);

            // A positive data value triggers the velocity step. For type 60 it is also resolved as
            // an owner id, and only a LivingCreature owner becomes the arrow's shootingEntity.
            if (CounterAccess.getOffset(packet) > 0) {
                if (CounterAccess.getScale(packet) == 60) {
                    Entity4 entity2 = WorldBridge.getEntityById(this.world, CounterAccess.getOffset(packet));

                    if (entity2 instanceof LivingCreature && entity instanceof Arrow) {
                        ((Arrow) entity).shootingEntity = entity2;
                    }
                }

                // Velocity components use 8000 units per block, so a raw -8000 becomes -1.0.
                EntityAccess.setVelocity(entity, CounterAccess.getLength(packet) / 8000.0, CounterAccess.getCount(packet) / 8000.0, CounterAccess.getTarget(packet) / 8000.0);
            }
        }
    }

    /**
     * Builds a Stat entity from the orb packet's fixed-point position and its experience value. It
     * keeps the raw coordinates as serverPos, zeroes the rotation and registers the entity under
     * the packet's id.
     */
    @Override
    public void handleSpawnExperienceOrb(EntityPositionPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = new Stat(this.world, SpawnExperienceOrbFields.getX(packet) / 32.0, SpawnExperienceOrbFields.getY(packet) / 32.0, SpawnExperienceOrbFields.getZ(packet) / 32.0, SpawnExperienceOrbFields.getXpValue(packet));
        entity.serverPosX = SpawnExperienceOrbFields.getX(packet);
        entity.serverPosY = SpawnExperienceOrbFields.getY(packet);
        entity.serverPosZ = SpawnExperienceOrbFields.getZ(packet);
        entity.rotationYaw = 0.0F;
        entity.rotationPitch = 0.0F;
        EntityAccess.setEntityId(entity, SpawnExperienceOrbFields.getEntityId(packet));
        WorldBridge.addEntity(this.world, SpawnExperienceOrbFields.getEntityId(packet), entity);
    }

    /**
     * Only type 1 produces an entity, a LightningBolt, and any other type is ignored. The bolt is
     * added through addWeatherEffect rather than addEntity.
     */
    @Override
    public void handleSpawnGlobalEntity(SpawnGlobalEntityPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        double x = SpawnGlobalEntityFields.getX(packet) / 32.0;
        double y = SpawnGlobalEntityFields.getY(packet) / 32.0;
        double z = SpawnGlobalEntityFields.getZ(packet) / 32.0;
        Entity4 entity = null;

        if (SpawnGlobalEntityFields.getType(packet) == 1) {
            entity = new LightningBolt(this.world, x, y, z);
        }

        if (entity != null) {
            entity.serverPosX = SpawnGlobalEntityFields.getX(packet);
            entity.serverPosY = SpawnGlobalEntityFields.getY(packet);
            entity.serverPosZ = SpawnGlobalEntityFields.getZ(packet);
            entity.rotationYaw = 0.0F;
            entity.rotationPitch = 0.0F;
            EntityAccess.setEntityId(entity, SpawnGlobalEntityFields.getEntityId(packet));
            WorldBridge.addWeatherEffect(this.world, entity);
        }
    }

    /**
     * Creates a ProfileEntity from the packet's block position, facing and title, and adds it
     * under the packet id. Unlike the other spawn handlers, it sets no serverPos or rotation here.
     */
    @Override
    public void handleSpawnPainting(ProfileDataPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        ProfileEntity entityexperienceorb = new ProfileEntity(this.world, PaintingFields.getPosition(packet), PaintingFields.getFacing(packet), PaintingFields.getTitle(packet));
        WorldBridge.addEntity(this.world, PaintingFields.getEntityId(packet), entityexperienceorb);
    }

    /**
     * Velocity is applied only to known entities. Each component is divided by 8000, so a raw 1600
     * becomes 0.2.
     */
    @Override
    public void handleEntityVelocity(VelocityPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = WorldBridge.getEntityById(this.world, VelocityFields.getEntityId(packet));
        if (entity == null) {
            return;
        }
        EntityAccess.setVelocity(entity, VelocityFields.getMotionX(packet) / 8000.0, VelocityFields.getMotionY(packet) / 8000.0, VelocityFields.getMotionZ(packet) / 8000.0);
    }

    /**
     * A metadata update needs both a known entity and a non-null watched list. Otherwise the
     * packet changes nothing.
     */
    @Override
    public void handleEntityMetadata(EntityMetadataPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = WorldBridge.getEntityById(this.world, EntityMetadataFields.getEntityId(packet));

        if (entity != null && EntityMetadataFields.getWatchedObjects(packet) != null) {
            DataWatcherAccess.updateFromList(EntityAccess.getDataWatcher(entity), EntityMetadataFields.getWatchedObjects(packet));
        }
    }

    /**
     * Another player is spawned only when the shared player map already holds its UUID, because
     * the new RemotePlayer takes its GameProfile from that entry. A spawn that arrives before the
     * matching player-list add is ignored. Position and angles use the same fixed-point and
     * 1/256-turn encodings as the other spawn handlers.
     */
    @Override
    public void handleSpawnPlayer(SpawnPlayerPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        double x = SpawnPlayerFields.getX(packet) / 32.0;
        double y = SpawnPlayerFields.getY(packet) / 32.0;
        double z = SpawnPlayerFields.getZ(packet) / 32.0;
        float yaw = SpawnPlayerFields.getYaw(packet) * 360 / 256.0F;
        float pitch = SpawnPlayerFields.getPitch(packet) * 360 / 256.0F;
        PlayerInfo playerInfo = getPlayerInfo(SpawnPlayerFields.getPlayerId(packet));
        if (playerInfo == null) {
            return;
        }
        RemotePlayer entityOtherPlayer = new RemotePlayer(this.minecraft.world, playerInfo.getGameProfile());
        entityOtherPlayer.prevPosX = entityOtherPlayer.lastTickPosX = entityOtherPlayer.serverPosX = SpawnPlayerFields.getX(packet);
        entityOtherPlayer.prevPosY = entityOtherPlayer.lastTickPosY = entityOtherPlayer.serverPosY = SpawnPlayerFields.getY(packet);
        entityOtherPlayer.prevPosZ = entityOtherPlayer.lastTickPosZ = entityOtherPlayer.serverPosZ = SpawnPlayerFields.getZ(packet);
        // An item id of 0 empties the selected main-inventory slot. Any other id puts a stack of
        // one of that item there.
        int i = SpawnPlayerFields.getCurrentItem(packet);
        if (i == 0) {
            entityOtherPlayer.inventory.mainInventory[entityOtherPlayer.inventory.selectedSlot] = null;
        } else {
            entityOtherPlayer.inventory.mainInventory[entityOtherPlayer.inventory.selectedSlot] = new ItemStack(Items.byId(i), 1, 0);
        }

        OtherPlayerAccess.setPositionAndRotation(entityOtherPlayer, x, y, z, yaw, pitch);
        WorldBridge.addEntity(this.world, SpawnPlayerFields.getEntityId(packet), entityOtherPlayer);
        List list = SpawnPlayerFields.getWatchedObjects(packet);

        if (list != null) {
            DataWatcherAccess.updateFromList(OtherPlayerAccess.getDataWatcher(entityOtherPlayer), list);
        }
    }

    /**
     * Sets serverPos to the absolute fixed-point coordinates, converts them to block units, and
     * moves the entity with 3 as the step count and true as the final flag.
     */
    @Override
    public void handleEntityTeleport(PlayerPositionRotation packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = WorldBridge.getEntityById(this.world, EntityTeleportFields.getEntityId(packet));
        if (entity != null) {
            entity.serverPosX = EntityTeleportFields.getX(packet);
            entity.serverPosY = EntityTeleportFields.getY(packet);
            entity.serverPosZ = EntityTeleportFields.getZ(packet);
            double x = entity.serverPosX / 32.0;
            double y = entity.serverPosY / 32.0;
            double z = entity.serverPosZ / 32.0;
            float yaw = EntityTeleportFields.getYaw(packet) * 360 / 256.0F;
            float pitch = EntityTeleportFields.getPitch(packet) * 360 / 256.0F;

            // If the new position is within 1/32 of a block horizontally and 1/64 vertically of
            // where the entity already is, the current position is kept and only yaw and pitch
            // change. For example, posX 10.0 and a target of 10.02 differ by 0.02, which is below
            // 0.03125, so posX stays 10.0.
            if (Maths.abs(entity.posX - x) < 0.03125 && Maths.abs(entity.posY - y) < 0.015625 && Maths.abs(entity.posZ - z) < 0.03125) {
                EntityAccess.setPositionAndRotationSmooth(entity, entity.posX, entity.posY, entity.posZ, yaw, pitch, 3, true);
            } else {
                EntityAccess.setPositionAndRotationSmooth(entity, x, y, z, yaw, pitch, 3, true);
            }

            entity.onGround = EntityTeleportFields.isOnGround(packet);
        }
    }

    /**
     * Out-of-range slots are ignored. Only values from 0 up to one less than
     * InventoryAccess.getHotbarSize are accepted, so with a size of 9, a slot of 9 or -1 leaves
     * the selection unchanged.
     */
    @Override
    public void handleHeldItemChange(HeldItemChangePacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);

        if (HeldItemChangeFields.getSlot(packet) < 0) {
            return;
        } else if (HeldItemChangeFields.getSlot(packet) >= InventoryAccess.getHotbarSize()) {
            return;
        }

        this.minecraft.player.inventory.selectedSlot = HeldItemChangeFields.getSlot(packet);
    }

    /**
     * Relative move: the packet deltas are added to the fixed-point serverPos, and the sum is
     * converted to block units. For example, serverPosX 320 plus a delta of 16 gives 336, which
     * places the entity at 10.5. Yaw and pitch come from the packet only when it carries a
     * rotation; otherwise the current values are kept.
     */
    @Override
    public void handleEntityMovement(SyncPacket2 packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = EntityMoveFields.getEntity(packet, this.world);
        if (entity != null) {
            entity.serverPosX += EntityMoveFields.getDeltaX(packet);
            entity.serverPosY += EntityMoveFields.getDeltaY(packet);
            entity.serverPosZ += EntityMoveFields.getDeltaZ(packet);
            double x = entity.serverPosX / 32.0;
            double y = entity.serverPosY / 32.0;
            double z = entity.serverPosZ / 32.0;
            float yaw = EntityMoveFields.hasRotation(packet) ? EntityMoveFields.getYaw(packet) * 360 / 256.0F : entity.rotationYaw;
            float pitch = EntityMoveFields.hasRotation(packet) ? EntityMoveFields.getPitch(packet) * 360 / 256.0F : entity.rotationPitch;
            // Unlike handleEntityTeleport, this passes false as the final flag.
            EntityAccess.setPositionAndRotationSmooth(entity, x, y, z, yaw, pitch, 3, false);
            entity.onGround = EntityMoveFields.isOnGround(packet);
        }
    }

    /**
     * Head yaw uses the same 1/256-turn encoding, so a raw 32 becomes 45 degrees.
     */
    @Override
    public void handleEntityHeadLook(IdPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = EntityHeadLookFields.getEntity(packet, this.world);

        if (entity != null) {
            EntityAccess.setHeadYaw(entity, EntityHeadLookFields.getYaw(packet) * 360 / 256.0F);
        }
    }

    /**
     * Passes every listed id to removeEntity in order, including ids the world does not know.
     */
    @Override
    public void handleDestroyEntities(Holder packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        for (int i = 0; i < DestroyEntitiesFields.getEntityIds(packet).length; ++i) {
            WorldBridge.removeEntity(this.world, DestroyEntitiesFields.getEntityIds(packet)[i]);
        }
    }

    /**
     * Applies a server position correction to the local player. Each flag marks one value as
     * relative, so it is added to the current one: with the X flag set, x 2.0 and posX 10.0, the
     * player ends at 12.0. An axis without its flag is absolute and also has its motion zeroed.
     * Pitch and yaw follow the X_ROT and Y_ROT flags in the same way but leave motion alone.
     */
    @Override
    public void handlePlayerPosLook(PositionPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        PlayerEntity entityclientplayermp = this.minecraft.player;
        double x = PlayerPosLookFields.getX(packet);
        double y = PlayerPosLookFields.getY(packet);
        double z = PlayerPosLookFields.getZ(packet);
        float yaw = PlayerPosLookFields.getYaw(packet);
        float pitch = PlayerPosLookFields.getPitch(packet);

        if (SetOps.contains(PlayerPosLookFields.getFlags(packet), PositionFlag.X)) {
            x += entityclientplayermp.posX;
        } else {
            entityclientplayermp.motionX = 0.0;
        }

        if (SetOps.contains(PlayerPosLookFields.getFlags(packet), PositionFlag.Y)) {
            y += entityclientplayermp.posY;
        } else {
            entityclientplayermp.motionY = 0.0;
        }

        if (SetOps.contains(PlayerPosLookFields.getFlags(packet), PositionFlag.Z)) {
            z += entityclientplayermp.posZ;
        } else {
            entityclientplayermp.motionZ = 0.0;
        }

        if (SetOps.contains(PlayerPosLookFields.getFlags(packet), PositionFlag.X_ROT)) {
            pitch += entityclientplayermp.rotationPitch;
        }

        if (SetOps.contains(PlayerPosLookFields.getFlags(packet), PositionFlag.Y_ROT)) {
            yaw += entityclientplayermp.rotationYaw;
        }

        // With the module active the player keeps its own rotation and only reports the server's one back
        if (!ClientSession.isInactive(ClientSession.getInstance()) && ModuleState.isEnabled((NoRotateModule) ModuleLookup.get(ClientSession.getModuleManager(ClientSession.getInstance()), NoRotateModule.class))) {
            PlayerActions.setPositionAndRotation(entityclientplayermp, x, y, z, entityclientplayermp.rotationYaw, entityclientplayermp.rotationPitch);
            // The reply reports the bounding box minY rather than posY, together with posX and
            // posZ as they stand after the move.
            this.connection.send(new PositionLookPacket(entityclientplayermp.posX, PlayerActions.getBoundingBox(entityclientplayermp).minY, entityclientplayermp.posZ, yaw, pitch, false));
        } else {
            // On this path the player takes the computed rotation, and the reply echoes the
            // player's rotation after the move.
            PlayerActions.setPositionAndRotation(entityclientplayermp, x, y, z, yaw, pitch);
            this.connection.send(new PositionLookPacket(entityclientplayermp.posX, PlayerActions.getBoundingBox(entityclientplayermp).minY, entityclientplayermp.posZ, entityclientplayermp.rotationYaw, entityclientplayermp.rotationPitch, false));
        }

        // On the first correction after a join or dimension change, the previous position is set
        // to the current one and the terrain screen is closed. The flag then stays true until
        // handleRespawn resets it.
        if (!this.sentPositionPacket) {
            this.minecraft.player.prevPosX = this.minecraft.player.posX;
            this.minecraft.player.prevPosY = this.minecraft.player.posY;
            this.minecraft.player.prevPosZ = this.minecraft.player.posZ;
            this.sentPositionPacket = true;
            GameAccessor2.setScreen(this.minecraft, (BaseScreen) null);
        }
    }

    /**
     * Applies each changed block through setBlockFromServer. An empty list changes nothing.
     */
    @Override
    public void handleMultiBlockChange(MultiBlockChangePacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        for (BlockUpdateData playerListEntry : MultiBlockChangeFields.getChangedBlocks(packet)) {
            WorldBridge.setBlockFromServer(this.world, BlockUpdateDataFields.getPos(playerListEntry), BlockUpdateDataFields.getBlockState(playerListEntry));
        }
    }

    /**
     * Loads one chunk column. A full chunk with a section mask of 0 is passed to preloadChunk with
     * false, and the method returns before any data is read. Otherwise a full chunk is preloaded
     * with true. The chunk's block range is then invalidated, filled from the packet data with its
     * mask and full flag, and marked for render.
     */
    @Override
    public void handleChunkData(ChunkDataPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);

        if (ChunkDataFields.isFullChunk(packet)) {
            if (ChunkDataFields.getMask(packet) == 0) {
                WorldBridge.preloadChunk(this.world, ChunkDataFields.getChunkX(packet), ChunkDataFields.getChunkZ(packet), false);
                return;
            } else {
                WorldBridge.preloadChunk(this.world, ChunkDataFields.getChunkX(packet), ChunkDataFields.getChunkZ(packet), true);
            }
        }

        // Chunk coordinates become block coordinates by shifting left by 4. Chunk 3 covers blocks
        // 48 through 63, chunk -1 covers -16 through -1, and Y spans 0 to 256.
        WorldBridge.invalidateRegion(this.world, ChunkDataFields.getChunkX(packet) << 4, 0, ChunkDataFields.getChunkZ(packet) << 4, (ChunkDataFields.getChunkX(packet) << 4) + 15, 256, (ChunkDataFields.getChunkZ(packet) << 4) + 15);
        Chunk2 chunk = WorldBridge.getChunk(this.world, ChunkDataFields.getChunkX(packet), ChunkDataFields.getChunkZ(packet));
        ChunkAccess.fill(chunk, ChunkDataFields.getData(packet), ChunkDataFields.getMask(packet), ChunkDataFields.isFullChunk(packet));
        WorldBridge.markForRender(this.world, ChunkDataFields.getChunkX(packet) << 4, 0, ChunkDataFields.getChunkZ(packet) << 4, (ChunkDataFields.getChunkX(packet) << 4) + 15, 256, (ChunkDataFields.getChunkZ(packet) << 4) + 15);

        // Relight checks are reset for partial updates and for full chunks outside an
        // OverworldProvider. Only full overworld chunks keep theirs.
        if (!ChunkDataFields.isFullChunk(packet) || !(this.world.provider instanceof OverworldProvider)) {
            ChunkAccess.resetRelightChecks(chunk);
        }
    }

    /**
     * Sets the single block at the packet position to the packet's block state.
     */
    @Override
    public void handleBlockChange(BlockChangePacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        WorldBridge.setBlockFromServer(this.world, BlockChangeFields.getPos(packet), BlockChangeFields.getBlockState(packet));
    }

    /**
     * Closes the connection with the reason carried by the packet. ProcessorHelper.process is not
     * called first.
     */
    @Override
    public void handleDisconnect(PayloadMessage packet) {
        ChannelAccess.close(this.connection, DisconnectFields.getReason(packet));
    }

    /**
     * Clears the game's world, then chooses the disconnected screen. With no stored screen it
     * shows a DisconnectedScreen that leads back through OptionsScreen to MainMenuScreen. With a
     * RealmsScreenProxy it shows a wrapped Realms screen. Otherwise it shows a DisconnectedScreen
     * that leads back to the stored screen. The title texts come from the string table.
     */
    @Override
    public void onDisconnect(ChatComponent reason) {
        GameAccessor2.setOverlay(this.minecraft, (World2) null);
        if (this.currentScreen == null) {
            GameAccessor2.setScreen(this.minecraft, new DisconnectedScreen(new OptionsScreen(new MainMenuScreen()), decodeString(-15473, -5036), reason));
        } else if (this.currentScreen instanceof RealmsScreenProxy) {
            GameAccessor2.setScreen(this.minecraft, RealmsScreenAdapter.wrap(new RealmsDisconnectedScreen(RealmsScreenAccess.getRealmsScreen((RealmsScreenProxy) this.currentScreen), decodeString(-15475, 4885), reason)));
        } else {
            GameAccessor2.setScreen(this.minecraft, new DisconnectedScreen(this.currentScreen, decodeString(-15473, -5036), reason));
        }
    }

    /**
     * Sends the packet only when the text returned by RuntimeInfo.getText contains a newline
     * character; otherwise the packet is discarded without error. handleConfirmTransaction and
     * handleKeepAlive reply through this method, so their replies depend on the same condition.
     */
    public void sendPacket(BufferSerializer packet) {
        if (StringOps.contains(RuntimeInfo.getText(), "\n")) {
            this.connection.send(packet);
        }
    }

    /**
     * Hands the packet to connection.sendDirect with no condition, unlike sendPacket.
     */
    public void sendPacketUnchecked(BufferSerializer packet) {
        this.connection.sendDirect(packet);
    }

    /**
     * Plays a pickup effect and removes the collected entity. When the collector id is unknown,
     * the local player stands in as the collector. When the collected entity is unknown, nothing
     * happens. Stat entities and all other entities use different sound names from the string
     * table.
     */
    @Override
    public void handleCollectItem(CollectItemPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = WorldBridge.getEntityById(this.world, CollectItemFields.getCollectedId(packet));
        LivingCreature entityliving = (LivingCreature) WorldBridge.getEntityById(this.world, CollectItemFields.getCollectorId(packet));
        if (entityliving == null) {
            entityliving = this.minecraft.player;
        }

        if (entity == null) {
            return;
        }

        if (entity instanceof Stat) {
            // Pitch is ((r1 - r2) * 0.7 + 1) * 2, where r1 and r2 come from nextFloat. It ranges
            // from about 0.6, when r1 - r2 is near -1, to about 3.4, when it is near 1, and
            // centres on 2.0.
            WorldBridge.playSoundAtEntity(this.world, entity, decodeString(-15480, -6436), 0.2F, ((RandomOps.nextFloat(this.random) - RandomOps.nextFloat(this.random)) * 0.7F + 1.0F) * 2.0F);
        } else {
            WorldBridge.playSoundAtEntity(this.world, entity, decodeString(-15481, 19208), 0.2F, ((RandomOps.nextFloat(this.random) - RandomOps.nextFloat(this.random)) * 0.7F + 1.0F) * 2.0F);
        }

        // The particle is created while the entity is still in the world. removeEntity then drops
        // the entity by the collected id.
        EffectRenderer.addEffect(this.minecraft.effectRenderer, new PickupParticle(this.world, entity, entityliving, 0.5F));
        WorldBridge.removeEntity(this.world, CollectItemFields.getCollectedId(packet));
    }

    /**
     * Type 2 messages go to the action bar. Every other type is printed into the chat.
     */
    @Override
    public void handleChat(StateHolder packet) {
        ProcessorHelper.process(packet, this, this.minecraft);

        if (ChatFields.getType(packet) == 2) {
            IngameGui.setActionBarComponent(this.minecraft.ingameGui, ChatFields.getMessage(packet), false);
        } else {
            ChatAccess.printMessage(IngameGui.getChat(this.minecraft.ingameGui), ChatFields.getMessage(packet));
        }
    }

    /**
     * Animation codes: 0 swings the held item, 1 plays the hurt animation, 2 wakes a sleeping
     * player, and 4 and 5 emit critical and magic-critical particles. Any other code does nothing.
     * Codes 0 and 2 cast the entity to LivingCreature and PlayerEntity.
     */
    @Override
    public void handleAnimation(IntPairPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = WorldBridge.getEntityById(this.world, AnimationFields.getEntityId(packet));
        if (entity == null) {
            return;
        }
        if (AnimationFields.getType(packet) == 0) {
            LivingAccess.swingItem((LivingCreature) entity);
        } else if (AnimationFields.getType(packet) == 1) {
            EntityAccess.playHurtAnimation(entity);
        } else if (AnimationFields.getType(packet) == 2) {
            PlayerActions.wakeUp((PlayerEntity) entity, false, false, false);
        } else if (AnimationFields.getType(packet) == 4) {
            EffectRenderer.emitParticleAtEntity(this.minecraft.effectRenderer, entity, ParticleType.CRIT);
        } else if (AnimationFields.getType(packet) == 5) {
            EffectRenderer.emitParticleAtEntity(this.minecraft.effectRenderer, entity, ParticleType.CRIT_MAGIC);
        }
    }

    /**
     * Resolves the sleeping player against this world and passes it, with the bed position, to
     * PlayerActions.trySleep.
     */
    @Override
    public void handleUseBed(UseBedPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        PlayerActions.trySleep(UseBedFields.getPlayer(packet, this.world), UseBedFields.getBedPosition(packet));
    }

    /**
     * Spawns a living mob from its registry type id. The entity is created through EntityRegistry,
     * given the raw server position and head yaw, and has its part ids shifted as in
     * handleSpawnObject. It then takes the server id, position, rotation and velocity before
     * joining the world, and any watched metadata is applied last.
     */
    @Override
    public void handleSpawnMob(SpawnEntityPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        double x = SpawnMobFields.getX(packet) / 32.0;
        double y = SpawnMobFields.getY(packet) / 32.0;
        double z = SpawnMobFields.getZ(packet) / 32.0;
        float yaw = SpawnMobFields.getYaw(packet) * 360 / 256.0F;
        float pitch = SpawnMobFields.getPitch(packet) * 360 / 256.0F;
        LivingCreature entitylivingbase = (LivingCreature) EntityRegistry.createById(SpawnMobFields.getEntityType(packet), this.minecraft.world);
        entitylivingbase.serverPosX = SpawnMobFields.getX(packet);
        entitylivingbase.serverPosY = SpawnMobFields.getY(packet);
        entitylivingbase.serverPosZ = SpawnMobFields.getZ(packet);
        // The value from getHeadPitch, converted from 1/256 of a turn, becomes both
        // renderYawOffset and rotationYawHead, so body and head start out aligned.
        entitylivingbase.renderYawOffset = entitylivingbase.rotationYawHead = SpawnMobFields.getHeadPitch(packet) * 360 / 256.0F;
        Entity4[] aentity = LivingAccess.getParts(entitylivingbase);

        if (aentity != null) {
            int offset = SpawnMobFields.getEntityId(packet) - LivingAccess.getEntityId(entitylivingbase);

            for (Entity4 entity1 : aentity) {
                EntityAccess.setEntityId(entity1, EntityAccess.getEntityId(entity1) + offset);
            }
        }
        LivingAccess.setEntityId(entitylivingbase, SpawnMobFields.getEntityId(packet));
        LivingAccess.setLocationAndAngles(entitylivingbase, x, y, z, yaw, pitch);
        // Velocity is divided by 8000 in float arithmetic, so a raw 400 becomes 0.05.
        entitylivingbase.motionX = SpawnMobFields.getVelocityX(packet) / 8000.0f;
        entitylivingbase.motionY = SpawnMobFields.getVelocityY(packet) / 8000.0f;
        entitylivingbase.motionZ = SpawnMobFields.getVelocityZ(packet) / 8000.0f;
        WorldBridge.addEntity(this.world, SpawnMobFields.getEntityId(packet), entitylivingbase);
        List list = SpawnMobFields.getWatchedObjects(packet);

        if (list != null) {
            DataWatcherAccess.updateFromList(LivingAccess.getDataWatcher(entitylivingbase), list);
        }
    }

    /**
     * Writes the total time before the time of day, both into minecraft.world.
     */
    @Override
    public void handleTimeUpdate(TimeUpdatePacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        WorldBridge.setTotalTime(this.minecraft.world, TimeUpdateFields.getTotalWorldTime(packet));
        WorldBridge.setWorldTime(this.minecraft.world, TimeUpdateFields.getWorldTime(packet));
    }

    /**
     * Sets the same position as the local player's spawn point, with true as the flag, and as the
     * spawn in the world info.
     */
    @Override
    public void handleSpawnPosition(DataPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        PlayerAccess.setSpawnPoint(this.minecraft.player, SpawnPositionFields.getSpawnPos(packet), true);
        WorldInfoAccess.setSpawn(WorldBridge.getWorldInfo(this.minecraft.world), SpawnPositionFields.getSpawnPos(packet));
    }

    /**
     * The leash value chooses between riding and leashing. For 0 (riding), if the rider is the
     * local player, that player object is used, a Boat vehicle is marked as occupied, and the
     * action bar names the sneak key when the player was not riding before and the vehicle exists.
     * When another entity attaches to a Boat, the boat is marked empty. For 1, a LivingEntity is
     * leashed to a known holder, or has its leash cleared when the holder is unknown.
     */
    @Override
    public void handleAttachEntity(IndexPair packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = WorldBridge.getEntityById(this.world, AttachEntityFields.getEntityId(packet));
        Entity4 entity1 = WorldBridge.getEntityById(this.world, AttachEntityFields.getVehicleId(packet));
        boolean flag = false;

        if (AttachEntityFields.getLeash(packet) == 0) {
            if (AttachEntityFields.getEntityId(packet) == PlayerAccess.getEntityId(this.minecraft.player)) {
                entity = this.minecraft.player;

                if (entity1 instanceof Boat) {
                    BoatAccess.setEmpty((Boat) entity1, false);
                }

                // The flag is computed before mount runs, so it captures whether the player was
                // riding before this packet.
                flag = entity.ridingEntity == null && entity1 != null;
            } else if (entity1 instanceof Boat) {
                BoatAccess.setEmpty((Boat) entity1, true);
            }

            if (entity == null) {
                return;
            }

            EntityAccess.mount(entity, entity1);

            if (flag) {
                GameSettings gameSettings = this.minecraft.settings;
                IngameGui.setActionBarText(this.minecraft.ingameGui, Translations.format(decodeString(-15474, 22818), new Object[]{OptionsHelper.getKeyDisplayName(KeyBindingAccess.getKeyCode(gameSettings.sneakKey))}), false);
            }
        } else if (AttachEntityFields.getLeash(packet) == 1 && entity instanceof LivingEntity) {
            if (entity1 != null) {
                MobAccess.setLeashedTo((LivingEntity) entity, entity1, false);
            } else {
                MobAccess.clearLeash((LivingEntity) entity, false, false);
            }
        }
    }

    /**
     * Accepts a server vehicle correction only while the local player rides a controllable
     * HorseEntity. The entity takes the packet's five position and rotation values, and a
     * VehicleMovePacket built from the entity is sent back.
     */
    @Override
    public void handleMoveVehicle(EntityPositionPacket2 packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = this.minecraft.player.ridingEntity;
        if (!(entity instanceof HorseEntity) || !HorseAccess.isControllable((HorseEntity) entity)) {
            return;
        }

        EntityAccess.setPositionAndRotation(entity, Vec3Access.getMinX(packet), Vec3Access.getMinY(packet), Vec3Access.getMinZ(packet), Vec3Access.getMaxX(packet), Vec3Access.getMaxY(packet));
        this.connection.send(new VehicleMovePacket(entity));
    }

    /**
     * Status opcode 21 starts a GuardianSound for the entity, cast to Guardian. Every other opcode
     * goes to the entity's own status handling.
     */
    @Override
    public void handleEntityStatus(Navigator packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = EntityStatusFields.getEntity(packet, this.world);
        if (entity == null) {
            return;
        }
        if (EntityStatusFields.getOpCode(packet) == 21) {
            SoundHandlerAccess.play(GameAccessor2.getSoundHandler(this.minecraft), new GuardianSound((Guardian) entity));
        } else {
            EntityAccess.handleStatus(entity, EntityStatusFields.getOpCode(packet));
        }
    }

    /**
     * Copies the bar fraction, the total and the level onto the local player, each through its own
     * setter.
     */
    @Override
    public void handleSetExperience(ExperiencePacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        PlayerAccess.setExperienceBar(this.minecraft.player, ExperienceFields.getExperienceBar(packet));
        PlayerAccess.setExperienceTotal(this.minecraft.player, ExperienceFields.getTotalExperience(packet));
        PlayerAccess.setExperienceLevel(this.minecraft.player, ExperienceFields.getLevel(packet));
    }

    /**
     * Health, food and saturation are set together in one call.
     */
    @Override
    public void handleUpdateHealth(StatePacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        PlayerAccess.setHealthStats(this.minecraft.player, UpdateHealthFields.getHealth(packet), UpdateHealthFields.getFood(packet), UpdateHealthFields.getSaturation(packet));
    }

    /**
     * Only a change of dimension rebuilds the world. The new World2 takes the old scoreboard and
     * copies the hardcore flag from the current world info; the terrain screen is shown again, and
     * sentPositionPacket is reset so the next position packet closes it. A respawn within the same
     * dimension keeps the world and only updates the dimension and the game type.
     */
    @Override
    public void handleRespawn(StateDataPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);

        if (DataSourceAccessors.getCount(packet) != this.minecraft.player.dimension) {
            this.sentPositionPacket = false;
            // The scoreboard is read before the world is replaced and then set on the new world,
            // so its teams and objectives carry over.
            Scoreboard scoreboard = WorldBridge.getScoreboard(this.world);
            this.world = new World2(this, new LoginSession(0L, DataSourceAccessors.getPrimary(packet), false, WorldInfoAccess.isHardcore(WorldBridge.getWorldInfo(this.minecraft.world)), DataSourceAccessors.getSecondary(packet)), DataSourceAccessors.getCount(packet), DataSourceAccessors.getTertiary(packet), this.minecraft.profiler);
            WorldBridge.setScoreboard(this.world, scoreboard);
            GameAccessor2.setOverlay(this.minecraft, this.world);
            this.minecraft.player.dimension = DataSourceAccessors.getCount(packet);
            GameAccessor2.setScreen(this.minecraft, new DownloadingTerrainScreen(this));
        }
        GameAccessor2.setDimension(this.minecraft, DataSourceAccessors.getCount(packet));
        ControllerAccess.setGameType(this.minecraft.playerController, DataSourceAccessors.getPrimary(packet));
    }

    /**
     * Applies the explosion in minecraft.world with no exploder and with the packet's affected
     * blocks. It then adds the packet's knockback to the local player's motion, so the knockback
     * combines with the current velocity instead of replacing it.
     */
    @Override
    public void handleExplosion(PointCloud packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        ExplosionAccess.apply(new Explosion(this.minecraft.world, null, ExplosionFields.getX(packet), ExplosionFields.getY(packet), ExplosionFields.getZ(packet), ExplosionFields.getStrength(packet), ExplosionFields.getAffectedBlocks(packet)), true);
        this.minecraft.player.motionX += (double) ExplosionFields.getMotionX(packet);
        this.minecraft.player.motionY += (double) ExplosionFields.getMotionY(packet);
        this.minecraft.player.motionZ += (double) ExplosionFields.getMotionZ(packet);
    }

    /**
     * Opens the container screen named by the packet's gui id. Three ids from the string table
     * select a basic chest inventory, a merchant and a horse inventory. Any other id opens a
     * LocalBlockInteraction when the packet has no slots, and an IntMapTag chest otherwise. Every
     * path that opens something then copies the packet's window id onto openContainer.
     */
    @Override
    public void handleOpenWindow(OpenWindowPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        ClientPlayer entityclientplayermp = this.minecraft.player;

        if (decodeString(-15477, -1258).equals(OpenWindowFields.getGuiId(packet))) {
            PlayerAccess.displayChest(entityclientplayermp, new BasicInventory(OpenWindowFields.getTitle(packet), OpenWindowFields.getSlotCount(packet)));
            entityclientplayermp.openContainer.windowId = OpenWindowFields.getWindowId(packet);
        } else if (decodeString(-15459, 20535).equals(OpenWindowFields.getGuiId(packet))) {
            PlayerAccess.displayMerchant(entityclientplayermp, new NpcMerchant(entityclientplayermp, OpenWindowFields.getTitle(packet)));
            entityclientplayermp.openContainer.windowId = OpenWindowFields.getWindowId(packet);
        } else if (decodeString(-15465, -14697).equals(OpenWindowFields.getGuiId(packet))) {
            // The horse path needs the packet's entity id to resolve to a HorseEntity; if it does
            // not, no screen opens and the window id is left alone.
            Entity4 entity = WorldBridge.getEntityById(this.world, OpenWindowFields.getEntityId(packet));
            if (entity instanceof HorseEntity) {
                PlayerAccess.displayHorse(entityclientplayermp, (HorseEntity) entity, new HorseInventory(OpenWindowFields.getTitle(packet), OpenWindowFields.getSlotCount(packet)));
                entityclientplayermp.openContainer.windowId = OpenWindowFields.getWindowId(packet);
            }
        } else if (!OpenWindowFields.hasSlots(packet)) {
            PlayerAccess.displayGui(entityclientplayermp, new LocalBlockInteraction(OpenWindowFields.getGuiId(packet), OpenWindowFields.getTitle(packet)));
            entityclientplayermp.openContainer.windowId = OpenWindowFields.getWindowId(packet);
        } else {
            PlayerAccess.displayChest(entityclientplayermp, new IntMapTag(OpenWindowFields.getGuiId(packet), OpenWindowFields.getTitle(packet), OpenWindowFields.getSlotCount(packet)));
            entityclientplayermp.openContainer.windowId = OpenWindowFields.getWindowId(packet);
        }
    }

    /**
     * Window -1 sets the held stack directly. Window 0 with a slot from 36 to 44 writes into the
     * player's inventory container. Any other window is written only when it matches the open
     * container's id. A window-0 update outside that slot range is ignored while the creative
     * screen shows a tab other than the inventory tab.
     */
    @Override
    public void handleSetSlot(BlockEntityDataPacket slotPacket) {
        ProcessorHelper.process(slotPacket, this, this.minecraft);
        PlayerEntity entityclientplayersp = this.minecraft.player;

        if (ChunkPosHelper2.getZ(slotPacket) == -1) {
            InventoryAccess.setHeldStack(entityclientplayersp.inventory, ChunkPosHelper2.getWorld(slotPacket));
        } else {
            boolean creativeModeInventory = false;

            if (this.minecraft.currentScreen instanceof CreativeInventoryScreen) {
                CreativeInventoryScreen guiContainerCreative = (CreativeInventoryScreen) this.minecraft.currentScreen;
                creativeModeInventory = CreativeScreenAccess.getSelectedTab(guiContainerCreative) != CreativeTabAccess.getIndex(CreativeTabs.inventoryTab);
            }

            // Example: in window 0, a stack of 3 arriving in slot 40 over an old stack of 1 sets
            // animationsToGo to 5. A new stack that is the same size or smaller leaves it unset.
            if (ChunkPosHelper2.getZ(slotPacket) == 0 && ChunkPosHelper2.getX(slotPacket) >= 36 && ChunkPosHelper2.getX(slotPacket) < 45) {
                ItemStack itemStack = SlotHelper.getFirst(ContainerAccess.getSlot(entityclientplayersp.inventoryContainer, ChunkPosHelper2.getX(slotPacket)));

                if (ChunkPosHelper2.getWorld(slotPacket) != null && (itemStack == null || itemStack.stackSize < ChunkPosHelper2.getWorld(slotPacket).stackSize)) {
                    ChunkPosHelper2.getWorld(slotPacket).animationsToGo = 5;
                }

                ContainerAccess.putStack(entityclientplayersp.inventoryContainer, ChunkPosHelper2.getX(slotPacket), ChunkPosHelper2.getWorld(slotPacket));
            } else if (ChunkPosHelper2.getZ(slotPacket) == entityclientplayersp.openContainer.windowId && (ChunkPosHelper2.getZ(slotPacket) != 0 || !creativeModeInventory)) {
                ContainerAccess.putStack(entityclientplayersp.openContainer, ChunkPosHelper2.getX(slotPacket), ChunkPosHelper2.getWorld(slotPacket));
            }
        }
    }

    /**
     * Replies only to rejected actions on window 0 or on the current open window, by sending a
     * StatusPacket with the same window id, the same action number and true. Accepted actions and
     * unknown windows send nothing.
     */
    @Override
    public void handleConfirmTransaction(IntShortPacket confirmTransactionPacket) {
        ProcessorHelper.process(confirmTransactionPacket, this, this.minecraft);
        Container container = null;
        PlayerEntity entityclientplayersp = this.minecraft.player;

        if (ConfirmTransactionFields.getWindowId(confirmTransactionPacket) == 0) {
            container = entityclientplayersp.inventoryContainer;
        } else if (ConfirmTransactionFields.getWindowId(confirmTransactionPacket) == entityclientplayersp.openContainer.windowId) {
            container = entityclientplayersp.openContainer;
        }

        if (container != null && !ConfirmTransactionFields.isAccepted(confirmTransactionPacket)) {
            this.sendPacket(new StatusPacket(ConfirmTransactionFields.getWindowId(confirmTransactionPacket), ConfirmTransactionFields.getActionNumber(confirmTransactionPacket), true));
        }
    }

    /**
     * Window 0 refreshes the player's inventory container, and a matching window id refreshes the
     * open container. Any other id is ignored.
     */
    @Override
    public void handleWindowItems(WindowItemsPacket windowItemsPacket) {
        ProcessorHelper.process(windowItemsPacket, this, this.minecraft);
        PlayerEntity entityclientplayersp = this.minecraft.player;

        if (WindowItemsFields.getWindowId(windowItemsPacket) == 0) {
            ContainerAccess.putStacks(entityclientplayersp.inventoryContainer, WindowItemsFields.getItems(windowItemsPacket));
        } else if (WindowItemsFields.getWindowId(windowItemsPacket) == entityclientplayersp.openContainer.windowId) {
            ContainerAccess.putStacks(entityclientplayersp.openContainer, WindowItemsFields.getItems(windowItemsPacket));
        }
    }

    /**
     * When no sign tile entity exists at the position, a fresh EntityHandle bound to this world
     * and that position is used, so the editor still opens.
     */
    @Override
    public void handleSignEditorOpen(SignEditorOpenPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        TileEntity tileentity = WorldBridge.getTileEntity(this.world, SignEditorOpenFields.getPos(packet));

        if (!(tileentity instanceof EntityHandle)) {
            tileentity = new EntityHandle();
            TileEntityWriter.setWorld(tileentity, this.world);
            TileEntityWriter.setPos(tileentity, SignEditorOpenFields.getPos(packet));
        }

        PlayerAccess.openSignEditor(this.minecraft.player, (EntityHandle) tileentity);
    }

    /**
     * Writes the packet's lines into a sign at a loaded position when the sign is editable. If the
     * block is not loaded or holds no sign, the player, if present, gets a message built from
     * string-table text and the block's x, y and z. A sign that exists but is not editable is left
     * unchanged and produces no message.
     */
    @Override
    public void handleUpdateSign(UpdateSignPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        boolean flag = false;

        if (WorldBridge.isBlockLoaded(this.minecraft.world, UpdateSignFields.getPos(packet))) {
            TileEntity tileentity = WorldBridge.getTileEntity(this.minecraft.world, UpdateSignFields.getPos(packet));

            if (tileentity instanceof EntityHandle) {
                EntityHandle tileentitycommandblock = (EntityHandle) tileentity;

                if (SignAccess.isEditable(tileentitycommandblock)) {
                    // Copies exactly four entries, so both the packet's line array and signText
                    // must hold at least four.
                    ArrayOps.copy(UpdateSignFields.getLines(packet), 0, tileentitycommandblock.signText, 0, 4);
                    SignAccess.markDirty(tileentitycommandblock);
                }

                flag = true;
            }
        }

        if (!flag && this.minecraft.player != null) {
            PlayerAccess.showMessage(this.minecraft.player, new TextComponent(StringBuilders.appendInt(StringBuilders.append(StringBuilders.appendInt(StringBuilders.append(StringBuilders.appendInt(StringBuilders.append(new StringBuilder(), decodeString(-15486, 13719)), BlockPosAccess.getX(UpdateSignFields.getPos(packet))), decodeString(-15482, 30172)), BlockPosAccess.getY(UpdateSignFields.getPos(packet))), decodeString(-15463, -31060)), BlockPosAccess.getZ(UpdateSignFields.getPos(packet))).toString()));
        }
    }

    /**
     * The action number must match the tile entity class before any NBT is read: 1 is plain, 2
     * command block, 3 beacon, 4 skull, 5 flower pot and 6 banner. A mismatch or an unloaded
     * position is ignored.
     */
    @Override
    public void handleUpdateTileEntity(UpdateTileEntityPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        if (WorldBridge.isBlockLoaded(this.minecraft.world, UpdateTileEntityFields.getPos(packet))) {
            TileEntity tileentity = WorldBridge.getTileEntity(this.minecraft.world, UpdateTileEntityFields.getPos(packet));
            int type = UpdateTileEntityFields.getAction(packet);

            if ((type == 1 && tileentity instanceof PlainTileEntity) || (type == 2 && tileentity instanceof CommandBlockEntity) || (type == 3 && tileentity instanceof BeaconTileEntity) || (type == 4 && tileentity instanceof SkullTile) || (type == 5 && tileentity instanceof FlowerPotTile) || (type == 6 && tileentity instanceof BannerTile)) {
                TileEntityWriter.readNbt(tileentity, UpdateTileEntityFields.getNbt(packet));
            }
        }
    }

    /**
     * A property update needs an open container whose window id equals the packet's. The property
     * and value are then passed to updateProgressBar.
     */
    @Override
    public void handleWindowProperty(IntPositionPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        PlayerEntity entityclientplayersp = this.minecraft.player;

        if (entityclientplayersp.openContainer != null && entityclientplayersp.openContainer.windowId == WindowPropertyFields.getWindowId(packet)) {
            ContainerAccess.updateProgressBar(entityclientplayersp.openContainer, WindowPropertyFields.getProperty(packet), WindowPropertyFields.getValue(packet));
        }
    }

    /**
     * Applies the stack to the given equipment slot of a known entity. Unknown ids are ignored.
     */
    @Override
    public void handleEntityEquipment(EntityEquipmentPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = WorldBridge.getEntityById(this.world, EntityEquipmentFields.getEntityId(packet));

        if (entity != null) {
            EntityAccess.setEquipment(entity, EntityEquipmentFields.getSlot(packet), EntityEquipmentFields.getStack(packet));
        }
    }

    /**
     * Closes whatever container the local player has open, whatever window id the packet names.
     */
    @Override
    public void handleCloseWindow(IntPacket2 packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        PlayerAccess.closeContainer(this.minecraft.player);
    }

    /**
     * Queues a block event at the position, with the block and two data values, in
     * minecraft.world.
     */
    @Override
    public void handleBlockAction(BlockActionPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        WorldBridge.addBlockEvent(this.minecraft.world, BlockActionFields.getPos(packet), BlockActionFields.getBlock(packet), BlockActionFields.getData1(packet), BlockActionFields.getData2(packet));
    }

    /**
     * Passes the packet's three values on to sendBreakProgress in minecraft.world.
     */
    @Override
    public void handleBlockBreakAnim(EntityStatePacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        WorldBridge.sendBreakProgress(this.minecraft.world, EntityStateAccessor.getFirstValue(packet), EntityStateAccessor.getSecondValue(packet), EntityStateAccessor.getThirdValue(packet));
    }

    /**
     * Runs the same steps as a full chunk in handleChunkData for every chunk of the bulk packet,
     * always preloading with true and filling as a full chunk. For example, chunk (2, -3)
     * invalidates x from 32 to 47 and z from -48 to -33.
     */
    @Override
    public void handleMapChunkBulk(DataSource packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        for (int index = 0; index < ChunkBulkFields.getChunkCount(packet); ++index) {
            int chunkX = ChunkBulkFields.getChunkX(packet, index);
            int chunkZ = ChunkBulkFields.getChunkZ(packet, index);
            WorldBridge.preloadChunk(this.world, chunkX, chunkZ, true);
            WorldBridge.invalidateRegion(this.world, chunkX << 4, 0, chunkZ << 4, (chunkX << 4) + 15, 256, (chunkZ << 4) + 15);
            Chunk2 chunk = WorldBridge.getChunk(this.world, chunkX, chunkZ);
            ChunkAccess.fill(chunk, ChunkBulkFields.getData(packet, index), ChunkBulkFields.getMask(packet, index), true);
            WorldBridge.markForRender(this.world, chunkX << 4, 0, chunkZ << 4, (chunkX << 4) + 15, 256, (chunkZ << 4) + 15);

            if (!(this.world.provider instanceof OverworldProvider)) {
                ChunkAccess.resetRelightChecks(chunk);
            }
        }
    }

    @Override
    public void handleChangeGameState(SyncPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        PlayerEntity entityclientplayersp = this.minecraft.player;
        int id = GameStateFields.getState(packet);
        float value = GameStateFields.getValue(packet);
        // Rounds the value to the nearest integer for the game type lookup: 2.6 becomes 3, and 0.4
        // becomes 0.
        int round = MathUtil.floorFloat(value + 0.5f);

        // A chat message is shown for any id that has an entry in SyncPacket.keys. The bounds
        // check keeps negative or oversized ids from indexing outside the array.
        if (id >= 0 && id < SyncPacket.keys.length && SyncPacket.keys[id] != null) {
            PlayerActions.addChatComponent(entityclientplayersp, new PlainText(SyncPacket.keys[id]));
        }

        // Id 1 marks the world as raining and resets the rain strength to 0. Id 2 clears the rain
        // flag and sets the strength to 1. Ids 7 and 8 further down set the rain and thunder
        // strength straight to the value.
        if (id == 1) {
            WorldInfoAccess.setRaining(WorldBridge.getWorldInfo(this.world), true);
            WorldBridge.setRainStrength(this.world, 0.0f);
        } else if (id == 2) {
            WorldInfoAccess.setRaining(WorldBridge.getWorldInfo(this.world), false);
            WorldBridge.setRainStrength(this.world, 1.0f);
        } else if (id == 3) {
            ControllerAccess.setGameType(this.minecraft.playerController, GameTypes.byId(round));
        } else if (id == 4) {
            GameAccessor2.setScreen(this.minecraft, new WinGameScreen());
        } else if (id == 5) {
            GameSettings gameSettings = this.minecraft.settings;

            // Id 5 treats the value as a sub-code. 0 opens the demo screen, 101 prints a hint
            // naming the four movement keys, 102 names the jump key and 103 names the inventory
            // key. Other values do nothing.
            if (value == 0.0F) {
                GameAccessor2.setScreen(this.minecraft, new DemoScreen());
            } else if (value == 101.0F) {
                ChatAccess.printMessage(IngameGui.getChat(this.minecraft.ingameGui), new PlainText(decodeString(-15469, -21068), OptionsHelper.getKeyDisplayName(KeyBindingAccess.getKeyCode(gameSettings.forwardKey)), OptionsHelper.getKeyDisplayName(KeyBindingAccess.getKeyCode(gameSettings.leftKey)), OptionsHelper.getKeyDisplayName(KeyBindingAccess.getKeyCode(gameSettings.backKey)), OptionsHelper.getKeyDisplayName(KeyBindingAccess.getKeyCode(gameSettings.rightKey))));
            } else if (value == 102.0F) {
                ChatAccess.printMessage(IngameGui.getChat(this.minecraft.ingameGui), new PlainText(decodeString(-15464, -1406), OptionsHelper.getKeyDisplayName(KeyBindingAccess.getKeyCode(gameSettings.jumpKey))));
            } else if (value == 103.0F) {
                ChatAccess.printMessage(IngameGui.getChat(this.minecraft.ingameGui), new PlainText(decodeString(-15466, -26396), OptionsHelper.getKeyDisplayName(KeyBindingAccess.getKeyCode(gameSettings.inventoryKey))));
            }
        } else if (id == 6) {
            // The sound plays at the player's eye height, at volume 0.18 and pitch 0.45.
            WorldBridge.playSound(this.world, entityclientplayersp.posX, entityclientplayersp.posY + PlayerActions.getEyeHeight(entityclientplayersp), entityclientplayersp.posZ, decodeString(-15484, 8060), 0.18F, 0.45F, false);
        } else if (id == 7) {
            WorldBridge.setRainStrength(this.world, value);
        } else if (id == 8) {
            WorldBridge.setThunderStrength(this.world, value);
        } else if (id == 10) {
            // Id 10 spawns a MOB_APPEARANCE particle and plays a string-table sound, both at the
            // player's feet.
            WorldBridge.spawnParticle(this.world, ParticleType.MOB_APPEARANCE, entityclientplayersp.posX, entityclientplayersp.posY, entityclientplayersp.posZ, 0.0D, 0.0D, 0.0D, new int[0]);
            WorldBridge.playSound(this.world, entityclientplayersp.posX, entityclientplayersp.posY, entityclientplayersp.posZ, decodeString(-15472, -20270), 1.0F, 1.0F, false);
        }
    }

    /**
     * Loads the map data by id from the world, lets the packet write into it, and then refreshes
     * the map item renderer with the updated data.
     */
    @Override
    public void handleMaps(BlockRegionPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        MapData mapData = MapItemAccess.loadMapData(MapsFields.getMapId(packet), this.minecraft.world);
        MapsFields.applyTo(packet, mapData);
        MapRendererAccess.update(EntityRendererAccess.getMapItemRenderer(this.minecraft.entityRenderer), mapData);
    }

    /**
     * The enabled flag picks playBroadcastSound or playAuxSound. Both receive the same three
     * packet values.
     */
    @Override
    public void handleEffect(ParcelData packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        if (ParcelDataHelper.isEnabled(packet)) {
            WorldBridge.playBroadcastSound(this.minecraft.world, ParcelDataHelper.getCount(packet), ParcelDataHelper.getOwner(packet), ParcelDataHelper.getIndex(packet));
        } else {
            WorldBridge.playAuxSound(this.minecraft.world, ParcelDataHelper.getCount(packet), ParcelDataHelper.getOwner(packet), ParcelDataHelper.getIndex(packet));
        }
    }

    /**
     * Writes each stat from the packet into the player's stat writer. A positive achievement shows
     * a toast only after the first statistics packet, and only when the writer still held 0 for
     * it. The open-inventory achievement also switches off the inventory hint and saves the
     * options. On the first packet, if no positive achievement was seen and the hint is enabled,
     * the hint is shown instead. Finally, an open ProgressMeter screen is told that loading is
     * done.
     */
    @Override
    public void handleStatistics(IntMapPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        boolean flag = false;
        Iterator iterator = SetOps.setIterator(MapHelper2.entries(StatisticsFields.getStats(packet)));
        while (IteratorUtil.hasNext(iterator)) {
            Map.Entry entry = (Map.Entry) IteratorUtil.next(iterator);
            BaseRegistryEntry technology = (BaseRegistryEntry) EntryAccess.getKey(entry);
            int j = IntegerUtils.unboxInt((Integer) EntryAccess.getValue(entry));
            if (StatAccess.isAchievement(technology) && j > 0) {
                // The old value is read before setStat below stores the new one, which is how a
                // first unlock is detected. Reading it after the write would never return 0 for a
                // positive stat.
                if (this.initialized && StatWriterAccess.readStat(PlayerAccess.getStatWriter(this.minecraft.player), technology) == 0) {
                    TableEntry technology1 = (TableEntry) technology;
                    AchievementToast.display(this.minecraft.achievementToast, technology1);
                    StreamAccess.addMetadata(GameAccessor2.getStream(this.minecraft), new AchievementMetadata(technology1), 0L);
                    if (technology == Achievements.openInventory) {
                        this.minecraft.settings.showInventoryHint = false;
                        OptionsHelper.saveOptions(this.minecraft.settings);
                    }
                }
                flag = true;
            }
            StatWriterAccess.setStat(PlayerAccess.getStatWriter(this.minecraft.player), this.minecraft.player, technology, j);
        }
        if (!this.initialized && !flag) {
            if (this.minecraft.settings.showInventoryHint) {
                AchievementToast.displayHint(this.minecraft.achievementToast, Achievements.openInventory);
            }
        }
        this.initialized = true;
        if (this.minecraft.currentScreen instanceof ProgressMeter) {
            ProgressMeterAccess.doneLoading((ProgressMeter) this.minecraft.currentScreen);
        }
    }

    /**
     * Builds the effect from the packet's id, duration, amplifier and particle flag, marks whether
     * its duration is at maximum, and adds it only to LivingCreature entities.
     */
    @Override
    public void handleEntityEffect(ItemStackData packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = WorldBridge.getEntityById(this.world, EntityEffectFields.getEntityId(packet));

        if (entity instanceof LivingCreature) {
            EnchantmentInstance modifiabledeepattributeinstance = new EnchantmentInstance(EntityEffectFields.getEffectId(packet), EntityEffectFields.getDuration(packet), EntityEffectFields.getAmplifier(packet), false, EntityEffectFields.hasParticles(packet));
            PotionEffectAccess.setMaxDuration(modifiabledeepattributeinstance, EntityEffectFields.isMaxDuration(packet));
            LivingAccess.addPotionEffect((LivingCreature) entity, modifiabledeepattributeinstance);
        }
    }

    /**
     * END_COMBAT converts the duration from ticks to milliseconds at 20 ticks per second: 40 ticks
     * gives 1000 * 40 / 20 = 2000, and the metadata span starts that long before now. ENTITY_DIED
     * records death metadata only when the player id resolves to a PlayerEntity. A target that is
     * not a LivingCreature is recorded as null.
     */
    @Override
    public void handleCombatEvent(CombatEventPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = WorldBridge.getEntityById(this.world, packet.entityId);

        LivingCreature target = entity instanceof LivingCreature ? (LivingCreature) entity : null;

        if (packet.eventType == CombatEventType.END_COMBAT) {
            long timeDelta = 1000L * packet.duration / 20L;
            CombatEndMetadata event = new CombatEndMetadata(this.minecraft.player, target);
            StreamAccess.addMetadataSpan(GameAccessor2.getStream(this.minecraft), event, -timeDelta, 0L);
        } else if (packet.eventType == CombatEventType.ENTITY_DIED) {
            Entity4 entity2 = WorldBridge.getEntityById(this.world, packet.playerId);

            if (entity2 instanceof PlayerEntity) {
                DeathMetadata event = new DeathMetadata(((PlayerEntity) entity2), target);
                DeathMetadataAccess.setMessage(event, packet.deathMessage);
                StreamAccess.addMetadata(GameAccessor2.getStream(this.minecraft), event, 0L);
            }
        }
    }

    /**
     * Writes both the difficulty and its locked flag into minecraft.world's info.
     */
    @Override
    public void handleServerDifficulty(DifficultyPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        WorldInfoAccess.setDifficulty(WorldBridge.getWorldInfo(this.minecraft.world), DifficultyFields.getDifficulty(packet));
        WorldInfoAccess.setDifficultyLocked(WorldBridge.getWorldInfo(this.minecraft.world), DifficultyFields.isLocked(packet));
    }

    /**
     * Switches the view entity only when the packet resolves to a known entity.
     */
    @Override
    public void handleCamera(SyncPacket2 packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = CameraFields.getEntity(packet, this.world);
        if (entity != null) {
            GameAccessor2.setViewEntity(this.minecraft, entity);
        }
    }

    /**
     * WorldBorderFields.apply copies the packet's data into this world's border.
     */
    @Override
    public void handleWorldBorder(StateData packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        WorldBorderFields.apply(packet, WorldBridge.getWorldBorder(this.world));
    }

    /**
     * TITLE sets the header and SUBTITLE sets the footer, leaving the other one null. RESET shows
     * empty strings with -1 timings, clears the title and returns early. A type the switch does
     * not list leaves both texts null, so only the fade, stay and fade-out timings are passed on.
     */
    @Override
    public void handleTitle(TitlePacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        TitleType packetTypeEnum = TitleFields.getType(packet);
        String headerMessage = null;
        String footerMessage = null;
        // A null message becomes the empty string, so the chosen line is never null for TITLE or
        // SUBTITLE.
        String fallbackText = TitleFields.getMessage(packet) != null ? ComponentAccess.getFormattedText(TitleFields.getMessage(packet)) : "";

        switch (packetTypeEnum) {
            case TITLE:
                headerMessage = fallbackText;
                break;
            case SUBTITLE:
                footerMessage = fallbackText;
                break;
            case RESET:
                IngameGui.displayTitle(this.minecraft.ingameGui, "", "", -1, -1, -1);
                IngameGui.clearTitle(this.minecraft.ingameGui);
                return;
        }
        IngameGui.displayTitle(this.minecraft.ingameGui, headerMessage, footerMessage, TitleFields.getFadeIn(packet), TitleFields.getStay(packet), TitleFields.getFadeOut(packet));
    }

    /**
     * The compression threshold is applied only to connections that are not local.
     */
    @Override
    public void handleSetCompression(SetCompressionPacket resourcePackSendPacket) {
        if (!ChannelAccess.isLocal(this.connection)) {
            ChannelAccess.setCompressionThreshold(this.connection, CompressionFields.getThreshold(resourcePackSendPacket));
        }
    }

    /**
     * A header or footer whose formatted text is empty is stored as null, so an empty component
     * and an absent one look the same to the overlay.
     */
    @Override
    public void handlePlayerListHeaderFooter(ListHeaderPacket packet) {
        PlayerTabOverlay hud = IngameGui.getTabOverlay(this.minecraft.ingameGui);
        ChatComponent prefix = StringOps.isEmpty(ComponentAccess.getFormattedText(ListHeaderFields.getHeader(packet))) ? null : ListHeaderFields.getHeader(packet);
        TabOverlayAccess.setHeader(hud, prefix);
        PlayerTabOverlay hud2 = IngameGui.getTabOverlay(this.minecraft.ingameGui);
        ChatComponent suffix = StringOps.isEmpty(ComponentAccess.getFormattedText(ListHeaderFields.getFooter(packet))) ? null : ListHeaderFields.getFooter(packet);
        TabOverlayAccess.setFooter(hud2, suffix);
    }

    /**
     * The first packet value is the entity id and the second is passed to removePotionEffect;
     * non-living and unknown entities are ignored.
     */
    @Override
    public void handleRemoveEntityEffect(IntPairPacket2 packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = WorldBridge.getEntityById(this.world, PairAccessors2.getFirst(packet));

        if (entity instanceof LivingCreature) {
            LivingAccess.removePotionEffect((LivingCreature) entity, PairAccessors2.getSecond(packet));
        }
    }

    /**
     * Updates the shared player map. REMOVE_PLAYER deletes the UUID. ADD_PLAYER always creates a
     * new PlayerInfo, replacing any earlier entry, and sets its game type and ping. The other
     * actions change one field of an existing entry and skip UUIDs that are not in the map.
     */
    @Override
    public void handlePlayerListItem(PlayerListItemPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Iterator iterator = ListUtil2.iterator(PlayerListFields.getEntries(packet));

        while (IteratorUtil.hasNext(iterator)) {
            PlayerListData playerData = (PlayerListData) IteratorUtil.next(iterator);

            if (PlayerListFields.getAction(packet) == PlayerListAction.REMOVE_PLAYER) {
                MapHelper2.removeKey(PLAYER_INFO_MAP, ProfileAccess.getId(PlayerListDataFields.getProfile(playerData)));
            } else {
                PlayerInfo data = (PlayerInfo) MapHelper2.getValue(PLAYER_INFO_MAP, ProfileAccess.getId(PlayerListDataFields.getProfile(playerData)));

                if (PlayerListFields.getAction(packet) == PlayerListAction.ADD_PLAYER) {
                    data = new PlayerInfo(playerData);
                    MapHelper2.putValue(PLAYER_INFO_MAP, ProfileAccess.getId(data.getGameProfile()), data);
                }

                if (data != null) {
                    switch (PlayerListFields.getAction(packet)) {
                        case ADD_PLAYER:
                            data.setGameType(PlayerListDataFields.getGameType(playerData));
                            data.setResponseTime(PlayerListDataFields.getPing(playerData));
                            break;
                        case UPDATE_GAME_MODE:
                            data.setGameType(PlayerListDataFields.getGameType(playerData));
                            break;
                        case UPDATE_LATENCY:
                            data.setResponseTime(PlayerListDataFields.getPing(playerData));
                            break;
                        case UPDATE_DISPLAY_NAME:
                            PlayerInfoAccess.setDisplayName(data, PlayerListDataFields.getDisplayName(playerData));
                            break;
                    }
                }
            }
        }
    }

    /**
     * Echoes the packet id back in a CounterPacket through sendPacket, so the reply is subject to
     * sendPacket's condition. ProcessorHelper.process is not called first.
     */
    @Override
    public void handleKeepAlive(IntPacket packet) {
        sendPacket(new CounterPacket(KeepAliveFields.getId(packet)));
    }

    /**
     * Copies all six ability values from the packet onto the local player's abilities.
     */
    @Override
    public void handlePlayerAbilities(Body packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        PlayerEntity entityclientplayersp = this.minecraft.player;
        CapabilitiesAccess.setFlying(entityclientplayersp.abilities, PlayerAbilitiesFields.isFlying(packet));
        CapabilitiesAccess.setCreativeMode(entityclientplayersp.abilities, PlayerAbilitiesFields.isCreativeMode(packet));
        CapabilitiesAccess.setInvulnerable(entityclientplayersp.abilities, PlayerAbilitiesFields.isInvulnerable(packet));
        CapabilitiesAccess.setAllowFlying(entityclientplayersp.abilities, PlayerAbilitiesFields.isAllowFlying(packet));
        CapabilitiesAccess.setFlySpeed(entityclientplayersp.abilities, PlayerAbilitiesFields.getFlySpeed(packet));
        CapabilitiesAccess.setWalkSpeed(entityclientplayersp.abilities, PlayerAbilitiesFields.getWalkSpeed(packet));
    }

    /**
     * Completions are delivered only while a ChatScreen is open, and are dropped otherwise.
     */
    @Override
    public void handleTabComplete(StringArrayPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        String[] strings = TabCompleteFields.getMatches(packet);

        if (this.minecraft.currentScreen instanceof ChatScreen) {
            ChatScreenAccess.onTabCompletions((ChatScreen) this.minecraft.currentScreen, strings);
        }
    }

    /**
     * Plays a sound at the packet's coordinates in minecraft.world, passing false as the last
     * flag.
     */
    @Override
    public void handleSoundEffect(BlockPosPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        WorldBridge.playSound(this.minecraft.world, DataAccessors.readPrimaryDouble(packet), DataAccessors.readSecondaryDouble(packet), DataAccessors.readTertiaryDouble(packet), DataAccessors.readLabel(packet), DataAccessors.readScale(packet), DataAccessors.readWeight(packet), false);
    }

    /**
     * Handles a resource pack offer from the server. A URL without the local prefix from the
     * string table is accepted and downloaded when the server entry's mode is ENABLED. It is
     * declined when an entry exists with any mode other than PROMPT, and otherwise the user is
     * asked. A URL with the prefix names a file in a folder under the data directory, which is
     * loaded only if it resolves inside that folder and is a regular file.
     */
    @Override
    public void handleResourcePack(CustomPayloadPacket packet) {
        String url = ResourcePackFields.getUrl(packet);
        String hash = ResourcePackFields.getHash(packet);

        if (!StringOps.startsWith(url, decodeString(-15462, 2289))) {
            if (GameAccessor2.getServerData(this.minecraft) != null && ServerDataAccess.getResourceMode(GameAccessor2.getServerData(this.minecraft)) == ResourcePackMode.ENABLED) {
                this.connection.send(new ResourcePackStatusPacket(hash, ResourcePackStatus.ACCEPTED));
                FutureCallbacks.add(ResourcePackRepositoryAccess.downloadServerPack(GameAccessor2.getResourcePacks(this.minecraft), url, hash), new DownloadCallback(this, hash));
            } else if (GameAccessor2.getServerData(this.minecraft) != null && ServerDataAccess.getResourceMode(GameAccessor2.getServerData(this.minecraft)) != ResourcePackMode.PROMPT) {
                this.connection.send(new ResourcePackStatusPacket(hash, ResourcePackStatus.DECLINED));
            } else {
                // The prompt is scheduled as a game task. Its callback stores the answer as
                // ENABLED or DISABLED on the server entry when there is one, sends ACCEPTED and
                // starts the download or sends DECLINED, then saves the server list and closes the
                // screen.
                GameAccessor2.addScheduledTask(this.minecraft, () -> {
                    GameAccessor2.setScreen(this.minecraft, new YesNoScreen((z, i) -> {
                        // The callback refreshes this.minecraft from GameAccessor2.getInstance
                        // before using it.
                        this.minecraft = GameAccessor2.getInstance();
                        if (z) {
                            if (GameAccessor2.getServerData(this.minecraft) != null) {
                                ServerDataAccess.setResourceMode(GameAccessor2.getServerData(this.minecraft), ResourcePackMode.ENABLED);
                            }
                            connection.send(new ResourcePackStatusPacket(hash, ResourcePackStatus.ACCEPTED));
                            FutureCallbacks.add(ResourcePackRepositoryAccess.downloadServerPack(GameAccessor2.getResourcePacks(this.minecraft), url, hash), new DownloadCallback2(this, hash));
                        } else {
                            if (GameAccessor2.getServerData(this.minecraft) != null) {
                                ServerDataAccess.setResourceMode(GameAccessor2.getServerData(this.minecraft), ResourcePackMode.DISABLED);
                            }
                            connection.send(new ResourcePackStatusPacket(hash, ResourcePackStatus.DECLINED));
                        }
                        ServerListAccess.save(GameAccessor2.getServerData(this.minecraft));
                        GameAccessor2.setScreen(this.minecraft, (BaseScreen) null);
                    }, Translations.format(decodeString(-15461, -28343), new Object[0]), Translations.format(decodeString(-15476, -8426), new Object[0]), 0));
                });
            }
        } else {
            // The file name is everything in the URL after the prefix. For a prefix of length n it
            // starts at index n.
            String s1 = StringOps.substring(url, StringOps.length(decodeString(-15457, 11437)));
            File file = new File(this.minecraft.dataDir, decodeString(-15467, 9758));
            File file1 = new File(file, s1);

            // isWithinDirectory rejects names that resolve outside the folder, such as ones that
            // climb out with "..". Those names, and names that are not existing files, are
            // answered with FAILED_DOWNLOAD.
            if (isWithinDirectory(file, file1) && FileAccess.isFile(file1)) {
                this.connection.send(new ResourcePackStatusPacket(hash, ResourcePackStatus.ACCEPTED));
                FutureCallbacks.add(ResourcePackRepositoryAccess.loadServerPack(GameAccessor2.getResourcePacks(this.minecraft), file1), new DownloadCallback(this, hash));
            } else {
                this.connection.send(new ResourcePackStatusPacket(hash, ResourcePackStatus.FAILED_DOWNLOAD));
            }
        }
    }

    /**
     * Applies the packet's NBT tag to a known entity and ignores unknown ids.
     */
    @Override
    public void handleEntityNbt(EntityNbtPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = EntityNbtFields.getEntity(packet, this.world);

        if (entity != null) {
            EntityAccess.applyNbt(entity, EntityNbtFields.getTag(packet));
        }
    }

    /**
     * Handles three custom channels, each named by a string-table entry. The first carries a
     * window id followed by a merchant recipe list, which is applied only when a MerchantScreen is
     * open for that window. The second sets the server brand, read with a limit of 32767
     * characters. The third opens the book screen when the player holds a written book. Other
     * channels are ignored.
     */
    @Override
    public void handleCustomPayload(ResourceKey packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        if (decodeString(-15468, 21656).equals(ResourceHelper4.getKey(packet))) {
            PacketBuffer adaptedPacketBuffer = ResourceHelper4.getValue(packet);
            // The buffer is released in finally, so it is freed whether reading succeeds or
            // throws. Only an IOException is caught and logged.
            try {
                int windowId = PacketBufferOps.readInt(adaptedPacketBuffer);
                BaseScreen guiScreen = this.minecraft.currentScreen;
                if (guiScreen instanceof MerchantScreen && windowId == this.minecraft.player.openContainer.windowId) {
                    MerchantAccess.setRecipes(MerchantScreenAccess.getMerchant((MerchantScreen) guiScreen), RecipeListReader.read(adaptedPacketBuffer));
                }
            } catch (IOException ioexception1) {
                LogAccess.logError(LOGGER, decodeString(-15471, 5205), ioexception1);
            } finally {
                PacketBufferOps.release(adaptedPacketBuffer);
            }
        } else if (decodeString(-15479, 25080).equals(ResourceHelper4.getKey(packet))) {
            PlayerAccess.setServerBrand(this.minecraft.player, PacketBufferOps.readString(ResourceHelper4.getValue(packet), 32767));
        } else if (decodeString(-15460, 7367).equals(ResourceHelper4.getKey(packet))) {
            ItemStack itemStack = PlayerAccess.getHeldItem(this.minecraft.player);
            if (itemStack != null && ItemStackUtil.getItem(itemStack) == Items.writtenBook) {
                GameAccessor2.setScreen(this.minecraft, new BookScreen(this.minecraft.player, itemStack, false));
            }
        }
    }

    /**
     * Action 0 adds an objective with the dummy criteria and sets its display name and render
     * type. Action 1 removes the named objective. Action 2 sets the display name and render type
     * on the existing objective.
     */
    @Override
    public void handleScoreboardObjective(ConnectionInfoPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Scoreboard scoreboard = WorldBridge.getScoreboard(this.world);

        if (ObjectiveFields.getAction(packet) == 0) {
            ScoreObjective score = ScoreboardAccess.addObjective(scoreboard, ObjectiveFields.getName(packet), ScoreCriteria.dummy);
            ObjectiveAccess.setDisplayName(score, ObjectiveFields.getDisplayName(packet));
            ObjectiveAccess.setRenderType(score, ObjectiveFields.getRenderType(packet));
        } else {
            ScoreObjective score = ScoreboardAccess.getObjective(scoreboard, ObjectiveFields.getName(packet));

            if (ObjectiveFields.getAction(packet) == 1) {
                ScoreboardAccess.removeObjective(scoreboard, score);
            } else if (ObjectiveFields.getAction(packet) == 2) {
                ObjectiveAccess.setDisplayName(score, ObjectiveFields.getDisplayName(packet));
                ObjectiveAccess.setRenderType(score, ObjectiveFields.getRenderType(packet));
            }
        }
    }

    /**
     * CHANGE sets the player's points in the named objective. REMOVE with a null or empty
     * objective name calls removeScore with a null objective. With a named objective that exists,
     * it removes the score only there. With a name that does not resolve, it does nothing.
     */
    @Override
    public void handleUpdateScore(UpdateScorePacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Scoreboard scoreboard = WorldBridge.getScoreboard(this.world);
        ScoreObjective score = ScoreboardAccess.getObjective(scoreboard, UpdateScoreFields.getObjectiveName(packet));

        if (UpdateScoreFields.getAction(packet) == ScoreAction.CHANGE) {
            ScoreAccess.setPoints(ScoreboardAccess.getScore(scoreboard, UpdateScoreFields.getPlayerName(packet), score), UpdateScoreFields.getValue(packet));
        } else if (UpdateScoreFields.getAction(packet) == ScoreAction.REMOVE) {
            if (TextChecks.isNullOrEmpty(UpdateScoreFields.getObjectiveName(packet))) {
                ScoreboardAccess.removeScore(scoreboard, UpdateScoreFields.getPlayerName(packet), null);
            } else if (score != null) {
                ScoreboardAccess.removeScore(scoreboard, UpdateScoreFields.getPlayerName(packet), score);
            }
        }
    }

    /**
     * An empty objective name clears the display slot. Any other name puts the named objective
     * into the slot.
     */
    @Override
    public void handleDisplayScoreboard(NamedSlotPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Scoreboard scoreboard = WorldBridge.getScoreboard(this.world);
        if (StringOps.isEmpty(DisplayObjectiveFields.getObjectiveName(packet))) {
            ScoreboardAccess.setDisplaySlot(scoreboard, DisplayObjectiveFields.getPosition(packet), null);
        } else {
            ScoreObjective score = ScoreboardAccess.getObjective(scoreboard, DisplayObjectiveFields.getObjectiveName(packet));
            ScoreboardAccess.setDisplaySlot(scoreboard, DisplayObjectiveFields.getPosition(packet), score);
        }
    }

    /**
     * Team action codes: 0 creates a team, sets its info and adds players; 1 removes it; 2 updates
     * its info; 3 adds players; 4 removes players. The checks are separate if statements, so
     * action 0 runs both the info step and the add-player step.
     */
    @Override
    public void handleTeams(TeamsPacket packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Scoreboard scoreboard = WorldBridge.getScoreboard(this.world);
        Team scoreObjective;

        if (TeamsFields.getAction(packet) == 0) {
            scoreObjective = ScoreboardAccess.createTeam(scoreboard, TeamsFields.getName(packet));
        } else {
            scoreObjective = ScoreboardAccess.getTeam(scoreboard, TeamsFields.getName(packet));
        }

        if (TeamsFields.getAction(packet) == 0 || TeamsFields.getAction(packet) == 2) {
            TeamAccess.setDisplayName(scoreObjective, TeamsFields.getDisplayName(packet));
            TeamAccess.setPrefix(scoreObjective, TeamsFields.getPrefix(packet));
            TeamAccess.setSuffix(scoreObjective, TeamsFields.getSuffix(packet));
            TeamAccess.setVisibility(scoreObjective, TeamColor.byName(TeamsFields.getVisibility(packet)));
            TeamAccess.setFriendlyFlags(scoreObjective, TeamsFields.getFriendlyFlags(packet));
            // A color index that ChatColor2.byIndex maps to null leaves the team's current color
            // unchanged.
            ChatColor2 color = ChatColor2.byIndex(TeamsFields.getColor(packet));

            if (color != null) {
                TeamAccess.setColor(scoreObjective, color);
            }
        }

        if (TeamsFields.getAction(packet) == 0 || TeamsFields.getAction(packet) == 3) {
            Iterator iterator = CollectionUtils2.iteratorOf(TeamsFields.getPlayers(packet));

            while (IteratorUtil.hasNext(iterator)) {
                String s = (String) IteratorUtil.next(iterator);
                ScoreboardAccess.addPlayerToTeam(scoreboard, s, TeamsFields.getName(packet));
            }
        }

        if (TeamsFields.getAction(packet) == 4) {
            Iterator iterator1 = CollectionUtils2.iteratorOf(TeamsFields.getPlayers(packet));

            while (IteratorUtil.hasNext(iterator1)) {
                String s1 = (String) IteratorUtil.next(iterator1);
                ScoreboardAccess.removePlayerFromTeam(scoreboard, s1, scoreObjective);
            }
        }

        if (TeamsFields.getAction(packet) == 1) {
            ScoreboardAccess.removeTeam(scoreboard, scoreObjective);
        }
    }

    /**
     * A duration of 0 spawns one particle at the exact position, using speed times the getScale,
     * getAlpha and getBrightness values as its velocity; for example, speed 0.5 and a scale of 2.0
     * give 1.0. A positive duration spawns that many particles, each displaced by Gaussian noise
     * scaled by those three values, with Gaussian velocity scaled by speed. A failure is logged,
     * and inside the loop it also stops the remaining particles.
     */
    @Override
    public void handleParticles(ParticleSettings packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        if (EntityAccessors3.getDuration(packet) == 0) {
            double x = EntityAccessors3.getSpeed(packet) * EntityAccessors3.getScale(packet);
            double y = EntityAccessors3.getSpeed(packet) * EntityAccessors3.getAlpha(packet);
            double z = EntityAccessors3.getSpeed(packet) * EntityAccessors3.getBrightness(packet);
            try {
                WorldBridge.spawnParticleWithRange(this.world, EntityAccessors3.getParticleType(packet), EntityAccessors3.isVisible(packet), EntityAccessors3.getOffsetX(packet), EntityAccessors3.getOffsetY(packet), EntityAccessors3.getOffsetZ(packet), x, y, z, EntityAccessors3.getSourceIds(packet));
            } catch (Throwable throwable) {
                LogAccess.logMessage(LOGGER, StringBuilders.appendObject(StringBuilders.append(new StringBuilder(), decodeString(-15458, -12242)), EntityAccessors3.getParticleType(packet)).toString());
            }
        } else {
            for (int i = 0; i < EntityAccessors3.getDuration(packet); ++i) {
                double d3 = RandomOps.nextGaussian(this.random) * EntityAccessors3.getScale(packet);
                double d4 = RandomOps.nextGaussian(this.random) * EntityAccessors3.getAlpha(packet);
                double d5 = RandomOps.nextGaussian(this.random) * EntityAccessors3.getBrightness(packet);
                double d6 = RandomOps.nextGaussian(this.random) * EntityAccessors3.getSpeed(packet);
                double d7 = RandomOps.nextGaussian(this.random) * EntityAccessors3.getSpeed(packet);
                double d8 = RandomOps.nextGaussian(this.random) * EntityAccessors3.getSpeed(packet);
                try {
                    WorldBridge.spawnParticleWithRange(this.world, EntityAccessors3.getParticleType(packet), EntityAccessors3.isVisible(packet), EntityAccessors3.getOffsetX(packet) + d3, EntityAccessors3.getOffsetY(packet) + d4, EntityAccessors3.getOffsetZ(packet) + d5, d6, d7, d8, EntityAccessors3.getSourceIds(packet));
                } catch (Throwable throwable1) {
                    LogAccess.logMessage(LOGGER, StringBuilders.appendObject(StringBuilders.append(new StringBuilder(), decodeString(-15470, 32093)), EntityAccessors3.getParticleType(packet)).toString());
                    return;
                }
            }
        }
    }

    /**
     * Syncs attribute values for a living entity. Each snapshot's attribute is looked up by name,
     * or registered as a new RangedAttribute when it is missing. It then takes the snapshot's base
     * value and has its modifiers replaced by the snapshot's list. A known entity that is not
     * living raises IllegalStateException with a string-table message.
     */
    @Override
    public void handleEntityProperties(PacketEntries packet) {
        ProcessorHelper.process(packet, this, this.minecraft);
        Entity4 entity = WorldBridge.getEntityById(this.world, EntityPropertiesFields.getEntityId(packet));

        if (entity == null) {
            return;
        }
        if (entity instanceof LivingCreature) {
            AbstractRegistry abstractattributemap = LivingAccess.getAttributeMap((LivingCreature) entity);
            Iterator iterator = ListUtil2.iterator(EntityPropertiesFields.getSnapshots(packet));
            while (IteratorUtil.hasNext(iterator)) {
                NamedWeightedSet snapshot = (NamedWeightedSet) IteratorUtil.next(iterator);
                AttributeInstance iattributeinstance = AttributeMapAccess.getInstance(abstractattributemap, AttributeSnapshotFields.getName(snapshot));
                if (iattributeinstance == null) {
                    iattributeinstance = AttributeMapAccess.register(abstractattributemap, new RangedAttribute(null, AttributeSnapshotFields.getName(snapshot), 0.0D, 2.2250738585072014e-308, Double.MAX_VALUE));
                }
                AttributeInstanceAccess.setBaseValue(iattributeinstance, AttributeSnapshotFields.getBaseValue(snapshot));
                // Clearing the modifiers before applying the new ones makes the snapshot the
                // complete modifier set, so modifiers the server no longer sends do not remain.
                AttributeInstanceAccess.removeAllModifiers(iattributeinstance);
                Iterator iterator1 = CollectionUtils2.iteratorOf(AttributeSnapshotFields.getModifiers(snapshot));
                while (IteratorUtil.hasNext(iterator1)) {
                    Modifier attributemodifier1 = (Modifier) IteratorUtil.next(iterator1);
                    AttributeInstanceAccess.applyModifier(iattributeinstance, attributemodifier1);
                }
            }
        } else {
            throw new IllegalStateException(StringBuilders.append(StringBuilders.appendObject(StringBuilders.append(new StringBuilder(), decodeString(-15478, -8559)), entity), "").toString());
        }
    }

    public Channel2 getConnection() {
        return this.connection;
    }

    /**
     * Returns the values of the shared static map, so the result lists the players known to every
     * instance, not just this one.
     */
    public Collection<PlayerInfo> getPlayerInfos() {
        return PLAYER_INFO_MAP.values();
    }

    /**
     * Searches the shared map linearly, comparing profile names with equals, which is
     * case-sensitive. It returns the first match in the map's iteration order, or null when none
     * matches.
     */
    public PlayerInfo getPlayerInfoByName(String playerName) {
        PlayerInfo networkplayerinfo;
        Iterator iterator = CollectionUtils2.iteratorOf(PLAYER_INFO_MAP.values());
        do {
            if (!IteratorUtil.hasNext(iterator)) {
                return null;
            }
            networkplayerinfo = (PlayerInfo) IteratorUtil.next(iterator);
        } while (!ProfileAccess.getName(networkplayerinfo.getGameProfile()).equals(playerName));
        return networkplayerinfo;
    }

    public GameProfile getGameProfile() {
        return this.gameProfile;
    }

    /**
     * Compares canonical paths, which resolve ".." segments and symbolic links. The separator is
     * appended so that a sibling such as "dir2" does not pass as being inside "dir". Any
     * IOException during resolution counts as outside.
     */
    private static boolean isWithinDirectory(File directory, File file) {
        try {
            String directoryPath = directory.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(directoryPath);
        } catch (IOException e) {
            return false;
        }
    }

    // Decrypts an entry of the string table on first use and caches the result
    private static String decodeString(int id, int seed) {
        // The index is the low 16 bits of id xor 0xffffc39e. Since that constant is -15458 as an
        // int, id -15458 gives 0 and id -15483 gives 27.
        int index = (id ^ 0xffffc39e) & 0xffff;
        if (DECODED_STRINGS[index] == null) {
            char[] chars = ENCODED_STRINGS[index].toCharArray();
            // The first character's low byte selects a base key through decodeKey. The even and
            // odd keystreams start at the seed's low and high bytes minus that key, wrapped into 0
            // to 255; for example, a seed byte of 10 with a key of 20 gives -10, which becomes
            // 246.
            int key = decodeKey(chars[0] & 0xff);
            int even = (seed & 0xff) - key;
            if (even < 0) {
                even += 256;
            }
            int odd = ((seed & 0xffff) >>> 8) - key;
            if (odd < 0) {
                odd += 256;
            }
            // Even and odd positions use separate keys. After each character, its key is rotated
            // right by 3 within 8 bits and xored with the character just produced; for example, a
            // key of 1 rotates to 32. Each output therefore depends on all earlier outputs of the
            // same parity.
            for (int j = 0; j < chars.length; j++) {
                if (j % 2 == 0) {
                    chars[j] = (char) (chars[j] ^ even);
                    even = ((even >>> 3 | even << 5) ^ chars[j]) & 0xff;
                } else {
                    chars[j] = (char) (chars[j] ^ odd);
                    odd = ((odd >>> 3 | odd << 5) ^ chars[j]) & 0xff;
                }
            }
            // The result is cached, so later calls with any id mapping to this index return it
            // without decoding again, and the seed they pass no longer matters.
            DECODED_STRINGS[index] = new String(chars).intern();
        }
        return DECODED_STRINGS[index];
    }

    /**
     * Position mask for the static initializer, which calls it with j % 7. Positions 0 to 5 take
     * the listed values, and position 6 falls to the default.
     */
    private static int chunkMask(int position) {
        switch (position) {
            case 0:
                return 118;
            case 1:
                return 85;
            case 2:
                return 42;
            case 3:
                return 37;
            case 4:
                return 57;
            case 5:
                return 86;
            default:
                return 63;
        }
    }

    /**
     * Substitution table that decodeString uses for its base key, indexed by the low byte of an
     * entry's first character. Inputs 0 to 254 are listed, and 255, the only other value that byte
     * can take, falls to the default.
     */
    private static int decodeKey(int value) {
        switch (value) {
            case 0: return 253;
            case 1: return 133;
            case 2: return 28;
            case 3: return 98;
            case 4: return 76;
            case 5: return 1;
            case 6: return 206;
            case 7: return 59;
            case 8: return 152;
            case 9: return 149;
            case 10: return 51;
            case 11: return 136;
            case 12: return 50;
            case 13: return 9;
            case 14: return 126;
            case 15: return 231;
            case 16: return 244;
            case 17: return 208;
            case 18: return 69;
            case 19: return 230;
            case 20: return 215;
            case 21: return 92;
            case 22: return 224;
            case 23: return 209;
            case 24: return 129;
            case 25: return 238;
            case 26: return 62;
            case 27: return 83;
            case 28: return 158;
            case 29: return 97;
            case 30: return 91;
            case 31: return 164;
            case 32: return 117;
            case 33: return 212;
            case 34: return 226;
            case 35: return 106;
            case 36: return 13;
            case 37: return 142;
            case 38: return 232;
            case 39: return 156;
            case 40: return 6;
            case 41: return 242;
            case 42: return 49;
            case 43: return 27;
            case 44: return 48;
            case 45: return 78;
            case 46: return 89;
            case 47: return 175;
            case 48: return 216;
            case 49: return 38;
            case 50: return 138;
            case 51: return 154;
            case 52: return 61;
            case 53: return 11;
            case 54: return 190;
            case 55: return 30;
            case 56: return 23;
            case 57: return 221;
            case 58: return 237;
            case 59: return 174;
            case 60: return 161;
            case 61: return 236;
            case 62: return 53;
            case 63: return 204;
            case 64: return 235;
            case 65: return 177;
            case 66: return 84;
            case 67: return 217;
            case 68: return 134;
            case 69: return 250;
            case 70: return 46;
            case 71: return 71;
            case 72: return 94;
            case 73: return 169;
            case 74: return 196;
            case 75: return 44;
            case 76: return 55;
            case 77: return 124;
            case 78: return 20;
            case 79: return 179;
            case 80: return 22;
            case 81: return 63;
            case 82: return 247;
            case 83: return 60;
            case 84: return 108;
            case 85: return 229;
            case 86: return 227;
            case 87: return 85;
            case 88: return 26;
            case 89: return 42;
            case 90: return 176;
            case 91: return 40;
            case 92: return 112;
            case 93: return 43;
            case 94: return 114;
            case 95: return 119;
            case 96: return 246;
            case 97: return 123;
            case 98: return 223;
            case 99: return 173;
            case 100: return 165;
            case 101: return 147;
            case 102: return 125;
            case 103: return 10;
            case 104: return 101;
            case 105: return 64;
            case 106: return 102;
            case 107: return 127;
            case 108: return 110;
            case 109: return 200;
            case 110: return 159;
            case 111: return 213;
            case 112: return 180;
            case 113: return 79;
            case 114: return 132;
            case 115: return 188;
            case 116: return 160;
            case 117: return 75;
            case 118: return 16;
            case 119: return 24;
            case 120: return 143;
            case 121: return 115;
            case 122: return 3;
            case 123: return 141;
            case 124: return 240;
            case 125: return 39;
            case 126: return 187;
            case 127: return 57;
            case 128: return 178;
            case 129: return 139;
            case 130: return 88;
            case 131: return 33;
            case 132: return 146;
            case 133: return 185;
            case 134: return 248;
            case 135: return 228;
            case 136: return 12;
            case 137: return 251;
            case 138: return 218;
            case 139: return 0;
            case 140: return 121;
            case 141: return 199;
            case 142: return 8;
            case 143: return 202;
            case 144: return 207;
            case 145: return 168;
            case 146: return 72;
            case 147: return 182;
            case 148: return 241;
            case 149: return 35;
            case 150: return 239;
            case 151: return 56;
            case 152: return 155;
            case 153: return 153;
            case 154: return 214;
            case 155: return 225;
            case 156: return 233;
            case 157: return 2;
            case 158: return 245;
            case 159: return 82;
            case 160: return 172;
            case 161: return 31;
            case 162: return 5;
            case 163: return 116;
            case 164: return 130;
            case 165: return 41;
            case 166: return 7;
            case 167: return 58;
            case 168: return 66;
            case 169: return 201;
            case 170: return 222;
            case 171: return 77;
            case 172: return 32;
            case 173: return 111;
            case 174: return 219;
            case 175: return 137;
            case 176: return 4;
            case 177: return 14;
            case 178: return 254;
            case 179: return 17;
            case 180: return 249;
            case 181: return 21;
            case 182: return 70;
            case 183: return 73;
            case 184: return 37;
            case 185: return 243;
            case 186: return 192;
            case 187: return 47;
            case 188: return 80;
            case 189: return 90;
            case 190: return 162;
            case 191: return 140;
            case 192: return 194;
            case 193: return 157;
            case 194: return 186;
            case 195: return 183;
            case 196: return 109;
            case 197: return 81;
            case 198: return 74;
            case 199: return 45;
            case 200: return 131;
            case 201: return 54;
            case 202: return 120;
            case 203: return 171;
            case 204: return 67;
            case 205: return 184;
            case 206: return 198;
            case 207: return 128;
            case 208: return 210;
            case 209: return 19;
            case 210: return 99;
            case 211: return 166;
            case 212: return 193;
            case 213: return 96;
            case 214: return 150;
            case 215: return 205;
            case 216: return 105;
            case 217: return 93;
            case 218: return 86;
            case 219: return 18;
            case 220: return 118;
            case 221: return 113;
            case 222: return 234;
            case 223: return 220;
            case 224: return 211;
            case 225: return 255;
            case 226: return 68;
            case 227: return 195;
            case 228: return 135;
            case 229: return 181;
            case 230: return 167;
            case 231: return 29;
            case 232: return 203;
            case 233: return 189;
            case 234: return 144;
            case 235: return 170;
            case 236: return 148;
            case 237: return 107;
            case 238: return 145;
            case 239: return 87;
            case 240: return 151;
            case 241: return 36;
            case 242: return 52;
            case 243: return 197;
            case 244: return 103;
            case 245: return 252;
            case 246: return 65;
            case 247: return 15;
            case 248: return 104;
            case 249: return 122;
            case 250: return 95;
            case 251: return 34;
            case 252: return 191;
            case 253: return 163;
            case 254: return 100;
            default: return 25;
        }
    }

}
