/*
 * Measures upload bitrate to each ingest server in turn by streaming randomized video frames in
 * bandwidth-test mode. start prepares the parameters and three frame buffers and installs this
 * tester's callbacks on the stream. Repeated tick calls then drive a state machine: begin a
 * server, pump frames until timeout or cancel, finish that server, move to the next index, and end
 * after the last. Each server's bitrateKbps is written as its test runs. releaseResources frees
 * the buffers and puts back the callbacks that start replaced.
 */
package net;

import java.util.Iterator;
import java.util.List;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.AudioParams;
import tv.twitch.broadcast.EncodingCpuUsage;
import tv.twitch.broadcast.FrameBuffer;
import tv.twitch.broadcast.IStatCallbacks;
import tv.twitch.broadcast.IStreamCallbacks;
import tv.twitch.broadcast.IngestList;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.broadcast.PixelFormat;
import tv.twitch.broadcast.RTMPState;
import tv.twitch.broadcast.StartFlags;
import tv.twitch.broadcast.Stream;
import tv.twitch.broadcast.VideoParams;

public class BandwidthTester
{
    protected StreamListener listener = null;
    protected Stream stream = null;
    protected IngestList serverList = null;
    protected StreamState state = StreamState.Uninitalized;
    /**
     * Time budget per server in milliseconds. pumpFrames stops sending once elapsed time reaches
     * it, and serverProgress is elapsed time divided by it.
     */
    protected long timeoutMs = 8000L;
    protected long pollIntervalMs = 2000L;
    /**
     * This class only resets bytesSent and rtmpState. The bitrate step in pumpFrames runs only
     * after something outside it moves rtmpState to SendVideo and raises bytesSent.
     */
    protected long bytesSent = 0L;
    protected RTMPState rtmpState = RTMPState.Invalid;
    protected VideoParams videoParams = null;
    protected AudioParams audioParams = null;
    protected long startTime = 0L;
    protected List<FrameBuffer> frameBuffers = null;
    protected boolean testing = false;
    /**
     * The callbacks that were on the stream before start. releaseResources restores them only if
     * this tester's own callbacks are still installed.
     */
    protected IStreamCallbacks savedStreamCallbacks = null;
    protected IStatCallbacks savedStatCallbacks = null;
    protected IngestServer currentServer = null;
    /**
     * Set by cancel; pumpFrames sees it on its next call and ends the current server's test.
     */
    protected boolean cancelRequested = false;
    /**
     * Set when finishing is asked for while still connecting. pumpFrames then ends the server
     * instead of sending, and tick zeroes that server's bitrate.
     */
    protected boolean serverFinished = false;
    /**
     * Stays -1 until start sets it to 0; tick keeps 0 for the first server because it skips the
     * increment while in Starting.
     */
    protected int serverIndex = -1;
    protected int frameIndex = 0;
    /**
     * bytesSent at the last bitrate update; a new rate is computed only after bytesSent grows past
     * it.
     */
    protected long lastBytes = 0L;
    protected float progress = 0.0F;
    protected float serverProgress = 0.0F;
    protected boolean sendingResults = false;
    /**
     * While connecting or closing is true, tick does nothing at all. Within this class, only the
     * failure path of beginServerTest clears connecting.
     */
    protected boolean connecting = false;
    protected boolean closing = false;
    protected IStreamCallbacks streamCallbacks;
    protected IStatCallbacks statCallbacks;
    private static final String logPrefix;

    public void setListener(StreamListener listener)
    {
        this.listener = listener;
    }

    public IngestServer getCurrentServer()
    {
        return this.currentServer;
    }

    public int getServerIndex()
    {
        return this.serverIndex;
    }

    public boolean isFinished()
    {
        // Finished, Cancelled and Failed are the terminal states; once any of them is reached,
        // tick does nothing.
        return this.state == StreamState.Finished || this.state == StreamState.Cancelled || this.state == StreamState.Failed;
    }

    public float getServerProgress()
    {
        return this.serverProgress;
    }

    public BandwidthTester(Stream stream, IngestList serverList)
    {
        this.streamCallbacks = new StreamCallbackHandler(this);
        this.statCallbacks = new StatCallbackHandler(this);
        this.stream = stream;
        this.serverList = serverList;
    }

    /**
     * Does nothing unless the tester is still Uninitalized, so a second call is ignored.
     */
    public void start()
    {
        if (this.state == StreamState.Uninitalized)
        {
            this.serverIndex = 0;
            this.cancelRequested = false;
            this.serverFinished = false;
            this.sendingResults = false;
            this.connecting = false;
            this.closing = false;
            // Each existing callback is saved before it is replaced, so it can be put back when
            // the test ends.
            this.savedStatCallbacks = StreamApi.getStatCallbacks(this.stream);
            StreamApi.setStatCallbacks(this.stream, this.statCallbacks);
            this.savedStreamCallbacks = StreamApi.getStreamCallbacks(this.stream);
            StreamApi.setStreamCallbacks(this.stream, this.streamCallbacks);
            this.videoParams = new VideoParams();
            this.videoParams.targetFps = 60;
            this.videoParams.maxKbps = 3500;
            this.videoParams.outputWidth = 1280;
            this.videoParams.outputHeight = 720;
            this.videoParams.pixelFormat = PixelFormat.TTV_PF_BGRA;
            this.videoParams.encodingCpuUsage = EncodingCpuUsage.TTV_ECU_HIGH;
            this.videoParams.disableAdaptiveBitrate = true;
            this.videoParams.verticalFlip = false;
            StreamApi.getDefaultParams(this.stream, this.videoParams);
            this.audioParams = new AudioParams();
            this.audioParams.audioEnabled = false;
            this.audioParams.enableMicCapture = false;
            this.audioParams.enablePlaybackCapture = false;
            this.audioParams.enablePassthroughAudio = false;
            this.frameBuffers = ListFactory.newList();
            int bufferCount = 3;

            for (int index = 0; index < bufferCount; ++index)
            {
                // Each buffer holds one BGRA frame at four bytes per pixel: 1280 × 720 × 4 =
                // 3,686,400 bytes, read after getDefaultParams has had its chance to change the
                // output size.
                FrameBuffer buffer = StreamApi.allocateFrameBuffer(this.stream, this.videoParams.outputWidth * this.videoParams.outputHeight * 4);

                // One invalid buffer frees the buffers already allocated, restores the callbacks
                // and ends in Failed, so Starting is never reached.
                if (!FrameBufferHelper.isValid(buffer))
                {
                    this.releaseResources();
                    this.setState(StreamState.Failed);
                    return;
                }

                ListUtil2.add(this.frameBuffers, buffer);
                StreamApi.randomizeFrameBuffer(this.stream, buffer);
            }

            this.setState(StreamState.Starting);
            this.startTime = SystemHelper.currentTimeMillis();
        }
    }

    public void tick()
    {
        // Nothing happens before start, after a terminal state, or while a connect or close is in
        // progress.
        if (!this.isFinished() && this.state != StreamState.Uninitalized && !this.connecting && !this.closing)
        {
            // The case numbers come from StateMapping's table indexed by state ordinal.
            switch (StateMapping.streamStateMap[this.state.ordinal()])
            {
                case 1:
                case 2:
                    if (this.currentServer != null)
                    {
                        // A server whose test was cut short, or whose stream failed to start or to
                        // send, is reported with a bitrate of 0.
                        if (this.serverFinished || !this.testing)
                        {
                            this.currentServer.bitrateKbps = 0.0F;
                        }

                        this.finishServerTest(this.currentServer);
                        break;
                    }
                    else
                    {
                        this.startTime = 0L;
                        this.serverFinished = false;
                        this.testing = true;

                        // From Starting the first server keeps index 0; every later pass moves on
                        // to the next index.
                        if (this.state != StreamState.Starting)
                        {
                            ++this.serverIndex;
                        }

                        if (this.serverIndex < IngestUtil.getServers(this.serverList).length)
                        {
                            this.currentServer = IngestUtil.getServers(this.serverList)[this.serverIndex];
                            this.beginServerTest(this.currentServer);
                        }
                        else
                        {
                            // Once every server has been tried, the test ends in Finished and is
                            // released further down in this same call.
                            this.setState(StreamState.Finished);
                        }

                        break;
                    }

                case 3:
                case 4:
                    this.pumpFrames(this.currentServer);
                    break;

                case 5:
                    this.setState(StreamState.Cancelled);
            }

            this.updateProgress();

            // Failed is not released here; start already releases before it sets Failed.
            if (this.state == StreamState.Cancelled || this.state == StreamState.Finished)
            {
                this.releaseResources();
            }
        }
    }

    /**
     * Has no effect after a terminal state or when a cancel is already pending. The current
     * server's bitrate is zeroed at once, and pumpFrames ends its test on the next tick.
     */
    public void cancel()
    {
        if (!this.isFinished() && !this.cancelRequested)
        {
            this.cancelRequested = true;

            if (this.currentServer != null)
            {
                this.currentServer.bitrateKbps = 0.0F;
            }
        }
    }

    protected boolean beginServerTest(IngestServer server)
    {
        this.testing = true;
        this.bytesSent = 0L;
        this.rtmpState = RTMPState.Idle;
        this.currentServer = server;
        this.connecting = true;
        this.setState(StreamState.ConnectingToServer);
        ErrorCode result = StreamApi.startStream(this.stream, this.videoParams, this.audioParams, server, StartFlags.TTV_Start_BandwidthTest, true);

        // A start failure leaves testing false, so when tick next finishes this server its bitrate
        // is set to 0.
        if (ResultCheck.failed(result))
        {
            this.connecting = false;
            this.testing = false;
            this.setState(StreamState.DoneTestingServer);
            return false;
        }
        else
        {
            // On success connecting stays true, so tick makes no progress until something outside
            // this method clears it.
            this.lastBytes = this.bytesSent;
            server.bitrateKbps = 0.0F;
            this.frameIndex = 0;
            return true;
        }
    }

    /**
     * Three cases. If still connecting, it only marks the server finished. If results are being
     * sent, it closes the stream and polls stats. Otherwise it calls the stop callback directly
     * with success.
     */
    protected void finishServerTest(IngestServer server)
    {
        if (this.connecting)
        {
            this.serverFinished = true;
        }
        else if (this.sendingResults)
        {
            this.closing = true;
            ErrorCode result = StreamApi.stopStream(this.stream, true);

            if (ResultCheck.failed(result))
            {
                // When stopStream fails, the error is logged after logPrefix and the stop callback
                // is still invoked with success, so the stop handling runs even though the stream
                // did not stop.
                CallbackRegistry.invokeStop(this.streamCallbacks, ErrorCode.TTV_EC_SUCCESS);
                ConsoleOutput.printLine(System.out, StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), logPrefix), result.toString()).toString());
            }

            StreamApi.pollStats(this.stream);
        }
        else
        {
            CallbackRegistry.invokeStop(this.streamCallbacks, ErrorCode.TTV_EC_SUCCESS);
        }
    }

    protected long getElapsed()
    {
        return SystemHelper.currentTimeMillis() - this.startTime;
    }

    /**
     * Worked example with 4 servers, serverIndex 1 and 2000 of 8000 ms elapsed: serverProgress =
     * 0.25 and progress = 1/4 + 0.25/4 = 0.3125. serverProgress is not clamped, so time past the
     * budget pushes it above 1.
     */
    protected void updateProgress()
    {
        float elapsed = (float)this.getElapsed();

        switch (StateMapping.streamStateMap[this.state.ordinal()])
        {
            case 1:
            case 3:
            case 6:
            case 7:
            case 8:
            case 9:
                this.serverProgress = 0.0F;
                break;

            case 2:
                this.serverProgress = 1.0F;
                break;

            default:
                this.serverProgress = elapsed / (float)this.timeoutMs;
        }

        switch (StateMapping.streamStateMap[this.state.ordinal()])
        {
            case 7:
            case 8:
            case 9:
                this.progress = 1.0F;
                break;

            default:
                this.progress = (float)this.serverIndex / (float)IngestUtil.getServers(this.serverList).length;
                this.progress += this.serverProgress / (float)IngestUtil.getServers(this.serverList).length;
        }
    }

    /**
     * Returns false only when a frame submit fails. Every other path returns true, including the
     * one where a timeout, a cancel or serverFinished moves the state to DoneTestingServer.
     */
    protected boolean pumpFrames(IngestServer server)
    {
        if (!this.serverFinished && !this.cancelRequested && this.getElapsed() < this.timeoutMs)
        {
            // While a connect or close is pending no frame is sent, but the timeout keeps
            // counting.
            if (!this.connecting && !this.closing)
            {
                ErrorCode result = StreamApi.submitVideoFrame(this.stream, (FrameBuffer)ListUtil2.get(this.frameBuffers, this.frameIndex));

                if (ResultCheck.failed(result))
                {
                    this.testing = false;
                    this.setState(StreamState.DoneTestingServer);
                    return false;
                }
                else
                {
                    // Cycles through the three buffers: 0, 1, 2, 0.
                    this.frameIndex = (this.frameIndex + 1) % ListUtil2.size(this.frameBuffers);
                    StreamApi.pollStats(this.stream);

                    if (this.rtmpState == RTMPState.SendVideo)
                    {
                        this.setState(StreamState.TestingServer);

                        if (this.getElapsed() > 0L && this.bytesSent > this.lastBytes)
                        {
                            // Bytes × 8 gives bits, and bits per millisecond equal kilobits per
                            // second: 2,000,000 bytes over 4000 ms gives 16,000,000 / 4000 = 4000
                            // kbps. The rate is averaged from startTime, not from the last update.
                            server.bitrateKbps = (float)(this.bytesSent * 8L) / (float)this.getElapsed();
                            this.lastBytes = this.bytesSent;
                        }
                    }

                    return true;
                }
            }
            else
            {
                return true;
            }
        }
        else
        {
            this.setState(StreamState.DoneTestingServer);
            return true;
        }
    }

    /**
     * frameBuffers is nulled after freeing, so a repeated call frees no buffer twice.
     */
    protected void releaseResources()
    {
        this.currentServer = null;

        if (this.frameBuffers != null)
        {
            Iterator iterator = ListUtil2.iterator(this.frameBuffers);

            while (IteratorUtil.hasNext(iterator))
            {
                FrameBuffer buffer = (FrameBuffer)IteratorUtil.next(iterator);
                FrameBufferHelper.freeBuffer(buffer);
            }

            this.frameBuffers = null;
        }

        // Callbacks are put back only if this tester's are still installed, so callbacks set by
        // others since start stay in place.
        if (StreamApi.getStatCallbacks(this.stream) == this.statCallbacks)
        {
            StreamApi.setStatCallbacks(this.stream, this.savedStatCallbacks);
            this.savedStatCallbacks = null;
        }

        if (StreamApi.getStreamCallbacks(this.stream) == this.streamCallbacks)
        {
            StreamApi.setStreamCallbacks(this.stream, this.savedStreamCallbacks);
            this.savedStreamCallbacks = null;
        }
    }

    protected void setState(StreamState newState)
    {
        // The listener hears only real changes, and only when one is set.
        if (newState != this.state)
        {
            this.state = newState;

            if (this.listener != null)
            {
                StateNotifier.notifyStateChanged(this.listener, this, newState);
            }
        }
    }

    static {
        // XOR-decodes the stored text with a rotating key
        char[] chars = "".toCharArray();
        int index = 0;

        do
        {
            int key;

            switch (index % 7)
            {
                case 0:
                    key = 73;
                    break;

                case 1:
                    key = 67;
                    break;

                case 2:
                    key = 38;
                    break;

                case 3:
                    key = 37;
                    break;

                case 4:
                    key = 36;
                    break;

                case 5:
                    key = 98;
                    break;

                default:
                    key = 108;
            }

            chars[index] = (char)(chars[index] ^ (101 ^ key));
            ++index;
        }
        while (index < chars.length);

        logPrefix = (new String(chars)).intern();
    }
}
