/*
 * Adds one PotionHandler given this instance and maps no fields.
 */
package net;

final class PotionCriteria extends Logger2
{
    @Override
    public void register() {
        this.handler(new PotionHandler(this));
    }
}
