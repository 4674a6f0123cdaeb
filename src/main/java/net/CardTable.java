/*
 * Lays out nine card slots in a row around the screen centre and lets the player move cards
 * between them with the left mouse button. initialize rebuilds the shared cards list, and render
 * updates each slot from the scaled mouse position. onClick works in two steps: a first click
 * flags the occupied slot under the cursor as hovered, and a later click moves or swaps that card
 * into the slot under the cursor. The lookup methods scan the same list, so until initialize runs
 * they find nothing and return null.
 */
package net;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CardTable extends BaseScreen {

    /**
     * Copy-on-write list, so iterating it in render or onClick works on a snapshot and is not
     * disturbed if the list is cleared or refilled meanwhile.
     */
    private List<InventorySlot> cards = new CopyOnWriteArrayList<>();

    @Override
    public void initialize() {
        ScaledDisplay scaledResolution = new ScaledDisplay(GameAccessor2.getInstance());
        final int[] guard = GuardHolder.getGuard();
        StateHelper2.getWidthFor(scaledResolution, GameAccessor2.getInstance());
        float xOffset = StateHelper2.getWidthFor(scaledResolution, GameAccessor2.getInstance()) / 2;
        float yOffset = StateHelper2.getHeightFor(scaledResolution, GameAccessor2.getInstance()) / 2;
        ListUtil2.clear(cards);
        // The first slot sits 90 left of centre and each next slot 20 further right, so for a
        // centre x of 200 the nine slots land at 110, 130, up to 270, all 10 above the vertical
        // centre.
        float x = xOffset - 90.0F;
        for (int i = 1; i <= 9; x += 20.0F) {
            // The loop counter i, running from 1 to 9, is passed to each new slot.
            ListUtil2.add(cards, new InventorySlot(this, i, x, yOffset - 10.0F));
            ++i;
            if (guard == null) {
                return;
            }
            if (guard == null) {
                break;
            }
        }
        super.initialize();
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        final int[] guard = GuardHolder.getGuard();
        RenderSetup.setup(GameAccessor2.getInstance());
        Iterator iterator = ListUtil2.iterator(cards);
        while (IteratorHelper.hasNext(iterator)) {
            // The mouse position is scaled by RenderSetup.scaleMouse twice for each slot, once for
            // each coordinate.
            MobAccessor.setRotation((InventorySlot) IteratorHelper.next(iterator), RenderSetup.scaleMouse(game, mouseX, mouseY)[0], RenderSetup.scaleMouse(game, mouseX, mouseY)[1]);
            if (guard == null) {
                return;
            }
            if (guard == null) {
                break;
            }
        }
        super.render(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void onClick(int mouseX, int mouseY, int mouseButton) throws IOException {
        final int[] guard = GuardHolder.getGuard();
        // Scaled coordinates are used throughout, and they, not the raw ones, are also handed to
        // the parent's onClick.
        int scaledX = RenderSetup.scaleMouse(game, mouseX, mouseY)[0];
        int scaledY = RenderSetup.scaleMouse(game, mouseX, mouseY)[1];
        if (guard == null) {
            return;
        }
        if (mouseButton == 0) {
            InventorySlot selected = null;
            Iterator iterator = ListUtil2.iterator(cards);
            // There is no break, so if several slots are flagged hovered, the last one in list
            // order becomes the held card, unlike findSelectedCard, which returns the first.
            while (IteratorHelper.hasNext(iterator)) {
                InventorySlot c = (InventorySlot) IteratorHelper.next(iterator);
                if (InventorySlot.readHovered(c)) {
                    selected = c;
                }
            }
            if (selected != null) {
                // Drop the held card onto every slot under the cursor, swapping if occupied
                Iterator ci = ListUtil2.iterator(cards);
                while (IteratorHelper.hasNext(ci)) {
                    InventorySlot c = (InventorySlot) IteratorHelper.next(ci);
                    // Every slot the scaled cursor can move to is handled, not just the first one.
                    if (MobAccessor.canMoveTo(c, scaledX, scaledY)) {
                        // When the target is occupied, the two slots trade items and slot types.
                        // Each slot type's value is then reset to the index of the slot now
                        // holding it, so a type never keeps the index of its old slot.
                        if (MobAccessor.getItem(c) != null) {
                            BlockBase item = MobAccessor.getItem(c);
                            IntValue type = InventorySlot.readSlotType(c);
                            MobAccessor.setItem(c, MobAccessor.getItem(selected));
                            InventorySlot.writeSlotType(c, InventorySlot.readSlotType(selected));
                            ValueHelper3.setValue(InventorySlot.readSlotType(c), IntegerUtils.boxInt(InventorySlot.readIndex(c)));
                            MobAccessor.setItem(selected, item);
                            InventorySlot.writeSlotType(selected, type);
                            ValueHelper3.setValue(InventorySlot.readSlotType(selected), IntegerUtils.boxInt(InventorySlot.readIndex(selected)));
                        } else {
                            // When the target is empty, the item and slot type move over and the
                            // target becomes active, while the source is emptied, made inactive
                            // and left with a null type.
                            MobAccessor.setItem(c, MobAccessor.getItem(selected));
                            MobAccessor.setActive(c, true);
                            MobAccessor.setItem(selected, null);
                            MobAccessor.setActive(selected, false);
                            InventorySlot.writeSlotType(c, InventorySlot.readSlotType(selected));
                            InventorySlot.writeSlotType(selected, null);
                            ValueHelper3.setValue(InventorySlot.readSlotType(c), IntegerUtils.boxInt(InventorySlot.readIndex(c)));
                        }
                        // After any drop, every slot loses its hovered flag and is reset, which
                        // ends the hold so the next click starts a new pick-up.
                        Iterator c3 = ListUtil2.iterator(cards);
                        while (IteratorHelper.hasNext(c3)) {
                            InventorySlot c4 = (InventorySlot) IteratorHelper.next(c3);
                            InventorySlot.writeHovered(c4, false);
                            MobAccessor.reset(c4);
                        }
                    }
                }
            } else {
                // Pick up the card under the cursor
                iterator = ListUtil2.iterator(cards);
                while (IteratorHelper.hasNext(iterator)) {
                    InventorySlot c = (InventorySlot) IteratorHelper.next(iterator);
                    // Empty slots are never flagged, so with nothing held a click on an empty slot
                    // does nothing.
                    if (MobAccessor.canMoveTo(c, scaledX, scaledY) && MobAccessor.getItem(c) != null) {
                        InventorySlot.writeHovered(c, true);
                    }
                }
            }
        }
        super.onClick(scaledX, scaledY, mouseButton);
    }

    /**
     * Returns the first slot whose getSize value equals index, or null when none matches.
     */
    private InventorySlot findCardByIndex(int index) {
        final int[] guard = GuardHolder.getGuard();
        Iterator iterator = ListUtil2.iterator(cards);
        while (IteratorHelper.hasNext(iterator)) {
            InventorySlot c = (InventorySlot) IteratorHelper.next(iterator);
            if (guard == null) {
                return c;
            }
            if (MobAccessor.getSize(c) == index) {
                return c;
            }
            if (guard == null) {
                break;
            }
        }
        return null;
    }

    /**
     * Returns the first slot flagged hovered, which is the card picked up by onClick, or null when
     * nothing is held.
     */
    public InventorySlot findSelectedCard() {
        final int[] guard = GuardHolder.getGuard();
        Iterator iterator = ListUtil2.iterator(cards);
        while (IteratorHelper.hasNext(iterator)) {
            InventorySlot c = (InventorySlot) IteratorHelper.next(iterator);
            if (guard == null) {
                return c;
            }
            if (InventorySlot.readHovered(c)) {
                return c;
            }
            if (guard == null) {
                break;
            }
        }
        return null;
    }

    /**
     * Returns the live list itself, so callers see the table's slots and can change them.
     */
    public List<InventorySlot> getCards() {
        return cards;
    }

    /**
     * Casts the screen's game field, so a game that is not a GameClient makes this throw
     * ClassCastException.
     */
    static GameClient getGame(CardTable table) {
        return (GameClient) table.game;
    }
}
