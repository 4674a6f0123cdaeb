/*
 * Tracker base that sends initial, update and data packets for its parent by passing the matching
 * handler to WorldAccessor2.apply. The resolve path reads a tree out of a packet and corrects the
 * packet's stored index so it matches the tree's size.
 */
package net;

import java.util.List;

public abstract class AbstractTracker<T extends AbstractPacketHandler> extends Tracker<T> {

    /**
     * Passes the fixed values 2 and 3 to Tracker beside the two sources.
     */
    protected AbstractTracker( T parent, IndexedSource paramsList, IndexedSource fieldsList) {
        super( parent, paramsList, 2, fieldsList, 3);
    }

    /**
     * Defaults the two sources to MetadataTypes.OptChat and MetadataTypes.Boolean.
     */
    protected AbstractTracker( T parent) {
        this( parent, MetadataTypes.OptChat, MetadataTypes.Boolean);
    }


    public void sendUpdate(ConfigNode paramsList,TreeNode parameters) {
                            WorldAccessor2.apply(parent , paramsList, new EntityUpdateHandler(this, parameters));
    }

    public void sendInitial( ConfigNode params) {
        WorldAccessor2.apply( parent, params, new InitialUpdateHandler( this)) ;
    }

    /**
     * Int field 1 gives the index the tree is built with, and int field 0 goes to readTree.
     * indexFor of the tree's item count is written back to field 1 only when it differs, so an
     * already matching packet is not rewritten.
     */
    private TreeNode resolveTracked( Packet3 packet) throws Exception {
		int storedIndex = IntegerUtils.unboxInt((Integer)ConnectionHelper2.read(packet, PacketField.INT, 1));
		TreeNode bst = createTree(storedIndex);
		readTree(packet, IntegerUtils.unboxInt((Integer)ConnectionHelper2.read(packet, PacketField.INT, 0)), bst);
		int newIndex = indexFor(ItemBoundsUtil.countOf(bst));
		try {
			if (storedIndex != newIndex) {
				ConnectionHelper2.write(packet, PacketField.INT, 1, IntegerUtils.boxInt(newIndex));
			}
			return bst;
		} catch (Exception e) {
			throw passThrough(e);
		}
    }

    protected void sendData( ConfigNode params, PacketField<List<ListEntry2>> fields, PacketField<List<ListEntry2>> relevantFields) {
        WorldAccessor2.apply( getParent() , params, new DataUpdateHandler( this, fields, relevantFields)) ;
    }

    protected void sendData( ConfigNode params, PacketField<List<ListEntry2>> fields) {
        // The first field is passed as null, so only the relevant fields reach DataUpdateHandler.
        this.sendData( params, (PacketField) null, fields) ;
    }

	static TreeNode resolve(AbstractTracker t, Packet3 p) throws Exception {
		return t.resolveTracked(p);
	}

	private static Exception passThrough(Exception e) {
		return e;
	}
    
    private static Logger2[] buffers;
    static { if(getBuffers() != null) setBuffers(new Logger2[5]);}
	public static void setBuffers(Logger2[] buffers) {
		AbstractTracker.buffers = buffers;
	}
	public static Logger2[] getBuffers() {
		return buffers;
	}
}
