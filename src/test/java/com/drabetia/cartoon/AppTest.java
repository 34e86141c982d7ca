/*
 * Robolectric tests that drive the app's screens through their intents: the launcher's splash
 * leads to SkinsActivity, the grid and pager, the privacy menu, opening a skin, and ViewActivity's
 * save, permission, instructions and up actions. The started helper checks each hop between
 * activities and builds the next one from the intent that was actually started. Some state is
 * static and survives between tests: ViewActivity's interstitial and SignGame.selected_resource.
 * One test clears the interstitial by reflection so that it does not depend on the order in which
 * tests run. Native graphics mode decodes real bitmaps, which the saved-file comparison needs.
 */
package com.drabetia.cartoon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.drabetia.cartoon.SkinView.SignGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the next hop. The
     * activity is then built from that same intent, so its extras reach it.
     */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<Fragment> pages(SkinsActivity activity) {
        // Runs the pager's pending fragment transactions; without this, getFragments can still be
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().getFragments();
    }

    private static ViewActivity view(int position) {
        // Loads the interstitial with the application as context before the activity is built, so
        // tests that expect the interstitial toast on leaving the screen have one ready.
        ViewActivity.LoadAd(RuntimeEnvironment.getApplication());
        Intent intent = new Intent().putExtra(ViewActivity.POSITION, position);
        return Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
    }

    private static void click(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text matches the string resource, so that text must pick out
        // the intended button; with no match, get(0) throws and the test fails.
        found.get(0).performClick();
    }

    private static void assertInterstitialShown() {
        // InterstitialAd.show makes a toast of "Interstitial ad " followed by the unit id, so
        // checking the prefix works for any id.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Interstitial ad"));
    }

    @Test
    public void launcherOpensSkinsActivityAndFinishes() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.drabetia.cartoon");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The manifest's launcher intent must name SplashActivity, which in turn must start
        // SkinsActivity and finish itself.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        started(splash, SkinsActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gridShowsEachSkinInThreeColumnsBeforeMoreSkins() {
        SkinsActivity activity = Robolectric.setupActivity(SkinsActivity.class);
        List<Fragment> pages = pages(activity);
        RecyclerView grid = (RecyclerView) pages.get(0).getView();
        // Compares the grid's child views, not the adapter's count, with the number of entries in
        // skins_display.
        assertEquals(activity.getResources().obtainTypedArray(R.array.skins_display).length(), grid.getChildCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(pages.get(1) instanceof MoreSkinsFrag);
    }

    @Test
    public void menuOpensThePrivacyPolicy() throws Exception {
        SkinsActivity activity = Robolectric.setupActivity(SkinsActivity.class);
        // clickMenuItem goes through onOptionsItemSelected, so this follows SkinsActivity's
        // privacy branch.
        shadowOf(activity).clickMenuItem(R.id.privacy);
        PrivacyPolicy policy = started(activity, PrivacyPolicy.class);
        WebView webView = policy.findViewById(R.id.webView);
        assertEquals("file:///android_asset/policy.html", shadowOf(webView).getLastLoadedUrl());
        // open throws IOException if policy.html is not among the assets, so the page the WebView
        // loads must really exist.
        policy.getAssets().open("policy.html").close();
        assertEquals(policy.getString(R.string.police), policy.getSupportActionBar().getTitle());
    }

    @Test
    public void tapOnASkinOpensItAndShowsTheInterstitial() throws Exception {
        // SkinsActivity itself must load the interstitial, not an earlier test.
        Field interstitial = ViewActivity.class.getDeclaredField("interstitialAd");
        // setAccessible lets the write go through whatever the field's access; passing null as the
        // target works because the field is static.
        interstitial.setAccessible(true);
        interstitial.set(null, null);
        SkinsActivity activity = Robolectric.setupActivity(SkinsActivity.class);
        ((RecyclerView) pages(activity).get(0).getView()).getChildAt(2).performClick();
        // The third cell of the grid was clicked, so the extra is expected to be 2; the default of
        // -1 tells a missing extra apart from position 0.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra(ViewActivity.POSITION, -1));
        assertInterstitialShown();
    }

    @Test
    public void viewActivityDrawsTheSkinAtItsPositionInItsSizedBox() {
        ViewActivity activity = view(1);
        TypedArray skins = activity.getResources().obtainTypedArray(R.array.skin_view);
        // Opening position 1 must set the shared selected_resource to item 1 of skin_view, which
        // SignGame reads when it is built.
        assertEquals(skins.getResourceId(1, 0), SignGame.selected_resource);
        View box = activity.findViewById(R.id.skinView);
        // The box's height must be 55% of getHeightPix, rounded: for 1000 px that is 550.
        assertEquals(Math.round(ViewActivity.getHeightPix(activity) * 0.55), box.getLayoutParams().height);
    }

    @Test
    public void saveWritesTheSkinAsPngToDownloadSkins() throws Exception {
        // With the permission granted and storage mounted, saving goes straight to writing the
        // file instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ViewActivity activity = view(2);
        click(activity, R.string.save);
        // listFiles returns null when the folder does not exist, so a save that wrote nothing
        // fails here with an exception.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Download/Skins").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("file\\d+\\.png"));
        int skin = activity.getResources().obtainTypedArray(R.array.skin_view).getResourceId(2, 0);
        // sameAs compares size, config and every pixel, so the PNG must decode to exactly the skin
        // resource at position 2.
        assertTrue(BitmapFactory.decodeResource(activity.getResources(), skin).sameAs(BitmapFactory.decodeStream(new FileInputStream(saved[0]))));
        // The saved file must also have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
    }

    @Test
    public void saveWithoutTheGrantAsksAndARefusalShowsAnError() {
        ViewActivity activity = view(0);
        click(activity, R.string.save);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        activity.onRequestPermissionsResult(200, request.requestedPermissions, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals("permission error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void instructionsShowTheirDialog() {
        ViewActivity activity = view(0);
        click(activity, R.string.instructions);
        // Runs the pending fragment transaction so the DialogFragment's dialog is actually
        // showing.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // alertTitle is the title view in appcompat's AlertDialog layout, which DialogFrag's
        // builder fills.
        TextView title = (TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals(activity.getString(R.string.title_instruct), title.getText().toString());
    }

    @Test
    public void upReturnsAndShowsTheInterstitial() {
        ViewActivity activity = view(0);
        // android.R.id.home is the action bar's up button; pressing it must finish the screen and
        // show the interstitial.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        assertInterstitialShown();
    }
}
