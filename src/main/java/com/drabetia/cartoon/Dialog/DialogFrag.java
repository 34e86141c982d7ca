/*
 * Builds an alert with the instructions' title and text and an OK button; the null listener adds
 * no action, so OK only dismisses it. A new dialog is built whenever the fragment asks for one.
 */
package com.drabetia.cartoon.Dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.drabetia.cartoon.R;

/**
 * The instructions on how to use a saved skin.
 */
public class DialogFrag extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.title_instruct)
                .setMessage(R.string.instruct)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
