/*
 * Shows a live preview of the second keyboard theme and edits it. onCreateView builds a strip of
 * theme thumbnails, fills four key-row grids through DemoKeyboardAltAdapter, loads the stored
 * colors and darkness into the preview, and gives each control a listener that holds this
 * fragment, so those listeners can reach its public views, preferences editor and applyTheme.
 * applyTheme rereads the preferences and repaints every preview view, picking one background
 * source. onActivityResult runs the pick-then-crop flow for a custom photo, saves it, and clears
 * the background settings that would otherwise take precedence over it.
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

import app.emoji.pager.DemoKeyboardAltAdapter;

import com.zalrirex.bts.key.board.Crop;
import com.zalrirex.bts.key.board.Photo;
import com.zalrirex.bts.key.board.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sdsmdg.harjot.crollerTest.Croller;

import java.util.ArrayList;

/**
 * Preview and editor for the second keyboard theme. It reads and writes the "photo_keyboard"
 * preferences under keys ending in "2".
 */
@SuppressLint("WrongConstant")
public class KeyboardThemeFragment2 extends Fragment {
    /**
     * Dial for the darkening overlay; it starts at the stored dark_bg_transparancy2 value, which
     * is divided by 100 to give the overlay's alpha.
     */
    public Croller darkBgCroller;
    public CardView changeImageCard;
    /**
     * keyImage1 to keyImage7 all receive the same key background; keyboardBg and customizeBg both
     * show the chosen background; darkBg is the overlay whose alpha sets the darkness;
     * bgColorShown and fontColorShown are color swatches.
     */
    public ImageView bgColorShown, keyImage1, keyImage2, keyImage3, keyImage4, keyImage5, keyImage6, keyImage7, keyboardBg, customizeBg, darkBg, fontColorShown;

    public GridView asdfGrid, numberGrid, qwerGrid, zxcGrid;
    /**
     * Taken once from preferences in onCreateView and reused by onActivityResult; it is public, so
     * the listeners that are given this fragment can also write through it.
     */
    public SharedPreferences.Editor editor;
    public TextView keyText1, keyText2, keyText3;
    public LayoutInflater layoutInflater;
    public LinearLayout bgColorLayout, keyColorLayout, keyIconLayout;
    public SharedPreferences preferences;
    public DemoKeyboardAltAdapter numberAdapter, qwerAdapter, asdfAdapter, zxcAdapter;
    /**
     * Labels for the four preview rows. Fields outlive the fragment's view, so each list is
     * cleared before it is refilled in onCreateView; otherwise recreating the view would duplicate
     * the keys.
     */
    public ArrayList<String> asdfKeys = new ArrayList();
    public ArrayList<String> numberKeys = new ArrayList();
    public ArrayList<String> qwerKeys = new ArrayList();
    public ArrayList<String> zxcKeys = new ArrayList();
    /**
     * Key background resource ids, filled in onCreateView in the order of the add calls; inserting
     * an id in the middle shifts the index of every later entry.
     */
    public ArrayList<Integer> keyImages;
    /**
     * Theme background resource ids. The thumbnail loop gives item i the view id i, so reordering
     * these add calls changes which background each id refers to.
     */
    public ArrayList<Integer> themeImages = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_fragment_portrait, container, false);
        layoutInflater = LayoutInflater.from(getActivity());
        preferences = getActivity().getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        editor = preferences.edit();

        LinearLayout themesContainer = view.findViewById(R.id.ll_horizontal_view);

        // A new list is built on every onCreateView, so it holds only the ids added below.
        this.keyImages = new ArrayList();
        this.keyImages.clear();
        this.keyImages.add(Integer.valueOf(R.mipmap.k01));
        this.keyImages.add(Integer.valueOf(R.mipmap.k02));
        this.keyImages.add(Integer.valueOf(R.mipmap.k03));
        this.keyImages.add(Integer.valueOf(R.mipmap.k04));
        this.keyImages.add(Integer.valueOf(R.mipmap.k05));
        this.keyImages.add(Integer.valueOf(R.mipmap.k06));
        this.keyImages.add(Integer.valueOf(R.mipmap.k07));
        this.keyImages.add(Integer.valueOf(R.mipmap.k08));

        this.keyImages.add(Integer.valueOf(R.mipmap.k09));
        this.keyImages.add(Integer.valueOf(R.mipmap.k1));
        this.keyImages.add(Integer.valueOf(R.mipmap.k2));
        this.keyImages.add(Integer.valueOf(R.mipmap.k3));
        this.keyImages.add(Integer.valueOf(R.mipmap.k4));
        this.keyImages.add(Integer.valueOf(R.mipmap.k5));
        this.keyImages.add(Integer.valueOf(R.mipmap.k6));
        this.keyImages.add(Integer.valueOf(R.mipmap.k7));
        this.keyImages.add(Integer.valueOf(R.mipmap.k8));
        this.keyImages.add(Integer.valueOf(R.mipmap.k9));

        this.keyImages.add(Integer.valueOf(R.mipmap.k10));
        this.keyImages.add(Integer.valueOf(R.mipmap.k11));
        this.keyImages.add(Integer.valueOf(R.mipmap.k12));
        this.keyImages.add(Integer.valueOf(R.mipmap.k13));
        this.keyImages.add(Integer.valueOf(R.mipmap.k14));
        this.keyImages.add(Integer.valueOf(R.mipmap.k15));
        this.keyImages.add(Integer.valueOf(R.mipmap.k16));
        this.keyImages.add(Integer.valueOf(R.mipmap.k17));
        this.keyImages.add(Integer.valueOf(R.mipmap.k18));
        this.keyImages.add(Integer.valueOf(R.mipmap.k19));

        this.keyImages.add(Integer.valueOf(R.mipmap.k20));
        this.keyImages.add(Integer.valueOf(R.mipmap.k21));
        this.keyImages.add(Integer.valueOf(R.mipmap.k22));
        this.keyImages.add(Integer.valueOf(R.mipmap.k23));
        this.keyImages.add(Integer.valueOf(R.mipmap.k24));
        this.keyImages.add(Integer.valueOf(R.mipmap.k25));
        this.keyImages.add(Integer.valueOf(R.mipmap.k26));
        this.keyImages.add(Integer.valueOf(R.mipmap.k27));
        this.keyImages.add(Integer.valueOf(R.mipmap.k28));
        this.keyImages.add(Integer.valueOf(R.mipmap.k29));

        this.keyImages.add(Integer.valueOf(R.mipmap.k30));
        this.keyImages.add(Integer.valueOf(R.mipmap.k31));
        this.keyImages.add(Integer.valueOf(R.mipmap.k32));
        this.keyImages.add(Integer.valueOf(R.mipmap.k33));
        this.keyImages.add(Integer.valueOf(R.mipmap.k34));
        this.keyImages.add(Integer.valueOf(R.mipmap.k35));
        this.keyImages.add(Integer.valueOf(R.mipmap.k36));
        this.keyImages.add(Integer.valueOf(R.mipmap.k37));
        this.keyImages.add(Integer.valueOf(R.mipmap.k38));
        this.keyImages.add(Integer.valueOf(R.mipmap.k39));

        this.keyImages.add(Integer.valueOf(R.mipmap.k40));
        this.keyImages.add(Integer.valueOf(R.mipmap.k41));
        this.keyImages.add(Integer.valueOf(R.mipmap.k42));
        this.keyImages.add(Integer.valueOf(R.mipmap.k43));
        this.keyImages.add(Integer.valueOf(R.mipmap.k44));
        this.keyImages.add(Integer.valueOf(R.mipmap.k45));
        this.keyImages.add(Integer.valueOf(R.mipmap.k46));
        this.keyImages.add(Integer.valueOf(R.mipmap.k47));
        this.keyImages.add(Integer.valueOf(R.mipmap.k48));
        this.keyImages.add(Integer.valueOf(R.mipmap.k49));

        this.keyImages.add(Integer.valueOf(R.mipmap.k50));
        this.keyImages.add(Integer.valueOf(R.mipmap.k51));
        this.keyImages.add(Integer.valueOf(R.mipmap.k52));
        this.keyImages.add(Integer.valueOf(R.mipmap.k53));
        this.keyImages.add(Integer.valueOf(R.mipmap.k54));
        this.keyImages.add(Integer.valueOf(R.mipmap.k55));
        this.keyImages.add(Integer.valueOf(R.mipmap.k56));
        this.keyImages.add(Integer.valueOf(R.mipmap.k57));
        this.keyImages.add(Integer.valueOf(R.mipmap.k58));
        this.keyImages.add(Integer.valueOf(R.mipmap.k59));

        this.keyImages.add(Integer.valueOf(R.mipmap.k60));


        // Cleared first because this field outlives the view; without the clear, every
        // onCreateView would append another 22 ids and add a second set of thumbnails.
        this.themeImages.clear();
        this.themeImages.add(Integer.valueOf(R.mipmap.bg1));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg2));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg3));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg4));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg5));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg6));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg7));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg8));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg9));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg10));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg11));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg12));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg13));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg14));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg15));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg16));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg17));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg18));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg19));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg20));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg21));
        this.themeImages.add(Integer.valueOf(R.mipmap.bg22));

        // One thumbnail per theme; the view id holds the theme's index
        for (int i = 0; i < this.themeImages.size(); i++) {
            // Inflated with a null parent, so the item's root layout params are dropped and the
            // container's default params apply when it is added.
            View horItem = this.layoutInflater.inflate(R.layout.raw_item_hv_theme, null);
            ImageView imageView = horItem.findViewById(R.id.hor_image_item);
            imageView.setId(i);
            imageView.setImageResource(this.themeImages.get(i).intValue());
            imageView.setVisibility(View.VISIBLE);
            // Every thumbnail gets an identically built listener that holds this fragment; only
            // the clicked view and its id tell the themes apart.
            imageView.setOnClickListener(new ThemeItemClickListener(this));

            themesContainer.addView(horItem);
        }
        numberGrid = view.findViewById(R.id.grid_num);
        qwerGrid = view.findViewById(R.id.grid_qwer);
        asdfGrid = view.findViewById(R.id.grid_asdf);
        zxcGrid = view.findViewById(R.id.grid_zxc);
        keyImage1 = view.findViewById(R.id.iv_k1);
        keyImage2 = view.findViewById(R.id.iv_k2);
        keyImage3 = view.findViewById(R.id.iv_k3);
        keyImage4 = view.findViewById(R.id.iv_k4);
        keyImage5 = view.findViewById(R.id.iv_k5);
        keyImage6 = view.findViewById(R.id.iv_k6);
        keyImage7 = view.findViewById(R.id.iv_k7);
        keyText1 = view.findViewById(R.id.tv_k1);
        keyText2 = view.findViewById(R.id.tv_k2);
        keyText3 = view.findViewById(R.id.tv_k3);
        bgColorShown = view.findViewById(R.id.keycolorshown);
        fontColorShown = view.findViewById(R.id.fntcolor);
        // A stored 0 means "not set" and shows white (Color.WHITE is opaque 0xFFFFFFFF). So fully
        // transparent black can never be kept as a chosen color.
        if (this.preferences.getInt("bg_color2", 0) == 0) {
            bgColorShown.setBackgroundColor(Color.WHITE);
        } else {
            bgColorShown.setBackgroundColor(this.preferences.getInt("bg_color2", 0));
        }
        if (this.preferences.getInt("text_color2", 0) == 0) {
            fontColorShown.setBackgroundColor(Color.WHITE);
        } else {
            fontColorShown.setBackgroundColor(this.preferences.getInt("text_color2", 0));
        }
        keyboardBg =view.findViewById(R.id.iv_kbd_bg);
        customizeBg =  view.findViewById(R.id.customizebg);
        darkBg =  view.findViewById(R.id.iv_kbd_dark_bg);
        this.numberKeys.clear();
        this.numberKeys.add("1");
        this.numberKeys.add("2");
        this.numberKeys.add("3");
        this.numberKeys.add("4");
        this.numberKeys.add("5");
        this.numberKeys.add("6");
        this.numberKeys.add("7");
        this.numberKeys.add("8");
        this.numberKeys.add("9");
        this.numberKeys.add("0");
        this.qwerKeys.clear();
        this.qwerKeys.add("q");
        this.qwerKeys.add("w");
        this.qwerKeys.add("e");
        this.qwerKeys.add("r");
        this.qwerKeys.add("t");
        this.qwerKeys.add("y");
        this.qwerKeys.add("u");
        this.qwerKeys.add("i");
        this.qwerKeys.add("o");
        this.qwerKeys.add("p");
        this.asdfKeys.clear();
        this.asdfKeys.add("s");
        this.asdfKeys.add("d");
        this.asdfKeys.add("f");
        this.asdfKeys.add("g");
        this.asdfKeys.add("h");
        this.asdfKeys.add("j");
        this.asdfKeys.add("k");
        this.asdfKeys.add("l");
        this.zxcKeys.clear();
        this.zxcKeys.add("z");
        this.zxcKeys.add("x");
        this.zxcKeys.add("c");
        this.zxcKeys.add("v");
        this.zxcKeys.add("b");
        this.zxcKeys.add("n");
        this.zxcKeys.add("m");
        // Each grid gets its own adapter over one of the lists. applyTheme calls
        // notifyDataSetChanged on all four adapters so the grids redraw their cells.
        numberAdapter = new DemoKeyboardAltAdapter(getActivity(), this.numberKeys);
        numberGrid.setAdapter(numberAdapter);
        qwerAdapter = new DemoKeyboardAltAdapter(getActivity(), this.qwerKeys);
        qwerGrid.setAdapter(qwerAdapter);
        asdfAdapter = new DemoKeyboardAltAdapter(getActivity(), this.asdfKeys);
        asdfGrid.setAdapter(asdfAdapter);
        zxcAdapter = new DemoKeyboardAltAdapter(getActivity(), this.zxcKeys);
        zxcGrid.setAdapter(zxcAdapter);
        bgColorLayout =  view.findViewById(R.id.iv_bg_color);
        keyIconLayout =  view.findViewById(R.id.iv_key_icon);
        keyColorLayout =  view.findViewById(R.id.iv_key_color);
        changeImageCard =  view.findViewById(R.id.iv_change_image);
        darkBgCroller =  view.findViewById(R.id.sb_dark_bg);
        // The stored darkness is divided by 100 to get the alpha. For example, 40 becomes 0.4f,
        // and the default of 0 leaves the overlay fully transparent.
        darkBg.setAlpha(((float) this.preferences.getInt("dark_bg_transparancy2", 0)) / 100.0f);
        this.darkBgCroller.setProgress(this.preferences.getInt("dark_bg_transparancy2", 0));
        this.darkBgCroller.setLabel("");
        bgColorLayout.setOnClickListener(new BackgroundColorClickListener(this));
        keyIconLayout.setOnClickListener(new BackgroundImageClickListener(this));
        keyColorLayout.setOnClickListener(new KeyColorClickListener2(this));
        changeImageCard.setOnClickListener(new PickImageClickListener(this));
        darkBgCroller.setOnCrollerChangeListener(new TransparencySeekListener(this));
        // applyTheme dereferences the key texts, key images, both background views, darkBg and all
        // four adapters, so it has to run after every one of them is assigned above; calling it
        // earlier throws NullPointerException.
        applyTheme();
        return view;
    }

    /**
     * Repaints the whole preview from the saved preferences and rereads every key on each call, so
     * it can be called again after any setting is saved. Each view is reset before its new value
     * is set, so an earlier choice never shows through a new one.
     */
    public void applyTheme() {
        if (this.preferences.getInt("text_color2", 0) == 0) {
            this.keyText1.setTextColor(Color.WHITE);
            this.keyText2.setTextColor(Color.WHITE);
            this.keyText3.setTextColor(Color.WHITE);
        } else {
            this.keyText1.setTextColor(this.preferences.getInt("text_color2", 0));
            this.keyText2.setTextColor(this.preferences.getInt("text_color2", 0));
            this.keyText3.setTextColor(this.preferences.getInt("text_color2", 0));
        }
        // Background resource 0 removes any background, so each key shows only the image resource
        // set below.
        this.keyImage1.setBackgroundResource(0);
        this.keyImage2.setBackgroundResource(0);
        this.keyImage3.setBackgroundResource(0);
        this.keyImage4.setBackgroundResource(0);
        this.keyImage5.setBackgroundResource(0);
        this.keyImage6.setBackgroundResource(0);
        this.keyImage7.setBackgroundResource(0);
        // key_bg2 holds a resource id that is passed straight to setImageResource; when it is 0,
        // every key falls back to key_b1.
        if (this.preferences.getInt("key_bg2", 0) == 0) {
            this.keyImage1.setImageResource(R.drawable.key_b1);
            this.keyImage2.setImageResource(R.drawable.key_b1);
            this.keyImage3.setImageResource(R.drawable.key_b1);
            this.keyImage4.setImageResource(R.drawable.key_b1);
            this.keyImage5.setImageResource(R.drawable.key_b1);
            this.keyImage6.setImageResource(R.drawable.key_b1);
            this.keyImage7.setImageResource(R.drawable.key_b1);
        } else {
            this.keyImage1.setImageResource(this.preferences.getInt("key_bg2", 0));
            this.keyImage2.setImageResource(this.preferences.getInt("key_bg2", 0));
            this.keyImage3.setImageResource(this.preferences.getInt("key_bg2", 0));
            this.keyImage4.setImageResource(this.preferences.getInt("key_bg2", 0));
            this.keyImage5.setImageResource(this.preferences.getInt("key_bg2", 0));
            this.keyImage6.setImageResource(this.preferences.getInt("key_bg2", 0));
            this.keyImage7.setImageResource(this.preferences.getInt("key_bg2", 0));
        }
        // Read once into locals so that every branch below works from the same three values.
        String bg_uri = this.preferences.getString("bg_uri2", "");
        int themeBg = this.preferences.getInt("theme_bg2", 0);
        int bg_color = this.preferences.getInt("bg_color2", 0);
        // All four image and background slots are cleared first. Without this, switching from a
        // photo to a plain color would leave the photo's image drawn over the new background
        // color.
        this.keyboardBg.setImageResource(0);
        this.keyboardBg.setBackgroundResource(0);
        this.customizeBg.setImageResource(0);
        this.customizeBg.setBackgroundResource(0);
        // Background precedence: theme image, then plain color, then default, then the picked photo
        if (themeBg > 0) {
            // Glide loads the stored URI into both views and shows the theme resource as the
            // placeholder while the load runs. DiskCacheStrategy.ALL keeps both the source data
            // and the transformed result on disk.
            Glide.with(getActivity()).load(Uri.parse(bg_uri)).placeholder(themeBg).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.keyboardBg);
            Glide.with(getActivity()).load(Uri.parse(bg_uri)).placeholder(themeBg).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.customizeBg);
            this.keyboardBg.invalidate();
        } else if (!(bg_color == 0)) {
            this.keyboardBg.setBackgroundColor(bg_color);
        } else if (bg_uri.equals("")) {
            this.keyboardBg.setBackgroundResource(R.mipmap.bg11);
        } else {
            this.keyboardBg.setImageResource(0);
            this.keyboardBg.setBackgroundResource(0);
            Glide.with(getActivity()).load(Uri.parse(bg_uri)).placeholder(R.mipmap.bg11).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.keyboardBg);
            Glide.with(getActivity()).load(Uri.parse(bg_uri)).placeholder(R.mipmap.bg11).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.customizeBg);
            this.keyboardBg.invalidate();
        }
        // Uses the same divide-by-100 scaling as onCreateView, so a newly saved darkness value is
        // shown on every repaint.
        this.darkBg.setAlpha(((float) this.preferences.getInt("dark_bg_transparancy2", 0)) / 100.0f);
        this.numberAdapter.notifyDataSetChanged();
        this.qwerAdapter.notifyDataSetChanged();
        this.asdfAdapter.notifyDataSetChanged();
        this.zxcAdapter.notifyDataSetChanged();
    }

    /**
     * Two-step flow. Request 1 returns the picked image, which is handed to Crop. Request 2
     * returns from Crop.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When resultCode is not RESULT_OK, as after a cancelled pick, nothing is stored and the
        // preview is not changed.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // The picked URI is kept in the static Photo.previewUri so it is still available when
            // Crop returns, and request 2 shows it in the preview.
            Photo.previewUri = data.getData();
            // Started from the fragment, so the crop result comes back to this same
            // onActivityResult with request code 2.
            startActivityForResult(new Intent(getActivity(), Crop.class), 2);
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The preview shows previewUri, but the value saved below is Photo.imageUri. That
            // field has to be non-null when this result arrives; otherwise toString throws.
            this.keyboardBg.setImageURI(Photo.previewUri);
            this.customizeBg.setImageURI(Photo.previewUri);
            this.editor.putString("bg_uri2", Photo.imageUri.toString());
            // applyTheme checks theme, then color, then the URI. If bg_color2 were left nonzero,
            // the color branch would run and the photo would never load. With both settings
            // zeroed, the last branch runs and loads the photo with bg11 as the placeholder.
            this.editor.putInt("theme_bg2", 0);
            this.editor.putInt("bg_color2", 0);
            // commit writes to disk before it returns, and the in-memory values that applyTheme
            // reads next are updated as well.
            this.editor.commit();
            // Both static hand-off fields are cleared after use, so neither still refers to this
            // image at the next pick.
            Photo.imageUri = null;
            Photo.previewUri = null;
            applyTheme();
        }
    }
}
