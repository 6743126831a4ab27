package app.keyboard.theme;

import android.annotation.SuppressLint;

import androidx.viewpager.widget.ViewPager;

import com.zalrirex.bts.key.board.Photo;
import com.zalrirex.bts.key.board.R;

public class PhotoPageChangeListener implements ViewPager.h {
    public final Photo photo;

    public PhotoPageChangeListener(final Photo photo) {
        this.photo = photo;
    }

    /**
     * Restyles the two tabs for page index n: 0 shows the portrait image and 1 the landscape
     * image. Any other n changes nothing.
     */
    @SuppressLint({"WrongConstant"})
    @Override
    public void a(final int n, final float v, final int n2) {
        if (n == 0) {
            // The title and subtitle colours swap between the pages, and tab_bginner marks the tab
            // of the current page.
            this.photo.portraitLabel.setTextColor(this.photo.getResources().getColor(R.color.white));
            this.photo.landscapeLabel.setTextColor(this.photo.getResources().getColor(R.color.black));
            this.photo.portraitImage.setVisibility(0);
            this.photo.landscapeImage.setVisibility(8);
            this.photo.viewPager.getAdapter().f();
            this.photo.portraitLayout.setBackground(this.photo.getResources().getDrawable(R.drawable.tab_bginner));
            this.photo.landscapeLayout.setBackground(this.photo.getResources().getDrawable(R.drawable.tab_bgouter));
        }
        if (n == 1) {
            this.photo.portraitLabel.setTextColor(this.photo.getResources().getColor(R.color.black));
            this.photo.landscapeLabel.setTextColor(this.photo.getResources().getColor(R.color.white));
            this.photo.portraitImage.setVisibility(8);
            this.photo.landscapeImage.setVisibility(0);
            this.photo.viewPager.getAdapter().f();
            this.photo.portraitLayout.setBackground(this.photo.getResources().getDrawable(R.drawable.tab_bgouter));
            this.photo.landscapeLayout.setBackground(this.photo.getResources().getDrawable(R.drawable.tab_bginner));
        }
    }

    /**
     * b and c are left empty; only a restyles the tabs.
     */
    @Override
    public void b(final int n) {
    }

    @Override
    public void c(final int n) {
    }
}
