/*
 * Shows the images of a chat room in a full-screen swipeable pager and lets the user save the one
 * on screen. onCreate reads the site, room and clicked message from the intent and asks the
 * presenter to load the room's images. onLoadImageMessageSuccess then builds the adapter and jumps
 * to the clicked image. The page on screen is tracked through onPageSelected. Both the download
 * icon and the adapter's save callback lead into requestSaveImage, which asks for storage
 * permission before handing the image to the presenter for download.
 */
package com.pelravan.zaly.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelravan.zaly.R;
import com.pelravan.zaly.adapter.DuckImageAdapter;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckImagePagePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckImagePageContract;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.glide.ImageModel;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.widget.DuckPhotoViewPager;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

public class DuckImagePageActivity extends BaseMvpActivity<DuckImagePageContract.View, DuckImagePagePresenter>
        implements ViewPager.OnPageChangeListener, DuckImageAdapter.OnImageClickListener, DuckImagePageContract.View {
    @BindView(R.id.duck_image_page_vp)
    DuckPhotoViewPager duckImagePageVp;
    @BindView(R.id.duck_image_page_tv_index)
    TextView duckImagePageTvIndex;
    @BindView(R.id.duck_image_page_iv_download)
    ImageView duckImagePageIvDownload;
    Site site;
    /**
     * Index of the page on screen, updated by onPageSelected and read by the download icon
     * handler; it starts at 0, the pager's first page.
     */
    int currentPosition = 0;
    /**
     * Stays null until the presenter reports the loaded images, which is why the download click
     * checks it.
     */
    DuckImageAdapter imageAdapter;
    /**
     * 当前的imageCount
     */
    int imageCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar; the flags are set before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.setContentView(R.layout.duck_activity_image_page);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        site = intent.getParcelableExtra("key_site");
        int roomType = intent.getIntExtra("key_room_type", 0);
        String roomId = intent.getStringExtra("key_room_id");
        // 将当前点击的图片ID
        String msgId = intent.getStringExtra("key_msg_id");

        // Keeps up to four pages on each side of the current one alive, so nearby images are not
        // rebuilt when swiping back and forth.
        duckImagePageVp.setOffscreenPageLimit(4);
        duckImagePageVp.addOnPageChangeListener(this);

        // Runs after binding so the result callbacks can use the pager; the images come back
        // through onLoadImageMessageSuccess or the failure callback.
        presenter.loadImageMessage(site, roomId, roomType, msgId);
    }

    @Override
    public void onLoadImageMessageSuccess(List<ImageModel> imageModels, int currentItem) {
        imageCount = imageModels.size();
        imageAdapter = new DuckImageAdapter(imageModels, this);
        // Save requests made on the adapter's image views come back to onImageSaveRequested.
        imageAdapter.setOnImageClickListener(this);
        duckImagePageVp.setAdapter(imageAdapter);
        duckImagePageVp.getAdapter().notifyDataSetChanged();
        // 计算当前查看图片的position
        int currentPosition = imageModels.size() - (currentItem + 1);
        duckImagePageVp.setCurrentItem(currentPosition);
    }

    @Override
    public void onLoadImageMessageFailed(TaskException e) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing
    }

    @OnClick(R.id.duck_image_page_iv_download)
    public void onViewClicked() {
        // A tap before the images have loaded does nothing.
        if (imageAdapter == null) {
            return;
        }
        ImageModel imageModel = imageAdapter.getItem(currentPosition);
        requestSaveImage(imageModel);
        // 保存图片倒本地
    }

    @Override
    public void onImageSaveRequested(int currentItem) {
        // 保存图片倒本地
        ImageModel imageModel;
        // This callback comes from the adapter, which only exists once imageAdapter has been
        // assigned, so no null check is made here.
        imageModel = imageAdapter.getItem(currentItem);
        requestSaveImage(imageModel);
    }

    public void requestSaveImage(final ImageModel imageModel) {
        // The chosen image is captured as a final parameter, so the callbacks save the image
        // picked at click time even if the user swipes while the permission prompt is open. The
        // flow has a rationale step, then either onGranted or onDenied.
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(com.blankj.utilcode.util.UtilsTransActivity transActivity, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // The dialog cannot be cancelled, so the user must press a button and
                        // shouldRequest is always answered.
                        new MaterialDialog.Builder(DuckImagePageActivity.this)
                                .content(getString(R.string.duck_dialog_request_permiss_file))
                                .positiveText(getString(R.string.duck_dialog_ensure))
                                .negativeText(getString(R.string.duck_dialog_cancle))
                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        if (which == DialogAction.POSITIVE) {
                                            // again(true) shows the system permission prompt
                                            // again; again(false) ends the request without it.
                                            shouldRequest.again(true);
                                        } else {
                                            shouldRequest.again(false);
                                        }
                                        dialog.dismiss();
                                    }
                                }).cancelable(false).show();
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Downloading and saving are left to the presenter, which receives this
                        // activity as its context.
                        presenter.downloadImageFromUrl(imageModel, DuckImagePageActivity.this);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        new MaterialDialog.Builder(DuckImagePageActivity.this)
                                .content(R.string.duck_dialog_reject_permiss_dialog_notice)
                                .positiveText(getString(R.string.duck_dialog_ensure))
                                .negativeText(getString(R.string.duck_dialog_cancle))
                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        if (which == DialogAction.POSITIVE) {
                                            // Opens this app's system settings page, where a
                                            // permission that was refused for good can still be
                                            // granted.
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
}
