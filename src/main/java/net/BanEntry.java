package net;

import com.mojang.authlib.GameProfile;

import java.util.Date;

/** A player barred from the server: the profile, since and until when (null: from now, for ever), who barred it and why. */
public class BanEntry {
    private final GameProfile profile;
    private final Date created;
    private final String source;
    private final Date expires;
    private final String reason;

    public BanEntry(GameProfile profile, Date created, String source, Date expires, String reason) {
        this.profile = profile;
        this.created = created == null ? new Date() : created;
        this.source = source;
        this.expires = expires;
        this.reason = reason;
    }

    public GameProfile getProfile() {
        return this.profile;
    }

    public String getReason() {
        return this.reason;
    }
}
