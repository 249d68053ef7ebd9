/*
 * Creates a reading check-in record from three inputs: a cover image picked in the EasyPhotos
 * album, typed content, and a status chosen in ClockInStatusActivity. The cover path is kept in
 * imagePath. The status is kept only as the text of tvPath, which the result launcher writes and
 * the save handler reads back. Saving checks cover, content and status in that order and stops
 * with a toast at the first one missing. It then inserts a ReadingClockInEntity through the DAO
 * and finishes with RESULT_OK so the caller can refresh.
 */
package com.torsavel.online.ui.mime.clockIn;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.PermissionUtil;
import com.torsavel.online.dao.DatabaseManager;
import com.torsavel.online.databinding.ActivityAddClockInBinding;
import com.torsavel.online.entitys.ReadingClockInEntity;
import com.torsavel.online.utils.GlideEngine;
import com.torsavel.online.utils.VTBTimeUtils;

import java.util.ArrayList;

public class AddClockInActivity extends BaseActivity<ActivityAddClockInBinding, BasePresenter> {

    /**
     * Path of the chosen cover. It is null until the album returns a photo, and the save handler
     * will not go on while it is empty.
     */
    private String imagePath;

    /**
     * Registered in a field initializer so registration happens before the activity starts, which
     * the AndroidX result API requires. It receives the status string picked in
     * ClockInStatusActivity.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    String status = result.getData().getStringExtra("status");
                    // An empty or missing "status" extra leaves the earlier tvPath text in place,
                    // so backing out of the status screen keeps the previous choice.
                    if (!StringUtils.isEmpty(status))
                        binding.tvPath.setText(status);
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_clock_in);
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
            case R.id.tv_save:
                if (StringUtils.isEmpty(imagePath)) {
                    ToastUtils.showShort("请选择封面");
                    return;
                }
                String title = binding.etSearch.getText().toString().trim();
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showShort("请输入打卡内容");
                    return;
                }
                // The status is read back from the label, not from a field, so whatever text
                // tvPath shows at this moment is what gets stored.
                String status = binding.tvPath.getText().toString().trim();
                if (StringUtils.isEmpty(status)) {
                    ToastUtils.showShort("请选择状态");
                    return;
                }
                ReadingClockInEntity entity = new ReadingClockInEntity();
                entity.setImagePath(imagePath);
                entity.setContent(title);
                // The creation time comes from the shared time helper as a long, the same form the
                // other screens store.
                entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                entity.setStatus(status);
                DatabaseManager.getInstance(mContext).getReadingClockInDao().insert(entity);
                ToastUtils.showShort("保存成功");
                // An empty intent is enough here, because the caller only checks the result code
                // to learn that a record was added.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
            case R.id.con_02:
                Intent intent = new Intent(mContext, ClockInStatusActivity.class);
                launcher.launch(intent);
                break;
            case R.id.iv_head:
                // The album opens only after the permission callback reports success. A denied
                // request does nothing more.
                PermissionUtil.requestPermissions(this, true, false, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean hasPermission) {
                        if (hasPermission) {
                            // setCount(1) limits the album to one photo, so only index 0 of the
                            // result list is read.
                            EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance()).setCount(1)
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            // A null or empty result keeps any cover chosen
                                            // earlier.
                                            if (resultPhotos != null && resultPhotos.size() > 0) {
                                                imagePath = resultPhotos.get(0).path;
                                                Glide.with(mContext)
                                                        .load(imagePath)
                                                        .into(binding.ivHead);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
        }
    }
}
