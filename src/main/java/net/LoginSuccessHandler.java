package net;

/**
 * The login success packet. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class LoginSuccessHandler extends Logger2 {
    LoginSuccessHandler(LoginPacketRewriter owner) {
    }
}
