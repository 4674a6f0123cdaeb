/*
 * Static forwarder returning a score criteria's render type.
 */
package net;

public class KindMapper {
    public static ScoreRenderType toKind(ScoreCriteria criteria) {
        return criteria.getRenderType();
    }
}
