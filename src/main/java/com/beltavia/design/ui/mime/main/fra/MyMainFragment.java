/*
 * Shows the settings page: a notification switch backed by BaseCoreManager, one hidden settings
 * row, and rows that open record screens, feedback, about, and privacy or terms pages. Every tap
 * goes through onClickCallback. The typeface record screen opens only after storage permissions
 * are granted. Each resume reports the page to BaseCoreManager as PageType.MY.
 */
package com.beltavia.design.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.gycy.bfmx.R;
import com.beltavia.design.common.App;
import com.beltavia.design.databinding.FraMainMyBinding;
import com.beltavia.design.ui.mime.record.CalligraphyRecordActivity;
import com.beltavia.design.ui.mime.record.SignRecordActivity;
import com.beltavia.design.ui.mime.record.TypeFaceRecordActivity;
import com.beltavia.design.utils.VTBStringUtils;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.viterbi.common.utils.XXPermissionManager;

/**
 * description :我的首页
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        // Clicks wired in the layout reach onClickCallback through this binding variable, so a new
        // clickable row needs both a layout binding and a case in the switch below.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        boolean notifyEnabled = BaseCoreManager.getInstance().isNotifyEnabled(getActivity());
        // The switch is set from the stored state before its listener is attached, so this initial
        // setChecked does not write the value back.
        binding.stGxh.setChecked(notifyEnabled);
        binding.stGxh.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BaseCoreManager.getInstance().setNotifyEnabled(getActivity(), isChecked);
        });
        // While this row is hidden it cannot be tapped, so the ll_yinsi_setting case below has no
        // way to run.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.con_one:
                // Only this record screen is gated on storage permissions; if requestResult is
                // false nothing opens and no message is shown.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), requestResult -> {
                            if (requestResult) {
                                skipAct(TypeFaceRecordActivity.class);
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            // The signature and calligraphy record screens open directly, with no permission
            // request.
            case R.id.con_two:
                skipAct(SignRecordActivity.class);
                break;
            case R.id.con_three:
                skipAct(CalligraphyRecordActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_yinsi_setting:
                new JumpPermissionManagement(getActivity()).jumpPermissionPage();
                break;
            case R.id.ll_mine_yinsi:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The "type" extra carries the enum constant's name, which tells the same activity
                // to show the privacy text rather than the agreement.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "必访墨香");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                // This reuses the intent variable declared in the privacy case, because all switch
                // cases share one scope; this branch passes the terms URL and no channel.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "必访墨香");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so each return to this page is recorded, not only the first
        // display.
        BaseCoreManager.getInstance().recordPage(getActivity(), PageType.MY);
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
