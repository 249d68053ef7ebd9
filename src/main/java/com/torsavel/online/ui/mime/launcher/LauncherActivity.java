/*
 * Launch screen that lets the user into the app only after the user agreement is accepted. On
 * create it binds the layout, attaches a LauncherPresenterImpl and checks the stored agreement
 * flag. If the flag is unset it shows a consent dialog; otherwise it calls presenter.proceed() at
 * once. toMain() initializes CoreManager with the app channel and shows the splash only from the
 * init callback. When the splash finishes, MainActivity opens and this screen closes.
 */
package com.torsavel.online.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lhzlhz.ksyd.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.util.AgreementPrefs;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.torsavel.online.common.App;
import com.torsavel.online.databinding.ActivityLauncherBinding;
import com.torsavel.online.ui.mime.main.MainActivity;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck(), since both the already-agreed path
        // and the dialog's agree button call presenter.proceed().
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();

    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    private void permissionsCheck() {
        // The flag comes from AgreementPrefs, so once it is stored as true a later launch skips
        // the dialog.
        if (!AgreementPrefs.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.proceed();
        }
    }

    private void showPermissionsDialog() {

        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onAgreementClick() {  //用户协议

                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "快搜阅读屋");
                startActivity(intent);
            }

            @Override
            public void onRefuse() {   //拒绝
                VTBApplication.getInstance().onPrivacyRefused();

            }

            @Override
            public void onPrivacyClick() { //隐私
                // Unlike the agreement page, the privacy page also gets the app channel and the
                // privacy URL.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "快搜阅读屋");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onAgree() {  //同意
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.proceed();
                // Privacy is reported as agreed and proceed() runs before the flag is saved; the
                // saved flag is what lets permissionsCheck() bypass the dialog next time.
                AgreementPrefs.setAgreed(LauncherActivity.this, true);
            }
        });
        // No dialog is shown if the activity is already finishing.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    private void start() {

        // The splash is drawn into binding.container; start() is reached only from the CoreManager
        // init callback in toMain().
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent intent=new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing the launcher removes it from the back stack, so Back from MainActivity
                // does not return to the splash.
                finish();
            }
        });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void toMain() {
        CoreManager.getInstance().init(this, App.channel, new CoreManager.InitCallback() {
            @Override
            public void onComplete() {
                start();

            }
        });
    }
}
