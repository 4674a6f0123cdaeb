package net;

/**
 * A task the platform has scheduled; the platform stops it again with stopTask.
 */
public interface ScheduledTask {
}
