// Stand-in for the SwipeToLoadLayout library's refresh listener (library not served).
package swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
