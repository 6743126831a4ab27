/*
 * Builds a preview screen for customizing the keyboard's look and keeps it up to date: a strip of
 * 22 background thumbnails, four grids of sample keys, seven key images, three key labels, colour
 * swatches and a dial for a dark overlay. Every choice lives in the private "photo_keyboard"
 * SharedPreferences. onCreateView reads those preferences once to set the initial state, hands the
 * fragment itself to the click and dial listeners, and ends by calling refreshPreview, which
 * redraws the whole preview from preferences. Gallery images come back through onActivityResult in
 * two steps, a picked image (request 1) and then a cropped one (request 2), passed between
 * activities through static fields on Photo.
 */
package app.keyboard.theme;

import static android.app.Activity.RESULT_OK;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.emoji.pager.KeyboardKeyAdapter;

import com.zalrirex.bts.key.board.Crop;
import com.zalrirex.bts.key.board.Photo;
import com.zalrirex.bts.key.board.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sdsmdg.harjot.crollerTest.Croller;

import java.util.ArrayList;

/**
 * Represents a keyboard-specific theme selector fragment
 *
 */
@SuppressLint("WrongConstant")
public class KeyboardThemeFragment extends Fragment {

    public LayoutInflater layoutInflater;
    /**
     * Key labels for the preview grids, one list per keyboard row.
     */
    public ArrayList<String> asdfLetters = new ArrayList<>();
    public ArrayList<String> numberLetters = new ArrayList<>();
    public ArrayList<String> qwertyLetters = new ArrayList<>();
    public ArrayList<Integer> bgResIds = new ArrayList<Integer>();
    public ArrayList<String> zxcLetters = new ArrayList<>();
    public ArrayList<Integer> keyThemeIds;

    public CardView changeImageCard;
    public GridView qwertyGrid, asdfGrid,zxcGrid,numGrid;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public Croller darkBgCroller;
    public ImageView keyboardBgImage,customBgImage, keyboardDarkBgImage,keyImage1, keyImage2, keyImage3, keyImage4, keyImage5,keyImage7;

    public ImageView keyImage6, bgColorShown, fontColorImage;
    public KeyboardKeyAdapter qwertyAdapter, asdfAdapter, zxcAdapter, numberAdapter;
    public LinearLayout bgColorButton,keyIconButton,keyColorButton;
    public TextView keyText1,keyText2,keyText3;

    /**
     * Setup runs in a fixed order: preferences and inflater first, then the resource lists and the
     * thumbnail strip, then view lookups and adapters, then listeners, and last refreshPreview,
     * which needs every view and adapter found here to be non-null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fragment_portrait, container, false);
        layoutInflater = LayoutInflater.from(this.getActivity());
        prefs = this.getActivity().getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        editor = prefs.edit();

        // Reassigned to a fresh list on each view creation; it ends with 69 ids, k01 to k09
        // followed by k1 to k60.
        keyThemeIds = new ArrayList<Integer>();
        keyThemeIds.clear();
        keyThemeIds.add(R.mipmap.k01);
        keyThemeIds.add(R.mipmap.k02);
        keyThemeIds.add(R.mipmap.k03);
        keyThemeIds.add(R.mipmap.k04);
        keyThemeIds.add(R.mipmap.k05);
        keyThemeIds.add(R.mipmap.k06);
        keyThemeIds.add(R.mipmap.k07);
        keyThemeIds.add(R.mipmap.k08);
        keyThemeIds.add(R.mipmap.k09);
        keyThemeIds.add(R.mipmap.k1);
        keyThemeIds.add(R.mipmap.k2);
        keyThemeIds.add(R.mipmap.k3);
        keyThemeIds.add(R.mipmap.k4);
        keyThemeIds.add(R.mipmap.k5);
        keyThemeIds.add(R.mipmap.k6);
        keyThemeIds.add(R.mipmap.k7);
        keyThemeIds.add(R.mipmap.k8);
        keyThemeIds.add(R.mipmap.k9);
        keyThemeIds.add(R.mipmap.k10);
        keyThemeIds.add(R.mipmap.k11);
        keyThemeIds.add(R.mipmap.k12);
        keyThemeIds.add(R.mipmap.k13);
        keyThemeIds.add(R.mipmap.k14);
        keyThemeIds.add(R.mipmap.k15);
        keyThemeIds.add(R.mipmap.k16);
        keyThemeIds.add(R.mipmap.k17);
        keyThemeIds.add(R.mipmap.k18);
        keyThemeIds.add(R.mipmap.k19);
        keyThemeIds.add(R.mipmap.k20);
        keyThemeIds.add(R.mipmap.k21);
        keyThemeIds.add(R.mipmap.k22);
        keyThemeIds.add(R.mipmap.k23);
        keyThemeIds.add(R.mipmap.k24);
        keyThemeIds.add(R.mipmap.k25);
        keyThemeIds.add(R.mipmap.k26);
        keyThemeIds.add(R.mipmap.k27);
        keyThemeIds.add(R.mipmap.k28);
        keyThemeIds.add(R.mipmap.k29);
        keyThemeIds.add(R.mipmap.k30);
        keyThemeIds.add(R.mipmap.k31);
        keyThemeIds.add(R.mipmap.k32);
        keyThemeIds.add(R.mipmap.k33);
        keyThemeIds.add(R.mipmap.k34);
        keyThemeIds.add(R.mipmap.k35);
        keyThemeIds.add(R.mipmap.k36);
        keyThemeIds.add(R.mipmap.k37);
        keyThemeIds.add(R.mipmap.k38);
        keyThemeIds.add(R.mipmap.k39);
        keyThemeIds.add(R.mipmap.k40);
        keyThemeIds.add(R.mipmap.k41);
        keyThemeIds.add(R.mipmap.k42);
        keyThemeIds.add(R.mipmap.k43);
        keyThemeIds.add(R.mipmap.k44);
        keyThemeIds.add(R.mipmap.k45);
        keyThemeIds.add(R.mipmap.k46);
        keyThemeIds.add(R.mipmap.k47);
        keyThemeIds.add(R.mipmap.k48);
        keyThemeIds.add(R.mipmap.k49);
        keyThemeIds.add(R.mipmap.k50);
        keyThemeIds.add(R.mipmap.k51);
        keyThemeIds.add(R.mipmap.k52);
        keyThemeIds.add(R.mipmap.k53);
        keyThemeIds.add(R.mipmap.k54);
        keyThemeIds.add(R.mipmap.k55);
        keyThemeIds.add(R.mipmap.k56);
        keyThemeIds.add(R.mipmap.k57);
        keyThemeIds.add(R.mipmap.k58);
        keyThemeIds.add(R.mipmap.k59);
        keyThemeIds.add(R.mipmap.k60);


        // bgResIds is a field created with the fragment, while onCreateView can run again when the
        // view is rebuilt. Clearing first keeps it at 22 entries instead of growing by 22 each
        // time; the letter lists below are cleared for the same reason.
        bgResIds.clear();
        bgResIds.add(R.mipmap.bg1);
        bgResIds.add(R.mipmap.bg2);
        bgResIds.add(R.mipmap.bg3);
        bgResIds.add(R.mipmap.bg4);
        bgResIds.add(R.mipmap.bg5);
        bgResIds.add(R.mipmap.bg6);
        bgResIds.add(R.mipmap.bg7);
        bgResIds.add(R.mipmap.bg8);
        bgResIds.add(R.mipmap.bg9);
        bgResIds.add(R.mipmap.bg10);
        bgResIds.add(R.mipmap.bg11);
        bgResIds.add(R.mipmap.bg12);
        bgResIds.add(R.mipmap.bg13);
        bgResIds.add(R.mipmap.bg14);
        bgResIds.add(R.mipmap.bg15);
        bgResIds.add(R.mipmap.bg16);
        bgResIds.add(R.mipmap.bg17);
        bgResIds.add(R.mipmap.bg18);
        bgResIds.add(R.mipmap.bg19);
        bgResIds.add(R.mipmap.bg20);
        bgResIds.add(R.mipmap.bg21);
        bgResIds.add(R.mipmap.bg22);


        LinearLayout themesContainer = rootView.findViewById(R.id.ll_horizontal_view);

        // Add() multiple views with different MIP map images in this loop
        for (int i = 0; i < bgResIds.size(); i++) {
            // Inflating with a null parent drops the item's root layout attributes, so addView
            // below gives it the container's default layout params.
            final View horItem = layoutInflater.inflate(R.layout.raw_item_hv_theme, null);
            ImageView image = horItem.findViewById(R.id.hor_image_item);
            // Tags each thumbnail with its position in bgResIds (0 to 21), so a handler can map
            // view.getId() back to an entry.
            image.setId(i);
            image.setImageResource(bgResIds.get(i));
            image.setVisibility(View.VISIBLE);
            image.setOnClickListener(new HorizontalThemeClickListener(this));
            themesContainer.addView(horItem);
        }

        numGrid = rootView.findViewById(R.id.grid_num);
        qwertyGrid = rootView.findViewById(R.id.grid_qwer);
        asdfGrid = rootView.findViewById(R.id.grid_asdf);
        zxcGrid = rootView.findViewById(R.id.grid_zxc);

        keyImage1 = rootView.findViewById(R.id.iv_k1);
        keyImage2 = rootView.findViewById(R.id.iv_k2);
        keyImage3 = rootView.findViewById(R.id.iv_k3);
        keyImage4 = rootView.findViewById(R.id.iv_k4);
        keyImage5 = rootView.findViewById(R.id.iv_k5);
        keyImage6 = rootView.findViewById(R.id.iv_k6);
        keyImage7 = rootView.findViewById(R.id.iv_k7);

        keyText1 = rootView.findViewById(R.id.tv_k1);
        keyText2 = rootView.findViewById(R.id.tv_k2);
        keyText3 = rootView.findViewById(R.id.tv_k3);


        bgColorShown = rootView.findViewById(R.id.keycolorshown);
        fontColorImage = rootView.findViewById(R.id.fntcolor);


        // A stored 0 counts as no colour chosen and shows white, so a saved value of exactly 0
        // (transparent black) can never be displayed; the same rule applies to text_color below
        // and in refreshPreview.
        if (prefs.getInt("bg_color", 0) == 0) {
            bgColorShown.setBackgroundColor(Color.WHITE);
        } else
            {
            bgColorShown.setBackgroundColor(prefs.getInt("bg_color", 0));
        }
        if (prefs.getInt("text_color", 0) == 0) {
            fontColorImage.setBackgroundColor(Color.WHITE);
        } else {
            fontColorImage.setBackgroundColor(prefs.getInt("text_color", 0));
        }

        keyboardBgImage = rootView.findViewById(R.id.iv_kbd_bg);
        customBgImage = rootView.findViewById(R.id.customizebg);
        keyboardDarkBgImage = rootView.findViewById(R.id.iv_kbd_dark_bg);


        numberLetters.clear();
        numberLetters.add("1");
        numberLetters.add("2");
        numberLetters.add("3");
        numberLetters.add("4");
        numberLetters.add("5");
        numberLetters.add("6");
        numberLetters.add("7");
        numberLetters.add("8");
        numberLetters.add("9");
        numberLetters.add("0");

        qwertyLetters.clear();
        qwertyLetters.add("q");
        qwertyLetters.add("w");
        qwertyLetters.add("e");
        qwertyLetters.add("r");
        qwertyLetters.add("t");
        qwertyLetters.add("y");
        qwertyLetters.add("u");
        qwertyLetters.add("i");
        qwertyLetters.add("o");
        qwertyLetters.add("p");

        asdfLetters.clear();
        asdfLetters.add("s");
        asdfLetters.add("d");
        asdfLetters.add("f");
        asdfLetters.add("g");
        asdfLetters.add("h");
        asdfLetters.add("j");
        asdfLetters.add("k");
        asdfLetters.add("l");

        zxcLetters.clear();
        zxcLetters.add("z");
        zxcLetters.add("x");
        zxcLetters.add("c");
        zxcLetters.add("v");
        zxcLetters.add("b");
        zxcLetters.add("n");
        zxcLetters.add("m");



        // Each row's labels go to their own KeyboardKeyAdapter bound to the hosting activity;
        // refreshPreview later calls notifyDataSetChanged on all four.
        numberAdapter = new KeyboardKeyAdapter(getActivity(), numberLetters);
        numGrid.setAdapter(numberAdapter);

        qwertyAdapter = new KeyboardKeyAdapter(getActivity(), qwertyLetters);
        qwertyGrid.setAdapter(qwertyAdapter);

        asdfAdapter = new KeyboardKeyAdapter(getActivity(), asdfLetters);
        asdfGrid.setAdapter(asdfAdapter);

        zxcAdapter = new KeyboardKeyAdapter(getActivity(), zxcLetters);
        zxcGrid.setAdapter(zxcAdapter);

        bgColorButton = rootView.findViewById(R.id.iv_bg_color);
        keyIconButton = rootView.findViewById(R.id.iv_key_icon);
        keyColorButton = rootView.findViewById(R.id.iv_key_color);
        changeImageCard = rootView.findViewById(R.id.iv_change_image);
        darkBgCroller = rootView.findViewById(R.id.sb_dark_bg);


        // The stored int is divided by 100 to give the overlay alpha. The float cast matters,
        // since with integer division a stored 40 would give 0 instead of 0.4. The dial is set to
        // the same raw number so overlay and dial start in agreement.
        keyboardDarkBgImage.setAlpha(((float) prefs.getInt("dark_bg_transparancy", 0) / 100));
        darkBgCroller.setProgress(prefs.getInt("dark_bg_transparancy", 0));

        // An empty label leaves the dial without caption text.
        darkBgCroller.setLabel("");

        bgColorButton.setOnClickListener(new BgColorClickListener(this));

        keyIconButton.setOnClickListener(new KeyIconClickListener(this));

        keyColorButton.setOnClickListener(new KeyColorClickListener(this));

        changeImageCard.setOnClickListener(new ChangeImageClickListener(this));

        darkBgCroller.setOnCrollerChangeListener(new DarkBgProgressListener(this));

        // Runs last because it reads the key images, labels, background views and all four
        // adapters assigned above.
        refreshPreview();

        return rootView;
    }

    /**
     * Redraws the preview purely from preferences, in this order: label colours, key images,
     * keyboard background, overlay alpha, then the four key grids. It reads each value fresh
     * rather than caching it, so it must run after a new value is written through the editor for
     * the change to show.
     */
    public void refreshPreview() {
        if (prefs.getInt("text_color", 0) == 0) {
            keyText1.setTextColor(Color.WHITE);
            keyText2.setTextColor(Color.WHITE);
            keyText3.setTextColor(Color.WHITE);

        } else {
            keyText1.setTextColor(prefs.getInt("text_color", 0));
            keyText2.setTextColor(prefs.getInt("text_color", 0));
            keyText3.setTextColor(prefs.getInt("text_color", 0));
        }


        // Background resources are cleared so only the image resource chosen next shows on each
        // key.
        keyImage1.setBackgroundResource(0);
        keyImage2.setBackgroundResource(0);
        keyImage3.setBackgroundResource(0);
        keyImage4.setBackgroundResource(0);
        keyImage5.setBackgroundResource(0);
        keyImage6.setBackgroundResource(0);
        keyImage7.setBackgroundResource(0);
        // key_bg holds a drawable resource id; 0 means none was chosen, and the default key_b1 is
        // used.
        if (prefs.getInt("key_bg", 0) == 0) {
            keyImage1.setImageResource(R.drawable.key_b1);
            keyImage2.setImageResource(R.drawable.key_b1);
            keyImage3.setImageResource(R.drawable.key_b1);
            keyImage4.setImageResource(R.drawable.key_b1);
            keyImage5.setImageResource(R.drawable.key_b1);
            keyImage6.setImageResource(R.drawable.key_b1);
            keyImage7.setImageResource(R.drawable.key_b1);

        } else {
            keyImage1.setImageResource(prefs.getInt("key_bg", 0));
            keyImage2.setImageResource(prefs.getInt("key_bg", 0));
            keyImage3.setImageResource(prefs.getInt("key_bg", 0));
            keyImage4.setImageResource(prefs.getInt("key_bg", 0));
            keyImage5.setImageResource(prefs.getInt("key_bg", 0));
            keyImage6.setImageResource(prefs.getInt("key_bg", 0));
            keyImage7.setImageResource(prefs.getInt("key_bg", 0));
        }

        // Background precedence: a positive theme_bg wins, then a non-zero bg_color, then the
        // built-in bg11 when no URI is saved, and otherwise the saved image. For example, theme_bg
        // 0, bg_color 0 and a saved URI reach the last branch and load that image into both views.
        String bgUri = prefs.getString("bg_uri", "");
        int themeBg = prefs.getInt("theme_bg", 0);
        int colorBg = prefs.getInt("bg_color", 0);

        // Both background views are reset first so a previous choice, such as an image, can't show
        // through a newly chosen colour.
        keyboardBgImage.setImageResource(0);
        keyboardBgImage.setBackgroundResource(0);
        customBgImage.setImageResource(0);
        customBgImage.setBackgroundResource(0);

        if (themeBg > 0) {
            // The theme resource is only Glide's placeholder here; if bg_uri loads, the result
            // replaces it. DiskCacheStrategy.ALL keeps both the source and the resized copies on
            // disk.
            Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(themeBg).diskCacheStrategy(DiskCacheStrategy.ALL).into(keyboardBgImage);
            Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(themeBg).diskCacheStrategy(DiskCacheStrategy.ALL).into(customBgImage);
            keyboardBgImage.invalidate();

        } else {
            if (colorBg != 0) {
                // Only the main background shows the colour; customBgImage stays cleared from
                // above.
                keyboardBgImage.setBackgroundColor(colorBg);
            } else if (bgUri.equals("")) {
                keyboardBgImage.setBackgroundResource(R.mipmap.bg11);
            } else {
                keyboardBgImage.setImageResource(0);
                keyboardBgImage.setBackgroundResource(0);
                // The built-in bg11 shows while the saved image loads.
                Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(R.mipmap.bg11).diskCacheStrategy(DiskCacheStrategy.ALL).into(keyboardBgImage);
                Glide.with(getActivity()).load(Uri.parse(bgUri)).placeholder(R.mipmap.bg11).diskCacheStrategy(DiskCacheStrategy.ALL).into(customBgImage);
                keyboardBgImage.invalidate();

            }
        }
        // Reapplied here so a newly saved transparency shows on refresh, using the same
        // divide-by-100 conversion as onCreateView.
        keyboardDarkBgImage.setAlpha(((float) prefs.getInt("dark_bg_transparancy", 0) / 100));
        // Asks each grid to rebuild its key cells from its adapter.
        numberAdapter.notifyDataSetChanged();
        qwertyAdapter.notifyDataSetChanged();
        asdfAdapter.notifyDataSetChanged();
        zxcAdapter.notifyDataSetChanged();
    }


    /**
     * Two-step image flow: request 1 returns a picked image, which is sent to the Crop activity as
     * request 2; request 2 then saves the result as the keyboard background. Only RESULT_OK
     * responses are acted on, so cancelling either step leaves preferences untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // With no returned Intent there is no image, so the crop step is never started.
            if (data == null) {
                return;
            }
            // The picked URI is handed to Crop through a static field on Photo, not through the
            // Intent's extras.
            Photo.previewUri = data.getData();
            startActivityForResult(new Intent(getActivity(), Crop.class), 2);
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The preview shows previewUri, while the saved setting uses Photo.imageUri; imageUri
            // must be non-null here or toString throws.
            keyboardBgImage.setImageURI(Photo.previewUri);
            customBgImage.setImageURI(Photo.previewUri);
            editor.putString("bg_uri", Photo.imageUri.toString());
            // Zeroing theme_bg and bg_color makes refreshPreview's precedence fall through to the
            // saved image.
            editor.putInt("theme_bg", 0);
            editor.putInt("bg_color", 0);
            // commit writes synchronously, so the values are stored before refreshPreview reads
            // them.
            editor.commit();
            // Both static URIs are cleared once saved so a later flow can't reuse a stale image.
            Photo.imageUri = null;
            Photo.previewUri = null;
            refreshPreview();
        }

    }

}
