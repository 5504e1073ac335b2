package com.valberia.moduloapp.Model;

/** Another app of the maker, listed with its icon; packageName opens its store page. */
public class AppInfo {
    /**
     * Fields start empty, so a document missing one reads as "" rather than null. Firestore's
     * toObjects needs the no-arg constructor and the setters.
     */
    private String name = "";

    private String iconUrl = "";

    private String packageName = "";

    public AppInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
