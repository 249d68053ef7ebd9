/*
 * Adds a local article to a folder from three inputs: a cover picked in the EasyPhotos album, a
 * document chosen in WordListActivity, and a typed name. The folder id arrives as the "key" extra
 * in initView and is stored on the new LocalityArticleEntity. Saving checks cover, file and name
 * in that order and stops with a toast at the first one missing. It then inserts the entity and
 * returns RESULT_OK with the creation time in the "create" extra.
 */
package com.torsavel.online.ui.mime.folder;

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
import com.torsavel.online.databinding.ActivityAddArticleBinding;
import com.torsavel.online.entitys.LocalityArticleEntity;
import com.torsavel.online.entitys.WordItem;
import com.torsavel.online.utils.GlideEngine;
import com.torsavel.online.utils.VTBTimeUtils;

import java.util.ArrayList;

public class AddArticleActivity extends BaseActivity<ActivityAddArticleBinding, BasePresenter> {

    /**
     * Cover path from the album. It stays null until a photo is chosen.
     */
    private String imagePath;
    /**
     * Document path returned by WordListActivity, also shown in tvPath.
     */
    private String filePath;
    /**
     * Folder id from the launching intent. If the caller passed no "key", it is null and the
     * article is saved with a null folder id.
     */
    private String key;

    /**
     * Registered as a field so it exists before the activity starts, as the AndroidX result API
     * requires. It expects a serializable WordItem under the "word" extra.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    WordItem wordItem = (WordItem) result.getData().getSerializableExtra("word");
                    // A missing WordItem leaves any earlier file choice unchanged.
                    if (wordItem != null) {
                        filePath = wordItem.getPath();
                        binding.tvPath.setText(filePath);
                    }
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_article);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        key = getIntent().getStringExtra("key");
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
                if (StringUtils.isEmpty(filePath)) {
                    ToastUtils.showShort("请选择文件");
                    return;
                }
                String title = binding.etSearch.getText().toString().trim();
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showShort("请输入名称");
                    return;
                }
                LocalityArticleEntity entity = new LocalityArticleEntity();
                entity.setFilePath(filePath);
                entity.setImagePath(imagePath);
                entity.setName(title);
                entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                // Links the article to its folder through the id passed in as "key".
                entity.setLocalityArticleFile_id(key);
                DatabaseManager.getInstance(mContext).getLocalityArticleDao().insert(entity);
                ToastUtils.showShort("保存成功");
                Intent intent = new Intent();
                // The creation time is sent back so the caller can tell which record was just
                // inserted.
                intent.putExtra("create", entity.getCreateTime());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.con_01:
                // WordListActivity opens only after the permission callback reports success.
                PermissionUtil.requestPermissions(this, true, false, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean hasPermission) {
                        if (hasPermission) {
                            Intent intent = new Intent(mContext, WordListActivity.class);
                            launcher.launch(intent);
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_head:
                PermissionUtil.requestPermissions(this, true, false, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean hasPermission) {
                        if (hasPermission) {
                            // setCount(1) limits the album to one photo, so only the first result
                            // is read. A null or empty result keeps the previous cover.
                            EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance()).setCount(1)
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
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
