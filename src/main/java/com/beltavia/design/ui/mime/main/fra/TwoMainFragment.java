/*
 * Shows signature typefaces in a two-column grid and loads a banner ad into the page's container.
 * After storage permissions are granted, tapping an item opens SignActivity with that typeface if
 * its font file exists. Otherwise it shows a toast and asks the hosting MainActivity to download
 * the font. setList replaces the items, upList appends one, and both push the whole list to the
 * adapter.
 */
package com.beltavia.design.ui.mime.main.fra;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gycy.bfmx.R;
import com.beltavia.design.databinding.FraMainTwoBinding;
import com.beltavia.design.entitys.TypeFaceEntity;
import com.beltavia.design.ui.adapter.SignTypeFaceAdapter;
import com.beltavia.design.ui.mime.main.MainActivity;
import com.beltavia.design.ui.mime.sign.SignActivity;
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
 * description : 签名首页
 */
public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {


    private SignTypeFaceAdapter adapter;
    private List<TypeFaceEntity> listAda;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // This uses the adapter created in initView, so bindEvent must run after initView.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, final int position, Object data) {
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), requestResult -> {
                            if (requestResult) {
                                // The font file path comes from the typeface name. An existing
                                // file leads to the signature screen, and a missing one starts a
                                // download without opening anything.
                                if (VtbFileUtils.isFileExist(VtbFileUtils.getTypefacePath(mContext, listAda.get(position).getName()))) {
                                    jumpSignActivity(position);
                                } else {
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
        // A list already filled by setList before the view was built is kept and shown by the new
        // adapter.
        if (listAda == null) {
            listAda = new ArrayList<>();
        }
        // Two columns: with five typefaces, that makes rows of 2, 2 and 1.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new SignTypeFaceAdapter(mContext, listAda, R.layout.item_typeface_sign, false);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(manager);
        // The banner is loaded into binding.container once, when the view is built, not on each
        // resume.
        BaseCoreManager.getInstance().loadBannerAd(getActivity(), binding.container);

    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reports this page to BaseCoreManager as PageType.TWO.
        BaseCoreManager.getInstance().recordPage(getActivity(), PageType.TWO);
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    /**
     * description : 设置数据
     */
    public void setList(List<TypeFaceEntity> list) {
        // setList may arrive before initView, so a missing list is created first. The incoming
        // items are copied, and the adapter is refreshed only if it exists.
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
        // Appends one item without checking for duplicates and requires listAda to exist already,
        // that is, setList or initView must have run.
        listAda.add(bean);
        if (adapter != null) {
            adapter.addAllAndClear(listAda);
        }
    }

    private void jumpSignActivity(int position) {
        Bundle bundle = new Bundle();
        // The entity travels in the Bundle as Serializable under the "typeFace" key, so
        // SignActivity must read it back with that same key.
        bundle.putSerializable("typeFace", listAda.get(position));
        skipAct(SignActivity.class, bundle);
    }

}
