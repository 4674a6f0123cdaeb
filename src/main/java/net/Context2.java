package net;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One connection as the packet rewriters see it: the objects its rewriters keep per connection,
 * keyed by class, the protocols its packets pass, its state and the channel it talks through.
 * <p>
 * A player's inventory is one too: the main slots (the first nine make the hotbar, whose
 * selected slot is the held one), the armor slots after them, and the stack on the cursor.
 */
public class Context2 implements SlotContainer {
    private static final int MAIN_SIZE = 36;
    private static final int HOTBAR_SIZE = 9;
    private static final int ARMOR_SIZE = 4;
    private static final int STACK_LIMIT = 64;
    private static final String NAME = "Inventory";

    public PlayerEntity player;
    /**
     * The main slots, under each name the callers use.
     */
    public final ItemStack[] mainInventory = new ItemStack[MAIN_SIZE];
    public final ItemStack[] slots = this.mainInventory;
    public final ItemStack[] mainSlots = this.mainInventory;
    public final ItemStack[] stacks = this.mainInventory;
    public final ItemStack[] main = this.mainInventory;
    public final ItemStack[] armorSlots = new ItemStack[ARMOR_SIZE];
    public final ItemStack[] armor = this.armorSlots;
    /** The armor slots: EntityRadar.hasArmor reads items[0..3]. */
    public final ItemStack[] items = this.armorSlots;
    public int selectedSlot;
    private ItemStack cursorItem;

    private final Map<Class<?>, Object> storedObjects = new ConcurrentHashMap<>();
    private final List<Registry4> pipeline = new ArrayList<>();
    private Registry4.State state = Registry4.State.HANDSHAKE;
    private Channel channel;

    public Context2() {
    }

    public Context2(Channel channel) {
        this.channel = channel;
    }

    public Context2(PlayerEntity player) {
        this.player = player;
    }

    /**
     * The object kept for that class, or null.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        return (T) this.storedObjects.get(type);
    }

    public boolean has(Class<?> type) {
        return this.storedObjects.containsKey(type);
    }

    /**
     * Keeps the object under its own class, in place of any kept before.
     */
    public void put(Object object) {
        this.storedObjects.put(object.getClass(), object);
    }

    public Map<Class<?>, Object> getStoredObjects() {
        return this.storedObjects;
    }

    public List<Registry4> getPipeline() {
        return this.pipeline;
    }

    public Registry4.State getState() {
        return this.state;
    }

    public void setState(Registry4.State state) {
        this.state = state;
    }

    public Channel getChannel() {
        return this.channel;
    }

    public ByteBuf alloc() {
        return this.channel == null ? Unpooled.buffer() : this.channel.alloc().buffer();
    }

    /**
     * Hands a built packet to the client side of the channel, as if it had just left the layer.
     */
    public void sendRawPacket(ByteBuf packet, boolean currentThread) {
        if (this.channel == null) {
            packet.release();
            return;
        }
        if (currentThread) {
            this.channel.pipeline().context(PacketDecoder.class).fireChannelRead(packet);
        } else {
            this.channel.eventLoop().execute(() -> this.channel.pipeline().context(PacketDecoder.class).fireChannelRead(packet));
        }
    }

    public ChannelFuture sendRawPacketFuture(ByteBuf packet) {
        this.sendRawPacket(packet, true);
        return this.channel == null ? null : this.channel.newSucceededFuture();
    }

    /**
     * Writes a built packet out to the server, past the layer.
     */
    public void sendRawPacketToServer(ByteBuf packet, boolean currentThread) {
        if (this.channel == null) {
            packet.release();
            return;
        }
        if (currentThread) {
            this.channel.pipeline().context(LayerEncoder.class).writeAndFlush(packet);
        } else {
            this.channel.eventLoop().execute(() -> this.channel.pipeline().context(LayerEncoder.class).writeAndFlush(packet));
        }
    }

    /**
     * The number of hotbar slots.
     */
    public static int getDefaultSize() {
        return HOTBAR_SIZE;
    }

    @Override
    public int getSize() {
        return this.mainInventory.length + this.armorSlots.length;
    }

    @Override
    public int getCount() {
        return STACK_LIMIT;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public ChatComponent getDisplayName() {
        return new PlainText(this.getName());
    }

    @Override
    public boolean canInsert(PlayerEntity player) {
        return true;
    }

    /**
     * The stack at index, counting the main slots first and the armor slots after them.
     */
    public ItemStack getStackAt(int index) {
        if (index < 0) {
            return null;
        }
        if (index < this.mainInventory.length) {
            return this.mainInventory[index];
        }
        index -= this.mainInventory.length;
        return index < this.armorSlots.length ? this.armorSlots[index] : null;
    }

    public void setSlot(int index, ItemStack stack) {
        if (index >= 0 && index < this.mainInventory.length) {
            this.mainInventory[index] = stack;
        } else if (index >= this.mainInventory.length && index - this.mainInventory.length < this.armorSlots.length) {
            this.armorSlots[index - this.mainInventory.length] = stack;
        }
    }

    /**
     * Loads the slots from the list a player was saved with: each entry a stack tagged with its
     * slot (as EnderChestInventory saves them), numbered as getItem numbers them.
     */
    public void applyBonus(NbtList list) {
        for (int i = 0; i < this.getSize(); ++i) {
            this.setItem(i, null);
        }
        for (int i = 0; i < list.tagCount(); ++i) {
            NbtCompound tag = list.getCompoundTagAt(i);
            int slot = tag.getByte("slot") & 255;
            this.setItem(slot, ItemStack.loadItemStackFromNBT(tag));
        }
    }

    /** Adds every stack in the slots to the list, each tagged with its slot, and returns the list. */
    public NbtList takeBonus(NbtList list) {
        for (int i = 0; i < this.getSize(); ++i) {
            ItemStack stack = this.getItem(i);
            if (stack != null) {
                NbtCompound tag = new NbtCompound();
                tag.setByte("slot", (byte) i);
                stack.writeToNBT(tag);
                list.appendTag(tag);
            }
        }
        return list;
    }

    @Override
    public ItemStack getItem(int index) {
        return this.getStackAt(index);
    }

    @Override
    public void setItem(int index, ItemStack stack) {
        this.setSlot(index, stack);
    }

    @Override
    public ItemStack getItemAt(int index, int count) {
        return this.takeStack(index, count);
    }

    @Override
    public ItemStack removeItem(int index) {
        return this.peekSlot(index);
    }

    /**
     * The stack in the selected hotbar slot.
     */
    public ItemStack getOffhand() {
        return this.selectedSlot >= 0 && this.selectedSlot < HOTBAR_SIZE ? this.mainInventory[this.selectedSlot] : null;
    }

    /** How fast the held stack breaks the block: its item's dig speed, 1 with an empty hand. */
    public float getProgress(Block block) {
        ItemStack stack = this.getOffhand();
        return stack == null ? 1.0F : stack.getItem().getDigSpeed(stack, block);
    }

    /** Whether the player harvests the block: its material needs no tool, or the held stack is the tool. */
    public boolean canUse(Block block) {
        if (block.getMaterial().shouldRender()) {
            return true;
        }
        ItemStack stack = this.getOffhand();
        return stack != null && stack.getItem().canHarvestBlock(block);
    }

    /** Called by nobody; what it does to the inventory is not in the repo. */
    public void setBlock(BlockBase item, int slot, boolean drop, boolean playSound) {
        throw new UnsupportedOperationException("Context2.setBlock is not in the repo");
    }

    /** Called by nobody; what it does to the inventory is not in the repo. */
    public int insert(BlockBase item, int count, int x, NbtCompound tag) {
        throw new UnsupportedOperationException("Context2.insert is not in the repo");
    }

    /** The stack in the selected hotbar slot, as ContainerHelper8.getCursorItem's callers use it; the stack on the mouse is getItemStack. */
    public ItemStack getCursorItem() {
        return this.getOffhand();
    }

    public ItemStack getItemStack() {
        return this.cursorItem;
    }

    public void setItemStack(ItemStack stack) {
        this.cursorItem = stack;
    }

    /**
     * Takes the stack out of its slot and returns it.
     */
    public ItemStack peekSlot(int index) {
        ItemStack stack = this.getStackAt(index);
        if (stack != null) {
            this.setSlot(index, null);
        }
        return stack;
    }

    public void removeSlot(int index) {
        this.setSlot(index, null);
    }

    /**
     * Splits up to count items off the stack at index; the slot empties when none are left.
     */
    public ItemStack takeStack(int index, int count) {
        ItemStack stack = this.getStackAt(index);
        if (stack == null) {
            return null;
        }
        if (stack.stackSize <= count) {
            this.setSlot(index, null);
            return stack;
        }
        ItemStack taken = ItemStackUtil.copy(stack);
        taken.stackSize = count;
        stack.stackSize -= count;
        return taken;
    }

    /**
     * The worn armour shares the damage: each piece takes a quarter of it, at least one point, and
     * is gone when it breaks.
     */
    public void damageArmor(float damage) {
        int amount = Math.max(1, (int) (damage / ARMOR_SIZE));
        for (int i = 0; i < this.armorSlots.length; ++i) {
            ItemStack stack = this.armorSlots[i];
            if (stack != null && stack.getItem() instanceof ArmorItem) {
                stack.damageItem(amount, this.player);
                if (stack.stackSize == 0) {
                    this.armorSlots[i] = null;
                }
            }
        }
    }

    /**
     * The armour points of the worn pieces together.
     */
    public int getArmorValue() {
        int value = 0;
        for (ItemStack stack : this.armorSlots) {
            if (stack != null && stack.getItem() instanceof ArmorItem) {
                value += ((ArmorItem) stack.getItem()).damageReduceAmount;
            }
        }
        return value;
    }

    /**
     * Counts down the pick-up animation of every main stack by one tick.
     */
    public void decrementAnimations() {
        for (ItemStack stack : this.mainInventory) {
            if (stack != null && stack.animationsToGo > 0) {
                --stack.animationsToGo;
            }
        }
    }

    /**
     * Puts the stack into the main slots as addItem does; true when all of it went in (the callers
     * drop the stack into the world when not).
     */
    public boolean containsItem(ItemStack stack) {
        this.addItem(stack);
        return stack.stackSize <= 0;
    }

    public boolean hasItem(ItemStack stack) {
        for (ItemStack held : this.mainInventory) {
            if (held != null && ItemStackUtil.isSameItem(held, stack)) {
                return true;
            }
        }
        for (ItemStack held : this.armorSlots) {
            if (held != null && ItemStackUtil.isSameItem(held, stack)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a main slot holds a stack of that item.
     */
    public boolean canInsert(Object item) {
        for (ItemStack held : this.mainInventory) {
            if (held != null && ItemStackUtil.getItem(held) == item) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes one of that item from the first main slot holding it, if any.
     */
    public boolean canExtract(Object item) {
        for (int i = 0; i < this.mainInventory.length; i++) {
            ItemStack held = this.mainInventory[i];
            if (held != null && ItemStackUtil.getItem(held) == item) {
                if (--held.stackSize <= 0) {
                    this.mainInventory[i] = null;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Puts the stack into the main slots: onto stacks of the same item while they have room,
     * then into the first empty slot. What does not fit stays in the stack.
     */
    public void addItem(ItemStack stack) {
        if (stack == null || stack.stackSize <= 0) {
            return;
        }
        int limit = Math.min(STACK_LIMIT, ItemStackUtil.getMaxStackSize(stack));
        for (ItemStack held : this.mainInventory) {
            if (held != null && held.stackSize < limit && ItemStackUtil.canMerge(held, stack)) {
                int moved = Math.min(limit - held.stackSize, stack.stackSize);
                held.stackSize += moved;
                stack.stackSize -= moved;
                if (stack.stackSize <= 0) {
                    return;
                }
            }
        }
        for (int i = 0; i < this.mainInventory.length; i++) {
            if (this.mainInventory[i] == null) {
                this.mainInventory[i] = ItemStackUtil.copy(stack);
                stack.stackSize = 0;
                return;
            }
        }
    }

    public void copyFrom(Context2 other) {
        for (int i = 0; i < this.mainInventory.length; i++) {
            this.mainInventory[i] = other.mainInventory[i] == null ? null : ItemStackUtil.copy(other.mainInventory[i]);
        }
        for (int i = 0; i < this.armorSlots.length; i++) {
            this.armorSlots[i] = other.armorSlots[i] == null ? null : ItemStackUtil.copy(other.armorSlots[i]);
        }
        this.selectedSlot = other.selectedSlot;
    }

    /** Drops every stack around the player into the world and leaves the slots empty. */
    public void dropAllItems() {
        for (int i = 0; i < this.mainInventory.length; ++i) {
            if (this.mainInventory[i] != null) {
                this.player.spawnEntityInWorld(this.mainInventory[i], true, false);
                this.mainInventory[i] = null;
            }
        }
        for (int i = 0; i < this.armorSlots.length; ++i) {
            if (this.armorSlots[i] != null) {
                this.player.spawnEntityInWorld(this.armorSlots[i], true, false);
                this.armorSlots[i] = null;
            }
        }
    }

    /**
     * The inventory keeps no listeners to tell of a change.
     */
    @Override
    public void clear() {
    }

    /**
     * Empties every slot.
     */
    @Override
    public void refresh() {
        java.util.Arrays.fill(this.mainInventory, null);
        java.util.Arrays.fill(this.armorSlots, null);
    }

    /**
     * Nothing is kept open for the inventory, so closing it has nothing to do.
     */
    public void closeView() {
    }
}
