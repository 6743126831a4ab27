/*
 * Keeps the Photo screen's two tabs in step with its ViewPager. For page 0 or 1, the page listener
 * colors the chosen tab's label white with the tab_bginner background and the other black with
 * tab_bgouter. It also swaps which preview image is visible and calls f() on the pager's adapter.
 * The other two callbacks do nothing.
 */
package app.keyboard.theme;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalrirex.bts.key.board.Photo;
import com.zalrirex.bts.key.board.R;

public class PhotoPageChangeListener implements ViewPager.h {
    public final Photo photo;

    public PhotoPageChangeListener(final Photo photo) {
        this.photo = photo;
    }

    /**
     * Restyles the two tabs for page index position: 0 shows the portrait image and 1 the landscape
     * image. Any other position changes nothing.
     */
    @SuppressLint({"WrongConstant"})
    @Override
    public void a(final int position, final float positionOffset, final int positionOffsetPixels) {
        // The two branches mirror each other, so a style change for one tab needs its opposite
        // change in the other branch.
        if (position == 0) {
            this.photo.portraitLabel.setTextColor(this.photo.getResources().getColor(R.color.white));
            this.photo.landscapeLabel.setTextColor(this.photo.getResources().getColor(R.color.black));
            this.photo.portraitImage.setVisibility(View.VISIBLE);
            this.photo.landscapeImage.setVisibility(View.GONE);
            this.photo.viewPager.getAdapter().f();
            this.photo.portraitLayout.setBackground(this.photo.getResources().getDrawable(R.drawable.tab_bginner));
            this.photo.landscapeLayout.setBackground(this.photo.getResources().getDrawable(R.drawable.tab_bgouter));
        }
        // This is a separate if, not else-if, but position cannot equal both 0 and 1, so at most
        // one branch runs.
        if (position == 1) {
            this.photo.portraitLabel.setTextColor(this.photo.getResources().getColor(R.color.black));
            this.photo.landscapeLabel.setTextColor(this.photo.getResources().getColor(R.color.white));
            this.photo.portraitImage.setVisibility(View.GONE);
            this.photo.landscapeImage.setVisibility(View.VISIBLE);
            this.photo.viewPager.getAdapter().f();
            this.photo.portraitLayout.setBackground(this.photo.getResources().getDrawable(R.drawable.tab_bgouter));
            this.photo.landscapeLayout.setBackground(this.photo.getResources().getDrawable(R.drawable.tab_bginner));
        }
    }

    /**
     * Left empty, so the pager state has no effect on the tabs.
     */
    @Override
    public void b(final int state) {
    }

    /**
     * Left empty; all tab restyling happens in a().
     */
    @Override
    public void c(final int position) {
    }
}
