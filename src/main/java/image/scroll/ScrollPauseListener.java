/*
 * Pauses and resumes an image loader's load controller as a list view's scroll state changes, then
 * passes each scroll callback on to an optional wrapped listener. Touch scrolling and flinging
 * pause loading only when their flags are set, while reaching idle resumes loading whatever the
 * flags are.
 */
package image.scroll;

import android.widget.AbsListView;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.image.upload.ImageLoader;

/**
 * 滑动时暂停加载图片 OnScrollListener
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ScrollPauseListener implements AbsListView.OnScrollListener {
    public final ImageLoader loader;
    public final boolean     pauseOnTouchScroll;
    public final boolean     pauseOnFling;
    public final AbsListView.OnScrollListener delegate;

    public ScrollPauseListener(ImageLoader loader,
                                boolean pauseOnTouchScroll,
                                boolean pauseOnFling,
                                AbsListView.OnScrollListener delegate) {
        this.loader = loader;
        this.pauseOnTouchScroll = pauseOnTouchScroll;
        this.pauseOnFling = pauseOnFling;
        this.delegate = delegate;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // onScroll never touches the loader and only forwards.
        if(delegate!=null){
            delegate.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: {
                // Resume runs on every idle transition, even when neither pause flag is set, so a
                // resume can arrive without any earlier pause.
                loader.loadController.resume();
                break;
            }
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: {
                if (pauseOnTouchScroll) {
                    loader.loadController.pause();
                }
                break;
            }
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING: {
                if (pauseOnFling) {
                    loader.loadController.pause();
                }
                break;
            }
        }

        // The delegate hears the state change only after the controller has been paused or
        // resumed. A null delegate just skips forwarding.
        if(delegate!=null){
            delegate.onScrollStateChanged(view, scrollState);
        }
    }
}
