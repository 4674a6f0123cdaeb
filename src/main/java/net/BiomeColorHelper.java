package net;

public class BiomeColorHelper {
	/**
	 * The colour of the temperature/humidity colour map at temperature and humidity.
	 */
	public static int getGrassColor(double temperature, double humidity) {
		return ValueFacade.compareValues(temperature, humidity);
	}
}
