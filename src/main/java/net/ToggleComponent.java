/*
 * Holds a per-instance active flag, which starts false, and a static tag string with a setter and
 * a getter.
 */
package net;

public class ToggleComponent extends ContextHolder {
    private boolean active;
    private static String tag;

    public ToggleComponent(Context2 context) {
        super(context);
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public static void setTag(String tag) {
        ToggleComponent.tag = tag;
    }

    public static String getTag() {
        return tag;
    }

    static {
        if (getTag() != null) {
            setTag("");
        }
    }
}
