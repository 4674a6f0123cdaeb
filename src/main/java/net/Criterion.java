package net;

import java.util.List;
import java.util.Map;

/** A criteria that works out its score from the players it is counted for. */
public interface Criterion extends ScoreCriteria {
    Map<String, ScoreCriteria> CRITERIA = BY_NAME;

    int getScore(List<PlayerEntity> players);
}
