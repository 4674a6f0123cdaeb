package net;

/**
 * Each helper calls one Entity9 method. The names differ: getLivingEntity uses getCursor,
 * addEffect setScreen, setItem setTitle.
 */
public class HolderUtil {

    public static TextComponent getDisplayName(Entity9 entity) {
        return entity.getDisplayName();
    }

    public static Attachment getAttachment(Entity9 holder, PlayerEntity player) {
        return holder.findSlot(player);
    }

    public static PlayerEntity getLivingEntity(Entity9 holder) {
        return holder.getCursor();
    }

    public static void setLivingEntity(Entity9 holder, PlayerEntity livingEntity) {
        holder.setCursor(livingEntity);
    }

    public static void attach(Entity9 holder, Attachment object) {
        holder.setSlot(object);
    }

    public static void addEffect(Entity9 holder, Effect potion) {
        holder.setScreen(potion);
    }

    public static void setItem(Entity9 holder, ItemStack item) {
        holder.setTitle(item);
    }
}
