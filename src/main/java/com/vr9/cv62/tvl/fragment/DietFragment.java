/*
 * Diet entry screen: it sizes the iv_screen spacer through setStatusHeight, gives csl_go
 * press-to-shrink feedback, and opens DietActivity when csl_go is tapped.
 */
package com.vr9.cv62.tvl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.vr9.cv62.tvl.DietActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

/**
 * des: 热量
 */
public class DietFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.csl_go)
    public ConstraintLayout csl_go;

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(csl_go);
        csl_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 500 ms of the last accepted tap in any BaseFragment are dropped, so
                // a double tap opens a single DietActivity.
                if (isFastClick()) {
                    return;
                }
                startActivity(new Intent(requireContext(), DietActivity.class));
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_diet;
    }
}
