/*
 * Answers every StreamListener call with a no-op or a fixed inert value while holding a Throwable
 * given at construction. Boolean queries return false, the viewer count is zero, and
 * getBandwidthTester, getChannelName, getChatUser and getErrorCode return null, so callers must
 * handle null from them. getResultCode returns ResultCode.ERROR. getThrowable hands back the
 * stored cause for reporting.
 */
package net;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.chat.ChatUserInfo;

public class FailedSession implements StreamListener {
	private final Throwable throwable;

	public FailedSession(Throwable throwable) {
		this.throwable = throwable;
	}

	@Override
	public void shutdown() {

	}

	@Override
	public void update() {

	}

	@Override
	public void updateChat() {

	}

	@Override
	public boolean isReady() {
		return false;
	}

	@Override
	public boolean isBroadcasting() {
		return false;
	}

	@Override
	public boolean isPaused() {
		return false;
	}

	@Override
	public void addMetadata(StreamContext streamContext, long time) {

	}

	@Override
	public void addMetadataRange(StreamContext streamContext, long startTime, long endTime) {

	}

	@Override
	public boolean isTestingIngest() {
		return false;
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void requestCommercial() {

	}

	@Override
	public void stopBroadcasting() {

	}

	@Override
	public void startBroadcasting() {

	}

	@Override
	public void startIngestTest() {

	}

	@Override
	public IngestServer[] getIngestServers() {
		// A new zero-length array on each call, so callers can loop over it without a null check.
		return new IngestServer[0];
	}

	@Override
	public void cancelIngestTest() {

	}

	@Override
	public BandwidthTester getBandwidthTester() {
		return null;
	}

	@Override
	public boolean isChatConnected() {
		return false;
	}

	@Override
	public int getViewerCount() {
		return 0;
	}

	@Override
	public boolean isLoggedIn() {
		return false;
	}

	@Override
	public String getChannelName() {
		return null;
	}

	@Override
	public ChatUserInfo getChatUser(String s) {
		return null;
	}

	@Override
	public void sendChatMessage(String s) {

	}

	@Override
	public boolean isChatEnabled() {
		return false;
	}

	@Override
	public ErrorCode getErrorCode() {
		return null;
	}

	@Override
	public boolean hasError() {
		return false;
	}

	@Override
	public void setMuted(boolean b) {

	}

	@Override
	public boolean isMuted() {
		return false;
	}

	@Override
	public ResultCode getResultCode() {
		return ResultCode.ERROR;
	}

	/**
	 * Returns exactly what the constructor received, which may be null.
	 */
	public Throwable getThrowable() {
		return throwable;
	}
}
