package net;

import java.util.function.Supplier;

/** Static forwarders to ModuleSetting. */
public class ComponentData {
    public static ComponentType getType(ModuleSetting setting) {
        return setting.getType();
    }

    public static Supplier<Boolean> getVisibility(ModuleSetting setting) {
        return setting.getEnabledSupplier();
    }

    public static String getName(ModuleSetting setting) {
        return setting.getKey();
    }

    /** The key binding of the module the setting belongs to. */
    public static Holder5 getKeyValue(ModuleSetting setting) {
        return setting.getContainer().getKeyHolder();
    }
}
