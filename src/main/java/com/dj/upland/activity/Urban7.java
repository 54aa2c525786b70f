/*
 * Displays the activity_urban7 layout as-is; this screen adds no behaviour beyond setting its
 * content view.
 */
package com.dj.upland.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dj.upland.R;

public class Urban7 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urban7);
    }
}
