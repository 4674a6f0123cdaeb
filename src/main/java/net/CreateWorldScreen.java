package net;

import java.io.IOException;
import java.util.Random;

public class CreateWorldScreen extends BaseScreen
{
    private BaseScreen parentScreen;
    private TextField nameField;
    private TextField seedField;
    private String folderName;
    private String gameMode = decodeString(-25196, 4666);
    private String previousGameMode;
    private boolean allowCommands = true;
    private boolean generateStructures;
    private boolean bonusChestChanged;
    private boolean allowCheats;
    private boolean customized;
    private boolean worldCreated;
    private boolean moreOptionsVisible;
    private AbstractWidget gameModeButton;
    private AbstractWidget moreWorldOptionsButton;
    private AbstractWidget allowCommandsButton;
    private AbstractWidget allowCheatsButton;
    private AbstractWidget difficultyButton;
    private AbstractWidget generateStructuresButton;
    private AbstractWidget worldTypeButton;
    private String gameModeHint;
    private String cheatsHint;
    private String seed;
    private String worldName;
    private int gameTypeIndex;
    public String generatorOptions = "";

    public CreateWorldScreen(BaseScreen parent)
    {
        this.parentScreen = parent;
        this.seed = "";
        this.worldName = Translator.format(decodeString(-25114, 23403));
    }

    @Override
    public void updateScreen()
    {
        ConfigAccessors.reset(this.nameField);
        ConfigAccessors.reset(this.seedField);
    }

    @Override
    public void initGui()
    {
        KeyboardHelper.setRepeatEvents(true);
        ListUtil2.clear(this.buttonList);
        ListUtil2.add(this.buttonList, new AbstractWidget(0, this.width / 2 - 155, this.height - 28, 150, 20, Translator.format(decodeString(-25099, 31895))));
        ListUtil2.add(this.buttonList, new AbstractWidget(1, this.width / 2 + 5, this.height - 28, 150, 20, Translator.format(decodeString(-25112, -11169))));
        ListUtil2.add(this.buttonList, this.gameModeButton = new AbstractWidget(2, this.width / 2 - 75, 115, 150, 20, Translator.format(decodeString(-25194, 5776))));
        ListUtil2.add(this.buttonList, this.moreWorldOptionsButton = new AbstractWidget(3, this.width / 2 - 75, 187, 150, 20, Translator.format(decodeString(-25145, -25515))));
        ListUtil2.add(this.buttonList, this.allowCommandsButton = new AbstractWidget(4, this.width / 2 - 155, 100, 150, 20, Translator.format(decodeString(-25096, -9074))));
        this.allowCommandsButton.visible = false;
        ListUtil2.add(this.buttonList, this.allowCheatsButton = new AbstractWidget(7, this.width / 2 + 5, 151, 150, 20, Translator.format(decodeString(-25092, -24177))));
        this.allowCheatsButton.visible = false;
        ListUtil2.add(this.buttonList, this.difficultyButton = new AbstractWidget(5, this.width / 2 + 5, 100, 150, 20, Translator.format(decodeString(-25103, 26564))));
        this.difficultyButton.visible = false;
        ListUtil2.add(this.buttonList, this.generateStructuresButton = new AbstractWidget(6, this.width / 2 - 155, 151, 150, 20, Translator.format(decodeString(-25115, -782))));
        this.generateStructuresButton.visible = false;
        ListUtil2.add(this.buttonList, this.worldTypeButton = new AbstractWidget(8, this.width / 2 + 5, 120, 150, 20, Translator.format(decodeString(-25089, 31500))));
        this.worldTypeButton.visible = false;
        this.nameField = new TextField(9, this.fontRenderer, this.width / 2 - 100, 60, 200, 20);
        ConfigAccessors.setShadow(this.nameField, true);
        ConfigAccessors.setName(this.nameField, this.worldName);
        this.seedField = new TextField(10, this.fontRenderer, this.width / 2 - 100, 60, 200, 20);
        ConfigAccessors.setName(this.seedField, this.seed);
        this.setMoreOptionsVisible(this.moreOptionsVisible);
        this.updateFolderName();
        this.updateButtonLabels();
    }

    private void updateFolderName()
    {
        this.folderName = StringUtils2.trim(ConfigAccessors.getText(this.nameField));

        for (char c0 : FileNameChars.invalidChars)
        {
            this.folderName = StringUtils2.replaceChar(this.folderName, c0, '_');
        }

        if (ByteArrays.isBlank(this.folderName))
        {
            this.folderName = decodeString(-25122, 17236);
        }

        this.folderName = uniqueFolderName(GameAccessor2.getEntityRenderer(this.mc), this.folderName);
    }

    private void updateButtonLabels()
    {
        this.gameModeButton.displayString = StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), Translator.format(decodeString(-25098, -8887))), decodeString(-25094, 352)), Translator.format(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-25101, -3537)), this.gameMode).toString())).toString();
        this.gameModeHint = Translator.format(StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-25104, -8860)), this.gameMode), decodeString(-25105, -10243)).toString());
        this.cheatsHint = Translator.format(StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-25104, -8860)), this.gameMode), decodeString(-25128, -23817)).toString());
        this.allowCommandsButton.displayString = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), Translator.format(decodeString(-25136, 10156))), " ").toString();

        if (this.allowCommands)
        {
            this.allowCommandsButton.displayString = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), this.allowCommandsButton.displayString), Translator.format(decodeString(-25100, -12779))).toString();
        }
        else
        {
            this.allowCommandsButton.displayString = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), this.allowCommandsButton.displayString), Translator.format(decodeString(-25107, 11403))).toString();
        }

        this.allowCheatsButton.displayString = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), Translator.format(decodeString(-25124, 24142))), " ").toString();

        if (this.allowCheats && !this.customized)
        {
            this.allowCheatsButton.displayString = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), this.allowCheatsButton.displayString), Translator.format(decodeString(-25110, -18465))).toString();
        }
        else
        {
            this.allowCheatsButton.displayString = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), this.allowCheatsButton.displayString), Translator.format(decodeString(-25118, -22848))).toString();
        }

        this.difficultyButton.displayString = StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), Translator.format(decodeString(-25123, -1490))), " "), Translator.format(ChatHelper2.getKey(Attribute3.TYPES[this.gameTypeIndex]))).toString();
        this.generateStructuresButton.displayString = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), Translator.format(decodeString(-25102, -25300))), " ").toString();

        if (this.generateStructures && !this.customized)
        {
            this.generateStructuresButton.displayString = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), this.generateStructuresButton.displayString), Translator.format(decodeString(-25110, -18465))).toString();
        }
        else
        {
            this.generateStructuresButton.displayString = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), this.generateStructuresButton.displayString), Translator.format(decodeString(-25118, -22848))).toString();
        }
    }

    public static String uniqueFolderName(ResourceStore saveLoader, String name)
    {
        String s1 = StringUtils2.replaceLiteral(name, decodeString(-25125, -2776), "");

        for (String s2 : reservedNames)
        {
            if (StringUtils2.equalsIgnoreCase(s1, s2))
            {
                s1 = StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), ""), s1), "").toString();
            }
        }

        while (DbAccessor.getTableHandle(saveLoader, s1) != null)
        {
            s1 = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), s1), "").toString();
        }

        return s1;
    }

    @Override
    public void onGuiClosed()
    {
        KeyboardHelper.setRepeatEvents(false);
    }

    @Override
    protected void actionPerformed(AbstractWidget button) throws IOException
    {
        if (button.enabled)
        {
            if (button.id == 1)
            {
                GameAccessor2.setScreen(this.mc, this.parentScreen);
            }
            else if (button.id == 0)
            {
                GameAccessor2.setScreen(this.mc, (BaseScreen)null);

                if (this.worldCreated)
                {
                    return;
                }

                this.worldCreated = true;
                long i = RandomUtil.nextLong(new Random());
                String s = ConfigAccessors.getText(this.seedField);

                if (!ByteArrays.isBlank(s))
                {
                    try
                    {
                        long j = LongHelper.parseLong(s);

                        if (j != 0L)
                        {
                            i = j;
                        }
                    }
                    catch (NumberFormatException e)
                    {
                        i = s.hashCode();
                    }
                }

                Component gameType = AprWrapper.fromName(this.gameMode);
                LoginSession settings = new LoginSession(i, gameType, this.allowCommands, this.customized, Attribute3.TYPES[this.gameTypeIndex]);
                TagAccessor2.getChild(settings, this.generatorOptions);

                if (this.allowCheats && !this.customized)
                {
                    TagAccessor2.getRoot(settings);
                }

                if (this.generateStructures && !this.customized)
                {
                    TagAccessor2.getParent(settings);
                }

                GameAccessor2.openConnection(this.mc, this.folderName, StringUtils2.trim(ConfigAccessors.getText(this.nameField)), settings);
            }
            else if (button.id == 3)
            {
                this.toggleMoreOptions();
            }
            else if (button.id == 2)
            {
                if (this.gameMode.equals(decodeString(-25139, -32457)))
                {
                    if (!this.bonusChestChanged)
                    {
                        this.generateStructures = false;
                    }

                    this.customized = false;
                    this.gameMode = decodeString(-25127, -11083);
                    this.customized = true;
                    this.generateStructuresButton.enabled = false;
                    this.allowCheatsButton.enabled = false;
                    this.updateButtonLabels();
                    this.updateButtonLabels();
                }
                else if (this.gameMode.equals(decodeString(-25137, 30497)))
                {
                    if (!this.bonusChestChanged)
                    {
                        this.generateStructures = true;
                    }

                    this.customized = false;
                    this.gameMode = decodeString(-25097, 20830);
                    this.updateButtonLabels();
                    this.customized = false;
                    this.generateStructuresButton.enabled = true;
                    this.allowCheatsButton.enabled = true;
                    this.updateButtonLabels();
                }
                else
                {
                    if (!this.bonusChestChanged)
                    {
                        this.generateStructures = false;
                    }

                    this.gameMode = decodeString(-25196, 4666);
                    this.updateButtonLabels();
                    this.generateStructuresButton.enabled = true;
                    this.allowCheatsButton.enabled = true;
                    this.customized = false;
                    this.updateButtonLabels();
                }
            }
            else if (button.id == 4)
            {
                this.allowCommands = !this.allowCommands;
                this.updateButtonLabels();
            }
            else if (button.id == 7)
            {
                this.allowCheats = !this.allowCheats;
                this.updateButtonLabels();
            }
            else if (button.id == 5)
            {
                ++this.gameTypeIndex;

                if (this.gameTypeIndex >= Attribute3.TYPES.length)
                {
                    this.gameTypeIndex = 0;
                }

                while (!this.isGameTypeAvailable())
                {
                    ++this.gameTypeIndex;

                    if (this.gameTypeIndex >= Attribute3.TYPES.length)
                    {
                        this.gameTypeIndex = 0;
                    }
                }

                this.generatorOptions = "";
                this.updateButtonLabels();
                this.setMoreOptionsVisible(this.moreOptionsVisible);
            }
            else if (button.id == 6)
            {
                this.bonusChestChanged = true;
                this.generateStructures = !this.generateStructures;
                this.updateButtonLabels();
            }
            else if (button.id == 8)
            {
                if (Attribute3.TYPES[this.gameTypeIndex] == Attribute3.PRESET)
                {
                    GameAccessor2.setScreen(this.mc, new CustomizeWorldScreen(this, this.generatorOptions));
                }
                else
                {
                    GameAccessor2.setScreen(this.mc, new CustomizeWorldScreen(this, this.generatorOptions));
                }
            }
        }
    }

    private boolean isGameTypeAvailable()
    {
        Attribute3 worldtype = Attribute3.TYPES[this.gameTypeIndex];
        return worldtype != null && ChatHelper2.isEnabled(worldtype) ? (worldtype == Attribute3.RESTRICTED ? this.isBonusAvailable() : true) : false;
    }

    private void toggleMoreOptions()
    {
        this.setMoreOptionsVisible(!this.moreOptionsVisible);
    }

    private void setMoreOptionsVisible(boolean visible)
    {
        this.moreOptionsVisible = visible;

        if (Attribute3.TYPES[this.gameTypeIndex] == Attribute3.RESTRICTED)
        {
            this.gameModeButton.visible = !this.moreOptionsVisible;
            this.gameModeButton.enabled = false;

            if (this.previousGameMode == null)
            {
                this.previousGameMode = this.gameMode;
            }

            this.gameMode = decodeString(-25109, 31759);
            this.allowCommandsButton.visible = false;
            this.allowCheatsButton.visible = false;
            this.difficultyButton.visible = this.moreOptionsVisible;
            this.generateStructuresButton.visible = false;
            this.worldTypeButton.visible = false;
        }
        else
        {
            this.gameModeButton.visible = !this.moreOptionsVisible;
            this.gameModeButton.enabled = true;

            if (this.previousGameMode != null)
            {
                this.gameMode = this.previousGameMode;
                this.previousGameMode = null;
            }

            this.allowCommandsButton.visible = this.moreOptionsVisible && Attribute3.TYPES[this.gameTypeIndex] != Attribute3.CUSTOMIZED;
            this.allowCheatsButton.visible = this.moreOptionsVisible;
            this.difficultyButton.visible = this.moreOptionsVisible;
            this.generateStructuresButton.visible = this.moreOptionsVisible;
            this.worldTypeButton.visible = this.moreOptionsVisible && (Attribute3.TYPES[this.gameTypeIndex] == Attribute3.PRESET || Attribute3.TYPES[this.gameTypeIndex] == Attribute3.CUSTOMIZED);
        }

        this.updateButtonLabels();

        if (this.moreOptionsVisible)
        {
            this.moreWorldOptionsButton.displayString = Translator.format(decodeString(-25090, -1925));
        }
        else
        {
            this.moreWorldOptionsButton.displayString = Translator.format(decodeString(-25152, 20775));
        }
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) throws IOException
    {
        if (ConfigAccessors.isReady(this.nameField) && !this.moreOptionsVisible)
        {
            ConfigAccessors.acceptsChar(this.nameField, typedChar, keyCode);
            this.worldName = ConfigAccessors.getText(this.nameField);
        }
        else if (ConfigAccessors.isReady(this.seedField) && this.moreOptionsVisible)
        {
            ConfigAccessors.acceptsChar(this.seedField, typedChar, keyCode);
            this.seed = ConfigAccessors.getText(this.seedField);
        }

        if (keyCode == 28 || keyCode == 156)
        {
            this.actionPerformed((AbstractWidget)ListUtil2.get(this.buttonList, 0));
        }

        ((AbstractWidget)ListUtil2.get(this.buttonList, 0)).enabled = !StringUtils2.isEmpty(ConfigAccessors.getText(this.nameField));
        this.updateFolderName();
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        super.mouseClicked(mouseX, mouseY, mouseButton);

        if (this.moreOptionsVisible)
        {
            this.seedField.handleMouseClick(mouseX, mouseY, mouseButton);
        }
        else
        {
            this.nameField.handleMouseClick(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, Translator.format(decodeString(-25141, -8198)), this.width / 2, 20, -1);

        if (this.moreOptionsVisible)
        {
            this.drawString(this.fontRenderer, Translator.format(decodeString(-25121, -11414)), this.width / 2 - 100, 47, -6250336);
            this.drawString(this.fontRenderer, Translator.format(decodeString(-25093, -6895)), this.width / 2 - 100, 85, -6250336);

            if (this.allowCommandsButton.visible)
            {
                this.drawString(this.fontRenderer, Translator.format(decodeString(-25113, 31314)), this.width / 2 - 150, 122, -6250336);
            }

            if (this.generateStructuresButton.visible)
            {
                this.drawString(this.fontRenderer, Translator.format(decodeString(-25117, -485)), this.width / 2 - 150, 172, -6250336);
            }

            ConfigAccessors.flush(this.seedField);

            if (ChatHelper2.isSet(Attribute3.TYPES[this.gameTypeIndex]))
            {
                ChatRenderer.drawWrapped(this.fontRenderer, Translator.format(ChatHelper2.getText(Attribute3.TYPES[this.gameTypeIndex])), (int)this.difficultyButton.x + 2, (int)this.difficultyButton.y + 22, WidgetSizer.getWidth(this.difficultyButton), 10526880);
            }
        }
        else
        {
            this.drawString(this.fontRenderer, Translator.format(decodeString(-25131, -15757)), this.width / 2 - 100, 47, -6250336);
            this.drawString(this.fontRenderer, StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), Translator.format(decodeString(-25138, -27386))), " "), this.folderName).toString(), this.width / 2 - 100, 85, -6250336);
            ConfigAccessors.flush(this.nameField);
            this.drawString(this.fontRenderer, this.gameModeHint, this.width / 2 - 100, 137, -6250336);
            this.drawString(this.fontRenderer, this.cheatsHint, this.width / 2 - 100, 149, -6250336);
        }

        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    public void loadSettings(WorldBorder2 info)
    {
        this.worldName = Translator.format(decodeString(-25133, 6242), new Object[] {HsDelegates.getWorldName(info)});
        this.seed = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), HsDelegates.getSeed(info)), "").toString();
        this.gameTypeIndex = ChatHelper2.getIndex(HsDelegates.getWorldType(info));
        this.generatorOptions = HsDelegates.getGeneratorOptions(info);
        this.allowCommands = HsDelegates.allowsCommands(info);
        this.generateStructures = HsDelegates.generatesStructures(info);

        if (HsDelegates.hasForcedMode(info))
        {
            this.gameMode = decodeString(-25137, 30497);
        }
        else if (AprWrapper.isStackable(HsDelegates.getGameType(info)))
        {
            this.gameMode = decodeString(-25196, 4666);
        }
        else if (HsDelegates.getGameType(info).isSurvivalOrAdventure())
        {
            this.gameMode = decodeString(-25091, 1748);
        }
    }

    private static final String[] reservedNames;
    private static final String[] encodedStrings;
    private static final String[] decodedStringCache;

    static
    {
        String[] encodedstrings = new String[67];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0004';
        int position = -1;
        int key = 24;
        boolean secondPart = false;

        while (true)
        {
            ++position;
            char[] achar = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;

            // each chunk is xor-ed with the part's key and a seven-step mask
            do
            {
                int mask;

                switch (index % 7)
                {
                    case 0:
                        mask = 38;
                        break;

                    case 1:
                        mask = 119;
                        break;

                    case 2:
                        mask = 4;
                        break;

                    case 3:
                        mask = 35;
                        break;

                    case 4:
                        mask = 119;
                        break;

                    case 5:
                        mask = 87;
                        break;

                    default:
                        mask = 22;
                }

                achar[index] = (char)(achar[index] ^ (key ^ mask));
                ++index;
            }
            while (index < achar.length);

            encodedstrings[count++] = (new String(achar)).intern();
            position += chunkLength;

            if (position < dataLength)
            {
                chunkLength = data.charAt(position);
                continue;
            }

            if (secondPart)
            {
                break;
            }

            data = "";
            dataLength = "".length();
            chunkLength = '\u0003';
            position = -1;
            key = 57;
            secondPart = true;
        }

        encodedStrings = encodedstrings;
        decodedStringCache = new String[67];
        reservedNames = new String[] {decodeString(-25142, 13150), decodeString(-25116, 9258), decodeString(-25120, -18127), decodeString(-25195, -17394), decodeString(-25149, 15409), decodeString(-25126, -14259), decodeString(-25119, 24096), decodeString(-25151, -17330), decodeString(-25095, 31018), decodeString(-25144, 10505), decodeString(-25147, -4064), decodeString(-25150, -10075), decodeString(-25132, -25020), decodeString(-25140, 5448), decodeString(-25143, 16150), decodeString(-25130, -16632), decodeString(-25148, -9818), decodeString(-25111, -1258), decodeString(-25129, 12210), decodeString(-25146, -8826), decodeString(-25135, -26813), decodeString(-25106, 18465), decodeString(-25134, 28533), decodeString(-25108, -11182)};
    }

    private static String decodeString(int n, int k)
    {
        int i = (n ^ 40404) & 65535;

        if (decodedStringCache[i] == null)
        {
            char[] achar = encodedStrings[i].toCharArray();
            int j;

            switch (achar[0] & 255)
            {
                case 0:
                    j = 96;
                    break;

                case 1:
                    j = 191;
                    break;

                case 2:
                    j = 189;
                    break;

                case 3:
                    j = 86;
                    break;

                case 4:
                    j = 177;
                    break;

                case 5:
                    j = 196;
                    break;

                case 6:
                    j = 97;
                    break;

                case 7:
                    j = 53;
                    break;

                case 8:
                    j = 113;
                    break;

                case 9:
                    j = 84;
                    break;

                case 10:
                    j = 62;
                    break;

                case 11:
                    j = 210;
                    break;

                case 12:
                    j = 224;
                    break;

                case 13:
                    j = 147;
                    break;

                case 14:
                    j = 166;
                    break;

                case 15:
                    j = 192;
                    break;

                case 16:
                    j = 14;
                    break;

                case 17:
                    j = 18;
                    break;

                case 18:
                    j = 8;
                    break;

                case 19:
                    j = 157;
                    break;

                case 20:
                    j = 244;
                    break;

                case 21:
                    j = 9;
                    break;

                case 22:
                    j = 206;
                    break;

                case 23:
                    j = 1;
                    break;

                case 24:
                    j = 108;
                    break;

                case 25:
                    j = 56;
                    break;

                case 26:
                    j = 61;
                    break;

                case 27:
                    j = 212;
                    break;

                case 28:
                    j = 109;
                    break;

                case 29:
                    j = 99;
                    break;

                case 30:
                    j = 237;
                    break;

                case 31:
                    j = 47;
                    break;

                case 32:
                    j = 141;
                    break;

                case 33:
                    j = 24;
                    break;

                case 34:
                    j = 171;
                    break;

                case 35:
                    j = 195;
                    break;

                case 36:
                    j = 178;
                    break;

                case 37:
                    j = 150;
                    break;

                case 38:
                    j = 245;
                    break;

                case 39:
                    j = 232;
                    break;

                case 40:
                    j = 198;
                    break;

                case 41:
                    j = 90;
                    break;

                case 42:
                    j = 95;
                    break;

                case 43:
                    j = 186;
                    break;

                case 44:
                    j = 20;
                    break;

                case 45:
                    j = 46;
                    break;

                case 46:
                    j = 254;
                    break;

                case 47:
                    j = 215;
                    break;

                case 48:
                    j = 48;
                    break;

                case 49:
                    j = 214;
                    break;

                case 50:
                    j = 35;
                    break;

                case 51:
                    j = 0;
                    break;

                case 52:
                    j = 159;
                    break;

                case 53:
                    j = 142;
                    break;

                case 54:
                    j = 32;
                    break;

                case 55:
                    j = 135;
                    break;

                case 56:
                    j = 200;
                    break;

                case 57:
                    j = 234;
                    break;

                case 58:
                    j = 49;
                    break;

                case 59:
                    j = 59;
                    break;

                case 60:
                    j = 54;
                    break;

                case 61:
                    j = 197;
                    break;

                case 62:
                    j = 179;
                    break;

                case 63:
                    j = 38;
                    break;

                case 64:
                    j = 182;
                    break;

                case 65:
                    j = 60;
                    break;

                case 66:
                    j = 4;
                    break;

                case 67:
                    j = 246;
                    break;

                case 68:
                    j = 248;
                    break;

                case 69:
                    j = 25;
                    break;

                case 70:
                    j = 85;
                    break;

                case 71:
                    j = 229;
                    break;

                case 72:
                    j = 183;
                    break;

                case 73:
                    j = 155;
                    break;

                case 74:
                    j = 27;
                    break;

                case 75:
                    j = 213;
                    break;

                case 76:
                    j = 74;
                    break;

                case 77:
                    j = 7;
                    break;

                case 78:
                    j = 104;
                    break;

                case 79:
                    j = 156;
                    break;

                case 80:
                    j = 30;
                    break;

                case 81:
                    j = 119;
                    break;

                case 82:
                    j = 5;
                    break;

                case 83:
                    j = 146;
                    break;

                case 84:
                    j = 243;
                    break;

                case 85:
                    j = 3;
                    break;

                case 86:
                    j = 133;
                    break;

                case 87:
                    j = 230;
                    break;

                case 88:
                    j = 64;
                    break;

                case 89:
                    j = 40;
                    break;

                case 90:
                    j = 77;
                    break;

                case 91:
                    j = 102;
                    break;

                case 92:
                    j = 51;
                    break;

                case 93:
                    j = 110;
                    break;

                case 94:
                    j = 143;
                    break;

                case 95:
                    j = 87;
                    break;

                case 96:
                    j = 31;
                    break;

                case 97:
                    j = 125;
                    break;

                case 98:
                    j = 26;
                    break;

                case 99:
                    j = 161;
                    break;

                case 100:
                    j = 36;
                    break;

                case 101:
                    j = 114;
                    break;

                case 102:
                    j = 128;
                    break;

                case 103:
                    j = 209;
                    break;

                case 104:
                    j = 167;
                    break;

                case 105:
                    j = 17;
                    break;

                case 106:
                    j = 6;
                    break;

                case 107:
                    j = 58;
                    break;

                case 108:
                    j = 55;
                    break;

                case 109:
                    j = 247;
                    break;

                case 110:
                    j = 33;
                    break;

                case 111:
                    j = 222;
                    break;

                case 112:
                    j = 249;
                    break;

                case 113:
                    j = 57;
                    break;

                case 114:
                    j = 72;
                    break;

                case 115:
                    j = 235;
                    break;

                case 116:
                    j = 67;
                    break;

                case 117:
                    j = 219;
                    break;

                case 118:
                    j = 42;
                    break;

                case 119:
                    j = 236;
                    break;

                case 120:
                    j = 220;
                    break;

                case 121:
                    j = 240;
                    break;

                case 122:
                    j = 117;
                    break;

                case 123:
                    j = 100;
                    break;

                case 124:
                    j = 132;
                    break;

                case 125:
                    j = 233;
                    break;

                case 126:
                    j = 228;
                    break;

                case 127:
                    j = 151;
                    break;

                case 128:
                    j = 130;
                    break;

                case 129:
                    j = 13;
                    break;

                case 130:
                    j = 205;
                    break;

                case 131:
                    j = 101;
                    break;

                case 132:
                    j = 185;
                    break;

                case 133:
                    j = 11;
                    break;

                case 134:
                    j = 204;
                    break;

                case 135:
                    j = 70;
                    break;

                case 136:
                    j = 83;
                    break;

                case 137:
                    j = 202;
                    break;

                case 138:
                    j = 140;
                    break;

                case 139:
                    j = 252;
                    break;

                case 140:
                    j = 129;
                    break;

                case 141:
                    j = 75;
                    break;

                case 142:
                    j = 168;
                    break;

                case 143:
                    j = 187;
                    break;

                case 144:
                    j = 144;
                    break;

                case 145:
                    j = 137;
                    break;

                case 146:
                    j = 180;
                    break;

                case 147:
                    j = 221;
                    break;

                case 148:
                    j = 122;
                    break;

                case 149:
                    j = 126;
                    break;

                case 150:
                    j = 225;
                    break;

                case 151:
                    j = 98;
                    break;

                case 152:
                    j = 158;
                    break;

                case 153:
                    j = 223;
                    break;

                case 154:
                    j = 208;
                    break;

                case 155:
                    j = 127;
                    break;

                case 156:
                    j = 162;
                    break;

                case 157:
                    j = 41;
                    break;

                case 158:
                    j = 176;
                    break;

                case 159:
                    j = 73;
                    break;

                case 160:
                    j = 124;
                    break;

                case 161:
                    j = 251;
                    break;

                case 162:
                    j = 19;
                    break;

                case 163:
                    j = 21;
                    break;

                case 164:
                    j = 194;
                    break;

                case 165:
                    j = 44;
                    break;

                case 166:
                    j = 63;
                    break;

                case 167:
                    j = 50;
                    break;

                case 168:
                    j = 80;
                    break;

                case 169:
                    j = 172;
                    break;

                case 170:
                    j = 138;
                    break;

                case 171:
                    j = 66;
                    break;

                case 172:
                    j = 153;
                    break;

                case 173:
                    j = 165;
                    break;

                case 174:
                    j = 207;
                    break;

                case 175:
                    j = 68;
                    break;

                case 176:
                    j = 163;
                    break;

                case 177:
                    j = 2;
                    break;

                case 178:
                    j = 181;
                    break;

                case 179:
                    j = 175;
                    break;

                case 180:
                    j = 203;
                    break;

                case 181:
                    j = 131;
                    break;

                case 182:
                    j = 173;
                    break;

                case 183:
                    j = 118;
                    break;

                case 184:
                    j = 116;
                    break;

                case 185:
                    j = 29;
                    break;

                case 186:
                    j = 82;
                    break;

                case 187:
                    j = 218;
                    break;

                case 188:
                    j = 152;
                    break;

                case 189:
                    j = 103;
                    break;

                case 190:
                    j = 211;
                    break;

                case 191:
                    j = 76;
                    break;

                case 192:
                    j = 134;
                    break;

                case 193:
                    j = 120;
                    break;

                case 194:
                    j = 136;
                    break;

                case 195:
                    j = 69;
                    break;

                case 196:
                    j = 91;
                    break;

                case 197:
                    j = 216;
                    break;

                case 198:
                    j = 149;
                    break;

                case 199:
                    j = 94;
                    break;

                case 200:
                    j = 241;
                    break;

                case 201:
                    j = 22;
                    break;

                case 202:
                    j = 115;
                    break;

                case 203:
                    j = 12;
                    break;

                case 204:
                    j = 170;
                    break;

                case 205:
                    j = 255;
                    break;

                case 206:
                    j = 15;
                    break;

                case 207:
                    j = 217;
                    break;

                case 208:
                    j = 65;
                    break;

                case 209:
                    j = 106;
                    break;

                case 210:
                    j = 79;
                    break;

                case 211:
                    j = 121;
                    break;

                case 212:
                    j = 71;
                    break;

                case 213:
                    j = 174;
                    break;

                case 214:
                    j = 250;
                    break;

                case 215:
                    j = 226;
                    break;

                case 216:
                    j = 34;
                    break;

                case 217:
                    j = 16;
                    break;

                case 218:
                    j = 190;
                    break;

                case 219:
                    j = 92;
                    break;

                case 220:
                    j = 93;
                    break;

                case 221:
                    j = 45;
                    break;

                case 222:
                    j = 227;
                    break;

                case 223:
                    j = 139;
                    break;

                case 224:
                    j = 52;
                    break;

                case 225:
                    j = 28;
                    break;

                case 226:
                    j = 111;
                    break;

                case 227:
                    j = 107;
                    break;

                case 228:
                    j = 169;
                    break;

                case 229:
                    j = 145;
                    break;

                case 230:
                    j = 81;
                    break;

                case 231:
                    j = 105;
                    break;

                case 232:
                    j = 10;
                    break;

                case 233:
                    j = 253;
                    break;

                case 234:
                    j = 239;
                    break;

                case 235:
                    j = 199;
                    break;

                case 236:
                    j = 112;
                    break;

                case 237:
                    j = 154;
                    break;

                case 238:
                    j = 89;
                    break;

                case 239:
                    j = 160;
                    break;

                case 240:
                    j = 164;
                    break;

                case 241:
                    j = 184;
                    break;

                case 242:
                    j = 201;
                    break;

                case 243:
                    j = 242;
                    break;

                case 244:
                    j = 37;
                    break;

                case 245:
                    j = 123;
                    break;

                case 246:
                    j = 23;
                    break;

                case 247:
                    j = 148;
                    break;

                case 248:
                    j = 39;
                    break;

                case 249:
                    j = 43;
                    break;

                case 250:
                    j = 231;
                    break;

                case 251:
                    j = 188;
                    break;

                case 252:
                    j = 238;
                    break;

                case 253:
                    j = 78;
                    break;

                case 254:
                    j = 193;
                    break;

                default:
                    j = 88;
            }

            int k1 = j;
            int l1 = (k & 255) - k1;

            if (l1 < 0)
            {
                l1 += 256;
            }

            int i2 = ((k & '\uffff') >>> 8) - k1;

            if (i2 < 0)
            {
                i2 += 256;
            }

            for (int j2 = 0; j2 < achar.length; ++j2)
            {
                int k2 = j2 % 2;
                int l2 = j2;
                char c0 = achar[l2];

                if (k2 == 0)
                {
                    achar[l2] = (char)(c0 ^ l1);
                    l1 = ((l1 >>> 3 | l1 << 5) ^ achar[j2]) & 255;
                }
                else
                {
                    achar[l2] = (char)(c0 ^ i2);
                    i2 = ((i2 >>> 3 | i2 << 5) ^ achar[j2]) & 255;
                }
            }

            decodedStringCache[i] = (new String(achar)).intern();
        }

        return decodedStringCache[i];
    }
}
