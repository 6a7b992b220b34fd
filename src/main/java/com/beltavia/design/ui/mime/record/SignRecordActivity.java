/*
 * Shows the saved signature image files as a vertical list. initView starts with an empty list. If
 * the signature directory given by getSignPath exists, it replaces that list with the files from
 * getAllFiles and passes the result to ImageFileAdapter. The screen handles no clicks.
 */
package com.beltavia.design.ui.mime.record;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gycy.bfmx.R;
import com.beltavia.design.databinding.ActicitySignRecordBinding;
import com.beltavia.design.ui.adapter.ImageFileAdapter;
import com.beltavia.design.utils.VtbFileUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SignRecordActivity extends WrapperBaseActivity<ActicitySignRecordBinding, BasePresenter> {

    private List<File> listAda;
    private ImageFileAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.acticity_sign_record);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void initView() {
        initToolBar("我的签名");
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext,R.color.colorBrown900));
        setToolBarBg(null);

        // listAda is null on the first call, so this guarantees the adapter gets a non-null, empty
        // list when the directory is missing.
        if (listAda == null) {
            listAda = new ArrayList<>();
        }

        // The existence check keeps getAllFiles from being called on a directory that does not
        // exist.
        if (VtbFileUtils.isFileExist(VtbFileUtils.getSignPath(mContext))) {
            // Replaces the empty list rather than appending to it; the list created above is
            // discarded.
            listAda = VtbFileUtils.getAllFiles(new File(VtbFileUtils.getSignPath(mContext)));
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        // Each row gets a padding value of 7 through the item decoration.
        binding.recycler.addItemDecoration(new ItemDecorationPading(7));
        adapter = new ImageFileAdapter(mContext, listAda, R.layout.item_image);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(manager);
    }
}
