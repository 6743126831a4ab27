package app.emoji.pager;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.shared.NavigationState;

import com.zalrirex.bts.key.board.AddStatus;
import com.zalrirex.bts.key.board.SimpleIME;

/**
 * Confirm button of the update dialog. Saves the edited name into category row selectedId and
 * mirrors it into NavigationState.titles at pos.
 */
public class UpdateStatusListener implements View.OnClickListener {
    public final AddStatusAdapter adapter;
    public final Dialog dialog;
    public final EditText editText;
    public final int selectedId;
    public final int pos;

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before validation, so an empty entry also closes it and only the
        // toast follows.
        this.dialog.dismiss();
        String temp = this.editText.getText().toString();
        if (!temp.isEmpty()) {
            // temp is a bound argument, not part of the SQL text, so quotes in it do not change
            // the statement.
            AddStatusAdapter.dbHelper.getWritableDatabase().execSQL("UPDATE category SET cat_name=? WHERE cat_id=?", new Object[]{temp, this.selectedId});
            Toast.makeText(this.adapter.context, "Update Successfull", 0).show();
            this.editText.setText("");
            // pos must still be a valid index in titles; set throws if it is out of range.
            NavigationState.titles.set(this.pos, temp);
            AddStatus.statusAdapter.notifyDataSetChanged();
            boolean keyboardShown = SimpleIME.messagePanelOpen;
            if (NavigationState.currentState != null) {
                NavigationState.currentState.notifyDataSetChanged();
            }
            return;
        }
        Toast.makeText(this.adapter.context, "Please Enter Text into Edit box.", 0).show();
    }

    public UpdateStatusListener(AddStatusAdapter adapter, Dialog dialog, EditText editText, int selectedId, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.editText = editText;
        this.selectedId = selectedId;
        this.pos = position;
    }
}
