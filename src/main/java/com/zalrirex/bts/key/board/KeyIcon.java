/*
 * Shows a grid of key background images: 69 mipmap resource ids, k01 to k09 followed by k1 to k60,
 * are collected in order and handed to KeyIconAdapter for the GridView. This screen sets no
 * item-click listener of its own. Both ways out, the back key and the back icon, end in a call to
 * SimpleIME.refreshKeyboardView() before finish.
 */
package com.zalrirex.bts.key.board;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import b.b.c.j;

import app.emoji.pager.KeyIconAdapter;

import java.util.ArrayList;

public class KeyIcon extends j {
    /**
     * Resource ids in display order; the order of the add calls is the exact order passed to the
     * adapter.
     */
    public ArrayList<Integer> iconList;

    @Override
    public void onBackPressed(){
        SimpleIME.refreshKeyboardView();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_key_iconctivity);

        // Rebuilt from scratch on every onCreate, so a recreated screen never holds duplicates
        // from an earlier run.
        this.iconList = new ArrayList<>();
        this.iconList.clear();
        // The two-digit names k01 to k09 come first, giving positions 0 to 8; inserting or
        // removing a line shifts every later position.
        iconList.add(R.mipmap.k01);
        iconList.add(R.mipmap.k02);
        iconList.add(R.mipmap.k03);
        iconList.add(R.mipmap.k04);
        iconList.add(R.mipmap.k05);
        iconList.add(R.mipmap.k06);
        iconList.add(R.mipmap.k07);
        iconList.add(R.mipmap.k08);
        iconList.add(R.mipmap.k09);
        // k1 to k9 are separate resources from k01 to k09 above, so both sets appear; with k10 to
        // k60 this makes 60 more entries, 69 in all.
        iconList.add(R.mipmap.k1);
        iconList.add(R.mipmap.k2);
        iconList.add(R.mipmap.k3);
        iconList.add(R.mipmap.k4);
        iconList.add(R.mipmap.k5);
        iconList.add(R.mipmap.k6);
        iconList.add(R.mipmap.k7);
        iconList.add(R.mipmap.k8);
        iconList.add(R.mipmap.k9);
        iconList.add(R.mipmap.k10);
        iconList.add(R.mipmap.k11);
        iconList.add(R.mipmap.k12);
        iconList.add(R.mipmap.k13);
        iconList.add(R.mipmap.k14);
        iconList.add(R.mipmap.k15);
        iconList.add(R.mipmap.k16);
        iconList.add(R.mipmap.k17);
        iconList.add(R.mipmap.k18);
        iconList.add(R.mipmap.k19);
        iconList.add(R.mipmap.k20);
        iconList.add(R.mipmap.k21);
        iconList.add(R.mipmap.k22);
        iconList.add(R.mipmap.k23);
        iconList.add(R.mipmap.k24);
        iconList.add(R.mipmap.k25);
        iconList.add(R.mipmap.k26);
        iconList.add(R.mipmap.k27);
        iconList.add(R.mipmap.k28);
        iconList.add(R.mipmap.k29);
        iconList.add(R.mipmap.k30);
        iconList.add(R.mipmap.k31);
        iconList.add(R.mipmap.k32);
        iconList.add(R.mipmap.k33);
        iconList.add(R.mipmap.k34);
        iconList.add(R.mipmap.k35);
        iconList.add(R.mipmap.k36);
        iconList.add(R.mipmap.k37);
        iconList.add(R.mipmap.k38);
        iconList.add(R.mipmap.k39);
        iconList.add(R.mipmap.k40);
        iconList.add(R.mipmap.k41);
        iconList.add(R.mipmap.k42);
        iconList.add(R.mipmap.k43);
        iconList.add(R.mipmap.k44);
        iconList.add(R.mipmap.k45);
        iconList.add(R.mipmap.k46);
        iconList.add(R.mipmap.k47);
        iconList.add(R.mipmap.k48);
        iconList.add(R.mipmap.k49);
        iconList.add(R.mipmap.k50);
        iconList.add(R.mipmap.k51);
        iconList.add(R.mipmap.k52);
        iconList.add(R.mipmap.k53);
        iconList.add(R.mipmap.k54);
        iconList.add(R.mipmap.k55);
        iconList.add(R.mipmap.k56);
        iconList.add(R.mipmap.k57);
        iconList.add(R.mipmap.k58);
        iconList.add(R.mipmap.k59);
        iconList.add(R.mipmap.k60);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed rather than finish so the keyboard refresh is not
                // skipped.
                KeyIcon.this.onBackPressed();
            }
        });
        GridView iconGrid = findViewById(R.id.grid_key_bg);
        // The adapter receives the application context, not this screen, together with the filled
        // id list.
        iconGrid.setAdapter(new KeyIconAdapter(getApplicationContext(), this.iconList));
    }
}
