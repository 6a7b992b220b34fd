/*
 * Shows a vertical list of typefaces and asks the hosting MainActivity to load them when the view
 * is built. The data arrives through setList, which replaces the list contents. Tapping a row
 * requests storage permissions, then asks MainActivity to download the font when its file is not
 * on disk. mContext is cast to MainActivity, so this fragment must be hosted by that activity.
 */
package com.beltavia.design.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gycy.bfmx.R;
import com.beltavia.design.databinding.FraMainOneBinding;
import com.beltavia.design.entitys.TypeFaceEntity;
import com.beltavia.design.ui.adapter.TypeFaceAdapter;
import com.beltavia.design.ui.mime.main.MainActivity;
import com.beltavia.design.utils.VTBStringUtils;
import com.beltavia.design.utils.VtbFileUtils;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 首页字体fragment
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    private TypeFaceAdapter adapter;
    /**
     * The adapter is built on this list, and every refresh hands the same list back to
     * addAllAndClear, so the adapter and the fragment work from one source.
     */
    private List<TypeFaceEntity> listAda;

    /**
     * The launcher is registered in a field initializer, so registration happens while the
     * fragment is being constructed, which is before it starts.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();

        }
    });

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // This uses the adapter created in initView, so bindEvent must run after initView or this
        // line throws.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, final int position, Object data) {
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), requestResult -> {
                            if (requestResult) {
                                // The file path comes from the entity's name. When the file
                                // already exists this branch does nothing, and only a missing font
                                // leads to a download.
                                if (VtbFileUtils.isFileExist(VtbFileUtils.getTypefacePath(mContext, listAda.get(position).getName()))) {
                                } else {
                                    ((MainActivity) (mContext)).downloadTypeface(listAda.get(position));
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        });
    }

    @Override
    public void initView() {
        // Unlike the other pages, this always starts a new list, so anything passed to setList
        // before initView is dropped.
        listAda = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Sets the spacing between rows to 7, in whatever unit ItemDecorationPading uses.
        binding.recycler.addItemDecoration(new ItemDecorationPading(7));
        adapter = new TypeFaceAdapter(mContext, listAda, R.layout.item_typeface);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(linearLayoutManager);
        ((MainActivity) (mContext)).getAllTypeface();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        BaseCoreManager.getInstance().recordPage(getActivity(), PageType.ONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    /**
     * description : 设置数据
     */
    public void setList(List<TypeFaceEntity> list) {
        // setList may arrive before initView, so a missing list is created first. The entries are
        // copied in, so later changes to the caller's list do not show here.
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
     * description : 刷新页面
     */
    public void upList() {
        // Passes the unchanged list back to the adapter so every row redraws, for example to
        // reflect a font that now exists on disk; it does nothing before initView.
        if (adapter != null) {
            adapter.addAllAndClear(listAda);
        }
    }
}
