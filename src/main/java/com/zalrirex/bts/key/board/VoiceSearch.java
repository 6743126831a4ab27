/*
 * Has no layout of its own. It starts the system speech recogniser with request code 1 and, when
 * the result arrives, commits the first recognised phrase through SimpleIME.inputConnection and
 * then closes. If no recogniser activity exists, it closes at once.
 */
package com.zalrirex.bts.key.board;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import b.b.c.j;

import java.util.ArrayList;

/**
 * Asks the speech recogniser for one phrase and types it into the keyboard's field.
 */
public class VoiceSearch extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The free-form language model is used so that the recogniser accepts open dictation
        // rather than short commands.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed recognition types nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // The first entry is the recogniser's best match. A new cursor position of 1
                // leaves the cursor just after the committed text.
                SimpleIME.inputConnection.commitText(results.get(0), 1);
            }
        }
        // finish runs whatever the result, so this screen never stays open after recognition.
        finish();
    }
}
