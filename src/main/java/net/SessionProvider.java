/*
 * Contract for a display-named provider that creates a Cursor from a Context2 and a player and
 * reports a label.
 */
package net;

public interface SessionProvider extends DisplayNamed
{
    Cursor create(final Context2 p0, final PlayerEntity p1);
    
    String getLabel();
}
