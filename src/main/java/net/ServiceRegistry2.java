/*
 * Static forwarders that register, find, unregister and replace services keyed by class on a given
 * Registry, plus one process-wide default string.
 */
package net;

public class ServiceRegistry2 {
  private static String defaultValue;

  static {
    // defaultValue starts as null, so this check is false at class load and the field stays null
    // until setDefaultValue is called.
    if (getDefaultValue() != null) {
      setDefaultValue("");
    }
  }

  public static void register(Registry registry, Class serviceClass, Service service) {
    registry.register(serviceClass, service);
  }

  public static Service find(Registry registry, Class serviceClass) {
    return registry.find(serviceClass);
  }

  public static void unregister(Registry registry, Class serviceClass) {
    registry.unregister(serviceClass);
  }

  public static void replace(Registry registry, Class serviceClass, Service service) {
    registry.replace(serviceClass, service);
  }

  public static void setDefaultValue(String str) {
    defaultValue = str;
  }

  public static String getDefaultValue() {
    return defaultValue;
  }
}
