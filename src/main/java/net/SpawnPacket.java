package net;

/** A play packet the visitor names; nothing in the repo builds, reads or handles one. */
public class SpawnPacket {
}
