package net;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * The options of the client: the view and display switches, the key bindings, the sound volumes
 * and the worn skin parts, kept in settings.txt of the client's folder. The static fields hold the
 * shader options, which the shader screen and the renderers share.
 */
public class GameSettings {
    // ---------------------------------------------------------------- shader options
    /** The loaded shader options, or null until the shader core has started. */
    public static Object config;
    /** The packs folder in the client's folder (named after the shader screen's list of packs). */
    public static File contentDirectory = new File("packs");
    /** The name of the shader pack in use, or ButtonList.OFF. */
    public static String selectedPack = SettingsUtil.getPlatform();
    public static boolean normalMapping = true;
    public static boolean specularMapping = true;
    public static float renderResolutionScale = 1.0F;
    public static float shadowResolutionScale = 1.0F;
    public static float handDepthScale = 1.0F;
    public static BooleanProperty oldHandLight = new BooleanProperty(Boolean.TRUE);
    public static BooleanProperty oldLighting = new BooleanProperty(Boolean.TRUE);
    public static boolean quickToggle;
    public static boolean extraToggle;
    public static boolean labeledToggle = true;
    /** 0, 1 or 2; the screen steps it round and the renderers take it as the applied mode. */
    public static int cycleMode;
    public static int appliedMode;
    public static int savedMode;
    /** The repo names no mode, so each is shown by its number. */
    public static String[] cycleModeLabels = { "0", "1", "2" };
    public static int firstBinaryMode;
    public static int secondBinaryMode;
    public static String[] binaryModeLabels = { "0", "1" };
    public static Object infoName = "";
    public static Object infoVersion = "";
    public static Object infoDetail = "";
    public static float firstSetting;
    public static float secondSetting;
    public static float thirdSetting;
    public static float fourthSetting;
    public static float fifthSetting;
    public static float sixthSetting;
    public static float seventhSetting;
    public static float eighthSetting;
    public static float ninthSetting;
    public static float tenthSetting;
    public static float eleventhSetting;
    public static boolean firstPersonView = true;
    public static boolean primaryOverlays;
    public static boolean secondaryOverlays;
    public static boolean translucentBlend = true;
    /** The projection and model-view matrices and the view direction of the frame being drawn. */
    public static float[] projection = new float[16];
    public static float[] modelview = new float[16];
    public static float[] viewVector = new float[3];

    // ---------------------------------------------------------------- client options
    public int thirdPersonView;
    public int renderDistance = 8;
    public int guiScale;
    public int difficulty;
    public boolean showDebugInfo;
    public boolean reducedDebugInfo;
    public boolean showInventoryHint = true;
    public boolean heldItemTooltips;
    public boolean anaglyph;
    public boolean chatColors;
    public boolean useFramebuffer;
    public boolean useVbo;
    /** The code of the language the client shows its text in. */
    public String selectedKey = "";
    /** Whether text is always drawn with the unicode font. */
    public boolean unicodeEnabled;
    /**
     * The key bindings, each named after its field. The repo gives no key for any of them, so
     * they start unbound (key code 0) until the options file binds them.
     */
    public Category forwardKey = new Category("forwardKey", 0);
    public Category leftKey = new Category("leftKey", 0);
    public Category backKey = new Category("backKey", 0);
    public Category rightKey = new Category("rightKey", 0);
    public Category jumpKey = new Category("jumpKey", 0);
    public Category sneakKey = new Category("sneakKey", 0);
    public Category inventoryKey = new Category("inventoryKey", 0);
    public Category attackKey = new Category("attackKey", 0);
    public Category keyBindPlayerList = new Category("keyBindPlayerList", 0);
    public Category[] hotbarKeys = new Category[9];
    public Category[] keyBindings;

    private final Map<Setting, Boolean> switches = new EnumMap<>(Setting.class);
    private final Map<SearchCategory, Float> volumes = new EnumMap<>(SearchCategory.class);
    private final Set<Object> modelParts = new HashSet<>();
    private boolean modelPartsSent;
    private final GuiGraphics client;
    private final File optionsFile;

    public GameSettings(GuiGraphics client, File dataDir) {
        this.client = client;
        contentDirectory = new File(dataDir, "packs");
        for (int i = 0; i < 9; ++i) {
            this.hotbarKeys[i] = new Category("hotbarKeys" + i, 0);
        }
        this.keyBindings = new Category[] { this.attackKey, this.forwardKey, this.leftKey, this.backKey, this.rightKey,
                this.jumpKey, this.sneakKey, this.inventoryKey, this.keyBindPlayerList };
        this.keyBindings = concat(this.keyBindings, this.hotbarKeys);
        this.resetDefaults();
        this.optionsFile = new File(dataDir, "settings.txt");
        this.readFile();
    }

    private static Category[] concat(Category[] first, Category[] second) {
        Category[] all = new Category[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    /** The name of a key code: a key, or for codes below zero mouse button -code - 1. */
    public static String labelForId(int keyCode) {
        String name;
        if (keyCode < 0) {
            name = Mouse.isCreated() ? Mouse.getButtonName(-keyCode - 1) : null;
        } else {
            name = Keyboard.getKeyName(keyCode);
        }
        return name != null ? name : String.valueOf(keyCode);
    }

    /** Whether the key of the binding is held right now. */
    public static boolean isCategory(Category binding) {
        int keyCode = binding.getKeyCode();
        if (keyCode == 0) {
            return false;
        }
        return keyCode < 0 ? Mouse.isButtonDown(-keyCode - 1) : Keyboard.isKeyDown(keyCode);
    }

    public void setCategoryOption(Category binding, int keyCode) {
        binding.setKeyCode(keyCode);
        this.saveOptions();
    }

    // ---------------------------------------------------------------- option values

    public float getKeyValue(Setting option) {
        if (option == Setting.RENDER_DISTANCE) {
            return this.renderDistance;
        }
        return this.getSwitch(option) ? 1.0F : 0.0F;
    }

    public void setKeyValue(Setting option, float value) {
        if (option == Setting.RENDER_DISTANCE) {
            this.renderDistance = (int) value;
        } else {
            this.setSwitch(option, value != 0.0F);
        }
    }

    /** Steps an option: a switch flips, a number moves by value steps. */
    public void setKeyOption(Setting option, int value) {
        if (option.isFloat()) {
            this.setKeyValue(option, MathHelper3.clamp(this.getKeyValue(option) + value * option.getStep(), option.getMin(), option.getMax()));
        } else {
            this.setSwitch(option, !this.getSwitch(option));
        }
        this.saveOptions();
    }

    /** The text of the option's button: its label and its value, e.g. "Render Distance: 8". */
    public String getKeyLabel(Setting option) {
        String prefix = option.getLabel() + ": ";
        if (option.isFloat()) {
            return prefix + (int) this.getKeyValue(option);
        }
        return prefix + this.getSwitch(option);
    }

    private boolean getSwitch(Setting option) {
        switch (option) {
            case ANAGLYPH:
                return this.anaglyph;
            case CHAT_COLOR:
                return this.chatColors;
            case FBO_ENABLE:
                return this.useFramebuffer;
            case USE_VBO:
                return this.useVbo;
            case REDUCED_DEBUG_INFO:
                return this.reducedDebugInfo;
            case FORCE_UNICODE_FONT:
                return this.unicodeEnabled;
            default:
                return Boolean.TRUE.equals(this.switches.get(option));
        }
    }

    private void setSwitch(Setting option, boolean on) {
        switch (option) {
            case ANAGLYPH:
                this.anaglyph = on;
                break;
            case CHAT_COLOR:
                this.chatColors = on;
                break;
            case FBO_ENABLE:
                this.useFramebuffer = on;
                break;
            case USE_VBO:
                this.useVbo = on;
                break;
            case REDUCED_DEBUG_INFO:
                this.reducedDebugInfo = on;
                break;
            case FORCE_UNICODE_FONT:
                this.unicodeEnabled = on;
                break;
            default:
                this.switches.put(option, on);
        }
    }

    public float getFloatOption(SearchCategory category) {
        Float volume = this.volumes.get(category);
        return volume == null ? 1.0F : volume;
    }

    public void setFloatOption(SearchCategory category, float volume) {
        this.volumes.put(category, volume);
    }

    // ---------------------------------------------------------------- worn skin parts

    public GuiGraphics getClient() {
        return this.client;
    }

    public Set getOptionKeys() {
        return new HashSet<>(this.modelParts);
    }

    /** Wears the part if it is off, takes it off if it is on. */
    public void applyPreset(Object part) {
        if (!this.modelParts.remove(part)) {
            this.modelParts.add(part);
        }
        this.modelPartsSent = false;
    }

    /** Whether the worn parts have been handed on since they last changed. */
    public boolean isOptionSet() {
        return this.modelPartsSent;
    }

    /** Writes the options to the file: the language list calls it after a language is picked. */
    public void applyOptions() {
        this.saveOptions();
    }

    public void setEnabledFlag(boolean sent) {
        this.modelPartsSent = sent;
    }

    public void clearOptions() {
        this.modelParts.clear();
        this.modelPartsSent = false;
    }

    // ---------------------------------------------------------------- defaults and the file

    /** Every switch off, the render distance in the middle of its range, every key unbound. */
    public void resetDefaults() {
        this.switches.clear();
        this.anaglyph = false;
        this.chatColors = false;
        this.useFramebuffer = false;
        this.useVbo = false;
        this.reducedDebugInfo = false;
        this.unicodeEnabled = false;
        this.renderDistance = 8;
        this.volumes.clear();
        for (Category binding : this.keyBindings) {
            binding.setKeyCode(binding.getDefaultKeyCode());
        }
    }

    /**
     * What the play handler calls once it has joined (after it has set the difficulty the server
     * sent, before it sends the client's brand): the options in memory stand; settings.txt is not
     * read again here (that undid the server's difficulty and every unsaved change).
     */
    public void reloadOptions() {
    }

    /** Reads settings.txt, one "name:value" a line; unknown lines are skipped. */
    private void readFile() {
        if (this.optionsFile == null || !this.optionsFile.exists()) {
            return;
        }
        try (BufferedReader reader = Files.newBufferedReader(this.optionsFile.toPath(), StandardCharsets.UTF_8)) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                this.readOption(line.substring(0, colon), line.substring(colon + 1));
            }
        } catch (IOException e) {
            LogManager.getLogger().error("Could not read the settings", e);
        }
    }

    private void readOption(String key, String value) {
        for (Setting option : Setting.values()) {
            if (option.name().equals(key)) {
                this.setKeyValue(option, Float.parseFloat(value));
                return;
            }
        }
        for (SearchCategory category : SearchCategory.values()) {
            if (("sound_" + category.getName()).equals(key)) {
                this.setFloatOption(category, Float.parseFloat(value));
                return;
            }
        }
        for (Category binding : this.keyBindings) {
            if (binding.getDescription().equals(key)) {
                binding.setKeyCode(Integer.parseInt(value));
                return;
            }
        }
        switch (key) {
            case "guiScale":
                this.guiScale = Integer.parseInt(value);
                break;
            case "difficulty":
                this.difficulty = Integer.parseInt(value);
                break;
            case "selectedKey":
                this.selectedKey = value;
                break;
            case "heldItemTooltips":
                this.heldItemTooltips = Boolean.parseBoolean(value);
                break;
            case "showInventoryHint":
                this.showInventoryHint = Boolean.parseBoolean(value);
                break;
            default:
                break;
        }
    }

    public void saveOptions() {
        if (this.optionsFile == null) {
            return;
        }
        try (PrintWriter writer = new PrintWriter(Files.newBufferedWriter(this.optionsFile.toPath(), StandardCharsets.UTF_8))) {
            for (Setting option : Setting.values()) {
                writer.println(option.name() + ":" + this.getKeyValue(option));
            }
            for (SearchCategory category : SearchCategory.values()) {
                writer.println("sound_" + category.getName() + ":" + this.getFloatOption(category));
            }
            for (Category binding : this.keyBindings) {
                writer.println(binding.getDescription() + ":" + binding.getKeyCode());
            }
            writer.println("guiScale:" + this.guiScale);
            writer.println("difficulty:" + this.difficulty);
            writer.println("selectedKey:" + this.selectedKey);
            writer.println("heldItemTooltips:" + this.heldItemTooltips);
            writer.println("showInventoryHint:" + this.showInventoryHint);
        } catch (IOException e) {
            LogManager.getLogger().error("Could not write the settings", e);
        }
    }
}
