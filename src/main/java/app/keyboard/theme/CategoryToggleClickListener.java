package app.keyboard.theme;

import android.database.Cursor;
import android.view.View;

import app.emoji.pager.TextItemAdapter;
import app.shared.NavigationState;

import com.zalrirex.bts.key.board.R;
import com.zalrirex.bts.key.board.SimpleIME;

public class CategoryToggleClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public CategoryToggleClickListener(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(final View view) {
        this.ime.modeSwitchIcon.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.symbolMode = false;
        SimpleIME.secondaryMode = false;
        // Symbol and secondary modes are always cleared first. Opening the category panel also
        // reloads its rows, and closing it shows the letter keyboard.
        if (!SimpleIME.categoryMode) {
            SimpleIME.categoryMode = true;
            final SimpleIME ime = this.ime;
            ime.categoryLayout.setVisibility(0);
            ime.symbolLayout.setVisibility(8);
            ime.keyboardLayout.setVisibility(8);
            ime.bottomLayout.setVisibility(0);
            ime.extraLayout.setVisibility(8);
            // Newest cat_id comes first. Column 0 is read as the int count and column 1 as the
            // title.
            final Cursor rawQuery = ime.dbHelper.getReadableDatabase().rawQuery("select * from category order by cat_id desc", (String[]) null);
            app.shared.NavigationState.titles.clear();
            app.shared.NavigationState.counts.clear();
            while (rawQuery.moveToNext()) {
                rawQuery.getString(0);
                app.shared.NavigationState.counts.add(rawQuery.getInt(0));
                NavigationState.titles.add(rawQuery.getString(1));
                // A new adapter is built and set after every row. With no rows, both lists are
                // cleared but the list keeps its previous adapter.
                final TextItemAdapter currentState = new TextItemAdapter(ime.getApplicationContext(), NavigationState.counts, NavigationState.titles);
                app.shared.NavigationState.currentState = currentState;
                ime.categoryList.setAdapter(currentState);
            }
        } else {
            SimpleIME.categoryMode = false;
            SimpleIME.symbolMode = false;
            SimpleIME.secondaryMode = false;
            final SimpleIME ime2 = this.ime;
            ime2.categoryLayout.setVisibility(8);
            ime2.symbolLayout.setVisibility(8);
            ime2.keyboardLayout.setVisibility(0);
            ime2.bottomLayout.setVisibility(0);
            ime2.extraLayout.setVisibility(8);
        }
    }
}
