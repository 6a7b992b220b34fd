/*
 * Lets the user type a name, shows it in tvSign in a chosen font and color, and saves the rendered
 * layout as an image. onCreate sets the data-binding layout, bindEvent sends every click to
 * onClickCallback, and initView sets the starting font from the "typeFace" intent extra and the
 * starting color from the color repository. initView also builds the two popups, whose picks
 * overwrite those fields and redraw the current text through showText. The style, color and save
 * actions all need tvSign to already hold text. Save asks for storage permission and, once it is
 * granted, passes c.d().m a callback whose a() calls saveImageToStorage.
 */
package com.beltavia.design.ui.mime.sign;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gycy.bfmx.R;
import com.beltavia.design.common.ColorRepository;
import com.beltavia.design.databinding.ActivitySignBinding;
import com.beltavia.design.entitys.CorlorEntity;
import com.beltavia.design.entitys.TypeFaceEntity;
import com.beltavia.design.utils.FontCache;
import com.beltavia.design.utils.ImageUtil;
import com.beltavia.design.utils.VTBStringUtils;
import com.beltavia.design.utils.VtbFileUtils;
import com.beltavia.design.popup.ColorPopup;
import com.beltavia.design.popup.TypefacePopup;
import com.viterbi.basecore.c;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

public class SignActivity extends WrapperBaseActivity<ActivitySignBinding, BasePresenter> {
    /**
     * Font entity used by showText; it comes from the "typeFace" extra and is replaced by
     * TypefacePopup picks, and showText calls getName() on it, so the extra must be present before
     * the first render.
     */
    private TypeFaceEntity typeFace;
    /**
     * Color entity used by showText; it starts as the repository entry at index 2 and is replaced
     * by ColorPopup picks.
     */
    private CorlorEntity corlorEntity;

    private ColorPopup corlorPop;
    private TypefacePopup stylePop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sign);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("签名设计");
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorBrown983));
        typeFace = (TypeFaceEntity) getIntent().getSerializableExtra("typeFace");
        // Index 2 means the repository list must hold at least three entries, or get throws
        // IndexOutOfBoundsException.
        corlorEntity = ColorRepository.getColors().get(2);
        corlorPop = new ColorPopup(this, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object object) {
                corlorEntity = (CorlorEntity) object;
                // Redraws whatever tvSign already shows, so a new color applies to the name
                // already generated without pressing the production button again.
                showText(binding.tvSign.getText().toString());
            }
        });
        stylePop = new TypefacePopup(this, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object object) {
                typeFace = (TypeFaceEntity) object;
                showText(binding.tvSign.getText().toString());
            }
        });
        c.d().k(this);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_production:
                // Trimmed first, so input of only spaces counts as empty and is rejected with a
                // toast.
                String input = binding.etName.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showShort("请先输入名字");
                    return;
                }
                showText(input);
                VTBStringUtils.closeSoftKeyboard(SignActivity.this);
                break;
            case R.id.ll_style:
                // These guards check the rendered tvSign, not the edit field, so typing a name is
                // not enough; the production button must have filled tvSign first.
                if (TextUtils.isEmpty(binding.tvSign.getText().toString())) {
                    ToastUtils.showShort("请先输入名字并生成");
                    return;
                }
                // The current font is passed in together with the anchor view llStyle.
                stylePop.show(binding.llStyle, typeFace);
                break;
            case R.id.ll_color:
                if (TextUtils.isEmpty(binding.tvSign.getText().toString())) {
                    ToastUtils.showShort("请先输入名字并生成");
                    return;
                }
                corlorPop.show(binding.llColor, corlorEntity);
                break;
            case R.id.ll_preservation:
                if (TextUtils.isEmpty(binding.tvSign.getText().toString())) {
                    ToastUtils.showShort("请先输入名字并生成");
                    return;
                }
                // The listener acts only when state is true; a denial leaves no toast and saves
                // nothing.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,
                        true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean state) {
                                if(state)
                                {
                                    c.d().m(SignActivity.this, new c.h() {
                                        @Override
                                        public void a() {
                                            saveImageToStorage();
                                        }
                                    });
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            default:
                break;
        }
    }


    private void showText(String text) {
        // The font is loaded from the file named by the entity's name under the typeface
        // directory, so that file must already exist there.
        Typeface typeface = FontCache.getTypeface(VtbFileUtils.getTypefacePath(this, typeFace.getName()), this, 2);
        // getCorlorId is used as a color resource id and resolved through ContextCompat against
        // the current context.
        binding.tvSign.setTextColor(ContextCompat.getColor(mContext, corlorEntity.getCorlorId()));
        binding.tvSign.setTypeface(typeface);
        binding.tvSign.setText(text);
    }


    public void saveImageToStorage() {
        // Captures constraintLayout as a bitmap; a null result gives the processing-failure toast
        // and nothing is written.
        Bitmap bitmap = ImageUtil.createBitmapFromView(binding.constraintLayout);
        if (bitmap != null) {
            // The empty file name makes saveImageToGallery use a timestamp name, and true also
            // adds the image to the gallery; an empty returned path means the write failed.
            String filePath = VtbFileUtils.saveImageToGallery(this, bitmap, VtbFileUtils.getSignPath(mContext), "", true);
            if (TextUtils.isEmpty(filePath)) {
                ToastUtils.showShort("图片保存失败,请重新保存");
            } else {
                ToastUtils.showLong("图片保存成功");
            }
        } else {
            ToastUtils.showShort("图片处理失败,请重新保存");
        }
    }
}
