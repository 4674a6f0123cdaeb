/*
 * A consumer that sets the ENABLED field of every packet it accepts to true; the criteria passed
 * at construction is stored but not read here.
 */
package net;

class AckHandler implements Consumer2 {
    final CraftingCriteria criteria;

    AckHandler(CraftingCriteria criteria) {
        this.criteria = criteria;
    }

    @Override
    public void accept(Packet3 packet3) {
        ConnectionHelper2.setField(packet3, DataKey.ENABLED, BooleanConverter.box(true));
    }
}
