/*
 * Lists copy texts that have practice records, lets the user reopen one for practice, and lets the
 * user delete one. initView loads the entities and builds a vertical list. The adapter reports row
 * taps to the listener set in bindEvent, and child-view taps to baseOnClick because the activity
 * is passed in as BaseAdapterOnClick. bindEvent uses adapter, so initView must run first.
 * Deletion, after the user confirms, removes the entity's records, the entity itself, its
 * directory and its list entry, in that order.
 */
package com.beltavia.design.ui.mime.record;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gycy.bfmx.R;
import com.beltavia.design.dao.CopyTextDao;
import com.beltavia.design.dao.CopyTextRecordDao;
import com.beltavia.design.dao.DatabaseManager;
import com.beltavia.design.databinding.ActicityCalligraphyRecordBinding;
import com.beltavia.design.entitys.CopyTextEntity;
import com.beltavia.design.entitys.CopyTextRecordEntity;
import com.beltavia.design.ui.adapter.CalligraphyRecordAdapter;
import com.beltavia.design.ui.mime.calligraphy.CalligraphyActivity;
import com.beltavia.design.utils.VtbFileUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class CalligraphyRecordActivity extends WrapperBaseActivity<ActicityCalligraphyRecordBinding,BasePresenter> implements BaseAdapterOnClick {
    private CalligraphyRecordAdapter adapter;
    /**
     * This is the same list the adapter shows, so positions from adapter callbacks index into it;
     * removals must keep both in step.
     */
    private List<CopyTextEntity> listAda;
    private CopyTextDao dao;
    private CopyTextRecordDao recordDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.acticity_calligraphy_record);
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int postion, Object item) {
                // Content is split into one string per char, so "AB" becomes ["A", "B"].
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < listAda.get(postion).getContent().length(); i++) {
                    list.add(String.valueOf(listAda.get(postion).getContent().charAt(i)));
                }
                Bundle bundle = new Bundle();
                // CalligraphyActivity gets both the split characters under "list" and the whole
                // entity under "copyText".
                bundle.putStringArrayList("list",list);
                bundle.putSerializable("copyText",listAda.get(postion));
                skipAct(CalligraphyActivity.class,bundle);
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("我的练字");
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext,R.color.colorBrown900));
        setToolBarBg(null);

        dao = DatabaseManager.getInstance(mContext).getCopyTextDao();
        recordDao = DatabaseManager.getInstance(mContext).getCopyTextRecordDao();

        // The query runs synchronously on the main thread during initView.
        listAda = dao.queryByRecordOrderByCreatTimeDesc(true);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.addItemDecoration(new ItemDecorationPading(8));
        // Passing this routes clicks on child views inside a row, such as the delete icon, to
        // baseOnClick.
        adapter = new CalligraphyRecordAdapter(mContext, listAda, R.layout.item_copytext_record,this);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(manager);
    }

    @Override
    public void baseOnClick(View view, int position, Object object) {
        // Only the delete icon is handled here; clicks on other view ids do nothing.
        if (view.getId() == R.id.iv_delete){
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定进行删除",new ConfirmDialog.OnDialogClickListener(){

                @Override
                public void confirm() {
                    // All of these steps read listAda.get(position), so the entry is removed only
                    // afterwards; removing it earlier would make them act on the next item.
                    List<CopyTextRecordEntity> list = recordDao.queryByTexdIdOrderByPosition(listAda.get(position).get_id());
                    recordDao.delete(list);
                    dao.delete(listAda.get(position));
                    VtbFileUtils.deleteDirectory(listAda.get(position).getFilePath());

                    // Deleting position 1 of three items moves the former item 2 to index 1; the
                    // adapter is then refilled from the shortened list.
                    listAda.remove(position);
                    adapter.addAllAndClear(listAda);
                }

                @Override
                public void cancel() {
                }
            });
        }
    }
}
