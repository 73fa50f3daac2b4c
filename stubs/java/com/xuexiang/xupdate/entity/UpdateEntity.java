// A small stand-in for XUpdate (com.xuexiang.xupdate), written from this app's calls:
// what the parser found out about the newest version.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate;
    private boolean force;
    private String versionName = "";
    private String downloadUrl = "";

    public boolean isHasUpdate() { return hasUpdate; }

    public UpdateEntity setHasUpdate(boolean hasUpdate) { this.hasUpdate = hasUpdate; return this; }

    public boolean isForce() { return force; }

    public UpdateEntity setForce(boolean force) { this.force = force; return this; }

    public String getVersionName() { return versionName; }

    public UpdateEntity setVersionName(String versionName) { this.versionName = versionName; return this; }

    public String getDownloadUrl() { return downloadUrl; }

    public UpdateEntity setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; return this; }

    @Override
    public String toString() {
        return "UpdateEntity{hasUpdate=" + hasUpdate + ", force=" + force + ", versionName='" + versionName
                + "', downloadUrl='" + downloadUrl + "'}";
    }
}
