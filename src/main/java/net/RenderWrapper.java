package net;

class RenderWrapper<T extends Entity4> extends AvoidEntityGoal<T>
{
    private LivingEntity2 manager;
    
    public RenderWrapper(final LivingEntity2 livingEntity2, final Class<T> targetClass, final float distance, final double nearSpeedAmplifierIn, final double farSpeedAmplifierIn) {
        super(livingEntity2, targetClass, distance, nearSpeedAmplifierIn, farSpeedAmplifierIn);
        this.manager = livingEntity2;
    }
    
    @Override
    public void updateTask() {
        super.updateTask();
    }
}
