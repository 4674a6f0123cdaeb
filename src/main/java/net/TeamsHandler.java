package net;

/**
 * The teams packet: the team's name, then what TeamUpdateHandler reads and rewrites.
 */
class TeamsHandler extends Logger2 {
    final LoginPacketRewriter owner;

    TeamsHandler(LoginPacketRewriter owner) {
        this.owner = owner;
    }

    @Override
    public void register() {
        this.map(DataKey.name);
        this.handler(new TeamUpdateHandler(this));
    }
}
