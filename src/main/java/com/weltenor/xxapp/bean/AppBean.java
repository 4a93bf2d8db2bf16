/*
 * Menu item with a type code, a title and an icon number. All three are set once by the
 * constructor and are read only through getters.
 */
package com.weltenor.xxapp.bean;

/** Menu item */
public class AppBean {
    private int type;
    private String title;
    private int icon;

    public AppBean(int type, String title, int icon) {
        this.type = type;
        this.title = title;
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
