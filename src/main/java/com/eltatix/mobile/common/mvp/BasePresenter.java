/*
 * Ties one view and one model together and maps the parent presenter's lifecycle onto them. resume
 * runs init, which clears the finished flag and initializes the model. release runs destory, which
 * sets the flag, destroys the model and drops both references, so isFinish reports true from then
 * on.
 */
package com.eltatix.mobile.common.mvp;

import app.presenter.Lifecycle;
import app.presenter.Presenter;

/**
 * @Description:  P层，专门处理数据操作
 */
public abstract class BasePresenter<V extends IBaseView, M extends BaseModel> extends Presenter {
    public V view;
    public M model;
    private boolean isFinish;

    public BasePresenter(V view) {
        super(null);
        this.view = view;
        // createModel runs inside the constructor, so a subclass override executes before that
        // subclass's own field initializers; it may return null, and init and destory then skip
        // the model.
        this.model = createModel();
    }

    public abstract M createModel();

    // The activity base drives a Presenter: resume/release start and end this one (init/destory).
    @Override
    public Lifecycle createHandle() {
        return null;
    }

    @Override
    public void resume() {
        super.resume();
        init();
    }

    @Override
    public void release() {
        super.release();
        destory();
    }

    public void init()
    {
        this.isFinish = false;
        this.initModel();
    }

    public void destory()
    {
        this.isFinish = true;
        this.destoryModel();
    }

    private void initModel()
    {
        if (this.model == null)
        {
            return ;
        }
        this.model.init();
    }


    private void destoryModel()
    {
        if (this.model == null)
        {
            return ;
        }
        this.model.destroy();
        this.model = null;
        this.view = null;
    }

    /**
     * 判断界面是否存在或是否初始化完毕
     */
    public boolean isFinish()
    {
        return this.isFinish || this.view == null || this.model == null;
    }

}
