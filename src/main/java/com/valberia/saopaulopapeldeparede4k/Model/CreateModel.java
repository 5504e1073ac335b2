package com.valberia.saopaulopapeldeparede4k.Model;

/** A jersey picture to write on (documents of createwallpapers). */
public class CreateModel {
    private String link = "";

    /** The label shown on the thumbnail ("new"); empty shows "4K". */
    private String newLabel = "";

    public CreateModel() {
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Getter and setter named New map the document field "new", a name a Java field cannot have.
     */
    public String getNew() {
        return newLabel;
    }

    public void setNew(String newLabel) {
        this.newLabel = newLabel;
    }
}
