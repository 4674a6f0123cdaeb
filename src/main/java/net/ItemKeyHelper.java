package net;

public class ItemKeyHelper {
    /**
     * The criteria that counts the stat. None is registered for a stat: the registered ones are
     * counted by hand (the kill criteria in PlayerEntity.onKillEntity), and one sharing a stat's id
     * ("playerKills") would be counted twice.
     */
    public static ScoreCriteria getCriteria(BaseRegistryEntry stat) {
        return null;
    }
}
