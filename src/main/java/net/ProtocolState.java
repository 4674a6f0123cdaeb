/*
 * Registers packet rewriters and, once mappings load, adds block tags to the tag mapper created
 * during registration. onMappingsLoaded uses the tagHandler field that registerPackets sets, so
 * registration has to run first or it passes null. A static marker array from
 * ClientboundPacketList decides whether those tags are added, and init attaches a PlayerView to
 * each connection.
 */
package net;

public class ProtocolState extends Registry4<PacketTypes, ClientboundPacketList, WindowPackets, WindowPackets>
{
	/**
	 * The shared mappings object that getMappings returns for every instance; it is assigned in
	 * the static block below.
	 */
	public static final ProtocolMappings singleton;
	private TagMapper tagHandler;
	private static final String blockTagKey;

    public ProtocolState()
    {
        super(PacketTypes.class, ClientboundPacketList.class, WindowPackets.class, WindowPackets.class);
    }

    @Override
    protected void registerPackets()
    {
    	// Its remapId serves below as the id remapper for the statistics rewriter.
    	EntityFixer entityFixer = new EntityFixer(this);
        CorePacketSetup.register(this);
		ChatHelper.process(this);
        ActionRunner.run(this);
		DefaultSettings3.registerListener(this);
        
        // A single SoundRemapper instance is registered for both the entity sound packet and the
        // sound packet.
        SoundRemapper soundRemapper = new SoundRemapper(this);
        SoundRegistration.register(soundRemapper, PacketTypes.ENTITY_SOUND);
        SoundRegistration.register(soundRemapper, PacketTypes.SOUND);
        SlotHelper2.dispatch(new RewriterProvider(this, entityFixer::remapId), PacketTypes.STATISTICS);
        
        registerServerbound(WindowPackets.EDIT_BOOK, new EditBookHandler(this));
        
        tagHandler = new TagMapper(this, SpawnPacketRegistry2::remapId);
        TagRegistration.register(tagHandler, PacketTypes.TAGS);
        
        
        
        String[] markers = ClientboundPacketList.getMarkers();
        
        if (markers != null)
        {
        	Logger3.setMarker("");
        }
    }

    @Override
    protected void onMappingsLoaded()
    {
        String[] markers = ClientboundPacketList.getMarkers();
        int[] ids = new int[17];
        int base = 501;
        int index = 0;

        // Fills ids with consecutive values starting at 501. With no markers the loop runs all 17
        // times, giving 501 to 517. With markers set it stops after the first pass, so only ids[0]
        // = 501 is filled and the rest stay 0.
        while (index < 17)
        {
            ids[index] = base + index;
            ++index;

            if (markers != null)
            {
                break;
            }
        }

        // the block tags are only registered when no marker is set
        if (markers == null)
        {
            TagRegistration.addTags(this.tagHandler, TagType.BLOCK, blockTagKey, ids);
        }
        
        // A three-element marker array is stored only when the global Logger3 marker is unset.
        if (Logger3.getMarker() == null)
        {
        	ClientboundPacketList.setMarkers(new String[3]);
        }
    }

    @Override
    public void init(World4 connection)
    {
        TypeCaster.setHandler(connection, new PlayerView(connection));
    }

    @Override
    public ProtocolMappings getMappings()
    {
        return singleton;
    }
    
    static {
		// Builds blockTagKey by XOR-ing each character with the fixed key and with a mask that
		// cycles through seven values by index, then interns the result; singleton is created
		// afterwards in the same block.
		String encoded = "";
		String decoded = null;
		
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		for(int i = 0; length > i; i++) {
			char mask;
			switch (i % 7) {
			case 0:
				mask = '\'';
				break;
			case 1:
				mask = '*';
				break;
			case 2:
				mask = 'e';
				break;
			case 3:
				mask = '\'';
				break;
			case 4:
				mask = 'x';
				break;
			case 5:
				mask = '>';
				break;
			default:
				mask = '!';
			}
			char key = '\u0018';
			char current = chars[i];
			chars[i] = (char) (current ^ (key ^ mask));
		}
		decoded = new String(chars).intern();
		
		blockTagKey = decoded;
		singleton = new ProtocolMappings();
	}
}
