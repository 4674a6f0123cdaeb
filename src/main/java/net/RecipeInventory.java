package net;

/**
 * The trading window's inventory: the two payment slots (0 and 1) and the result slot (2). The
 * result is the item of the merchant's offer that the payment meets, the offer picked with
 * setMatchMode first, else the first one that fits; getRecipe is that offer.
 */
public class RecipeInventory extends BasicInventory {
    private final PlayerEntity player;
    private final ProfileHolder merchant;
    private Effect recipe;
    private int matchIndex;

    public RecipeInventory(PlayerEntity player, ProfileHolder merchant) {
        super(merchant.getDisplayName(), 3);
        this.player = player;
        this.merchant = merchant;
    }

    @Override
    public ItemStack getItemAt(int index, int count) {
        ItemStack taken = super.getItemAt(index, count);
        if (index != 2) {
            this.updateResult();
        }
        return taken;
    }

    @Override
    public void setItem(int index, ItemStack stack) {
        super.setItem(index, stack);
        if (index != 2) {
            this.updateResult();
        }
    }

    public Effect getRecipe() {
        return this.recipe;
    }

    public void setMatchMode(int index) {
        this.matchIndex = index;
        this.updateResult();
    }

    public void updateResult() {
        this.recipe = null;
        ItemStack first = this.getItem(0);
        ItemStack second = this.getItem(1);
        if (first == null) {
            first = second;
            second = null;
        }
        Attachment offers = first == null ? null : this.merchant.getSlot(this.player);
        if (offers != null) {
            if (this.matchIndex >= 0 && this.matchIndex < offers.size() && matches(offers.get(this.matchIndex), first, second)) {
                this.recipe = offers.get(this.matchIndex);
            } else {
                for (Effect offer : offers) {
                    if (matches(offer, first, second)) {
                        this.recipe = offer;
                        break;
                    }
                }
            }
        }
        super.setItem(2, this.recipe == null ? null : ItemStackUtil.copy(this.recipe.getSecondary()));
    }

    /**
     * Whether the payment holds the offer's wanted items, enough of each, in either slot order (as
     * RecipeOutputSlot takes it), and the offer can still be taken.
     */
    private static boolean matches(Effect offer, ItemStack first, ItemStack second) {
        return offer.isActive() && (pays(offer, first, second) || pays(offer, second, first));
    }

    private static boolean pays(Effect offer, ItemStack first, ItemStack second) {
        return covers(first, offer.getEntry()) && (offer.getPrimary() == null ? second == null : covers(second, offer.getPrimary()));
    }

    private static boolean covers(ItemStack paid, ItemStack wanted) {
        return paid != null && ItemStackUtil.getItem(paid) == ItemStackUtil.getItem(wanted) && paid.stackSize >= wanted.stackSize;
    }
}
