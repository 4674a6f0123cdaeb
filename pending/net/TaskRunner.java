package net;

public class TaskRunner {
   public static int runTask(ConstantLevelProvider provider, Context2 context) throws Exception {
      return provider.getValue(context);
   }
}
