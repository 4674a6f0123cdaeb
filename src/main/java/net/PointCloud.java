/*
 * Packet payload holding a center point, a radius, a list of block positions and a float offset.
 * write sends the center and radius as floats, then an int count, then each position as three
 * bytes taken relative to the center truncated to int, then the offset. read takes the fields back
 * in that order and rebuilds absolute positions. handle gives the decoded cloud to
 * PacketDispatcher.acceptPointCloud.
 */
package net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PointCloud implements BufferSerializer<PacketHandler2> {
   /**
    * Held as a double in memory but sent as a float, so precision beyond float is lost on the
    * wire.
    */
   private double x;
   private double y;
   private double z;
   private float radius;
   /**
    * Set from ListFactory.copyOf in the full constructor and to a new ArrayList by read. It stays
    * null after the no-argument constructor until read runs.
    */
   private List<BlockPos> points;
   /**
    * The offset components stay 0 when the constructor is given a null Vec3.
    */
   private float offsetX;
   private float offsetY;
   private float offsetZ;

   /**
    * Empty instance for read to fill.
    */
   public PointCloud() {
   }

   public PointCloud(double x, double y, double z, float radius, List<BlockPos> points, Vec3 offset) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.radius = radius;
      this.points = ListFactory.copyOf((Iterable)points);
      if (offset != null) {
         this.offsetX = (float)offset.x;
         this.offsetY = (float)offset.y;
         this.offsetZ = (float)offset.z;
      }

   }

   @Override
   public void read(PacketBuffer buffer) throws IOException {
      this.x = PacketIO.readFloat(buffer);
      this.y = PacketIO.readFloat(buffer);
      this.z = PacketIO.readFloat(buffer);
      this.radius = PacketIO.readFloat(buffer);
      // Read right after the radius, matching write, which sends the count there.
      int count = PacketIO.readInt(buffer);
      this.points = new ArrayList<>();
      // Truncates toward zero, as write does, so both sides agree on the base. For example, a
      // center x of 10.7 gives base 10, and a received byte of 3 then gives x 13.
      int baseX = (int)this.x;
      int baseY = (int)this.y;
      int baseZ = (int)this.z;

      // Point coordinates are sent as offsets from the integer center
      for(int i = 0; i < count; ++i) {
         int posX = PacketIO.readByte(buffer) + baseX;
         int posY = PacketIO.readByte(buffer) + baseY;
         int posZ = PacketIO.readByte(buffer) + baseZ;
         BlockPos pos = new BlockPos(posX, posY, posZ);
         ListUtil.add(this.points, pos);
      }

      // The offset comes after the points and makes up the last three floats of the payload.
      this.offsetX = PacketIO.readFloat(buffer);
      this.offsetY = PacketIO.readFloat(buffer);
      this.offsetZ = PacketIO.readFloat(buffer);
   }

   @Override
   public void write(PacketBuffer buffer) throws IOException {
      PacketIO.writeFloat(buffer, (float)this.x);
      PacketIO.writeFloat(buffer, (float)this.y);
      PacketIO.writeFloat(buffer, (float)this.z);
      PacketIO.writeFloat(buffer, this.radius);
      // The count goes first so that read knows how many triples follow.
      PacketIO.writeInt(buffer, ListUtil.size(this.points));
      int baseX = (int)this.x;
      int baseY = (int)this.y;
      int baseZ = (int)this.z;
      Iterator iterator = ListUtil.iterator(this.points);

      while(IteratorUtil.hasNext(iterator)) {
         BlockPos pos = (BlockPos)IteratorUtil.next(iterator);
         // Example: position (13, 64, 8) with center (10.7, 64.2, 9.5) gives base (10, 64, 9) and
         // deltas 3, 0, -1.
         int dx = BlockPosUtil2.getX(pos) - baseX;
         int dy = BlockPosUtil2.getY(pos) - baseY;
         int dz = BlockPosUtil2.getZ(pos) - baseZ;
         PacketIO.writeByte(buffer, dx);
         PacketIO.writeByte(buffer, dy);
         PacketIO.writeByte(buffer, dz);
      }

      PacketIO.writeFloat(buffer, this.offsetX);
      PacketIO.writeFloat(buffer, this.offsetY);
      PacketIO.writeFloat(buffer, this.offsetZ);
   }

   @Override
   public void handle(PacketHandler2 handler) {
      PacketDispatcher.acceptPointCloud(handler, this);
   }

   public float getOffsetX() {
      return this.offsetX;
   }

   public float getOffsetY() {
      return this.offsetY;
   }

   public float getOffsetZ() {
      return this.offsetZ;
   }

   public double getX() {
      return this.x;
   }

   public double getY() {
      return this.y;
   }

   public double getZ() {
      return this.z;
   }

   /**
    * Only the center has setters; the radius, points and offset change only through the
    * constructor or read.
    */
   public void setX(double x) {
      this.x = x;
   }

   public void setY(double y) {
      this.y = y;
   }

   public void setZ(double z) {
      this.z = z;
   }

   public float getRadius() {
      return this.radius;
   }

   /**
    * Returns the stored list itself, so callers see the cloud's points and can change them.
    */
   public List<BlockPos> getPoints() {
      return this.points;
   }
}
