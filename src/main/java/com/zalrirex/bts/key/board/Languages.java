/*
 * Lists the rows of the "language" table from LanguageDatabase and lets the user choose which
 * languages are selected. onCreate shows a banner according to the language-specific AppConfig
 * flags. It then loads each row's id, label and selection flag into three parallel lists on
 * NavigationState and hands those lists to LanguageAdapter. Save writes every flag back by id and,
 * when none equals 1, selects the language with id 1. Leaving calls
 * SimpleIME.refreshKeyboardView() and then finishes.
 */
package com.zalrirex.bts.key.board;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import b.b.c.j;

import app.emoji.pager.LanguageAdapter;
import app.ads.AdLoader;
import app.ads.AppConfig;
import app.database.LanguageDatabase;
import app.shared.NavigationState;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;

public class Languages extends j {

    /**
     * Static so the save handler can notify it; it is replaced on each onCreate.
     */
    public static LanguageAdapter languageAdapter;
    public LanguageDatabase databaseHelper;
    public Button saveButton;

    @Override
    public void onBackPressed(){
        SimpleIME.refreshKeyboardView();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_languages);

        NativeAdLayout nativeBannerAdContainer = findViewById(R.id.fbnative_banner_ad_container);
        FrameLayout adCardView = findViewById(R.id.adrelative);
        FrameLayout adaptiveBannerContainer = findViewById(R.id.adViewAdaptiveBanner);

        // Same three-way banner choice as the settings screen, but driven by the
        // languageFacebookBannerEnabled and languageAdaptiveBannerEnabled flags.
        if (AppConfig.current.languageFacebookBannerEnabled == 1){
            nativeBannerAdContainer.setVisibility(View.VISIBLE);
            adCardView.setVisibility(View.VISIBLE);
            final AdView adView = new AdView(Languages.this, AppConfig.current.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
            // Add the ad view to your activity layout
            nativeBannerAdContainer.addView(adView);
            adView.loadAd();
        }else{
            if (AppConfig.current.languageAdaptiveBannerEnabled == 1){
                AdLoader.getInstance().loadBanner(this, adaptiveBannerContainer, AdLoader.getInstance().computeAdSize(this, adaptiveBannerContainer));
                adaptiveBannerContainer.setVisibility(View.VISIBLE);
                adCardView.setVisibility(View.VISIBLE);
            }else{
                adaptiveBannerContainer.setVisibility(View.GONE);
                nativeBannerAdContainer.setVisibility(View.GONE);
                adCardView.setVisibility(View.GONE);
            }
        }

        this.databaseHelper = new LanguageDatabase(getApplicationContext());
        // These lists are shared static state. Clearing all three before loading keeps them the
        // same length, so index i in each list describes the same row.
        NavigationState.labels.clear();
        NavigationState.languageIds.clear();
        NavigationState.selectedFlags.clear();
        // Columns are read by position from select *: 0 as the id, 1 as the label and 2 as the
        // selection flag.
        Cursor cursor = this.databaseHelper.getReadableDatabase().rawQuery("select * from language", null);
        this.saveButton = findViewById(R.id.ll_save);
        while (cursor.moveToNext()) {
            cursor.getString(0);
            NavigationState.languageIds.add(Integer.valueOf(cursor.getInt(0)));
            NavigationState.labels.add(cursor.getString(1));
            NavigationState.selectedFlags.add(Integer.valueOf(cursor.getInt(2)));
        }
        cursor.close();

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Languages.this.onBackPressed();
            }
        });
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint({"WrongConstant"})
            public void onClick(View v) {
                // Writes every row back by id, changed or not, with one update per language.
                for (int i = 0; i < NavigationState.labels.size(); i++) {
                    Languages.this.databaseHelper.updateLanguageSelection(NavigationState.languageIds.get(i).intValue(), NavigationState.selectedFlags.get(i).intValue());
                }
                boolean langIsChecked = false;
                // Looks for any flag equal to 1. For example, flags [0, 0, 0] leave langIsChecked
                // false.
                for (int i2 = 0; i2 < NavigationState.labels.size(); i2++) {
                    if (NavigationState.selectedFlags.get(i2).intValue() == 1) {
                        langIsChecked = true;
                    }
                }
                if (!langIsChecked) {
                    // Fallback that keeps one language selected: the database row with id 1 and
                    // the flag at list index 0 are both set to 1, then the list is redrawn.
                    Languages.this.databaseHelper.updateLanguageSelection(1, 1);
                    NavigationState.selectedFlags.set(0, 1);
                    Languages.languageAdapter.notifyDataSetChanged();
                }
                Toast.makeText(Languages.this.getApplicationContext(), "Save language Successfully", Toast.LENGTH_SHORT).show();
            }
        });
        // Created after the lists are filled; this static field is the one the save fallback calls
        // notifyDataSetChanged on.
        languageAdapter = new LanguageAdapter(getApplicationContext(), NavigationState.languageIds, NavigationState.labels, NavigationState.selectedFlags);
        ((ListView) findViewById(R.id.lv_languages)).setAdapter(languageAdapter);
    }

}
