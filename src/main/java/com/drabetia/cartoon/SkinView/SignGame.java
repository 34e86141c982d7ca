package com.drabetia.cartoon.SkinView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.os.SystemClock;

import javax.microedition.khronos.opengles.GL10;

/**
 * The model: its parts, the skin texture that they share, and their motion.
 */
public class SignGame {
    /**
     * The chosen skin's drawable. ViewActivity sets it before it creates the renderer.
     */
    public static int selected_resource;

    /**
     * The inner parts come first and the outer layer (Ab) last, so that the outer layer's
     * transparent pixels blend over the inner ones.
     */
    final ModelFl[] parts = {new ViewArmle(), new ViewArmri(), new ViewArmleAb(), new ViewArmriAb()};
    /**
     * The centre and radius of a sphere around all parts, which the renderer frames.
     */
    final float[] centre = new float[3];
    final float radius;

    private final Context context;
    private final int resource;
    private final int[] texture = new int[1];
    private boolean running;
    private long lastFrame = SystemClock.uptimeMillis();

    /**
     * @param resource the skin to show when none was selected
     */
    public SignGame(Context context, int resource) {
        this.context = context;
        this.resource = selected_resource != 0 ? selected_resource : resource;

        float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
        float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (ModelFl part : parts) {
            float[] place = {part.x, part.y, part.z};
            float[] half = {part.halfWidth, part.halfHeight, part.halfDepth};
            for (int i = 0; i < 3; i++) {
                min[i] = Math.min(min[i], place[i] - half[i]);
                max[i] = Math.max(max[i], place[i] + half[i]);
            }
        }
        float sum = 0;
        for (int i = 0; i < 3; i++) {
            centre[i] = (min[i] + max[i]) / 2;
            sum += (max[i] - min[i]) * (max[i] - min[i]);
        }
        radius = (float) Math.sqrt(sum) / 2;
    }

    public void SetRunning(boolean running) {
        this.running = running;
    }

    /**
     * Loads the skin as the texture, with nearest filtering to keep its pixels sharp.
     */
    public void LoadTexture(GL10 gl) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resource, options);
        gl.glGenTextures(1, texture, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        bitmap.recycle();
    }

    /**
     * Moves the parts by the time since the last frame while running.
     */
    public void Update() {
        long now = SystemClock.uptimeMillis();
        float seconds = running ? (now - lastFrame) / 1000f : 0;
        lastFrame = now;
        for (ModelFl part : parts) {
            part.Move(seconds);
        }
    }

    public void Draw(GL10 gl) {
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        for (ModelFl part : parts) {
            part.Draw(gl);
        }
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }
}
