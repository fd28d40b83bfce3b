/*
 * Describes one file by id, name, path, file type and a second type string, plus a flag for
 * whether it has been uploaded. Implementing Serializable lets it go through Java object
 * serialization.
 */
package com.fennotec.ponetexlifepro.model.fm;

import java.io.Serializable;

public class ReturnFiles implements Serializable {

    /**
     * Each string field starts as "", so its getter returns an empty string until a setter runs.
     */
    private String FileId = "";
    private String FileName = "";
    private String FilePath = "";
    private String FileType = "";
    private String Type = "";
    private boolean isUpload = false;
    /**
     * The boolean accessors are isUpload and setUpload, so bean tooling sees a property named
     * upload. The flag starts false.
     */
    public boolean isUpload() {
        return isUpload;
    }
    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public String getFileId() {
        return FileId;
    }

    public void setFileId(String FileId) {
        this.FileId = FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String FileType) {
        this.FileType = FileType;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }
}
