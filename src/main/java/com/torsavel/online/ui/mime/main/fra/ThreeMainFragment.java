/*
 * Shows the reading clock-in tab: a vertical list of clock-in records from the local database,
 * today's date in a header, and a native ad. initView builds the list and adapter once. onResume
 * calls showList every time, so records added in AddClockInActivity appear when the user comes
 * back. showList reads all records on an io thread, then on the main thread replaces the list
 * contents and toggles the empty-state warning.
 */
package com.torsavel.online.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzlhz.ksyd.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPositions;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.torsavel.online.dao.DatabaseManager;
import com.torsavel.online.databinding.FraMainThreeBinding;
import com.torsavel.online.entitys.ReadingClockInEntity;
import com.torsavel.online.ui.adapter.ReadingClockInAdapter;
import com.torsavel.online.ui.mime.clockIn.AddClockInActivity;
import com.torsavel.online.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    private ReadingClockInAdapter adapter;
    private List<ReadingClockInEntity> listAda;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    /**
     * listAda is cleared before it is refilled, so the repeated loads triggered by each resume
     * replace the rows instead of appending to them.
     */
    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<ReadingClockInEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ReadingClockInEntity>> emitter) throws Exception {
                emitter.onNext(DatabaseManager.getInstance(mContext).getReadingClockInDao().getAll());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ReadingClockInEntity>>() {
            @Override
            public void accept(List<ReadingClockInEntity> s) throws Exception {
                hideLoadingDialog();
                listAda.clear();
                listAda.addAll(s);
                adapter.addAllAndClear(listAda);
                // tvWarn is shown when there are zero records and hidden otherwise, so if a later
                // load finds the list empty, the warning comes back.
                if (listAda.size() == 0) {
                    binding.tvWarn.setVisibility(View.VISIBLE);
                } else {
                    binding.tvWarn.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        LinearLayoutManager managerH = new LinearLayoutManager(mContext);
        managerH.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(managerH);
        binding.recycler.addItemDecoration(new ItemDecorationPading(6));
        adapter = new ReadingClockInAdapter(mContext, listAda, R.layout.item_reading_clock_in);
        binding.recycler.setAdapter(adapter);
        // The header date is set once when the view is built and is not refreshed on resume.
        binding.textView17.setText("今日: " + VTBTimeUtils.getCurrentDateOnPattern("yyyy年MM月dd日"));
        AdManager.getInstance().showNativeAd(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                skipAct(AddClockInActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void onResume() {
        super.onResume();
        showList();
        AdManager.getInstance().showForPage(getActivity(), AdPositions.MAIN_TAB_THREE);
    }
}
