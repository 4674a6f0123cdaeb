/*
 * Static wrappers that let callers reach a ProfileHolder under descriptive names; each takes the
 * holder first and returns whatever the holder call returns.
 */
package net;

/**
 * Each helper calls one ProfileHolder method. The names differ: getLivingEntity uses getItem,
 * addEffect setScreen, setItem setBlock.
 */
public class HolderUtil {

    public static ChatComponent getDisplayName(ProfileHolder entity) {
        return entity.getDisplayName();
    }

    /**
     * The player is passed on to getSlot; attach writes through the matching setSlot.
     */
    public static Attachment getAttachment(ProfileHolder holder, PlayerEntity player) {
        return holder.getSlot(player);
    }

    public static PlayerEntity getLivingEntity(ProfileHolder holder) {
        return holder.getItem();
    }

    public static void setLivingEntity(ProfileHolder holder, PlayerEntity livingEntity) {
        holder.setCursor(livingEntity);
    }

    public static void attach(ProfileHolder holder, Attachment object) {
        holder.setSlot(object);
    }

    public static void addEffect(ProfileHolder holder, Effect potion) {
        holder.setScreen(potion);
    }

    public static void setItem(ProfileHolder holder, ItemStack item) {
        holder.setBlock(item);
    }
}
