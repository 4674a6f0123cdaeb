/*
 * Static forwarders for TextComponent and Team; each Team helper either returns one Team getter's
 * value or compares references.
 */
package net;

public class TextUtil2
{
    public static void reset(TextComponent component)
    {
        component.reset();
    }

    public static String getText(TextComponent component)
    {
        return component.getText();
    }

    public static void setText(TextComponent component, String text)
    {
        component.setText(text);
    }

    /**
     * Compares by reference, so two distinct Team objects with equal contents do not count as the
     * same team.
     */
    public static boolean isSameTeam(Team team, Team other) {
        return team == other;
    }

    /**
     * This helper and the next three return isActive, getBackground, isEmpty and getText in turn,
     * directly.
     */
    public static boolean allowsFriendlyFire(Team team) {
        return team.isActive();
    }

    public static BarColor getDeathMessageVisibility(Team team) {
        return team.getBackground();
    }

    public static boolean seeFriendlyInvisibles(Team team) {
        return team.isEmpty();
    }

    public static String getTeamName(Team team) {
        return team.getText();
    }
}
