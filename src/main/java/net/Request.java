package net;

/**
 * What a RequestBuilder builds (its handler, options and source set) and a PacketUtil hands out;
 * the repo's callers only pass it on.
 */
public class Request {
}
