package net;

import java.awt.Color;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.LinkOption;
import java.util.Collection;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

import net.braremex.NativeHost;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.lwjgl.opengl.GL11;

public class MainMenuScreen
extends BaseScreen implements ScreenTicker {
    float centerY = 540.0f;
    float centerX = 960.0f;
    public static int buttonCount;
    public float panelHeight = buttonCount * 20 + 20 + buttonCount * 3;
    public float halfPanelHeight = this.panelHeight / 2.0f;
    public float logoHover = 0.0f;
    public float changelogHover = 0.0f;
    public float newsHover = 0.0f;
    public float versionHover = 0.0f;
    public float pulse = 0.0f;
    public boolean firstFrame = true;
    public boolean opened;
    public boolean versionPulseRising;
    public boolean pulseRising;
    public boolean draggingScrollbar;
    public int animationTicks = 0;
    public double scrollOffset = 0.0;
    public double lastMouseY = 0.0;
    private final String settingsPath = new StringBuilder().append(GameAccessor.getName(GameAccessor.getInstance())).append(de(3432, -712)).toString();
    private AudioPlayer audioPlayer;
    private List<String> news = new CopyOnWriteArrayList<String>();
    private List<String> changelog = new CopyOnWriteArrayList<String>();
    private Stopwatch2 stopwatch;
    private final Color backgroundColor;
    private final Color borderColor;
    private final Color accentColor;
    private final Color secondaryColor;
    private Color logoColor;
    private Color changelogColor;
    private Color newsColor;
    private Color versionColor;
    TextWidget firstButton;
    TextWidget secondButton;
    TextWidget thirdButton;
    TextWidget fourthButton;
    TextWidget fifthButton;
    private ScrollAnimation logoBox;
    private ScrollAnimation changelogBox;
    private ScrollAnimation newsBox;
    private ScrollAnimation versionBox;
    private String versionText;
    private long startTime;
    private boolean shaderEnabled;
    private long colorTime;
    private static final String[] encryptedStrings;
    private static final String[] decodedStrings;

    @Override
    public boolean shouldSkipWorldRender() {
        return false;
    }

    public MainMenuScreen() {
        this.stopwatch = new Stopwatch2();
        this.backgroundColor = new Color(20, 23, 26);
        this.borderColor = new Color(40, 46, 51);
        this.accentColor = new Color(131, 45, 241);
        this.secondaryColor = new Color(-13930063);
        this.logoColor = this.backgroundColor;
        this.changelogColor = this.backgroundColor;
        this.newsColor = this.backgroundColor;
        this.versionColor = this.backgroundColor;
        this.firstButton = new TextWidget(1, (int)this.centerX - 70, (int)this.centerY - (int)this.halfPanelHeight + 10, 140, 20, de(3434, 31634));
        this.secondButton = new TextWidget(2, (int)this.centerX - 70, (int)this.centerY - (int)this.halfPanelHeight + 33, 140, 20, de(3404, -20415));
        this.thirdButton = new TextWidget(1337, (int)this.centerX - 70, (int)this.centerY - (int)this.halfPanelHeight + 56, 140, 20, de(3403, -30920));
        this.fourthButton = new TextWidget(0, (int)this.centerX - 70, (int)this.centerY - (int)this.halfPanelHeight + 79, 140, 20, de(3411, -8385));
        this.fifthButton = new TextWidget(4, (int)this.centerX - 70, (int)this.centerY - (int)this.halfPanelHeight + 102, 140, 20, de(3394, 23124));
        this.versionText = de(3439, -30121);
        this.startTime = SystemHelper.millis();
        this.colorTime = GameClient.getSystemTime();
        try {
            if (!FileOps.exists(ResolvePathHelper.resolve(this.settingsPath, new String[0]), new LinkOption[0])) {
                try {
                    FileWriter fileWriter = new FileWriter(this.settingsPath);
                    WriterUtil2.writeText(fileWriter, (CharSequence)de(3422, 19392));
                    WriterUtil2.writeText(fileWriter, (CharSequence)de(3423, -20108));
                    WriterUtil2.writeText(fileWriter, (CharSequence)de(3393, -21543));
                    WriterUtil2.newLine(fileWriter);
                    this.shaderEnabled = true;
                } catch (IOException iOException) {
                    IoErrorHandler.logError(iOException);
                }
            } else {
                try {
                    Scanner scanner = new Scanner(ResolvePathHelper.resolve(this.settingsPath, new String[0]));
                    while (ScannerUtil.hasNextLine(scanner)) {
                        String line = ScannerUtil.nextLine(scanner);
                        ConsoleOutput.printLine(System.out, line);
                        if (!StringUtils2.startsWith(line, de(3435, 25876))) continue;
                        this.shaderEnabled = BooleanConverter.parseBoolean(StringUtils2.replaceLiteral(StringUtils2.split(line, de(3416, 10184))[1], " ", ""));
                    }
                } catch (IOException iOException) {
                    IoErrorHandler.logError(iOException);
                }
            }
            try {
                if (!this.shaderEnabled) {
                    return;
                }
                try {
                    this.audioPlayer = new AudioPlayer(de(3400, 24111));
                } catch (IOException iOException) {
                    throw new IllegalStateException(de(3396, -29438), iOException);
                }
            } catch (IllegalStateException illegalStateException) {
                throw MainMenuScreen.unwrap(illegalStateException);
            }
            this.startTime = SystemHelper.millis();
        } catch (Throwable thrown) {
            throw MainMenuScreen.sneakyThrow(thrown);
        }
    }

    @Override
    public void init() {
        try {
            ListUtil2.clear(this.buttons);
            ListUtil2.add(this.buttons, this.firstButton);
            ListUtil2.add(this.buttons, this.secondButton);
            ListUtil2.add(this.buttons, this.thirdButton);
            ListUtil2.add(this.buttons, this.fourthButton);
            ListUtil2.add(this.buttons, this.fifthButton);
            ScaledDisplay scaledDisplay = new ScaledDisplay(this.game);
            this.centerX = StateHelper2.width(scaledDisplay) / 2;
            this.animationTicks = 100;
            if (this.game.currentScreen != this) {
                if (!this.opened) {
                    this.opened = true;
                }
            }
            this.firstFrame = true;
            this.logoBox = new ScrollAnimation(10.0f, 10.0f, 80.0f, 25.0f, ColorUtil2.getRgb(this.accentColor));
            String label = new StringBuilder().append(de(3395, 23135)).append(NativeHost.teamName).append(de(3415, -14489)).toString();
            new StringBuilder().append(de(3405, -3700)).append(NativeHost.teamName).append(de(3414, -18620)).toString();
            this.versionBox = new ScrollAnimation(85.0f, 10.0f, 91 + FontRenderer.getStringWidth(FontHolder3.font, label), 25.0f, ColorUtil2.getRgb(this.accentColor));
            this.versionText = de(3398, 3286);
            EventUtil2.track(this.stopwatch);
            ListUtil2.clear(this.news);
            try {
                this.loadChangelog();
            } catch (IOException iOException) {
                IoErrorHandler.logError(iOException);
            }
            super.init();
        } catch (Throwable thrown) {
            throw MainMenuScreen.sneakyThrow(thrown);
        }
    }

    @Override
    protected void keyTyped(char c, int keyCode) throws IOException {
    }

    private void loadChangelog() throws IOException {
        this.scrollOffset = 0.0;
        ListUtil2.add(this.changelog, de(3401, -19181));
        ListUtil2.add(this.news, de(3409, 22897));
        int changelogHeight = (ListUtil2.size(this.changelog) + 2) * 10;
        int changelogWidth = 0;
        for (String string : this.changelog) {
            if (FontRenderer.getStringWidth(FontHolder3.font, string) <= changelogWidth) continue;
            changelogWidth = FontRenderer.getStringWidth(FontHolder3.font, string) + 9;
        }
        this.changelogBox = new ScrollAnimation(10.0f, 35.0f, 10 + changelogWidth, 35 + changelogHeight, ColorUtil2.getRgb(this.accentColor));
        int newsHeight = (ListUtil2.size(this.news) + 2) * 10;
        int newsWidth = 0;
        for (String string : this.news) {
            if (FontRenderer.getStringWidth(FontHolder3.font, string) <= newsWidth) continue;
            newsWidth = FontRenderer.getStringWidth(FontHolder3.font, string) + 9;
        }
        this.newsBox = new ScrollAnimation(10.0f, 35 + changelogHeight + 10, 10 + newsWidth, 35 + changelogHeight + 10 + newsHeight, ColorUtil2.getRgb(this.accentColor));
        this.versionText = de(3439, -30121);
        this.versionBox = new ScrollAnimation(85.0f, 10.0f, 91 + FontRenderer.getStringWidth(FontHolder3.font, this.versionText), 25.0f, ColorUtil2.getRgb(this.accentColor));
        ExecutorHelper.whenComplete(ExecutorHelper.supplyAsync(() -> {
            CloseableHttpClient closeableHttpClient = HttpSupport.createClient();
            HttpGet httpGet = new HttpGet(de(3412, 18125));
            CloseableHttpResponse response = null;
            try {
                response = HttpExecutor.execute(closeableHttpClient, httpGet);
            }
            catch (IOException iOException) {
                IoErrorHandler.logError(iOException);
            }
            String body = null;
            try {
                body = IoUtil.readText(HttpEntityUtil.getContentStream(ResponseUtil.getEntity(response)), StandardCharsets.UTF_8);
            }
            catch (IOException iOException) {
                IoErrorHandler.logError(iOException);
            }
            CopyOnWriteArrayList<String> newsLines = new CopyOnWriteArrayList<String>(ArrayUtils2.asList(StringUtils2.split(body, "\n")));
            CloseableHttpClient closeableHttpClient2 = HttpSupport.createClient();
            HttpGet httpGet2 = new HttpGet(de(3410, -24778));
            try {
                response = HttpExecutor.execute(closeableHttpClient2, httpGet2);
            }
            catch (IOException iOException) {
                IoErrorHandler.logError(iOException);
            }
            try {
                body = IoUtil.readText(HttpEntityUtil.getContentStream(ResponseUtil.getEntity(response)), StandardCharsets.UTF_8);
            }
            catch (IOException iOException) {
                IoErrorHandler.logError(iOException);
            }
            CopyOnWriteArrayList<String> changelogLines = new CopyOnWriteArrayList<String>(ArrayUtils2.asList(StringUtils2.split(body, "\n")));
            CloseableHttpClient closeableHttpClient3 = HttpSupport.createClient();
            HttpGet httpGet3 = new HttpGet(de(3407, 10929));
            try {
                response = HttpExecutor.execute(closeableHttpClient3, httpGet3);
            }
            catch (IOException iOException) {
                IoErrorHandler.logError(iOException);
            }
            try {
                body = IoUtil.readText(HttpEntityUtil.getContentStream(ResponseUtil.getEntity(response)), StandardCharsets.UTF_8);
            }
            catch (IOException iOException) {
                IoErrorHandler.logError(iOException);
            }
            return ArrayUtils2.asList(new List[]{changelogLines, newsLines, ListFactory.singletonList(body)});
        }, ThreadPool.getExecutor()), (BiConsumer<List, Throwable>)this::populateChangelogAndNews);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        try {
            try {
                if (this.shaderEnabled) {
                    RenderStateHelper.prepare();
                    FlagGuard.drawRect(this.audioPlayer, this.width * 2, this.height * 2, mouseX, mouseY, (SystemHelper.millis() - this.startTime) / 1000.0f);
                    GL11.glBegin(GL11.GL_QUADS);
                    GL11.glVertex2f(-1.0f, -1.0f);
                    GL11.glVertex2f(-1.0f, 1.0f);
                    GL11.glVertex2f(1.0f, 1.0f);
                    GL11.glVertex2f(1.0f, -1.0f);
                    GL11.glEnd();
                    GlFlushUtil.flush(0);
                }
            } catch (IllegalStateException illegalStateException) {
                throw MainMenuScreen.unwrap(illegalStateException);
            }
            this.colorTime = GameClient.getSystemTime();
            this.colorTime -= 600L;
            int firstRainbow = this.rainbowColor(this.colorTime);
            int firstButtonColor;
            try {
                firstButtonColor = ContainerHelper6.isInside(this.firstButton, mouseX, mouseY) ? ColorUtil2.getRgb(ColorUtil2.brighten(new Color(255, 60, 60, 255))) : ColorUtil2.getRgb(new Color(ColorUtil2.getRed(new Color(firstRainbow)), ColorUtil2.getGreen(new Color(firstRainbow)), ColorUtil2.getBlue(new Color(firstRainbow)), 50));
            } catch (IllegalStateException illegalStateException) {
                throw MainMenuScreen.unwrap(illegalStateException);
            }
            ContainerHelper6.select(this.firstButton, firstButtonColor);
            this.colorTime -= 600L;
            int secondRainbow = this.rainbowColor(this.colorTime);
            int secondButtonColor;
            try {
                secondButtonColor = ContainerHelper6.isInside(this.secondButton, mouseX, mouseY) ? ColorUtil2.getRgb(ColorUtil2.brighten(new Color(255, 60, 60, 255))) : ColorUtil2.getRgb(new Color(ColorUtil2.getRed(new Color(secondRainbow)), ColorUtil2.getGreen(new Color(secondRainbow)), ColorUtil2.getBlue(new Color(secondRainbow)), 50));
            } catch (IllegalStateException illegalStateException) {
                throw MainMenuScreen.unwrap(illegalStateException);
            }
            ContainerHelper6.select(this.secondButton, secondButtonColor);
            this.colorTime -= 600L;
            int thirdRainbow = this.rainbowColor(this.colorTime);
            int thirdButtonColor;
            try {
                thirdButtonColor = ContainerHelper6.isInside(this.thirdButton, mouseX, mouseY) ? ColorUtil2.getRgb(ColorUtil2.brighten(new Color(255, 60, 60, 255))) : ColorUtil2.getRgb(new Color(ColorUtil2.getRed(new Color(thirdRainbow)), ColorUtil2.getGreen(new Color(thirdRainbow)), ColorUtil2.getBlue(new Color(thirdRainbow)), 50));
            } catch (IllegalStateException illegalStateException) {
                throw MainMenuScreen.unwrap(illegalStateException);
            }
            ContainerHelper6.select(this.thirdButton, thirdButtonColor);
            this.colorTime -= 600L;
            int fourthRainbow = this.rainbowColor(this.colorTime);
            int fourthButtonColor;
            try {
                fourthButtonColor = ContainerHelper6.isInside(this.fourthButton, mouseX, mouseY) ? ColorUtil2.getRgb(ColorUtil2.brighten(new Color(255, 60, 60, 255))) : ColorUtil2.getRgb(new Color(ColorUtil2.getRed(new Color(fourthRainbow)), ColorUtil2.getGreen(new Color(fourthRainbow)), ColorUtil2.getBlue(new Color(fourthRainbow)), 50));
            } catch (IllegalStateException illegalStateException) {
                throw MainMenuScreen.unwrap(illegalStateException);
            }
            ContainerHelper6.select(this.fourthButton, fourthButtonColor);
            this.colorTime -= 600L;
            int fifthRainbow = this.rainbowColor(this.colorTime);
            int fifthButtonColor;
            try {
                fifthButtonColor = ContainerHelper6.isInside(this.fifthButton, mouseX, mouseY) ? ColorUtil2.getRgb(ColorUtil2.brighten(new Color(255, 60, 60, 255))) : ColorUtil2.getRgb(new Color(ColorUtil2.getRed(new Color(fifthRainbow)), ColorUtil2.getGreen(new Color(fifthRainbow)), ColorUtil2.getBlue(new Color(fifthRainbow)), 50));
            } catch (IllegalStateException illegalStateException) {
                throw MainMenuScreen.unwrap(illegalStateException);
            }
            ContainerHelper6.select(this.fifthButton, fifthButtonColor);
            this.colorTime -= 600L;
            this.rainbowColor(this.colorTime);
            ContainerHelper6.moveTo(this.firstButton, this.centerX - 70.0f, this.centerY - this.halfPanelHeight + 10.0f);
            ContainerHelper6.moveTo(this.secondButton, this.centerX - 70.0f, this.centerY - this.halfPanelHeight + 33.0f);
            ContainerHelper6.moveTo(this.thirdButton, this.centerX - 70.0f, this.centerY - this.halfPanelHeight + 56.0f);
            ContainerHelper6.moveTo(this.fourthButton, this.centerX - 70.0f, this.centerY - this.halfPanelHeight + 79.0f);
            ContainerHelper6.moveTo(this.fifthButton, this.centerX - 70.0f, this.centerY - this.halfPanelHeight + 102.0f);
            ScaledDisplay scaledDisplay = new ScaledDisplay(this.game);
            int screenWidth = StateHelper2.width(scaledDisplay);
            int screenHeight = StateHelper2.height(scaledDisplay);
            try {
                // ease the panel towards the vertical centre of the screen
                this.centerY += (screenHeight / 2 - this.centerY) * 0.02f;
                this.centerX = screenWidth / 2;
                GuiDraw.drawRect(0, 0, screenWidth, screenHeight, ColorUtil2.getRgb(new Color(0, 0, 0, 150)));
                DrawStateHelper.setState(this.logoBox, ColorUtil2.getRgb(this.logoColor));
                DrawStateHelper.enable(this.logoBox);
                if (mouseX < 10 || mouseX > 80 || mouseY < 10 || mouseY > 25) {
                    this.logoHover = (float)((double)this.logoHover - 0.02);
                } else {
                    this.logoHover = (float)((double)this.logoHover + 0.02);
                }
            } catch (IllegalStateException illegalStateException) {
                try {
                    throw MainMenuScreen.unwrap(illegalStateException);
                } catch (IllegalStateException illegalStateException2) {
                    throw MainMenuScreen.unwrap(illegalStateException2);
                }
            }
            this.logoHover = MathHelper3.clamp(this.logoHover, 0.0f, 1.0f);
            this.logoColor = new Color(this.blendColor(ColorUtil2.darken(ColorUtil2.darken(new Color(255, 60, 60, 255))), new Color(255, 60, 60, 255), this.logoHover));
            this.changelogColor = new Color(this.blendColor(ColorUtil2.darken(ColorUtil2.darken(new Color(255, 60, 60, 255))), new Color(255, 60, 60, 255), this.changelogHover));
            this.newsColor = new Color(this.blendColor(ColorUtil2.darken(ColorUtil2.darken(new Color(255, 60, 60, 255))), new Color(255, 60, 60, 255), this.newsHover));
            this.versionColor = new Color(this.blendColor(ColorUtil2.darken(ColorUtil2.darken(new Color(255, 60, 60, 255))), new Color(255, 60, 60, 255), this.versionHover));
            FontRenderer.drawString(FontHolder3.font, de(3419, 17532), 45 - FontRenderer.getStringWidth(FontHolder3.font, de(3433, 14639)) / 2, 14.0, ColorUtil2.getRgb(new Color(255, 255, 255, MathHelper3.clampInt((int)(this.logoHover * 250.0f), 50, 220))), true);
            if (this.pulse < 1.0f && this.pulseRising) {
                this.pulse = (float)((double)this.pulse + 0.01);
            } else {
                this.pulseRising = false;
            }
            if (this.pulse > 0.0f && !this.pulseRising) {
                this.pulse = (float)((double)this.pulse - 0.01);
            } else {
                this.pulseRising = true;
            }
            String versionLabel = this.versionText;
            try {
                if (StringUtils2.contains(this.versionText, de(3392, 32242))) {
                    if (this.versionHover < 1.0f && this.versionPulseRising) {
                        this.versionHover = (float)((double)this.versionHover + 0.01);
                    } else {
                        this.versionPulseRising = false;
                    }
                    if (this.versionHover == 1.0f && !BgmFacade.isBgmActive(BgmFacade.createBgm())) {
                        MusicHelper.playBGM(GameClient.getSoundHandler(this.game), RenderStateFactory.wrapScaled(new ResourceLocation(de(3418, -23178)), 0.0f));
                    }
                    if (this.versionHover > 0.0f && !this.versionPulseRising) {
                        this.versionHover = (float)((double)this.versionHover - 0.01);
                    } else {
                        this.versionPulseRising = true;
                    }
                } else {
                    if (mouseX >= 85 && mouseX <= 91 + FontRenderer.getStringWidth(FontHolder3.font, versionLabel) && mouseY >= 10 && mouseY <= 25) {
                        this.versionHover = (float)((double)this.versionHover + 0.02);
                    } else {
                        this.versionHover = (float)((double)this.versionHover - 0.02);
                    }
                }
            } catch (IllegalStateException illegalStateException) {
                throw MainMenuScreen.unwrap(illegalStateException);
            }
            this.versionHover = MathHelper3.clamp(this.versionHover, 0.0f, 1.0f);
            GuiDraw.drawRect(85, 10, 91 + FontRenderer.getStringWidth(FontHolder3.font, versionLabel), 25, ColorUtil2.getRgb(new Color(0, 0, 0, 50)));
            DrawStateHelper.setState(this.versionBox, ColorUtil2.getRgb(this.versionColor));
            DrawStateHelper.enable(this.versionBox);
            FontRenderer.drawString(FontHolder3.font, versionLabel, 88.0, 14.0, ColorUtil2.getRgb(new Color(255, 255, 255, MathHelper3.clampInt((int)(this.versionHover * 250.0f), 50, 220))), true);
            this.drawRainbowString(SettingsHolder.defaultLimit, de(3406, 25101), this.centerX - FontRenderer.getStringWidth(SettingsHolder.defaultLimit, de(3408, 7101)) / 2, this.centerY - this.halfPanelHeight - 20.0f);
            new Color(this.blendColor(this.secondaryColor, this.accentColor, 1.0f));
            if (this.changelogBox != null && this.newsBox != null) {
                int changelogHeight = (ListUtil2.size(this.changelog) + 2) * 10;
                int changelogWidth = 0;
                for (String line : this.changelog) {
                    if (FontRenderer.getStringWidth(FontHolder3.font, line) <= changelogWidth) continue;
                    changelogWidth = FontRenderer.getStringWidth(FontHolder3.font, line) + 9;
                }
                try {
                    GuiDraw.drawRect(10, 35, 10 + changelogWidth, 35 + changelogHeight, ColorUtil2.getRgb(new Color(0, 0, 0, 50)));
                    if (mouseX < 10 || mouseX > 10 + changelogWidth || mouseY < 35 || mouseY > 35 + changelogHeight) {
                        this.changelogHover = (float)((double)this.changelogHover - 0.02);
                    } else {
                        this.changelogHover = (float)((double)this.changelogHover + 0.02);
                    }
                } catch (IllegalStateException illegalStateException) {
                    throw MainMenuScreen.unwrap(illegalStateException);
                }
                this.changelogHover = MathHelper3.clamp(this.changelogHover, 0.0f, 1.0f);
                DrawStateHelper.setState(this.changelogBox, ColorUtil2.getRgb(this.changelogColor));
                try {
                    if (changelogWidth > changelogHeight || changelogWidth == changelogHeight) {
                        DrawStateHelper.enable(this.changelogBox);
                    } else {
                        DrawStateHelper.disable(this.changelogBox);
                    }
                } catch (IllegalStateException illegalStateException) {
                    throw MainMenuScreen.unwrap(illegalStateException);
                }
                FontRenderer.drawString(FontHolder3.font, de(3399, -18840), 14.0, 40.0, ColorUtil2.getRgb(new Color(255, 255, 255, MathHelper3.clampInt((int)(this.changelogHover * 255.0f), 50, 220))), true);
                int changelogRow = 0;
                for (String line : this.changelog) {
                    if (StringUtils2.length(line) <= 1) {
                        FontRenderer.drawString(FontHolder3.font, " ", 14.0, 52 + changelogRow * 10, ColorUtil2.getRgb(new Color(255, 255, 255, MathHelper3.clampInt((int)(this.changelogHover * 255.0f), 50, 220))), true);
                    } else if (!StringUtils2.startsWith(line, "")) {
                        FontRenderer.drawString(FontHolder3.font, line, 14.0, 52 + changelogRow * 10, ColorUtil2.getRgb(new Color(255, 255, 255, MathHelper3.clampInt((int)(this.changelogHover * 255.0f), 50, 220))), true);
                    } else {
                        FontRenderer.drawString(FontHolder3.font, StringUtils2.substringFrom(line, 2), 14.0, 52 + changelogRow * 10, ColorUtil2.getRgb(new Color(255, 255, 255, MathHelper3.clampInt((int)(this.pulse * 255.0f), 50, 220))), true);
                    }
                    ++changelogRow;
                }
                int newsHeight = (MathHelper2.minInt(ListUtil2.size(this.news), 25) + 2) * 10;
                int newsWidth = 0;
                for (String line : this.news) {
                    if (FontRenderer.getStringWidth(FontHolder3.font, line) <= newsWidth) continue;
                    newsWidth = FontRenderer.getStringWidth(FontHolder3.font, line) + 9;
                }
                try {
                    GuiDraw.drawRect(10, 35 + changelogHeight + 10, 10 + newsWidth + 10, 35 + changelogHeight + 10 + newsHeight, ColorUtil2.getRgb(new Color(0, 0, 0, 50)));
                    if (mouseX >= 10 && mouseX <= 10 + newsWidth + 10 && mouseY >= 35 + changelogHeight + 10 && mouseY <= 35 + changelogHeight + 10 + newsHeight) {
                        this.newsHover = (float)((double)this.newsHover + 0.02);
                    } else {
                        this.newsHover = (float)((double)this.newsHover - 0.02);
                    }
                } catch (IllegalStateException illegalStateException) {
                    throw MainMenuScreen.unwrap(illegalStateException);
                }
                this.newsHover = MathHelper3.clamp(this.newsHover, 0.0f, 1.0f);
                DrawStateHelper.setState(this.newsBox, ColorUtil2.getRgb(this.newsColor));
                float newsBoxHeight = 35 + changelogHeight + 10 + newsHeight - (35 + changelogHeight + 10);
                try {
                    if (newsWidth < newsHeight) {
                        if (newsWidth < newsBoxHeight) {
                            DrawStateHelper.disable(this.newsBox);
                        }
                    } else {
                        DrawStateHelper.enable(this.newsBox);
                    }
                } catch (IllegalStateException illegalStateException) {
                    throw MainMenuScreen.unwrap(illegalStateException);
                }
                FontRenderer.drawString(FontHolder3.font, de(3417, 1617), 14.0, 35 + changelogHeight + 15, ColorUtil2.getRgb(new Color(255, 255, 255, MathHelper3.clampInt((int)(this.newsHover * 255.0f), 50, 220))), true);
                int newsRow = 0;
                double trackHeight = 260.0;
                double thumbHeight = 25.0f / ListUtil2.size(this.news) * trackHeight;
                this.scrollOffset = MathHelper3.clampDouble(this.scrollOffset, 0.0, 260.0 - thumbHeight);
                double textOffset = 0.0;
                if (this.scrollOffset > 0.0) {
                    double ratio = ((ListUtil2.size(this.news) + 1) * 10 - 260.0) / (260.0 - thumbHeight);
                    textOffset = this.scrollOffset * ratio;
                }
                try {
                    if (ListUtil2.size(this.news) > 25) {
                        GL11.glPushMatrix();
                        ToggleHelper.setPaused(false);
                        GuiDraw.drawRect(10, 50 + changelogHeight + 10, 10 + newsWidth + 10, 35 + changelogHeight + 10 + newsHeight, 0);
                        ToggleHelper.setMuted(true);
                    } else {
                        textOffset = 0.0;
                    }
                } catch (IllegalStateException illegalStateException) {
                    throw MainMenuScreen.unwrap(illegalStateException);
                }
                for (String line : this.news) {
                    if (StringUtils2.length(line) <= 1) {
                        FontRenderer.drawString(FontHolder3.font, " ", 14.0, 35 + changelogHeight + 27 + newsRow * 10, ColorUtil2.getRgb(new Color(255, 255, 255, MathHelper3.clampInt((int)(this.newsHover * 220.0f), 50, 255))), true);
                    } else if (!StringUtils2.startsWith(line, "")) {
                        FontRenderer.drawString(FontHolder3.font, line, 14.0, 35.0 - textOffset + changelogHeight + 27.0 + newsRow * 10, ColorUtil2.getRgb(new Color(255, 255, 255, MathHelper3.clampInt((int)(this.newsHover * 220.0f), 50, 255))), true);
                    } else {
                        FontRenderer.drawString(FontHolder3.font, StringUtils2.substringFrom(line, 1), 14.0, 35 + changelogHeight + 27 + newsRow * 10, ColorUtil2.getRgb(new Color(255, 255, 255, MathHelper3.clampInt((int)(this.pulse * 220.0f), 50, 255))), true);
                    }
                    ++newsRow;
                }
                try {
                    if (ListUtil2.size(this.news) > 25) {
                        GuiDraw.drawRectDouble(10 + newsWidth + 5, 35 + changelogHeight + 10 + 5, 10 + newsWidth + 7, 35 + changelogHeight + 10 + 5 + trackHeight, ColorUtil2.getRgb(new Color(0, 0, 0, 70)));
                        GuiDraw.drawRectDouble(10 + newsWidth + 5, 35.0 + this.scrollOffset + changelogHeight + 10.0 + 5.0, 10 + newsWidth + 7, 35.0 + this.scrollOffset + changelogHeight + 10.0 + 5.0 + thumbHeight, ColorUtil2.getRgb(this.newsColor));
                        ToggleHelper.reset();
                        GL11.glPopMatrix();
                        if (this.draggingScrollbar && mouseY - this.lastMouseY != 0.0) {
                            this.scrollOffset += mouseY - this.lastMouseY;
                            this.lastMouseY = mouseY;
                        }
                    }
                } catch (IllegalStateException illegalStateException) {
                    throw MainMenuScreen.unwrap(illegalStateException);
                }
            }
            int wheelDelta = ScrollUtil.getDelta();
            try {
                if (wheelDelta != 0) {
                    if (wheelDelta < 0) {
                        this.scrollOffset += 5.0;
                    } else {
                        this.scrollOffset -= 5.0;
                    }
                }
            } catch (IllegalStateException illegalStateException) {
                throw MainMenuScreen.unwrap(illegalStateException);
            }
            ChatRenderer.draw(this.game.fontRenderer, new StringBuilder().append(de(3420, -24640)).append(ChatColor2.RED).append("").append(ChatColor2.RESET).append(de(3421, -9349)).toString(), 5.0f, StateHelper2.height(scaledDisplay) - 15, ColorUtil2.getRgb(new Color(255, 255, 255, 50)), true);
            ContainerHelper6.drawButton(this.firstButton, this.game, mouseX, mouseY);
            ContainerHelper6.drawButton(this.secondButton, this.game, mouseX, mouseY);
            ContainerHelper6.drawButton(this.thirdButton, this.game, mouseX, mouseY);
            ContainerHelper6.drawButton(this.fourthButton, this.game, mouseX, mouseY);
            ContainerHelper6.drawButton(this.fifthButton, this.game, mouseX, mouseY);
            super.drawScreen(mouseX, mouseY, partialTicks);
        }
        catch (Throwable thrown) {
            throw MainMenuScreen.sneakyThrow(thrown);
        }
    }

    @Override
    protected void actionPerformed(AbstractWidget abstractWidget) throws IOException {
        try {
            switch (abstractWidget.id) {
                case 0: {
                    GameClient.displayScreen(this.game, new MultiplayerScreen(this, this.game.settings));
                    return;
                }
                case 1: {
                    GameClient.displayScreen(this.game, new LanguageScreen(this));
                    return;
                }
                case 2: {
                    GameClient.displayScreen(this.game, new OptionsScreen(this));
                    return;
                }
                case 4: {
                    GameClient.flushCache(this.game);
                    return;
                }
                case 5: {
                    GameClient.displayScreen(this.game, new WorldScreen(this, this.game.settings, GameClient.getLanguageManager(this.game)));
                    return;
                }
                case 1337: {
                    GameClient.setSettings(this.game, GameAccessor.getPlayerState(GameClient.getGamePipeline(this.game)));
                    return;
                }
            }
        }
        catch (Throwable thrown) {
            throw MainMenuScreen.sneakyThrow(thrown);
        }
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        try {
            if (mouseX >= 10 && mouseX <= 80 && mouseY >= 10 && mouseY <= 25 && mouseButton == 0) {
                try {
                    RuntimeHelper.exec(RuntimeHelper.getRuntime(), de(3397, 8591));
                } catch (IOException iOException) {
                    throw MainMenuScreen.unwrap(iOException);
                }
            }
            int changelogHeight = (ListUtil2.size(this.changelog) + 2) * 10;
            int newsHeight = (MathHelper2.minInt(ListUtil2.size(this.news), 25) + 2) * 10;
            int newsWidth = 0;
            for (String string : this.news) {
                if (FontRenderer.getStringWidth(FontHolder3.font, string) <= newsWidth) continue;
                newsWidth = FontRenderer.getStringWidth(FontHolder3.font, string) + 9;
            }
            double trackHeight = 260.0;
            double thumbHeight = 25.0f / ListUtil2.size(this.news) * trackHeight;
            if (mouseX >= 10 + newsWidth + 4 && mouseX <= 10 + newsWidth + 9 && mouseY >= 35 + changelogHeight + 10 + 5 && mouseY <= 35 + changelogHeight + 10 + 5 + trackHeight && mouseButton == 0) {
                this.draggingScrollbar = true;
                this.lastMouseY = mouseY;
            }
            super.mouseClicked(mouseX, mouseY, mouseButton);
        } catch (Throwable thrown) {
            throw MainMenuScreen.sneakyThrow(thrown);
        }
    }

    @Override
    protected void mouseReleased(int mouseX, int mouseY, int state) {
        this.draggingScrollbar = false;
        super.mouseReleased(mouseX, mouseY, state);
    }

    private int blendColor(Color color, Color color2, float progress) {
        int red = (int)(ColorUtil2.getRed(color) + (ColorUtil2.getRed(color2) - ColorUtil2.getRed(color)) * progress);
        int green = (int)(ColorUtil2.getGreen(color) + (ColorUtil2.getGreen(color2) - ColorUtil2.getGreen(color)) * progress);
        int blue = (int)(ColorUtil2.getBlue(color) + (ColorUtil2.getBlue(color2) - ColorUtil2.getBlue(color)) * progress);
        int alpha = (int)(ColorUtil2.getAlpha(color) + (ColorUtil2.getAlpha(color2) - ColorUtil2.getAlpha(color)) * progress);
        try {
            return ColorUtil2.getRgb(new Color(red, green, blue, alpha));
        } catch (Exception exception) {
            return -1;
        }
    }

    public int rainbowColor(float time) {
        float brightness = 1.0f - MathHelper3.abs(MathHelper3.cos(time % 6000.0f / 6000.0f * Math.PI * 2.0) * 0.6f);
        Color color = ColorUtil2.hsbToColor(this.toHsb(ColorUtil2.getRgb(new Color(255, 60, 60, 255)))[0], this.toHsb(ColorUtil2.getRgb(new Color(255, 60, 60, 255)))[1], brightness);
        return ColorUtil2.getRgb(new Color(ColorUtil2.getRed(color), ColorUtil2.getGreen(color), ColorUtil2.getBlue(color)));
    }

    public float[] toHsb(int rgb) {
        try {
            float[] hsb = new float[3];
            int max = MathHelper2.maxInt(rgb >>> 16 & 0xFF, rgb >>> 8 & 0xFF);
            if ((rgb & 0xFF) > max) {
                max = rgb & 0xFF;
            }
            int min = MathHelper2.minInt(rgb >>> 16 & 0xFF, rgb >>> 8 & 0xFF);
            if ((rgb & 0xFF) < min) {
                min = rgb & 0xFF;
            }
            float brightness = (float)max / 255.0f;
            float saturation = max != 0 ? (float)(max - min) / (float)max : 0.0f;
            float hue;
            if (saturation == 0.0f) {
                hue = 0.0f;
            } else {
                float redDistance = (float)(max - (rgb >>> 16 & 0xFF)) / (float)(max - min);
                float greenDistance = (float)(max - (rgb >>> 8 & 0xFF)) / (float)(max - min);
                float blueDistance = (float)(max - (rgb & 0xFF)) / (float)(max - min);
                float sector = (rgb >>> 16 & 0xFF) == max ? blueDistance - greenDistance : (rgb >>> 8 & 0xFF) == max ? 2.0f + redDistance - blueDistance : 4.0f + greenDistance - redDistance;
                hue = sector / 6.0f;
                if (hue < 0.0f) {
                    hue += 1.0f;
                }
            }
            hsb[0] = hue;
            hsb[1] = saturation;
            hsb[2] = brightness;
            return hsb;
        }
        catch (Throwable thrown) {
            throw MainMenuScreen.sneakyThrow(thrown);
        }
    }

    public void drawRainbowString(TextRenderer font, String text, float x, float y) {
        float drawX = x;
        float time = GameClient.getSystemTime();
        for (int i = 0; i < StringUtils2.length(text); ++i) {
            int color = this.rainbowColor(time);
            FontRenderer.drawString(font, (CharSequence)StringUtils2.charToString(StringUtils2.charAt(text, i)), (double)drawX, (double)y, color, true);
            drawX += FontRenderer.getStringWidth(font, StringUtils2.charToString(StringUtils2.charAt(text, i))) + 0.5f;
            time -= 300.0f;
        }
    }

    private void populateChangelogAndNews(List list, Throwable throwable) {
        try {
            ListUtil2.clear(this.changelog);
            ListUtil2.clear(this.news);
            ListUtil2.addAll(this.changelog, (Collection)ListUtil2.get(list, 0));
            ListUtil2.addAll(this.news, (Collection)ListUtil2.get(list, 1));
            int changelogHeight = (ListUtil2.size(this.changelog) + 2) * 10;
            int changelogWidth = 0;
            for (String string : this.changelog) {
                if (FontRenderer.getStringWidth(FontHolder3.font, string) <= changelogWidth) continue;
                changelogWidth = FontRenderer.getStringWidth(FontHolder3.font, string) + 9;
            }
            this.changelogBox = new ScrollAnimation(10.0f, 35.0f, 10 + changelogWidth, 35 + changelogHeight, ColorUtil2.getRgb(this.accentColor));
            int newsHeight = (MathHelper2.minInt(ListUtil2.size(this.news), 25) + 2) * 10;
            int newsWidth = 0;
            int row = 0;
            for (String string : this.news) {
                if (FontRenderer.getStringWidth(FontHolder3.font, string) <= newsWidth) continue;
                newsWidth = FontRenderer.getStringWidth(FontHolder3.font, string) + 9;
            }
            this.newsBox = new ScrollAnimation(10.0f, 35 + changelogHeight + 10, 10 + newsWidth + 10, 35 + changelogHeight + 10 + newsHeight, ColorUtil2.getRgb(this.accentColor));
            this.versionText = (String)ListUtil2.get((List)ListUtil2.get(list, 2), 0);
            String currentLabel = new StringBuilder().append(de(3405, -3700)).append(NativeHost.teamName).append(de(3402, 16147)).toString();
            String outdatedLabel = new StringBuilder().append(de(3405, -3700)).append(NativeHost.teamName).append(de(3413, -29081)).toString();
            String label = !GameAccessor.getInstance().versionName.equals(this.versionText) && BitUtil.countBits(NativeHost.zeroCode) >= 3 ? outdatedLabel : currentLabel;
            this.versionBox = new ScrollAnimation(85.0f, 10.0f, 91 + FontRenderer.getStringWidth(FontHolder3.font, label), 25.0f, ColorUtil2.getRgb(this.accentColor));
            this.versionText = label;
        } catch (Throwable thrown) {
            throw MainMenuScreen.sneakyThrow(thrown);
        }
    }

    private static Exception unwrap(Exception exception) {
        return exception;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

    static {
        String[] strings = new String[37];
        int count = 0;
        String source = "";
        int sourceLength = "".length();
        char chunkLength = '\u000e';
        int position = -1;
        outer:
        while (true) {
            int seed = 35;
            position++;
            String chunk = source.substring(position, position + chunkLength);
            int mode = -1;
            while (true) {
                int currentMode = mode;
                int modeCopy = mode;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                int limit = charCount;
                char[] buffer = chars;
                int key = seed;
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
                        int keyCopy = key;
                        limit = limitCopy;
                        if (limitCopy <= index) {
                            String decoded = new String(buffer).intern();
                            int limitAgain = limit;
                            switch (currentMode) {
                                case 0:
                                    strings[count++] = decoded;
                                    if ((position += chunkLength) < sourceLength) {
                                        chunkLength = source.charAt(position);
                                        break;
                                    }
                                    encryptedStrings = strings;
                                    decodedStrings = new String[37];
                                    buttonCount = 5;
                                    break outer;
                                default:
                                    strings[count++] = decoded;
                                    if ((position += chunkLength) < sourceLength) {
                                        chunkLength = source.charAt(position);
                                        continue outer;
                                    }
                                    source = "";
                                    sourceLength = "".length();
                                    chunkLength = '\u0016';
                                    position = -1;
                                    break;
                            }
                            seed = 104;
                            position++;
                            chunk = source.substring(position, position + chunkLength);
                            mode = 0;
                            break;
                        }
                        pending = 0;
                        continue;
                    }
                    int keyValue = key;
                    char[] target = buffer;
                    int slot = index;
                    while (true) {
                        char[] out = target;
                        int outSlot = slot;
                        int mixKey = keyValue;
                        char original = target[slot];
                        int salt;
                        switch (index % 7) {
                            case 0:
                                salt = 45;
                                break;
                            case 1:
                                salt = 49;
                                break;
                            case 2:
                                salt = 86;
                                break;
                            case 3:
                                salt = 112;
                                break;
                            case 4:
                                salt = 28;
                                break;
                            case 5:
                                salt = 107;
                                break;
                            default:
                                salt = 87;
                                break;
                        }
                        out[outSlot] = (char)(original ^ (mixKey ^ salt));
                        index++;
                        if (key != 0) {
                            pending = 1;
                            break;
                        }
                        keyValue = key;
                        target = buffer;
                        slot = key;
                    }
                }
            }
        }
    }

    private static String de(int id, int key) {
        int slot = (id ^ 0xd4b) & 0xffff;
        if (decodedStrings[slot] == null) {
            char[] chars = encryptedStrings[slot].toCharArray();
            int seed;
            switch (chars[0] & 0xff) {
                case 0: seed = 20; break;
                case 1: seed = 99; break;
                case 2: seed = 242; break;
                case 3: seed = 157; break;
                case 4: seed = 13; break;
                case 5: seed = 225; break;
                case 6: seed = 221; break;
                case 7: seed = 241; break;
                case 8: seed = 5; break;
                case 9: seed = 228; break;
                case 10: seed = 7; break;
                case 11: seed = 27; break;
                case 12: seed = 194; break;
                case 13: seed = 247; break;
                case 14: seed = 205; break;
                case 15: seed = 206; break;
                case 16: seed = 88; break;
                case 17: seed = 185; break;
                case 18: seed = 56; break;
                case 19: seed = 212; break;
                case 20: seed = 211; break;
                case 21: seed = 68; break;
                case 22: seed = 234; break;
                case 23: seed = 49; break;
                case 24: seed = 190; break;
                case 25: seed = 29; break;
                case 26: seed = 138; break;
                case 27: seed = 248; break;
                case 28: seed = 227; break;
                case 29: seed = 127; break;
                case 30: seed = 65; break;
                case 31: seed = 38; break;
                case 32: seed = 67; break;
                case 33: seed = 149; break;
                case 34: seed = 98; break;
                case 35: seed = 154; break;
                case 36: seed = 72; break;
                case 37: seed = 46; break;
                case 38: seed = 61; break;
                case 39: seed = 146; break;
                case 40: seed = 145; break;
                case 41: seed = 251; break;
                case 42: seed = 172; break;
                case 43: seed = 75; break;
                case 44: seed = 119; break;
                case 45: seed = 139; break;
                case 46: seed = 90; break;
                case 47: seed = 223; break;
                case 48: seed = 203; break;
                case 49: seed = 87; break;
                case 50: seed = 220; break;
                case 51: seed = 226; break;
                case 52: seed = 30; break;
                case 53: seed = 197; break;
                case 54: seed = 23; break;
                case 55: seed = 66; break;
                case 56: seed = 214; break;
                case 57: seed = 108; break;
                case 58: seed = 217; break;
                case 59: seed = 177; break;
                case 60: seed = 235; break;
                case 61: seed = 130; break;
                case 62: seed = 70; break;
                case 63: seed = 196; break;
                case 64: seed = 25; break;
                case 65: seed = 3; break;
                case 66: seed = 22; break;
                case 67: seed = 209; break;
                case 68: seed = 12; break;
                case 69: seed = 132; break;
                case 70: seed = 176; break;
                case 71: seed = 69; break;
                case 72: seed = 175; break;
                case 73: seed = 231; break;
                case 74: seed = 171; break;
                case 75: seed = 200; break;
                case 76: seed = 153; break;
                case 77: seed = 86; break;
                case 78: seed = 6; break;
                case 79: seed = 169; break;
                case 80: seed = 79; break;
                case 81: seed = 173; break;
                case 82: seed = 100; break;
                case 83: seed = 163; break;
                case 84: seed = 15; break;
                case 85: seed = 113; break;
                case 86: seed = 148; break;
                case 87: seed = 45; break;
                case 88: seed = 21; break;
                case 89: seed = 40; break;
                case 90: seed = 81; break;
                case 91: seed = 239; break;
                case 92: seed = 101; break;
                case 93: seed = 179; break;
                case 94: seed = 17; break;
                case 95: seed = 78; break;
                case 96: seed = 170; break;
                case 97: seed = 230; break;
                case 98: seed = 198; break;
                case 99: seed = 114; break;
                case 100: seed = 91; break;
                case 101: seed = 116; break;
                case 102: seed = 63; break;
                case 103: seed = 199; break;
                case 104: seed = 204; break;
                case 105: seed = 208; break;
                case 106: seed = 28; break;
                case 107: seed = 42; break;
                case 108: seed = 246; break;
                case 109: seed = 254; break;
                case 110: seed = 191; break;
                case 111: seed = 193; break;
                case 112: seed = 219; break;
                case 113: seed = 39; break;
                case 114: seed = 85; break;
                case 115: seed = 111; break;
                case 116: seed = 82; break;
                case 117: seed = 250; break;
                case 118: seed = 24; break;
                case 119: seed = 36; break;
                case 120: seed = 34; break;
                case 121: seed = 104; break;
                case 122: seed = 159; break;
                case 123: seed = 54; break;
                case 124: seed = 106; break;
                case 125: seed = 128; break;
                case 126: seed = 222; break;
                case 127: seed = 201; break;
                case 128: seed = 52; break;
                case 129: seed = 174; break;
                case 130: seed = 109; break;
                case 131: seed = 161; break;
                case 132: seed = 126; break;
                case 133: seed = 118; break;
                case 134: seed = 192; break;
                case 135: seed = 73; break;
                case 136: seed = 10; break;
                case 137: seed = 184; break;
                case 138: seed = 233; break;
                case 139: seed = 164; break;
                case 140: seed = 232; break;
                case 141: seed = 158; break;
                case 142: seed = 71; break;
                case 143: seed = 41; break;
                case 144: seed = 76; break;
                case 145: seed = 89; break;
                case 146: seed = 2; break;
                case 147: seed = 255; break;
                case 148: seed = 107; break;
                case 149: seed = 186; break;
                case 150: seed = 195; break;
                case 151: seed = 133; break;
                case 152: seed = 44; break;
                case 153: seed = 110; break;
                case 154: seed = 18; break;
                case 155: seed = 84; break;
                case 156: seed = 1; break;
                case 157: seed = 207; break;
                case 158: seed = 151; break;
                case 159: seed = 218; break;
                case 160: seed = 187; break;
                case 161: seed = 144; break;
                case 162: seed = 112; break;
                case 163: seed = 32; break;
                case 164: seed = 117; break;
                case 165: seed = 229; break;
                case 166: seed = 47; break;
                case 167: seed = 57; break;
                case 168: seed = 93; break;
                case 169: seed = 103; break;
                case 170: seed = 77; break;
                case 171: seed = 137; break;
                case 172: seed = 167; break;
                case 173: seed = 35; break;
                case 174: seed = 155; break;
                case 175: seed = 37; break;
                case 176: seed = 94; break;
                case 177: seed = 74; break;
                case 178: seed = 33; break;
                case 179: seed = 135; break;
                case 180: seed = 121; break;
                case 181: seed = 182; break;
                case 182: seed = 83; break;
                case 183: seed = 140; break;
                case 184: seed = 9; break;
                case 185: seed = 213; break;
                case 186: seed = 0; break;
                case 187: seed = 236; break;
                case 188: seed = 26; break;
                case 189: seed = 4; break;
                case 190: seed = 244; break;
                case 191: seed = 125; break;
                case 192: seed = 48; break;
                case 193: seed = 123; break;
                case 194: seed = 143; break;
                case 195: seed = 122; break;
                case 196: seed = 62; break;
                case 197: seed = 249; break;
                case 198: seed = 178; break;
                case 199: seed = 215; break;
                case 200: seed = 59; break;
                case 201: seed = 156; break;
                case 202: seed = 31; break;
                case 203: seed = 160; break;
                case 204: seed = 202; break;
                case 205: seed = 58; break;
                case 206: seed = 16; break;
                case 207: seed = 252; break;
                case 208: seed = 183; break;
                case 209: seed = 243; break;
                case 210: seed = 150; break;
                case 211: seed = 216; break;
                case 212: seed = 141; break;
                case 213: seed = 14; break;
                case 214: seed = 105; break;
                case 215: seed = 237; break;
                case 216: seed = 189; break;
                case 217: seed = 162; break;
                case 218: seed = 131; break;
                case 219: seed = 124; break;
                case 220: seed = 147; break;
                case 221: seed = 142; break;
                case 222: seed = 8; break;
                case 223: seed = 120; break;
                case 224: seed = 210; break;
                case 225: seed = 50; break;
                case 226: seed = 115; break;
                case 227: seed = 134; break;
                case 228: seed = 96; break;
                case 229: seed = 224; break;
                case 230: seed = 19; break;
                case 231: seed = 64; break;
                case 232: seed = 80; break;
                case 233: seed = 129; break;
                case 234: seed = 168; break;
                case 235: seed = 97; break;
                case 236: seed = 253; break;
                case 237: seed = 181; break;
                case 238: seed = 240; break;
                case 239: seed = 95; break;
                case 240: seed = 152; break;
                case 241: seed = 238; break;
                case 242: seed = 43; break;
                case 243: seed = 245; break;
                case 244: seed = 136; break;
                case 245: seed = 51; break;
                case 246: seed = 165; break;
                case 247: seed = 53; break;
                case 248: seed = 102; break;
                case 249: seed = 92; break;
                case 250: seed = 11; break;
                case 251: seed = 180; break;
                case 252: seed = 55; break;
                case 253: seed = 166; break;
                case 254: seed = 188; break;
                default: seed = 60; break;
            }
            int mix = seed;
            int evenKey = (key & 0xff) - mix;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((key & 0xffff) >>> 8) - mix;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                int parity = i % 2;
                int pos = i;
                char c = chars[pos];
                if (parity == 0) {
                    chars[pos] = (char)(c ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[pos] = (char)(c ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            decodedStrings[slot] = new String(chars).intern();
        }
        return decodedStrings[slot];
    }
}
