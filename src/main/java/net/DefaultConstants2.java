/*
 * Holds one shared TextRenderer made by SlotState.create from ItemConstants.defaultTemplate and
 * 15; the private constructor blocks instances.
 */
package net;

public final class DefaultConstants2
{
    public static final TextRenderer DEFAULT_SPEC = SlotState.create(ItemConstants.defaultTemplate, 15);

    private DefaultConstants2()
    {
    }
}
