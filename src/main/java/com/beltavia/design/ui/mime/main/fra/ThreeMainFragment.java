/*
 * Shows typefaces in a three-column grid for handwriting practice. After storage permissions are
 * granted, tapping an item opens CalligraphyExhibitionActivity with that typeface if its font file
 * exists. Otherwise it shows a toast and asks the hosting MainActivity to download the font.
 * setList replaces the items and upList appends one, and both refresh the adapter only once
 * initView has created it.
 */
package com.beltavia.design.ui.mime.main.fra;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gycy.bfmx.R;
import com.beltavia.design.databinding.FraMainThreeBinding;
import com.beltavia.design.entitys.TypeFaceEntity;
import com.beltavia.design.ui.adapter.WriteAdapter;
import com.beltavia.design.ui.mime.exhibition.CalligraphyExhibitionActivity;
import com.beltavia.design.ui.mime.main.MainActivity;
import com.beltavia.design.utils.VTBStringUtils;
import com.beltavia.design.utils.VtbFileUtils;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 写字 功能首页
 */
public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    private WriteAdapter adapter;
    private List<TypeFaceEntity> listAda;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, final int position, Object data) {
                // The position is captured when the item is tapped and read again when the
                // permission result arrives, so the list must not shrink in between.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), requestResult -> {
                            if (requestResult) {
                                if (VtbFileUtils.isFileExist(VtbFileUtils.getTypefacePath(mContext, listAda.get(position).getName()))) {
                                    Bundle bundle = new Bundle();
                                    // The entity travels in the Bundle as Serializable under the
                                    // "typeFace" key, so TypeFaceEntity must stay serializable.
                                    bundle.putSerializable("typeFace", listAda.get(position));
                                    skipAct(CalligraphyExhibitionActivity.class, bundle);
                                } else {
                                    // The toast appears before the download is requested; the
                                    // screen is not opened afterwards, so the user must tap again
                                    // once the file exists.
                                    ToastUtils.showShort("字体还未下载,即将进行下载");
                                    ((MainActivity) (mContext)).downloadTypeface(listAda.get(position));
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }

    @Override
    public void initView() {
        // A list already filled by setList is kept, so typefaces delivered before the view is
        // built show up as soon as the adapter is created on it.
        if (listAda == null) {
            listAda = new ArrayList<>();
        }
        // Three columns: with seven typefaces, that makes rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new WriteAdapter(mContext, listAda, R.layout.item_write);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(manager);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseCoreManager.getInstance().recordPage(getActivity(), PageType.THREE);
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    /**
     * description : 设置数据
     */
    public void setList(List<TypeFaceEntity> list) {
        if (listAda == null) {
            listAda = new ArrayList<>();
        }
        listAda.clear();
        listAda.addAll(list);
        if (adapter != null) {
            adapter.addAllAndClear(listAda);
        }
    }

    /**
     * description : 刷新数据
     */
    public void upList(TypeFaceEntity bean) {
        // listAda is not null-checked here, so setList or initView must run first. Entries are
        // never de-duplicated, so adding the same bean twice shows it twice.
        listAda.add(bean);
        if (adapter != null) {
            adapter.addAllAndClear(listAda);
        }
    }
}
