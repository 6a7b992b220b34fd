/*
 * Shows which entries of the shared ColorRepository.typeFaces list have a file on disk. For each
 * entry, initView checks the path that getTypefacePath builds from the entry's name. Entries whose
 * file exists are kept in repository order, and the filtered list goes to TypeFaceAdapter in a
 * vertical list. No clicks or events are handled.
 */
package com.beltavia.design.ui.mime.record;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gycy.bfmx.R;
import com.beltavia.design.common.ColorRepository;
import com.beltavia.design.databinding.ActicityTypefaceRecordBinding;
import com.beltavia.design.entitys.TypeFaceEntity;
import com.beltavia.design.ui.adapter.TypeFaceAdapter;
import com.beltavia.design.utils.VtbFileUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class TypeFaceRecordActivity extends WrapperBaseActivity<ActicityTypefaceRecordBinding, BasePresenter> {

    private List<TypeFaceEntity> listAda;
    private TypeFaceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.acticity_typeface_record);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {
    }
    @Override
    public void initView() {
        initToolBar("我的字体库");
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext,R.color.colorBrown900));
        setToolBarBg(null);

        // Guards the first call, when listAda is still null, so the loop below can append to it.
        if (listAda == null) {
            listAda = new ArrayList<>();
        }

        // If the repository holds three entries and only the first and third files exist, the list
        // holds those two, in that order; an empty repository leaves the list empty.
        for (int i = 0; i < ColorRepository.typeFaces.size(); i++) {
            if (VtbFileUtils.isFileExist(VtbFileUtils.
                    getTypefacePath(mContext,ColorRepository.typeFaces.get(i).getName()))) {
                // Adds the repository's own entity objects, so they are shared with
                // ColorRepository.typeFaces.
                listAda.add(ColorRepository.typeFaces.get(i));
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        // Rows are spaced with a padding value of 7, matching the signature list.
        binding.recycler.addItemDecoration(new ItemDecorationPading(7));
        adapter = new TypeFaceAdapter(mContext, listAda, R.layout.item_typeface);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(manager);
    }
}
