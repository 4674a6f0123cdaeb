package net;

/** The kinds of setting controls. */
public enum ComponentType {
    BOOLEAN,
    INTEGER_SLIDER,
    BINDABLE,
    TEXTBOX,
    COMBOBOX,
    SELECTBOX,
    COLOR_PICKER,
    BUTTON
}
