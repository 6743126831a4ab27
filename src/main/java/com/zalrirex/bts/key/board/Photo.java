/*
 * Shows the photo-background screen, with a top banner chosen by AppConfig flags and, after a 200
 * ms delay, a two-page ViewPager switched by click listeners on two tab layouts. The static
 * instance set in onCreate is used by requestStoragePermission and createAppFolder, so both need
 * onCreate to have run. On API 23 and above the permission request uses code 1, and
 * onRequestPermissionsResult creates the app folder on grant. Back, from the system or from the
 * back icon, refreshes the keyboard view through SimpleIME before finishing.
 */
package com.zalrirex.bts.key.board;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import b.b.c.j;
import b.i.b.c_2;

import app.keyboard.theme.FixedCountPagerAdapter;
import app.keyboard.theme.PhotoTabSecondClickListener;
import app.keyboard.theme.PhotoPageChangeListener;
import app.keyboard.theme.PhotoTabFirstClickListener;
import app.ads.AdLoader;
import app.ads.AppConfig;
import app.ads.config.AdConfig;
import app.shared.NavigationState;

import com.facebook.ads.AdSize;
import com.facebook.ads.NativeAdLayout;

import java.io.File;
import java.util.Arrays;

@SuppressLint("WrongConstant")
public class Photo extends j {

    public SharedPreferences.Editor editor;
    public static Uri imageUri;
    public static Uri previewUri;
    public ProgressBar progressBar;
    public ViewPager viewPager;

    /**
     * The most recently created Photo. The static helpers act through it.
     */
    public static Photo instance;

    public SharedPreferences preferences;

    /**
     * These views are assigned inside the delayed runnable, so they are null during the first 200
     * ms.
     */
    public RelativeLayout portraitLayout, landscapeLayout;
    public TextView portraitLabel, landscapeLabel;
    public RelativeLayout contentLayout;


    public ImageView portraitImage, landscapeImage;


    /**
     * On API 23 and above, asks for WRITE_EXTERNAL_STORAGE with request code 1, which
     * onRequestPermissionsResult matches, and the folder is made there once access is granted.
     * Below API 23 no request is made and createAppFolder runs directly.
     */
    public static void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Photo activity = instance;
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            for (int i = 0; i < permissions.length; i++) {
                if (TextUtils.isEmpty(permissions[i])) {
                    throw new IllegalArgumentException("Permission request for permissions "
                            + Arrays.toString(permissions) + " must not contain null or empty values");
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (activity instanceof c_2.b_2) {
                    activity.b(1);
                }
                activity.requestPermissions(permissions, 1);
            } else if (activity instanceof c_2.a_2) {
                new Handler(Looper.getMainLooper()).post(new b.i.b.a_2(permissions, activity, 1));
            }
            return;
        }
        createAppFolder();
    }

    @Override
    public void onBackPressed() {
        // Refreshes the keyboard view before closing, so a background chosen here can show on the
        // keyboard.
        SimpleIME.refreshKeyboardView();
        finish();
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_photo);


        NativeAdLayout nativeBannerAdContainer= findViewById(R.id.fbnative_banner_ad_container);
        FrameLayout adCardView= findViewById(R.id.adrelative);
        FrameLayout adaptiveBannerContainer= findViewById(R.id.adViewAdaptiveBanner);
        AdConfig config=AppConfig.current;
        // The Facebook banner wins when both flags are 1. The adaptive banner is used only when
        // facebookBannerEnabled is not 1. With neither flag at 1, all three ad views are hidden.
        if (config.facebookBannerEnabled == 1)
        {
            nativeBannerAdContainer.setVisibility(View.VISIBLE);
            adCardView.setVisibility(View.VISIBLE);
            // A 50-dp-high banner for bannerPlacementId, added to the container before loadAd is
            // called.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, config.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
            nativeBannerAdContainer.addView(adView);
            adView.loadAd();
        }
        else if (config.adaptiveBannerEnabled == 1){

            // The size is computed from this activity and the container, then the banner is loaded
            // into that container.
            AdLoader.getInstance().loadBanner(this,adaptiveBannerContainer,AdLoader.getInstance().computeAdSize(this,adaptiveBannerContainer));
            adaptiveBannerContainer.setVisibility(View.VISIBLE);
            adCardView.setVisibility(View.VISIBLE);
        }
        else
        {
            adaptiveBannerContainer.setVisibility(View.GONE);
            nativeBannerAdContainer.setVisibility(View.GONE);
            adCardView.setVisibility(View.GONE);
        }

        contentLayout=findViewById(R.id.loutall);
        progressBar=findViewById(R.id.progressnar);

        // Same file name as MainPage, so the first_time_permission flag and the other keys share
        // one store.
        preferences=getSharedPreferences("photo_keyboard",MODE_PRIVATE);
        editor=preferences.edit();
        instance = this;

        ImageView backButton = findViewById(R.id.iv_back);




        // The back icon takes the same path as the system back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Photo.this.onBackPressed();
            }
        });
        // The pager and tabs are looked up and wired 200 ms later on this thread's looper. At that
        // point the progress bar is hidden, contentLayout is shown, and page 0 is selected.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                portraitLayout=findViewById(R.id.rel_port);
                landscapeLayout=findViewById(R.id.rel_land);
                portraitLabel=findViewById(R.id.t1);
                landscapeLabel=findViewById(R.id.tv2);
                portraitImage =findViewById(R.id.iv1);
                landscapeImage=findViewById(R.id.iv2);

                viewPager = findViewById(R.id.pager);
                // The adapter is fixed at two pages, matching the two tab layouts.
                viewPager.setAdapter(new FixedCountPagerAdapter(m(), 2));
                progressBar.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(0);
                viewPager.setOnPageChangeListener(new PhotoPageChangeListener(Photo.this));
                portraitLayout.setOnClickListener(new PhotoTabFirstClickListener(Photo.this));
                landscapeLayout.setOnClickListener(new PhotoTabSecondClickListener(Photo.this));
            }
        }, 200);
    }
    /**
     * Stores the app_name string in NavigationState.appFolderName and creates the directory, with
     * any missing parents, under the external storage root. Example: root "/storage/emulated/0"
     * and name "Keys" give "/storage/emulated/0/Keys".
     */
    public static void createAppFolder() {
        String storageRoot = Environment.getExternalStorageDirectory().toString();
        NavigationState.appFolderName = instance.getResources().getString(R.string.app_name);
        File createDir=new File(storageRoot + "/"+NavigationState.appFolderName);
        if (!createDir.exists())
        {
            createDir.mkdirs();
        }
    }


    /**
     * Ignores any request code other than 1. An empty result array or a denial shows a toast. On
     * grant the folder is created, and the first time only, first_time_permission is saved and a
     * toast asks the user to pick an image.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode != 1)
            return;

        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

            Toast.makeText(getApplicationContext(), "Please Allow Permission to Set Photo on Keyboard", Toast.LENGTH_SHORT).show();
        } else {
            createAppFolder();
            if (!preferences.getBoolean("first_time_permission", false)) {

                editor.putBoolean("first_time_permission", true);
                editor.commit();
                Toast.makeText(getApplicationContext(), "Now Choose Image From Gallery", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
