/*
 * Maps, in order, a position, a VAR_INT paired with UNSIGNED_BYTE and a VAR_INT paired with
 * NOTHING, adds a CombatValueHandler, maps three unsigned bytes, then adds the validator,
 * move-command and conditional-send handlers; each handler receives this instance.
 */
package net;

final class CombatCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.POSITION);
        this.map(PacketField.VAR_INT, PacketField.UNSIGNED_BYTE);
        this.map(PacketField.VAR_INT, PacketField.NOTHING);
        this.handler(new CombatValueHandler(this));
        this.map(PacketField.UNSIGNED_BYTE);
        this.map(PacketField.UNSIGNED_BYTE);
        this.map(PacketField.UNSIGNED_BYTE);
        this.handler(new ValueValidator(this));
        this.handler(new MoveCommandHandler(this));
        this.handler(new ConditionalSender(this));
    }
}
