/*
 * Animates a sprite whose frame follows an angle that eases toward the direction of a world
 * position relative to the player. Each advanceFrame feeds the player's position and yaw into
 * renderView, which updates a damped angle and velocity kept across calls, maps the angle onto a
 * frame index, and redraws only when that index changes.
 */
package net;

public class MinimapRenderer extends Sprite {

	public double smoothedAngle;
	public double angleVelocity;
	/**
	 * Static, so each new instance overwrites it for all instances.
	 */
	public static String instanceName;

	public MinimapRenderer(String texture){
		super(texture);
		instanceName = texture;
	}

	@Override
	public void advanceFrame(){
		GuiGraphics mc = GameAccessor2.getInstance();
		if(mc.world != null && mc.player != null){
			renderView(mc.world, mc.player.posX, mc.player.posZ, mc.player.rotationYaw, false, false);
		}else{
			// With no world or player the target angle stays 0.
			renderView(null, 0, 0, 0, true, false);
		}
	}

	public void renderView(World world, double x, double z, double yaw, boolean justRandom, boolean clearBuffer){
		if(ListUtil2.isEmpty(frames)){
			return;
		}

		double random = 0.0;
		if(world != null && !justRandom){
			GridPosition sp = WorldFacade.getPos(world);
			double deltaX = BlockPosUtil.getX(sp) - x;
			random = -((yaw % 360.0 - 90.0) * 3.141592653589793 / 180.0 - MathHelper2.atan2(BlockPosUtil.getZ(sp) - z, deltaX));

			// Without a sky the target becomes a fresh random angle on each call, so the sprite
			// wanders.
			if(!DimensionType.hasSky(world.dimension)){
				random = MathHelper2.random() * 3.141592653589793 * 2.0;
			}
		}

		if(clearBuffer){
			smoothedAngle = random;
		}else{
			double randomAngle;

			// The two loops wrap the difference into [-π, π) so the angle turns the short way; it
			// is then clamped to [-1,1], so a gap of 3 adds 0.1 to a zero velocity, which damps to
			// 0.08.
			for(randomAngle = random - smoothedAngle; randomAngle < -3.141592653589793; randomAngle += 6.283185307179586){
				;
			}

			for(; randomAngle >= 3.141592653589793; randomAngle -= 6.283185307179586){
			}

			double frameAngle = MathHelper3.clamp(randomAngle, -1.0, 1.0);
			angleVelocity += frameAngle * 0.1;
			angleVelocity *= 0.8;
			smoothedAngle += angleVelocity;
		}

		// Adding one turn keeps most angles positive: with 32 frames, -π/2 gives (-0.25 + 1) × 32
		// = 24. Angles below -2π still leave a negative remainder, which the loop lifts back into
		// range.
		int frameIndex = (int)((smoothedAngle / 6.283185307179586 + 1.0) * ListUtil2.size(frames)) % ListUtil2.size(frames);

		while(frameIndex < 0){
			frameIndex = (frameIndex + ListUtil2.size(frames)) % ListUtil2.size(frames);
		}

		if(frameIndex != this.frameIndex){
			this.frameIndex = frameIndex;
			if(ApiFacade.usesNativeRenderer()){
				ImageHelper.drawGrid((int[][])(int[][])ListUtil2.get(this.frames, this.frameIndex), this.width, this.height, this.left, this.top, false, false);
			}else{
				ImageBridge.drawTiles((int[][])(int[][])ListUtil2.get(this.frames, this.frameIndex), this.width, this.height, this.left, this.top, false, false);
			}
		}

	}

	private static final String cachedString;
	static {
		char[] chars = "".toCharArray();
		int i = 0;
		// a string of at most one character is decoded once before the length is checked
		boolean checkLength = chars.length > 1;
		while(!checkLength || i < chars.length){
			int key;
			switch(i % 7){
				case 0:
					key = 5;
					break;
				case 1:
					key = 50;
					break;
				case 2:
					key = 10;
					break;
				case 3:
					key = 12;
					break;
				case 4:
					key = 94;
					break;
				case 5:
					key = 120;
					break;
				default:
					key = 107;
					break;
			}
			chars[i] = (char)(chars[i] ^ (59 ^ key));
			i++;
			checkLength = true;
		}
		cachedString = new String(chars).intern();
	}

}
