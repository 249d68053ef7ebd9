/*
 * Shows the user's article folders as a horizontal row, plus fixed category shortcuts that open
 * FavoritesListActivity with a preset key and title. Each time the fragment resumes, folders are
 * reloaded from the database on an IO thread, and each folder's article count is filled in before
 * the list goes to the adapter. Tapping a folder opens the same list screen keyed by the folder's
 * id. Its more button opens a popup to change the cover, rename or delete the folder; each edit
 * writes through the DAO, then updates listAda and refreshes the adapter.
 */
package com.torsavel.online.ui.mime.main.fra;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lhzlhz.ksyd.R;
import com.brarefen.basecore.AdConstants;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.baseUi.baseAdapter.ItemSelectCallback;
import com.brarefen.common.model.SelectableItem;
import com.brarefen.common.utils.PermissionUtil;
import com.brarefen.common.popup.SingleSelectPopup;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.ConfirmDialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.torsavel.online.dao.DatabaseManager;
import com.torsavel.online.databinding.FraMainTwoBinding;
import com.torsavel.online.entitys.LocalityArticleEntity;
import com.torsavel.online.entitys.LocalityArticleFileEntity;
import com.torsavel.online.filedialog.FileNameDialog;
import com.torsavel.online.ui.adapter.LocalityArticleFileAdapter;
import com.torsavel.online.ui.mime.folder.AddClassActivity;
import com.torsavel.online.ui.mime.folder.FavoritesListActivity;
import com.torsavel.online.utils.GlideEngine;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ItemSelectCallback because the adapter is given this fragment as its callback, so
 * clicks on an item's inner buttons arrive in baseOnClick below.
 */
public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> implements ItemSelectCallback {
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    private SingleSelectPopup pop;
    /**
     * Popup menu entries; the callback branches on each entry's key, and the "cancle" key matches
     * no branch, so picking it only closes the choice.
     */
    private List<SelectableItem> listSe;
    /**
     * Backing list the adapter was built on and the list every reported position indexes into;
     * showList refills it and the delete branch removes from it.
     */
    private List<LocalityArticleFileEntity> listAda;
    private LocalityArticleFileAdapter adapter;
    /**
     * The dialog is built once from this builder and reused; the rename branch sets the current
     * name and a fresh confirm listener on the builder before each show.
     */
    private FileNameDialog.Builder nameBuilder;
    private FileNameDialog nameDialog;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        nameBuilder = new FileNameDialog.Builder(mContext);
        nameDialog = nameBuilder.create();

        pop = new SingleSelectPopup(mContext);
        listSe = new ArrayList<>();
        listSe.add(new SelectableItem("image", "更换封面"));
        listSe.add(new SelectableItem("name", "重命名"));
        listSe.add(new SelectableItem("delete", "删除"));
        listSe.add(new SelectableItem("cancle", "取消"));

        listAda = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Horizontal orientation lays the folders out as a side-scrolling row.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(6));
        // Passing this as the callback routes clicks on an item's more button to baseOnClick.
        adapter = new LocalityArticleFileAdapter(mContext, listAda, R.layout.item_locality_article_file, this);
        binding.recycler.setAdapter(adapter);
        AdManager.getInstance().showBanner(getActivity(), binding.container);

    }


    @Override
    public void baseOnClick(View view, int position, Object entity) {
        if (view.getId() == R.id.iv_more) {
            pop.showSelection(view, listSe, null, new ItemSelectCallback() {
                @Override
                public void baseOnClick(View view, int position1, Object entity1) {
                    // Branches on the entry's key, not on its displayed label.
                    SelectableItem item = (SelectableItem) entity1;
                    String type = item.getKey();
                    if ("image".equals(type)) {
                        // The photo picker opens only when the permission result is granted; a
                        // refusal leaves the cover unchanged.
                        PermissionUtil.requestPermissions(mContext, true, false, new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onResult(boolean granted) {
                                if (granted) {
                                    // setCount(1) limits the album to one photo, which is why only
                                    // photos.get(0) is read.
                                    EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance())
                                            .setCount(1)
                                            .start(new SelectCallback() {
                                                @Override
                                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                                    // A null or empty result, such as closing the album
                                                    // without picking, skips the update.
                                                    if (photos != null && photos.size() > 0) {
                                                        listAda.get(position).setImagePath(photos.get(0).path);
                                                        // Saving through the DAO before redrawing keeps the
                                                        // new cover after the next showList reload replaces
                                                        // listAda.
                                                        DatabaseManager.getInstance(mContext).getLocalityArticleFileDao().update(listAda.get(position));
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
                    } else if ("name".equals(type)) {
                        // The dialog is prefilled with the folder's current name; on confirm, the
                        // returned object is turned into a string and saved the same way as the
                        // cover.
                        nameBuilder.setExistingNameAndType(listAda.get(position).getName(), "file")
                                .setOnConfirmListener(new ItemSelectCallback() {
                                    @Override
                                    public void baseOnClick(View dialogView, int index, Object newName) {
                                        listAda.get(position).setName(newName.toString());
                                        DatabaseManager.getInstance(mContext).getLocalityArticleFileDao().update(listAda.get(position));
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                        nameDialog.show();
                    } else if ("delete".equals(type)) {
                        // Nothing is removed until the user confirms in this dialog.
                        ConfirmDialogUtil.showConfirmDialog(mContext, "", "点击确定开始删除", new ConfirmDialog.DialogCallback() {
                            @Override
                            public void confirm() {
                                // Articles point to a folder by the string form of its id, so they
                                // are looked up and deleted first, then the folder row itself.
                                List<LocalityArticleEntity> listDelete = DatabaseManager.getInstance(mContext).getLocalityArticleDao().findByFileId(String.valueOf(listAda.get(position).get_id()));
                                DatabaseManager.getInstance(mContext).getLocalityArticleDao().deleteAll(listDelete);
                                DatabaseManager.getInstance(mContext).getLocalityArticleFileDao().delete(listAda.get(position));

                                ToastUtils.showShort("删除成功");
                                listAda.get(position).setCount(listAda.get(position).getCount() - 1);
                                // The local list is trimmed directly instead of reloaded, and the
                                // empty-state text is toggled from its new size.
                                listAda.remove(position);
                                adapter.addAllAndClear(listAda);
                                if (listAda.size() > 0) {
                                    binding.tvWarn.setVisibility(View.GONE);
                                } else {
                                    binding.tvWarn.setVisibility(View.VISIBLE);
                                }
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

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Tapping the folder row itself opens its article list, passing the folder id as a string
        // in the same key slot the fixed categories use.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object entity) {
                startFavoritesList(String.valueOf(listAda.get(position).get_id()), listAda.get(position).getName());
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // The four category labels each open the list screen with a fixed key and title; tv_05
        // opens AddClassActivity instead.
        switch (v.getId()) {
            case R.id.tv_01:
                startFavoritesList("type_favorites_01", "故事散文");
                break;
            case R.id.tv_02:
                startFavoritesList("type_favorites_02", "报纸期刊");
                break;
            case R.id.tv_03:
                startFavoritesList("type_favorites_03", "诗词歌赋");
                break;
            case R.id.tv_04:
                startFavoritesList("type_favorites_04", "课文教育");
                break;
            case R.id.tv_05:
                skipAct(AddClassActivity.class);
                break;
        }

    }

    /**
     * Fixed categories and user folders both reach FavoritesListActivity through this bundle with
     * a "key" and a "name" entry.
     */
    private void startFavoritesList(String key, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("name", name);
        skipAct(FavoritesListActivity.class, bundle);
    }

    /**
     * Database reads run on the IO scheduler and the result is applied on the main thread, where
     * the adapter and views are updated.
     */
    private void showList() {
        // Load all folders and count the articles stored in each one
        Observable.create(new ObservableOnSubscribe<List<LocalityArticleFileEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalityArticleFileEntity>> emitter) throws Exception {
                List<LocalityArticleFileEntity> list = DatabaseManager.getInstance(mContext).getLocalityArticleFileDao().getAll();
                for (int i = 0; i < list.size(); i++) {
                    // One count query per folder; with three folders that is one getAll call
                    // followed by three countByFileId calls.
                    list.get(i).setCount(DatabaseManager.getInstance(mContext).getLocalityArticleDao().countByFileId(String.valueOf(list.get(i).get_id())));
                }
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LocalityArticleFileEntity>>() {
                    @Override
                    public void accept(List<LocalityArticleFileEntity> entity) throws Throwable {
                        // Clearing and refilling listAda instead of replacing it keeps the adapter
                        // and the menu callbacks on the same list object.
                        listAda.clear();
                        listAda.addAll(entity);
                        adapter.addAllAndClear(listAda);
                        // tvWarn is the empty-state text: shown when there are no folders, hidden
                        // otherwise.
                        if (listAda.size() > 0) {
                            binding.tvWarn.setVisibility(View.GONE);
                        } else {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up folders and counts changed on other screens while
        // this one was hidden.
        showList();
        AdManager.getInstance().showPopup(getActivity(), AdConstants.MAIN_POSITION);
    }


}
