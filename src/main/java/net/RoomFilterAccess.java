package net;

/** Marks the package constructor of a room filter; it carries nothing. */
class RoomFilterAccess {
}
