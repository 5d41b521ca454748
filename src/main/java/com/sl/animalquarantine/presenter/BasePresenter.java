/*
 * Holds the view through a weak reference, so a presenter does not keep a detached view alive.
 * getView returns null before attachView, after detachView, or once the view has been collected.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class BasePresenter<V> {
    /**
     * view弱引用
     */
    protected Reference<V> mViewRef;

    public BaseActivity mContext;

    public BasePresenter(BaseActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * 数据绑定
     *
     * @param view
     */
    public void attachView(V view) {
        mViewRef = new WeakReference<V>(view);
    }


    /**
     * Empty default; the subclasses override it to start their own request.
     */
    public void getDataFromNet(String url) {
    }

    /**
     * 解绑定
     */
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public V getView() {
        return mViewRef != null ? mViewRef.get() : null;
    }

    /**
     * 判断是否绑定
     *
     * @return
     */
    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }
}
