package com.drabetia.cartoon.SkinView;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The GL view of the model, which a finger's drag turns.
 */
public class SkinView extends GLSurfaceView {
    private SkinRenderer renderer;
    private float density;
    private float previousX, previousY;

    public SkinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(SkinRenderer renderer, float density) {
        this.renderer = renderer;
        this.density = density;
        super.setRenderer(renderer);
    }

    /**
     * A horizontal move turns the model about the y axis, a vertical one about the x axis, by
     * the move's distance in dp as degrees.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (renderer == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            renderer.angleY += (x - previousX) / density;
            renderer.angleX += (y - previousY) / density;
        }
        previousX = x;
        previousY = y;
        return true;
    }
}
