/*
 * Adds a delayed food-processing drop to the hopper's item behaviour. updateState arms a countdown
 * of 10 when HopperUtil reports the hopper enabled and the target is a valid Entity2, and clears
 * it otherwise. dispenseItems counts it down after the base behaviour runs. At zero, the hopper
 * inventory is scanned slot by slot. The first qualifying stack is split or converted, and the
 * result is thrown from the hopper in the direction it faces.
 */
package net;

public class HopperItemDispenser extends AbstractItemBlock {

   private int cooldown;
   private Entity2 hopper;


   public HopperItemDispenser(Entity2 hopper) {
      super(hopper, Entity2.class, 3.0F, 0.02F);
      this.hopper = hopper;
   }

   @Override
   public void updateState() {
      super.updateState();
      if(HopperUtil.isEnabled(this.hopper) && this.target instanceof Entity2 && HopperUtil.isTargetValid((Entity2)this.target)) {
         // Each call overwrites the count, so a drop needs ten dispense calls with no update in
         // between.
         this.cooldown = 10;
      } else {
         this.cooldown = 0;
      }

   }

   @Override
   public void dispenseItems() {
      super.dispenseItems();
      if(this.cooldown > 0) {
         --this.cooldown;
         if(this.cooldown == 0) {
            BasicInventory inventory = HopperUtil.getInventory(this.hopper);

            for(int slot = 0; slot < ContainerHelper2.getSize(inventory); ++slot) {
               ItemStack stack = ContainerHelper2.getStack(inventory, slot);
               ItemStack dropped = null;
               if(stack != null) {
                  BlockBase item = ItemStackUtil.getBlock(stack);
                  if((item == Items.bread || item == Items.potato || item == Items.carrot) && stack.stackSize > 3) {
                     // Bread, potato and carrot stacks above 3 lose their floor half, keeping the
                     // damage value: 7 items become 4 kept and 3 dropped.
                     int half = stack.stackSize / 2;
                     stack.stackSize -= half;
                     dropped = new ItemStack(item, half, ItemStackUtil.getDamage(stack));
                  } else if(item == Items.wheat && stack.stackSize > 5) {
                     // Uses the largest multiple of 3 not above half the stack, and each 3 wheat
                     // becomes 1 bread: 20 wheat gives 9 used, 3 bread and 11 left.
                     int used = stack.stackSize / 2 / 3 * 3;
                     int produced = used / 3;
                     stack.stackSize -= used;
                     dropped = new ItemStack(Items.bread, produced, 0);
                  }

                  if(stack.stackSize <= 0) {
                     ContainerHelper2.setStack(inventory, slot, (ItemStack)null);
                  }
               }

               if(dropped != null) {
                  // Spawns 0.3 below the hopper's Y plus HopperUtil's offset, at the hopper's X
                  // and Z.
                  double spawnY = this.hopper.posY - 0.30000001192092896D + HopperUtil.getSpawnOffset(this.hopper);
                  ItemEntity entity = new ItemEntity(this.hopper.world, this.hopper.posX, spawnY, this.hopper.posZ, dropped);
                  float speed = 0.3F;
                  float yaw = this.hopper.rotationYaw;
                  float pitch = this.hopper.rotationPitch;
                  // Yaw and pitch are degrees converted to radians; the velocity is the facing
                  // direction scaled by 0.3, plus 0.1 upward.
                  entity.motionX = (double)(-MathHelper3.sin(yaw / 180.0F * 3.1415927F) * MathHelper3.cos(pitch / 180.0F * 3.1415927F) * speed);
                  entity.motionZ = (double)(MathHelper3.cos(yaw / 180.0F * 3.1415927F) * MathHelper3.cos(pitch / 180.0F * 3.1415927F) * speed);
                  entity.motionY = (double)(-MathHelper3.sin(pitch / 180.0F * 3.1415927F) * speed + 0.1F);
                  WorldUtil2.setupEntity(entity);
                  WorldFacade.canUse(this.hopper.world, entity);
                  // Returning here limits each countdown to one drop, from the first slot that
                  // yields one.
                  return;
               }
            }
         }
      }

   }
}
