/*
 * Binds each FruitBean's name into tv_name and makes the whole row open DetailActivity with that
 * bean as the "fruit_detail" extra.
 */
package com.pellemex.bwz.tb.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pellemex.bwz.tb.activity.DetailActivity;
import com.pellemex.bwz.tb.base.BaseAdapter;
import com.pellemex.bwz.tb.base.BaseViewHolder;
import com.pellemex.bwz.tb.bean.FruitBean;
import com.rensavio.android.zoo.R;

public class CurrentSeasonAdapter extends BaseAdapter<FruitBean> {

    /**
     * Used only to start DetailActivity from row clicks.
     */
    private final Context context;

    public CurrentSeasonAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, FruitBean item, int position) {
        holder.setText(R.id.tv_name, item.getText());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, DetailActivity.class);
            Bundle b = new Bundle();
            // The key must match the one DetailActivity reads, or the detail screen's text views
            // are left unfilled.
            b.putSerializable("fruit_detail", item);
            intent.putExtras(b);
            context.startActivity(intent);
        });
    }
}
