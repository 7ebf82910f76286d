/*
 * Shows a paged list of stores for one category, filtered by the session city's location and an
 * optional search keyword. initViews reads the category id and title from the intent, and initData
 * derives city and area codes from the session city and asks MainPresenter for the first page.
 * Results come back through onStoreListByGeoSuccess or onStoreListByGeoFailed, which switch
 * between the store list and the join panel. The search box, clear icon, search button, refresh
 * and load-more all go through queryMachList with the current text. Permission results are written
 * to KvStore under each permission name, and the join panel reads them back to choose between an
 * in-app prompt and the system settings screen.
 */
package com.eltatix.businessmember.activity.index;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.adapter.BusinessShopAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.text.TextHelper;
import app.ui.callbacks.ClassifyListDialogListener;
import app.mainhome.api.MainHomeView;
import app.mainhome.presenter.MainPresenter;
import app.common.KvStore;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.presenter.Presenter;

import app.permission.PermissionHelper;

import app.util.AppUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the MainHomeView for its presenter and as the EasyPermissions callback receiver, so list
 * results and permission outcomes both arrive as calls on this activity.
 */
public class ClassfiyListActivity extends JYKMVPActivity implements MainHomeView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.swipeLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.empty)
    public AppCompatImageView mEmpty;
    @BindView(R.id.businessListing)
    public RecyclerView mBusinessListingView;
    @BindView(R.id.searchEt)
    public AppCompatEditText mSearchEt;
    @BindView(R.id.go_search_tv)
    public AppCompatTextView mGoSearchTv;
    @BindView(R.id.index_to_shop)
    public LinearLayout mIndexToShop;
    @BindView(R.id.tv_default)
    public AppCompatTextView tv_default;
    @BindView(R.id.next_default)
    public AppCompatTextView next_default;
    @BindView(R.id.iv_default)
    public AppCompatImageView iv_default;

    /**
     * Builds a non-cancelable prompt with the left button hidden. The user's choice goes to a
     * ClassifyListDialogListener bound to the given activity rather than being handled here.
     */
    public static void showPermissionDialog(ClassfiyListActivity activity) {

        MessageDialog messageDialog = new MessageDialog(activity);
        messageDialog.titleView.setText("提示");
        TextHelper.applyTextAndFields(messageDialog.messageView,
                "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                messageDialog, "立刻授权", "取消授权");
        messageDialog.setLeftShow(false);
        messageDialog.setCancelable(false);
        messageDialog.listener = new ClassifyListDialogListener(activity);
        messageDialog.show();

    }


    public BusinessShopAdapter adapter;
    /**
     * The location fields are filled by initData and used only for its first request;
     * queryMachList works from its own local copies instead.
     */
    public String cityCode = "";
    public String areaCode = "";
    public double longitude = 0.0;
    public double latitude = 0.0;
    /**
     * Category id taken from the intent extras and sent with every store query; it stays empty
     * when the activity starts without extras.
     */
    public String classifyId = "";
    @Override
    public Presenter createPresenter() {

        return new MainPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classfiy;
    }

    @Override
    public void initData() {
        setupRefreshLoadMore(mSmartRefreshLayout);


        CityListBean cityListBean = BaseApplication.instance.session.getCity();
        // A parent id of "0" marks a top-level city: its own code becomes the city code and the
        // area code stays empty. Otherwise the parent id is the city code and the bean's area code
        // narrows the query; for example, parent "0" with code C sends cityCode C and areaCode "".
        if(cityListBean.getParentID().equalsIgnoreCase("0")){
            cityCode = cityListBean.getCode() ;
        }else {
            cityCode = cityListBean.getParentID();
            areaCode = cityListBean.getAreaCode();
        }
        longitude = cityListBean.getmLongitude();
        latitude = cityListBean.getmLatitude();

        ((MainPresenter)getPresenter()).loadStoreListByGeo(pageIndex, longitude, latitude, cityCode, areaCode,"",classifyId);
    }


    @Override
    public void initViews() {
        // Without extras, classifyId keeps its empty default and no title bar style is applied.
        Bundle extras = getIntent().getExtras();
        if(null != extras){
            classifyId = extras.getString("id");
            setTitleBarStyle(extras.getString("name"),getResources().getDrawable(R.drawable.back),
                    getResources().getColor(R.color.white),getResources().getColor(R.color.color25));
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        mBusinessListingView.setLayoutManager(linearLayoutManager);
        // initListeners registers click listeners on this adapter, so it must run after this
        // method or those calls would hit a null field.
        adapter = new BusinessShopAdapter();
        mBusinessListingView.setAdapter(adapter);


        tv_default.setText("当前城市暂无商家");
        next_default.setText("我想入驻");
        iv_default.setBackgroundResource(R.drawable.default_3);

    }


    @Override
    public void initListeners() {

        //搜索输入框
        mSearchEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box holds text; clearing it
                // programmatically also lands here and hides the icon.
                if( mSearchEt.getText().toString().length()>0){
                    mEmpty.setVisibility(View.VISIBLE);
                }else {
                    mEmpty.setVisibility(View.GONE);
                }
            }
        });

        //点击输入框键盘上点击搜索
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Every new search starts again from the first page. Returning false leaves the
                // default IME action handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageIndex = 1;

                    queryMachList(mSearchEt.getText().toString());
                    hideSoftKeyboard(mGoSearchTv);


                }
                return false;
            }
        });
        //点击取消输入框
        mEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Setting empty text fires afterTextChanged, which hides this icon. The old rows
                // are then dropped and the list hidden until the unfiltered first page arrives.
                mSearchEt.setText("");
                //清除数据
                adapter.clearData();
                mBusinessListingView.setVisibility(View.GONE);
                pageIndex = 1;
                queryMachList(mSearchEt.getText().toString());
            }
        });


        //点击搜索按钮
        mGoSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Resetting the page before querying makes the search button replace results
                // rather than append to the current page.
                pageIndex = 1;

                queryMachList(mSearchEt.getText().toString());
                hideSoftKeyboard(mGoSearchTv);

            }
        });



        mIndexToShop.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // Opening chat needs a logged-in user; otherwise the user is sent to the login
                // screen.
                if(KvStore.getBoolean("isLoginApp")){

                    // With all required permissions granted, the chat opens under a nickname of
                    // the form "nick(phone)", e.g. nick "A" and phone "1" give "A(1)".
                    if(PermissionHelper.hasPermissions(ClassfiyListActivity.this, AppUtils.getRequiredPermissions())){
                        KfStartHelper  kfStartHelper = KfStartHelper.getInstance();
                        TextHelper.configureKf(RequestUrl.TENCENT_REQUEST,true,kfStartHelper);

                        String nickName = String.format("%s(%s)", BaseApplication.instance.session.getUserInfo().getNickName(), BaseApplication.instance.session.getUserInfo().getPhone());
                        kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID",
                                nickName, BaseApplication.instance.session.getUserInfo().getPhone());

                        return;
                    }


                    // 相关权限此前未被拒绝
                    if (KvStore.getBooleanWithDefault(Manifest.permission.RECORD_AUDIO, true) &&
                            KvStore.getBooleanWithDefault(Manifest.permission.CAMERA, true) &&
                            KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
                    ) {
                        ClassfiyListActivity.showPermissionDialog(ClassfiyListActivity.this);
                        return;
                    }


                    // At least one permission was recorded as denied, so this dialog's confirm
                    // button opens the system settings instead of asking again.
                    MessageDialog messageDialog = new MessageDialog(ClassfiyListActivity.this);
                    messageDialog.titleView.setText("提示");
                    TextHelper.applyTextAndFields(messageDialog.messageView,
                            "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                            messageDialog, "立刻授权", "取消授权");
                    messageDialog.setLeftShow(false);
                    messageDialog.setCancelable(false);
                    messageDialog.listener = new MessageDialogListener() {

                        @Override
                        public void onCancel(BaseDialogActivty dialog) {

                        }

                        @Override
                        public void onConfirm(BaseDialogActivty dialog) {

                            // Opens the system app-details settings page for this app's own
                            // package, where the user can grant permissions manually.
                            Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                            ClassfiyListActivity.this.startActivity(localIntent);
                        }

                    };
                    messageDialog.show();


                }else {
                    jumpActivity(LoginActivity.class, true);
                }

            }
        });


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row needs a login; it then passes the whole store bean to the detail
                // screen under "machList". The expand control toggles that row's expanded state
                // without a login check.
                if (view.getId() == R.id.item_view) {
                    if(!KvStore.getBoolean("isLoginApp")){
                        jumpActivity(LoginActivity.class, false);
                        return;
                    }
                    List<MachListBean> mList = ClassfiyListActivity.this.adapter.getData();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("machList", mList.get(position));
                    jumpActivity(MchListDetailNewActivity.class, bundle, false);
                } else if (view.getId() == R.id.expand) {
                    ClassfiyListActivity.this.adapter.toggleExpand(position);
                }
            }
        });


        adapter.setOnClickListener(new BusinessShopAdapter.OnShopClickListener() {
            @Override
            public void onItemClick(int ckPosition,int childPosition, MachListBean machListBean) {
                if(!KvStore.getBoolean("isLoginApp")){
                    jumpActivity(LoginActivity.class, false);
                    return;
                }
                // ckPosition picks the store in the adapter data and childPosition picks a product
                // inside that store, so both must be valid indexes into the current data.
                MachListBean mMachListBean = ClassfiyListActivity.this.adapter.getData().get(ckPosition);
                MachListBean.productsBean productsBean = mMachListBean.getProducts().get(childPosition);
                Bundle bundle = new Bundle();
                bundle.putInt("goodId",productsBean.getProductId());
                jumpActivity(ShopDetailsActivity.class, bundle, false);
            }
        });

    }

    @Override
    public void onStoreListByGeoSuccess(List<MachListBean> machListBeans) {


        // Only an empty first page shows the join panel. An empty later page goes through
        // bindAdapterData like any other page, with the list kept visible.
        if (pageIndex == 1 && machListBeans.size() <= 0) {
            mIndexToShop.setVisibility(View.VISIBLE);
            mBusinessListingView.setVisibility(View.GONE);

            finishRefreshAndLoad(mSmartRefreshLayout, machListBeans);
        } else {
            mIndexToShop.setVisibility(View.GONE);
            mBusinessListingView.setVisibility(View.VISIBLE);
            // layout_empty_search is handed over as the layout for the adapter's empty state.
            bindAdapterData(mSmartRefreshLayout, R.layout.layout_empty_search, adapter, machListBeans);
        }

    }
    /**
     * Recomputes the city and area codes from the session city on each call, using locals that
     * shadow the fields, so a city change made since initData is picked up. Sends whatever
     * pageIndex holds at call time; search actions set it to 1 beforehand.
     */
    public final void queryMachList(String key){

        CityListBean cityListBean = BaseApplication.instance.session.getCity();
        String cityCode;
        String areaCode = "";
        if(cityListBean.getParentID().equalsIgnoreCase("0")){
            cityCode = cityListBean.getCode() ;
        }else {
            cityCode = cityListBean.getParentID();
            areaCode = cityListBean.getAreaCode();
        }
        double longitude = cityListBean.getmLongitude();
        double latitude = cityListBean.getmLatitude();
        ((MainPresenter)getPresenter()).loadStoreListByGeo(pageIndex, longitude, latitude, cityCode, areaCode,key,classifyId);


    }

    /**
     * A failed first-page load shows the same join panel as an empty first page.
     */
    @Override
    public void onStoreListByGeoFailed(String resultMessage) {

        // Both indicators are stopped because the failed request may have started as either a
        // refresh or a load-more.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (pageIndex == 1) {
            mIndexToShop.setVisibility(View.VISIBLE);
            mBusinessListingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayProgress() {
        showLoadingDialog();
    }

    @Override
    public void dismissProgress() {
        dismissDialog();
    }

    /**
     * Paging keeps the keyword currently in the search box, so later pages stay within the same
     * search.
     */
    @Override
    public void onLoadNextPage() {
        queryMachList(mSearchEt.getText().toString());
    }

    /**
     * Refresh also keeps the current keyword rather than clearing the search.
     */
    @Override
    public void onRefreshData() {
        queryMachList(mSearchEt.getText().toString());
    }

    @Override
    public void exit() {
        finish();
    }


    /**
     * The server message is shown first, then AppUtils.handleError is given this activity for
     * further handling.
     */
    @Override
    public void onRequestError(int requestCode, String message) {
        showToast(message);
        AppUtils.handleError(this);


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handing this activity to PermissionHelper as the callbacks receiver is what routes
        // results into the granted and denied methods below.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * 申请权限成功
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        // Records each granted permission as true, so the join panel treats it as not refused.
        for( String str : perms){

            KvStore.put( str, true);
        }

    }


    /**
     * 申请权限失败
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Records each denied permission as false; any one of the three set to false sends the
        // join panel to the settings dialog.
        for( String str : perms){

            KvStore.put( str, false);
        }

    }
}
