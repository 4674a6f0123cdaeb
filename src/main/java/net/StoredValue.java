package net;

/**
 * A value kept under a name in the maps StringToStoredValueMapType describes; the repository uses
 * no member of it.
 */
class StoredValue {
}
