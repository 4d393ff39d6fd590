/*
 * Holds the presenter's view through a weak reference set by attachView and cleared by detachView,
 * so the presenter never keeps an activity alive.
 */
package com.obvetor.hst.agent.ui.base;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 *
 * <p>Title: BasePresenter</p>
 * <p>Description:控制model和view之间的交互</p>
 */
public abstract class BasePresenter<V> {
    protected Reference<V> mViewRef;

    /**
     * 依赖View的接口
     *
     * @param view 是presenter中的一个field
     */
    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    /**
     * 获取View对象
     *
     * @return Contract.IView接口中的View对象
     */
    protected V getView() {
        // Null before attach, after detach, or once the view has been collected; callers must
        // check it on every use.
        if (mViewRef == null)
            return null;
        return mViewRef.get();
    }

    /**
     * 是关联了具体的IModelView实现类，activity可用
     *
     * @return boolean
     */
    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    /**
     * 解除与V的关联，清除V引用
     */
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }
}
