/*
 * A base screen that keeps a list of child widgets, draws a blue gradient behind them and renders
 * each child in order. Subclasses add children through addChild. initialize empties the list, then
 * calls the onClear hook before the parent's initialize, so children added there are the ones
 * present after each re-initialization. update likewise runs the onUpdate hook before the parent's
 * update. While rendering, it logs at most once a second how many children of each class name it
 * holds.
 */
package net;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.awt.Color;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public abstract class ContainerWidget extends BaseScreen {

    /**
     * Never null: the constructor copies any given collection into a new list or starts empty, so
     * later changes to the caller's collection do not reach it.
     */
    private final @NonNull List<Dimensions> children;
    /**
     * Time of the last child-count log in milliseconds; it starts at 0, so the first render logs.
     */
    private long lastLogTime;
    private static final String logMessage;

    public ContainerWidget(@Nullable Collection<Dimensions> children) {
        this.children = children == null ? new ObjectArrayList<>() : new ObjectArrayList<>(
                children);
    }

    public ContainerWidget() {
        this(null);
    }

    protected void addChild(@NonNull Dimensions widget) {
        ListUtil2.add(children, widget);
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        final int[] guard = BufferPool.getGuard();
        // The background gradient fills the whole screen, running from RGB 100,200,200 to
        // 100,100,200.
        final int i = ColorUtil2.getRgb(new Color(100, 200, 200));
        this.drawGradientRect(
                0.0F,
                0.0F,
                (float) width,
                (float) height,
                i,
                ColorUtil2.getRgb(new Color(100, 100, 200))
        );
        for (int index = 0; index < ListUtil2.size(children); index++) {
            ComponentRenderer.render((Dimensions) ListUtil2.get(children, index), mouseX, mouseY);
            if (guard == null) {
                return;
            }
            if (guard == null) {
                Logger2.log("");
                break;
            }
        }
        // Throttle: with lastLogTime at 1000, nothing is logged at 1999, while at 2000 it logs and
        // lastLogTime becomes 2000.
        if (SystemHelper.currentTimeMillis() - lastLogTime >= 1000L) {
            // Maps each child to its class name and counts per name, giving one map entry per
            // distinct class along with its count.
            LoggerHelper.log(GameAccessor.getLogger(), logMessage, new Object[]{StreamUtils.collectStream(StreamUtils.mapStream(ListUtil2.stream(children), (Function<Dimensions, String>) c -> ResourceLocator3.getClassName(c.getClass())), StreamCollectors.groupingBy(FunctionHelper.identityFunction(), StreamCollectors.counting()))});
            lastLogTime = SystemHelper.currentTimeMillis();
        }
        super.render(mouseX, mouseY, partialTicks);
    }

    protected void onClear() {
    }

    /**
     * Final, so subclasses cannot skip the clearing step and customise through onClear instead.
     */
    @Override
    public final void initialize() {
        ListUtil2.clear(children);
        onClear();
        super.initialize();
    }

    protected void onUpdate() {
    }

    @Override
    public void update() {
        onUpdate();
        super.update();
    }

    // Decodes the log message constant in place
    static {
        char[] data = "".toCharArray();
        int dataLen = data.length;
        int offset = 0;
        int key = 41;
        boolean shouldProcess = dataLen <= 1;
        while (true) {
            if (shouldProcess) {
                int keyByte;
                switch (offset % 7) {
                    case 0: {
                        keyByte = 58;
                        break;
                    }
                    case 1: {
                        keyByte = 111;
                        break;
                    }
                    case 2: {
                        keyByte = 122;
                        break;
                    }
                    case 3: {
                        keyByte = 111;
                        break;
                    }
                    case 4: {
                        keyByte = 123;
                        break;
                    }
                    case 5: {
                        keyByte = 116;
                        break;
                    }
                    default: {
                        keyByte = 7;
                        break;
                    }
                }
                // Each character is XORed with the key combined with a byte chosen by its position
                // modulo 7.
                data[offset] = (char) (data[offset] ^ (key ^ keyByte));
                offset++;
                shouldProcess = false;
                continue;
            }
            if (dataLen <= offset) {
                // Assigned only once the offset reaches the array length, which makes this the
                // single assignment of the final field.
                logMessage = new String(data).intern();
                break;
            }
            shouldProcess = true;
        }
    }

}
