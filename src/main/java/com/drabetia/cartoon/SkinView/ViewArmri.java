/*
 * Builds a ModelFl from a mirrored form of ViewArmle's argument list and hands
 * rightarm_coordinates to AddTextures. That field is initialized after super() and before the
 * constructor body, so it is filled when the body reads it. A second table, rightarm1_coordinates,
 * is held beside it.
 */
package com.drabetia.cartoon.SkinView;

public class ViewArmri extends ModelFl {

	public ViewArmri() {
		// Differs from ViewArmle's list only in the signs of the fourth, seventh and thirteenth
		// values (-5.5, .5, -1).
		super(3,12,4,  -5.5f,2,0,  .5f,1f, 0, 0,  10, -10, -1, 20,  -20 , true, -1);
		
		AddTextures(rightarm_coordinates);
	}

	/**
	 * Holds forty pairs in four-corner runs, with each rectangle 4/64 = 0.0625 wide. Every v lies
	 * between 0.5 and 0.75, except in the last two rectangles, which span u 0.8125 to 0.875 and v
	 * 0.8125 to 1.
	 */
	protected float[] rightarm1_coordinates = {
			0.6875f,.75f,
			0.6875f,.65625f,
			0.75f,.65625f,
			0.75f,.75f,
			0.6875f,.65625f,
			0.6875f,0.5625f,
			0.75f,0.5625f,
			0.75f,0.65625f,
			0.6875f,0.5625f,
			0.6875f,.5f,
			0.75f,.5f,
			0.75f,0.5625f,
			0.75f,0.5625f,
			0.75f,.5f,
			0.8125f,.5f,
			0.8125f,0.5625f,
			0.75f,0.75f,
			0.75f,.65625f,
			0.8125f,.65625f,
			0.8125f,0.75f,
			
			0.75f,.65625f,
			0.75f,0.5625f,
			0.8125f,0.5625f,
			0.8125f,.65625f,
			
			
			0.625f,.75f,
			0.625f,.65625f,
			0.6875f,.65625f,
			0.6875f,.75f,
			0.625f,.65625f,
			0.625f,0.5625f,
			0.6875f,0.5625f,
			0.6875f,.65625f,
			0.8125f,1.f,
			0.8125f,.90625f,
			0.875f,.90625f,
			0.875f,1.f,
			0.8125f,0.90625f,
			0.8125f,0.8125f,
			0.875f,0.8125f,
			0.875f,0.90625f
	};
	
	/**
	 * Follows the layout of ViewArmle's coordinates, moved so that u is 0.125 higher and v is 0.5
	 * lower; for example, 0.5625,1 becomes 0.6875,0.5.
	 */
	protected float[] rightarm_coordinates = {
			0.6875f,.5f,
			0.6875f,.40625f,
			0.734375f,.40625f,
			0.734375f,.5f,
			0.6875f,.40625f,
			0.6875f,0.3125f,
			0.734375f,0.3125f,
			0.734375f,.40625f,
			0.6875f,0.3125f,
			0.6875f,.25f,
			0.734375f,.25f,
			0.734375f,0.3125f,
			0.78125f,0.3125f,
			0.78125f,.25f,
			0.734375f,.25f,
			0.734375f,0.3125f,
			0.734375f,.5f,
			0.734375f,.40625f,
			0.796875f,.40625f,
			0.796875f,.5f,
			
			0.734375f,.40625f,
			0.734375f,0.3125f,
			0.796875f,0.3125f,
			0.796875f,.40625f,
			
			
			0.625f,.5f,
			0.625f,.40625f,
			0.6875f,.40625f,
			0.6875f,.5f,
			0.625f,.40625f,
			0.625f,0.3125f,
			0.6875f,0.3125f,
			0.6875f,.40625f,
			0.796875f,.5f,
			0.796875f,.40625f,
			0.84375f,.40625f,
			0.84375f,.5f,
			0.796875f,0.40625f,
			0.796875f,0.3125f,
			0.84375f,0.3125f,
			0.84375f,0.40625f
	};
}
