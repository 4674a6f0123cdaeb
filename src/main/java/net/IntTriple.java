package net;

public class IntTriple {
   private int first;
   private int second;
   private int third;

   public IntTriple(int first, int second, int third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public int getFirst() {
      return this.first;
   }

   public void setFirst(int first) {
      this.first = first;
   }

   public int getSecond() {
      return this.second;
   }

   public void setSecond(int second) {
      this.second = second;
   }

   public int getThird() {
      return this.third;
   }

   public void setThird(int third) {
      this.third = third;
   }
}
