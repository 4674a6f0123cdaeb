package net;

import java.awt.Color;
import java.util.Iterator;
import java.util.List;
import java.util.function.ToDoubleFunction;

import org.lwjgl.opengl.GL11;

public final class EntityRadar
extends Module {
    @SettingName("only_invisible")
    private final FieldRef onlyInvisible = SettingValues.newToggle();
    @SettingName("radius")
    private final IntValue radius = (IntValue) NumberSettings.withMax((IntValue) NumberSettings.withMin(SettingValues.newNumber(IntegerUtils.box(150)), IntegerUtils.box(55)), IntegerUtils.box(165));
    @SettingName("color")
    private final ArgbColor color = SettingValues.newColor(IntegerUtils.box(-16776961));
    /** The arrow colours of targets and of friends. */
    private final Color primaryColor = Color.RED;
    private final Color secondaryColor = Color.GREEN;
    @SettingName("targets")
    private final ListProperty<String> targets = ListProperties.withOptions(SettingValues.newList(EntityRadar.decode(10268, -7354)), new String[]{EntityRadar.decode(10257, -17099), EntityRadar.decode(10258, 31508), EntityRadar.decode(10262, 14121)});
    @SettingName("filters")
    private final ListProperty<String> filters = ListProperties.withOptions(SettingValues.newList(EntityRadar.decode(10261, -29141)), new String[]{EntityRadar.decode(10254, -1435)});
    @SettingName("targets-only")
    private final FieldRef targetsOnly = SettingValues.newFlag();
    @SettingName("color-type")
    private final ModeSetting colorType = StringProperties.withOptions(SettingValues.newMode(EntityRadar.decode(10266, -22674)), new String[]{EntityRadar.decode(10266, -22674), EntityRadar.decode(10296, -25044), EntityRadar.decode(10300, 9080)});
    @SettingName("rainbow-type")
    private final ModeSetting rainbowType = StringProperties.withOptions(SettingValues.newMode(EntityRadar.decode(10266, -22674)), new String[]{EntityRadar.decode(10266, -22674), EntityRadar.decode(10267, 17439)});
    @SettingName("alpha-type")
    private final ModeSetting alphaType = StringProperties.withOptions(SettingValues.newMode(EntityRadar.decode(10247, -25991)), new String[]{EntityRadar.decode(10241, 14989), EntityRadar.decode(10303, 31199), EntityRadar.decode(10266, -22674)});
    @SettingName("alpha")
    private final IntValue alpha = (IntValue) NumberSettings.withMax((IntValue) NumberSettings.withMin(SettingValues.newNumber(IntegerUtils.box(255)), IntegerUtils.box(0)), IntegerUtils.box(255));
    private static final int quarterCircle = 90;
    private static final float fullCircle = 360.0f;
    private static final float maxAlpha = 255.0f;
    private static double arcAngle = 0.03;
    private static double arcWidth = 5.0;
    private int fade = 1;
    private boolean fading;
    private static final String[] encryptedStrings;
    private static final String[] decodedStrings6;
    public static Module create(Client client) {
        return new EntityRadar(client);
    }

    public EntityRadar(Client client) {
        super(client, EntityRadar.decode(10259, -8615), ElementType2.VISUALS, EntityRadar.decode(10253, -25649));
        ModuleManager.addSetting(new SettingWidget(EntityRadar.decode(10250, 17140), EntityRadar.decode(10256, -19730), SettingType.CHECKBOX, this, this.onlyInvisible));
        ModuleManager.addSetting(new SettingWidget(EntityRadar.decode(10291, -7523), EntityRadar.decode(10248, -536), SettingType.CHECKBOX, this, this.targetsOnly));
        ModuleManager.addSetting(new SettingWidget(EntityRadar.decode(10244, -19610), EntityRadar.decode(10246, 15075), SettingType.SLIDER, this, this.radius, 1.0));
        ModuleManager.addSetting(new SettingWidget(EntityRadar.decode(10260, -15612), EntityRadar.decode(10263, -8894), SettingType.SELECTBOX, this, this.targets));
        ModuleManager.addSetting(new SettingWidget(EntityRadar.decode(10298, 31251), EntityRadar.decode(10264, -27615), SettingType.SELECTBOX, this, this.filters, () -> BooleanConverter.box(ListProperties.contains(this.targets, EntityRadar.decode(10257, -17099)))));
        ModuleManager.addSetting(new SettingWidget(EntityRadar.decode(10249, 16114), EntityRadar.decode(10245, -10883), SettingType.COMBOBOX, this, this.colorType));
        ModuleManager.addSetting(new SettingWidget(EntityRadar.decode(10251, -8072), EntityRadar.decode(10255, -32409), SettingType.COMBOBOX, this, this.rainbowType, () -> BooleanConverter.box(StringUtils2.equalsIgnoreCase((String)StringProperties.getValue(this.colorType), EntityRadar.decode(10299, 28136)))));
        ModuleManager.addSetting(new SettingWidget(EntityRadar.decode(10243, 16998), EntityRadar.decode(10242, -8977), SettingType.COLOR_PICKER, this, this.color, null));
        ModuleManager.addSetting(new SettingWidget(EntityRadar.decode(10269, 21540), EntityRadar.decode(10301, 19912), SettingType.COMBOBOX, this, this.alphaType));
        ModuleManager.addSetting(new SettingWidget(EntityRadar.decode(10271, 17159), EntityRadar.decode(10288, 20210), SettingType.SLIDER, this, this.alpha, 5.0, () -> BooleanConverter.box(StringUtils2.equalsIgnoreCase((String)StringProperties.getValue(this.alphaType), EntityRadar.decode(10265, 20970)))));
    }

    protected final Vec3 toDirection(float degreesYaw, float degreesPitch) {
        float pitchSin = MathHelper3.sin(MathHelper2.toRadians(-degreesPitch) - 3.1415927410125732);
        float pitchCos = MathHelper3.cos(MathHelper2.toRadians(-degreesPitch) - 3.1415927410125732);
        float yawSin = -MathHelper3.sin(MathHelper2.toRadians(-degreesYaw));
        float yawCos = MathHelper3.cos(MathHelper2.toRadians(-degreesYaw));
        return new Vec3(pitchCos * yawSin, yawCos, pitchSin * yawSin);
    }

    @Subscribe
    public void onRender(RenderEvent event) {
        int flag = RenderFlags.getRenderFlag();
        GuiGraphics session = this.session;
        ClientPlayer player = session.player;
        float yaw = player.rotationYaw;
        arcAngle = 0.03 * (135.0 / IntegerUtils.unboxNumber((Integer)NumberSettings.getValue(this.radius)));
        ScaledDisplay display = StateAccessor5.getPrimary(event);
        double width = StateHelper2.getWidthFor(display, this.session);
        double height = StateHelper2.getHeightFor(display, this.session);
        double centerX = width / 2.0;
        double centerY = height / 2.0;
        boolean onlyInvisibleValue = BooleanConverter.unbox((Boolean)ValueHolderUtil.getValue(this.onlyInvisible));
        int radiusValue = IntegerUtils.unboxInt((Integer)NumberSettings.getValue(this.radius));
        ArgbColor colorSetting = this.color;
        int entityIndex = 1;
        // entities sorted by their angle around the player
        Iterator iterator = ListUtil2.iterator((List)StreamUtils.collect(StreamUtils.sorted(ListUtil2.stream(WorldBridge.getEntities(session.world)), ComparatorUtil.comparing((ToDoubleFunction<Entity4>) candidate -> MathHelper2.toRadians(((RotationMath.yawTo(candidate.posX, candidate.posZ) + 360.0f) % 360.0f - yaw + 360.0f) % 360.0f - 90.0f))), StreamCollectors.toList()));
        while (IteratorUtil.hasNext(iterator)) {
            Entity4 entity = (Entity4)IteratorUtil.next(iterator);
            boolean target = this.isTarget(entity);
            if (flag != 0) break;
            if (!target) continue;
            if (Gui.isVisible(entity) && onlyInvisibleValue) continue;
            if (BooleanConverter.unbox((Boolean)ValueHolderUtil.getValue(this.targetsOnly)) && !RelationFacade.removeEntry(GameAccessor.getLevelData(services), entity.getName(), FriendState.TARGET)) continue;
            double distance = EntityUtil.getDistance(entity, player);
            Gui.begin();
            GL11.glPushMatrix();
            RenderSetup.setup(this.session);
            GL11.glLineWidth(2.0f);
            float alphaValue = 0.0f;
            String alphaMode = (String)StringProperties.getValue(this.alphaType);
            int alphaIndex = -1;
            switch (alphaMode.hashCode()) {
                case -1808614770: {
                    if (alphaMode.equals(EntityRadar.decode(10266, -22674))) {
                        alphaIndex = 0;
                    }
                    break;
                }
                case 353103893: {
                    if (alphaMode.equals(EntityRadar.decode(10241, 14989))) {
                        alphaIndex = 1;
                    }
                    break;
                }
                case 77474681: {
                    if (alphaMode.equals(EntityRadar.decode(10252, 28831))) {
                        alphaIndex = 2;
                    }
                    break;
                }
            }
            switch (alphaIndex) {
                case 0: {
                    alphaValue = (float)IntegerUtils.unboxInt((Integer)NumberSettings.getValue(this.alpha)) / 255.0f;
                    break;
                }
                case 1: {
                    alphaValue = 1.0f - MathHelper3.clamp((float)ColorProperties.getLevel(colorSetting) / 255.0f * (float)distance * 3.0f, 0.0f, 255.0f) / 255.0f;
                    break;
                }
                case 2: {
                    alphaValue = (float)this.fade / 255.0f;
                    break;
                }
            }
            Color color = new Color(102, 201, 255, 255);
            if (entity instanceof PlayerEntity && RelationFacade.removeEntry(GameAccessor.getLevelData(services), entity.getName(), FriendState.TARGET)) {
                color = this.primaryColor;
            } else if (entity instanceof PlayerEntity && RelationFacade.removeEntry(GameAccessor.getLevelData(services), entity.getName(), FriendState.FRIEND)) {
                color = this.secondaryColor;
            } else if (StringProperties.matches(this.colorType, EntityRadar.decode(10266, -22674))) {
                color = ColorProperties.getColor(colorSetting);
            } else if (StringProperties.matches(this.colorType, EntityRadar.decode(10299, 28136))) {
                color = new Color(this.getRainbowColor(StringUtils2.equalsIgnoreCase((String)StringProperties.getValue(this.rainbowType), EntityRadar.decode(10266, -22674)) ? 1 : entityIndex, 255));
            } else if (entity instanceof PlayerEntity && StringProperties.matches(this.colorType, EntityRadar.decode(10297, -6143))) {
                color = TeamColors.getTeamColor(entity);
            }
            int red = ColorUtil2.getRgb(color) >> 16 & 0xFF;
            GL11.glColor4f((float)red / 255.0f, (float)(ColorUtil2.getRgb(color) >> 8 & 0xFF) / 255.0f, (float)(ColorUtil2.getRgb(color) & 0xFF) / 255.0f, alphaValue);
            GL11.glEnable(GL11.GL_POLYGON_SMOOTH);
            GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
            double angle = MathHelper2.toRadians(((RotationMath.yawTo(entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * this.session.renderer.partialTicks, entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * this.session.renderer.partialTicks) + 360.0f) % 360.0f - yaw + 360.0f) % 360.0f - 90.0f);
            GL11.glVertex2d(centerX + MathHelper3.sin(angle) * radiusValue, centerY + MathHelper3.cos(angle) * radiusValue);
            GL11.glVertex2d(centerX + MathHelper3.sin(angle + arcAngle) * (radiusValue - arcWidth), centerY + MathHelper3.cos(angle + arcAngle) * (radiusValue - arcWidth));
            GL11.glVertex2d(centerX + MathHelper3.sin(angle - arcAngle) * (radiusValue - arcWidth), centerY + MathHelper3.cos(angle - arcAngle) * (radiusValue - arcWidth));
            GL11.glVertex2d(centerX + MathHelper3.sin(angle) * radiusValue, centerY + MathHelper3.cos(angle) * radiusValue);
            GL11.glEnd();
            GL11.glDisable(GL11.GL_POLYGON_SMOOTH);
            GL11.glPopMatrix();
            Gui.end();
            ++entityIndex;
        }
        // moves the fade value up to 255 and back down to 0
        if (flag == 0 && !this.fading && this.fade < 255) {
            ++this.fade;
        } else {
            this.fading = true;
            if (flag == 0 && this.fade > 0) {
                --this.fade;
            } else {
                this.fading = false;
            }
        }
    }

    public boolean isTarget(Entity4 entity) {
        int flag = RenderFlags.getTargetFlag();
        boolean alive = EntityUtil.isBurning(entity);
        if (flag == 0) return alive;
        if (!alive) return false;
        float speed = EntityUtil3.getHorizontalSpeed(this.session.player);
        if (!(speed > 0.0f)) return false;
        if (RelationFacade.removeEntry(GameAccessor.getLevelData(services), entity.getName(), FriendState.FRIEND)) return false;
        if (entity instanceof AnimalEntity || entity instanceof EntityRef || entity instanceof MonsterEntity) {
            if (!ListProperties.contains(this.targets, EntityRadar.decode(10302, -11647))) return false;
            if (!EntityUtil.isSprinting(entity)) return true;
            return ListProperties.contains(this.targets, EntityRadar.decode(10290, -8577));
        }
        if (entity instanceof Ambient || entity instanceof Entity2) {
            if (!ListProperties.contains(this.targets, EntityRadar.decode(10240, 20821))) return false;
            if (!EntityUtil.isSprinting(entity)) return true;
            return ListProperties.contains(this.targets, EntityRadar.decode(10270, -27404));
        }
        if (entity instanceof PlayerEntity) {
            if (ListProperties.contains(this.targets, EntityRadar.decode(10257, -17099)) && entity != this.session.player) {
                if (ListProperties.contains(this.filters, EntityRadar.decode(10254, -1435)) && TeamColors.isTeammate(entity)) return false;
                if (EntityUtil.isSprinting(entity) && !ListProperties.contains(this.targets, EntityRadar.decode(10270, -27404))) return false;
                return !this.isValidTarget((CommandSender)entity);
            }
            return false;
        }
        return false;
    }

    private static boolean hasArmor(PlayerEntity playerEntity) {
        int renderFlag = RenderFlags.getRenderFlag();
        ItemStack[] items = playerEntity.inventory.items;
        int flag = renderFlag;
        ItemStack itemStack = items[0];
        if (flag == 0) {
            if (itemStack != null) return true;
            itemStack = items[1];
        }
        if (flag == 0) {
            if (itemStack != null) return true;
            itemStack = items[2];
        }
        if (flag == 0) {
            if (itemStack != null) return true;
            itemStack = items[3];
        }
        if (itemStack == null) return false;
        return true;
    }

    private boolean isValidTarget(CommandSender commandSender) {
        int flag = RenderFlags.getTargetFlag();
        ChatComponent component = CommandNotifier.toComponent(commandSender);
        String text = ChatTextHelper.getFormattedText(component);
        ChatTextHelper.getUnformattedText(component);
        boolean prefixMatches = StringUtils2.contains(StringUtils2.substringBetween(text, 0, StringUtils2.length(text) - 2), (CharSequence)"");
        if (flag != 0) {
            prefixMatches = !prefixMatches;
        }
        boolean prefixResult = prefixMatches;
        boolean suffixMatches = StringUtils2.contains(StringUtils2.substringFrom(text, StringUtils2.length(text) - 2), (CharSequence)"");
        boolean result = Permissions.isEnabled();
        if (flag != 0) {
            if (!result) return false;
            result = Permissions.hasPermission(Permission.BW);
        }
        if (flag != 0) {
            if (!result) return false;
            result = prefixResult;
        }
        if (flag != 0) {
            if (!result) return false;
            result = suffixMatches;
        }
        if (flag != 0) return result;
        return result;
    }

    public int getRainbowColor(int index, int alphaValue) {
        double hue = MathHelper2.ceil(SystemHelper.currentTimeMillis() - index * 50L) / 10.0 % 360.0;
        float[] hsb = ColorProperties.getCoords(this.color);
        Color color = ColorUtil2.hsbToColor((float)(hue / 360.0), hsb[1], hsb[2]);
        return ColorUtil2.getRgb(new Color(ColorUtil2.getRed(color), ColorUtil2.getGreen(color), ColorUtil2.getBlue(color), alphaValue));
    }

    // decrypts a string from the table once and caches it
    private static String decode(int id, int key) {
        int evenKey;
        int slot = (id ^ 0x281A) & 0xFFFF;
        if (decodedStrings6[slot] == null) {
            char[] chars = encryptedStrings[slot].toCharArray();
            int seed = 0;
            switch (chars[0] & 0xFF) {
                case 0: {
                    seed = 123;
                    break;
                }
                case 1: {
                    seed = 180;
                    break;
                }
                case 2: {
                    seed = 222;
                    break;
                }
                case 3: {
                    seed = 220;
                    break;
                }
                case 4: {
                    seed = 70;
                    break;
                }
                case 5: {
                    seed = 57;
                    break;
                }
                case 6: {
                    seed = 6;
                    break;
                }
                case 7: {
                    seed = 87;
                    break;
                }
                case 8: {
                    seed = 182;
                    break;
                }
                case 9: {
                    seed = 102;
                    break;
                }
                case 10: {
                    seed = 142;
                    break;
                }
                case 11: {
                    seed = 187;
                    break;
                }
                case 12: {
                    seed = 98;
                    break;
                }
                case 13: {
                    seed = 1;
                    break;
                }
                case 14: {
                    seed = 18;
                    break;
                }
                case 15: {
                    seed = 133;
                    break;
                }
                case 16: {
                    seed = 224;
                    break;
                }
                case 17: {
                    seed = 176;
                    break;
                }
                case 18: {
                    seed = 22;
                    break;
                }
                case 19: {
                    seed = 159;
                    break;
                }
                case 20: {
                    seed = 204;
                    break;
                }
                case 21: {
                    seed = 99;
                    break;
                }
                case 22: {
                    seed = 246;
                    break;
                }
                case 23: {
                    seed = 34;
                    break;
                }
                case 24: {
                    seed = 3;
                    break;
                }
                case 25: {
                    seed = 157;
                    break;
                }
                case 26: {
                    seed = 95;
                    break;
                }
                case 27: {
                    seed = 154;
                    break;
                }
                case 28: {
                    seed = 139;
                    break;
                }
                case 29: {
                    seed = 163;
                    break;
                }
                case 30: {
                    seed = 42;
                    break;
                }
                case 31: {
                    seed = 35;
                    break;
                }
                case 32: {
                    seed = 119;
                    break;
                }
                case 33: {
                    seed = 88;
                    break;
                }
                case 34: {
                    seed = 71;
                    break;
                }
                case 35: {
                    seed = 244;
                    break;
                }
                case 36: {
                    seed = 114;
                    break;
                }
                case 37: {
                    seed = 250;
                    break;
                }
                case 38: {
                    seed = 210;
                    break;
                }
                case 39: {
                    seed = 68;
                    break;
                }
                case 40: {
                    seed = 79;
                    break;
                }
                case 41: {
                    seed = 228;
                    break;
                }
                case 42: {
                    seed = 103;
                    break;
                }
                case 43: {
                    seed = 237;
                    break;
                }
                case 44: {
                    seed = 167;
                    break;
                }
                case 45: {
                    seed = 194;
                    break;
                }
                case 46: {
                    seed = 73;
                    break;
                }
                case 47: {
                    seed = 105;
                    break;
                }
                case 48: {
                    seed = 60;
                    break;
                }
                case 49: {
                    seed = 47;
                    break;
                }
                case 50: {
                    seed = 78;
                    break;
                }
                case 51: {
                    seed = 128;
                    break;
                }
                case 52: {
                    seed = 36;
                    break;
                }
                case 53: {
                    seed = 8;
                    break;
                }
                case 54: {
                    seed = 129;
                    break;
                }
                case 55: {
                    seed = 242;
                    break;
                }
                case 56: {
                    seed = 177;
                    break;
                }
                case 57: {
                    seed = 32;
                    break;
                }
                case 58: {
                    seed = 53;
                    break;
                }
                case 59: {
                    seed = 235;
                    break;
                }
                case 60: {
                    seed = 37;
                    break;
                }
                case 61: {
                    seed = 254;
                    break;
                }
                case 62: {
                    seed = 122;
                    break;
                }
                case 63: {
                    seed = 4;
                    break;
                }
                case 64: {
                    seed = 156;
                    break;
                }
                case 65: {
                    seed = 84;
                    break;
                }
                case 66: {
                    seed = 136;
                    break;
                }
                case 67: {
                    seed = 124;
                    break;
                }
                case 68: {
                    seed = 12;
                    break;
                }
                case 69: {
                    seed = 160;
                    break;
                }
                case 70: {
                    seed = 149;
                    break;
                }
                case 71: {
                    seed = 193;
                    break;
                }
                case 72: {
                    seed = 76;
                    break;
                }
                case 73: {
                    seed = 155;
                    break;
                }
                case 74: {
                    seed = 239;
                    break;
                }
                case 75: {
                    seed = 236;
                    break;
                }
                case 76: {
                    seed = 137;
                    break;
                }
                case 77: {
                    seed = 38;
                    break;
                }
                case 78: {
                    seed = 199;
                    break;
                }
                case 79: {
                    seed = 127;
                    break;
                }
                case 80: {
                    seed = 100;
                    break;
                }
                case 81: {
                    seed = 223;
                    break;
                }
                case 82: {
                    seed = 255;
                    break;
                }
                case 83: {
                    seed = 252;
                    break;
                }
                case 84: {
                    seed = 130;
                    break;
                }
                case 85: {
                    seed = 14;
                    break;
                }
                case 86: {
                    seed = 217;
                    break;
                }
                case 87: {
                    seed = 206;
                    break;
                }
                case 88: {
                    seed = 20;
                    break;
                }
                case 89: {
                    seed = 112;
                    break;
                }
                case 90: {
                    seed = 111;
                    break;
                }
                case 91: {
                    seed = 249;
                    break;
                }
                case 92: {
                    seed = 197;
                    break;
                }
                case 93: {
                    seed = 190;
                    break;
                }
                case 94: {
                    seed = 49;
                    break;
                }
                case 95: {
                    seed = 140;
                    break;
                }
                case 96: {
                    seed = 203;
                    break;
                }
                case 97: {
                    seed = 178;
                    break;
                }
                case 98: {
                    seed = 90;
                    break;
                }
                case 99: {
                    seed = 245;
                    break;
                }
                case 100: {
                    seed = 251;
                    break;
                }
                case 101: {
                    seed = 150;
                    break;
                }
                case 102: {
                    seed = 165;
                    break;
                }
                case 103: {
                    seed = 50;
                    break;
                }
                case 104: {
                    seed = 208;
                    break;
                }
                case 105: {
                    seed = 205;
                    break;
                }
                case 106: {
                    seed = 59;
                    break;
                }
                case 107: {
                    seed = 135;
                    break;
                }
                case 108: {
                    seed = 56;
                    break;
                }
                case 109: {
                    seed = 148;
                    break;
                }
                case 110: {
                    seed = 21;
                    break;
                }
                case 111: {
                    seed = 67;
                    break;
                }
                case 112: {
                    seed = 211;
                    break;
                }
                case 113: {
                    seed = 207;
                    break;
                }
                case 114: {
                    seed = 29;
                    break;
                }
                case 115: {
                    seed = 45;
                    break;
                }
                case 116: {
                    seed = 168;
                    break;
                }
                case 117: {
                    seed = 170;
                    break;
                }
                case 118: {
                    seed = 161;
                    break;
                }
                case 119: {
                    seed = 173;
                    break;
                }
                case 120: {
                    seed = 146;
                    break;
                }
                case 121: {
                    seed = 69;
                    break;
                }
                case 122: {
                    seed = 120;
                    break;
                }
                case 123: {
                    seed = 183;
                    break;
                }
                case 124: {
                    seed = 162;
                    break;
                }
                case 125: {
                    seed = 25;
                    break;
                }
                case 126: {
                    seed = 85;
                    break;
                }
                case 127: {
                    seed = 138;
                    break;
                }
                case 128: {
                    seed = 118;
                    break;
                }
                case 129: {
                    seed = 93;
                    break;
                }
                case 130: {
                    seed = 110;
                    break;
                }
                case 131: {
                    seed = 40;
                    break;
                }
                case 132: {
                    seed = 101;
                    break;
                }
                case 133: {
                    seed = 16;
                    break;
                }
                case 134: {
                    seed = 152;
                    break;
                }
                case 135: {
                    seed = 61;
                    break;
                }
                case 136: {
                    seed = 7;
                    break;
                }
                case 137: {
                    seed = 134;
                    break;
                }
                case 138: {
                    seed = 9;
                    break;
                }
                case 139: {
                    seed = 52;
                    break;
                }
                case 140: {
                    seed = 0;
                    break;
                }
                case 141: {
                    seed = 23;
                    break;
                }
                case 142: {
                    seed = 64;
                    break;
                }
                case 143: {
                    seed = 247;
                    break;
                }
                case 144: {
                    seed = 41;
                    break;
                }
                case 145: {
                    seed = 27;
                    break;
                }
                case 146: {
                    seed = 63;
                    break;
                }
                case 147: {
                    seed = 39;
                    break;
                }
                case 148: {
                    seed = 108;
                    break;
                }
                case 149: {
                    seed = 179;
                    break;
                }
                case 150: {
                    seed = 2;
                    break;
                }
                case 151: {
                    seed = 248;
                    break;
                }
                case 152: {
                    seed = 117;
                    break;
                }
                case 153: {
                    seed = 158;
                    break;
                }
                case 154: {
                    seed = 55;
                    break;
                }
                case 155: {
                    seed = 24;
                    break;
                }
                case 156: {
                    seed = 202;
                    break;
                }
                case 157: {
                    seed = 54;
                    break;
                }
                case 158: {
                    seed = 44;
                    break;
                }
                case 159: {
                    seed = 15;
                    break;
                }
                case 160: {
                    seed = 13;
                    break;
                }
                case 161: {
                    seed = 48;
                    break;
                }
                case 162: {
                    seed = 145;
                    break;
                }
                case 163: {
                    seed = 241;
                    break;
                }
                case 164: {
                    seed = 172;
                    break;
                }
                case 165: {
                    seed = 234;
                    break;
                }
                case 166: {
                    seed = 10;
                    break;
                }
                case 167: {
                    seed = 72;
                    break;
                }
                case 168: {
                    seed = 107;
                    break;
                }
                case 169: {
                    seed = 232;
                    break;
                }
                case 170: {
                    seed = 219;
                    break;
                }
                case 171: {
                    seed = 171;
                    break;
                }
                case 172: {
                    seed = 125;
                    break;
                }
                case 173: {
                    seed = 11;
                    break;
                }
                case 174: {
                    seed = 144;
                    break;
                }
                case 175: {
                    seed = 225;
                    break;
                }
                case 176: {
                    seed = 30;
                    break;
                }
                case 177: {
                    seed = 46;
                    break;
                }
                case 178: {
                    seed = 43;
                    break;
                }
                case 179: {
                    seed = 94;
                    break;
                }
                case 180: {
                    seed = 231;
                    break;
                }
                case 181: {
                    seed = 31;
                    break;
                }
                case 182: {
                    seed = 201;
                    break;
                }
                case 183: {
                    seed = 181;
                    break;
                }
                case 184: {
                    seed = 153;
                    break;
                }
                case 185: {
                    seed = 121;
                    break;
                }
                case 186: {
                    seed = 196;
                    break;
                }
                case 187: {
                    seed = 89;
                    break;
                }
                case 188: {
                    seed = 253;
                    break;
                }
                case 189: {
                    seed = 233;
                    break;
                }
                case 190: {
                    seed = 131;
                    break;
                }
                case 191: {
                    seed = 195;
                    break;
                }
                case 192: {
                    seed = 96;
                    break;
                }
                case 193: {
                    seed = 113;
                    break;
                }
                case 194: {
                    seed = 132;
                    break;
                }
                case 195: {
                    seed = 104;
                    break;
                }
                case 196: {
                    seed = 212;
                    break;
                }
                case 197: {
                    seed = 81;
                    break;
                }
                case 198: {
                    seed = 151;
                    break;
                }
                case 199: {
                    seed = 209;
                    break;
                }
                case 200: {
                    seed = 238;
                    break;
                }
                case 201: {
                    seed = 243;
                    break;
                }
                case 202: {
                    seed = 97;
                    break;
                }
                case 203: {
                    seed = 184;
                    break;
                }
                case 204: {
                    seed = 218;
                    break;
                }
                case 205: {
                    seed = 65;
                    break;
                }
                case 206: {
                    seed = 82;
                    break;
                }
                case 207: {
                    seed = 33;
                    break;
                }
                case 208: {
                    seed = 115;
                    break;
                }
                case 209: {
                    seed = 19;
                    break;
                }
                case 210: {
                    seed = 169;
                    break;
                }
                case 211: {
                    seed = 141;
                    break;
                }
                case 212: {
                    seed = 214;
                    break;
                }
                case 213: {
                    seed = 191;
                    break;
                }
                case 214: {
                    seed = 17;
                    break;
                }
                case 215: {
                    seed = 86;
                    break;
                }
                case 216: {
                    seed = 192;
                    break;
                }
                case 217: {
                    seed = 230;
                    break;
                }
                case 218: {
                    seed = 226;
                    break;
                }
                case 219: {
                    seed = 75;
                    break;
                }
                case 220: {
                    seed = 5;
                    break;
                }
                case 221: {
                    seed = 221;
                    break;
                }
                case 222: {
                    seed = 26;
                    break;
                }
                case 223: {
                    seed = 143;
                    break;
                }
                case 224: {
                    seed = 174;
                    break;
                }
                case 225: {
                    seed = 189;
                    break;
                }
                case 226: {
                    seed = 164;
                    break;
                }
                case 227: {
                    seed = 213;
                    break;
                }
                case 228: {
                    seed = 83;
                    break;
                }
                case 229: {
                    seed = 215;
                    break;
                }
                case 230: {
                    seed = 28;
                    break;
                }
                case 231: {
                    seed = 126;
                    break;
                }
                case 232: {
                    seed = 109;
                    break;
                }
                case 233: {
                    seed = 147;
                    break;
                }
                case 234: {
                    seed = 185;
                    break;
                }
                case 235: {
                    seed = 229;
                    break;
                }
                case 236: {
                    seed = 66;
                    break;
                }
                case 237: {
                    seed = 216;
                    break;
                }
                case 238: {
                    seed = 92;
                    break;
                }
                case 239: {
                    seed = 74;
                    break;
                }
                case 240: {
                    seed = 186;
                    break;
                }
                case 241: {
                    seed = 227;
                    break;
                }
                case 242: {
                    seed = 188;
                    break;
                }
                case 243: {
                    seed = 77;
                    break;
                }
                case 244: {
                    seed = 200;
                    break;
                }
                case 245: {
                    seed = 62;
                    break;
                }
                case 246: {
                    seed = 198;
                    break;
                }
                case 247: {
                    seed = 80;
                    break;
                }
                case 248: {
                    seed = 106;
                    break;
                }
                case 249: {
                    seed = 58;
                    break;
                }
                case 250: {
                    seed = 51;
                    break;
                }
                case 251: {
                    seed = 91;
                    break;
                }
                case 252: {
                    seed = 175;
                    break;
                }
                case 253: {
                    seed = 116;
                    break;
                }
                case 254: {
                    seed = 240;
                    break;
                }
                case 255: {
                    seed = 166;
                    break;
                }
            }
            int base = seed;
            evenKey = (key & 0xFF) - base;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((key & 0xFFFF) >>> 8) - base;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; ++i) {
                if (i % 2 == 0) {
                    chars[i] = (char)(chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
                    continue;
                }
                chars[i] = (char)(chars[i] ^ oddKey);
                oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
            }
            decodedStrings6[slot] = new String(chars).intern();
        }
        return decodedStrings6[slot];
    }

    // builds the encrypted string table from two packed sections
    static {
        String[] strings = new String[43];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0006';
        int position = -1;
        int key = 6;
        boolean secondSection = false;
        while (true) {
            ++position;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0: {
                        mask = 49;
                        break;
                    }
                    case 1: {
                        mask = 44;
                        break;
                    }
                    case 2: {
                        mask = 20;
                        break;
                    }
                    case 3: {
                        mask = 77;
                        break;
                    }
                    case 4: {
                        mask = 6;
                        break;
                    }
                    case 5: {
                        mask = 90;
                        break;
                    }
                    default: {
                        mask = 62;
                        break;
                    }
                }
                chars[index] = (char)(chars[index] ^ (key ^ mask));
                ++index;
            } while (chars.length > index);
            strings[count++] = new String(chars).intern();
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (secondSection) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = '\u0013';
            position = -1;
            key = 63;
            secondSection = true;
        }
        encryptedStrings = strings;
        decodedStrings6 = new String[43];
    }
}
