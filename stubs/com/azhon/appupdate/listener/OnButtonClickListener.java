// Stand-in for AppUpdate (not served by the registry): only the members this app calls.
package com.azhon.appupdate.listener;

/** Which button of the update dialog was pressed: {@link #UPDATE} or {@link #CANCEL}. */
public interface OnButtonClickListener {

    int UPDATE = 0;
    int CANCEL = 1;

    void onButtonClick(int id);
}
