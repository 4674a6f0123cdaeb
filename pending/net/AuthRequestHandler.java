/*
 * Packet callback that looks up the CompoundTagHandler service through the world registry and
 * hands it, with the packet's connection, to CompoundTagHandlerForwarder.handle.
 */
package net;

class AuthRequestHandler implements ExceptionLoggingCallback {
    final InventoryRules context;

    AuthRequestHandler(InventoryRules rules) {
        this.context = rules;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        CompoundTagHandlerForwarder.handle((CompoundTagHandler) ServiceRegistry2.find(WorldDelegate.getRegistry(ServiceRegistry.getRegistryC()), CompoundTagHandler.class), ConnectionHelper2.getConnection(packet));
    }
}
