/*
 * Uploads and downloads files over a site's connection. Each call wraps a protobuf request in an
 * ImPacket together with an action name and the Site, sends it with sendSync on the owning
 * SiteClient's transport, and unpacks the success body into the matching response type. The
 * transport is connected in the constructor, so a built instance can send right away. Both calls
 * return null instead of throwing when the reply is missing, is unsuccessful, or any exception
 * occurs.
 */
package com.pelravan.zaly.network.api;

import android.text.TextUtils;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.connection.Connectable;
import com.google.protobuf.ByteString;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.site.ApiFileDownload;
import com.bralavex.proto.site.ApiFileUpload;

/**
 * Desc: 主要负责上传和下载文件能力
 *
 */

public class FileApi {
    private Connectable transport;
    private SiteClient owner = null;
    private Site site;

    /**
     * Throws if connect fails, or if the SiteClient has no transport, because connect is then
     * called on null. SiteClient.getFileApi turns either case into a logged null result.
     */
    public FileApi(SiteClient owner, Site site) throws Exception {
        this.owner = owner;
        transport = owner.getTransport();
        transport.connect();
        this.site = site;
    }

    /**
     * 下载文件
     *
     * @param messageId 为空时不设置
     */
    public ApiFileDownload.ApiFileDownloadResponse downloadFile(String fileId, boolean isGroupMessage, String messageId) {
        try {
            ApiFileDownload.ApiFileDownloadRequest.Builder builder = ApiFileDownload.ApiFileDownloadRequest.newBuilder()
                    .setFileId(fileId)
                    .setIsGroupMessage(isGroupMessage);
            // TextUtils.isEmpty covers both null and "", so either leaves messageId unset. A null
            // passed straight to a protobuf setter would throw NullPointerException.
            if (!TextUtils.isEmpty(messageId)) {
                builder.setMessageId(messageId);
            }
            ImPacket imPacket = ImPacket.create("api.file.download", builder.build(), site);
            ImPacket receivedPacket = this.transport.sendSync(imPacket);
            if (receivedPacket != null && receivedPacket.isSuccess()) {
                return receivedPacket.getBody().unpack(ApiFileDownload.ApiFileDownloadResponse.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.logException(e);
        }
        return null;
    }

    /**
     * 上传文件
     */
    public ApiFileUpload.ApiFileUploadResponse uploadFile(byte[] fileBytes, Net.FileType fileType, boolean isMessageAttachment) {
        try {
            // ByteString.copyFrom copies the whole array into the request. A null fileBytes, or a
            // null fileType, throws there and ends in the null return below.
            ApiFileUpload.ApiFileUploadRequest uploadRequest = ApiFileUpload.ApiFileUploadRequest.newBuilder()
                    .setFile(ByteString.copyFrom(fileBytes))
                    .setFileType(fileType)
                    .setIsMessageAttachment(isMessageAttachment)
                    .build();

            ImPacket imPacket = ImPacket.create("api.file.upload", uploadRequest, site);
            ImPacket receivedPacket = this.transport.sendSync(imPacket);
            if (receivedPacket != null && receivedPacket.isSuccess()) {
                return receivedPacket.getBody().unpack(ApiFileUpload.ApiFileUploadResponse.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.logException(e);
        }
        return null;
    }
}
