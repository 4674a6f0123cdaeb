/*
 * Processes one entity packet as an exception-logging callback. It reads the entity id and type
 * from the packet and resolves the type to an EntityKind. It may then overwrite the packet's
 * object data with a block light value from the host's world, and finally hands the packet to
 * EntityPacketRewriter.rewrite. Its only state is the ServerHost, whose context supplies both the
 * world and the rewriter.
 */
package net;

class BlockActionHandler implements ExceptionLoggingCallback
{
    /**
     * Built once in the static block below and used only as the leading text of the unknown-type
     * warning in run.
     */
    private static final String messagePrefix;

    final ServerHost host;

    // XOR-decodes the message prefix with a key that cycles every 7 characters
    static
    {
        char[] chars = "".toCharArray();
        int i = 0;
        do
        {
            int key;
            switch (i % 7)
            {
                case 0:
                    key = 25;
                    break;
                case 1:
                    key = 118;
                    break;
                case 2:
                    key = 35;
                    break;
                case 3:
                    key = 22;
                    break;
                case 4:
                    key = 49;
                    break;
                case 5:
                    key = 23;
                    break;
                default:
                    key = 65;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (53 ^ key));
            i++;
        }
        while (i < chars.length);
        messagePrefix = new String(chars).intern();
    }

    BlockActionHandler(ServerHost host)
    {
        this.host = host;
    }

    @Override
    public void run(Packet3 packet)
        throws Exception
    {
        // A non-null result here switches on the strict path, where unknown types are logged and
        // dropped and object data is rewritten only for falling blocks.
        String[] strings = EntityPacketRewriter.getStrings();
        int id = IntegerUtils.unboxInt((Integer) ConnectionHelper2.readField(packet, PacketField.ENTITY_ID, 0));
        byte blockType = ByteUtil.unbox((Byte) ConnectionHelper2.readField(packet, PacketField.ENTITY_TYPE, 0));
        EntityKind kind = EntityLookup.find(blockType, true);
        // This warning branch is the only exit that skips the final rewrite call.
        if ((strings != null) && (kind == null))
        {
            LogUtil.warn(LogHelper.getLogger(ServerLogs.logFile()), StringBuilderUtil.appendValue(StringBuilderUtil.appendString(new StringBuilder(), messagePrefix), blockType).toString());
            return;
        }
        // Starts as 1 for a falling block and 0 otherwise. On the strict path a falling block then
        // replaces it with the packet's own object data, so object data 12 is written back as
        // getBlockLight(world, 12).
        int index = OptionalAccess.hasFlag(kind, EntityKind.FALLING_BLOCK) ? 1 : 0;
        if ((strings == null) || (index != 0))
        {
            if (strings != null)
            {
                index = IntegerUtils.unboxInt((Integer) ConnectionHelper2.readField(packet, PacketField.OBJECT_DATA, 0));
            }
            ConnectionHelper2.writeField(packet, PacketField.OBJECT_DATA, 0, IntegerUtils.boxInt(WorldAccessor.getBlockLight(WorldRefs.get((WorldRef) EntityPacketRewriter.getRewriter(this.host.context)), index)));
        }
        EntityPacketRewriter.rewrite(this.host.context, packet, id, kind);
    }
}
