/*
 * A packet hook that writes a short zero under the RESET_STATE key of each accepted packet. The
 * stored task is not consulted.
 */
package net;

class ResourceLoadHook implements Consumer2 {
    final ResetStateTask task;

    ResourceLoadHook(ResetStateTask task) {
        this.task = task;
    }

    @Override
    public void accept(Packet3 packet) throws Exception {
        ConnectionHelper2.setValue(packet, DataKey.RESET_STATE, ShortUtil.boxShort((short) 0));
    }
}
