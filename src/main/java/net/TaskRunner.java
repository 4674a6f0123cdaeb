package net;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.apache.logging.log4j.Logger;

public class TaskRunner {
   /**
    * Runs the task; a failure inside it is logged, and the caller goes on.
    */
   public static <V> V run(FutureTask<V> task, Logger logger) {
      try {
         task.run();
         return task.get();
      } catch (ExecutionException e) {
         logger.fatal("Error executing task", e);
      } catch (InterruptedException e) {
         logger.fatal("Error executing task", e);
      }
      return null;
   }

   public static int runTask(ConstantLevelProvider provider, Context2 context) throws Exception {
      return provider.getValue(context);
   }
}
