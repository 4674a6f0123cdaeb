package net;

public class NavigatorHelper {
    /** setCanOpenDoors sets the evaluator's setAvoidsDanger, whose flag is the avoid-water one. */
    public static void setAvoidsWater(GroundPathNavigation navigation, boolean avoidsWater) { navigation.setCanOpenDoors(avoidsWater); }
}
