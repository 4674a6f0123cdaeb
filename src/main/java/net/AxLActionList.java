package net;

/**
 * The rewriter of the plugin messages of one protocol. The repository gives the layout of none of
 * their payloads, so it lists no steps and the messages pass unchanged.
 */
class AxLActionList extends Logger2 {
}
