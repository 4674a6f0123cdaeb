/*
 * Holds one mutable String for a context; it is null until setValue is called.
 */
package net;

public class NameComponent extends ContextHolder {
    private String value;

    public NameComponent(Context2 context) {
        super(context);
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
