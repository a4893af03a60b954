package com.pelravan.zaly.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.pelravan.zaly.R;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.SiteUriHandler;
import com.pelravan.zaly.basic.mvp.ScanPresenter;
import com.pelravan.zaly.basic.mvp.contract.ScanContract;
import com.pelravan.zaly.db.model.Site;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.InputStream;
import java.util.EnumSet;

/**
 * Scans a QR code. There is no camera here: the image comes as the intent's data Uri, else it is
 * picked (Matisse). The code's text, a site address or an app link, goes to SiteUriHandler, which
 * connects to the site (logging in through the web screen, 1008) and opens what the link names.
 * The site under "key_site" may be null.
 */
public class DuckScanActivity extends BaseMvpActivity<ScanContract.View, ScanPresenter>
        implements ScanContract.View, SiteUriHandler.NavigationCallback {

    SiteUriHandler uriHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Site site = getIntent().getParcelableExtra("key_site");
        uriHandler = new SiteUriHandler(this, site);
        uriHandler.setListener(this);
        if (getIntent().getData() != null) {
            scan(getIntent().getData());
        } else {
            Matisse.from(this)
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                    .maxSelectable(1)
                    .forResult(201);
        }
    }

    /**
     * An image without a QR code, or a text that is no link with a host, ends in onInvalidUri.
     */
    private void scan(Uri image) {
        try {
            InputStream in = getContentResolver().openInputStream(image);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
            uriHandler.handleUri(Uri.parse(text));
        } catch (Exception e) {
            e.printStackTrace();
            onInvalidUri();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201 && resultCode == RESULT_OK) {
            scan(Uri.fromFile(new File(Matisse.obtainPathResult(data).get(0))));
        } else if (requestCode == 1008 && resultCode == 1008) {
            // Logged in to the scanned site: it becomes current and the link goes on.
            uriHandler.reloadSiteManage();
        } else {
            finish();
        }
    }

    @Override
    public void onConnectFailed() {
        finish();
    }

    @Override
    public void onInvalidUri() {
        ToastUtils.showShort(getString(R.string.duck_toast_scan_invalid_qr_code));
        finish();
    }
}
