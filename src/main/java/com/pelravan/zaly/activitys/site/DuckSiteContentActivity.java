/*
 * Shows one chat site's details and the user's profile on it, and lets the user change nickname,
 * avatar and mute, or remove the site. The site comes from the "key_site" intent extra; each
 * onResume reloads the site user from SiteUserManager and redraws the toolbar and fields. Clicks
 * go to the presenter, which reports back through the contract callbacks here. Changing the avatar
 * is a chain: pick an image, crop it square, compress it, upload it, then call changeUserAvatar
 * with the returned file id. avatarFile links these steps and is kept in the saved state so the
 * chain survives recreation.
 */
package com.pelravan.zaly.activitys.site;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.util.AppDirs;
import com.pelravan.zaly.util.PermissionRequester;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.dialog.DialogHelper;
import com.pelravan.zaly.basic.dialog.input.InputCallback;
import com.pelravan.zaly.basic.mvp.DuckSiteContentPresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckSiteContentContract;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.glide.ImageModel;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.blankj.utilcode.util.LogUtils;
import android.support.design.widget.Snackbar;
import com.blankj.utilcode.util.ToastUtils;
import com.nanchen.compresshelper.CompressHelper;
import com.yalantis.ucrop.UCrop;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.site.ApiFileUpload;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.Date;
import java.util.List;

public class DuckSiteContentActivity extends BaseMvpActivity<DuckSiteContentContract.View, DuckSiteContentPresenter> implements DuckSiteContentContract.View {
    @BindView(R.id.rl_duck_toolbar_content)
    RelativeLayout rlDuckToolbarContent;
    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.duck_iv_site_content_logo)
    ImageView duckIvSiteContentLogo;
    @BindView(R.id.duck_tv_site_content_name)
    TextView duckTvSiteContentName;
    @BindView(R.id.duck_tv_site_content_address)
    TextView duckTvSiteContentAddress;
    @BindView(R.id.duck_tv_site_content_nickname)
    TextView duckTvSiteContentNickname;
    @BindView(R.id.duck_iv_site_content_avatar)
    ImageView duckIvSiteContentAvatar;
    @BindView(R.id.duck_sw_site_content_mute)
    Switch duckSwSiteContentMute;

    /**
     * Every presenter call uses this site; a successful mute change updates it and saves it
     * through SiteManager.
     */
    Site    site;//当前站点
    /**
     * Callbacks assign this field, but each onResume replaces it with the stored record, which may
     * be null.
     */
    SiteUser siteUser; //当前站点的用户信息
    /**
     * Created only when a crop result arrives; the upload and avatar callbacks update, dismiss or
     * cancel it.
     */
    MaterialDialog uploadDialog;
    /**
     * Request code whose result is read with Matisse.obtainPathResult, so it has to match the code
     * the picker started by PermissionRequester uses.
     */
    public static final int REQ_SELECT_AVATAR = 201;
    public static final int REQ_UCROP_AVATAR  = 69;// 裁剪图片的ActivityResult

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_site_content);
        ButterKnife.bind(this);
        site = getIntent().getParcelableExtra("key_site");
        // Restores the picked file so the compress step after cropping can still build its output
        // name if the activity was recreated while the picker or crop screen was open.
        if (savedInstanceState != null && savedInstanceState.getString("key_avatar_file") != null) {
            avatarFile = new File(savedInstanceState.getString("key_avatar_file"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (avatarFile != null) {
            outState.putString("key_avatar_file", avatarFile.getAbsolutePath());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the user again on every resume means returning from the crop screen, or a
        // callback calling onResume, shows whatever is stored now.
        siteUser = SiteUserManager.getSiteUser(site.getSiteId().longValue(), site.getSiteUserId());
        initToolbar();
        refreshSiteInfo();
    }

    private void refreshSiteInfo() {
        duckTvSiteContentName.setText(site.getSiteName());
        duckTvSiteContentAddress.setText(site.getSiteAddress());
        ImageLoaderUtils.loadSiteIcon(this, new ImageModel(site.getSiteIcon(), site), duckIvSiteContentLogo);
        duckSwSiteContentMute.setChecked(site.isMute());
        // Without a stored user, only the site fields and mute are filled. Nickname and avatar
        // keep their layout defaults.
        if (siteUser == null) {
            return;
        }
        duckTvSiteContentNickname.setText(siteUser.getNickName());
        ImageLoaderUtils.loadUserAvatar(this, duckIvSiteContentAvatar, siteUser.getAvatar(), site);
    }

    private void initToolbar() {
        tvDuckToolbarTitle.setText(site.getSiteAddress());
        // The title is shown in the custom toolbar TextView, so the built-in title is blanked.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onRemoveSiteSuccess(Site site) {
        finish();
    }

    @Override
    public void onRemoveSiteError() {

    }

    @Override
    public void onLoginoutSiteSuccess() {
        // Only when the logged-out site is the app's current site is the current id reset to 0L;
        // other sites leave it as is.
        if (DuckChatApp.getInstance().getCurrentSiteId() == site.getSiteId().longValue()) {
            DuckChatApp.getInstance().setCurrentSiteId(0L);
        }
    }

    @Override
    public void onLoginoutSiteFailed(TaskException e) {
        ToastUtils.showShort(e.getMessage());
    }


    @Override
    public void onChangeUserNickNameSuccess(SiteUser su) {
        this.siteUser = su;
        // Calling onResume directly reloads siteUser from SiteUserManager and redraws, so the su
        // assigned above is replaced by the stored record.
        onResume();
        // Duration 0 is Snackbar.LENGTH_LONG; the OK action has an empty listener and only closes
        // the bar.
        Snackbar.make(tvDuckToolbarTitle, getString(R.string.duck_notice_change_nickname_success), 0)
                .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    @Override
    public void onChangeUserNickNameFailed(TaskException e) {
        Snackbar.make(tvDuckToolbarTitle, getString(R.string.duck_notice_change_user_nick_name_failed), 0)
                .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    @Override
    public void onChangeUserAvatarSuccess(SiteUser su) {
        this.siteUser = su;
        uploadDialog.dismiss();
        onResume();
        Snackbar.make(tvDuckToolbarTitle, getString(R.string.duck_notice_change_avatar_success), 0)
                .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }


    @Override
    public void onChangeUserAvatarFailed(TaskException e) {
        // Guarded because the dialog may already be closed when this failure arrives.
        if (uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
        LogUtils.e(e);
        Snackbar.make(tvDuckToolbarTitle, getString(R.string.duck_notice_change_user_avatar_failed), 0)
                .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }


    // 上传图片完成之后的返回
    @Override
    public void onUploadImageSuccess(ApiFileUpload.ApiFileUploadResponse resp) {
        // The dialog stays open and its text switches to the avatar-change step; the returned file
        // id is paired with the local avatarFile for the preload before the presenter sets it as
        // the avatar.
        uploadDialog.setContent(getString(R.string.duck_dialog_change_avatar_doing));
        ImageLoaderUtils.preloadImage(this, new ImageModel(resp.getFileId(), site, avatarFile));
        presenter.changeUserAvatar(site, resp.getFileId());
    }

    @Override
    public void onUploadImageFailed(TaskException e) {
        uploadDialog.cancel();
    }

    @Override
    public void onApiSiteMuteSuccess() {
        // The switch still shows the old state here, because the click only sent a request. For
        // example, unchecked means mute becomes true, which is saved before the switch flips to
        // checked.
        site.setMute(!duckSwSiteContentMute.isChecked());
        SiteManager.saveSite(site, false);
        duckSwSiteContentMute.setChecked(!duckSwSiteContentMute.isChecked());
    }

    @Override
    public void onApiSiteMuteFailed(TaskException e) {
        ToastUtils.showShort(getString(R.string.duck_toast_set_site_mute_failed));
    }

    @OnClick({R.id.duck_ll_site_content_nickname, R.id.duck_ll_site_content_avatar, R.id.duck_ll_site_content_mute, R.id.duck_ll_site_content_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.duck_ll_site_content_nickname:
                showNicknameDialog();
                break;
            case R.id.duck_ll_site_content_avatar:
                PermissionRequester.requestImagePicker(this, true);
                break;
            case R.id.duck_ll_site_content_mute:
                // Sends the opposite of the switch's current state; the switch itself changes only
                // in onApiSiteMuteSuccess.
                presenter.setSiteSoundOff(site, !duckSwSiteContentMute.isChecked());
                break;
            case R.id.duck_ll_site_content_delete:
                showQuitDialog();
                break;
        }
    }


    /** 展示退出当前站点的dialog */
    private void showQuitDialog() {
        // On confirm the site is removed first and then logged out; any button closes the dialog.
        showConfirmDialog(getString(R.string.duck_dialog_quit_this_site_ensure),
                getString(R.string.duck_dialog_ensure),
                getString(R.string.duck_dialog_cancle),
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            presenter.removeSite(site);
                            presenter.loginoutSite(site);
                        }
                        dialog.dismiss();
                    }
                });
    }

    /** 展示修改用户昵称的dialog */
    private void showNicknameDialog() {

        // Starts with an empty field; the entered text goes straight to the presenter, and the
        // result comes back through onChangeUserNickName success or failure.
        DialogHelper.showEditDialog(this,
                getString(R.string.duck_input_dialog_change_nickname),
                getString(R.string.duck_input_dialog_change_nickname_hint),
                "",
                getString(R.string.duck_dialog_ensure),
                16, new InputCallback() {
                    @Override
                    public void onInput(String input) {
                        presenter.changeUserNickName(site, input.toString());
                    }
                });
    }

    /**
     * Paths returned by the picker; only the first one is used.
     */
    List<String> selectedPaths;
    /**
     * The picked original, not the crop output; its name is reused for the compressed file's name.
     */
    File         avatarFile;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or crop does nothing, so no progress dialog appears.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_SELECT_AVATAR) {
                selectedPaths = Matisse.obtainPathResult(data);
                avatarFile = new File(selectedPaths.get(0));

                Uri sourceUri = Uri.fromFile(avatarFile);
                // The crop output goes to the crop directory as "user_" plus the current epoch
                // millis and a trailing underscore, so each crop gets a new file.
                Uri destUri = Uri.fromFile(new File(AppDirs.getCropImageDir(), "user_" + new Date().getTime() + "_"));

                UCrop.Options options = new UCrop.Options();
                options.setHideBottomControls(true);
                options.setShowCropGrid(false);
                options.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
                options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                options.setShowCropFrame(false);
                options.setCircleDimmedLayer(true);
                // Forces a 1:1 crop of at most 200x200 pixels, shown with a round dimmed overlay.
                UCrop uCrop = com.yalantis.ucrop.UCrop.of(sourceUri, destUri)
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(200, 200)
                        .withOptions(options);
                startActivityForResult(uCrop.getIntent(getContext()), REQ_UCROP_AVATAR);
            } else if (requestCode == REQ_UCROP_AVATAR) {
                // The progress dialog opens before compressing, and the upload callbacks later
                // update or close it.
                uploadDialog = showProgressDialog(getString(R.string.duck_dialog_upload_image),
                        getString(R.string.duck_dialog_upload_avatar_doing));
                Uri croppedFileUri = UCrop.getOutput(data);
                // Re-encodes the crop as JPEG at quality 100 into the public Pictures directory; a
                // crop of at most 200 pixels is already inside the 750x1336 bound, so it is not
                // shrunk.
                File compressedFile = new CompressHelper.Builder(this)
                        .setMaxWidth(750f)
                        .setMaxHeight(1336f)//压缩后最大宽高
                        .setQuality(100)
                        .setFileName("compress-" + avatarFile.getName())//压缩后文件的名字
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .build()
                        .compressToFile(new File(croppedFileUri.getPath()));
                // The upload result comes back through onUploadImageSuccess or
                // onUploadImageFailed.
                presenter.uploadImage(compressedFile, Net.FileType.FileImage, site, false);
            }
        }

    }
}
