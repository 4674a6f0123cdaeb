package net;

/**
 * The criteria the game counts kills under: all kills, player kills, and per team colour the
 * kills of that team's players and the deaths by them.
 */
public class KillCriteria {
    public static final ScoreCriteria totalKills = new ScoreCriteria.Basic("totalKills", false);
    public static final ScoreCriteria playerKills = new ScoreCriteria.Basic("playerKills", false);
    public static final ScoreCriteria[] teamKills = byColor("teamKills.");
    public static final ScoreCriteria[] killedByTeam = byColor("killedByTeam.");

    private static ScoreCriteria[] byColor(String prefix) {
        ChatColor2[] colors = ChatColor2.colors();
        ScoreCriteria[] criteria = new ScoreCriteria[colors.length];
        for (int i = 0; i < colors.length; ++i) {
            criteria[i] = new ScoreCriterion(prefix, colors[i]);
        }
        return criteria;
    }
}
