/*
 * Wraps one RecyclerView row and looks up its child views by id; setText searches for the TextView
 * again on every call rather than caching it.
 */
package com.pellemex.bwz.tb.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public TextView getTextView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public void setText(int viewId, String text) {
        getTextView(viewId).setText(text);
    }
}
