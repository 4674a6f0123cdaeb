package net;

/**
 * The owner the handler lists ActivityListBuilder and FilterMapping are made for; they keep it and
 * call nothing on it (the repository has no class that makes them). ResponseHandler's static
 * handleMessage(owner, column) is not written: the repository does not say what it does.
 */
public interface PacketRegistrar5 {
}
