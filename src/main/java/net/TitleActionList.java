package net;

/**
 * The title packet. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class TitleActionList extends Logger2 {
    TitleActionList(PlayClientboundHandler protocol) {
    }
}
