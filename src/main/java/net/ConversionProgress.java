package net;

/**
 * Where the conversion of an old world save reports its progress: the server logs the percentage
 * under its status text at most once a second, and clears it when done.
 */
class ConversionProgress implements MessageSink
{
    final GameServer owner;
    private long lastReport = GameServer.getCurrentTime();

    ConversionProgress(GameServer owner)
    {
        this.owner = owner;
    }

    @Override
    public void setTitle(String title)
    {
    }

    @Override
    public void sendMessage(String message)
    {
    }

    @Override
    public void setSubtitle(String subtitle)
    {
    }

    @Override
    public void setTimes(int percent)
    {
        long now = GameServer.getCurrentTime();

        if (now - this.lastReport >= 1000L)
        {
            this.lastReport = now;
            this.owner.reportLoadingProgress(this.owner.getStatusText(), percent);
        }
    }

    @Override
    public void clearDisplay()
    {
        this.owner.clearLoadingProgress();
    }
}
