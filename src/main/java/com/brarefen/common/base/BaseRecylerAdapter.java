/*
 * RecyclerView adapter that inflates every row from one layout and leaves the filling of each row
 * to the subclass's convert. The row list is held in mDatas, which both the constructor and
 * addAllAndClear fill by copying the given list. Each bind also sets a click handler on the row,
 * and that handler reports to the listener set through setOnItemClickLitener.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over one item layout. It keeps its own copy of the data, so the caller's list can be
 * handed back later to addAllAndClear.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    /**
     * This is the adapter's own list. convert in subclasses reads rows from it by position.
     */
    protected List<T> mDatas = new ArrayList<>();
    private final LayoutInflater inflater;
    private final int layoutId;
    private ItemClickListener<T> itemClickListener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        // A null list leaves the adapter empty rather than failing.
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new MyRecylerViewHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        convert(holder, position);
        // The listener field is read when the click happens, not when the row is bound. A listener
        // set after binding therefore still gets clicks from rows that are already shown.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // Passes the position captured at this bind together with its row, for example
                // position 2 and mDatas.get(2).
                itemClickListener.onItemClick(v, position, mDatas.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void addAllAndClear(List<T> datas) {
        // Old rows are dropped first, so the result holds exactly the contents of datas. An empty
        // list clears the view.
        mDatas.clear();
        mDatas.addAll(datas);
        // Every visible row is bound again, and each one gets a fresh click handler.
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(ItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener<T> {
        void onItemClick(View view, int position, T data);
    }
}
