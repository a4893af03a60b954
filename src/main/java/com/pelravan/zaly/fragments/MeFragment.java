/*
 * Shows the current user's profile screen for the selected site and turns taps on it into
 * presenter calls or new activities. onResume loads the site stored under "key_current_site_id",
 * asks the presenter for the profile and plugins, and fills the name, avatar, login name and mute
 * switch from the locally stored SiteUser. The presenter reports back through the MeContract.View
 * callbacks, which update the shared site and siteUser fields and redraw the views. Changing the
 * avatar runs in a fixed order: the image picker (request 201), then the crop
 * (UCrop.REQUEST_CROP), then the upload, then changeUserAvatar with the returned file id, with
 * progressDialog open from the crop result to the final callback. OEM mode hides the upgrade and
 * share rows and sends a quit to a login web page.
 */
package com.pelravan.zaly.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.DuckShowQRCodeActivity;
import com.pelravan.zaly.activitys.DuckWebActivity;
import com.pelravan.zaly.activitys.site.DuckSiteManageActivity;
import com.pelravan.zaly.basic.BaseFragment;
import com.pelravan.zaly.basic.dialog.DialogHelper;
import com.pelravan.zaly.basic.dialog.adapter.DuckListDialogAdapter;
import com.pelravan.zaly.basic.dialog.input.InputCallback;
import com.pelravan.zaly.basic.mvp.MePresenter;
import com.pelravan.zaly.basic.mvp.contract.MeContract;
import com.pelravan.zaly.bean.DialogItemBean;
import com.pelravan.zaly.bean.DuckArray;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SitePluginManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.glide.ImageModel;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AppDirs;
import com.pelravan.zaly.util.PermissionRequester;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import android.support.design.widget.Snackbar;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.yalantis.ucrop.UCrop;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.site.ApiFileUpload;
import com.bralavex.proto.site.ApiPluginList;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * 描述：个人中心
 */
public class MeFragment extends BaseFragment<MeContract.View, MePresenter> implements
        MeContract.View {


    Unbinder unbinder;
    @BindView(R.id.ll_fragment_me_app_version)
    LinearLayout llFragmentMeAppVersion;
    @BindView(R.id.iv_fragment_me_avatar)
    ImageView ivFragmentMeAvatar;
    @BindView(R.id.tv_fragment_me_user_name)
    TextView tvFragmentMeUserName;
    @BindView(R.id.ll_fragment_me_share_site)
    LinearLayout llFragmentMeShareSite;
    @BindView(R.id.tv_fragment_me_quit_site)
    TextView tvFragmentMeQuitSite;
    @BindView(R.id.st_fragment_me_site_mute)
    Switch stFragmentMeSiteMute;
    @BindView(R.id.tv_fragment_me_login_name)
    TextView tvFragmentMeLoginName;
    @BindView(R.id.iv_fragment_me_check_updata_bubble)
    ImageView checkUpdataBubble;
    @BindView(R.id.tv_fragment_tv_check_updata_version_name)
    TextView checkUpdataVersionName;
    /**
     * Created when a crop result arrives and closed by the upload and avatar callbacks; it stays
     * null until the first crop completes.
     */
    MaterialDialog progressDialog;
    /**
     * The site whose id is stored under "key_current_site_id", reloaded on each onResume; it is
     * null when no site matches, which several click handlers check before using it.
     */
    private Site site;
    /**
     * Profile of the signed-in user on site; it is replaced by the profile, nickname and avatar
     * callbacks and read by refreshUserInfo and the nickname dialog.
     */
    private SiteUser siteUser;
    /**
     * Paths returned by the image picker; only the first one is cropped and uploaded.
     */
    List<String> selectedImagePaths;
    /**
     * The picked source image, kept so onUploadImageSuccess can pass it to ImageModel together
     * with the new file id.
     */
    File imageFile;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With a null parent, the root's layout params from the XML are not applied. Binding must
        // come before updateViewsForOemMode, because that method uses the bound views.
        View view = inflater.inflate(R.layout.duck_fragment_me, null);
        unbinder = ButterKnife.bind(this, view);

        updateViewsForOemMode();
        return view;
    }

    /**
     * Switches the rows and the quit label between OEM and normal mode; only normal mode reads the
     * upgrade info.
     */
    private void updateViewsForOemMode() {
        //oem版的不显示版本升级和分享站点的按钮
        if (DuckChatApp.getInstance().isOemModel()) {
            llFragmentMeAppVersion.setVisibility(View.GONE);
            llFragmentMeShareSite.setVisibility(View.GONE);
            tvFragmentMeQuitSite.setText(getString(R.string.duck_fragment_me_oem_loginout));
        } else {
            llFragmentMeAppVersion.setVisibility(View.VISIBLE);
            llFragmentMeShareSite.setVisibility(View.VISIBLE);
            tvFragmentMeQuitSite.setText(getString(R.string.duck_fragment_me_quit_site));
            updateUpgradeInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Falls back to id 0 when no id is stored; the block below runs only if SiteManager
        // returns a site for the id.
        site = SiteManager.getSite(SPUtils.getInstance().getLong("key_current_site_id", 0));

        if (site != null) {
            // The results come back through onLoadUserProfileSuccess and the plugin callbacks;
            // meanwhile the locally stored SiteUser fills the views.
            presenter.getUserProfile(site);
            presenter.loadSitePlugin(site);
            siteUser = SiteUserManager.getSiteUser(site.getSiteId(), site.getSiteUserId());
            // The switch shows the stored mute flag; onApiSiteMuteSuccess later flips both this
            // switch and the saved flag together.
            stFragmentMeSiteMute.setChecked(site.isMute());
            if (siteUser != null) {
                tvFragmentMeUserName.setText(siteUser.getNickname());
                ImageLoaderUtils.loadUserAvatar(getActivity(), ivFragmentMeAvatar, siteUser.getAvatar(), site);
                tvFragmentMeLoginName.setText(siteUser.getLoginName());
            }
        }
    }

    /**
     * Redraws the three profile views from siteUser without reloading the site; it expects
     * siteUser to be set, as onChangeUserAvatarSuccess does just before calling it.
     */
    public void refreshUserInfo() {
        tvFragmentMeUserName.setText(siteUser.getNickname());
        ImageLoaderUtils.loadUserAvatar(getActivity(), ivFragmentMeAvatar, siteUser.getAvatar(), site);
        tvFragmentMeLoginName.setText(siteUser.getLoginName());
    }

    /**
     * Compares the version code reported by the Beta upgrade API with the installed one. Example:
     * remote 12 and local 10 shows the new-version text plus the remote versionName and the
     * bubble. Remote 10 and local 10, or no upgrade info at all, hides the bubble and shows the
     * installed version name.
     */
    private void updateUpgradeInfo() {
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            checkUpdataBubble.setVisibility(View.GONE);
            checkUpdataVersionName.setText(AppUtils.getAppVersionName());
            return;
        }

        final int remoteVCode = upgradeInfo.versionCode;
        final int localVCode = AppUtils.getAppVersionCode();
        if (remoteVCode > localVCode) {
            String newVersionName = getString(R.string.duck_string_new_version) + upgradeInfo.versionName;
            checkUpdataVersionName.setText(newVersionName);
            checkUpdataBubble.setVisibility(View.VISIBLE);
        } else {
            checkUpdataBubble.setVisibility(View.GONE);
            checkUpdataVersionName.setText(AppUtils.getAppVersionName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners, so no view field may be touched after this
        // point.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_fragment_me_app_version, R.id.ll_fragment_me_share_site,
            R.id.ll_fragment_me_site_blacklist, R.id.ll_fragment_me_site_mute,
            R.id.ll_fragment_me_account_safe, R.id.ll_fragment_me_quit_site})
    public void onViewClicked(View view) {
        // All six listed rows arrive here; the blacklist row falls through to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_fragment_me_account_safe: {
                if (site == null) {
                    ToastUtils.showShort(getString(R.string.duck_toast_please_conn_site));
                    return;
                }
                // Looks up the account safety plugin configured for this site; if none is stored,
                // the tap is ignored without any message.
                SitePlugin plugin = SitePluginManager.getPlugin(site.getAccountSafePluginId(), site.getSiteId());
                //判断是否是合法的链接
                if (null == plugin) {
                    return;
                }
                Intent intent = new Intent(getActivity(), DuckWebActivity.class);
                // The same "kee_plugin" and "key_site" extra keys are used again in
                // onRemoveSiteSuccess to open the web page.
                intent.putExtra("kee_plugin", plugin);
                intent.putExtra("key_site", site);
                startActivity(intent);
            }
            break;
            case R.id.ll_fragment_me_app_version:
                //oem版无须检测更新
                if (DuckChatApp.getInstance().isOemModel()) {
                    return;
                }
                // The version row itself is refreshed only in updateViewsForOemMode, which runs
                // from onCreateView.
                Beta.checkUpgrade();
                break;

            case R.id.ll_fragment_me_quit_site:
                showDialog(getString(R.string.duck_dialog_quit_this_site_ensure),
                        getString(R.string.duck_dialog_ensure),
                        getString(R.string.duck_dialog_cancle),
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(
                                    @NonNull MaterialDialog materialDialog,
                                    @NonNull DialogAction dialogAction) {
                                // Only the positive button removes the site, but either button
                                // dismisses the dialog. The outcome arrives in onRemoveSiteSuccess
                                // or onRemoveSiteError.
                                if (dialogAction == DialogAction.POSITIVE) {
                                    presenter.removeSite(site);
                                }

                                materialDialog.dismiss();
                            }
                        });
                break;

            case R.id.ll_fragment_me_site_mute:
                // Sends the opposite of the switch's current state. The switch is not toggled here
                // but in onApiSiteMuteSuccess, so a failed request leaves it unchanged.
                presenter.setSiteSoundOff(site, !stFragmentMeSiteMute.isChecked());
                break;

            case R.id.ll_fragment_me_share_site:
                if (site != null) {
                    Intent intent = new Intent(getActivity(), DuckShowQRCodeActivity.class);
                    intent.putExtra("key_site", site);
                    // The share row uses QR type 0, while the settings dialog uses type 2 and also
                    // passes the user id.
                    intent.putExtra("key_qr_type", 0);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.duck_toast_please_conn_site));
                }
                break;
            default:
                break;
        }

    }

    @OnClick(R.id.rl_duck_me_setting)
    public void onViewClicked() {
        DialogHelper.showListDialog(getActivity(),
                DuckArray.getUserSettingDialogArrays(getActivity()),
                new DuckListDialogAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(View v, DialogItemBean itemBean) {
                        switch (itemBean.getType()) {
                            case 1:
                                if (site != null) {
                                    Intent intent = new Intent(getActivity(), DuckShowQRCodeActivity.class);
                                    intent.putExtra("key_site", site);
                                    intent.putExtra("key_qr_type", 2);
                                    intent.putExtra("key_user_id", site.getSiteUserId());
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showShort(getString(R.string.duck_activity_main_conn_site_please));
                                }
                                break;
                            case 2:
                                showNicknameDialog();
                                break;
                            case 3:
                                // onActivityResult reads picker results under request code 201
                                // through Matisse and hands the first path to the crop step.
                                PermissionRequester.requestImagePickerForFragment(MeFragment.this, getActivity(), true);
                                break;
                            default:
                                break;
                        }
                    }
                });

    }

    /**
     * Prefills the current nickname, or an empty string when siteUser is not loaded. The confirmed
     * text goes to changeUserNickName for the current site.
     */
    private void showNicknameDialog() {
        DialogHelper.showEditDialog(getActivity(),
                getString(R.string.duck_input_dialog_change_nickname),
                getString(R.string.duck_input_dialog_change_nickname_hint),
                siteUser == null ? "" : siteUser.getNickname(),
                getString(R.string.duck_dialog_ensure),
                16,
                new InputCallback() {
                    @Override
                    public void onInput(String input) {
                        presenter.changeUserNickName(site, input.toString());
                    }
                });
    }

    @Override
    public void onChangeUserNickNameSuccess(SiteUser user) {
        // Stores the returned user, then reruns onResume to reload the site and refill the views
        // before showing the confirmation.
        siteUser = user;
        onResume();
        // A duration of 0 matches Snackbar.LENGTH_LONG. The OK action has an empty listener, so
        // tapping it only closes the bar.
        Snackbar.make(ivFragmentMeAvatar, getString(R.string.duck_notice_change_nickname_success), 0)
                .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    @Override
    public void onChangeUserNickNameFailed(TaskException exception) {
        LogUtils.e(exception);
        Snackbar.make(ivFragmentMeAvatar, getString(R.string.duck_notice_change_user_nick_name_failed), 0)
                .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    @Override
    public void onChangeUserAvatarSuccess(SiteUser user) {
        siteUser = user;
        // Closes the progress dialog opened when the crop result arrived, then redraws the views
        // from the new user.
        progressDialog.dismiss();
        refreshUserInfo();
        Snackbar.make(ivFragmentMeAvatar, getString(R.string.duck_notice_change_avatar_success), 0)
                .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    @Override
    public void onChangeUserAvatarFailed(TaskException exception) {
        // Dismisses the dialog only if it is still showing, since it may already be closed.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        LogUtils.e(exception);
        Snackbar.make(ivFragmentMeAvatar, getString(R.string.duck_notice_change_user_avatar_failed), 0)
                .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    @Override
    public void onUploadImageSuccess(ApiFileUpload.ApiFileUploadResponse response) {
        // This is the second step of the avatar change. The same dialog now shows the
        // change-avatar text while changeUserAvatar sends the uploaded file id.
        progressDialog.setContent(getString(R.string.duck_dialog_change_avatar_doing));
        // Built from the new file id, the site and the originally picked file; the instance is not
        // kept in a field.
        new ImageModel(response.getFileId(), site, imageFile);
        presenter.changeUserAvatar(site, response.getFileId());
    }

    @Override
    public void onUploadImageFailed(TaskException exception) {
        LogUtils.e(exception);
        // After a failed upload, changeUserAvatar is never called, so the avatar stays as it was.
        progressDialog.cancel();
        Snackbar.make(ivFragmentMeAvatar, getString(R.string.duck_notice_upload_avatar_failed), 0)
                .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    @Override
    public void onLoadUserProfileSuccess(SiteUser siteUser) {
        // Replaces the locally loaded user with the server profile and redraws the same three
        // views that onResume fills.
        this.siteUser = siteUser;
        tvFragmentMeUserName.setText(this.siteUser.getNickname());
        ImageLoaderUtils.loadUserAvatar(getActivity(), ivFragmentMeAvatar, this.siteUser.getAvatar(), site);
        tvFragmentMeLoginName.setText(this.siteUser.getLoginName());
    }

    @Override
    public void loadPluginsSuccess(ApiPluginList.ApiPluginListResponse response) {

    }

    @Override
    public void loadPluginsFailed(TaskException exception) {

    }


    @Override
    public void onApiSiteMuteSuccess() {
        // The switch still shows the state from before the tap, so its negation is the new mute
        // value. Example: unchecked gives mute true, which is saved, and then the switch is
        // checked. setMute must read the switch before setChecked flips it.
        site.setMute(!stFragmentMeSiteMute.isChecked());
        SiteManager.saveSite(site, false);
        stFragmentMeSiteMute.setChecked(!stFragmentMeSiteMute.isChecked());
    }

    @Override
    public void onApiSiteMuteFailed(TaskException exception) {
        ToastUtils.showShort(getString(R.string.duck_toast_set_site_mute_failed));
    }

    @Override
    public void onRemoveSiteSuccess(int quitType) {
        if (DuckChatApp.getInstance().isOemModel()) {
            if (quitType == 1) {
                // Reads the current site again from storage instead of reusing the field.
                site = SiteManager.getSite(SPUtils.getInstance().getLong("key_current_site_id", 0));
                SitePlugin plugin = SitePluginManager.getPlugin(site.getLoginPluginId(), site.getSiteId());
                Intent intent = new Intent(getActivity(), DuckWebActivity.class);
                intent.putExtra("kee_plugin", plugin);
                intent.putExtra("key_site", site);
                // If this page returns a cancelled result under 1008, onActivityResult finishes
                // the host activity.
                startActivityForResult(intent, 1008);
            } else {
                ToastUtils.showShort("退出失败，请稍后再试");
            }
        } else {
            //查找最新一个站点
            Site latestSite = SiteManager.getLatestSite();
            if (latestSite != null) {
                DuckChatApp.getInstance().setCurrentSiteId(latestSite.getSiteId());
            } else {
                DuckChatApp.getInstance().setCurrentSiteId(0);
            }
            startActivity(new Intent(getActivity(), DuckSiteManageActivity.class));
            // Finishing the host activity leaves the site management screen as the visible one.
            getActivity().finish();

        }

    }

    @Override
    public void onRemoveSiteError() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 equals Activity.RESULT_OK; picker and crop results are handled only on success.
        if (resultCode == -1) {

            if (requestCode == 201) {
                selectedImagePaths = Matisse.obtainPathResult(intent);
                //把选中的图片交给裁剪页面
                imageFile = new File(selectedImagePaths.get(0));
                Uri source = Uri.fromFile(imageFile);

                // Crop output goes to the crop directory under a name built from the current time
                // in milliseconds, so each crop writes a new file.
                Uri destination = Uri.fromFile(new File(AppDirs.getCropImageDir(),
                        "user_" + (new Date().getTime()) + "_"));
                UCrop.Options options = new UCrop.Options();
                options.setHideBottomControls(true);
                options.setShowCropGrid(false);
                options.setShowCropFrame(false);
                options.setStatusBarColor(getActivity().getResources().getColor(R.color.colorPrimary));
                options.setToolbarColor(getActivity().getResources().getColor(R.color.colorPrimary));
                options.setCircleDimmedLayer(true);
                // Forces a square crop scaled to at most 200 by 200 pixels, with a circular dimmed
                // overlay and no grid, frame or bottom controls. The result comes back under
                // UCrop.REQUEST_CROP.
                startActivityForResult(UCrop.of(source, destination)
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(200, 200)
                        .withOptions(options)
                        .getIntent(getContext()), UCrop.REQUEST_CROP);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The progress dialog stays open through the upload and the avatar change and is
                // closed by their callbacks.
                progressDialog = createDialog(getString(R.string.duck_dialog_upload_image), getString(R.string.duck_dialog_upload_avatar_doing));
                Uri resultUri = UCrop.getOutput(intent);
                File resultImageFile = new File(resultUri.getPath());
                // Uploads the cropped file, not the picked one, as an image for the current site;
                // the result arrives in onUploadImageSuccess or onUploadImageFailed.
                presenter.uploadImage(resultImageFile, Net.FileType.FileImage, site, false);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop failure is only printed; no message is shown to the user.
            UCrop.getError(intent).printStackTrace();
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 1008) {
            // Only the OEM re-login page (1008) closes the main screen when cancelled; a cancelled
            // picker or crop leaves it open.
            getActivity().finish();
        }

    }
}
