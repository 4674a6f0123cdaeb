package net;

import java.io.IOException;
import java.security.PublicKey;

public class KeyExchangePacket implements BufferSerializer<PacketListener3> {
   private String name;
   private PublicKey publicKey;
   private byte[] data;

   public KeyExchangePacket() {
   }

   public KeyExchangePacket(String name, PublicKey publicKey, byte[] data) {
      this.name = name;
      this.publicKey = publicKey;
      this.data = data;
   }

   @Override
   public void read(PacketBuffer file) throws IOException {
      this.name = PacketIO.readString(file, 20);
      this.publicKey = CryptoHelper.decodePublicKey(PacketIO.readByteArray(file));
      this.data = PacketIO.readByteArray(file);
   }

   @Override
   public void write(PacketBuffer file) throws IOException {
      PacketIO.writeString(file, this.name);
      PacketIO.writeByteArray(file, KeyEncoder.encode(this.publicKey));
      PacketIO.writeByteArray(file, this.data);
   }

   @Override
   public void handle(PacketListener3 listener) {
      PacketDispatcher2.dispatch(listener, this);
   }

   public String getName() {
      return this.name;
   }

   public PublicKey getPublicKey() {
      return this.publicKey;
   }

   public byte[] getData() {
      return this.data;
   }
}
