/*
 * Describes a release: summary and name as text, versionCode and minVersionId as ints, an md5Sign
 * string and a fileSize as a long, with toString printing all six.
 */
package com.fennotec.ponetexlifepro.model;

public class VersionInfo {

    private String summary;
    private int versionCode;
    /**
     * Nothing here checks that minVersionId is not above versionCode, and both read 0 when unset.
     */
    private int minVersionId;
    private String name;
    /**
     * md5Sign is kept exactly as given, so comparing it with a computed digest needs the same
     * letter case, since no normalising happens here.
     */
    private String md5Sign;
    /**
     * fileSize is a long, so values above Integer.MAX_VALUE (2147483647) fit without overflow; it
     * reads 0 when unset.
     */
    private long fileSize;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getMinVersionId() {
        return minVersionId;
    }

    public void setMinVersionId(int minVersionId) {
        this.minVersionId = minVersionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMd5Sign() {
        return md5Sign;
    }

    public void setMd5Sign(String md5Sign) {
        this.md5Sign = md5Sign;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public String toString() {
        return "VersionInfo{" +
                "summary='" + summary + '\'' +
                ", versionCode=" + versionCode +
                ", minVersionId=" + minVersionId +
                ", name='" + name + '\'' +
                ", md5Sign='" + md5Sign + '\'' +
                ", fileSize=" + fileSize +
                '}';
    }
}
