package net;

import java.util.HashMap;
import java.util.Map;

/**
 * What an objective counts. Every criteria registers under its id in BY_NAME, where the command
 * that makes objectives looks it up. A read-only one is kept by the game and cannot be set by hand.
 */
public interface ScoreCriteria {
    Map<String, ScoreCriteria> BY_NAME = new HashMap<>();
    ScoreCriteria TRIGGER = new Basic("TRIGGER", false);
    ScoreCriteria deathCount = new Basic("deathCount", true);
    ScoreCriteria health = new Basic("health", true);
    ScoreCriteria dummy = new Basic("dummy", false);
    /** Loads the kill criteria, so that they stand in BY_NAME with the rest. */
    ScoreCriteria totalKills = KillCriteria.totalKills;

    String getId();

    boolean isReadOnly();

    ScoreRenderType getRenderType();

    /** A criteria the game or the commands count by hand, drawn as a number. */
    final class Basic implements ScoreCriteria {
        private final String id;
        private final boolean readOnly;

        Basic(String id, boolean readOnly) {
            this.id = id;
            this.readOnly = readOnly;
            BY_NAME.put(id, this);
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public boolean isReadOnly() {
            return this.readOnly;
        }

        @Override
        public ScoreRenderType getRenderType() {
            return ScoreRenderType.INTEGER;
        }
    }
}
