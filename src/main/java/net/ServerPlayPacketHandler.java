package net;

public class ServerPlayPacketHandler extends Registry4<PlayPacketType, PlayPacketType, PlayServerPacketType, PlayServerPacketType> {
   public ServerPlayPacketHandler() {
      super(PlayPacketType.class, PlayPacketType.class, PlayServerPacketType.class, PlayServerPacketType.class);
   }

   @Override
   protected void registerPackets() {
      new ZombifiedPiglinTask(this);
      Logger2[] buffers = getSharedBuffers();
      RegistryHelper.register(this);
      EventBusHelper.subscribeHandler(this);
      Logger2[] buffersCopy = buffers;
      MessageRelay.relay(this);
      registerHandler(PlayServerPacketType.TAB_COMPLETE, new ServerTabCompleteActionList(this));
      registerHandler(PlayServerPacketType.EDIT_BOOK, new EditBookActionList(this));
      registerHandler(PlayPacketType.TAB_COMPLETE, new TabCompleteActionList(this));
      registerHandler(PlayPacketType.BOSSBAR, new HandshakeTask(this));
      TagRegistrar.register(new TagHandler(this, null), PlayPacketType.TAGS);
      SlotHelper2.dispatch(new RewriterProvider(this, null), PlayPacketType.STATISTICS);
      if(buffersCopy == null) {
         Logger2.log("");
      }
   }

   @Override
   public void registerListeners(Context2 context) {
      Logger2[] buffers = getSharedBuffers();
      NetworkManagerUtils.setHandler(context, new PlayerEntity2(context));
      Logger2[] buffersCopy = buffers;
      Context2 target = context;
      if(buffersCopy != null) {
         if(NetworkManagerUtils.hasHandlerClass(target, ModeComponent.class)) {
            return;
         }

         target = context;
      }

      NetworkManagerUtils.setHandler(target, new ModeComponent(context));
   }

   @Override
   public ChannelKey getChannelKey() {
      return channelKey;
   }

   public static void setSharedBuffers(Logger2[] sharedBuffers) {
      ServerPlayPacketHandler.sharedBuffers = sharedBuffers;
   }

   public static Logger2[] getSharedBuffers() {
      return sharedBuffers;
   }

   static {
      String[] decoded = new String[2];
      Logger2[] buffers = new Logger2[4];
      int count = 0;
      String encoded = "";
      int encodedLength = "".length();
      char segmentLength = '\u0004';
      int offset = -1;
      setSharedBuffers(buffers);

      decode:
      while(true) {
         ++offset;
         char[] segment = encoded.substring(offset, offset + segmentLength).toCharArray();
         int segmentSize = segment.length;
         int pos = 0;
         int limit = segmentSize;
         char[] chars = segment;
         int key = 5;
         int phase;
         if(segmentSize <= 1) {
            phase = 0;
         } else {
            phase = 1;
         }

         while(true) {
            if(phase == 0) {
               int keyCopy = key;
               char[] target = chars;
               int targetIndex = pos;

               while(true) {
                  char[] out = target;
                  int outIndex = targetIndex;
                  int keyValue = keyCopy;
                  char current = target[targetIndex];
                  int mask;
                  switch(pos % 7) {
                  case 0:
                     mask = 79;
                     break;
                  case 1:
                     mask = 22;
                     break;
                  case 2:
                     mask = 37;
                     break;
                  case 3:
                     mask = 102;
                     break;
                  case 4:
                     mask = 89;
                     break;
                  case 5:
                     mask = 123;
                     break;
                  default:
                     mask = 97;
                     break;
                  }

                  out[outIndex] = (char)(current ^ (keyValue ^ mask));
                  ++pos;
                  if(key != 0) {
                     break;
                  }

                  keyCopy = key;
                  target = chars;
                  targetIndex = key;
               }

               phase = 1;
               continue;
            }

            int limitCopy = limit;
            char[] charsCopy = chars;
            int keyCopy = key;
            limit = limitCopy;
            if(limitCopy <= pos) {
               String value = (new String(chars)).intern();
               int limitSnapshot = limit;
               decoded[count++] = value;
               if((offset += segmentLength) < encodedLength) {
                  segmentLength = encoded.charAt(offset);
                  break;
               }

               String[] values = decoded;
               channelKey = new ChannelKey(values[0], values[1], true);
               break decode;
            }

            phase = 0;
         }
      }
   }

   private static Logger2[] sharedBuffers;
   public static final ChannelKey channelKey;
}
