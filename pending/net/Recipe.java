package net;

public interface Recipe extends Positioned {
   @Override
   double getX();

   @Override
   double getY();

   @Override
   double getZ();

   BlockPos getWorld();

   int getDimension();

   <T extends TileEntity> T getCapability();
}
