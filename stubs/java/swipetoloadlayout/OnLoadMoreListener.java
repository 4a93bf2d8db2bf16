// Stand-in for the SwipeToLoadLayout library's load-more listener (library not served).
package swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
