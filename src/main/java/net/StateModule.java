package net;

/**
 * The module AutoEquip asks whether to keep a usable item (PlayerStateUtils.checkState): slot
 * settings per kind of item and a keep rule. The repo gives neither its settings, its labels nor
 * its rule, so no such module is made or registered.
 */
public abstract class StateModule extends Module implements PlayerState {
    protected StateModule(Client client, String name, ElementType2 category, String description) {
        super(client, name, category, description);
    }
}
