package net;

/**
 * A plugin channel a protocol renames: the name the old version uses, the name the new one uses,
 * and whether the channel is passed on.
 */
public class ChannelKey {
    private final String oldName;
    private final String newName;
    private final boolean forwarded;

    public ChannelKey(String oldName, String newName, boolean forwarded) {
        this.oldName = oldName;
        this.newName = newName;
        this.forwarded = forwarded;
    }
}
