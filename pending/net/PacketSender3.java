/*
 * Forwards a render context to a sink's submit method in one static call.
 */
package net;

public class PacketSender3 {

    public static void send(RenderSink sink, RenderContext context) {
        sink.submit(context);
    }

}
