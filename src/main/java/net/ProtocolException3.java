/*
 * Registry entry whose name is domain followed by itemName, optionally also indexed under its
 * block's numeric ID.
 */
package net;

public class ProtocolException3
extends BaseRegistryEntry {
    public ProtocolException3(String domain, String itemName, TextComponent iChatBaseComponent, BlockBase blockStateDataEntry) {
        
		
		super(StringUtil.appendString(StringUtil.appendString(new StringBuilder(), domain), itemName).toString(), iChatBaseComponent);
        this.source = blockStateDataEntry;
        // An ID of zero skips the second registration, so only blocks with a non-zero ID appear in
        // Registries.ENTRIES under domain plus ID.
        int i = ItemUtil.getId(blockStateDataEntry);
        if (i != 0) {
            MapHelper.putValue(Registries.ENTRIES, StringUtil.appendInt(StringUtil.appendString(new StringBuilder(), domain), i).toString(), this.getEntry());
        }
    }

    public BlockBase getSource() {
        return this.source;
    }

    
    private final BlockBase source;
}
