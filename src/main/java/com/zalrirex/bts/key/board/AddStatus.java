/*
 * Lets the user add a line of text to the category table and shows every stored line in a list,
 * newest first. loadStatus copies the rows into the static NavigationState.categoryIds and titles
 * lists, and those same lists are handed to the list adapter. Each insert therefore reloads the
 * lists and then notifies this screen's adapter and, when one exists,
 * NavigationState.messageAdapter. loadStatus runs before the adapter is made, so the lists already
 * hold the current rows when the list first draws.
 */
package com.zalrirex.bts.key.board;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import b.b.c.j;

import app.database.LanguageDatabase;
import app.emoji.pager.AddStatusAdapter;
import app.shared.NavigationState;

@SuppressLint("WrongConstant")
public class AddStatus extends j {
    // AddStatusAdapter and UpdateStatusListener refresh the list through this field.
    public static AddStatusAdapter statusAdapter;
    public LanguageDatabase dbHelper;
    public EditText statusInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_add_status);
        this.dbHelper = new LanguageDatabase(getApplicationContext());
        this.statusInput = findViewById(R.id.edt_add_status);
        loadStatus();
        statusAdapter = new AddStatusAdapter(this, NavigationState.categoryIds, NavigationState.titles);
        ((ListView) findViewById(R.id.lv_status)).setAdapter(statusAdapter);
        findViewById(R.id.btn_add_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = AddStatus.this.statusInput.getText().toString();
                // Only a zero-length string is refused; text made of spaces is stored as it is.
                if (text.isEmpty()) {
                    Toast.makeText(AddStatus.this, "Please Enter Text into Edit box.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The text goes in as a bound argument, and cat_id is not given here, so its value
                // comes from the table itself.
                AddStatus.this.dbHelper.getWritableDatabase().execSQL("INSERT INTO category(cat_name) VALUES(?)", new Object[]{text});
                AddStatus.this.statusInput.setText("");
                AddStatus.this.loadStatus();
                statusAdapter.notifyDataSetChanged();
                if (NavigationState.messageAdapter != null) {
                    NavigationState.messageAdapter.notifyDataSetChanged();
                }
                Toast.makeText(AddStatus.this, "Add Successfull", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills the shared lists newest first, as the keyboard's message panel does.
     */
    public void loadStatus() {
        // Columns are read by position, 0 as the int id and 1 as the name, so this depends on the
        // table's column order.
        Cursor cursor = this.dbHelper.getReadableDatabase().rawQuery("select * from category order by cat_id desc", null);
        // Both lists are cleared together and filled in the same loop, so index n of categoryIds
        // and index n of titles always describe the same row. With no rows, both lists stay empty.
        NavigationState.titles.clear();
        NavigationState.categoryIds.clear();
        while (cursor.moveToNext()) {
            NavigationState.categoryIds.add(cursor.getInt(0));
            NavigationState.titles.add(cursor.getString(1));
        }
        cursor.close();
    }
}
