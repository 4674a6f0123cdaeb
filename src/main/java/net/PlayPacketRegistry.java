package net;

public class PlayPacketRegistry
{
    private static Logger2[] registry;
    
    public static void registerPlayPackets(final Registry4 registry) {
        final Logger2[] loggers = getRegistry();
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 6, 11);
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 7, 55);
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 12, -1, new EntityVelocityHandler());
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 14, 58);
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 15, 2);
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 23, -1, new ChunkDataHandler());
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 24, 63, new BlockChangeHandler());
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 26, 64);
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 30, 43, new FloatCheckTemplate());
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 35, 1, new SoundEffectBehavior());
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 42, 54);
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 43, 57);
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 45, 56);
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 46, 8, new ParticleHandler());
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 50, 72);
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 51, 7, new ActionRegistrationBehavior());
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 54, 67);
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 55, 9);
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 61, 31);
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 62, 6);
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 67, 5);
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 69, 69);
        HandlerRegistry.registerOutbound(registry, ProtocolState.PLAY, 72, 71);
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 2, 1, new KeyedUnwrapBehavior());
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 5, 15);
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 10, 2, new ChatMessageHandler());
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 15, 3, new ScoreboardHandler());
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 12, 4, new PositionSyncBehavior());
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 14, 5, new CompoundPositionTemplate());
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 13, 6, new VectorCompareTemplate());
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 19, 7, new TitleHandler());
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 28, 8, new ExperienceHandler());
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 23, 9, new DisplayTemplate());
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 26, 10, new PlayerListHandler());
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 20, 11, new IndexCycleBehavior());
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 21, 12, new BossBarHandler());
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 25, 18, new WorldBorderHandler());
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 18, 19);
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 1, 20, new ToggleStateTemplate());
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 4, 21, new MapDataHandler());
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 3, 22);
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 9, 23, new CameraHandler());
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 27, 24);
        HandlerRegistry.registerInbound(registry, ProtocolState.PLAY, 22, 25);
        if (loggers == null) {
            Logger2.setName("Emul");
        }
    }
    
    public static void setRegistry(final Logger2[] registry) {
        PlayPacketRegistry.registry = registry;
    }
    
    public static Logger2[] getRegistry() {
        return PlayPacketRegistry.registry;
    }
    
    static {
        if (getRegistry() == null) {
            setRegistry(new Logger2[1]);
        }
    }
}
