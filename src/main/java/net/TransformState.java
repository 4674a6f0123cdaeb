package net;

public class TransformState extends ContextHolder {
   private double originX;
   private double originY;
   private double originZ;
   private float scale;
   private float rotation;
   private boolean visible;
   private boolean active;
   private double weight;

   public TransformState(Context2 context) {
      super(context);
   }

   public void setOrigin(double originX, double originY, double originZ) {
      this.originX = originX;
      this.originY = originY;
      this.originZ = originZ;
   }

   public boolean isActive() {
      return this.active;
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   public double getWeight() {
      return this.weight;
   }

   public void setWeight(double weight) {
      this.weight = weight;
   }

   public double getOriginX() {
      return this.originX;
   }

   public void setOriginX(double originX) {
      this.originX = originX;
   }

   public double getOriginY() {
      return this.originY;
   }

   public void setOriginY(double originY) {
      this.originY = originY;
   }

   public double getOriginZ() {
      return this.originZ;
   }

   public void setOriginZ(double originZ) {
      this.originZ = originZ;
   }

   public float getScale() {
      return this.scale;
   }

   public void setScale(float scale) {
      this.scale = scale;
   }

   public float getRotation() {
      return this.rotation;
   }

   public void setRotation(float rotation) {
      this.rotation = rotation;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }
}
