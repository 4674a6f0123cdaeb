package net;

/**
 * What a connection keeps from the join game and respawn packets: the kind of world it is in.
 */
public class LoginRequest2 extends ModeComponent {
    public LoginRequest2(Context2 context) {
        super(context);
    }
}
