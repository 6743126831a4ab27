package com.zalrirex.bts.key.board;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import b.b.c.j;

import app.emoji.pager.BackgroundRecyclerAdapter;

public class Backgroundstore extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.activity_backgroundstore);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_background);
        recyclerView.setAdapter(new BackgroundRecyclerAdapter(Theme.backgroundList(), this));
    }
}
