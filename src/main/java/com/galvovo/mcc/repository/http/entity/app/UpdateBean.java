/*
 * UpdateBean holds update details: the new version, two int flags, and size, feature notes and
 * download URL as Strings. The flags default to 0, which under the 1-means-yes convention reads as
 * no update and not forced. Fields that are never set stay null. Each field has a getter and
 * setter in the same underscore form, with no checks or conversion.
 */
package com.galvovo.mcc.repository.http.entity.app;

/**
 * 版本更新信息，has_upgrade / is_force_upgrade 为 1 表示有更新 / 强制更新
 */
public class UpdateBean {

    private String new_version;
    private int has_upgrade;
    private int is_force_upgrade;
    private String ard_size;
    private String new_features;
    private String ard_url;

    public String getNew_version() {
        return new_version;
    }

    public void setNew_version(String new_version) {
        this.new_version = new_version;
    }

    public int getHas_upgrade() {
        return has_upgrade;
    }

    public void setHas_upgrade(int has_upgrade) {
        this.has_upgrade = has_upgrade;
    }

    public int getIs_force_upgrade() {
        return is_force_upgrade;
    }

    public void setIs_force_upgrade(int is_force_upgrade) {
        this.is_force_upgrade = is_force_upgrade;
    }

    public String getArd_size() {
        return ard_size;
    }

    public void setArd_size(String ard_size) {
        this.ard_size = ard_size;
    }

    public String getNew_features() {
        return new_features;
    }

    public void setNew_features(String new_features) {
        this.new_features = new_features;
    }

    public String getArd_url() {
        return ard_url;
    }

    public void setArd_url(String ard_url) {
        this.ard_url = ard_url;
    }
}
