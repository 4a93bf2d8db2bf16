// Stand-in for the SwipeToLoadLayout library (library not served): a layout around its child
// swipe_target that calls onRefresh on a pull down at the top and onLoadMore on a pull up at the end.
package swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private final int touchSlop;
    private float downY;
    private boolean pulled;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Only sets the flag here; in the library, setRefreshing(true) also moves the header into its
     * refreshing state and calls onRefresh.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    private View target() {
        int id = getResources().getIdentifier("swipe_target", "id", getContext().getPackageName());
        View v = id != 0 ? findViewById(id) : null;
        return v != null ? v : getChildAt(0);
    }

    private boolean canRefresh(float dy) {
        View t = target();
        return dy > touchSlop && refreshEnabled && refreshListener != null && !refreshing && !loadingMore
                && t != null && !t.canScrollVertically(-1);
    }

    private boolean canLoadMore(float dy) {
        View t = target();
        return -dy > touchSlop && loadMoreEnabled && loadMoreListener != null && !refreshing && !loadingMore
                && t != null && !t.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulled = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            // Events after interception go to onTouchEvent
            return canRefresh(dy) || canLoadMore(dy);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulled = false;
        } else if (!pulled && (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                || ev.getActionMasked() == MotionEvent.ACTION_UP)) {
            // Trigger at most once per gesture
            float dy = ev.getY() - downY;
            // Fires once the pull passes the touch slop; the library instead waits for release
            // past the header's trigger offset.
            if (canRefresh(dy)) {
                pulled = true;
                setRefreshing(true);
                refreshListener.onRefresh();
            } else if (canLoadMore(dy)) {
                pulled = true;
                setLoadingMore(true);
                loadMoreListener.onLoadMore();
            }
        }
        return true;
    }
}
