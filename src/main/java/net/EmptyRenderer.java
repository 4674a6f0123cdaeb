/*
 * A SceneRenderer that ignores clicks and head rendering, always reports itself invisible, and
 * returns a fresh Identifier from each createEntry call.
 */
package net;

final class EmptyRenderer implements SceneRenderer
{
    @Override
    public void onClick(InventoryCursor logger)
    {
    }

    @Override
    public TextComponent createEntry()
    {
        return new Identifier("");
    }

    @Override
    public void renderHead(float partialTicks, int mouseX)
    {
    }

    @Override
    public boolean isVisible()
    {
        return false;
    }
}
