/*
 * Adds one EndHandler given this instance and maps no fields.
 */
package net;

final class EndCriteria extends Logger2
{
    @Override
    public void register() {
        this.handler(new EndHandler(this));
    }
}
