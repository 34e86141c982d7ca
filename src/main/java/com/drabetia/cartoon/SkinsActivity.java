/*
 * Sets up the main screen: the toolbar becomes the action bar, and a two-page pager shows
 * RecFragment first and MoreSkinsFrag second, with titles from string resources. The interstitial
 * is loaded when the screen is created. The options menu's privacy item opens PrivacyPolicy, and
 * all other items go to the default handling.
 */
package com.drabetia.cartoon;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The main screen: a pager with the skins grid and the more-skins page.
 */
public class SkinsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skins_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ViewPager viewPager = findViewById(R.id.pager);
        // FragmentPagerAdapter keeps the fragments it has made in the fragment manager and calls
        // getItem only for a page that has none yet, so getItem must return a new instance each
        // time.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives MoreSkinsFrag, and getCount limits the pager to
                // positions 0 and 1.
                return position == 0 ? new RecFragment() : new MoreSkinsFrag();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Uses the same position test as getItem, so each title matches its page.
                return getString(position == 0 ? R.string.page_skins : R.string.page_more);
            }
        });

        // RecFragment's grid shows the interstitial when a skin is opened.
        ViewActivity.LoadAd(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.privacy) {
            startActivity(new Intent(this, PrivacyPolicy.class));
            return true;
        }
        // Items other than privacy, such as home, fall through to AppCompatActivity's own
        // handling.
        return super.onOptionsItemSelected(item);
    }
}
