/*
 * Runs DetailActivity under Robolectric and checks that the FruitBean in the fruit_detail extra
 * fills the name and detail views, that tapping the back image finishes the activity, and that
 * without the extra both views show empty text.
 */
package com.pellemex.bwz.tb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pellemex.bwz.tb.bean.FruitBean;
import com.rensavio.android.zoo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private String text(DetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsFruitAndBackCloses() {
        // Parsed by Gson from JSON that lacks a pin key, so the bean's pin stays null and only the
        // two displayed fields are set.
        FruitBean fruit = new Gson().fromJson("{\"text\":\"苹果\",\"detail\":\"酸甜\"}", FruitBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("fruit_detail", fruit);
        // setup runs create through resume, so the intent has been read and the views filled
        // before the asserts.
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("苹果", text(activity, R.id.tv_content));
        assertEquals("酸甜", text(activity, R.id.tv_detail));
        activity.findViewById(R.id.imv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutExtraKeepsLayoutDefaults() {
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().get();
        assertEquals("", text(activity, R.id.tv_content));
        assertEquals("", text(activity, R.id.tv_detail));
    }
}
