/*
 * Static readers over PointCloud, each returning the value of one of its getters unchanged: the
 * center, offset, radius and point list. readPoints hands back the cloud's own list as a raw List,
 * so changes made through it reach the cloud.
 */
package net;

import java.util.List;

public class PointCloudReader {
   public static double readX(PointCloud cloud) {
      return cloud.getX();
   }

   public static double readY(PointCloud cloud) {
      return cloud.getY();
   }

   public static double readZ(PointCloud cloud) {
      return cloud.getZ();
   }

   public static float readOffsetX(PointCloud cloud) {
      return cloud.getOffsetX();
   }

   public static float readOffsetY(PointCloud cloud) {
      return cloud.getOffsetY();
   }

   public static float readOffsetZ(PointCloud cloud) {
      return cloud.getOffsetZ();
   }

   public static float readRadius(PointCloud cloud) {
      return cloud.getRadius();
   }

   public static List readPoints(PointCloud cloud) {
      return cloud.getPoints();
   }
}
