/*
 * Registers Packet3::discard as its single step and keeps the Registry4 given to the constructor.
 */
package net;

class EntityTickTask extends Logger2 {
    final Registry4 registry;

    EntityTickTask(Registry4 registry) {
        this.registry = registry;
    }

    @Override
    public void run() {
        this.register((ExceptionLoggingCallback)Packet3::discard);
    }
}
