/*
 * Callback that checks a packet's PROGRESS data and then resets it to -999, first scheduling a
 * SlotWriter when Clock.getFlag() is 0 and progress is 45.
 */
package net;

class PacketActionHandler implements ExceptionLoggingCallback {
    final BreedingCriteria criteria;

    PacketActionHandler(BreedingCriteria criteria) {
        this.criteria = criteria;
    }

    @Override
    public void run(Packet3 actionContextB) throws Exception {
        int flag = Clock.getFlag();
        short progressValue = ShortUtil.unboxShort((Short) ActionHelper.getData(actionContextB, DataKey.PROGRESS, 0));
        short check = progressValue;
        try {
            if (flag == 0)
                check = check == 45 ? (short) 1 : 0;
        } catch (Exception ex) {
            throw passThrough(ex);
        }
        // With flag 0, any progress other than 45 returns here and leaves the data untouched; a
        // non-zero flag skips the scheduling and only resets the data.
        if (flag == 0 && check == 0)
            return;
        if (flag == 0) {
            try {
                ActionHelper.send(ActionHelper.schedule(actionContextB, 22, new SlotWriter(this, progressValue)), Message.class);
            } catch (Exception ex) {
                throw passThrough(ex);
            }
        }
        ActionHelper.setData(actionContextB, DataKey.PROGRESS, 0, ShortUtil.boxShort((short) -999));
    }

    /**
     * Returns the exception unchanged, so callers rethrow the original.
     */
    private static Exception passThrough(Exception exception) {
        return exception;
    }
}
