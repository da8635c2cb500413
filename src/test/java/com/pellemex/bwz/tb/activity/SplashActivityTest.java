/*
 * Checks SplashActivity's two launch paths, which SpUtil's first-open flag selects. On a first
 * launch an agreement view is added whose text carries two red clickable spans over the bracketed
 * titles, each opening an ACTION_VIEW link; consent clears the flag and opens MainActivity, while
 * quit finishes and leaves the flag set. On later launches nothing is added and MainActivity
 * starts one second after creation.
 */
package com.pellemex.bwz.tb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellemex.bwz.Constant;
import com.pellemex.bwz.tb.utlis.SpUtil;
import com.rensavio.android.zoo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchShowsAgreementWithLinksAndConsentOpensMain() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup rlMain = activity.findViewById(R.id.rl_main);
        // One child means the agreement view was added to rl_main; a later launch leaves it empty.
        assertEquals(1, rlMain.getChildCount());

        TextView tvContent = activity.findViewById(R.id.tv_content);
        String text = activity.getString(R.string.agreement);
        Spanned spanned = (Spanned) tvContent.getText();
        // The loop pairs spans[i] with marks[i] and urls[i], so the test depends on the spans
        // coming back in the order they appear in the text.
        ClickableSpan[] spans = spanned.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        String[] urls = {Constant.USER_AGREEMENT_URL, Constant.USER_POLICY_URL};
        String[] marks = {"《用户协议》", "《隐私政策》"};
        for (int i = 0; i < 2; i++) {
            ClickableSpan span = spans[i];
            assertEquals(text.indexOf(marks[i]), spanned.getSpanStart(span));
            // Each mark is six characters, two brackets around four characters, so a span covering
            // exactly the mark ends at its index plus 6.
            assertEquals(text.indexOf(marks[i]) + 6, spanned.getSpanEnd(span));
            TextPaint paint = new TextPaint();
            // updateDrawState applies the span's styling to a fresh paint, exposing the colour it
            // sets.
            span.updateDrawState(paint);
            assertEquals(Color.parseColor("#EC1414"), paint.getColor());
            span.onClick(tvContent);
            Intent link = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(urls[i], link.getDataString());
        }

        activity.findViewById(R.id.tv_consent).performClick();
        // Consent must persist the flag as false so the next launch takes the delayed path.
        assertFalse(SpUtil.getFirstOpen(activity));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitFinishesAndKeepsFirstOpenFlag() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        activity.findViewById(R.id.tv_quit).performClick();
        assertTrue(activity.isFinishing());
        // Quitting starts nothing and leaves the flag true, so the agreement shows again on the
        // next launch.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(SpUtil.getFirstOpen(activity));
    }

    @Test
    public void laterLaunchOpensMainAfterOneSecond() {
        // Set before building the activity because the launch path is chosen during create.
        SpUtil.setFirstOpen(RuntimeEnvironment.getApplication(), false);
        // Only create runs here, which is enough to post the delayed start.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        ViewGroup rlMain = activity.findViewById(R.id.rl_main);
        assertEquals(0, rlMain.getChildCount());

        // Nothing has started at 999 ms and the next millisecond triggers the start, pinning the
        // delay to exactly 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
