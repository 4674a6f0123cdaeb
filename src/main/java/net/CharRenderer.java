package net;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Iterator;

import org.lwjgl.opengl.GL11;

final class CharRenderer implements TextRenderer {
    private static final int[] colors;
    private static final String decodedName;

    private final Font font;
    private final boolean antiAlias;
    private final boolean fractionalMetrics;

    private final RectAccessor[] regularGlyphs = new RectAccessor[256];
    private final RectAccessor[] boldGlyphs = new RectAccessor[256];
    private final RectAccessor[] italicGlyphs = new RectAccessor[256];
    private final RectAccessor[] boldItalicGlyphs = new RectAccessor[256];

    private ImageTexture2 plainTexture;
    private ImageTexture2 boldTexture;
    private ImageTexture2 italicTexture;
    private ImageTexture2 boldItalicTexture;
    private int lineHeight;

    private static final char FORMAT_CHAR = 167;
    private static final short CHAR_COUNT = 256;
    private static final float TEXTURE_DIM = 512.0F;
    private static final float BASE_OFFSET = 0.0F;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    private CharRenderer(Font font, boolean hardTyrant, boolean cloneable) {
        this.lineHeight = -1;
        this.font = font;
        this.antiAlias = hardTyrant;
        this.fractionalMetrics = cloneable;
        this.initTextures();
    }

    static TextRenderer create(Font font, boolean hard, boolean cloneable) {
        return new CharRenderer(font, hard, cloneable);
    }

    public static TextRenderer createDefault(Font font) {
        return create(font, true, true);
    }

    private ImageTexture2 createTexture(Font font, boolean hard, boolean cloneable, RectAccessor[] letters) {
        BufferedImage image = this.renderAtlas(font, hard, cloneable, letters);
        return new ImageTexture2(image);
    }

    private BufferedImage renderAtlas(Font font, boolean hard, boolean cloneable, RectAccessor[] letters) {
        int size = 512;
        int[] state = GLState.getFlags();
        BufferedImage bufferedImage = new BufferedImage(512, 512, 2);
        Graphics2D graphics = (Graphics2D) RasterUtil.createGraphics(bufferedImage);
        int[] flags = state;
        GraphicsUtil.setFont(graphics, font);
        GraphicsUtil.setColor(graphics, new Color(255, 255, 255, 0));
        GraphicsUtil.fillRect(graphics, 0, 0, 512, 512);
        GraphicsUtil.setColor(graphics, Color.WHITE);
        GraphicsUtil.setHint(graphics, RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        GraphicsUtil.setHint(graphics, RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        RenderingHints.Key key = RenderingHints.KEY_RENDERING;
        Object setting = RenderingHints.VALUE_RENDER_QUALITY;
        hints: {
            if (flags == null) {
                GraphicsUtil.setHint(graphics, key, setting);
                if (this.fractionalMetrics) {
                    GraphicsUtil.setHint(graphics, RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
                    if (flags == null) {
                        break hints;
                    }
                }
                key = RenderingHints.KEY_FRACTIONALMETRICS;
                setting = RenderingHints.VALUE_FRACTIONALMETRICS_OFF;
            }
            GraphicsUtil.setHint(graphics, key, setting);
        }

        FontMetrics metrics = GraphicsUtil.getFontMetrics(graphics);
        int xMax = 0;
        int x = 0;
        int y = 1;
        int g = 0;

        // Lays the glyphs out row by row in the atlas and records their positions
        while (g < letters.length) {
            char c = (char) g;
            RectAccessor positionData = new RectAccessor(null);
            Rectangle2D bounds = FontMetricsUtil.measureString(metrics, StringUtils2.charToString(c), graphics);
            RectAccessor.setX(positionData, RectUtil2.getBounds(bounds).width + 8);
            RectAccessor.setY(positionData, RectUtil2.getBounds(bounds).height);
            int value = x + RectAccessor.getX(positionData);
            int limit = 512;
            if (flags == null) {
                if (value >= limit) {
                    x = 0;
                    y += xMax;
                    xMax = 0;
                }
                value = RectAccessor.getY(positionData);
                limit = xMax;
            }

            if (flags == null) {
                if (value > limit) {
                    xMax = RectAccessor.getY(positionData);
                }
                RectAccessor.setWidth(positionData, x);
                RectAccessor.setHeight(positionData, y);
                value = RectAccessor.getY(positionData);
                limit = this.lineHeight;
            }

            if (flags == null) {
                if (value > limit) {
                    this.lineHeight = RectAccessor.getY(positionData);
                }
                letters[g] = positionData;
                GraphicsUtil.drawString(graphics, StringUtils2.charToString(c), x + 2, y + FontMetricsUtil.measureAscent(metrics));
                value = x;
                limit = RectAccessor.getX(positionData);
            }

            x = value + limit;
            g++;
            if (flags != null) {
                break;
            }
        }

        return bufferedImage;
    }

    private void initTextures() {
        this.plainTexture = this.createTexture(this.font, this.antiAlias, this.fractionalMetrics, this.regularGlyphs);
        this.boldTexture = this.createTexture(FontHelper.deriveFontStyle(this.font, 1), this.antiAlias, this.fractionalMetrics, this.boldGlyphs);
        this.italicTexture = this.createTexture(FontHelper.deriveFontStyle(this.font, 2), this.antiAlias, this.fractionalMetrics, this.italicGlyphs);
        this.boldItalicTexture = this.createTexture(FontHelper.deriveFontStyle(this.font, 3), this.antiAlias, this.fractionalMetrics, this.boldItalicGlyphs);
    }

    @Override
    public float drawString(CharSequence str, double x, double y, int color, boolean drawShadow) {
        return drawShadow ? MathHelper2.maxFloat(this.drawStringWithColor(str, x + 0.5, y + 0.5, color, true), this.drawStringWithColor(str, x, y, color, false)) : this.drawStringWithColor(str, x, y, color, false);
    }

    private float drawStringWithColor(CharSequence s, double x, double y, int textColor, boolean colorValid) {
        int[] state = GLState.getFlags();
        double left = x - 1.0D;
        int[] flags = state;
        if (s == null) {
            return 0.0F;
        }

        GuiGraphics session = GameAccessor2.getInstance();
        Client game = GameAccessor.getInstance();
        int check;
        // Replaces the listed names in the text while the actor is active
        names: {
            if (session.world != null) {
                check = ActorAccessors3.isActive((Actor2) CapabilityLookup.find(GameAccessor.getWorldInfo(game), Actor2.class)) ? 1 : 0;
                if (flags == null) {
                    if (check != 0) {
                        Actor2 actor = (Actor2) CapabilityLookup.find(GameAccessor.getWorldInfo(game), Actor2.class);
                        Iterator iterator = ListUtil2.iterator(actor.names);
                        do {
                            if (!IteratorUtil.hasNext(iterator)) {
                                break;
                            }
                            String name = (String) IteratorUtil.next(iterator);
                            check = StringUtils2.isEmpty(name) ? 1 : 0;
                            if (flags != null) {
                                break names;
                            }
                            if (flags == null) {
                                if (check != 0) {
                                    continue;
                                }
                                check = StringUtils2.contains(s.toString(), (CharSequence) name) ? 1 : 0;
                            }
                            if (flags == null) {
                                if (check == 0) {
                                    continue;
                                }
                                check = StringUtils2.equalsIgnoreCase(name, session.player.getName()) ? 1 : 0;
                            }
                            if (flags == null) {
                                if (check != 0) {
                                    if (!BooleanConverter.isTrue((Boolean) ValueHolderUtil.getValue(ActorAccessors3.getPrimary(actor)))) {
                                        continue;
                                    }
                                    s = StringUtils2.replaceLiteral(s.toString(), (CharSequence) name,
                                            (CharSequence) StringUtils2.replaceLiteral((String) StringProperties.get(ActorAccessors3.getSlot(actor)), (CharSequence) "",
                                            (CharSequence) ""));
                                    if (flags == null) {
                                        continue;
                                    }
                                }
                                check = BooleanConverter.isTrue((Boolean) ValueHolderUtil.getValue(ActorAccessors3.getSecondary(actor))) ? 1 : 0;
                            }
                            if (check != 0) {
                                s = StringUtils2.replaceLiteral(s.toString(), (CharSequence) name, (CharSequence) decryptString(-11308, -31611));
                            }
                        } while (flags == null);
                        check = textColor;
                    } else {
                        check = textColor;
                    }
                }
            } else {
                check = textColor;
            }
        }

        int mask = 553648127;
        if (flags == null) {
            if (check == mask) {
                textColor = 16777215;
            }
            check = textColor;
            mask = -67108864;
        }

        int masked = check & mask;
        if (flags == null) {
            if (masked == 0) {
                textColor |= -16777216;
            }
            masked = colorValid ? 1 : 0;
        }

        if (flags == null) {
            if (masked != 0) {
                masked = (textColor & 16579836) >> 2 | textColor & -16777216;
                textColor = masked;
            }
        } else {
            textColor = masked;
        }

        RectAccessor[] glyphBits = this.regularGlyphs;
        float f = (float) (textColor >> 24 & 255) / 255.0F;
        int offset = 0;
        double startX = left * 2.0D;
        double startY = (y - 3.0D) * 2.0D;
        GL11.glPushMatrix();
        GlStateHelper.scale(0.5D, 0.5D, 0.5D);
        GlStateHelper.enableBlend();
        GlStateHelper.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f((float) (textColor >> 16 & 255) / 255.0F, (float) (textColor >> 8 & 255) / 255.0F, (float) (textColor & 255) / 255.0F, f);
        GlStateHelper.color((float) (textColor >> 16 & 255) / 255.0F, (float) (textColor >> 8 & 255) / 255.0F, (float) (textColor & 255) / 255.0F, f);
        GlStateHelper.enableTexture2D();
        GlStateHelper.bindTexture(TextureHelper.getId(this.plainTexture));
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, TextureHelper.getId(this.plainTexture));
        GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        boolean underline = false;
        boolean strikethrough = false;
        boolean italic = false;
        boolean bold = false;
        int index = 0;
        int n = CharSeqHelper.length(s);
        int value;
        int limit;

        while (true) {
            if (index < n) {
                char c0 = CharSeqHelper.charAt(s, index);
                value = c0;
                limit = 167;
                if (flags != null) {
                    break;
                }

                glyph: {
                    lines: {
                        draw: {
                            if (flags == null) {
                                if (value == limit) {
                                    value = index + 1;
                                    limit = n;
                                    if (flags != null) {
                                        break draw;
                                    }
                                    if (value < limit) {
                                        // Applies the formatting code that follows the section sign
                                        int code = StringUtils2.indexOfChar(decryptString(-11305, -31234), CharSeqHelper.charAt(s, index + 1));
                                        int compared = code;
                                        int expected = 16;
                                        format: {
                                            if (flags == null) {
                                                if (compared < expected) {
                                                    bold = false;
                                                    italic = false;
                                                    underline = false;
                                                    strikethrough = false;
                                                    GlStateHelper.bindTexture(TextureHelper.getId(this.plainTexture));
                                                    glyphBits = this.regularGlyphs;
                                                    int p = code;
                                                    if (flags == null) {
                                                        if (p < 0) {
                                                            code = 15;
                                                        }
                                                        p = colorValid ? 1 : 0;
                                                    }
                                                    if (flags == null) {
                                                        if (p != 0) {
                                                            code += 16;
                                                        }
                                                        p = colors[code];
                                                    }
                                                    int rgb = p;
                                                    GlStateHelper.color((float) (rgb >> 16 & 255) / 255.0F, (float) (rgb >> 8 & 255) / 255.0F,
                                                            (float) (rgb & 255) / 255.0F, 255.0F);
                                                    if (flags == null) {
                                                        break format;
                                                    }
                                                }
                                                compared = code;
                                                expected = 17;
                                            }

                                            if (flags == null) {
                                                if (compared == expected) {
                                                    bold = true;
                                                    int texture = italic ? 1 : 0;
                                                    if (flags == null) {
                                                        if (texture != 0) {
                                                            GlStateHelper.bindTexture(TextureHelper.getId(this.boldItalicTexture));
                                                            glyphBits = this.boldItalicGlyphs;
                                                            if (flags == null) {
                                                                break format;
                                                            }
                                                        }
                                                        texture = TextureHelper.getId(this.boldTexture);
                                                    }
                                                    GlStateHelper.bindTexture(texture);
                                                    glyphBits = this.boldGlyphs;
                                                    if (flags == null) {
                                                        break format;
                                                    }
                                                }
                                                compared = code;
                                                expected = 18;
                                            }

                                            if (flags == null) {
                                                if (compared == expected) {
                                                    strikethrough = true;
                                                    if (flags == null) {
                                                        break format;
                                                    }
                                                }
                                                compared = code;
                                                expected = 19;
                                            }

                                            if (flags == null) {
                                                if (compared == expected) {
                                                    underline = true;
                                                    if (flags == null) {
                                                        break format;
                                                    }
                                                }
                                                compared = code;
                                                expected = 20;
                                            }

                                            if (flags == null) {
                                                if (compared == expected) {
                                                    italic = true;
                                                    int texture = bold ? 1 : 0;
                                                    if (flags == null) {
                                                        if (texture != 0) {
                                                            GlStateHelper.bindTexture(TextureHelper.getId(this.boldItalicTexture));
                                                            glyphBits = this.boldItalicGlyphs;
                                                            if (flags == null) {
                                                                break format;
                                                            }
                                                        }
                                                        texture = TextureHelper.getId(this.italicTexture);
                                                    }
                                                    GlStateHelper.bindTexture(texture);
                                                    glyphBits = this.italicGlyphs;
                                                    if (flags == null) {
                                                        break format;
                                                    }
                                                }
                                                compared = code;
                                                expected = 21;
                                            }

                                            if (flags == null) {
                                                if (compared != expected) {
                                                    break format;
                                                }
                                                bold = false;
                                                italic = false;
                                                underline = false;
                                                strikethrough = false;
                                                compared = textColor >> 16;
                                                expected = 255;
                                            }

                                            GlStateHelper.color((float) (compared & expected) / 255.0F, (float) (textColor >> 8 & 255) / 255.0F, (float) (textColor & 255) / 255.0F,
                                                    255.0F);
                                            GlStateHelper.bindTexture(TextureHelper.getId(this.plainTexture));
                                            glyphBits = this.regularGlyphs;
                                        }

                                        index++;
                                        if (flags == null) {
                                            break glyph;
                                        }
                                    }
                                }
                                value = c0;
                                if (flags != null) {
                                    break lines;
                                }
                                limit = glyphBits.length;
                            }
                        }

                        if (value >= limit) {
                            break glyph;
                        }
                        GL11.glBegin(GL11.GL_TRIANGLES);
                        drawGlyph(glyphBits, c0, (float) startX, (float) startY);
                        GL11.glEnd();
                        value = strikethrough ? 1 : 0;
                    }

                    if (flags == null) {
                        if (value != 0) {
                            drawLine(startX, startY + RectAccessor.getY(glyphBits[c0]) / 2.0F, startX + RectAccessor.getX(glyphBits[c0]) - 8.0D, startY + RectAccessor.getY(glyphBits[c0]) / 2.0F, 1.0F);
                        }
                        value = underline ? 1 : 0;
                    }

                    if (value != 0) {
                        drawLine(startX, startY + RectAccessor.getY(glyphBits[c0]) - 2.0D, startX + RectAccessor.getX(glyphBits[c0]) - 8.0D, startY + RectAccessor.getY(glyphBits[c0]) - 2.0D, 1.0F);
                    }

                    double previousX = startX;
                    int advance = RectAccessor.getX(glyphBits[c0]);
                    char spacing = c0;
                    if (flags == null) {
                        spacing = spacing == ' ' ? '\b' : '\t';
                    }
                    startX = previousX + (advance - spacing);
                }

                index++;
                if (flags == null) {
                    continue;
                }
            }

            GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
            value = 3155;
            limit = 4352;
            break;
        }

        GL11.glHint(value, limit);
        GL11.glPopMatrix();
        return (float) startX / 2.0F;
    }

    @Override
    public String trimToWidth(CharSequence text, int width, boolean reverse) {
        StringBuilder name = new StringBuilder();
        int[] state = GLState.getFlags();
        float f = 0.0F;
        int[] flags = state;
        int start = reverse ? 1 : 0;
        if (flags == null) {
            start = start != 0 ? CharSeqHelper.length(text) - 1 : 0;
        }

        int dir = reverse ? 1 : 0;
        if (flags == null) {
            dir = dir != 0 ? -1 : 1;
        }

        boolean formatting = false;
        boolean bold = false;
        int index = start;

        while (index >= 0) {
            int current = index;
            if (flags == null) {
                if (current >= CharSeqHelper.length(text)) {
                    break;
                }
                float limit = width;
                current = f < limit ? -1 : (f == limit ? 0 : 1);
            }

            if (flags == null) {
                if (current >= 0) {
                    break;
                }
                current = CharSeqHelper.charAt(text, index);
            }

            int ch = current;
            float charWidth = this.getStringWidth(StringUtils2.charToString((char) ch));
            int cmp = formatting ? 1 : 0;
            measure: {
                float limit;
                if (flags == null) {
                    if (cmp != 0) {
                        // Character after a section sign: l/L turns bold on, r/R turns it off
                        formatting = false;
                        int styleFlag = ch;
                        if (flags == null) {
                            if (styleFlag != 108) {
                                styleFlag = ch;
                                if (flags == null) {
                                    if (styleFlag != 76) {
                                        int resetFlag = ch;
                                        if (flags == null) {
                                            if (resetFlag != 114) {
                                                cmp = ch;
                                                if (flags != null) {
                                                    break measure;
                                                }
                                                if (cmp != 82) {
                                                    limit = width;
                                                    cmp = f > limit ? 1 : (f == limit ? 0 : -1);
                                                    break measure;
                                                }
                                            }
                                            resetFlag = 0;
                                        }
                                        bold = resetFlag != 0;
                                        if (flags == null) {
                                            limit = width;
                                            cmp = f > limit ? 1 : (f == limit ? 0 : -1);
                                            break measure;
                                        }
                                        Logger2.log("");
                                    }
                                    styleFlag = 1;
                                }
                            } else {
                                styleFlag = 1;
                            }
                        }
                        bold = styleFlag != 0;
                        if (flags == null) {
                            limit = width;
                            cmp = f > limit ? 1 : (f == limit ? 0 : -1);
                            break measure;
                        }
                    }
                    cmp = charWidth < 0.0F ? -1 : (charWidth == 0.0F ? 0 : 1);
                }

                if (flags == null) {
                    if (cmp < 0) {
                        formatting = true;
                        if (flags == null) {
                            limit = width;
                            cmp = f > limit ? 1 : (f == limit ? 0 : -1);
                            break measure;
                        }
                    }
                    f += charWidth;
                    cmp = bold ? 1 : 0;
                }

                if (flags == null) {
                    if (cmp != 0) {
                        f += 1.0F;
                    }
                    limit = width;
                    cmp = f > limit ? 1 : (f == limit ? 0 : -1);
                }
            }

            if (flags == null) {
                if (cmp > 0) {
                    break;
                }
                cmp = reverse ? 1 : 0;
            }

            if (cmp != 0) {
                StringBuilderHelper.insert(name, 0, (char) ch);
                if (flags != null) {
                    StringBuilderHelper.append(name, (char) ch);
                }
            } else {
                StringBuilderHelper.append(name, (char) ch);
            }

            index += dir;
            if (flags != null) {
                break;
            }
        }

        return name.toString();
    }

    @Override
    public int getStringWidth(CharSequence s) {
        int[] flags = GLState.getFlags();
        if (s == null) {
            return 0;
        }

        GuiGraphics session = GameAccessor2.getInstance();
        Client game = GameAccessor.getInstance();
        int check;
        // Replaces the listed names in the text while the actor is active
        names: {
            if (session.world != null) {
                check = ActorAccessors3.isActive((Actor2) CapabilityLookup.find(GameAccessor.getWorldInfo(game), Actor2.class)) ? 1 : 0;
                if (flags == null) {
                    if (check != 0) {
                        Actor2 actor = (Actor2) CapabilityLookup.find(GameAccessor.getWorldInfo(game), Actor2.class);
                        Iterator iterator = ListUtil2.iterator(actor.names);
                        do {
                            if (!IteratorUtil.hasNext(iterator)) {
                                break;
                            }
                            String name = (String) IteratorUtil.next(iterator);
                            check = StringUtils2.isEmpty(name) ? 1 : 0;
                            if (flags != null) {
                                break names;
                            }
                            if (flags == null) {
                                if (check != 0) {
                                    continue;
                                }
                                check = StringUtils2.contains(s.toString(), (CharSequence) name) ? 1 : 0;
                            }
                            if (flags == null) {
                                if (check == 0) {
                                    continue;
                                }
                                check = StringUtils2.equalsIgnoreCase(name, session.player.getName()) ? 1 : 0;
                            }
                            if (flags == null) {
                                if (check != 0) {
                                    if (!BooleanConverter.isTrue((Boolean) ValueHolderUtil.getValue(ActorAccessors3.getPrimary(actor)))) {
                                        continue;
                                    }
                                    s = StringUtils2.replaceLiteral(s.toString(), (CharSequence) name,
                                            (CharSequence) StringUtils2.replaceLiteral((String) StringProperties.get(ActorAccessors3.getSlot(actor)), (CharSequence) "",
                                            (CharSequence) ""));
                                    if (flags == null) {
                                        continue;
                                    }
                                }
                                check = BooleanConverter.isTrue((Boolean) ValueHolderUtil.getValue(ActorAccessors3.getSecondary(actor))) ? 1 : 0;
                            }
                            if (check != 0) {
                                s = StringUtils2.replaceLiteral(s.toString(), (CharSequence) name, (CharSequence) decryptString(-11307, 10585));
                            }
                        } while (flags == null);
                        check = 0;
                    } else {
                        check = 0;
                    }
                }
            } else {
                check = 0;
            }
        }

        int width = check;
        RectAccessor[] bits = this.regularGlyphs;
        boolean bold = false;
        boolean italic = false;
        int i = 0;
        int length = CharSeqHelper.length(s);
        int value;
        int limit;

        while (true) {
            if (i < length) {
                char char_ = CharSeqHelper.charAt(s, i);
                value = char_;
                limit = 167;
                if (flags != null) {
                    break;
                }

                glyph: {
                    if (flags == null) {
                        if (value == limit) {
                            value = i + 1;
                            limit = length;
                            if (flags == null) {
                                if (value < limit) {
                                    int code = StringUtils2.indexOfChar(decryptString(-11312, 6240), CharSeqHelper.charAt(s, i + 1));
                                    int compared = code;
                                    int expected = 16;
                                    format: {
                                        if (flags == null) {
                                            if (compared < expected) {
                                                bold = false;
                                                italic = false;
                                                if (flags == null) {
                                                    break format;
                                                }
                                            }
                                            compared = code;
                                            expected = 17;
                                        }

                                        if (flags == null) {
                                            if (compared == expected) {
                                                bold = true;
                                                if (flags == null) {
                                                    if (italic) {
                                                        bits = this.boldItalicGlyphs;
                                                        if (flags == null) {
                                                            break format;
                                                        }
                                                    }
                                                    bits = this.boldGlyphs;
                                                }
                                                if (flags == null) {
                                                    break format;
                                                }
                                            }
                                            compared = code;
                                            expected = 20;
                                        }

                                        if (flags == null) {
                                            if (compared == expected) {
                                                italic = true;
                                                if (flags == null) {
                                                    if (bold) {
                                                        bits = this.boldItalicGlyphs;
                                                        if (flags == null) {
                                                            break format;
                                                        }
                                                    }
                                                    bits = this.italicGlyphs;
                                                }
                                                if (flags == null) {
                                                    break format;
                                                }
                                            }
                                            compared = code;
                                            if (flags != null) {
                                                italic = compared != 0;
                                                bits = this.regularGlyphs;
                                                break format;
                                            }
                                            expected = 21;
                                        }

                                        if (compared == expected) {
                                            bold = false;
                                            italic = false;
                                            bits = this.regularGlyphs;
                                        }
                                    }

                                    i++;
                                    if (flags == null) {
                                        break glyph;
                                    }
                                }
                                value = char_;
                                limit = bits.length;
                            }
                        } else {
                            value = char_;
                            limit = bits.length;
                        }
                    }

                    if (flags == null) {
                        if (value >= limit) {
                            break glyph;
                        }
                        value = width;
                        limit = RectAccessor.getX(bits[char_]);
                    }

                    char spacing = char_;
                    if (flags == null) {
                        spacing = spacing == ' ' ? '\b' : '\t';
                    }
                    width = value + (limit - spacing);
                }

                i++;
                if (flags == null) {
                    continue;
                }
            }

            value = width;
            limit = 2;
            break;
        }

        return value / limit;
    }

    @Override
    public float getCharWidth(char c) {
        GLState.getFlags();
        int width = (RectAccessor.getX(this.regularGlyphs[c]) - 8) / 2;
        if (Logger2.current() == null) {
            GLState.setFlags(new int[5]);
        }

        return (float) width;
    }

    public RectAccessor[] getGlyphs() {
        return this.regularGlyphs;
    }

    private static int[] buildPalette() {
        int[] fontColors = new int[32];

        for (int i = 0; i < 32; ++i) {
            int base = (i >> 3 & 1) * 85;
            int r = (i >> 2 & 1) * 170 + base;
            int g = (i >> 1 & 1) * 170 + base;
            int b = (i & 1) * 170 + base;
            if (i == 6) {
                r += 85;
            }

            if (i >= 16) {
                r >>= 2;
                g >>= 2;
                b >>= 2;
            }

            fontColors[i] = (r & 255) << 16 | (g & 255) << 8 | b & 255;
        }

        return fontColors;
    }

    private static void drawGlyph(RectAccessor[] bits, char c, float x, float y) {
        addGlyphQuad(x, y, (float) RectAccessor.getX(bits[c]), (float) RectAccessor.getY(bits[c]), (float) RectAccessor.getWidth(bits[c]), (float) RectAccessor.getHeight(bits[c]), (float) RectAccessor.getX(bits[c]), (float) RectAccessor.getY(bits[c]));
    }

    private static void addGlyphQuad(float x, float y, float w, float h, float u, float v, float tw, float th) {
        float tu = u / 512.0F;
        float tv = v / 512.0F;
        float utw = tw / 512.0F;
        float vth = th / 512.0F;
        GL11.glTexCoord2f(tu + utw, tv);
        GL11.glVertex2d((double) (x + w), (double) y);
        GL11.glTexCoord2f(tu, tv);
        GL11.glVertex2d((double) x, (double) y);
        GL11.glTexCoord2f(tu, tv + vth);
        GL11.glVertex2d((double) x, (double) (y + h));
        GL11.glTexCoord2f(tu, tv + vth);
        GL11.glVertex2d((double) x, (double) (y + h));
        GL11.glTexCoord2f(tu + utw, tv + vth);
        GL11.glVertex2d((double) (x + w), (double) (y + h));
        GL11.glTexCoord2f(tu + utw, tv);
        GL11.glVertex2d((double) (x + w), (double) y);
    }

    private static void drawLine(double x1, double y1, double x2, double y2, float width) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glLineWidth(width);
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex2d(x1, y1);
        GL11.glVertex2d(x2, y2);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    @Override
    public String getFontName() {
        return FontHelper.getFamilyName(this.font);
    }

    @Override
    public int getFontSize() {
        return (this.lineHeight - 8) / 2;
    }

    @Override
    public boolean isBold() {
        return this.antiAlias;
    }

    @Override
    public boolean isUnicode() {
        return this.fractionalMetrics;
    }

    private static String decryptString(int paramB, int paramA) {
        int cacheIndex = ((paramB ^ -11308) & '\uffff');
        if (CharRenderer.decodedStrings[cacheIndex] == null) {
            char[] chars = CharRenderer.encodedStrings[cacheIndex].toCharArray();
            int keyB;
            switch (chars[0] & 255) {
                case 0 -> keyB = '\u0004';
                case 1 -> keyB = '\u0054';
                case 2 -> keyB = '\u0002';
                case 3 -> keyB = '\\';
                case 4 -> keyB = 'b';
                case 5 -> keyB = 'ß';
                case 6 -> keyB = '\u000f';
                case 7 -> keyB = '\r';
                case 8 -> keyB = '\u00b3';
                case 9 -> keyB = '>';
                case 10 -> keyB = 'g';
                case 11 -> keyB = 'Ì';
                case 12 -> keyB = '\u009d';
                case 13 -> keyB = '\u008a';
                case 14 -> keyB = '\u0093';
                case 15 -> keyB = 'þ';
                case 16 -> keyB = '\u00aa';
                case 17 -> keyB = '\"';
                case 18 -> keyB = '\u0087';
                case 19 -> keyB = '<';
                case 20 -> keyB = 's';
                case 21 -> keyB = '\u007f';
                case 22 -> keyB = '[';
                case 23 -> keyB = 'Í';
                case 24 -> keyB = ';';
                case 25 -> keyB = '}';
                case 26 -> keyB = '#';
                case 27 -> keyB = 'Ý';
                case 28 -> keyB = 'õ';
                case 29 -> keyB = '\u008c';
                case 30 -> keyB = ' ';
                case 31 -> keyB = '¬';
                case 32 -> keyB = ')';
                case 33 -> keyB = '\t';
                case 34 -> keyB = 'É';
                case 35 -> keyB = 'Ñ';
                case 36 -> keyB = '\n';
                case 37 -> keyB = 'Â';
                case 38 -> keyB = '\u009f';
                case 39 -> keyB = 'ÿ';
                case 40 -> keyB = 'V';
                case 41 -> keyB = '=';
                case 42 -> keyB = '\u001c';
                case 43 -> keyB = 'I';
                case 44 -> keyB = 'M';
                case 45 -> keyB = 'k';
                case 46 -> keyB = 'R';
                case 47 -> keyB = 'é';
                case 48 -> keyB = 'a';
                case 49 -> keyB = 'Y';
                case 50 -> keyB = '°';
                case 51 -> keyB = 'å';
                case 52 -> keyB = '\u000e';
                case 53 -> keyB = 'm';
                case 54 -> keyB = '\u0084';
                case 55 -> keyB = 'h';
                case 56 -> keyB = 'o';
                case 57 -> keyB = '¿';
                case 58 -> keyB = 'ö';
                case 59 -> keyB = '¶';
                case 60 -> keyB = '$';
                case 61 -> keyB = 'Ù';
                case 62 -> keyB = 'ñ';
                case 63 -> keyB = '\u0097';
                case 64 -> keyB = 'p';
                case 65 -> keyB = '^';
                case 66 -> keyB = '0';
                case 67 -> keyB = '¥';
                case 68 -> keyB = '·';
                case 69 -> keyB = '\u0001';
                case 70 -> keyB = 'Ï';
                case 71 -> keyB = ':';
                case 72 -> keyB = 'J';
                case 73 -> keyB = 'ê';
                case 74 -> keyB = '\u009a';
                case 75 -> keyB = 'D';
                case 76 -> keyB = 'ü';
                case 77 -> keyB = 'ì';
                case 78 -> keyB = '\u0080';
                case 79 -> keyB = 'Ó';
                case 80 -> keyB = '\u001b';
                case 81 -> keyB = '\u000b';
                case 82 -> keyB = '\u0083';
                case 83 -> keyB = '\u0019';
                case 84 -> keyB = '±';
                case 85 -> keyB = 't';
                case 86 -> keyB = 'j';
                case 87 -> keyB = '\u009b';
                case 88 -> keyB = 'è';
                case 89 -> keyB = '+';
                case 90 -> keyB = 'Ò';
                case 91 -> keyB = '\u00a0';
                case 92 -> keyB = '\u0096';
                case 93 -> keyB = '@';
                case 94 -> keyB = 'X';
                case 95 -> keyB = '&';
                case 96 -> keyB = 'F';
                case 97 -> keyB = 'c';
                case 98 -> keyB = '\u0095';
                case 99 -> keyB = '¼';
                case 100 -> keyB = '1';
                case 101 -> keyB = 'y';
                case 102 -> keyB = 'w';
                case 103 -> keyB = 'Å';
                case 104 -> keyB = 'G';
                case 105 -> keyB = '£';
                case 106 -> keyB = 'È';
                case 107 -> keyB = '\u0094';
                case 108 -> keyB = 'q';
                case 109 -> keyB = '\u0000';
                case 110 -> keyB = '*';
                case 111 -> keyB = '\u0098';
                case 112 -> keyB = 'Ã';
                case 113 -> keyB = 'á';
                case 114 -> keyB = 'Ë';
                case 115 -> keyB = 'Á';
                case 116 -> keyB = 'ë';
                case 117 -> keyB = 'Ô';
                case 118 -> keyB = '²';
                case 119 -> keyB = '_';
                case 120 -> keyB = '\u0017';
                case 121 -> keyB = '\u008f';
                case 122 -> keyB = '4';
                case 123 -> keyB = '§';
                case 124 -> keyB = '©';
                case 125 -> keyB = 'H';
                case 126 -> keyB = 'u';
                case 127 -> keyB = 'Æ';
                case 128 -> keyB = '¾';
                case 129 -> keyB = 'Ú';
                case 130 -> keyB = '\u0010';
                case 131 -> keyB = '{';
                case 132 -> keyB = 'à';
                case 133 -> keyB = 'Ü';
                case 134 -> keyB = 'S';
                case 135 -> keyB = '\u00ad';
                case 136 -> keyB = '»';
                case 137 -> keyB = 'Ö';
                case 138 -> keyB = '¯';
                case 139 -> keyB = '3';
                case 140 -> keyB = 'æ';
                case 141 -> keyB = '(';
                case 142 -> keyB = '%';
                case 143 -> keyB = 'Î';
                case 144 -> keyB = '\u008d';
                case 145 -> keyB = '.';
                case 146 -> keyB = '¸';
                case 147 -> keyB = '7';
                case 148 -> keyB = '5';
                case 149 -> keyB = '\u0089';
                case 150 -> keyB = '\'';
                case 151 -> keyB = 'µ';
                case 152 -> keyB = '\u0081';
                case 153 -> keyB = '¢';
                case 154 -> keyB = 'K';
                case 155 -> keyB = 'z';
                case 156 -> keyB = '\u0016';
                case 157 -> keyB = 'ç';
                case 158 -> keyB = '\u0018';
                case 159 -> keyB = 'O';
                case 160 -> keyB = '«';
                case 161 -> keyB = '?';
                case 162 -> keyB = '¹';
                case 163 -> keyB = '\u0090';
                case 164 -> keyB = 'À';
                case 165 -> keyB = '\u001f';
                case 166 -> keyB = 'L';
                case 167 -> keyB = 'W';
                case 168 -> keyB = '\u0086';
                case 169 -> keyB = 'n';
                case 170 -> keyB = '\u001e';
                case 171 -> keyB = 'r';
                case 172 -> keyB = '¨';
                case 173 -> keyB = 'ã';
                case 174 -> keyB = '¤';
                case 175 -> keyB = '\u0006';
                case 176 -> keyB = '½';
                case 177 -> keyB = 'ä';
                case 178 -> keyB = '|';
                case 179 -> keyB = '\u001a';
                case 180 -> keyB = '\u0003';
                case 181 -> keyB = 'f';
                case 182 -> keyB = 'ï';
                case 183 -> keyB = '\u009c';
                case 184 -> keyB = 'Ø';
                case 185 -> keyB = 'ó';
                case 186 -> keyB = '®';
                case 187 -> keyB = 'A';
                case 188 -> keyB = 'P';
                case 189 -> keyB = ',';
                case 190 -> keyB = '×';
                case 191 -> keyB = 'ò';
                case 192 -> keyB = 'ø';
                case 193 -> keyB = '\b';
                case 194 -> keyB = '¡';
                case 195 -> keyB = 'E';
                case 196 -> keyB = '¦';
                case 197 -> keyB = '\u0099';
                case 198 -> keyB = 'i';
                case 199 -> keyB = 'º';
                case 200 -> keyB = '2';
                case 201 -> keyB = 'î';
                case 202 -> keyB = '\u0012';
                case 203 -> keyB = 'x';
                case 204 -> keyB = 'e';
                case 205 -> keyB = '!';
                case 206 -> keyB = 'U';
                case 207 -> keyB = '/';
                case 208 -> keyB = 'Ä';
                case 209 -> keyB = 'Û';
                case 210 -> keyB = 'ð';
                case 211 -> keyB = '\u0091';
                case 212 -> keyB = '\u009e';
                case 213 -> keyB = '\u0013';
                case 214 -> keyB = 'Þ';
                case 215 -> keyB = '\u0014';
                case 216 -> keyB = 'Ê';
                case 217 -> keyB = 'd';
                case 218 -> keyB = '\u0088';
                case 219 -> keyB = '\u0092';
                case 220 -> keyB = '-';
                case 221 -> keyB = '\u0015';
                case 222 -> keyB = 'ú';
                case 223 -> keyB = '\u0085';
                case 224 -> keyB = '\u0011';
                case 225 -> keyB = 'ô';
                case 226 -> keyB = 'ù';
                case 227 -> keyB = '\u0005';
                case 228 -> keyB = 'C';
                case 229 -> keyB = '\u0007';
                case 230 -> keyB = '9';
                case 231 -> keyB = '`';
                case 232 -> keyB = '\u008b';
                case 233 -> keyB = 'ý';
                case 234 -> keyB = ']';
                case 235 -> keyB = '÷';
                case 236 -> keyB = '\u0082';
                case 237 -> keyB = 'û';
                case 238 -> keyB = '\u008e';
                case 239 -> keyB = 'v';
                case 240 -> keyB = '\f';
                case 241 -> keyB = '~';
                case 242 -> keyB = 'Õ';
                case 243 -> keyB = 'í';
                case 244 -> keyB = 'Z';
                case 245 -> keyB = '´';
                case 246 -> keyB = 'Ç';
                case 247 -> keyB = 'l';
                case 248 -> keyB = '6';
                case 249 -> keyB = '8';
                case 250 -> keyB = 'Ð';
                case 251 -> keyB = 'B';
                case 252 -> keyB = '\u001d';
                case 253 -> keyB = 'Q';
                case 254 -> keyB = 'N';
                default -> keyB = 'â';
            }

            int keyA = (paramA & 255);
            keyA -= keyB;
            if (keyA < 0) {
                keyA += 256;
            }

            int keyHigh = (paramA & 65535) >>> 8;
            keyHigh -= keyB;
            if (keyHigh < 0) {
                keyHigh += 256;
            }

            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ keyA);
                    keyA = (chars[i] ^ ((keyA << 5) | (keyA >>> 3))) & 0xFF;
                } else {
                    chars[i] = (char) (chars[i] ^ keyHigh);
                    keyHigh = (chars[i] ^ ((keyHigh << 5) | (keyHigh >>> 3))) & 0xFF;
                }
            }

            CharRenderer.decodedStrings[cacheIndex] = new String(chars).intern();
        }

        return CharRenderer.decodedStrings[cacheIndex];
    }

    static {
        String[] encTable = new String[5];
        int encIndex = 0;
        String encData = "";
        int encLen = "".length();
        char blockSize = '\u0006';
        int pos = -1;
        int mixVal = 57;
        boolean lastPart = false;

        // Decodes the length-prefixed blocks of both data parts into the string table
        while (true) {
            pos++;
            char[] charArr = encData.substring(pos, pos + blockSize).toCharArray();
            int i = 0;
            do {
                int mask;
                switch (i % 7) {
                    case 0 -> mask = 110;
                    case 1 -> mask = 20;
                    case 2 -> mask = 93;
                    case 3 -> mask = 81;
                    case 4 -> mask = 28;
                    case 5 -> mask = 109;
                    default -> mask = 8;
                }
                charArr[i] = (char) (charArr[i] ^ (mixVal ^ mask));
                i++;
            } while (i < charArr.length);

            encTable[encIndex++] = new String(charArr).intern();

            if ((pos += blockSize) < encLen) {
                blockSize = encData.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }

            encData = "";
            encLen = "".length();
            blockSize = '\u0016';
            pos = -1;
            mixVal = 14;
            lastPart = true;
        }

        encodedStrings = encTable;
        decodedStrings = new String[5];
        decodedName = decryptString(-11306, -32280);
        colors = buildPalette();
    }
}
