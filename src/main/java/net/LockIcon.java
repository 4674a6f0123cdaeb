package net;

/**
 * The pictures of the lock button on the widgets texture: a row for locked and one for unlocked,
 * each plain, hovered and disabled, 20 pixels square, below the button rows.
 */
public enum LockIcon {
    LOCKED(0, 106),
    LOCKED_HOVER(20, 106),
    LOCKED_DISABLED(40, 106),
    UNLOCKED(0, 126),
    UNLOCKED_HOVER(20, 126),
    UNLOCKED_DISABLED(40, 126);

    private final int u;
    private final int v;

    LockIcon(int u, int v) {
        this.u = u;
        this.v = v;
    }

    public int getU() {
        return this.u;
    }

    public int getV() {
        return this.v;
    }
}
