/*
 * Runs an Android soft keyboard service that inflates one view holding the letter keyboard, a
 * nine-tab emoji pager, message and settings panels, and an animated background image. It gives
 * each control a listener object built with this service. The KeyboardView reports keys through
 * onPress, onKey and onRelease. onPress swaps XML layouts and the letter case state for special
 * codes and starts a countdown for digits. onKey commits text, deletes text or runs the editor
 * action, and onRelease commits either the digit or a saved text, depending on the countdown.
 * Settings such as the chosen layout, backgrounds, dim level, preview, vibration and sound live in
 * the "photo_keyboard" preferences and are read again when input starts or the orientation
 * changes.
 */
package com.zalrirex.bts.key.board;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.emoji.pager.EmojiPagerAdapter;
import app.database.LanguageDatabase;
import app.keyboard.theme.FirstTabClickListener;
import app.keyboard.theme.SecondTabClickListener;
import app.keyboard.theme.ThirdTabClickListener;
import app.keyboard.theme.FourthTabClickListener;
import app.keyboard.theme.ImeTab4ClickListener;
import app.keyboard.theme.ImeTab5ClickListener;
import app.keyboard.theme.Tab6ClickListener;
import app.keyboard.theme.Tab7ClickListener;
import app.keyboard.theme.Tab8ClickListener;
import app.keyboard.theme.ToggleInputMethodListener;
import app.keyboard.theme.SpaceRepeatTouchListener;
import app.keyboard.theme.BackspaceRepeatTouchListener;
import app.keyboard.theme.EnterRepeatTouchListener;
import app.keyboard.theme.AddStatusButtonListener;
import app.keyboard.theme.NumericKeysClickListener;
import app.keyboard.theme.SymbolToggleClickListener;
import app.keyboard.theme.Toggle123KeyboardListener;
import app.keyboard.theme.CategoryToggleClickListener;
import app.keyboard.theme.ShowMainPanelListener;
import app.keyboard.theme.ThemeButtonListener;
import app.keyboard.theme.OpenVoiceSearchListener;
import app.keyboard.theme.OpenGoogleSearchListener;
import app.keyboard.theme.OpenMainPageListener;
import app.keyboard.theme.OpenMainPageFromThemeListener;
import app.keyboard.theme.LoadLanguagesListener;
import app.keyboard.theme.OpenHotKeysListener;
import app.keyboard.theme.OpenThemeListener;
import app.keyboard.theme.OpenPhotoListener;
import app.keyboard.theme.OpenKeyIconListener;
import app.keyboard.theme.LanguagesClickListener;
import app.keyboard.theme.ShowPanelClickListener;
import app.keyboard.theme.SecondsCountdownTimer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flaviofaria.kenburnsview.RandomTransitionGenerator;
import com.flaviofaria.kenburnsview.Transition;

import com.flaviofaria.kenburnsview.KenBurnsView;

import java.util.ArrayList;

@SuppressLint({"WrongConstant"})
public class SimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    // Panel flags held as static state. onStartInputView sets all three back to false each time
    // input starts, and it also hides the matching panels, so nothing left open in one field
    // carries into the next.
    public static boolean emojiPanelOpen = false;
    public static boolean numberLayoutOn = false;
    public static boolean messagePanelOpen = false;
    // Connection to the focused editor, refreshed in onKey and onStartInputView. It is static and
    // public, so it is shared across instances and reachable from outside code. onRelease uses it
    // without refreshing it and depends on one of those two methods having run first.
    public static InputConnection inputConnection;
    public static BaseAdapter languageAdapter;
    // Static handle to the inflated keyboard view, set in onCreateInputView. The preview toggles
    // and the layout setters all go through it, and of these only refreshKeyboardView checks it
    // for null first.
    public static CustomKeyboardview keyboardView;
    // Click sound played after each handled key while the "sound" preference is on. It is created
    // once from R.raw.kbd and kept when onCreateInputView runs again.
    public MediaPlayer clickSound;
    public LinearLayout customKbdLayout;
    public LinearLayout defaultMsgLayout;
    public ListView defaultMsgList;
    public LanguageDatabase languageDb;
    public LinearLayout hotKeysLayout;
    public LinearLayout keyboardLayout;
    public LinearLayout moreSettingLayout;
    public LinearLayout selectedLanguageLayout;
    public LinearLayout setImageLayout;
    public LinearLayout setIconLayout;
    public LinearLayout themesLayout;
    public ListView selectedLanguageList;
    public View inputView;
    // Editor over prefs. onConfigurationChanged writes the orientation through it and creates it
    // again if it is still null.
    public SharedPreferences.Editor editor;
    // Seconds left on the digit hold countdown, starting at 4. onRelease treats 2 or more as a tap
    // and 1 or less as a long hold, and resets it to 4 after each digit release. Nothing in this
    // class lowers it.
    public int holdSecondsLeft = 4;
    // Timer started in onPress for each digit key. onRelease only handles digits while this is
    // non-null and cancels it on release. It is never set back to null, so after the first digit
    // press that check always passes.
    public CountDownTimer digitTimer = null;
    // Shift flag toggled by the SHIFT key in onKey. While it is true, letters are upper-cased
    // before commit and the keyboard is drawn shifted.
    public boolean isCaps = false;
    // Currently shown keyboard. It is replaced by a fresh Keyboard object on every layout change,
    // so a shifted state set on the previous object is not carried over.
    public Keyboard keyboard;
    // Letter case state: 0 for the lower-case qwerty layout, 1 for a single capital after which
    // onKey goes back to 0, and 2 for caps lock. onPress sets it from codes 5002, 5001 and 5011.
    public int keyboardState = 0;
    // Emoji pager adapter, built with nine placeholder entries, one per tab. Page changes drive
    // the tab highlight through selectEmojiTab.
    public EmojiPagerAdapter pagerAdapter;
    public ViewPager pager;
    public final Handler mHandler = new Handler();
    public ImageView numberIcon;
    public ImageView addMsgIcon;
    public Runnable pending;
    // The private "photo_keyboard" preferences. They are opened in onCreateInputView, so every
    // method that reads them needs that call to have happened first.
    public SharedPreferences prefs;
    // Animated background view. setBackground fills it with a loaded image, a solid colour or the
    // default mipmap.
    public KenBurnsView kenBurnsView;
    // Dimming overlay whose alpha setDarkAlpha sets from a stored percentage.
    public ImageView darkImage;
    public LinearLayout languageButton;
    public LinearLayout settingButton;
    public ImageView showMoreIcon;
    // Labels for the nine emoji tabs. In onCreateInputView each one gets the bundled font and one
    // code point as its text.
    public TextView emojiText1;
    public TextView emojiText2;
    public TextView emojiText3;
    public TextView emojiText4;
    public TextView emojiText5;
    public TextView emojiText6;
    public TextView emojiText7;
    public TextView emojiText8;
    public TextView emojiText9;
    // Nine emoji tab containers. Indices 0 to 8 in selectEmojiTab map to emojiTab1 to emojiTab9,
    // and each container gets its own click listener class.
    public LinearLayout emojiTab1;
    public LinearLayout emojiTab2;
    public LinearLayout emojiTab3;
    public LinearLayout emojiTab4;
    public LinearLayout emojiTab5;
    public LinearLayout emojiTab6;
    public LinearLayout emojiTab7;
    public LinearLayout emojiTab8;
    public LinearLayout emojiTab9;
    // Emoji panel container, hidden by onStartInputView whenever input starts.
    public RelativeLayout emojiLayout;

    // Builds the whole keyboard view. It opens preferences, installs the saved layout, looks up
    // panels and buttons and gives each one a listener holding this service. It then sets up the
    // emoji tabs and pager, applies the portrait background and starts the background animation.
    // The returned view is what the framework shows; onStartInputView later resets which panels
    // are visible and applies the background again for the stored orientation.
    @Override
    public View onCreateInputView() {
        // Preferences and their editor come first, because the layout id, the background and later
        // callbacks all read from them.
        this.prefs = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        this.editor = this.prefs.edit();
        // Inflated without a parent, since the framework places the returned view itself.
        this.inputView = getLayoutInflater().inflate(R.layout.keyboard, null);
        keyboardView = this.inputView.findViewById(R.id.keyboard);
        // The saved "selected_lang_id" value is used directly as an XML keyboard resource id.
        // R.xml.qwerty is the fallback when nothing is stored.
        this.keyboard = new Keyboard(this, this.prefs.getInt("selected_lang_id", R.xml.qwerty));
        keyboardView.setKeyboard(this.keyboard);
        // Registering this service as the action listener is what routes the view's key callbacks
        // into onPress, onKey and onRelease.
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.invalidate();
        this.languageDb = new LanguageDatabase(getApplicationContext());
        this.keyboardLayout = this.inputView.findViewById(R.id.ll_keyboard);
        this.defaultMsgLayout = this.inputView.findViewById(R.id.ll_default_msg);
        this.customKbdLayout = this.inputView.findViewById(R.id.ll_custom_kbd);
        this.moreSettingLayout = this.inputView.findViewById(R.id.ll_more_setting);
        this.selectedLanguageLayout = this.inputView.findViewById(R.id.ll_selected_language);
        // Space, delete and enter get touch listeners rather than click listeners, so their
        // listener objects receive the raw touch events of each press.
        this.inputView.findViewById(R.id.iv_kbd).setOnClickListener(new ToggleInputMethodListener(this));
        this.inputView.findViewById(R.id.iv_space).setOnTouchListener(new SpaceRepeatTouchListener(this));
        this.inputView.findViewById(R.id.iv_delete).setOnTouchListener(new BackspaceRepeatTouchListener(this));
        this.inputView.findViewById(R.id.iv_enter).setOnTouchListener(new EnterRepeatTouchListener(this));
        this.numberIcon = this.inputView.findViewById(R.id.iv_123);
        this.defaultMsgList = this.inputView.findViewById(R.id.lv_default_msg);
        this.addMsgIcon = this.inputView.findViewById(R.id.iv_add_msg);
        this.settingButton = this.inputView.findViewById(R.id.iv_s_setting);
        this.languageButton = this.inputView.findViewById(R.id.iv_s_language);
        this.hotKeysLayout = this.inputView.findViewById(R.id.ll_hot_keys);
        this.themesLayout = this.inputView.findViewById(R.id.ll_themes);
        this.setImageLayout = this.inputView.findViewById(R.id.ll_set_image);
        this.setIconLayout = this.inputView.findViewById(R.id.ll_set_icon);
        this.addMsgIcon.setOnClickListener(new AddStatusButtonListener(this));
        // Each remaining button gets its own listener object built with this service, and reaches
        // the public fields and methods here through it.
        this.inputView.findViewById(R.id.iv_keyboard).setOnClickListener(new NumericKeysClickListener(this));
        this.inputView.findViewById(R.id.iv_emoji).setOnClickListener(new SymbolToggleClickListener(this));
        this.inputView.findViewById(R.id.iv_digit).setOnClickListener(new Toggle123KeyboardListener(this));
        this.inputView.findViewById(R.id.iv_status).setOnClickListener(new CategoryToggleClickListener(this));
        this.inputView.findViewById(R.id.iv_more_setting).setOnClickListener(new ShowMainPanelListener(this));
        this.inputView.findViewById(R.id.iv_theme).setOnClickListener(new ThemeButtonListener(this));
        this.inputView.findViewById(R.id.iv_voice_search).setOnClickListener(new OpenVoiceSearchListener(this));
        this.inputView.findViewById(R.id.iv_google_search).setOnClickListener(new OpenGoogleSearchListener(this));
        this.inputView.findViewById(R.id.iv_home_setting).setOnClickListener(new OpenMainPageListener(this));
        this.settingButton.setOnClickListener(new OpenMainPageFromThemeListener(this));
        this.languageButton.setOnClickListener(new LoadLanguagesListener(this));
        this.hotKeysLayout.setOnClickListener(new OpenHotKeysListener(this));
        this.themesLayout.setOnClickListener(new OpenThemeListener(this));
        this.setImageLayout.setOnClickListener(new OpenPhotoListener(this));
        this.setIconLayout.setOnClickListener(new OpenKeyIconListener(this));
        this.selectedLanguageList = this.inputView.findViewById(R.id.lv_selected_language);
        this.showMoreIcon = this.inputView.findViewById(R.id.iv_show_more_setting);
        this.inputView.findViewById(R.id.iv_s_add_languages).setOnClickListener(new LanguagesClickListener(this));
        this.showMoreIcon.setOnClickListener(new ShowPanelClickListener(this));
        // The MediaPlayer is only built when none exists, so a second inflation reuses the
        // existing player.
        if (this.clickSound == null) this.clickSound = MediaPlayer.create(getApplicationContext(), R.raw.kbd);
        // Nine single-space entries, matching the nine tabs and the indices 0 to 8 that
        // selectEmojiTab handles, passed to the pager adapter below.
        ArrayList<String> arrayList = new ArrayList<>();

        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");

        this.emojiTab1 = this.inputView.findViewById(R.id.ll_e1);
        this.emojiTab2 = this.inputView.findViewById(R.id.ll_e2);
        this.emojiTab3 = this.inputView.findViewById(R.id.ll_e3);
        this.emojiTab4 = this.inputView.findViewById(R.id.ll_e4);
        this.emojiTab5 = this.inputView.findViewById(R.id.ll_e5);
        this.emojiTab6 = this.inputView.findViewById(R.id.ll_e6);
        this.emojiTab7 = this.inputView.findViewById(R.id.ll_e7);
        this.emojiTab8 = this.inputView.findViewById(R.id.ll_e8);
        this.emojiTab9 = this.inputView.findViewById(R.id.ll_e9);
        // The typeface is loaded once from assets and shared by all nine tab labels.
        Typeface emojiTypeface = Typeface.createFromAsset(getAssets(), "fonts/TAU_BHON.TTF");
        this.emojiText1 = this.inputView.findViewById(R.id.tv_e1);
        this.emojiText1.setTypeface(emojiTypeface);
        // Each label shows one code point turned into a String by codePointToString. Values above
        // 0xFFFF become two chars.
        this.emojiText1.setText(codePointToString(0x1F600));
        this.emojiText2 = this.inputView.findViewById(R.id.tv_e2);
        this.emojiText2.setTypeface(emojiTypeface);
        this.emojiText2.setText(codePointToString(0x1F49A));
        this.emojiText3 = this.inputView.findViewById(R.id.tv_e3);
        this.emojiText3.setTypeface(emojiTypeface);
        this.emojiText3.setText(codePointToString(0x270C));
        this.emojiText4 = this.inputView.findViewById(R.id.tv_e4);
        this.emojiText4.setTypeface(emojiTypeface);
        this.emojiText4.setText(codePointToString(0x1F429));
        this.emojiText5 = this.inputView.findViewById(R.id.tv_e5);
        this.emojiText5.setTypeface(emojiTypeface);
        this.emojiText5.setText(codePointToString(0x1F349));
        this.emojiText6 = this.inputView.findViewById(R.id.tv_e6);
        this.emojiText6.setTypeface(emojiTypeface);
        this.emojiText6.setText(codePointToString(0x1F3E0));
        this.emojiText7 = this.inputView.findViewById(R.id.tv_e7);
        this.emojiText7.setTypeface(emojiTypeface);
        this.emojiText7.setText(codePointToString(0x1F384));
        this.emojiText8 = this.inputView.findViewById(R.id.tv_e8);
        this.emojiText8.setTypeface(emojiTypeface);
        this.emojiText8.setText(codePointToString(0x1F45C));
        this.emojiText9 = this.inputView.findViewById(R.id.tv_e9);
        this.emojiText9.setTypeface(emojiTypeface);
        this.emojiText9.setText(codePointToString(0x1F4F5));
        // Each tab has its own listener class, and each instance holds this service.
        this.emojiTab1.setOnClickListener(new FirstTabClickListener(this));
        this.emojiTab2.setOnClickListener(new SecondTabClickListener(this));
        this.emojiTab3.setOnClickListener(new ThirdTabClickListener(this));
        this.emojiTab4.setOnClickListener(new FourthTabClickListener(this));
        this.emojiTab5.setOnClickListener(new ImeTab4ClickListener(this));
        this.emojiTab6.setOnClickListener(new ImeTab5ClickListener(this));
        this.emojiTab7.setOnClickListener(new Tab6ClickListener(this));
        this.emojiTab8.setOnClickListener(new Tab7ClickListener(this));
        this.emojiTab9.setOnClickListener(new Tab8ClickListener(this));
        this.pagerAdapter = new EmojiPagerAdapter(this, arrayList);
        this.pager = this.inputView.findViewById(R.id.pager);
        this.pager.setAdapter(this.pagerAdapter);
        this.pager.setCurrentItem(0);
        // The page listener is only attached further down, so the highlight for the starting page
        // 0 is applied here by hand.
        selectEmojiTab(0);
        // Both views must be found before setBackground runs, because it writes into kenBurnsView.
        this.kenBurnsView = this.inputView.findViewById(R.id.iv_bg_image);
        this.darkImage = this.inputView.findViewById(R.id.iv_dark_image);

        // At creation the portrait keys are used whatever the current orientation.
        // onStartInputView repeats this with the key set chosen by the stored orientation.
        setBackground(this.prefs.getString("bg_uri",""),this.prefs.getInt("theme_bg",0),this.prefs.getInt("bg_color",0));
        this.kenBurnsView.setTransitionListener(new KenBurnsView.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
            }
        });
        // Each random pan and zoom lasts 3000 ms and eases in and out. resume starts the
        // animation.
        this.kenBurnsView.setTransitionGenerator(new RandomTransitionGenerator(3000L, new AccelerateDecelerateInterpolator()));
        this.kenBurnsView.resume();
        // ViewPager.h is used with its methods a, b and c as they stand. Only c acts: it passes
        // its int argument to selectEmojiTab so the highlighted tab follows the pager.
        this.pager.setOnPageChangeListener(new ViewPager.h() {
            @Override
            public void a(int position, float f, int i) {
            }

            @Override
            public void b(int i) {
            }

            @Override
            public void c(int i) {
                SimpleIME.this.selectEmojiTab(i);
            }
        });
        // Looked up before the view is returned, because onStartInputView hides this container
        // without a null check.
        this.emojiLayout = this.inputView.findViewById(R.id.rel_emoji);
        return this.inputView;
    }

    // Runs when a key is pressed down. Codes 6001, DONE and DELETE only turn the preview off.
    // Codes 5001, 5002 and 5011 set keyboardState to 1, 0 or 2 and load the capital, qwerty or
    // caps lock layout. The other layout codes swap the XML keyboard without touching
    // keyboardState, and any other code turns the preview on or off from the "preview" preference.
    // Whichever branch runs, the digit check at the end follows.
    @Override
    public void onPress(int primaryCode) {
        int status;
        // Delete, done and 6001 never show a preview bubble, and onKey turns the preview off for
        // them again.
        if (primaryCode == 6001 || primaryCode == Keyboard.KEYCODE_DONE || primaryCode == Keyboard.KEYCODE_DELETE) {
            disablePreview();
        } else {
            // Example: pressing 5001 sets keyboardState to 1 and shows the capital layout. The
            // next code from 65 to 90 is committed by onKey, which then loads R.xml.qwerty and
            // sets the state back to 0.
            if (primaryCode == 5001) {
                status = 1;
                this.keyboardState = status;
                disablePreview();
                setKeyboardLayout(R.xml.eng_qwerty_captial);
            } else {
                if (primaryCode == 5002) {
                    status = 0;
                    this.keyboardState = status;
                    disablePreview();
                    setKeyboardLayout(R.xml.qwerty);
                } else {
                    // 5011 gives state 2, in which onKey commits capitals without switching back.
                    // The caps lock layout therefore stays until another code replaces it.
                    if (primaryCode == 5011) {
                        status = 2;
                        this.keyboardState = status;
                        disablePreview();
                        setKeyboardLayout(R.xml.eng_qwert_cap_lock);
                    } else {
                        // From here on, layout codes only swap the XML keyboard and leave
                        // keyboardState as it was. 5003 and 5006 both load sym_qwerty1.
                        if (primaryCode == 5003) {
                            disablePreview();
                            setKeyboardLayout(R.xml.sym_qwerty1);
                        } else {
                            // 5004 goes back to the saved language layout, with R.xml.qwerty as
                            // the default, as in onCreateInputView.
                            if (primaryCode == 5004) {
                                disablePreview();
                                setKeyboardLayout(this.prefs.getInt("selected_lang_id", R.xml.qwerty));
                            } else {
                                if (primaryCode == 5005) {
                                    disablePreview();
                                    setKeyboardLayout(R.xml.sym_qwerty2);
                                } else {
                                    if (primaryCode == 5006) {
                                        disablePreview();
                                        setKeyboardLayout(R.xml.sym_qwerty1);
                                    } else {
                                        if (primaryCode == 5007) {
                                            disablePreview();
                                            setKeyboardLayout(R.xml.hindi_qwerty1);
                                        } else {
                                            if (primaryCode == 5008) {
                                                disablePreview();
                                                setKeyboardLayout(R.xml.hindi_qwerty2);
                                            } else {
                                                if (primaryCode == 5009) {
                                                    disablePreview();
                                                    setKeyboardLayout(R.xml.guj_qwerty2);
                                                } else {
                                                    if (primaryCode == 5010) {
                                                        disablePreview();
                                                        setKeyboardLayout(R.xml.guj_qwerty1);
                                                    } else {
                                                        // Codes 6011 to 6044 come in pairs: each odd code
                                                        // loads the layout whose name ends in 2, and the
                                                        // following even code loads the one ending in 1.
                                                        if (primaryCode == 6011) {
                                                            disablePreview();
                                                            setKeyboardLayout(R.xml.hindi2);
                                                        } else {
                                                            if (primaryCode == 6012) {
                                                                disablePreview();
                                                                setKeyboardLayout(R.xml.hindi1);
                                                            } else {
                                                                if (primaryCode == 6013) {
                                                                    disablePreview();
                                                                    setKeyboardLayout(R.xml.gujarati2);
                                                                } else {
                                                                    if (primaryCode == 6014) {
                                                                        disablePreview();
                                                                        setKeyboardLayout(R.xml.gujarati1);
                                                                    } else {
                                                                        if (primaryCode == 6015) {
                                                                            disablePreview();
                                                                            setKeyboardLayout(R.xml.urdu2);
                                                                        } else {
                                                                            if (primaryCode == 6016) {
                                                                                disablePreview();
                                                                                setKeyboardLayout(R.xml.urdu1);
                                                                            } else {
                                                                                if (primaryCode == 6017) {
                                                                                    disablePreview();
                                                                                    setKeyboardLayout(R.xml.bulgarian2);
                                                                                } else {
                                                                                    if (primaryCode == 6018) {
                                                                                        disablePreview();
                                                                                        setKeyboardLayout(R.xml.bulgarian1);
                                                                                    } else {
                                                                                        if (primaryCode == 6019) {
                                                                                            disablePreview();
                                                                                            setKeyboardLayout(R.xml.georgian2);
                                                                                        } else {
                                                                                            if (primaryCode == 6020) {
                                                                                                disablePreview();
                                                                                                setKeyboardLayout(R.xml.georgian1);
                                                                                            } else {
                                                                                                if (primaryCode == 6021) {
                                                                                                    disablePreview();
                                                                                                    setKeyboardLayout(R.xml.greek2);
                                                                                                } else {
                                                                                                    if (primaryCode == 6022) {
                                                                                                        disablePreview();
                                                                                                        setKeyboardLayout(R.xml.greek1);
                                                                                                    } else {
                                                                                                        if (primaryCode == 6023) {
                                                                                                            disablePreview();
                                                                                                            setKeyboardLayout(R.xml.japanese2);
                                                                                                        } else {
                                                                                                            if (primaryCode == 6024) {
                                                                                                                disablePreview();
                                                                                                                setKeyboardLayout(R.xml.japanese1);
                                                                                                            } else {
                                                                                                                if (primaryCode == 6025) {
                                                                                                                    disablePreview();
                                                                                                                    setKeyboardLayout(R.xml.korean2);
                                                                                                                } else {
                                                                                                                    if (primaryCode == 6026) {
                                                                                                                        disablePreview();
                                                                                                                        setKeyboardLayout(R.xml.korean1);
                                                                                                                    } else {
                                                                                                                        if (primaryCode == 6027) {
                                                                                                                            disablePreview();
                                                                                                                            setKeyboardLayout(R.xml.norwegian2);
                                                                                                                        } else {
                                                                                                                            if (primaryCode == 6028) {
                                                                                                                                disablePreview();
                                                                                                                                setKeyboardLayout(R.xml.norwegian1);
                                                                                                                            } else {
                                                                                                                                if (primaryCode == 6029) {
                                                                                                                                    disablePreview();
                                                                                                                                    setKeyboardLayout(R.xml.russian2);
                                                                                                                                } else {
                                                                                                                                    if (primaryCode == 6030) {
                                                                                                                                        disablePreview();
                                                                                                                                        setKeyboardLayout(R.xml.russian1);
                                                                                                                                    } else {
                                                                                                                                        if (primaryCode == 6031) {
                                                                                                                                            disablePreview();
                                                                                                                                            setKeyboardLayout(R.xml.serbian2);
                                                                                                                                        } else {
                                                                                                                                            if (primaryCode == 6032) {
                                                                                                                                                disablePreview();
                                                                                                                                                setKeyboardLayout(R.xml.serbian1);
                                                                                                                                            } else {
                                                                                                                                                if (primaryCode == 6033) {
                                                                                                                                                    disablePreview();
                                                                                                                                                    setKeyboardLayout(R.xml.swedish2);
                                                                                                                                                } else {
                                                                                                                                                    if (primaryCode == 6034) {
                                                                                                                                                        disablePreview();
                                                                                                                                                        setKeyboardLayout(R.xml.swedish1);
                                                                                                                                                    } else {
                                                                                                                                                        if (primaryCode == 6035) {
                                                                                                                                                            disablePreview();
                                                                                                                                                            setKeyboardLayout(R.xml.thai2);
                                                                                                                                                        } else {
                                                                                                                                                            if (primaryCode == 6036) {
                                                                                                                                                                disablePreview();
                                                                                                                                                                setKeyboardLayout(R.xml.thai1);
                                                                                                                                                            } else {
                                                                                                                                                                if (primaryCode == 6037) {
                                                                                                                                                                    disablePreview();
                                                                                                                                                                    setKeyboardLayout(R.xml.turkish2);
                                                                                                                                                                } else {
                                                                                                                                                                    if (primaryCode == 6038) {
                                                                                                                                                                        disablePreview();
                                                                                                                                                                        setKeyboardLayout(R.xml.turkish1);
                                                                                                                                                                    } else {
                                                                                                                                                                        if (primaryCode == 6039) {
                                                                                                                                                                            disablePreview();
                                                                                                                                                                            setKeyboardLayout(R.xml.ukrainian2);
                                                                                                                                                                        } else {
                                                                                                                                                                            if (primaryCode == 6040) {
                                                                                                                                                                                disablePreview();
                                                                                                                                                                                setKeyboardLayout(R.xml.ukrainian1);
                                                                                                                                                                            } else {
                                                                                                                                                                                if (primaryCode == 6041) {
                                                                                                                                                                                    disablePreview();
                                                                                                                                                                                    setKeyboardLayout(R.xml.azerty2);
                                                                                                                                                                                } else {
                                                                                                                                                                                    if (primaryCode == 6042) {
                                                                                                                                                                                        disablePreview();
                                                                                                                                                                                        setKeyboardLayout(R.xml.azerty1);
                                                                                                                                                                                    } else {
                                                                                                                                                                                        if (primaryCode == 6043) {
                                                                                                                                                                                            disablePreview();
                                                                                                                                                                                            setKeyboardLayout(R.xml.qwertzy2);
                                                                                                                                                                                        } else {
                                                                                                                                                                                            if (primaryCode == 6044) {
                                                                                                                                                                                                disablePreview();
                                                                                                                                                                                                setKeyboardLayout(R.xml.qwertzy1);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // Plain keys: the preview follows the "preview"
                                                                                                                                                                                                // preference, which defaults to on.
                                                                                                                                                                                                if (this.prefs.getBoolean("preview", true)) {
                                                                                                                                                                                                    enablePreview();
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    disablePreview();
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs after the layout checks for every code; 48 to 57 are the chars '0' to '9'. Each
        // digit press starts a new 3000 ms timer with 1000 ms ticks and stores it in digitTimer,
        // replacing the earlier reference.
        if (primaryCode >= 48 && primaryCode <= 57) {
            this.digitTimer = new SecondsCountdownTimer(this, 3000L, 1000L).start();
        }
    }

    // Commits digit keys, which onKey skips. For codes 48 to 57, once a timer exists, it commits
    // the digit itself when holdSecondsLeft is 2 or more, and the text saved under "ed0" to "ed9"
    // when it is 1 or less. Both tests cannot hold at once, so at most one commit happens per
    // release. Example: releasing '7' (55) with holdSecondsLeft at 4 commits "7"; at 1 it commits
    // the saved "ed7" value. The countdown is then reset to 4 and the timer cancelled.
    @Override
    public void onRelease(int primaryCode) {
        // Codes below 48 are ignored at once. The upper bound of the digit range is checked
        // inside.
        if (primaryCode >= 48) {
            // A NullPointerException, for example while inputConnection is still unset, is
            // swallowed. In that case the countdown is not reset and the timer is not cancelled.
            try {
                if (primaryCode <= 57 && this.digitTimer != null) {
                    // Long hold: each digit has its own preference key, chosen by the code, with
                    // the empty default when nothing is saved.
                    if (this.holdSecondsLeft <= 1) {
                        if (primaryCode == 48) {
                            inputConnection.commitText(this.prefs.getString("ed0", ""), 1);
                        }
                        if (primaryCode == 49) {
                            inputConnection.commitText(this.prefs.getString("ed1", ""), 1);
                        }
                        if (primaryCode == 50) {
                            inputConnection.commitText(this.prefs.getString("ed2", ""), 1);
                        }
                        if (primaryCode == 51) {
                            inputConnection.commitText(this.prefs.getString("ed3", ""), 1);
                        }
                        if (primaryCode == 52) {
                            inputConnection.commitText(this.prefs.getString("ed4", ""), 1);
                        }
                        if (primaryCode == 53) {
                            inputConnection.commitText(this.prefs.getString("ed5", ""), 1);
                        }
                        if (primaryCode == 54) {
                            inputConnection.commitText(this.prefs.getString("ed6", ""), 1);
                        }
                        if (primaryCode == 55) {
                            inputConnection.commitText(this.prefs.getString("ed7", ""), 1);
                        }
                        if (primaryCode == 56) {
                            inputConnection.commitText(this.prefs.getString("ed8", ""), 1);
                        }
                        if (primaryCode == 57) {
                            inputConnection.commitText(this.prefs.getString("ed9", ""), 1);
                        }
                    }
                    // Tap: the code is cast straight to its char, so 48 commits "0".
                    if (this.holdSecondsLeft >= 2) {
                        inputConnection.commitText(String.valueOf((char) primaryCode), 1);
                    }
                    // Reset before the next digit press. onPress then starts a fresh timer.
                    this.holdSecondsLeft = 4;
                    this.digitTimer.cancel();
                }
            } catch (NullPointerException unused) {
            }
        }
    }

    // Handles each key the view reports. For delete, done and 6001 it first turns the preview off
    // and returns if that throws. It then refreshes inputConnection, plays the matching system
    // click effect and acts on the code. Delete removes text before the cursor, done runs the
    // editor action or sends enter, and shift toggles caps. Other codes are committed as chars,
    // except digits, which onRelease commits. Finally it vibrates and plays clickSound when their
    // preferences are on.
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (primaryCode == 6001 || primaryCode == Keyboard.KEYCODE_DONE || primaryCode == Keyboard.KEYCODE_DELETE) {
            try {
                disablePreview();
            } catch (Exception unused) {
                // If the preview cannot be turned off, for example while keyboardView is null, the
                // method returns before any text change, sound or vibration.
                return;
            }
        }
        // Refreshed on every key so the commits below go to the current editor. The system effect
        // is chosen by code: delete gives the delete sound, done or 10 the return sound, 32 the
        // spacebar sound and anything else the standard sound.
        inputConnection = getCurrentInputConnection();
        ((AudioManager) getSystemService("audio")).playSoundEffect(primaryCode == Keyboard.KEYCODE_DELETE ? AudioManager.FX_KEYPRESS_DELETE : (primaryCode == Keyboard.KEYCODE_DONE || primaryCode == 10) ? AudioManager.FX_KEYPRESS_RETURN : primaryCode != 32 ? AudioManager.FX_KEYPRESS_STANDARD : AudioManager.FX_KEYPRESS_SPACEBAR);
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            disablePreview();
            // Reads at most one char before the cursor. A null or empty result means nothing is
            // deleted.
            CharSequence textBeforeCursor = inputConnection.getTextBeforeCursor(1, 0);
            if (!TextUtils.isEmpty(textBeforeCursor)) {
                char previousChar = textBeforeCursor.charAt(0);
                // One char is deleted when the previous char can start a Unicode identifier or is
                // not left-to-right; otherwise two chars are deleted.
                if (Character.isUnicodeIdentifierStart(previousChar) || Character.getDirectionality(previousChar) != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                    inputConnection.deleteSurroundingText(1, 0);
                } else {
                    inputConnection.deleteSurroundingText(2, 0);
                }
            }
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            disablePreview();
            // Only the action bits of imeOptions are compared. GO, SEARCH and SEND run the
            // editor's default action, and any other action, including none, sends a single enter
            // key-down event.
            int imeOptions = getCurrentInputEditorInfo().imeOptions;
            if ((imeOptions & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_GO || (imeOptions & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEARCH || (imeOptions & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEND) {
                sendDefaultEditorAction(true);
            } else {
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            }
        } else {
            char character;
            // Any code but SHIFT is cast to a char, and letters are upper-cased while isCaps is
            // set. For example, with isCaps on, code 97 ('a') falls through to the general commit
            // below as "A".
            if (primaryCode != Keyboard.KEYCODE_SHIFT) {
                character = (char) primaryCode;
                if (Character.isLetter(character) && this.isCaps) {
                    character = Character.toUpperCase(character);
                }

                // Digits 48 to 57 are skipped here because onRelease commits them after checking
                // the hold countdown.
                if (primaryCode < 48 || primaryCode > 57) {
                    // Codes 65 to 90 are the capitals 'A' to 'Z'. They are committed only in state
                    // 1, which then loads R.xml.qwerty and sets state 0, and in state 2, which
                    // keeps the current layout.
                    if (primaryCode >= 65 && primaryCode <= 90) {
                        if (this.keyboardState == 1) {
                            inputConnection.commitText(String.valueOf(character), 1);
                            setKeyboardLayout(R.xml.qwerty);
                            this.keyboardState = 0;
                        }
                        if (this.keyboardState == 2) {
                            inputConnection.commitText(String.valueOf(character), 1);
                        }
                    } else {
                        // Every other code, such as 32 for space or 10 for newline, is committed
                        // as its single char.
                        inputConnection.commitText(String.valueOf(character), 1);
                    }
                }
            } else {
                // Shift turns the preview off, flips isCaps and marks the keyboard shifted, then
                // redraws all keys so the new shift state is drawn.
                disablePreview();
                this.isCaps = !this.isCaps;
                this.keyboard.setShifted(this.isCaps);
                keyboardView.invalidateAllKeys();
            }
        }
        // Runs for every key that got past the early return, whichever branch was taken. The
        // "viberation" preference defaults to on. From API 26 a 50 ms one-shot effect at default
        // strength is used; before that, the plain 50 ms call.
        if (this.prefs.getBoolean("viberation", true)) {
            Vibrator vibrator = (Vibrator) getSystemService("vibrator");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(50L);
            }
        }
        // The click sound defaults to on and plays in addition to the system effect above.
        if (this.prefs.getBoolean("sound", true)) {
            this.clickSound.start();
        }
    }

    // Keys that send a whole string report it here, and the string is not committed.
    @Override
    public void onText(CharSequence text) {
    }

    // Returns true for every key code, so each long press is reported as handled. Only code 117
    // also shows a short toast.
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyCode == 117) {
            Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    // Builds a String from one Unicode code point with Character.toChars. A code point up to
    // 0xFFFF gives one char and a higher one gives a surrogate pair, so 0x270C yields length 1 and
    // 0x1F600 yields length 2. An invalid code point makes toChars throw IllegalArgumentException.
    public static String codePointToString(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    // Swipe gestures on the keyboard view are accepted and ignored.
    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }

    // Static, so it can be called without a service reference. It does nothing while keyboardView
    // is null; otherwise it invalidates both the view and every key.
    public static void refreshKeyboardView() {
        if (keyboardView != null) {
            keyboardView.invalidate();
            keyboardView.invalidateAllKeys();
        }
    }

    // Highlights tab i with the emoji_selected colour and paints the other eight with
    // emoji_unselected. i runs from 0 to 8, mapping to emojiTab1 to emojiTab9, and any other value
    // leaves all tabs unchanged. Example: i = 3 marks emojiTab4 as selected. It is called with 0
    // at creation and with each page index from the pager listener.
    public void selectEmojiTab(int i) {
        int color = getApplicationContext().getResources().getColor(R.color.emoji_selected);
        int color2 = getApplicationContext().getResources().getColor(R.color.emoji_unselected);
        if (i == 0) {
            this.emojiTab1.setBackgroundColor(color);
            this.emojiTab2.setBackgroundColor(color2);
            this.emojiTab3.setBackgroundColor(color2);
            this.emojiTab4.setBackgroundColor(color2);
            this.emojiTab5.setBackgroundColor(color2);
            this.emojiTab6.setBackgroundColor(color2);
            this.emojiTab7.setBackgroundColor(color2);
            this.emojiTab8.setBackgroundColor(color2);
            this.emojiTab9.setBackgroundColor(color2);
        }
        if (i == 1) {
            this.emojiTab1.setBackgroundColor(color2);
            this.emojiTab2.setBackgroundColor(color);
            this.emojiTab3.setBackgroundColor(color2);
            this.emojiTab4.setBackgroundColor(color2);
            this.emojiTab5.setBackgroundColor(color2);
            this.emojiTab6.setBackgroundColor(color2);
            this.emojiTab7.setBackgroundColor(color2);
            this.emojiTab8.setBackgroundColor(color2);
            this.emojiTab9.setBackgroundColor(color2);
        }
        if (i == 2) {
            this.emojiTab1.setBackgroundColor(color2);
            this.emojiTab2.setBackgroundColor(color2);
            this.emojiTab3.setBackgroundColor(color);
            this.emojiTab4.setBackgroundColor(color2);
            this.emojiTab5.setBackgroundColor(color2);
            this.emojiTab6.setBackgroundColor(color2);
            this.emojiTab7.setBackgroundColor(color2);
            this.emojiTab8.setBackgroundColor(color2);
            this.emojiTab9.setBackgroundColor(color2);
        }
        if (i == 3) {
            this.emojiTab1.setBackgroundColor(color2);
            this.emojiTab2.setBackgroundColor(color2);
            this.emojiTab3.setBackgroundColor(color2);
            this.emojiTab4.setBackgroundColor(color);
            this.emojiTab5.setBackgroundColor(color2);
            this.emojiTab6.setBackgroundColor(color2);
            this.emojiTab7.setBackgroundColor(color2);
            this.emojiTab8.setBackgroundColor(color2);
            this.emojiTab9.setBackgroundColor(color2);
        }
        if (i == 4) {
            this.emojiTab1.setBackgroundColor(color2);
            this.emojiTab2.setBackgroundColor(color2);
            this.emojiTab3.setBackgroundColor(color2);
            this.emojiTab4.setBackgroundColor(color2);
            this.emojiTab5.setBackgroundColor(color);
            this.emojiTab6.setBackgroundColor(color2);
            this.emojiTab7.setBackgroundColor(color2);
            this.emojiTab8.setBackgroundColor(color2);
            this.emojiTab9.setBackgroundColor(color2);
        }
        if (i == 5) {
            this.emojiTab1.setBackgroundColor(color2);
            this.emojiTab2.setBackgroundColor(color2);
            this.emojiTab3.setBackgroundColor(color2);
            this.emojiTab4.setBackgroundColor(color2);
            this.emojiTab5.setBackgroundColor(color2);
            this.emojiTab6.setBackgroundColor(color);
            this.emojiTab7.setBackgroundColor(color2);
            this.emojiTab8.setBackgroundColor(color2);
            this.emojiTab9.setBackgroundColor(color2);
        }
        if (i == 6) {
            this.emojiTab1.setBackgroundColor(color2);
            this.emojiTab2.setBackgroundColor(color2);
            this.emojiTab3.setBackgroundColor(color2);
            this.emojiTab4.setBackgroundColor(color2);
            this.emojiTab5.setBackgroundColor(color2);
            this.emojiTab6.setBackgroundColor(color2);
            this.emojiTab7.setBackgroundColor(color);
            this.emojiTab8.setBackgroundColor(color2);
            this.emojiTab9.setBackgroundColor(color2);
        }
        if (i == 7) {
            this.emojiTab1.setBackgroundColor(color2);
            this.emojiTab2.setBackgroundColor(color2);
            this.emojiTab3.setBackgroundColor(color2);
            this.emojiTab4.setBackgroundColor(color2);
            this.emojiTab5.setBackgroundColor(color2);
            this.emojiTab6.setBackgroundColor(color2);
            this.emojiTab7.setBackgroundColor(color2);
            this.emojiTab8.setBackgroundColor(color);
            this.emojiTab9.setBackgroundColor(color2);
        }
        if (i == 8) {
            this.emojiTab1.setBackgroundColor(color2);
            this.emojiTab2.setBackgroundColor(color2);
            this.emojiTab3.setBackgroundColor(color2);
            this.emojiTab4.setBackgroundColor(color2);
            this.emojiTab5.setBackgroundColor(color2);
            this.emojiTab6.setBackgroundColor(color2);
            this.emojiTab7.setBackgroundColor(color2);
            this.emojiTab8.setBackgroundColor(color2);
            this.emojiTab9.setBackgroundColor(color);
        }
    }

    // Both preview toggles act on the static keyboardView without a null check, so they need
    // onCreateInputView to have run. onKey guards its first call with a try.
    public void disablePreview() {
       keyboardView.setPreviewEnabled(false);
    }

    public void enablePreview() {
        keyboardView.setPreviewEnabled(true);
    }

    // Clears the previous image and background resource, then applies the first source that
    // matches. A positive bgResource loads bgUri with Glide and shows that resource as the
    // placeholder. Otherwise a non-zero bgColor paints a solid colour. Otherwise a non-empty bgUri
    // loads with R.mipmap.bg11 as placeholder, and with none of these bg11 becomes the background.
    // Example: ("", 0, 0xFF000000) takes the colour branch. A colour of 0 counts as unset, so it
    // can never be chosen.
    public void setBackground(String bgUri, int bgResource, int bgColor) {
        // Both clears are needed because the later branches set either the drawable or the
        // background, and the one not set would otherwise keep its old value.
        this.kenBurnsView.setImageDrawable(null);
        this.kenBurnsView.setBackgroundResource(0);
        if (bgResource > 0) {
            // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, and
            // Glide draws into kenBurnsView once the load finishes.
            Glide.with(getApplicationContext()).load(Uri.parse(bgUri)).placeholder(bgResource).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.kenBurnsView);
            this.kenBurnsView.invalidate();
        } else if (bgColor != 0) {
            this.kenBurnsView.setBackgroundResource(0);
            this.kenBurnsView.setBackgroundColor(bgColor);
        } else if (!bgUri.equals("")) {
            Glide.with(getApplicationContext()).load(Uri.parse(bgUri)).placeholder(R.mipmap.bg11).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.kenBurnsView);
        } else {
            this.kenBurnsView.setBackgroundResource(R.mipmap.bg11);
        }
    }

    // Makes the overlay visible on every call and turns a percentage into view alpha, so 40 gives
    // 0.4f, and 0 leaves the overlay visible but fully transparent.
    public void setDarkAlpha(int percent) {
        this.darkImage.setVisibility(View.VISIBLE);
        this.darkImage.setAlpha(percent / 100.0f);
    }

    // Loads the given XML layout into a new Keyboard, with this service as context, and shows it.
    // Callers pass ids such as R.xml.qwerty or the saved "selected_lang_id".
    public void setKeyboardLayout(int layoutResId) {
        this.keyboard = new Keyboard(this, layoutResId);
       keyboardView.setKeyboard(this.keyboard);
        keyboardView.invalidate();
    }

    // Same as setKeyboardLayout with the saved language layout, except that the Keyboard is built
    // with the application context.
    public void resetKeyboard() {
        this.keyboard = new Keyboard(getApplicationContext(), this.prefs.getInt("selected_lang_id", R.xml.qwerty));
        keyboardView.setKeyboard(this.keyboard);
        keyboardView.invalidate();
    }

    // Stores the new orientation as 0 for portrait or 1 for landscape, then applies the background
    // and dim level for that orientation. Portrait reads "bg_uri", "theme_bg", "bg_color" and
    // "dark_bg_transparancy" (default 0); landscape reads the same names with 2 appended, with a
    // dim default of 2. Any other orientation returns without changes. Every exception is
    // swallowed, so if this runs before onCreateInputView, prefs is still null and the call simply
    // ends.
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        try {
            // The editor is only created when missing, which requires prefs to exist.
            if (this.editor == null) {
                this.editor = this.prefs.edit();
            }
            int orientation = configuration.orientation;
            int darkAlpha;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.editor.putInt("orientation", 0);
                // commit writes synchronously, so onStartInputView reads the new "orientation"
                // value when it next runs.
                this.editor.commit();
                setBackground(this.prefs.getString("bg_uri",""), this.prefs.getInt("theme_bg", 0), this.prefs.getInt("bg_color", 0));
                darkAlpha = this.prefs.getInt("dark_bg_transparancy", 0);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                this.editor.putInt("orientation", 1);
                this.editor.commit();
                setBackground(this.prefs.getString("bg_uri2",""), this.prefs.getInt("theme_bg2", 0), this.prefs.getInt("bg_color2", 0));
                darkAlpha = this.prefs.getInt("dark_bg_transparancy2", 2);
            } else {
                return;
            }
            setDarkAlpha(darkAlpha);
        } catch (Exception unused) {
        }
    }

    // Runs each time the keyboard starts on a field, after onCreateInputView has built the views.
    // It refreshes inputConnection, clears the three panel flags, shows keyboardLayout and
    // customKbdLayout, and hides the settings, message and emoji panels. It reloads the saved
    // language layout, replacing any capital, symbol or other layout chosen earlier. It then
    // applies the background and dim level for the orientation last stored by
    // onConfigurationChanged.
    @Override
    public void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        int darkAlpha;
        super.onStartInputView(editorInfo, restarting);
        inputConnection = getCurrentInputConnection();
        messagePanelOpen = false;
        emojiPanelOpen = false;
        numberLayoutOn = false;
        // Visibility is reset before the try, so these calls take effect even if loading the
        // layout or background fails below.
        this.moreSettingLayout.setVisibility(View.GONE);
        this.keyboardLayout.setVisibility(View.VISIBLE);
        this.customKbdLayout.setVisibility(View.VISIBLE);
        this.defaultMsgLayout.setVisibility(View.GONE);
        this.emojiLayout.setVisibility(View.GONE);
        try {
            setKeyboardLayout(this.prefs.getInt("selected_lang_id", R.xml.qwerty));
            // Orientation 0, which is also the default when nothing is stored, selects the
            // portrait keys; any other stored value selects the landscape keys.
            if (this.prefs.getInt("orientation", 0) == 0) {
                setBackground(this.prefs.getString("bg_uri",""), this.prefs.getInt("theme_bg", 0), this.prefs.getInt("bg_color", 0));
                darkAlpha = this.prefs.getInt("dark_bg_transparancy", 0);
            } else {
                setBackground(this.prefs.getString("bg_uri2",""), this.prefs.getInt("theme_bg2", 0), this.prefs.getInt("bg_color2", 0));
                darkAlpha = this.prefs.getInt("dark_bg_transparancy2", 2);
            }
            // refreshKeyboardView redraws the view after the layout and background change. Any
            // exception in this block is swallowed.
            setDarkAlpha(darkAlpha);
            refreshKeyboardView();
        } catch (Exception unused) {
        }
    }
}
