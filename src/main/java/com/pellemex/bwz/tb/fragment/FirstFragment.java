/*
 * Shows the fruit list held by the hosting MainActivity as a horizontal carousel that only the
 * left and right tap areas move, plus a search box. The field cur is shared by both step handlers
 * and the detail handler. At zero or above it is a plain position, and below zero it counts back
 * from the end. The detail button opens DetailActivity for the item at cur, and the confirm button
 * sends the text matches to SearchResultActivity.
 */
package com.pellemex.bwz.tb.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pellemex.bwz.tb.activity.DetailActivity;
import com.pellemex.bwz.tb.activity.MainActivity;
import com.pellemex.bwz.tb.activity.SearchResultActivity;
import com.pellemex.bwz.tb.adapter.FruitAdapter;
import com.pellemex.bwz.tb.bean.FruitBean;
import com.rensavio.android.zoo.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends Fragment {

    /**
     * Index of the shown item, kept between -size and size-1. Both forms name the same item: with
     * 5 items, cur 3 and cur -2 both mean position 3.
     */
    private int cur = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.xg_fragment_first, container, false);
        initView(root);
        return root;
    }

    /**
     * Any exception, such as a host that isn't MainActivity, is printed and stops the remaining
     * setup, so handlers already set stay active.
     */
    private void initView(View root) {
        try {
            RecyclerView recyclerView = root.findViewById(R.id.recycle_view);
            FrameLayout frLeft = root.findViewById(R.id.fr_content);
            FrameLayout frRight = root.findViewById(R.id.fr_content1);

            TextView tvDetail = root.findViewById(R.id.tv_detail);

            EditText etSearch = root.findViewById(R.id.et_search);
            TextView tvConfirm = root.findViewById(R.id.tv_confirm);

            tvConfirm.setOnClickListener(v -> {
                search(etSearch);
            });

            recyclerView.setNestedScrollingEnabled(false);
            // Refusing horizontal scrolling blocks swipes, so the view moves only through
            // scrollToPosition calls from the tap areas, and cur stays in step with what is shown.
            RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(linearLayoutManager);

            FruitAdapter fruitAdapter = new FruitAdapter(getActivity(), R.layout.xg_item_first_fruit);
            recyclerView.setAdapter(fruitAdapter);
            // The adapter and every handler below share this one list reference, and cur is
            // checked against its size on each tap.
            List<FruitBean> fruitBeanList = ((MainActivity) getActivity()).getFruitBeanList();
            fruitAdapter.setData(fruitBeanList);

            // A negative cur counts back from the end of the list
            frLeft.setOnClickListener(v -> {
                // At index 0 or below, the step wraps backwards. With size 5 and cur 0, cur
                // becomes -1 and position 4 is shown; cur -5 shows position 0 and steps on as 0.
                if (cur <= -fruitBeanList.size()) {
                    cur = 0;
                }
                if (cur > 0) {
                    recyclerView.scrollToPosition(--cur);
                } else {
                    recyclerView.scrollToPosition(fruitBeanList.size() + (--cur));
                }
                Log.e("tagg", "cur11=  " + cur);
            });

            // Steps forward. A plain index wraps from the last item to 0: with 5 items, cur 4 goes
            // to 0. A negative index climbs toward 0: cur -2 becomes -1 and shows position 4, and
            // cur -1 becomes 0 and shows position 0.
            frRight.setOnClickListener(v -> {
                if (cur >= 0 && cur < fruitBeanList.size() - 1) {
                    recyclerView.scrollToPosition(++cur);
                } else if (cur >= 0) {
                    cur = 0;
                    recyclerView.scrollToPosition(cur);
                } else {
                    recyclerView.scrollToPosition(++cur == 0 ? cur : fruitBeanList.size() + cur);
                }
                Log.e("tagg", "cur222=  " + cur);
            });

            tvDetail.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                Bundle data = new Bundle();
                // Resolves cur the same way the step handlers do, so with 5 items cur -1 opens
                // position 4.
                FruitBean fruitBean = fruitBeanList.get(cur < 0 ? fruitBeanList.size() + cur : cur);
                data.putSerializable("fruit_detail", fruitBean);
                intent.putExtras(data);
                getActivity().startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches each item's text against the trimmed input as a case-sensitive substring and passes
     * the matches, in list order, to SearchResultActivity. An empty result list is still sent,
     * while blank input shows a toast instead.
     */
    private void search(EditText editText) {
        if (getActivity() == null) {
            return;
        }
        String searchStr = editText.getText().toString().trim();
        if (searchStr.length() > 0) {
            List<FruitBean> fruitList = ((MainActivity) getActivity()).getFruitBeanList();
            List<FruitBean> searchResultList = new ArrayList<>();
            for (int i = 0; i < fruitList.size(); i++) {
                if (fruitList.get(i).getText().contains(searchStr)) {
                    searchResultList.add(fruitList.get(i));
                }
            }
            Intent intent = new Intent(getContext(), SearchResultActivity.class);
            Bundle bundle = new Bundle();
            // ArrayList is Serializable, so the cast holds for the list built here.
            bundle.putSerializable("resultList", (Serializable) searchResultList);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Toast.makeText(getContext(), "请输入要查询的文字", Toast.LENGTH_LONG).show();
        }
    }
}
