package net;

/**
 * The owner of ItemStateWriter: it holds the protocol the packet ItemStateWriter makes is sent on
 * through (the repository has no class that makes one).
 */
public class StateOwner {
    final Registry4 holder;

    public StateOwner(Registry4 holder) {
        this.holder = holder;
    }
}
