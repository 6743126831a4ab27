package app.emoji.pager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.database.LanguageDatabase;
import app.shared.NavigationState;

import com.zalrirex.bts.key.board.AddStatus;
import com.zalrirex.bts.key.board.R;
import com.zalrirex.bts.key.board.SimpleIME;

import java.util.ArrayList;

/**
 * Row list for saved statuses. ids and texts are parallel lists: the row at a position shows
 * texts.get(position), and its buttons act on the category row whose cat_id is ids.get(position).
 */
@SuppressLint({"WrongConstant"})
public class AddStatusAdapter extends BaseAdapter {
    // Static, and every constructor call replaces it, so UpdateStatusListener and the delete
    // handler use the helper from the most recently built adapter.
    public static LanguageDatabase dbHelper;
    public ArrayList<Integer> ids;
    public Context context;
    public ViewHolder holder;
    public ArrayList<String> texts;

    public static class ViewHolder {
        public ImageView deleteButton;
        public TextView titleView;
        public ImageView updateButton;
    }

    public AddStatusAdapter(Context context2, ArrayList<Integer> imgs, ArrayList<String> texts2) {
        this.context = context2;
        this.texts = texts2;
        this.ids = imgs;
        dbHelper = new LanguageDatabase(this.context);
    }

    @Override
    public int getCount() {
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

    // A recycled view is reused, but a new ViewHolder is built on every call. The listeners
    // capture the position this view was last bound to.
    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        View v2 = v;
        if (v2 == null) {
            v2 = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.raw_item_add_status, null);
        }
        this.holder = new ViewHolder();
        this.holder.titleView = (TextView) v2.findViewById(R.id.tv_title);
        this.holder.updateButton = (ImageView) v2.findViewById(R.id.iv_update);
        this.holder.deleteButton = (ImageView) v2.findViewById(R.id.iv_delete);
        this.holder.titleView.setText(this.texts.get(position));
        v2.setId(position);
        this.holder.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = AddStatusAdapter.this.ids.get(position);
                int pos = position;
                Dialog dialog = new Dialog(AddStatusAdapter.this.context);
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_update_status);
                dialog.setTitle("Pick Background Image");
                EditText editText = (EditText) dialog.findViewById(R.id.edt_status);
                ((Button) dialog.findViewById(R.id.yes)).setOnClickListener(new UpdateStatusListener(AddStatusAdapter.this, dialog, editText, selectedId, pos));
                ((Button) dialog.findViewById(R.id.no)).setOnClickListener(new DismissListener(AddStatusAdapter.this, dialog));
                dialog.show();
            }
        });
        this.holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // delete returns the number of rows removed. Only a count above zero updates the
                // lists and shows the message; zero does nothing visible.
                if (AddStatusAdapter.dbHelper.getWritableDatabase().delete("category", "cat_id" + "=" + AddStatusAdapter.this.ids.get(position), null) > 0) {
                    Toast.makeText(AddStatusAdapter.this.context, "Delete " + AddStatusAdapter.this.texts.get(position) + " Successfully.", 0).show();
                    // Removes by index from both titles and ids, so the rows after it keep their
                    // own cat_id.
                    NavigationState.titles.remove(position);
                    AddStatusAdapter.this.ids.remove(position);
                    boolean keyboardShown = SimpleIME.messagePanelOpen;
                    // currentState may be null, so it is checked before notifying.
                    if (NavigationState.currentState != null) {
                        NavigationState.currentState.notifyDataSetChanged();
                    }
                    AddStatus.statusAdapter.notifyDataSetChanged();
                }
            }
        });
        return v2;
    }
}
