/*
 * Static pass-throughs to the state getters of BlockStateContainer, plus one static int array
 * shared through a setter and getter. getItems returns the same list as getValidStates, but as a
 * raw ImmutableList.
 */
package net;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public class SharedState {
   /**
    * Has no initializer, so getSharedArray returns null until setSharedArray stores an array.
    */
   private static int[] array;

   public static BlockState2 getPrimary(BlockStateContainer c) {
      return c.getDefaultState();
   }

   public static BlockState2 getBaseState(BlockStateContainer c) {
      return c.getBaseState();
   }

   public static ImmutableList<BlockState2> getValidStates(BlockStateContainer c) {
      return c.getValidStates();
   }

   public static ImmutableList getItems(BlockStateContainer c) {
      return c.getValidStates();
   }

   public static Block getHolder(BlockStateContainer c) {
      return c.getBlock();
   }

   public static Collection getCollection(BlockStateContainer c) {
      return c.getProperties();
   }

   public static void setSharedArray(int[] val) {
      SharedState.array = val;
   }

   public static int[] getSharedArray() {
      return array;
   }

   static {
      if (getSharedArray() != null) {
         setSharedArray(new int[4]);
      }

   }
}
