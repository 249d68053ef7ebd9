/*
 * Settings tab with a personalization switch backed by CoreManager, plus rows that open the
 * feedback, about, user agreement and privacy screens. initView() loads the switch state.
 * bindEvent() routes clicks to onClickCallback, which dispatches on view id. onResume() reports
 * the MY page to CoreManager each time the fragment resumes.
 */
package com.torsavel.online.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lhzlhz.ksyd.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.basecore.Page;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.util.PrivacySettings;
import com.torsavel.online.common.App;
import com.torsavel.online.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        boolean isEnabled = CoreManager.getInstance().isPersonalized(getActivity());
        // The stored value is set before the listener is attached, so loading it does not write it
        // back through setPersonalized().
        binding.stGxh.setChecked(isEnabled);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CoreManager.getInstance().setPersonalized(getActivity(), isChecked);
            }
        });
        // While the privacy-settings row is hidden, its ll_yinsi_setting case cannot be reached by
        // tapping the row.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }


    @Override
    public void bindEvent() {
        // The binding is given this fragment's onClickCallback as its click handler.
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View v) {
        // Ids not listed here pass through without any action.
        switch (v.getId()) {
            //隐私设置
            case R.id.ll_yinsi_setting:
                new PrivacySettings(getActivity()).open();
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:

                // The agreement page gets only the type and display names; the privacy case below
                // also passes the channel and the privacy URL.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "快搜阅读屋");
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi:
                Intent intent2 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent2.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent2.putExtra("replayCompanyName", "示例软件工作室");
                intent2.putExtra("replayAppName", "快搜阅读屋");
                intent2.putExtra("channelType", App.channel);
                intent2.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent2);
                break;


        }
    }


    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().notifyResume(getActivity(), Page.MY);

    }
    /**
     * Plain factory with no arguments; MainActivity creates this tab through it.
     */
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

}
