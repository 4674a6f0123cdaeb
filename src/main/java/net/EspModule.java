package net;

import java.awt.Color;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import javax.vecmath.Vector3d;
import javax.vecmath.Vector4d;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.lwjgl.opengl.GL11;

public final class EspModule extends Module {
   private final Color whiteColor;
   private final Color shadowColor;
   /** The colours targets and friends are drawn in, as in EntityRadar. */
   private final Color targetColor = Color.RED;
   private final Color friendColor = Color.GREEN;
   @SettingName("pESP-filter")
   private final ListProperty<String> targetFilter;
   @SettingName("pESP-boxColor")
   private final ArgbColor boxColor;
   @SettingName("pESP-onlyTargets")
   private final FieldRef onlyTargets;
   @SettingName("hat-size")
   private final DoubleValue hatSize;
   @SettingName("bg-transparency")
   private final IntValue backgroundAlpha;
   @SettingName("hat-alpha")
   private final IntValue hatAlpha;
   @SettingName("")
   private final ArgbColor healthLowColor;
   @SettingName("pESP-name-color-type")
   private final ModeSetting nameColorType;
   private static final String[] encodedStrings;
   @SettingName("pESP-hurtTime")
   private final FieldRef hurtTime;
   private static final String[] decodeCache;
   private Stopwatch2 sceneCache;
   @SettingName("")
   private final ArgbColor healthHighColor;
   @SettingName("pESP-box_style")
   private final ModeSetting boxStyle;
   @SettingName("pESP-health-mode")
   private final ModeSetting healthMode;
   private final FloatBuffer clipBuffer;
   private final IntBuffer viewportBuffer;
   @SettingName("pESP-box_color_mode")
   private final ModeSetting boxColorMode;
   @SettingName("pESP-health-color-mode")
   private final ModeSetting healthColorMode;
   private final WeakHashMap<TrackedPlayer, float[][]> boxCorners;
   private int tickCounter;
   @SettingName("pESP-nameColor")
   private final ArgbColor nameColor;
   private final FloatBuffer modelviewBuffer;
   @SettingName("pESP-box_mode")
   private final ModeSetting boxMode;
   private final FloatBuffer projectionBuffer;

   static {
      String[] decoded = new String[82];
      int count = 0;
      String blob = "";
      int blobLength = ""
            .length();
      char chunkLength = '\u0007';
      int offset = -1;
      outer: while (true) {
         int key = 109;
         offset++;
         String chunk = blob.substring(offset, offset + chunkLength);
         int mode = -1;
         while (true) {
            int branch = mode;
            int branchCopy = mode;
            char[] chars = chunk.toCharArray();
            int charCount = chars.length;
            int charIndex = 0;
            int limit = charCount;
            char[] buffer = chars;
            int seed = key;
            int pending;
            if (charCount <= 1) {
               pending = 0;
            } else {
               pending = 1;
            }
            while (true) {
               if (pending != 0) {
                  int limitCopy = limit;
                  char[] bufferCopy = buffer;
                  int seedCopy = seed;
                  limit = limitCopy;
                  if (limitCopy <= charIndex) {
                     String value = new String(buffer).intern();
                     int limitSnapshot = limit;
                     switch (branch) {
                        case 0:
                           decoded[count++] = value;
                           if ((offset += chunkLength) < blobLength) {
                              chunkLength = blob.charAt(offset);
                              break;
                           }
                           encodedStrings = decoded;
                           decodeCache = new String[82];
                           break outer;
                        default:
                           decoded[count++] = value;
                           if ((offset += chunkLength) < blobLength) {
                              chunkLength = blob.charAt(offset);
                              continue outer;
                           }
                           blob = "";
                           blobLength = "".length();
                           chunkLength = '\u0005';
                           offset = -1;
                           break;
                     }
                     key = 43;
                     offset++;
                     chunk = blob.substring(offset, offset + chunkLength);
                     mode = 0;
                     break;
                  }
                  pending = 0;
                  continue;
               }
               int keyValue = seed;
               char[] target = buffer;
               int position = charIndex;
               while (true) {
                  char[] targetCopy = target;
                  int positionCopy = position;
                  int keyCopy = keyValue;
                  char original = target[position];
                  int mask;
                  switch (charIndex % 7) {
                     case 0:
                        mask = 51;
                        break;
                     case 1:
                        mask = 68;
                        break;
                     case 2:
                        mask = 28;
                        break;
                     case 3:
                        mask = 41;
                        break;
                     case 4:
                        mask = 17;
                        break;
                     case 5:
                        mask = 32;
                        break;
                     default:
                        mask = 2;
                        break;
                  }
                  targetCopy[positionCopy] = (char) (original ^ (keyCopy ^ mask));
                  charIndex++;
                  if (seed != 0) {
                     pending = 1;
                     break;
                  }
                  keyValue = seed;
                  target = buffer;
                  position = seed;
               }
            }
         }
      }
   }

   public EspModule(@NonNull Client client) {
      super(client, lookupString(19222, -14281), lookupString(19228, -9922), 0, ElementType2.VISUALS, lookupString(19217, -25591));
      this.whiteColor = new Color(255, 255, 255);
      this.shadowColor = new Color(0, 0, 0, 100);
      this.tickCounter = 0;
      this.sceneCache = new Stopwatch2();
      this.boxCorners = new WeakHashMap<>();
      int flagValue = RenderFlags.getFlagA();
      this.viewportBuffer = BufferUtils2.getIntBuffer(16);
      this.modelviewBuffer = BufferUtils2.getFloatBuffer(16);
      this.projectionBuffer = BufferUtils2.getFloatBuffer(16);
      this.clipBuffer = BufferUtils2.getFloatBuffer(4);
      this.targetFilter = ListProperties.of(ValueFactory.ofObject((Object) lookupString(19215, -5233)),
            new String[]{lookupString(19215, -5233), lookupString(19205, -16016), lookupString(19273, -1378), lookupString(19227, -9028), lookupString(19212, 15691),
            lookupString(19275, -27973), lookupString(19224, -24339)});
      this.hurtTime = ValueFactory.newToggle();
      this.boxColor = ValueFactory.ofInteger(IntegerUtils.boxInt(-7697665));
      this.nameColor = ValueFactory.ofInteger(IntegerUtils.boxInt(ColorUtil2.getRgb(new Color(245, 255, 94))));
      this.healthHighColor = ValueFactory.ofInteger(IntegerUtils.boxInt(ColorUtil2.getRgb(new Color(18, 255, 93))));
      this.healthLowColor = ValueFactory.ofInteger(IntegerUtils.boxInt(ColorUtil2.getRgb(new Color(241, 42, 42))));
      this.boxMode = StringProperties.create(ValueFactory.ofString(lookupString(19253, -6376)), new String[]{lookupString(19234, -19835), lookupString(19253, -6376)});
      this.boxColorMode = StringProperties.create(ValueFactory.ofString(lookupString(19268, 17227)),
            new String[]{lookupString(19241, 16586), lookupString(19268, 17227), lookupString(19208, 28134), lookupString(19271, 10246)});
      this.boxStyle = StringProperties.create(ValueFactory.ofString(lookupString(19237, -8480)), new String[]{lookupString(19237, -8480), lookupString(19249, -27629)});
      this.healthMode = StringProperties.create(ValueFactory.ofString(lookupString(19278, 27899)), new String[]{lookupString(19278, 27899), lookupString(19256, -21494), lookupString(19269, 26335)});
      this.healthColorMode = StringProperties.create(ValueFactory.ofString(lookupString(19247, 1725)), new String[]{lookupString(19247, 1725), lookupString(19254, -12571)});
      this.nameColorType = StringProperties.create(ValueFactory.ofString(lookupString(19241, 16586)), new String[]{lookupString(19241, 16586), lookupString(19268, 17227)});
      this.onlyTargets = ValueFactory.newToggle();
      this.backgroundAlpha = (IntValue) ValueHelper3.wrapValueAlt((IntValue) ValueHelper3.wrapValue(ValueFactory.ofInt(IntegerUtils.boxInt(100)), IntegerUtils.boxInt(0)), IntegerUtils.boxInt(255));
      this.hatAlpha = (IntValue) ValueHelper3.wrapValueAlt((IntValue) ValueHelper3.wrapValue(ValueFactory.ofInt(IntegerUtils.boxInt(150)), IntegerUtils.boxInt(50)), IntegerUtils.boxInt(255));
      this.hatSize = (DoubleValue) NumberOps.addTo((DoubleValue) NumberOps.scaleBy(ValueFactory.ofDouble(DoubleUtils.box(0.6D)), DoubleUtils.box(0.6D)), DoubleUtils.box(2.0D));
      ModuleManager.add(new SettingWidget(lookupString(19206, 21629), lookupString(19264, 12), SettingType.SELECTBOX, this, this.targetFilter));
      ModuleManager.add(new SettingWidget(lookupString(19207, -32481), lookupString(19216, 4253), SettingType.SLIDER, this, this.hatAlpha, 5.0D, this::isHatAlphaShown));
      ModuleManager.add(new SettingWidget(lookupString(19225, -18126), lookupString(19272, 16104), SettingType.SLIDER, this, this.hatSize, 0.1D, this::isHatSizeShown));
      ModuleManager.add(new SettingWidget(lookupString(19203, 3214), lookupString(19215, -5233), SettingType.COMBOBOX, this, this.healthMode, this::isHealthModeShown));
      ModuleManager.add(new SettingWidget(lookupString(19245, -15385), lookupString(19263, 27934), SettingType.COMBOBOX, this, this.healthColorMode, this::isHealthColorModeShown));
      int flag = flagValue;
      ModuleManager.add(new SettingWidget(lookupString(19204, -16498), lookupString(19266, 24915), SettingType.COLOR_PICKER, this, this.healthHighColor, null, this::isHealthHighColorShown));
      ModuleManager.add(new SettingWidget(lookupString(19238, -20768), lookupString(19230, 12023), SettingType.COLOR_PICKER, this, this.healthLowColor, null, this::isHealthLowColorShown));
      ModuleManager.add(new SettingWidget(lookupString(19245, -15385), lookupString(19255, 8580), SettingType.COMBOBOX, this, this.boxMode, this::isBoxModeShown));
      ModuleManager.add(new SettingWidget(lookupString(19245, -15385), lookupString(19231, -16559), SettingType.COMBOBOX, this, this.boxStyle, this::isBoxStyleShown));
      ModuleManager.add(new SettingWidget(lookupString(19262, 6481), lookupString(19213, 19656), SettingType.COMBOBOX, this, this.boxColorMode, this::isBoxColorModeShown));
      ModuleManager.add(new SettingWidget(lookupString(19219, -13136), lookupString(19220, 11888), SettingType.COLOR_PICKER, this, this.boxColor, null, this::isBoxColorShown));
      ModuleManager.add(new SettingWidget(lookupString(19239, -27536), lookupString(19209, 19659), SettingType.CHECKBOX, this, this.onlyTargets));
      ModuleManager.add(new SettingWidget(lookupString(19260, 20155), lookupString(19223, 19023), SettingType.CHECKBOX, this, this.hurtTime, this::isHurtTimeShown));
      ModuleManager.add(new SettingWidget(lookupString(19232, -24254), lookupString(19229, 17018), SettingType.SLIDER, this, this.backgroundAlpha, 5.0D, this::isBackgroundAlphaShown));
      ModuleManager.add(new SettingWidget(lookupString(19261, -32239), lookupString(19214, 5633), SettingType.COMBOBOX, this, this.nameColorType, this::isNameColorTypeShown));
      ModuleManager.add(new SettingWidget(lookupString(19274, 31849), lookupString(19236, 12006), SettingType.COLOR_PICKER, this, this.nameColor, null, this::isNameColorShown));
      if (StateHolder.current() == null) {
         flag++;
         RenderFlags.setFlag(flag);
      }
   }

   @Subscribe
   public void onUpdate(PayloadEvent event) {
      int flag = RenderFlags.getFlagB();
      boolean enabled = ListProperties.contains(this.targetFilter, lookupString(19227, -9028));
      PayloadEvent current;
      if (flag == 0) {
         if (!enabled) {
            return;
         }
         current = event;
         if (flag != 0) {
            EventHelper.setCancelled(current, true);
            return;
         }
         enabled = EventHelper.getTarget(current) instanceof TrackedPlayer;
      }
      if (!enabled) {
         return;
      }
      current = event;
      EventHelper.setCancelled(current, true);
   }

   @Subscribe
   public void renderEntities(RenderEvent event) {
      int flagValue = RenderFlags.getFlagA();
      GL11.glPushMatrix();
      double scale = StateHelper2.getScale(StateAccessor5.getPrimary(event)) / MathHelper2.pow(StateHelper2.getScale(StateAccessor5.getPrimary(event)), 2.0D);
      int flag = flagValue;
      GlState.scale(scale, scale, scale);
      Iterator players = ListUtil2.iterator((List) StreamUtils.collectStream(StreamUtils.filterStream(ListUtil2.stream(WorldBridge.getLoadedTileEntities(this.session.world)), (Predicate<TrackedPlayer>) this::isValidEntity), StreamCollectors.toList()));
      EspModule self;
      outer: while (true) {
         if (IteratorUtil.hasNext(players)) {
            TrackedPlayer player = (TrackedPlayer) IteratorUtil.next(players);
            self = this;
            if (flag == 0) {
               break;
            }
            Object holder = ValueHolderUtil.getValue(self.onlyTargets);
            scan: while (true) {
               boolean check = BoolBox.unbox((Boolean) holder);
               targets: {
                  if (flag != 0) {
                     if (!check) {
                        break targets;
                     }
                     check = Relations.is(GameAccessor.getRelations(client), player.getName(), RelationType.TARGET);
                  }
                  if (!check && flag != 0) {
                     continue outer;
                  }
               }
               int state;
               if (player == this.session.player) {
                  state = this.session.settings.thirdPersonView;
                  if (flag != 0) {
                     if (state == 0 && flag != 0) {
                        continue outer;
                     }
                     state = this.isValidEntity(player) ? 1 : 0;
                  }
               } else {
                  state = this.isValidEntity(player) ? 1 : 0;
               }
               TrackedPlayer entity;
               visible: {
                  if (flag != 0) {
                     if (state == 0) {
                        break;
                     }
                     entity = player;
                     if (flag == 0) {
                        break visible;
                     }
                     state = DrawUtil.isInView((Cullable) entity) ? 1 : 0;
                  }
                  if (state == 0) {
                     break;
                  }
                  entity = player;
               }
               double renderX = Interpolation.lerp(entity.posX, player.lastTickPosX, StateAccessor5.getScalar(event));
               double renderY = Interpolation.lerp(player.posY, player.lastTickPosY, StateAccessor5.getScalar(event));
               double renderZ = Interpolation.lerp(player.posZ, player.lastTickPosZ, StateAccessor5.getScalar(event));
               double halfWidth = player.width / 1.5D;
               double boxHeight = player.height + 0.2D;
               BoundingBox3 box = new BoundingBox3(renderX - halfWidth, renderY, renderZ - halfWidth, renderX + halfWidth, renderY + boxHeight, renderZ + halfWidth);
               List corners = ArrayHelper.toList(new Vector3d[]{new Vector3d(box.minX, box.minY, box.minZ),
                     new Vector3d(box.minX, box.maxY, box.minZ), new Vector3d(box.maxX, box.minY, box.minZ),
                     new Vector3d(box.maxX, box.maxY, box.minZ), new Vector3d(box.minX, box.minY, box.maxZ),
                     new Vector3d(box.minX, box.maxY, box.maxZ), new Vector3d(box.maxX, box.minY, box.maxZ),
                     new Vector3d(box.maxX, box.maxY, box.maxZ)});
               NotificationSender.begin(this.session.renderer, StateAccessor5.getScalar(event), 0);
               Vector4d bounds = null;
               Iterator cornerIterator = ListUtil2.iterator(corners);
               while (IteratorUtil.hasNext(cornerIterator)) {
                  Vector3d corner = (Vector3d) IteratorUtil.next(cornerIterator);
                  Vector3d projected = this.projectToScreen(StateAccessor5.getPrimary(event), corner.x - GameAccessor2.getInventory(this.session).viewerPosX, corner.y - GameAccessor2.getInventory(this.session).viewerPosY,
                        corner.z - GameAccessor2.getInventory(this.session).viewerPosZ);
                  holder = projected;
                  if (flag == 0) {
                     continue scan;
                  }
                  project: {
                     if (flag != 0) {
                        if (holder == null) {
                           break project;
                        }
                        holder = projected;
                     }
                     double depth = ((Vector3d) holder).z;
                     int comparison = depth > 0.0D ? 1 : depth == 0.0D ? 0 : -1;
                     if (flag != 0) {
                        if (comparison < 0) {
                           break project;
                        }
                        double depthValue = projected.z;
                        comparison = depthValue < 1.0D ? -1 : depthValue == 1.0D ? 0 : 1;
                     }
                     if (comparison < 0) {
                        Vector4d boundsRef = bounds;
                        if (flag != 0) {
                           if (boundsRef == null) {
                              bounds = new Vector4d(projected.x, projected.y, projected.z, 0.0D);
                           }
                           bounds.x = MathHelper2.min(projected.x, bounds.x);
                           bounds.y = MathHelper2.min(projected.y, bounds.y);
                           bounds.z = MathHelper2.max(projected.x, bounds.z);
                           boundsRef = bounds;
                        }
                        boundsRef.w = MathHelper2.max(projected.y, bounds.w);
                     }
                  }
                  if (flag == 0) {
                     break;
                  }
               }
               NotificationSender.end(this.session.renderer);
               Vector4d boundsValue = bounds;
               if (flag != 0) {
                  if (boundsValue == null) {
                     break;
                  }
                  boundsValue = bounds;
               }
               float left = (float) boundsValue.x;
               float top = (float) bounds.y;
               float right = (float) bounds.z;
               float bottom = (float) bounds.w;
               float span = MathHelper2.abs(bottom - top);
               float inverseSpan = (float) (top - bottom + 0.5D);
               float scaleFactor = 1.0F;
               GuiGraphics game = this.session;
               if (flag != 0) {
                  guiScale: {
                     thirds: {
                        switch (game.settings.guiScale) {
                           case 0:
                              scaleFactor = 0.5F;
                              if (flag == 0) {
                                 break;
                              }
                              break guiScale;
                           case 1:
                              break;
                           case 3:
                              break thirds;
                           default:
                              break guiScale;
                        }
                        scaleFactor = 2.0F;
                        if (flag != 0) {
                           break guiScale;
                        }
                     }
                     scaleFactor = 0.6666667F;
                  }
                  game = this.session;
               }
               double[] topLeft = ScreenProjector.project(game, left, top);
               double[] bottomRight = ScreenProjector.project(this.session, right, bottom);
               double[] screen = new double[]{topLeft[0] * 2.0D, topLeft[1] * 2.0D, bottomRight[0] * 2.0D, bottomRight[1] * 2.0D};
               int enabled = ListProperties.contains(this.targetFilter, lookupString(19252, 14686)) ? 1 : 0;
               itemInfo: {
                  if (flag != 0) {
                     if (enabled != 0) {
                        GL11.glPushMatrix();
                        GL11.glScalef(0.5F * scaleFactor, 0.5F * scaleFactor, 0.5F * scaleFactor);
                        int lineFactor = ChatRenderer.getFontHeight(this.session.fontRenderer);
                        int lineMultiplier = 2;
                        lines: while (true) {
                           float lineHeight = (float) (lineFactor * lineMultiplier) - ChatRenderer.getFontHeight(this.session.fontRenderer) / 2;
                           double boxWidth = MathHelper2.absValue(screen[2] - screen[0]);
                           if (flag != 0) {
                              if (MovementChecker.getHeldItem(player) == null) {
                                 break;
                              }
                              DrawCallWrapper.drawLine((float) (screen[0] + boxWidth / 2.0D - ChatRenderer.getWidth(this.session.fontRenderer, MovementChecker.getHeldItem(player).getDisplayName()) / 2) - 2.0F,
                                    (float) screen[3] + lineHeight / 3.0F - 2.0F,
                                    (float) (screen[0] + boxWidth / 2.0D - ChatRenderer.getWidth(this.session.fontRenderer, MovementChecker.getHeldItem(player).getDisplayName()) / 2)
                                    + ChatRenderer.getWidth(this.session.fontRenderer, MovementChecker.getHeldItem(player).getDisplayName()) + 1.0F,
                                    screen[3] + lineHeight / 3.0F + ChatRenderer.getFontHeight(this.session.fontRenderer) + 1.0D,
                                    ColorUtil2.getRgb(new Color(0, 0, 0, 255 - IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(this.backgroundAlpha)))));
                              ChatRenderer.drawString(this.session.fontRenderer, MovementChecker.getHeldItem(player).getDisplayName(),
                                    (float) (screen[0] + boxWidth / 2.0D - ChatRenderer.getWidth(this.session.fontRenderer, MovementChecker.getHeldItem(player).getDisplayName()) / 2),
                                    (float) screen[3] + lineHeight / 3.0F, -1);
                           }
                           double textY = screen[3] + lineHeight / 3.0F + lineHeight;
                           ItemStack item = MovementChecker.getHeldItem(player);
                           if (flag != 0) {
                              if (ItemTags.getTag(item) != null) {
                                 item = MovementChecker.getHeldItem(player);
                                 if (flag != 0) {
                                    if (StringBuilders.contains(ItemTags.getTag(item).toString(), (CharSequence) lookupString(19277, -21833))) {
                                       String[] lineParts = StringBuilders.split(ItemTags.getTag(MovementChecker.getHeldItem(player)).toString(), "");
                                       int lineCount = lineParts.length;
                                       int lineIndex = 0;
                                       do {
                                          if (lineIndex >= lineCount) {
                                             break;
                                          }
                                          String line = lineParts[lineIndex];
                                          if (flag != 0) {
                                             enabled = StringBuilders.startsWith(line, lookupString(19248, -28527)) ? 1 : 0;
                                             if (flag == 0) {
                                                break itemInfo;
                                             }
                                             enchant: {
                                                if (enabled != 0) {
                                                   boolean matches = StringBuilders.contains(line, (CharSequence) "");
                                                   if (flag != 0) {
                                                      if (matches) {
                                                         break enchant;
                                                      }
                                                      matches = StringBuilders.contains(line, (CharSequence) lookupString(19218, 565));
                                                   }
                                                   if (flag != 0) {
                                                      if (!matches) {
                                                         String cleaned = StringBuilders.replaceLiteral(line,
                                                               (CharSequence) lookupString(19242, -27292),
                                                               (CharSequence) "");
                                                         DrawCallWrapper.drawLine((float) (screen[0] + boxWidth / 2.0D
                                                               - ChatRenderer.getWidth(this.session.fontRenderer, cleaned) / 2) - 2.0F,
                                                               (float) textY - 2.0F,
                                                               (float) (screen[0] + boxWidth / 2.0D
                                                               - ChatRenderer.getWidth(this.session.fontRenderer, cleaned) / 2)
                                                               + ChatRenderer.getWidth(this.session.fontRenderer, cleaned) + 1.0F,
                                                               textY + ChatRenderer.getFontHeight(this.session.fontRenderer) + 1.0D,
                                                               ColorUtil2.getRgb(new Color(0, 0, 0,
                                                               255 - IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(this.backgroundAlpha)))));
                                                         ChatRenderer.drawString(this.session.fontRenderer,
                                                               StringBuilderOps.append(StringBuilderOps.append(new StringBuilder(), ChatColor2.AQUA),
                                                               cleaned).toString(),
                                                               (float) (screen[0] + boxWidth / 2.0D
                                                               - ChatRenderer.getWidth(this.session.fontRenderer, cleaned) / 2), (float) textY,
                                                               -1);
                                                         textY += (double) lineHeight;
                                                      }
                                                   } else {
                                                      textY += (double) lineHeight;
                                                   }
                                                }
                                             }
                                             lineIndex++;
                                          }
                                       } while (flag != 0);
                                    }
                                    item = player.inventory.slots[1];
                                 }
                              } else {
                                 item = player.inventory.slots[1];
                              }
                           }
                           if (flag != 0) {
                              if (item == null) {
                                 break;
                              }
                              item = player.inventory.slots[1];
                           }
                           NbtCompound tag = ItemTags.getTag(item);
                           if (flag != 0) {
                              if (tag == null) {
                                 break;
                              }
                              tag = ItemTags.getTag(player.inventory.slots[1]);
                           }
                           String tagText = tag.toString();
                           String separator = lookupString(19288, -20168);
                           if (flag != 0) {
                              if (!StringBuilders.contains(tagText, (CharSequence) separator)) {
                                 break;
                              }
                              tagText = ItemTags.getTag(player.inventory.slots[1]).toString();
                              separator = "";
                           }
                           String[] entries = StringBuilders.split(tagText, separator);
                           int entryCount = entries.length;
                           int entryIndex = 0;
                           while (entryIndex < entryCount) {
                              String entry = entries[entryIndex];
                              if (flag != 0) {
                                 lineFactor = StringBuilders.length(entry);
                                 lineMultiplier = 1;
                                 if (flag == 0) {
                                    continue lines;
                                 }
                                 attribute: {
                                    if (lineFactor != lineMultiplier) {
                                       boolean matches = StringBuilders.startsWith(entry, lookupString(19242, -27292));
                                       if (flag != 0) {
                                          if (!matches) {
                                             break attribute;
                                          }
                                          matches = StringBuilders.contains(entry, (CharSequence) lookupString(19200, -770));
                                       }
                                       if (flag != 0) {
                                          if (matches) {
                                             break attribute;
                                          }
                                          matches = StringBuilders.contains(entry, (CharSequence) lookupString(19267, -1663));
                                       }
                                       if (flag != 0) {
                                          if (matches) {
                                             break attribute;
                                          }
                                          matches = StringBuilders.contains(entry, (CharSequence) lookupString(19226, 30427));
                                       }
                                       if (flag != 0) {
                                          if (matches) {
                                             break attribute;
                                          }
                                          matches = StringBuilders.contains(entry, (CharSequence) lookupString(19221, -9938));
                                       }
                                       if (flag != 0) {
                                          if (!matches) {
                                             String label = StringBuilders.replaceLiteral(entry, (CharSequence) lookupString(19242, -27292),
                                                   (CharSequence) "");
                                             DrawCallWrapper.drawLine((float) (screen[0] + boxWidth / 2.0D - ChatRenderer.getWidth(this.session.fontRenderer, label) / 2)
                                                   - 2.0F, (float) textY - 2.0F,
                                                   (float) (screen[0] + boxWidth / 2.0D - ChatRenderer.getWidth(this.session.fontRenderer, label) / 2)
                                                   + ChatRenderer.getWidth(this.session.fontRenderer, label) + 1.0F,
                                                   textY + ChatRenderer.getFontHeight(this.session.fontRenderer) + 1.0D,
                                                   ColorUtil2.getRgb(new Color(0, 0, 0,
                                                   255 - IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(this.backgroundAlpha)))));
                                             ChatRenderer.drawString(this.session.fontRenderer,
                                                   StringBuilderOps.append(StringBuilderOps.append(new StringBuilder(), ChatColor2.GOLD), label)
                                                   .toString(),
                                                   (float) (screen[0] + boxWidth / 2.0D - ChatRenderer.getWidth(this.session.fontRenderer, label) / 2),
                                                   (float) textY, -1);
                                             textY += (double) lineHeight;
                                          }
                                       } else {
                                          textY += (double) lineHeight;
                                       }
                                    }
                                 }
                                 entryIndex++;
                              }
                              if (flag == 0) {
                                 break;
                              }
                           }
                           break;
                        }
                        GL11.glPopMatrix();
                     }
                     enabled = ListProperties.contains(this.targetFilter, lookupString(19227, -9028)) ? 1 : 0;
                  }
               }
               if (flag != 0) {
                  if (enabled != 0) {
                     GL11.glPushMatrix();
                     GL11.glScalef(0.5F * scaleFactor, 0.5F * scaleFactor, 0.5F * scaleFactor);
                     double boxWidth = MathHelper2.absValue(screen[2] - screen[0]);
                     ColorUtil2.getRgb(this.whiteColor);
                     int relation = Relations.is(client.relations, StringBuilders.normalize(player.getName()), RelationType.TARGET) ? 1 : 0;
                     int nameRgb;
                     nameColorPick: {
                        if (flag != 0) {
                           if (relation != 0) {
                              nameRgb = ColorUtil2.getRgb(this.targetColor);
                              if (flag != 0) {
                                 break nameColorPick;
                              }
                           }
                           relation = Relations.is(client.relations, StringBuilders.normalize(player.getName()), RelationType.FRIEND) ? 1 : 0;
                        }
                        if (flag != 0) {
                           if (relation != 0) {
                              nameRgb = ColorUtil2.getRgb(this.friendColor);
                              if (flag != 0) {
                                 break nameColorPick;
                              }
                           }
                           relation = ((String) StringProperties.getMode(this.nameColorType)).equals(lookupString(19246, 3646)) ? 1 : 0;
                        }
                        if (flag != 0) {
                           if (relation != 0) {
                              nameRgb = ColorUtil2.getRgb(TeamColors.of(player));
                              if (flag == 0) {
                                 relation = ColorUtil2.getRgb(ColorValues.getColor(this.nameColor));
                                 nameRgb = relation;
                              }
                           } else {
                              relation = ColorUtil2.getRgb(ColorValues.getColor(this.nameColor));
                              nameRgb = relation;
                           }
                        } else {
                           nameRgb = relation;
                        }
                     }
                     String name = player.getName();
                     float nameOffset = (float) (ChatRenderer.getFontHeight(this.session.fontRenderer) * 2) - ChatRenderer.getFontHeight(this.session.fontRenderer) / 2;
                     DrawCallWrapper.drawLine((float) (screen[0] + boxWidth / 2.0D - ChatRenderer.getWidth(this.session.fontRenderer, name) / 2) - 2.0F,
                           (float) screen[1] - nameOffset - 2.0F,
                           (float) (screen[0] + boxWidth / 2.0D - ChatRenderer.getWidth(this.session.fontRenderer, name) / 2) + ChatRenderer.getWidth(this.session.fontRenderer, name) + 1.0F,
                           screen[1] - nameOffset + ChatRenderer.getFontHeight(this.session.fontRenderer) + 1.0D,
                           ColorUtil2.getRgb(new Color(0, 0, 0, 255 - IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(this.backgroundAlpha)))));
                     ChatRenderer.drawString(this.session.fontRenderer, name, (float) (screen[0] + boxWidth / 2.0D - ChatRenderer.getWidth(this.session.fontRenderer, name) / 2),
                           (float) screen[1] - nameOffset, nameRgb);
                     GL11.glPopMatrix();
                  }
                  enabled = ListProperties.contains(this.targetFilter, lookupString(19215, -5233)) ? 1 : 0;
               }
               healthBar: {
                  if (flag != 0) {
                     if (enabled != 0) {
                        double maxHealth = MovementChecker.getMaxHealth(player);
                        double percentPerHealth = 100.0D / maxHealth;
                        double step = span / 100.0F;
                        float health = MovementChecker.getHealth(player);
                        double healthValue = health;
                        int comparison = healthValue > maxHealth ? 1 : healthValue == maxHealth ? 0 : -1;
                        if (flag != 0) {
                           if (comparison > 0) {
                              health = (float) (health * (maxHealth / health));
                           }
                           comparison = (int) (health * percentPerHealth);
                        }
                        int percent = comparison;
                        float barLeft = left - 2.0F;
                        float barTop = top;
                        float barRight = left - 1.0F;
                        float barBottom = bottom;
                        GL11.glPushMatrix();
                        DrawUtil.begin2D();
                        GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
                        GL11.glBegin(GL11.GL_QUADS);
                        GL11.glVertex2f(barLeft, barTop);
                        GL11.glVertex2f(barLeft, barBottom);
                        GL11.glVertex2f(barLeft + 1.5F, barBottom);
                        GL11.glVertex2f(barLeft + 1.5F, barTop);
                        GL11.glVertex2f(barRight - 1.5F, barTop);
                        GL11.glVertex2f(barRight - 1.5F, barBottom);
                        GL11.glVertex2f(barRight, barBottom);
                        GL11.glVertex2f(barRight, barTop);
                        GL11.glVertex2f(barLeft + 1.5F, barTop);
                        GL11.glVertex2f(barLeft + 1.5F, barTop + 1.5F);
                        GL11.glVertex2f(barRight - 1.5F, barTop + 1.5F);
                        GL11.glVertex2f(barRight - 1.5F, barTop);
                        GL11.glVertex2f(barLeft + 1.5F, barBottom - 1.5F);
                        GL11.glVertex2f(barLeft + 1.5F, barBottom);
                        GL11.glVertex2f(barRight - 1.5F, barBottom);
                        float vertexX = barRight - 1.5F;
                        bar: {
                           if (flag != 0) {
                              GL11.glVertex2f(vertexX, barBottom - 1.5F);
                              if (((String) StringProperties.getMode(this.healthColorMode)).equals(lookupString(19240, 26447))) {
                                 DrawUtil.setColor(ColorUtil2.darken(ColorUtil2.darken(ColorUtil2.darken(new Color(DrawUtil.healthColor(player))))));
                                 GL11.glVertex2f(barLeft + 0.5F, barTop + 0.5F);
                                 GL11.glVertex2f(barLeft + 0.5F, barBottom - 0.5F);
                                 GL11.glVertex2f(barLeft + 1.0F, barBottom - 0.5F);
                                 GL11.glVertex2f(barLeft + 1.0F, barTop + 0.5F);
                                 GL11.glVertex2f(barRight - 1.0F, barTop + 0.5F);
                                 GL11.glVertex2f(barRight - 1.0F, barBottom - 0.5F);
                                 GL11.glVertex2f(barRight - 0.5F, barBottom - 0.5F);
                                 GL11.glVertex2f(barRight - 0.5F, barTop + 0.5F);
                                 GL11.glVertex2f(barLeft + 0.5F, barTop + 0.5F);
                                 GL11.glVertex2f(barLeft + 0.5F, barTop + 1.0F);
                                 GL11.glVertex2f(barRight - 0.5F, barTop + 1.0F);
                                 GL11.glVertex2f(barRight - 0.5F, barTop + 0.5F);
                                 GL11.glVertex2f(barLeft + 0.5F, barBottom - 1.0F);
                                 GL11.glVertex2f(barLeft + 0.5F, barBottom - 0.5F);
                                 GL11.glVertex2f(barRight - 0.5F, barBottom - 0.5F);
                                 GL11.glVertex2f(barRight - 0.5F, barBottom - 1.0F);
                                 DrawUtil.setColor(new Color(DrawUtil.healthColor(player)));
                                 float filledTop = (float) (barBottom - percent * step);
                                 GL11.glVertex2f(barLeft + 0.5F, filledTop + 0.5F);
                                 GL11.glVertex2f(barLeft + 0.5F, barBottom - 0.5F);
                                 GL11.glVertex2f(barLeft + 1.0F, barBottom - 0.5F);
                                 GL11.glVertex2f(barLeft + 1.0F, filledTop + 0.5F);
                                 GL11.glVertex2f(barRight - 1.0F, filledTop + 0.5F);
                                 GL11.glVertex2f(barRight - 1.0F, barBottom - 0.5F);
                                 GL11.glVertex2f(barRight - 0.5F, barBottom - 0.5F);
                                 GL11.glVertex2f(barRight - 0.5F, filledTop + 0.5F);
                                 GL11.glVertex2f(barLeft + 0.5F, filledTop + 0.5F);
                                 GL11.glVertex2f(barLeft + 0.5F, filledTop + 1.0F);
                                 GL11.glVertex2f(barRight - 0.5F, filledTop + 1.0F);
                                 GL11.glVertex2f(barRight - 0.5F, filledTop + 0.5F);
                                 GL11.glVertex2f(barLeft + 0.5F, barBottom - 1.0F);
                                 GL11.glVertex2f(barLeft + 0.5F, barBottom - 0.5F);
                                 GL11.glVertex2f(barRight - 0.5F, barBottom - 0.5F);
                                 GL11.glVertex2f(barRight - 0.5F, barBottom - 1.0F);
                                 if (flag != 0) {
                                    break bar;
                                 }
                              }
                              vertexX = 0.0F;
                           }
                           float fill = vertexX;
                           while (true) {
                              int compare = 0;
                              int phase;
                              firstPass: {
                                 if (fill <= 100.0F) {
                                    float current = fill;
                                    float increment = 0.0F;
                                    if (flag != 0) {
                                       compare = current > increment ? 1 : current == increment ? 0 : -1;
                                       if (flag == 0) {
                                          phase = 1;
                                          break firstPass;
                                       }
                                       if (compare != 0) {
                                          float segmentTop = MathUtil.clamp((float) (bottom - fill * step), top, bottom);
                                          float segmentBottom = MathUtil.clamp((float) (segmentTop + step + 1.0D), top, bottom);
                                          DrawUtil.setColor(ColorUtil2.darken(ColorUtil2.darken(ColorUtil2.darken(new Color(DrawUtil.blend(ColorValues.getColor(this.healthLowColor), ColorValues.getColor(this.healthHighColor),
                                                fill / 100.0F))))));
                                          GL11.glVertex2f(barLeft + 0.5F, segmentTop + 0.5F);
                                          GL11.glVertex2f(barLeft + 0.5F, segmentBottom - 0.5F);
                                          GL11.glVertex2f(barLeft + 1.0F, segmentBottom - 0.5F);
                                          GL11.glVertex2f(barLeft + 1.0F, segmentTop + 0.5F);
                                          GL11.glVertex2f(barRight - 1.0F, segmentTop + 0.5F);
                                          GL11.glVertex2f(barRight - 1.0F, segmentBottom - 0.5F);
                                          GL11.glVertex2f(barRight - 0.5F, segmentBottom - 0.5F);
                                          GL11.glVertex2f(barRight - 0.5F, segmentTop + 0.5F);
                                          GL11.glVertex2f(barLeft + 0.5F, segmentTop + 0.5F);
                                          GL11.glVertex2f(barLeft + 0.5F, segmentTop + 1.0F);
                                          GL11.glVertex2f(barRight - 0.5F, segmentTop + 1.0F);
                                          GL11.glVertex2f(barRight - 0.5F, segmentTop + 0.5F);
                                          GL11.glVertex2f(barLeft + 0.5F, segmentBottom - 1.0F);
                                          GL11.glVertex2f(barLeft + 0.5F, segmentBottom - 0.5F);
                                          GL11.glVertex2f(barRight - 0.5F, segmentBottom - 0.5F);
                                          GL11.glVertex2f(barRight - 0.5F, segmentBottom - 1.0F);
                                       }
                                       current = fill;
                                       increment = 1.0F;
                                    }
                                    fill = current + increment;
                                    if (flag != 0) {
                                       continue;
                                    }
                                 }
                                 fill = 0.0F;
                                 phase = 0;
                              }
                              while (true) {
                                 if (phase != 0) {
                                    if (compare > 0) {
                                       break;
                                    }
                                    float current = fill;
                                    float increment = 0.0F;
                                    if (flag != 0) {
                                       enabled = current > increment ? 1 : current == increment ? 0 : -1;
                                       if (flag == 0) {
                                          break healthBar;
                                       }
                                       if (enabled != 0) {
                                          float segmentTop = MathUtil.clamp((float) (bottom - fill * step), top, bottom);
                                          float segmentBottom = MathUtil.clamp((float) (segmentTop + step + 1.0D), top, bottom);
                                          DrawUtil.setColor(new Color(DrawUtil.blend(ColorValues.getColor(this.healthLowColor), ColorValues.getColor(this.healthHighColor), fill / 100.0F)));
                                          GL11.glVertex2f(barLeft + 0.5F, segmentTop + 0.5F);
                                          GL11.glVertex2f(barLeft + 0.5F, segmentBottom - 0.5F);
                                          GL11.glVertex2f(barLeft + 1.0F, segmentBottom - 0.5F);
                                          GL11.glVertex2f(barLeft + 1.0F, segmentTop + 0.5F);
                                          GL11.glVertex2f(barRight - 1.0F, segmentTop + 0.5F);
                                          GL11.glVertex2f(barRight - 1.0F, segmentBottom - 0.5F);
                                          GL11.glVertex2f(barRight - 0.5F, segmentBottom - 0.5F);
                                          GL11.glVertex2f(barRight - 0.5F, segmentTop + 0.5F);
                                          GL11.glVertex2f(barLeft + 0.5F, segmentTop + 0.5F);
                                          GL11.glVertex2f(barLeft + 0.5F, segmentTop + 1.0F);
                                          GL11.glVertex2f(barRight - 0.5F, segmentTop + 1.0F);
                                          GL11.glVertex2f(barRight - 0.5F, segmentTop + 0.5F);
                                          GL11.glVertex2f(barLeft + 0.5F, segmentBottom - 1.0F);
                                          GL11.glVertex2f(barLeft + 0.5F, segmentBottom - 0.5F);
                                          GL11.glVertex2f(barRight - 0.5F, segmentBottom - 0.5F);
                                          GL11.glVertex2f(barRight - 0.5F, segmentBottom - 1.0F);
                                       }
                                       current = fill;
                                       increment = 1.0F;
                                    }
                                    fill = current + increment;
                                    if (flag == 0) {
                                       break;
                                    }
                                    phase = 0;
                                 } else {
                                    float limit = percent;
                                    compare = fill < limit ? -1 : fill == limit ? 0 : 1;
                                    phase = 1;
                                 }
                              }
                              break;
                           }
                        }
                        GL11.glEnd();
                        DrawUtil.end2D();
                        GL11.glPopMatrix();
                        GL11.glPushMatrix();
                        double[] labelPos = ScreenProjector.project(this.session, left, bottom - percent * step);
                        double[] labelScaled = new double[]{labelPos[0] * 1.0D / 0.48D, labelPos[1] * 1.0D / 0.48D};
                        String healthText = "";
                        String mode = (String) StringProperties.getMode(this.healthMode);
                        int modeIndex = -1;
                        int hash = mode.hashCode();
                        modePick: {
                           if (flag != 0) {
                              matched: {
                                 third: {
                                    switch (hash) {
                                       case -2137389811:
                                          hash = mode.equals(lookupString(19289, 31903)) ? 1 : 0;
                                          if (flag != 0) {
                                             if (hash != 0) {
                                                modeIndex = 0;
                                                if (flag == 0) {
                                                   break;
                                                }
                                             }
                                             break matched;
                                          }
                                          break modePick;
                                       case 2312:
                                          break;
                                       case 1071632058:
                                          break third;
                                       default:
                                          break matched;
                                    }
                                    hash = mode.equals(lookupString(19243, 9195)) ? 1 : 0;
                                    if (flag == 0) {
                                       break modePick;
                                    }
                                    if (hash == 0) {
                                       break matched;
                                    }
                                    modeIndex = 1;
                                    if (flag != 0) {
                                       break matched;
                                    }
                                 }
                                 hash = mode.equals(lookupString(19251, -23759)) ? 1 : 0;
                                 if (flag == 0) {
                                    break modePick;
                                 }
                                 if (hash != 0) {
                                    modeIndex = 2;
                                 }
                              }
                              hash = modeIndex;
                           }
                        }
                        if (flag != 0) {
                           text: {
                              percentText: {
                                 switch (hash) {
                                    case 0:
                                       healthText = StringBuilderOps.append(StringBuilderOps.append(StringBuilderOps.append(StringBuilderOps.append(new StringBuilder(),
                                             StringBuilders.format(lookupString(19257, -7727),
                                             new Object[]{Rounding.round(MovementChecker.getHealth(player) / 2.0F)})), ""), ChatColor2.RED),
                                             "").toString();
                                       if (flag == 0) {
                                          break;
                                       }
                                       break text;
                                    case 1:
                                       break;
                                    case 2:
                                       break percentText;
                                    default:
                                       break text;
                                 }
                                 healthText = StringBuilderOps.append(StringBuilderOps.appendInt(new StringBuilder(), (int) MovementChecker.getHealth(player)), lookupString(19233, -29402))
                                       .toString();
                                 if (flag != 0) {
                                    break text;
                                 }
                              }
                              healthText = StringBuilderOps.append(StringBuilderOps.appendInt(new StringBuilder(), percent), "").toString();
                           }
                           GL11.glScalef(0.48F * scaleFactor, 0.48F * scaleFactor, 0.48F * scaleFactor);
                           float currentHealth = MovementChecker.getHealth(player);
                           float maxHealthValue = MovementChecker.getMaxHealth(player);
                           hash = currentHealth > maxHealthValue ? 1 : currentHealth == maxHealthValue ? 0 : -1;
                        }
                        if (flag != 0 && hash != 0) {
                           ChatRenderer.drawStringShadow(this.session.fontRenderer, StringBuilderOps.append(StringBuilderOps.append(new StringBuilder(), ""), healthText).toString(),
                                 (float) labelScaled[0]
                                 - ChatRenderer.getWidth(this.session.fontRenderer, StringBuilderOps.append(StringBuilderOps.append(new StringBuilder(), ""), healthText).toString()),
                                 (float) labelScaled[1], -1, true);
                        }
                        GL11.glPopMatrix();
                     }
                     enabled = ListProperties.contains(this.targetFilter, lookupString(19273, -1378)) ? 1 : 0;
                  }
               }
               if (flag != 0) {
                  boxes: {
                     if (enabled != 0) {
                        boolean relation = Relations.is(GameAccessor.getRelations(client), player.getName(), RelationType.TARGET);
                        if (flag != 0) {
                           if (relation) {
                              boolean styleMatch = ((String) StringProperties.getMode(this.boxStyle)).equals(lookupString(19201, -25657));
                              if (flag != 0) {
                                 if (styleMatch) {
                                    DrawUtil.drawBox(left, top, right, bottom, this.targetColor, StringProperties.isMode(this.boxMode, lookupString(19276, -17036)));
                                    if (flag != 0) {
                                       break boxes;
                                    }
                                 }
                                 styleMatch = StringProperties.isMode(this.boxMode, lookupString(19253, -6376));
                              }
                              if (styleMatch) {
                                 DrawUtil.drawOutline(left, top, right, bottom, 3.0D, this.shadowColor);
                              }
                              double boxLeft = left;
                              double boxTop = top;
                              double boxRight = right;
                              double boxBottom = bottom;
                              EspModule owner = this;
                              Color outlineColor;
                              if (flag != 0) {
                                 if (BoolBox.unbox((Boolean) ValueHolderUtil.getValue(owner.hurtTime)) && player.hurtResistantTime >= 10) {
                                    outlineColor = Color.RED;
                                 } else {
                                    owner = this;
                                    outlineColor = owner.targetColor;
                                 }
                              } else {
                                 outlineColor = owner.targetColor;
                              }
                              DrawUtil.drawOutline(boxLeft, boxTop, boxRight, boxBottom, 1.0D, outlineColor);
                              if (flag != 0) {
                                 break boxes;
                              }
                           }
                           relation = Relations.is(GameAccessor.getRelations(client), player.getName(), RelationType.FRIEND);
                        }
                        if (flag != 0) {
                           if (relation) {
                              boolean styleMatch = ((String) StringProperties.getMode(this.boxStyle)).equals(lookupString(19237, -8480));
                              if (flag != 0) {
                                 if (styleMatch) {
                                    DrawUtil.drawBox(left, top, right, bottom, this.friendColor, StringProperties.isMode(this.boxMode, lookupString(19253, -6376)));
                                    if (flag != 0) {
                                       break boxes;
                                    }
                                 }
                                 styleMatch = StringProperties.isMode(this.boxMode, lookupString(19253, -6376));
                              }
                              if (styleMatch) {
                                 DrawUtil.drawOutline(left, top, right, bottom, 3.0D, this.shadowColor);
                              }
                              double boxLeft = left;
                              double boxTop = top;
                              double boxRight = right;
                              double boxBottom = bottom;
                              EspModule owner = this;
                              Color outlineColor;
                              if (flag != 0) {
                                 if (BoolBox.unbox((Boolean) ValueHolderUtil.getValue(owner.hurtTime)) && player.hurtResistantTime >= 10) {
                                    outlineColor = Color.RED;
                                 } else {
                                    owner = this;
                                    outlineColor = owner.friendColor;
                                 }
                              } else {
                                 outlineColor = owner.friendColor;
                              }
                              DrawUtil.drawOutline(boxLeft, boxTop, boxRight, boxBottom, 1.0D, outlineColor);
                              if (flag != 0) {
                                 break boxes;
                              }
                           }
                           relation = ((String) StringProperties.getMode(this.boxColorMode)).equals(lookupString(19211, -31364));
                        }
                        teamCheck: {
                           gradientSkip: {
                              gradient: {
                                 if (flag != 0) {
                                    if (relation) {
                                       break gradient;
                                    }
                                    relation = ((String) StringProperties.getMode(this.boxColorMode)).equals(lookupString(19210, 10815));
                                 }
                                 if (flag == 0) {
                                    break teamCheck;
                                 }
                                 if (!relation) {
                                    break gradientSkip;
                                 }
                              }
                              DrawUtil.drawGradientBox(left, top, right, bottom, 2.0F, ((String) StringProperties.getMode(this.boxStyle)).equals(lookupString(19265, -1399)),
                                    ((String) StringProperties.getMode(this.boxColorMode)).equals(lookupString(19271, 10246)), StringProperties.isMode(this.boxMode, lookupString(19253, -6376)));
                              if (flag != 0) {
                                 break boxes;
                              }
                           }
                           relation = StringProperties.isMode(this.boxColorMode, lookupString(19241, 16586));
                        }
                        if (flag != 0) {
                           if (relation) {
                              Color teamColor = TeamColors.of(player);
                              boolean styleMatch = ((String) StringProperties.getMode(this.boxStyle)).equals(lookupString(19237, -8480));
                              teamBox: {
                                 if (flag != 0) {
                                    if (styleMatch) {
                                       DrawUtil.drawBox(left, top, right, bottom, teamColor, StringProperties.isMode(this.boxMode, lookupString(19253, -6376)));
                                       if (flag != 0) {
                                          break teamBox;
                                       }
                                    }
                                    styleMatch = StringProperties.isMode(this.boxMode, lookupString(19253, -6376));
                                 }
                                 if (styleMatch) {
                                    DrawUtil.drawOutline(left, top, right, bottom, 3.0D, this.shadowColor);
                                 }
                                 double boxLeft = left;
                                 double boxTop = top;
                                 double boxRight = right;
                                 double boxBottom = bottom;
                                 int hurt = BoolBox.unbox((Boolean) ValueHolderUtil.getValue(this.hurtTime)) ? 1 : 0;
                                 Color outlineColor;
                                 hurtCheck: {
                                    if (flag != 0) {
                                       if (hurt == 0) {
                                          outlineColor = teamColor;
                                          break hurtCheck;
                                       }
                                       hurt = player.hurtResistantTime;
                                    }
                                    if (hurt >= 10) {
                                       outlineColor = Color.RED;
                                    } else {
                                       outlineColor = teamColor;
                                    }
                                 }
                                 DrawUtil.drawOutline(boxLeft, boxTop, boxRight, boxBottom, 1.0D, outlineColor);
                              }
                              if (flag != 0) {
                                 break boxes;
                              }
                           }
                           relation = ((String) StringProperties.getMode(this.boxStyle)).equals(lookupString(19237, -8480));
                        }
                        if (flag != 0) {
                           if (relation) {
                              DrawUtil.drawBox(left, top, right, bottom, ColorValues.getColor(this.boxColor), StringProperties.isMode(this.boxMode, lookupString(19253, -6376)));
                              if (flag != 0) {
                                 break boxes;
                              }
                           }
                           relation = StringProperties.isMode(this.boxMode, lookupString(19253, -6376));
                        }
                        if (relation) {
                           DrawUtil.drawOutline(left, top, right, bottom, 3.0D, this.shadowColor);
                        }
                        double boxLeft = left;
                        double boxTop = top;
                        double boxRight = right;
                        double boxBottom = bottom;
                        EspModule owner = this;
                        Color outlineColor;
                        if (flag != 0) {
                           if (BoolBox.unbox((Boolean) ValueHolderUtil.getValue(owner.hurtTime)) && player.hurtResistantTime >= 10) {
                              outlineColor = Color.RED;
                           } else {
                              owner = this;
                              outlineColor = ColorValues.getColor(owner.boxColor);
                           }
                        } else {
                           outlineColor = ColorValues.getColor(owner.boxColor);
                        }
                        DrawUtil.drawOutline(boxLeft, boxTop, boxRight, boxBottom, 1.0D, outlineColor);
                     }
                  }
                  enabled = ListProperties.contains(this.targetFilter, lookupString(19202, 7947)) ? 1 : 0;
               }
               if (flag != 0) {
                  if (enabled == 0) {
                     break;
                  }
                  enabled = 0;
               }
               int armorFlag = enabled;
               float offsetY = 0.0F;
               ArrayList items = new ArrayList<>();
               ItemStack[] slots = player.inventory.armorSlots;
               int slotCount = slots.length;
               int slotIndex = 0;
               while (slotIndex < slotCount) {
                  ItemStack item = slots[slotIndex];
                  if (flag != 0) {
                     holder = item;
                     if (flag == 0) {
                        continue scan;
                     }
                     if (holder != null) {
                        ListUtil2.add(items, item);
                     }
                     slotIndex++;
                  }
                  if (flag == 0) {
                     break;
                  }
               }
               ListOps.reverse(items);
               GlState.pushAttrib();
               GlState.clear(GL11.GL_DEPTH_BUFFER_BIT);
               GlState.disableLighting();
               GameAccessor2.getItemRenderer(this.session).zLevel = -150.0F;
               GL11.glScalef(0.5F * scaleFactor, 0.5F * scaleFactor, 0.5F * scaleFactor);
               Iterator itemIterator = ListUtil2.iterator(items);
               while (IteratorUtil.hasNext(itemIterator)) {
                  ItemStack item = (ItemStack) IteratorUtil.next(itemIterator);
                  GuiGraphics current = this.session;
                  if (flag != 0) {
                     holder = current.world;
                     if (flag == 0) {
                        continue scan;
                     }
                     if (holder != null) {
                        LightingHelper.enable();
                     }
                     current = this.session;
                  }
                  ItemDrawer.drawItem(GameAccessor2.getItemRenderer(current), item, (float) screen[2] + 2.0F,
                        (float) screen[1] + offsetY - Distances.between(this.session.player, player) * 0.053F);
                  offsetY = (float) (offsetY + MathHelper2.absValue(screen[3] - screen[1]) / 4.0D);
                  if (flag == 0) {
                     break;
                  }
               }
               GlState.popAttrib();
               GlState.disableRescaleNormal();
               GlState.enableAlpha();
               GlState.scaleFloat(1.0F / (0.5F * scaleFactor), 1.0F / (0.5F * scaleFactor), 1.0F / (0.5F * scaleFactor));
               GameAccessor2.getItemRenderer(this.session).zLevel = 0.0F;
               GlState.disableLighting();
               GlState.enableTexture();
               break;
            }
            if (flag != 0) {
               continue;
            }
         }
         GL11.glPopMatrix();
         self = this;
         break;
      }
      NotificationSender.end(self.session.renderer);
   }

   @Subscribe
   public void recordBoxes(ModelTexturePair pair) {
      PlayerModel model = RenderModelEvents.getModel(pair);
      MapHelper2.putValue(this.boxCorners, (TrackedPlayer) RenderModelEvents.getEntity(pair),
            new float[][]{{model.bipedHead.rotateAngleX, model.bipedHead.rotateAngleY, model.bipedHead.rotateAngleZ}, {model.bipedRightArm.rotateAngleX, model.bipedRightArm.rotateAngleY, model.bipedRightArm.rotateAngleZ}, {model.bipedLeftArm.rotateAngleX, model.bipedLeftArm.rotateAngleY, model.bipedLeftArm.rotateAngleZ},
            {model.bipedRightLeg.rotateAngleX, model.bipedRightLeg.rotateAngleY, model.bipedRightLeg.rotateAngleZ}, {model.bipedLeftLeg.rotateAngleX, model.bipedLeftLeg.rotateAngleY, model.bipedLeftLeg.rotateAngleZ}});
   }

   @Subscribe
   public void renderBoxes(PartialTickHolder partialTickHolder) {
      int flag = RenderFlags.getFlagB();
      boolean enabled = ListUtil2.contains((List) ListProperties.getValues(this.targetFilter), lookupString(19244, 7426));
      Module module;
      colorSource: {
         if (flag == 0) {
            if (enabled) {
               this.setRenderState(true);
               GL11.glEnable(GL11.GL_COLOR_MATERIAL);
               GL11.glDisable(GL11.GL_LINE_SMOOTH);
               SetOps.removeIf(MapHelper2.keys(this.boxCorners), (Predicate<TrackedPlayer>) this::isTarget);
               WeakHashMap poses = this.boxCorners;
               WorldBridge.getLoadedTileEntities(this.session.world);
               Object[] snapshot = SetOps.toArray(MapAccess.keySet(poses));
               int snapshotLength = snapshot.length;
               Object[] entries = snapshot;
               int entryCount = entries.length;
               int index = 0;
               while (true) {
                  if (index < entryCount) {
                     TrackedPlayer player = (TrackedPlayer) entries[index];
                     float[][] pose = (float[][]) MapAccess.get(poses, player);
                     if (flag != 0) {
                        break;
                     }
                     if (flag == 0) {
                        skip: {
                           if (pose != null) {
                              int check = MovementChecker.getTeamIndex(player);
                              if (flag == 0) {
                                 if (check == -1488) {
                                    break skip;
                                 }
                                 check = MovementChecker.isSprinting(player) ? 1 : 0;
                              }
                              if (flag == 0) {
                                 if (check == 0) {
                                    break skip;
                                 }
                                 check = DrawUtil.isInView((Cullable) player) ? 1 : 0;
                              }
                              TrackedPlayer entity;
                              alive: {
                                 if (flag == 0) {
                                    if (check == 0) {
                                       break skip;
                                    }
                                    entity = player;
                                    if (flag != 0) {
                                       break alive;
                                    }
                                    check = entity.isDead ? 1 : 0;
                                 }
                                 if (check != 0) {
                                    break skip;
                                 }
                                 entity = player;
                              }
                              if (flag == 0) {
                                 if (entity == this.session.player) {
                                    break skip;
                                 }
                                 entity = player;
                              }
                              boolean hidden = MovementChecker.isFakePlayer(entity);
                              Object holder;
                              fetch: {
                                 if (flag == 0) {
                                    if (hidden) {
                                       break skip;
                                    }
                                    holder = player;
                                    if (flag != 0) {
                                       break fetch;
                                    }
                                    hidden = MovementChecker.isInvisible((TrackedPlayer) holder);
                                 }
                                 if (hidden && flag == 0) {
                                    break skip;
                                 }
                                 GL11.glPushMatrix();
                                 holder = MapAccess.get(poses, player);
                              }
                              float[][] angles = (float[][]) holder;
                              GL11.glLineWidth(1.2F);
                              GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                              GL11.glTranslated(lerp(player.posX, player.lastTickPosX, PartialTickUtil.getTicks(partialTickHolder)) - GameAccessor2.getInventory(this.session).renderPosX,
                                    lerp(player.posY, player.lastTickPosY, PartialTickUtil.getTicks(partialTickHolder)) - GameAccessor2.getInventory(this.session).renderPosY,
                                    lerp(player.posZ, player.lastTickPosZ, PartialTickUtil.getTicks(partialTickHolder)) - GameAccessor2.getInventory(this.session).renderPosZ);
                              float yaw = player.prevRenderYawOffset + (player.renderYawOffset - player.prevRenderYawOffset) * this.session.timer.renderPartialTicks;
                              GL11.glRotatef(-yaw, 0.0F, 1.0F, 0.0F);
                              GL11.glTranslated(0.0D, 0.0D, MovementChecker.isCrouching(player) ? -0.235D : 0.0D);
                              float legHeight = MovementChecker.isCrouching(player) ? 0.6F : 0.75F;
                              float degrees = 57.29578F;
                              GL11.glPushMatrix();
                              GL11.glTranslated(-0.125D, legHeight, 0.0D);
                              float legAngle = angles[3][0];
                              int sign = legAngle > 0.0F ? 1 : legAngle == 0.0F ? 0 : -1;
                              if (flag == 0) {
                                 if (sign != 0) {
                                    GL11.glRotatef(angles[3][0] * 57.29578F, 1.0F, 0.0F, 0.0F);
                                 }
                                 float next = angles[3][1];
                                 sign = next > 0.0F ? 1 : next == 0.0F ? 0 : -1;
                              }
                              if (flag == 0) {
                                 if (sign != 0) {
                                    GL11.glRotatef(angles[3][1] * 57.29578F, 0.0F, 1.0F, 0.0F);
                                 }
                                 float next = angles[3][2];
                                 sign = next > 0.0F ? 1 : next == 0.0F ? 0 : -1;
                              }
                              if (flag == 0) {
                                 if (sign != 0) {
                                    GL11.glRotatef(angles[3][2] * 57.29578F, 0.0F, 0.0F, 1.0F);
                                 }
                                 GL11.glBegin(GL11.GL_LINE_STRIP);
                                 GL11.glVertex3d(0.0D, 0.0D, 0.0D);
                                 GL11.glVertex3d(0.0D, -legHeight, 0.0D);
                                 GL11.glEnd();
                                 GL11.glPopMatrix();
                                 GL11.glPushMatrix();
                                 GL11.glTranslated(0.125D, legHeight, 0.0D);
                                 float next = angles[4][0];
                                 sign = next > 0.0F ? 1 : next == 0.0F ? 0 : -1;
                              }
                              if (flag == 0) {
                                 if (sign != 0) {
                                    GL11.glRotatef(angles[4][0] * 57.29578F, 1.0F, 0.0F, 0.0F);
                                 }
                                 float next = angles[4][1];
                                 sign = next > 0.0F ? 1 : next == 0.0F ? 0 : -1;
                              }
                              if (flag == 0) {
                                 if (sign != 0) {
                                    GL11.glRotatef(angles[4][1] * 57.29578F, 0.0F, 1.0F, 0.0F);
                                 }
                                 float next = angles[4][2];
                                 sign = next > 0.0F ? 1 : next == 0.0F ? 0 : -1;
                              }
                              if (flag == 0) {
                                 if (sign != 0) {
                                    GL11.glRotatef(angles[4][2] * 57.29578F, 0.0F, 0.0F, 1.0F);
                                 }
                                 sign = GL11.GL_LINE_STRIP;
                              }
                              GL11.glBegin(sign);
                              GL11.glVertex3d(0.0D, 0.0D, 0.0D);
                              double dx = 0.0D;
                              double dy = -legHeight;
                              double dz = 0.0D;
                              if (flag == 0) {
                                 GL11.glVertex3d(dx, dy, dz);
                                 GL11.glEnd();
                                 GL11.glPopMatrix();
                                 dx = 0.0D;
                                 dy = 0.0D;
                                 dz = MovementChecker.isCrouching(player) ? 0.25D : 0.0D;
                              }
                              GL11.glTranslated(dx, dy, dz);
                              GL11.glPushMatrix();
                              GL11.glTranslated(0.0D, MovementChecker.isCrouching(player) ? -0.05D : 0.0D, MovementChecker.isCrouching(player) ? -0.01725D : 0.0D);
                              GL11.glPushMatrix();
                              GL11.glTranslated(-0.375D, legHeight + 0.55D, 0.0D);
                              float armAngle = angles[1][0];
                              int armSign = armAngle > 0.0F ? 1 : armAngle == 0.0F ? 0 : -1;
                              if (flag == 0) {
                                 if (armSign != 0) {
                                    GL11.glRotatef(angles[1][0] * 57.29578F, 1.0F, 0.0F, 0.0F);
                                 }
                                 float next = angles[1][1];
                                 armSign = next > 0.0F ? 1 : next == 0.0F ? 0 : -1;
                              }
                              if (flag == 0) {
                                 if (armSign != 0) {
                                    GL11.glRotatef(angles[1][1] * 57.29578F, 0.0F, 1.0F, 0.0F);
                                 }
                                 float next = angles[1][2];
                                 armSign = next > 0.0F ? 1 : next == 0.0F ? 0 : -1;
                              }
                              if (flag == 0) {
                                 if (armSign != 0) {
                                    GL11.glRotatef(-angles[1][2] * 57.29578F, 0.0F, 0.0F, 1.0F);
                                 }
                                 GL11.glBegin(GL11.GL_LINE_STRIP);
                                 GL11.glVertex3d(0.0D, 0.0D, 0.0D);
                                 GL11.glVertex3d(0.0D, -0.5D, 0.0D);
                                 GL11.glEnd();
                                 GL11.glPopMatrix();
                                 GL11.glPushMatrix();
                                 GL11.glTranslated(0.375D, legHeight + 0.55D, 0.0D);
                                 float next = angles[2][0];
                                 armSign = next > 0.0F ? 1 : next == 0.0F ? 0 : -1;
                              }
                              if (flag == 0) {
                                 if (armSign != 0) {
                                    GL11.glRotatef(angles[2][0] * 57.29578F, 1.0F, 0.0F, 0.0F);
                                 }
                                 float next = angles[2][1];
                                 armSign = next > 0.0F ? 1 : next == 0.0F ? 0 : -1;
                              }
                              if (flag == 0) {
                                 if (armSign != 0) {
                                    GL11.glRotatef(angles[2][1] * 57.29578F, 0.0F, 1.0F, 0.0F);
                                 }
                                 float next = angles[2][2];
                                 armSign = next > 0.0F ? 1 : next == 0.0F ? 0 : -1;
                              }
                              if (flag == 0) {
                                 if (armSign != 0) {
                                    GL11.glRotatef(-angles[2][2] * 57.29578F, 0.0F, 0.0F, 1.0F);
                                 }
                                 GL11.glBegin(GL11.GL_LINE_STRIP);
                                 GL11.glVertex3d(0.0D, 0.0D, 0.0D);
                                 GL11.glVertex3d(0.0D, -0.5D, 0.0D);
                                 GL11.glEnd();
                                 GL11.glPopMatrix();
                                 GL11.glRotatef(yaw - player.rotationYawHead, 0.0F, 1.0F, 0.0F);
                                 GL11.glPushMatrix();
                                 GL11.glTranslated(0.0D, legHeight + 0.55D, 0.0D);
                                 float next = angles[0][0];
                                 armSign = next > 0.0F ? 1 : next == 0.0F ? 0 : -1;
                              }
                              if (flag == 0) {
                                 if (armSign != 0) {
                                    GL11.glRotatef(angles[0][0] * 57.29578F, 1.0F, 0.0F, 0.0F);
                                 }
                                 GL11.glBegin(GL11.GL_LINE_STRIP);
                                 GL11.glVertex3d(0.0D, 0.0D, 0.0D);
                                 GL11.glVertex3d(0.0D, 0.3D, 0.0D);
                                 GL11.glEnd();
                                 GL11.glPopMatrix();
                                 GL11.glPopMatrix();
                                 armSign = MovementChecker.isCrouching(player) ? 1 : 0;
                              }
                              GL11.glRotatef(armSign != 0 ? 25.0F : 0.0F, 1.0F, 0.0F, 0.0F);
                              GL11.glTranslated(0.0D, MovementChecker.isCrouching(player) ? -0.16175D : 0.0D,
                                    MovementChecker.isCrouching(player) ? -0.48025D : 0.0D);
                              GL11.glPushMatrix();
                              GL11.glTranslated(0.0D, legHeight, 0.0D);
                              GL11.glBegin(GL11.GL_LINE_STRIP);
                              GL11.glVertex3d(-0.125D, 0.0D, 0.0D);
                              GL11.glVertex3d(0.125D, 0.0D, 0.0D);
                              GL11.glEnd();
                              GL11.glPopMatrix();
                              GL11.glPushMatrix();
                              GL11.glTranslated(0.0D, legHeight, 0.0D);
                              GL11.glBegin(GL11.GL_LINE_STRIP);
                              GL11.glVertex3d(0.0D, 0.0D, 0.0D);
                              GL11.glVertex3d(0.0D, 0.55D, 0.0D);
                              GL11.glEnd();
                              GL11.glPopMatrix();
                              GL11.glPushMatrix();
                              GL11.glTranslated(0.0D, legHeight + 0.55D, 0.0D);
                              GL11.glBegin(GL11.GL_LINE_STRIP);
                              GL11.glVertex3d(-0.375D, 0.0D, 0.0D);
                              GL11.glVertex3d(0.375D, 0.0D, 0.0D);
                              GL11.glEnd();
                              GL11.glPopMatrix();
                              GL11.glPopMatrix();
                           }
                        }
                        index++;
                     }
                     if (flag == 0) {
                        continue;
                     }
                  }
                  this.setRenderState(false);
                  break;
               }
            }
            module = this;
            if (flag != 0) {
               break colorSource;
            }
            enabled = ListProperties.contains(((EspModule) module).targetFilter, lookupString(19224, -24339));
         }
         if (!enabled) {
            return;
         }
         module = GameAccessor.getRenderer(client).getDisplayed(RenderFlags.class);
      }
      RenderFlags colors = (RenderFlags) module;
      ColorUtil2.getRgb(ColorValues.getColor(ModuleSettingHelper.getState(GameAccessor.getRenderer(GameAccessor.getInstance()).getDisplayed(AccentModule.class))));
      Iterator players = ListUtil2.iterator((List) StreamUtils.collectStream(StreamUtils.filterStream(ListUtil2.stream(WorldBridge.getLoadedTileEntities(this.session.world)), (Predicate<TrackedPlayer>) this::isValidEntity), StreamCollectors.toList()));
      while (IteratorUtil.hasNext(players)) {
         TrackedPlayer player = (TrackedPlayer) IteratorUtil.next(players);
         int state = this.session.settings.thirdPersonView;
         TrackedPlayer entity;
         setup: {
            if (flag == 0) {
               if (state == 0) {
                  entity = player;
                  if (flag != 0) {
                     break setup;
                  }
                  if (entity == this.session.player) {
                     continue;
                  }
               }
               DrawUtil.enableEspState();
               GL11.glEnable(GL11.GL_DEPTH_TEST);
               GlState.enableBlend();
               GL11.glDisable(GL11.GL_TEXTURE_2D);
               state = GL11.GL_SMOOTH;
            }
            GL11.glShadeModel(state);
            GL11.glTranslated(-GameAccessor2.getInventory(this.session).renderPosX, -GameAccessor2.getInventory(this.session).renderPosY, -GameAccessor2.getInventory(this.session).renderPosZ);
            entity = player;
         }
         double renderX = Interpolation.lerp(entity.posX, player.lastTickPosX, PartialTickUtil.getTicks(partialTickHolder));
         double renderY = Interpolation.lerp(player.posY, player.lastTickPosY, PartialTickUtil.getTicks(partialTickHolder)) + player.height;
         double offset = 0.10000000149011612D;
         if (flag == 0) {
            renderY += offset;
            offset = MovementChecker.isCrouching(player) ? 0.2D : 0.0D;
         }
         double adjustedY = renderY - offset;
         double renderZ = Interpolation.lerp(player.posZ, player.lastTickPosZ, PartialTickUtil.getTicks(partialTickHolder));
         float pitch = player.rotationPitch;
         GL11.glPushMatrix();
         GL11.glTranslated(renderX, adjustedY, renderZ);
         GL11.glRotatef(MovementChecker.getYaw(player), 0.0F, -1.0F, 0.0F);
         GL11.glRotatef(pitch / 3.0F, 1.0F, 0.0F, 0.0F);
         GL11.glTranslated(0.0D, 0.0D, pitch / 270.0F);
         GL11.glEnable(GL11.GL_LINE_SMOOTH);
         GL11.glLineWidth(1.0F);
         GL11.glBegin(GL11.GL_LINE_LOOP);
         int colorIndex = 0;
         int step = 1;
         float time = GameAccessor2.getSystemTime();
         int angle = 0;
         // Rim of the hat: a closed line loop around the circle
         while (true) {
            if (angle <= 360) {
               Color color = new Color(FontRenderHelper.getOffset(colors, colorIndex, time, 10));
               DrawUtil.setColor(new Color(ColorUtil2.getRed(color), ColorUtil2.getGreen(color), ColorUtil2.getBlue(color), 255));
               GL11.glVertex3d(DoubleUtils.unbox((Double) NumberOps.getValue(this.hatSize)) * MathHelper2.cos(angle * 3.141592653589793D / 180.0D), 0.0D,
                     DoubleUtils.unbox((Double) NumberOps.getValue(this.hatSize)) * MathHelper2.sin(angle * 3.141592653589793D / 180.0D));
               angle += step;
               if (flag != 0) {
                  break;
               }
               if (flag == 0) {
                  continue;
               }
            }
            GL11.glEnd();
            GL11.glDisable(GL11.GL_LINE_SMOOTH);
            GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
            break;
         }
         int coneAngle = 0;
         // Body of the hat: a triangle strip from the rim up to the tip
         while (true) {
            if (coneAngle <= 360) {
               Color color = new Color(FontRenderHelper.getOffset(colors, colorIndex, time, 10));
               DrawUtil.setColor(new Color(ColorUtil2.getRed(color), ColorUtil2.getGreen(color), ColorUtil2.getBlue(color), IntegerUtils.unboxInt((Integer) ValueHelper3.unwrapValue(this.hatAlpha))));
               GL11.glVertex3d(DoubleUtils.unbox((Double) NumberOps.getValue(this.hatSize)) * MathHelper2.cos(coneAngle * 3.141592653589793D / 180.0D), 0.0D,
                     DoubleUtils.unbox((Double) NumberOps.getValue(this.hatSize)) * MathHelper2.sin(coneAngle * 3.141592653589793D / 180.0D));
               GL11.glVertex3d(0.0D, 0.30000001192092896D, 0.0D);
               time -= 30.0F;
               colorIndex++;
               coneAngle += step;
               if (flag != 0) {
                  break;
               }
               if (flag == 0) {
                  continue;
               }
            }
            GL11.glEnd();
            GL11.glPopMatrix();
            GL11.glTranslated(GameAccessor2.getInventory(this.session).renderPosX, GameAccessor2.getInventory(this.session).renderPosY, GameAccessor2.getInventory(this.session).renderPosZ);
            GL11.glShadeModel(GL11.GL_FLAT);
            GlState.disableBlend();
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            DrawUtil.disableEspState();
            break;
         }
         if (flag != 0) {
            break;
         }
      }
   }

   private void setRenderState(boolean enable) {
      int flagValue = RenderFlags.getFlagA();
      int state = enable ? 1 : 0;
      if (flagValue != 0) {
         if (state != 0) {
            GL11.glDisable(GL11.GL_LINE_SMOOTH);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            if (flagValue == 0) {
               GL11.glEnable(GL11.GL_TEXTURE_2D);
               state = GL11.GL_DEPTH_TEST;
               GL11.glEnable(state);
            }
         } else {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            state = GL11.GL_DEPTH_TEST;
            GL11.glEnable(state);
         }
      } else {
         GL11.glEnable(state);
      }
      int mask = enable ? 1 : 0;
      if (flagValue != 0) {
         mask = mask == 0 ? 1 : 0;
      }
      GL11.glDepthMask(mask != 0);
   }

   public ListProperty<String> getFilter() {
      return this.targetFilter;
   }

   private boolean isTarget(TrackedPlayer player) {
      int flagValue = RenderFlags.getFlagA();
      boolean loaded = ListUtil2.contains(WorldBridge.getLoadedTileEntities(this.session.world), player);
      if (flagValue != 0) {
         loaded = !loaded;
      }
      return loaded;
   }

   public static double lerp(double current, double previous, double partialTicks) {
      return previous + (current - previous) * partialTicks;
   }

   private Vector3d projectToScreen(ScaledDisplay scaledResolution, double x, double y, double z) {
      GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, this.modelviewBuffer);
      GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, this.projectionBuffer);
      GL11.glGetInteger(GL11.GL_VIEWPORT, this.viewportBuffer);
      if (GluWrapper.project((float) x, (float) y, (float) z, this.modelviewBuffer, this.projectionBuffer, this.viewportBuffer, this.clipBuffer)) {
         return new Vector3d(FloatBufferOps.getFloatAt(this.clipBuffer, 0) / StateHelper2.getScale(scaledResolution), (DisplayHelper.getHeight() - FloatBufferOps.getFloatAt(this.clipBuffer, 1)) / StateHelper2.getScale(scaledResolution), FloatBufferOps.getFloatAt(this.clipBuffer, 2));
      }
      return null;
   }

   private boolean isValidEntity(TrackedPlayer player) {
      int flag = RenderFlags.getFlagB();
      boolean excluded = player.isDead;
      if (flag == 0) {
         if (excluded) {
            boolean result = false;
            return result;
         }
         excluded = MovementChecker.isInvisible(player);
      }
      if (flag != 0) {
         return excluded;
      }
      if (!excluded) {
         return true;
      }
      excluded = false;
      return excluded;
   }

   public ArgbColor getBoxColor() {
      return this.boxColor;
   }

   private Boolean isNameColorShown() {
      int flag = RenderFlags.getFlagB();
      boolean shown = ListUtil2.contains((List) ListProperties.getValues(this.targetFilter), lookupString(19227, -9028));
      if (flag == 0) {
         if (!shown) {
            shown = false;
            return BoolBox.box(shown);
         }
         shown = ((String) StringProperties.getMode(this.nameColorType)).equals(lookupString(19259, -31117));
      }
      if (flag == 0) {
         if (shown) {
            shown = true;
         } else {
            shown = false;
         }
      }
      return BoolBox.box(shown);
   }

   private Boolean isNameColorTypeShown() {
      return BoolBox.box(ListUtil2.contains((List) ListProperties.getValues(this.targetFilter), lookupString(19227, -9028)));
   }

   private Boolean isBackgroundAlphaShown() {
      return BoolBox.box(ListUtil2.contains((List) ListProperties.getValues(this.targetFilter), lookupString(19258, 22912)));
   }

   private Boolean isHurtTimeShown() {
      return BoolBox.box(ListUtil2.contains((List) ListProperties.getValues(this.targetFilter), lookupString(19273, -1378)));
   }

   private Boolean isBoxColorShown() {
      int flag = RenderFlags.getFlagB();
      boolean shown = ListUtil2.contains((List) ListProperties.getValues(this.targetFilter), lookupString(19273, -1378));
      if (flag == 0) {
         if (!shown) {
            shown = false;
            return BoolBox.box(shown);
         }
         shown = StringProperties.isMode(this.boxColorMode, lookupString(19241, 16586));
      }
      if (flag == 0) {
         if (!shown) {
            shown = true;
         } else {
            shown = false;
         }
      }
      return BoolBox.box(shown);
   }

   private Boolean isBoxColorModeShown() {
      return BoolBox.box(ListUtil2.contains((List) ListProperties.getValues(this.targetFilter), lookupString(19273, -1378)));
   }

   private Boolean isBoxStyleShown() {
      return BoolBox.box(ListUtil2.contains((List) ListProperties.getValues(this.targetFilter), lookupString(19273, -1378)));
   }

   private Boolean isBoxModeShown() {
      return BoolBox.box(ListUtil2.contains((List) ListProperties.getValues(this.targetFilter), lookupString(19235, -329)));
   }

   private Boolean isHealthLowColorShown() {
      int flagValue = RenderFlags.getFlagA();
      boolean shown = ListUtil2.contains((List) ListProperties.getValues(this.targetFilter), lookupString(19270, -29758));
      if (flagValue != 0) {
         if (!shown) {
            shown = false;
            return BoolBox.box(shown);
         }
         shown = ((String) StringProperties.getMode(this.healthColorMode)).equals(lookupString(19250, -3043));
      }
      if (flagValue != 0) {
         if (shown) {
            shown = true;
         } else {
            shown = false;
         }
      }
      return BoolBox.box(shown);
   }

   private Boolean isHealthHighColorShown() {
      int flag = RenderFlags.getFlagB();
      boolean shown = ListUtil2.contains((List) ListProperties.getValues(this.targetFilter), lookupString(19215, -5233));
      if (flag == 0) {
         if (!shown) {
            shown = false;
            return BoolBox.box(shown);
         }
         shown = ((String) StringProperties.getMode(this.healthColorMode)).equals(lookupString(19254, -12571));
      }
      if (flag == 0) {
         if (shown) {
            shown = true;
         } else {
            shown = false;
         }
      }
      return BoolBox.box(shown);
   }

   private Boolean isHealthColorModeShown() {
      return BoolBox.box(ListUtil2.contains((List) ListProperties.getValues(this.targetFilter), lookupString(19215, -5233)));
   }

   private Boolean isHealthModeShown() {
      return BoolBox.box(ListUtil2.contains((List) ListProperties.getValues(this.targetFilter), lookupString(19215, -5233)));
   }

   private Boolean isHatSizeShown() {
      return BoolBox.box(ListProperties.contains(this.targetFilter, lookupString(19224, -24339)));
   }

   private Boolean isHatAlphaShown() {
      return BoolBox.box(ListProperties.contains(this.targetFilter, lookupString(19279, -31245)));
   }

   private static String lookupString(int index, int key) {
      int slot = (index ^ 0x4b08) & 0xffff;
      if (decodeCache[slot] == null) {
         char[] chars = encodedStrings[slot].toCharArray();
         int seed;
         switch (chars[0] & 0xff) {
            case 0: seed = 192; break;
            case 1: seed = 75; break;
            case 2: seed = 194; break;
            case 3: seed = 236; break;
            case 4: seed = 156; break;
            case 5: seed = 18; break;
            case 6: seed = 240; break;
            case 7: seed = 212; break;
            case 8: seed = 128; break;
            case 9: seed = 71; break;
            case 10: seed = 113; break;
            case 11: seed = 136; break;
            case 12: seed = 87; break;
            case 13: seed = 35; break;
            case 14: seed = 7; break;
            case 15: seed = 251; break;
            case 16: seed = 36; break;
            case 17: seed = 163; break;
            case 18: seed = 95; break;
            case 19: seed = 175; break;
            case 20: seed = 224; break;
            case 21: seed = 140; break;
            case 22: seed = 150; break;
            case 23: seed = 190; break;
            case 24: seed = 39; break;
            case 25: seed = 201; break;
            case 26: seed = 45; break;
            case 27: seed = 83; break;
            case 28: seed = 135; break;
            case 29: seed = 133; break;
            case 30: seed = 227; break;
            case 31: seed = 195; break;
            case 32: seed = 218; break;
            case 33: seed = 4; break;
            case 34: seed = 30; break;
            case 35: seed = 1; break;
            case 36: seed = 20; break;
            case 37: seed = 181; break;
            case 38: seed = 147; break;
            case 39: seed = 143; break;
            case 40: seed = 115; break;
            case 41: seed = 103; break;
            case 42: seed = 102; break;
            case 43: seed = 107; break;
            case 44: seed = 64; break;
            case 45: seed = 250; break;
            case 46: seed = 215; break;
            case 47: seed = 180; break;
            case 48: seed = 54; break;
            case 49: seed = 110; break;
            case 50: seed = 131; break;
            case 51: seed = 167; break;
            case 52: seed = 70; break;
            case 53: seed = 172; break;
            case 54: seed = 63; break;
            case 55: seed = 169; break;
            case 56: seed = 79; break;
            case 57: seed = 19; break;
            case 58: seed = 134; break;
            case 59: seed = 141; break;
            case 60: seed = 158; break;
            case 61: seed = 249; break;
            case 62: seed = 165; break;
            case 63: seed = 104; break;
            case 64: seed = 56; break;
            case 65: seed = 234; break;
            case 66: seed = 55; break;
            case 67: seed = 68; break;
            case 68: seed = 145; break;
            case 69: seed = 48; break;
            case 70: seed = 129; break;
            case 71: seed = 93; break;
            case 72: seed = 73; break;
            case 73: seed = 223; break;
            case 74: seed = 173; break;
            case 75: seed = 89; break;
            case 76: seed = 228; break;
            case 77: seed = 46; break;
            case 78: seed = 171; break;
            case 79: seed = 66; break;
            case 80: seed = 211; break;
            case 81: seed = 97; break;
            case 82: seed = 120; break;
            case 83: seed = 132; break;
            case 84: seed = 72; break;
            case 85: seed = 153; break;
            case 86: seed = 244; break;
            case 87: seed = 255; break;
            case 88: seed = 91; break;
            case 89: seed = 57; break;
            case 90: seed = 230; break;
            case 91: seed = 50; break;
            case 92: seed = 24; break;
            case 93: seed = 214; break;
            case 94: seed = 121; break;
            case 95: seed = 3; break;
            case 96: seed = 217; break;
            case 97: seed = 199; break;
            case 98: seed = 213; break;
            case 99: seed = 99; break;
            case 100: seed = 53; break;
            case 101: seed = 22; break;
            case 102: seed = 168; break;
            case 103: seed = 86; break;
            case 104: seed = 238; break;
            case 105: seed = 254; break;
            case 106: seed = 178; break;
            case 107: seed = 216; break;
            case 108: seed = 69; break;
            case 109: seed = 245; break;
            case 110: seed = 207; break;
            case 111: seed = 62; break;
            case 112: seed = 222; break;
            case 113: seed = 142; break;
            case 114: seed = 152; break;
            case 115: seed = 252; break;
            case 116: seed = 203; break;
            case 117: seed = 205; break;
            case 118: seed = 42; break;
            case 119: seed = 60; break;
            case 120: seed = 21; break;
            case 121: seed = 209; break;
            case 122: seed = 108; break;
            case 123: seed = 137; break;
            case 124: seed = 162; break;
            case 125: seed = 90; break;
            case 126: seed = 186; break;
            case 127: seed = 231; break;
            case 128: seed = 80; break;
            case 129: seed = 40; break;
            case 130: seed = 127; break;
            case 131: seed = 179; break;
            case 132: seed = 61; break;
            case 133: seed = 225; break;
            case 134: seed = 10; break;
            case 135: seed = 164; break;
            case 136: seed = 221; break;
            case 137: seed = 229; break;
            case 138: seed = 5; break;
            case 139: seed = 155; break;
            case 140: seed = 161; break;
            case 141: seed = 78; break;
            case 142: seed = 31; break;
            case 143: seed = 117; break;
            case 144: seed = 123; break;
            case 145: seed = 126; break;
            case 146: seed = 243; break;
            case 147: seed = 191; break;
            case 148: seed = 182; break;
            case 149: seed = 6; break;
            case 150: seed = 23; break;
            case 151: seed = 59; break;
            case 152: seed = 43; break;
            case 153: seed = 226; break;
            case 154: seed = 44; break;
            case 155: seed = 28; break;
            case 156: seed = 15; break;
            case 157: seed = 109; break;
            case 158: seed = 166; break;
            case 159: seed = 210; break;
            case 160: seed = 29; break;
            case 161: seed = 85; break;
            case 162: seed = 14; break;
            case 163: seed = 138; break;
            case 164: seed = 84; break;
            case 165: seed = 116; break;
            case 166: seed = 160; break;
            case 167: seed = 241; break;
            case 168: seed = 253; break;
            case 169: seed = 139; break;
            case 170: seed = 2; break;
            case 171: seed = 26; break;
            case 172: seed = 125; break;
            case 173: seed = 206; break;
            case 174: seed = 189; break;
            case 175: seed = 8; break;
            case 176: seed = 235; break;
            case 177: seed = 159; break;
            case 178: seed = 111; break;
            case 179: seed = 27; break;
            case 180: seed = 193; break;
            case 181: seed = 112; break;
            case 182: seed = 219; break;
            case 183: seed = 232; break;
            case 184: seed = 237; break;
            case 185: seed = 242; break;
            case 186: seed = 185; break;
            case 187: seed = 51; break;
            case 188: seed = 106; break;
            case 189: seed = 25; break;
            case 190: seed = 76; break;
            case 191: seed = 13; break;
            case 192: seed = 174; break;
            case 193: seed = 204; break;
            case 194: seed = 11; break;
            case 195: seed = 96; break;
            case 196: seed = 58; break;
            case 197: seed = 208; break;
            case 198: seed = 74; break;
            case 199: seed = 170; break;
            case 200: seed = 92; break;
            case 201: seed = 233; break;
            case 202: seed = 157; break;
            case 203: seed = 200; break;
            case 204: seed = 77; break;
            case 205: seed = 67; break;
            case 206: seed = 101; break;
            case 207: seed = 65; break;
            case 208: seed = 122; break;
            case 209: seed = 118; break;
            case 210: seed = 202; break;
            case 211: seed = 220; break;
            case 212: seed = 105; break;
            case 213: seed = 177; break;
            case 214: seed = 94; break;
            case 215: seed = 38; break;
            case 216: seed = 144; break;
            case 217: seed = 149; break;
            case 218: seed = 176; break;
            case 219: seed = 114; break;
            case 220: seed = 37; break;
            case 221: seed = 88; break;
            case 222: seed = 248; break;
            case 223: seed = 81; break;
            case 224: seed = 33; break;
            case 225: seed = 148; break;
            case 226: seed = 47; break;
            case 227: seed = 130; break;
            case 228: seed = 16; break;
            case 229: seed = 187; break;
            case 230: seed = 124; break;
            case 231: seed = 100; break;
            case 232: seed = 183; break;
            case 233: seed = 151; break;
            case 234: seed = 197; break;
            case 235: seed = 119; break;
            case 236: seed = 32; break;
            case 237: seed = 239; break;
            case 238: seed = 34; break;
            case 239: seed = 98; break;
            case 240: seed = 184; break;
            case 241: seed = 41; break;
            case 242: seed = 0; break;
            case 243: seed = 198; break;
            case 244: seed = 154; break;
            case 245: seed = 246; break;
            case 246: seed = 52; break;
            case 247: seed = 49; break;
            case 248: seed = 17; break;
            case 249: seed = 247; break;
            case 250: seed = 9; break;
            case 251: seed = 12; break;
            case 252: seed = 146; break;
            case 253: seed = 82; break;
            case 254: seed = 196; break;
            default: seed = 188; break;
         }
         int base = seed;
         int evenKey = (key & 0xff) - base;
         if (evenKey < 0) {
            evenKey += 256;
         }
         int oddKey = ((key & 0xffff) >>> 8) - base;
         if (oddKey < 0) {
            oddKey += 256;
         }
         for (int position = 0; position < chars.length; position++) {
            int parity = position % 2;
            int current = position;
            char ch = chars[current];
            if (parity == 0) {
               chars[current] = (char) (ch ^ evenKey);
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
            } else {
               chars[current] = (char) (ch ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
            }
         }
         decodeCache[slot] = new String(chars).intern();
      }
      return decodeCache[slot];
   }
}
