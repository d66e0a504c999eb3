/*
 * Base for the app's fragments: it fetches the application object, shows messages in a custom
 * centred toast, and runs lazyInitData once the fragment both has a view and is visible.
 * onViewCreated and setUserVisibleHint each set one flag and then call lazyLoad. lazyLoad fires
 * only when both flags are set and then clears them, so data loads at the first moment both hold,
 * whichever event comes second. onDestroyView clears the flags so that a rebuilt view loads again.
 * Private helpers change the host window's alpha and dim amount.
 */
package com.bx.bx_news.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.bx.bx_news.R;
import com.bx.bx_news.util.MyApplication;
import com.bx.frame.ui.BxBaseFragment;
import com.bx.frame.utils.FontUtils;

public abstract class BaseFragment extends BxBaseFragment {

    protected MyApplication app;

    private boolean isViewCreated;//Fragment的View加載完畢的標記
    private boolean isUIVisible;//Fragment對用戶可見的標記

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so app is already non-null while that call runs.
        app = MyApplication.get(getContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Being hidden only clears the visible flag; loading waits for the next call with true.
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    private void lazyLoad() {
        // Example: the view is created first, giving (true, false), and nothing happens. Becoming
        // visible later gives (true, true), so lazyInitData runs and both flags reset to false.
        // Showing the page again then sets only the visible flag and does not reload until
        // onViewCreated runs once more.
        if (isViewCreated && isUIVisible) {
            lazyInitData();
            //数据加载一次后，重置标记
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    //数据懒加载
    protected abstract void lazyInitData();


    public void showMessage(final String message) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with a null parent and handed to the toast as its whole view; fonts are applied
        // before the text is set.
        View view = inflater.inflate(R.layout.ui_toast, null);
        FontUtils.logingViewFont(view);
        TextView txtToastContent = (TextView) view.findViewById(R.id.txtToastContent);
        txtToastContent.setText(message);
        Toast toast = new Toast(getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isUIVisible = false;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        root.getId();
    }

    /**
     * 窗口透明度渐变
     *
     * @param from
     * @param end
     */
    private void dimBackground(final float from, final float end) {
        final Window window = getActivity().getWindow();
        // Animates alpha from "from" to "end" over 500 ms, writing each animated value back into
        // the host window's attributes.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, end);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = (Float) animation.getAnimatedValue();
                window.setAttributes(params);
            }
        });
        valueAnimator.start();
    }


    private void setScreenBgDarken() {
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // A window alpha of 0.8 makes the whole window partly transparent; setScreenBgLight puts
        // both alpha and dimAmount back to 1.
        params.alpha = 0.8f;
        params.dimAmount = 0.8f;
        getActivity().getWindow().setAttributes(params);
    }

    private void setScreenBgLight() {
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 1f;
        params.dimAmount = 1f;
        getActivity().getWindow().setAttributes(params);
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns null here; the subclasses shown override it to inflate their own layouts.
        return null;
    }
}
