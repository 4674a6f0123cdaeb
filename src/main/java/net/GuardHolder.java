package net;

class GuardHolder {
    private static int[] guard;

    /** A plain array CardTable reads; nothing sets it, so it is null. */
    static int[] getGuard() {
        return guard;
    }
}
