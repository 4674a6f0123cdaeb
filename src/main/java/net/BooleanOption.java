/*
 * Boolean setting that builds on Kind and holds a current value and a persistent value.
 */
package net;

public class BooleanOption extends Kind {

   public boolean enabled;
   public boolean persistent;

   public BooleanOption() {}

   public BooleanOption(String name, String description) {
      super(name, description);
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Unlike setEnabled, this also copies the value into persistent, and it returns this so calls
    * can be chained.
    */
   public BooleanOption withEnabled(boolean enabled) {
      this.enabled = enabled;
      this.persistent = enabled;
      return this;
   }
}
