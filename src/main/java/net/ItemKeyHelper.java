package net;

public class ItemKeyHelper {
    /** The criteria that counts the stat: the one registered under the stat's id, if any. */
    public static ScoreCriteria getCriteria(BaseRegistryEntry stat) {
        return ScoreCriteria.BY_NAME.get(stat.name);
    }
}
