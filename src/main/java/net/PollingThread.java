package net;

class PollingThread extends Thread {
   final Canvas2 owner;

   PollingThread(Canvas2 owner, String name) {
      super(name);
      this.owner = owner;
   }

   @Override
   public void run() {
      while (owner.running) {
         try {
            DisplayUpdater.sleep(2147483647L);
         } catch (InterruptedException ignored) {
         }
      }
   }
}
