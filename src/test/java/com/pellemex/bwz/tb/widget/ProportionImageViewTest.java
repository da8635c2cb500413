/*
 * Measures ProportionImageView at an exact width and checks that its height is that width scaled
 * by the proportionHeight to proportionWidth ratio, with sixteen to nine used when no attributes
 * are given.
 */
package com.pellemex.bwz.tb.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.rensavio.android.zoo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class ProportionImageViewTest {

    private int measuredHeight(ProportionImageView view, int width) {
        // Height is left UNSPECIFIED so the ratio alone decides it, and the width must come back
        // as given.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(width, view.getMeasuredWidth());
        return view.getMeasuredHeight();
    }

    @Test
    public void heightFollowsWidthByTheGivenRatio() {
        AttributeSetBuilder attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.proportionHeight, "1")
                .addAttribute(R.attr.proportionWidth, "4");
        // 1000 × 1 / 4 = 250.
        assertEquals(250, measuredHeight(new ProportionImageView(RuntimeEnvironment.getApplication(), attrs.build()), 1000));
    }

    @Test
    public void defaultRatioIsSixteenToNine() {
        // 1080 × 9 / 16 = 607.5, and the expected 607 shows the fraction is dropped.
        assertEquals(607, measuredHeight(new ProportionImageView(RuntimeEnvironment.getApplication()), 1080));
    }
}
