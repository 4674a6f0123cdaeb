package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The sidebar (InGameHud.renderScoreboard) takes the objective's scores in EntryComparator's order
 * and draws the first one at the bottom: lowest points first, so the highest end on top; equal
 * points in reverse name order, ignoring case, so they read alphabetically from the top down.
 */
class SidebarScoreOrderTest {
    private static List<String> order(Scoreboard scoreboard, ScoreObjective objective) {
        List<String> names = new ArrayList<>();
        for (ScoreEntry entry : ScoreboardUtil.sortedScores(scoreboard, objective)) {
            names.add(entry.getEntryName() + "=" + entry.getPoints());
        }
        return names;
    }

    @Test
    void lowestPointsFirstAndTiesInReverseNameOrder() {
        Scoreboard scoreboard = new Scoreboard();
        ScoreObjective objective = scoreboard.createObjective("alpha", ScoreCriteria.TRIGGER);
        scoreboard.getScore("charlie", objective).setPoints(7);
        scoreboard.getScore("Bravo", objective).setPoints(3);
        scoreboard.getScore("delta", objective).setPoints(-2);
        scoreboard.getScore("alpha", objective).setPoints(3);
        scoreboard.getScore("echo", objective).setPoints(3);
        // a name with a score only in another objective is not on this one's sidebar
        scoreboard.getScore("foxtrot", scoreboard.createObjective("beta", ScoreCriteria.dummy)).setPoints(1);

        assertEquals(List.of("delta=-2", "echo=3", "Bravo=3", "alpha=3", "charlie=7"), order(scoreboard, objective));
    }
}
