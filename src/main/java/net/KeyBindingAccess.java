package net;

/** Static forwarder to a key binding's key code. */
public class KeyBindingAccess {
    public static int getKeyCode(Category binding) {
        return binding.getKeyCode();
    }
}
