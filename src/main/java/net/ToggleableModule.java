package net;

/**
 * A module that can be added and removed while the client runs (not one of the built-in ones):
 * the module editor drops its panel once it is no longer registered.
 */
public abstract class ToggleableModule extends Module {
    protected ToggleableModule(Client client, String name, ElementType2 category, String description) {
        super(client, name, category, description);
    }
}
