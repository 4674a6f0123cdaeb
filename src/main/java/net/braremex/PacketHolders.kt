package net.braremex

/** The answer kinds of the request channel. */
object ChatPacketHolder : Packet(1L)

object WorldPacketHolder : Packet(2L)

object PlayerPacketHolder : Packet(3L)

/** The key under which the server's status answer carries the id of the request it answers. */
object Timer
