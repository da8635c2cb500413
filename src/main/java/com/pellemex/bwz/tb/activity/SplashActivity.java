/*
 * Acts as the launch gate: when SpUtil reports a first open it overlays a consent panel, otherwise
 * it waits one second and moves to MainActivity. On the panel, quitting just closes the screen,
 * while consenting records the choice and moves on. The agreement and privacy titles in the
 * consent text open the web pages from Constant.
 */
package com.pellemex.bwz.tb.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellemex.bwz.Constant;
import com.pellemex.bwz.tb.utlis.SpUtil;
import com.rensavio.android.zoo.R;

public class SplashActivity extends AppCompatActivity {

    /**
     * Stays null on the consent path, since only the delayed path creates it; onDestroy checks for
     * that.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xg_activity_splash);

        if (SpUtil.getFirstOpen(this)) {
            addFirstView();
        } else {
            handler = new Handler(getMainLooper());
            // After 1000 ms the task starts MainActivity and finishes the splash, so Back does not
            // return here.
            handler.postDelayed(() -> {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving before the delay runs drops the pending start of MainActivity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void addFirstView() {
        RelativeLayout rlMain = findViewById(R.id.rl_main);
        // Inflated with no parent, so the root's own layout attributes are ignored; the params
        // built next make it fill rl_main.
        View inflate = LayoutInflater.from(this).inflate(R.layout.xg_dialog_agreement, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView tvQuit = inflate.findViewById(R.id.tv_quit);
        // Quitting does not clear the first-open flag, so the consent panel is offered again on
        // the next launch.
        tvQuit.setOnClickListener(v -> finish());
        TextView tvConsent = inflate.findViewById(R.id.tv_consent);
        tvConsent.setOnClickListener(v -> {
            // The flag is written before leaving, so later launches take the delayed path.
            SpUtil.setFirstOpen(this, false);
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        });

        TextView tvContent = inflate.findViewById(R.id.tv_content);
        tvContent.setText(getClickableSpan(getString(R.string.agreement)));
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan onClick
        // handlers.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        rlMain.addView(inflate, params);
    }


    /**
     * Wraps the two bracketed titles in the agreement text in clickable spans that open the
     * matching page. Both titles must appear in the string: a missing one makes indexOf return -1,
     * and setSpan throws on a negative start.
     */
    private SpannableString getClickableSpan(String s) {
        View.OnClickListener l1 = v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.USER_AGREEMENT_URL));
            startActivity(intent);
        };
        View.OnClickListener l2 = v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.USER_POLICY_URL));
            startActivity(intent);
        };
        SpannableString spanStr = new SpannableString(s);
        int s1Index = s.indexOf("《用户协议》");
        int s2Index = s.indexOf("《隐私政策》");
        // Each title is 6 characters, so a title starting at index 10 gets the span [10, 16); with
        // INCLUSIVE_EXCLUSIVE, text inserted at the start joins the span but text at the end does
        // not.
        spanStr.setSpan(new Clickable(l1), s1Index, s1Index + "《用户协议》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new Clickable(l2), s2Index, s2Index + "《隐私政策》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Adapts a plain OnClickListener to a ClickableSpan and draws the linked text in red with no
     * underline.
     */
    static class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#EC1414"));
            ds.setUnderlineText(false);
        }
    }

}
