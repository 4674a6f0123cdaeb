/*
 * A TimerTask whose run registers the packet given at construction with ReflectionHelper under
 * AnimalTag.class.
 */
package net;

import java.util.TimerTask;

class ComponentLookupTask extends TimerTask {
   final Packet3 packet;
   final TaskScheduler owner;

   ComponentLookupTask(TaskScheduler owner, Packet3 packet) {
      super();
      this.owner = owner;
      this.packet = packet;
   }

   @Override
   public void run() {
      ReflectionHelper.register(this.packet, AnimalTag.class);
   }
}
