package net;

/**
 * A click action on a piece of chat text together with its value (a link, a command...).
 */
public class ClickEvent extends StyleKey {
    private final ClickAction action;
    private final String value;

    public ClickEvent(ClickAction action, String value) {
        this.action = action;
        this.value = value;
    }

    public ClickAction getAction() {
        return this.action;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "ClickEvent{action=" + this.action + ", value='" + this.value + "'}";
    }
}
