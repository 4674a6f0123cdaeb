/*
 * Editor screen for laying out HUD elements: it shows them in a row over a dimmed backdrop,
 * attaches an expandable panel to each for every module of the matching type, and lets the user
 * drag them with the left mouse button. tick builds the elements on its first call and resyncs
 * their panels with the module registry on every call. mouseClicked records where the cursor
 * grabbed an element, drawScreen moves the dragged element by that offset each frame, and
 * mouseReleased ends the drag.
 */
package net;

import java.awt.Color;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.lwjgl.opengl.GL11;

public class HudEditorScreen extends BaseScreen {
    private final List<HudElement> elements = new CopyOnWriteArrayList<>();
    private boolean pendingLayout = false;
    private static final String notice = "";

    private int offsetX;
    private int offsetY;

    private int lastMouseX;
    int hoverIndex = 0;

    @Override
    public void tick() throws IOException {
        // Set back to zero on every tick.
        hoverIndex = 0;
        List<HudElement> lista;
        // The row is built once, on the first tick with an empty list: one element per
        // ElementType2 value, 110 apart from x = 35, then a label and a clear element. With two
        // type values they sit at 35 and 145, the label at 255 and the clear element at 365.
        if (elements.isEmpty()) {
            float x = 35.0F;
            for (ElementType2 type : ElementType2.values()) {
                elements.add(new HudElement(type, x, 10.0F));
                x += 110.0F;
            }
            elements.add(new LabelElement(x, 10.0F));
            x += 110.0F;
            elements.add(new ClearElement(x, 10.0F));
            lista = elements;
        } else {
            lista = elements;
        }
        for (HudElement elemento : lista) {
            for (Module modulo : ModuleRegistry.getModules(GameAccessor.getProfile(GameAccessor.getInstance()))) {
                Object type = FieldWriter.getType(modulo);
                if (type == ElementBounds.getElementType(elemento)) {
                    // A module gets no new panel when the element already matches it or when it is
                    // a SpecialModule.
                    boolean linked = ElementBounds.matches(elemento, modulo) || modulo instanceof SpecialModule;
                    if (!linked) {
                        ExpandablePanel panel = new ExpandablePanel(modulo, elemento);
                        elemento.panels.add(panel);
                    }
                }
            }
        }
        // Remove painéis cujos módulos não estão mais registrados
        for (HudElement elemento : elements) {
            for (ExpandablePanel panel : elemento.panels) {
                if (ScreenUtils.getWorld(panel) instanceof ToggleableModule) {
                    boolean inList = ModuleRegistry.getModules(GameAccessor.getProfile(GameAccessor.getInstance())).contains(ScreenUtils.getWorld(panel));
                    if (!inList) {
                        elemento.panels.remove(panel);
                    }
                }
            }
        }
        // When the open screen is neither a ParentScreen nor this editor, panels are collapsed to
        // zero progress, their child values are zeroed, and label and clear elements are reset.
        if (!(game.currentScreen instanceof ParentScreen) && game.currentScreen != this) {
            for (HudElement elemento : elements) {
                for (ExpandablePanel child : elemento.panels) {
                    child.openProgress = 0.0F;
                    for (SettingComponent child2 : child.children) {
                        ComponentValues.setFloat(child2, 0.0F);
                    }
                }
                if (elemento instanceof LabelElement) {
                    StateHolder2.reset((LabelElement) elemento);
                }
                if (elemento instanceof ClearElement) {
                    ElementFinalizer.finish((ClearElement) elemento);
                }
            }
        }
        if (ValueHolderUtil.wrapBoolean((Boolean) Unwrap.unwrap(SettingAccess.getSetting((HudModule2) CapabilityLookup.get(GameAccessor.getWorldInfo(GameAccessor.getInstance()), HudModule2.class))))) {
            NotificationSender.send(game.renderer, new ResourceId(notice));
        }
        // The base tick runs only after elements and panels are up to date.
        super.tick();
    }

    @Override
    public void onClose() {
        if (game.renderer.overlayElement != null) {
            ElementDisposer.dispose(game.renderer.overlayElement);
            // The field is cleared so a later close does not dispose the same overlay again.
            game.renderer.overlayElement = null;
        }

        super.onClose();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        GL11.glPushMatrix();
        ScaledDisplay scaled = new ScaledDisplay(game);


        // Input is mapped to scaled coordinates so it matches the element positions.
        int sx = RenderSetup.scaledMouse(game, mouseX, mouseY)[0];

        int sy = RenderSetup.scaledMouse(game, mouseX, mouseY)[1];
        RenderSetup.setup(game);

        // Translucent black backdrop, alpha 120, over the whole scaled screen.
        GuiDraw.drawRect(0, 0, StateHelper2.getWidthFor(scaled, game), StateHelper2.getHeightFor(scaled, game), ColorUtil2.getRgb(new Color(0, 0, 0, 120)));

        for (HudElement e : elements) {
            ElementBounds.setPosition(e, sx, sy);
            // A dragged element keeps the grab offset: grabbed at x = 100 with sx = 120 gives
            // offsetX = -20, so with the mouse at 150 it is drawn at 130.
            if (e.dragging) {
                ElementBounds.setX(e, sx + offsetX);
                ElementBounds.setY(e, sy + offsetY);
            }
        }

        super.drawScreen(mouseX, mouseY, partialTicks);
        GL11.glPopMatrix();
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int button) throws IOException {
        int sx = RenderSetup.scaledMouse(game, mouseX, mouseY)[0];
        int sy = RenderSetup.scaledMouse(game, mouseX, mouseY)[1];

        for (HudElement element : elements) {
            if (ElementBounds.containsPoint(element, sx, sy)) {
                // Only the left button starts a drag, and only while nothing else is dragged, so
                // with overlapping elements the first in the list wins.
                if (button == 0 && !hasDraggingElement()) {
                    element.dragging = true;
                    offsetX = (int) (ElementBounds.getX(element) - sx);
                    offsetY = (int) (ElementBounds.getY(element) - sy);
                }
            }
            // Each element receives the click, hit or not; an IOException is logged so the
            // remaining elements still get it.
            try {
                element.mouseClicked(sx, sy, button);
            } catch (IOException e) {
                ErrorHandler.logError(e);
            }
        }
        super.mouseClicked(mouseX, mouseY, button);
    }

    private boolean hasDraggingElement() {
        for (HudElement element : elements) {
            if (element.dragging) {
                return true;

            }

        }
        return false;
    }

    @Override
    protected void keyTyped(char c, int i) throws IOException {
        // ESC fecha o editor, a menos que algum modo esteja ativo
        if (i == 1 && !anyEnabledHud()) {
            GameActions.displayScreen(game, (BaseScreen) null);
            // Resources are reloaded only when no server data is set.
            if (game.serverData == null) {
                GameActions.reloadResources(game);
            }
        } else {
            elements.forEach(element -> element.keyTyped(c, i));
        }
    }

    /**
     * True as soon as any registered mode reports it is editing.
     */
    private boolean anyEnabledHud() {
        for (SettingWidget mode : ModeRegistry.getModes()) {
            if (ModuleState.isEditing(mode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void mouseReleased(int mouseX, int mouseY, int button) {
        // Releasing the left button ends every drag before the elements see the release.
        if (button == 0) {
            elements.forEach(element -> element.dragging = false);
        }
        elements.forEach(element -> element.mouseReleased(mouseX, mouseY, button));
        super.mouseReleased(mouseX, mouseY, button);
    }

    /**
     * Returns the live list, so changes made by callers affect the screen.
     */
    public List<HudElement> getElements() {
        return elements;
    }
}
