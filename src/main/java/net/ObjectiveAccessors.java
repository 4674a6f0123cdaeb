/*
 * Reads a ScoreObjective's name, display name and criteria, and sets its display name.
 */
package net;

public class ObjectiveAccessors {
    /**
     * Returns the objective's getName, not its display name.
     */
    public static String getLabel(ScoreObjective objective) {
        return objective.getName();
    }

    public static void setLabel(ScoreObjective objective, String displayName) {
        objective.setDisplayName(displayName);
    }

    /**
     * Returns the objective's getDisplayName, not getName.
     */
    public static String getName(ScoreObjective objective) {
        return objective.getDisplayName();
    }

    public static ScoreCriteria getData(ScoreObjective objective) {
        return objective.getCriteria();
    }
}
