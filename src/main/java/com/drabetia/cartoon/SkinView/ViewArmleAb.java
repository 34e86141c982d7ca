/*
 * Builds a ModelFl like ViewArmle but with its first three base arguments scaled up, then
 * registers the armleft1_coordinates table through AddTextures. That table is computed from offset
 * at construction time, so offset's initializer must come first: instance initializers run in
 * textual order after super() returns and before the constructor body.
 */
package com.drabetia.cartoon.SkinView;

public class ViewArmleAb extends ModelFl {

	public ViewArmleAb() {
		// Each of the first three values is 18/17 (about 1.0588) times ViewArmle's 3, 12 and 4;
		// for example, 12 × 18/17 ≈ 12.705883. The remaining arguments match ViewArmle's.
		super(3.1764708f, 12.705883f, 4.2352943f,  5.5f,2,0, -.5f,1, 0, 0,  10, -10, 1, 20,  -20, true, -1);
		
		AddTextures(armleft1_coordinates);
	}

	// one texel of a 64 pixel wide skin texture
	float offset = 1.f/64.f;

	/**
	 * Holds the same forty pairs as ViewArmle's armleft1_coordinates.
	 */
	protected float[] arms1_coordinates = {
			0.8125f,1.f, 
			0.8125f,0.90625f, 
			0.875f,0.90625f, 
			0.875f,1.f, 
			0.8125f,0.90625f, 
			0.8125f,0.8125f, 
			0.875f,0.8125f, 
			0.875f,0.90625f, 
			0.8125f,0.8125f, 
			0.8125f,0.75f, 
			0.875f,0.75f, 
			0.875f,0.8125f, 
			0.875f,0.8125f, 
			0.875f,0.75f, 
			0.9375f,0.75f, 
			0.9375f,0.8125f, 
			0.875f,1.f, 
			0.875f,0.90625f, 
			0.9375f,0.90625f, 
			0.9375f,1.f,
	
			0.875f,0.90625f, 
			0.875f,0.8125f, 
			0.9375f,0.8125f, 
			0.9375f,0.90625f, 
	
	
			0.75f,1.f, 
			0.75f,0.90625f, 
			0.8125f,0.90625f, 
			0.8125f,1.f, 
	
			0.75f,0.90625f, 
			0.75f,0.8125f, 
			0.8125f,0.8125f, 
			0.8125f,0.90625f, 
	
			0.9375f,1.f, 
			0.9375f,0.90625f, 
			1.f,0.90625f, 
			1.f,1.f, 
	
			0.9375f,0.90625f, 
			0.9375f,0.8125f, 
			1.f,0.8125f,
			1.f,0.90625f
	};
	

	/**
	 * The u values are shifted by whole texels. For example, offset + 0.84375 is 55/64 = 0.859375,
	 * and offset × 8 + 0.84375 is 62/64 = 0.96875, so the last two rectangles sit 7/64 right of
	 * the first two. Declaring offset below this array would be an illegal forward reference.
	 */
	protected float[] armleft1_coordinates = {
			offset + 0.84375f,1.f,
			offset + 0.84375f,0.90625f,
			offset + 0.796875f,0.90625f,
			offset + 0.796875f,1.f,
			offset + 0.84375f,0.90625f,
			offset + 0.84375f,0.8125f,
			offset + 0.796875f,0.8125f,
			offset + 0.796875f,0.90625f,
			offset + 0.796875f,0.8125f,
			offset + 0.796875f,0.75f,
			offset + 0.84375f,0.75f,
			offset + 0.84375f,0.8125f,
			0.90625f,0.8125f,
			0.9062500f,0.75f,
			offset + 0.84375f,0.75f,
			offset + 0.84375f,0.8125f,
			offset + 0.84375f,1.f,
			offset + 0.84375f,0.90625f,
			offset + 0.90625f,0.90625f,
			offset + 0.90625f,1.f,
			
			offset + 0.84375f,0.90625f,
			offset + 0.84375f,0.8125f,
			offset + 0.90625f,0.8125f,
			offset + 0.90625f,0.90625f,
			
			0.7500f,1.f,
			0.7500f,0.90625f,
			offset + 0.796875f,0.90625f,
			offset + 0.796875f,1.f,
			0.7500f,0.90625f,
			0.7500f,0.8125f,
			offset + 0.796875f,0.8125f,
			offset + 0.796875f,0.90625f,
			
			offset  * 8.f +0.84375f,1.f,
			offset  * 8.f +0.84375f,0.90625f,
			offset  * 8.f +0.796875f,0.90625f,
			offset  * 8.f +0.796875f,1.f,
			offset  * 8.f +0.84375f,0.90625f,
			offset  * 8.f +0.84375f,0.8125f,
			offset  * 8.f +0.796875f,0.8125f,
			offset  * 8.f +0.796875f,0.90625f
	};

}
