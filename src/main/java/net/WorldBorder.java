/*
 * Square border with a centre, a size that can move linearly toward a target over time, damage and
 * warning settings, and listeners. Every setter stores its value, then notifies each listener from
 * getListeners through a matching ForwardHelper call. Bounds are derived on demand from the centre
 * and the current size and clamped to plus or minus maxWorldSize, so a subclass that overrides
 * getCenterX or getCenterZ shifts every bound and distance.
 */
package net;

import java.util.Iterator;
import java.util.List;

public class WorldBorder {
   private final List<NumericListener> listeners = ListFactory.newList();
   private double centerX = 0.0D;
   private double centerZ = 0.0D;
   /**
    * The default size of 6.0E7 is wider than the clamp, so getMinX starts at -29999984, not
    * -3.0E7.
    */
   private double size = 6.0E7D;
   private double targetSize = this.size;
   private long endTime;
   private long startTime;
   private int maxWorldSize = 29999984;
   private double damagePerBlock = 0.2D;
   private double damageBuffer = 5.0D;
   private int warningTime = 15;
   private int warningBlocks = 5;

   /**
    * A block covers x to x+1, so it counts as inside while any part of it lies between the bounds;
    * with minX -10, block -11 (spanning -11..-10) is outside and block -10 is inside.
    */
   public boolean isWithinBorder(GridPosition pos) {
      return BlockPosUtil.getX(pos) + 1 > this.getMinX() && BlockPosUtil.getX(pos) < this.getMaxX() && BlockPosUtil.getZ(pos) + 1 > this.getMinZ() && BlockPosUtil.getZ(pos) < this.getMaxZ();
   }

   public boolean isBoxWithinBorder(ChunkPos box) {
      return ChunkPosHelper.getChunkX(box) > this.getMinX() && ChunkPosHelper.getChunkZ(box) < this.getMaxX() && ChunkPosHelper.getRegionX(box) > this.getMinZ() && ChunkPosHelper.getRegionZ(box) < this.getMaxZ();
   }

	/**
	 * The comparisons are strict, so a box touching an edge counts as outside.
	 */
	public boolean isBoundsWithinBorder(BoundingBox3 boundingBox) {
		return boundingBox.minX > getMinX() && boundingBox.maxX < getMaxX() && boundingBox.minZ > getMinZ()
				&& boundingBox.maxZ < getMaxZ();
	}

	public double getDistanceToBorder(Entity4 par1) {
		return getDistanceToEdge(par1.posX, par1.posZ);
	}

	/**
	 * Smallest distance to the four edges; it goes negative once the point is outside, e.g. x 12
	 * with maxX 10 gives -2 from that side.
	 */
	public double getDistanceToEdge(double x, double z) {
		double d0 = z - this.getMinZ();
		double d1 = this.getMaxZ() - z;
		double d2 = x - this.getMinX();
		double d3 = this.getMaxX() - x;
		return MathHelper2.minDouble(
				MathHelper2.minDouble(MathHelper2.minDouble(d2, d3), d0), d1);
	}

   /**
    * Compares the target with the stored start size, not the interpolated one, so the status stays
    * SHRINKING or GROWING until getSize snaps size to the target.
    */
   public BorderStatus getStatus() {
      return this.targetSize < this.size ? BorderStatus.SHRINKING : (this.targetSize > this.size ? BorderStatus.GROWING : BorderStatus.STATIONARY);
   }

   /**
    * With centre 0 and size 100, minX is -50; the clamp only applies beyond -maxWorldSize.
    */
   public double getMinX() {
      double d0 = this.getCenterX() - this.getSize() / 2.0D;
      if (d0 < (double)(-this.maxWorldSize)) {
         d0 = (double)(-this.maxWorldSize);
      }

      return d0;
   }

   public double getMinZ() {
      double d0 = this.getCenterZ() - this.getSize() / 2.0D;
      if (d0 < (double)(-this.maxWorldSize)) {
         d0 = (double)(-this.maxWorldSize);
      }

      return d0;
   }

   public double getMaxX() {
      double d0 = this.getCenterX() + this.getSize() / 2.0D;
      if (d0 > (double)this.maxWorldSize) {
         d0 = (double)this.maxWorldSize;
      }

      return d0;
   }

   public double getMaxZ() {
      double d0 = this.getCenterZ() + this.getSize() / 2.0D;
      if (d0 > (double)this.maxWorldSize) {
         d0 = (double)this.maxWorldSize;
      }

      return d0;
   }

   public double getCenterX() {
      return this.centerX;
   }

   public double getCenterZ() {
      return this.centerZ;
   }

   public void setCenter(double x, double z) {
      this.centerX = x;
      this.centerZ = z;

      Iterator iterator = ListUtil2.iterator(this.getListeners());
      while (IteratorHelper.hasNext(iterator)) {
         ForwardHelper.applyXZ((NumericListener) IteratorHelper.next(iterator), this, x, z);
      }
   }

   /**
    * While moving, the elapsed fraction scales the gap: lerpSize(100, 50, 1000) read 250 ms later
    * gives 100 + (50-100)*0.25 = 87.5. Once the fraction reaches 1 it calls setSize(targetSize),
    * which also notifies listeners; a zero duration gives an infinite or NaN fraction, which fails
    * the < 1 test and snaps at once.
    */
   public double getSize() {
      if (this.getStatus() != BorderStatus.STATIONARY) {
         double d0 = (double)((float)(SystemHelper.currentTimeMillis() - this.startTime) / (float)(this.endTime - this.startTime));
         if (d0 < 1.0D) {
            return this.size + (this.targetSize - this.size) * d0;
         }

         this.setSize(this.targetSize);
      }

      return this.size;
   }

   public long getTimeRemaining() {
      return this.getStatus() != BorderStatus.STATIONARY ? this.endTime - SystemHelper.currentTimeMillis() : 0L;
   }

   public double getTargetSize() {
      return this.targetSize;
   }

   /**
    * Start and end time become equal, which getLerpProgress reads as zero.
    */
   public void setSize(double newSize) {
      this.size = newSize;
      this.targetSize = newSize;
      this.endTime = this.startTime = SystemHelper.currentTimeMillis();

      Iterator iterator = ListUtil2.iterator(this.getListeners());
      while (IteratorHelper.hasNext(iterator)) {
         ForwardHelper.applyY((NumericListener) IteratorHelper.next(iterator), this, newSize);
      }
   }

   /**
    * size keeps the start value for the whole move; getSize derives the current value from it.
    */
   public void lerpSize(double oldSize, double newSize, long time) {
      this.size = oldSize;
      this.targetSize = newSize;
      this.startTime = SystemHelper.currentTimeMillis();
      this.endTime = this.startTime + time;

      Iterator iterator = ListUtil2.iterator(this.getListeners());
      while (IteratorHelper.hasNext(iterator)) {
         ForwardHelper.applyXZTimed((NumericListener) IteratorHelper.next(iterator), this, oldSize, newSize, time);
      }
   }

   protected List<NumericListener> getListeners() {
      return ListFactory.copyOf((Iterable) this.listeners);
   }

   public void addListener(NumericListener listener) {
      ListUtil2.add(this.listeners, listener);
   }

   public void setMaxWorldSize(int newSize) {
      this.maxWorldSize = newSize;
   }

   public int getMaxWorldSize() {
      return this.maxWorldSize;
   }

   public double getDamageBuffer() {
      return this.damageBuffer;
   }

   public void setDamageBuffer(double damageAmount) {
      this.damageBuffer = damageAmount;

      Iterator iterator = ListUtil2.iterator(this.getListeners());
      while (IteratorHelper.hasNext(iterator)) {
         ForwardHelper.applyX((NumericListener) IteratorHelper.next(iterator), this, damageAmount);
      }
   }

   public double getDamagePerBlock() {
      return this.damagePerBlock;
   }

   public void setDamagePerBlock(double damageAmount) {
      this.damagePerBlock = damageAmount;

      Iterator iterator = ListUtil2.iterator(this.getListeners());
      while (IteratorHelper.hasNext(iterator)) {
         ForwardHelper.applyZ((NumericListener) IteratorHelper.next(iterator), this, damageAmount);
      }
   }

   /**
    * Not a 0..1 fraction but the total size change per millisecond, e.g. 100 to 50 over 1000 ms
    * gives 0.05.
    */
   public double getLerpProgress() {
      return this.startTime == this.endTime ? 0.0D : MathHelper2.absDouble(this.size - this.targetSize) / (double)(this.endTime - this.startTime);
   }

   public int getWarningTime() {
      return this.warningTime;
   }

   public void setWarningTime(int warningTime) {
      this.warningTime = warningTime;

      Iterator iterator = ListUtil2.iterator(this.getListeners());
      while (IteratorHelper.hasNext(iterator)) {
         ForwardHelper.forwardFlagOn((NumericListener) IteratorHelper.next(iterator), this, warningTime);
      }
   }

   public int getWarningBlocks() {
      return this.warningBlocks;
   }

   public void setWarningBlocks(int warningDistance) {
      this.warningBlocks = warningDistance;

      Iterator iterator = ListUtil2.iterator(this.getListeners());
      while (IteratorHelper.hasNext(iterator)) {
         ForwardHelper.forwardFlagOff((NumericListener) IteratorHelper.next(iterator), this, warningDistance);
      }
   }
}
