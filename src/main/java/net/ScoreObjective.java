package net;

/** An objective of a scoreboard: its name, the criteria it counts and the name it is shown under. */
public class ScoreObjective {
    private final Scoreboard scoreboard;
    private final String name;
    private final ScoreCriteria criteria;
    private String displayName;
    private ScoreRenderType renderType;

    public ScoreObjective(Scoreboard scoreboard, String name, ScoreCriteria criteria) {
        this.scoreboard = scoreboard;
        this.name = name;
        this.criteria = criteria;
        this.displayName = name;
        this.renderType = criteria.getRenderType();
    }

    public Scoreboard getScoreboard() {
        return this.scoreboard;
    }

    public String getName() {
        return this.name;
    }

    public ScoreCriteria getCriteria() {
        return this.criteria;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setRenderType(ScoreRenderType renderType) {
        this.renderType = renderType;
    }
}
