package net;

public interface Locatable extends SlotContainer {
   World getPosition();

   double getX();

   double getY();

   double getZ();
}
