/*
 * Attaches the handler the count source returns from stackSizeHandler, with no field mappings
 * declared before it.
 */
package net;

class StackSizeAction extends Logger2
{
    final CountSource source;

    StackSizeAction(CountSource source)
    {
        this.source = source;
    }

    @Override
    public void registerMap()
    {
        this.handler(this.source.stackSizeHandler());
    }
}
