/*
 * Static forwarders onto the scoreboard, kept thin so callers need no scoreboard lookups of their
 * own.
 */
package net;

import java.util.Collection;

public class StatKeys {
    public static Collection<ScoreObjective> getObjectives(Scoreboard scoreboard, ScoreCriteria criteria) {
        return scoreboard.getObjectivesByCriteria(criteria);
    }

    /**
     * Fetches the score for the named holder under that objective.
     */
    public static ScoreEntry getScore(Scoreboard scoreboard, String name, ScoreObjective objective) {
        return scoreboard.getScore(name, objective);
    }
}
