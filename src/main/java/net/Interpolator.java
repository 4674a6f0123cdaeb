package net;

public class Interpolator extends ContextHolder implements Tickable {
   private double x;
   private double y;
   private double startValue;
   private double targetValue;
   private long duration;
   private long startTime;
   private int level;
   private int index;
   private int count;
   private boolean ready;
   private final int capacity;
   private static final String encodedText;

   public Interpolator(Context2 context) {
      super(context);
      this.ready = false;
      this.capacity = 16;
   }

   @Override
   public void tick() {
      String rawJson = Snbt.getRawJson();
      if (rawJson != null) {
         if (!this.isReady()) {
            return;
         }
      }

      this.drawPiece();
   }

   private void drawPiece() {
      String rawJson = Snbt.getRawJson();
      TransformState transform = (TransformState)NetworkManagerUtils.getHandlerByClass(
         this.getContext(), TransformState.class
      );
      double diameter = this.getCurrentValue() / 2.0;
      Direction3[] directions = Direction3.values();
      int index = 0;
      int directionCount = directions.length;

      while (index < directionCount) {
         Direction3 direction = directions[index];
         double secondX;
         double secondXDelta;
         double secondZDelta;
         if (Direction3.getStepX(direction) != 0) {
            secondX = EntityAccess.getPosZ(transform);
            secondXDelta = this.y;
            secondZDelta = MathHelper.abs(
               this.x
                  + diameter * Direction3.getStepX(direction)
                  - EntityAccess.getPosX(transform)
            );
            if (rawJson == null) {
               secondXDelta = this.x;
               secondX = EntityAccess.getPosX(transform);
               secondZDelta = MathHelper.abs(
                  this.y + diameter * Direction3.getStepY(direction) - EntityAccess.getPosZ(transform)
               );
            }
         } else {
            secondXDelta = this.x;
            secondX = EntityAccess.getPosX(transform);
            secondZDelta = MathHelper.abs(
               this.y + diameter * Direction3.getStepY(direction) - EntityAccess.getPosZ(transform)
            );
         }

         drawSide: {
            double radiusBase = secondZDelta;
            double radiusOffset = 16.0;
            if (rawJson != null) {
               // Sides 16 or more away from the tracked position are skipped.
               if (secondZDelta >= 16.0) {
                  break drawSide;
               }

               radiusBase = 256.0;
               radiusOffset = secondZDelta * secondZDelta;
            }

            double verticalRadius = MathHelper.sqrt(radiusBase - radiusOffset);
            double xStart = MathHelper.ceil(secondX - verticalRadius);
            double xEnd = MathHelper.floor(secondX + verticalRadius);
            double zStart = MathHelper.ceil(
               EntityAccess.getPosY(transform) - verticalRadius
            );
            double zEnd = MathHelper.floor(
               EntityAccess.getPosY(transform) + verticalRadius
            );
            if (rawJson != null) {
               if (xStart < secondXDelta - diameter) {
                  xStart = MathHelper.ceil(secondXDelta - diameter);
               }

               if (xEnd > secondXDelta + diameter) {
                  xEnd = MathHelper.floor(secondXDelta + diameter);
               }

               if (zStart < 0.0) {
                  zStart = 0.0;
               }
            } else if (xStart < secondXDelta - diameter) {
               zStart = 0.0;
            }

            double middle = (xStart + xEnd) / 2.0;
            double middleZ = (zStart + zEnd) / 2.0;
            int particleCount = (int)MathHelper.floor((xEnd - xStart) * (zEnd - zStart) * 0.5);
            double spread = 2.5;
            Packet3 void_frame = new Packet3(42, null, this.getContext());
            ConnectionHelper2.setField(void_frame, PacketField.TEXT, encodedText);
            ConnectionHelper2.setField(
               void_frame,
               PacketField.FLOAT,
               FloatFactory.box(
                  (float)(
                     Direction3.getStepX(direction) != 0
                        ? this.x + diameter * Direction3.getStepX(direction)
                        : middle
                  )
               )
            );
            ConnectionHelper2.setField(
               void_frame, PacketField.FLOAT, FloatFactory.box((float)middleZ)
            );
            if (rawJson != null) {
               ConnectionHelper2.setField(
                  void_frame,
                  PacketField.FLOAT,
                  FloatFactory.box(
                     (float)(
                        Direction3.getStepX(direction) == 0
                           ? this.y + diameter * Direction3.getStepY(direction)
                           : middle
                     )
                  )
               );
            }

            ConnectionHelper2.setField(
               void_frame,
               PacketField.FLOAT,
               FloatFactory.box((float)(Direction3.getStepX(direction) != 0 ? 0.0 : (xEnd - xStart) / spread))
            );
            double heightSpread = (zEnd - zStart) / spread;
            if (rawJson != null) {
               ConnectionHelper2.setField(
                  void_frame, PacketField.FLOAT, FloatFactory.box((float)heightSpread)
               );
               ConnectionHelper2.setField(
                  void_frame,
                  PacketField.FLOAT,
                  FloatFactory.box((float)(Direction3.getStepX(direction) == 0 ? 0.0 : (xEnd - xStart) / spread))
               );
            } else {
               ConnectionHelper2.setField(
                  void_frame, PacketField.FLOAT, FloatFactory.box((float)(heightSpread / spread))
               );
            }

            ConnectionHelper2.setField(
               void_frame, PacketField.FLOAT, FloatFactory.box(0.0F)
            );
            ConnectionHelper2.setField(
               void_frame, PacketField.INT, IntegerUtils.boxInt(particleCount)
            );
            ReflectionHelper.isRegisteredWithFlags(
               void_frame, Renderable.class, true, true
            );
         }

         index++;
         if (rawJson == null) {
            break;
         }
      }
   }

   private boolean isReady() {
      return this.ready;
   }

   public void configure(double x, double y, double startValue, double endValue, long duration, int level, int index, int count) {
      this.x = x;
      this.y = y;
      this.startValue = startValue;
      this.targetValue = endValue;
      this.duration = duration;
      this.level = level;
      this.index = index;
      this.count = count;
      this.ready = true;
   }

   public double getX() {
      return this.x;
   }

   public double getY() {
      return this.y;
   }

   public void setPosition(double x, double y) {
      this.x = x;
      this.y = y;
   }

   public double getStartValue() {
      return this.startValue;
   }

   public double getTargetValue() {
      return this.targetValue;
   }

   public long getDuration() {
      return this.duration;
   }

   public void startTransition(double from, double to, long durationMs) {
      this.startValue = from;
      this.targetValue = to;
      this.duration = durationMs;
      this.startTime = SystemHelper.currentTimeMillis();
   }

   public void setStartValue(double value) {
      this.startValue = value;
      this.targetValue = value;
      this.duration = 0L;
   }

   public double getCurrentValue() {
      String configKey = Snbt.getRawJson();
      long durationMs = this.duration;
      long refTime = 0L;
      if (configKey != null) {
         if (durationMs == refTime) {
            return this.targetValue;
         }

         durationMs = SystemHelper.currentTimeMillis();
         refTime = this.startTime;
      }

      double t = (double)(durationMs - refTime) / this.duration;
      if (configKey != null) {
         if (t > 1.0) {
            t = 1.0;
         } else if (t < 0.0) {
            t = 0.0;
         }
      } else if (!(t >= 1.0)) {
         t = 0.0;
      }

      return this.startValue + (this.targetValue - this.startValue) * t;
   }

   public int getLevel() {
      return this.level;
   }

   public void setLevel(int level) {
      this.level = level;
   }

   public int getIndex() {
      return this.index;
   }

   public void setIndex(int index) {
      this.index = index;
   }

   public int getCount() {
      return this.count;
   }

   public void setCount(int count) {
      this.count = count;
   }

   static {
      // Decodes the class's string constant when the class is loaded.
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;

      do {
         int mask;
         switch(index % 7) {
         case 0:
            mask = 17;
            break;
         case 1:
            mask = 113;
            break;
         case 2:
            mask = 76;
            break;
         case 3:
            mask = 98;
            break;
         case 4:
            mask = 90;
            break;
         case 5:
            mask = 37;
            break;
         default:
            mask = 42;
         }

         chars[index] = (char)(chars[index] ^ (88 ^ mask));
         ++index;
      } while(index < length);

      encodedText = new String(chars).intern();
   }
}
