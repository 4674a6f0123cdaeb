/*
 * Registers the handlers this rewriter needs for a SessionRef. Login success is bound through
 * registerState for the LOGIN state. Client-bound play packets are bound for plugin messages,
 * particles, player info, scoreboard objectives, teams, tab completion and statistics.
 * Server-bound tab completion and plugin messages are also bound. Every handler receives this
 * rewriter.
 */
package net;

public class LoginPacketRewriter extends PacketRewriterBase<SessionRef> {

    public LoginPacketRewriter(SessionRef t) {
        super(t);
    }

    @Override
    protected void registerPackets() {
        // Only this registration goes through registerState with an explicit connection state. All
        // the others use register.
        ProtocolHandlers.registerState(this.context, ConnectionState.LOGIN, 4, -1, new LoginSuccessHandler(this));

        ProtocolHandlers.register(this.context, ClientPlayPacket.PLUGIN_MESSAGE, new PluginMessageHandler(this));
        ProtocolHandlers.register(this.context, ClientPlayPacket.SPAWN_PARTICLE, new SpawnParticleHandler(this));
        ProtocolHandlers.register(this.context, ClientPlayPacket.PLAYER_INFO, new PlayerInfoHandler(this));
        ProtocolHandlers.register(this.context, ClientPlayPacket.SCOREBOARD_OBJECTIVE, new ScoreboardObjectiveHandler(this));
        ProtocolHandlers.register(this.context, ClientPlayPacket.TEAMS, new TeamsHandler(this));
        ProtocolHandlers.register(this.context, ClientPlayPacket.TAB_COMPLETE, new TabCompleteHandler(this));
        ProtocolHandlers.register(this.context, ServerPacketType.TAB_COMPLETE, new TabCompleteServerHandler(this));
        ProtocolHandlers.register(this.context, ServerPacketType.PLUGIN_MESSAGE, new ServerPluginMessageHandler(this));
        ProtocolHandlers.register(this.context, ClientPlayPacket.STATISTICS, new StatisticsHandler(this));
    }

}
