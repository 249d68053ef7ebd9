/*
 * Lets the user pick a text document from device storage and returns it to the caller as the
 * "word" extra with RESULT_OK. initView builds the list and adapter and then calls showList.
 * showList queries MediaStore on an io thread and fills the shared list on the main thread. The
 * click handler set in bindEvent asks for confirmation, then sets the result and finishes.
 */
package com.torsavel.online.ui.mime.folder;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.ConfirmDialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.torsavel.online.databinding.ActivityWordListBinding;
import com.torsavel.online.entitys.WordItem;
import com.torsavel.online.ui.adapter.WordAdapter;
import com.torsavel.online.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WordListActivity extends WrapperBaseActivity<ActivityWordListBinding, BasePresenter> {
    private String start;
    /**
     * Backing list handed to WordAdapter in initView. showList appends the query results to it.
     */
    private List<WordItem> list;
    private WordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_word_list);
    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * Errors inside the query are caught and logged, so a list is still emitted, possibly empty or
     * partial. The error consumer only hides the loading dialog.
     */
    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<WordItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WordItem>> emitter) throws Exception {
                List<WordItem> list = new ArrayList<>();
                Cursor cursor = null;
                try {
                    // Scan external storage for .txt files
                    Uri fileUri = MediaStore.Files.getContentUri("external");
                    ContentResolver cr = mContext.getContentResolver();
                    String sortOrder = null;
                    // Raw SQL filter on the _data path column, so only rows whose path ends in
                    // .txt are returned.
                    String selection = "(_data LIKE '%.txt')";
                    // If the query returns null, cursor.moveToNext throws a NullPointerException.
                    // That exception lands in the catch block, and an empty list is emitted.
                    cursor = cr.query(fileUri, null, selection, null, sortOrder);
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                        long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                        long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                        File file = new File(path);
                        String fileName = file.getName();
                        WordItem item = new WordItem();
                        // File.lastModified returns 0 when the file cannot be read, so such items
                        // get a zero timestamp.
                        item.setLastModified(file.lastModified());
                        item.setId(id);
                        item.setPath(path);
                        item.setName(VTBStringUtils.toUtf8(fileName));
                        item.setSize(fileSize);
                        // Example: "/sdcard/notes/a.txt" gives "txt". For a path that matches no
                        // branch, the else branch takes the text after the last dot. A path with
                        // no dot yields the whole path, because lastIndexOf returns -1 and
                        // substring starts at 0.
                        String type="doc";
                        if (path.endsWith(".doc")) {
                            type="doc";
                        } else if (path.endsWith(".docx")) {
                            type="docx";
                        }else if (path.endsWith(".txt")) {
                            type="txt";
                        }else if (path.endsWith(".pdf")) {
                            type="pdf";
                        }else if (path.endsWith(".docx")) {
                            type="docx";
                        }else if (path.endsWith(".pptx")) {
                            type="pptx";
                        }
                        else {
                            type = path.substring(path.lastIndexOf(".") + 1);
                        }
                        item.setType(type);
                        list.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The cursor is closed on both success and failure, including when the loop
                    // stopped part way through.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // One list is emitted, whether or not the scan succeeded.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<WordItem>>() {
            @Override
            public void accept(List<WordItem> found) throws Exception {
                hideLoadingDialog();
                // Results are appended to the shared list, and the adapter is reloaded from it.
                // The warning text appears only when nothing was found.
                list.addAll(found);
                adapter.addAllAndClear(list);
                if(list.size()>0){
                    binding.tvWarn.setVisibility(View.GONE);
                }else{
                    binding.tvWarn.setVisibility(View.VISIBLE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                hideLoadingDialog();
            }
        });
    }
    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.ItemClickListener<WordItem>() {
            @Override
            public void onItemClick(View view, int position, WordItem item) {
                // The item is returned only after the user confirms. Putting it in the intent
                // relies on WordItem being Serializable or Parcelable, as putExtra requires.
                ConfirmDialogUtil.showConfirmDialog(mContext, "", "是否选择" + item.getName(), new ConfirmDialog.DialogCallback() {
                    @Override
                    public void confirm() {
                        Intent intent = new Intent();
                        intent.putExtra("word", item);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("请选择文档");
        start = getIntent().getStringExtra("start");
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        // The adapter shares the list field, so showList can fill it later.
        adapter = new WordAdapter(mContext, list, R.layout.item_word);
        binding.recycler.setAdapter(adapter);
        // The scan starts only after the adapter is set, because the success consumer in showList
        // uses it.
        showList();
    }
}
