/*
 * Orders players by three keys chained through ComparisonHelper: whether each player's
 * getConnection value differs from Component.SPECTATOR, then the text of the Display from
 * getInventory, then the game profile name.
 */
package net;

import java.util.Comparator;

public class PlayerSortComparator implements Comparator<GamePlayer>
{
    @Override
    public int compare(GamePlayer first, GamePlayer second)
    {
        Display scoreplayerteam = PlayerAccessor.getInventory(first);
        Display scoreplayerteam1 = PlayerAccessor.getInventory(second);
        // A player with no Display compares by the empty string, so a null Display never reaches
        // getText.
        return ComparisonHelper.build(ComparisonHelper.thenString(ComparisonHelper.thenString(ComparisonHelper.thenBoolean(ComparisonHelper.start(), PlayerAccessor.getConnection(first) != Component.SPECTATOR, PlayerAccessor.getConnection(second) != Component.SPECTATOR), scoreplayerteam != null ? ConnectionDelegates.getText(scoreplayerteam) : "", scoreplayerteam1 != null ? ConnectionDelegates.getText(scoreplayerteam1) : ""), GameProfileHelper.getProfileName(PlayerAccessor.getGameProfile(first)), GameProfileHelper.getProfileName(PlayerAccessor.getGameProfile(second))));
    }
}
