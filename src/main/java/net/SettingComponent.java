package net;

import java.awt.Color;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class SettingComponent {
   public SettingWidget setting;
   public ExpandablePanel panel;
   public boolean expanded;
   private boolean pressed;
   public float animProgress = 0.0F;
   private Stopwatch2 timer = new Stopwatch2();
   private static String[] stringCache;
   private static final String[] encodedStrings;
   private static final String[] decodedStrings;

   // Builds the encoded string table used by decodeString
   static {
      String[] decoded = new String[19];
      int count = 0;
      String data = "";
      int dataLength = "".length();
      char chunkLength = '\u0007';
      setStringCache(null);
      int pos = -1;

      outer:
      while (true) {
         int seed = 73;
         ++pos;
         String chunk = data.substring(pos, pos + chunkLength);
         int stage = -1;

         while (true) {
            int currentStage = stage;
            char[] chars = chunk.toCharArray();
            int charCount = chars.length;
            int index = 0;
            int key = seed;
            boolean checkEnd = charCount > 1;

            while (true) {
               if (checkEnd) {
                  if (charCount <= index) {
                     String value = new String(chars).intern();
                     switch (currentStage) {
                        case 0:
                           decoded[count++] = value;
                           if ((pos += chunkLength) < dataLength) {
                              chunkLength = data.charAt(pos);
                              break;
                           }

                           encodedStrings = decoded;
                           decodedStrings = new String[19];
                           break outer;
                        default:
                           decoded[count++] = value;
                           if ((pos += chunkLength) < dataLength) {
                              chunkLength = data.charAt(pos);
                              continue outer;
                           }

                           data = "";
                           dataLength = "".length();
                           chunkLength = '\b';
                           pos = -1;
                           break;
                     }

                     seed = 41;
                     ++pos;
                     chunk = data.substring(pos, pos + chunkLength);
                     stage = 0;
                     break;
                  }

                  checkEnd = false;
                  continue;
               }

               int charKey = key;
               int target = index;

               while (true) {
                  char original = chars[target];
                  int mask;
                  switch (index % 7) {
                     case 0:
                        mask = 71;
                        break;
                     case 1:
                        mask = 55;
                        break;
                     case 2:
                        mask = 126;
                        break;
                     case 3:
                        mask = 12;
                        break;
                     case 4:
                        mask = 43;
                        break;
                     case 5:
                        mask = 96;
                        break;
                     default:
                        mask = 67;
                  }

                  chars[target] = (char)(original ^ (charKey ^ mask));
                  ++index;
                  if (key != 0) {
                     checkEnd = true;
                     break;
                  }

                  charKey = key;
                  target = key;
               }
            }
         }
      }
   }

   public SettingComponent(SettingWidget setting, ExpandablePanel panel) {
      this.setting = setting;
      this.panel = panel;
   }

   public void render(int mouseX, int mouseY) {
      GameClient mc = GameAccessor2.getInstance();
      ScaledDisplay res = new ScaledDisplay(GameAccessor2.getInstance());
      float scale = (float)ElementType2.values().length;
      float centerX = (float)(StateHelper2.getWidthFor(res, mc) / 2);
      float centerY = (float)(StateHelper2.getHeightFor(res, mc) / 2);
      float longestX = 5.0F + scale * (Handler2.lineHeight + Handler2.lineSpacing) / 2.0F;
      DrawCallWrapper.drawLine(
         (double)(centerX - longestX),
         this.getYPosition(),
         (double)(centerX + longestX),
         this.getYPosition() + 17.0,
         ListUtil2.indexOf(
               (List)StreamUtils.collectStream(
                  StreamUtils.filterStream(
                     ListUtil2.stream(ServerConfigHelper.getEntries(this.panel)),
                     (Predicate<SettingComponent>)sp -> ModuleState.getVisibility(sp.setting) == null
                           || BooleanConverter.toBoolean((Boolean)BufferHolder2.supply(ModuleState.getVisibility(sp.setting)))
                  ),
                  StreamCollectors.toList()
               ),
               this
            )
            % 2
            != 0
            ? ColorUtil2.getRgb(new Color(40, 40, 40))
            : ColorUtil2.getRgb(new Color(56, 56, 56))
      );
      FontRenderer.drawString(DefaultStates.DEFAULT, ModuleState.getTitle(this.setting), centerX - longestX + 3.0F, this.getYPosition() + 5.0, -1, true);
      int color = ListUtil2.indexOf(
            (List)StreamUtils.collectStream(
               StreamUtils.filterStream(
                  ListUtil2.stream(ServerConfigHelper.getEntries(this.panel)),
                  (Predicate<SettingComponent>)sp -> ModuleState.getVisibility(sp.setting) == null
                        || BooleanConverter.toBoolean((Boolean)BufferHolder2.supply(ModuleState.getVisibility(sp.setting)))
               ),
               StreamCollectors.toList()
            ),
            this
         )
         % 2
         == 0
         ? ColorUtil2.getRgb(new Color(40, 40, 40))
         : ColorUtil2.getRgb(new Color(56, 56, 56));
      switch(EnumSwitchMap.typeSwitchMap[ModuleState.getType(this.setting).ordinal()]) {
         case 1:
            FontRenderer.drawString(
               DefaultStates.DEFAULT,
               decodeString(-19987, -7790),
               centerX - longestX + 160.0F - FontRenderer.getStringWidth(DefaultStates.DEFAULT, decodeString(-19998, 25221)),
               this.getYPosition() + 5.0,
               ColorUtil2.getRgb(ColorUtil2.darken(ColorUtil2.darken(new Color(220, 220, 220)))),
               true
            );
            String state = BooleanConverter.toBoolean(ModuleState.getBooleanObject(this.setting)) ? decodeString(-19979, 19669) : decodeString(-19978, -10561);
            FontRenderer.drawString(
               DefaultStates.DEFAULT,
               state,
               centerX + longestX - FontRenderer.getStringWidth(DefaultStates.DEFAULT, state) - 5.0F,
               this.getYPosition() + 5.0,
               mouseX >= centerX + longestX - 85.0F
                     && mouseX <= centerX + longestX - 5.0F
                     && mouseY >= this.getYPosition() + 2.0
                     && mouseY <= this.getYPosition() + 15.0
                  ? ColorUtil2.getRgb(ColorUtil2.darken(ColorUtil2.darken(new Color(255, 255, 255))))
                  : ColorUtil2.getRgb(ColorUtil2.darken(ColorUtil2.darken(new Color(220, 220, 220)))),
               true
            );
            break;
         case 2:
            double renderValue = (int)(ModuleState.getNumber(this.setting) * 100.0) / 100.0;
            double sliderPercentage = (ModuleState.getNumber(this.setting) - NumberUtils2.toDouble(ArrayHolder2.getNumberValue(ModuleState.getNumberProperty(this.setting))))
               / (NumberUtils2.toDouble(ArrayHolder2.getNumberValueAlt(ModuleState.getNumberProperty(this.setting))) - NumberUtils2.toDouble(ArrayHolder2.getNumberValue(ModuleState.getNumberProperty(this.setting))));
            double animationSpeed = MathHelper3.clamp((double)(GameAccessor2.getTickCount(GameAccessor2.getInstance()) / 30), 1.0, 9999.0);
            this.animProgress = MathHelper2.maxFloat(
               0.0F,
               MathHelper2.minFloat(
                  1.0F,
                  (float)((double)this.animProgress + (MathHelper2.maxDouble(0.0, MathHelper2.minDouble(sliderPercentage, 1.0)) - (double)this.animProgress) * (0.2 / animationSpeed))
               )
            );
            FontRenderer.drawString(
               DefaultStates.DEFAULT,
               decodeString(-19990, 20564),
               centerX - longestX + 160.0F - FontRenderer.getStringWidth(DefaultStates.DEFAULT, decodeString(-20000, -29329)),
               this.getYPosition() + 5.0,
               ColorUtil2.getRgb(ColorUtil2.darken(ColorUtil2.darken(new Color(220, 220, 220)))),
               true
            );
            DrawCallWrapper.drawLine(
               (double)(centerX + longestX - 85.0F),
               this.getYPosition() + 2.0,
               (double)(centerX + longestX - 5.0F),
               this.getYPosition() + 15.0,
               color
            );
            DrawCallWrapper.drawLine(
               (double)(centerX + longestX - 85.0F),
               this.getYPosition() + 2.0,
               (double)(centerX + longestX - 85.0F + 80.0F * this.animProgress),
               this.getYPosition() + 15.0,
               ColorUtil2.getRgb(new Color(65, 160, 114))
            );
            double displayValue = (int)(ModuleState.getNumber(this.setting) * 100.0) / 100.0;
            FontRenderer.drawString(
               DefaultStates.DEFAULT,
               StringBuilderUtil2.append(StringBuilderUtil2.appendDouble(new StringBuilder(), displayValue), "").toString(),
               centerX + longestX - 44.0F - FontRenderer.getStringWidth(
                     DefaultStates.DEFAULT,
                     StringBuilderUtil2.append(StringBuilderUtil2.appendDouble(new StringBuilder(), displayValue), "").toString()
                  )
                  / 2,
               this.getYPosition() + 6.0,
               -1,
               true
            );
            if (this.pressed) {
               double d = NumberUtils2.toDouble(ArrayHolder2.getNumberValueAlt(ModuleState.getNumberProperty(this.setting)))
                  - NumberUtils2.toDouble(ArrayHolder2.getNumberValue(ModuleState.getNumberProperty(this.setting)));
               double val = NumberUtils2.toDouble(ArrayHolder2.getNumberValue(ModuleState.getNumberProperty(this.setting)))
                  + MathHelper3.clamp(
                     (double)((mouseX - (centerX + longestX - 85.0F + 1.0F)) / 80.0F), 0.0, 1.0
                  )
                     * d;
               double newValue = MathHelper3.roundToStep(val, ModuleState.getStep(this.setting));
               ModuleState.setNumberValue(this.setting, newValue);
               MotionApplier.apply(new PropertyChangeEvent(ServerConfigHelper.module(this.panel), ModuleState.getPropertyName(this.setting), ModuleState.getNumberProperty(this.setting)));
            }

            if (mouseX >= centerX + longestX - 85.0F
               && mouseX <= centerX + longestX - 5.0F
               && mouseY >= this.getYPosition() + 2.0
               && mouseY <= this.getYPosition() + 15.0
               || this.pressed) {
               OutlineRenderer.drawOutline(
                  (double)(centerX + longestX - 85.0F),
                  this.getYPosition() + 2.0,
                  (double)(centerX + longestX - 5.0F),
                  this.getYPosition() + 15.0,
                  1.0F,
                  ColorUtil2.getRgb(new Color(100, 100, 100)),
                  268435455
               );
            }
            break;
         case 3:
            FontRenderer.drawString(
               DefaultStates.DEFAULT,
               decodeString(-19992, -6347),
               centerX - longestX + 160.0F - FontRenderer.getStringWidth(DefaultStates.DEFAULT, decodeString(-19985, 16032)),
               this.getYPosition() + 5.0,
               ColorUtil2.getRgb(ColorUtil2.darken(ColorUtil2.darken(new Color(220, 220, 220)))),
               true
            );
            DrawCallWrapper.drawLine(
               (double)(centerX + longestX - 85.0F),
               this.getYPosition() + 2.0,
               (double)(centerX + longestX - 5.0F),
               this.getYPosition() + 15.0,
               color
            );
            FontRenderer.drawString(DefaultStates.DEFAULT, decodeString(-19977, 7235), centerX + longestX - 44.0F, (float)(this.getYPosition() + 5.5), -1, true);
            if (mouseX >= centerX + longestX - 85.0F
               && mouseX <= centerX + longestX - 5.0F
               && mouseY >= this.getYPosition() + 2.0
               && mouseY <= this.getYPosition() + 15.0) {
               OutlineRenderer.drawOutline(
                  (double)(centerX + longestX - 85.0F),
                  this.getYPosition() + 2.0,
                  (double)(centerX + longestX - 5.0F),
                  this.getYPosition() + 15.0,
                  1.0F,
                  ColorUtil2.getRgb(new Color(100, 100, 100)),
                  268435455
               );
            }
            break;
         case 4:
            FontRenderer.drawString(
               DefaultStates.DEFAULT,
               decodeString(-19986, -16629),
               centerX - longestX + 160.0F - FontRenderer.getStringWidth(DefaultStates.DEFAULT, decodeString(-19993, -15079)),
               this.getYPosition() + 5.0,
               ColorUtil2.getRgb(ColorUtil2.darken(ColorUtil2.darken(new Color(220, 220, 220)))),
               true
            );
            DrawCallWrapper.drawLine(
               (double)(centerX + longestX - 85.0F),
               this.getYPosition() + 2.0,
               (double)(centerX + longestX - 5.0F),
               this.getYPosition() + 15.0,
               color
            );
            FontRenderer.drawString(
               DefaultStates.DEFAULT,
               FontRenderer.trimToWidth(
                  DefaultStates.DEFAULT,
                  StringBuilderUtil2.append(
                        StringBuilderUtil2.append(new StringBuilder(), ModuleState.getStringValue(this.setting)),
                        ModuleState.isEditing(this.setting) ? decodeString(-19991, 4435) : ""
                     )
                     .toString(),
                  65,
                  false
               ),
               centerX + longestX - 83.0F,
               this.getYPosition() + 5.5,
               -1,
               true
            );
            String text = ModuleState.getStringValue(this.setting);
            // holding backspace removes the last character every 100 ms
            if (ModuleState.isEditing(this.setting)
               && KeyboardUtil2.isKeyDown(14)
               && TimerUtil2.hasElapsed(this.timer, 100.0)
               && StringUtils2.length(text) >= 1) {
               StringProperties.setValue(ModuleState.getTextProperty(this.setting), StringUtils2.substring(text, 0, StringUtils2.length(text) - 1));
               TimerUtil2.reset(this.timer);
            }
            break;
         case 5:
            FontRenderer.drawString(
               DefaultStates.DEFAULT,
               decodeString(-19994, 22382),
               centerX - longestX + 160.0F - FontRenderer.getStringWidth(DefaultStates.DEFAULT, decodeString(-19995, 22950)),
               this.getYPosition() + 5.0,
               ColorUtil2.getRgb(ColorUtil2.darken(ColorUtil2.darken(new Color(220, 220, 220)))),
               true
            );
            DrawCallWrapper.drawLine(
               (double)(centerX + longestX - 85.0F),
               this.getYPosition() + 2.0,
               (double)(centerX + longestX - 5.0F),
               this.getYPosition() + 15.0,
               color
            );
            FontRenderer.drawString(
               DefaultStates.DEFAULT,
               FontRenderer.trimToWidth(DefaultStates.DEFAULT, ModuleState.getModeText(this.setting), 65, false),
               centerX + longestX - 83.0F,
               this.getYPosition() + 5.5,
               -1,
               true
            );
            OutlineRenderer.drawArrow(
               (double)(centerX + longestX - 15.0F),
               this.getYPosition() + (double)(this.expanded ? 10 : 7),
               1,
               ColorUtil2.getRgb(new Color(100, 100, 100)),
               this.expanded ? -3.0 : 3.0
            );
            if (this.expanded) {
               double optionY = this.getYPosition() + 17.0;
               List options = (List)StreamUtils.collectStream(
                  StreamUtils.filterStream(
                     ListUtil2.stream(StringProperties.getOptions(ModuleState.getStringProperty(this.setting))),
                     (Predicate<String>)s -> !s.equals(StringProperties.getValue(ModuleState.getStringProperty(this.setting)))
                  ),
                  StreamCollectors.toList()
               );
               Iterator iterator = ListUtil2.iterator(options);

               while (IteratorUtil2.hasNext(iterator)) {
                  String option = (String)IteratorUtil2.next(iterator);
                  DrawCallWrapper.drawLine(
                     (double)(centerX + longestX - 85.0F),
                     optionY,
                     (double)(centerX + longestX - 5.0F),
                     optionY + 17.0,
                     ListUtil2.indexOf(
                           (List)StreamUtils.collectStream(
                              StreamUtils.filterStream(
                                 ListUtil2.stream(ServerConfigHelper.getEntries(this.panel)),
                                 (Predicate<SettingComponent>)sp -> ModuleState.getVisibility(sp.setting) == null
                                       || BooleanConverter.toBoolean((Boolean)BufferHolder2.supply(ModuleState.getVisibility(sp.setting)))
                              ),
                              StreamCollectors.toList()
                           ),
                           this
                        )
                        % 2
                        == 0
                        ? ColorUtil2.getRgb(new Color(40, 40, 40))
                        : ColorUtil2.getRgb(new Color(56, 56, 56))
                  );
                  FontRenderer.drawString(
                     DefaultStates.DEFAULT,
                     option,
                     centerX + longestX - 83.0F,
                     optionY + 5.5,
                     mouseX >= centerX + longestX - 85.0F
                           && mouseX <= centerX + longestX - 5.0F
                           && mouseY >= optionY
                           && mouseY <= optionY + 17.0
                        ? ColorUtil2.getRgb(ColorUtil2.darken(new Color(255, 255, 255)))
                        : ColorUtil2.getRgb(ColorUtil2.darken(ColorUtil2.darken(new Color(255, 255, 255)))),
                     true
                  );
                  optionY += 17.0;
               }

               OutlineRenderer.drawOutline(
                  (double)(centerX + longestX - 85.0F),
                  this.getYPosition() + 17.0,
                  (double)(centerX + longestX - 5.0F),
                  this.getYPosition() + 17.0 + ListUtil2.size(options) * 17,
                  1.2F,
                  ColorUtil2.getRgb(new Color(100, 100, 100)),
                  268435455
               );
            } else if (mouseX >= centerX + longestX - 85.0F
               && mouseX <= centerX + longestX - 5.0F
               && mouseY >= this.getYPosition() + 2.0
               && mouseY <= this.getYPosition() + 15.0) {
               OutlineRenderer.drawOutline(
                  (double)(centerX + longestX - 85.0F),
                  this.getYPosition() + 2.0,
                  (double)(centerX + longestX - 5.0F),
                  this.getYPosition() + 15.0,
                  1.0F,
                  ColorUtil2.getRgb(new Color(100, 100, 100)),
                  268435455
               );
            }
            break;
         case 6:
            FontRenderer.drawString(
               DefaultStates.DEFAULT,
               decodeString(-19996, 11641),
               centerX - longestX + 160.0F - FontRenderer.getStringWidth(DefaultStates.DEFAULT, decodeString(-19999, 13979)),
               this.getYPosition() + 5.0,
               ColorUtil2.getRgb(ColorUtil2.darken(ColorUtil2.darken(new Color(220, 220, 220)))),
               true
            );
            DrawCallWrapper.drawLine(
               (double)(centerX + longestX - 85.0F),
               this.getYPosition() + 2.0,
               (double)(centerX + longestX - 5.0F),
               this.getYPosition() + 15.0,
               color
            );
            StringBuilder builder = new StringBuilder();
            Iterator selectedIterator = ListUtil2.iterator((List)ListProperties.getList(ModuleState.getListProperty(this.setting)));

            while (IteratorUtil2.hasNext(selectedIterator)) {
               String entry = (String)IteratorUtil2.next(selectedIterator);
               StringBuilderUtil2.append(
                  StringBuilderUtil2.append(builder, entry),
                  ListUtil2.indexOf((List)ListProperties.getList(ModuleState.getListProperty(this.setting)), entry)
                        == ListProperties.getSelectedCount(ModuleState.getListProperty(this.setting)) - 1
                     ? ""
                     : ""
               );
            }

            FontRenderer.drawString(
               DefaultStates.DEFAULT,
               FontRenderer.trimToWidth(
                  DefaultStates.DEFAULT,
                  ListUtil2.isEmpty((List)ListProperties.getList(ModuleState.getListProperty(this.setting))) ? decodeString(-19989, 20657) : builder.toString(),
                  60,
                  false
               ),
               centerX + longestX - 83.0F,
               this.getYPosition() + 5.5,
               -1,
               true
            );
            OutlineRenderer.drawArrow(
               (double)(centerX + longestX - 15.0F),
               this.getYPosition() + (double)(this.expanded ? 10 : 7),
               1,
               ColorUtil2.getRgb(new Color(100, 100, 100)),
               this.expanded ? -3.0 : 3.0
            );
            if (this.expanded) {
               double entryY = this.getYPosition() + 17.0;
               Iterator entryIterator = ListUtil2.iterator(ListProperties.getEntries(ModuleState.getListProperty(this.setting)));

               while (IteratorUtil2.hasNext(entryIterator)) {
                  String entry = (String)IteratorUtil2.next(entryIterator);
                  DrawCallWrapper.drawLine(
                     (double)(centerX + longestX - 85.0F),
                     entryY,
                     (double)(centerX + longestX - 5.0F),
                     entryY + 17.0,
                     ListUtil2.indexOf(
                           (List)StreamUtils.collectStream(
                              StreamUtils.filterStream(
                                 ListUtil2.stream(ServerConfigHelper.getEntries(this.panel)),
                                 (Predicate<SettingComponent>)sp -> ModuleState.getVisibility(sp.setting) == null
                                       || BooleanConverter.toBoolean((Boolean)BufferHolder2.supply(ModuleState.getVisibility(sp.setting)))
                              ),
                              StreamCollectors.toList()
                           ),
                           this
                        )
                        % 2
                        == 0
                        ? ColorUtil2.getRgb(new Color(40, 40, 40))
                        : ColorUtil2.getRgb(new Color(56, 56, 56))
                  );
                  FontRenderer.drawString(
                     DefaultStates.DEFAULT,
                     entry,
                     centerX + longestX - 83.0F,
                     entryY + 5.5,
                     mouseX >= centerX + longestX - 85.0F
                           && mouseX <= centerX + longestX - 5.0F
                           && mouseY >= entryY
                           && mouseY <= entryY + 17.0
                           || ListUtil2.contains((List)ListProperties.getList(ModuleState.getListProperty(this.setting)), entry)
                        ? ColorUtil2.getRgb(new Color(250, 250, 250))
                        : ColorUtil2.getRgb(ColorUtil2.darken(ColorUtil2.darken(new Color(255, 255, 255)))),
                     true
                  );
                  entryY += 17.0;
               }

               OutlineRenderer.drawOutline(
                  (double)(centerX + longestX - 85.0F),
                  this.getYPosition() + 17.0,
                  (double)(centerX + longestX - 5.0F),
                  this.getYPosition() + 17.0 + ListUtil2.size(ListProperties.getEntries(ModuleState.getListProperty(this.setting))) * 17,
                  1.2F,
                  ColorUtil2.getRgb(new Color(100, 100, 100)),
                  268435455
               );
            } else if (mouseX >= centerX + longestX - 85.0F
               && mouseX <= centerX + longestX - 5.0F
               && mouseY >= this.getYPosition() + 2.0
               && mouseY <= this.getYPosition() + 15.0) {
               OutlineRenderer.drawOutline(
                  (double)(centerX + longestX - 85.0F),
                  this.getYPosition() + 2.0,
                  (double)(centerX + longestX - 5.0F),
                  this.getYPosition() + 15.0,
                  1.0F,
                  ColorUtil2.getRgb(new Color(100, 100, 100)),
                  268435455
               );
            }
            break;
         case 7:
            FontRenderer.drawString(
               DefaultStates.DEFAULT,
               decodeString(-19988, -18668),
               centerX - longestX + 160.0F - FontRenderer.getStringWidth(DefaultStates.DEFAULT, decodeString(-19997, 16047)),
               this.getYPosition() + 5.0,
               ColorUtil2.getRgb(ColorUtil2.darken(ColorUtil2.darken(new Color(220, 220, 220)))),
               true
            );
            RenderStateUtil.apply((RenderContext)CastUtil2.cast(ClientBridge.getContext(ClientBridge.getInstance()), RenderContext.class));
            Integer colorValue = ColorProperties.getTag(ModuleState.getColorProperty(this.setting));
            float[] hsb = ColorUtil2.rgbToHsb(
               IntegerUtil2.intValue(colorValue) >> 16 & 0xFF,
               IntegerUtil2.intValue(colorValue) >> 8 & 0xFF,
               IntegerUtil2.intValue(colorValue) & 0xFF,
               new float[3]
            );
            if (ModuleState.isRainbow(this.setting)) {
               // rainbow mode moves the hue forward every frame
               ModuleState.setHue(this.setting, (ModuleState.getHue(this.setting) + 0.35F) % 80.0F);
            } else if (this.pressed) {
               double picked = MathHelper3.clamp((double)(mouseX - (centerX + longestX - 86.0F)), 0.35, 80.0);
               float pickedRatio = (float)(picked / 80.0);
               switch(EnumSwitchMap.colorModeSwitchMap[ModuleState.getMode(this.setting).ordinal()]) {
                  case 1:
                     ModuleState.setHue(this.setting, (int)picked);
                     ColorProperties.setColor(
                        ModuleState.getColorProperty(this.setting), IntegerUtil2.valueOf(ColorUtil2.getRgb(ColorUtil2.hsbColor(pickedRatio, hsb[1], hsb[2])))
                     );
                     break;
                  case 2:
                     ModuleState.setSaturation(this.setting, (float)((int)picked));
                     ColorProperties.setColor(
                        ModuleState.getColorProperty(this.setting), IntegerUtil2.valueOf(ColorUtil2.getRgb(ColorUtil2.hsbColor(hsb[0], pickedRatio, hsb[2])))
                     );
                     break;
                  case 3:
                     ModuleState.setBrightness(this.setting, (int)picked);
                     ColorProperties.setColor(
                        ModuleState.getColorProperty(this.setting), IntegerUtil2.valueOf(ColorUtil2.getRgb(ColorUtil2.hsbColor(hsb[0], hsb[1], pickedRatio)))
                     );
               }
            }

            switch(EnumSwitchMap.colorModeSwitchMap[ModuleState.getMode(this.setting).ordinal()]) {
               case 1:
                  int hueSteps = 80;

                  for(int bar = 0; bar < hueSteps; ++bar) {
                     DrawCallWrapper.drawLine(
                        (double)(centerX + longestX - 85.0F + 1.0F + (float)bar),
                        this.getYPosition() + 2.0,
                        (double)(centerX + longestX - 85.0F + 2.0F + (float)bar),
                        this.getYPosition() + 15.0,
                        ColorUtil2.getRgb(ColorUtil2.hsbColor((float)bar / (float)hueSteps, hsb[1], hsb[2]))
                     );
                  }

                  DrawCallWrapper.drawLine(
                     (double)(centerX + longestX - 85.0F + 1.0F + ModuleState.getHue(this.setting)),
                     this.getYPosition() + 2.0,
                     (double)(centerX + longestX - 85.0F + 2.0F + ModuleState.getHue(this.setting)),
                     this.getYPosition() + 15.0,
                     ColorUtil2.getRgb(Color.WHITE)
                  );
                  break;
               case 2:
                  int saturationSteps = 80;

                  for(int bar = 0; bar < saturationSteps; ++bar) {
                     DrawCallWrapper.drawLine(
                        (double)(centerX + longestX - 85.0F + 1.0F + (float)bar),
                        this.getYPosition() + 2.0,
                        (double)(centerX + longestX - 85.0F + 2.0F + (float)bar),
                        this.getYPosition() + 15.0,
                        ColorUtil2.getRgb(ColorUtil2.hsbColor(hsb[0], (float)bar / (float)saturationSteps, hsb[2]))
                     );
                  }

                  DrawCallWrapper.drawLine(
                     (double)(centerX + longestX - 85.0F + 1.0F + ModuleState.getSaturation(this.setting)),
                     this.getYPosition() + 2.0,
                     (double)(centerX + longestX - 85.0F + 2.0F + ModuleState.getSaturation(this.setting)),
                     this.getYPosition() + 15.0,
                     ColorUtil2.getRgb(Color.WHITE)
                  );
                  break;
               case 3:
                  int brightnessSteps = 80;

                  for(int bar = 0; bar < brightnessSteps; ++bar) {
                     DrawCallWrapper.drawLine(
                        (double)(centerX + longestX - 85.0F + 1.0F + (float)bar),
                        this.getYPosition() + 2.0,
                        (double)(centerX + longestX - 85.0F + 2.0F + (float)bar),
                        this.getYPosition() + 15.0,
                        ColorUtil2.getRgb(ColorUtil2.hsbColor(hsb[0], hsb[1], (float)bar / (float)brightnessSteps))
                     );
                  }

                  DrawCallWrapper.drawLine(
                     (double)(centerX + longestX - 85.0F + 1.0F + ModuleState.getBrightness(this.setting)),
                     this.getYPosition() + 2.0,
                     (double)(centerX + longestX - 85.0F + 2.0F + ModuleState.getBrightness(this.setting)),
                     this.getYPosition() + 15.0,
                     ColorUtil2.getRgb(Color.WHITE)
                  );
            }
      }
   }

   private double getYPosition() {
      ScaledDisplay res = new ScaledDisplay(GameAccessor2.getInstance());
      float scale = (float)ElementType2.values().length;
      float centerX = (float)(StateHelper2.getWidthFor(res, GameAccessor2.getInstance()) / 2);
      float centerY = (float)(StateHelper2.getHeightFor(res, GameAccessor2.getInstance()) / 2);
      float longestX = 5.0F + scale * (Handler2.lineHeight + Handler2.lineSpacing) / 2.0F;
      double yOffset = (double)(centerY + 22.0F - ListSizeHelper.count(ServerConfigHelper.getEntries(this.panel)) + 17.0F);
      Iterator iterator = ListUtil2.iterator(
         (List)StreamUtils.collectStream(
            StreamUtils.filterStream(
               ListUtil2.stream(ServerConfigHelper.getEntries(this.panel)),
               (Predicate<SettingComponent>)sp -> ModuleState.getVisibility(sp.setting) == null
                     || BooleanConverter.toBoolean((Boolean)BufferHolder2.supply(ModuleState.getVisibility(sp.setting)))
            ),
            StreamCollectors.toList()
         )
      );

      while (IteratorUtil2.hasNext(iterator)) {
         SettingComponent bean = (SettingComponent)IteratorUtil2.next(iterator);
         if (bean == this) {
            return yOffset;
         }

         yOffset += 17.0;
      }

      return yOffset;
   }

   public void mouseReleased(int mouseX, int mouseY, int state) {
      if (state == 0) {
         this.pressed = false;
      }
   }

   public void mouseClicked(int mouseX, int mouseY, int button) throws java.io.IOException {
      ScaledDisplay res = new ScaledDisplay(GameAccessor2.getInstance());
      float scale = (float)ElementType2.values().length;
      float centerX = (float)(StateHelper2.getWidthFor(res, GameAccessor2.getInstance()) / 2);
      float centerY = (float)(StateHelper2.getHeightFor(res, GameAccessor2.getInstance()) / 2);
      float longestX = 5.0F + scale * (Handler2.lineHeight + Handler2.lineSpacing) / 2.0F;
      switch(EnumSwitchMap.typeSwitchMap[ModuleState.getType(this.setting).ordinal()]) {
         case 1:
            if (mouseX >= centerX + longestX - 85.0F
               && mouseX <= centerX + longestX
               && mouseY >= this.getYPosition()
               && mouseY <= this.getYPosition() + 17.0) {
               ValueHolderUtil.release(ModuleState.getValueHolder(this.setting));
               MotionApplier.apply(new PropertyChangeEvent(ServerConfigHelper.module(this.panel), ModuleState.getPropertyName(this.setting), ModuleState.getTitle(this.setting), ModuleState.getValueHolder(this.setting)));
            }
            break;
         case 2:
         case 7:
            if (mouseX >= centerX + longestX - 85.0F
               && mouseX <= centerX + longestX - 5.0F
               && mouseY >= this.getYPosition() + 2.0
               && mouseY <= this.getYPosition() + 15.0) {
               if (button == 0) {
                  this.pressed = true;
               }

               if (button == 1 && ModuleState.getType(this.setting) == SettingType.COLOR_PICKER) {
                  ColorMode[] modes = ColorMode.values();
                  int colorIndex = (ArrayUtil2.indexOf(modes, ModuleState.getMode(this.setting)) + 1) % modes.length;
                  Set allowedModes = ModuleState.getAllowedModes(this.setting);
                  if (allowedModes == null) {
                     ModuleState.setMode(this.setting, modes[colorIndex]);
                  } else if (!SetOps.isEmpty(ModuleState.getAllowedModes(this.setting))) {
                     for(int i = 0; i < modes.length - 1; ++i) {
                        ColorMode mode = modes[(colorIndex + i) % modes.length];
                        if (!SetOps.contains(ModuleState.getAllowedModes(this.setting), mode)) {
                           ModuleState.setMode(this.setting, modes[(i + colorIndex) % modes.length]);
                        }
                     }
                  }
               }
            }
            break;
         case 3:
            if (mouseX >= centerX + longestX - 85.0F
               && mouseX <= centerX + longestX - 5.0F
               && mouseY >= this.getYPosition() + 2.0
               && mouseY <= this.getYPosition() + 15.0
               && button == 0) {
               GameAccessor2.setScale(GameAccessor2.getInstance(), ModuleState.getIntValue(this.setting));
            }
            break;
         case 4:
            if (mouseX >= centerX + longestX - 85.0F
               && mouseX <= centerX + longestX - 5.0F
               && mouseY >= this.getYPosition() + 2.0
               && mouseY <= this.getYPosition() + 15.0) {
               ModuleState.setEditing(this.setting, !ModuleState.isEditing(this.setting));
            } else if (ModuleState.isEditing(this.setting)) {
               ModuleState.setEditing(this.setting, false);
            }
            break;
         case 5:
            if (mouseX >= centerX + longestX - 85.0F
               && mouseX <= centerX + longestX - 5.0F
               && mouseY >= this.getYPosition() + 2.0
               && mouseY <= this.getYPosition() + 15.0) {
               if (button == 0) {
                  this.expanded = !this.expanded;
               }
            } else if (this.expanded) {
               double off = this.getYPosition() + 17.0;
               List options = (List)StreamUtils.collectStream(
                  StreamUtils.filterStream(
                     ListUtil2.stream(StringProperties.getOptions(ModuleState.getStringProperty(this.setting))),
                     (Predicate<String>)s -> !s.equals(StringProperties.getValue(ModuleState.getStringProperty(this.setting)))
                  ),
                  StreamCollectors.toList()
               );
               if (mouseX >= centerX + longestX - 85.0F
                  && mouseX <= centerX + longestX - 5.0F
                  && mouseY >= off
                  && mouseY <= off + ListUtil2.size(options) * 17) {
                  Iterator iterator = ListUtil2.iterator(options);

                  while (IteratorUtil2.hasNext(iterator)) {
                     String text = (String)IteratorUtil2.next(iterator);
                     if (mouseX >= centerX + longestX - 85.0F
                        && mouseX <= centerX + longestX - 5.0F
                        && mouseY >= off
                        && mouseY <= off + 17.0) {
                        ModuleState.setStringValue(this.setting, text);
                        MotionApplier.apply(new PropertyChangeEvent(ServerConfigHelper.module(this.panel), ModuleState.getPropertyName(this.setting), ModuleState.getStringProperty(this.setting)));
                        this.expanded = false;
                     }

                     off += 17.0;
                  }
               } else {
                  this.expanded = false;
               }
            }
            break;
         case 6:
            if (mouseX >= centerX + longestX - 85.0F
               && mouseX <= centerX + longestX - 5.0F
               && mouseY >= this.getYPosition() + 2.0
               && mouseY <= this.getYPosition() + 15.0) {
               if (button == 0) {
                  this.expanded = !this.expanded;
               }
            } else if (this.expanded) {
               double off = this.getYPosition() + 17.0;
               if (mouseX >= centerX + longestX - 85.0F
                  && mouseX <= centerX + longestX - 5.0F
                  && mouseY >= off
                  && mouseY <= off + ListUtil2.size(ListProperties.getEntries(ModuleState.getListProperty(this.setting))) * 17) {
                  Iterator iterator = ListUtil2.iterator(ListProperties.getEntries(ModuleState.getListProperty(this.setting)));

                  while (IteratorUtil2.hasNext(iterator)) {
                     String entry = (String)IteratorUtil2.next(iterator);
                     if (mouseX >= centerX + longestX - 85.0F
                        && mouseX <= centerX + longestX - 5.0F
                        && mouseY >= off
                        && mouseY <= off + 17.0) {
                        if (ListUtil2.contains((List)ListProperties.getList(ModuleState.getListProperty(this.setting)), entry)) {
                           ListUtil2.remove((List)ListProperties.getList(ModuleState.getListProperty(this.setting)), entry);
                        } else {
                           ListUtil2.add((List)ListProperties.getList(ModuleState.getListProperty(this.setting)), entry);
                        }

                        MotionApplier.apply(new PropertyChangeEvent(ServerConfigHelper.module(this.panel), ModuleState.getPropertyName(this.setting), ModuleState.getListProperty(this.setting)));
                     }

                     off += 17.0;
                  }
               } else {
                  this.expanded = false;
               }
            }
      }

      if (Logger2.getCache() == null) {
         setStringCache(new String[4]);
      }
   }

   public void keyTyped(char typedChar, int keyCode) {
      if (ModuleState.getType(this.setting) == SettingType.TEXTBOX && ModuleState.isEditing(this.setting)) {
         if (keyCode == 1 || keyCode == 28) {
            ModuleState.setEditing(this.setting, false);
         } else if (keyCode != 14
            && keyCode != 157
            && keyCode != 29
            && keyCode != 54
            && keyCode != 42
            && keyCode != 15
            && keyCode != 58
            && keyCode != 211
            && keyCode != 199
            && keyCode != 210
            && keyCode != 200
            && keyCode != 208
            && keyCode != 205
            && keyCode != 203
            && keyCode != 56
            && keyCode != 184
            && keyCode != 197
            && keyCode != 70
            && keyCode != 207
            && keyCode != 201
            && keyCode != 209
            && keyCode != 221
            && keyCode != 59
            && keyCode != 60
            && keyCode != 61
            && keyCode != 62
            && keyCode != 63
            && keyCode != 64
            && keyCode != 65
            && keyCode != 66
            && keyCode != 67
            && keyCode != 68
            && keyCode != 87
            && keyCode != 88) {
            // modifier, navigation and function keys produce no text
            StringProperties.setValue(ModuleState.getTextProperty(this.setting), CharUtil2.valueOf(typedChar));
         }
      }
   }

   public boolean isExpanded() {
      return this.expanded;
   }

   public void setAnimProgress(float animProgress) {
      this.animProgress = animProgress;
   }

   public static void setStringCache(String[] stringCache) {
      SettingComponent.stringCache = stringCache;
   }

   public static String[] getStringCache() {
      return stringCache;
   }

   private static String decodeString(int data1, int key) {
      int cacheIdx = (data1 ^ 0xFFFFB1E7) & '\uffff';
      if (decodedStrings[cacheIdx] == null) {
         char[] chars = encodedStrings[cacheIdx].toCharArray();
         int k1;
         switch((byte)chars[0] & 255) {
            case 0:
               k1 = 84;
               break;
            case 1:
               k1 = 210;
               break;
            case 2:
               k1 = 204;
               break;
            case 3:
               k1 = 64;
               break;
            case 4:
               k1 = 218;
               break;
            case 5:
               k1 = 225;
               break;
            case 6:
               k1 = 15;
               break;
            case 7:
               k1 = 122;
               break;
            case 8:
               k1 = 233;
               break;
            case 9:
               k1 = 56;
               break;
            case 10:
               k1 = 193;
               break;
            case 11:
               k1 = 44;
               break;
            case 12:
               k1 = 142;
               break;
            case 13:
               k1 = 13;
               break;
            case 14:
               k1 = 224;
               break;
            case 15:
               k1 = 160;
               break;
            case 16:
               k1 = 135;
               break;
            case 17:
               k1 = 228;
               break;
            case 18:
               k1 = 43;
               break;
            case 19:
               k1 = 91;
               break;
            case 20:
               k1 = 149;
               break;
            case 21:
               k1 = 40;
               break;
            case 22:
               k1 = 99;
               break;
            case 23:
               k1 = 136;
               break;
            case 24:
               k1 = 52;
               break;
            case 25:
               k1 = 79;
               break;
            case 26:
               k1 = 253;
               break;
            case 27:
               k1 = 116;
               break;
            case 28:
               k1 = 214;
               break;
            case 29:
               k1 = 171;
               break;
            case 30:
               k1 = 112;
               break;
            case 31:
               k1 = 19;
               break;
            case 32:
               k1 = 243;
               break;
            case 33:
               k1 = 131;
               break;
            case 34:
               k1 = 247;
               break;
            case 35:
               k1 = 162;
               break;
            case 36:
               k1 = 170;
               break;
            case 37:
               k1 = 6;
               break;
            case 38:
               k1 = 32;
               break;
            case 39:
               k1 = 167;
               break;
            case 40:
               k1 = 74;
               break;
            case 41:
               k1 = 230;
               break;
            case 42:
               k1 = 185;
               break;
            case 43:
               k1 = 71;
               break;
            case 44:
               k1 = 26;
               break;
            case 45:
               k1 = 0;
               break;
            case 46:
               k1 = 181;
               break;
            case 47:
               k1 = 141;
               break;
            case 48:
               k1 = 147;
               break;
            case 49:
               k1 = 31;
               break;
            case 50:
               k1 = 232;
               break;
            case 51:
               k1 = 9;
               break;
            case 52:
               k1 = 238;
               break;
            case 53:
               k1 = 42;
               break;
            case 54:
               k1 = 20;
               break;
            case 55:
               k1 = 50;
               break;
            case 56:
               k1 = 195;
               break;
            case 57:
               k1 = 244;
               break;
            case 58:
               k1 = 86;
               break;
            case 59:
               k1 = 69;
               break;
            case 60:
               k1 = 61;
               break;
            case 61:
               k1 = 45;
               break;
            case 62:
               k1 = 172;
               break;
            case 63:
               k1 = 231;
               break;
            case 64:
               k1 = 235;
               break;
            case 65:
               k1 = 199;
               break;
            case 66:
               k1 = 150;
               break;
            case 67:
               k1 = 125;
               break;
            case 68:
               k1 = 255;
               break;
            case 69:
               k1 = 155;
               break;
            case 70:
               k1 = 1;
               break;
            case 71:
               k1 = 18;
               break;
            case 72:
               k1 = 217;
               break;
            case 73:
               k1 = 220;
               break;
            case 74:
               k1 = 97;
               break;
            case 75:
               k1 = 68;
               break;
            case 76:
               k1 = 237;
               break;
            case 77:
               k1 = 78;
               break;
            case 78:
               k1 = 215;
               break;
            case 79:
               k1 = 60;
               break;
            case 80:
               k1 = 48;
               break;
            case 81:
               k1 = 92;
               break;
            case 82:
               k1 = 190;
               break;
            case 83:
               k1 = 4;
               break;
            case 84:
               k1 = 249;
               break;
            case 85:
               k1 = 203;
               break;
            case 86:
               k1 = 144;
               break;
            case 87:
               k1 = 24;
               break;
            case 88:
               k1 = 113;
               break;
            case 89:
               k1 = 39;
               break;
            case 90:
               k1 = 176;
               break;
            case 91:
               k1 = 219;
               break;
            case 92:
               k1 = 2;
               break;
            case 93:
               k1 = 246;
               break;
            case 94:
               k1 = 239;
               break;
            case 95:
               k1 = 25;
               break;
            case 96:
               k1 = 157;
               break;
            case 97:
               k1 = 159;
               break;
            case 98:
               k1 = 120;
               break;
            case 99:
               k1 = 93;
               break;
            case 100:
               k1 = 101;
               break;
            case 101:
               k1 = 108;
               break;
            case 102:
               k1 = 139;
               break;
            case 103:
               k1 = 130;
               break;
            case 104:
               k1 = 145;
               break;
            case 105:
               k1 = 67;
               break;
            case 106:
               k1 = 163;
               break;
            case 107:
               k1 = 166;
               break;
            case 108:
               k1 = 107;
               break;
            case 109:
               k1 = 187;
               break;
            case 110:
               k1 = 47;
               break;
            case 111:
               k1 = 5;
               break;
            case 112:
               k1 = 98;
               break;
            case 113:
               k1 = 27;
               break;
            case 114:
               k1 = 95;
               break;
            case 115:
               k1 = 211;
               break;
            case 116:
               k1 = 121;
               break;
            case 117:
               k1 = 133;
               break;
            case 118:
               k1 = 208;
               break;
            case 119:
               k1 = 109;
               break;
            case 120:
               k1 = 7;
               break;
            case 121:
               k1 = 209;
               break;
            case 122:
               k1 = 105;
               break;
            case 123:
               k1 = 90;
               break;
            case 124:
               k1 = 83;
               break;
            case 125:
               k1 = 169;
               break;
            case 126:
               k1 = 76;
               break;
            case 127:
               k1 = 223;
               break;
            case 128:
               k1 = 129;
               break;
            case 129:
               k1 = 174;
               break;
            case 130:
               k1 = 54;
               break;
            case 131:
               k1 = 226;
               break;
            case 132:
               k1 = 191;
               break;
            case 133:
               k1 = 73;
               break;
            case 134:
               k1 = 254;
               break;
            case 135:
               k1 = 229;
               break;
            case 136:
               k1 = 158;
               break;
            case 137:
               k1 = 110;
               break;
            case 138:
               k1 = 118;
               break;
            case 139:
               k1 = 151;
               break;
            case 140:
               k1 = 138;
               break;
            case 141:
               k1 = 154;
               break;
            case 142:
               k1 = 89;
               break;
            case 143:
               k1 = 11;
               break;
            case 144:
               k1 = 30;
               break;
            case 145:
               k1 = 164;
               break;
            case 146:
               k1 = 212;
               break;
            case 147:
               k1 = 140;
               break;
            case 148:
               k1 = 173;
               break;
            case 149:
               k1 = 75;
               break;
            case 150:
               k1 = 156;
               break;
            case 151:
               k1 = 57;
               break;
            case 152:
               k1 = 100;
               break;
            case 153:
               k1 = 234;
               break;
            case 154:
               k1 = 55;
               break;
            case 155:
               k1 = 161;
               break;
            case 156:
               k1 = 16;
               break;
            case 157:
               k1 = 72;
               break;
            case 158:
               k1 = 49;
               break;
            case 159:
               k1 = 227;
               break;
            case 160:
               k1 = 206;
               break;
            case 161:
               k1 = 188;
               break;
            case 162:
               k1 = 117;
               break;
            case 163:
               k1 = 58;
               break;
            case 164:
               k1 = 242;
               break;
            case 165:
               k1 = 103;
               break;
            case 166:
               k1 = 114;
               break;
            case 167:
               k1 = 186;
               break;
            case 168:
               k1 = 12;
               break;
            case 169:
               k1 = 77;
               break;
            case 170:
               k1 = 177;
               break;
            case 171:
               k1 = 70;
               break;
            case 172:
               k1 = 143;
               break;
            case 173:
               k1 = 241;
               break;
            case 174:
               k1 = 197;
               break;
            case 175:
               k1 = 102;
               break;
            case 176:
               k1 = 35;
               break;
            case 177:
               k1 = 179;
               break;
            case 178:
               k1 = 63;
               break;
            case 179:
               k1 = 46;
               break;
            case 180:
               k1 = 14;
               break;
            case 181:
               k1 = 82;
               break;
            case 182:
               k1 = 132;
               break;
            case 183:
               k1 = 41;
               break;
            case 184:
               k1 = 85;
               break;
            case 185:
               k1 = 200;
               break;
            case 186:
               k1 = 119;
               break;
            case 187:
               k1 = 192;
               break;
            case 188:
               k1 = 202;
               break;
            case 189:
               k1 = 123;
               break;
            case 190:
               k1 = 81;
               break;
            case 191:
               k1 = 183;
               break;
            case 192:
               k1 = 245;
               break;
            case 193:
               k1 = 53;
               break;
            case 194:
               k1 = 34;
               break;
            case 195:
               k1 = 207;
               break;
            case 196:
               k1 = 96;
               break;
            case 197:
               k1 = 126;
               break;
            case 198:
               k1 = 94;
               break;
            case 199:
               k1 = 115;
               break;
            case 200:
               k1 = 205;
               break;
            case 201:
               k1 = 189;
               break;
            case 202:
               k1 = 106;
               break;
            case 203:
               k1 = 29;
               break;
            case 204:
               k1 = 194;
               break;
            case 205:
               k1 = 182;
               break;
            case 206:
               k1 = 252;
               break;
            case 207:
               k1 = 213;
               break;
            case 208:
               k1 = 216;
               break;
            case 209:
               k1 = 127;
               break;
            case 210:
               k1 = 146;
               break;
            case 211:
               k1 = 196;
               break;
            case 212:
               k1 = 21;
               break;
            case 213:
               k1 = 148;
               break;
            case 214:
               k1 = 62;
               break;
            case 215:
               k1 = 180;
               break;
            case 216:
               k1 = 80;
               break;
            case 217:
               k1 = 66;
               break;
            case 218:
               k1 = 23;
               break;
            case 219:
               k1 = 36;
               break;
            case 220:
               k1 = 88;
               break;
            case 221:
               k1 = 38;
               break;
            case 222:
               k1 = 165;
               break;
            case 223:
               k1 = 175;
               break;
            case 224:
               k1 = 51;
               break;
            case 225:
               k1 = 33;
               break;
            case 226:
               k1 = 178;
               break;
            case 227:
               k1 = 201;
               break;
            case 228:
               k1 = 153;
               break;
            case 229:
               k1 = 65;
               break;
            case 230:
               k1 = 8;
               break;
            case 231:
               k1 = 222;
               break;
            case 232:
               k1 = 152;
               break;
            case 233:
               k1 = 17;
               break;
            case 234:
               k1 = 111;
               break;
            case 235:
               k1 = 104;
               break;
            case 236:
               k1 = 10;
               break;
            case 237:
               k1 = 240;
               break;
            case 238:
               k1 = 251;
               break;
            case 239:
               k1 = 3;
               break;
            case 240:
               k1 = 124;
               break;
            case 241:
               k1 = 198;
               break;
            case 242:
               k1 = 250;
               break;
            case 243:
               k1 = 236;
               break;
            case 244:
               k1 = 137;
               break;
            case 245:
               k1 = 59;
               break;
            case 246:
               k1 = 22;
               break;
            case 247:
               k1 = 248;
               break;
            case 248:
               k1 = 37;
               break;
            case 249:
               k1 = 221;
               break;
            case 250:
               k1 = 28;
               break;
            case 251:
               k1 = 87;
               break;
            case 252:
               k1 = 184;
               break;
            case 253:
               k1 = 128;
               break;
            case 254:
               k1 = 134;
               break;
            default:
               k1 = 168;
         }

         int k2 = k1;
         int evenKey = (key & 255) - k2;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((key & '\uffff') >>> 8) - k2;
         if (oddKey < 0) {
            oddKey += 256;
         }

         for(int i = 0; i < chars.length; ++i) {
            if (i % 2 == 0) {
               chars[i] = (char)(chars[i] ^ evenKey);
               evenKey = (evenKey >>> 3 | evenKey << 5) ^ chars[i];
               evenKey &= 255;
            } else {
               chars[i] = (char)(chars[i] ^ oddKey);
               oddKey = (oddKey >>> 3 | oddKey << 5) ^ chars[i];
               oddKey &= 255;
            }
         }

         decodedStrings[cacheIdx] = new String(chars).intern();
      }

      return decodedStrings[cacheIdx];
   }
}
