/*
 * Shows each FruitBean's text in tv_content and opens DetailActivity on a row tap, passing the
 * bean under "fruit_detail"; it works like CurrentSeasonAdapter except for the bound view id.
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

public class ItemAdapter extends BaseAdapter<FruitBean> {

    private Context context;

    public ItemAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, FruitBean item, int position) {
        holder.getTextView(R.id.tv_content).setText(item.getText());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, DetailActivity.class);
            Bundle b = new Bundle();
            // The same key DetailActivity reads; if the two differ, the detail screen's text views
            // stay unfilled.
            b.putSerializable("fruit_detail", item);
            intent.putExtras(b);
            context.startActivity(intent);
        });
    }
}
