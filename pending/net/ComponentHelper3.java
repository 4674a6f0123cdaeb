/*
 * Forwards a Registry4 to ComponentUtil.send and holds no state.
 */
package net;

public class ComponentHelper3 {
   public static void sendMessage(Registry4 registry) {
      ComponentUtil.send(registry);
   }
}
