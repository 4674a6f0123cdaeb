package net;

/**
 * What the objective packet sends of an objective: its name, its display name and how its scores
 * are drawn.
 */
public class P4Accessors {
    public static String getLabel(ScoreObjective objective) {
        return objective.getName();
    }

    public static String getName(ScoreObjective objective) {
        return objective.getDisplayName();
    }

    public static ScoreCriteria getData(ScoreObjective objective) {
        return objective.getCriteria();
    }
}
