/*
 * Guava predicate that matches living creatures by team name, treating a missing team as the empty
 * name, and flips the result when invert is set; any other kind of entity fails in both modes.
 */
package net;

import com.google.common.base.Predicate;

final class NameMatchPredicate implements Predicate<Entity4> {
    final String expectedName;
    final boolean invert;

    NameMatchPredicate(String expectedName, boolean invert) {
        this.expectedName = expectedName;
        this.invert = invert;
    }

    @Override public boolean apply(Entity4 entity) {
        if (!(entity instanceof LivingCreature)) return false;
        Team team = ItemUtil3.getTeam((LivingCreature)entity);
        String actualName = team == null ? "" : TextUtil2.getTeamName(team);
        boolean matches = actualName.equals(expectedName);
        return matches != invert;
    }
}
