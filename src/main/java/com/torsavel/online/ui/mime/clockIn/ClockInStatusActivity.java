/*
 * Shows a fixed set of sixteen status labels and returns the tapped label's text to the caller as
 * the "status" extra with RESULT_OK. Backing out finishes without setting a result, so the caller
 * gets RESULT_CANCELED and keeps its current status.
 */
package com.torsavel.online.ui.mime.clockIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.torsavel.online.databinding.ActivityClockInStatusBinding;

public class ClockInStatusActivity extends BaseActivity<ActivityClockInStatusBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_clock_in_status);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_01:
            case R.id.tv_02:
            case R.id.tv_03:
            case R.id.tv_04:
            case R.id.tv_05:
            case R.id.tv_06:
            case R.id.tv_07:
            case R.id.tv_08:
            case R.id.tv_09:
            case R.id.tv_10:
            case R.id.tv_11:
            case R.id.tv_12:
            case R.id.tv_13:
            case R.id.tv_14:
            case R.id.tv_15:
            case R.id.tv_16:
                // The cast relies on all sixteen ids being declared as TextViews in the layout.
                TextView textView = (TextView) view;
                // The visible label text is itself the value that gets stored, so changing a label
                // in the layout changes what future records contain.
                String status = textView.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("status", status);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}
