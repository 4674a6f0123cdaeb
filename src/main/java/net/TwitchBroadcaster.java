/*
 * Drives one broadcast through its lifecycle on top of a Core and a Stream. connect initializes
 * the core, login stores the title and token, and processState is called again and again to poll
 * the streaming library and move the state field along, for example through LoggingIn,
 * FindingIngestServer and ReadyToBroadcast. startBroadcast allocates frame buffers and starts the
 * stream, after which callers take buffers with dequeueFrameBuffer and pass them to queueFrame and
 * sendFrame. Every state change goes through setState, which tells the listener, and every failure
 * goes through reportError into a static LogBuffer that all instances share.
 */
package net;

import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.Logger;

import tv.twitch.AuthToken;
import tv.twitch.Core;
import tv.twitch.ErrorCode;
import tv.twitch.MessageLevel;
import tv.twitch.StandardCoreAPI;
import tv.twitch.broadcast.ArchivingState;
import tv.twitch.broadcast.AudioDeviceType;
import tv.twitch.broadcast.AudioParams;
import tv.twitch.broadcast.ChannelInfo;
import tv.twitch.broadcast.DesktopStreamAPI;
import tv.twitch.broadcast.EncodingCpuUsage;
import tv.twitch.broadcast.FrameBuffer;
import tv.twitch.broadcast.IStatCallbacks;
import tv.twitch.broadcast.IStreamCallbacks;
import tv.twitch.broadcast.IngestList;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.broadcast.PixelFormat;
import tv.twitch.broadcast.StartFlags;
import tv.twitch.broadcast.Stream;
import tv.twitch.broadcast.StreamInfo;
import tv.twitch.broadcast.StreamInfoForSetting;
import tv.twitch.broadcast.UserInfo;
import tv.twitch.broadcast.VideoParams;

/**
 * Manages a stream to Twitch, tracking state and pumping frames.
 */
public class TwitchBroadcaster {
  private static final Logger log;
  protected final int refreshIntervalSeconds = 30;
  /**
   * Number of frame buffers allocateFrameBuffers creates per broadcast, each sized at four bytes
   * per output pixel.
   */
  protected final int bufferCount = 3;
  /**
   * Static and shared by every instance; reportError and logDebug add prefixed messages to it, and
   * queueFrame copies its contents into the crash details.
   */
  private static final LogBuffer<String> messageLog;
  /**
   * Holds the message from the most recent reportError call; logDebug does not change it.
   */
  private String lastMessage = null;
  protected BroadcastListener listener = null;
  protected String clientId = "";
  protected String userToken = "";
  protected String channelName = "";
  protected boolean audioEnabledByDefault = true;
  protected Core core;
  protected Stream stream;
  /**
   * allocateFrameBuffers adds each buffer to both lists, so they start out holding the same
   * buffers; freeFrameBuffers frees through this list only, then empties both.
   */
  protected List<FrameBuffer> freeFrameBuffers = ListFactory.create();
  /**
   * dequeueFrameBuffer hands out buffers from the end of this list, so the most recently added one
   * goes out first.
   */
  protected List<FrameBuffer> queuedFrameBuffers = ListFactory.create();
  /**
   * Set only when connect fully succeeds and cleared by disconnect; processState does nothing
   * while it is false.
   */
  protected boolean initialized = false;
  /**
   * Gates updateStreamInfo and the second half of logout; while it is false, logout clears the
   * credentials and returns false.
   */
  protected boolean online = false;
  /**
   * True only inside disconnect, so the logout it calls skips the listener's onStop notice.
   */
  protected boolean resetting = false;
  /**
   * Change only through setState so that the listener sees each transition.
   */
  protected BroadcastState state = BroadcastState.Uninitialized;
  /**
   * Title given to login; updateStreamInfo uses it when no channel name is given, and
   * sendPeriodicUpdate sends it with each stream info request. logout resets it to an empty
   * string.
   */
  protected String streamTitleCache = null;
  protected VideoParams videoParams = null;
  protected AudioParams audioParams = null;
  /**
   * Starts as a list with zero servers; createIngestTester refuses only a null list, not an empty
   * one.
   */
  protected IngestList ingestList = new IngestList(new IngestServer[0]);
  protected IngestServer ingestServer = null;
  protected AuthToken authToken = new AuthToken();
  protected ChannelInfo channelInfo = new ChannelInfo();
  protected UserInfo userInfo = new UserInfo();
  protected StreamInfo streamInfo = new StreamInfo();
  protected ArchivingState archivingState = new ArchivingState();
  /**
   * nanoTime value of the last stream info request made by sendPeriodicUpdate; starts at 0.
   */
  protected long lastKeepAliveTime = 0L;
  /**
   * Non-null while an ingest test runs; processState sets it back to null when the test reports
   * finished, and release waits for that.
   */
  protected BandwidthTester ingestTester = null;
  /**
   * Written only on the failure paths of connect, so it holds the last connect error and not
   * errors from later calls.
   */
  private ErrorCode lastErrorCode;
  /**
   * Built around this instance; connect registers it with the stream, and disconnect and the
   * connect failure paths remove it.
   */
  protected IStreamCallbacks streamCallbacks = new BroadcasterStreamCallbacks(this);
  protected IStatCallbacks statCallbacks = new TwitchStatCallbacks(this);
  /**
   * Filled once by the static block; decodeString turns an entry into text only the first time it
   * is asked for.
   */
  private static final String[] encodedStrings;
  /**
   * Lazy cache with the same 29 slots as encodedStrings; a null slot means that entry has not been
   * decoded yet.
   */
  private static final String[] decodedStrings;

  // Unpacks the length-prefixed string table; each part is XOR-masked per character.
  static {
    String[] strings = new String[29];
    int count = 0;
    String blob = "";
    int blobLength = "".length();
    // The first part's length comes from this value; after each part, the character that follows
    // it in the blob gives the next part's length.
    char partLength = '\n';
    int pos = -1;
    int mask = 7;
    boolean secondBlob = false;
    while (true) {
      pos++;
      // pos was moved past the length character just above, so the part starts right after it.
      char[] chars = blob.substring(pos, pos + partLength).toCharArray();
      int index = 0;
      do {
        int key;
        // The key for each position cycles through seven values by index, and each is XORed with
        // the pass's mask before it is applied.
        switch (index % 7) {
          case 0: key = 10; break;
          case 1: key = 14; break;
          case 2: key = 103; break;
          case 3: key = 8; break;
          case 4: key = 91; break;
          case 5: key = 123; break;
          default: key = 66; break;
        }
        chars[index] = (char) (chars[index] ^ (mask ^ key));
        index++;
      } while (index < chars.length);
      // Entries are stored in the order they are read, across both passes, so an entry's index in
      // the table is its position in that order.
      strings[count++] = new String(chars).intern();
      pos += partLength;
      // More parts remain in this blob, so read the next part's length and go on.
      if (pos < blobLength) {
        partLength = blob.charAt(pos);
        continue;
      }
      // After the second blob there is nothing left, so the loop ends here.
      if (secondBlob) {
        break;
      }
      // Switch to the second blob with its own first length and mask; the flag makes the next pass
      // the last one.
      blob = "";
      blobLength = "".length();
      partLength = '\b';
      pos = -1;
      mask = 40;
      secondBlob = true;
    }
    encodedStrings = strings;
    decodedStrings = new String[29];
    log = LoggerFactory.getLogger();
    messageLog = new LogBuffer<>(String.class, 50);
  }

  /**
   * The listener gets onEvent for each state change, onStop from logout, and onError from
   * sendFrame; it may be null, and each call checks for that.
   */
  public void setListener(BroadcastListener listener) {
    this.listener = listener;
  }

  public boolean isInitialized() {
    return this.initialized;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public StreamInfo getStreamInfo() {
    return this.streamInfo;
  }

  public ChannelInfo getChannelInfo() {
    return this.channelInfo;
  }

  /**
   * Paused counts as live, so stopBroadcast, runCommercial and pauseBroadcast all accept a paused
   * stream.
   */
  public boolean isLive() {
    return this.state == BroadcastState.Broadcasting || this.state == BroadcastState.Paused;
  }

  public boolean isReadyToBroadcast() {
    return this.state == BroadcastState.ReadyToBroadcast;
  }

  public boolean isIngestTesting() {
    return this.state == BroadcastState.IngestTesting;
  }

  public boolean isPaused() {
    return this.state == BroadcastState.Paused;
  }

  public boolean isOnline() {
    return this.online;
  }

  public IngestServer getIngestServer() {
    return this.ingestServer;
  }

  public void setIngestServer(IngestServer ingestServer) {
    this.ingestServer = ingestServer;
  }

  public IngestList getIngestList() {
    return this.ingestList;
  }

  /**
   * Sets the recorder-device volume on the stream; setPlaybackVolume below does the same for the
   * playback device.
   */
  public void setRecordingVolume(float volume) {
    StreamApi.setVolume(this.stream, AudioDeviceType.TTV_RECORDER_DEVICE, volume);
  }

  public void setPlaybackVolume(float volume) {
    StreamApi.setVolume(this.stream, AudioDeviceType.TTV_PLAYBACK_DEVICE, volume);
  }

  public BandwidthTester getIngestTester() {
    return this.ingestTester;
  }

  public long getStreamTime() {
    return StreamApi.getStreamTime(this.stream);
  }

  /**
   * Subclasses can override this to return false and so turn off all audio capture in
   * startBroadcast.
   */
  protected boolean isAudioAllowed() {
    return true;
  }

  public ErrorCode getLastError() {
    return this.lastErrorCode;
  }

  /**
   * Reuses the core that CoreManager holds if there is one, and builds a new Core otherwise; each
   * instance always gets its own new Stream.
   */
  public TwitchBroadcaster() {
    this.core = CoreManager.getInstance();
    if (CoreManager.getInstance() == null) {
      this.core = new Core(new StandardCoreAPI());
    }

    this.stream = new Stream(new DesktopStreamAPI());
  }

  protected PixelFormat getPixelFormat() {
    return PixelFormat.TTV_PF_RGBA;
  }

  /**
   * Returns false straight away if already initialized. On every failure after initialize, the
   * stream callbacks are removed again, so a failed connect leaves none registered.
   */
  public boolean connect() {
    if (this.initialized) {
      return false;
    }

    StreamApi.setStreamCallbacks(this.stream, this.streamCallbacks);
    // The second argument is a system property whose name comes from the string table.
    ErrorCode result = CoreManager.initialize(this.core, this.clientId, SystemHelper.getProperty(decodeString(29086, 19884)));
    if (!this.checkStatus(result)) {
      StreamApi.setStreamCallbacks(this.stream, (IStreamCallbacks) null);
      this.lastErrorCode = result;
      return false;
    }

    // Limits library messages to errors. The core has already been initialized at this point, so a
    // failure here shuts it down as well.
    result = CoreManager.setMessageLevel(this.core, MessageLevel.TTV_ML_ERROR);
    if (!this.checkStatus(result)) {
      StreamApi.setStreamCallbacks(this.stream, (IStreamCallbacks) null);
      CoreManager.shutdown(this.core);
      this.lastErrorCode = result;
      return false;
    }

    // checkStatus rejects only failures, so a code that is neither a failure nor a success falls
    // through to the last path, which records it and shuts down the core.
    if (ResultCheck.isSuccess(result)) {
      this.initialized = true;
      this.setState(BroadcastState.Initialized);
      return true;
    }

    this.lastErrorCode = result;
    CoreManager.shutdown(this.core);
    return false;
  }

  /**
   * Returns true when there is nothing to tear down, and false during an ingest test; release
   * cancels the test and waits before it calls this.
   */
  public boolean disconnect() {
    if (!this.initialized) {
      return true;
    }

    if (this.isIngestTesting()) {
      return false;
    }

    this.resetting = true;
    // Called before the callbacks are removed and the core is shut down, so a live stream is
    // stopped while the core still runs; resetting keeps the listener from getting onStop.
    this.logout();
    StreamApi.setStreamCallbacks(this.stream, (IStreamCallbacks) null);
    StreamApi.setStatCallbacks(this.stream, (IStatCallbacks) null);
    // A failed shutdown is only reported; the instance is still marked uninitialized below.
    this.checkStatus(CoreManager.shutdown(this.core));
    this.initialized = false;
    this.resetting = false;
    this.setState(BroadcastState.Uninitialized);
    return true;
  }

  /**
   * Cancels any running ingest test, then sleeps 200 ms between processState calls until
   * processState clears ingestTester. Only after that does it disconnect, which would otherwise
   * refuse while the state is IngestTesting.
   */
  public void release() {
    if (this.state == BroadcastState.Uninitialized) {
      return;
    }

    if (this.ingestTester != null) {
      IngestTesterHelper.cancel(this.ingestTester);
    }

    // Wait until the cancelled ingest test has finished.
    while (this.ingestTester != null) {
      try {
        ThreadUtil.sleep(200L);
      } catch (Exception e) {
        // An interrupted or failed sleep is only reported; the loop keeps polling.
        this.reportError(e.toString());
      }

      this.processState();
    }

    this.disconnect();
  }

  /**
   * Logs out first, so a rejected call still leaves the instance with no title and no token. The
   * title and token must both be non-empty. If connect has not run yet, the values are stored and
   * true is returned without a state change.
   */
  public boolean login(String streamTitle, AuthToken token) {
    if (this.isIngestTesting()) {
      return false;
    }

    this.logout();
    if (streamTitle == null || Strings.isEmpty(streamTitle)) {
      this.reportError(decodeString(29061, 14263));
      return false;
    }

    if (token == null || token.data == null || Strings.isEmpty(token.data)) {
      this.reportError(decodeString(29063, -20733));
      return false;
    }

    this.streamTitleCache = streamTitle;
    this.authToken = token;
    if (!this.isInitialized()) {
      return true;
    }

    // On an initialized instance, this state is what later processState calls act on.
    this.setState(BroadcastState.Authenticated);
    return true;
  }

  /**
   * Refuses during an ingest test. Otherwise it stops a live stream and always clears the title
   * and token, but it returns true only if the instance was online; then it clears online, tells
   * the listener (unless disconnect is running) and falls back to Initialized.
   */
  public boolean logout() {
    if (this.isIngestTesting()) {
      return false;
    }

    if (this.isLive()) {
      StreamApi.stopStream(this.stream, false);
    }

    this.streamTitleCache = "";
    this.authToken = new AuthToken();
    if (!this.online) {
      return false;
    }

    this.online = false;

    if (!this.resetting) {
      try {
        if (this.listener != null) {
          // Exceptions thrown by the listener are reported, not thrown, so the state below is
          // still reset.
          BroadcastCallbacks.onStop(this.listener);
        }
      } catch (Exception e) {
        this.reportError(e.toString());
      }
    }

    this.setState(BroadcastState.Initialized);
    return true;
  }

  /**
   * Works only while online. A null or empty channel name falls back to the cached title, and a
   * null game or title is sent as an empty string. Failures are reported through checkStatus, and
   * the result is true only on success.
   */
  public boolean updateStreamInfo(String channelName, String gameName, String streamTitle) {
    if (!this.online) {
      return false;
    }

    if (channelName == null || channelName.equals("")) {
      channelName = this.streamTitleCache;
    }

    if (gameName == null) {
      gameName = "";
    }

    if (streamTitle == null) {
      streamTitle = "";
    }

    StreamInfoForSetting streamInfo = new StreamInfoForSetting();
    streamInfo.streamTitle = streamTitle;
    streamInfo.gameName = gameName;
    ErrorCode result = StreamApi.setStreamInfo(this.stream, this.authToken, channelName, streamInfo);
    this.checkStatus(result);
    return ResultCheck.isSuccess(result);
  }

  /**
   * Only while Broadcasting or Paused; failures are reported and the method returns false.
   */
  public boolean runCommercial() {
    if (!this.isLive()) {
      return false;
    }

    ErrorCode result = StreamApi.runCommercial(this.stream, this.authToken);
    this.checkStatus(result);
    return ResultCheck.isSuccess(result);
  }

  /**
   * Asks the stream for the largest width and height that fit the given bitrate, frame rate, scale
   * factor and aspect ratio, reading the result as [width, height]. CPU use is set high, adaptive
   * bitrate stays on and there is no vertical flip.
   */
  public VideoParams createVideoParams(int kbps, int fps, float scaleFactor, float aspectRatio) {
    int[] dimensions = StreamApi.getMaxResolution(this.stream, kbps, fps, scaleFactor, aspectRatio);
    VideoParams videoParams = new VideoParams();
    videoParams.maxKbps = kbps;
    videoParams.encodingCpuUsage = EncodingCpuUsage.TTV_ECU_HIGH;
    videoParams.pixelFormat = this.getPixelFormat();
    videoParams.targetFps = fps;
    videoParams.outputWidth = dimensions[0];
    videoParams.outputHeight = dimensions[1];
    videoParams.disableAdaptiveBitrate = false;
    videoParams.verticalFlip = false;
    return videoParams;
  }

  /**
   * Needs ReadyToBroadcast and non-null params. It stores a copy of the params, builds the audio
   * settings, allocates the buffers and only then starts the stream. On any failure it clears both
   * params fields, and the state stays ReadyToBroadcast.
   */
  public boolean startBroadcast(VideoParams videoParams) {
    if (videoParams == null || !this.isReadyToBroadcast()) {
      return false;
    }

    this.videoParams = VideoParamsCopier.copy(videoParams);

    this.audioParams = new AudioParams();
    this.audioParams.audioEnabled = this.audioEnabledByDefault && this.isAudioAllowed();
    // Mic and playback capture follow the main audio switch, so turning off audio turns off both;
    // passthrough is always off.
    this.audioParams.enableMicCapture = this.audioParams.audioEnabled;
    this.audioParams.enablePlaybackCapture = this.audioParams.audioEnabled;
    this.audioParams.enablePassthroughAudio = false;

    // allocateFrameBuffers reads this.videoParams for its sizes, so the copy must be stored first.
    if (!this.allocateFrameBuffers()) {
      this.videoParams = null;
      this.audioParams = null;
      return false;
    }

    ErrorCode result = StreamApi.startStream(this.stream, videoParams, this.audioParams, this.ingestServer, StartFlags.None, true);
    if (ResultCheck.isFailure(result)) {
      // The stream did not start, so the buffers allocated just above are released again.
      this.freeFrameBuffers();
      String errorMessage = ResultCheck.getErrorMessage(result);
      this.reportError(Strings.format(decodeString(29059, -8818), new Object[]{errorMessage}));
      this.videoParams = null;
      this.audioParams = null;
      return false;
    } else {
      this.setState(BroadcastState.Starting);
      return true;
    }
  }

  /**
   * Passes true to stopStream, where logout passes false. The state moves to Stopping; the result
   * is true only when the code counts as a success.
   */
  public boolean stopBroadcast() {
    if (!this.isLive()) {
      return false;
    }

    ErrorCode result = StreamApi.stopStream(this.stream, true);
    if (ResultCheck.isFailure(result)) {
      String errorMessage = ResultCheck.getErrorMessage(result);
      this.reportError(Strings.format(decodeString(29070, -2274), new Object[]{errorMessage}));
      return false;
    } else {
      this.setState(BroadcastState.Stopping);
      return ResultCheck.isSuccess(result);
    }
  }

  /**
   * If pausing fails, the whole broadcast is stopped before the error is reported, so a failed
   * pause ends the stream instead of leaving it running unpaused.
   */
  public boolean pauseBroadcast() {
    if (!this.isLive()) {
      return false;
    }

    ErrorCode result = StreamApi.pauseVideo(this.stream);
    if (ResultCheck.isFailure(result)) {
      this.stopBroadcast();
      String errorMessage = ResultCheck.getErrorMessage(result);
      this.reportError(Strings.format(decodeString(29075, 8334), new Object[]{errorMessage}));
    } else {
      this.setState(BroadcastState.Paused);
    }

    return ResultCheck.isSuccess(result);
  }

  /**
   * Changes only the local state and makes no library call; sendFrame calls this by itself when a
   * frame arrives during a pause.
   */
  public boolean resumeBroadcast() {
    if (!this.isPaused()) {
      return false;
    }

    this.setState(BroadcastState.Broadcasting);
    return true;
  }

  /**
   * Makes no state check; whether a call outside a broadcast is accepted is up to the library, and
   * any failure is reported and gives false.
   */
  public boolean sendMetadata(String timestamp, long type, String data, String metadata) {
    ErrorCode result = StreamApi.sendActionMetaData(this.stream, this.authToken, timestamp, type, data, metadata);
    if (ResultCheck.isFailure(result)) {
      String errorMessage = ResultCheck.getErrorMessage(result);
      this.reportError(Strings.format(decodeString(29080, 11872), new Object[]{errorMessage}));
      return false;
    } else {
      return true;
    }
  }

  /**
   * -1 from the library means the span could not be started. That is reported but still returned,
   * so callers must check for it before passing the id to addVideoMarker.
   */
  public long createArchive(String start, long granularSeconds, String title, String metadata) {
    long archiveId = StreamApi.sendStartSpanMetaData(this.stream, this.authToken, start, granularSeconds, title, metadata);
    if (archiveId == -1L) {
      this.reportError(Strings.format(decodeString(29068, -25166), new Object[0]));
    }

    return archiveId;
  }

  /**
   * Closes a span opened by createArchive using its id. An id of -1 is rejected before any library
   * call; a library failure is reported and gives false.
   */
  public boolean addVideoMarker(String start, long granularSeconds, long archiveId, String title, String metadata) {
    if (archiveId == -1L) {
      this.reportError(Strings.format(decodeString(29062, 17995), new Object[]{LongKeys.toKey(archiveId)}));
      return false;
    }

    ErrorCode result = StreamApi.sendEndSpanMetaData(this.stream, this.authToken, start, granularSeconds, archiveId, title, metadata);
    if (ResultCheck.isFailure(result)) {
      String errorMessage = ResultCheck.getErrorMessage(result);
      this.reportError(Strings.format(decodeString(29078, 2842), new Object[]{errorMessage}));
      return false;
    } else {
      return true;
    }
  }

  /**
   * Does nothing when the state is unchanged, so the listener sees only real transitions. The
   * field is updated before the listener runs, and a listener exception is reported instead of
   * thrown.
   */
  protected void setState(BroadcastState newState) {
    if (newState != this.state) {
      this.state = newState;

      try {
        if (this.listener != null) {
          BroadcastCallbacks.onEvent(this.listener, newState);
        }
      } catch (Exception e) {
        this.reportError(e.toString());
      }
    }
  }

  /**
   * Meant to be called repeatedly. Each call polls the library's pending tasks, advances an ingest
   * test if one runs, and then takes at most one step for the current state, chosen by mapping the
   * state's ordinal through StateSwitchMap.indexes.
   */
  public void processState() {
    if (this.stream == null || !this.initialized) {
      return;
    }

    ErrorCode result = StreamApi.pollTasks(this.stream);
    // A polling failure is only reported; the state step below still runs.
    this.checkStatus(result);
    if (this.isIngestTesting()) {
      IngestTesterHelper.tick(this.ingestTester);
      // A finished test clears ingestTester and returns to ReadyToBroadcast, which lets release
      // stop waiting.
      if (IngestTesterHelper.isFinished(this.ingestTester)) {
        this.ingestTester = null;
        this.setState(BroadcastState.ReadyToBroadcast);
      }
    }

    switch (StateSwitchMap.indexes[this.state.ordinal()]) {
      case 1:
        // The state moves forward before the login request, so the next call does not send it
        // again. A failed login is only reported and leaves the state at LoggingIn.
        this.setState(BroadcastState.LoggingIn);
        result = StreamApi.login(this.stream, this.authToken);
        if (ResultCheck.isFailure(result)) {
          String errorMessage = ResultCheck.getErrorMessage(result);
          this.reportError(Strings.format(decodeString(29066, -24799), new Object[]{errorMessage}));
        }
        break;
      case 2:
        this.setState(BroadcastState.FindingIngestServer);
        result = StreamApi.getIngestServers(this.stream, this.authToken);
        if (ResultCheck.isFailure(result)) {
          // On failure the state goes back to LoggedIn instead of staying at FindingIngestServer.
          this.setState(BroadcastState.LoggedIn);
          String errorMessage = ResultCheck.getErrorMessage(result);
          this.reportError(Strings.format(decodeString(29058, 30784), new Object[]{errorMessage}));
        }
        break;
      case 3:
        // The state changes first, then user info, a periodic update and the archiving state are
        // requested; each failure is reported and none of them undoes the state.
        this.setState(BroadcastState.ReadyToBroadcast);
        result = StreamApi.getUserInfo(this.stream, this.authToken);
        if (ResultCheck.isFailure(result)) {
          String errorMessage = ResultCheck.getErrorMessage(result);
          this.reportError(Strings.format(decodeString(29073, -6564), new Object[]{errorMessage}));
        }

        this.sendPeriodicUpdate();
        result = StreamApi.getArchivingState(this.stream, this.authToken);
        if (ResultCheck.isFailure(result)) {
          String errorMessage = ResultCheck.getErrorMessage(result);
          this.reportError(Strings.format(decodeString(29084, 13224), new Object[]{errorMessage}));
        }
        break;
      case 11:
      case 12:
        // These two mapped cases only refresh stream info, at most once per 30 seconds.
        this.sendPeriodicUpdate();
        break;
      default:
        break;
    }
  }

  /**
   * Integer division turns the nanosecond gap into whole seconds: a gap of 29,900,000,000 ns gives
   * 29 and sends nothing, while 30,000,000,000 ns gives 30 and sends a request. The time is stored
   * before the request, so a failed request waits another 30 seconds.
   */
  protected void sendPeriodicUpdate() {
    long t = SystemHelper.nanoTime();
    if ((t - this.lastKeepAliveTime) / 1000000000L >= 30L) {
      this.lastKeepAliveTime = t;
      ErrorCode result = StreamApi.getStreamInfo(this.stream, this.authToken, this.streamTitleCache);
      if (ResultCheck.isFailure(result)) {
        String errorMessage = ResultCheck.getErrorMessage(result);
        this.reportError(Strings.format(decodeString(29074, 16386), new Object[]{errorMessage}));
      }
    }
  }

  /**
   * Returns null unless the state is ReadyToBroadcast and a list is set. Otherwise it starts the
   * tester and moves to IngestTesting; processState then ticks it until it finishes.
   */
  public BandwidthTester createIngestTester() {
    if (!this.isReadyToBroadcast()) {
      return null;
    }

    if (this.ingestList == null) {
      return null;
    }

    if (this.isIngestTesting()) {
      return null;
    }

    this.ingestTester = new BandwidthTester(this.stream, this.ingestList);
    IngestTesterHelper.start(this.ingestTester);
    this.setState(BroadcastState.IngestTesting);
    return this.ingestTester;
  }

  protected boolean allocateFrameBuffers() {
    for (int i = 0; i < this.bufferCount; ++i) {
      // Four bytes per pixel to match the RGBA format from getPixelFormat: a 1280x720 output gives
      // 1280 × 720 × 4 = 3,686,400 bytes per buffer, and three of them give 11,059,200 bytes.
      FrameBuffer frameBuffer = StreamApi.allocateFrameBuffer(this.stream, this.videoParams.outputWidth * this.videoParams.outputHeight * 4);
      // Stops at the first invalid buffer and returns false; startBroadcast then clears the
      // params.
      if (!FrameBufferHelper.isValid(frameBuffer)) {
        this.reportError(Strings.format(decodeString(29085, 25033), new Object[0]));
        return false;
      }

      ListUtil2.add(this.freeFrameBuffers, frameBuffer);
      ListUtil2.add(this.queuedFrameBuffers, frameBuffer);
    }

    return true;
  }

  /**
   * Both lists hold the same buffers, so each buffer is freed once through the free list. The
   * queued list is then cleared too, so that it keeps no freed buffers.
   */
  protected void freeFrameBuffers() {
    Iterator iterator = ListUtil2.iterator(this.freeFrameBuffers);
    while (IteratorUtil.hasNext(iterator)) {
      FrameBuffer buffer = (FrameBuffer) IteratorUtil.next(iterator);
      FrameBufferHelper.freeBuffer(buffer);
    }

    ListUtil2.clear(this.queuedFrameBuffers);
    ListUtil2.clear(this.freeFrameBuffers);
  }

  /**
   * Takes the last buffer of the queued list. When the list is empty, it reports an error and
   * returns null, so callers must check the result before filling a buffer.
   */
  public FrameBuffer dequeueFrameBuffer() {
    if (ListUtil2.isEmpty(this.queuedFrameBuffers)) {
      this.reportError(Strings.format(decodeString(29056, 4660), new Object[0]));
      return null;
    }

    FrameBuffer frameBuffer = (FrameBuffer) ListUtil2.get(this.queuedFrameBuffers, ListUtil2.size(this.queuedFrameBuffers) - 1);
    ListUtil2.removeAt(this.queuedFrameBuffers, ListUtil2.size(this.queuedFrameBuffers) - 1);
    return frameBuffer;
  }

  /**
   * Any Throwable from the capture call is wrapped into an error report, along with the shared
   * message log, the buffer, and the sizes of both buffer lists, and then thrown again as a
   * BroadcastException.
   */
  public void queueFrame(FrameBuffer frameBuffer) {
    try {
      StreamApi.captureFrameBuffer(this.stream, frameBuffer);
    } catch (Throwable e) {
      PathDestination root = ErrorReporter.wrap(e, decodeString(29072, 10149));
      Path2 path = ErrorReporter.find(root, decodeString(29064, 3748));
      DetailsWriter.put(path, decodeString(29065, 4353), ArrayUtils2.arrayToString(ContainerUtils.toArray(messageLog)));
      DetailsWriter.put(path, decodeString(29067, -19319), frameBuffer);
      DetailsWriter.put(path, decodeString(29076, 16800), IntegerUtils.boxInt(ListUtil2.size(this.queuedFrameBuffers)));
      DetailsWriter.put(path, decodeString(29069, 4108), IntegerUtils.boxInt(ListUtil2.size(this.freeFrameBuffers)));
      throw new BroadcastException(root);
    }
  }

  /**
   * A frame sent while paused ends the pause first. Outside a broadcast it returns
   * TTV_EC_STREAM_NOT_STARTED without calling the library. Otherwise it returns the library's code
   * unchanged.
   */
  public ErrorCode sendFrame(FrameBuffer frameBuffer) {
    if (this.isPaused()) {
      this.resumeBroadcast();
    } else if (!this.isLive()) {
      return ErrorCode.TTV_EC_STREAM_NOT_STARTED;
    }

    ErrorCode result = StreamApi.submitVideoFrame(this.stream, frameBuffer);
    // Any code other than plain success reaches the listener. Codes that still count as a success
    // are only logged at debug; real failures are reported and also stop the broadcast.
    if (result != ErrorCode.TTV_EC_SUCCESS) {
      String errorMessage = ResultCheck.getErrorMessage(result);
      if (ResultCheck.isSuccess(result)) {
        this.logDebug(Strings.format(decodeString(29057, 3670), new Object[]{errorMessage}));
      } else {
        this.reportError(Strings.format(decodeString(29077, -17096), new Object[]{errorMessage}));
        this.stopBroadcast();
      }

      if (this.listener != null) {
        BroadcastCallbacks.onError(this.listener, result);
      }
    }

    return result;
  }

  /**
   * Only failures give false and are reported; codes that are not failures, including ones
   * ResultCheck.isSuccess rejects, give true.
   */
  protected boolean checkStatus(ErrorCode result) {
    if (ResultCheck.isFailure(result)) {
      String errorMessage = ResultCheck.getErrorMessage(result);
      this.reportError(errorMessage);
      return false;
    } else {
      return true;
    }
  }

  /**
   * Adds the message, after a prefix from the string table, to the shared message log through
   * ContainerUtils.lookup, and writes it to the logger at ERROR level.
   */
  protected void reportError(String message) {
    this.lastMessage = message;
    ContainerUtils.lookup(messageLog, StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(29087, -19516)), message).toString());
    LoggerHelper.logError(log, LogLevel.ERROR, decodeString(29071, 22414), new Object[]{message});
  }

  /**
   * Follows the same path as reportError with its own prefix, but leaves lastMessage unchanged; it
   * also passes LogLevel.ERROR to LoggerHelper.logMessage.
   */
  protected void logDebug(String message) {
    ContainerUtils.lookup(messageLog, StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(29060, 24870)), message).toString());
    LoggerHelper.logMessage(log, LogLevel.ERROR, decodeString(29079, 31091), new Object[]{message});
  }

  // Decodes and caches an entry of the string table; the seed comes from the entry's first character.
  private static String decodeString(int id, int key) {
    // The id is XORed with 0x7184 and kept to 16 bits to give the slot. Callers must pass ids
    // whose slot falls in 0..28, or the array access throws.
    int index = (id ^ 0x7184) & 0xffff;
    if (decodedStrings[index] == null) {
      char[] chars = encodedStrings[index].toCharArray();
      int seed;
      // The first encoded character picks the seed from a fixed table of 256 entries, and the
      // default covers the last one.
      switch (chars[0] & 0xff) {
        case 0: seed = 87; break;
        case 1: seed = 198; break;
        case 2: seed = 180; break;
        case 3: seed = 139; break;
        case 4: seed = 113; break;
        case 5: seed = 102; break;
        case 6: seed = 75; break;
        case 7: seed = 39; break;
        case 8: seed = 71; break;
        case 9: seed = 222; break;
        case 10: seed = 207; break;
        case 11: seed = 68; break;
        case 12: seed = 33; break;
        case 13: seed = 123; break;
        case 14: seed = 163; break;
        case 15: seed = 181; break;
        case 16: seed = 73; break;
        case 17: seed = 142; break;
        case 18: seed = 61; break;
        case 19: seed = 172; break;
        case 20: seed = 251; break;
        case 21: seed = 133; break;
        case 22: seed = 162; break;
        case 23: seed = 47; break;
        case 24: seed = 84; break;
        case 25: seed = 238; break;
        case 26: seed = 19; break;
        case 27: seed = 21; break;
        case 28: seed = 240; break;
        case 29: seed = 57; break;
        case 30: seed = 93; break;
        case 31: seed = 60; break;
        case 32: seed = 114; break;
        case 33: seed = 146; break;
        case 34: seed = 208; break;
        case 35: seed = 140; break;
        case 36: seed = 188; break;
        case 37: seed = 176; break;
        case 38: seed = 104; break;
        case 39: seed = 167; break;
        case 40: seed = 32; break;
        case 41: seed = 121; break;
        case 42: seed = 25; break;
        case 43: seed = 233; break;
        case 44: seed = 124; break;
        case 45: seed = 214; break;
        case 46: seed = 252; break;
        case 47: seed = 59; break;
        case 48: seed = 117; break;
        case 49: seed = 92; break;
        case 50: seed = 182; break;
        case 51: seed = 174; break;
        case 52: seed = 173; break;
        case 53: seed = 30; break;
        case 54: seed = 86; break;
        case 55: seed = 166; break;
        case 56: seed = 226; break;
        case 57: seed = 83; break;
        case 58: seed = 64; break;
        case 59: seed = 194; break;
        case 60: seed = 128; break;
        case 61: seed = 22; break;
        case 62: seed = 137; break;
        case 63: seed = 67; break;
        case 64: seed = 66; break;
        case 65: seed = 244; break;
        case 66: seed = 171; break;
        case 67: seed = 91; break;
        case 68: seed = 215; break;
        case 69: seed = 24; break;
        case 70: seed = 7; break;
        case 71: seed = 151; break;
        case 72: seed = 168; break;
        case 73: seed = 79; break;
        case 74: seed = 148; break;
        case 75: seed = 177; break;
        case 76: seed = 143; break;
        case 77: seed = 147; break;
        case 78: seed = 186; break;
        case 79: seed = 130; break;
        case 80: seed = 0; break;
        case 81: seed = 72; break;
        case 82: seed = 149; break;
        case 83: seed = 74; break;
        case 84: seed = 239; break;
        case 85: seed = 231; break;
        case 86: seed = 5; break;
        case 87: seed = 193; break;
        case 88: seed = 81; break;
        case 89: seed = 169; break;
        case 90: seed = 48; break;
        case 91: seed = 225; break;
        case 92: seed = 195; break;
        case 93: seed = 156; break;
        case 94: seed = 106; break;
        case 95: seed = 36; break;
        case 96: seed = 199; break;
        case 97: seed = 192; break;
        case 98: seed = 184; break;
        case 99: seed = 65; break;
        case 100: seed = 249; break;
        case 101: seed = 13; break;
        case 102: seed = 45; break;
        case 103: seed = 203; break;
        case 104: seed = 132; break;
        case 105: seed = 230; break;
        case 106: seed = 17; break;
        case 107: seed = 41; break;
        case 108: seed = 10; break;
        case 109: seed = 218; break;
        case 110: seed = 145; break;
        case 111: seed = 154; break;
        case 112: seed = 206; break;
        case 113: seed = 116; break;
        case 114: seed = 229; break;
        case 115: seed = 95; break;
        case 116: seed = 51; break;
        case 117: seed = 109; break;
        case 118: seed = 97; break;
        case 119: seed = 209; break;
        case 120: seed = 103; break;
        case 121: seed = 178; break;
        case 122: seed = 122; break;
        case 123: seed = 250; break;
        case 124: seed = 43; break;
        case 125: seed = 158; break;
        case 126: seed = 134; break;
        case 127: seed = 76; break;
        case 128: seed = 23; break;
        case 129: seed = 213; break;
        case 130: seed = 15; break;
        case 131: seed = 40; break;
        case 132: seed = 159; break;
        case 133: seed = 2; break;
        case 134: seed = 254; break;
        case 135: seed = 111; break;
        case 136: seed = 245; break;
        case 137: seed = 246; break;
        case 138: seed = 35; break;
        case 139: seed = 223; break;
        case 140: seed = 255; break;
        case 141: seed = 221; break;
        case 142: seed = 201; break;
        case 143: seed = 241; break;
        case 144: seed = 29; break;
        case 145: seed = 120; break;
        case 146: seed = 80; break;
        case 147: seed = 196; break;
        case 148: seed = 108; break;
        case 149: seed = 107; break;
        case 150: seed = 125; break;
        case 151: seed = 12; break;
        case 152: seed = 1; break;
        case 153: seed = 237; break;
        case 154: seed = 153; break;
        case 155: seed = 126; break;
        case 156: seed = 138; break;
        case 157: seed = 183; break;
        case 158: seed = 187; break;
        case 159: seed = 18; break;
        case 160: seed = 63; break;
        case 161: seed = 85; break;
        case 162: seed = 219; break;
        case 163: seed = 189; break;
        case 164: seed = 58; break;
        case 165: seed = 210; break;
        case 166: seed = 242; break;
        case 167: seed = 54; break;
        case 168: seed = 144; break;
        case 169: seed = 165; break;
        case 170: seed = 243; break;
        case 171: seed = 170; break;
        case 172: seed = 236; break;
        case 173: seed = 220; break;
        case 174: seed = 212; break;
        case 175: seed = 157; break;
        case 176: seed = 247; break;
        case 177: seed = 152; break;
        case 178: seed = 55; break;
        case 179: seed = 4; break;
        case 180: seed = 253; break;
        case 181: seed = 161; break;
        case 182: seed = 211; break;
        case 183: seed = 82; break;
        case 184: seed = 53; break;
        case 185: seed = 78; break;
        case 186: seed = 141; break;
        case 187: seed = 49; break;
        case 188: seed = 164; break;
        case 189: seed = 205; break;
        case 190: seed = 52; break;
        case 191: seed = 8; break;
        case 192: seed = 3; break;
        case 193: seed = 129; break;
        case 194: seed = 38; break;
        case 195: seed = 155; break;
        case 196: seed = 46; break;
        case 197: seed = 77; break;
        case 198: seed = 99; break;
        case 199: seed = 115; break;
        case 200: seed = 100; break;
        case 201: seed = 70; break;
        case 202: seed = 112; break;
        case 203: seed = 11; break;
        case 204: seed = 27; break;
        case 205: seed = 9; break;
        case 206: seed = 160; break;
        case 207: seed = 42; break;
        case 208: seed = 6; break;
        case 209: seed = 110; break;
        case 210: seed = 90; break;
        case 211: seed = 89; break;
        case 212: seed = 62; break;
        case 213: seed = 191; break;
        case 214: seed = 28; break;
        case 215: seed = 232; break;
        case 216: seed = 248; break;
        case 217: seed = 94; break;
        case 218: seed = 105; break;
        case 219: seed = 202; break;
        case 220: seed = 131; break;
        case 221: seed = 37; break;
        case 222: seed = 197; break;
        case 223: seed = 118; break;
        case 224: seed = 228; break;
        case 225: seed = 224; break;
        case 226: seed = 185; break;
        case 227: seed = 56; break;
        case 228: seed = 227; break;
        case 229: seed = 69; break;
        case 230: seed = 179; break;
        case 231: seed = 50; break;
        case 232: seed = 175; break;
        case 233: seed = 44; break;
        case 234: seed = 235; break;
        case 235: seed = 136; break;
        case 236: seed = 26; break;
        case 237: seed = 101; break;
        case 238: seed = 135; break;
        case 239: seed = 31; break;
        case 240: seed = 190; break;
        case 241: seed = 127; break;
        case 242: seed = 200; break;
        case 243: seed = 34; break;
        case 244: seed = 216; break;
        case 245: seed = 88; break;
        case 246: seed = 150; break;
        case 247: seed = 20; break;
        case 248: seed = 119; break;
        case 249: seed = 217; break;
        case 250: seed = 96; break;
        case 251: seed = 16; break;
        case 252: seed = 14; break;
        case 253: seed = 98; break;
        case 254: seed = 234; break;
        default: seed = 204; break;
      }
      // The low byte of the key, minus the seed, gives the start key for even positions; a
      // negative difference gets 256 added, which keeps it in 0..255.
      int evenKey = (key & 0xff) - seed;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // The second byte of the key's low 16 bits, minus the same seed and wrapped the same way,
      // gives the start key for odd positions.
      int oddKey = ((key & 0xffff) >>> 8) - seed;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          // After each character the key is rotated right by three bits within a byte and mixed
          // with the decoded character, so every character depends on the ones before it in its
          // chain, and decoding must go in order.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      // Stored interned in the cache, so later calls with the same id return the same String
      // without decoding it again.
      decodedStrings[index] = new String(chars).intern();
    }
    return decodedStrings[index];
  }
}
