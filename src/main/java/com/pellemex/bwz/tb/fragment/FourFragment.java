/*
 * Builds a settings screen whose three links open web pages through ACTION_VIEW intents, and whose
 * clean, signout and logout actions only show a timed loading dialog. showLoading creates a dialog
 * that can't be cancelled, then posts a task that shows a toast built from the same title after
 * 1500 ms and dismisses the dialog. The handler and task are kept in fields so that onDestroyView
 * can drop a pending task.
 */
package com.pellemex.bwz.tb.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pellemex.bwz.Constant;
import com.pellemex.bwz.tb.utlis.RomUtil;
import com.pellemex.bwz.tb.widget.LoadingDialog;
import com.rensavio.android.zoo.R;

public class FourFragment extends Fragment {

    private Handler handler;
    private Runnable runnable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.xg_fragment_four, container, false);
        initView(root);
        return root;
    }

    private void initView(View root) {
        root.findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> {
            Uri uri = Uri.parse("http://web.example/app/privacy.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });
        root.findViewById(R.id.tv_user_agreement).setOnClickListener(v -> {
            Uri uri = Uri.parse("http://web.example/app/service.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });
        root.findViewById(R.id.tv_help).setOnClickListener(v -> {
            Uri uri = Uri.parse(Constant.GREEN_FEEDBACK_URL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });
        root.findViewById(R.id.tv_clean).setOnClickListener(v -> {
            showLoading("清理");
        });

        TextView btnSignout = root.findViewById(R.id.btn_signout);
        TextView btnLogout = root.findViewById(R.id.btn_logout);
        // The signout and logout buttons are made visible and given handlers only when
        // RomUtil.isVivo() is true. Otherwise they keep their layout visibility and have no click
        // handler.
        if (RomUtil.isVivo()) {
            btnSignout.setVisibility(View.VISIBLE);
            btnSignout.setOnClickListener(v -> {
                showLoading("退出登录");
            });
            btnLogout.setVisibility(View.VISIBLE);
            btnLogout.setOnClickListener(v -> {
                showLoading("注销用户");
            });
        }
    }

    private void showLoading(String title) {
        LoadingDialog dialog = new LoadingDialog.Builder(getActivity())
                .setMessage("正在" + title + "...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Each call replaces both fields, so onDestroyView reaches only the task posted by the
        // latest call.
        handler = new Handler(Looper.getMainLooper());
        runnable = () -> {
            // The toast is skipped if the dialog was already closed before the delay ran out.
            if (dialog.isShowing()) {
                Toast.makeText(getActivity(), "已" + title, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        };
        handler.postDelayed(runnable, 1500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // handler is null until showLoading has run once, which this check allows for.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
