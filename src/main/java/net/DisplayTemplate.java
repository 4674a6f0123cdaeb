/*
 * Declares no fields; its one handler passes the channel's ProgressHudNotifier to
 * TimerHelper2.flushTimer.
 */
package net;

final class DisplayTemplate extends Logger2
{
    @Override
    public void define() {
        this.addHandler((ExceptionLoggingCallback)(data -> TimerHelper2.flushTimer((ProgressHudNotifier)NetworkManagerUtils.getHandlerByClass(ActionHelper.getChannel(data), ProgressHudNotifier.class))));
    }
}
