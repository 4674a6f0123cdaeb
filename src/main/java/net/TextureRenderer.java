package net;

public class TextureRenderer implements RenderHandler {

    public TextureRenderer(RenderSession renderer) {
        context = renderer;
    }

    public void renderEntity(EntityBase entity, float z, float x, float y, float pitch, float width, float height, float scale) {

        RenderHelper3.setState(context, shader);
        GlStateManager.pushState();
        GlStateManager.enableBlend();
        GlStateManager.blendFunc(1, 1);
        GlStateManager.enableAlpha();
        GlStateManager.depthFunc(514);

        int light = 61680;
        int lightx = light % 65536;
        int lighty = light / 65536;

        GlCalls.setFloatRange(GlCapabilityState.TEXTURE1, (float)lightx / 1.0f, (float)lighty / 1.0f);
        GlStateManager.disableLighting();
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);

        if (ApiFacade.isEnabled()) {
            Gfx.endBatch();
        }

        RenderCalls2.drawRect(RenderHelper3.getRenderer(context), entity, z, x, pitch, width, height, scale);
        RenderHelper3.renderEntity(context, entity, y);

        GlStateManager.disableBlend();
        GlStateManager.popState();
        GlStateManager.depthFunc(515);
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public void render(LivingCreature living, float z, float x, float y, float pitch, float width, float height, float scale) {
        renderEntity((EntityBase) living, z, x, y, pitch, width, height, scale);
    }

    private final RenderSession context;
    private static final ResourceId shader;
    private static final String name;

    // Decodes the class's constant strings, segment by segment.
    static {
        String[] decoded = new String[2];
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        char segmentLength = '\u000b';
        int offset = -1;
        while (true) {
            offset++;
            char[] chars = encoded.substring(offset, offset + segmentLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 111;
                        break;
                    case 1:
                        key = 10;
                        break;
                    case 2:
                        key = 7;
                        break;
                    case 3:
                        key = 85;
                        break;
                    case 4:
                        key = 67;
                        break;
                    case 5:
                        key = 30;
                        break;
                    default:
                        key = 74;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (54 ^ key));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            offset += segmentLength;
            if (offset < encodedLength) {
                segmentLength = encoded.charAt(offset);
                continue;
            }
            name = decoded[0];
            shader = new ResourceId(decoded[1]);
            break;
        }
    }
}
