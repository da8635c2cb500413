/*
 * Hosts three tab fragments in a NoSlidingViewPager that the radio group drives, and parses the
 * fruit list from a bundled JSON asset for any caller of getFruitBeanList. initView adds the
 * fragments in a fixed order, and the radio button ids map to positions 0, 1 and 2, so reordering
 * one side means changing the other.
 */
package com.pellemex.bwz.tb.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellemex.bwz.tb.base.BaseFragmentPagerAdapter;
import com.pellemex.bwz.tb.bean.FruitBean;
import com.pellemex.bwz.tb.fragment.FirstFragment;
import com.pellemex.bwz.tb.fragment.FourFragment;
import com.pellemex.bwz.tb.fragment.SecondFragment;
import com.pellemex.bwz.tb.utlis.AssetUtil;
import com.pellemex.bwz.tb.widget.NoSlidingViewPager;
import com.rensavio.android.zoo.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xg_activity_main);

        initView();
    }

    private void initView() {
        NoSlidingViewPager noSlidingViewPager = findViewById(R.id.viewPager);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new FirstFragment());
        fragmentList.add(new SecondFragment());
        fragmentList.add(new FourFragment());

        // The adapter pages through fragmentList by index using the activity's support fragment
        // manager.
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        noSlidingViewPager.setAdapter(pagerAdapter);

        RadioGroup rg_tab = findViewById(R.id.rg_tab);
        rg_tab.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_1) {
                // Passing false turns off the scroll animation, so the tab switch is immediate.
                noSlidingViewPager.setCurrentItem(0, false);
            } else if (i == R.id.rb_2) {
                noSlidingViewPager.setCurrentItem(1, false);
            } else if (i == R.id.rb_3) {
                noSlidingViewPager.setCurrentItem(2, false);
            }
        });
    }

    //得到水果集合
    public List<FruitBean> getFruitBeanList() {
        // The asset is read and parsed again on every call; nothing is cached here.
        String stringFormAsset = AssetUtil.getStringFormAsset(this, "fruit_data.json");
        //Json格式数据
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<FruitBean> type at runtime,
        // which Gson needs to build FruitBean items instead of plain maps.
        return gson.fromJson(stringFormAsset, new TypeToken<List<FruitBean>>() {
        }.getType());
    }

}
