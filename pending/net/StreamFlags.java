/*
 * Static forwarders over MobEntity that read its online, paused, hosting and enabled flags, its
 * viewer count and its FollowOwnerGoal stream, and set its muted flag. Each call goes straight to
 * the same-named MobEntity method with no checks, so a null entity fails with a
 * NullPointerException.
 */
package net;

public class StreamFlags {
    public static boolean isOnline(MobEntity mobEntity) {
        return mobEntity.isOnline();
    }

    public static boolean isPaused(MobEntity mobEntity) {
        return mobEntity.isPaused();
    }

    public static FollowOwnerGoal getStream(MobEntity mobEntity) {
        return mobEntity.getStream();
    }

    public static void setMuted(MobEntity mobEntity, boolean bl) {
        mobEntity.setMuted(bl);
    }

    public static boolean isHosting(MobEntity mobEntity) {
        return mobEntity.isHosting();
    }

    public static boolean isEnabled(MobEntity mobEntity) {
        return mobEntity.isEnabled();
    }

    public static int getViewerCount(MobEntity mobEntity) {
        return mobEntity.getViewerCount();
    }
}
