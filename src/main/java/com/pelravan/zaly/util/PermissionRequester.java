/*
 * Wraps runtime permission requests made through blankj PermissionUtils, so the picker, camera and
 * scanner are opened only from a grant callback. Every method builds the same chain: a rationale
 * dialog for a user who refused before, then a FullCallback. Its onGranted does the method's work,
 * and its onDenied shows a dialog offering the app's system settings page. Each chain ends with
 * request(), which starts the flow with the listeners attached before it. Only
 * requestStorageAccess touches the shared static storageGranted field, writing it from its
 * callbacks and returning it.
 */
package com.pelravan.zaly.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.DuckScanActivity;
import com.pelravan.zaly.db.model.Site;
import com.blankj.utilcode.util.PermissionUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.EnumSet;
import java.util.List;

public class PermissionRequester {

    // 最近一次存储权限请求的结果
    static boolean storageGranted;

    /**
     * Opens the Matisse gallery limited to JPEG, PNG, BMP and WEBP, with in-picker camera capture
     * and one selectable image. The chosen image comes back to the activity's onActivityResult
     * with request code 201. countable only switches Matisse between numbered marks and check
     * marks.
     */
    public static void requestImagePicker(final Activity activity, final boolean countable) {
        // Storage and camera are asked in one request because the picker is configured both to
        // browse images and to take a photo.
        PermissionUtils.permission(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    // Called when the user has already refused once. The positive button calls
                    // again(true), which lets the pending request continue, and the negative one
                    // calls again(false) to end it; both buttons close the dialog.
                    @Override
                    public void rationale(com.blankj.utilcode.util.UtilsTransActivity transActivity, final ShouldRequest request) {
                        // cancelable(false) blocks the back key and outside taps, so the pending
                        // request is settled only by a button press.
                        new MaterialDialog.Builder(activity)
                                .content(activity.getString(R.string.duck_dialog_request_permiss_file))
                                .positiveText(activity.getString(R.string.duck_dialog_ensure))
                                .negativeText(activity.getString(R.string.duck_dialog_cancle))
                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        request.again(which == DialogAction.POSITIVE);
                                        dialog.dismiss();
                                    }
                                })
                                .cancelable(false)
                                .show();
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Photos taken inside the picker are saved through the FileProvider
                        // authority "com.duck.fileprovider", which must match a provider declared
                        // for the app. The true flag makes Matisse store them in public storage.
                        Matisse.from(activity)
                                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                                .capture(true)
                                .countable(countable)
                                .captureStrategy(new CaptureStrategy(true, "com.duck.fileprovider"))
                                .theme(R.style.MatisseDuck)
                                .maxSelectable(1)
                                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(-1)
                                .thumbnailScale(0.85f)
                                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                                .forResult(201);
                    }

                    // Reached after a refusal, whether once or permanently, and both cases get the
                    // same dialog. Nothing here asks again afterwards, so after granting in
                    // settings the user must start the feature again.
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        new MaterialDialog.Builder(activity)
                                .content(R.string.duck_dialog_reject_permiss_dialog_notice)
                                .positiveText(activity.getString(R.string.duck_dialog_ensure))
                                .negativeText(activity.getString(R.string.duck_dialog_cancle))
                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                    // Positive opens this app's system settings page, where
                                    // permissions can be granted by hand. Negative only closes the
                                    // dialog and leaves the permission refused.
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        if (which == DialogAction.POSITIVE) {
                                            PermissionUtils.launchAppDetailsSettings();
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .cancelable(false)
                                .show();
                    }
                }).request();
    }

    /**
     * Fragment form of requestImagePicker, with the same permissions, dialogs and Matisse options.
     * Matisse is started from the fragment, so the image comes back to the fragment's
     * onActivityResult with request code 201. context builds the dialogs and supplies the grid
     * size.
     */
    public static void requestImagePickerForFragment(final Fragment fragment, final Context context, final boolean countable) {
        PermissionUtils.permission(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(com.blankj.utilcode.util.UtilsTransActivity transActivity, final PermissionUtils.OnRationaleListener.ShouldRequest request) {
                        // fragment.getString needs the fragment to be attached when this dialog is
                        // built, or it throws IllegalStateException.
                        new MaterialDialog.Builder(context)
                                .content(fragment.getString(R.string.duck_dialog_request_permiss_file))
                                .positiveText(fragment.getString(R.string.duck_dialog_ensure))
                                .negativeText(fragment.getString(R.string.duck_dialog_cancle))
                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        request.again(which == DialogAction.POSITIVE);
                                        dialog.dismiss();
                                    }
                                })
                                .cancelable(false)
                                .show();
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Starting from the fragment, not its activity, routes the result to the
                        // fragment itself.
                        Matisse.from(fragment)
                                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                                .capture(true)
                                .countable(countable)
                                .captureStrategy(new CaptureStrategy(true, "com.duck.fileprovider"))
                                .theme(R.style.MatisseDuck)
                                .maxSelectable(1)
                                .gridExpectedSize(context.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(-1)
                                .thumbnailScale(0.85f)
                                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                                .forResult(201);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        new MaterialDialog.Builder(context)
                                .content(R.string.duck_dialog_reject_permiss_dialog_notice)
                                .positiveText(fragment.getString(R.string.duck_dialog_ensure))
                                .negativeText(fragment.getString(R.string.duck_dialog_cancle))
                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        if (which == DialogAction.POSITIVE) {
                                            PermissionUtils.launchAppDetailsSettings();
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .cancelable(false)
                                .show();
                    }
                }).request();
    }

    /**
     * Asks for storage and camera permission, then gives the system camera a content URI for
     * imageFile. The full-size photo is written to that file rather than returned in the result
     * Intent, and completion arrives in onActivityResult with request code 202.
     */
    public static void requestCameraCapture(final Activity activity, final File imageFile) {
        PermissionUtils.permission(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(com.blankj.utilcode.util.UtilsTransActivity transActivity, final ShouldRequest request) {
                        // The rationale text here names both file and photo access, unlike the
                        // picker's.
                        new MaterialDialog.Builder(activity)
                                .content(activity.getString(R.string.duck_dialog_request_permiss_file_and_photo))
                                .positiveText(activity.getString(R.string.duck_dialog_ensure))
                                .negativeText(activity.getString(R.string.duck_dialog_cancle))
                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        request.again(which == DialogAction.POSITIVE);
                                        dialog.dismiss();
                                    }
                                })
                                .cancelable(false)
                                .show();
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Creates the target's parent folders so the path exists before the camera
                        // writes. The return value is ignored, and mkdirs also returns false when
                        // the folders already exist.
                        imageFile.getParentFile().mkdirs();
                        Uri imageUri = FileProvider.getUriForFile(
                                activity, "com.duck.fileprovider", imageFile);
                        // Lets the receiving camera app open imageUri through this intent.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        // Started from the activity, so the result goes to that activity's
                        // onActivityResult.
                        activity.startActivityForResult(intent, 202);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        new MaterialDialog.Builder(activity)
                                .content(R.string.duck_dialog_reject_permiss_dialog_notice)
                                .positiveText(activity.getString(R.string.duck_dialog_ensure))
                                .negativeText(activity.getString(R.string.duck_dialog_cancle))
                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        if (which == DialogAction.POSITIVE) {
                                            PermissionUtils.launchAppDetailsSettings();
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .cancelable(false)
                                .show();
                    }
                }).request();
    }

    /**
     * Asks only for the camera, then opens DuckScanActivity with currSite attached under the extra
     * key "key_site". putExtra accepts a Site here only because it is Serializable or Parcelable,
     * and a null currSite is passed on as a null extra.
     */
    public static void requestScanPermission(final Activity activity, final Site currSite) {
        PermissionUtils.permission(
                "android.permission.CAMERA")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(com.blankj.utilcode.util.UtilsTransActivity transActivity, final ShouldRequest request) {
                        // The rationale text explains the camera is needed for scanning.
                        new MaterialDialog.Builder(activity)
                                .content(activity.getString(R.string.duck_dialog_request_permiss_camera_with_scan))
                                .positiveText(activity.getString(R.string.duck_dialog_ensure))
                                .negativeText(activity.getString(R.string.duck_dialog_cancle))
                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        request.again(which == DialogAction.POSITIVE);
                                        dialog.dismiss();
                                    }
                                })
                                .cancelable(false)
                                .show();
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        Intent intent = new Intent(activity, DuckScanActivity.class);
                        // The key "key_site" is the name the scan screen must read the site back
                        // under.
                        intent.putExtra("key_site", currSite);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        new MaterialDialog.Builder(activity)
                                .content(R.string.duck_dialog_reject_permiss_dialog_notice)
                                .positiveText(activity.getString(R.string.duck_dialog_ensure))
                                .negativeText(activity.getString(R.string.duck_dialog_cancle))
                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        if (which == DialogAction.POSITIVE) {
                                            PermissionUtils.launchAppDetailsSettings();
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .cancelable(false)
                                .show();
                    }
                })
                .request();
    }

    /**
     * Asks for READ_PHONE_STATE with its own rationale text. A grant leads to no further action in
     * this method, and a refusal shows the same settings dialog as the other methods.
     */
    public static void requestPhoneStatePermission(final Activity activity) {
        PermissionUtils.permission("android.permission.READ_PHONE_STATE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(com.blankj.utilcode.util.UtilsTransActivity transActivity, final ShouldRequest request) {
                        new MaterialDialog.Builder(activity)
                                .content(activity.getString(R.string.duck_dialog_request_permiss_phone_state))
                                .positiveText(activity.getString(R.string.duck_dialog_ensure))
                                .negativeText(activity.getString(R.string.duck_dialog_cancle))
                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        request.again(which == DialogAction.POSITIVE);
                                        dialog.dismiss();
                                    }
                                })
                                .cancelable(false)
                                .show();
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {

                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Same settings offer as elsewhere: positive opens app settings and
                        // negative closes the dialog.
                        new MaterialDialog.Builder(activity)
                                .content(R.string.duck_dialog_reject_permiss_dialog_notice)
                                .positiveText(activity.getString(R.string.duck_dialog_ensure))
                                .negativeText(activity.getString(R.string.duck_dialog_cancle))
                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        if (which == DialogAction.POSITIVE) {
                                            PermissionUtils.launchAppDetailsSettings();
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .cancelable(false)
                                .show();
                    }
                })
                .request();
    }

    /**
     * Asks for storage write permission and returns storageGranted as it stands when request()
     * returns. The field is written only in onGranted and onDenied below. So the result is
     * whatever the last callback to run before that moment stored, or false if none has run since
     * the class loaded.
     */
    public static boolean requestStorageAccess(final Context context) {
        PermissionUtils.permission(
                "android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(com.blankj.utilcode.util.UtilsTransActivity transActivity, final ShouldRequest request) {
                        new MaterialDialog.Builder(context)
                                .content(context.getString(R.string.duck_dialog_request_permiss_file))
                                .positiveText(context.getString(R.string.duck_dialog_ensure))
                                .negativeText(context.getString(R.string.duck_dialog_cancle))
                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        request.again(which == DialogAction.POSITIVE);
                                        dialog.dismiss();
                                    }
                                })
                                .cancelable(false)
                                .show();
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Records the grant in the shared static field that the return statement
                        // reads.
                        storageGranted = true;
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Records the refusal before the settings dialog is shown, so the field is
                        // set whichever button the user picks.
                        storageGranted = false;
                        new MaterialDialog.Builder(context)
                                .content(R.string.duck_dialog_reject_permiss_dialog_notice)
                                .positiveText(context.getString(R.string.duck_dialog_ensure))
                                .negativeText(context.getString(R.string.duck_dialog_cancle))
                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        if (which == DialogAction.POSITIVE) {
                                            PermissionUtils.launchAppDetailsSettings();
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .cancelable(false)
                                .show();
                    }
                })
                .request();
        // Read right after request(). It reflects this call's answer only if a callback has
        // already run by this point, and otherwise it still holds an earlier result.
        return storageGranted;
    }
}
