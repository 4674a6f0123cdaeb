package net;

/**
 * Where a long task (a world being made or saved) reports its progress: a title, a line under
 * it, messages and a percentage, cleared when the task is done.
 */
public interface MessageSink {
   void sendMessage(String message);

   void setTitle(String title);

   void setSubtitle(String subtitle);

   void setTimes(int time);

   void clearDisplay();
}
