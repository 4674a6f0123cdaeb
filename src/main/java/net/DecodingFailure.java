package net;

/**
 * A decoding failure of one packet, such as bytes left over after it: the packet is dropped and
 * the connection goes on.
 */
public interface DecodingFailure extends SkippableException {
}
