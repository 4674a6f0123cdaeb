/*
 * Holds a SectionType resolved from a numeric id through SectionTypeLookup, plus a static mode
 * value. defaultMode returns 107 while mode is 0 and 0 for any other mode.
 */
package net;

public class ModeComponent extends ContextHolder {
    private SectionType type;
    private static int mode;

    public ModeComponent(Context2 context) {
        super(context);
    }

    public SectionType getType() {
        return this.type;
    }

    public void setType(int typeId) {
        this.type = SectionTypeLookup.byId(typeId);
    }

    public static void setMode(int mode) {
        ModeComponent.mode = mode;
    }

    public static int getMode() {
        return mode;
    }

    public static int defaultMode() {
        return getMode() == 0 ? 107 : 0;
    }

    static {
        if (defaultMode() == 0) {
            setMode(92);
        }
    }
}
