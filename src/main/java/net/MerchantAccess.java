package net;

/** Static forwarders to a merchant (ProfileHolder). */
public class MerchantAccess {
    public static void setRecipes(ProfileHolder merchant, Attachment offers) {
        merchant.setSlot(offers);
    }
}
