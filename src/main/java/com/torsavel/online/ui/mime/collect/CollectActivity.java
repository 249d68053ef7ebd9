/*
 * Lists the articles the user has collected and reloads them on every onResume. showList reads
 * every collect row on an IO thread, looks up the matching article for each one, stamps it with
 * the collect time and fills listAda. A main-thread consumer then hands listAda to the adapter and
 * switches the empty-state warning on or off. The delete button on an item asks for confirmation,
 * removes the collect row for that article and reloads the list the same way.
 */
package com.torsavel.online.ui.mime.collect;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.ItemSelectCallback;
import com.brarefen.common.utils.LogUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.ConfirmDialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.torsavel.online.dao.DatabaseManager;
import com.torsavel.online.databinding.ActivityCollectBinding;
import com.torsavel.online.entitys.ArticleEntity;
import com.torsavel.online.entitys.CollectEntity;
import com.torsavel.online.ui.adapter.Article05Adapter;
import com.torsavel.online.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity<ActivityCollectBinding, BasePresenter> implements ItemSelectCallback {

    /**
     * Backing list, filled by showList's background work and passed to the adapter. It is rebuilt
     * from scratch on every reload.
     */
    private List<ArticleEntity> listAda;

    private Article05Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_collect);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes collections changed on other screens show up when the user comes
        // back.
        showList();
    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(8));
        adapter = new Article05Adapter(mContext, listAda, R.layout.item_article_05, this);
        binding.recycler.setAdapter(adapter);
    }

    /**
     * Uses listAda and adapter, which initView creates.
     */
    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                List<CollectEntity> list = DatabaseManager.getInstance(mContext).getCollectDao().getAll();
                // Cleared before refilling so repeated reloads do not add the same entries twice.
                listAda.clear();
                for (int i = 0; i < list.size(); i++) {
                    ArticleEntity entity = DatabaseManager.getInstance(mContext).getArticleDao().queryById(list.get(i).getArticle_id());
                   // Collect rows whose article is no longer found are skipped. For example, three
                   // collect rows with one missing article give two list items.
                   if (entity != null) {
                    // cTime is overwritten with the formatted collect time, so the list shows when
                    // the article was collected.
                    entity.setcTime(VTBTimeUtils.formatDateTime(list.get(i).getCreateTime()));
                    listAda.add(entity);
                    }
                }
                // The emitted value is not used. The emission only signals that listAda is ready.
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())//发射是在子线程发射，发射线程是一个IO线程
                .observeOn(AndroidSchedulers.mainThread())//消费是在主线程追加数组。
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        adapter.addAllAndClear(listAda);
                        LogUtil.log("------------------------", new Gson().toJson(listAda) + "==");
                        // With no items, tvWarn is shown instead.
                        if (listAda.size() != 0) {
                            binding.tvWarn.setVisibility(View.GONE);
                        } else {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    @Override
    public void onClickCallback(View view) {
        if(view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void baseOnClick(View view, int position, Object object) {
        if (view.getId() == R.id.iv_delete) {
            ConfirmDialogUtil.showConfirmDialog(mContext, "", "点击确定开始删除", new ConfirmDialog.DialogCallback() {
                @Override
                public void confirm() {
                    // position indexes listAda, so the code takes that item's article id to find
                    // its collect row. If no row is found, nothing is deleted, but the list is
                    // still reloaded.
                    CollectEntity collectEntity = DatabaseManager.getInstance(mContext).getCollectDao().findByArticleId(listAda.get(position).get_id());
                    if (collectEntity != null)
                        DatabaseManager.getInstance(mContext).getCollectDao().delete(collectEntity);
                    showList();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
}
