/*
 * Clicking the first tab moves the Photo screen's ViewPager to page 0.
 */
package app.keyboard.theme;

import android.view.View;

import com.zalrirex.bts.key.board.Photo;

public class PhotoTabFirstClickListener implements View.OnClickListener {
    public final Photo photo;

    public PhotoTabFirstClickListener(final Photo photo) {
        this.photo = photo;
    }

    @Override
    public void onClick(final View view) {
        this.photo.viewPager.setCurrentItem(0);
    }
}
