/*
 * Abstract record that adds a mutable color to BaseRecord's four ints and exposes it through
 * ColorSettable. Equality and hashing combine the color with the superclass's own equals and
 * hashCode, keeping the two consistent, while toString prints a class-wide prefix and the color.
 */
package net;

public abstract class ValueHolder extends BaseRecord implements ColorSettable {
   /**
    * Protected, so subclasses can read and change the color directly without going through
    * setColorIndex.
    */
   protected int color;
   /**
    * Shared by all instances; the static initializer fills it with a two-element array when it is
    * null, and equals reads it on every call.
    */
   private static int[] guard;
   private static final String prefix;

   public ValueHolder(int color, int first, int second, int third, int fourth) {
      super(first, second, third, fourth);
      this.color = color;
   }

   @Override
   public int getColor() {
      return this.color;
   }

   @Override
   public void setColorIndex(int color) {
      this.color = color;
   }

   @Override
   public boolean equals(Object other) {
      int[] guard = getGuard();
      // Another object is equal when it is the same reference, or a ValueHolder that the
      // superclass also judges equal and whose color matches.
      if(guard != null) {
         if(this == other) {
            return true;
         }

         label47: {
            if(other instanceof ValueHolder) {
               if(super.equals(other)) {
                  break label47;
               }
            }

            return false;
         }
      }

      ValueHolder that = (ValueHolder)other;
      int result = this.color;
      if(guard != null) {
         result = this.color == that.color ? 1 : 0;
      }

      return (result & 1) != 0;
   }

   @Override
   public int hashCode() {
      // Hashes the superclass hash and the color together, so two holders that equals accepts get
      // the same code.
      Object[] values = new Object[]{IntegerUtils.boxInt(super.hashCode()), IntegerUtils.boxInt(this.color)};
      return Hashing2.hash(values);
   }

   @Override
   public String toString() {
      // Gives the prefix text, then the color, then a closing brace.
      StringBuilder builder = new StringBuilder();
      builder = StringBuilderHelper.appendString(builder, prefix);
      builder = StringBuilderHelper.appendInt(builder, this.color);
      builder = StringBuilderHelper.appendChar(builder, '}');
      return builder.toString();
   }

   public static void setGuard(int[] value) {
      guard = value;
   }

   public static int[] getGuard() {
      return guard;
   }

   static {
      if(getGuard() == null) {
         setGuard(new int[2]);
      }

      char[] chars = "".toCharArray();
      int index = 0;

      // XOR-decodes the text with a rotating key; the first character is decoded before the length is checked
      do {
         int key;
         switch(index % 7) {
         case 0:
            key = 1;
            break;
         case 1:
            key = 100;
            break;
         case 2:
            key = 119;
            break;
         case 3:
            key = 96;
            break;
         case 4:
            key = 100;
            break;
         case 5:
            key = 52;
            break;
         default:
            key = 71;
         }

         chars[index] = (char)(chars[index] ^ (113 ^ key));
         ++index;
      } while(index < chars.length);

      prefix = (new String(chars)).intern();
   }
}
