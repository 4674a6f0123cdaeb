/*
 * Routes lifecycle calls to a given BaseScreen, and global input, title and flag queries to
 * BaseScreen's static methods, adding no logic of its own. Checked IOExceptions from pause, reset,
 * flush and release pass straight to the caller.
 */
package net;

import java.io.IOException;

public class ScreenController {

	public static void finish(BaseScreen s){
		s.finish();
	}
	
	/**
	 * Width and height pass unchanged alongside the graphics context, and close takes the same
	 * arguments in the same order.
	 */
	public static void open(BaseScreen s, GuiGraphics c, int w, int h){
		s.open(c, w, h);
	}
	
	public static void close(BaseScreen s, GuiGraphics c, int w, int h){
		s.close(c, w, h);
	}
	
	public static void pause(BaseScreen s) throws IOException{
		s.pause();
	}
	
	public static void reset(BaseScreen map) throws IOException{
		map.reset();
	}
	
	public static void flush(BaseScreen map) throws IOException{
		map.flush();
	}
	
	public static void release(BaseScreen map) throws IOException{
		map.release();
	}

	public static boolean isEnabledDefault(){
		return BaseScreen.isEnabledDefault();
	}

	public static boolean isLocked(){
		return BaseScreen.isLocked();
	}

	public static boolean isVisible(){
		return BaseScreen.isVisible();
	}

	/**
	 * Width, height and the float go to the screen in that order with no conversion.
	 */
	public static void setBounds(BaseScreen map, int w, int h, float d){
		map.setBounds(w, h, d);
	}
	
	public static boolean isKeyDown(int key){
		return BaseScreen.isKeyDown(key);
	}
	
	public static boolean isButtonDown(int i){
		return BaseScreen.isButtonDown(i);
	}
	
	public static void setTitle(String t){
		BaseScreen.setTitle(t);
	}
	
	public static boolean isFlagSet(int i){
		return BaseScreen.isFlagSet(i);
	}
	
	public static String getTitle(){
		return BaseScreen.getTitle();
	}
	
	public static boolean isEnabledAt(int i){
		return BaseScreen.isEnabledAt(i);
	}
	
	public static boolean isReady(BaseScreen m){
		return m.isReady();
	}
	
}
