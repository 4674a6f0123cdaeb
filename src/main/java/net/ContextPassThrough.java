/*
 * Forwards the given Context2 to the EntityPosition constructor and adds nothing.
 */
package net;

public class ContextPassThrough extends EntityPosition
{
    public ContextPassThrough(Context2 context)
    {
        super(context);
    }
}
