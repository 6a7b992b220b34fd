/*
 * Hosts four tab fragments in one container and switches between them by hiding and showing, so
 * each tab keeps its state. It also owns the typeface lists. getAllTypeface gives the fonts tab
 * every typeface and the signature and calligraphy tabs only the ones whose font file exists.
 * downloadTypeface fetches a font file on an IO thread and then refreshes all three typeface tabs
 * on the main thread.
 */
package com.beltavia.design.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.beltavia.design.common.ColorRepository;
import com.beltavia.design.databinding.ActivityMainBinding;
import com.beltavia.design.entitys.TypeFaceEntity;
import com.beltavia.design.ui.mime.main.fra.MyMainFragment;
import com.beltavia.design.ui.mime.main.fra.OneMainFragment;
import com.beltavia.design.ui.mime.main.fra.ThreeMainFragment;
import com.beltavia.design.ui.mime.main.fra.TwoMainFragment;
import com.beltavia.design.utils.VtbFileUtils;
import com.gycy.bfmx.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * description : 首页, four tabs: fonts, signature, calligraphy and mine
 */
public class MainActivity extends WrapperBaseActivity<ActivityMainBinding, BasePresenter> {
    private OneMainFragment oneFragment;
    private TwoMainFragment twoFragment;
    private ThreeMainFragment threeFragment;
    /**
     * The order is the tab order: the RadioGroup's n-th child shows fragments[n].
     */
    private Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFragment = OneMainFragment.newInstance();
        twoFragment = TwoMainFragment.newInstance();
        threeFragment = ThreeMainFragment.newInstance();
        fragments = new Fragment[]{oneFragment, twoFragment, threeFragment, MyMainFragment.newInstance()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every fragment is added once and hidden in the same transaction, then the first is
        // shown, so the container starts with only the fonts tab visible.
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fl_content, fragment).hide(fragment);
        }
        transaction.show(oneFragment).commit();
    }

    @Override
    public void bindEvent() {
        binding.rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.hide(fragment);
            }
            // The tab is chosen by the checked button's child index, not its id; reordering the
            // radio buttons in the layout changes which fragment each one opens.
            transaction.show(fragments[group.indexOfChild(group.findViewById(checkedId))]).commit();
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    /**
     * description : the fonts tab lists every typeface; the signature and calligraphy tabs those
     * whose font file is on disk
     */
    public void getAllTypeface() {
        // Checked against disk on every call, so calling this again after a download moves the new
        // font into the signature and calligraphy lists.
        List<TypeFaceEntity> downloaded = new ArrayList<>();
        for (TypeFaceEntity entity : ColorRepository.typeFaces) {
            if (VtbFileUtils.isFileExist(VtbFileUtils.getTypefacePath(this, entity.getName()))) {
                downloaded.add(entity);
            }
        }
        oneFragment.setList(ColorRepository.typeFaces);
        twoFragment.setList(downloaded);
        threeFragment.setList(downloaded);
    }

    /**
     * description : fetches the font file from the font server off the main thread, then refreshes
     * the tabs on it
     */
    public void downloadTypeface(TypeFaceEntity bean) {
        // The font's name is appended directly to the server address, and the same name gives the
        // local path, so the two sides must use matching names.
        String url = getString(R.string.font_server_url) + bean.getName();
        String path = VtbFileUtils.getTypefacePath(this, bean.getName());
        Observable.create((ObservableOnSubscribe<TypeFaceEntity>) emitter -> {
                    // Runs on an IO thread; an IOException thrown here ends the stream in the
                    // error handler, which shows the failure toast.
                    download(url, path);
                    emitter.onNext(bean);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Runs on the main thread, after the file has been renamed into place.
                    oneFragment.upList();
                    twoFragment.upList(entity);
                    threeFragment.upList(entity);
                    ToastUtils.showShort("字体下载完成");
                }, throwable -> ToastUtils.showShort("字体下载失败,请稍后重试"));
    }

    /** Writes a temporary file first, since every list takes an existing file for a downloaded font. */
    private static void download(String url, String path) throws IOException {
        File temp = new File(path + ".tmp");
        temp.getParentFile().mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A failed transfer removes the partial file and rethrows, so the caller's error
            // handler still runs.
            temp.delete();
            throw e;
        } finally {
            // Runs on success and on failure alike.
            connection.disconnect();
        }
        // Only a successful rename puts a file at path, so a font counts as downloaded only once
        // it is complete.
        if (!temp.renameTo(new File(path))) {
            temp.delete();
            throw new IOException("cannot move the font to " + path);
        }
    }
}
