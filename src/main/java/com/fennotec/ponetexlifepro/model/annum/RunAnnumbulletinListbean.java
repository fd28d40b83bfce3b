/*
 * Mutable holder for one list entry with an id, a title and a creation date, each kept as a
 * string.
 */
package com.fennotec.ponetexlifepro.model.annum;

public class RunAnnumbulletinListbean {

    private String id;
    private String title;
    /**
     * The creation date is kept as raw text, and this class neither parses it nor checks its
     * format.
     */
    private String createDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
