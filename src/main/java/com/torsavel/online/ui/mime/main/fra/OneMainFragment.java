/*
 * Builds the first main tab, which shows three rows of articles and one row of categories, with
 * the articles read from a local database that is filled once from bundled JSON files. initView
 * creates each RecyclerView with its adapter and its backing list, then calls showList. showList
 * runs on an io thread: it seeds the database when the article count is zero, then queries
 * articles by type label into the backing lists. Back on the main thread, it hands those lists to
 * the adapters. bindEvent sends each item tap through an interstitial-ad callback before it opens
 * the reading or category screen.
 */
package com.torsavel.online.ui.mime.main.fra;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lhzlhz.ksyd.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPositions;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.torsavel.online.common.ContentDataHolder;
import com.torsavel.online.dao.DatabaseManager;
import com.torsavel.online.databinding.FraMainOneBinding;
import com.torsavel.online.entitys.ArticleEntity;
import com.torsavel.online.ui.adapter.Article01Adapter;
import com.torsavel.online.ui.adapter.Article02Adapter;
import com.torsavel.online.ui.adapter.Article03Adapter;
import com.torsavel.online.ui.adapter.ClassAdapter;
import com.torsavel.online.ui.mime.classShow.ClassDetailsActivity;
import com.torsavel.online.ui.mime.classShow.ClassMoreActivity;
import com.torsavel.online.ui.mime.collect.CollectActivity;
import com.torsavel.online.ui.mime.read.ArticleReadingActivity;
import com.torsavel.online.ui.mime.search.SearchActivity;
import com.torsavel.online.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    /**
     * Adapters and lists pair up by number, not by adapter type: listAda01 backs adapter01,
     * listAda03 backs adapter03 (an Article02Adapter), and listAda04 backs adapter04 (an
     * Article03Adapter).
     */
    private Article01Adapter adapter01;
    /**
     * These lists are filled on an io thread inside showList. The adapters read them on the main
     * thread only after the emission, so every write has finished before the adapters see the
     * data.
     */
    private List<ArticleEntity> listAda01;
    private Article02Adapter adapter03;
    private List<ArticleEntity> listAda03;
    private Article03Adapter adapter04;
    private List<ArticleEntity> listAda04;
    private ClassAdapter adapter02;
    /**
     * Holds the subscription that showList creates so that onDestroyView can dispose it. initView
     * always calls showList, so this field is set before the view can be destroyed.
     */
    private Disposable disposable;
    /**
     * Registered in a field initializer, which runs while the fragment is being constructed. That
     * is before the lifecycle point by which AndroidX requires result launchers to be registered.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });

    /**
     * Parses a bundled JSON file whose top level is an array of articles, then stamps each entity
     * with the given type label so later getByType queries can find it. If Gson returns null,
     * listOut.size() throws, which ends the load before any insert runs.
     */
    private List<ArticleEntity> getEn(String file, String value_type) {
        Gson gson = new Gson();
        String json = VTBStringUtils.getJson(file, mContext);
        List<ArticleEntity> listOut = gson.fromJson(json, new TypeToken<List<ArticleEntity>>() {
        }.getType());
        for (int i = 0; i < listOut.size(); i++) {
            listOut.get(i).setVtbType(value_type);
        }
        return listOut;
    }

    /**
     * Parses a JSON object whose values are arrays of articles and flattens them into one list.
     * Each entity gets the given type label, plus its map key as the second type. For example,
     * {"a":[x,y],"b":[z]} yields three entities: x and y tagged a, and z tagged b, in the map's
     * iteration order.
     */
    private List<ArticleEntity> getEn02(String file, String value_type) {
        Gson gson = new Gson();
        String json = VTBStringUtils.getJson(file, mContext);
        List<ArticleEntity> listOut = new ArrayList<>();
        Map<String, List<ArticleEntity>> maps = gson.fromJson(json, new TypeToken<Map<String, List<ArticleEntity>>>() {
        }.getType());
        for (Map.Entry<String, List<ArticleEntity>> entry : maps.entrySet()) {
            for (int i = 0; i < entry.getValue().size(); i++) {
                entry.getValue().get(i).setVtbType(value_type);
                entry.getValue().get(i).setVtbType02(entry.getKey());
            }
            listOut.addAll(entry.getValue());
        }
        return listOut;
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * The emitted empty string carries no data. It only tells the main-thread consumer that
     * listAda01, listAda03 and listAda04 have been filled. The loading dialog opened here is
     * closed in accept, or in onDestroyView if the view goes away first.
     */
    private void showList() {
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Seed the database from the bundled JSON files when it is still empty
                if (DatabaseManager.getInstance(mContext).getArticleDao().getCount() == 0) {
                    // The first twelve files are arrays read with getEn; the last six are keyed
                    // objects read with getEn02. Two files in different folders carry the same
                    // type label, so their rows merge under a single getByType query.
                    List<ArticleEntity> listType01 = getEn("yuedu01/youmeisanwenzhaichao.json", "优美散文摘抄");
                    List<ArticleEntity> listType02 = getEn("yuedu01/sigedaquan.json", "诗歌大全");
                    List<ArticleEntity> listType03 = getEn("yuedu01/duhouganfanwen.json", "读后感范文");
                    List<ArticleEntity> listType04 = getEn("yuedu02/xinqingriji.json", "心情日记");
                    List<ArticleEntity> listType05 = getEn("yuedu02/duanjuwenan.json", "短句文案");
                    List<ArticleEntity> listType06 = getEn("yuedu03/chuzhongyingyuzuowen.json", "初中英语作文");
                    List<ArticleEntity> listType07 = getEn("yuedu03/daxueyingyuzuowen.json", "大学英语作文");
                    List<ArticleEntity> listType08 = getEn("yuedu03/yingyuzuowenfanwen.json", "英语作文范文");
                    List<ArticleEntity> listType09 = getEn("yuedu03/yingyujuzi.json", "英语句子");
                    List<ArticleEntity> listType10 = getEn("yuedu03/yingyumeiwen.json", "英语美文");
                    List<ArticleEntity> listType11 = getEn("yuedu03/jinjushangxi.json", "金句赏析");
                    List<ArticleEntity> listType12 = getEn("yuedu03/gaozhongyingyuzuowen.json", "高中英语作文");
                    List<ArticleEntity> listType13 = getEn02("yuedu04/qinggangushi.json", "情感故事");
                    List<ArticleEntity> listType14 = getEn02("yuedu04/qingganwenzang.json", "情感文章");
                    List<ArticleEntity> listType15 = getEn02("yuedu04/sanwenjingxuan.json", "散文精选");
                    List<ArticleEntity> listType16 = getEn02("yuedu04/duanwen.json", "短文");
                    List<ArticleEntity> listType17 = getEn02("yuedu04/jingdianwenan.json", "经典文案");
                    List<ArticleEntity> listType18 = getEn02("yuedu04/shigedaquan.json", "诗歌大全");
                    // The inserts start only after all eighteen files have parsed and run in one
                    // transaction, so a parse failure, or a failure or kill partway through the
                    // inserts, leaves the count at zero and the seed runs again.
                    DatabaseManager.getInstance(mContext).runInTransaction(() -> {
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType01);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType02);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType03);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType04);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType05);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType06);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType07);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType08);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType09);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType10);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType11);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType12);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType13);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType14);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType15);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType16);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType17);
                        DatabaseManager.getInstance(mContext).getArticleDao().insert(listType18);
                    });
                }
                // These queries run on every load, not only after seeding. The lists are appended
                // to without being cleared, which works only because showList runs once per view,
                // right after initView creates fresh lists.
                listAda01.addAll(DatabaseManager.getInstance(mContext).getArticleDao().getByType("读后感范文", 10));
                listAda03.addAll(DatabaseManager.getInstance(mContext).getArticleDao().getByType("优美散文摘抄", 10));
                // The vertical row mixes five types, each queried with 2 as the second argument.
                // Results are appended in call order, so the entries stay grouped by type.
                listAda04.addAll(DatabaseManager.getInstance(mContext).getArticleDao().getByType("短句文案", 2));
                listAda04.addAll(DatabaseManager.getInstance(mContext).getArticleDao().getByType("心情日记", 2));
                listAda04.addAll(DatabaseManager.getInstance(mContext).getArticleDao().getByType("优美散文摘抄", 2));
                listAda04.addAll(DatabaseManager.getInstance(mContext).getArticleDao().getByType("诗歌大全", 2));
                listAda04.addAll(DatabaseManager.getInstance(mContext).getArticleDao().getByType("读后感范文", 2));
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                hideLoadingDialog();
                adapter01.addAllAndClear(listAda01);
                adapter03.addAllAndClear(listAda03);
                adapter04.addAllAndClear(listAda04);

            }
        });
    }


    @Override
    public void bindEvent() {
        // bindEvent dereferences all four adapters, which exist only once initView has run, so
        // this method depends on initView having been called first.
        binding.setOnClickListener(this::onClickCallback);
        adapter01.setOnItemClickLitener(new BaseRecylerAdapter.ItemClickListener<ArticleEntity>() {
            @Override
            public void onItemClick(View view, int position, ArticleEntity data) {
                // Navigation happens only in onContinue, after the ad manager finishes its
                // interstitial step. The tapped entity is captured from the click and passed on to
                // the reader.
                AdManager.getInstance().showInterstitialThen(getActivity(), new AdManager.ActionCallback() {
                    @Override
                    public void onContinue() {
                        ArticleReadingActivity.start(mContext, data);
                    }
                });
            }
        });
        adapter03.setOnItemClickLitener(new BaseRecylerAdapter.ItemClickListener<ArticleEntity>() {
            @Override
            public void onItemClick(View view, int position, ArticleEntity data) {
                AdManager.getInstance().showInterstitialThen(getActivity(), new AdManager.ActionCallback() {
                    @Override
                    public void onContinue() {
                        ArticleReadingActivity.start(mContext, data);
                    }
                });
            }
        });
        adapter04.setOnItemClickLitener(new BaseRecylerAdapter.ItemClickListener<ArticleEntity>() {
            @Override
            public void onItemClick(View view, int position, ArticleEntity data) {
                AdManager.getInstance().showInterstitialThen(getActivity(), new AdManager.ActionCallback() {
                    @Override
                    public void onContinue() {
                        ArticleReadingActivity.start(mContext, data);
                    }
                });
            }
        });
        // Category items are plain strings from ContentDataHolder.getCategories(), and
        // ClassDetailsActivity receives the tapped string.
        adapter02.setOnItemClickLitener(new BaseRecylerAdapter.ItemClickListener<String>() {
            @Override
            public void onItemClick(View view, int position, String data) {
                AdManager.getInstance().showInterstitialThen(getActivity(), new AdManager.ActionCallback() {
                    @Override
                    public void onContinue() {
                        ClassDetailsActivity.start(mContext, data);
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        // Each list is created before its adapter, so the adapter holds the same instance that
        // showList later fills.
        listAda01 = new ArrayList<>();
        LinearLayoutManager managerH = new LinearLayoutManager(mContext);
        managerH.setOrientation(RecyclerView.HORIZONTAL);
        binding.recycler01.setLayoutManager(managerH);
        binding.recycler01.addItemDecoration(new ItemDecorationPading(6));
        adapter01 = new Article01Adapter(mContext, listAda01, R.layout.item_article_01);
        binding.recycler01.setAdapter(adapter01);

        LinearLayoutManager managerH2 = new LinearLayoutManager(mContext);
        managerH2.setOrientation(RecyclerView.HORIZONTAL);
        binding.recycler02.setLayoutManager(managerH2);
        binding.recycler02.addItemDecoration(new ItemDecorationPading(6));
        // Categories come from an in-memory holder rather than the database, so this row fills
        // without waiting for showList.
        adapter02 = new ClassAdapter(mContext, ContentDataHolder.getCategories(), R.layout.item_class);
        binding.recycler02.setAdapter(adapter02);

        listAda03 = new ArrayList<>();
        LinearLayoutManager managerH3 = new LinearLayoutManager(mContext);
        managerH3.setOrientation(RecyclerView.HORIZONTAL);
        binding.recycler03.setLayoutManager(managerH3);
        binding.recycler03.addItemDecoration(new ItemDecorationPading(8));
        adapter03 = new Article02Adapter(mContext, listAda03, R.layout.item_article_02);
        binding.recycler03.setAdapter(adapter03);

        listAda04 = new ArrayList<>();
        LinearLayoutManager managerV4 = new LinearLayoutManager(mContext);
        managerV4.setOrientation(RecyclerView.VERTICAL);
        binding.recycler04.setLayoutManager(managerV4);
        binding.recycler04.addItemDecoration(new ItemDecorationPading(8));
        adapter04 = new Article03Adapter(mContext, listAda04, R.layout.item_article_03);
        binding.recycler04.setAdapter(adapter04);
        // showList starts only after all four adapters exist, because its main-thread step calls
        // every one of them.
        showList();
        AdManager.getInstance().showBanner(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_01:
                skipAct(CollectActivity.class);
                break;
            case R.id.v_search:
                skipAct(SearchActivity.class);
                break;
            case R.id.tv_01:
                // Refreshes the first row synchronously on the click's thread with the same query
                // that showList uses. The list is cleared first so the row does not grow with each
                // tap.
                listAda01.clear();
                listAda01.addAll(DatabaseManager.getInstance(mContext).getArticleDao().getByType("读后感范文", 10));
                adapter01.addAllAndClear(listAda01);
                break;
            case R.id.tv_02:
                skipAct(ClassMoreActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests this tab's page-level ad on every resume, not only the first.
        AdManager.getInstance().showForPage(getActivity(), AdPositions.MAIN_TAB_ONE);
    }

    /**
     * A load still running when the view goes is dropped with its dialog; a new view loads again
     * from initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposable.dispose();
        hideLoadingDialog();
    }
}
