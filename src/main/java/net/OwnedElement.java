/*
 * A button that keeps the Setting it was built with and returns it from Holder3's get.
 */
package net;

public class OwnedElement extends ButtonWidget implements Holder3 {

   private Setting owner = null;


   public OwnedElement(int x, int y, int element, Setting target, String text) {
      super(x, y, element, target, text);
      this.owner = target;
   }

   @Override
   public Setting get() {
      return this.owner;
   }
}
