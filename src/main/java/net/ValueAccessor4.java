/*
 * Wraps one SettingWidget and exposes a typed getter for each kind of value it can hold. The text,
 * list, int and boolean values are read through ModuleState, while the number, float and long
 * values come straight from the widget.
 */
package net;

import java.util.List;

public class ValueAccessor4 {
    /**
     * This field is public and mutable, so each getter reads whichever widget is assigned at call
     * time.
     */
    public SettingWidget value;

    public ValueAccessor4(SettingWidget value) {
        this.value = value;
    }

    @Exposed
    public boolean getBoolean() {
        // The raw value from ModuleState is passed through BooleanConverter before it is returned.
        return BooleanConverter.toBoolean(ModuleState.getBooleanValue(this.value));
    }

    @Exposed
    public String getString() {
        return ModuleState.getStringValue(this.value);
    }

    @Exposed
    public List<String> getList() {
        return ModuleState.getListValue(this.value);
    }

    @Exposed
    public String getText() {
        return ModuleState.getTextValue(this.value);
    }

    @Exposed
    public double getDouble() {
        return this.value.getNumber();
    }

    @Exposed
    public float getFloat() {
        return this.value.getFloatValue();
    }

    @Exposed
    public int getInteger() {
        return ModuleState.getIntValue(this.value);
    }

    @Exposed
    public long getLong() {
        return this.value.getLongValue();
    }
}
