package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.Map;

/**
 * Stand-in for the maker's common library (com.viterbi.common): answers true at once when every
 * permission is granted; otherwise shows the message in a confirm dialog, whose OK asks the
 * system and answers its outcome and whose cancel answers false.
 */
public class XXPermissionManager {
    public interface PermissionListener {
        void requestResult(boolean state);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean isShowPrompt, boolean isShowCancel,
                                                               String title, String message, boolean isRequest, Map<String, String> prompts,
                                                               PermissionListener listener, String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), isShowPrompt, isShowCancel, title, message,
                isRequest, prompts, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Context context, boolean isShowPrompt, boolean isShowCancel,
                                                               String title, String message, boolean isRequest, Map<String, String> prompts,
                                                               PermissionListener listener, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.requestResult(true);
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(context, title, message, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                ((ComponentActivity) context).getActivityResultRegistry().register("XXPermissionManager",
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        result -> listener.requestResult(!result.containsValue(false))).launch(permissions);
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
    }
}
