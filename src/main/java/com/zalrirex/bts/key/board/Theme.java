/*
 * Holds the fixed list of bundled background images and shows them in a grid whose adapter is kept
 * in a static field. backgroundList builds a new ArrayList on each call, so callers such as
 * Backgroundstore can change their list without touching BACKGROUNDS.
 */
package com.zalrirex.bts.key.board;

import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;

import b.b.c.j;

import app.emoji.pager.ThemeAdapter;

import java.util.ArrayList;

public class Theme extends j {
    // ThemeAdapter refreshes the grid through this field after a pick.
    public static ThemeAdapter adapter;
    /**
     * Twenty-two mipmap ids. Their order is the order of both the theme grid and the background
     * store list.
     */
    public static final int[] BACKGROUNDS = {R.mipmap.bg1, R.mipmap.bg2, R.mipmap.bg3, R.mipmap.bg4,
            R.mipmap.bg5, R.mipmap.bg6, R.mipmap.bg7, R.mipmap.bg8, R.mipmap.bg9, R.mipmap.bg10,
            R.mipmap.bg11, R.mipmap.bg12, R.mipmap.bg13, R.mipmap.bg14, R.mipmap.bg15, R.mipmap.bg16,
            R.mipmap.bg17, R.mipmap.bg18, R.mipmap.bg19, R.mipmap.bg20, R.mipmap.bg21, R.mipmap.bg22};

    public static ArrayList<Integer> backgroundList() {
        ArrayList<Integer> list = new ArrayList<>();
        for (int id : BACKGROUNDS) {
            list.add(id);
        }
        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_theme);
        // The static adapter is replaced each time this screen is created, so it always refers to
        // the newest grid.
        adapter = new ThemeAdapter(this, backgroundList());
        ((GridView) findViewById(R.id.grid_theme)).setAdapter(adapter);
    }
}
