package net;

/**
 * Wrapper utility for counting and enumerating the {@link Thread}s
 * of a {@link ThreadGroup}.
 */
public class ThreadGroupHelper {

    /**
     * Wraps {@code ThreadGroup.activeCount}.
     *
     * @param group thread group.
     * @return estimated number of active threads.
     */
    public static int countThreads(ThreadGroup group) {return group.activeCount();}

    /**
     * Wraps {@code ThreadGroup.enumerate}, copying the active
     * threads of the group into the given array.
     *
     * @param threadGroup thread group.
     * @param list        array to fill.
     * @param flag        whether to include subgroups.
     * @return number of threads put into the array.
     */
    public static int enumerateThreads(ThreadGroup threadGroup, Thread[] list, boolean flag) {return threadGroup.enumerate(list, flag);}


}
