/*
 * Holds a short priority that starts at -1, plus a static mode shared across instances. A non-zero
 * mode makes each constructor set the logger cache. getModeFlag returns a fixed non-zero value
 * only when the mode is zero, and 0 otherwise.
 */
package net;

public class PriorityHolder extends ContextHolder {

    private short priority;
    private static int mode;

    static {
        if (getMode() != 0) {
            setMode(50);
        }
    }

    public PriorityHolder(Context2 context) {
        super(context);

        int currentMode = getMode();
        priority = -1;
        if (currentMode != 0) {
            Logger2.setCache("");
        }

    }

    public short getPriority() {
        return this.priority;
    }

    public void setPriority(short priority) {
        this.priority = priority;
    }

    public static void setMode(int mode) {
        PriorityHolder.mode = mode;
    }

    public static int getMode() {
        return mode;
    }

    public static int getModeFlag() {
        return (getMode() == 0) ? 0x79 : 0;
    }

}
