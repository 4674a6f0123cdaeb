package net;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The objectives of a world, the score every entry (a player name or an entity id) holds in each,
 * the objective shown in each display slot, and the teams with their members.
 */
public class Scoreboard {
    /**
     * Slot 0 is the player list, 1 the sidebar, 3 + colour index a team's sidebar (as InGameHud reads
     * them); nothing here reads slot 2. The repo names no slot, so each slot goes by its number.
     */
    private static final String[] SLOT_NAMES = createSlotNames();
    private final Map<String, ScoreObjective> objectives = new LinkedHashMap<>();
    private final Map<ScoreCriteria, List<ScoreObjective>> objectivesByCriteria = new HashMap<>();
    private final Map<String, Map<ScoreObjective, ScoreEntry>> entries = new LinkedHashMap<>();
    private final ScoreObjective[] displaySlots = new ScoreObjective[SLOT_NAMES.length];
    private final Map<String, Team> teams = new LinkedHashMap<>();
    private final Map<String, Team> teamsByMember = new HashMap<>();

    private static String[] createSlotNames() {
        ChatColor2[] colors = ChatColor2.colors();
        String[] names = new String[3 + colors.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = Integer.toString(i);
        }
        return names;
    }

    public ScoreObjective getObjective(String name) {
        return this.objectives.get(name);
    }

    public ScoreObjective createObjective(String name, ScoreCriteria criteria) {
        if (this.objectives.containsKey(name)) {
            throw new IllegalArgumentException("objective already exists: " + name);
        }
        ScoreObjective objective = new ScoreObjective(this, name, criteria);
        this.objectivesByCriteria.computeIfAbsent(criteria, key -> new ArrayList<>()).add(objective);
        this.objectives.put(name, objective);
        return objective;
    }

    public Collection<ScoreObjective> getObjectivesByCriteria(ScoreCriteria criteria) {
        List<ScoreObjective> list = this.objectivesByCriteria.get(criteria);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public Collection<ScoreObjective> getObjectives() {
        return this.objectives.values();
    }

    public void removeObjective(ScoreObjective objective) {
        this.objectives.remove(objective.getName());
        for (int i = 0; i < this.displaySlots.length; i++) {
            if (this.displaySlots[i] == objective) {
                this.displaySlots[i] = null;
            }
        }
        List<ScoreObjective> list = this.objectivesByCriteria.get(objective.getCriteria());
        if (list != null) {
            list.remove(objective);
        }
        this.entries.values().removeIf(scores -> scores.remove(objective) != null && scores.isEmpty());
    }

    public boolean hasEntry(String name, ScoreObjective objective) {
        Map<ScoreObjective, ScoreEntry> scores = this.entries.get(name);
        return scores != null && scores.containsKey(objective);
    }

    /** The score of the entry in the objective, made (at 0) when it has none yet. */
    public ScoreEntry getScore(String name, ScoreObjective objective) {
        return this.entries.computeIfAbsent(name, key -> new LinkedHashMap<>())
            .computeIfAbsent(objective, key -> new ScoreEntry(objective, name));
    }

    public Map<ScoreObjective, ScoreEntry> getScores(String name) {
        Map<ScoreObjective, ScoreEntry> scores = this.entries.get(name);
        return scores == null ? new LinkedHashMap<>() : scores;
    }

    /** The names of every entry that holds a score. */
    public Collection<String> getEntryNames() {
        return new ArrayList<>(this.entries.keySet());
    }

    /** Drops the entry's score in the objective, or all its scores when the objective is null. */
    public void removeEntry(String name, ScoreObjective objective) {
        if (objective == null) {
            this.entries.remove(name);
        } else {
            Map<ScoreObjective, ScoreEntry> scores = this.entries.get(name);
            if (scores != null) {
                scores.remove(objective);
                if (scores.isEmpty()) {
                    this.entries.remove(name);
                }
            }
        }
    }

    public void setDisplaySlot(int slot, ScoreObjective objective) {
        this.displaySlots[slot] = objective;
    }

    public ScoreObjective getDisplaySlot(int slot) {
        return this.displaySlots[slot];
    }

    public Team getTeam(String name) {
        return this.teams.get(name);
    }

    public Team createTeam(String name) {
        if (this.teams.containsKey(name)) {
            throw new IllegalArgumentException("team already exists: " + name);
        }
        Team team = new Team(name);
        this.teams.put(name, team);
        return team;
    }

    public void removeTeam(Team team) {
        this.teams.remove(team.getText());
        for (String member : team.getItems()) {
            this.teamsByMember.remove(member);
        }
    }

    public Collection<Team> getTeams() {
        return this.teams.values();
    }

    public Collection<String> getTeamNames() {
        return new ArrayList<>(this.teams.keySet());
    }

    /** Puts the entry on the named team, leaving its old one; false when there is no such team. */
    public boolean addPlayerToTeam(String member, String teamName) {
        Team team = this.teams.get(teamName);
        if (team == null) {
            return false;
        }
        this.removePlayerFromTeams(member);
        this.teamsByMember.put(member, team);
        team.getItems().add(member);
        return true;
    }

    /** Takes the entry off its team; false when it was on none. */
    public boolean removePlayerFromTeams(String member) {
        Team team = this.teamsByMember.get(member);
        if (team == null) {
            return false;
        }
        this.removePlayerFromTeam(member, team);
        return true;
    }

    public void removePlayerFromTeam(String member, Team team) {
        if (this.teamsByMember.get(member) != team) {
            throw new IllegalStateException(member + " is not on team " + team.getText());
        }
        this.teamsByMember.remove(member);
        team.getItems().remove(member);
    }

    public Team getPlayersTeam(String member) {
        return this.teamsByMember.get(member);
    }

    public static String[] getSlotNames() {
        return SLOT_NAMES.clone();
    }

    public static String getSlotName(int slot) {
        return SLOT_NAMES[slot];
    }

    /** The slot with that name, or -1. */
    public static int getSlotIndex(String name) {
        for (int i = 0; i < SLOT_NAMES.length; i++) {
            if (SLOT_NAMES[i].equalsIgnoreCase(name)) {
                return i;
            }
        }
        return -1;
    }
}
