package com.drabetia.cartoon.SkinView;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the model with OpenGL ES 1.x, turned by the angles that dragging sets.
 */
public class SkinRenderer implements GLSurfaceView.Renderer {
    private static final float FIELD_OF_VIEW = 45f;

    public final SignGame mSign;
    /**
     * Turns about the x and y axes, in degrees.
     */
    public volatile float angleX, angleY;
    private final boolean spin;
    float distance;

    /**
     * @param resource the skin to show when SignGame.selected_resource is not set
     * @param spin     whether the model also turns by itself
     */
    public SkinRenderer(Context context, int resource, boolean spin) {
        mSign = new SignGame(context, resource);
        this.spin = spin;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0, 0, 0, 0);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        mSign.LoadTexture(gl);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
        float aspect = (float) width / height;
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        GLU.gluPerspective(gl, FIELD_OF_VIEW, aspect, 1f, 1000f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        // The narrower of the two angles of view must hold the sphere around the model.
        double half = Math.toRadians(FIELD_OF_VIEW / 2);
        if (aspect < 1) {
            half = Math.atan(Math.tan(half) * aspect);
        }
        distance = (float) (mSign.radius / Math.sin(half));
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl.glLoadIdentity();
        gl.glTranslatef(0, 0, -distance);
        gl.glRotatef(angleX, 1, 0, 0);
        gl.glRotatef(angleY, 0, 1, 0);
        gl.glTranslatef(-mSign.centre[0], -mSign.centre[1], -mSign.centre[2]);
        mSign.Update();
        mSign.Draw(gl);
        if (spin) {
            angleY += 1;
        }
    }
}
