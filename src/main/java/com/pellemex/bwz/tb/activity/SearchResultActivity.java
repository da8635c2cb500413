/*
 * Lists the FruitBean search results passed in the "resultList" extra, or shows the no-data panel
 * when that list is absent or empty. Rows use CurrentSeasonAdapter, so tapping one opens
 * DetailActivity.
 */
package com.pellemex.bwz.tb.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellemex.bwz.tb.adapter.CurrentSeasonAdapter;
import com.pellemex.bwz.tb.bean.FruitBean;
import com.rensavio.android.zoo.R;

import java.util.List;

public class SearchResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xg_activity_search_result);

        ImageView imvBack = findViewById(R.id.imv_back);
        imvBack.setOnClickListener(v -> finish());

        setView();
    }

    private void setView() {
        LinearLayout llNodata = findViewById(R.id.ll_nodata);
        RecyclerView rvList = findViewById(R.id.rv_result);
        // The cast only checks that the extra is a List; element types are not checked until rows
        // are bound.
        List<FruitBean> resultList = (List<FruitBean>) getIntent().getSerializableExtra("resultList");
        // Both null and an empty list take the else branch and show ll_nodata.
        if (resultList != null && resultList.size() > 0) {
            llNodata.setVisibility(View.GONE);

            rvList.setLayoutManager(new LinearLayoutManager(this));
            CurrentSeasonAdapter adapter = new CurrentSeasonAdapter(SearchResultActivity.this, R.layout.xg_item_season);
            rvList.setAdapter(adapter);
            adapter.setData(resultList);
        } else {
            llNodata.setVisibility(View.VISIBLE);
        }
    }

}
