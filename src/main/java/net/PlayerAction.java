package net;

/** What the player does to a block or with its held item, as the client reports it. */
public enum PlayerAction {
    START_DESTROY_BLOCK,
    ABORT_DESTROY_BLOCK,
    STOP_DESTROY_BLOCK,
    RELEASE_USE_ITEM
}
