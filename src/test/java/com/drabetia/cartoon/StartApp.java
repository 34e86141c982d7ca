/*
 * Runs the app's start inside Robolectric instead of on a device. It follows started intents from
 * the launcher until SkinsActivity appears, prints the toolbar title and the grid's skin count,
 * and draws the window into a PNG. The looper must be idled before the fragments are inspected,
 * and the window must be laid out before it is drawn.
 */
package com.drabetia.cartoon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as its host: `mvn -q test -Dtest=StartApp`. It starts the
 * manifest's launcher activity, follows the activities that it starts to SkinsActivity, prints
 * what that screen shows and writes a picture of it to target/skins.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.drabetia.cartoon");
        Activity activity = null;
        // Each pass builds the activity the last intent named, then takes the next intent it
        // started; the loop stops at SkinsActivity or when nothing more was started.
        while (intent != null && !(activity instanceof SkinsActivity)) {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("started " + next.getSimpleName());
            activity = Robolectric.buildActivity(next, intent).setup().get();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // Runs the pager's pending transactions so its fragments exist before they are listed.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        System.out.println("toolbar: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        for (android.support.v4.app.Fragment fragment : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecFragment) {
                RecyclerView grid = (RecyclerView) fragment.getView();
                // getItemCount counts every skin, including those whose rows are not laid out as
                // views.
                System.out.println("skins in the grid: " + grid.getAdapter().getItemCount());
            }
        }

        // createBitmap rejects a width or height of 0, so the window must have been laid out by
        // setup().
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and try-with-resources closes the stream
        // even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/skins.png")) {
            // PNG is lossless, so compress ignores the quality of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/skins.png");
    }
}
