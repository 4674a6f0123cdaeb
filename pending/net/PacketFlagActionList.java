/*
 * Reads PacketRegistrar4's enabled state first, then queues LONG, FLOAT, STRING, FLOAT, INT and
 * FLAG keys and a PacketHandler4.
 */
package net;

final class PacketFlagActionList extends Logger3 {

    @Override
    public void build() {
        add(DataKey.LONG);

        var enabled = PacketRegistrar4.isEnabled();

        add(DataKey.FLOAT);
        add(DataKey.STRING);
        add(DataKey.FLOAT);
        add(DataKey.INT);
        add(DataKey.FLAG);

        add(new PacketHandler4(this));
        // If Logger3.getInstance() is null, the enabled state is set to the opposite of the value
        // read at the start of build.
        if (Logger3.getInstance() == null) {
            PacketRegistrar4.setEnabled(enabled == false);
        }
    }
}
