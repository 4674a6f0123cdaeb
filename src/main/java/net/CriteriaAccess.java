/*
 * Static forwarders onto a ScoreCriteria; getName returns the criteria's id.
 */
package net;

public class CriteriaAccess {
    public static boolean isReadOnly(ScoreCriteria criteria) {
        return criteria.isReadOnly();
    }

    public static String getName(ScoreCriteria criteria) {
        return criteria.getId();
    }
}
