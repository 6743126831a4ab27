/*
 * Binds a list of drawable resource ids to image rows in a RecyclerView. Tapping an image goes to
 * ThemeClickListener, which reads this adapter's editor and ids to save the chosen background. The
 * editor is created in onBindViewHolder, and a row's listener is attached there too.
 */
package app.emoji.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrirex.bts.key.board.R;

import java.util.ArrayList;

public class BackgroundRecyclerAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Editor on the photo_keyboard preferences, created again on each bind; ThemeClickListener
     * writes through it.
     */
    public SharedPreferences.Editor editor;
    public ArrayList<Integer> ids;

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.hor_image_item);
        }
    }

    @Override
    public int getItemCount() {
        return this.ids.size();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onBindViewHolder(RecyclerView.ViewHolder v, int position) {
        ImageViewHolder holder = (ImageViewHolder) v;
        this.editor = this.context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE).edit();
        // The image's id stores its position, so the shared listener type can look up which
        // resource was tapped.
        holder.image.setId(position);
        holder.image.setImageResource(this.ids.get(position).intValue());
        holder.image.setVisibility(View.VISIBLE);
        // The listener holds only the adapter and recovers the position from the view id.
        holder.image.setOnClickListener(new ThemeClickListener(this));
    }

    public BackgroundRecyclerAdapter(ArrayList<Integer> dataSet, Context mContext) {
        this.ids = dataSet;
        this.context = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false applies the parent's layout params without attaching
        // the view; RecyclerView attaches it later.
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.backstorelistview, parent, false));
    }
}
