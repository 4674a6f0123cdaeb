/*
 * Each method is a one-line static call that passes its ServerStatus and the other arguments to
 * one ServerStatus method and returns that method's result, if it has one. Several wrapper names
 * differ from the method they reach, so check the call rather than the name before relying on a
 * wrapper. Some pairs of wrappers reach the same method.
 */
package net;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Static forwarders to ServerStatus, the server's list of playing players.
 */
public class PlayerListAccess {

    public static void sendPacket(ServerStatus list, BufferSerializer packet) {list.sendPacketToAll(packet);}

    public static void sendToDimension(ServerStatus list, BufferSerializer packet, int dimension) {list.sendPacketToDimension(packet, dimension);}

    /**
     * Passes the player, the target dimension and the conqueredEnd flag straight to recreatePlayer
     * and returns the ServerPlayer it gives back.
     */
    public static ServerPlayer createEntity(ServerStatus list, ServerPlayer player, int dimension, boolean conqueredEnd) {return list.recreatePlayer(player, dimension, conqueredEnd);}

    public static ServerPlayer findByName(ServerStatus list, String name) {return list.getPlayerByName(name);}

    public static ServerPlayer findByUuid(ServerStatus list, UUID uuid) {return list.getPlayerByUuid(uuid);}

    /**
     * reload saves every player's data through saveAllPlayerData.
     */
    public static void reload(ServerStatus list) {list.saveAllPlayerData();}

    /**
     * flush calls removeAllPlayers, and refresh just below calls tick.
     */
    public static void flush(ServerStatus list) {list.removeAllPlayers();}

    public static void refresh(ServerStatus list) {list.tick();}

    public static void setWorlds(ServerStatus list, WorldGenContext[] worlds) {list.setWorlds(worlds);}

    /**
     * removeEntry and updateMovingPlayer both call updateMovingPlayer with the same player.
     */
    public static void removeEntry(ServerStatus list, ServerPlayer player) {list.updateMovingPlayer(player);}

    public static void updateMovingPlayer(ServerStatus list, ServerPlayer player) {list.updateMovingPlayer(player);}

    public static void prepareEntry(ServerStatus list, ServerPlayer player, WorldGenContext oldWorld) {list.preparePlayer(player, oldWorld);}

    public static void sendWorldInfo(ServerStatus list, ServerPlayer player, WorldGenContext world) {list.sendWorldInfo(player, world);}

    /**
     * dropEntry syncs the player's inventory through syncPlayerInventory, and deleteEntry logs the
     * player out through playerLoggedOut.
     */
    public static void dropEntry(ServerStatus list, ServerPlayer player) {list.syncPlayerInventory(player);}

    public static void deleteEntry(ServerStatus list, ServerPlayer player) {list.playerLoggedOut(player);}

    /**
     * broadcastMessage and sendToAll both call the one-argument sendChatMessage; broadcastChat
     * passes its system flag to the two-argument form.
     */
    public static void broadcastMessage(ServerStatus list, ChatComponent message) {list.sendChatMessage(message);}

    public static void broadcastChat(ServerStatus list, ChatComponent message, boolean system) {list.sendChatMessage(message, system);}

    public static void sendToAll(ServerStatus list, ChatComponent message) {list.sendChatMessage(message);}

    public static void sendToTeam(ServerStatus list, ServerPlayer player, ChatComponent message) {list.sendMessageToTeam(player, message);}

    public static void sendToOtherTeams(ServerStatus list, ServerPlayer player, ChatComponent message) {list.sendMessageToOtherTeams(player, message);}

    /**
     * getStatus and canSendCommands both return canSendCommands for the profile.
     */
    public static boolean getStatus(ServerStatus list, GameProfile profile) {return list.canSendCommands(profile);}

    public static boolean canSendCommands(ServerStatus list, GameProfile profile) {return list.canSendCommands(profile);}

    public static Map<GameProfile, ScoreEntry> getOps(ServerStatus list) {return list.getOps();}

    /**
     * getTracker returns the banned-players list from getBannedPlayers.
     */
    public static BanList getTracker(ServerStatus list) {return list.getBannedPlayers();}

    public static List<ServerPlayer> getPlayers(ServerStatus list) {return list.getPlayers();}

    public static GameProfile[] getProfiles(ServerStatus list) {return list.getOnlineProfiles();}

    public static String[] getSeenPlayers(ServerStatus list) {return list.getSavedPlayerNames();}

    public static AdvancementTracker getStatTracker(ServerStatus list, PlayerEntity player) {return list.getStatTracker(player);}

    public static void transferToDimension(ServerStatus list, ServerPlayer player, int dimension) {list.transferToDimension(player, dimension);}
}
