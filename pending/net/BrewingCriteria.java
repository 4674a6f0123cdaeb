/*
 * Registers one PayloadWriter, given this instance, and maps no fields.
 */
package net;

final class BrewingCriteria extends Logger2
{
    @Override
    public void register() {
        this.handler(new PayloadWriter(this));
    }
}
