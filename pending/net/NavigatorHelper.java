package net;

public class NavigatorHelper {
    public static void setAvoidsWater(GroundPathNavigation navigation, boolean avoidsWater) { navigation.setAvoidsWater(avoidsWater); }
}
