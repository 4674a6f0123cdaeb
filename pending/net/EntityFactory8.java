package net;

public class EntityFactory8 implements EffectFactory {
   @Override
   public Entity8 createParticle(int id, World2 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, int... params) {
      return new ParticleSpark(world, x, y, z, (float)velocityX, (float)velocityY, (float)velocityZ);
   }
}
