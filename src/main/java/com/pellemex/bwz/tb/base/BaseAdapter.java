/*
 * Serves as a RecyclerView adapter that inflates the same row layout for every position and passes
 * each holder, its list item and position to the subclass's bindData. setData replaces the list
 * and redraws all rows; before the first setData the item count is zero, so no row is bound.
 */
package com.pellemex.bwz.tb.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Inflates one row layout for each item of the list given to setData; subclasses bind the rows.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context context;
    private final int layoutResId;
    private List<T> data;

    public BaseAdapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve, but attachToRoot is false
        // because RecyclerView adds the row itself.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindData(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected abstract void bindData(BaseViewHolder holder, T item, int position);
}
