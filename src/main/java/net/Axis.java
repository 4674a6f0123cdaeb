package net;

public enum Axis {
   X, Y, Z;

   /** Whether the axis lies in the horizontal plane (X or Z). */
   public boolean isFlagA() {
      return this != Y;
   }

   /** Whether the axis is the vertical one (Y). */
   public boolean isFlagB() {
      return this == Y;
   }

   /** The plane the axis lies in. */
   public Direction2 getBody() {
      return this == Y ? Direction2.VERTICAL : Direction2.HORIZONTAL;
   }

   /** The axis of that name, in either case; null for any other name. */
   public static Axis fromName(String name) {
      for (Axis axis : values()) {
         if (axis.name().equalsIgnoreCase(name)) {
            return axis;
         }
      }
      return null;
   }
}
