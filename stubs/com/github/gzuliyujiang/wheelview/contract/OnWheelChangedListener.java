// Stand-in for AndroidPicker WheelView (not served by the registry): only the members this app calls.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** Scrolling and selection events of a {@link WheelView}. */
public interface OnWheelChangedListener {

    /** The content moved by offset pixels from the selected item while dragged. */
    void onWheelScrolled(WheelView view, int offset);

    /** A new item was settled on. */
    void onWheelSelected(WheelView view, int position);

    /** The drag state changed: {@link WheelView#SCROLL_STATE_IDLE} or {@link WheelView#SCROLL_STATE_DRAGGING}. */
    void onWheelScrollStateChanged(WheelView view, int state);

    /** A cyclic wheel went past its last item back to the first. */
    void onWheelLoopFinished(WheelView view);
}
