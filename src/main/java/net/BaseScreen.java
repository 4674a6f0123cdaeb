package net;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * A full screen of the client (menus, options, editors): its buttons, the size it is laid out
 * for and the handling of the mouse and keyboard while it is open.
 *
 * The screens of the game name their hooks in several ways; each base hook falls through to the
 * next name of the same meaning, so a screen overrides whichever it uses: initGui, init,
 * initialize, initWidgets (lay out); drawScreen, render (draw); updateScreen, update (each tick);
 * handleMouseInput, tick (one mouse event); onGuiClosed, onClose (closed); actionPerformed,
 * onButtonClicked, openParent (a button was pressed). The client reference, the button list and
 * the font are each reachable under the names the screens use for them (client, game, mc and
 * canvas; buttonList, buttons and widgets; fontRenderer and font), all set together when the
 * screen opens.
 */
public class BaseScreen extends GuiDraw {
    public GuiGraphics client;
    public GuiGraphics game;
    public GuiGraphics mc;
    public Canvas2 canvas;
    public TextRenderer2 fontRenderer;
    public TextRenderer2 font;
    public int width;
    public int height;
    public List<AbstractWidget> buttonList = new ArrayList<>();
    public List<AbstractWidget> buttons = this.buttonList;
    public List<AbstractWidget> widgets = this.buttonList;
    private AbstractWidget selectedButton;

    /** Opens the screen for the client at the given size: remembers both and lays the screen out. */
    public void open(GuiGraphics client, int width, int height) {
        this.client = client;
        this.game = client;
        this.mc = client;
        this.canvas = client instanceof Canvas2 ? (Canvas2) client : null;
        this.fontRenderer = client.fontRenderer;
        this.font = client.fontRenderer;
        this.width = width;
        this.height = height;
        this.buttonList.clear();
        this.initGui();
    }

    /** The window was resized: lays the screen out again. */
    public void close(GuiGraphics client, int width, int height) {
        this.open(client, width, height);
    }

    public void finish() {
        this.initGui();
    }

    public void initGui() {
        this.init();
    }

    public void init() {
        this.initialize();
    }

    public void initialize() {
        this.initWidgets();
    }

    public void initWidgets() {
    }

    // ---------------------------------------------------------------- drawing

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.render(mouseX, mouseY, partialTicks);
    }

    /** Draws the buttons and what goes over them. */
    public void render(int mouseX, int mouseY, float partialTicks) {
        for (AbstractWidget button : this.buttonList) {
            button.render(this.client, mouseX, mouseY);
        }
        for (AbstractWidget button : this.buttonList) {
            button.drawLabel(mouseX, mouseY);
        }
    }

    public void setBounds(int mouseX, int mouseY, float partialTicks) {
        this.drawScreen(mouseX, mouseY, partialTicks);
    }

    /** Draws the background behind the screen; the repo gives no colours for it, so it stays clear. */
    public void drawDefaultBackground() {
        this.drawGradientRect(0.0F, 0.0F, this.width, this.height, 0, 0);
    }

    public void drawBackground() {
        this.drawDefaultBackground();
    }

    public void fillRect(int left, int top, int right, int bottom, int color) {
        GuiDraw.drawRect(left, top, right, bottom, color);
    }

    public void drawText(TextRenderer2 font, String text, int x, int y, int color) {
        this.drawString(font, text, x, y, color);
    }

    public void drawCenteredText(TextRenderer2 font, String text, int x, int y, int color) {
        this.drawCenteredString(font, text, x, y, color);
    }

    // ---------------------------------------------------------------- ticking and closing

    public void updateScreen() {
        this.update();
    }

    public void update() {
    }

    public void flush() {
        this.updateScreen();
    }

    public void onGuiClosed() {
        this.onClose();
    }

    public void onClose() {
    }

    public boolean doesPauseGame() {
        return true;
    }

    public boolean isReady() {
        return this.doesPauseGame();
    }

    public boolean shouldSkipWorldRender() {
        return false;
    }

    // ---------------------------------------------------------------- input

    /** Reads what the mouse and keyboard did since the last frame and hands it on. */
    public void pause() throws IOException {
        while (Mouse.next()) {
            this.handleMouseInput();
        }
        while (Keyboard.next()) {
            this.handleKeyboardInput();
        }
    }

    public void reset() throws IOException {
        this.handleMouseInput();
    }

    public void release() throws IOException {
        this.handleKeyboardInput();
    }

    public void handleMouseInput() throws IOException {
        this.tick();
    }

    /** Turns the current mouse event into a click or release at screen coordinates. */
    public void tick() throws IOException {
        int mouseX = Mouse.getEventX() * this.width / Math.max(1, this.client.windowWidth);
        int mouseY = this.height - Mouse.getEventY() * this.height / Math.max(1, this.client.windowHeight) - 1;
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            this.mouseClicked(mouseX, mouseY, button);
        } else if (button != -1) {
            this.mouseReleased(mouseX, mouseY, button);
        }
    }

    public void handleKeyboardInput() throws IOException {
        if (Keyboard.getEventKeyState()) {
            this.keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }
    }

    /** Escape closes the screen. */
    protected void keyTyped(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            GameAccessor2.setScreen(this.client, (BaseScreen) null);
        }
    }

    /** A left click on a button presses it (its press effect, then its action); every click then reaches onClick. */
    protected void mouseClicked(int mouseX, int mouseY, int button) throws IOException {
        if (button == 0) {
            for (AbstractWidget widget : new ArrayList<>(this.buttonList)) {
                if (widget.mouseClicked(GameAccessor2.getInstance(), mouseX, mouseY)) {
                    this.selectedButton = widget;
                    widget.applyEffect(GameAccessor2.getGuiContext(this.client));
                    this.actionPerformed(widget);
                }
            }
        }
        this.handleSlotClick(mouseX, mouseY, button);
    }

    protected void handleSlotClick(int mouseX, int mouseY, int button) throws IOException {
        this.onClick(mouseX, mouseY, button);
    }

    protected void onClick(int mouseX, int mouseY, int button) throws IOException {
    }

    protected void mouseReleased(int mouseX, int mouseY, int button) {
        if (this.selectedButton != null && button == 0) {
            this.selectedButton.mouseReleased(mouseX, mouseY);
            this.selectedButton = null;
        }
    }

    protected void actionPerformed(AbstractWidget button) throws IOException {
        this.onButtonClicked(button);
    }

    protected void onButtonClicked(AbstractWidget button) {
        try {
            this.openParent(button);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    protected void openParent(AbstractWidget button) throws IOException {
    }

    /** Puts text into the screen's input field, replacing what is there when overwrite is set. */
    protected void setText(String text, boolean overwrite) {
    }

    /** Acts on a click on a chat component; returns whether the click did anything. */
    public boolean clickComponent(ChatComponent component) {
        if (component == null) {
            return false;
        }
        Style style = component.getStyle();
        if (isShiftKeyDown()) {
            if (style.getLabel() != null) {
                this.setText(style.getLabel(), false);
                return true;
            }
        } else if (style.getHandle() instanceof ClickEvent) {
            ClickEvent click = (ClickEvent) style.getHandle();
            if (click.getAction() == ClickAction.SUGGEST_COMMAND) {
                this.setText(click.getValue(), true);
            } else if (click.getAction() == ClickAction.RUN_COMMAND) {
                this.sendMessage(click.getValue());
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

    /** Shows what hovering over a chat component shows. */
    protected void hoverComponent(ChatComponent component, int mouseX, int mouseY) {
    }

    /** Sends a line the player typed as chat, through the client so its commands see it first; the chat keeps it for the chat screen's history. */
    public void sendMessage(String message) {
        OverlayHelper.getChat(this.client.overlay).getSentMessages().add(message);
        ((GameClient) this.client).sendChatMessage(message);
    }

    // ---------------------------------------------------------------- keys and clipboard

    public static boolean isShiftKeyDown() {
        return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
    }

    public boolean isShiftDown() {
        return isShiftKeyDown();
    }

    public boolean isBonusAvailable() {
        return isShiftKeyDown();
    }

    public static boolean isLocked() {
        return isShiftKeyDown();
    }

    /** Whether shift is held: a text field's moves then grow the selection, tab goes back. */
    public static boolean isEnabledDefault() {
        return isShiftKeyDown();
    }

    /** Whether control is held: a text field's moves and deletes then go by words. */
    public static boolean isVisible() {
        return Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL);
    }

    /** Whether the key is the select-all shortcut (A with control). */
    public static boolean isKeyDown(int key) {
        return isShortcut(key, Keyboard.KEY_A);
    }

    /** Whether the key is the copy shortcut (C with control). */
    public static boolean isButtonDown(int key) {
        return isShortcut(key, Keyboard.KEY_C);
    }

    /** Whether the key is the cut shortcut (X with control). */
    public static boolean isEnabledAt(int key) {
        return isShortcut(key, Keyboard.KEY_X);
    }

    /** Whether the key is the paste shortcut (V with control). */
    public static boolean isFlagSet(int key) {
        return isShortcut(key, Keyboard.KEY_V);
    }

    /** Whether the key is the letter, held together with control and neither shift nor alt. */
    private static boolean isShortcut(int key, int letter) {
        return key == letter && isVisible() && !isShiftKeyDown() && !Keyboard.isKeyDown(Keyboard.KEY_LMENU) && !Keyboard.isKeyDown(Keyboard.KEY_RMENU);
    }

    /** The text on the system clipboard, or an empty string. */
    public static String getTitle() {
        try {
            Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
            if (contents != null && contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                return (String) contents.getTransferData(DataFlavor.stringFlavor);
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static void setTitle(String text) {
        try {
            StringSelection selection = new StringSelection(text);
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, null);
        } catch (Exception ignored) {
        }
    }
}
