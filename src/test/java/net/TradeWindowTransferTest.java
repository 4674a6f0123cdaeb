package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/**
 * The trading window (CraftingResultContainer): window slots 0 and 1 take the payment, 2 shows
 * what the merchant's offer gives, 3-29 are the player's upper rows and 30-38 the hotbar. A
 * payment that meets an offer shows its result; shift-clicking sends payment back to the player,
 * and moves the player's stacks between the upper rows and the hotbar.
 */
class TradeWindowTransferTest {
    private final BlockBase coin = new BlockBase();
    private final BlockBase apple = new BlockBase();
    private final Attachment offers = new Attachment();
    /** The client's merchant (as the open-window packet makes it), holding the offers the server sent. */
    private final NpcMerchant merchant = new NpcMerchant(null, new PlainText("merchant"));

    TradeWindowTransferTest() {
        // the trade list the server sends reaches the merchant as ClientPlayHandler hands it on
        MerchantAccess.setRecipes(this.merchant, this.offers);
    }

    @Test
    void paymentShowsTheOfferAndShiftClickSendsItBack() {
        this.offers.add(new Effect(new ItemStack(this.coin, 3), new ItemStack(this.apple, 1)));
        Context2 player = new Context2();
        CraftingResultContainer window = new CraftingResultContainer(player, this.merchant, null);
        RecipeInventory trade = window.getResultInventory();

        // the offer shows only once the payment holds the three coins it wants
        window.inventorySlots.get(0).putStack(new ItemStack(this.coin, 2));
        assertNull(trade.getItem(2));
        // nor three of another item; the payment may lie in the second slot alone, but not beside a stray item
        window.inventorySlots.get(0).putStack(new ItemStack(this.apple, 3));
        assertNull(trade.getItem(2));
        window.inventorySlots.get(0).putStack(null);
        window.inventorySlots.get(1).putStack(new ItemStack(this.coin, 3));
        assertSame(this.apple, trade.getItem(2).getItem());
        window.inventorySlots.get(0).putStack(new ItemStack(this.apple, 1));
        assertNull(trade.getItem(2));
        window.inventorySlots.get(1).putStack(null);
        window.inventorySlots.get(0).putStack(new ItemStack(this.coin, 3));
        assertSame(this.apple, trade.getItem(2).getItem());

        window.inventorySlots.get(0).putStack(new ItemStack(this.coin, 5));
        assertSame(this.apple, trade.getItem(2).getItem());

        assertEquals(5, window.transferStackInSlot(null, 0).stackSize);
        assertNull(trade.getItem(0));
        assertNull(trade.getItem(2));
        // the first of the player's slots in the window's order: the upper rows start at slot 9
        assertSame(this.coin, player.getItem(9).getItem());
        assertEquals(5, player.getItem(9).stackSize);

        // the offer the player picked (ServerPlayNetHandler's trade choice) shows when the payment meets it,
        // else the first that fits; a used-up offer shows nothing
        BlockBase pear = new BlockBase();
        this.offers.add(new Effect(new ItemStack(this.coin, 1), new ItemStack(pear, 1)));
        ContainerHelper.setValue(window, 1);
        window.inventorySlots.get(0).putStack(new ItemStack(this.coin, 3));
        assertSame(pear, trade.getItem(2).getItem());
        ContainerHelper.setValue(window, 0);
        window.inventorySlots.get(0).putStack(new ItemStack(this.coin, 1));
        assertSame(pear, trade.getItem(2).getItem());
        this.offers.get(1).clearAll();
        window.inventorySlots.get(0).putStack(new ItemStack(this.coin, 1));
        assertNull(trade.getItem(2));
    }

    @Test
    void aTwoItemOfferTakesItsPaymentInEitherOrder() {
        BlockBase gem = new BlockBase();
        this.offers.add(new Effect(new ItemStack(this.coin, 1), new ItemStack(gem, 1), new ItemStack(this.apple, 1)));
        CraftingResultContainer window = new CraftingResultContainer(new Context2(), this.merchant, null);
        RecipeInventory trade = window.getResultInventory();

        window.inventorySlots.get(0).putStack(new ItemStack(gem, 1));
        window.inventorySlots.get(1).putStack(new ItemStack(this.coin, 1));
        // RecipeOutputSlot takes the payment from either slot order, so the offer shows for both
        assertSame(this.apple, trade.getItem(2).getItem());
    }

    /**
     * A stack of the upper rows goes to the first free hotbar slot, and one of the hotbar to the first
     * free upper slot; the edge slots of each range count: the first and last upper slot, the first
     * and last hotbar slot, and a last free hotbar slot.
     */
    @Test
    void shiftClickMovesBetweenUpperRowsAndHotbar() {
        Context2 player = new Context2();
        for (int i = 0; i < 8; ++i) {
            player.setItem(i, new ItemStack(this.coin, 64));
        }
        player.setItem(9, new ItemStack(this.apple, 1));
        player.setItem(35, new ItemStack(this.apple, 1));
        CraftingResultContainer window = new CraftingResultContainer(player, this.merchant, null);

        // window slots 3 and 29 are the player's slots 9 and 35; both go to hotbar slot 8, the only one free
        window.transferStackInSlot(null, 3);
        window.transferStackInSlot(null, 29);
        assertNull(player.getItem(9));
        assertNull(player.getItem(35));
        assertEquals(2, player.getItem(8).stackSize);

        // window slot 38 is hotbar slot 8; it goes back to the first upper slot
        window.transferStackInSlot(null, 38);
        assertNull(player.getItem(8));
        assertEquals(2, player.getItem(9).stackSize);

        // window slot 30 is hotbar slot 0; it goes to the upper rows as well, to their first free slot
        window.transferStackInSlot(null, 30);
        assertEquals(64, player.getItem(10).stackSize);

        // window slot 4 is the player's slot 10; it goes back to the first hotbar slot, now the first free one
        window.transferStackInSlot(null, 4);
        assertNull(player.getItem(10));
        assertEquals(64, player.getItem(0).stackSize);
    }

    /**
     * Payment in the second slot goes back too, what does not fit stays in it, and an empty slot moves
     * nothing. The ends of the ranges count: with the player's slots full but for room in the last upper
     * slot, a hotbar stack tops that slot up, the payment then finds room only in the last hotbar slot,
     * and once all is full the payment stays, and so does a hotbar stack, even with room in the first
     * hotbar slot, which is not one of the upper rows.
     */
    @Test
    void theSecondPaymentSlotGivesBackWhatFits() {
        Context2 player = new Context2();
        for (int i = 0; i < 36; ++i) {
            player.setItem(i, new ItemStack(this.coin, 64));
        }
        player.setItem(35, new ItemStack(this.coin, 60));
        CraftingResultContainer window = new CraftingResultContainer(player, this.merchant, null);
        window.inventorySlots.get(1).putStack(new ItemStack(this.coin, 10));

        // window slot 38 is hotbar slot 8; four of it fill window slot 29, the player's slot 35
        window.transferStackInSlot(null, 38);
        assertEquals(64, player.getItem(35).stackSize);

        window.transferStackInSlot(null, 1);
        assertEquals(64, player.getItem(8).stackSize);
        assertEquals(6, window.inventorySlots.get(1).getStack().stackSize);
        assertNull(window.transferStackInSlot(null, 1));
        // window slot 31 is hotbar slot 1; room in hotbar slot 0 alone takes none of it
        player.setItem(0, new ItemStack(this.coin, 60));
        assertNull(window.transferStackInSlot(null, 31));
        assertNull(window.transferStackInSlot(null, 0));
    }

    @Test
    void aFullHotbarTakesNothing() {
        Context2 player = new Context2();
        for (int i = 0; i < 9; ++i) {
            player.setItem(i, new ItemStack(this.coin, 64));
        }
        player.setItem(20, new ItemStack(this.apple, 7));
        CraftingResultContainer window = new CraftingResultContainer(player, this.merchant, null);

        assertNull(window.transferStackInSlot(null, 14));
        assertEquals(7, player.getItem(20).stackSize);
    }

    /**
     * The offer list reaches the client (ClientPlayHandler.handleCustomPayload) laid out per offer as
     * the translation layer's SequenceHandler passes it on: the two items, the second-item flag and that item, the
     * enabled flag, then two ints; every offer after the first must be read where it starts.
     */
    @Test
    void theOfferListIsReadOfferByOffer() throws Exception {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        buffer.writeByte(2);
        for (int i = 0; i < 2; ++i) {
            buffer.writeShort(-1);
            buffer.writeShort(-1);
            // the second offer wants a second item
            buffer.writeBoolean(i == 1);
            if (i == 1) {
                buffer.writeShort(-1);
            }
            buffer.writeBoolean(i == 0);
            buffer.writeInt(3);
            buffer.writeInt(7);
        }
        Attachment read = RecipeListReader.read(buffer);
        assertEquals(2, read.size());
        assertTrue(read.get(0).isEnabled());
        assertFalse(read.get(1).isEnabled());
        assertEquals(0, buffer.readableBytes());
    }
}
