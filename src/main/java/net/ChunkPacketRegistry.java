/*
 * Registers chunk, block, join and respawn packet handlers on a Registry4, and keeps a static
 * Logger2 array that is created with five slots when none is set.
 */
package net;

public class ChunkPacketRegistry {
   private static Logger2[] arrays;
   
   static {
	   if(getArrays() == null) {
		   setArrays(new Logger2[5]);
	   }
   }
   
	public static void registerPackets(Registry4 protocol) {
		// One ListenerRegistry keyed on PacketField.POSITION is shared by the block action, block
		// change, multi-block change and effect registrations; the effect registration also
		// receives 1010 and 2001.
		ListenerRegistry registry418PacketRegistry = new ListenerRegistry(protocol, PacketField.POSITION);
		HandlerRegistry.register(protocol, ArrayUtil2.CHUNK_DATA, new ChunkActionList(protocol));
		ItemAccess.registerBlockAction(registry418PacketRegistry, ArrayUtil2.BLOCK_ACTION);
		ItemAccess.registerBlockChange(registry418PacketRegistry, ArrayUtil2.BLOCK_CHANGE);
		ItemAccess.registerMultiBlockChange(registry418PacketRegistry, ArrayUtil2.MULTI_BLOCK_CHANGE);
		ItemAccess.registerEffect(registry418PacketRegistry, ArrayUtil2.EFFECT, 1010, 2001);
		HandlerRegistry.register(protocol, ArrayUtil2.JOIN_GAME, new ItemActionList());
		HandlerRegistry.register(protocol, ArrayUtil2.RESPAWN, new ItemUseTask());
	}

	public static void setArrays(Logger2[] arrays) {
		ChunkPacketRegistry.arrays = arrays;
	}

	public static Logger2[] getArrays() {
		return arrays;
	}
}
