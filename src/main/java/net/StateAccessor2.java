/*
 * Maps generic accessor names onto Transform: the first and second doubles are X and Y, the cursor
 * is the shape, and active means solid.
 */
package net;

public class StateAccessor2 {
  public static double getFirstDouble(Transform transform)
  {
  	return transform.getX();
  }
  
  public static void setFirstDouble(Transform transform, double val)
  {
  	transform.setX(val);
  }
  
  public static double getSecondDouble(Transform transform)
  {
  	return transform.getY();
  }
  
  public static void setSecondDouble(Transform transform, double val)
  {
  	transform.setY(val);
  }
  
  public static ResourceId getCursor(Transform transform)
  {
  	return transform.getShape();
  }
  
  public static boolean isActive(Transform transform)
  {
  	return transform.isSolid();
  }
}
