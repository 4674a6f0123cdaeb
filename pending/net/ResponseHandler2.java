package net;

class ResponseHandler2 implements ExceptionLoggingCallback
{
    final MusicCriteria handler;
    
    ResponseHandler2(final MusicCriteria handler) {
        super();
        this.handler = handler;
    }
    
    @Override
    public void run(final Packet3 packet) throws Exception {
        final int flags = RuntimeFlags.getFlags();
        int value;
        try {
            value = ShortUtil.unboxShort((Short)ConnectionHelper2.getField(packet, PacketField.SHORT, 0));
            // with the flag set, only value 3 is forwarded, replaced by the float field
            if (flags != 0) {
                if (value != 3) {
                    return;
                }
                value = FloatFactory.toFixed((Float)ConnectionHelper2.getField(packet, PacketField.FLOAT, 0));
            }
            PacketSender6.send((Player2)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getUser(packet), Player2.class), ValueFactory.of(value));
        }
        catch (Exception ex) {
            try {
                throw wrapException(ex);
            }
            catch (Exception ex2) {
                throw wrapException(ex2);
            }
        }
    }
    
    private static Exception wrapException(final Exception exception) {
        return exception;
    }
}
