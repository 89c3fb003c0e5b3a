// Stand-in for the Fresco image viewer (com.github.stfalcon:frescoimageviewer, not served): a
// full-screen dialog with a ViewPager2 of the images (loaded with Glide from the URL the formatter
// gives for each item), opened at the start position. Swipe to move, tap or Back to close.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImageViewer {

    public interface Formatter<T> {
        String format(T t);
    }

    private ImageViewer() {
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private Formatter<T> formatter;
        private int startPosition;

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = images == null ? new ArrayList<>() : new ArrayList<>(images);
        }

        public Builder<T> setFormatter(Formatter<T> formatter) {
            this.formatter = formatter;
            return this;
        }

        public Builder<T> setStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public ImageViewer show() {
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ViewPager2 pager = new ViewPager2(context);
            pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    ImageView image = new ImageView(parent.getContext());
                    image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    image.setOnClickListener(v -> dialog.dismiss());
                    return new RecyclerView.ViewHolder(image) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    T item = images.get(position);
                    String url = formatter != null ? formatter.format(item) : String.valueOf(item);
                    // Pages load through Glide into a plain ImageView, whereas the library draws
                    // each image with Fresco and offers pinch and double-tap zoom, so an image
                    // cannot be zoomed in this stub.
                    Glide.with(holder.itemView).load(url).into((ImageView) holder.itemView);
                }

                @Override
                public int getItemCount() {
                    return images.size();
                }
            });
            pager.setCurrentItem(startPosition, false);
            dialog.setContentView(pager);
            dialog.show();
            return new ImageViewer();
        }
    }
}
