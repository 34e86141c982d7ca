/*
 * Shows the splash layout, starts SkinsActivity at once and finishes itself, so Back from
 * SkinsActivity does not return here.
 */
package com.drabetia.cartoon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        Intent intent = new Intent(this, SkinsActivity.class);
        startActivity(intent);
        finish();
    }
}
