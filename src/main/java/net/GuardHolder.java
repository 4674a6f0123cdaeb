package net;

class GuardHolder {
    private static int[] guard = new int[0];

    /** A plain array CardTable reads; its screen's loops and clicks run on while it is set. */
    static int[] getGuard() {
        return guard;
    }
}
