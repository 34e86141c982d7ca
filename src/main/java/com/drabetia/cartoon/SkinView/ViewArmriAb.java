/*
 * Builds a ModelFl from ViewArmri's arguments, with the first three scaled by 18/17 as in
 * ViewArmleAb, and registers rightarm1_coordinates. The last entries of that table depend on
 * offset being initialized first.
 */
package com.drabetia.cartoon.SkinView;

public class ViewArmriAb extends ModelFl {

	public ViewArmriAb() {
		// Matches ViewArmri's list written as floats, except that the first three values are 3, 12
		// and 4 times 18/17.
		super(3.1764708f, 12.705883f, 4.2352943f,  -5.5f,2f,0f,  .5f,1.0f, 0.f, 0.f,  10.0f, -10.0f, -1f, 20.0f,  -20.0f , true, -1f);
		
		AddTextures(rightarm1_coordinates);
	}
	
	// one texel of a 64 pixel wide skin texture
	float offset = 1.f/64.f;

	/**
	 * The first eight rectangles are ViewArmri's rightarm_coordinates raised by 0.25 in v. The
	 * last two shift u by 7/64: offset × 7 + 0.6875 = 0.796875, and offset × 7 + 0.734375 =
	 * 0.84375.
	 */
	protected float[] rightarm1_coordinates = {
			0.6875f,0.75f,
			0.6875f,0.65625f,
			0.734375f,0.65625f,
			0.734375f,0.75f,
			0.6875f,0.65625f,
			0.6875f,0.5625f,
			0.734375f,0.5625f,
			0.734375f,0.65625f,
			0.6875f,0.5625f,
			0.6875f,0.5f,
			0.734375f,0.5f,
			0.734375f,0.5625f,
			0.78125f,0.5625f,
			0.78125f,0.5f,
			0.734375f,0.5f,
			0.734375f,0.5625f,
			0.734375f,0.75f,
			0.734375f,0.65625f,
			0.796875f,0.65625f,
			0.796875f,0.75f,
			
			0.734375f,0.65625f,
			0.734375f,0.5625f,
			0.796875f,0.5625f,
			0.796875f,0.65625f,
			
			
			0.625f,0.75f,
			0.625f,0.65625f,
			0.6875f,0.65625f,
			0.6875f,0.75f,
			0.625f,0.65625f,
			0.625f,0.5625f,
			0.6875f,0.5625f,
			0.6875f,0.65625f,
			
			
			
			
			offset  * 7.f + 0.6875f,0.75f,
			offset  * 7.f + 0.6875f,0.65625f,
			offset  * 7.f + 0.734375f,0.65625f,
			offset  * 7.f + 0.734375f,0.75f,
			offset  * 7.f + 0.6875f,0.65625f,
			offset  * 7.f + 0.6875f,0.5625f,
			offset  * 7.f + 0.734375f,0.5625f,
			offset  * 7.f + 0.734375f,0.65625f

	};
}
