/*
 * Switches the IME from the more-settings panel to the selected-language panel and fills that
 * panel's list with the names of languages flagged as selected in the language database.
 */
package app.keyboard.theme;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.emoji.pager.LanguageAdapter2;
import app.shared.NavigationState;

import com.zalrirex.bts.key.board.SimpleIME;

public class LoadLanguagesListener implements View.OnClickListener {
    public final SimpleIME ime;

    public LoadLanguagesListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        this.ime.moreSettingLayout.setVisibility(View.GONE);
        this.ime.selectedLanguageLayout.setVisibility(View.VISIBLE);

        // These static lists are cleared so that repeated clicks do not append to old entries.
        NavigationState.labels.clear();
        NavigationState.languageIds.clear();
        NavigationState.selectedFlags.clear();

        SQLiteDatabase db = this.ime.languageDb.getReadableDatabase();
        Cursor res = db.rawQuery("select " + "lang_name" + " from " + "language" + " where " + "lang_selected" + "=1", null);
        // Each row with lang_selected=1 adds its lang_name, so when no rows match the adapter gets
        // an empty list.
        while (res.moveToNext()) {
            NavigationState.labels.add(res.getString(0));
        }
        res.close();
        SimpleIME.languageAdapter = new LanguageAdapter2(this.ime.getApplicationContext(), NavigationState.labels);
        this.ime.selectedLanguageList.setAdapter(SimpleIME.languageAdapter);
    }
}
