package net;

/** The integrated server's command manager. */
public class CommandManagerImpl extends CommandRegistry {
    public CommandManagerImpl(String prefix) {
        super(prefix);
    }
}
