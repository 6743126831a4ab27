/*
 * Backs a list of editable entries, taking each row's title from texts and its database cat_id
 * from ids at the same position. Each row has an update button and a delete button. The update
 * button opens a dialog and hands the typed text to UpdateStatusListener, which rewrites that
 * category record. The delete button removes the record directly. Both paths then change
 * NavigationState.titles by the same index and ask AddStatus.statusAdapter and
 * NavigationState.messageAdapter to redraw, so the code relies on position n meaning the same
 * entry in ids, texts and NavigationState.titles.
 */
package app.emoji.pager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.database.LanguageDatabase;
import app.shared.NavigationState;

import com.zalrirex.bts.key.board.AddStatus;
import com.zalrirex.bts.key.board.R;

import java.util.ArrayList;

@SuppressLint({"WrongConstant"})
public class AddStatusAdapter extends BaseAdapter {
    // Static, so it holds the helper made by the most recently constructed adapter, and
    // UpdateStatusListener reaches the database through it.
    public static LanguageDatabase dbHelper;
    // Database cat_id values, in the same order as texts.
    public ArrayList<Integer> ids;
    public Context context;
    // Replaced on every getView call, so it only refers to the views of the row bound last.
    public ViewHolder holder;
    public ArrayList<String> texts;

    public static class ViewHolder {
        public ImageView deleteButton;
        public TextView titleView;
        public ImageView updateButton;
    }

    public AddStatusAdapter(Context context, ArrayList<Integer> ids, ArrayList<String> texts) {
        this.context = context;
        this.texts = texts;
        this.ids = ids;
        // Each new adapter replaces the shared static helper.
        dbHelper = new LanguageDatabase(this.context);
    }

    @Override
    public int getCount() {
        // The count comes from texts, so ids needs at least as many entries for the button
        // handlers to find a cat_id.
        return this.texts.size();
    }

    @Override
    public Object getItem(int position) {
        return this.texts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        View v2 = v;
        if (v2 == null) {
            v2 = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.raw_item_add_status, null);
        }
        // A fresh holder is made even for a recycled row, so the child views are looked up again
        // on each bind.
        this.holder = new ViewHolder();
        this.holder.titleView = v2.findViewById(R.id.tv_title);
        this.holder.updateButton = v2.findViewById(R.id.iv_update);
        this.holder.deleteButton = v2.findViewById(R.id.iv_delete);
        this.holder.titleView.setText(this.texts.get(position));
        // The row's view id is set to its position.
        v2.setId(position);
        this.holder.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cat_id is read when the button is pressed, using the position captured when
                // this row was bound.
                int selectedId = AddStatusAdapter.this.ids.get(position);
                Dialog dialog = new Dialog(AddStatusAdapter.this.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_update_status);
                dialog.setTitle("Pick Background Image");
                EditText editText = dialog.findViewById(R.id.edt_status);
                // Yes carries both the cat_id, for the database update, and the position, for the
                // titles list; no only closes the dialog.
                dialog.findViewById(R.id.yes).setOnClickListener(new UpdateStatusListener(AddStatusAdapter.this, dialog, editText, selectedId, position));
                dialog.findViewById(R.id.no).setOnClickListener(new DismissListener(AddStatusAdapter.this, dialog));
                dialog.show();
            }
        });
        this.holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // delete returns the number of rows removed, and the lists only change when it is
                // above zero. For example, with ids [4, 7] and position 1, rows whose cat_id is 7
                // are deleted and index 1 is dropped from both lists.
                if (AddStatusAdapter.dbHelper.getWritableDatabase().delete("category", "cat_id" + "=" + AddStatusAdapter.this.ids.get(position), null) > 0) {
                    Toast.makeText(AddStatusAdapter.this.context, "Delete " + AddStatusAdapter.this.texts.get(position) + " Successfully.", Toast.LENGTH_SHORT).show();
                    // Removes by index from both titles and ids, so the rows after it keep their
                    // own cat_id.
                    NavigationState.titles.remove(position);
                    AddStatusAdapter.this.ids.remove(position);
                    // messageAdapter may be null, so it is checked before notifying.
                    if (NavigationState.messageAdapter != null) {
                        NavigationState.messageAdapter.notifyDataSetChanged();
                    }
                    // Redraws the status list so the removed row disappears.
                    AddStatus.statusAdapter.notifyDataSetChanged();
                }
            }
        });
        return v2;
    }
}
