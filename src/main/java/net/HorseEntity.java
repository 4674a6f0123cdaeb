package net;

import com.google.common.base.Predicate;
import com.google.common.base.Strings;

import java.util.Iterator;

public class HorseEntity extends AnimalEntity implements ResultCallback {

    private static final Predicate<Entity4> MATE_SELECTOR;

    private static final Curve JUMP_STRENGTH;

    private static final String[] armorTextures;

    private static final String[] armorLabels;

    private static final int[] maxVariantTemper;

    private static final String[] markingNames;

    private static final String[] markingLabels;

    private static final String[] armorNames;

    private static final String[] armorLabelsSuffix;

    private int standTimer;

    private int eatTimer;

    private int stampTimer;

    public int tailWagTimer;

    public int loveTimer;

    protected boolean jumping;

    private AnimalInventory inventory;

    private boolean chested;

    protected int temper;

    protected float jumpPower;

    private boolean wasRearing;

    private float rearAmount;

    private float prevRearAmount;

    private float stanceAmount;

    private float prevStanceAmount;

    private float eatAmount;

    private float prevEatAmount;

    private int misbehaveCount;

    private String cachedInfo;

    private String[] infoParts = new String[3];

    private boolean infoValid = false;

    public HorseEntity(World world) {
        super(world);
        setSize(1.4F, 1.6F);
        isImmuneToFire = false;
        setSaddled(false);
        EntityHandleUtil.setAvoidsWater((GroundPathNavigation) createPathNavigator(), true);
        GameVersionHolder.setEntry(goalSelector, 0, new FollowSoundEntity(this));
        GameVersionHolder.setEntry(goalSelector, 1, new MoveToPositionGoal(this, 1.2D));
        GameVersionHolder.setEntry(goalSelector, 1, new MoveToTargetGoal(this, 1.2D));
        GameVersionHolder.setEntry(goalSelector, 2, new BreedGoal(this, 1.0D));
        GameVersionHolder.setEntry(goalSelector, 4, new FollowGoal(this, 1.0D));
        GameVersionHolder.setEntry(goalSelector, 6, new WanderGoal(this, 0.7D));
        GameVersionHolder.setEntry(goalSelector, 7, new Goal2(this, PlayerEntity.class, 6.0F));
        GameVersionHolder.setEntry(goalSelector, 8, new LookIdleGoal(this));
        createInventory();
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        // 16: flag bits, 19: variant, 20: markings, 21: texture, 22: armor slot
        DataWatcherUtil.setObject(dataWatcher, 16, IntegerUtils.boxInt(0));
        DataWatcherUtil.setObject(dataWatcher, 19, ByteUtil.boxByte((byte) 0));
        DataWatcherUtil.setObject(dataWatcher, 20, IntegerUtils.boxInt(0));
        DataWatcherUtil.setObject(dataWatcher, 21, "");
        DataWatcherUtil.setObject(dataWatcher, 22, IntegerUtils.boxInt(0));
    }

    public void setVariant(int variant) {
        DataWatcherUtil.setObjectAt(dataWatcher, 19, ByteUtil.boxByte((byte) variant));
        clearDescription();
    }

    public int getVariant() {
        return DataWatcherUtil.getByte(dataWatcher, 19);
    }

    public void setMarkings(int markings) {
        DataWatcherUtil.setObjectAt(dataWatcher, 20, IntegerUtils.boxInt(markings));
        clearDescription();
    }

    public int getMarkings() {
        return DataWatcherUtil.getInt(dataWatcher, 20);
    }

    @Override
    public String getName() {
        if (hasCustomName()) {
            return getCustomNameTag();
        }
        switch (getVariant()) {
            case 1:
                return Translator.translate(decode(-3209, -15300));
            case 2:
                return Translator.translate(decode(-3245, 11816));
            case 3:
                return Translator.translate(decode(-3229, 16097));
            case 4:
                return Translator.translate(decode(-3239, -8277));
            default:
                return Translator.translate(decode(-3263, -8331));
        }
    }

    private boolean hasFlag(int flag) {
        return (DataWatcherUtil.getInt(dataWatcher, 16) & flag) != 0;
    }

    private void setFlag(int flag, boolean value) {
        int flags = DataWatcherUtil.getInt(dataWatcher, 16);
        if (value) {
            DataWatcherUtil.setObjectAt(dataWatcher, 16, IntegerUtils.boxInt(flags | flag));
        } else {
            DataWatcherUtil.setObjectAt(dataWatcher, 16, IntegerUtils.boxInt(flags & ~flag));
        }
    }

    public boolean isNotRearing() {
        return !isChild();
    }

    public boolean isTame() {
        return hasFlag(2);
    }

    public boolean canBeRidden() {
        return isNotRearing();
    }

    public String getTexture() {
        return DataWatcherUtil.getString(dataWatcher, 21);
    }

    public void setTexture(String s) {
        DataWatcherUtil.setObjectAt(dataWatcher, 21, s);
    }

    public float getBaseSpeed() {
        return 0.5F;
    }

    @Override
    public void setScaleForAge(boolean child) {
        if (child) {
            setScale(getBaseSpeed());
        } else {
            setScale(1.0F);
        }
    }

    public boolean isJumping() {
        return jumping;
    }

    public void setTame(boolean tame) {
        setFlag(2, tame);
    }

    public void setJumping(boolean jumping) {
        this.jumping = jumping;
    }

    @Override
    public boolean allowLeashing() {
        return !isUndead() && super.allowLeashing();
    }

    @Override
    protected void onTargetDistance(float distance) {
        if (distance > 6.0F && isRearing()) {
            setRearing(false);
        }
    }

    public boolean isSaddled() {
        return hasFlag(8);
    }

    public int getArmorSlot() {
        return DataWatcherUtil.getInt(dataWatcher, 22);
    }

    private int getArmorIndex(ItemStack stack) {
        if (stack == null) {
            return 0;
        }
        BlockBase item = ItemStackUtil.getItem(stack);
        return item == Items.IRON_HORSE_ARMOR ? 1 : item == Items.GOLDEN_HORSE_ARMOR ? 2 : item == Items.DIAMOND_HORSE_ARMOR ? 3 : 0;
    }

    public boolean isRearing() {
        return hasFlag(32);
    }

    public boolean isStamping() {
        return hasFlag(64);
    }

    public boolean isChestedFlag() {
        return hasFlag(16);
    }

    public boolean isChested() {
        return chested;
    }

    public void setArmor(ItemStack stack) {
        DataWatcherUtil.setObjectAt(dataWatcher, 22, IntegerUtils.boxInt(getArmorIndex(stack)));
        clearDescription();
    }

    public void setChestedFlag(boolean value) {
        setFlag(16, value);
    }

    public void setSaddled(boolean saddled) {
        setFlag(8, saddled);
    }

    public void setChested(boolean chested) {
        this.chested = chested;
    }

    public void setEating(boolean eating) {
        setFlag(4, eating);
    }

    public int getTemper() {
        return temper;
    }

    public void setTemper(int temper) {
        this.temper = temper;
    }

    public int increaseTemper(int amount) {
        int clamped = MathHelper2.clamp(getTemper() + amount, 0, getMaxTemper());
        setTemper(clamped);
        return clamped;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        Entity4 attacker = TargetUtil.getSourceEntity(source);
        return (riddenByEntity == null || !riddenByEntity.equals(attacker)) && super.attackEntityFrom(source, amount);
    }

    @Override
    public int getTotalArmorValue() {
        return maxVariantTemper[getArmorSlot()];
    }

    @Override
    public boolean isPushable() {
        return riddenByEntity == null;
    }

    public boolean isReadyToWake() {
        int x = MathHelper2.floor(posX);
        int z = MathHelper2.floor(posZ);
        WorldAccess.getChunkAt(world, new BlockPos(x, 0, z));
        return true;
    }

    public void dropChestItem() {
        if (!world.isRemote && isSaddled()) {
            dropItem(ItemUtil.getItemFromBlock(Blocks.CHEST), 1);
            setSaddled(false);
        }
    }

    private void makeEatingSound() {
        startEatingAnimation();
        if (!isSilent()) {
            WorldAccess.playSoundAtEntity(world, this, decode(-3237, 12635), 1.0F, 1.0F + (RandomUtil.nextFloat(random) - RandomUtil.nextFloat(random)) * 0.2F);
        }
    }

    @Override
    public void fall(float distance, float damageMultiplier) {
        if (distance > 1.0F) {
            playSound(decode(-3231, -5645), 0.4F, 1.0F);
        }
        int damage = MathHelper3.ceil((distance * 0.5F - 3.0F) * damageMultiplier);
        if (damage > 0) {
            attackEntityFrom(DamageSource.FALL, damage);
            if (riddenByEntity != null) {
                riddenByEntity.attackEntityFrom(DamageSource.FALL, damage);
            }
            Block block = BlockStates.getBlock(WorldAccess.getBlockState(world, new BlockPos(posX, posY - 0.2, posZ)));
            if (block.getMaterial() != BlockMaterial.AIR && !isSilent()) {
                Widget sound = block.soundType;
                WorldAccess.playSoundAtEntity(world, this, ColorHelper.getSoundName(sound), ColorHelper.getVolume(sound) * 0.5F, ColorHelper.getPitch(sound) * 0.75F);
            }
        }
    }

    private int computeInventorySize() {
        int variant = getVariant();
        return isSaddled() && (variant == 1 || variant == 2) ? 17 : 2;
    }

    private void createInventory() {
        AnimalInventory oldInventory = this.inventory;
        this.inventory = new AnimalInventory(decode(-3271, 9138), computeInventorySize());
        InventoryAccess.setName(this.inventory, getName());
        if (oldInventory != null) {
            InventoryAccess.removeListener(oldInventory, this);
            int count = NumberUtil.min(InventoryAccess.getSize(oldInventory), InventoryAccess.getSize(this.inventory));
            for (int i = 0; i < count; i++) {
                ItemStack stack = InventoryAccess.getStack(oldInventory, i);
                if (stack != null) {
                    InventoryAccess.setStack(this.inventory, i, ItemStackUtil.copy(stack));
                }
            }
        }
        InventoryAccess.addListener(this.inventory, this);
        updateSlots();
    }

    private void updateSlots() {
        if (!world.isRemote) {
            setEating(InventoryAccess.getStack(inventory, 0) != null);
            if (isHorse()) {
                setArmor(InventoryAccess.getStack(inventory, 1));
            }
        }
    }

    @Override
    public void onResult(BasicInventory changedInventory) {
        int oldArmor = getArmorSlot();
        boolean wasEating = isEating();
        updateSlots();
        if (ticksExisted > 20) {
            if (oldArmor == 0 && oldArmor != getArmorSlot()) {
                playSound(decode(-3267, 4791), 0.5F, 1.0F);
            } else if (oldArmor != getArmorSlot()) {
                playSound(decode(-3255, -4898), 0.5F, 1.0F);
            }
            if (!wasEating && isEating()) {
                playSound(decode(-3215, -3513), 0.5F, 1.0F);
            }
        }
    }

    @Override
    public boolean getCanSpawnHere() {
        isReadyToWake();
        return super.getCanSpawnHere();
    }

    protected HorseEntity getClosestHorse(Entity4 entity, double range) {
        double closestDistance = Double.MAX_VALUE;
        Entity4 closest = null;
        Iterator iterator = ListUtil2.iterator(WorldAccess.getEntitiesWithinAABB(world, entity, ObjectUtil.expand(entity.getEntityBoundingBox(), range, range, range), MATE_SELECTOR));
        while (IteratorUtil.hasNext(iterator)) {
            Entity4 candidate = (Entity4) IteratorUtil.next(iterator);
            double distance = candidate.getDistanceSq(entity.posX, entity.posY, entity.posZ);
            if (distance < closestDistance) {
                closest = candidate;
                closestDistance = distance;
            }
        }
        return (HorseEntity) closest;
    }

    public double getJumpMotion() {
        return EntityAccess4.getValue(getEntityAttribute(JUMP_STRENGTH));
    }

    @Override
    protected String getDeathSound() {
        startEatingAnimation();
        int variant = getVariant();
        return variant == 3 ? decode(-3232, 23411) : variant == 4 ? decode(-3216, -6467) : variant != 1 && variant != 2 ? decode(-3222, 15079) : decode(-3259, -18015);
    }

    @Override
    protected BlockBase getDropItem() {
        int dropNothing = RandomUtil.nextInt(random, 4) == 0 ? 1 : 0;
        int variant = getVariant();
        return variant == 4 ? Items.BONE : variant == 3 ? dropNothing != 0 ? null : Items.ROTTEN_FLESH : Items.LEATHER;
    }

    @Override
    protected String getHurtSound() {
        startEatingAnimation();
        if (RandomUtil.nextInt(random, 3) == 0) {
            startStamping();
        }
        int variant = getVariant();
        return variant == 3 ? decode(-3288, -4094) : variant == 4 ? decode(-3208, -22548) : variant != 1 && variant != 2 ? decode(-3207, 17341) : decode(-3280, -28314);
    }

    public boolean isEating() {
        return hasFlag(4);
    }

    @Override
    protected String getLivingSound() {
        startEatingAnimation();
        if (RandomUtil.nextInt(random, 10) == 0 && !isMovementBlocked()) {
            startStamping();
        }
        int variant = getVariant();
        return variant == 3 ? decode(-3230, 13920) : variant == 4 ? decode(-3251, 24555) : variant != 1 && variant != 2 ? decode(-3287, -31630) : decode(-3260, 25317);
    }

    protected String getAngrySound() {
        startEatingAnimation();
        startStamping();
        int variant = getVariant();
        return variant != 3 && variant != 4 ? variant != 1 && variant != 2 ? decode(-3291, 32142) : decode(-3258, -29878) : null;
    }

    @Override
    protected void playStepSound(BlockPos pos, Block block) {
        Widget sound = block.soundType;
        if (BlockStates.getBlock(WorldAccess.getBlockState(world, BlockPosUtil.up(pos))) == Blocks.SNOW_LAYER) {
            sound = Blocks.SNOW_LAYER.soundType;
        }
        if (!BlockUtil.isLiquid(block.getMaterial())) {
            int variant = getVariant();
            if (riddenByEntity != null && variant != 1 && variant != 2) {
                misbehaveCount++;
                if (misbehaveCount > 5 && misbehaveCount % 3 == 0) {
                    playSound(decode(-3206, -12291), ColorHelper.getVolume(sound) * 0.15F, ColorHelper.getPitch(sound));
                    if (variant == 0 && RandomUtil.nextInt(random, 10) == 0) {
                        playSound(decode(-3247, -16120), ColorHelper.getVolume(sound) * 0.6F, ColorHelper.getPitch(sound));
                    }
                } else if (misbehaveCount <= 5) {
                    playSound(decode(-3210, 32266), ColorHelper.getVolume(sound) * 0.15F, ColorHelper.getPitch(sound));
                }
            } else if (sound == Block.soundGlass) {
                playSound(decode(-3218, -30634), ColorHelper.getVolume(sound) * 0.15F, ColorHelper.getPitch(sound));
            } else {
                playSound(decode(-3294, 2559), ColorHelper.getVolume(sound) * 0.15F, ColorHelper.getPitch(sound));
            }
        }
    }

    @Override
    protected void applyEntityAttributes() {
        super.applyEntityAttributes();
        AttributeHelper.registerAttribute(getAttributeMap(), JUMP_STRENGTH);
        EntityAccess4.setBaseValue(getEntityAttribute(Attributes2.MAX_HEALTH), 53.0D);
        EntityAccess4.setBaseValue(getEntityAttribute(Attributes2.MOVEMENT_SPEED), 0.22499999403953552D);
    }

    @Override
    public int getMaxSpawnedInChunk() {
        return 6;
    }

    public int getMaxTemper() {
        return 100;
    }

    @Override
    protected float getSoundVolume() {
        return 0.8F;
    }

    @Override
    public int getTalkInterval() {
        return 400;
    }

    public boolean isFertile() {
        return getVariant() == 0 || getArmorSlot() > 0;
    }

    private void clearDescription() {
        cachedInfo = null;
    }

    public boolean hasValidInfo() {
        return infoValid;
    }

    private void buildDescription() {
        cachedInfo = decode(-3290, -18743);
        infoParts[0] = null;
        infoParts[1] = null;
        infoParts[2] = null;
        int variant = getVariant();
        int markings = getMarkings();
        if (variant == 0) {
            // low byte: base marking, second byte: overlay marking
            int base = markings & 0xFF;
            int overlay = (markings & 0xFF00) >> 8;
            if (base >= markingNames.length) {
                infoValid = false;
                return;
            }
            infoParts[0] = markingNames[base];
            cachedInfo = StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), cachedInfo), markingLabels[base]).toString();
            if (overlay >= armorNames.length) {
                infoValid = false;
                return;
            }
            infoParts[1] = armorNames[overlay];
            cachedInfo = StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), cachedInfo), armorLabelsSuffix[overlay]).toString();
        } else {
            infoParts[0] = "";
            cachedInfo = StringBuilderHelper.append(StringBuilderHelper.appendInt(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), cachedInfo), ""), variant), "").toString();
        }
        int armor = getArmorSlot();
        if (armor >= armorTextures.length) {
            infoValid = false;
        } else {
            infoParts[2] = armorTextures[armor];
            cachedInfo = StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), cachedInfo), armorLabels[armor]).toString();
            infoValid = true;
        }
    }

    public String getDescription() {
        if (cachedInfo == null) {
            buildDescription();
        }
        return cachedInfo;
    }

    public String[] getInfoParts() {
        if (cachedInfo == null) {
            buildDescription();
        }
        return infoParts;
    }

    public void openInventory(PlayerEntity player) {
        if (!world.isRemote && (riddenByEntity == null || riddenByEntity == player) && isTame()) {
            InventoryAccess.setName(inventory, getName());
            MovementChecker.openHorseInventory(player, this, inventory);
        }
    }

    @Override
    public boolean interact(PlayerEntity player) {
        ItemStack stack = InventoryUtil.getCurrentItem(player.inventory);
        if (stack != null && ItemStackUtil.getItem(stack) == Items.SPAWN_EGG) {
            return super.interact(player);
        } else if (!isTame() && isUndead()) {
            return false;
        } else if (isTame() && isNotRearing() && player.isSneaking()) {
            openInventory(player);
            return true;
        } else if (canBeRidden() && riddenByEntity != null) {
            return super.interact(player);
        } else {
            if (stack != null) {
                int used = 0;
                if (isHorse()) {
                    int armorIndex = -1;
                    if (ItemStackUtil.getItem(stack) == Items.IRON_HORSE_ARMOR) {
                        armorIndex = 1;
                    } else if (ItemStackUtil.getItem(stack) == Items.GOLDEN_HORSE_ARMOR) {
                        armorIndex = 2;
                    } else if (ItemStackUtil.getItem(stack) == Items.DIAMOND_HORSE_ARMOR) {
                        armorIndex = 3;
                    }
                    if (armorIndex >= 0) {
                        if (!isTame()) {
                            makeAngry();
                            return true;
                        }
                        openInventory(player);
                        return true;
                    }
                }
                if (used == 0 && !isUndead()) {
                    float healAmount = 0.0F;
                    int growthAmount = 0;
                    int temperAmount = 0;
                    if (ItemStackUtil.getItem(stack) == Items.WHEAT) {
                        healAmount = 2.0F;
                        growthAmount = 20;
                        temperAmount = 3;
                    } else {
                        if (ItemStackUtil.getItem(stack) == Items.SUGAR) {
                            healAmount = 1.0F;
                            growthAmount = 30;
                            temperAmount = 3;
                        } else if (ItemHelper3.getBlockFromItem(ItemStackUtil.getItem(stack)) == Blocks.HAY_BLOCK) {
                            healAmount = 20.0F;
                            growthAmount = 180;
                        } else if (ItemStackUtil.getItem(stack) == Items.APPLE) {
                            healAmount = 3.0F;
                            growthAmount = 60;
                            temperAmount = 3;
                        } else if (ItemStackUtil.getItem(stack) == Items.GOLDEN_CARROT) {
                            healAmount = 4.0F;
                            growthAmount = 60;
                            temperAmount = 5;
                            if (isTame() && getGrowingAge() == 0) {
                                used = 1;
                                setInLove(player);
                            }
                        } else if (ItemStackUtil.getItem(stack) == Items.GOLDEN_APPLE) {
                            healAmount = 10.0F;
                            growthAmount = 240;
                            temperAmount = 10;
                            if (isTame() && getGrowingAge() == 0) {
                                used = 1;
                                setInLove(player);
                            }
                        }
                    }
                    if (getHealth() < getMaxHealth() && healAmount > 0.0F) {
                        heal(healAmount);
                        used = 1;
                    }
                    if (!isNotRearing() && growthAmount > 0) {
                        addGrowth(growthAmount);
                        used = 1;
                    }
                    if (temperAmount > 0 && (used != 0 || !isTame()) && temperAmount < getMaxTemper()) {
                        used = 1;
                        increaseTemper(temperAmount);
                    }
                    if (used != 0) {
                        makeEatingSound();
                    }
                }
                if (!isTame() && used == 0) {
                    if (stack != null && ItemStackUtil.interactWithEntity(stack, player, this)) {
                        return true;
                    }
                    makeAngry();
                    return true;
                }
                if (used == 0 && isHorseOrDonkey() && !isSaddled() && ItemStackUtil.getItem(stack) == ItemUtil.getItemFromBlock(Blocks.CHEST)) {
                    setSaddled(true);
                    playSound(decode(-3201, -13513), 1.0F, (RandomUtil.nextFloat(random) - RandomUtil.nextFloat(random)) * 0.2F + 1.0F);
                    used = 1;
                    createInventory();
                }
                if (used == 0 && canBeRidden() && !isEating() && ItemStackUtil.getItem(stack) == Items.SADDLE) {
                    openInventory(player);
                    return true;
                }
                if (used != 0) {
                    if (!CapabilitiesUtil.isCreativeMode(player.abilities) && --stack.stackSize == 0) {
                        InventoryUtil.setSlot(player.inventory, player.inventory.selectedSlot, null);
                    }
                    return true;
                }
            }
            if (canBeRidden() && riddenByEntity == null) {
                if (stack != null && ItemStackUtil.interactWithEntity(stack, player, this)) {
                    return true;
                }
                mountBy(player);
                return true;
            }
            return super.interact(player);
        }
    }

    private void mountBy(PlayerEntity player) {
        player.rotationYaw = rotationYaw;
        player.rotationPitch = rotationPitch;
        setRearing(false);
        setStamping(false);
        if (!world.isRemote) {
            player.mountEntity(this);
        }
    }

    public boolean isHorse() {
        return getVariant() == 0;
    }

    public boolean isHorseOrDonkey() {
        int variant = getVariant();
        return variant == 2 || variant == 1;
    }

    @Override
    protected boolean isMovementBlocked() {
        return riddenByEntity != null && isEating() || isRearing() || isStamping();
    }

    public boolean isUndead() {
        int variant = getVariant();
        return variant == 3 || variant == 4;
    }

    public boolean isUndeadOrMule() {
        return isUndead() || getVariant() == 2;
    }

    @Override
    public boolean isBreedingItem(ItemStack stack) {
        return false;
    }

    private void resetTailWag() {
        tailWagTimer = 1;
    }

    @Override
    public void onDeath(DamageSource source) {
        super.onDeath(source);
        if (!world.isRemote) {
            dropInventory();
        }
    }

    @Override
    public void onLivingUpdate() {
        if (RandomUtil.nextInt(random, 200) == 0) {
            resetTailWag();
        }
        super.onLivingUpdate();
        if (!world.isRemote) {
            if (RandomUtil.nextInt(random, 900) == 0 && deathTime == 0) {
                heal(1.0F);
            }
            if (!isRearing() && riddenByEntity == null && RandomUtil.nextInt(random, 300) == 0 && BlockStates.getBlock(WorldAccess.getBlockState(world, new BlockPos(MathHelper2.floor(posX), MathHelper2.floor(posY) - 1, MathHelper2.floor(posZ)))) == Blocks.GRASS) {
                setRearing(true);
            }
            if (isRearing() && ++standTimer > 50) {
                standTimer = 0;
                setRearing(false);
            }
            if (isChestedFlag() && !isNotRearing() && !isRearing()) {
                HorseEntity closest = getClosestHorse(this, 16.0D);
                if (closest != null && getDistanceSq(closest) > 4.0D) {
                    PathHelper.getPathToEntity(navigator, closest);
                }
            }
        }
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (world.isRemote && DataWatcherUtil.hasChanged(dataWatcher)) {
            DataWatcherUtil.clearChanged(dataWatcher);
            clearDescription();
        }
        if (eatTimer > 0 && ++eatTimer > 30) {
            eatTimer = 0;
            setFlag(128, false);
        }
        if (!world.isRemote && stampTimer > 0 && ++stampTimer > 20) {
            stampTimer = 0;
            setStamping(false);
        }
        if (tailWagTimer > 0 && ++tailWagTimer > 8) {
            tailWagTimer = 0;
        }
        if (loveTimer > 0) {
            ++loveTimer;
            if (loveTimer > 300) {
                loveTimer = 0;
            }
        }
        prevRearAmount = rearAmount;
        if (isRearing()) {
            rearAmount += (1.0F - rearAmount) * 0.4F + 0.05F;
            if (rearAmount > 1.0F) {
                rearAmount = 1.0F;
            }
        } else {
            rearAmount += (0.0F - rearAmount) * 0.4F - 0.05F;
            if (rearAmount < 0.0F) {
                rearAmount = 0.0F;
            }
        }
        prevStanceAmount = stanceAmount;
        if (isStamping()) {
            rearAmount = 0.0F;
            prevRearAmount = 0.0F;
            stanceAmount += (1.0F - stanceAmount) * 0.4F + 0.05F;
            if (stanceAmount > 1.0F) {
                stanceAmount = 1.0F;
            }
        } else {
            wasRearing = false;
            stanceAmount += (0.8F * stanceAmount * stanceAmount * stanceAmount - stanceAmount) * 0.6F - 0.05F;
            if (stanceAmount < 0.0F) {
                stanceAmount = 0.0F;
            }
        }
        prevEatAmount = eatAmount;
        if (hasFlag(128)) {
            eatAmount += (1.0F - eatAmount) * 0.7F + 0.05F;
            if (eatAmount > 1.0F) {
                eatAmount = 1.0F;
            }
        } else {
            eatAmount += (0.0F - eatAmount) * 0.7F - 0.05F;
            if (eatAmount < 0.0F) {
                eatAmount = 0.0F;
            }
        }
    }

    private void startEatingAnimation() {
        if (!world.isRemote) {
            eatTimer = 1;
            setFlag(128, true);
        }
    }

    private boolean canBreed() {
        return riddenByEntity == null && ridingEntity == null && isTame() && isNotRearing() && !isUndeadOrMule() && getHealth() >= getMaxHealth() && isInLove();
    }

    public void setRearingFlag(boolean value) {
        setFlag(32, value);
    }

    public void setRearing(boolean rearing) {
        setRearingFlag(rearing);
    }

    public void setStamping(boolean stamping) {
        if (stamping) {
            setRearing(false);
        }
        setFlag(64, stamping);
    }

    private void startStamping() {
        if (!world.isRemote) {
            stampTimer = 1;
            setStamping(true);
        }
    }

    public void makeAngry() {
        startStamping();
        String s = getAngrySound();
        if (s != null) {
            playSound(s, getSoundVolume(), getSoundPitch());
        }
    }

    public void dropInventory() {
        dropItemsFrom(this, inventory);
        dropChestItem();
    }

    private void dropItemsFrom(Entity4 entity, AnimalInventory chest) {
        if (chest != null && !world.isRemote) {
            for (int i = 0; i < InventoryAccess.getSize(chest); i++) {
                ItemStack stack = InventoryAccess.getStack(chest, i);
                if (stack != null) {
                    entityDropItem(stack, 0.0F);
                }
            }
        }
    }

    public boolean tameBy(PlayerEntity player) {
        setTexture(player.getUniqueID().toString());
        setTame(true);
        return true;
    }

    @Override
    public void moveEntityWithHeading(float strafe, float forward) {
        if (riddenByEntity != null && riddenByEntity instanceof LivingCreature && isEating()) {
            prevRotationYaw = rotationYaw = riddenByEntity.rotationYaw;
            rotationPitch = riddenByEntity.rotationPitch * 0.5F;
            setRotation(rotationYaw, rotationPitch);
            rotationYawHead = renderYawOffset = rotationYaw;
            float riderStrafe = ((LivingCreature) riddenByEntity).moveStrafing * 0.5F;
            float riderForward = ((LivingCreature) riddenByEntity).moveForward;
            if (riderForward <= 0.0F) {
                riderForward *= 0.25F;
                misbehaveCount = 0;
            }
            if (onGround && jumpPower == 0.0F && isStamping() && !wasRearing) {
                riderStrafe = 0.0F;
                riderForward = 0.0F;
            }
            if (jumpPower > 0.0F && !isJumping() && onGround) {
                motionY = getJumpMotion() * jumpPower;
                if (isPotionActive(Potions.JUMP_BOOST)) {
                    motionY += (double) ((PotionEffectUtil.getAmplifier(getActivePotionEffect(Potions.JUMP_BOOST)) + 1) * 0.1F);
                }
                setJumping(true);
                isAirBorne = true;
                if (riderForward > 0.0F) {
                    float sin = MathHelper3.sin(rotationYaw * 3.1415927F / 180.0F);
                    float cos = MathHelper3.cos(rotationYaw * 3.1415927F / 180.0F);
                    motionX += (double) (-0.4F * sin * jumpPower);
                    motionZ += (double) (0.4F * cos * jumpPower);
                    playSound(decode(-3265, -1966), 0.4F, 1.0F);
                }
                jumpPower = 0.0F;
            }
            stepHeight = 1.0F;
            jumpMovementFactor = getAIMoveSpeed() * 0.1F;
            if (!world.isRemote) {
                setAIMoveSpeed((float) EntityAccess4.getValue(getEntityAttribute(Attributes2.MOVEMENT_SPEED)));
                super.moveEntityWithHeading(riderStrafe, riderForward);
            }
            if (onGround) {
                jumpPower = 0.0F;
                setJumping(false);
            }
            prevLimbSwingAmount = limbSwingAmount;
            double dx = posX - prevPosX;
            double dz = posZ - prevPosZ;
            float swing = MathHelper3.sqrt(dx * dx + dz * dz) * 4.0F;
            if (swing > 1.0F) {
                swing = 1.0F;
            }
            limbSwingAmount += (swing - limbSwingAmount) * 0.4F;
            limbSwing += limbSwingAmount;
        } else {
            stepHeight = 0.5F;
            jumpMovementFactor = 0.02F;
            super.moveEntityWithHeading(strafe, forward);
        }
    }

    @Override
    public void writeEntityToNBT(NbtCompound tag) {
        super.writeEntityToNBT(tag);
        NbtUtil2.setBoolean(tag, decode(-3214, -16748), isRearing());
        NbtUtil2.setBoolean(tag, decode(-3235, 13336), isSaddled());
        NbtUtil2.setBoolean(tag, decode(-3227, -5546), isChested());
        NbtUtil2.setBoolean(tag, decode(-3228, 11474), isChestedFlag());
        NbtUtil2.setInteger(tag, decode(-3244, -17690), getVariant());
        NbtUtil2.setInteger(tag, decode(-3250, -21996), getMarkings());
        NbtUtil2.setInteger(tag, decode(-3283, -20104), getTemper());
        NbtUtil2.setBoolean(tag, decode(-3278, -17054), isTame());
        NbtUtil2.setString(tag, decode(-3269, 23775), getTexture());
        if (isSaddled()) {
            NbtList items = new NbtList();
            for (int i = 2; i < InventoryAccess.getSize(inventory); i++) {
                ItemStack stack = InventoryAccess.getStack(inventory, i);
                if (stack != null) {
                    NbtCompound slotTag = new NbtCompound();
                    NbtUtil2.setByte(slotTag, decode(-3254, 30941), (byte) i);
                    ItemStackUtil.writeToNbt(stack, slotTag);
                    ListHelper.appendTag(items, slotTag);
                }
            }
            NbtUtil2.setTag(tag, decode(-3253, -22500), items);
        }
        if (InventoryAccess.getStack(inventory, 1) != null) {
            NbtUtil2.setTag(tag, decode(-3243, -9011), (Tag2) ItemStackUtil.writeToNbt(InventoryAccess.getStack(inventory, 1), new NbtCompound()));
        }
        if (InventoryAccess.getStack(inventory, 0) != null) {
            NbtUtil2.setTag(tag, decode(-3224, 23890), (Tag2) ItemStackUtil.writeToNbt(InventoryAccess.getStack(inventory, 0), new NbtCompound()));
        }
    }

    @Override
    public void readEntityFromNBT(NbtCompound tag) {
        super.readEntityFromNBT(tag);
        setRearing(NbtUtil2.getBoolean(tag, decode(-3248, -13385)));
        setChestedFlag(NbtUtil2.getBoolean(tag, decode(-3279, -27336)));
        setSaddled(NbtUtil2.getBoolean(tag, decode(-3217, -30246)));
        setChested(NbtUtil2.getBoolean(tag, decode(-3256, -5103)));
        setVariant(NbtUtil2.getInteger(tag, decode(-3221, 23237)));
        setMarkings(NbtUtil2.getInteger(tag, decode(-3240, -16808)));
        setTemper(NbtUtil2.getInteger(tag, decode(-3213, 26666)));
        setTame(NbtUtil2.getBoolean(tag, decode(-3296, 15265)));
        String s = "";
        String owner;
        if (NbtUtil2.hasKey(tag, decode(-3262, 30968), 8)) {
            owner = NbtUtil2.getString(tag, decode(-3269, 23775));
        } else {
            owner = ProfileNameResolver.resolveUuid(NbtUtil2.getString(tag, decode(-3285, 9096)));
        }
        if (!Strings.isNullOrEmpty(owner)) {
            setTexture(owner);
        }
        EntityTracker2 speedAttribute = AttributeHelper.getAttributeByName(getAttributeMap(), decode(-3236, -3780));
        if (speedAttribute != null) {
            EntityAccess4.setBaseValue(getEntityAttribute(Attributes2.MOVEMENT_SPEED), EntityAccess4.getBaseValue(speedAttribute) * 0.25D);
        }
        if (isSaddled()) {
            NbtList items = NbtUtil2.getTagList(tag, decode(-3252, -15591), 10);
            createInventory();
            for (int i = 0; i < ListHelper.tagCount(items); i++) {
                NbtCompound slotTag = ListHelper.getCompoundAt(items, i);
                int slot = NbtUtil2.getByte(slotTag, decode(-3205, -26034)) & 0xFF;
                if (slot >= 2 && slot < InventoryAccess.getSize(inventory)) {
                    InventoryAccess.setStack(inventory, slot, ItemStackUtil.loadFromNbt(slotTag));
                }
            }
        }
        if (NbtUtil2.hasKey(tag, decode(-3277, 24584), 10)) {
            ItemStack stack = ItemStackUtil.loadFromNbt(NbtUtil2.getCompoundTag(tag, decode(-3243, -9011)));
            if (stack != null && isFoodItem(ItemStackUtil.getItem(stack))) {
                InventoryAccess.setStack(inventory, 1, stack);
            }
        }
        if (NbtUtil2.hasKey(tag, decode(-3246, -31118), 10)) {
            ItemStack stack = ItemStackUtil.loadFromNbt(NbtUtil2.getCompoundTag(tag, decode(-3224, 23890)));
            if (stack != null && ItemStackUtil.getItem(stack) == Items.SADDLE) {
                InventoryAccess.setStack(inventory, 0, stack);
            }
        } else if (NbtUtil2.getBoolean(tag, decode(-3223, -23449))) {
            InventoryAccess.setStack(inventory, 0, new ItemStack(Items.SADDLE));
        }
        updateSlots();
    }

    @Override
    public boolean canMateWith(AnimalEntity other) {
        if (other == this) {
            return false;
        } else if (other.getClass() != getClass()) {
            return false;
        } else {
            HorseEntity horse = (HorseEntity) other;
            if (canBreed() && horse.canBreed()) {
                int variant = getVariant();
                int otherVariant = horse.getVariant();
                return variant == otherVariant || variant == 0 && otherVariant == 1 || variant == 1 && otherVariant == 0;
            }
            return false;
        }
    }

    @Override
    public AgeableEntity createChild(AgeableEntity mate) {
        HorseEntity otherHorse = (HorseEntity) mate;
        HorseEntity child = new HorseEntity(world);
        int variant = getVariant();
        int otherVariant = otherHorse.getVariant();
        int childVariant = 0;
        if (variant == otherVariant) {
            childVariant = variant;
        } else if (variant == 0 && otherVariant == 1 || variant == 1 && otherVariant == 0) {
            childVariant = 2;
        }
        if (childVariant == 0) {
            int baseRoll = RandomUtil.nextInt(random, 9);
            int base;
            if (baseRoll < 4) {
                base = getMarkings() & 0xFF;
            } else if (baseRoll < 8) {
                base = otherHorse.getMarkings() & 0xFF;
            } else {
                base = RandomUtil.nextInt(random, 7);
            }
            int overlayRoll = RandomUtil.nextInt(random, 5);
            int markings;
            if (overlayRoll < 2) {
                markings = base | getMarkings() & 0xFF00;
            } else if (overlayRoll < 4) {
                markings = base | otherHorse.getMarkings() & 0xFF00;
            } else {
                markings = base | RandomUtil.nextInt(random, 5) << 8 & 0xFF00;
            }
            child.setMarkings(markings);
        }
        child.setVariant(childVariant);
        double health = EntityAccess4.getBaseValue(getEntityAttribute(Attributes2.MAX_HEALTH)) + EntityAccess4.getBaseValue(mate.getEntityAttribute(Attributes2.MAX_HEALTH)) + randomMaxHealth();
        EntityAccess4.setBaseValue(child.getEntityAttribute(Attributes2.MAX_HEALTH), health / 3.0D);
        double jumpStrength = EntityAccess4.getBaseValue(getEntityAttribute(JUMP_STRENGTH)) + EntityAccess4.getBaseValue(mate.getEntityAttribute(JUMP_STRENGTH)) + randomJumpStrength();
        EntityAccess4.setBaseValue(child.getEntityAttribute(JUMP_STRENGTH), jumpStrength / 3.0D);
        double speed = EntityAccess4.getBaseValue(getEntityAttribute(Attributes2.MOVEMENT_SPEED)) + EntityAccess4.getBaseValue(mate.getEntityAttribute(Attributes2.MOVEMENT_SPEED)) + randomMovementSpeed();
        EntityAccess4.setBaseValue(child.getEntityAttribute(Attributes2.MOVEMENT_SPEED), speed / 3.0D);
        return child;
    }

    @Override
    public Vec3d interactWith(DifficultyScaling difficulty, Vec3d spawnData) {
        Vec3d data = super.interactWith(difficulty, spawnData);
        int i = 0;
        int markings = 0;
        int variant;
        if (data instanceof IntPoint) {
            variant = ((IntPoint) data).x;
            markings = ((IntPoint) data).y & 0xFF | RandomUtil.nextInt(random, 5) << 8;
        } else {
            if (RandomUtil.nextInt(random, 10) == 0) {
                variant = 1;
            } else {
                int base = RandomUtil.nextInt(random, 7);
                int overlay = RandomUtil.nextInt(random, 5);
                variant = 0;
                markings = base | overlay << 8;
            }
            data = new IntPoint(variant, markings);
        }
        setVariant(variant);
        setMarkings(markings);
        if (RandomUtil.nextInt(random, 5) == 0) {
            setGrowingAge(-24000);
        }
        if (variant != 4 && variant != 3) {
            EntityAccess4.setBaseValue(getEntityAttribute(Attributes2.MAX_HEALTH), randomMaxHealth());
            if (variant == 0) {
                EntityAccess4.setBaseValue(getEntityAttribute(Attributes2.MOVEMENT_SPEED), randomMovementSpeed());
            } else {
                EntityAccess4.setBaseValue(getEntityAttribute(Attributes2.MOVEMENT_SPEED), 0.17499999701976776D);
            }
        } else {
            EntityAccess4.setBaseValue(getEntityAttribute(Attributes2.MAX_HEALTH), 15.0D);
            EntityAccess4.setBaseValue(getEntityAttribute(Attributes2.MOVEMENT_SPEED), 0.20000000298023224D);
        }
        if (variant != 2 && variant != 1) {
            EntityAccess4.setBaseValue(getEntityAttribute(JUMP_STRENGTH), randomJumpStrength());
        } else {
            EntityAccess4.setBaseValue(getEntityAttribute(JUMP_STRENGTH), 0.5D);
        }
        setHealth(getMaxHealth());
        return data;
    }

    public float getRearAmount(float partialTicks) {
        return prevRearAmount + (rearAmount - prevRearAmount) * partialTicks;
    }

    public float getStanceAmount(float partialTicks) {
        return prevStanceAmount + (stanceAmount - prevStanceAmount) * partialTicks;
    }

    public float getEatAmount(float partialTicks) {
        return prevEatAmount + (eatAmount - prevEatAmount) * partialTicks;
    }

    public void setJumpPower(int power) {
        if (isEating()) {
            if (power < 0) {
                power = 0;
            } else {
                wasRearing = true;
                startStamping();
            }
            if (power >= 90) {
                jumpPower = 1.0F;
            } else {
                jumpPower = 0.4F + 0.4F * power / 90.0F;
            }
        }
    }

    protected void spawnTamingParticles(boolean success) {
        ParticleType particle = success ? ParticleType.HEART : ParticleType.SMOKE_NORMAL;
        for (int i = 0; i < 7; i++) {
            double dx = RandomUtil.nextGaussian(random) * 0.02D;
            double dy = RandomUtil.nextGaussian(random) * 0.02D;
            double dz = RandomUtil.nextGaussian(random) * 0.02D;
            WorldAccess.spawnParticle(world, particle, posX + RandomUtil.nextFloat(random) * width * 2.0F - width, posY + 0.5D + RandomUtil.nextFloat(random) * this.height, posZ + RandomUtil.nextFloat(random) * width * 2.0F - width, dx, dy, dz, new int[0]);
        }
    }

    @Override
    public void handleStatusUpdate(byte id) {
        if (id == 7) {
            spawnTamingParticles(true);
        } else if (id == 6) {
            spawnTamingParticles(false);
        } else {
            super.handleStatusUpdate(id);
        }
    }

    @Override
    public void updateRiderPosition() {
        super.updateRiderPosition();
        if (prevStanceAmount > 0.0F) {
            float sin = MathHelper3.sin(renderYawOffset * 3.1415927F / 180.0F);
            float cos = MathHelper3.cos(renderYawOffset * 3.1415927F / 180.0F);
            float horizontal = 0.7F * prevStanceAmount;
            float vertical = 0.15F * prevStanceAmount;
            riddenByEntity.setPosition(posX + horizontal * sin, posY + getMountedYOffset() + riddenByEntity.getYOffset() + vertical, posZ - horizontal * cos);
            if (riddenByEntity instanceof LivingCreature) {
                ((LivingCreature) riddenByEntity).renderYawOffset = renderYawOffset;
            }
        }
    }

    private float randomMaxHealth() {
        return 15.0F + RandomUtil.nextInt(random, 8) + RandomUtil.nextInt(random, 9);
    }

    private double randomJumpStrength() {
        return 0.4000000059604645D + RandomUtil.nextDouble(random) * 0.2D + RandomUtil.nextDouble(random) * 0.2D + RandomUtil.nextDouble(random) * 0.2D;
    }

    private double randomMovementSpeed() {
        return (0.44999998807907104D + RandomUtil.nextDouble(random) * 0.3D + RandomUtil.nextDouble(random) * 0.3D + RandomUtil.nextDouble(random) * 0.3D) * 0.25D;
    }

    public static boolean isFoodItem(BlockBase item) {
        return item == Items.IRON_HORSE_ARMOR || item == Items.GOLDEN_HORSE_ARMOR || item == Items.DIAMOND_HORSE_ARMOR;
    }

    @Override
    public boolean canDespawn() {
        return false;
    }

    @Override
    public float getEyeHeight() {
        return height;
    }

    @Override
    public boolean setInventoryItem(int slot, ItemStack stack) {
        if (slot == 499 && isHorseOrDonkey()) {
            if (stack == null && isSaddled()) {
                setSaddled(false);
                createInventory();
                return true;
            }
            if (stack != null && ItemStackUtil.getItem(stack) == ItemUtil.getItemFromBlock(Blocks.CHEST) && !isSaddled()) {
                setSaddled(true);
                createInventory();
                return true;
            }
        }
        int equipmentSlot = slot - 400;
        if (equipmentSlot >= 0 && equipmentSlot < 2 && equipmentSlot < InventoryAccess.getSize(inventory)) {
            if (equipmentSlot == 0 && stack != null && ItemStackUtil.getItem(stack) != Items.SADDLE) {
                return false;
            } else if (equipmentSlot == 1 && (stack != null && !isFoodItem(ItemStackUtil.getItem(stack)) || !isHorse())) {
                return false;
            }
            InventoryAccess.setStack(inventory, equipmentSlot, stack);
            updateSlots();
            return true;
        }
        int chestSlot = slot - 500 + 2;
        if (chestSlot >= 2 && chestSlot < InventoryAccess.getSize(inventory)) {
            InventoryAccess.setStack(inventory, chestSlot, stack);
            return true;
        }
        return false;
    }

    private static final String[] encodedStrings;

    private static final String[] decodedStrings;

    static {
        // Unpacks the encoded string table, then builds the constants that depend on it
        String[] strings = new String[92];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '\u000f';
        int position = -1;
        int blockKey = 40;
        boolean lastBlock = false;
        while (true) {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 79;
                        break;
                    case 1:
                        key = 36;
                        break;
                    case 2:
                        key = 16;
                        break;
                    case 3:
                        key = 64;
                        break;
                    case 4:
                        key = 10;
                        break;
                    case 5:
                        key = 23;
                        break;
                    default:
                        key = 88;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (blockKey ^ key));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "";
            dataLength = data.length();
            chunkLength = '\u0014';
            position = -1;
            blockKey = 21;
            lastBlock = true;
        }
        encodedStrings = strings;
        decodedStrings = new String[92];
        MATE_SELECTOR = entity -> entity instanceof HorseEntity && ((HorseEntity) entity).isChestedFlag();
        JUMP_STRENGTH = AttributeUtil.setShouldWatch(AttributeUtil.setDescription(new RangedAttribute(null, decode(-3234, -22627), 0.7, 0.0, 2.0), decode(-3284, -13290)), true);
        armorTextures = new String[]{null, decode(-3270, 23783), decode(-3226, -21033), decode(-3295, 18738)};
        armorLabels = new String[]{"", decode(-3282, -276), decode(-3238, -1023), decode(-3202, 5652)};
        maxVariantTemper = new int[]{0, 5, 7, 11};
        markingNames = new String[]{decode(-3249, 14358), decode(-3212, -13243), decode(-3211, -29168), decode(-3225, -1161), decode(-3264, 19225), decode(-3289, 22805), decode(-3261, 10059)};
        markingLabels = new String[]{decode(-3257, 27774), decode(-3292, -32388), decode(-3293, -5361), decode(-3220, 23771), decode(-3204, 26723), decode(-3219, 31686), decode(-3203, -24424)};
        armorNames = new String[]{null, decode(-3286, 2895), decode(-3242, 8190), decode(-3241, -18263), decode(-3281, 27585)};
        armorLabelsSuffix = new String[]{"", decode(-3272, 27800), decode(-3268, -179), decode(-3266, -9620), decode(-3233, 4858)};
    }

    private static String decode(int index, int seed) {
        int slot = (index ^ 0xfffff36a) & 0xffff;
        if (decodedStrings[slot] == null) {
            char[] chars = encodedStrings[slot].toCharArray();
            int tableKey;
            switch (chars[0] & 0xff) {
                case 0: tableKey = 177; break;
                case 1: tableKey = 29; break;
                case 2: tableKey = 165; break;
                case 3: tableKey = 51; break;
                case 4: tableKey = 166; break;
                case 5: tableKey = 81; break;
                case 6: tableKey = 220; break;
                case 7: tableKey = 110; break;
                case 8: tableKey = 181; break;
                case 9: tableKey = 200; break;
                case 10: tableKey = 239; break;
                case 11: tableKey = 223; break;
                case 12: tableKey = 158; break;
                case 13: tableKey = 163; break;
                case 14: tableKey = 188; break;
                case 15: tableKey = 13; break;
                case 16: tableKey = 253; break;
                case 17: tableKey = 222; break;
                case 18: tableKey = 106; break;
                case 19: tableKey = 97; break;
                case 20: tableKey = 135; break;
                case 21: tableKey = 1; break;
                case 22: tableKey = 238; break;
                case 23: tableKey = 113; break;
                case 24: tableKey = 240; break;
                case 25: tableKey = 44; break;
                case 26: tableKey = 191; break;
                case 27: tableKey = 23; break;
                case 28: tableKey = 2; break;
                case 29: tableKey = 219; break;
                case 30: tableKey = 83; break;
                case 31: tableKey = 159; break;
                case 32: tableKey = 178; break;
                case 33: tableKey = 192; break;
                case 34: tableKey = 247; break;
                case 35: tableKey = 74; break;
                case 36: tableKey = 234; break;
                case 37: tableKey = 102; break;
                case 38: tableKey = 160; break;
                case 39: tableKey = 202; break;
                case 40: tableKey = 114; break;
                case 41: tableKey = 27; break;
                case 42: tableKey = 136; break;
                case 43: tableKey = 103; break;
                case 44: tableKey = 62; break;
                case 45: tableKey = 86; break;
                case 46: tableKey = 162; break;
                case 47: tableKey = 201; break;
                case 48: tableKey = 79; break;
                case 49: tableKey = 118; break;
                case 50: tableKey = 82; break;
                case 51: tableKey = 124; break;
                case 52: tableKey = 246; break;
                case 53: tableKey = 91; break;
                case 54: tableKey = 215; break;
                case 55: tableKey = 214; break;
                case 56: tableKey = 10; break;
                case 57: tableKey = 19; break;
                case 58: tableKey = 127; break;
                case 59: tableKey = 70; break;
                case 60: tableKey = 28; break;
                case 61: tableKey = 122; break;
                case 62: tableKey = 228; break;
                case 63: tableKey = 230; break;
                case 64: tableKey = 208; break;
                case 65: tableKey = 43; break;
                case 66: tableKey = 98; break;
                case 67: tableKey = 167; break;
                case 68: tableKey = 112; break;
                case 69: tableKey = 40; break;
                case 70: tableKey = 153; break;
                case 71: tableKey = 229; break;
                case 72: tableKey = 39; break;
                case 73: tableKey = 197; break;
                case 74: tableKey = 221; break;
                case 75: tableKey = 80; break;
                case 76: tableKey = 69; break;
                case 77: tableKey = 24; break;
                case 78: tableKey = 235; break;
                case 79: tableKey = 50; break;
                case 80: tableKey = 57; break;
                case 81: tableKey = 92; break;
                case 82: tableKey = 184; break;
                case 83: tableKey = 133; break;
                case 84: tableKey = 45; break;
                case 85: tableKey = 244; break;
                case 86: tableKey = 129; break;
                case 87: tableKey = 116; break;
                case 88: tableKey = 149; break;
                case 89: tableKey = 180; break;
                case 90: tableKey = 68; break;
                case 91: tableKey = 48; break;
                case 92: tableKey = 168; break;
                case 93: tableKey = 46; break;
                case 94: tableKey = 120; break;
                case 95: tableKey = 196; break;
                case 96: tableKey = 216; break;
                case 97: tableKey = 172; break;
                case 98: tableKey = 138; break;
                case 99: tableKey = 125; break;
                case 100: tableKey = 49; break;
                case 101: tableKey = 140; break;
                case 102: tableKey = 236; break;
                case 103: tableKey = 0; break;
                case 104: tableKey = 171; break;
                case 105: tableKey = 15; break;
                case 106: tableKey = 71; break;
                case 107: tableKey = 241; break;
                case 108: tableKey = 42; break;
                case 109: tableKey = 186; break;
                case 110: tableKey = 139; break;
                case 111: tableKey = 47; break;
                case 112: tableKey = 245; break;
                case 113: tableKey = 146; break;
                case 114: tableKey = 108; break;
                case 115: tableKey = 152; break;
                case 116: tableKey = 101; break;
                case 117: tableKey = 155; break;
                case 118: tableKey = 232; break;
                case 119: tableKey = 148; break;
                case 120: tableKey = 242; break;
                case 121: tableKey = 248; break;
                case 122: tableKey = 237; break;
                case 123: tableKey = 225; break;
                case 124: tableKey = 73; break;
                case 125: tableKey = 175; break;
                case 126: tableKey = 55; break;
                case 127: tableKey = 251; break;
                case 128: tableKey = 35; break;
                case 129: tableKey = 9; break;
                case 130: tableKey = 85; break;
                case 131: tableKey = 37; break;
                case 132: tableKey = 31; break;
                case 133: tableKey = 11; break;
                case 134: tableKey = 249; break;
                case 135: tableKey = 117; break;
                case 136: tableKey = 187; break;
                case 137: tableKey = 8; break;
                case 138: tableKey = 109; break;
                case 139: tableKey = 14; break;
                case 140: tableKey = 36; break;
                case 141: tableKey = 12; break;
                case 142: tableKey = 75; break;
                case 143: tableKey = 132; break;
                case 144: tableKey = 147; break;
                case 145: tableKey = 145; break;
                case 146: tableKey = 115; break;
                case 147: tableKey = 137; break;
                case 148: tableKey = 56; break;
                case 149: tableKey = 32; break;
                case 150: tableKey = 111; break;
                case 151: tableKey = 151; break;
                case 152: tableKey = 6; break;
                case 153: tableKey = 3; break;
                case 154: tableKey = 226; break;
                case 155: tableKey = 176; break;
                case 156: tableKey = 189; break;
                case 157: tableKey = 205; break;
                case 158: tableKey = 144; break;
                case 159: tableKey = 190; break;
                case 160: tableKey = 128; break;
                case 161: tableKey = 131; break;
                case 162: tableKey = 203; break;
                case 163: tableKey = 207; break;
                case 164: tableKey = 198; break;
                case 165: tableKey = 169; break;
                case 166: tableKey = 174; break;
                case 167: tableKey = 90; break;
                case 168: tableKey = 105; break;
                case 169: tableKey = 96; break;
                case 170: tableKey = 54; break;
                case 171: tableKey = 16; break;
                case 172: tableKey = 209; break;
                case 173: tableKey = 25; break;
                case 174: tableKey = 157; break;
                case 175: tableKey = 254; break;
                case 176: tableKey = 93; break;
                case 177: tableKey = 161; break;
                case 178: tableKey = 233; break;
                case 179: tableKey = 185; break;
                case 180: tableKey = 18; break;
                case 181: tableKey = 34; break;
                case 182: tableKey = 89; break;
                case 183: tableKey = 194; break;
                case 184: tableKey = 26; break;
                case 185: tableKey = 5; break;
                case 186: tableKey = 243; break;
                case 187: tableKey = 99; break;
                case 188: tableKey = 88; break;
                case 189: tableKey = 58; break;
                case 190: tableKey = 164; break;
                case 191: tableKey = 143; break;
                case 192: tableKey = 213; break;
                case 193: tableKey = 107; break;
                case 194: tableKey = 183; break;
                case 195: tableKey = 250; break;
                case 196: tableKey = 76; break;
                case 197: tableKey = 4; break;
                case 198: tableKey = 52; break;
                case 199: tableKey = 211; break;
                case 200: tableKey = 195; break;
                case 201: tableKey = 212; break;
                case 202: tableKey = 64; break;
                case 203: tableKey = 95; break;
                case 204: tableKey = 87; break;
                case 205: tableKey = 63; break;
                case 206: tableKey = 66; break;
                case 207: tableKey = 33; break;
                case 208: tableKey = 255; break;
                case 209: tableKey = 170; break;
                case 210: tableKey = 104; break;
                case 211: tableKey = 210; break;
                case 212: tableKey = 94; break;
                case 213: tableKey = 78; break;
                case 214: tableKey = 218; break;
                case 215: tableKey = 38; break;
                case 216: tableKey = 231; break;
                case 217: tableKey = 21; break;
                case 218: tableKey = 84; break;
                case 219: tableKey = 156; break;
                case 220: tableKey = 179; break;
                case 221: tableKey = 227; break;
                case 222: tableKey = 130; break;
                case 223: tableKey = 53; break;
                case 224: tableKey = 217; break;
                case 225: tableKey = 119; break;
                case 226: tableKey = 123; break;
                case 227: tableKey = 141; break;
                case 228: tableKey = 121; break;
                case 229: tableKey = 59; break;
                case 230: tableKey = 126; break;
                case 231: tableKey = 67; break;
                case 232: tableKey = 22; break;
                case 233: tableKey = 41; break;
                case 234: tableKey = 206; break;
                case 235: tableKey = 7; break;
                case 236: tableKey = 20; break;
                case 237: tableKey = 154; break;
                case 238: tableKey = 182; break;
                case 239: tableKey = 199; break;
                case 240: tableKey = 134; break;
                case 241: tableKey = 204; break;
                case 242: tableKey = 65; break;
                case 243: tableKey = 224; break;
                case 244: tableKey = 150; break;
                case 245: tableKey = 30; break;
                case 246: tableKey = 77; break;
                case 247: tableKey = 173; break;
                case 248: tableKey = 17; break;
                case 249: tableKey = 61; break;
                case 250: tableKey = 100; break;
                case 251: tableKey = 72; break;
                case 252: tableKey = 252; break;
                case 253: tableKey = 142; break;
                case 254: tableKey = 60; break;
                default: tableKey = 193; break;
            }
            int evenKey = (seed & 0xff) - tableKey;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - tableKey;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            decodedStrings[slot] = new String(chars).intern();
        }
        return decodedStrings[slot];
    }
}
