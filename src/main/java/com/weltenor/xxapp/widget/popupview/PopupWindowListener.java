/*
 * Callback that receives the item picked in a popup, as an Object.
 */
package com.weltenor.xxapp.widget.popupview;

public interface PopupWindowListener {
    void OnItemClickListener(Object object);
}
