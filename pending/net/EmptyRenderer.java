package net;

final class EmptyRenderer implements SceneRenderer
{
    @Override
    public void init(InventoryCursor logger)
    {
    }

    @Override
    public TextComponent getTitle()
    {
        return new Identifier("");
    }

    @Override
    public void render(float partialTicks, int mouseX)
    {
    }

    @Override
    public boolean isVisible()
    {
        return false;
    }
}
