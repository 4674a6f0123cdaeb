package net;

public interface StatusFlags {
   boolean isActive();

   boolean isReady();

   boolean isLoaded();

   boolean isVisible();
}
