package net;

import java.io.IOException;

/**
 * The base of the screens over a container window: a panel of xSize by ySize centred on the
 * screen (its corner at guiLeft, guiTop), the container's slots drawn on it with their stacks,
 * the stack the mouse carries drawn at the pointer, and a click on a slot sent as a window click.
 * Subclasses draw the panel (drawBackground) and what goes over the slots (drawForeground, in
 * panel coordinates).
 */
public abstract class InteractorScreen extends BaseScreen {
    /** The panel's picture; no picture ships with the client, so it shows blank. */
    protected ResourceId inventoryBackground = new ResourceId("inventoryBackground");
    public final Cursor container;
    protected int xSize;
    protected int ySize;
    protected int guiLeft;
    protected int guiTop;

    public InteractorScreen(Cursor container) {
        this.container = container;
    }

    @Override
    public void initGui() {
        this.onInit();
    }

    public void onInit() {
        this.updateState();
    }

    /** Centres the panel and makes the player's open window this container. */
    public void updateState() {
        this.client.player.openContainer = this.container;
        this.guiLeft = (this.width - this.xSize) / 2;
        this.guiTop = (this.height - this.ySize) / 2;
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        this.updateMousePosition(mouseX, mouseY, partialTicks);
    }

    public void updateMousePosition(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.drawBackground(partialTicks, mouseX, mouseY);
        super.render(mouseX, mouseY, partialTicks);
        DrawState items = GameAccessor2.getItemRenderer(this.client);
        GlStateManager.pushMatrix();
        GlStateManager.translate((float) this.guiLeft, (float) this.guiTop, 0.0F);
        Tessellator.enableGuiLighting();
        for (Slot2 slot : this.container.inventorySlots) {
            ItemStack stack = slot.getStack();
            if (stack != null) {
                DrawHelper3.drawAt(items, stack, slot.xPos, slot.yPos);
                DrawHelper3.drawSprite(items, this.font, stack, slot.xPos, slot.yPos);
            }
        }
        Tessellator.disableLighting();
        Slot2 hovered = this.getSlotAt(mouseX, mouseY);
        if (hovered != null) {
            GuiDraw.drawRect(hovered.xPos, hovered.yPos, hovered.xPos + 16, hovered.yPos + 16, 0);
        }
        this.drawForeground(mouseX - this.guiLeft, mouseY - this.guiTop);
        GlStateManager.popMatrix();
        ItemStack carried = this.client.player.inventory.getItemStack();
        if (carried != null) {
            Tessellator.enableGuiLighting();
            DrawHelper3.drawAt(items, carried, mouseX - 8, mouseY - 8);
            DrawHelper3.drawSprite(items, this.font, carried, mouseX - 8, mouseY - 8);
            Tessellator.disableLighting();
        }
    }

    protected abstract void drawBackground(float partialTicks, int mouseX, int mouseY);

    protected void drawForeground(int mouseX, int mouseY) {
    }

    public void drawTexturedRect(int x, int y, int u, int v, int width, int height) {
        this.drawTextureRect(x, y, u, v, width, height);
    }

    /** The slot under the pointer, or null. */
    protected Slot2 getSlotAt(int mouseX, int mouseY) {
        int x = mouseX - this.guiLeft;
        int y = mouseY - this.guiTop;
        for (Slot2 slot : this.container.inventorySlots) {
            if (x >= slot.xPos && x < slot.xPos + 16 && y >= slot.yPos && y < slot.yPos + 16) {
                return slot;
            }
        }
        return null;
    }

    /** A click on a slot picks up or puts down there; with shift held it moves the stack across. */
    @Override
    protected void onClick(int mouseX, int mouseY, int button) throws IOException {
        Slot2 slot = this.getSlotAt(mouseX, mouseY);
        if (slot != null) {
            int index = this.container.inventorySlots.indexOf(slot);
            int mode = isShiftKeyDown() ? 1 : 0;
            this.client.playerController.clickWindowSlot(this.container.windowId, index, button, mode, this.client.player);
        }
    }

    @Override
    protected void actionPerformed(AbstractWidget button) throws IOException {
        this.handleButtonClick(button);
    }

    protected void handleButtonClick(AbstractWidget button) throws IOException {
    }

    /** Closing the screen closes the window for the player. */
    @Override
    public void onClose() {
        if (this.client.player != null) {
            this.client.player.connection.sendPacket(new CustomPayloadPacketAlt());
            this.container.onContainerClosed(this.client.player);
            PlayerAccess.closeContainer(this.client.player);
        }
    }
}
