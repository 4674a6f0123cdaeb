/*
 * Static forwards that return a ChainSolver's validity, its chain and its ends.
 */
package net;

import java.util.List;

public class DataAccess {

   public static boolean isValid(ChainSolver solver) {
      return solver.isValid();
   }

   public static List getEntries(ChainSolver solver) {
      return solver.getChain();
   }

   /**
    * Reads getEnds, not getChain.
    */
   public static List getResults(ChainSolver solver) {
      return solver.getEnds();
   }

}
