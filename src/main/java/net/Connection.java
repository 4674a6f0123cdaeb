/*
 * Runs one pipelined HTTP connection to a host and port. Callers add requests with enqueue, which
 * puts each request on two FIFO queues: pendingRequests holds requests still to be written, and
 * readyRequests holds requests still waiting for an answer, in the order they were sent.
 * takeSendRequest removes from the first queue; takeReadyRequest only looks at the head of the
 * second, and handleResponse later removes that head. Threads block in one-second waits until
 * setSocket supplies streams or a queue fills, checking an idle timeout each time. Any error or
 * timeout goes through closeConnection, which hands the queued requests on or fails them and stops
 * both worker threads.
 */
package net;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.Socket;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class Connection
{
    private static final String NEWLINE = "\n";
    public static final int DEFAULT_CONNECT_TIMEOUT = 5000;
    public static final int DEFAULT_READ_TIMEOUT = 5000;
    /**
     * Compiled in the static initializer from a decoded table entry; buildRequestUrl uses it to
     * decide whether a redirect target is returned unchanged.
     */
    private static final Pattern hostPattern;
    /**
     * Sixteen entries filled once by the static initializer; decryptString turns each one into
     * readable text on first use.
     */
    private static final String[] encryptedStrings;
    /**
     * Lazy cache, parallel to encryptedStrings, so each slot is decoded at most once and then
     * returned interned.
     */
    private static final String[] decryptedStrings;
    private String host;
    private int port;
    private Proxy proxy;
    /**
     * Requests that have been accepted but not yet answered, oldest first; handleResponse requires
     * each answer to match the head of this list.
     */
    private List<RenderBinding> readyRequests;
    /**
     * Requests not yet taken for writing; takeSendRequest removes from the front.
     */
    private List<RenderBinding> pendingRequests;
    private Socket socket;
    private InputStream inputStream;
    private OutputStream outputStream;
    private ConnectionWriter writerThread;
    private ConnectionReader readerThread;
    /**
     * Counts every request accepted over the connection's life and is never decremented, so once
     * it reaches maxRequests the connection refuses further requests.
     */
    private int requestCount;
    /**
     * Becomes true once the first response has been handled and never resets; failPendingRequests
     * uses it to decide whether the head request is to blame for a failure.
     */
    private boolean responding;
    /**
     * Idle limit in milliseconds; starts at 5000 and can be replaced by a timeout parameter parsed
     * from a response header.
     */
    private long readTimeout;
    /**
     * Request limit for this connection; starts at 1000 and can be changed by a response header
     * parameter.
     */
    private int maxRequests;
    private long lastActivity;
    /**
     * One-way flag: once set by closeConnection, setSocket, markActivity and handleResponse do
     * nothing and enqueue refuses work.
     */
    private boolean closed;

    public Connection(String host, int port) {
        this(host, port, Proxy.NO_PROXY);
    }

    /**
     * Defaults are assigned first and then overwritten by the arguments. Both worker threads are
     * started here with a reference to this object, before any socket exists, so any thread that
     * asks for a stream blocks until setSocket is called.
     */
    public Connection(String host, int port, Proxy proxy) {
        this.host = null;
        this.port = 0;
        this.proxy = Proxy.NO_PROXY;
        this.readyRequests = new LinkedList<>();
        this.pendingRequests = new LinkedList<>();
        this.socket = null;
        this.inputStream = null;
        this.outputStream = null;
        this.writerThread = null;
        this.readerThread = null;
        this.requestCount = 0;
        this.responding = false;
        this.readTimeout = 5000;
        this.maxRequests = 1000;
        this.lastActivity = SystemHelper.currentTimeMillis();
        this.closed = false;
        this.host = host;
        this.port = port;
        this.proxy = proxy;
        this.writerThread = new ConnectionWriter(this);
        this.writerThread.start();
        this.readerThread = new ConnectionReader(this);
        this.readerThread.start();
    }

    /**
     * Returns false without queuing once the connection is closed or its request limit is reached;
     * the caller must then use another connection. Adding the binding to both queues means it is
     * first written and then awaited.
     */
    public synchronized boolean enqueue(RenderBinding binding) {
        Logger2[] logs = ThreadGuard.current();
        if (isExhausted()) {
            return false;
        }
        this.addToQueue(binding, this.readyRequests);
        this.addToQueue(binding, this.pendingRequests);
        ++this.requestCount;
        return true;
    }

    private void addToQueue(RenderBinding binding, List<RenderBinding> queue) {
        ListUtil2.add(queue, binding);
        // Wakes every thread waiting on this monitor, including those blocked in takeRequest on an
        // empty queue.
        this.notifyAll();
    }

    /**
     * Takes the socket the connection will use. A call after close is ignored, and a second socket
     * is rejected with an exception. Output is wrapped in a buffer, which is why takeSendRequest
     * flushes when it has nothing left to send.
     */
    public synchronized void setSocket(Socket socket) throws IOException {
        Logger2[] logs = ThreadGuard.current();
        if (this.closed) {
            return;
        }
        if (this.socket != null) {
            throw new IllegalArgumentException(decryptString(23142, 30603));
        }
        this.socket = socket;
        SocketUtil.configure(this.socket, true);
        this.inputStream = this.socket.getInputStream();
        this.outputStream = new BufferedOutputStream(this.socket.getOutputStream());
        // The idle clock starts when the socket arrives, so time spent waiting for the connect
        // does not count against the timeout.
        this.updateLastActivity();
        this.notifyAll();
    }

    /**
     * Blocks until setSocket has run. The wait wakes every second so checkTimeout can run; before
     * a socket exists, checkTimeout returns at once, so this loop waits without any limit.
     */
    public synchronized OutputStream getOutputStream() throws IOException, InterruptedException {
        Logger2[] logs = ThreadGuard.current();
        while (this.outputStream == null) {
            this.checkTimeout();
            this.wait(1000L);
        }
        return this.outputStream;
    }

    /**
     * Same blocking rule as getOutputStream, applied to the input side.
     */
    public synchronized InputStream getInputStream() throws IOException, InterruptedException {
        Logger2[] logs = ThreadGuard.current();
        while (this.inputStream == null) {
            this.checkTimeout();
            this.wait(1000L);
        }
        return this.inputStream;
    }

    public synchronized RenderBinding takeSendRequest() throws InterruptedException, IOException {
        Logger2[] logs = ThreadGuard.current();
        if (ListUtil2.size(this.pendingRequests) <= 0 && this.outputStream != null) {
            // Nothing is waiting to be sent, so push out the buffered output before blocking
            StreamUtil.flush(this.outputStream);
        }
        return this.takeRequest(this.pendingRequests, true);
    }

    /**
     * Returns the oldest unanswered request without removing it, so repeated calls return the same
     * binding until handleResponse removes it.
     */
    public synchronized RenderBinding takeReadyRequest() throws InterruptedException {
        return this.takeRequest(this.readyRequests, false);
    }

    /**
     * Shared wait loop for both queues. It polls once a second so an idle timeout can close the
     * connection even if no notifyAll arrives. Taking an element counts as activity. removeOnTake
     * chooses between removing the head and only reading it.
     */
    private RenderBinding takeRequest(List<RenderBinding> queue, boolean removeOnTake) throws InterruptedException {
        Logger2[] logs = ThreadGuard.current();
        while (ListUtil2.size(queue) <= 0) {
            this.checkTimeout();
            this.wait(1000L);
        }
        this.updateLastActivity();
        if (removeOnTake) {
            return (RenderBinding) ListUtil2.removeAt(queue, 0);
        }
        return (RenderBinding) ListUtil2.get(queue, 0);
    }

    /**
     * The timeout is measured only while a socket is set. While answers are still outstanding, the
     * limit is fixed at 5000 ms whatever the keep-alive header said. For example, with readTimeout
     * 15000, one queued request and lastActivity 6000 ms ago, the connection closes; with no
     * queued requests it stays open.
     */
    private void checkTimeout() {
        Logger2[] logs = ThreadGuard.current();
        if (this.socket == null) {
            return;
        }
        long timeout = this.readTimeout;
        if (ListUtil2.size(this.readyRequests) > 0) {
            timeout = 5000;
        }
        long now = SystemHelper.currentTimeMillis();
        if (now > this.lastActivity + timeout) {
            // The exception message ends with the limit that was exceeded, so a failed request
            // sees either 5000 or the current readTimeout.
            this.closeConnection(new InterruptedException(new StringBuilder().append(decryptString(23141, 21338)).append(timeout).toString()));
        }
    }

    private void updateLastActivity() {
        this.lastActivity = SystemHelper.currentTimeMillis();
    }

    /**
     * Lets callers push back the idle deadline while a response is still arriving; after close it
     * has no effect.
     */
    public synchronized void markActivity(RenderBinding binding) {
        Logger2[] logs = ThreadGuard.current();
        if (this.closed) {
            return;
        }
        this.updateLastActivity();
    }

    /**
     * Accepts the answer for the oldest request. Answers must come in the order requests were
     * enqueued: an empty queue or a different binding throws IllegalArgumentException. The head is
     * removed and marked handled before the callback runs, so a failure in forwarding does not
     * leave it queued.
     */
    public synchronized void handleResponse(RenderBinding binding, DataResponse response) {
        Logger2[] logs = ThreadGuard.current();
        if (this.closed) {
            return;
        }
        this.responding = true;
        this.updateLastActivity();
        if (ListUtil2.size(this.readyRequests) <= 0) {
            throw new IllegalArgumentException(new StringBuilder().append(decryptString(23146, 7506)).append(binding).toString());
        }
        RenderBinding request = (RenderBinding) ListUtil2.get(this.readyRequests, 0);
        if (request != binding) {
            throw new IllegalArgumentException(new StringBuilder().append(decryptString(23146, 7506)).append(binding).toString());
        }
        ListUtil2.removeAt(this.readyRequests, 0);
        ApiFacade2.setHandled(binding, true);
        // The value of this header is read before the status check and is needed only on the
        // redirect path below.
        String location = ResponseUtil.getHeader(response, decryptString(23149, -10178));
        // A 3xx answer with a target is followed with a new request, up to five times
        if (ResponseUtil.getStatusCode(response) / 100 == 3 && location != null && RequestUtil.getRedirectCount(ApiFacade2.getRequest(binding)) < 5) {
            try {
                // The new request goes to a URL resolved against the current request and keeps
                // that request's proxy.
                HttpRequest redirectRequest = NetworkHelper.connect(this.buildRequestUrl(location, ApiFacade2.getRequest(binding)), ApiFacade2.getRequest(binding).getProxy());
                RequestUtil.setRedirectCount(redirectRequest, RequestUtil.getRedirectCount(ApiFacade2.getRequest(binding)) + 1);
                // The follow-up binding keeps the original callback, so the final answer of the
                // chain reaches the first caller.
                NetworkHelper.disconnect(new RenderBinding(redirectRequest, ApiFacade2.getCallback(binding)));
            }
            catch (IOException e) {
                ResultForwarder.reportError(ApiFacade2.getCallback(binding), ApiFacade2.getRequest(binding), e);
            }
        }
        else {
            ResultForwarder.reportResult(ApiFacade2.getCallback(binding), ApiFacade2.getRequest(binding), response);
        }
        // Runs after every handled answer, so one response's headers can close the connection or
        // change its limits for later requests.
        this.parseKeepAlive(response);
    }

    /**
     * Resolves a redirect target against the request that got it. A target matching hostPattern is
     * returned as is; a target containing the first marker only gets a prefix; otherwise the
     * original host is used, with ':' and the port appended when the port is not 80. For example,
     * port 8080 gives a host ending in 8080, while port 80 leaves the host bare.
     */
    private String buildRequestUrl(String location, HttpRequest request) {
        Logger2[] logs = ThreadGuard.current();
        if (MatchUtil.matches(RegexUtil.matcher(Connection.hostPattern, location))) {
            return location;
        }
        if (StringUtils2.contains(location, decryptString(23137, -13636))) {
            return new StringBuilder().append(decryptString(23143, -1807)).append(location).toString();
        }
        String host = request.getHost();
        if (request.getPort() != 80) {
            host = new StringBuilder().append(host).append("").append(request.getPort()).toString();
        }
        if (StringUtils2.contains(location, "")) {
            return new StringBuilder().append(decryptString(23138, -17113)).append(host).append(location).toString();
        }
        // For a target without the second marker, the result keeps the request path up to and
        // including its last separator, so the target is joined after that part of the path.
        String path = RequestUtil.getPath(request);
        int lastSlash = StringUtils2.lastIndexOfString(path, "");
        if (lastSlash >= 0) {
            return new StringBuilder().append(decryptString(23136, -19357)).append(host).append(StringUtils2.substringBetween(path, 0, lastSlash + 1)).append(location).toString();
        }
        // Used when the request path has no separator at all: the target is placed right after the
        // host and a separator.
        return new StringBuilder().append(decryptString(23136, -19357)).append(host).append("").append(location).toString();
    }

    /**
     * Reads two response headers. If the first header is present and its lowercased value is not
     * the expected word, the connection is closed after this response. The second header is a
     * separated list of name=value parameters, and two of these names can change readTimeout and
     * maxRequests.
     */
    private void parseKeepAlive(DataResponse response) {
        Logger2[] logs = ThreadGuard.current();
        String connectionHeader = ResponseUtil.getHeader(response, decryptString(23145, 14729));
        if (connectionHeader != null && !StringUtils2.toLowerCase(connectionHeader).equals(decryptString(23144, 9037))) {
            this.closeConnection(new EOFException(decryptString(23139, -29961)));
        }
        connectionHeader = ResponseUtil.getHeader(response, decryptString(23151, 4959));
        if (connectionHeader == null) {
            return;
        }
        // Components without an '=' are skipped. Names are compared exactly, so a name with
        // different spacing or case is ignored.
        String[] components = ApiFacade.split(connectionHeader, decryptString(23147, 8145));
        String[] values = components;
        for (int length = values.length, i = 0; i < length; ++i) {
            String component = values[i];
            final String[] value = this.splitOnChar(component, '=');
            if (value.length < 2) {
                continue;
            }
            if (value[0].equals(decryptString(23150, -3881))) {
                // The value is in seconds: 15 becomes readTimeout 15000. Zero, a negative number
                // or the -1 fallback passed to parseInt leave the current value in place.
                final int timeout = ApiFacade.parseInt(value[1], -1);
                if (timeout > 0) {
                    this.readTimeout = timeout * 1000;
                }
            }
            if (value[0].equals(decryptString(23140, 7137))) {
                // The same positive-only rule applies here; a value of 1 makes isExhausted true
                // after the first accepted request.
                final int max = ApiFacade.parseInt(value[1], -1);
                if (max > 0) {
                    this.maxRequests = max;
                }
            }
        }
    }

    /**
     * Splits only at the first delimiter. "a=b=c" gives ["a", "b=c"], and "abc" gives a
     * one-element array, which parseKeepAlive skips.
     */
    private String[] splitOnChar(String str, char delimiter) {
        Logger2[] logs = ThreadGuard.current();
        int index = StringUtils2.indexOfChar(str, delimiter);
        int count = (index < 0) ? 1 : 2;
        String[] results = new String[count];
        if (index < 0) {
            results[0] = str;
            return results;
        }
        results[0] = StringUtils2.substringBetween(str, 0, index);
        results[1] = StringUtils2.substringFrom(str, index + 1);
        return results;
    }

    /**
     * Both error entry points close the whole connection, because one failed exchange leaves the
     * pipelined stream unusable for every queued request.
     */
    public synchronized void onError(RenderBinding binding, Exception e) {
        this.closeConnection(e);
    }

    public synchronized void onError2(RenderBinding binding, Exception e) {
        this.closeConnection(e);
    }

    /**
     * Idempotent through the closed flag, so errors reported by both worker threads at once close
     * the connection only once. The queued requests are settled before the threads are interrupted
     * and the socket is closed. Interrupting a thread that is blocked in wait() makes it leave
     * with InterruptedException.
     */
    private synchronized void closeConnection(Exception e) {
        Logger2[] logs = ThreadGuard.current();
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.failPendingRequests(e);
        if (this.writerThread != null) {
            this.writerThread.interrupt();
        }
        if (this.readerThread != null) {
            this.readerThread.interrupt();
        }
        if (this.socket != null) {
            SocketUtil.close(this.socket);
        }
        // Clearing the socket makes checkTimeout return early from now on, so a closed connection
        // does not time out again.
        this.socket = null;
        this.inputStream = null;
        this.outputStream = null;
    }

    /**
     * If no answer has arrived yet, the head request is assumed to have caused the failure: it
     * gets the exception through its callback and is marked handled. Every other unanswered
     * request is passed to NetworkHelper.disconnect rather than failed.
     */
    private void failPendingRequests(Exception e) {
        Logger2[] logs = ThreadGuard.current();
        int remaining = ListUtil2.size(this.readyRequests);
        if (remaining <= 0) {
            return;
        }
        // Only the first request gets the error if no response has arrived yet; the rest are handed on again
        if (!this.responding) {
            RenderBinding first = (RenderBinding) ListUtil2.removeAt(this.readyRequests, 0);
            ResultForwarder.reportError(ApiFacade2.getCallback(first), ApiFacade2.getRequest(first), e);
            ApiFacade2.setHandled(first, true);
        }
        while (ListUtil2.size(this.readyRequests) > 0) {
            NetworkHelper.disconnect((RenderBinding) ListUtil2.removeAt(this.readyRequests, 0));
        }
    }

    /**
     * Checked by enqueue under the same lock, so a true result means any new request will be
     * refused.
     */
    public synchronized boolean isExhausted() {
        Logger2[] logs = ThreadGuard.current();
        return this.closed || this.requestCount >= this.maxRequests;
    }

    public int getRequestCount() {
        return this.requestCount;
    }

    /**
     * Reports unanswered requests only; requests that are still unwritten are also in
     * readyRequests, so they count too.
     */
    public synchronized boolean hasPendingRequests() {
        Logger2[] logs = ThreadGuard.current();
        return ListUtil2.size(this.readyRequests) > 0;
    }

    public String getHost() {
        return this.host;
    }

    public int getPort() {
        return this.port;
    }

    public Proxy getProxy() {
        return this.proxy;
    }

    private static Exception wrapException(Exception e) {
        return e;
    }

    /**
     * Maps an id to a table slot and decodes that entry on first use, then caches it. The slot is
     * the id XORed with 0x5A6E and kept to 16 bits; ids 0x5A60 to 0x5A6F give slots 0 to 15,
     * matching the sixteen-entry tables. For example, 23142 (0x5A66) gives slot 8.
     */
    private static String decryptString(final int id, final int seed) {
        final int slot = (id ^ 0x5A6E) & 0xFFFF;
        if (Connection.decryptedStrings[slot] == null) {
            final char[] chars = Connection.encryptedStrings[slot].toCharArray();
            int base;
            // The low byte of the entry's first character picks a base from a fixed table. The
            // values 0 to 254 are listed, and the default covers 255.
            switch (chars[0] & 0xFF) {
                case 0: base = 184; break;
                case 1: base = 192; break;
                case 2: base = 209; break;
                case 3: base = 2; break;
                case 4: base = 149; break;
                case 5: base = 226; break;
                case 6: base = 87; break;
                case 7: base = 194; break;
                case 8: base = 251; break;
                case 9: base = 117; break;
                case 10: base = 244; break;
                case 11: base = 81; break;
                case 12: base = 53; break;
                case 13: base = 61; break;
                case 14: base = 237; break;
                case 15: base = 198; break;
                case 16: base = 232; break;
                case 17: base = 148; break;
                case 18: base = 58; break;
                case 19: base = 83; break;
                case 20: base = 145; break;
                case 21: base = 96; break;
                case 22: base = 250; break;
                case 23: base = 90; break;
                case 24: base = 99; break;
                case 25: base = 130; break;
                case 26: base = 36; break;
                case 27: base = 177; break;
                case 28: base = 204; break;
                case 29: base = 21; break;
                case 30: base = 156; break;
                case 31: base = 174; break;
                case 32: base = 8; break;
                case 33: base = 167; break;
                case 34: base = 45; break;
                case 35: base = 59; break;
                case 36: base = 93; break;
                case 37: base = 77; break;
                case 38: base = 55; break;
                case 39: base = 68; break;
                case 40: base = 22; break;
                case 41: base = 115; break;
                case 42: base = 19; break;
                case 43: base = 128; break;
                case 44: base = 48; break;
                case 45: base = 29; break;
                case 46: base = 201; break;
                case 47: base = 24; break;
                case 48: base = 43; break;
                case 49: base = 190; break;
                case 50: base = 254; break;
                case 51: base = 146; break;
                case 52: base = 82; break;
                case 53: base = 202; break;
                case 54: base = 233; break;
                case 55: base = 16; break;
                case 56: base = 114; break;
                case 57: base = 243; break;
                case 58: base = 37; break;
                case 59: base = 253; break;
                case 60: base = 231; break;
                case 61: base = 9; break;
                case 62: base = 97; break;
                case 63: base = 165; break;
                case 64: base = 218; break;
                case 65: base = 196; break;
                case 66: base = 13; break;
                case 67: base = 126; break;
                case 68: base = 107; break;
                case 69: base = 41; break;
                case 70: base = 23; break;
                case 71: base = 141; break;
                case 72: base = 216; break;
                case 73: base = 32; break;
                case 74: base = 34; break;
                case 75: base = 245; break;
                case 76: base = 229; break;
                case 77: base = 241; break;
                case 78: base = 187; break;
                case 79: base = 92; break;
                case 80: base = 0; break;
                case 81: base = 159; break;
                case 82: base = 7; break;
                case 83: base = 44; break;
                case 84: base = 170; break;
                case 85: base = 143; break;
                case 86: base = 14; break;
                case 87: base = 239; break;
                case 88: base = 183; break;
                case 89: base = 123; break;
                case 90: base = 110; break;
                case 91: base = 137; break;
                case 92: base = 205; break;
                case 93: base = 25; break;
                case 94: base = 54; break;
                case 95: base = 69; break;
                case 96: base = 238; break;
                case 97: base = 31; break;
                case 98: base = 20; break;
                case 99: base = 166; break;
                case 100: base = 255; break;
                case 101: base = 71; break;
                case 102: base = 211; break;
                case 103: base = 112; break;
                case 104: base = 60; break;
                case 105: base = 181; break;
                case 106: base = 120; break;
                case 107: base = 172; break;
                case 108: base = 84; break;
                case 109: base = 217; break;
                case 110: base = 189; break;
                case 111: base = 40; break;
                case 112: base = 28; break;
                case 113: base = 155; break;
                case 114: base = 163; break;
                case 115: base = 235; break;
                case 116: base = 62; break;
                case 117: base = 188; break;
                case 118: base = 35; break;
                case 119: base = 3; break;
                case 120: base = 106; break;
                case 121: base = 154; break;
                case 122: base = 249; break;
                case 123: base = 248; break;
                case 124: base = 18; break;
                case 125: base = 116; break;
                case 126: base = 76; break;
                case 127: base = 39; break;
                case 128: base = 223; break;
                case 129: base = 179; break;
                case 130: base = 246; break;
                case 131: base = 182; break;
                case 132: base = 100; break;
                case 133: base = 121; break;
                case 134: base = 240; break;
                case 135: base = 247; break;
                case 136: base = 66; break;
                case 137: base = 191; break;
                case 138: base = 175; break;
                case 139: base = 57; break;
                case 140: base = 26; break;
                case 141: base = 85; break;
                case 142: base = 197; break;
                case 143: base = 91; break;
                case 144: base = 206; break;
                case 145: base = 73; break;
                case 146: base = 207; break;
                case 147: base = 50; break;
                case 148: base = 11; break;
                case 149: base = 122; break;
                case 150: base = 67; break;
                case 151: base = 228; break;
                case 152: base = 51; break;
                case 153: base = 219; break;
                case 154: base = 30; break;
                case 155: base = 105; break;
                case 156: base = 101; break;
                case 157: base = 193; break;
                case 158: base = 109; break;
                case 159: base = 103; break;
                case 160: base = 225; break;
                case 161: base = 150; break;
                case 162: base = 1; break;
                case 163: base = 38; break;
                case 164: base = 178; break;
                case 165: base = 215; break;
                case 166: base = 168; break;
                case 167: base = 144; break;
                case 168: base = 142; break;
                case 169: base = 195; break;
                case 170: base = 186; break;
                case 171: base = 199; break;
                case 172: base = 63; break;
                case 173: base = 210; break;
                case 174: base = 33; break;
                case 175: base = 64; break;
                case 176: base = 10; break;
                case 177: base = 147; break;
                case 178: base = 102; break;
                case 179: base = 42; break;
                case 180: base = 230; break;
                case 181: base = 72; break;
                case 182: base = 75; break;
                case 183: base = 95; break;
                case 184: base = 6; break;
                case 185: base = 176; break;
                case 186: base = 118; break;
                case 187: base = 70; break;
                case 188: base = 127; break;
                case 189: base = 208; break;
                case 190: base = 47; break;
                case 191: base = 200; break;
                case 192: base = 65; break;
                case 193: base = 79; break;
                case 194: base = 49; break;
                case 195: base = 125; break;
                case 196: base = 139; break;
                case 197: base = 133; break;
                case 198: base = 152; break;
                case 199: base = 169; break;
                case 200: base = 180; break;
                case 201: base = 153; break;
                case 202: base = 5; break;
                case 203: base = 56; break;
                case 204: base = 131; break;
                case 205: base = 113; break;
                case 206: base = 151; break;
                case 207: base = 160; break;
                case 208: base = 234; break;
                case 209: base = 140; break;
                case 210: base = 220; break;
                case 211: base = 46; break;
                case 212: base = 242; break;
                case 213: base = 158; break;
                case 214: base = 12; break;
                case 215: base = 212; break;
                case 216: base = 27; break;
                case 217: base = 86; break;
                case 218: base = 221; break;
                case 219: base = 203; break;
                case 220: base = 119; break;
                case 221: base = 52; break;
                case 222: base = 224; break;
                case 223: base = 173; break;
                case 224: base = 129; break;
                case 225: base = 78; break;
                case 226: base = 108; break;
                case 227: base = 134; break;
                case 228: base = 135; break;
                case 229: base = 213; break;
                case 230: base = 88; break;
                case 231: base = 185; break;
                case 232: base = 164; break;
                case 233: base = 157; break;
                case 234: base = 89; break;
                case 235: base = 252; break;
                case 236: base = 94; break;
                case 237: base = 132; break;
                case 238: base = 111; break;
                case 239: base = 136; break;
                case 240: base = 98; break;
                case 241: base = 80; break;
                case 242: base = 4; break;
                case 243: base = 227; break;
                case 244: base = 222; break;
                case 245: base = 161; break;
                case 246: base = 104; break;
                case 247: base = 15; break;
                case 248: base = 162; break;
                case 249: base = 214; break;
                case 250: base = 17; break;
                case 251: base = 74; break;
                case 252: base = 236; break;
                case 253: base = 124; break;
                case 254: base = 138; break;
                default: base = 171; break;
            }
            // Both starting keys are bytes of the seed minus the base, wrapped into 0..255. For
            // example, low byte 48 and base 184 give 48 - 184 + 256 = 120. A negative seed such as
            // -1 is masked to 0xFFFF, so both of its bytes are 255.
            int evenKey = (seed & 0xFF) - base;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xFFFF) >>> 8) - base;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions each use their own rolling key
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    // After each character the key is rotated right by three bits within a byte
                    // and XORed with the decoded character. For example, 0x81 rotates to 0x30.
                    // Each output character therefore depends on every earlier character at the
                    // same parity.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
                }
                else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
                }
            }
            Connection.decryptedStrings[slot] = new String(chars).intern();
        }
        return Connection.decryptedStrings[slot];
    }

    static {
        // Builds the encrypted string table from length-prefixed chunks of two data strings
        final String[] decoded = new String[16];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        // The first chunk is seven characters long. Every later chunk is preceded by one character
        // whose numeric value is that chunk's length; a value of 12, for instance, means the next
        // 12 characters.
        int chunkLength = 7;
        int position = -1;
    outer:
        while (true) {
            // Chunks from the first data string are decoded with key 68; once that string runs
            // out, the second string is decoded with key 74.
            int key = 68;
            position++;
            String chunk = data.substring(position, position + chunkLength);
            int stage = -1;
            while (true) {
                final char[] chars = chunk.toCharArray();
                int index = 0;
                do {
                    int mask;
                    // The mask cycles with the character index modulo 7. For example, index 8 uses
                    // mask 20, so with key 68 the character is XORed with 68 ^ 20 = 80.
                    switch (index % 7) {
                        case 0:
                            mask = 58;
                            break;
                        case 1:
                            mask = 20;
                            break;
                        case 2:
                            mask = 123;
                            break;
                        case 3:
                            mask = 42;
                            break;
                        case 4:
                            mask = 42;
                            break;
                        case 5:
                            mask = 18;
                            break;
                        default:
                            mask = 22;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                    index++;
                } while (index < chars.length);
                final String value = new String(chars).intern();
                if (stage == 0) {
                    decoded[count++] = value;
                    // In the second stage, each chunk is followed by its successor in this inner
                    // loop; reaching the end of the second string ends initialization.
                    if ((position += chunkLength) < dataLength) {
                        chunkLength = data.charAt(position);
                    }
                    else {
                        break outer;
                    }
                }
                else {
                    decoded[count++] = value;
                    if ((position += chunkLength) < dataLength) {
                        chunkLength = data.charAt(position);
                        continue outer;
                    }
                    // The first string is used up, so the walk switches to the second string and
                    // restarts at its beginning with a seven-character first chunk.
                    data = "";
                    dataLength = "".length();
                    chunkLength = 7;
                    position = -1;
                }
                key = 74;
                position++;
                chunk = data.substring(position, position + chunkLength);
                stage = 0;
            }
        }
        // Each entry decoded here is only the first layer; decryptString applies the seeded second
        // layer on demand.
        encryptedStrings = decoded;
        decryptedStrings = new String[16];
        // This must come after both tables are assigned, because decryptString reads them.
        hostPattern = RegexUtil.compile(decryptString(23148, 18486));
    }
}
