/*
 * Orders score entries by points ascending; equal points fall back to a case-insensitive name
 * comparison in reverse order.
 */
package net;

import java.util.Comparator;

final class EntryComparator implements Comparator<ScoreEntry> {

   @Override
   public int compare(ScoreEntry first, ScoreEntry second) {
      return first.getPoints() > second.getPoints()?1:(first.getPoints() < second.getPoints()?-1:StringUtils2.compareToIgnoreCase(second.getEntryName(), first.getEntryName()));
   }
}
