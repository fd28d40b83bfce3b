/*
 * Holds a file name with integer state and fileType values. Both ints start at 0, so a value of 0
 * cannot be told apart from one that was never set.
 */
package com.fennotec.ponetexlifepro.model;

public class DownloadFile {

    private String fileName;
    private int state;
    private int fileType;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
