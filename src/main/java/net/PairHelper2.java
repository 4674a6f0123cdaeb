/*
 * getFirst returns the pair's texture and getSecond its model, by direct delegation.
 */
package net;

public class PairHelper2 {
   public static PlayerModel getFirst(ModelTexturePair pair) {
      return pair.getTexture();
   }

   public static Entity4 getSecond(ModelTexturePair pair) {
      return pair.getModel();
   }
}
