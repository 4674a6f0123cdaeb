/*
 * Static one-line forwarders. Each passes its arguments straight to the matching method of the
 * scoreboard or combat tracker and returns that result, with no checks of its own.
 */
package net;

import java.util.Collection;

public class ScoreboardHelper {
    public static Collection getEntries(Scoreboard scoreboard, ScoreCriteria criteria) { return scoreboard.getObjectivesByCriteria(criteria); }
    public static Team getTeam(Scoreboard scoreboard, String name) { return scoreboard.getPlayersTeam(name); }
    public static ScoreEntry getScore(Scoreboard scoreboard, String name, ScoreObjective objective) { return scoreboard.getScore(name, objective); }
    public static ChatComponent getDeathMessage(CombatTracker tracker) { return tracker.getDeathMessage(); }
    public static void reset(CombatTracker tracker) { tracker.reset(); }
}
