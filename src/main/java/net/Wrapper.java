/*
 * Passes release and getCount calls through to a Job.
 */
package net;

public class Wrapper {
    public static void release(Job job) {
        job.release();
    }

    public static int getCount(Job job) {
        return job.getCount();
    }
}
