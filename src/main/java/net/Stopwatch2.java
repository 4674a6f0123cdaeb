package net;

/**
 * Utility class to help keep track of time.
 *
 */
public final class Stopwatch2
{
    /**
     * The last time this stopwatch was reset.
     */
    private long startTime;

    /**
     * The last time in {@code ticks}, that this stopwatch was reset.
     */
    private long lastResetTicks;
    
    /**
     * While this initializer runs, getTokens() still reads the default null, so tokens stays null
     * until setTokens is called.
     */
    private static String[] tokens = Stopwatch2.getTokens() != null ? 
        new String[4] : null;
    
    public Stopwatch2()
    {
        this.startTime = 0;
        this.lastResetTicks = -1;
    }

    /**
     * Determines if the specified amount of time in milliseconds has elapsed
     * since this stopwatch was reset. Resets the stopwatch when it has.
     *
     * @param timeMillis The time in milliseconds to check for.
     * @return {@code True} if the specified amount of time in milliseconds has
     *         elapsed
     *         since this stopwatch was reset. Returns {@code false otherwise}.
     */
    public boolean hasElapsedMillis(final long timeMillis)
    {
        final String[] tokenList = Stopwatch2.getTokens();
        final long elapsed = elapsedMillis();
        
        int value = elapsed < timeMillis ? -1 : (elapsed == timeMillis ? 0 : 1);
        
        // With no tokens set, reaching or passing timeMillis resets the stopwatch and returns
        // true; otherwise it returns false.
        if (tokenList == null)
        {
            if (value >= 0)
            {
                reset();
                return true;
            }
            value = 0;
        }
        
        return (value & 0x1) != 0;
    }

    /**
     * Determines if the specified amount of time in ticks has elapsed since
     * this stopwatch was reset.
     *
     * @param timeTicks The time in ticks to check for.
     * @return {@code True} if the specified amount of time in ticks has elapsed
     *         since this stopwatch was reset. Returns {@code false otherwise}.
     */
    public boolean hasElapsedTicks(final float timeTicks)
    {
        final String[] tokenList = Stopwatch2.getTokens();
        // lastResetTicks holds a currentTimeMillis value; before the first reset its -1 makes the
        // difference one more than the current time.
        final float ticks = SystemHelper.currentTimeMillis() - lastResetTicks;
       
        int value = ticks > timeTicks ? 1 : (ticks == timeTicks ? 0 : -1);
       
        if (tokenList == null)
        {
            value = value >= 0 ? 1 : 0;
        }
        
        return (value & 0x1) != 0;
    }

    public boolean hasElapsedTime(final double amount)
    {
        final String[] tokenList = Stopwatch2.getTokens();
        // Clamping keeps the value within 0 to amount, so the check passes once amount is reached;
        // for amount 500, 700 elapsed becomes 500.
        final double clampedTime = MathHelper3.clamp(
            currentMillis() - startTime, 0.0F, (float)amount);
      
        int value = clampedTime > amount ? 1 : (clampedTime == amount ? 0 : -1);
       
        if (tokenList == null)
        {
            value = value >= 0 ? 1 : 0;
        }
        
        return (value & 0x1) != 0;
    }
   
    /**
     * Resets this stopwatch.
     */
    public void reset()
    {
        // The two fields come from different clocks, so each check compares only against its own
        // base.
        lastResetTicks = SystemHelper.currentTimeMillis();
        startTime = currentMillis();
    }
   
    /**
     * Returns the number of milliseconds that have elapsed since this {@code Stopwatch} was reset.
     * 
     * @return the number of milliseconds that have elapsed since this {@code Stopwatch} was reset.
     */
    public long elapsedMillis()
    {
        // Truncating division gives whole milliseconds, so 2,500,000 ns is 2 ms; before any reset
        // startTime is 0.
        return (SystemHelper.nanoTime() / 1000000) - startTime;
    }
   
    /**
     * @return The current time, in milliseconds.
     */
    public long currentMillis() { return SystemHelper.nanoTime() / 1000000; }
   
    /**
     * @return the time in milliseconds that have elapsed since this stopwatch
     *         was reset.
     */
    public double elapsedSinceStart() { return currentMillis() - getStartTime(); }
   
    public long getStartTime()
    {
        return startTime;
    }

    public static void setTokens(String[] tokens)
    {
        Stopwatch2.tokens = tokens;
    }

    public static String[] getTokens()
    {
        return tokens;
    }
}
