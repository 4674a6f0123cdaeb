package net;

import com.google.common.util.concurrent.ListenableFuture;

public interface TaskExecutor {
   ListenableFuture<Object> submit(Runnable task);

   boolean isShutdown();
}
