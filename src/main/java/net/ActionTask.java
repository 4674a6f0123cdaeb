/*
 * Packet callback that acts on the packet's MODE value according to ControlFlags.current(): with a
 * nonzero flag, modes 6 and 8 are handed to ActionHelper.process and mode 7 is rewritten to 6.
 */
package net;

class ActionTask implements ExceptionLoggingCallback {
    final PacketSender4 delegate;

    ActionTask(PacketSender4 sender) {
        this.delegate = sender;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        int flag = ControlFlags.current();
        int mode = IntegerUtils.intValue((Integer) ActionHelper.get(packet, DataKey.MODE, 1));
        if (flag == 0) {
            if (mode == 6) {
                ActionHelper.set(packet, DataKey.MODE, 1, IntegerUtils.valueOf(6));
            }
        } else if (mode == 6 || mode == 8) {
            ActionHelper.process(packet);
        } else if (mode == 7) {
            ActionHelper.set(packet, DataKey.MODE, 1, IntegerUtils.valueOf(6));
        }
    }
}
