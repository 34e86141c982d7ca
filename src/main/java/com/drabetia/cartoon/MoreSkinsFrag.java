/*
 * Fragment whose only work is inflating the more_skins layout; with a null root, no parent layout
 * params are applied to the inflated view.
 */
package com.drabetia.cartoon;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MoreSkinsFrag extends Fragment{

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.more_skins, null);
        }
}
