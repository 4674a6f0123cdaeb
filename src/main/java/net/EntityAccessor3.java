package net;

/** The merchant (ProfileHolder): the player trading with it, and an offer taken. */
public class EntityAccessor3 {
    public static PlayerEntity getLivingEntity(ProfileHolder merchant) {
        return merchant.getItem();
    }

    public static void setLivingEntity(ProfileHolder merchant, PlayerEntity player) {
        merchant.setCursor(player);
    }

    public static void addEffect(ProfileHolder merchant, Effect offer) {
        merchant.setScreen(offer);
    }

    public static Attachment getAttachment(ProfileHolder merchant, PlayerEntity player) {
        return merchant.getSlot(player);
    }
}
