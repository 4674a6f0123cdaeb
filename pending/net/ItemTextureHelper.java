/*
 * Forwards a texture bind request straight to TickCounter.bindTexture with no other work.
 */
package net;

public class ItemTextureHelper
{
    public static void bindTexture(Registry4 tex)
    {
        TickCounter.bindTexture(tex);
    }
}
