/*
 * Shows the characters of one copy text in a four-column grid, where each cell is either the saved
 * practice record for that character position or a placeholder holding just the character.
 * initView reads the entity from the "previewText" extra, fills in the header, and creates the
 * empty list and adapter before calling show(). show() then builds the list on an IO thread with
 * one record query per position and hands it to the adapter on the main thread. The list is shared
 * between that background fill and the adapter.
 */
package com.beltavia.design.ui.mime.preview;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.gycy.bfmx.R;
import com.beltavia.design.dao.CopyTextRecordDao;
import com.beltavia.design.dao.DatabaseManager;
import com.beltavia.design.databinding.ActivityPreviewBinding;
import com.beltavia.design.entitys.CopyTextEntity;
import com.beltavia.design.entitys.CopyTextRecordEntity;
import com.beltavia.design.ui.adapter.PreviewAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends WrapperBaseActivity<ActivityPreviewBinding,BasePresenter> {

    /**
     * Set from the intent in initView; show() reads its content and _id, so it must be assigned
     * before show() runs.
     */
    private CopyTextEntity entity;
    /**
     * Filled by show() with exactly one entry per content character, so index i matches character
     * position i.
     */
    private List<CopyTextRecordEntity> listAda;
    private PreviewAdapter adapter;
    private CopyTextRecordDao recordDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_preview);
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        initToolBar("");
        setToolBarBg(null);

        // Glide cache work: the disk cache is cleared on a background thread, the memory cache on the main thread
        new Thread(()->{
            Glide.get(this).clearDiskCache();
        }).start();
        Glide.get(this).clearMemory();

        recordDao = DatabaseManager.getInstance(mContext).getCopyTextRecordDao();

        // If the extra is absent, getSerializableExtra returns null and the next line throws a
        // NullPointerException.
        entity = (CopyTextEntity) getIntent().getSerializableExtra("previewText");
        // A title "A" with author "B" shows as "A(B)".
        binding.tvName.setText(entity.getTitle()+"("+entity.getAuthorName()+")");

        listAda = new ArrayList<>();
        // With four columns, a 10-character text gives three rows: 4 + 4 + 2.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        adapter = new PreviewAdapter(mContext, listAda, R.layout.item_preview);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(manager);

        // Must come after the adapter is created, because the subscriber in show() calls adapter.
        show();
    }

    private void show(){
        Observable.create(new ObservableOnSubscribe<String>(){

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String str = entity.getContent();
                for (int i = 0; i < str.length(); i++) {
                    // For example, content of two characters with a record stored only at position
                    // 1 yields [placeholder for character 0, stored record].
                    CopyTextRecordEntity recordEntity = recordDao.queryByTexdIdAndPosition(entity.get_id(), i);
                    if (recordEntity==null){
                        //空
                        recordEntity = new CopyTextRecordEntity();
                        recordEntity.setText(String.valueOf(str.charAt(i)));
                        listAda.add(recordEntity);
                    }else {
                        listAda.add(recordEntity);
                    }
                }
                // The empty string only signals that listAda is filled; the subscriber ignores its
                // value.
                emitter.onNext("");
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Runs on the main thread because of observeOn, so the adapter is updated from the
                // UI thread.
                adapter.addAllAndClear(listAda);
            }
        });
    }
}
