package net;

/** Static forwarders to the trading window. */
public class MerchantScreenAccess {
    public static ProfileHolder getMerchant(MerchantScreen screen) {
        return screen.getMerchant();
    }
}
