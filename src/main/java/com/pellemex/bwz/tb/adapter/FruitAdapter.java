/*
 * Binds a FruitBean's text and pin into the tv_content and tv_pin views of each row; unlike the
 * other adapters shown, it adds no click handling.
 */
package com.pellemex.bwz.tb.adapter;

import android.content.Context;

import com.pellemex.bwz.tb.base.BaseAdapter;
import com.pellemex.bwz.tb.base.BaseViewHolder;
import com.pellemex.bwz.tb.bean.FruitBean;
import com.rensavio.android.zoo.R;

public class FruitAdapter extends BaseAdapter<FruitBean> {

    public FruitAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void bindData(BaseViewHolder holder, FruitBean item, int position) {
        holder.getTextView(R.id.tv_content).setText(item.getText());
        holder.getTextView(R.id.tv_pin).setText(item.getPin());
    }
}
