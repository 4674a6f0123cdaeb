package net;

public class PlayPacketProtocol extends AbstractPacketHandler<ClientboundPacketEnum, ClientboundPacketList, ServerboundPacketEnum, WindowPackets>
{
	public static final PlayMappings instance;
    private PlayerListTracker playerList;
    private TextRewriter scoreboard;
    private static final String rewriterKey;

    public PlayPacketProtocol()
    {
        super(ClientboundPacketEnum.class, ClientboundPacketList.class, ServerboundPacketEnum.class, WindowPackets.class);
    }

    @Override
    protected void registerPackets()
    {
        runAfterLoaded(MappingSource.class, instance::load);
		
        scoreboard = new JsonTextRewriter(this, rewriterKey);
		JsonSerializer2.registerBossBar(scoreboard, ClientboundPacketEnum.BOSSBAR);
		JsonSerializer2.registerCombatEvent(scoreboard, ClientboundPacketEnum.COMBAT_EVENT);
		JsonSerializer2.registerDisconnect(scoreboard, ClientboundPacketEnum.DISCONNECT);
		JsonSerializer2.registerTabList(scoreboard, ClientboundPacketEnum.TAB_LIST);
		JsonSerializer2.registerTitle(scoreboard, ClientboundPacketEnum.TITLE);
		Logger3[] markers = ItemMerger.getMarkers();
		JsonSerializer2.registerDefaults(scoreboard);
		TrackerRegistration.register(playerList = new PlayerListTracker(this, scoreboard));
		
        StatsRemapper statsHandler = new StatsRemapper(this);
        StreamHelper.flush(statsHandler);
        registerStateClientbound(ConnectionPhase.STATUS, 0, 0, new JsonPayloadWriter(this));
		registerClientbound(ClientboundPacketEnum.CHAT_MESSAGE, new ChatPacketHandler(this));
		registerClientbound(ClientboundPacketEnum.OPEN_WINDOW, new OpenWindowHandler(this));
        SoundIdMapper soundHandler = new SoundIdMapper(this);
        AxHelper.setTarget(soundHandler, ClientboundPacketEnum.SOUND);
        AxHelper.setTarget(soundHandler, ClientboundPacketEnum.ENTITY_SOUND);
        AxHelper.addTarget(soundHandler, ClientboundPacketEnum.NAMED_SOUND);
        AxHelper.removeTarget(soundHandler, ClientboundPacketEnum.STOP_SOUND);
        registerStateClientbound(ConnectionPhase.LOGIN, 2, 2, new UuidStringWriter(this));
        TagRegistration.register(new TagMapper(this, statsHandler::remapId), ClientboundPacketEnum.TAGS);
        SlotHelper2.dispatch(new RewriterProvider(this, statsHandler::remapId), ClientboundPacketEnum.STATISTICS);
		registerServerbound(WindowPackets.ENTITY_ACTION, new EntityActionHandler(this));
		registerServerbound(WindowPackets.INTERACT_ENTITY, new InteractEntityHandler(this));
		registerServerbound(WindowPackets.PLAYER_ABILITIES, new FlagMaskWriter(this));
		registerServerboundPacket(WindowPackets.UPDATE_JIGSAW_BLOCK);
		
		if (markers == null) {
			Logger3.setMarker("");
		}
		
    }

    @Override
    public void init(World4 connection)
    {
    	Logger3[] markers = ItemMerger.getMarkers();
        boolean missing = !TypeCaster.hasHandlerClass(connection, LoginRequest2.class);
        World4 target = connection;
        
        if (markers != null)
        {
            if (missing)
            {
            	TypeCaster.setHandler(connection, new LoginRequest2(connection));
            }

            target = connection;
            missing = !TypeCaster.hasHandlerClass(connection, ComponentStore.class);
        }

        if (missing)
        { 
        	TypeCaster.setHandler(target, new ComponentStore(connection));
        }

        TypeCaster.setHandler(connection, new SettingsComponent(connection));
        TypeCaster.setHandler(connection, new TitleComponent(connection));
        ProtocolBinding.bind((ComponentStore) TypeCaster.getHandlerByClass(connection, ComponentStore.class), this);
        
        if (Logger3.getMarker() == null) {
        	ItemMerger.setMarkers(new Logger3[1]);
        }
    }

    public PlayerListTracker getPlayerList()
    {
        return this.playerList;
    }

    public TextRewriter getScoreboard()
    {
        return this.scoreboard;
    }
    
    static {
		String encoded = "";
		String decoded = null;
		
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		for(int i = 0; length > i; i++) {
			char mask;
			switch (i % 7) {
			case 0:
				mask = 'c';
				break;
			case 1:
				mask = '(';
				break;
			case 2:
				mask = '\u000b';
				break;
			case 3:
				mask = 'v';
				break;
			case 4:
				mask = ')';
				break;
			case 5:
				mask = 'y';
				break;
			default:
				mask = '7';
			}
			char key = 'N';
			char current = chars[i];
			chars[i] = (char) (current ^ (key ^ mask));
		}
		decoded = new String(chars).intern();
		
		rewriterKey = decoded;
		instance = new PlayMappings();
	}

	@Override
	public PlayMappings getMappings() {
		return instance;
	}
	
	static TextRewriter scoreboardOf(PlayPacketProtocol protocol)
    {
        return protocol.scoreboard;
    }
}
