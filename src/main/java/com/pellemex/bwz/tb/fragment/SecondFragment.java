/*
 * Lists the fruits held by the hosting MainActivity in a three-column grid through ItemAdapter,
 * with no other interaction.
 */
package com.pellemex.bwz.tb.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellemex.bwz.tb.activity.MainActivity;
import com.pellemex.bwz.tb.adapter.ItemAdapter;
import com.pellemex.bwz.tb.bean.FruitBean;
import com.rensavio.android.zoo.R;

import java.util.List;

public class SecondFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.xg_fragment_second, container, false);
        initView(root);
        return root;
    }

    /**
     * If the host isn't MainActivity the cast throws. The exception is printed, and the grid keeps
     * its adapter but gets no data.
     */
    private void initView(View root) {
        try {
            RecyclerView recyclerView = root.findViewById(R.id.recycle_view);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            ItemAdapter itemAdapter = new ItemAdapter(getActivity(), R.layout.xg_item_second_fruit);
            recyclerView.setAdapter(itemAdapter);
            // Reads the list the host activity holds, so this grid shows the same items as the
            // other screens that call getFruitBeanList.
            List<FruitBean> fruitBeanList = ((MainActivity) getActivity()).getFruitBeanList();
            itemAdapter.setData(fruitBeanList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
