/*
 * Opens the photo at Photo.previewUri and shows it. When the done button is pressed, it cuts a
 * centred piece of the photo in the current keyboard's shape, writes that piece as a JPEG and
 * finishes with RESULT_OK. Pressing back finishes with RESULT_CANCELED. The saved file's Uri is
 * stored in Photo.imageUri before the screen finishes, so it is already in place when the caller
 * handles the result. A media scan of the new file is started with a listener chosen by
 * orientation.
 */
package com.zalrirex.bts.key.board;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import b.b.c.j;

import app.keyboard.theme.CropScanCompletedListener;
import app.keyboard.theme.CropScanCompletedListenerB;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressLint("WrongConstant")
public class Crop extends j {
    public Bitmap photo;

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_crop);
        // If the stream cannot be opened, the screen shows a message and finishes without calling
        // setResult, so the caller receives the default RESULT_CANCELED.
        try (InputStream in = getContentResolver().openInputStream(Photo.previewUri)) {
            this.photo = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Toast.makeText(this, "Could not open the photo.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.iv_crop)).setImageBitmap(this.photo);
        findViewById(R.id.btn_crop_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Crop.this.saveCrop();
            }
        });
    }

    /**
     * Cuts the centre of the photo at the keyboard's shape, width to height 2:1 for the portrait
     * keyboard (Photo's page 0) and 4:1 for the landscape one (page 1), and saves it as a JPEG
     * in the app folder.
     */
    public void saveCrop() {
        Bitmap source = this.photo;
        boolean landscape = Photo.instance.viewPager.getCurrentItem() == 1;
        int ratio = landscape ? 4 : 2;
        int width = source.getWidth();
        // The crop starts from the full width. Example: a 1000x800 portrait photo (ratio 2) gives
        // 1000x500. A 1000x200 landscape photo (ratio 4) would need height 250, which is too tall,
        // so the height becomes 200 and the width 800.
        int height = width / ratio;
        if (height > source.getHeight()) {
            height = source.getHeight();
            width = height * ratio;
        }
        // These offsets centre the crop. For the 1000x200 photo cut to 800x200, they are 100 and
        // 0.
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        File folder = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name));
        folder.mkdirs();
        // The millisecond timestamp gives each save its own file name.
        File file = new File(folder, "keyboard_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the photo.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before finish so that the caller's result handling can read it.
        Photo.imageUri = Uri.fromFile(file);
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null,
                landscape ? new CropScanCompletedListenerB(this) : new CropScanCompletedListener(this));
        setResult(RESULT_OK);
        finish();
    }
}
