/*
 * Shows the articles saved under one category in a three-column grid, and lets the user open, add,
 * move, re-cover, rename or delete them. The category id arrives as the "key" extra. showList
 * relies on key, listAda and adapter, all of which initView sets up. Each onResume reloads the
 * list from the article table on an io thread and replaces listAda's contents on the main thread,
 * so articles added in AddArticleActivity show up when the user returns. Each action in a tile's
 * menu changes the entity at the tapped position, writes it through the article DAO and then
 * refreshes the adapter.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bifan.txtreaderlib.ui.HwTxtPlayActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lhzlhz.ksyd.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.baseUi.baseAdapter.ItemSelectCallback;
import com.brarefen.common.model.SelectableItem;
import com.brarefen.common.popup.SingleSelectPopup;
import com.brarefen.common.utils.PermissionUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.ConfirmDialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.torsavel.online.dao.DatabaseManager;
import com.torsavel.online.databinding.ActivityFavoritesListBinding;
import com.torsavel.online.entitys.LocalityArticleEntity;
import com.torsavel.online.entitys.LocalityArticleFileEntity;
import com.torsavel.online.ui.adapter.AddArticleAdapter;
import com.torsavel.online.utils.GlideEngine;
import com.torsavel.online.filedialog.FileNameDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FavoritesListActivity extends BaseActivity<ActivityFavoritesListBinding, BasePresenter> implements ItemSelectCallback {

    /**
     * One popup is used both for the per-article action menu and for the category menu that opens
     * from it.
     */
    private SingleSelectPopup pop;
    private FileNameDialog nameDialog;
    private FileNameDialog.Builder nameBuilder;
    private List<SelectableItem> listSe;
    /**
     * Category id from the intent. It is compared both with the built-in "type_favorites_0N" keys
     * and with the decimal text of a custom folder's _id.
     */
    private String key;
    private List<SelectableItem> listSeClass;
    private AddArticleAdapter adapter;
    private List<LocalityArticleEntity> listAda;
    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. The grid is refreshed by onResume, not by this callback.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_favorites_list);
    }

    /**
     * Queries the current category on an io thread, puts a placeholder first and hands the list to
     * the main thread. Example: 4 stored articles give 5 entries in listAda and the label "4篇".
     */
    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<LocalityArticleEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalityArticleEntity>> emitter) throws Exception {
                List<LocalityArticleEntity> list = DatabaseManager.getInstance(mContext).getLocalityArticleDao().findByFileId(key);
                // Placeholder entry shown first as the "add article" tile
                LocalityArticleEntity entity = new LocalityArticleEntity();
                entity.setFilePath("add");
                // Index 0 keeps the placeholder as the first tile, which is where the "add" path
                // check in bindEvent finds it.
                list.add(0, entity);
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<LocalityArticleEntity>>() {
            @Override
            public void accept(List<LocalityArticleEntity> list) throws Throwable {
                hideLoadingDialog();
                // listAda is the same list object the adapter was built with, so its contents are
                // replaced in place rather than swapping in a new list.
                listAda.clear();
                listAda.addAll(list);
                adapter.addAllAndClear(listAda);
                // The placeholder tile is not counted
                binding.tvCount.setText(listAda.size() - 1 + "篇");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up articles that were added or changed in screens opened
        // from here.
        showList();
    }

    @Override
    public void initView() {
        nameBuilder = new FileNameDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        pop = new SingleSelectPopup(mContext);
        listSe = new ArrayList<>();
        listSe.add(new SelectableItem("image", "更换封面"));
        listSe.add(new SelectableItem("class", "更换分类"));
        listSe.add(new SelectableItem("name", "重命名"));
        listSe.add(new SelectableItem("delete", "删除"));
        listSe.add(new SelectableItem("cancle", "取消"));
        // key must not be null: the equals calls below would throw a NullPointerException.
        key = getIntent().getStringExtra("key");
        String name = getIntent().getStringExtra("name");
        binding.tvName.setText(name);
        listAda = new ArrayList<>();
        // Three columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(12));
        adapter = new AddArticleAdapter(mContext, listAda, R.layout.item_locality_article, this);
        binding.recycler.setAdapter(adapter);
        // Target categories, excluding the current one
        listSeClass = new ArrayList<>();
        if (!key.equals("type_favorites_01")) {
            listSeClass.add(new SelectableItem("type_favorites_01", "故事散文"));
        }
        if (!key.equals("type_favorites_02")) {
            listSeClass.add(new SelectableItem("type_favorites_02", "报纸期刊"));
        }
        if (!key.equals("type_favorites_03")) {
            listSeClass.add(new SelectableItem("type_favorites_03", "诗词歌赋"));
        }
        if (!key.equals("type_favorites_04")) {
            listSeClass.add(new SelectableItem("type_favorites_04", "课文教育"));
        }
        // Custom folders from the article-file table are added after the four built-in categories.
        // The current folder is skipped by comparing its _id as text with key.
        List<LocalityArticleFileEntity> list = DatabaseManager.getInstance(mContext).getLocalityArticleFileDao().getAll();
        for (int i = 0; i < list.size(); i++) {

            if (!key.equals(String.valueOf(list.get(i).get_id()))) {
                listSeClass.add(new SelectableItem(String.valueOf(list.get(i).get_id()), list.get(i).getName()));
            }
        }
        CoreManager.getInstance().showInContainer(this, binding.container);
        CoreManager.getInstance().showForActivity(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The placeholder tile, whose file path is "add", opens AddArticleActivity for this same
        // category. Any other tile opens its file path in the txt reader.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                if ("add".equals(listAda.get(position).getFilePath())) {
                    Intent intent = new Intent(mContext, AddArticleActivity.class);
                    intent.putExtra("key", key);
                    launcher.launch(intent);
                } else {
                    HwTxtPlayActivity.loadTxtFile(mContext, listAda.get(position).getFilePath());
                }
            }
        });
    }

    /**
     * Only the more icon reacts here. position is captured by every nested callback below, so each
     * action applies to whatever entity sits at that index in listAda when the callback runs.
     */
    @Override
    public void baseOnClick(View view, int position, Object object) {
        if (R.id.iv_more == view.getId()) {
            pop.showSelection(view, listSe, null, new ItemSelectCallback() {
                @Override
                public void baseOnClick(View view, int i, Object object) {
                    String tag = ((SelectableItem) object).getKey();
                    if ("class".equals(tag)) {
                        // Moving an article writes the new category id, saves it, and removes the
                        // article from this list because it no longer belongs here. Example: 5
                        // entries (placeholder plus 4) become 4, and the label reads "3篇".
                        pop.showSelection(view, listSeClass, null, new ItemSelectCallback() {
                            @Override
                            public void baseOnClick(View view, int pos, Object object) {
                                String fileId = ((SelectableItem) object).getKey();
                                listAda.get(position).setLocalityArticleFile_id(fileId);
                                DatabaseManager.getInstance(mContext).getLocalityArticleDao().update(listAda.get(position));
                                listAda.remove(position);
                                adapter.addAllAndClear(listAda);
                                binding.tvCount.setText(listAda.size() - 1 + "篇");
                            }
                        });
                    } else if ("image".equals(tag)) {
                        // The album opens only after the permission callback reports it granted,
                        // and at most one photo can be picked.
                        PermissionUtil.requestPermissions(mContext, true, false, new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onResult(boolean granted) {
                                if (granted) {
                                    EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance()).setCount(1).start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                            // A null or empty selection leaves the cover
                                            // unchanged. The list size stays the same, so
                                            // notifyDataSetChanged only redraws the tiles.
                                            if (photos != null && photos.size() > 0) {
                                                listAda.get(position).setImagePath(photos.get(0).path);
                                                DatabaseManager.getInstance(mContext).getLocalityArticleDao().update(listAda.get(position));
                                                adapter.notifyDataSetChanged();
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                                }
                            }
                        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);

                    } else if ("name".equals(tag)) {
                        // One dialog is built in initView and reused; its confirm listener is
                        // replaced here on each open, so it always renames the item at position.
                        nameBuilder.setExistingNameAndType(listAda.get(position).getName(), "article").setOnConfirmListener(new ItemSelectCallback() {
                            @Override
                            public void baseOnClick(View view, int pos, Object object) {
                                // The dialog passes the entered name as object, and its toString
                                // becomes the new name.
                                listAda.get(position).setName(object.toString());
                                DatabaseManager.getInstance(mContext).getLocalityArticleDao().update(listAda.get(position));
                                adapter.notifyDataSetChanged();
                            }
                        });
                        nameDialog.show();
                    } else if ("delete".equals(tag)) {
                        // The article is deleted only after the user confirms. The database delete
                        // runs before listAda.remove, so the entity deleted is still the one at
                        // position.
                        ConfirmDialogUtil.showConfirmDialog(mContext, "", "点击确定开始删除", new ConfirmDialog.DialogCallback() {
                            @Override
                            public void confirm() {
                                DatabaseManager.getInstance(mContext).getLocalityArticleDao().delete(listAda.get(position));
                                ToastUtils.showShort("删除成功");
                                listAda.remove(position);
                                adapter.addAllAndClear(listAda);
                                binding.tvCount.setText(listAda.size() - 1 + "篇");
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                }
            });
        }
    }
}
