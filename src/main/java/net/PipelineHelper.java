/*
 * Appends the handlers to the pipeline's tail in argument order and returns the same pipeline.
 */
package net;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelPipeline;

public class PipelineHelper {
    public static ChannelPipeline addHandlers(ChannelPipeline pipeline, ChannelHandler... handlers) {
        return pipeline.addLast(handlers);
    }
}
