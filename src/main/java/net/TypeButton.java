/*
 * A slot for one GraphicsOption. Its id is the option's ordinal, and its message is the option's
 * translated name, then the separator, then a text for the option's current value.
 * GraphicsOptionOrdinals decides which GameSettings value and formatter are used. The
 * updateTooltip method rebuilds the message so it shows the value at the time of the call.
 */
package net;

public class TypeButton extends AbstractSlot {

   private GraphicsOption type;
   private static final String separator;


   public TypeButton(GraphicsOption type, int x, int y, int width, int height) {
      // buildTooltip is static and works only from its argument, so it can run here before the
      // type field is set.
      super(type.ordinal(), x, y, width, height, buildTooltip(type));
      this.type = type;
   }

   public GraphicsOption getType() {
      return this.type;
   }

   private static String buildTooltip(GraphicsOption type) {
      // This translated name plus separator is built on each call and put in front of whichever
      // value text the switch picks.
      String base = StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), Translator.translate(GraphicsOptionNames.translationKey(type), new Object[0])), separator).toString();
      // ordinalMap turns the option's ordinal into a case number. Numbers 1 to 11 each pick one
      // GameSettings value, and any other number falls to the default.
      switch(GraphicsOptionOrdinals.ordinalMap[type.ordinal()]) {
      case 1:
         return StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), base), OptionText.format(GameSettings.firstSetting)).toString();
      case 2:
         return StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), base), OptionText.format(GameSettings.secondSetting)).toString();
      case 3:
         return StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), base), OptionText.format(GameSettings.thirdSetting)).toString();
      case 4:
         return StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), base), OptionText.format(GameSettings.fourthSetting)).toString();
      case 5:
         return StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), base), OptionText.format(GameSettings.fifthSetting)).toString();
      case 6:
         // Case 6 formats with formatValue rather than format.
         return StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), base), OptionText.formatValue(GameSettings.sixthSetting)).toString();
      case 7:
         return StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), base), OptionText.format(GameSettings.seventhSetting)).toString();
      case 8:
         // Cases 8 and 9 use ValueText instead of OptionText.
         return StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), base), ValueText.format(GameSettings.eighthSetting)).toString();
      case 9:
         return StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), base), ValueText.format(GameSettings.ninthSetting)).toString();
      case 10:
         return StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), base), OptionText.format(GameSettings.tenthSetting)).toString();
      case 11:
         return StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), base), OptionText.format(GameSettings.eleventhSetting)).toString();
      default:
         // Options with no mapped case describe themselves through Gfx.describe.
         return StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(), base), Gfx.describe(type)).toString();
      }
   }

   public void updateTooltip() {
      // Reads the settings again, so the message follows any value changed since construction.
      super.message = buildTooltip(this.type);
   }

   static {
      // XOR-decodes the separator with a rolling seven-value key
      char[] encoded = "".toCharArray();
      int keyIdx = 0;
      do {
         int mask;
         switch(keyIdx % 7) {
         case 0:
            mask = 67;
            break;
         case 1:
            mask = 99;
            break;
         case 2:
            mask = 103;
            break;
         case 3:
            mask = 22;
            break;
         case 4:
            mask = 93;
            break;
         case 5:
            mask = 47;
            break;
         default:
            mask = 107;
            break;
         }
         encoded[keyIdx] = (char)(encoded[keyIdx] ^ (91 ^ mask));
         ++keyIdx;
      } while(keyIdx < encoded.length);
      separator = new String(encoded).intern();
   }
}
