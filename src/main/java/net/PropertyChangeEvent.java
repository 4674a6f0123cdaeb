/*
 * Carries one change: the module, the setting's name, a title for it and the new value, which the
 * typed getters narrow.
 */
package net;

/** Posted on the event bus when a setting of a module is changed in a setting widget. */
public class PropertyChangeEvent {
    private final Module module;
    private final String propertyName;
    private final String title;
    private final Object value;

    public PropertyChangeEvent(Module module, String propertyName, String title, Object value) {
        this.module = module;
        this.propertyName = propertyName;
        this.title = title;
        this.value = value;
    }

    /**
     * The title falls back to the property name when none is given.
     */
    public PropertyChangeEvent(Module module, String propertyName, Object value) {
        this(module, propertyName, propertyName, value);
    }

    public Module getModule() {
        return this.module;
    }

    public String getPropertyName() {
        return this.propertyName;
    }

    public String getTitle() {
        return this.title;
    }

    public Object getValue() {
        return this.value;
    }

    /**
     * Null unless the value is a BoundedValue, so callers check before use; getListProperty does
     * the same for ListProperty.
     */
    public BoundedValue getNumberProperty() {
        return this.value instanceof BoundedValue ? (BoundedValue) this.value : null;
    }

    public ListProperty getListProperty() {
        return this.value instanceof ListProperty ? (ListProperty) this.value : null;
    }
}
