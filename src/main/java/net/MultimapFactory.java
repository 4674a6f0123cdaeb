package net;

import com.google.common.collect.HashMultimap;

public class MultimapFactory {
   public static HashMultimap createMultimap() {
      return HashMultimap.create();
   }
}
