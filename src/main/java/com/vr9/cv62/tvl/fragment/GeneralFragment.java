/*
 * Entry screen from fragment_general that sizes the iv_screen spacer, gives csl_go press-to-shrink
 * feedback, and opens EyecareActivity when csl_go is tapped.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.vr9.cv62.tvl.EyecareActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

/**
 * des: 护眼
 */
@SuppressLint("NonConstantResourceId")
public class GeneralFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.csl_go)
    public ConstraintLayout csl_go;

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        // The touch listener returns false, so the click listener set next still receives the tap.
        addScaleTouch(csl_go);
        csl_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard drops any tap within 500 ms of the last accepted fragment tap, keeping
                // a double tap from opening two EyecareActivity screens.
                if (isFastClick()) {
                    return;
                }
                startActivity(new Intent(requireContext(), EyecareActivity.class));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general;
    }
}
