/*
 * Row holder for BaseRecylerAdapter. getView looks up a child by id once and serves later calls
 * from a SparseArray. The typed helpers cast the looked-up view or fill it, with text or with a
 * Glide image load.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Row holder that caches the views it has looked up. */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * A cached view is returned without a new search. An id not found in the row is stored as
     * null, so it is searched again on the next call.
     */
    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public ImageView getImageView(int id) {
        // The cast fails with ClassCastException if the id belongs to a view that is not an
        // ImageView.
        return (ImageView) getView(id);
    }

    public void setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
    }

    public void setImageByUrlHasTag(Context context, int id, String url, RequestOptions options) {
        // The Glide request is tied to the given context's lifecycle, and options is applied
        // before loading into the view.
        Glide.with(context).load(url).apply(options).into(getImageView(id));
    }
}
