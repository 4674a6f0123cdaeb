/*
 * Maps one string paired with Message.FIX_JSON, with no handler.
 */
package net;

final class EnchantingCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.STRING, Message.FIX_JSON);
    }
}
