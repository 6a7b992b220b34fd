/*
 * Launch screen that does no work of its own: once its view is set up it opens MainActivity and
 * finishes, so Back from the main screen does not return to it.
 */
package com.beltavia.design.ui.mime.launcher;

import android.os.Bundle;
import android.view.View;

import com.beltavia.design.databinding.ActivityLauncherBinding;
import com.beltavia.design.ui.mime.main.MainActivity;
import com.gycy.bfmx.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * description : 启动页, opens the main screen and closes
 */
public class LauncherActivity extends WrapperBaseActivity<ActivityLauncherBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        skipAct(MainActivity.class);
        // Finishing right after the start removes this screen from the back stack.
        finish();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
