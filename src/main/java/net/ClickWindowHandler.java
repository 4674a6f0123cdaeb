package net;

/**
 * A packet the registrars register with no owner. This repository lists none of its fields for
 * them, so it passes unchanged under the id it is mapped to.
 */
class ClickWindowHandler extends Logger2 {
    ClickWindowHandler() {
    }
}
