package net;

import java.util.Comparator;

class ReverseScoreComparator implements Comparator<Score> {
   final Owner2 owner;

   ReverseScoreComparator(Owner2 owner) {
      this.owner = owner;
   }

   @Override
   public int compare(Score a, Score b) {
      return ScoreUtil.getScore(b) - ScoreUtil.getScore(a);
   }
}
