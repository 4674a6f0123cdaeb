package net;

import java.awt.Color;

public class InventorySlot
{
    private int index;
    /**
     * Set true by the constructor when a state value matches; render draws the icon only while
     * this is true.
     */
    private boolean selected;
    /**
     * Changed only through writeHovered; render treats it like the mouse being inside the box.
     */
    private boolean hovered;
    private float x;
    private float y;
    /**
     * Stays null when no state value matched the index, and render then draws no icon.
     */
    private BlockBase displayItem;
    /**
     * The state value object whose number equals index, as chosen by updateSlotType; kept as it
     * was when nothing matches.
     */
    private IntValue slotType;
    final CardTable owner;

    /**
     * The third and fourth arguments become x and y, despite their names.
     */
    public InventorySlot(CardTable owner, int index, float y, float y2)
    {
        this.owner = owner;
        this.index = index;
        this.x = y;
        this.y = y2;
        StateModule playerView = CapabilityLookup.cast(GameAccessor.getWorldInfo(GameAccessor.getInstance()), StateModule.class);

        // Order matters: if two state values hold the same number, the earlier check wins, e.g.
        // inventory view and F both at 3 give slot 3 the inventory view icon.
        if (IntegerUtils.unboxInt((Integer)ValueHelper3.unwrapValue(PlayerStateUtils.getInventoryView(playerView))) == index)
        {
            this.setSelected(true);
            this.displayItem = Items.INVENTORY_VIEW_ICON;
        } else if (IntegerUtils.unboxInt((Integer)ValueHelper3.unwrapValue(PlayerStateUtils.getStateF(playerView))) == index)
        {
            this.setSelected(true);
            this.displayItem = Items.STATE_F_ICON;
        } else if (IntegerUtils.unboxInt((Integer)ValueHelper3.unwrapValue(PlayerStateUtils.getStateA(playerView))) == index)
        {
            this.setSelected(true);
            this.displayItem = Items.STATE_A_ICON;
        } else if (IntegerUtils.unboxInt((Integer)ValueHelper3.unwrapValue(PlayerStateUtils.getStateD(playerView))) == index)
        {
            this.setSelected(true);
            this.displayItem = Items.STATE_D_ICON;
        } else if (IntegerUtils.unboxInt((Integer)ValueHelper3.unwrapValue(PlayerStateUtils.getStateG(playerView))) == index)
        {
            this.setSelected(true);
            this.displayItem = Items.STATE_G_ICON;
        } else if (IntegerUtils.unboxInt((Integer)ValueHelper3.unwrapValue(PlayerStateUtils.getStateI(playerView))) == index)
        {
            this.setSelected(true);
            this.displayItem = Items.STATE_I_ICON;
        } else if (IntegerUtils.unboxInt((Integer)ValueHelper3.unwrapValue(PlayerStateUtils.getStateH(playerView))) == index)
        {
            this.setSelected(true);
            this.displayItem = Items.STATE_H_ICON;
        }

        // Records the matching state value object using the same order of checks.
        this.updateSlotType();
    }

    public BlockBase getDisplayItem()
    {
        return this.displayItem;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public boolean isSelected()
    {
        return this.selected;
    }

    public int getIndex()
    {
        return this.index;
    }

    public void setDisplayItem(BlockBase item)
    {
        this.displayItem = item;
    }

    public IntValue getSlotType()
    {
        return this.slotType;
    }

    public void render(float mouseX, float mouseY)
    {
        float f = this.x;
        float f2 = this.y;
        // The box spans 20 units on each axis from (x, y), the same area contains tests.
        float f3 = this.x + 20.0F;
        float f4 = this.y + 20.0F;
        // i and j are the two colours handed to drawBorderedRect with width 1.0; only j varies
        // with hover.
        int i = ColorUtil2.getRgb(new Color(29, 29, 29, 255));
        int j;

        // Mouse over the box and the hovered flag give the same brightened colour.
        if (this.contains(mouseX, mouseY))
        {
            j = ColorUtil2.getRgb(ColorUtil2.brighten(new Color(40, 40, 40, 255)));
        }
        else if (this.hovered)
        {
            j = ColorUtil2.getRgb(ColorUtil2.brighten(new Color(40, 40, 40, 255)));
        }
        else
        {
            j = ColorUtil2.getRgb(new Color(40, 40, 40, 255));
        }

        Gui.drawBorderedRect(f, f2, f3, f4, 1.0F, i, j);

        if (this.isSelected() && this.displayItem != null)
        {
            // Item lighting and rescale-normal are switched on just around the item draw and off
            // right after, so later GUI drawing runs without them.
            Tessellator.enableItemLighting();
            GlStateManager.enableRescaleNormal();
            // The icon is inset 2 units from the box's top-left corner.
            ItemDrawer.drawItem(GameAccessor2.getRenderManager(CardTable.getGame(owner)), new ItemStack(this.displayItem), this.x + 2.0F, this.y + 2.0F);
            Tessellator.disableItemLighting();
            GlStateManager.disableRescaleNormal();
        }
    }

    /**
     * Reruns the constructor's ordered match so slotType follows changes to the player's state
     * values; selected and displayItem are not touched here.
     */
    public void updateSlotType()
    {
        StateModule objInsect = CapabilityLookup.cast(GameAccessor.getWorldInfo(GameAccessor.getInstance()), StateModule.class);

        if (IntegerUtils.unboxInt((Integer)ValueHelper3.unwrapValue(PlayerStateUtils.getInventoryView(objInsect))) == this.index)
        {
            this.slotType = PlayerStateUtils.getInventoryView(objInsect);
        }
        else if (IntegerUtils.unboxInt((Integer)ValueHelper3.unwrapValue(PlayerStateUtils.getStateF(objInsect))) == this.index)
        {
            this.slotType = PlayerStateUtils.getStateF(objInsect);
        }
        else if (IntegerUtils.unboxInt((Integer)ValueHelper3.unwrapValue(PlayerStateUtils.getStateA(objInsect))) == this.index)
        {
            this.slotType = PlayerStateUtils.getStateA(objInsect);
        }
        else if (IntegerUtils.unboxInt((Integer)ValueHelper3.unwrapValue(PlayerStateUtils.getStateD(objInsect))) == this.index)
        {
            this.slotType = PlayerStateUtils.getStateD(objInsect);
        }
        else if (IntegerUtils.unboxInt((Integer)ValueHelper3.unwrapValue(PlayerStateUtils.getStateG(objInsect))) == this.index)
        {
            this.slotType = PlayerStateUtils.getStateG(objInsect);
        }
        else if (IntegerUtils.unboxInt((Integer)ValueHelper3.unwrapValue(PlayerStateUtils.getStateI(objInsect))) == this.index)
        {
            this.slotType = PlayerStateUtils.getStateI(objInsect);
        }
        else if (IntegerUtils.unboxInt((Integer)ValueHelper3.unwrapValue(PlayerStateUtils.getStateH(objInsect))) == this.index)
        {
            this.slotType = PlayerStateUtils.getStateH(objInsect);
        }
    }

    /**
     * Bounds are inclusive on all four sides: with x = y = 10, both coordinates may range from 10
     * to 30, so 30.0 counts as inside and 30.1 does not.
     */
    public boolean contains(float mouseX, float mouseY)
    {
        boolean flag;

        if (mouseX >= this.x)
        {
            if (mouseX <= this.x + 20.0F)
            {
                if (mouseY >= this.y)
                {
                    if (mouseY <= this.y + 20.0F)
                    {
                        flag = true;
                    }
                    else
                    {
                        flag = false;
                    }
                }
                else
                {
                    flag = false;
                }
            }
            else
            {
                flag = false;
            }
        }
        else
        {
            flag = false;
        }

        return flag;
    }

	/**
	 * Static accessors that read or assign private fields for other code; each write helper
	 * returns the value it just assigned.
	 */
	static boolean readHovered(InventorySlot slot) {
		return slot.hovered;
	}

	static IntValue readSlotType(InventorySlot slot) {
		return slot.slotType;
	}

	static IntValue writeSlotType(InventorySlot slot, IntValue value) {
		return slot.slotType = value;
	}

	static int readIndex(InventorySlot slot) {
		return slot.index;
	}

	static boolean writeHovered(InventorySlot slot, boolean value) {
		return slot.hovered = value;
	}
}
