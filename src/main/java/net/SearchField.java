/*
 * HUD editor widget placed in a row across its owner: updatePosition spaces the owner's widgets
 * evenly by list index, and render, contains and the input methods all use the posX and posY it
 * sets. A single static flag shared by every SearchField gates behaviour. While the flag is
 * non-null, hovering changes the text colour, hit-testing uses a small box, and key and mouse
 * events reach the two handlers when the widget is focused. Each input method passes the event on
 * to the base class afterwards in every case.
 */
package net;

import java.awt.Color;

public class SearchField extends BaseWidget {
    private double posX, posY;
    private HudEditor owner;
    private ScrollListPanel textHandler;
    private ScrollPanel clickHandler;
    /**
     * Assigned once in the static block and handed to the base constructor for every instance.
     */
    private static final String label;
    /**
     * Static, so a change made through any instance, or by updatePosition, affects every search
     * field.
     */
    private static String flag;

    static {
        // Makes flag non-null at class load, and the null checks below rely on that to enable the
        // hover, hit-box and input paths.
        if (getFlag() == null) {
            setFlag("");
        }
        // Decodes the label by XOR-ing each char with a position-dependent key
        char[] charList = "".toCharArray();
        int index = 0;
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 6;
                    break;
                case 1:
                    key = 122;
                    break;
                case 2:
                    key = 19;
                    break;
                case 3:
                    key = 76;
                    break;
                case 4:
                    key = 107;
                    break;
                case 5:
                    key = 64;
                    break;
                default:
                    key = 108;
                    break;
            }
            charList[index] = (char) (charList[index] ^ (105 ^ key));
            index++;
        } while (index < charList.length);
        label = new String(charList).intern();
    }

    public SearchField(HudEditor owner, ElementType2 type) {
        super(owner, label, type);
        this.owner = owner;
        // The constructor assigns owner before calling updatePosition because that method reads
        // it; the handlers are created last and are only used by render and the input methods.
        updatePosition();
        initHandlers();
    }

    public void initHandlers() {
        this.clickHandler = new ScrollPanel(this);
        this.textHandler = new ScrollListPanel(this);
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        // Read once into a local, so a setFlag call inside updatePosition below does not change
        // which branches this frame takes.
        String flag = getFlag();
        updatePosition();
        RenderFlags worldSettings = (RenderFlags) CapabilityLookup.get(
            GameAccessor.getWorldInfo(GameAccessor.getInstance()), RenderFlags.class);
        String tooltip = getTooltip(null);
        // The hover test uses this frame's position because updatePosition has just run.
        int color = contains(mouseX, mouseY) ? 1 : 0;
        if (flag != null) {
            // A hovered widget gets light gray 0xAAAAAA; otherwise the colour is -1, which has all
            // 32 bits set.
            color = color != 0 ? ColorUtil2.getRgb(new Color(0xAA, 0xAA, 0xAA)) : -1;
        }
        FontRenderer.drawString(Fonts.defaultFont, tooltip, posX, posY, color, true);
        ToggleHelper.setPaused(false);
        // Colour 0xff000000 has full alpha and zero red, green and blue.
        DrawCallWrapper.drawLine(VectorHelper.getZ(owner) + 5,
            VectorHelper.getY(owner) + 40D, VectorHelper.getZ(owner)
                + VectorHelper.getX(owner) - 5,
            VectorHelper.getY(owner) + VectorHelper.getLength(owner) - 5D,
            0xff000000);
        ToggleHelper.setMuted(true);

        if (flag != null) {
            if (isFocused()) {
                ScrollListPanelHelper.setDimensions(textHandler, mouseX, mouseY);
                StateUtil.setSize(clickHandler, mouseX, mouseY);
            }
            ToggleHelper.reset();
        }

        if (flag == null) {
            Logger2.setName("");
        }

    }

    @Override
    public boolean contains(int mouseX, int mouseY) {
        String flag = getFlag();
        int cmp = mouseX > posX - 10 ? 1 : mouseX == posX - 10 ? 0 : -1;
        if (flag == null) {
            return (cmp & 1) != 0;
        }
        // Inclusive box 30 wide and 25 tall: with posX 100 and posY 50, x runs from 90 to 120 and
        // y from 45 to 70.
        return mouseX >= posX - 10 && mouseX <= posX + 20
            && mouseY >= posY - 5 && mouseY <= posY + 20;
    }

    @Override
    public void updatePosition() {
        // Divides VectorHelper.getX(owner) minus 20 into one slot per listed widget; for example,
        // a getX of 220 with 4 widgets gives 50 per slot.
        double distXPer = (VectorHelper.getX(owner) - 10D - 10D)
            / (ListUtil2.size(VectorHelper.getList(owner)));
        int index = ListUtil2.indexOf(VectorHelper.getList(owner), this);
        // Starts 10 past getZ, moves to the slot's centre and steps back 7: index 1 with 50-wide
        // slots gives getZ + 10 + 50 + 25 - 7 = getZ + 78.
        posX = VectorHelper.getZ(owner) + 5 + 5 + index * distXPer
            + distXPer / 2 - 7;
        posY = VectorHelper.getY(owner) + 15D;
        if (Logger2.getName() == null) {
            setFlag("");
        }
    }

    @Override
    public void keyTyped(char key, int keyCode) {
        if (getFlag() != null) {
            if (isFocused()) {
                textHandler.onKeyTyped(key, keyCode);
            }
        }
        super.keyTyped(key, keyCode);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (getFlag() != null) {
            if (isFocused()) {
                // textHandler sees the click before clickHandler does.
                textHandler.onMouseClicked(mouseX, mouseY, mouseButton);
                clickHandler.handleClick(mouseX, mouseY, mouseButton);
            }
        }
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) {
        if (getFlag() != null) {
            if (isFocused()) {
                textHandler.onMouseReleased(mouseX, mouseY, state);
                clickHandler.onMouseReleased(mouseX, mouseY, state);
            }
        }
        super.mouseReleased(mouseX, mouseY, state);
    }

    @Override
    public HudEditor getOwner() {
        return owner;
    }

    @Override
    public String getTooltip(ElementType2 type) {
        // Ignores type, so every instance returns the same constant.
        return "";
    }

    public static void setFlag(String flag) {
        SearchField.flag = flag;
    }

    public static String getFlag() {
        return flag;
    }

}
