/*
 * Builds an action list holding one BlockUpdateHandler, which is given this list and through it
 * the stored registry.
 */
package net;

final class BlockUpdateActionList extends Logger3 {

    final Registry4 registry;

    BlockUpdateActionList(Registry4 registry) {
        this.registry = registry;
    }

    @Override
    public void build() {

        add(new BlockUpdateHandler(this));
    }
}
