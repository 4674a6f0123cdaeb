package net;

import java.awt.Color;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.checkerframework.checker.nullness.qual.Nullable;

public class SettingWidget implements ModuleSetting {
    private final String key;
    private final String title;
    private final ComponentType type;
    private final Module container;
    private Supplier<Boolean> enabledSupplier;
    private Consumer<String> onChange;
    private int originX = 0;
    private int originY = 0;
    private int spacing;
    private int anchorX;
    private BooleanProperty booleanProperty;
    private ModeSetting stringProperty;
    private boolean opened;
    private BoundedValue numberProperty;
    private double step;
    private final double trackLength = 70.0;
    private boolean dragging;
    private ListProperty<String> listProperty;
    private String caption;
    private ModeSetting textProperty;
    private boolean active;
    private final Stopwatch2 animatorA = new Stopwatch2();
    private final Stopwatch2 animatorB = new Stopwatch2();
    private ColorMode mode = ColorMode.HUE;
    private boolean animating;
    private long lastTime;
    private ColorProperty colorProperty;
    private float hue;
    private float saturation;
    private float brightness;
    private Set<ColorMode> allowedModes;
    private Screen screen;
    private GradientProperty gradientProperty;
    private int state;
    private boolean locked;
    private Stopwatch2 animatorC = new Stopwatch2();
    private final DecimalFormat formatter;
    private static boolean isSuppressed;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Unpacks the string table that decodeString reads from.
    static {
        String[] strings = new String[5];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char segmentLength = '\u0003';
        int position = -1;
        setSuppressed(false);
        int xorBase = 91;
        boolean secondPass = false;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + segmentLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 101;
                        break;
                    case 1:
                        mask = 126;
                        break;
                    case 2:
                        mask = 28;
                        break;
                    case 3:
                        mask = 13;
                        break;
                    case 4:
                        mask = 98;
                        break;
                    case 5:
                        mask = 23;
                        break;
                    default:
                        mask = 103;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (xorBase ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            position += segmentLength;
            if (position < packedLength) {
                segmentLength = packed.charAt(position);
                continue;
            }
            if (secondPass) {
                break;
            }
            packed = "";
            packedLength = "".length();
            segmentLength = '\u0003';
            position = -1;
            xorBase = 58;
            secondPass = true;
        }
        encodedStrings = strings;
        decodedStrings = new String[5];
    }

    public void updateLayout() {
        DropdownPanel panel = ClientSession.getSettings(ClientSession.getInstance());
        this.originX = ContainerAccessor5.getCapacity(panel) + 168;
        this.originY = ContainerAccessor5.getLevelIndex(panel) + this.spacing + ListUtil.indexOf((List) Streams.collectStream(Streams.filterStream(ListUtil.stream(Containers.forContainer(this.container)),
                (Predicate<SettingWidget>) widget -> widget.getEnabledSupplier() == null || BooleanHelper.unbox((Boolean) BufferHolder2.supply(widget.getEnabledSupplier()))),
                Filters.toList()), this) * 25;
        this.anchorX = ContainerAccessor5.getCapacity(panel) + 45 + 105 + ContainerAccessor5.getDepth(panel) - 18;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, Screen listener) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.screen = listener;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, Consumer<String> onChange) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.onChange = onChange;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, Screen listener, Supplier<Boolean> enabled) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.screen = listener;
        this.enabledSupplier = enabled;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, BooleanProperty booleanProperty) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.booleanProperty = booleanProperty;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, BooleanProperty booleanProperty, Supplier<Boolean> enabled) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.booleanProperty = booleanProperty;
        this.enabledSupplier = enabled;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, boolean defaultValue) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.booleanProperty = PropertyFactory2.ofBoolean(BooleanHelper.box(defaultValue));
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, ModeSetting stringProperty) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.stringProperty = stringProperty;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, ModeSetting stringProperty, Supplier<Boolean> enabled) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.stringProperty = stringProperty;
        this.enabledSupplier = enabled;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, BoundedValue<?, ?> property, double step) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.numberProperty = property;
        this.step = step;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, BoundedValue<?, ?> property, double step, Supplier<Boolean> enabledSupplier) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29825, -16898));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.numberProperty = property;
        this.step = step;
        this.enabledSupplier = enabledSupplier;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, double min, double max, double step, double newLocal) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.numberProperty = NumberOps.addTo((DoubleValue) NumberOps.scaleBy(PropertyFactory2.ofDouble(DoubleCodec.box(min)), DoubleCodec.box(max)), DoubleCodec.box(step));
        this.step = newLocal;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, ListProperty<String> listProperty) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.listProperty = listProperty;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, ListProperty<String> listProperty, Supplier<Boolean> enabledSupplier) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.listProperty = listProperty;
        this.enabledSupplier = enabledSupplier;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, List<String> items, List<String> defaultList) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.listProperty = ListProperties.of(PropertyFactory2.ofList(items), defaultList);
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, String hint, ModeSetting textProperty) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.caption = hint;
        this.textProperty = textProperty;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, String hint, ModeSetting textProperty, Supplier<Boolean> enabledSupplier) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.caption = hint;
        this.textProperty = textProperty;
        this.enabledSupplier = enabledSupplier;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, String hint, String value) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.caption = hint;
        this.textProperty = PropertyFactory2.ofString(value);
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, ColorProperty colorProperty, @Nullable EnumSet<ColorMode> allowedModes) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.colorProperty = colorProperty;
        this.allowedModes = allowedModes;
        float[] hsv = ColorProperties.getCoords(colorProperty);
        this.hue = hsv[0] * 70.0F;
        this.saturation = hsv[1] * 70.0F;
        this.brightness = hsv[2] * 70.0F;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, ColorProperty colorProperty, @Nullable EnumSet<ColorMode> allowedModes, Supplier<Boolean> enabledSupplier) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.colorProperty = colorProperty;
        this.allowedModes = allowedModes;
        if (allowedModes == null || !ColorModes.setContains(allowedModes, ColorMode.HUE)) {
            this.mode = ColorMode.HUE;
        } else if (ColorModes.setContains(allowedModes, ColorMode.BRIGHTNESS)) {
            this.mode = ColorMode.SATURATION;
        } else {
            this.mode = ColorMode.BRIGHTNESS;
        }
        float[] hsv = ColorProperties.getCoords(colorProperty);
        this.hue = hsv[0] * 70.0F;
        this.saturation = hsv[1] * 70.0F;
        this.brightness = hsv[2] * 70.0F;
        this.enabledSupplier = enabledSupplier;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, Integer rgba, @Nullable EnumSet<ColorMode> allowedModes) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.colorProperty = PropertyFactory2.ofInteger(rgba);
        this.allowedModes = allowedModes;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, GradientProperty gradientProperty) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.gradientProperty = gradientProperty;
    }

    public SettingWidget(String key, String title, ComponentType type, Module container, GradientProperty gradientProperty, Supplier<Boolean> gradientEnabledSupplier) {
        this.spacing = 30;
        this.anchorX = 5;
        this.opened = false;
        this.formatter = new DecimalFormat(decodeString(-29827, 24802));
        Formats.setRounding(formatter, RoundingMode.CEILING);
        this.key = key;
        this.title = title;
        this.type = type;
        this.container = container;
        this.gradientProperty = gradientProperty;
        this.enabledSupplier = gradientEnabledSupplier;
    }

    public Supplier<Boolean> getEnabledSupplier() {
        return this.enabledSupplier;
    }

    public void render(int mouseX, int mouseY) {
        try {
            boolean darkBackground = false;
            int accentColor = Accents.getColor((AccentModule) ModuleLookup.get(ClientSession.getModuleManager(ClientSession.getInstance()), AccentModule.class));
            int background = darkBackground ? ColorUtil2.getRgb(new Color(22, 23, 26)) : -13684945;
            switch (type) {
                case BUTTON -> {
                }
                case COMBOBOX -> {
                    int outlineColor = isOverArea(mouseX, mouseY) ? accentColor : 1677721600;
                    Fonts.drawShadowedString(Textures.background, this.title, this.originX, this.originY, -1);
                    DrawUtil2.drawGradientBox(this.anchorX - 70, this.originY - 2, this.anchorX, this.originY + 8, 1.0F, outlineColor, background);
                    Fonts.drawString(FontStyles.regular, (CharSequence) StringProperties.getValue(this.stringProperty), this.anchorX - 35, this.originY, -1);
                    if (!this.opened) {
                        return;
                    }
                    List<String> items = StringProperties.getLines(this.stringProperty);
                    DrawUtil2.drawGradientBox(this.anchorX - 70, this.originY + 10, this.anchorX, this.originY + 10 + ListUtil.size(items) * 11, 1.0F, 1677721600, background);
                    for (String s : items) {
                        Fonts.drawString(FontStyles.regular, s, this.anchorX - 35, this.originY + 13 + ListUtil.indexOf(items, s) * 11,
                                Strings.equalsIgnoreCase(getStringValue(), s) ? accentColor : -1);
                    }
                }
                case SELECTBOX -> {
                    int outlineColor = isOverArea(mouseX, mouseY) ? accentColor : 1677721600;
                    Fonts.drawShadowedString(Textures.background, this.title, this.originX, this.originY, -1);
                    DrawUtil2.drawGradientBox(this.anchorX - 70, this.originY - 2, this.anchorX, this.originY + 8, 1.0F, outlineColor, background);
                    if (ListProperties.isEmpty(this.listProperty)) {
                        Fonts.drawString(FontStyles.regular, decodeString(-29828, -17625), this.anchorX - 35, this.originY, -1);
                    } else {
                        Fonts.drawString(FontStyles.regular, ListProperties.size(this.listProperty) > 1
                                ? (String) ListUtil.get((List) ListProperties.getList(this.listProperty), 0) + decodeString(-29826, 17508)
                                : (CharSequence) ListUtil.get((List) ListProperties.getList(this.listProperty), 0), this.anchorX - 35, this.originY, -1);
                    }
                    if (!this.opened) {
                        return;
                    }
                    List<String> items = ListProperties.getItems(this.listProperty);
                    DrawUtil2.drawGradientBox(this.anchorX - 70, this.originY + 10, this.anchorX, this.originY + 10 + ListUtil.size(items) * 11, 1.0F, 1677721600, background);
                    for (String s : items) {
                        Fonts.drawString(FontStyles.regular, s, this.anchorX - 35, this.originY + 13 + ListUtil.indexOf(items, s) * 11,
                                ListProperties.contains(this.listProperty, s) ? accentColor : -1);
                    }
                }
                case BOOLEAN -> {
                    DrawUtil2.drawGradientBox(anchorX - 10, originY - 2, anchorX, originY + 8, 1.0F, 1677721600, background);
                    if (BooleanHelper.unbox((Boolean) ValueHolderUtil.getValue(this.booleanProperty))) {
                        DrawUtil2.drawCircle((double) (anchorX - 8), (double) (originY + 2), 2, accentColor);
                    }
                    Fonts.drawShadowedString(Textures.background, this.title, originX, originY, -1);
                }
                case INTEGER_SLIDER -> {
                    double value = (NumberConverters.toDouble((Number) ArrayHolder2.getValue(this.numberProperty))
                            - NumberConverters.toDouble(ArrayHolder2.getNumberValue(this.numberProperty)))
                            / (NumberConverters.toDouble(ArrayHolder2.getNumberValueAlt(this.numberProperty))
                            - NumberConverters.toDouble(ArrayHolder2.getNumberValue(this.numberProperty)));
                    DrawUtil2.drawGradientBox(anchorX - 70, originY + 2, anchorX, originY + 4, 1.0F, 1677721600, background);
                    RectRenderer.drawRect(anchorX - 70, originY + 2, (int) (anchorX - 70 + value * trackLength), originY + 4, accentColor);
                    DrawUtil2.drawMarker((int) (anchorX - 70 + value * trackLength), originY + 3, 2.0F, -1);
                    Fonts.drawShadowedString(Textures.background, this.title, originX, originY, -1);
                    String formattedValue = getRawValue() + "";
                    Fonts.drawString(FontSet.DEFAULT_VALUE, formattedValue, (float) (anchorX - 70 + trackLength * value), originY - 5, -1);
                    if (!this.dragging) {
                        return;
                    }
                    double range = NumberConverters.toDouble(ArrayHolder2.getNumberValueAlt(this.numberProperty)) - NumberConverters.toDouble(ArrayHolder2.getNumberValue(this.numberProperty));
                    double min = NumberConverters.toDouble(ArrayHolder2.getNumberValue(this.numberProperty));
                    double offset = mouseX - (anchorX - 70);
                    this.setNumberByRatio(MathHelper2.roundToStep(min + MathHelper2.clamp(offset / trackLength, 0.0, 1.0) * range, getStep()));
                    EventBus3.post(new PropertyChangeEvent(container, getKey(), numberProperty));
                }
                case TEXTBOX -> {
                    String text = (String) StringProperties.getValue(textProperty);
                    if (this.active && FeatureFlags2.isKeyDown(14) && AnimationUtil2.isElapsed(this.animatorA, 100.0)) {
                        if (Strings.length(text) >= 1) {
                            StringProperties.setValue(textProperty, Strings.substringBetween(text, 0, Strings.length(text) - 1));
                            AnimationUtil2.reset(this.animatorA);
                        }
                    }
                    Fonts.drawShadowedString(Textures.background, this.title, originX, originY, -1);
                    int outlineColor = this.isActive() ? accentColor : 1677721600;
                    DrawUtil2.drawGradientBox(anchorX - 70, originY - 2, anchorX, originY + 8, 1.0F, outlineColor, background);
                    if (Strings.isEmpty(text)) {
                        if (this.isActive() && AnimationUtil2.isElapsed(animatorB, 500.0)) {
                            Fonts.drawShadowedString(FontStyles.regular, "", anchorX - 68, (float) (originY - 0.5), 1694498815);
                            if (AnimationUtil2.isElapsed(animatorB, 1000.0)) {
                                AnimationUtil2.reset(this.animatorB);
                            }
                        }
                        Fonts.drawShadowedString(FontStyles.regular, caption, anchorX - 65, originY, 1694498815);
                    }
                    if (Fonts.getStringWidth(FontStyles.regular, text) > 65) {
                        Fonts.drawShadowedString(FontStyles.regular, Fonts.trimToWidth(FontStyles.regular, text, 60, true), anchorX - 68, originY, -1);
                        return;
                    }
                    Fonts.drawShadowedString(FontStyles.regular, text, anchorX - 68, originY, -1);
                }
                case COLOR_PICKER -> {
                    Fonts.drawShadowedString(Textures.background, this.title, originX, originY, -1);
                    int outlineColor = this.isActive() ? accentColor : 1677721600;
                    DrawUtil2.drawGradientBox(anchorX - 70, originY - 2, anchorX, originY + 8, 1.0F, outlineColor, background);
                    Integer argb = ColorProperties.getTag(this.colorProperty);
                    float[] hsb = ColorUtil2.rgbToHsb(IntCodec.unboxInt(argb) >> 16 & 0xFF, IntCodec.unboxInt(argb) >> 8 & 0xFF,
                            IntCodec.unboxInt(argb) & 0xFF, new float[3]);
                    if (this.animating) {
                        this.hue = (this.hue + 0.35F) % 70.0F;
                    } else if (this.dragging) {
                        double position = MathHelper2.clamp(mouseX - anchorX + 70, 0.35, 70.0);
                        float ratio = (float) (position / 70.0);
                        switch (this.mode) {
                            case HUE -> {
                                this.hue = (int) position;
                                ColorProperties.setTag(colorProperty, IntCodec.boxInt(ColorUtil2.getRgb(ColorUtil2.hsbToColor(ratio, hsb[1], hsb[2]))));
                            }
                            case SATURATION -> {
                                this.saturation = (int) position;
                                ColorProperties.setTag(colorProperty, IntCodec.boxInt(ColorUtil2.getRgb(ColorUtil2.hsbToColor(hsb[0], ratio, hsb[2]))));
                            }
                            case BRIGHTNESS -> {
                                this.brightness = (int) position;
                                ColorProperties.setTag(colorProperty, IntCodec.boxInt(ColorUtil2.getRgb(ColorUtil2.hsbToColor(hsb[0], hsb[1], ratio))));
                            }
                        }
                    }
                    switch (this.mode) {
                        case HUE -> {
                            int pickerWidth = 70;
                            for (int i = 0; i < pickerWidth; i++) {
                                RectRenderer.drawRect(anchorX - 70 + i, originY - 2, anchorX - 69 + i, originY + 8,
                                        ColorUtil2.getRgb(ColorUtil2.hsbToColor((float) i / pickerWidth, hsb[1], hsb[2])));
                            }
                            RectRenderer.drawRect(anchorX - 70 + this.hue, originY - 2, anchorX - 69 + this.hue, originY + 8, -16777216);
                        }
                        case SATURATION -> {
                            int pickerWidth = 70;
                            for (int i = 0; i < pickerWidth; i++) {
                                RectRenderer.drawRect(anchorX - 70 + i, originY - 2, anchorX - 69 + i, originY + 8,
                                        ColorUtil2.getRgb(ColorUtil2.hsbToColor(hsb[0], (float) i / pickerWidth, hsb[2])));
                            }
                            RectRenderer.drawRect(anchorX - 70 + this.saturation, originY - 2, anchorX - 69 + this.saturation, originY + 8, -16777216);
                        }
                        case BRIGHTNESS -> {
                            int pickerWidth = 70;
                            for (int i = 0; i < pickerWidth; i++) {
                                RectRenderer.drawRect(anchorX - 70 + i, originY - 2, anchorX - 69 + i, originY + 8,
                                        ColorUtil2.getRgb(ColorUtil2.hsbToColor(hsb[0], hsb[1], (float) i / pickerWidth)));
                            }
                            RectRenderer.drawRect(anchorX - 70 + this.brightness, originY - 2, anchorX - 69 + this.brightness, originY + 8, -16777216);
                        }
                    }
                }
                default -> throw new IllegalStateException(decodeString(-29831, 31294) + type);
            }
        } catch (Throwable t) {
            ExceptionLogger.log(t);
        }
    }

    public boolean containsPoint(int mouseX, int mouseY, int button) {
        if (button == 0) {
            switch (type) {
                case COMBOBOX -> {
                    if (toggleOpened(mouseX, mouseY)) {
                        return false;
                    }
                    if (!opened || mouseX < anchorX - 70 || mouseX > anchorX) {
                        return false;
                    }
                    for (int i = 0; i < ListUtil.size(StringProperties.getLines(stringProperty)); i++) {
                        int startY = originY + 10 + i * 11;
                        if (mouseY < startY || mouseY > startY + 11) {
                            continue;
                        }
                        StringProperties.setValue(stringProperty, (String) ListUtil.get(StringProperties.getLines(stringProperty), i));
                        opened = false;
                        EventBus3.post(new PropertyChangeEvent(container, getKey(), stringProperty));
                        return true;
                    }
                }
                case SELECTBOX -> {
                    if (toggleOpened(mouseX, mouseY)) {
                        return false;
                    }
                    if (!opened || mouseX < anchorX - 70 || mouseX > anchorX) {
                        return false;
                    }
                    List<String> items = ListProperties.getItems(listProperty);
                    for (int i = 0; i < ListUtil.size(items); i++) {
                        int startY = originY + 10 + i * 11;
                        if (mouseY < startY || mouseY > startY + 11) {
                            continue;
                        }
                        String name = (String) ListUtil.get(items, i);
                        if (ListProperties.contains(listProperty, name)) {
                            ListProperties.remove(listProperty, name);
                        } else {
                            ListProperties.add(listProperty, name);
                        }
                        EventBus3.post(new PropertyChangeEvent(container, getKey(), listProperty));
                        return true;
                    }
                }
                case BOOLEAN -> {
                    if (isOverArea(mouseX, mouseY)) {
                        ValueHolderUtil.toggle(booleanProperty);
                        EventBus3.post(new PropertyChangeEvent(container, getKey(), getTitle(), booleanProperty));
                    }
                }
                case INTEGER_SLIDER -> {
                    if (isOverArea(mouseX, mouseY)) {
                        dragging = true;
                    }
                }
                case TEXTBOX -> {
                    if (isOverArea(mouseX, mouseY)) {
                        active = !active;
                    } else if (active) {
                        active = false;
                    }
                }
                case COLOR_PICKER -> {
                    if (isOverArea(mouseX, mouseY)) {
                        dragging = true;
                    }
                }
                default -> {
                }
            }
            return false;
        }
        if (button != 1) {
            return false;
        }
        if (type != ComponentType.COLOR_PICKER) {
            return false;
        }
        if (!isOverArea(mouseX, mouseY)) {
            return false;
        }
        ColorMode[] modes = ColorMode.values();
        int currentIndex = (ArrayUtil.binarySearchObject(modes, mode) + 1) % modes.length;
        if (allowedModes == null) {
            mode = modes[currentIndex];
            return false;
        }
        if (SetUtil.isEmpty(allowedModes)) {
            return false;
        }
        for (int i = 0; i < modes.length - 1; i++) {
            ColorMode checkMode = modes[(currentIndex + i) % modes.length];
            if (!SetUtil.contains(allowedModes, checkMode)) {
                mode = modes[(i + currentIndex) % modes.length];
            }
        }
        return false;
    }

    public Set<ColorMode> getAllowedModes() {
        return this.allowedModes;
    }

    public void setMode(ColorMode mode) {
        this.mode = mode;
    }

    private boolean toggleOpened(int mouseX, int mouseY) {
        if (!isOverArea(mouseX, mouseY)) {
            return false;
        }
        opened = !opened;
        if (!opened) {
            return true;
        }
        // Only one dropdown may stay open at a time.
        Streams.forEachStream(Streams.filterStream(ListUtil.stream(Containers.getAll()),
                        (Predicate<SettingWidget>) widget -> (widget.type == ComponentType.COMBOBOX || widget.type == ComponentType.SELECTBOX) && !widget.key.equals(key)),
                (Consumer<SettingWidget>) widget -> widget.opened = false);
        return true;
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
        dragging = false;
    }

    private boolean isOverArea(int mouseX, int mouseY) {
        switch (type) {
            case COMBOBOX, SELECTBOX, TEXTBOX, COLOR_PICKER:
                return mouseX >= anchorX - 70 && mouseX <= anchorX && mouseY >= originY - 2 && mouseY <= originY + 8;
            case BOOLEAN:
                return mouseX >= anchorX - 10 && mouseX <= anchorX && mouseY >= originY - 2 && mouseY <= originY + 8;
            case INTEGER_SLIDER:
                return mouseX >= anchorX - 70 && mouseX <= anchorX - 70 + trackLength && mouseY >= originY + 2 && mouseY <= originY + 8;
            default:
                return false;
        }
    }

    public void onKeyTyped(char typedChar, int key) {
        if (type == ComponentType.TEXTBOX) {
            if (!active) {
                return;
            }
            if (key == 1) {
                active = false;
                return;
            }
            if (key == 14 || key == 157 || key == 29 || key == 54 || key == 42 || key == 15 || key == 58 || key == 211
                    || key == 199 || key == 210 || key == 200 || key == 208 || key == 205 || key == 203 || key == 56
                    || key == 184 || key == 197 || key == 70 || key == 207 || key == 201 || key == 209 || key == 221
                    || key == 59 || key == 60 || key == 61 || key == 62 || key == 63 || key == 64 || key == 65
                    || key == 66 || key == 67 || key == 68 || key == 87 || key == 88) {
                return;
            }
            StringProperties.setValue(textProperty, Strings.concat((String) StringProperties.getValue(textProperty), Chars.asString(typedChar)));
            return;
        }
        if (key != 1) {
            return;
        }
        if (type != ComponentType.SELECTBOX && type != ComponentType.COMBOBOX) {
            return;
        }
        if (!opened) {
            return;
        }
        opened = false;
    }

    public boolean isVisible() {
        DropdownPanel panel = ClientSession.getSettings(ClientSession.getInstance());
        return originY >= ContainerAccessor5.getLevelIndex(panel) + 23 && originY <= ContainerAccessor5.getLevelIndex(panel) + ContainerAccessor5.getMode(panel) - 10;
    }

    public Object getRawValue() {
        return switch (type) {
            case COMBOBOX -> this.stringProperty;
            case SELECTBOX -> this.listProperty;
            case BOOLEAN -> this.booleanProperty;
            case INTEGER_SLIDER -> Formats.format(formatter, getNumber());
            default -> null;
        };
    }

    public String getKey() { return this.key; }
    public ComponentType getType() { return this.type; }
    public boolean isAnimating() { return this.animating; }
    public float getHue() { return this.hue; }
    public float getBrightness() { return this.brightness; }
    public float getSaturation() { return this.saturation; }
    public void setBrightness(float brightness) { this.brightness = brightness; }
    public void setHue(float hue) { this.hue = hue; }
    public void setSaturation(float saturation) { this.saturation = saturation; }
    public ColorMode getMode() { return this.mode; }
    public ColorProperty getColorProperty() { return this.colorProperty; }
    public BoundedValue getNumberProperty() { return this.numberProperty; }
    public Module getContainer() { return this.container; }
    public String getText() { return (String) StringProperties.getValue(this.textProperty); }
    public ModeSetting getTextProperty() { return this.textProperty; }
    public void setText(String text) { StringProperties.setValue(this.textProperty, text); }
    public BooleanProperty getBooleanProperty() { return this.booleanProperty; }
    public Boolean getBoolean() { return (Boolean) ValueHolderUtil.getValue(this.booleanProperty); }

    public double getNumber() {
        return (double) MathUtil2.roundDouble(NumberConverters.toDouble((Number) ArrayHolder2.getValue(this.numberProperty)) / this.step) * this.step;
    }

    public float getFloatValue() {
        return (float) getNumber();
    }

    public int getIntValue() {
        return (int) getNumber();
    }

    public long getLongValue() {
        return (long) getNumber();
    }

    public String getStringValue() {
        return (String) StringProperties.getValue(this.stringProperty);
    }

    public ModeSetting getStringProperty() {
        return this.stringProperty;
    }

    public void setStringValue(String value) {
        StringProperties.setValue(this.stringProperty, value);
    }

    public ModeSetting getStringPropertyRef() {
        return this.stringProperty;
    }

    public void setNumber(Number v) {
        if (this.numberProperty instanceof IntValue) {
            ArrayHolder2.setValue(this.numberProperty, IntCodec.boxInt(NumberConverters.toInt(v)));
        } else if (this.numberProperty instanceof DoubleValue) {
            ArrayHolder2.setValue(this.numberProperty, DoubleCodec.box(NumberConverters.toDouble(v)));
        } else if (this.numberProperty instanceof FloatValue) {
            ArrayHolder2.setValue(this.numberProperty, FloatCodec.box(NumberConverters.toFloat(v)));
        } else if (this.numberProperty instanceof LongValue) {
            ArrayHolder2.setValue(this.numberProperty, LongKeys.wrap(NumberConverters.toLong(v)));
        }
    }

    public void setBooleanValue(boolean value) {
        ValueHolderUtil.setValue(this.booleanProperty, BooleanHelper.box(value));
    }

    public List<String> getList() {
        return (List) ListProperties.getList(this.listProperty);
    }

    public ListProperty<String> getListProperty() {
        return this.listProperty;
    }

    public int getSpacing() { return this.spacing; }
    public void setSpacing(int spacing) { this.spacing = spacing; }
    public boolean isOpened() { return this.opened; }
    public void setOpened(boolean opened) { this.opened = opened; }
    public boolean isActive() { return this.active; }
    public void setActive(boolean active) { this.active = active; }
    public int getOriginY() { return this.originY; }
    public String getTitle() { return this.title; }
    public void setDragging(boolean dragging) { this.dragging = dragging; }
    public boolean isDragging() { return this.dragging; }

    /** Places the widget: its title at originX/originY, its control ending at anchorX. */
    public void setPosition(int originX, int originY, int anchorX) {
        this.originX = originX;
        this.originY = originY;
        this.anchorX = anchorX;
    }

    public Color getColor() {
        return ColorProperties.getColor(this.colorProperty);
    }

    public void setColor(int color) {
        ColorProperties.setTag(this.colorProperty, IntCodec.boxInt(color));
    }

    public double getStep() { return this.step; }

    public float[] getHsb() {
        return ColorProperties.getCoords(this.colorProperty);
    }

    public float[] getRgb() {
        Integer raw = ColorProperties.getTag(this.colorProperty);
        if (raw == null) {
            return ColorUtil2.rgbToHsb(0, 0, 0, new float[3]);
        } else {
            return ColorUtil2.rgbToHsb((IntCodec.unboxInt(raw) >> 16) & 0xFF, (IntCodec.unboxInt(raw) >> 8) & 0xFF, IntCodec.unboxInt(raw) & 0xFF, new float[3]);
        }
    }

    public GradientProperty getGradient() { return this.gradientProperty; }
    public boolean isLocked() { return this.locked; }
    public void setLocked(boolean locked) { this.locked = locked; }
    public int getArgb() { return IntCodec.unboxInt(ColorProperties.getTag(this.colorProperty)); }

    public Consumer<String> getOnChange() {
        return this.onChange;
    }

    public void setNumberByRatio(double ratio) {
        setNumber(DoubleCodec.box(MathHelper2.clamp(ratio, NumberConverters.toDouble(ArrayHolder2.getNumberValue(this.numberProperty)), NumberConverters.toDouble(ArrayHolder2.getNumberValueAlt(this.numberProperty)))));
    }

    public Screen getListener() {
        return this.screen;
    }

    public static void setSuppressed(boolean suppressed) { isSuppressed = suppressed; }
    public static boolean isSuppressed() { return isSuppressed; }
    public static boolean isNotSuppressed() { return !isSuppressed(); }

    private static String decodeString(int id, int key) {
        int index = (id ^ 0xffff8b7d) & 0xffff;
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int seed;
            switch (chars[0] & 0xff) {
                case 0: seed = 198; break;
                case 1: seed = 206; break;
                case 2: seed = 116; break;
                case 3: seed = 31; break;
                case 4: seed = 159; break;
                case 5: seed = 187; break;
                case 6: seed = 75; break;
                case 7: seed = 207; break;
                case 8: seed = 153; break;
                case 9: seed = 220; break;
                case 10: seed = 196; break;
                case 11: seed = 17; break;
                case 12: seed = 115; break;
                case 13: seed = 205; break;
                case 14: seed = 230; break;
                case 15: seed = 210; break;
                case 16: seed = 61; break;
                case 17: seed = 225; break;
                case 18: seed = 12; break;
                case 19: seed = 226; break;
                case 20: seed = 253; break;
                case 21: seed = 88; break;
                case 22: seed = 26; break;
                case 23: seed = 179; break;
                case 24: seed = 99; break;
                case 25: seed = 104; break;
                case 26: seed = 13; break;
                case 27: seed = 22; break;
                case 28: seed = 58; break;
                case 29: seed = 202; break;
                case 30: seed = 70; break;
                case 31: seed = 255; break;
                case 32: seed = 86; break;
                case 33: seed = 221; break;
                case 34: seed = 16; break;
                case 35: seed = 84; break;
                case 36: seed = 40; break;
                case 37: seed = 141; break;
                case 38: seed = 131; break;
                case 39: seed = 183; break;
                case 40: seed = 182; break;
                case 41: seed = 188; break;
                case 42: seed = 98; break;
                case 43: seed = 2; break;
                case 44: seed = 213; break;
                case 45: seed = 240; break;
                case 46: seed = 121; break;
                case 47: seed = 233; break;
                case 48: seed = 67; break;
                case 49: seed = 224; break;
                case 50: seed = 44; break;
                case 51: seed = 246; break;
                case 52: seed = 80; break;
                case 53: seed = 158; break;
                case 54: seed = 23; break;
                case 55: seed = 91; break;
                case 56: seed = 223; break;
                case 57: seed = 5; break;
                case 58: seed = 211; break;
                case 59: seed = 172; break;
                case 60: seed = 251; break;
                case 61: seed = 150; break;
                case 62: seed = 120; break;
                case 63: seed = 110; break;
                case 64: seed = 59; break;
                case 65: seed = 138; break;
                case 66: seed = 78; break;
                case 67: seed = 195; break;
                case 68: seed = 6; break;
                case 69: seed = 214; break;
                case 70: seed = 127; break;
                case 71: seed = 93; break;
                case 72: seed = 217; break;
                case 73: seed = 82; break;
                case 74: seed = 41; break;
                case 75: seed = 25; break;
                case 76: seed = 14; break;
                case 77: seed = 85; break;
                case 78: seed = 245; break;
                case 79: seed = 114; break;
                case 80: seed = 193; break;
                case 81: seed = 209; break;
                case 82: seed = 21; break;
                case 83: seed = 191; break;
                case 84: seed = 74; break;
                case 85: seed = 37; break;
                case 86: seed = 200; break;
                case 87: seed = 173; break;
                case 88: seed = 46; break;
                case 89: seed = 89; break;
                case 90: seed = 97; break;
                case 91: seed = 0; break;
                case 92: seed = 129; break;
                case 93: seed = 28; break;
                case 94: seed = 39; break;
                case 95: seed = 212; break;
                case 96: seed = 69; break;
                case 97: seed = 160; break;
                case 98: seed = 231; break;
                case 99: seed = 9; break;
                case 100: seed = 95; break;
                case 101: seed = 65; break;
                case 102: seed = 199; break;
                case 103: seed = 140; break;
                case 104: seed = 38; break;
                case 105: seed = 175; break;
                case 106: seed = 107; break;
                case 107: seed = 133; break;
                case 108: seed = 178; break;
                case 109: seed = 180; break;
                case 110: seed = 197; break;
                case 111: seed = 33; break;
                case 112: seed = 53; break;
                case 113: seed = 143; break;
                case 114: seed = 166; break;
                case 115: seed = 254; break;
                case 116: seed = 81; break;
                case 117: seed = 176; break;
                case 118: seed = 90; break;
                case 119: seed = 167; break;
                case 120: seed = 34; break;
                case 121: seed = 50; break;
                case 122: seed = 118; break;
                case 123: seed = 147; break;
                case 124: seed = 102; break;
                case 125: seed = 1; break;
                case 126: seed = 219; break;
                case 127: seed = 73; break;
                case 128: seed = 54; break;
                case 129: seed = 87; break;
                case 130: seed = 168; break;
                case 131: seed = 124; break;
                case 132: seed = 162; break;
                case 133: seed = 30; break;
                case 134: seed = 10; break;
                case 135: seed = 203; break;
                case 136: seed = 56; break;
                case 137: seed = 154; break;
                case 138: seed = 134; break;
                case 139: seed = 45; break;
                case 140: seed = 145; break;
                case 141: seed = 215; break;
                case 142: seed = 152; break;
                case 143: seed = 47; break;
                case 144: seed = 106; break;
                case 145: seed = 111; break;
                case 146: seed = 42; break;
                case 147: seed = 248; break;
                case 148: seed = 71; break;
                case 149: seed = 117; break;
                case 150: seed = 252; break;
                case 151: seed = 11; break;
                case 152: seed = 122; break;
                case 153: seed = 79; break;
                case 154: seed = 169; break;
                case 155: seed = 112; break;
                case 156: seed = 7; break;
                case 157: seed = 63; break;
                case 158: seed = 161; break;
                case 159: seed = 32; break;
                case 160: seed = 105; break;
                case 161: seed = 103; break;
                case 162: seed = 76; break;
                case 163: seed = 249; break;
                case 164: seed = 242; break;
                case 165: seed = 192; break;
                case 166: seed = 49; break;
                case 167: seed = 189; break;
                case 168: seed = 238; break;
                case 169: seed = 109; break;
                case 170: seed = 4; break;
                case 171: seed = 29; break;
                case 172: seed = 43; break;
                case 173: seed = 135; break;
                case 174: seed = 148; break;
                case 175: seed = 208; break;
                case 176: seed = 64; break;
                case 177: seed = 228; break;
                case 178: seed = 174; break;
                case 179: seed = 137; break;
                case 180: seed = 170; break;
                case 181: seed = 36; break;
                case 182: seed = 113; break;
                case 183: seed = 3; break;
                case 184: seed = 18; break;
                case 185: seed = 55; break;
                case 186: seed = 83; break;
                case 187: seed = 177; break;
                case 188: seed = 149; break;
                case 189: seed = 186; break;
                case 190: seed = 108; break;
                case 191: seed = 77; break;
                case 192: seed = 234; break;
                case 193: seed = 8; break;
                case 194: seed = 163; break;
                case 195: seed = 236; break;
                case 196: seed = 201; break;
                case 197: seed = 151; break;
                case 198: seed = 68; break;
                case 199: seed = 130; break;
                case 200: seed = 247; break;
                case 201: seed = 66; break;
                case 202: seed = 96; break;
                case 203: seed = 144; break;
                case 204: seed = 27; break;
                case 205: seed = 132; break;
                case 206: seed = 119; break;
                case 207: seed = 123; break;
                case 208: seed = 125; break;
                case 209: seed = 243; break;
                case 210: seed = 181; break;
                case 211: seed = 194; break;
                case 212: seed = 157; break;
                case 213: seed = 237; break;
                case 214: seed = 20; break;
                case 215: seed = 94; break;
                case 216: seed = 239; break;
                case 217: seed = 155; break;
                case 218: seed = 241; break;
                case 219: seed = 235; break;
                case 220: seed = 156; break;
                case 221: seed = 101; break;
                case 222: seed = 244; break;
                case 223: seed = 35; break;
                case 224: seed = 165; break;
                case 225: seed = 164; break;
                case 226: seed = 216; break;
                case 227: seed = 19; break;
                case 228: seed = 72; break;
                case 229: seed = 232; break;
                case 230: seed = 92; break;
                case 231: seed = 24; break;
                case 232: seed = 15; break;
                case 233: seed = 139; break;
                case 234: seed = 204; break;
                case 235: seed = 142; break;
                case 236: seed = 227; break;
                case 237: seed = 128; break;
                case 238: seed = 52; break;
                case 239: seed = 229; break;
                case 240: seed = 57; break;
                case 241: seed = 60; break;
                case 242: seed = 222; break;
                case 243: seed = 51; break;
                case 244: seed = 136; break;
                case 245: seed = 48; break;
                case 246: seed = 185; break;
                case 247: seed = 190; break;
                case 248: seed = 171; break;
                case 249: seed = 146; break;
                case 250: seed = 126; break;
                case 251: seed = 218; break;
                case 252: seed = 100; break;
                case 253: seed = 184; break;
                case 254: seed = 62; break;
                default: seed = 250; break;
            }
            int evenKey = (key & 0xff) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((key & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }
}
