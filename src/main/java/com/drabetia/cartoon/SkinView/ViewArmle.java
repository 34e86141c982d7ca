/*
 * Builds a ModelFl by passing a fixed list of numbers to the base constructor and then handing one
 * table of texture coordinates to AddTextures. Two coordinate tables are kept as fields, and only
 * coordinates is passed. Instance field initializers run after super() returns and before the rest
 * of the constructor body, so the table is filled by the time the body reads it.
 */
package com.drabetia.cartoon.SkinView;

public class ViewArmle extends ModelFl {

	public ViewArmle() {
        // The meaning of these arguments is set by ModelFl. ViewArmri passes the same list with
        // the fourth, seventh and thirteenth values negated.
        super(3,12,4,  5.5f,2,0, -.5f, 1f, 0, 0,  10, -10, 1, 20,  -20, true, -1);

        

		AddTextures(coordinates);
	}

	/**
	 * Holds forty (u, v) pairs, and each run of four gives the corners of one rectangle. Every
	 * rectangle here is 0.0625 wide, which is 4/64; for example, 0.8125 to 0.875.
	 */
	protected float[] armleft1_coordinates = {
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
	 * Uses the same forty-pair, four-corner layout. The widths are 3/64 or 4/64; for example,
	 * 0.5625 to 0.609375 is 0.046875. The fourth rectangle lists its corners from right to left.
	 */
	protected float[] coordinates = {
			0.5625f,1.f,
			0.5625f,0.90625f,
			0.609375f,0.90625f,
			0.609375f,1.f,
			0.5625f,0.90625f,
			0.5625f,0.8125f,
			0.609375f,0.8125f,
			0.609375f,0.90625f,
			0.5625f,0.8125f,
			0.5625f,0.75f,
			0.609375f,0.75f,
			0.609375f,0.8125f,
			0.65625f,0.8125f,
			0.65625f,0.75f,
			0.609375f,0.75f,
			0.609375f,0.8125f,
			0.609375f,1.f,
			0.609375f,0.90625f,
			0.671875f,0.90625f,
			0.671875f,1.f,
			
			0.609375f,0.90625f,
			0.609375f,0.8125f,
			0.671875f,0.8125f,
			0.671875f,0.90625f,
			
			0.5f,1.f,
			0.5f,0.90625f,
			0.5625f,0.90625f,
			0.5625f,1.f,
			0.5f,0.90625f,
			0.5f,0.8125f,
			0.5625f,0.8125f,
			0.5625f,0.90625f,
			0.671875f,1.f,
			0.671875f,0.90625f,
			0.71875f,0.90625f,
			0.71875f,1.f,
			0.671875f,0.90625f,
			0.671875f,0.8125f,
			0.71875f,0.8125f,
			0.71875f,0.90625f




	};
}
