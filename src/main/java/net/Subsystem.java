package net;

import java.util.ArrayList;
import java.util.List;

/** The notices shown to the player, each until its time is up. */
public class Subsystem {
    /** As long as the notice PlayerController shows. */
    public static final int DEFAULT_DURATION = 1500;
    private final List<Notice> notices = new ArrayList<>();

    public synchronized void post(String message, MessageLevel2 level, int durationMillis) {
        this.notices.add(new Notice(message, level, System.currentTimeMillis() + durationMillis));
    }

    /** The notices still showing; the ones whose time is up are dropped. */
    public synchronized List<Notice> getActive() {
        long now = System.currentTimeMillis();
        this.notices.removeIf(notice -> notice.expiry <= now);
        return new ArrayList<>(this.notices);
    }

    public static final class Notice {
        public final String message;
        public final MessageLevel2 level;
        public final long expiry;

        Notice(String message, MessageLevel2 level, long expiry) {
            this.message = message;
            this.level = level;
            this.expiry = expiry;
        }
    }
}
