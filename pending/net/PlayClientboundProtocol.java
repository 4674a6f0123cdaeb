/*
 * Builds a protocol registry whose handlers are wired in registerPackets. Shared setup helpers run
 * first, then sound, statistics, chat and tag rewriters are attached and three serverbound packets
 * are registered. Once mappings load, three FacingUtil fields are read from the shared static
 * mappings. init then attaches per-connection handlers.
 */
package net;

public class PlayClientboundProtocol extends Registry4<ArrayUtil2, PacketTypes, ServerboundPacketList, WindowPackets>
{
    /**
     * A single mappings object shared by every instance, returned by getMappings and read in
     * onMappingsLoaded.
     */
    public static final Inventory3 registry = new Inventory3();

    public PlayClientboundProtocol()
    {
        super(ArrayUtil2.class, PacketTypes.class, ServerboundPacketList.class, WindowPackets.class);
    }

    @Override
    protected void registerPackets()
    {
    	// Created before the registration calls so that its remapId can be passed below as the id
    	// remapper for the statistics rewriter.
    	StatisticsMapper statisticsMapper = new StatisticsMapper(this);
    	
        PacketSetup.register(this);
        Dispatcher5.dispatch(this);
		int[] markers = PacketTypes.getMarkers();
		Support.process(this);
		ExtraPacketSetup.register(this);
		
		SoundRegistration.register(new SoundRemapper(this), ArrayUtil2.SOUND);
        SlotHelper2.dispatch(new RewriterProvider(this, statisticsMapper::remapId), ArrayUtil2.STATISTICS);
		ConsumerAccess.acceptB(new ChatRewriteHandler(this), ArrayUtil2.CHAT_MESSAGE);
		registerClientbound(ArrayUtil2.TAGS, new TagsHandler(this));
		registerServerboundPacket(WindowPackets.SET_DIFFICULTY);
		registerServerboundPacket(WindowPackets.LOCK_DIFFICULTY);
		registerServerboundPacket(WindowPackets.UPDATE_JIGSAW_BLOCK);
		
		if (Logger3.getMarker() == null)
		{
			PacketTypes.setMarkers(new int[1]);
		}
    }

    @Override
    protected void onMappingsLoaded()
    {
        // Each of the three fields reads the backing table of the shared mappings at a fixed
        // index: 0, 8591 and 8592 in turn.
        FacingUtil.sequence = MappingLookup.get(CachedIdHolder.getBacking(this.getMappings()), 0);
        FacingUtil.count = MappingLookup.get(CachedIdHolder.getBacking(this.getMappings()), 8591);
        FacingUtil.total = MappingLookup.get(CachedIdHolder.getBacking(this.getMappings()), 8592);
    }

    @Override
    public void init(World4 connection)
    {
    	int[] ids = PacketTypes.getMarkers();
    	
        // Config3 is attached before the early return below, so every connection gets it even when
        // a LoginRequest2 is already present.
        TypeCaster.setHandler(connection, new Config3(connection));

        World4 target = connection;
        
        // When markers are set and the connection already has a LoginRequest2, the method returns
        // without adding another; with null markers a new LoginRequest2 is always set.
        if (ids != null)
        {
            if (TypeCaster.hasHandlerClass(connection, LoginRequest2.class))
            {
                return;
            }
            target = connection;
        }
       
        
        TypeCaster.setHandler(target, new LoginRequest2(connection));
    }

    @Override
    public Inventory3 getMappings()
    {
        return registry;
    }
}
