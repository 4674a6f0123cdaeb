package net;

import java.io.IOException;

public class BlockPosPacket implements BufferSerializer<PacketVisitor> {
   private String label;
   private int blockX;
   private int blockY;
   private int blockZ;
   private float rotation;
   private int power;
   private static final String SEPARATOR = concealString("");

   public BlockPosPacket() {
      this.blockY = Integer.MAX_VALUE;
   }

   public BlockPosPacket(String label, double x, double y, double z, float rotation, float power) {
      this.blockY = Integer.MAX_VALUE;
      Checks.notNull((Object)label, SEPARATOR, new Object[0]);
      this.label = label;
      this.blockX = (int)(x * 8.0D);
      this.blockY = (int)(y * 8.0D);
      this.blockZ = (int)(z * 8.0D);
      this.rotation = rotation;
      this.power = (int)(power * 63.0F);
      MathHelper3.clamp(power, 0.0F, 255.0F);
   }

   @Override
   public void read(PacketBuffer buffer) throws IOException {
      this.label = PacketBufferHelper.readString(buffer, 256);
      this.blockX = PacketBufferHelper.readInt(buffer);
      this.blockY = PacketBufferHelper.readInt(buffer);
      this.blockZ = PacketBufferHelper.readInt(buffer);
      this.rotation = PacketBufferHelper.readFloat(buffer);
      this.power = PacketBufferHelper.readUnsignedByte(buffer);
   }

   @Override
   public void write(PacketBuffer buffer) throws IOException {
      PacketBufferHelper.writeString(buffer, this.label);
      PacketBufferHelper.writeInt(buffer, this.blockX);
      PacketBufferHelper.writeInt(buffer, this.blockY);
      PacketBufferHelper.writeInt(buffer, this.blockZ);
      PacketBufferHelper.writeFloat(buffer, this.rotation);
      PacketBufferHelper.writeByte(buffer, this.power);
   }

   public String getLabel() {
      return this.label;
   }

   public double getBlockX() {
      return (double)((float)this.blockX / 8.0F);
   }

   public double getBlockY() {
      return (double)((float)this.blockY / 8.0F);
   }

   public double getBlockZ() {
      return (double)((float)this.blockZ / 8.0F);
   }

   public float getRotation() {
      return this.rotation;
   }

   public float getPower() {
      return (float)this.power / 63.0F;
   }

   @Override
   public void handleMessage(PacketVisitor visitor) {
      VisitorDispatch.acceptBlockPosPacket(visitor, this);
   }

   private static String concealString(String value) {
      char[] chars = value.toCharArray();
      int index = 0;

      // Each character is XORed with 104 and a key that repeats every seven characters
      do {
         byte key;
         switch(index % 7) {
         case 0:
            key = 75;
            break;
         case 1:
            key = 33;
            break;
         case 2:
            key = 38;
            break;
         case 3:
            key = 127;
            break;
         case 4:
            key = 118;
            break;
         case 5:
            key = 47;
            break;
         default:
            key = 69;
         }

         chars[index] = (char)(chars[index] ^ (104 ^ key));
         ++index;
      } while(index < chars.length);

      return new String(chars).intern();
   }
}
