/*
 * Displays one skin in a 3D viewer and lets the user save its image. The POSITION extra picks an
 * entry of the skin_view array, whose drawable id is stored in SignGame.selected_resource before
 * play3Dskins builds the SkinView and SkinRenderer. SaveGallery decodes the same entry and writes
 * it as a PNG under Download/Skins, first checking storage permission on API 23 and up. A static
 * interstitial created by LoadAd is shared across the app and shown on back navigation and from
 * RecFragment's cell clicks.
 */
package com.drabetia.cartoon;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.drabetia.cartoon.Dialog.DialogFrag;
import com.drabetia.cartoon.SkinView.SignGame;
import com.drabetia.cartoon.SkinView.SkinRenderer;
import com.drabetia.cartoon.SkinView.SkinView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class ViewActivity extends AppCompatActivity {

    public static final String POSITION = "position";
    /**
     * Static and shared by every caller of showADS and LoadAd; it stays null until LoadAd runs.
     */
    private static InterstitialAd interstitialAd;
    private AdView adView;

    /**
     * Both storage permissions are requested together with request code 200, which
     * onRequestPermissionsResult matches.
     */
    public String[] PERMISSIONS_STORAGE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Position from the intent, used to index skin_view both in onCreate and in SaveGallery; it
     * defaults to 0, the first skin, when the extra is missing.
     */
    int id;
    public SkinView skinView;
    public SkinRenderer skinRenderer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_activity);

        Toolbar toolbar = findViewById(R.id.toolbar2);
        toolbar.setTitle(R.string.view_skins);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Resources resources = getResources();

        id = getIntent().getIntExtra(POSITION, 0);

        TypedArray skinArray = resources.obtainTypedArray(R.array.skin_view);
        // If the entry at id holds no resource, R.drawable.s1 is used.
        SignGame.selected_resource = skinArray.getResourceId(id, R.drawable.s1);
        skinArray.recycle();

        play3Dskins();

        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void showADS() {
        // LoadAd must have run before this, because isLoaded is called on the static field; when
        // no ad is ready yet, nothing is shown.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showADS();
    }

    /**
     * Builds the shared interstitial, starts loading one ad and sets a listener that reloads with
     * the same request after a failed load and after each close, so a fresh ad is pending for the
     * next showADS.
     */
    public static void LoadAd(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_id));

        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                interstitialAd.loadAd(adRequest);
            }

            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(adRequest);
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

        });

    }

    /**
     * Set true on each save press and set false when the storage permission is granted.
     */
    boolean SaveGallery = true;

    public boolean AboveLollipop() {
        // True from API 23 on, where storage permission has to be granted at run time.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * Returns true only when write access is already granted; otherwise it starts the asynchronous
     * request and returns false, so the caller does not save on this tap.
     */
    public boolean AskPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 200);
            return false;
        }
    }

    /**
     * On API 23 and up the save runs only if the permission is already held; below that it always
     * runs.
     */
    public void SaveGallery(View view) {
        SaveGallery = true;

        if (AboveLollipop()) {
            if (AskPermission(this))
                SaveGallery();
        } else {
            SaveGallery();
        }
    }

    public void onPermissionRes() {
        SaveGallery = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only request code 200, from AskPermission, is handled; an empty permissions array means
        // the request was interrupted and nothing happens.
        switch (requestCode) {

            case 200:
                try {
                    if (permissions.length == 0) return;

                    // Only the first result is checked, which is READ_EXTERNAL_STORAGE given the
                    // order of PERMISSIONS_STORAGE.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        onPermissionRes();
                    } else {
                        Toast.makeText(this, "permission error", Toast.LENGTH_SHORT).show();
                    }

                } catch (Resources.NotFoundException e) {
                }
                break;
        }
    }

    public void play3Dskins() {
        try {

            skinView = findViewById(R.id.viewSkin3D);
            skinRenderer = new SkinRenderer(this, R.drawable.s1, false);

            skinView.setZOrderOnTop(true);
            // Asks for an 8-bit RGBA surface with a 16-bit depth buffer and no stencil, placed on
            // top of the window so transparent pixels show what lies behind.
            skinView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            skinView.getHolder().setFormat(PixelFormat.RGBA_8888);
            skinView.setRenderer(skinRenderer, getResources().getDisplayMetrics().density);
            skinView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            skinView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            skinView.setZOrderOnTop(true);
            skinRenderer.mSign.SetRunning(true);

            // Height is 55% of the screen height and width 71% of the screen width; on a 1080x1920
            // display h = 1056 and w = 767, so the view with id skinView becomes 1056 by 1056.
            int h = (int) Math.round(getHeightPix(this) * 0.55);
            int w = (int) Math.round(getWidthPix(this) * 0.71);

            // Width takes the larger of the two, so it is never smaller than the height.
            int max = h > w ? h : w;

            ConstraintLayout.LayoutParams llp = (ConstraintLayout.LayoutParams)
                    findViewById(R.id.skinView).getLayoutParams();
            llp.width = max;
            llp.height = h;
            findViewById(R.id.skinView).setLayoutParams(llp);

        } catch (Exception e) {
        }
    }

    /**
     * Returns the default display's height in pixels; at or below API 13 it uses the older
     * getHeight call, otherwise getSize.
     */
    public static int getHeightPix(Context context) {

        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        Point sizeP = new Point();

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR2)
            return display.getHeight();
        else {
            display.getSize(sizeP);
            return sizeP.y;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Same as getHeightPix but for the width.
     */
    public static int getWidthPix(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        Point sizeP = new Point();

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR2)
            return display.getWidth();
        else {
            display.getSize(sizeP);
            return sizeP.x;
        }
    }

    public void Instr(View view) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        DialogFrag dialogFrag = new DialogFrag();
        // The tag is the resource id number turned into a string, not the title text.
        dialogFrag.show(fragmentManager, String.valueOf(R.string.title_instruct));
    }


    /**
     * Decodes the current skin's drawable and writes it as a PNG into Download/Skins on external
     * storage, creating the folder if needed; nothing is written when storage is not mounted.
     */
    public void SaveGallery() {

        Resources resources = getResources();
        TypedArray skinArray = resources.obtainTypedArray(R.array.skin_view);
        // The modulo keeps the index in range: with 5 entries, id 7 reads entry 2.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), skinArray.getResourceId(id % skinArray.length(), R.drawable.s1));
        skinArray.recycle();

        if (isExternalStorageWritable()) {
            String filepath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File file = new File(filepath + "/Download/Skins/");

            if (!file.exists()) {
                file.mkdirs();
            }

            Random random = new Random();
            // Names start at a random file0 to file9999. A name that is taken moves on to the next
            // free number, so no saved skin is replaced.
            int k = random.nextInt(10000);
            File file2 = new File(file, "file" + k + ".png");

            while (file2.exists()) {
                file2 = new File(file, "file" + (++k) + ".png");
            }

            FileOutputStream fout = null;
            try {
                fout = new FileOutputStream(file2);
                // PNG is lossless, so the quality value 90 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fout);

                fout.flush();
                fout.close();

                // Scanning the new file makes it visible to gallery apps through the media store.
                MediaScannerConnection.scanFile(ViewActivity.this, new String[]{file2.getPath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {

                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "save error", Toast.LENGTH_SHORT).show();
            } finally {
                try {
                    // Closes the stream when compress or flush threw before the close above.
                    if (fout != null) fout.close();
                } catch (Exception e) {
                }
            }
        }

    }

    /*Check if external storage is writable*/
    private boolean isExternalStorageWritable() {
        // Writable only when the state is MEDIA_MOUNTED; read-only or removed storage returns
        // false.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }

        return false;
    }
}
