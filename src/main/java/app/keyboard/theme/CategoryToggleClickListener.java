/*
 * Toggles the IME's message panel, using the static SimpleIME.messagePanelOpen flag as its state.
 * Opening shows the message layout, hides the letter keyboard and reloads the category rows from
 * the language database into the shared NavigationState lists and adapter. Closing shows the
 * letter keyboard again. Either way the emoji flag, the 123 flag and the 123 icon are reset first.
 */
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
        this.ime.numberIcon.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.emojiPanelOpen = false;
        SimpleIME.numberLayoutOn = false;
        // The emoji panel and 123 layout are always cleared first. Opening the message panel also
        // reloads its rows, and closing it shows the letter keyboard.
        if (!SimpleIME.messagePanelOpen) {
            SimpleIME.messagePanelOpen = true;
            final SimpleIME ime = this.ime;
            ime.defaultMsgLayout.setVisibility(View.VISIBLE);
            ime.emojiLayout.setVisibility(View.GONE);
            ime.keyboardLayout.setVisibility(View.GONE);
            ime.customKbdLayout.setVisibility(View.VISIBLE);
            ime.moreSettingLayout.setVisibility(View.GONE);
            // Rows come newest id first. For example, ids 1, 2 and 3 load as 3, 2, 1.
            final Cursor rawQuery = ime.languageDb.getReadableDatabase().rawQuery("select * from category order by cat_id desc", null);
            // Both lists are cleared together so that each index still pairs an id with its title.
            app.shared.NavigationState.titles.clear();
            app.shared.NavigationState.categoryIds.clear();
            // A new adapter is made and set for every row, so the last one holds the full lists.
            // With zero rows the lists end up empty and no adapter is set here.
            while (rawQuery.moveToNext()) {
                rawQuery.getString(0);
                // Column 0 is read as the id and column 1 as the title.
                app.shared.NavigationState.categoryIds.add(rawQuery.getInt(0));
                NavigationState.titles.add(rawQuery.getString(1));
                final TextItemAdapter messageAdapter = new TextItemAdapter(ime.getApplicationContext(), NavigationState.categoryIds, NavigationState.titles);
                app.shared.NavigationState.messageAdapter = messageAdapter;
                ime.defaultMsgList.setAdapter(messageAdapter);
            }
            // The cursor is closed after the loop whether or not any rows were read.
            rawQuery.close();
        } else {
            SimpleIME.messagePanelOpen = false;
            SimpleIME.emojiPanelOpen = false;
            SimpleIME.numberLayoutOn = false;
            final SimpleIME ime2 = this.ime;
            ime2.defaultMsgLayout.setVisibility(View.GONE);
            ime2.emojiLayout.setVisibility(View.GONE);
            ime2.keyboardLayout.setVisibility(View.VISIBLE);
            ime2.customKbdLayout.setVisibility(View.VISIBLE);
            ime2.moreSettingLayout.setVisibility(View.GONE);
        }
    }
}
