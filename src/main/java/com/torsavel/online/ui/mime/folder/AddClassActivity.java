/*
 * Creates a new folder for local articles from a cover picked in the EasyPhotos album and a typed
 * name. Saving checks cover and name, then rejects a name that findByName already finds. Otherwise
 * it inserts a LocalityArticleFileEntity stamped with the current time and finishes with RESULT_OK
 * and an empty intent. The cover path is the only state carried from the album callback to the
 * save click.
 */
package com.torsavel.online.ui.mime.folder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.torsavel.online.databinding.ActivityAddClassBinding;
import com.torsavel.online.entitys.LocalityArticleFileEntity;
import com.torsavel.online.utils.GlideEngine;
import com.torsavel.online.utils.VTBTimeUtils;

import java.util.ArrayList;

public class AddClassActivity extends BaseActivity<ActivityAddClassBinding, BasePresenter> {

    /**
     * Set only by the album callback. It stays null until a photo is chosen, and while it is null
     * saving is blocked.
     */
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_class);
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
                // The name is trimmed before both the empty check and the duplicate lookup, so "
                // Notes " and "Notes" count as the same name.
                String title = binding.etSearch.getText().toString().trim();
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showShort("请输入名称");
                    return;
                }
                // The duplicate check runs before the insert. How names are matched follows the
                // DAO's findByName query.
                LocalityArticleFileEntity sameNameEntity = DatabaseManager.getInstance(mContext).getLocalityArticleFileDao().findByName(title);
                if (sameNameEntity != null) {
                    ToastUtils.showShort("已有相同名字分类,请修改名称");
                    return;
                }
                LocalityArticleFileEntity entity = new LocalityArticleFileEntity();
                entity.setImagePath(imagePath);
                entity.setName(title);
                entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                DatabaseManager.getInstance(mContext).getLocalityArticleFileDao().insert(entity);
                ToastUtils.showShort("保存成功");
                // The caller needs only the result code, so no data is returned.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
            case R.id.iv_head:
                // The album opens only when the permission callback reports success.
                PermissionUtil.requestPermissions(this, true, false, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean hasPermission) {
                        if (hasPermission) {
                            EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance()).setCount(1)
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            // setCount(1) limits the album to one photo. A null or
                                            // empty result leaves the current cover unchanged.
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
