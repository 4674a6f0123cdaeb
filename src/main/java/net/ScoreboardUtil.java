/*
 * Two methods forward to the scoreboard unchanged. sortedScores walks every entry name the
 * scoreboard knows, keeps the entries that hold a score in the given objective, and orders them in
 * a new list with EntryComparator.
 */
package net;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Scoreboard queries for the sidebar. */
public class ScoreboardUtil {
    public static ScoreObjective objectiveInDisplaySlot(Scoreboard scoreboard, int slot) { return scoreboard.getDisplaySlot(slot); }
    public static Team playersTeam(Scoreboard scoreboard, String name) { return scoreboard.getPlayersTeam(name); }

    /** The scores of the objective, lowest first, equal points by name. */
    public static Collection<ScoreEntry> sortedScores(Scoreboard scoreboard, ScoreObjective objective) {
        List<ScoreEntry> scores = new ArrayList<>();
        for (String name : scoreboard.getEntryNames()) {
            // Names with no entry under this objective are skipped, so the list holds only that
            // objective's scores.
            if (scoreboard.hasEntry(name, objective)) {
                scores.add(scoreboard.getScore(name, objective));
            }
        }
        scores.sort(new EntryComparator());
        return scores;
    }
}
