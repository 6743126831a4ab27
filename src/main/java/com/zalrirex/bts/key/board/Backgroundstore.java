/*
 * Shows the bundled keyboard backgrounds from Theme.backgroundList in a RecyclerView, with this
 * activity passed to the adapter.
 */
package com.zalrirex.bts.key.board;

import android.os.Bundle;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import b.b.c.j;

import app.emoji.pager.BackgroundRecyclerAdapter;

public class Backgroundstore extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_backgroundstore);
        RecyclerView recyclerView = findViewById(R.id.rv_background);
        recyclerView.setAdapter(new BackgroundRecyclerAdapter(Theme.backgroundList(), this));
    }
}
