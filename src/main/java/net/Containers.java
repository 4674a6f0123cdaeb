package net;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.braremex.DrawMode;
import net.braremex.Request;

public class Containers {
    public static Collection<Request<Object>> asIterable(DrawMode registry) {
        return registry.getRequests();
    }

    /** The setting widgets of one module. */
    public static List<SettingWidget> forContainer(Module module) {
        return ModuleManager.getSettings(module);
    }

    /**
     * The settings of one module as the module boxes list them: first its key binding (a bindable
     * setting named after the module), then its setting widgets.
     */
    public static List<ModuleSetting> getSettings(Module module) {
        List<ModuleSetting> settings = new ArrayList<>();
        settings.add(new ModuleSetting() {
            public String getKey() {
                return module.getName();
            }

            public ComponentType getType() {
                return ComponentType.BINDABLE;
            }

            public Supplier<Boolean> getEnabledSupplier() {
                return null;
            }

            public Module getContainer() {
                return module;
            }
        });
        settings.addAll(ModuleManager.getSettings(module));
        return settings;
    }

    /** The setting widgets of all modules. */
    public static List<SettingWidget> getAll() {
        return ModuleManager.getModules();
    }

    public static int getRandomSlot(DispenserTile inventory) {
        return inventory.getDispenseSlot();
    }

    public static ItemStack getStackInSlot(DispenserTile inventory, int slot) {
        return inventory.getItem(slot);
    }

    public static void setStackInSlot(DispenserTile inventory, int slot, ItemStack stack) {
        inventory.setItem(slot, stack);
    }
}
