/*
 * Static forwarders that create, find and remove objectives, scores, display slots and teams on a
 * Scoreboard. Several pairs call the same Scoreboard method, so go by the method each one calls
 * rather than its name.
 */
package net;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public class ScoreboardAccess {
    public static ScoreObjective getObjective(Scoreboard scoreboard, String name) {
        return scoreboard.getObjective(name);
    }

    public static ScoreObjective createObjective(Scoreboard scoreboard, String name, ScoreCriteria criteria) {
        // Throws IllegalArgumentException when an objective of that name already exists;
        // addObjective behaves the same.
        return scoreboard.createObjective(name, criteria);
    }

    public static ScoreObjective addObjective(Scoreboard scoreboard, String name, ScoreCriteria criteria) {
        return scoreboard.createObjective(name, criteria);
    }

    public static Collection<ScoreObjective> getObjectives(Scoreboard scoreboard) {
        // The board's live view in creation order, so calling removeObjective while looping over
        // it throws ConcurrentModificationException.
        return scoreboard.getObjectives();
    }

    public static void removeObjective(Scoreboard scoreboard, ScoreObjective objective) {
        // Also clears every display slot showing it and drops every entry's score in it, removing
        // entries left with no scores.
        scoreboard.removeObjective(objective);
    }

    /** The names of every entry that holds a score. */
    public static Collection<String> getObjectiveNames(Scoreboard scoreboard) {
        return scoreboard.getEntryNames();
    }

    public static ScoreEntry getScore(Scoreboard scoreboard, String name, ScoreObjective objective) {
        // Never null: a missing score is made at 0 and kept, so even a read adds the entry to the
        // board.
        return scoreboard.getScore(name, objective);
    }

    public static Map<ScoreObjective, ScoreEntry> getScores(Scoreboard scoreboard, String name) {
        // For an entry with no scores this is a fresh empty map the board does not keep, so
        // changes to it are lost.
        return scoreboard.getScores(name);
    }

    public static boolean hasEntry(Scoreboard scoreboard, String name, ScoreObjective objective) {
        return scoreboard.hasEntry(name, objective);
    }

    /** Resets the entry's score in the objective, or all its scores when the objective is null. */
    public static void setPlayerObjective(Scoreboard scoreboard, String name, ScoreObjective objective) {
        scoreboard.removeEntry(name, objective);
    }

    public static void removeScore(Scoreboard scoreboard, String name, ScoreObjective objective) {
        // A null objective drops all of the entry's scores; an unknown entry is ignored.
        scoreboard.removeEntry(name, objective);
    }

    public static void setDisplaySlot(Scoreboard scoreboard, int slot, ScoreObjective objective) {
        // A slot outside 0 through 2 plus the colour count throws ArrayIndexOutOfBoundsException;
        // a null objective clears the slot.
        scoreboard.setDisplaySlot(slot, objective);
    }

    public static int parseSlot(String name) {
        // Slot names are the slot numbers in decimal, matched ignoring case: "1" gives 1, and
        // "sidebar" gives -1.
        return Scoreboard.getSlotIndex(name);
    }

    public static String slotName(int slot) {
        // Null for a slot out of range.
        return Scoreboard.getSlotName(slot);
    }

    /** The names of the display slots. */
    public static Collection<String> getTeamNames() {
        // A fixed-size list over a copy, so changing it cannot change the board.
        return Arrays.asList(Scoreboard.getSlotNames());
    }

    public static Team getTeam(Scoreboard scoreboard, String name) {
        return scoreboard.getTeam(name);
    }

    public static Team createTeam(Scoreboard scoreboard, String name) {
        // Throws IllegalArgumentException when that team name is taken.
        return scoreboard.createTeam(name);
    }

    public static void removeTeam(Scoreboard scoreboard, Team team) {
        // Also forgets each member's link to the team.
        scoreboard.removeTeam(team);
    }

    public static Collection<Team> getTeams(Scoreboard scoreboard) {
        return scoreboard.getTeams();
    }

    /** The names of the teams. */
    public static Collection<String> getPlayerNames(Scoreboard scoreboard) {
        return scoreboard.getTeamNames();
    }

    public static boolean changeTag(Scoreboard scoreboard, String member, String teamName) {
        // Takes the member off any current team first; false, with nothing changed, when the named
        // team does not exist.
        return scoreboard.addPlayerToTeam(member, teamName);
    }

    public static void addPlayerToTeam(Scoreboard scoreboard, String member, String teamName) {
        // Same as changeTag but ignores whether the team existed.
        scoreboard.addPlayerToTeam(member, teamName);
    }

    public static boolean leaveAnyTeam(Scoreboard scoreboard, String member) {
        // False when the member was on no team.
        return scoreboard.removePlayerFromTeams(member);
    }

    public static void leaveTeam(Scoreboard scoreboard, String member, Team team) {
        // Throws IllegalStateException unless the member is on exactly that team;
        // removePlayerFromTeam makes the same call.
        scoreboard.removePlayerFromTeam(member, team);
    }

    public static void removePlayerFromTeam(Scoreboard scoreboard, String member, Team team) {
        scoreboard.removePlayerFromTeam(member, team);
    }
}
