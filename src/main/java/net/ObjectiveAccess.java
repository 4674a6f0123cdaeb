/*
 * Static setters that hand a ScoreObjective its display name or render type unchanged.
 */
package net;

public class ObjectiveAccess {
    public static void setDisplayName(ScoreObjective objective, String displayName) { objective.setDisplayName(displayName); }

    public static void setRenderType(ScoreObjective objective, ScoreRenderType renderType) { objective.setRenderType(renderType); }
}
