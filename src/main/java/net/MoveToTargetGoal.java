/*
 * AI goal for a horse with a rider. shouldStart picks a target point and stores it, and start then
 * navigates there. While it runs, each tick has a chance to either tame the horse for a player
 * rider or dismount the rider.
 */
package net;

public class MoveToTargetGoal extends Goal {
  private HorseEntity entity;
  private double speed;
  private double targetX;
  private double targetY;
  private double targetZ;

  public MoveToTargetGoal(HorseEntity entity, double speed) {
    this.entity = entity;
    this.speed = speed;
    this.setFlags(1);
  }

  @Override
  public boolean shouldStart() {
    if (!NavHelper.isNavigating(entity) && entity.riddenByEntity != null) {

      // The arguments 5 and 4 go to TargetFinder; a null result means no point was found, so the
      // goal does not start.
      var target3D = TargetFinder.findTarget(entity, 5, 4);

      if (target3D == null) {
        return false;
      } else {
        this.targetX = target3D.x;
        this.targetY = target3D.y;
        this.targetZ = target3D.z;
        return true;
      }
    } else {
      return false;
    }
  }

  @Override
  public void start() {
    ObjectUtil.navigate(NavHelper.getNavigator(entity), targetX, targetY, targetZ, speed);
  }

  @Override
  public boolean shouldContinue() {
    return !ObjectUtil.isDone(NavHelper.getNavigator(entity)) && entity.riddenByEntity != null;
  }

  @Override
  public void tick() {

    // nextInt with bound 50 returning 0 gives a one-in-fifty chance per tick.
    if (RandomUtil.nextInt(NavHelper.getRandom(this.entity), 50) == 0) {

      if (this.entity.riddenByEntity instanceof PlayerEntity) {

        int temper = NavHelper.getTemper(this.entity);
        int limit = NavHelper.getTemperLimit(this.entity);

        // Taming succeeds when a draw in [0, limit) is below temper; for example, limit 100 and
        // temper 30 succeeds 30% of the time. The limit > 0 test keeps a zero bound away from
        // nextInt.
        if (limit > 0 && RandomUtil.nextInt(NavHelper.getRandom(this.entity), limit) < temper) {
          NavHelper.tameBy(this.entity, (PlayerEntity)this.entity.riddenByEntity);
          WorldFacade.setFlagByte(this.entity.world, this.entity, (byte)7);
          return;
        }

        // A failed taming attempt adds 5 temper and then falls through to the dismount; a rider
        // that is not a player is dismounted without any taming attempt.
        NavHelper.addTemper(this.entity, 5);
      }

      EntityUtil.mountEntity(this.entity.riddenByEntity, (Entity4)null);
      this.entity.riddenByEntity = null;
      NavHelper.resetState(this.entity);
      WorldFacade.setFlagByte(this.entity.world, this.entity, (byte)6);
    }
  }
}
