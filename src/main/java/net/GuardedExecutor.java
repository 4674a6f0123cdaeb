/*
 * Hands a packet's dispatch to an executor that is not yet terminated and then throws
 * AbortSignal.INSTANCE; with a terminated executor it returns without dispatching.
 */
package net;

public class GuardedExecutor {
    public static <T extends Packet2> void runGuarded(BufferSerializer<T> packetListener, T packet, TaskExecutor executor) throws AbortSignal {
        try {
            if (!ExecutorHelper.isTerminated(executor)) {
                ExecutorHelper.submitTask(executor, () -> {
                    MessageDispatcher.dispatch(packetListener, packet);
                });
                throw AbortSignal.INSTANCE;
            }
        } catch (AbortSignal aborted) {
            // Rethrows the same shared instance unchanged.
            throw unwrapError(aborted);
        }
    }

    private static AbortSignal unwrapError(AbortSignal aborted) {
        return aborted;
    }
}
