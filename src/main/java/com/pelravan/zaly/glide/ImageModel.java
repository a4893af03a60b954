/*
 * Describes one image to fetch: its site, file id, optional local file, cache-only flag and key
 * prefix. The getters turn null strings into empty ones, so buildKey always concatenates two
 * non-null parts. equals and hashCode compare that key plus the site identity, which decides when
 * Glide treats two models as the same image.
 */
package com.pelravan.zaly.glide;

import com.pelravan.zaly.db.model.Site;

import java.io.File;

/**
 * @desc 图片的模型，用于Glide中的规则
 */

public class ImageModel {
    private String fileId;
    private File file;
    private boolean cacheOnly;
    private String keyPrefix; // 文件的前缀
    private Site site;

    public ImageModel() {
    }

    public ImageModel(String fileId, Site site, File file) {
        this.fileId = fileId;
        this.site = site;
        this.file = file;
    }

    public ImageModel(String fileId, Site site) {
        this.fileId = fileId;
        this.site = site;
    }

    public String getFileId() {
        // A null id reads as empty, so ImageDataFetcher rejects it through its empty check.
        return fileId == null ? "" : fileId;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public boolean isCacheOnly() {
        return cacheOnly;
    }

    public void setCacheOnly(boolean cacheOnly) {
        this.cacheOnly = cacheOnly;
    }

    public String getKeyPrefix() {
        return keyPrefix == null ? "" : keyPrefix;
    }

    public void setKeyPrefix(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public String buildKey(){
        // For example, prefix "thumb_" and id "42" give the key "thumb_42".
        return getKeyPrefix() + getFileId();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ImageModel){
            ImageModel other = (ImageModel) o;
            // Both models need a non-null site. The file and cacheOnly fields are not compared, so
            // two models that differ only in those are equal.
            return buildKey().equals(other.buildKey()) && site.getSiteIdentity().equals(other.getSite().getSiteIdentity());
        }else{
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result =  buildKey().hashCode();
        // The hash combines exactly the fields equals compares, so equal models hash alike.
        result = 31 * result + site.getSiteIdentity().hashCode();
        return result;
    }
}
