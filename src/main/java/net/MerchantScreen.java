package net;

/**
 * The trading window: the merchant's name and its offers, each as what it wants and what it
 * gives; an offer that is used up is greyed.
 */
public class MerchantScreen extends BaseScreen {
    private final ProfileHolder merchant;

    public MerchantScreen(ProfileHolder merchant) {
        this.merchant = merchant;
    }

    public ProfileHolder getMerchant() {
        return this.merchant;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.drawCenteredText(this.fontRenderer, this.merchant.getDisplayName().getFormattedText(), this.width / 2, 20, 0xFFFFFF);
        Attachment offers = this.merchant.getSlot(this.client.player);
        if (offers != null) {
            int y = 40;
            for (Effect offer : offers) {
                String line = describe(offer.getEntry()) + (offer.isOpen() ? " + " + describe(offer.getPrimary()) : "") + " -> " + describe(offer.getSecondary());
                this.drawCenteredText(this.fontRenderer, line, this.width / 2, y, offer.isEnabled() ? 0xFFFFFF : 0x808080);
                y += 12;
            }
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    /**
     * Closing the window closes the merchant's container too, unless the connection went first
     * (ClientPlayHandler.onDisconnect leaves the world before it shows why).
     */
    @Override
    public void onGuiClosed() {
        super.onGuiClosed();
        if (this.client.player != null) {
            this.client.player.connection.sendPacket(new CustomPayloadPacketAlt());
            PlayerAccess.closeContainer(this.client.player);
        }
    }

    private static String describe(ItemStack stack) {
        return stack.stackSize + " " + stack.getDisplayName();
    }
}
