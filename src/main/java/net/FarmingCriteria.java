/*
 * Adds one SetPlayerHandler given this instance and maps no fields.
 */
package net;

final class FarmingCriteria extends Logger2
{
    @Override
    public void register() {
        this.handler(new SetPlayerHandler(this));
    }
}
