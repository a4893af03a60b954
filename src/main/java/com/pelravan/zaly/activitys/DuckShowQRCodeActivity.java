/*
 * Builds an app link for a site, a group or a user, has the presenter render it as a QR image, and
 * shows that image with an avatar and a name. The link is built at once in onCreate. The QR bitmap
 * and, for groups and users, the profile arrive later through the presenter's success callbacks,
 * which fill ivQRCode, ivAvatar and tvName. The site extra must be present, because its name,
 * address and icon are read directly.
 */
package com.pelravan.zaly.activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelravan.zaly.R;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckShowQRCodePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckShowQRCodeContract;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.glide.ImageModel;

import java.net.URI;

/**
 * Shows a QR code of the site under "key_site" ("key_qr_type" 0), of a group ("key_qr_type" 1,
 * "key_group_id") or of a user ("key_qr_type" 2, "key_user_id"). The code holds the app link that
 * DuckParseActivity opens: duckchat://host[:port]/, with ?x=g-<group id> or ?x=u-<user id>.
 */
public class DuckShowQRCodeActivity extends BaseMvpActivity<DuckShowQRCodeContract.View, DuckShowQRCodePresenter>
        implements DuckShowQRCodeContract.View {

    /**
     * The site from "key_site"; it is also passed to every profile load and image load.
     */
    Site site;
    ImageView ivAvatar;
    TextView tvName;
    ImageView ivQRCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_show_qrcode);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.tv_duck_toolbar_title)).setText(getString(R.string.duck_label_show_qr));
        ivAvatar = (ImageView) findViewById(R.id.duck_iv_show_qrcode_avatar);
        tvName = (TextView) findViewById(R.id.duck_tv_show_qrcode_name);
        ivQRCode = (ImageView) findViewById(R.id.duck_iv_show_qrcode_image);

        site = getIntent().getParcelableExtra("key_site");
        ((TextView) findViewById(R.id.tv_duck_toolbar_subtitle)).setText(site.getSiteName());
        // Stays empty for the site's own code, so siteLink adds no query.
        String x = "";
        switch (getIntent().getIntExtra("key_qr_type", 0)) {
            case 1:
                x = "g-" + getIntent().getStringExtra("key_group_id");
                presenter.loadGroupProfile(getIntent().getStringExtra("key_group_id"), site);
                break;
            case 2:
                x = "u-" + getIntent().getStringExtra("key_user_id");
                presenter.loadUserProfile(getIntent().getStringExtra("key_user_id"), site);
                break;
            // Any type other than 1 or 2, including a missing extra, shows the site itself; its
            // icon and name are at hand, so no request is made.
            default:
                ImageLoaderUtils.loadSiteIcon(this, new ImageModel(site.getSiteIcon(), site), ivAvatar);
                tvName.setText(site.getSiteName());
                break;
        }
        // Runs for every type; the bitmap comes back in onCreateImageSuccess.
        presenter.createImage(siteLink(x), this);
    }

    /**
     * The site's app link, e.g. duckchat://127.0.0.1:8080/?x=u-<id> for x "u-<id>".
     */
    private String siteLink(String x) {
        // URI.create throws IllegalArgumentException if the stored address does not parse as a
        // URI.
        URI uri = URI.create(site.getSiteAddress());
        StringBuilder link = new StringBuilder("duckchat://").append(uri.getHost());
        // getPort gives -1 when the address names no port. An address with port 8080 yields
        // host:8080, and one without a port yields only the host. The address's scheme and path
        // never reach the link.
        if (uri.getPort() != -1) {
            link.append(":").append(uri.getPort());
        }
        link.append("/");
        // An x of "g-42" gives the suffix ?x=g-42; an empty x leaves the link ending in "/".
        if (!x.isEmpty()) {
            link.append("?x=").append(x);
        }
        return link.toString();
    }

    @Override
    public void onCreateImageSuccess(Bitmap image) {
        ivQRCode.setImageBitmap(image);
    }

    @Override
    public void onLoadUserProfileSuccess(SiteUser user) {
        ImageLoaderUtils.loadUserAvatar(this, ivAvatar, user.getAvatar(), site);
        tvName.setText(user.getNickname());
    }

    @Override
    public void onLoadGroupProfileSuccess(SiteGroup group) {
        ImageLoaderUtils.loadGroupAvatar(this, ivAvatar, group.getAvatar(), site);
        tvName.setText(group.getName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
