/*
 * Shows one FruitBean's text and detail, read from the Serializable extra under "fruit_detail"
 * that CurrentSeasonAdapter and ItemAdapter put there; the back image just finishes the screen.
 */
package com.pellemex.bwz.tb.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.pellemex.bwz.tb.bean.FruitBean;
import com.rensavio.android.zoo.R;

public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xg_activity_fruit_detail);

        findViewById(R.id.imv_back).setOnClickListener(v -> finish());

        //空判断
        FruitBean fruitBean = (FruitBean) getIntent().getSerializableExtra("fruit_detail");
        // Without the extra the two TextViews are left as the layout set them, rather than failing
        // on a null bean.
        if (fruitBean != null) {
            TextView tvContent = findViewById(R.id.tv_content);
            TextView tvDetail = findViewById(R.id.tv_detail);
            tvContent.setText(fruitBean.getText());
            tvDetail.setText(fruitBean.getDetail());
        }
    }

}
