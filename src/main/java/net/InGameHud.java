package net;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

/**
 * Renders all of the ingame GUI elements
 */
public class InGameHud extends GuiDraw
{
    private static final ResourceId vignetteTexture;
    private static final ResourceId widgetsTexture;
    private static final ResourceId pumpkinTexture;
    private static final String unusedTag;

    /** The RNG used by the Hud. */
    private final Random random;
    /** The client. */
    private final GuiGraphics mc;
    private final DrawState renderManager;

    private List<ScoreEntry> displayedEntries;
    /** ChatGUI instance that retains all previous chat data. */
    private final ChatHistory chat;
    private final PulseOverlay overlayRenderer;
    private final DebugOverlay spectatorOverlay;
    private final HotbarOverlay vehicleHud;
    private final PlayerTabOverlay tabList;
    public float vignetteBrightness;
    private int ticks;
    /** Message drawn above the hotbar, e.g. the record that is playing. */
    private String overlayMessage;
    /** Remaining ticks the overlay message is drawn. Used for fading. */
    private int overlayTicks;
    private boolean overlayRainbow;
    /** Remaining ticks the name of the held item is drawn. */
    private int heldItemTicks;
    /** The item whose name is currently shown above the hotbar. */
    private ItemStack heldItem;
    /** Health value seen on the previous frame. */
    private int lastHealth;
    /** Health value shown by the flashing heart overlay. */
    private int displayHealth;
    /** System time of the last health change. */
    private long healthUpdateTime;
    /** Tick until which the hearts flash after a health change. */
    private long damageFlashTime;
    /** Remaining ticks of the current title. */
    private int titleTicks;
    private String titleText;
    /** The string displayed below the title. */
    private String subtitleText;
    /** The ticks the title fades in. */
    private int titleFadeIn;
    /** The ticks the title stays on the screen. */
    private int titleStay;
    /** The ticks the title fades away. */
    private int titleFadeOut;
    /** Encrypted string table. */
    private static final String[] encodedStrings;
    /** Cache of already decrypted strings. */
    private static final String[] decodedStrings;

    static
    {
        String[] decoded = new String[31];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        char chunkLength = '\b';
        int offset = -1;
        outer: while (true)
        {
            int seed = 44;
            offset++;
            String chunk = data.substring(offset, offset + chunkLength);
            int stage = -1;
            while (true)
            {
                int mode = stage;
                int previousStage = stage;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                int limit = charCount;
                char[] buffer = chars;
                int key = seed;
                int active;
                if (charCount <= 1)
                {
                    active = 0;
                }
                else
                {
                    active = 1;
                }
                while (true)
                {
                    if (active != 0)
                    {
                        int limitCopy = limit;
                        char[] bufferCopy = buffer;
                        int keyCopy = key;
                        limit = limitCopy;
                        if (limitCopy <= index)
                        {
                            String value = new String(buffer).intern();
                            int limitSnapshot = limit;
                            switch (mode)
                            {
                                case 0:
                                    decoded[count++] = value;
                                    if ((offset += chunkLength) < dataLength)
                                    {
                                        chunkLength = data.charAt(offset);
                                        break;
                                    }
                                    encodedStrings = decoded;
                                    decodedStrings = new String[31];
                                    unusedTag = decode(2435, 9056);
                                    vignetteTexture = new ResourceId(decode(2445, 18841));
                                    widgetsTexture = new ResourceId(decode(2461, 9330));
                                    pumpkinTexture = new ResourceId(decode(2463, -6470));
                                    break outer;
                                default:
                                    decoded[count++] = value;
                                    if ((offset += chunkLength) < dataLength)
                                    {
                                        chunkLength = data.charAt(offset);
                                        continue outer;
                                    }
                                    data = "";
                                    dataLength = ""
                                            .length();
                                    chunkLength = '\u0006';
                                    offset = -1;
                                    break;
                            }
                            seed = 78;
                            offset++;
                            chunk = data.substring(offset, offset + chunkLength);
                            stage = 0;
                            break;
                        }
                        active = 0;
                        continue;
                    }
                    int keyValue = key;
                    char[] target = buffer;
                    int position = index;
                    while (true)
                    {
                        char[] output = target;
                        int outputIndex = position;
                        int mixKey = keyValue;
                        char current = target[position];
                        int salt;
                        switch (index % 7)
                        {
                            case 0:
                                salt = 67;
                                break;
                            case 1:
                                salt = 63;
                                break;
                            case 2:
                                salt = 25;
                                break;
                            case 3:
                                salt = 122;
                                break;
                            case 4:
                                salt = 54;
                                break;
                            case 5:
                                salt = 106;
                                break;
                            default:
                                salt = 11;
                                break;
                        }
                        output[outputIndex] = (char) (current ^ (mixKey ^ salt));
                        index++;
                        if (key != 0)
                        {
                            active = 1;
                            break;
                        }
                        keyValue = key;
                        target = buffer;
                        position = key;
                    }
                }
            }
        }
    }

    /**
     * Setup all the Hud state.
     */
    public InGameHud(GuiGraphics canvas)
    {
        this.random = new Random();
        this.vignetteBrightness = 1.0F;
        this.overlayMessage = "";
        this.lastHealth = 0;
        this.displayHealth = 0;
        this.healthUpdateTime = 0L;
        this.damageFlashTime = 0L;
        this.titleText = "";
        this.subtitleText = "";
        this.mc = canvas;
        this.renderManager = GameAccessor2.itemRenderer(canvas);
        this.spectatorOverlay = new DebugOverlay(canvas);
        this.vehicleHud = new HotbarOverlay(canvas);
        this.chat = new ChatHistory(canvas);
        this.overlayRenderer = new PulseOverlay((Canvas2) canvas);
        this.tabList = new PlayerTabOverlay(canvas, this);
        this.resetTitleTimes();
    }

    /**
     * Resets the visibility times of the titles.
     */
    public void resetTitleTimes()
    {
        this.titleFadeIn = 10;
        this.titleStay = 70;
        this.titleFadeOut = 20;
    }

    /**
     * Draws the Hud to the screen.
     */
    public void renderGameOverlay(float partialTicks)
    {
        ScaledDisplay scaled = new ScaledDisplay(this.mc);
        int width = StateHelper2.width(scaled);
        int height = StateHelper2.height(scaled);
        NotificationSender.setupOverlayRendering(this.mc.entityRenderer);

        GlStateManager.enableBlend();

        if (ApiFacade.isFancyGraphics())
        {
            this.renderVignette(EntityUtil3.brightness(this.mc.player, partialTicks), scaled);
        }
        else
        {
            GlStateManager.enableDepth();

            GlStateManager.blendFuncSeparate(770, 771, 1, 0);
        }

        final ItemStack itemstack = TargetUtil.armorItemInSlot(this.mc.player.inventory, 3);

        if (this.mc.settings.thirdPersonView == 0 && itemstack != null && ItemStackUtil.item(itemstack) == ItemUtil.itemFromBlock(Blocks.pumpkin))
        {
            this.renderPumpkinOverlay(scaled);
        }

        if (!EntityUtil3.isPotionActive(this.mc.player, BlockIds.confusion))
        {
            float f = this.mc.player.prevTimeInPortal + (this.mc.player.timeInPortal - this.mc.player.prevTimeInPortal) * partialTicks;

            if (f > 0.0F)
            {
                this.renderPortal(f, scaled);
            }
        }

        if (TxUtil.isSpectatorMode(this.mc.playerController))
        {
            this.vehicleHud.renderOverlay(scaled, partialTicks);
        }
        else
        {
            this.renderHotbar(scaled, partialTicks);
        }

        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        TextureManager2.bindTexture(GameAccessor2.textureManager(this.mc), backgroundTexture);

        GlStateManager.enableBlend();

        if (!(this.mc.currentScreen instanceof HudEditorScreen) && this.showCrosshair() && this.mc.settings.thirdPersonView < 1)
        {
            GlStateManager.blendFuncSeparate(775, 769, 1, 0);

            GlStateManager.enableAlpha();
            this.drawTextureRect(width / 2 - 7, height / 2 - 7, 0, 0, 16, 16);
        }

        GlStateManager.blendFuncSeparate(770, 771, 1, 0);

        StringListHelper.startSection(this.mc.profiler, decode(2448, -5518));
        this.renderBossHealth();
        StringListHelper.endSection(this.mc.profiler);

        if (TxUtil.shouldDrawHud(this.mc.playerController))
        {
            this.renderPlayerStats(scaled);
        }

        GlStateManager.disableBlend();

        if (EntityUtil3.sleepTimer(this.mc.player) > 0)
        {
            StringListHelper.startSection(this.mc.profiler, decode(2441, 17604));

            GlStateManager.disableDepth();

            GlStateManager.disableAlpha();
            int sleepTime = EntityUtil3.sleepTimer(this.mc.player);
            float opacity = (float)sleepTime / 100.0F;

            if (opacity > 1.0F)
            {
                opacity = 1.0F - (float)(sleepTime - 100) / 10.0F;
            }

            int sleepColor = (int)(220.0F * opacity) << 24 | 1052704;
            this.drawRect(0, 0, width, height, sleepColor);

            GlStateManager.enableAlpha();

            GlStateManager.enableDepth();

            StringListHelper.endSection(this.mc.profiler);
        }

        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);

        int barLeft = width / 2 - 91;

        if (EntityUtil3.isRidingJumpable(this.mc.player))
        {
            this.renderHorseJumpBar(scaled, barLeft);
        }
        else if (TxUtil.isSurvivalOrAdventure(this.mc.playerController))
        {
            this.renderExpBar(scaled, barLeft);
        }

        if (this.mc.settings.heldItemTooltips && !TxUtil.isSpectatorMode(this.mc.playerController))
        {
            this.renderSelectedItem(scaled);
        }
        else if (EntityUtil3.isSpectator(this.mc.player))
        {
            HotbarOverlays.renderSelected(this.vehicleHud, scaled);
        }

        if (GameAccessor2.isDemo(this.mc))
        {
            this.renderDemo(scaled);
        }

        if (this.mc.settings.showDebugInfo)
        {
            DebugOverlays.render(this.spectatorOverlay, scaled);
        }

        if (this.overlayTicks > 0)
        {
            StringListHelper.startSection(this.mc.profiler, decode(2453, 21794));
            float activeTicks = (float)this.overlayTicks - partialTicks;
            int overlayAlpha = (int)(activeTicks * 255.0F / 20.0F);

            if (overlayAlpha > 255)
            {
                overlayAlpha = 255;
            }

            if (overlayAlpha > 8)
            {
                GlStateManager.pushMatrix();

                GlStateManager.translate((float)(width / 2), (float)(height - 68), 0.0F);

                GlStateManager.enableBlend();

                GlStateManager.blendFuncSeparate(770, 771, 1, 0);
                int overlayColor = 16777215;

                if (this.overlayRainbow)
                {
                    overlayColor = MathHelper3.hsvToRgb(activeTicks / 50.0F, 0.7F, 0.6F) & 16777215;
                }

                ChatRenderer.drawString(this.getFontRenderer(), this.overlayMessage, (float)(-ChatRenderer.stringWidth(this.getFontRenderer(), this.overlayMessage) / 2), -4.0F, overlayColor + (overlayAlpha << 24 & -16777216));

                GlStateManager.disableBlend();

                GlStateManager.popMatrix();
            }

            StringListHelper.endSection(this.mc.profiler);
        }

        if (this.titleTicks > 0)
        {
            StringListHelper.startSection(this.mc.profiler, decode(2457, 16194));
            float titleTime = (float)this.titleTicks - partialTicks;
            int titleAlpha = 255;

            if (this.titleTicks > this.titleFadeOut + this.titleStay)
            {
                titleAlpha = (int)(((float)(this.titleFadeIn + this.titleStay + this.titleFadeOut) - titleTime) * 255.0F / (float)this.titleFadeIn);
            }

            if (this.titleTicks <= this.titleFadeOut)
            {
                titleAlpha = (int)(titleTime * 255.0F / (float)this.titleFadeOut);
            }

            titleAlpha = MathHelper3.clamp(titleAlpha, 0, 255);

            if (titleAlpha > 8)
            {
                GlStateManager.pushMatrix();

                GlStateManager.translate((float)(width / 2), (float)(height / 2), 0.0F);

                GlStateManager.enableBlend();

                GlStateManager.blendFuncSeparate(770, 771, 1, 0);

                GlStateManager.pushMatrix();

                GlStateManager.scale(4.0F, 4.0F, 4.0F);
                int alphaBits = titleAlpha << 24 & -16777216;
                ChatRenderer.drawText(this.getFontRenderer(), this.titleText, (float)(-ChatRenderer.stringWidth(this.getFontRenderer(), this.titleText) / 2), -10.0F, 16777215 | alphaBits, true);

                GlStateManager.popMatrix();

                GlStateManager.pushMatrix();

                GlStateManager.scale(2.0F, 2.0F, 2.0F);
                ChatRenderer.drawText(this.getFontRenderer(), this.subtitleText, (float)(-ChatRenderer.stringWidth(this.getFontRenderer(), this.subtitleText) / 2), 5.0F, 16777215 | alphaBits, true);

                GlStateManager.popMatrix();

                GlStateManager.disableBlend();

                GlStateManager.popMatrix();
            }

            StringListHelper.endSection(this.mc.profiler);
        }

        final Scoreboard scoreboard = WorldBridge.scoreboard(this.mc.world);
        ScoreObjective scoreobjective1 = null;
        final Team scoreplayerteam = ScoreboardUtil.playersTeam(scoreboard, EntityUtil3.name(this.mc.player));

        if (scoreplayerteam != null && ProtocolInfo.version == 47)
        {
            int colorIndex = TeamColors.colorIndex(ConnectionDelegates.getStyle(scoreplayerteam));

            if (colorIndex >= 0)
            {
                scoreobjective1 = ScoreboardUtil.objectiveInDisplaySlot(scoreboard, 3 + colorIndex);
            }
        }

        ScoreObjective scoreobjective2 = scoreobjective1 != null ? scoreobjective1 : ScoreboardUtil.objectiveInDisplaySlot(scoreboard, 1);

        if (scoreobjective2 != null)
        {
            this.renderScoreboard(scoreobjective2, scaled);
        }

        GlStateManager.enableBlend();

        GlStateManager.blendFuncSeparate(770, 771, 1, 0);

        GlStateManager.disableAlpha();

        GlStateManager.pushMatrix();

        GlStateManager.translate(0.0F, (float)(height - 48), 0.0F);
        StringListHelper.startSection(this.mc.profiler, decode(2444, -29034));
        EntityActions2.remove(this.chat, this.ticks);
        StringListHelper.endSection(this.mc.profiler);

        GlStateManager.popMatrix();
        scoreobjective2 = ScoreboardUtil.objectiveInDisplaySlot(scoreboard, 0);

        if (KeyBindingHelper.sharedFlag(this.mc.settings.keyBindPlayerList) && (!GameAccessor2.isIntegratedServerRunning(this.mc) || CollectionUtils2.size(this.mc.player.connection.getPlayerInfos()) > 1 || scoreobjective2 != null))
        {
            TabOverlays.updatePlayerList(this.tabList, true);
            TabOverlays.renderPlayerList(this.tabList, width, scoreboard, scoreobjective2);
        }
        else
        {
            TabOverlays.updatePlayerList(this.tabList, true);
        }

        MotionApplier.post(new RenderEvent(scaled, partialTicks));

        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.disableLighting();
        GlStateManager.enableAlpha();
    }

    /**
     * Renders the hotbar and its items.
     */
    private void renderHotbar(ScaledDisplay scaled, float partialTicks)
    {
        if (GameAccessor2.renderViewEntity(this.mc) instanceof PlayerEntity)
        {
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            TextureManager2.bindTexture(GameAccessor2.textureManager(this.mc), widgetsTexture);
            PlayerEntity entityplayer = (PlayerEntity)GameAccessor2.renderViewEntity(this.mc);
            int center = StateHelper2.width(scaled) / 2;
            float f = this.zLevel;
            this.zLevel = -90.0F;
            this.drawTextureRect(center - 91, StateHelper2.height(scaled) - 22, 0, 0, 182, 22);
            this.drawTextureRect(center - 91 - 1 + entityplayer.inventory.selectedSlot * 20, StateHelper2.height(scaled) - 22 - 1, 0, 22, 24, 22);
            this.zLevel = f;

            GlStateManager.enableRescaleNormal();

            GlStateManager.enableBlend();

            GlStateManager.blendFuncSeparate(770, 771, 1, 0);
            ItemLighting.enable();

            for (int slot = 0; slot < 9; ++slot)
            {
                int x = StateHelper2.width(scaled) / 2 - 90 + slot * 20 + 2;
                int y = StateHelper2.height(scaled) - 16 - 3;
                this.renderHotbarItem(slot, x, y, partialTicks, entityplayer);
            }

            ItemLighting.disable();

            GlStateManager.disableRescaleNormal();

            GlStateManager.disableBlend();
        }
    }

    public void renderHorseJumpBar(ScaledDisplay scaled, int x)
    {
        StringListHelper.startSection(this.mc.profiler, decode(2433, 22925));
        TextureManager2.bindTexture(GameAccessor2.textureManager(this.mc), backgroundTexture);
        float jumpPower = EntityUtil3.horseJumpPower(this.mc.player);
        int barWidth = 182;
        int filled = (int)(jumpPower * (float)(barWidth + 1));
        int y = StateHelper2.height(scaled) - 32 + 3;
        this.drawTextureRect(x, y, 0, 84, barWidth, 5);

        if (filled > 0)
        {
            this.drawTextureRect(x, y, 0, 89, filled, 5);
        }

        StringListHelper.endSection(this.mc.profiler);
    }

    public void renderExpBar(ScaledDisplay scaled, int x)
    {
        StringListHelper.startSection(this.mc.profiler, decode(2462, -324));
        TextureManager2.bindTexture(GameAccessor2.textureManager(this.mc), backgroundTexture);
        int cap = EntityUtil3.xpBarCap(this.mc.player);

        if (cap > 0)
        {
            int barWidth = 182;
            int filled = (int)(this.mc.player.foodSaturation * (float)(barWidth + 1));
            int y = StateHelper2.height(scaled) - 32 + 3;
            this.drawTextureRect(x, y, 0, 64, barWidth, 5);

            if (filled > 0)
            {
                this.drawTextureRect(x, y, 0, 69, filled, 5);
            }
        }

        StringListHelper.endSection(this.mc.profiler);

        if (this.mc.player.foodLevel > 0)
        {
            StringListHelper.startSection(this.mc.profiler, decode(2434, -10691));
            int levelColor = 8453920;

            if (ApiFacade.customColorsEnabled())
            {
                levelColor = PxForwarder.hashOf(levelColor);
            }

            String s = StringBuilderHelper.appendInt(StringBuilderHelper.append(new StringBuilder(), ""), this.mc.player.foodLevel).toString();
            int textX = (StateHelper2.width(scaled) - ChatRenderer.stringWidth(this.getFontRenderer(), s)) / 2;
            int textY = StateHelper2.height(scaled) - 31 - 4;
            boolean flag = false;
            // Black outline around the level number
            ChatRenderer.drawString(this.getFontRenderer(), s, textX + 1, textY, 0);
            ChatRenderer.drawString(this.getFontRenderer(), s, textX - 1, textY, 0);
            ChatRenderer.drawString(this.getFontRenderer(), s, textX, textY + 1, 0);
            ChatRenderer.drawString(this.getFontRenderer(), s, textX, textY - 1, 0);
            ChatRenderer.drawString(this.getFontRenderer(), s, textX, textY, levelColor);
            StringListHelper.endSection(this.mc.profiler);
        }
    }

    public void renderSelectedItem(ScaledDisplay scaled)
    {
        StringListHelper.startSection(this.mc.profiler, decode(2432, 29229));

        if (this.heldItemTicks > 0 && this.heldItem != null)
        {
            String s = ItemStackUtil.displayName(this.heldItem);

            if (ItemStackUtil.hasDisplayName(this.heldItem))
            {
                s = StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), ChatColor2.ITALIC), s).toString();
            }

            int x = (StateHelper2.width(scaled) - ChatRenderer.stringWidth(this.getFontRenderer(), s)) / 2;
            int y = StateHelper2.height(scaled) - 59;

            if (!TxUtil.shouldDrawHud(this.mc.playerController))
            {
                y += 14;
            }

            int alpha = (int)((float)this.heldItemTicks * 256.0F / 10.0F);

            if (alpha > 255)
            {
                alpha = 255;
            }

            if (alpha > 0)
            {
                GlStateManager.pushMatrix();

                GlStateManager.enableBlend();

                GlStateManager.blendFuncSeparate(770, 771, 1, 0);
                ChatRenderer.drawStringWithShadow(this.getFontRenderer(), s, x, y - 12.0F, 16777215 + (alpha << 24));

                GlStateManager.disableBlend();

                GlStateManager.popMatrix();
            }
        }

        StringListHelper.endSection(this.mc.profiler);
    }

    public void renderDemo(ScaledDisplay scaled)
    {
        StringListHelper.startSection(this.mc.profiler, decode(2443, -14943));
        String s;

        if (WorldBridge.totalTime(this.mc.world) >= 120500L)
        {
            s = Translator.format(decode(2436, 22727), new Object[0]);
        }
        else
        {
            s = Translator.format(decode(2459, 19488), new Object[] {TickFormat.elapsedTime((int)(120500L - WorldBridge.totalTime(this.mc.world)))});
        }

        int textWidth = ChatRenderer.stringWidth(this.getFontRenderer(), s);
        ChatRenderer.drawStringWithShadow(this.getFontRenderer(), s, (float)(StateHelper2.width(scaled) - textWidth - 10), 5.0F, 16777215);
        StringListHelper.endSection(this.mc.profiler);
    }

    /**
     * Whether the crosshair should be drawn.
     */
    protected boolean showCrosshair()
    {
        return this.mc.settings.showDebugInfo && !EntityUtil3.hasReducedDebug(this.mc.player) && !this.mc.settings.reducedDebugInfo || ModuleChecks.isActive((CrosshairModule)CapabilityLookup.get(GameAccessor.modules(GameAccessor.instance()), CrosshairModule.class)) ? false : TxUtil.isSpectatorMode(this.mc.playerController) && this.mc.pointedEntity != null ? true : TxUtil.isSpectatorMode(this.mc.playerController) && this.mc.hitResult != null && this.mc.hitResult.typeOfHit == HitType.BLOCK && WorldBridge.getTileEntityAt(this.mc.world, HitResultConverter.blockPos(this.mc.hitResult)) instanceof SlotContainer ? true : !TxUtil.isSpectatorMode(this.mc.playerController);
    }

    public void renderPulseOverlay(ScaledDisplay scaled)
    {
        PulseOverlays.render(this.overlayRenderer, StateHelper2.width(scaled) - 10, 10);
    }

    private void renderScoreboard(ScoreObjective objective, ScaledDisplay scaled)
    {
        Scoreboard scoreboard = ArrayUtil.scoreboard(objective);
        Collection<ScoreEntry> collection = ScoreboardUtil.sortedScores(scoreboard, objective);
        List<ScoreEntry> list = (List<ScoreEntry>)StreamUtils.collect(StreamUtils.filter(CollectionUtils2.stream(collection), (Predicate<ScoreEntry>)(entry) ->
        {
            return ScoreEntryAccess.playerName(entry) != null && !StringUtils2.equals(ScoreEntryAccess.playerName(entry), "");
        }), StreamCollectors.toCollection(ObjectArrayList::new));

        if (ListUtil2.size(list) > 15)
        {
            this.displayedEntries = ListCopies.copy(ListSlicer.dropFirst(list, CollectionUtils2.size(collection) - 15));
        }
        else
        {
            this.displayedEntries = list;
        }

        int maxWidth = (int)this.textWidth(ArrayUtil.displayName(objective));
        Iterator widthIterator = ListUtil2.iterator(this.displayedEntries);

        while (IteratorUtil.hasNext(widthIterator))
        {
            Object entry = IteratorUtil.next(widthIterator);
            Team team = ScoreboardUtil.playersTeam(scoreboard, ScoreEntryAccess.playerName((ScoreEntry)entry));
            maxWidth = (int)MathHelper2.max(maxWidth, this.textWidth(StringBuilderHelper.appendInt(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), ConnectionDelegates.createWith((Team)team, ScoreEntryAccess.playerName((ScoreEntry)entry))), decode(2440, -11122)), ChatColor2.RED), ScoreEntryAccess.points((ScoreEntry)entry)).toString()));
        }

        int totalHeight = ListUtil2.size(this.displayedEntries) * this.lineHeight();
        int bottom = StateHelper2.height(scaled) / 2 + totalHeight / 3 + IntegerUtils.unboxInt((Integer)ValueHelper3.unwrapValue(FontRenderHelper.verticalOffset((RenderFlags)CapabilityLookup.get(GameAccessor.modules(GameAccessor.instance()), RenderFlags.class))));
        int margin = 3;
        int left = StateHelper2.width(scaled) - maxWidth - margin + (this.useCustomFont() ? 6 : 9);
        int line = 0;
        Iterator lineIterator = ListUtil2.iterator(this.displayedEntries);

        while (IteratorUtil.hasNext(lineIterator))
        {
            Object entry = IteratorUtil.next(lineIterator);
            ++line;
            String text = ConnectionDelegates.createWith((Team)ScoreboardUtil.playersTeam(scoreboard, ScoreEntryAccess.playerName((ScoreEntry)entry)), ScoreEntryAccess.playerName((ScoreEntry)entry));
            MotionApplier.post(new PlayerInfoAccessLine(objective, line, text));

            if (line == 1)
            {
                text = StringUtils2.replace(text, (CharSequence)decode(2447, -9385), (CharSequence)decode(2456, 18059));
            }

            int y = bottom - line * this.lineHeight();
            int right = StateHelper2.width(scaled) - margin + 3;
            int fontShift = this.useCustomFont() ? 1 : 0;

            if (ListProperties.hasFlag(FontRenderHelper.elements((RenderFlags)CapabilityLookup.get(GameAccessor.modules(GameAccessor.instance()), RenderFlags.class)), decode(2442, -4297)))
            {
                RenderFlags renderflags = (RenderFlags)CapabilityLookup.get(GameAccessor.modules(GameAccessor.instance()), RenderFlags.class);
                this.drawRect(left - 2, y - fontShift, right, y + this.lineHeight() - fontShift, 1342177280);

                if (ActorAccessors3.isEnabled((Actor2)CapabilityLookup.get(GameAccessor.modules(GameAccessor.instance()), Actor2.class)) && BooleanHelper.unbox((Boolean)SettingAccess.value(ActorAccessors3.setting((Actor2)CapabilityLookup.get(GameAccessor.modules(GameAccessor.instance()), Actor2.class)))) && line == ListUtil2.size(this.displayedEntries))
                {
                    List<String> words = new ArrayList<>(ArrayUtils2.asList(StringUtils2.split(text, " ")));

                    if (!ListUtil2.isEmpty(words) && StringUtils2.contains((String)ListUtil2.get(words, 0), (CharSequence)""))
                    {
                        text = StringUtils2.replace(text, (CharSequence)StringUtils2.firstMatch(text, StringUtils2.quote((String)ListUtil2.get(words, 0))), (CharSequence)"");
                    }
                }

                if (!StringUtils2.contains(StringUtils2.strip(text), (CharSequence)decode(2458, 29695)))
                {
                    this.drawScoreText(text, left, y);
                }
                else if (this.useCustomFont())
                {
                    FontRenderHelper.drawEntry(renderflags, this.customFontRenderer(), StringUtils2.replace(text, (CharSequence)decode(2446, -21980), (CharSequence)""), left, y);
                }
                else
                {
                    FontRenderHelper.drawEntry(renderflags, StringUtils2.replace(text, (CharSequence)decode(2460, -21662), (CharSequence)""), left, y);
                }
            }

            if (line == ListUtil2.size(this.displayedEntries))
            {
                String title = ArrayUtil.displayName(objective);

                if (ListProperties.hasFlag(FontRenderHelper.elements((RenderFlags)CapabilityLookup.get(GameAccessor.modules(GameAccessor.instance()), RenderFlags.class)), decode(2455, 16307)))
                {
                    this.drawRect(left - 2, y - this.lineHeight() - (this.useCustomFont() ? 2 : 1), right, y - 1, 1610612736);
                    this.drawRect(left - 2, y - 1 + fontShift, right, y, 1342177280);
                    this.drawScoreText(title, (float)left + (float)maxWidth / 2.0F - this.textWidth(title) / 2.0F - 3.0F, (float)(y - this.lineHeight()));
                }
            }
        }
    }

    /**
     * Renders armor, health, food, mount health and air.
     */
    private void renderPlayerStats(ScaledDisplay scaled)
    {
        if (GameAccessor2.renderViewEntity(this.mc) instanceof PlayerEntity)
        {
            PlayerEntity entityplayer = (PlayerEntity)GameAccessor2.renderViewEntity(this.mc);
            int health = MathHelper3.ceil(MovementChecker.health(entityplayer));
            boolean flag = this.damageFlashTime > (long)this.ticks && (this.damageFlashTime - (long)this.ticks) / 3L % 2L == 1L;

            if (health < this.lastHealth && entityplayer.hurtResistantTime > 0)
            {
                this.healthUpdateTime = GameAccessor2.systemTime();
                this.damageFlashTime = (long)(this.ticks + 20);
            }
            else if (health > this.lastHealth && entityplayer.hurtResistantTime > 0)
            {
                this.healthUpdateTime = GameAccessor2.systemTime();
                this.damageFlashTime = (long)(this.ticks + 10);
            }

            if (GameAccessor2.systemTime() - this.healthUpdateTime > 1000L)
            {
                this.lastHealth = health;
                this.displayHealth = health;
                this.healthUpdateTime = GameAccessor2.systemTime();
            }

            this.lastHealth = health;
            int shownHealth = this.displayHealth;
            RandomUtil.setSeed(this.random, (long)this.ticks * 312871L);
            boolean flag1 = false;
            FoodStats foodstats = MovementChecker.foodStats(entityplayer);
            int foodLevel = FoodStatsAccess.foodLevel(foodstats);
            int prevFoodLevel = FoodStatsAccess.prevFoodLevel(foodstats);
            EntityTracker2 maxHealthAttribute = MovementChecker.attribute(entityplayer, Attributes2.MAX_HEALTH);
            int left = StateHelper2.width(scaled) / 2 - 91;
            int right = StateHelper2.width(scaled) / 2 + 91;
            int top = StateHelper2.height(scaled) - 39;
            float maxHealth = (float)EntityAccess4.value(maxHealthAttribute);
            float absorption = MovementChecker.absorption(entityplayer);
            int healthRows = MathHelper3.ceil((maxHealth + absorption) / 2.0F / 10.0F);
            int rowHeight = MathHelper2.maxInt(10 - (healthRows - 2), 3);
            int armorY = top - (healthRows - 1) * rowHeight - 10;
            float absorptionLeft = absorption;
            int armor = MovementChecker.armorValue(entityplayer);
            int regenHeart = -1;

            if (MovementChecker.hasEffect(entityplayer, BlockIds.regeneration))
            {
                regenHeart = this.ticks % MathHelper3.ceil(maxHealth + 5.0F);
            }

            StringListHelper.startSection(this.mc.profiler, decode(2449, 18616));

            for (int slot = 0; slot < 10; ++slot)
            {
                if (armor > 0)
                {
                    int x = left + slot * 8;

                    if (slot * 2 + 1 < armor)
                    {
                        this.drawTextureRect(x, armorY, 34, 9, 9, 9);
                    }

                    if (slot * 2 + 1 == armor)
                    {
                        this.drawTextureRect(x, armorY, 25, 9, 9, 9);
                    }

                    if (slot * 2 + 1 > armor)
                    {
                        this.drawTextureRect(x, armorY, 16, 9, 9, 9);
                    }
                }
            }

            StringListHelper.endStartSection(this.mc.profiler, decode(2439, 10548));

            for (int heart = MathHelper3.ceil((maxHealth + absorption) / 2.0F) - 1; heart >= 0; --heart)
            {
                int textureX = 16;

                if (MovementChecker.hasEffect(entityplayer, BlockIds.poison))
                {
                    textureX += 36;
                }
                else if (MovementChecker.hasEffect(entityplayer, BlockIds.wither))
                {
                    textureX += 72;
                }

                int highlight = 0;

                if (flag)
                {
                    highlight = 1;
                }

                int row = MathHelper3.ceil((float)(heart + 1) / 10.0F) - 1;
                int x = left + heart % 10 * 8;
                int y = top - row * rowHeight;

                if (health <= 4)
                {
                    y += RandomUtil.nextInt(this.random, 2);
                }

                if (heart == regenHeart)
                {
                    y -= 2;
                }

                int hardcoreOffset = 0;

                if (WorldInfoChecks.isHardcore(WorldInfoAccess.info(entityplayer.world)))
                {
                    hardcoreOffset = 5;
                }

                this.drawTextureRect(x, y, 16 + highlight * 9, 9 * hardcoreOffset, 9, 9);

                if (flag)
                {
                    if (heart * 2 + 1 < shownHealth)
                    {
                        this.drawTextureRect(x, y, textureX + 54, 9 * hardcoreOffset, 9, 9);
                    }

                    if (heart * 2 + 1 == shownHealth)
                    {
                        this.drawTextureRect(x, y, textureX + 63, 9 * hardcoreOffset, 9, 9);
                    }
                }

                if (absorptionLeft <= 0.0F)
                {
                    if (heart * 2 + 1 < health)
                    {
                        this.drawTextureRect(x, y, textureX + 36, 9 * hardcoreOffset, 9, 9);
                    }

                    if (heart * 2 + 1 == health)
                    {
                        this.drawTextureRect(x, y, textureX + 45, 9 * hardcoreOffset, 9, 9);
                    }
                }
                else
                {
                    if (absorptionLeft == absorption && absorption % 2.0F == 1.0F)
                    {
                        this.drawTextureRect(x, y, textureX + 153, 9 * hardcoreOffset, 9, 9);
                    }
                    else
                    {
                        this.drawTextureRect(x, y, textureX + 144, 9 * hardcoreOffset, 9, 9);
                    }

                    absorptionLeft -= 2.0F;
                }
            }

            Entity4 entity = entityplayer.ridingEntity;

            if (entity == null)
            {
                StringListHelper.endStartSection(this.mc.profiler, decode(2438, -7833));

                for (int slot = 0; slot < 10; ++slot)
                {
                    int y = top;
                    int textureX = 16;
                    int background = 0;

                    if (MovementChecker.hasEffect(entityplayer, BlockIds.hunger))
                    {
                        textureX += 36;
                        background = 13;
                    }

                    if (FoodStatsAccess.saturation(MovementChecker.foodStats(entityplayer)) <= 0.0F && this.ticks % (foodLevel * 3 + 1) == 0)
                    {
                        y = top + (RandomUtil.nextInt(this.random, 3) - 1);
                    }

                    if (flag1)
                    {
                        background = 1;
                    }

                    int x = right - slot * 8 - 9;
                    this.drawTextureRect(x, y, 16 + background * 9, 9 * 3, 9, 9);

                    if (flag1)
                    {
                        if (slot * 2 + 1 < prevFoodLevel)
                        {
                            this.drawTextureRect(x, y, textureX + 54, 9 * 3, 9, 9);
                        }

                        if (slot * 2 + 1 == prevFoodLevel)
                        {
                            this.drawTextureRect(x, y, textureX + 63, 9 * 3, 9, 9);
                        }
                    }

                    if (slot * 2 + 1 < foodLevel)
                    {
                        this.drawTextureRect(x, y, textureX + 36, 9 * 3, 9, 9);
                    }

                    if (slot * 2 + 1 == foodLevel)
                    {
                        this.drawTextureRect(x, y, textureX + 45, 9 * 3, 9, 9);
                    }
                }
            }
            else if (entity instanceof LivingCreature)
            {
                StringListHelper.endStartSection(this.mc.profiler, decode(2454, 6941));
                LivingCreature entitylivingbase = (LivingCreature)entity;
                int mountHealth = (int)MathHelper2.ceil(AttributeUtil.health(entitylivingbase));
                int heartsLeft = (int)(AttributeUtil.maxHealth(entitylivingbase) + 0.5F) / 2;

                if (heartsLeft > 30)
                {
                    heartsLeft = 30;
                }

                int y = top;
                int healthOffset = 0;

                while (heartsLeft > 0)
                {
                    int rowHearts = MathHelper2.min(heartsLeft, 10);
                    heartsLeft -= rowHearts;

                    for (int heart = 0; heart < rowHearts; ++heart)
                    {
                        int textureX = 52;
                        int background = 0;

                        if (flag1)
                        {
                            background = 1;
                        }

                        int x = right - heart * 8 - 9;
                        this.drawTextureRect(x, y, textureX + background * 9, 9, 9, 9);

                        if (heart * 2 + 1 + healthOffset < mountHealth)
                        {
                            this.drawTextureRect(x, y, textureX + 36, 9, 9, 9);
                        }

                        if (heart * 2 + 1 + healthOffset == mountHealth)
                        {
                            this.drawTextureRect(x, y, textureX + 45, 9, 9, 9);
                        }
                    }

                    y -= 10;
                    healthOffset += 20;
                }
            }

            StringListHelper.endStartSection(this.mc.profiler, decode(2452, 1084));

            if (MovementChecker.isInsideMaterial(entityplayer, BlockMaterial.WATER))
            {
                int air = EntityUtil3.air(this.mc.player);
                int fullBubbles = MathHelper3.ceil(((double)air - 2.0D) * 10.0D / 300.0D);
                int poppingBubbles = MathHelper3.ceil((double)air * 10.0D / 300.0D) - fullBubbles;

                for (int bubble = 0; bubble < fullBubbles + poppingBubbles; ++bubble)
                {
                    if (bubble < fullBubbles)
                    {
                        this.drawTextureRect(right - bubble * 8 - 9, armorY, 16, 18, 9, 9);
                    }
                    else
                    {
                        this.drawTextureRect(right - bubble * 8 - 9, armorY, 25, 18, 9, 9);
                    }
                }
            }

            StringListHelper.endSection(this.mc.profiler);
        }
    }

    private void renderBossHealth()
    {
        if (ListProperties.hasFlag(FontRenderHelper.elements((RenderFlags)CapabilityLookup.get(GameAccessor.modules(GameAccessor.instance()), RenderFlags.class)), decode(2451, 11035)))
        {
            if (BossStatus.bossName != null && BossStatus.statusBarTime > 0)
            {
                --BossStatus.statusBarTime;
                TextRenderer2 fontRenderer = this.mc.fontRenderer;
                int screenWidth = StateHelper2.width(new ScaledDisplay(this.mc));
                int barWidth = 182;
                int x = screenWidth / 2 - barWidth / 2;
                int filled = (int)(BossStatus.healthScale * (float)(barWidth + 1));
                int y = 12;
                this.drawTextureRect(x, y, 0, 74, barWidth, 5);
                this.drawTextureRect(x, y, 0, 74, barWidth, 5);

                if (filled > 0)
                {
                    this.drawTextureRect(x, y, 0, 79, filled, 5);
                }

                String s = BossStatus.bossName;
                int textColor = 16777215;

                if (ApiFacade.customColorsEnabled())
                {
                    textColor = PxForwarder.nextIndex(textColor);
                }

                ChatRenderer.drawStringWithShadow(this.getFontRenderer(), s, (float)(screenWidth / 2 - ChatRenderer.stringWidth(this.getFontRenderer(), s) / 2), (float)(y - 10), textColor);

                GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
                TextureManager2.bindTexture(GameAccessor2.textureManager(this.mc), backgroundTexture);
            }
        }
    }

    /**
     * Renders the pumpkin blur texture over the entire screen
     */
    private void renderPumpkinOverlay(ScaledDisplay scaled)
    {
        GlStateManager.disableDepth();

        GlStateManager.depthMask(false);

        GlStateManager.blendFuncSeparate(770, 771, 1, 0);

        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);

        GlStateManager.disableAlpha();
        TextureManager2.bindTexture(GameAccessor2.textureManager(this.mc), pumpkinTexture);
        final Tessellator buf = RenderBackend.instance();
        final VertexBuilder bufferbuilder = RenderBackend.buffer(buf);
        GlStateHelper2.begin(bufferbuilder, 7, VertexFormats.POSITION_TEX);
        GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(bufferbuilder, 0.0D, (double)StateHelper2.height(scaled), -90.0D), 0.0D, 1.0D));
        GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(bufferbuilder, (double)StateHelper2.width(scaled), (double)StateHelper2.height(scaled), -90.0D), 1.0D, 1.0D));
        GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(bufferbuilder, (double)StateHelper2.width(scaled), 0.0D, -90.0D), 1.0D, 0.0D));
        GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(bufferbuilder, 0.0D, 0.0D, -90.0D), 0.0D, 0.0D));
        RenderBackend.draw(buf);

        GlStateManager.depthMask(true);

        GlStateManager.enableDepth();

        GlStateManager.enableAlpha();

        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Renders the vignette overlay with the specified brightness.
     */
    private void renderVignette(float brightness, ScaledDisplay scaled)
    {
        if (!ApiFacade.isFancyGraphics())
        {
            GlStateManager.enableDepth();
        }
        else
        {
            brightness = 1.0F - brightness;
            brightness = MathHelper3.clamp(brightness, 0.0F, 1.0F);
            WorldBorder worldborder = WorldBridge.worldBorder(this.mc.world);
            float distance = (float)WorldValues.distanceTo(worldborder, this.mc.player);
            final double shrinkDistance = MathHelper2.max(WorldValues.resizeSpeed(worldborder) * WorldValues.warningTime(worldborder) * 1000.0D, MathHelper2.abs(WorldValues.targetSize(worldborder) - WorldValues.diameter(worldborder)));
            double warningDistance = MathHelper2.max(WorldValues.warningDistance(worldborder), shrinkDistance);
            float warning;

            if ((double)distance < warningDistance)
            {
                warning = 1.0F - (float)((double)distance / warningDistance);
            }
            else
            {
                warning = 0.0F;
            }

            this.vignetteBrightness = (float)((double)this.vignetteBrightness + (double)(brightness - this.vignetteBrightness) * 0.01D);

            GlStateManager.disableDepth();

            GlStateManager.depthMask(false);

            GlStateManager.blendFuncSeparate(0, 769, 1, 0);

            if (warning > 0.0F)
            {
                GlStateManager.color(0.0F, warning, warning, 1.0F);
            }
            else
            {
                GlStateManager.color(this.vignetteBrightness, this.vignetteBrightness, this.vignetteBrightness, 1.0F);
            }

            TextureManager2.bindTexture(GameAccessor2.textureManager(this.mc), vignetteTexture);
            final Tessellator buf = RenderBackend.instance();
            final VertexBuilder bufferbuilder = RenderBackend.buffer(buf);
            GlStateHelper2.begin(bufferbuilder, 7, VertexFormats.POSITION_TEX);
            GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(bufferbuilder, 0.0D, (double)StateHelper2.height(scaled), -90.0D), 0.0D, 1.0D));
            GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(bufferbuilder, (double)StateHelper2.width(scaled), (double)StateHelper2.height(scaled), -90.0D), 1.0D, 1.0D));
            GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(bufferbuilder, (double)StateHelper2.width(scaled), 0.0D, -90.0D), 1.0D, 0.0D));
            GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(bufferbuilder, 0.0D, 0.0D, -90.0D), 0.0D, 0.0D));
            RenderBackend.draw(buf);

            GlStateManager.depthMask(true);

            GlStateManager.enableDepth();

            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        }

        GlStateManager.blendFuncSeparate(770, 771, 1, 0);
    }

    private void renderPortal(float health, ScaledDisplay scaled)
    {
        if (health < 1.0F)
        {
            health = health * health;
            health = health * health;
            health = health * 0.8F + 0.2F;
        }

        GlStateManager.disableAlpha();

        GlStateManager.disableDepth();

        GlStateManager.depthMask(false);

        GlStateManager.blendFuncSeparate(770, 771, 1, 0);

        GlStateManager.color(1.0F, 1.0F, 1.0F, health);
        TextureManager2.bindTexture(GameAccessor2.textureManager(this.mc), Sprite.LOCATION_BLOCKS);
        final Sprite textureatlassprite = ModelShapes.texture(DqFacade.getState(GameAccessor2.blockRendererDispatcher(this.mc)), DzDelegate.getHandle(Blocks.portal));
        final float f = SpriteUVs.minU(textureatlassprite);
        final float f1 = SpriteUVs.minV(textureatlassprite);
        final float f2 = SpriteUVs.maxU(textureatlassprite);
        final float f3 = SpriteUVs.maxV(textureatlassprite);
        final Tessellator buf = RenderBackend.instance();
        final VertexBuilder bufferbuilder = RenderBackend.buffer(buf);
        GlStateHelper2.begin(bufferbuilder, 7, VertexFormats.POSITION_TEX);
        GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(bufferbuilder, 0.0D, (double)StateHelper2.height(scaled), -90.0D), f, f3));
        GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(bufferbuilder, (double)StateHelper2.width(scaled), (double)StateHelper2.height(scaled), -90.0D), f2, f3));
        GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(bufferbuilder, (double)StateHelper2.width(scaled), 0.0D, -90.0D), f2, f1));
        GlStateHelper2.endVertex(GlStateHelper2.tex(GlStateHelper2.pos(bufferbuilder, 0.0D, 0.0D, -90.0D), f, f1));
        RenderBackend.draw(buf);

        GlStateManager.depthMask(true);

        GlStateManager.enableDepth();

        GlStateManager.enableAlpha();

        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Renders the specified item of the inventory slot at the specified location. Args: slot, x, y, partialTick
     */
    private void renderHotbarItem(int slot, int x, int y, float partialTicks, PlayerEntity player)
    {
        ItemStack itemstack = player.inventory.mainInventory[slot];

        if (itemstack != null)
        {
            float f = (float)itemstack.animationsToGo - partialTicks;

            if (f > 0.0F)
            {
                GlStateManager.pushMatrix();

                float f1 = 1.0F + f / 5.0F;

                GlStateManager.translate((float)(x + 8), (float)(y + 12), 0.0F);

                GlStateManager.scale(1.0F / f1, (f1 + 1.0F) / 2.0F, 1.0F);

                GlStateManager.translate((float)(-(x + 8)), (float)(-(y + 12)), 0.0F);
            }

            DrawHelper3.drawAt(this.renderManager, itemstack, x, y);

            if (f > 0.0F)
            {
                GlStateManager.popMatrix();
            }

            GlStateManager.resetState();
            DrawHelper3.drawSprite(this.renderManager, this.mc.fontRenderer, itemstack, x, y);
        }
    }

    public void updateTick()
    {
        if (this.overlayTicks > 0)
        {
            --this.overlayTicks;
        }

        if (this.titleTicks > 0)
        {
            --this.titleTicks;

            if (this.titleTicks <= 0)
            {
                this.titleText = "";
                this.subtitleText = "";
            }
        }

        ++this.ticks;
        PulseOverlays.tick(this.overlayRenderer);

        if (this.mc.player != null)
        {
            final ItemStack itemstack = TargetUtil.currentItem(this.mc.player.inventory);

            if (itemstack == null)
            {
                this.heldItemTicks = 0;
            }
            else if (this.heldItem != null && ItemStackUtil.item(itemstack) == ItemStackUtil.item(this.heldItem) && ItemStackUtil.tagsEqual(itemstack, this.heldItem) && (ItemStackUtil.isDamageable(itemstack) || ItemStackUtil.metadata(itemstack) == ItemStackUtil.metadata(this.heldItem)))
            {
                if (this.heldItemTicks > 0)
                {
                    --this.heldItemTicks;
                }
            }
            else
            {
                this.heldItemTicks = 40;
            }

            this.heldItem = itemstack;
        }
    }

    /**
     * Shows the record that is now playing as rainbow overlay message.
     */
    public void setRecordPlaying(String message)
    {
        this.setOverlayMessage(Translator.format(decode(2450, -7055), new Object[] {message}), true);
    }

    /**
     * Sets the message drawn above the hotbar.
     */
    public void setOverlayMessage(String line, boolean italic)
    {
        this.overlayMessage = line;
        this.overlayTicks = 60;
        this.overlayRainbow = italic;
    }

    /**
     * Set the title instance.
     */
    public void displayTitle(String title, String subTitle, int timeFadeIn, int displayTime, int timeFadeOut)
    {
        if (title == null && subTitle == null && timeFadeIn < 0 && displayTime < 0 && timeFadeOut < 0)
        {
            this.titleText = "";
            this.subtitleText = "";
            this.titleTicks = 0;
        }
        else if (title != null)
        {
            this.titleText = title;
            this.titleTicks = this.titleFadeIn + this.titleStay + this.titleFadeOut;
        }
        else if (subTitle != null)
        {
            this.subtitleText = subTitle;
        }
        else
        {
            if (timeFadeIn >= 0)
            {
                this.titleFadeIn = timeFadeIn;
            }

            if (displayTime >= 0)
            {
                this.titleStay = displayTime;
            }

            if (timeFadeOut >= 0)
            {
                this.titleFadeOut = timeFadeOut;
            }

            if (this.titleTicks > 0)
            {
                this.titleTicks = this.titleFadeIn + this.titleStay + this.titleFadeOut;
            }
        }
    }

    public void setOverlayComponent(ChatComponent line, boolean italic)
    {
        this.setOverlayMessage(ChatTextHelper.formattedText(line), italic);
    }

    /**
     * Gets the ChatGUI instance that retains all previous chat data.
     */
    public ChatHistory getChat()
    {
        return this.chat;
    }

    public int getTicks()
    {
        return this.ticks;
    }

    public TextRenderer2 getFontRenderer()
    {
        return this.mc.fontRenderer;
    }

    public HotbarOverlay getVehicleHud()
    {
        return this.vehicleHud;
    }

    public PlayerTabOverlay getTabList()
    {
        return this.tabList;
    }

    public void resetTabList()
    {
        TabOverlays.reset(this.tabList);
    }

    private boolean useCustomFont()
    {
        return false;
    }

    private float textWidth(String text)
    {
        return this.useCustomFont() ? (float) FontRenderer.width(Constants3.DEFAULT, text) : ChatRenderer.stringWidth(this.defaultFontRenderer(), text);
    }

    private int lineHeight()
    {
        return this.useCustomFont() ? this.customFontRenderer().height() + 2 : this.defaultFontRenderer().getFontHeight();
    }

    private void drawScoreText(String text, float x, float y)
    {
        if (this.useCustomFont())
        {
            FontRenderer.draw(Constants3.DEFAULT, (CharSequence)text, (double)x, (double)y, 553648127, true);
        }
        else
        {
            ChatRenderer.drawText(this.defaultFontRenderer(), text, x, y, 553648127, true);
        }
    }

    private TextRenderer2 defaultFontRenderer()
    {
        return GameAccessor2.instance().fontRenderer;
    }

    private TextRenderer customFontRenderer()
    {
        return Alignment.renderer;
    }

    public List<ScoreEntry> getDisplayedEntries()
    {
        return ListCopies.copy(this.displayedEntries);
    }

    private static String decode(int id, int key)
    {
        int index = (id ^ 0x99a) & 0xffff;
        if (decodedStrings[index] == null)
        {
            char[] chars = encodedStrings[index].toCharArray();
            int salt;
            switch (chars[0] & 0xff)
            {
                case 0:
                    salt = 254;
                    break;
                case 1:
                    salt = 191;
                    break;
                case 2:
                    salt = 2;
                    break;
                case 3:
                    salt = 222;
                    break;
                case 4:
                    salt = 208;
                    break;
                case 5:
                    salt = 100;
                    break;
                case 6:
                    salt = 249;
                    break;
                case 7:
                    salt = 37;
                    break;
                case 8:
                    salt = 234;
                    break;
                case 9:
                    salt = 192;
                    break;
                case 10:
                    salt = 205;
                    break;
                case 11:
                    salt = 209;
                    break;
                case 12:
                    salt = 184;
                    break;
                case 13:
                    salt = 77;
                    break;
                case 14:
                    salt = 239;
                    break;
                case 15:
                    salt = 156;
                    break;
                case 16:
                    salt = 28;
                    break;
                case 17:
                    salt = 124;
                    break;
                case 18:
                    salt = 41;
                    break;
                case 19:
                    salt = 118;
                    break;
                case 20:
                    salt = 207;
                    break;
                case 21:
                    salt = 243;
                    break;
                case 22:
                    salt = 119;
                    break;
                case 23:
                    salt = 241;
                    break;
                case 24:
                    salt = 105;
                    break;
                case 25:
                    salt = 166;
                    break;
                case 26:
                    salt = 108;
                    break;
                case 27:
                    salt = 88;
                    break;
                case 28:
                    salt = 25;
                    break;
                case 29:
                    salt = 55;
                    break;
                case 30:
                    salt = 80;
                    break;
                case 31:
                    salt = 13;
                    break;
                case 32:
                    salt = 94;
                    break;
                case 33:
                    salt = 134;
                    break;
                case 34:
                    salt = 246;
                    break;
                case 35:
                    salt = 87;
                    break;
                case 36:
                    salt = 142;
                    break;
                case 37:
                    salt = 146;
                    break;
                case 38:
                    salt = 3;
                    break;
                case 39:
                    salt = 136;
                    break;
                case 40:
                    salt = 206;
                    break;
                case 41:
                    salt = 115;
                    break;
                case 42:
                    salt = 109;
                    break;
                case 43:
                    salt = 214;
                    break;
                case 44:
                    salt = 201;
                    break;
                case 45:
                    salt = 8;
                    break;
                case 46:
                    salt = 48;
                    break;
                case 47:
                    salt = 58;
                    break;
                case 48:
                    salt = 250;
                    break;
                case 49:
                    salt = 130;
                    break;
                case 50:
                    salt = 233;
                    break;
                case 51:
                    salt = 82;
                    break;
                case 52:
                    salt = 186;
                    break;
                case 53:
                    salt = 116;
                    break;
                case 54:
                    salt = 180;
                    break;
                case 55:
                    salt = 202;
                    break;
                case 56:
                    salt = 66;
                    break;
                case 57:
                    salt = 210;
                    break;
                case 58:
                    salt = 135;
                    break;
                case 59:
                    salt = 141;
                    break;
                case 60:
                    salt = 232;
                    break;
                case 61:
                    salt = 216;
                    break;
                case 62:
                    salt = 227;
                    break;
                case 63:
                    salt = 248;
                    break;
                case 64:
                    salt = 236;
                    break;
                case 65:
                    salt = 15;
                    break;
                case 66:
                    salt = 42;
                    break;
                case 67:
                    salt = 128;
                    break;
                case 68:
                    salt = 19;
                    break;
                case 69:
                    salt = 69;
                    break;
                case 70:
                    salt = 22;
                    break;
                case 71:
                    salt = 177;
                    break;
                case 72:
                    salt = 6;
                    break;
                case 73:
                    salt = 188;
                    break;
                case 74:
                    salt = 33;
                    break;
                case 75:
                    salt = 167;
                    break;
                case 76:
                    salt = 16;
                    break;
                case 77:
                    salt = 64;
                    break;
                case 78:
                    salt = 197;
                    break;
                case 79:
                    salt = 253;
                    break;
                case 80:
                    salt = 182;
                    break;
                case 81:
                    salt = 75;
                    break;
                case 82:
                    salt = 176;
                    break;
                case 83:
                    salt = 23;
                    break;
                case 84:
                    salt = 98;
                    break;
                case 85:
                    salt = 93;
                    break;
                case 86:
                    salt = 143;
                    break;
                case 87:
                    salt = 56;
                    break;
                case 88:
                    salt = 139;
                    break;
                case 89:
                    salt = 9;
                    break;
                case 90:
                    salt = 40;
                    break;
                case 91:
                    salt = 104;
                    break;
                case 92:
                    salt = 60;
                    break;
                case 93:
                    salt = 161;
                    break;
                case 94:
                    salt = 218;
                    break;
                case 95:
                    salt = 57;
                    break;
                case 96:
                    salt = 229;
                    break;
                case 97:
                    salt = 247;
                    break;
                case 98:
                    salt = 140;
                    break;
                case 99:
                    salt = 35;
                    break;
                case 100:
                    salt = 29;
                    break;
                case 101:
                    salt = 36;
                    break;
                case 102:
                    salt = 203;
                    break;
                case 103:
                    salt = 21;
                    break;
                case 104:
                    salt = 114;
                    break;
                case 105:
                    salt = 195;
                    break;
                case 106:
                    salt = 38;
                    break;
                case 107:
                    salt = 96;
                    break;
                case 108:
                    salt = 81;
                    break;
                case 109:
                    salt = 62;
                    break;
                case 110:
                    salt = 244;
                    break;
                case 111:
                    salt = 17;
                    break;
                case 112:
                    salt = 70;
                    break;
                case 113:
                    salt = 59;
                    break;
                case 114:
                    salt = 111;
                    break;
                case 115:
                    salt = 200;
                    break;
                case 116:
                    salt = 110;
                    break;
                case 117:
                    salt = 1;
                    break;
                case 118:
                    salt = 225;
                    break;
                case 119:
                    salt = 171;
                    break;
                case 120:
                    salt = 145;
                    break;
                case 121:
                    salt = 162;
                    break;
                case 122:
                    salt = 237;
                    break;
                case 123:
                    salt = 252;
                    break;
                case 124:
                    salt = 223;
                    break;
                case 125:
                    salt = 14;
                    break;
                case 126:
                    salt = 129;
                    break;
                case 127:
                    salt = 189;
                    break;
                case 128:
                    salt = 179;
                    break;
                case 129:
                    salt = 97;
                    break;
                case 130:
                    salt = 175;
                    break;
                case 131:
                    salt = 240;
                    break;
                case 132:
                    salt = 113;
                    break;
                case 133:
                    salt = 181;
                    break;
                case 134:
                    salt = 251;
                    break;
                case 135:
                    salt = 73;
                    break;
                case 136:
                    salt = 67;
                    break;
                case 137:
                    salt = 39;
                    break;
                case 138:
                    salt = 213;
                    break;
                case 139:
                    salt = 159;
                    break;
                case 140:
                    salt = 26;
                    break;
                case 141:
                    salt = 71;
                    break;
                case 142:
                    salt = 30;
                    break;
                case 143:
                    salt = 51;
                    break;
                case 144:
                    salt = 190;
                    break;
                case 145:
                    salt = 90;
                    break;
                case 146:
                    salt = 43;
                    break;
                case 147:
                    salt = 74;
                    break;
                case 148:
                    salt = 131;
                    break;
                case 149:
                    salt = 132;
                    break;
                case 150:
                    salt = 163;
                    break;
                case 151:
                    salt = 215;
                    break;
                case 152:
                    salt = 92;
                    break;
                case 153:
                    salt = 79;
                    break;
                case 154:
                    salt = 47;
                    break;
                case 155:
                    salt = 235;
                    break;
                case 156:
                    salt = 148;
                    break;
                case 157:
                    salt = 155;
                    break;
                case 158:
                    salt = 204;
                    break;
                case 159:
                    salt = 150;
                    break;
                case 160:
                    salt = 137;
                    break;
                case 161:
                    salt = 160;
                    break;
                case 162:
                    salt = 178;
                    break;
                case 163:
                    salt = 194;
                    break;
                case 164:
                    salt = 18;
                    break;
                case 165:
                    salt = 61;
                    break;
                case 166:
                    salt = 126;
                    break;
                case 167:
                    salt = 123;
                    break;
                case 168:
                    salt = 5;
                    break;
                case 169:
                    salt = 196;
                    break;
                case 170:
                    salt = 151;
                    break;
                case 171:
                    salt = 158;
                    break;
                case 172:
                    salt = 63;
                    break;
                case 173:
                    salt = 242;
                    break;
                case 174:
                    salt = 224;
                    break;
                case 175:
                    salt = 54;
                    break;
                case 176:
                    salt = 34;
                    break;
                case 177:
                    salt = 24;
                    break;
                case 178:
                    salt = 107;
                    break;
                case 179:
                    salt = 103;
                    break;
                case 180:
                    salt = 219;
                    break;
                case 181:
                    salt = 121;
                    break;
                case 182:
                    salt = 101;
                    break;
                case 183:
                    salt = 49;
                    break;
                case 184:
                    salt = 187;
                    break;
                case 185:
                    salt = 99;
                    break;
                case 186:
                    salt = 91;
                    break;
                case 187:
                    salt = 173;
                    break;
                case 188:
                    salt = 76;
                    break;
                case 189:
                    salt = 4;
                    break;
                case 190:
                    salt = 169;
                    break;
                case 191:
                    salt = 157;
                    break;
                case 192:
                    salt = 32;
                    break;
                case 193:
                    salt = 149;
                    break;
                case 194:
                    salt = 27;
                    break;
                case 195:
                    salt = 11;
                    break;
                case 196:
                    salt = 68;
                    break;
                case 197:
                    salt = 102;
                    break;
                case 198:
                    salt = 147;
                    break;
                case 199:
                    salt = 125;
                    break;
                case 200:
                    salt = 46;
                    break;
                case 201:
                    salt = 65;
                    break;
                case 202:
                    salt = 0;
                    break;
                case 203:
                    salt = 78;
                    break;
                case 204:
                    salt = 170;
                    break;
                case 205:
                    salt = 127;
                    break;
                case 206:
                    salt = 153;
                    break;
                case 207:
                    salt = 95;
                    break;
                case 208:
                    salt = 220;
                    break;
                case 209:
                    salt = 83;
                    break;
                case 210:
                    salt = 255;
                    break;
                case 211:
                    salt = 138;
                    break;
                case 212:
                    salt = 185;
                    break;
                case 213:
                    salt = 144;
                    break;
                case 214:
                    salt = 221;
                    break;
                case 215:
                    salt = 193;
                    break;
                case 216:
                    salt = 120;
                    break;
                case 217:
                    salt = 228;
                    break;
                case 218:
                    salt = 12;
                    break;
                case 219:
                    salt = 44;
                    break;
                case 220:
                    salt = 168;
                    break;
                case 221:
                    salt = 52;
                    break;
                case 222:
                    salt = 152;
                    break;
                case 223:
                    salt = 165;
                    break;
                case 224:
                    salt = 117;
                    break;
                case 225:
                    salt = 164;
                    break;
                case 226:
                    salt = 172;
                    break;
                case 227:
                    salt = 50;
                    break;
                case 228:
                    salt = 154;
                    break;
                case 229:
                    salt = 112;
                    break;
                case 230:
                    salt = 133;
                    break;
                case 231:
                    salt = 183;
                    break;
                case 232:
                    salt = 72;
                    break;
                case 233:
                    salt = 10;
                    break;
                case 234:
                    salt = 217;
                    break;
                case 235:
                    salt = 53;
                    break;
                case 236:
                    salt = 230;
                    break;
                case 237:
                    salt = 198;
                    break;
                case 238:
                    salt = 7;
                    break;
                case 239:
                    salt = 31;
                    break;
                case 240:
                    salt = 89;
                    break;
                case 241:
                    salt = 122;
                    break;
                case 242:
                    salt = 238;
                    break;
                case 243:
                    salt = 211;
                    break;
                case 244:
                    salt = 84;
                    break;
                case 245:
                    salt = 85;
                    break;
                case 246:
                    salt = 231;
                    break;
                case 247:
                    salt = 86;
                    break;
                case 248:
                    salt = 245;
                    break;
                case 249:
                    salt = 199;
                    break;
                case 250:
                    salt = 212;
                    break;
                case 251:
                    salt = 106;
                    break;
                case 252:
                    salt = 45;
                    break;
                case 253:
                    salt = 226;
                    break;
                case 254:
                    salt = 20;
                    break;
                default:
                    salt = 174;
                    break;
            }
            int evenKey = (key & 0xff) - salt;
            if (evenKey < 0)
            {
                evenKey += 256;
            }
            int oddKey = ((key & 0xffff) >>> 8) - salt;
            if (oddKey < 0)
            {
                oddKey += 256;
            }
            for (int position = 0; position < chars.length; position++)
            {
                int parity = position % 2;
                char current = chars[position];
                if (parity == 0)
                {
                    chars[position] = (char) (current ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                }
                else
                {
                    chars[position] = (char) (current ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }
}
