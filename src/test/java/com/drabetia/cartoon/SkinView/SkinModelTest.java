/*
 * Robolectric tests of the skin model. One checks a part's front geometry and texture coordinates,
 * one sends touch events through SkinView into SkinRenderer's angles, and one steps the clock to
 * follow the arms' swing in SignGame.
 */
package com.drabetia.cartoon.SkinView;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;

import com.drabetia.cartoon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SkinModelTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void frontQuadsFaceTheViewerAndTakeTheFrontRegion() {
        ModelFl arm = new ViewArmle();
        float[] v = arm.vertices;
        // Quads 1 and 2: ViewArmle's front is x 36..39 and y 52..64 of the skin, bottom at 64.
        for (int corner = 0; corner < 8; corner++) {
            int i = corner * 3;
            assertEquals(arm.halfDepth, v[i + 2], 0);
            assertEquals(36 + 3 * (v[i] / arm.halfWidth + 1) / 2, arm.textures[corner * 2] * 64, 1e-4);
            // For the u coordinate, a corner with x sign -1 maps to 36 and +1 to 39. For v, a y
            // sign of -1 maps to 64, 0 to 58 and +1 to 52; for example corner 0, (-1, -1, 1), maps
            // to (36, 64).
            assertEquals(58 - 6 * v[i + 1] / arm.halfHeight, arm.textures[corner * 2 + 1] * 64, 1e-4);
        }
        // (lower-right - lower-left) x (upper-left - lower-left) points at the viewer, +z.
        float ax = v[9] - v[0], ay = v[10] - v[1], bx = v[3] - v[0], by = v[4] - v[1];
        // The lower edge is (2·halfWidth, 0) and the left edge is (0, halfHeight), so the z of
        // their cross product is 2·halfWidth·halfHeight, which is positive: the front is wound
        // counter-clockwise as seen from +z.
        assertEquals(1, Math.signum(ax * by - ay * bx), 0);
    }

    @Test
    public void dragTurnsTheModelByDistanceOverDensity() {
        SkinView skinView = new SkinView(context, null);
        SkinRenderer renderer = new SkinRenderer(context, R.drawable.s1, false);
        skinView.setRenderer(renderer, 2f);
        skinView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // ACTION_DOWN only records (10, 10). The move to (30, 16) at density 2 then gives angleY
        // (30-10)/2 = 10 and angleX (16-10)/2 = 3.
        skinView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 30, 16, 0));
        assertEquals(10, renderer.angleY, 1e-4);
        assertEquals(3, renderer.angleX, 1e-4);
    }

    @Test
    public void runningSwingsTheArmsOppositeWaysAndTurnsBackAtTheLimits() {
        SignGame sign = new SignGame(context, R.drawable.s1);
        ModelFl left = sign.parts[0], right = sign.parts[1];
        sign.SetRunning(true);
        // This first Update uses up the time since SignGame was built, so the next call measures
        // exactly the 250 ms of the advance.
        sign.Update();
        advance(sign, 250);
        // Multiplying by direction compares the drawn swing, so the right arm's opposite sign
        // shows up as -5.
        assertEquals(5, left.angle * left.direction, 1e-3);
        assertEquals(-5, right.angle * right.direction, 1e-3);
        advance(sign, 1000);
        // After another second the angle would pass the limit, so Move clamps it to 10 and
        // switches to speedDown.
        assertEquals(10, left.angle, 1e-3);
        advance(sign, 250);
        // After the turn, 250 ms takes the angle back down by 5.
        assertEquals(5, left.angle, 1e-3);
        sign.SetRunning(false);
        // While not running, Update passes 0 seconds but still moves lastFrame forward, so the
        // paused time is never added later.
        advance(sign, 250);
        assertEquals(5, left.angle, 1e-3);
    }

    private static void advance(SignGame sign, long millis) {
        // Advances Robolectric's clock, which SystemClock.uptimeMillis reads, so Update sees
        // exactly millis of elapsed time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        sign.Update();
    }
}
