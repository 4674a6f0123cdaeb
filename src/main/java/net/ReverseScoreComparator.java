/*
 * Orders score entries from highest to lowest by subtracting a's score from b's, so a=3, b=5 gives
 * 2 and a sorts after b.
 */
package net;

import java.util.Comparator;

class ReverseScoreComparator implements Comparator<ScoreEntry> {
   final Owner2 owner;

   ReverseScoreComparator(Owner2 owner) {
      this.owner = owner;
   }

   @Override
   public int compare(ScoreEntry a, ScoreEntry b) {
      return ScoreHelper.getScore(b) - ScoreHelper.getScore(a);
   }
}
