package net;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

public abstract class CommandParser implements Choice {
   public int getSlotCount() {
      return 4;
   }

   @Override
   public List<String> listAll() {
      return CollectionUtils.emptyList();
   }

   @Override
   public boolean canUse(CommandSender source) {
      return CommandNotifier.checkPermission(source, this.getSlotCount(), TextComponentHelper.getText(this));
   }

   @Override
   public List<String> complete(CommandSender source, String[] args, GridPosition pos) {
      return null;
   }

   public static int parseInt(String s) throws ParseException {
      try {
         return Integer.parseInt(s);
      } catch (NumberFormatException e) {
         throw new ParseException(decodeString(-343, -19658), s);
      }
   }

   public static int parseIntAtLeast(String s, int min) throws ParseException {
      return parseIntInRange(s, min, Integer.MAX_VALUE);
   }

   public static int parseIntInRange(String s, int min, int max) throws ParseException {
      int i = parseInt(s);
      if (i < min) {
         throw new ParseException(decodeString(-344, 17082), IntegerUtils.boxInt(i), IntegerUtils.boxInt(min));
      } else if (i > max) {
         throw new ParseException(decodeString(-346, -31014), IntegerUtils.boxInt(i), IntegerUtils.boxInt(max));
      } else {
         return i;
      }
   }

   public static long parseLong(String s) throws ParseException {
      try {
         return Long.parseLong(s);
      } catch (NumberFormatException e) {
         throw new ParseException(decodeString(-343, -19658), s);
      }
   }

   public static long parseLongInRange(String s, long min, long max) throws ParseException {
      long i = parseLong(s);
      if (i < min) {
         throw new ParseException(decodeString(-342, -3551), LongHelper.box(i), LongHelper.box(min));
      } else if (i > max) {
         throw new ParseException(decodeString(-341, 20316), LongHelper.box(i), LongHelper.box(max));
      } else {
         return i;
      }
   }

   public static GridPosition parseVector(CommandSender source, String[] args, int startIndex, boolean centerPrecise) throws ParseException {
      GridPosition blockPos = CommandNotifier.getPosition(source);
      return new GridPosition(parseAmountValueInRange(BlockPosUtil.getX(blockPos), args[startIndex], -30000000, 30000000, centerPrecise), parseAmountValueInRange(BlockPosUtil.getY(blockPos), args[startIndex + 1], 0, 256, false), parseAmountValueInRange(BlockPosUtil.getZ(blockPos), args[startIndex + 2], -30000000, 30000000, centerPrecise));
   }

   public static double parseDouble(String s) throws ParseException {
      try {
         double doubleValue = Double.parseDouble(s);
         if (!NumberUtil.isFinite(doubleValue)) {
            throw new ParseException(decodeString(-343, -19658), s);
         } else {
            return doubleValue;
         }
      } catch (NumberFormatException e) {
         throw new ParseException(decodeString(-343, -19658), s);
      }
   }

   public static double parseDoubleAtLeast(String s, double min) throws ParseException {
      return parseDoubleInRange(s, min, Double.MAX_VALUE);
   }

   public static double parseDoubleInRange(String s, double min, double max) throws ParseException {
      double i = parseDouble(s);
      if (i < min) {
         throw new ParseException(decodeString(-338, 16739), DoubleUtils.box(i), DoubleUtils.box(min));
      } else if (i > max) {
         throw new ParseException(decodeString(-348, -1104), DoubleUtils.box(i), DoubleUtils.box(max));
      } else {
         return i;
      }
   }

   public static boolean parseBoolean(String s) throws ArgumentFormatException {
      if (s.equals(decodeString(-334, 23323)) || s.equals("")) {
         return true;
      } else if (s.equals(decodeString(-331, 18192)) || s.equals("")) {
         return false;
      } else {
         throw new ArgumentFormatException(decodeString(-336, -6210), s);
      }
   }

   public static ServerPlayer requirePlayer(CommandSender source) throws FormattedException {
      if (source instanceof ServerPlayer) {
         return (ServerPlayer)source;
      } else {
         throw new FormattedException(decodeString(-340, -5715));
      }
   }

   public static ServerPlayer findPlayer(CommandSender source, String input) throws FormattedException {
      ServerPlayer serverPlayerEntity = LookupFacade.resolveNode(source, input);
      if (serverPlayerEntity == null) {
         try {
            UUID uUID = UuidHelper.parseUuid(input);
            serverPlayerEntity = PlayerListAccess.findByUuid(GameApi.getPlayer(GameApi.getMinecraft()), uUID);
         } catch (IllegalArgumentException e) {
         }
      }

      if (serverPlayerEntity == null) {
         serverPlayerEntity = PlayerListAccess.findByName(GameApi.getPlayer(GameApi.getMinecraft()), input);
      }

      if (serverPlayerEntity == null) {
         throw new FormattedException();
      } else {
         return serverPlayerEntity;
      }
   }

   public static Entity4 findEntity(CommandSender source, String input) throws MessageException {
      return findOfClass(source, input, Entity4.class);
   }

   public static <T extends Entity4> T findOfClass(CommandSender source, String input, Class<? extends T> targetClass) throws MessageException {
      Entity4 entity4 = LookupFacade.resolveNodeAs(source, input, targetClass);
      GameServer minecraftServer = GameApi.getMinecraft();
      if (entity4 == null) {
         entity4 = PlayerListAccess.findByName(GameApi.getPlayer(minecraftServer), input);
      }

      if (entity4 == null) {
         try {
            UUID uUID = UuidHelper.parseUuid(input);
            entity4 = GameApi.getUserProfile(minecraftServer, uUID);
            if (entity4 == null) {
               entity4 = PlayerListAccess.findByUuid(GameApi.getPlayer(minecraftServer), uUID);
            }
         } catch (IllegalArgumentException e) {
            throw new MessageException(decodeString(-352, -12276));
         }
      }

      if (entity4 == null || !ResourceLocator3.isAssignable(targetClass, entity4.getClass())) {
         throw new MessageException();
      } else {
         return (T)entity4;
      }
   }

   public static List<Entity4> findAll(CommandSender source, String input) throws MessageException {
      return LookupFacade.isValidName(input) ? LookupFacade.resolveAll(source, input, Entity4.class) : Lists.fromArray(new Entity4[]{findEntity(source, input)});
   }

   public static String resolveString(CommandSender source, String input) throws FormattedException {
      try {
         return EntityBridge.getName(findPlayer(source, input));
      } catch (FormattedException e) {
         if (LookupFacade.isValidName(input)) {
            throw e;
         } else {
            return input;
         }
      }
   }

   public static String resolveEntryName(CommandSender source, String input) throws MessageException {
      try {
         return EntityBridge.getName(findPlayer(source, input));
      } catch (FormattedException playerError) {
         try {
            Entity4 entity4 = findEntity(source, input);
            return EntityUtil.getUniqueId(entity4).toString();
         } catch (MessageException entityError) {
            if (LookupFacade.isValidName(input)) {
               throw entityError;
            } else {
               return input;
            }
         }
      }
   }

   public static ChatComponent buildComponent(CommandSender source, String[] args, int startIndex) throws ArgumentFormatException {
      return buildComponent(source, args, startIndex, false);
   }

   public static ChatComponent buildComponent(CommandSender source, String[] args, int startIndex, boolean requireValidMarker) throws FormattedException {
      ChannelPromise messageComponent = new ChannelPromise("");

      for (int i = startIndex; i < args.length; i++) {
         if (i > startIndex) {
            ChatTextHelper.appendText(messageComponent, " ");
         }

         ChatComponent messageComponent2 = new ChannelPromise(args[i]);
         if (requireValidMarker) {
            ChatComponent resolvedMessage = LookupFacade.resolveRef(source, args[i]);
            if (resolvedMessage != null) {
               messageComponent2 = resolvedMessage;
            } else if (LookupFacade.isValidName(args[i])) {
               throw new FormattedException();
            }
         }

         ChatTextHelper.appendSibling(messageComponent, messageComponent2);
      }

      return messageComponent;
   }

   public static String joinFrom(String[] args, int startIndex) {
      StringBuilder stringBuilder = new StringBuilder();

      for (int i = startIndex; i < args.length; i++) {
         if (i > startIndex) {
            StringBuilderHelper.appendString(stringBuilder, " ");
         }

         StringBuilderHelper.appendString(stringBuilder, args[i]);
      }

      return stringBuilder.toString();
   }

   public static AmountResult parseAmount(double currentValue, String arg, boolean centerPrecise) throws ParseException {
      return parseAmountInRange(currentValue, arg, -30000000, 30000000, centerPrecise);
   }

   public static AmountResult parseAmountInRange(double currentValue, String arg, int min, int max, boolean centerPrecise) throws ParseException {
      boolean relative = StringUtils2.contains(arg, "");
      if (relative && DoubleUtils.isNaN(currentValue)) {
         throw new ParseException(decodeString(-343, -19658), DoubleUtils.box(currentValue));
      } else {
         double d = 0.0;
         if (!relative || StringUtils2.length(arg) > 1) {
            boolean containsMarker = StringUtils2.contains(arg, (CharSequence)"");
            if (relative) {
               arg = StringUtils2.substringFrom(arg, 1);
            }

            d += parseDouble(arg);
            if (!containsMarker && !relative && centerPrecise) {
               d += 0.5;
            }
         }

         if (min != 0 || max != 0) {
            if (d < min) {
               throw new ParseException(decodeString(-338, 16739), DoubleUtils.box(d), IntegerUtils.boxInt(min));
            }

            if (d > max) {
               throw new ParseException(decodeString(-348, -1104), DoubleUtils.box(d), IntegerUtils.boxInt(max));
            }
         }

         return new AmountResult(d + (relative ? currentValue : 0.0), d, relative);
      }
   }

   public static double parseAmountValue(double currentValue, String arg, boolean centerPrecise) throws ParseException {
      return parseAmountValueInRange(currentValue, arg, -30000000, 30000000, centerPrecise);
   }

   public static double parseAmountValueInRange(double currentValue, String arg, int min, int max, boolean centerPrecise) throws ParseException {
      boolean relative = StringUtils2.contains(arg, "");
      if (relative && DoubleUtils.isNaN(currentValue)) {
         throw new ParseException(decodeString(-347, -24180), DoubleUtils.box(currentValue));
      } else {
         double d = relative ? currentValue : 0.0;
         if (!relative || StringUtils2.length(arg) > 1) {
            boolean containsMarker = StringUtils2.contains(arg, (CharSequence)"");
            if (relative) {
               arg = StringUtils2.substringFrom(arg, 1);
            }

            d += parseDouble(arg);
            if (!containsMarker && !relative && centerPrecise) {
               d += 0.5;
            }
         }

         if (min == 0 && max == 0) {
            return d;
         } else if (d < min) {
            throw new ParseException(decodeString(-337, 9697), DoubleUtils.box(d), IntegerUtils.boxInt(min));
         } else if (d > max) {
            throw new ParseException(decodeString(-349, -1703), DoubleUtils.box(d), IntegerUtils.boxInt(max));
         } else {
            return d;
         }
      }
   }

   public static BlockBase getRegistryEntry(CommandSender source, String id) throws ParseException {
      ResourceId identifier = new ResourceId(id);
      BlockBase statusEffect = (BlockBase)Registries.get(BlockBase.registry, identifier);
      if (statusEffect == null) {
         throw new ParseException(decodeString(-339, 17934), identifier);
      } else {
         return statusEffect;
      }
   }

   public static Block getRegistryItem(CommandSender source, String id) throws ParseException {
      ResourceId identifier = new ResourceId(id);
      if (!EnumUtil.contains(Block.registry, identifier)) {
         throw new ParseException(decodeString(-351, 6303), identifier);
      } else {
         Block item = (Block)EnumUtil.get(Block.registry, identifier);
         if (item == null) {
            throw new ParseException(decodeString(-350, -32062), identifier);
         } else {
            return item;
         }
      }
   }

   public static String joinArgs(Object[] args) {
      StringBuilder stringBuilder = new StringBuilder();

      for (int i = 0; i < args.length; i++) {
         String string = args[i].toString();
         if (i > 0) {
            if (i == args.length - 1) {
               StringBuilderHelper.appendString(stringBuilder, decodeString(-333, -22683));
            } else {
               StringBuilderHelper.appendString(stringBuilder, decodeString(-335, -9155));
            }
         }

         StringBuilderHelper.appendString(stringBuilder, string);
      }

      return stringBuilder.toString();
   }

   public static ChatComponent joinComponents(List<ChatComponent> components) {
      ChannelPromise messageComponent = new ChannelPromise("");

      for (int i = 0; i < ListUtil2.size(components); ++i) {
         if (i > 0) {
            if (i == ListUtil2.size(components) - 1) {
               ChatTextHelper.appendText(messageComponent, decodeString(-332, 29872));
            } else if (i > 0) {
               ChatTextHelper.appendText(messageComponent, decodeString(-345, -32617));
            }
         }

         ChatTextHelper.appendSibling(messageComponent, (ChatComponent) ListUtil2.get(components, i));
      }

      return messageComponent;
   }

   public static String joinStrings(Collection<String> strings) {
      return joinArgs(CollectionUtils2.toArray(strings, new String[CollectionUtils2.size(strings)]));
   }

   public static List<String> suggestVectorComponent(String[] args, int index, GridPosition pos) {
      if (pos == null) {
         return null;
      } else {
         String coordinate;
         if (args.length - 1 == index) {
            coordinate = IntegerUtils.toDecimalString(BlockPosUtil.getX(pos));
         } else {
            if (args.length - 1 != index + 1) {
               if (args.length - 1 != index + 2) {
                  return null;
               }

               coordinate = IntegerUtils.toDecimalString(BlockPosUtil.getZ(pos));
               return Lists.fromArray(new String[]{coordinate});
            }

            coordinate = IntegerUtils.toDecimalString(BlockPosUtil.getY(pos));
         }

         return Lists.fromArray(new String[]{coordinate});
      }
   }

   public static List<String> suggestVector(String[] args, int index, GridPosition pos) {
      if (pos == null) {
         return null;
      } else {
         String string;
         if (args.length - 1 == index) {
            string = IntegerUtils.toDecimalString(BlockPosUtil.getX(pos));
         } else {
            if (args.length - 1 != index + 1) {
               return null;
            }

            string = IntegerUtils.toDecimalString(BlockPosUtil.getZ(pos));
         }

         return Lists.fromArray(new String[]{string});
      }
   }

   public static boolean startsWithIgnoreCase(String string, String prefix) {
      return StringUtils2.regionMatches(prefix, true, 0, string, 0, StringUtils2.length(string));
   }

   /** The names as a list for a message: "a, b and c". */
   public static String joinNames(Object[] names) {
      StringBuilder builder = new StringBuilder();
      for (int i = 0; i < names.length; i++) {
         if (i > 0) {
            builder.append(i == names.length - 1 ? " and " : ", ");
         }
         builder.append(names[i]);
      }
      return builder.toString();
   }

   public static String joinNames(Collection<?> names) {
      return joinNames(names.toArray());
   }

   public static List<String> filterSuggestions(String[] args, String[] candidates) {
      return filterSuggestions(args, ArrayUtils2.asList(candidates));
   }

   public static List<String> suggestOptions(String[] args, String... options) {
      return filterSuggestions(args, ArrayUtils2.asList(options));
   }

   public static List<String> filterSuggestions(String[] args, Collection<?> candidates) {
      String string = args[args.length - 1];
      List list = Lists.newArrayList();
      if (!CollectionUtils2.isEmpty(candidates)) {
         List list2 = (List) StreamUtils.collect(StreamUtils.mapStream(CollectionUtils2.stream(candidates), (Function<Object, String>) Functions.create()::apply), StreamCollectors.toList());
         Iterator iterator = ListUtil2.iterator(list2);

         while (IteratorHelper.hasNext(iterator)) {
            String string2 = (String)IteratorHelper.next(iterator);
            if (startsWithIgnoreCase(string, string2)) {
               ListUtil2.add(list, string2);
            }
         }

         // Fall back to matching resource ids by their path
         if (ListUtil2.isEmpty(list)) {
            iterator = CollectionUtils2.iterator(candidates);

            while (IteratorHelper.hasNext(iterator)) {
               Object object = IteratorHelper.next(iterator);
               if (object instanceof ResourceId && startsWithIgnoreCase(string, ResourceNames.asString((ResourceId)object))) {
                  ListUtil2.add(list, StringUtils2.valueOf(object));
               }
            }
         }
      }

      return list;
   }

   @Override
   public boolean matches(String[] args, int index) {
      return false;
   }

   public static void log(CommandSender source, Choice node, String message, Object... args) {
      logAt(source, node, 0, message, args);
   }

   public static void logAt(CommandSender source, Choice node, int level, String message, Object... args) {
      if (handler != null) {
         handler.log(source, node, level, message, args);
      }
   }

   public static void setHandler(LogSink handler) {
      CommandParser.handler = handler;
   }

   @Override
   public int compareTo(Choice o) {
      return StringUtils2.compareTo(TextComponentHelper.getText(this), ChoiceHelper.getName(o));
   }

   private static LogSink handler;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Decodes one entry of the string table on first use and caches it
    private static String decodeString(int key, int offset) {
        var position = (key ^ 0xFFFFFEA1) & 0xFFFF;
        if (decodedStrings[position] == null) {
            var data = encodedStrings[position].toCharArray();
            int seed;
            switch (data[0] & 255) {
                case 0 -> seed = 168;
                case 1 -> seed = 236;
                case 2 -> seed = 36;
                case 3 -> seed = 118;
                case 4 -> seed = 247;
                case 5 -> seed = 225;
                case 6 -> seed = 30;
                case 7 -> seed = 145;
                case 8 -> seed = 76;
                case 9 -> seed = 14;
                case 10 -> seed = 158;
                case 11 -> seed = 148;
                case 12 -> seed = 157;
                case 13 -> seed = 64;
                case 14 -> seed = 22;
                case 15 -> seed = 253;
                case 16 -> seed = 191;
                case 17 -> seed = 32;
                case 18 -> seed = 61;
                case 19 -> seed = 131;
                case 20 -> seed = 106;
                case 21 -> seed = 180;
                case 22 -> seed = 38;
                case 23 -> seed = 251;
                case 24 -> seed = 147;
                case 25 -> seed = 152;
                case 26 -> seed = 134;
                case 27 -> seed = 150;
                case 28 -> seed = 37;
                case 29 -> seed = 128;
                case 30 -> seed = 55;
                case 31 -> seed = 116;
                case 32 -> seed = 46;
                case 33 -> seed = 238;
                case 34 -> seed = 151;
                case 35 -> seed = 170;
                case 36 -> seed = 241;
                case 37 -> seed = 42;
                case 38 -> seed = 90;
                case 39 -> seed = 40;
                case 40 -> seed = 101;
                case 41 -> seed = 130;
                case 42 -> seed = 161;
                case 43 -> seed = 177;
                case 44 -> seed = 31;
                case 45 -> seed = 0;
                case 46 -> seed = 204;
                case 47 -> seed = 12;
                case 48 -> seed = 193;
                case 49 -> seed = 80;
                case 50 -> seed = 224;
                case 51 -> seed = 82;
                case 52 -> seed = 175;
                case 53 -> seed = 141;
                case 54 -> seed = 215;
                case 55 -> seed = 75;
                case 56 -> seed = 1;
                case 57 -> seed = 135;
                case 58 -> seed = 77;
                case 59 -> seed = 252;
                case 60 -> seed = 9;
                case 61 -> seed = 172;
                case 62 -> seed = 245;
                case 63 -> seed = 211;
                case 64 -> seed = 156;
                case 65 -> seed = 210;
                case 66 -> seed = 197;
                case 67 -> seed = 60;
                case 68 -> seed = 16;
                case 69 -> seed = 227;
                case 70 -> seed = 127;
                case 71 -> seed = 232;
                case 72 -> seed = 154;
                case 73 -> seed = 34;
                case 74 -> seed = 69;
                case 75 -> seed = 246;
                case 76 -> seed = 74;
                case 77 -> seed = 94;
                case 78 -> seed = 11;
                case 79 -> seed = 98;
                case 80 -> seed = 165;
                case 81 -> seed = 28;
                case 82 -> seed = 25;
                case 83 -> seed = 190;
                case 84 -> seed = 199;
                case 85 -> seed = 104;
                case 86 -> seed = 73;
                case 87 -> seed = 254;
                case 88 -> seed = 105;
                case 89 -> seed = 187;
                case 90 -> seed = 229;
                case 91 -> seed = 223;
                case 92 -> seed = 117;
                case 93 -> seed = 212;
                case 94 -> seed = 56;
                case 95 -> seed = 121;
                case 96 -> seed = 109;
                case 97 -> seed = 65;
                case 98 -> seed = 68;
                case 99 -> seed = 95;
                case 100 -> seed = 188;
                case 101 -> seed = 110;
                case 102 -> seed = 160;
                case 103 -> seed = 66;
                case 104 -> seed = 18;
                case 105 -> seed = 153;
                case 106 -> seed = 120;
                case 107 -> seed = 89;
                case 108 -> seed = 218;
                case 109 -> seed = 140;
                case 110 -> seed = 115;
                case 111 -> seed = 59;
                case 112 -> seed = 99;
                case 113 -> seed = 219;
                case 114 -> seed = 142;
                case 115 -> seed = 70;
                case 116 -> seed = 20;
                case 117 -> seed = 33;
                case 118 -> seed = 114;
                case 119 -> seed = 137;
                case 120 -> seed = 72;
                case 121 -> seed = 84;
                case 122 -> seed = 205;
                case 123 -> seed = 7;
                case 124 -> seed = 231;
                case 125 -> seed = 233;
                case 126 -> seed = 79;
                case 127 -> seed = 102;
                case 128 -> seed = 53;
                case 129 -> seed = 203;
                case 130 -> seed = 239;
                case 131 -> seed = 126;
                case 132 -> seed = 169;
                case 133 -> seed = 230;
                case 134 -> seed = 47;
                case 135 -> seed = 183;
                case 136 -> seed = 57;
                case 137 -> seed = 10;
                case 138 -> seed = 19;
                case 139 -> seed = 192;
                case 140 -> seed = 159;
                case 141 -> seed = 125;
                case 142 -> seed = 184;
                case 143 -> seed = 213;
                case 144 -> seed = 207;
                case 145 -> seed = 24;
                case 146 -> seed = 3;
                case 147 -> seed = 39;
                case 148 -> seed = 220;
                case 149 -> seed = 138;
                case 150 -> seed = 139;
                case 151 -> seed = 21;
                case 152 -> seed = 234;
                case 153 -> seed = 54;
                case 154 -> seed = 198;
                case 155 -> seed = 5;
                case 156 -> seed = 6;
                case 157 -> seed = 97;
                case 158 -> seed = 178;
                case 159 -> seed = 255;
                case 160 -> seed = 249;
                case 161 -> seed = 78;
                case 162 -> seed = 164;
                case 163 -> seed = 195;
                case 164 -> seed = 214;
                case 165 -> seed = 185;
                case 166 -> seed = 35;
                case 167 -> seed = 196;
                case 168 -> seed = 243;
                case 169 -> seed = 173;
                case 170 -> seed = 186;
                case 171 -> seed = 176;
                case 172 -> seed = 194;
                case 173 -> seed = 133;
                case 174 -> seed = 237;
                case 175 -> seed = 144;
                case 176 -> seed = 17;
                case 177 -> seed = 143;
                case 178 -> seed = 167;
                case 179 -> seed = 122;
                case 180 -> seed = 81;
                case 181 -> seed = 23;
                case 182 -> seed = 244;
                case 183 -> seed = 222;
                case 184 -> seed = 50;
                case 185 -> seed = 202;
                case 186 -> seed = 8;
                case 187 -> seed = 52;
                case 188 -> seed = 132;
                case 189 -> seed = 248;
                case 190 -> seed = 93;
                case 191 -> seed = 44;
                case 192 -> seed = 4;
                case 193 -> seed = 103;
                case 194 -> seed = 226;
                case 195 -> seed = 235;
                case 196 -> seed = 155;
                case 197 -> seed = 181;
                case 198 -> seed = 85;
                case 199 -> seed = 62;
                case 200 -> seed = 2;
                case 201 -> seed = 242;
                case 202 -> seed = 111;
                case 203 -> seed = 123;
                case 204 -> seed = 216;
                case 205 -> seed = 136;
                case 206 -> seed = 163;
                case 207 -> seed = 86;
                case 208 -> seed = 113;
                case 209 -> seed = 209;
                case 210 -> seed = 162;
                case 211 -> seed = 149;
                case 212 -> seed = 221;
                case 213 -> seed = 88;
                case 214 -> seed = 108;
                case 215 -> seed = 45;
                case 216 -> seed = 189;
                case 217 -> seed = 51;
                case 218 -> seed = 208;
                case 219 -> seed = 171;
                case 220 -> seed = 48;
                case 221 -> seed = 179;
                case 222 -> seed = 240;
                case 223 -> seed = 166;
                case 224 -> seed = 174;
                case 225 -> seed = 26;
                case 226 -> seed = 129;
                case 227 -> seed = 228;
                case 228 -> seed = 83;
                case 229 -> seed = 182;
                case 230 -> seed = 200;
                case 231 -> seed = 92;
                case 232 -> seed = 27;
                case 233 -> seed = 29;
                case 234 -> seed = 63;
                case 235 -> seed = 91;
                case 236 -> seed = 15;
                case 237 -> seed = 124;
                case 238 -> seed = 41;
                case 239 -> seed = 146;
                case 240 -> seed = 96;
                case 241 -> seed = 217;
                case 242 -> seed = 67;
                case 243 -> seed = 201;
                case 244 -> seed = 112;
                case 245 -> seed = 206;
                case 246 -> seed = 43;
                case 247 -> seed = 119;
                case 248 -> seed = 87;
                case 249 -> seed = 250;
                case 250 -> seed = 58;
                case 251 -> seed = 100;
                case 252 -> seed = 71;
                case 253 -> seed = 107;
                case 254 -> seed = 49;
                default -> seed = 13;
            }

            int evenKey = (offset & 0xFF) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }

            int oddKey = ((offset & 65535) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }

            for (var i = 0; i < data.length; i++) {
                if (i % 2 == 0) {
                    data[i] = (char)(data[i] ^ evenKey);
                    evenKey = (evenKey >>> 3 | evenKey << 5) ^ data[i];
                    evenKey &= 255;
                } else {
                    data[i] = (char)(data[i] ^ oddKey);
                    oddKey = (oddKey >>> 3 | oddKey << 5) ^ data[i];
                    oddKey &= 255;
                }
            }
            decodedStrings[position] = new String(data).intern();
        }

        return decodedStrings[position];
    }

   // Unpacks the encoded string table read by decodeString
   static {
      String[] strings = new String[22];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u001c';
      int position = -1;
      outer:
      while (true) {
         int xorKey = 28;
         position++;
         String chunk = packed.substring(position, position + chunkLength);
         int mode = -1;
         while (true) {
            char[] chars = chunk.toCharArray();
            int charCount = chars.length;
            int index = 0;
            boolean ready = charCount > 1;
            while (true) {
               if (ready) {
                  if (charCount <= index) {
                     String value = new String(chars).intern();
                     switch (mode) {
                        case 0:
                           strings[count++] = value;
                           if ((position += chunkLength) < packedLength) {
                              chunkLength = packed.charAt(position);
                              break;
                           }
                           encodedStrings = strings;
                           decodedStrings = new String[22];
                           break outer;
                        default:
                           strings[count++] = value;
                           if ((position += chunkLength) < packedLength) {
                              chunkLength = packed.charAt(position);
                              continue outer;
                           }
                           packed = "";
                           packedLength = "".length();
                           chunkLength = '\u0005';
                           position = -1;
                           break;
                     }
                     xorKey = 17;
                     position++;
                     chunk = packed.substring(position, position + chunkLength);
                     mode = 0;
                     break;
                  }
                  ready = false;
                  continue;
               }
               int key = xorKey;
               int charIndex = index;
               while (true) {
                  int mask;
                  switch (index % 7) {
                     case 0 -> mask = 116;
                     case 1 -> mask = 112;
                     case 2 -> mask = 101;
                     case 3 -> mask = 103;
                     case 4 -> mask = 77;
                     case 5 -> mask = 1;
                     default -> mask = 19;
                  }
                  chars[charIndex] = (char)(chars[charIndex] ^ (key ^ mask));
                  index++;
                  if (xorKey != 0) {
                     ready = true;
                     break;
                  }
                  key = xorKey;
                  charIndex = xorKey;
               }
            }
         }
      }
   }
}
