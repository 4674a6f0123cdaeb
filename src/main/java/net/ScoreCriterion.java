/*
 * Scoreboard criterion whose id is the criteria name followed by the color's text, registered in
 * CRITERIA under that id on construction; it always scores 0, is writable and renders as an
 * integer.
 */
package net;

import java.util.List;

public class ScoreCriterion implements Criterion {

    private final String key;

    public ScoreCriterion(String criteriaName, ChatColor2 colorFormat) {
        this.key = StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), criteriaName), ComponentHelper2.getText(colorFormat)).toString();
        MapHelper2.putValue(CRITERIA, this.key, this);
    }

    @Override
    public String getId() {
        return this.key;
    }

    @Override
    public int getScore(List<PlayerEntity> players) {
        return 0;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public ScoreRenderType getRenderType() {
        return ScoreRenderType.INTEGER;
    }
}
