/*
 * Shows a file attached to a one-to-one or group chat message, and lets the user download it and
 * then open it in another app. onCreate reads the site and the message from the intent. It parses
 * the message's JSON content into a DocumentMessage and builds a local path in the app file
 * directory from the document's name. A button click opens the file if it already exists;
 * otherwise it asks for storage permission and then calls presenter.downloadFile. The presenter
 * reports back through onDownLoadFileSuccess or onDownLoadFileError, and both close the progress
 * dialog. When the content cannot be parsed, the views show an error text and the button does
 * nothing.
 */
package com.pelravan.zaly.activitys;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelravan.zaly.R;
import com.pelravan.zaly.util.AppDirs;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.dialog.DialogHelper;
import com.pelravan.zaly.basic.mvp.DuckFilePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckFileContract;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroupMessage;
import com.pelravan.zaly.db.model.SiteU2Message;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralavex.proto.core.MessageOuterClass;

import java.io.File;
import java.util.List;

/**
 * 描述：文件预览
 */
public class DuckFileActivity extends BaseMvpActivity<DuckFileContract.View, DuckFilePresenter> implements DuckFileContract.View {
    /**
     * Site the message belongs to; it is handed to the presenter when a download starts.
     */
    protected Site site;
    /**
     * Target path under AppDirs.getFileDir(); it is null only when document is null, and whether
     * it exists decides both the button label and what a click does.
     */
    protected File localFile;
    /**
     * Parsed from the message content; it stays null when the content is empty or the codec
     * returns no builder.
     */
    MessageOuterClass.DocumentMessage document;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.duck_file_logo)
    ImageView duckFileLogo;
    @BindView(R.id.duck_file_name)
    TextView duckFileName;
    @BindView(R.id.duck_file_btn)
    AppCompatButton duckFileBtn;
    @BindView(R.id.rl_duck_toolbar_content)
    RelativeLayout rlDuckToolbarContent;
    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;

    /**
     * Set only for room type 1; onGranted tests it to choose between the one-to-one and the group
     * download call.
     */
    SiteU2Message fileMessage;
    /**
     * Set for every room type other than 1, so only one of the two message fields is non-null.
     */
    SiteGroupMessage groupFileMessage;
    /**
     * Created in onGranted and cancelled by both download callbacks.
     */
    MaterialDialog downloadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_file_content);
        ButterKnife.bind(this);
        // A missing extra defaults to 1, the one-to-one case; any other value reads the same extra
        // key as a group message.
        int roomType = getIntent().getIntExtra("key_room_type", 1);
        site = getIntent().getParcelableExtra("key_site");
        if (roomType == 1) {
            fileMessage = getIntent().getParcelableExtra("key_file_content");
            String content = fileMessage.getContent();
            if (!TextUtils.isEmpty(content)) {
                MessageOuterClass.DocumentMessage.Builder builder = MessageJsonCodec.parseDocumentMessageBuilder(content);
                document = builder == null ? null : builder.build();
            }
            // The local name keeps only the document name's last path segment, so a name like
            // "a/b/report.pdf" is stored as report.pdf directly in the file directory.
            localFile = document == null ? null : new File(AppDirs.getFileDir(), localFileName(document.getName()));
            initToolbar();
            updateViews();
        } else {
            groupFileMessage = getIntent().getParcelableExtra("key_file_content");
            String content = groupFileMessage.getContent();
            if (!TextUtils.isEmpty(content)) {
                MessageOuterClass.DocumentMessage.Builder builder = MessageJsonCodec.parseDocumentMessageBuilder(content);
                document = builder == null ? null : builder.build();
            }
            // Same derivation as the one-to-one branch, so both room types store files in the same
            // directory under the same naming rule.
            localFile = document == null ? null : new File(AppDirs.getFileDir(), localFileName(document.getName()));
            initToolbar();
            updateViews();
        }
    }

    /**
     * Drops any directory part of the name. A name of exactly "." or ".." would refer to the
     * directory itself or its parent, so its dots become underscores: ".." turns into "__".
     */
    private static String localFileName(String name) {
        String fileName = new File(name).getName();
        if (".".equals(fileName) || "..".equals(fileName)) {
            fileName = fileName.replace('.', '_');
        }
        return fileName;
    }

    private void updateViews() {
        duckFileName.setText(document == null ? "文件错误" : document.getName());
        // Called again after a successful download, so the label switches to open-with once the
        // file is on disk.
        if (localFile != null && localFile.exists()) {
            duckFileBtn.setText("其他应用打开");
        } else {
            duckFileBtn.setText("下载");
        }
    }

    private void initToolbar() {
        // Cleared so that only the custom title view shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvDuckToolbarTitle.setText(document == null ? "文件预览" : document.getName());
    }

    public void openFile(Context context, File file) {
        Uri uri;
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(this, "com.duck.fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            String fileName = file.getName();
            int index = fileName.lastIndexOf(".");
            String str;
            if (index != -1) {
                str = fileName.substring(index + 1);
            } else {
                str = "txt";
            }
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 授予打开文件的应用读取该文件的权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);

            // setDataAndType replaces the data set just above, and every branch sets it, so the
            // receiving app always gets both the URI and a type.
            switch (str.toLowerCase()) {
                case "mp3":
                    // These two extras are added only for audio files.
                    intent.putExtra("oneshot", 0);
                    intent.putExtra("configchange", 0);
                    intent.setDataAndType(uri, "audio/*");
                    break;
                case "mp4":
                    intent.setDataAndType(uri, "video/*");
                    break;
                case "jpg":
                case "png":
                case "bmp":
                case "webp":
                    intent.setDataAndType(uri, "image/*");
                    break;
                case "html":
                    intent.setDataAndType(uri, "text/html");
                    break;
                case "txt":
                    intent.setDataAndType(uri, "text/plain");
                    break;
                case "apk":
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    break;
                case "pdf":
                    intent.setDataAndType(uri, "application/pdf");
                    break;
                case "doc":
                case "docx":
                    intent.setDataAndType(uri, "application/msword");
                    break;
                case "xls":
                case "xlsx":
                    intent.setDataAndType(uri, "application/vnd.ms-excel");
                    break;
                case "ppt":
                case "pptx":
                    intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                    break;
                case "md":
                    intent.setDataAndType(uri, "text/html");
                    break;
                default:
                    intent.setDataAndType(uri, "*/*");
                    break;
            }
            context.startActivity(intent);
            Intent.createChooser(intent, "请选择对应的软件打开该附件！");
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "sorry附件不能打开，请下载相关软件！", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.duck_file_btn)
    public void onViewClicked() {
        if (document == null) {
            return;
        }
        if (localFile.exists()) { // 表示文件已经存在，使用其他应用打开
            openFile(this, localFile);
        } else {
            // The download writes to storage, so it waits for this permission; the rationale
            // dialog runs only when the system asks for one.
            PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(com.blankj.utilcode.util.UtilsTransActivity transActivity, final ShouldRequest shouldRequest) {
                            // Not cancelable, so the request stays pending until the user presses
                            // one of the buttons.
                            new MaterialDialog.Builder(DuckFileActivity.this)
                                    .content(getString(R.string.duck_dialog_request_permiss_file))
                                    .positiveText(getString(R.string.duck_dialog_ensure))
                                    .negativeText(getString(R.string.duck_dialog_cancle))
                                    .onAny(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            // Only the positive button asks for the permission
                                            // again; any other choice ends the request and closes
                                            // the rationale dialog.
                                            shouldRequest.again(which == DialogAction.POSITIVE);
                                            dialog.dismiss();
                                        }
                                    }).cancelable(false).show();
                        }
                    }).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    // 进行文件下载功能
                    downloadDialog = DialogHelper.showProgressDialog(DuckFileActivity.this, "下载文件中…");
                    if (fileMessage != null) {
                        presenter.downloadFile(site, localFile, document.getUrl(), fileMessage.getMsgId(), false);
                    } else {
                        // The final flag tells the presenter that the msgId belongs to a group
                        // message.
                        presenter.downloadFile(site, localFile, document.getUrl(), groupFileMessage.getMsgId(), true);
                    }
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    new MaterialDialog.Builder(DuckFileActivity.this)
                            .content(R.string.duck_dialog_reject_permiss_dialog_notice)
                            .positiveText(getString(R.string.duck_dialog_ensure))
                            .negativeText(getString(R.string.duck_dialog_cancle))
                            .onAny(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    if (which == DialogAction.POSITIVE) {
                                        PermissionUtils.launchAppDetailsSettings();
                                    } else {
                                        dialog.dismiss();
                                    }
                                }
                            }).cancelable(false).show();
                }
            }).request();
        }
    }

    @Override
    public void onDownLoadFileSuccess(File file) {
        // Relies on onGranted having set downloadDialog before any download result can arrive.
        downloadDialog.cancel();
        updateViews();
    }

    @Override
    public void onDownLoadFileError(TaskException e) {
        // The label stays on download, so pressing the button again retries the whole
        // permission-and-download path.
        downloadDialog.cancel();
        ToastUtils.showShort("下载失败");
    }

}
