/*
 * Media scan completion callback that takes a Crop but keeps no reference; onScanCompleted ignores
 * the path and URI.
 */
package app.keyboard.theme;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.zalrirex.bts.key.board.Crop;

public class CropScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener { 
    public CropScanCompletedListener(Crop crop) { }
    @Override 
    public void onScanCompleted(String path, Uri uri) { }
}
