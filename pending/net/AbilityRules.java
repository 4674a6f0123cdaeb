/*
 * Registers, in order, an INT and a BYTE mapping, a LightningStrikeHandler, then three STRING
 * mappings, each checked against Condition.DEFAULT.
 */
package net;

final class AbilityRules extends Logger2 {
    AbilityRules() {
    }

    @Override
    public void register() {
        this.map(PacketField.INT);
        this.map(PacketField.BYTE);
        this.handler(new LightningStrikeHandler(this));
        this.mapChecked(PacketField.STRING, Condition.DEFAULT);
        this.mapChecked(PacketField.STRING, Condition.DEFAULT);
        this.mapChecked(PacketField.STRING, Condition.DEFAULT);
    }
}
