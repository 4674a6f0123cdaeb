package net;

/**
 * The value type of SlotMap.objectMap (by slot key). SlotMap only removes from that map; the
 * repository puts nothing in it and reads nothing from it.
 */
class PageState {
}
