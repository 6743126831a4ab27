/*
 * Lets the user edit ten hot-key strings and keep them in the "photo_keyboard" preferences under
 * the keys "ed0" to "ed9". onCreate binds the ten input fields and fills each one from its stored
 * value. It then wires a save button that writes all ten back in one commit. Leaving the screen,
 * by the back key or the back icon, calls SimpleIME.refreshKeyboardView() and then finishes.
 */
package com.zalrirex.bts.key.board;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import b.b.c.j;

public class HotKeys extends j {
    public ImageView backButton;
    /**
     * One input field per stored slot: keyNInput is always paired with the preference key "edN",
     * both when loading and when saving.
     */
    public EditText key0Input;
    public EditText key1Input;
    public EditText key2Input;
    public EditText key3Input;
    public EditText key4Input;
    public EditText key5Input;
    public EditText key6Input;
    public EditText key7Input;
    public EditText key8Input;
    public EditText key9Input;
    public LinearLayout saveButton;
    /**
     * Obtained once in onCreate and reused by every save; nothing it holds reaches disk until
     * commit runs.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    @Override
    public void onBackPressed(){
        SimpleIME.refreshKeyboardView();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_hot_keys);
        // Same file name that KeyboardSetting reads and writes, so both screens share one store.
        this.preferences = getSharedPreferences("photo_keyboard",MODE_PRIVATE);
        this.editor =  this.preferences.edit();
        this.backButton = findViewById(R.id.iv_back);
        this.saveButton = findViewById(R.id.ll_save);
        this.key0Input = findViewById(R.id.ed0);
        this.key1Input = findViewById(R.id.ed1);
        this.key2Input = findViewById(R.id.ed2);
        this.key3Input = findViewById(R.id.ed3);
        this.key4Input = findViewById(R.id.ed4);
        this.key5Input = findViewById(R.id.ed5);
        this.key6Input = findViewById(R.id.ed6);
        this.key7Input = findViewById(R.id.ed7);
        this.key8Input = findViewById(R.id.ed8);
        this.key9Input = findViewById(R.id.ed9);

        // A missing key loads as an empty string, so a fresh install shows ten blank fields.
        this.key0Input.setText(this.preferences.getString("ed0",""));
        this.key1Input.setText(this.preferences.getString("ed1",""));
        this.key2Input.setText(this.preferences.getString("ed2",""));
        this.key3Input.setText(this.preferences.getString("ed3",""));
        this.key4Input.setText(this.preferences.getString("ed4",""));
        this.key5Input.setText(this.preferences.getString("ed5",""));
        this.key6Input.setText(this.preferences.getString("ed6",""));
        this.key7Input.setText(this.preferences.getString("ed7",""));
        this.key8Input.setText(this.preferences.getString("ed8",""));
        this.key9Input.setText(this.preferences.getString("ed9",""));
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint({"WrongConstant"})
            public void onClick(View v) {
                // Each field's current text overwrites its slot even when empty; nothing is
                // trimmed or validated.
                HotKeys.this.editor.putString("ed0", HotKeys.this.key0Input.getText().toString());
                HotKeys.this.editor.putString("ed1", HotKeys.this.key1Input.getText().toString());
                HotKeys.this.editor.putString("ed2", HotKeys.this.key2Input.getText().toString());
                HotKeys.this.editor.putString("ed3", HotKeys.this.key3Input.getText().toString());
                HotKeys.this.editor.putString("ed4", HotKeys.this.key4Input.getText().toString());
                HotKeys.this.editor.putString("ed5", HotKeys.this.key5Input.getText().toString());
                HotKeys.this.editor.putString("ed6", HotKeys.this.key6Input.getText().toString());
                HotKeys.this.editor.putString("ed7", HotKeys.this.key7Input.getText().toString());
                HotKeys.this.editor.putString("ed8", HotKeys.this.key8Input.getText().toString());
                HotKeys.this.editor.putString("ed9", HotKeys.this.key9Input.getText().toString());
                // commit blocks until the write finishes, so the toast appears only after the
                // values were handed to disk.
                HotKeys.this.editor.commit();
                Toast.makeText(HotKeys.this.getApplicationContext(), "Hot Keys are save successfully..", Toast.LENGTH_SHORT).show();
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the icon through onBackPressed so both ways out refresh the keyboard
                // view.
                HotKeys.this.onBackPressed();
            }
        });
    }
}
