/*
 * Holds one shared StateProvider for the default template and primary input.
 */
package net;

public interface ItemConstants {
    StateProvider defaultTemplate = SlotAccessor.getSlot(TemplateSource.DEFAULT, Input.PRIMARY);
}
