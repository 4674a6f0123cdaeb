package net;

/**
 * Wrapper utility for {@link PacketRegistrar2}
 */
public class ReleaseHelper {

    /**
     * Wraps {@code PacketRegistrar2.releasePrivate}.
     *
     * @param task task to pass on.
     */
    public static void release(Task task) {PacketRegistrar2.releasePrivate(task);}

}
