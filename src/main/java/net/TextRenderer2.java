package net;

import com.ibm.icu.text.ArabicShaping;
import com.ibm.icu.text.ArabicShapingException;
import com.ibm.icu.text.Bidi;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.lwjgl.opengl.GL11;

public class TextRenderer2 implements ResourceReloadListener
{
    private float[] charWidths;
    public int fontHeight;
    public Random random;
    private byte[] glyphWidthData;
    public int[] colorCodes;
    private ResourceId currentFont;
    private final SourceTexture textureManager;
    private float posX;
    private float posY;
    private boolean unicodeFlag;
    private boolean bidiFlag;
    private float red;
    private float green;
    private float blue;
    private float alpha;
    private int textColor;
    private boolean randomStyle;
    private boolean boldStyle;
    private boolean italicStyle;
    private boolean underlineStyle;
    private boolean strikethroughStyle;
    private static final String[] encryptedStrings;
    private static final String[] decodedStrings;
    private static final String PRELOADED_STRING;
    private static final ResourceId[] unicodePageLocations;
    public GameSettings settings;
    public ResourceId defaultFont;
    public boolean enabled;
    public float scale;
    private ResourceId boundFont;
    static {
        String[] a = new String[10];
        int n2 = 0;
        String s = "";
        int length = s.length();
        char n3 = '\u0014';
        int n4 = -1;
        int key = 5;
        boolean lastBlock = false;
        while (true) {
            ++n4;
            final char[] charArray = s.substring(n4, n4 + n3).toCharArray();
            int n6 = 0;
            do {
                int n9;
                switch (n6 % 7) {
                    case 0: {
                        n9 = 41;
                        break;
                    }
                    case 1: {
                        n9 = 50;
                        break;
                    }
                    case 2: {
                        n9 = 23;
                        break;
                    }
                    case 3: {
                        n9 = 52;
                        break;
                    }
                    case 4: {
                        n9 = 3;
                        break;
                    }
                    case 5: {
                        n9 = 112;
                        break;
                    }
                    default: {
                        n9 = 41;
                        break;
                    }
                }
                charArray[n6] = (char)(charArray[n6] ^ (key ^ n9));
                ++n6;
            } while (n6 < charArray.length);
            a[n2++] = new String(charArray).intern();
            n4 += n3;
            if (n4 < length) {
                // each further chunk is prefixed by its length
                n3 = s.charAt(n4);
                continue;
            }
            if (lastBlock) {
                break;
            }
            s = "";
            length = s.length();
            n3 = '\u0006';
            n4 = -1;
            key = 80;
            lastBlock = true;
        }
        encryptedStrings = a;
        decodedStrings = new String[10];
        PRELOADED_STRING = decodeString(4601, 14349);
        unicodePageLocations = new ResourceId[256];
    }
    
    public TextRenderer2(final GameSettings settings, final ResourceId defaultFont, final SourceTexture textureManager, final boolean unicodeFlag) {
        this.charWidths = new float[256];
        this.fontHeight = 9;
        this.random = new Random();
        this.glyphWidthData = new byte[65536];
        this.colorCodes = new int[32];
        this.enabled = true;
        this.scale = 1.0f;
        this.boundFont = null;
        this.settings = settings;
        this.defaultFont = defaultFont;
        this.currentFont = defaultFont;
        this.textureManager = textureManager;
        this.unicodeFlag = unicodeFlag;
        this.currentFont = PropertiesHelper.wrapSettings(this.defaultFont);
        this.bindTexture(this.currentFont);
        for (int i = 0; i < 32; ++i) {
            final int n = (i >> 3 & 0x1) * 85;
            int n2 = (i >> 2 & 0x1) * 170 + n;
            int n3 = (i >> 1 & 0x1) * 170 + n;
            int n4 = (i >> 0 & 0x1) * 170 + n;
            if (i == 6) {
                n2 += 85;
            }
            if (settings.anaglyph) {
                final int n6 = (n2 * 30 + n3 * 59 + n4 * 11) / 100;
                final int n7 = (n2 * 30 + n3 * 70) / 100;
                final int n8 = (n2 * 30 + n4 * 70) / 100;
                n2 = n6;
                n3 = n7;
                n4 = n8;
            }
            // codes 16-31 are the darker shadow variants
            if (i >= 16) {
                n2 /= 4;
                n3 /= 4;
                n4 /= 4;
            }
            this.colorCodes[i] = ((n2 & 0xFF) << 16 | (n3 & 0xFF) << 8 | (n4 & 0xFF));
        }
        this.loadGlyphWidths();
    }
    
    @Override
    public void onResourceReload(final ResourceSource resourceSource) {
        this.currentFont = PropertiesHelper.wrapSettings(this.defaultFont);
        for (int i = 0; i < TextRenderer2.unicodePageLocations.length; ++i) {
            TextRenderer2.unicodePageLocations[i] = null;
        }
        this.readGlyphMetrics();
        this.loadGlyphWidths();
    }
    
    private void readGlyphMetrics() {
        BufferedImage image;
        try {
            image = ImageBridge.readImage(this.getResourceStream(this.currentFont));
        }
        catch (final IOException ex) {
            throw new RuntimeException(ex);
        }
        final Properties properties = PropertiesHelper.toProperties(this.currentFont);
        final int f = RasterUtil.getWidth(image);
        final int height = image.getHeight();
        final int summaryColumns = f / 16;
        final int n = height / 16;
        final float a = f / 128.0f;
        this.scale = 1.0f / ApiFacade.clamp(a, 1.0f, 2.0f);
        final float float1 = PropertiesHelper.readFloat(properties, decodeString(4603, 10066), -1.0f);
        if (float1 >= 0.0f) {
            this.scale = float1;
        }
        final int[] array = new int[f * height];
        RasterUtil.getRGB(image, 0, 0, f, height, array, 0, f);
        for (int i = 0; i < 256; ++i) {
            final int n2 = i % 16;
            final int n3 = i / 16;
            int j = summaryColumns - 1;
            // scan the glyph cell from the right for the first column with a visible pixel
            while (j >= 0) {
                final int n6 = n2 * summaryColumns + j;
                boolean b = true;
                for (int n7 = 0; n7 < n && b; ++n7) {
                    if ((array[n6 + (n3 * n + n7) * f] >> 24 & 0xFF) > 16) {
                        b = false;
                    }
                }
                if (!b) {
                    break;
                }
                --j;
            }
            if (i == 32) {
                if (summaryColumns > 8) {
                    j = (int)(1.5f * a);
                }
                else {
                    j = (int)(2.0f * a);
                }
            }
            this.charWidths[i] = (j + 1) / a + 1.0f;
        }
        PropertiesHelper.writeFloats(properties, this.charWidths);
    }
    
    private void loadGlyphWidths() {
        InputStream resourceStream = null;
        try {
            resourceStream = this.getResourceStream(new ResourceId(decodeString(4605, -1010)));
            StreamUtil.readBytes(resourceStream, this.glyphWidthData);
        }
        catch (final IOException ex) {
            throw new RuntimeException(ex);
        }
        finally {
            IoUtil.closeStream(resourceStream);
        }
    }
    
    private float renderCharacter(final char c, final boolean b) {
        if (c == ' ') {
            if (!this.unicodeFlag) {
                return this.charWidths[c];
            }
            return 4.0f;
        }
        final int index = Strings.indexOfChar(decodeString(4606, -24386), c);
        if (index == -1 || this.unicodeFlag) {
            return this.renderUnicodeCharacter(c, b);
        }
        return this.renderGlyph(index, b);
    }
    
    private float renderGlyph(final int n, final boolean b) {
        final int n2 = n % 16 * 8;
        final int n3 = n / 16 * 8;
        final int n4 = b ? 1 : 0;
        if (this.boundFont != this.currentFont) {
            this.bindTexture(this.currentFont);
            this.boundFont = this.currentFont;
        }
        final float n5 = this.charWidths[n];
        final float n6 = 7.99f;
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        GL11.glTexCoord2f(n2 / 128.0f, n3 / 128.0f);
        GL11.glVertex3f(this.posX + n4, this.posY, 0.0f);
        GL11.glTexCoord2f(n2 / 128.0f, (n3 + n6) / 128.0f);
        GL11.glVertex3f(this.posX - n4, this.posY + n6, 0.0f);
        GL11.glTexCoord2f((n2 + n6 - 1.0f) / 128.0f, n3 / 128.0f);
        GL11.glVertex3f(this.posX + n6 - 1.0f + n4, this.posY, 0.0f);
        GL11.glTexCoord2f((n2 + n6 - 1.0f) / 128.0f, (n3 + n6) / 128.0f);
        GL11.glVertex3f(this.posX + n6 - 1.0f - n4, this.posY + n6, 0.0f);
        GL11.glEnd();
        return n5;
    }
    
    private ResourceId getUnicodePageLocation(final int n) {
        if (TextRenderer2.unicodePageLocations[n] == null) {
            TextRenderer2.unicodePageLocations[n] = new ResourceId(Strings.format(decodeString(4596, 24778), new Object[] { IntegerUtils.boxInt(n) }));
            TextRenderer2.unicodePageLocations[n] = PropertiesHelper.wrapSettings(TextRenderer2.unicodePageLocations[n]);
        }
        return TextRenderer2.unicodePageLocations[n];
    }
    
    private void bindUnicodePage(final int n) {
        final ResourceId unicodePageLocation = this.getUnicodePageLocation(n);
        if (this.boundFont != unicodePageLocation) {
            this.bindTexture(unicodePageLocation);
            this.boundFont = unicodePageLocation;
        }
    }
    
    private float renderUnicodeCharacter(final char c, final boolean b) {
        if (this.glyphWidthData[c] == 0) {
            return 0.0f;
        }
        this.bindUnicodePage(c / '\u0100');
        final int n = this.glyphWidthData[c] >>> 4;
        final int n2 = this.glyphWidthData[c] & 0xF;
        final float n3 = n & 0xF;
        final float n4 = n2 + 1;
        final float n5 = c % 16 * 16 + n3;
        final float n6 = (c & 0xFF) / 16 * 16;
        final float n7 = n4 - n3 - 0.02f;
        final float n8 = b ? 1.0f : 0.0f;
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        GL11.glTexCoord2f(n5 / 256.0f, n6 / 256.0f);
        GL11.glVertex3f(this.posX + n8, this.posY, 0.0f);
        GL11.glTexCoord2f(n5 / 256.0f, (n6 + 15.98f) / 256.0f);
        GL11.glVertex3f(this.posX - n8, this.posY + 7.99f, 0.0f);
        GL11.glTexCoord2f((n5 + n7) / 256.0f, n6 / 256.0f);
        GL11.glVertex3f(this.posX + n7 / 2.0f + n8, this.posY, 0.0f);
        GL11.glTexCoord2f((n5 + n7) / 256.0f, (n6 + 15.98f) / 256.0f);
        GL11.glVertex3f(this.posX + n7 / 2.0f - n8, this.posY + 7.99f, 0.0f);
        GL11.glEnd();
        return (n4 - n3) / 2.0f + 1.0f;
    }
    
    public int drawString(final String s, final float n, final float n2, final int n3) {
        return this.drawStringWithShadow(s, n, n2, n3, true);
    }
    
    public int drawStringIfEnabled(final String s, final float n, final float n2, final int n3) {
        if (!this.enabled) {
            return 0;
        }
        return this.drawStringWithShadow(s, n, n2, n3, false);
    }
    
    public int drawStringWithShadow(final String s, final float n, final float n2, final int n3, final boolean b) {
        this.setupRenderState();
        this.resetStyles();
        int n4;
        if (b) {
            final int renderStringAtPosition = this.renderStringAtPosition(s, n + 1.0f, n2 + 1.0f, n3, true);
            final int renderStringAtPosition2 = this.renderStringAtPosition(s, n, n2, n3, false);
            n4 = MathHelper2.maxInt(renderStringAtPosition, renderStringAtPosition2);
        }
        else {
            n4 = this.renderStringAtPosition(s, n, n2, n3, false);
        }
        return n4;
    }
    
    private String reorderBidi(final String s) {
        try {
            final ArabicShaping arabicShaping = new ArabicShaping(8);
            final Bidi bidi = new Bidi(ArabicShapeUtil.shape(arabicShaping, s), 127);
            BidiUtil.applyReorderingMode(bidi, 0);
            return BidiUtil.reorder(bidi, 2);
        }
        catch (final ArabicShapingException ex) {
            return s;
        }
    }
    
    private void resetStyles() {
        final boolean randomStyle = false;
        this.strikethroughStyle = randomStyle;
        this.randomStyle = randomStyle;
        final boolean italicStyle = false;
        this.underlineStyle = italicStyle;
        this.boldStyle = italicStyle;
        this.italicStyle = italicStyle;
    }
    
    private void renderStringSegments(final String s, final boolean b) {
        for (int i = 0; i < Strings.length(s); ++i) {
            char char1 = Strings.charAt(s, i);
            if (char1 == '\u00a7' && i + 1 < Strings.length(s)) {
                int index = Strings.indexOfChar(decodeString(4602, 10364), Strings.charAt(Strings.toLowerCase(s), i + 1));
                if (index < 16) {
                    this.randomStyle = false;
                    this.boldStyle = false;
                    this.strikethroughStyle = false;
                    this.underlineStyle = false;
                    this.italicStyle = false;
                    if (index < 0 || index > 15) {
                        index = 15;
                    }
                    if (b) {
                        index += 16;
                    }
                    final int n = this.colorCodes[index];
                    this.textColor = n;
                    this.setColor((n >> 16) / 255.0f, (n >> 8 & 0xFF) / 255.0f, (n & 0xFF) / 255.0f, this.alpha);
                }
                else if (index == 16) {
                    this.randomStyle = true;
                }
                else if (index == 17) {
                    this.boldStyle = true;
                }
                else if (index == 18) {
                    this.strikethroughStyle = true;
                }
                else if (index == 19) {
                    this.underlineStyle = true;
                }
                else if (index == 20) {
                    this.italicStyle = true;
                }
                else if (index == 21) {
                    final boolean randomStyle = false;
                    this.strikethroughStyle = randomStyle;
                    this.randomStyle = randomStyle;
                    boolean boldStyle;
                    this.italicStyle = (boldStyle = randomStyle);
                    this.underlineStyle = boldStyle;
                    this.boldStyle = boldStyle;
                    this.setColor(this.red, this.green, this.blue, this.alpha);
                }
                ++i;
                continue;
            }
            int index2 = Strings.indexOfChar(decodeString(4600, -4882), char1);
            if (this.randomStyle && index2 != -1) {
                // swap in a random glyph of the same width
                final int charWidth = this.getCharWidth(char1);
                char char2;
                do {
                    index2 = RandomUtil.nextInt(this.random, Strings.length(decodeString(4606, -24386)));
                    char2 = Strings.charAt(decodeString(4606, -24386), index2);
                } while (charWidth != this.getCharWidth(char2));
                char1 = char2;
            }
            final float n5 = (index2 == -1 || this.unicodeFlag) ? 0.5f : this.scale;
            final float n6 = n5;
            final boolean b2 = (char1 == '\0' || index2 == -1 || this.unicodeFlag) && b;
            if (b2) {
                this.posX -= n6;
                this.posY -= n6;
            }
            float n7 = this.renderCharacter(char1, this.italicStyle);
            if (b2) {
                this.posX += n6;
                this.posY += n6;
            }
            if (this.boldStyle) {
                this.posX += n6;
                if (b2) {
                    this.posX -= n6;
                    this.posY -= n6;
                }
                this.renderCharacter(char1, this.italicStyle);
                this.posX -= n6;
                if (b2) {
                    this.posX += n6;
                    this.posY += n6;
                }
                n7 += n6;
            }
            if (this.strikethroughStyle) {
                final SharedBuffer a2 = RenderBackend.getInstance();
                final VertexBuilder b3 = RenderBackend.getBuffer(a2);
                GlStateManager.disableTexture();
                GlStateHelper2.begin(b3, 7, DrawMode.POSITION);
                GlStateHelper2.endVertex(GlStateHelper2.pos(b3, this.posX, this.posY + this.fontHeight / 2, 0.0));
                GlStateHelper2.endVertex(GlStateHelper2.pos(b3, this.posX + n7, this.posY + this.fontHeight / 2, 0.0));
                GlStateHelper2.endVertex(GlStateHelper2.pos(b3, this.posX + n7, this.posY + this.fontHeight / 2 - 1.0f, 0.0));
                GlStateHelper2.endVertex(GlStateHelper2.pos(b3, this.posX, this.posY + this.fontHeight / 2 - 1.0f, 0.0));
                RenderBackend.draw(a2);
                GlStateManager.enableTexture();
            }
            if (this.underlineStyle) {
                final SharedBuffer a3 = RenderBackend.getInstance();
                final VertexBuilder b4 = RenderBackend.getBuffer(a3);
                GlStateManager.disableTexture();
                GlStateHelper2.begin(b4, 7, DrawMode.POSITION);
                int n8;
                if (this.underlineStyle) {
                    n8 = -1;
                }
                else {
                    n8 = 0;
                }
                final int n9 = n8;
                GlStateHelper2.endVertex(GlStateHelper2.pos(b4, this.posX + n9, this.posY + this.fontHeight, 0.0));
                GlStateHelper2.endVertex(GlStateHelper2.pos(b4, this.posX + n7, this.posY + this.fontHeight, 0.0));
                GlStateHelper2.endVertex(GlStateHelper2.pos(b4, this.posX + n7, this.posY + this.fontHeight - 1.0f, 0.0));
                GlStateHelper2.endVertex(GlStateHelper2.pos(b4, this.posX + n9, this.posY + this.fontHeight - 1.0f, 0.0));
                RenderBackend.draw(a3);
                GlStateManager.enableTexture();
            }
            this.posX += n7;
        }
        this.boundFont = null;
    }
    
    private int drawAlignedString(final String s, int x, final int y, final int width, final int color, final boolean shadow) {
        if (this.bidiFlag) {
            x = x + width - this.getStringWidth(this.reorderBidi(s));
        }
        return this.renderStringAtPosition(s, x, y, color, shadow);
    }
    
    private int renderStringAtPosition(String replaceLiteral, final float n, final float value, int n2, final boolean b) {
        if (replaceLiteral == null) {
            return 0;
        }
        final GuiGraphics game = GameAccessor2.getInstance();
        final Client instance = GameAccessor.getInstance();
        if (game.world != null && ActorAccessors3.isActive((Actor2)CapabilityLookup.get(GameAccessor.getWorldInfo(instance), Actor2.class))) {
            final Actor2 actor = (Actor2)CapabilityLookup.get(GameAccessor.getWorldInfo(instance), Actor2.class);
            final Iterator iterator = ListUtil2.iterator(actor.names);
            while (IteratorUtil.hasNext(iterator)) {
                final String s = (String)IteratorUtil.next(iterator);
                if (Strings.isEmpty(s) || !Strings.contains(replaceLiteral, (CharSequence)s)) {
                    continue;
                }
                if (Strings.equalsIgnoreCase(s, EntityUtil3.getName(game.session))) {
                    if (BooleanConverter.unbox((Boolean)ValueHolderUtil.getValue(ActorAccessors3.getPrimary(actor)))) {
                        replaceLiteral = Strings.replaceLiteral(replaceLiteral, (CharSequence)s, (CharSequence)Strings.replaceLiteral((String)StringProperties.getValue(ActorAccessors3.getSlot(actor)), (CharSequence)"", (CharSequence)""));
                    }
                }
                else if (BooleanConverter.unbox((Boolean)ValueHolderUtil.getValue(ActorAccessors3.getSecondary(actor)))) {
                    replaceLiteral = Strings.replaceLiteral(replaceLiteral, (CharSequence)s, (CharSequence)decodeString(4597, 19777));
                }
            }
        }
        if (this.bidiFlag) {
            replaceLiteral = this.reorderBidi(replaceLiteral);
        }
        if ((n2 & 0xFC000000) == 0x0) {
            n2 |= 0xFF000000;
        }
        if (b) {
            n2 = ((n2 & 0xFCFCFC) >> 2 | (n2 & 0xFF000000));
        }
        this.red = (n2 >> 16 & 0xFF) / 255.0f;
        this.green = (n2 >> 8 & 0xFF) / 255.0f;
        this.blue = (n2 & 0xFF) / 255.0f;
        this.alpha = (n2 >> 24 & 0xFF) / 255.0f;
        this.setColor(this.red, this.green, this.blue, this.alpha);
        this.posX = n;
        this.posY = value;
        this.renderStringSegments(replaceLiteral, b);
        return (int)this.posX;
    }
    
    public int getStringWidth(String s) {
        if (s == null) {
            return 0;
        }
        final GuiGraphics game = GameAccessor2.getInstance();
        final Client instance = GameAccessor.getInstance();
        if (game.world != null && ActorAccessors3.isActive((Actor2)CapabilityLookup.get(GameAccessor.getWorldInfo(instance), Actor2.class))) {
            final Actor2 actor = (Actor2)CapabilityLookup.get(GameAccessor.getWorldInfo(instance), Actor2.class);
            final Iterator iterator = ListUtil2.iterator(actor.names);
            while (IteratorUtil.hasNext(iterator)) {
                final String p = (String)IteratorUtil.next(iterator);
                if (Strings.isEmpty(p) || !Strings.contains(s, (CharSequence)p)) {
                    continue;
                }
                if (Strings.equalsIgnoreCase(p, EntityUtil3.getName(game.session))) {
                    if (BooleanConverter.unbox((Boolean)ValueHolderUtil.getValue(ActorAccessors3.getPrimary(actor)))) {
                        s = Strings.replaceLiteral(s, (CharSequence)p, (CharSequence)Strings.replaceLiteral((String)StringProperties.getValue(ActorAccessors3.getSlot(actor)), (CharSequence)"", (CharSequence)""));
                    }
                }
                else if (BooleanConverter.unbox((Boolean)ValueHolderUtil.getValue(ActorAccessors3.getSecondary(actor)))) {
                    s = Strings.replaceLiteral(s, (CharSequence)p, (CharSequence)decodeString(4607, -14003));
                }
            }
        }
        float n = 0.0f;
        int n2 = 0;
        for (int i = 0; i < Strings.length(s); ++i) {
            float charWidth = this.getGlyphWidth(Strings.charAt(s, i));
            if (charWidth < 0.0f && i < Strings.length(s) - 1) {
                ++i;
                final char char1 = Strings.charAt(s, i);
                if (char1 == 'l' || char1 == 'L') {
                    n2 = 1;
                }
                else if (char1 == 'r' || char1 == 'R') {
                    n2 = 0;
                }
                charWidth = 0.0f;
            }
            n += charWidth;
            if (n2 != 0 && charWidth > 0.0f) {
                n += (this.unicodeFlag ? 1.0f : this.scale);
            }
        }
        return (int)n;
    }
    
    public int getCharWidth(final char c) {
        return MathHelper2.roundFloat(this.getGlyphWidth(c));
    }
    
    private float getGlyphWidth(final char c) {
        if (c == '\u00a7') {
            return -1.0f;
        }
        if (c == ' ') {
            return this.charWidths['\u0020'];
        }
        final int index = Strings.indexOfChar(decodeString(4606, -24386), c);
        if (c <= '\0' || index == -1 || this.unicodeFlag) {
            if (this.glyphWidthData[c] != 0) {
                final int n = this.glyphWidthData[c] >>> 4;
                final int n2 = this.glyphWidthData[c] & 0xF;
                final int n3 = n & 0xF;
                final int n4 = n2 + 1;
                return (n4 - n3) / 2 + 1;
            }
            return 0.0f;
        }
        return this.charWidths[index];
    }
    
    public String trimStringToWidth(final String s, final int n) {
        return this.trimStringToWidthOrdered(s, n, false);
    }
    
    public String trimStringToWidthOrdered(final String s, final int n, final boolean b) {
        final StringBuilder sb = new StringBuilder();
        float n2 = 0.0f;
        final int n3 = b ? (Strings.length(s) - 1) : 0;
        final int n4 = b ? -1 : 1;
        int i = 0;
        int bold = 0;
        int k = n3;
        while (k >= 0 && k < Strings.length(s) && n2 < n) {
            final char char1 = Strings.charAt(s, k);
            final float n5 = this.getGlyphWidth(char1);
            if (i != 0) {
                i = 0;
                if (char1 == 'l' || char1 == 'L') {
                    bold = 1;
                }
                else if (char1 == 'r' || char1 == 'R') {
                    bold = 0;
                }
            }
            else if (n5 < 0.0f) {
                i = 1;
            }
            else {
                n2 += n5;
                if (bold != 0) {
                    n2 += 1.0f;
                }
            }
            if (n2 > n) {
                break;
            }
            if (b) {
                StringBuilderHelper.insertChar(sb, 0, char1);
            }
            else {
                StringBuilderHelper.appendChar(sb, char1);
            }
            k += n4;
        }
        return sb.toString();
    }
    
    private String trimTrailingNewline(String s) {
        while (s != null && Strings.endsWith(s, "\n")) {
            s = Strings.substringBetween(s, 0, Strings.length(s) - 1);
        }
        return s;
    }
    
    public void drawSplitString(final String s, final int n, final int n2, final int n3, final int textColor) {
        this.resetStyles();
        this.textColor = textColor;
        this.drawSplitStringLines(this.trimTrailingNewline(s), n, n2, n3, false);
    }
    
    private void drawSplitStringLines(String s, final int n, int n2, final int n3, final boolean b) {
        final Iterator iterator = ListUtil2.iterator(this.listFormattedStrings(s, n3));
        while (IteratorUtil.hasNext(iterator)) {
            s = (String)IteratorUtil.next(iterator);
            this.drawAlignedString(s, n, n2, n3, this.textColor, b);
            n2 += this.fontHeight;
        }
    }
    
    public int getWrappedHeight(final String s, final int n) {
        return this.fontHeight * ListUtil2.size(this.listFormattedStrings(s, n));
    }
    
    public void setUnicodeFlag(final boolean unicodeFlag) {
        this.unicodeFlag = unicodeFlag;
    }
    
    public boolean getUnicodeFlag() {
        return this.unicodeFlag;
    }
    
    public void setBidiFlag(final boolean bidiFlag) {
        this.bidiFlag = bidiFlag;
    }
    
    public List listFormattedStrings(final String s, final int n) {
        return ArrayUtils2.asList(Strings.split(this.wrapFormattedString(s, n), "\n"));
    }
    
    String wrapFormattedString(final String s, final int n) {
        final int a = this.sizeStringToWidth(s, n);
        if (Strings.length(s) <= a) {
            return s;
        }
        final String s2 = Strings.substringBetween(s, 0, a);
        final char char1 = Strings.charAt(s, a);
        final int n2 = ((char1 == ' ' || char1 == '\n') ? 1 : 0);
        final boolean b = n2 != 0;
        return StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), s2), "\n"), this.wrapFormattedString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), getFormatCodes(s2)), Strings.substringFrom(s, a + (b ? 1 : 0))).toString(), n)).toString();
    }
    
    private int sizeStringToWidth(final String s, final int n) {
        final int length = Strings.length(s);
        int i = 0;
        float n2 = 0.0f;
        int n3 = -1;
        int n4 = 0;
        for (; i < length; ++i) {
            final char char1 = Strings.charAt(s, i);
            switch (char1) {
                case '\n': {
                    --i;
                    break;
                }
                case '\u00a7': {
                    if (i < length - 1) {
                        ++i;
                        final char char2 = Strings.charAt(s, i);
                        if (char2 == 'l' || char2 == 'L') {
                            n4 = 1;
                        }
                        else if (char2 == 'r' || char2 == 'R' || isHexDigit(char2)) {
                            n4 = 0;
                        }
                    }
                    break;
                }
                case ' ': {
                    n3 = i;
                    // a space also counts toward the width
                }
                default: {
                    n2 += this.getGlyphWidth(char1);
                    if (n4 != 0) {
                        ++n2;
                    }
                    break;
                }
            }
            if (char1 == '\n') {
                ++i;
                n3 = i;
                break;
            }
            if (n2 > n) {
                break;
            }
        }
        return (i != length && n3 != -1 && n3 < i) ? n3 : i;
    }
    
    private static boolean isHexDigit(final char c) {
        return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }
    
    private static boolean isFormatStyleCode(final char c) {
        return (c >= 'k' && c <= 'o') || (c >= 'K' && c <= 'O') || c == 'r' || c == 'R';
    }
    
    public static String getFormatCodes(final String s) {
        String s2 = "";
        final int n = -1;
        final int length = Strings.length(s);
        int indexOfCharFrom = n;
        while ((indexOfCharFrom = Strings.indexOfCharFrom(s, 167, indexOfCharFrom + 1)) != -1) {
            if (indexOfCharFrom < length - 1) {
                final char char1 = Strings.charAt(s, indexOfCharFrom + 1);
                if (isHexDigit(char1)) {
                    s2 = StringBuilderHelper.appendChar(StringBuilderHelper.appendString(new StringBuilder(), ""), char1).toString();
                }
                else if (isFormatStyleCode(char1)) {
                    s2 = StringBuilderHelper.appendChar(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), s2), ""), char1).toString();
                }
            }
        }
        return s2;
    }
    
    public boolean getBidiFlag() {
        return this.bidiFlag;
    }
    
    public int getColorCode(final char c) {
        final int index = Strings.indexOfChar(decodeString(4604, 14047), c);
        if (index < 0 || index >= this.colorCodes.length) {
            return 16777215;
        }
        int n = this.colorCodes[index];
        if (ApiFacade.isColorOverrideEnabled()) {
            n = PxForwarder.combineHash(index, n);
        }
        return n;
    }
    
    public int getFontHeight() {
        return this.fontHeight;
    }
    
    protected void setColor(final float n, final float n2, final float n3, final float n4) {
        GlStateManager.color(n, n2, n3, n4);
    }
    
    protected void setupRenderState() {
        RenderStateUtil.prepare();
    }
    
    protected void bindTexture(final ResourceId resourceId) {
        this.textureManager.bind(resourceId);
    }
    
    protected InputStream getResourceStream(final ResourceId resourceId) throws IOException {
        return ResourceStreams.getInputStream(ResourceAccessors2.getResource(GameAccessor2.getTextureManager(GameAccessor2.getInstance()), resourceId));
    }
    
    private static String decodeString(final int id, final int key) {
        final int index = (id ^ 0x11fd) & 0xffff;
        if (decodedStrings[index] == null) {
            final char[] array = encryptedStrings[index].toCharArray();
            int seed;
            switch (array[0] & 0xff) {
                case 0: seed = 103; break;
                case 1: seed = 151; break;
                case 2: seed = 128; break;
                case 3: seed = 115; break;
                case 4: seed = 201; break;
                case 5: seed = 134; break;
                case 6: seed = 185; break;
                case 7: seed = 13; break;
                case 8: seed = 247; break;
                case 9: seed = 175; break;
                case 10: seed = 146; break;
                case 11: seed = 186; break;
                case 12: seed = 80; break;
                case 13: seed = 224; break;
                case 14: seed = 225; break;
                case 15: seed = 126; break;
                case 16: seed = 2; break;
                case 17: seed = 60; break;
                case 18: seed = 192; break;
                case 19: seed = 47; break;
                case 20: seed = 220; break;
                case 21: seed = 168; break;
                case 22: seed = 244; break;
                case 23: seed = 81; break;
                case 24: seed = 75; break;
                case 25: seed = 43; break;
                case 26: seed = 3; break;
                case 27: seed = 26; break;
                case 28: seed = 44; break;
                case 29: seed = 74; break;
                case 30: seed = 99; break;
                case 31: seed = 118; break;
                case 32: seed = 150; break;
                case 33: seed = 6; break;
                case 34: seed = 83; break;
                case 35: seed = 79; break;
                case 36: seed = 110; break;
                case 37: seed = 198; break;
                case 38: seed = 241; break;
                case 39: seed = 15; break;
                case 40: seed = 191; break;
                case 41: seed = 188; break;
                case 42: seed = 73; break;
                case 43: seed = 202; break;
                case 44: seed = 107; break;
                case 45: seed = 41; break;
                case 46: seed = 105; break;
                case 47: seed = 94; break;
                case 48: seed = 199; break;
                case 49: seed = 1; break;
                case 50: seed = 252; break;
                case 51: seed = 147; break;
                case 52: seed = 210; break;
                case 53: seed = 237; break;
                case 54: seed = 190; break;
                case 55: seed = 37; break;
                case 56: seed = 23; break;
                case 57: seed = 9; break;
                case 58: seed = 96; break;
                case 59: seed = 214; break;
                case 60: seed = 117; break;
                case 61: seed = 148; break;
                case 62: seed = 143; break;
                case 63: seed = 39; break;
                case 64: seed = 104; break;
                case 65: seed = 200; break;
                case 66: seed = 218; break;
                case 67: seed = 59; break;
                case 68: seed = 50; break;
                case 69: seed = 11; break;
                case 70: seed = 16; break;
                case 71: seed = 49; break;
                case 72: seed = 48; break;
                case 73: seed = 29; break;
                case 74: seed = 12; break;
                case 75: seed = 121; break;
                case 76: seed = 125; break;
                case 77: seed = 20; break;
                case 78: seed = 111; break;
                case 79: seed = 233; break;
                case 80: seed = 167; break;
                case 81: seed = 21; break;
                case 82: seed = 182; break;
                case 83: seed = 213; break;
                case 84: seed = 231; break;
                case 85: seed = 24; break;
                case 86: seed = 25; break;
                case 87: seed = 87; break;
                case 88: seed = 22; break;
                case 89: seed = 172; break;
                case 90: seed = 204; break;
                case 91: seed = 250; break;
                case 92: seed = 100; break;
                case 93: seed = 113; break;
                case 94: seed = 183; break;
                case 95: seed = 27; break;
                case 96: seed = 181; break;
                case 97: seed = 163; break;
                case 98: seed = 153; break;
                case 99: seed = 217; break;
                case 100: seed = 71; break;
                case 101: seed = 246; break;
                case 102: seed = 166; break;
                case 103: seed = 221; break;
                case 104: seed = 55; break;
                case 105: seed = 234; break;
                case 106: seed = 187; break;
                case 107: seed = 52; break;
                case 108: seed = 5; break;
                case 109: seed = 174; break;
                case 110: seed = 61; break;
                case 111: seed = 160; break;
                case 112: seed = 62; break;
                case 113: seed = 64; break;
                case 114: seed = 226; break;
                case 115: seed = 33; break;
                case 116: seed = 145; break;
                case 117: seed = 51; break;
                case 118: seed = 156; break;
                case 119: seed = 159; break;
                case 120: seed = 19; break;
                case 121: seed = 78; break;
                case 122: seed = 149; break;
                case 123: seed = 95; break;
                case 124: seed = 4; break;
                case 125: seed = 28; break;
                case 126: seed = 208; break;
                case 127: seed = 195; break;
                case 128: seed = 154; break;
                case 129: seed = 90; break;
                case 130: seed = 207; break;
                case 131: seed = 101; break;
                case 132: seed = 57; break;
                case 133: seed = 212; break;
                case 134: seed = 127; break;
                case 135: seed = 140; break;
                case 136: seed = 165; break;
                case 137: seed = 92; break;
                case 138: seed = 248; break;
                case 139: seed = 130; break;
                case 140: seed = 137; break;
                case 141: seed = 67; break;
                case 142: seed = 229; break;
                case 143: seed = 123; break;
                case 144: seed = 35; break;
                case 145: seed = 230; break;
                case 146: seed = 69; break;
                case 147: seed = 222; break;
                case 148: seed = 38; break;
                case 149: seed = 194; break;
                case 150: seed = 66; break;
                case 151: seed = 243; break;
                case 152: seed = 89; break;
                case 153: seed = 98; break;
                case 154: seed = 216; break;
                case 155: seed = 227; break;
                case 156: seed = 249; break;
                case 157: seed = 211; break;
                case 158: seed = 178; break;
                case 159: seed = 82; break;
                case 160: seed = 206; break;
                case 161: seed = 240; break;
                case 162: seed = 14; break;
                case 163: seed = 58; break;
                case 164: seed = 177; break;
                case 165: seed = 54; break;
                case 166: seed = 236; break;
                case 167: seed = 205; break;
                case 168: seed = 161; break;
                case 169: seed = 77; break;
                case 170: seed = 88; break;
                case 171: seed = 152; break;
                case 172: seed = 70; break;
                case 173: seed = 209; break;
                case 174: seed = 97; break;
                case 175: seed = 169; break;
                case 176: seed = 255; break;
                case 177: seed = 114; break;
                case 178: seed = 76; break;
                case 179: seed = 203; break;
                case 180: seed = 228; break;
                case 181: seed = 253; break;
                case 182: seed = 84; break;
                case 183: seed = 65; break;
                case 184: seed = 72; break;
                case 185: seed = 32; break;
                case 186: seed = 45; break;
                case 187: seed = 180; break;
                case 188: seed = 112; break;
                case 189: seed = 8; break;
                case 190: seed = 223; break;
                case 191: seed = 53; break;
                case 192: seed = 155; break;
                case 193: seed = 242; break;
                case 194: seed = 17; break;
                case 195: seed = 196; break;
                case 196: seed = 56; break;
                case 197: seed = 135; break;
                case 198: seed = 139; break;
                case 199: seed = 141; break;
                case 200: seed = 132; break;
                case 201: seed = 131; break;
                case 202: seed = 184; break;
                case 203: seed = 120; break;
                case 204: seed = 251; break;
                case 205: seed = 102; break;
                case 206: seed = 138; break;
                case 207: seed = 36; break;
                case 208: seed = 133; break;
                case 209: seed = 189; break;
                case 210: seed = 34; break;
                case 211: seed = 235; break;
                case 212: seed = 179; break;
                case 213: seed = 197; break;
                case 214: seed = 40; break;
                case 215: seed = 129; break;
                case 216: seed = 0; break;
                case 217: seed = 31; break;
                case 218: seed = 91; break;
                case 219: seed = 193; break;
                case 220: seed = 136; break;
                case 221: seed = 122; break;
                case 222: seed = 46; break;
                case 223: seed = 93; break;
                case 224: seed = 239; break;
                case 225: seed = 106; break;
                case 226: seed = 30; break;
                case 227: seed = 219; break;
                case 228: seed = 142; break;
                case 229: seed = 164; break;
                case 230: seed = 116; break;
                case 231: seed = 63; break;
                case 232: seed = 171; break;
                case 233: seed = 10; break;
                case 234: seed = 215; break;
                case 235: seed = 144; break;
                case 236: seed = 108; break;
                case 237: seed = 158; break;
                case 238: seed = 119; break;
                case 239: seed = 85; break;
                case 240: seed = 238; break;
                case 241: seed = 232; break;
                case 242: seed = 68; break;
                case 243: seed = 245; break;
                case 244: seed = 254; break;
                case 245: seed = 124; break;
                case 246: seed = 18; break;
                case 247: seed = 86; break;
                case 248: seed = 157; break;
                case 249: seed = 42; break;
                case 250: seed = 176; break;
                case 251: seed = 7; break;
                case 252: seed = 173; break;
                case 253: seed = 170; break;
                case 254: seed = 162; break;
                default: seed = 109; break;
            }
            int n4 = (key & 0xff) - seed;
            if (n4 < 0) {
                n4 += 256;
            }
            int n5 = ((key & 0xffff) >>> 8) - seed;
            if (n5 < 0) {
                n5 += 256;
            }
            // even and odd positions use separate rolling keys
            for (int n8 = 0; n8 < array.length; ++n8) {
                if (n8 % 2 == 0) {
                    array[n8] = (char)(array[n8] ^ n4);
                    n4 = ((n4 >>> 3 | n4 << 5) ^ array[n8]) & 0xff;
                }
                else {
                    array[n8] = (char)(array[n8] ^ n5);
                    n5 = ((n5 >>> 3 | n5 << 5) ^ array[n8]) & 0xff;
                }
            }
            decodedStrings[index] = new String(array).intern();
        }
        return decodedStrings[index];
    }
}
