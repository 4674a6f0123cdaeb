package net;

import java.util.Comparator;

final class EntryComparator implements Comparator<ScoredEntry> {

   @Override
   public int compare(ScoredEntry first, ScoredEntry second) {
      return first.getScore() > second.getScore()?1:(first.getScore() < second.getScore()?-1:StringUtils2.compareToIgnoreCase(second.getName(), first.getName()));
   }
}
