package net;

import java.util.function.Supplier;

/** A setting of a module as the module boxes of the tabbed editor list it. */
public interface ModuleSetting {
    String getKey();

    ComponentType getType();

    /** Whether the setting is shown; null when always. */
    Supplier<Boolean> getEnabledSupplier();

    Module getContainer();
}
