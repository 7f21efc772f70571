package com.sylerio.pythonapp;

/**
 * One lesson of the list: its name and its page in the app's assets folder.
 */
public class Diet {
    String name;
    String url;

    /**
     * The url is a file name relative to the assets folder, such as "hello.html".
     */
    public Diet(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }
}
