package net;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The kill criteria, writable like the team-colour ones: found by name as an objective's criteria, and counted by the player under it. */
class KillCriteriaTest {
    @Test
    void teamKillCriteriaAreFoundByNameAndCountOnTheObjective() {
        ChatColor2 color = ChatColor2.colors()[3];
        ScoreCriteria byName = ScoreCriteria.BY_NAME.get("teamKills." + color.getName());
        assertSame(KillCriteria.teamKills[3], byName);
        assertTrue(byName instanceof Criterion);
        assertFalse(byName.isReadOnly());
        assertFalse(KillCriteria.totalKills.isReadOnly() || KillCriteria.playerKills.isReadOnly());

        Scoreboard scoreboard = new Scoreboard();
        ScoreObjective objective = scoreboard.createObjective("kills", byName);
        assertTrue(ScoreboardHelper.getEntries(scoreboard, KillCriteria.teamKills[3]).contains(objective));
        // a criterion no objective counts gives an empty collection, not none: a player's kill joins the
        // player-kill objectives to the total-kill ones (PlayerEntity.onKillEntity)
        assertTrue(ScoreboardHelper.getEntries(scoreboard, KillCriteria.playerKills).isEmpty());
        assertSame(KillCriteria.killedByTeam[3], ScoreCriteria.BY_NAME.get("killedByTeam." + color.getName()));
    }
}
