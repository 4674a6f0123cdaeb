package net;

public interface TitleDisplay {
   void sendMessage(String message);

   void setTitle(String title);

   void setSubtitle(String subtitle);

   void setTimes(int time);

   void clearDisplay();
}
