package net;

import java.util.List;

public class ComponentAccessor6 {
   public static void dispatch(ComponentHost host, ComponentType type, Handler handler, Packet packet) throws Exception {
      host.dispatch(type, handler, packet);
   }

   public static boolean hasComponent(ComponentHost host, Class componentClass) {
      return host.contains(componentClass);
   }

   public static List getComponents(ComponentHost host) {
      return host.getComponents();
   }

   public static Holder4 getComponent(ComponentHost host, Class componentClass) {
      return host.getComponent(componentClass);
   }

   public static void addComponent(ComponentHost host, Holder4 component) {
      host.add(component);
   }
}
