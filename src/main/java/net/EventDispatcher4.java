/*
 * Hands a timestamp or status message to the canvas's matching draw overload.
 */
package net;

public class EventDispatcher4 {
	public static void draw(Canvas c, TimestampMessage o){
		c.draw(o);
	}
	
	public static void draw(Canvas c, StatusResponsePacket l){
		c.draw(l);
	}
}
