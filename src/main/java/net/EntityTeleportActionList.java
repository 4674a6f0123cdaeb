package net;

/**
 * The entity teleport packet. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class EntityTeleportActionList extends Logger2 {
    EntityTeleportActionList(PlayClientboundHandler protocol) {
    }
}
