package net;

import com.mojang.authlib.GameProfile;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's list of playing players: who is on, what goes out to all of them, the operators,
 * each player's stats and the data of players who left, kept while the server runs.
 */
public class ServerStatus {
    private final GameServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Map<UUID, ServerPlayer> playersByUuid = new HashMap<>();
    private final Map<GameProfile, ScoreEntry> ops = new HashMap<>();
    private final Map<UUID, AdvancementTracker> statTrackers = new HashMap<>();
    private final Map<String, NbtCompound> savedPlayerData = new LinkedHashMap<>();
    private final BanList bannedPlayers = new BanList();
    private WorldGenContext[] worlds;
    protected int maxPlayers;
    private int viewDistance;
    private int tickCount;

    public ServerStatus(GameServer server) {
        this.server = server;
    }

    public GameServer getServer() {
        return this.server;
    }

    public void setWorlds(WorldGenContext[] worlds) {
        this.worlds = worlds;
        for (WorldGenContext world : worlds) {
            world.getPlayerManager().setViewDistance(this.viewDistance);
        }
    }

    /** How many chunks around them the players are sent. */
    public int getViewDistance() {
        return this.viewDistance;
    }

    public void setViewDistance(int viewDistance) {
        this.viewDistance = viewDistance;
        if (this.worlds != null) {
            for (WorldGenContext world : this.worlds) {
                world.getPlayerManager().setViewDistance(viewDistance);
            }
        }
    }

    /** Why the profile may not join, or null when it may: a barred profile gets the reason it was barred for. */
    public String canJoin(SocketAddress address, GameProfile profile) {
        BanEntry ban = this.bannedPlayers.get(profile.getId());
        return ban == null ? null : ban.getReason();
    }

    /** The saved data of the player who hosts the server; a list on its own has no host. */
    public NbtCompound getHostPlayerData() {
        return null;
    }

    public int getPlayerCount() {
        return this.players.size();
    }

    public int getMaxPlayerCount() {
        return this.maxPlayers;
    }

    public List<ServerPlayer> getPlayers() {
        return this.players;
    }

    public String[] getPlayerNames() {
        String[] names = new String[this.players.size()];
        for (int i = 0; i < names.length; ++i) {
            names[i] = this.players.get(i).getName();
        }
        return names;
    }

    public GameProfile[] getOnlineProfiles() {
        GameProfile[] profiles = new GameProfile[this.players.size()];
        for (int i = 0; i < profiles.length; ++i) {
            profiles[i] = this.players.get(i).getGameProfile();
        }
        return profiles;
    }

    public ServerPlayer getPlayerByName(String name) {
        for (ServerPlayer player : this.players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public ServerPlayer getPlayer(String name) {
        return this.getPlayerByName(name);
    }

    public ServerPlayer getPlayerByUuid(UUID uuid) {
        return this.playersByUuid.get(uuid);
    }

    /**
     * A player has logged in on the connection: it takes the data it left with, comes into its
     * world, is told about the world, the hotbar slot it holds and its place, and joins the list.
     */
    public void initializeConnectionToPlayer(Channel2 connection, ServerPlayer player) {
        NbtCompound saved = this.savedPlayerData.get(player.getUniqueID().toString());
        if (saved != null) {
            player.readFromTag(saved);
        }
        WorldGenContext world = this.server.getWorldByDimension(player.dimension);
        player.setWorld(world);
        player.interactionManager.setWorld(world);
        player.interactionManager.setGameModeIfUnset(world.getWorldInfo().getProfile());
        ServerPlayNetHandler handler = new ServerPlayNetHandler(this.server, connection, player);
        WorldBorder2 info = world.getWorldInfo();
        handler.sendPacket(new ContainerSlotPacket(player.getEntityId(), player.interactionManager.getGameMode(), info.isHardcore(), DimensionType.getId(world.provider), world.getDifficulty(), this.getMaxPlayerCount(), info.getAccountInfo(), false));
        handler.sendPacket(new DataPacket(world.getSpawnPoint()));
        handler.sendPacket(new Body(player.abilities));
        this.players.add(player);
        this.playersByUuid.put(player.getUniqueID(), player);
        world.spawnEntity(player);
        world.getPlayerManager().addEntity(player);
        this.sendWorldInfo(player, world);
        player.registerContainerListener();
        handler.sendPacket(new HeldItemChangePacket(player.inventory.selectedSlot));
        player.resetLastSentHealth();
        handler.setLocation(player.posX, player.posY, player.posZ, player.rotationYaw, player.rotationPitch);
    }

    public void playerLoggedOut(ServerPlayer player) {
        this.writePlayerData(player);
        player.getServerWorld().getPlayerManager().removeEntity(player);
        player.getServerWorld().removeEntityFromWorld(player);
        this.players.remove(player);
        this.playersByUuid.remove(player.getUniqueID());
        this.statTrackers.remove(player.getUniqueID());
    }

    protected void writePlayerData(ServerPlayer player) {
        NbtCompound tag = new NbtCompound();
        player.writeToTag(tag);
        this.savedPlayerData.put(player.getUniqueID().toString(), tag);
    }

    public void saveAllPlayerData() {
        for (ServerPlayer player : this.players) {
            this.writePlayerData(player);
        }
    }

    public void removeAllPlayers() {
        for (ServerPlayer player : new ArrayList<>(this.players)) {
            player.connection.disconnect("");
        }
    }

    /** The names under which player data has been kept. */
    public String[] getSavedPlayerNames() {
        return this.savedPlayerData.keySet().toArray(new String[0]);
    }

    /** Once a second, tells every player how long each player's connection takes to answer. */
    public void tick() {
        if (++this.tickCount % 20 == 0 && !this.players.isEmpty()) {
            this.sendPacketToAll(new PlayerListItemPacket(PlayerListAction.UPDATE_LATENCY, this.players.toArray(new ServerPlayer[0])));
        }
    }

    public void sendPacketToAll(BufferSerializer packet) {
        for (ServerPlayer player : this.players) {
            TessellatorDrawHelper.drawComponent(player.connection, packet);
        }
    }

    public void sendPacketToDimension(BufferSerializer packet, int dimension) {
        for (ServerPlayer player : this.players) {
            if (player.dimension == dimension) {
                TessellatorDrawHelper.drawComponent(player.connection, packet);
            }
        }
    }

    public void sendChatMessage(ChatComponent message) {
        this.sendChatMessage(message, true);
    }

    /** A system line goes out as a game message (type 1), a player's chat as chat (type 0). */
    public void sendChatMessage(ChatComponent message, boolean system) {
        for (ServerPlayer player : this.players) {
            TessellatorDrawHelper.sendPacket(player.connection, new StateHolder(message, (byte) (system ? 1 : 0)));
        }
    }

    public void sendMessageToTeam(ServerPlayer player, ChatComponent message) {
        Team team = player.getTeam();
        if (team == null) {
            return;
        }
        for (String name : team.getItems()) {
            ServerPlayer member = this.getPlayerByName(name);
            if (member != null) {
                member.addChatMessage(message);
            }
        }
    }

    public void sendMessageToOtherTeams(ServerPlayer player, ChatComponent message) {
        Team team = player.getTeam();
        if (team == null) {
            this.sendChatMessage(message);
            return;
        }
        for (ServerPlayer other : this.players) {
            if (other.getTeam() != team) {
                other.addChatMessage(message);
            }
        }
    }

    public BanList getBannedPlayers() {
        return this.bannedPlayers;
    }

    public Map<GameProfile, ScoreEntry> getOps() {
        return this.ops;
    }

    public boolean canSendCommands(GameProfile profile) {
        return this.ops.containsKey(profile);
    }

    public AdvancementTracker getStatTracker(PlayerEntity player) {
        return this.statTrackers.computeIfAbsent(player.getUniqueID(), uuid -> new AdvancementTracker());
    }

    /** The player moved: the chunks it watches follow it. */
    public void updateMovingPlayer(ServerPlayer player) {
        player.getServerWorld().getPlayerManager().moveEntity(player);
    }

    /** The player has come into another world: it stops watching the old world's chunks and watches the new one's. */
    public void preparePlayer(ServerPlayer player, WorldGenContext oldWorld) {
        WorldGenContext world = player.getServerWorld();
        oldWorld.getPlayerManager().removeEntity(player);
        world.getPlayerManager().addEntity(player);
        ChunkLoader.loadChunk(world.chunkProvider, MathHelper3.floor(player.posX) >> 4, MathHelper3.floor(player.posZ) >> 4);
    }

    public void sendWorldInfo(ServerPlayer player, WorldGenContext world) {
        TessellatorDrawHelper.drawComponent(player.connection, new TimeUpdatePacket(WorldAccess.getTotalTime(world), WorldAccess.getTime(world), true));
    }

    /**
     * Gives the client's new player (made anew for another world) what the server's player kept: its
     * inventory and the hotbar slot it holds, its health, and its watched values (burning, invisible,
     * absorption) and effects, these two as TrackerEntry sends them to a client that first sees it.
     * The new player has only its own inventory open, and so has the server's now: the window it had
     * was closed when it left its world (PlayerEntity.onRemoved), and is not closed again.
     */
    public void syncPlayerInventory(ServerPlayer player) {
        player.openContainer = player.inventoryContainer;
        player.sendContainer(player.inventoryContainer);
        TessellatorDrawHelper.drawComponent(player.connection, new HeldItemChangePacket(player.inventory.selectedSlot));
        player.resetLastSentHealth();
        TessellatorDrawHelper.drawComponent(player.connection, new EntityMetadataPacket(player.getEntityId(), player.getDataWatcher(), true));
        for (EnchantmentInstance effect : player.getActivePotionEffects()) {
            TessellatorDrawHelper.drawComponent(player.connection, new ItemStackData(player.getEntityId(), effect));
        }
    }

    /**
     * Takes the player out of its world and puts it into the world of the given dimension; the
     * client is told of the new world first, as ServerPlayNetHandler does when a spectator follows
     * an entity into another world.
     */
    public void transferToDimension(ServerPlayer player, int dimension) {
        WorldGenContext oldWorld = player.getServerWorld();
        WorldGenContext newWorld = this.server.getWorldByDimension(dimension);
        player.dimension = dimension;
        TessellatorDrawHelper.drawComponent(player.connection, new StateDataPacket(dimension, newWorld.getDifficulty(), newWorld.getWorldInfo().getAccountInfo(), player.interactionManager.getGameMode()));
        oldWorld.unloadEntity(player);
        player.isDead = false;
        player.setWorld(newWorld);
        newWorld.getWeather().teleport(player, player.rotationYaw);
        newWorld.spawnEntity(player);
        player.interactionManager.setWorld(newWorld);
        this.preparePlayer(player, oldWorld);
        this.sendWorldInfo(player, newWorld);
        this.syncPlayerInventory(player);
        player.connection.setLocation(player.posX, player.posY, player.posZ, player.rotationYaw, player.rotationPitch);
    }

    /** Puts a new player in place of one who died or came back from the end, keeping what carries over. */
    public ServerPlayer recreatePlayer(ServerPlayer player, int dimension, boolean conqueredEnd) {
        WorldGenContext oldWorld = player.getServerWorld();
        oldWorld.getPlayerManager().removeEntity(player);
        oldWorld.unloadEntity(player);
        this.players.remove(player);
        player.dimension = dimension;
        WorldGenContext world = this.server.getWorldByDimension(dimension);
        ServerPlayer respawned = new ServerPlayer(this.server, world, player.getGameProfile(), new PlayerInteractionManager(world));
        respawned.connection = player.connection;
        respawned.copyFrom(player, conqueredEnd);
        respawned.setEntityId(player.getEntityId());
        respawned.dimension = dimension;
        respawned.setUniqueId(player.getUniqueID());
        respawned.interactionManager.setGameModeIfUnset(player.interactionManager.getGameMode());
        GridPosition bed = player.getSpawnPos();
        if (bed != null) {
            GridPosition spot = PlayerEntity.findSpawnLocation(world, bed, player.isSpawnForced());
            if (spot != null) {
                respawned.moveToPosition(spot, 0.0F, 0.0F);
                respawned.setSpawnPos(bed, player.isSpawnForced());
            }
        }
        TessellatorDrawHelper.drawComponent(respawned.connection, new StateDataPacket(dimension, world.getDifficulty(), world.getWorldInfo().getAccountInfo(), respawned.interactionManager.getGameMode()));
        world.spawnEntity(respawned);
        this.players.add(respawned);
        this.playersByUuid.put(respawned.getUniqueID(), respawned);
        world.getPlayerManager().addEntity(respawned);
        this.sendWorldInfo(respawned, world);
        respawned.registerContainerListener();
        TessellatorDrawHelper.drawComponent(respawned.connection, new HeldItemChangePacket(respawned.inventory.selectedSlot));
        respawned.resetLastSentHealth();
        respawned.connection.setLocation(respawned.posX, respawned.posY, respawned.posZ, respawned.rotationYaw, respawned.rotationPitch);
        return respawned;
    }
}
