/*
 * Static forwarders that read a Netty ChannelPipeline: its handler names in order, a handler or
 * its context looked up by name or by handler instance, and a name-to-handler map.
 */
package net;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;

import java.util.List;
import java.util.Map;

public class PipelineCalls {
    public static List<String> names(ChannelPipeline pipeline) {
        return pipeline.names();
    }

    /**
     * Netty returns null here when no handler has that name.
     */
    public static ChannelHandler get(ChannelPipeline pipeline, String name) {
        return pipeline.get(name);
    }

    public static ChannelHandlerContext context(ChannelPipeline pipeline, String name) {
        return pipeline.context(name);
    }

    public static ChannelHandlerContext context(ChannelPipeline pipeline, ChannelHandler handler) {
        return pipeline.context(handler);
    }

    public static Map<String, ChannelHandler> toMap(ChannelPipeline pipeline) {
        return pipeline.toMap();
    }
}
