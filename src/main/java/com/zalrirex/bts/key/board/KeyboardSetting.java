/*
 * Settings hub that reads and writes the shared "photo_keyboard" preferences and opens the other
 * customization screens. onCreate first chooses which banner to show from AppConfig.current, then
 * binds views and wires the rows: mail feedback, share text, the store page and the policy page.
 * Other rows open the Photo and KeyIcon screens, a text color dialog, and three toggles for
 * vibration, sound and key preview. Each toggle flips one stored boolean and mirrors it on a
 * switch the user cannot tap directly. onActivityResult stores the URI returned for request code 1
 * as the keyboard background.
 */
package com.zalrirex.bts.key.board;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AlertController;

import b.b.c.j;

import c.d.a.h.b_2;
import c.d.a.h.c_2;

import app.keyboard.theme.KeyboardSettingListener;
import app.keyboard.theme.TextColorPickedListener;
import app.keyboard.theme.KeyboardSettingListener2;
import app.ads.AdLoader;
import app.ads.AppConfig;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;

public class KeyboardSetting extends j {

    public ImageView backButton;
    public LinearLayout keyColorLayout;
    public ImageView keyColorImage;
    public LinearLayout keyIconLayout;
    public LinearLayout keyVibrationLayout;
    public LinearLayout modificationLayout;
    /**
     * A single editor shared by every handler below; each handler commits right after its own
     * puts.
     */
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences preferences;
    public LinearLayout previewLayout;
    public Switch previewSwitch;
    public LinearLayout rateSettingLayout;
    public LinearLayout shareAppLayout;
    public LinearLayout soundLayout;
    /**
     * The three switches only display state; taps are taken by their surrounding rows.
     */
    public Switch soundSwitch;
    public Switch vibrationSwitch;
    public LinearLayout feedbackLayout;
    public LinearLayout policyLayout;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1 && resultCode == RESULT_OK && intent != null) {
            // The returned data URI is stored as a string, and "theme_bg" is reset to 0 in the
            // same commit.
            this.prefsEditor.putString("bg_uri", intent.getData().toString());
            this.prefsEditor.putInt("theme_bg", 0);
            this.prefsEditor.commit();

        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboard_settind);

        NativeAdLayout nativeBannerAdContainer = findViewById(R.id.fbnative_banner_ad_container);
        FrameLayout adCardView = findViewById(R.id.adrelative);
        FrameLayout adaptiveBannerContainer = findViewById(R.id.adViewAdaptiveBanner);

        // Three outcomes, checked in order: the com.facebook.ads banner when facebookBannerEnabled
        // is 1, otherwise the adaptive banner when adaptiveBannerEnabled is 1, otherwise all three
        // containers hidden. Only the value 1 counts as enabled.
        if (AppConfig.current.facebookBannerEnabled == 1){
            nativeBannerAdContainer.setVisibility(View.VISIBLE);
            adCardView.setVisibility(View.VISIBLE);
            // A banner 50 dp high is built in code with the configured placement id; the adaptive
            // container keeps its layout visibility in this branch.
            final AdView adView = new AdView(KeyboardSetting.this, AppConfig.current.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
            // Add the ad view to your activity layout
            nativeBannerAdContainer.addView(adView);
            adView.loadAd();
        }else{
            if (AppConfig.current.adaptiveBannerEnabled == 1){
                // The size is computed from the container before loadBanner receives it, and the
                // containers are shown only after the load is started.
                AdLoader.getInstance().loadBanner(this, adaptiveBannerContainer, AdLoader.getInstance().computeAdSize(this, adaptiveBannerContainer));
                adaptiveBannerContainer.setVisibility(View.VISIBLE);
                adCardView.setVisibility(View.VISIBLE);
            }else{
                adaptiveBannerContainer.setVisibility(View.GONE);
                nativeBannerAdContainer.setVisibility(View.GONE);
                adCardView.setVisibility(View.GONE);
            }
        }

        keyColorLayout = findViewById(R.id.key_color);
        keyIconLayout = findViewById(R.id.key_icon);
        keyVibrationLayout = findViewById(R.id.rl_key_viberation);
        soundLayout = findViewById(R.id.rl_key_sound);
        previewLayout = findViewById(R.id.rl_key_preview);
        keyColorImage = findViewById(R.id.iv_key_color);
        vibrationSwitch = findViewById(R.id.viberation);
        soundSwitch = findViewById(R.id.sound);
        previewSwitch = findViewById(R.id.preview);
        modificationLayout = findViewById(R.id.ll_modification_layout);
        backButton = findViewById(R.id.iv_back);
        // Preferences are bound after the ad block, so code above this point must not use
        // preferences or prefsEditor.
        preferences = getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        prefsEditor = preferences.edit();

        feedbackLayout = findViewById(R.id.ll_feedback);
        shareAppLayout = findViewById(R.id.ll_share_app);
        rateSettingLayout = findViewById(R.id.ll_rate_setting);
        policyLayout = findViewById(R.id.ll_policy);

        feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW on a mailto URI hands the address to whichever app handles mail
                // links.
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:feedback@mail.example"));
                startActivity(intent);
            }
        });

        shareAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent;
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The store link is built from the package name at runtime, so it follows whatever
                // package id is installed.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Let me Recommend you this application \n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                // createChooser shows the system picker on every share instead of reusing a
                // remembered default app.
                startActivity(Intent.createChooser(shareIntent, "Share Using"));
            }
        });

        rateSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                startActivity(intent);
            }
        });

        policyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The policy address is read from AppConfig.current at click time, so a config
                // change after onCreate still applies.
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.current.policyUrl));
                startActivity(intent);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardSetting.this.onBackPressed();
            }
        });
        modificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(KeyboardSetting.this, Photo.class);
                // resolveActivity guards the launch: if no activity matches the intent, the tap
                // does nothing.
                if (intent.resolveActivity(KeyboardSetting.this.getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
        // A stored value of 0 cannot be told apart from no value, so both show white; any other
        // value is painted as an ARGB color.
        if (preferences.getInt("text_color", 0) == 0) {
            keyColorImage.setBackgroundColor(Color.WHITE);
        } else {
            keyColorImage.setBackgroundColor(preferences.getInt("text_color", 0));
        }
        keyColorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Color picker dialog with "ok" and "cancel" buttons
                c_2 colorPickerDialog = new c_2(KeyboardSetting.this);
                colorPickerDialog.a.a.d = "Choose color";
                colorPickerDialog.e(b.i.c.a_2.b(getApplicationContext(), R.color.white));
                colorPickerDialog.f(1);
                colorPickerDialog.c_4.setDensity(12);
                // TextColorPickedListener is added to the picker's listener list, separately from
                // the ok and cancel handlers set below.
                colorPickerDialog.c_4.t.add(new TextColorPickedListener(KeyboardSetting.this));
                AlertController.AlertParams dialogParams = colorPickerDialog.a.a;
                dialogParams.f = "ok";
                // The ok handler is KeyboardSettingListener2, passed together with the dialog into
                // b_2; cancel gets KeyboardSettingListener directly.
                dialogParams.g = new b_2(colorPickerDialog, new KeyboardSettingListener2(KeyboardSetting.this));
                dialogParams.h = "cancel";
                dialogParams.i = new KeyboardSettingListener(KeyboardSetting.this);
                // A new dialog is built on every tap, so no picker state carries over between
                // openings.
                colorPickerDialog.a().show();

            }
        });
        keyIconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(KeyboardSetting.this, KeyIcon.class);
                if (intent.resolveActivity(KeyboardSetting.this.getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
        // The key is spelled "viberation" and the handler below reads and writes that same
        // spelling. A missing key defaults to true, as it does for sound and preview, so a fresh
        // install shows all three on.
        if (preferences.getBoolean("viberation", true)) {
            vibrationSwitch.setChecked(true);
        } else {
            vibrationSwitch.setChecked(false);
        }
        // Making the switches non-clickable sends taps to the rows, which keep the preference and
        // the switch in step.
        vibrationSwitch.setClickable(false);
        soundSwitch.setClickable(false);
        previewSwitch.setClickable(false);
        keyVibrationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isOn;
                // Flips the stored value, not the switch state, using the same true default. With
                // no stored key the read gives true, so the first tap writes false and unchecks
                // the switch.
                if (preferences.getBoolean("viberation", true)) {
                    isOn = false;
                    prefsEditor.putBoolean("viberation", false);
                } else {
                    isOn = true;
                    prefsEditor.putBoolean("viberation", true);
                }
                // Committed before the switch is updated, so the switch shows what was written.
                prefsEditor.commit();
                vibrationSwitch.setChecked(isOn);
            }
        });
        if (preferences.getBoolean("sound", true)) {
            soundSwitch.setChecked(true);
        } else {
            soundSwitch.setChecked(false);
        }
        soundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isOn;
                // Same flip as vibration: the stored value is read with a true default and the
                // opposite is written.
                if (preferences.getBoolean("sound", true)) {
                    isOn = false;
                    prefsEditor.putBoolean("sound", false);
                } else {
                    isOn = true;
                    prefsEditor.putBoolean("sound", true);
                }
                prefsEditor.commit();
                soundSwitch.setChecked(isOn);
            }
        });
        if (preferences.getBoolean("preview", true)) {
            previewSwitch.setChecked(true);
        } else {
            previewSwitch.setChecked(false);
        }
        previewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isOn;
                // Same flip for key preview, with the same true default as the initial read above.
                if (preferences.getBoolean("preview", true)) {
                    isOn = false;
                    prefsEditor.putBoolean("preview", false);
                } else {
                    isOn = true;
                    prefsEditor.putBoolean("preview", true);
                }
                prefsEditor.commit();
                previewSwitch.setChecked(isOn);
            }
        });
    }

}
