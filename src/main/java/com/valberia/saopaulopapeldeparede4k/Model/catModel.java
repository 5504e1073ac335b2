/*
 * A plain bean with a no-argument constructor and setters. A field missing from a document keeps
 * its "" default rather than becoming null.
 */
package com.valberia.saopaulopapeldeparede4k.Model;

/** A wallpaper category (documents of categories). */
public class catModel {
    /**
     * Read and written only through the accessors below.
     */
    private String id = "";

    private String name = "";

    private String link = "";

    public catModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
