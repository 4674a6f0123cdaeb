package net;

/** The options a configuration node is loaded and made with. */
public class Packet4 {
}
