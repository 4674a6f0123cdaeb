/*
 * Compared by value: equals and hashCode both combine the name with the list, so instances with
 * equal names and equal lists are equal and hash alike. The list is stored as passed, so later
 * changes to it change both results. A null name or list in the receiver makes hashCode throw.
 */
package net;

import java.util.List;

// A named list of entries.
public class NamedEntries {
   private final String name;
   private final List<Entry> entries;

   public NamedEntries(String name, List<Entry> entries) {
      super();
      this.name = name;
      this.entries = entries;
   }

   public List<Entry> getEntries() {
      return this.entries;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NamedEntries)) {
         return false;
      } else {
         NamedEntries that = (NamedEntries)other;
         return this.name.equals(that.name) && this.entries.equals(that.entries);
      }
   }

   @Override
   public int hashCode() {
      return 31 * this.name.hashCode() + this.entries.hashCode();
   }

   static String getName(NamedEntries entries) {
      return entries.name;
   }
}
