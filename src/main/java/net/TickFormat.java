package net;

public class TickFormat {
    /** Ticks as minutes and seconds, "m:ss". */
    public static String elapsedTime(int ticks) {
        int seconds = ticks / 20;
        int minutes = seconds / 60;
        seconds %= 60;
        return seconds < 10 ? minutes + ":0" + seconds : minutes + ":" + seconds;
    }
}
