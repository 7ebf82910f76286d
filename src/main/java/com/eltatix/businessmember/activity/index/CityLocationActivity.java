/*
 * Lets the user pick a city: a header row shows the device location and the districts of the
 * current city, a second header row shows recently chosen cities, and below them an indexed list
 * of top-level cities can be scrolled or searched. initViews must run before initPresenter, which
 * uses the adapters it creates. Location results come back through onLocationChanged or
 * onLocationError, and both rebuild the location header through updateLocationData. Location
 * permission state is remembered in KvStore by the EasyPermissions callbacks and read back to
 * choose between an in-app prompt and the system settings screen. Every selection path ends in
 * saveSelectedCity, which stores the choice, updates history, posts a RefreshRequest and closes
 * the screen.
 */
package com.eltatix.businessmember.activity.index;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.CityFilterAdapter;
import com.eltatix.businessmember.activity.index.adapter.CityHeadAdapter;
import com.eltatix.businessmember.activity.index.adapter.CityListAdapter;
import com.eltatix.businessmember.activity.index.bean.CityAMapLocationBean;
import com.eltatix.businessmember.activity.index.bean.CityHeaderBean;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKBaseActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.indexbar.IndexBar;
import com.eltatix.mobile.component.indexbar.suspension.SuspensionDecoration;
import com.eltatix.mobile.component.indexbar.vh.CommonAdapter;
import com.tencent.map.geolocation.TencentLocation;

import app.helper.LocationHelper;
import app.indexbar.bean.BaseIndexBean;
import app.indexbar.helper.IndexBarDataHelperImpl;
import app.request.params.RefreshRequest;
import app.startup.CityListTypeToken;
import app.common.JsonUtils;
import app.common.KvStore;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.text.TextHelper;
import app.util.AppUtils;
import app.permission.PermissionHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class CityLocationActivity extends JYKBaseActivity implements LocationHelper.LocationCallback, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.toolbarBack)
    public LinearLayout mToolbarBack;
    @BindView(R.id.searchEt)
    public AppCompatEditText mSearchEt;
    @BindView(R.id.containerLayout)
    public RelativeLayout mContainerLayout;
    @BindView(R.id.indexBar)
    public IndexBar mIndexBar;
    @BindView(R.id.overlayTv)
    public AppCompatTextView mOverlayTv;
    @BindView(R.id.cityRecyclerview)
    public RecyclerView mCityRecyclerview;
    @BindView(R.id.searchResultRv)
    public RecyclerView mSearchResultRv;

    public LinearLayoutManager mManager;
    public SuspensionDecoration mDecoration;
    /**
     * Holds the header beans first, then the top-level cities; the index bar and the sticky-title
     * decoration are both given this list, so their positions refer to the same sequence.
     */
    public List<BaseIndexBean> mSourceData = new ArrayList<>();
    public CityListAdapter cityListAdapter;
    public CityHeadAdapter cityHeadAdapter;
    public CityFilterAdapter searchAdapter;
    /**
     * Model of the first header row. It is reset to a "locating" state before each location
     * request and filled again by updateLocationData.
     */
    public CityAMapLocationBean cityAMapLocation = new CityAMapLocationBean(false);
    public List<CityHeaderBean> mCityHeaderBeans = new ArrayList<>();
    /**
     * cityList and searchList are filled with the same top-level cities in initPresenter; cityList
     * feeds the scrolling list and searchList feeds the search filter.
     */
    public List<CityListBean> cityList = new ArrayList<>();
    public List<CityListBean> searchList = new ArrayList<>();

    /**
     * Both stay empty until a location succeeds; saveSelectedCity compares the chosen city's codes
     * against them to decide whether distances are shown.
     */
    public String currentCityCode = "";
    public String currentAdCode = "";

    public CityListBean cityListBean;

    /**
     * Set only when the user taps the located city name, and passed along in the RefreshRequest
     * posted by saveSelectedCity.
     */
    public boolean isClickLocation = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_location;
    }

    @Override
    public void initViews() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIndexBar.getLayoutParams();
        // Integer division, so on a 1920-pixel-high screen the index bar is 960 pixels tall.
        layoutParams.height = BaseApplication.instance.chatManager.screenSize.height / 2;
        mIndexBar.setLayoutParams(layoutParams);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mSearchResultRv.setLayoutManager(manager);
        searchAdapter = new CityFilterAdapter(this, searchList);
        mSearchResultRv.setAdapter(searchAdapter);
        mManager = new LinearLayoutManager(activity);
        mCityRecyclerview.setLayoutManager(mManager);
        cityListAdapter = new CityListAdapter(this, cityList);
        // The head adapter wraps the city list adapter, so the two header rows come before the
        // cities inside the single adapter given to the RecyclerView.
        cityHeadAdapter = new CityHeadAdapter(this, cityListAdapter);
        mCityRecyclerview.setAdapter(cityHeadAdapter);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initPresenter() {
        // With permission already held, location starts at once and the result arrives in
        // onLocationChanged or onLocationError.
        if (PermissionHelper.hasPermissions(this, AppUtils.getLocationPermissions())) {
            LocationHelper locationHelper = new LocationHelper(this);
            locationHelper.getLocation(this);
        } else {
            //判断是否拒绝过
            if (KvStore.getBooleanWithDefault(Manifest.permission.ACCESS_FINE_LOCATION, true) && KvStore.getBooleanWithDefault(Manifest.permission.ACCESS_COARSE_LOCATION, true)) {
                // Both flags default to true and are set to false only by onPermissionsDenied, so
                // this branch means neither permission was recorded as denied and the runtime
                // request can still be shown.
                requestLocationPermission();
            } else {
                // After a recorded denial the runtime request is skipped; confirming opens this
                // app's system details screen, where the permission can be granted by hand, and
                // cancelling does nothing.
                MessageDialog messageDialog = new MessageDialog(this);
                messageDialog.titleView.setText("提示");
                TextHelper.setMessageAndButtons(messageDialog.messageView, "显示您的当前位置需要定位权限，是否立刻授权？",
                        messageDialog, "立刻授权", "取消授权");
                messageDialog.setCancelable(false);
                messageDialog.setCanceledOnTouchOutside(false);
                messageDialog.onDialogClickListener = new MessageDialogListener() {
                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        Intent intentSet = TextHelper.newActionIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intentSet.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intentSet);
                    }
                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                    }
                };
                messageDialog.show();
            }

        }
        //定位
        CityHeaderBean cityHeaderBean = new CityHeaderBean(new ArrayList<>(), "", "定位");

        //热门 + 历史本地ITEM
        CityHeaderBean cityHeaderBeanHot = new CityHeaderBean(new ArrayList<>(), "历史访问城市", "");
        mCityHeaderBeans.add(cityHeaderBean);
        mCityHeaderBeans.add(cityHeaderBeanHot);


        // Header beans go in ahead of the cities so that list positions in mSourceData line up
        // with adapter positions after the header rows.
        mSourceData.addAll(mCityHeaderBeans);

        cityAMapLocation.setShowDistrictCounty(true);
        cityHeadAdapter.addHeaderData(0, R.layout.item_city_location_layout, cityAMapLocation);
        // Header 1 is bound to mCityHeaderBeans.get(0), the same bean that receives the saved
        // history below and that saveSelectedCity appends to.
        cityHeadAdapter.addHeaderData(1, R.layout.item_city_hot_history_layout, mCityHeaderBeans.get(0));

        mDecoration = new SuspensionDecoration(this, mSourceData);
        //有HeaderView时需设置头部数量
        mDecoration.mHeaderViewCount = cityHeadAdapter.getHeaderCount() - mCityHeaderBeans.size();
        mDecoration.mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35.0f
                , getResources().getDisplayMetrics());//标题高度
        // These are static fields, so the colours apply to every SuspensionDecoration in the
        // process, not just this one.
        SuspensionDecoration.COLOR_TITLE_BG = Color.parseColor("#FFFFFF");//标题背景色
        SuspensionDecoration.COLOR_TITLE_FONT = ContextCompat.getColor(this, R.color.color8);//字体颜色
        mDecoration.mPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, getResources().getDisplayMetrics()));//字体大小
        mCityRecyclerview.addItemDecoration(mDecoration);
        // 获取城市数据
        List<CityListBean> cityListBeans = AppUtils.getCityList();

        mSearchResultRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // 索引栏
        mIndexBar.mOverlayTextView = mOverlayTv;
        mIndexBar.mUseRealIndex = true;
        mIndexBar.initIndexList();
        mIndexBar.mLayoutManager = mManager;
        mIndexBar.mHeaderViewCount = cityHeadAdapter.getHeaderCount() - mCityHeaderBeans.size();
        for (CityListBean cityBean : cityListBeans) {
            // A parent ID of "0" marks a top-level city; entries with any other parent ID are
            // districts and appear only in the location header.
            if (cityBean.getParentID().equalsIgnoreCase("0")) {
                searchList.add(cityBean);
                cityList.add(cityBean);
            }
        }
        // Runs before cityList is copied into the adapter, so whatever tags or ordering it applies
        // to cityList carry over into what the list shows.
        mIndexBar.getDataHelper().convertAndSort(cityList);
        // Gives the filter its full source list; the filter picks matches from sourceCities as the
        // search text changes.
        searchAdapter.sourceCities.addAll(searchList);
        List<CityListBean> datas = cityListAdapter.mDatas;
        if (datas != null) {
            if (cityList != null) {
                // The adapter was built with cityList, so mDatas may be that same list object;
                // copying into temps first keeps clear() from emptying the data that is about to
                // be added back.
                List<CityListBean> temps = new ArrayList<>();
                temps.addAll(cityList);
                cityListAdapter.mDatas.clear();
                cityListAdapter.mDatas.addAll(temps);
            } else {
                datas.clear();
            }
        } else {
            cityListAdapter.mDatas = cityList;
        }
        cityListAdapter.notifyDataSetChanged();
        cityHeadAdapter.notifyDataSetChanged();
        mSourceData.addAll(cityList);
        mIndexBar.mSourceDatas = mSourceData;
        if (mSourceData != null && !mSourceData.isEmpty()) {
            // Processes the combined list, header beans included, so that every entry has an index
            // tag before the index letters are collected.
            mIndexBar.mDataHelper.convertAndSort(mIndexBar.mSourceDatas);
            if (mIndexBar.mUseRealIndex) {
                // 按数据生成索引
                List<BaseIndexBean> sourceDatas = mIndexBar.mSourceDatas;
                List<String> indexList = mIndexBar.mIndexList;
                if (sourceDatas != null && !sourceDatas.isEmpty()) {
                    int size = sourceDatas.size();
                    // Collects each distinct tag once, in order of first appearance; tags A, A, B,
                    // C, C give an index of A, B, C.
                    for (int i = 0; i < size; i++) {
                        String baseIndexTag = sourceDatas.get(i).getBaseIndexTag();
                        if (!indexList.contains(baseIndexTag)) {
                            indexList.add(baseIndexTag);
                        }
                    }
                }
                mIndexBar.updateIndexHeight();
            }
        }
        mIndexBar.invalidate();

        // Points the decoration at the full list, so its sticky titles use the same tags and
        // positions as the index bar.
        mDecoration.mDatas = mSourceData;
        CityHeaderBean cityHotBean = mCityHeaderBeans.get(0);
        cityHotBean.getCityList().clear();
        // 读取历史保存的访问记录
        Type type = new CityListTypeToken(BaseApplication.instance.chatManager).getType();
        // Reads the history written by saveSelectedCity under "cityHistoryRecord"; whatever the
        // parse returns replaces the list, and saveSelectedCity allows for a null list.
        List<CityListBean> list = (List<CityListBean>) JsonUtils.getInstance().fromJsonWithType(KvStore.getString("cityHistoryRecord"), type);
        cityHotBean.setCityList(list);
        // Refreshes three items starting at adapter position 1, which covers the history header
        // row.
        cityHeadAdapter.notifyItemRangeChanged(1, 3);
    }

    @Override
    public void initListener() {
        mToolbarBack.setOnClickListener(v -> finish());
        //添加监听
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty search box brings back the indexed list; any text hides it and filters
                // the search results instead.
                if (TextUtils.isEmpty(editable)) {
                    mSearchResultRv.setVisibility(View.GONE);
                    mContainerLayout.setVisibility(View.VISIBLE);
                } else {
                    mSearchResultRv.setVisibility(View.VISIBLE);
                    mContainerLayout.setVisibility(View.GONE);
                    if (searchAdapter != null) {
                        searchAdapter.getFilter().filter(editable.toString());
                    }
                }
            }
        });
        //选中事件
        if (cityHeadAdapter != null) {
            cityHeadAdapter.setOnLocationClickListener(new CityHeadAdapter.OnLocationClickListener() {
                @Override
                public void onBackClick(View v, Object object) {
                    CityAMapLocationBean locationBean = (CityAMapLocationBean) object;
                    switch (v.getId()) {
                        case R.id.location_name_view:
                            // Tapping the located name selects it only after a successful
                            // location; otherwise a toast points the user to the retry button.
                            if (locationBean.isIslocationSuccess()) {
                                isClickLocation = true;
                                saveSelectedCity(locationBean.getLocationCityBean());
                            } else {
                                AppUtils.showToast(CityLocationActivity.this, "请点击右侧尝试重新定位");
                            }
                            break;
                        case R.id.retry_location_view://重新定位
                            // Resets the header to "locating" and clears its district list before
                            // asking again, using the same permission branches as initPresenter.
                            cityAMapLocation.setIslocationSuccess(false);
                            cityAMapLocation.setLocationName("正在定位...");
                            cityAMapLocation.getCityList().clear();
                            cityHeadAdapter.notifyItemChanged(0);
                            //检查是否允许定位
                            if (PermissionHelper.hasPermissions(CityLocationActivity.this, AppUtils.getLocationPermissions())) {
                                LocationHelper locationHelper = new LocationHelper(CityLocationActivity.this);
                                locationHelper.getLocation(CityLocationActivity.this);
                            } else {
                                //判断是否拒绝过
                                if (KvStore.getBooleanWithDefault(Manifest.permission.ACCESS_FINE_LOCATION, true) && KvStore.getBooleanWithDefault(Manifest.permission.ACCESS_COARSE_LOCATION, true)) {
                                    requestLocationPermission();
                                } else {
                                    MessageDialog messageDialog = new MessageDialog(CityLocationActivity.this);
                                    messageDialog.titleView.setText("提示");
                                    TextHelper.setMessageAndButtons(messageDialog.messageView, "显示您的当前位置需要定位权限，是否立刻授权？",
                                            messageDialog, "立刻授权", "取消授权");
                                    messageDialog.setCancelable(false);
                                    messageDialog.setCanceledOnTouchOutside(false);
                                    messageDialog.onDialogClickListener = new MessageDialogListener() {
                                        @Override
                                        public void onConfirm(BaseDialogActivty dialog) {
                                            Intent intentSet = TextHelper.newActionIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                            intentSet.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivity(intentSet);
                                        }
                                        @Override
                                        public void onCancel(BaseDialogActivty dialog) {
                                        }
                                    };
                                    messageDialog.show();
                                }
                            }
                            break;
                        case R.id.show_district_county_tv:
                            // Flips whether the district grid under the location header is shown
                            // and redraws only that row.
                            cityAMapLocation.setShowDistrictCounty(!cityAMapLocation.isShowDistrictCounty());
                            cityHeadAdapter.notifyItemChanged(0);
                            break;
                    }
                }
            });
            cityHeadAdapter.setOnGridItemClickListener(new CityHeadAdapter.OnGridItemClickListener() {
                @Override
                public void onBackClick(View v, int vi, Object object) {
                    // Grid taps come from either header. vi indexes the district list of the
                    // location header or the history list of the history header, and either city
                    // is saved.
                    if (object instanceof CityAMapLocationBean) {
                        CityAMapLocationBean cityAMapLocationBean = (CityAMapLocationBean) object;
                        CityListBean cityListBean = cityAMapLocationBean.getCityList().get(vi);
                        saveSelectedCity(cityListBean);
                    } else {
                        CityHeaderBean cityAMapLocationBean = (CityHeaderBean) object;
                        CityListBean cityListBean = cityAMapLocationBean.getCityList().get(vi);
                        saveSelectedCity(cityListBean);
                    }
                }
            });
        }

        if (searchAdapter != null) {
            // Search results and list rows both hand the tapped CityListBean straight to
            // saveSelectedCity.
            searchAdapter.mOnItemClickListener = new CommonAdapter.OnItemClickListener() {
                @Override
                public boolean onItemLongClick(ViewGroup parent, View v, Object o, int position) {
                    return false;
                }

                @Override
                public void onItemClick(ViewGroup parent, View v, Object o, int position) {
                    saveSelectedCity((CityListBean) o);
                }
            };
        }

        if (cityListAdapter != null) {
            cityListAdapter.mOnItemClickListener = new CommonAdapter.OnItemClickListener() {
                @Override
                public boolean onItemLongClick(ViewGroup parent, View v, Object o, int position) {
                    return false;
                }

                @Override
                public void onItemClick(ViewGroup parent, View v, Object o, int position) {
                    saveSelectedCity((CityListBean) o);
                }
            };
        }
    }

    /**
     * 重新定位
     */
    @Override
    public void onResume() {
        // Resets the location header on every resume, but only starts location when permission is
        // already held; no prompt is shown from here.
        super.onResume();
        cityAMapLocation.setIslocationSuccess(false);
        cityAMapLocation.setLocationName("正在定位...");
        cityAMapLocation.getCityList().clear();
        cityHeadAdapter.notifyItemChanged(0);
        if (PermissionHelper.hasPermissions(CityLocationActivity.this, AppUtils.getLocationPermissions())) {
            LocationHelper locationHelper = new LocationHelper(CityLocationActivity.this);
            locationHelper.getLocation(CityLocationActivity.this);
        }
    }

    /**
     * 根据定位查找数据
     */
    @Override
    public void onLocationChanged(TencentLocation location) {
        // 定位当前城市code
        currentCityCode = AppUtils.getCityCode(location.getCity());
        currentAdCode = location.getadCode();
        updateLocationData(true, location.getCity(), location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onLocationError(int errorCode, String errorInfo) {
        // Failure still rebuilds the header. It shows the failure text, with zero coordinates, so
        // the districts of the stored selection are still listed.
        updateLocationData(false, "定位失败", 0, 0);
    }

    /**
     * 根据定位数据刷新UI
     */
    public final void updateLocationData(boolean isLocationSuccess, String cityName, double latitude, double longitude) {
        // Rebuilds the location header from the fresh city list: the located city bean, the name
        // of the selected city or district, and a grid made of the selected city followed by its
        // districts.
        List<CityListBean> cityListBeans = AppUtils.getCityList();
        cityAMapLocation.setIslocationSuccess(isLocationSuccess);
        cityAMapLocation.setLocationName(cityName); // 定位结果
        cityAMapLocation.setSelectedCity(cityName); // 当前选择城市

        String selectedCityCode = "";
        CityListBean cityListBean1 = BaseApplication.instance.chatManager.getSelectedCity();
        // The stored selection is a district when its parent ID is not "0"; its name then goes
        // into the area field and the city name is filled in from its parent below.
        boolean isSelectedArea = !cityListBean1.getParentID().equalsIgnoreCase("0");
        cityAMapLocation.setSelectedCity(isSelectedArea ? "" : cityListBean1.getName());
        cityAMapLocation.setSelectedArea(isSelectedArea ? cityListBean1.getName() : "");

        if (isLocationSuccess) {
            // The first city whose name matches the located name, ignoring case, gets the located
            // coordinates and becomes the bean selected by a tap on the location name.
            for (CityListBean cityBean : cityListBeans) {
                if (cityBean.getName().equalsIgnoreCase(cityName)) {
                    cityBean.setmLatitude(latitude);
                    cityBean.setmLongitude(longitude);
                    cityAMapLocation.setLocationCityBean(cityBean);
                    break;
                }
            }
        }

        cityAMapLocation.getCityList().clear();
        // For a selected district with parent ID "P1", this finds the city whose code is "P1",
        // shows its name, and puts that city first in the grid.
        if (isSelectedArea) {
            // 当前选择是区级
            for (CityListBean cityBean : cityListBeans) {
                if (cityBean.getCode().equalsIgnoreCase(BaseApplication.instance.chatManager.getSelectedCity().getParentID())) {
                    cityAMapLocation.setSelectedCity(cityBean.getName());
                    selectedCityCode = cityBean.getCode();
                    cityAMapLocation.getCityList().add(cityBean);
                    break;
                }
            }
        } else {
            // For a selected top-level city, the grid starts with the city whose name matches the
            // selected city name, ignoring case, whether or not location succeeded.
            for (CityListBean cityBean : cityListBeans) {
                String locationCity;
                if (isLocationSuccess) {
                    if (cityAMapLocation.getSelectedCity().equalsIgnoreCase(cityName)) {
                        locationCity = cityName;
                    } else {
                        locationCity = cityAMapLocation.getSelectedCity();
                    }
                    if (cityBean.getName().equalsIgnoreCase(locationCity)) {
                        selectedCityCode = cityBean.getCode();
                        cityAMapLocation.getCityList().add(cityBean);
                        break;
                    }
                } else if (cityBean.getName().equalsIgnoreCase(cityAMapLocation.getSelectedCity())) {
                    selectedCityCode = cityBean.getCode();
                    cityAMapLocation.getCityList().add(cityBean);
                    break;
                }
            }
        }

        // Appends every entry whose parent ID equals the code found above. If no city matched, the
        // code stays empty and only entries with an empty parent ID match.
        for (CityListBean cityBean : cityListBeans) {
            if (cityBean.getParentID().equalsIgnoreCase(selectedCityCode)) {
                cityAMapLocation.getCityList().add(cityBean);
            }
        }

        //如果当前切换的对象没有经纬度 用定位的经纬度重新赋值
        CityListBean cityListBean = BaseApplication.instance.chatManager.getSelectedCity();
        // A zero coordinate is treated as unset and filled from this location. After an error both
        // values are 0, so nothing changes.
        if (cityListBean.getmLatitude() == 0) {
            cityListBean.setmLatitude(latitude);
        }
        if (cityListBean.getmLongitude() == 0) {
            cityListBean.setmLongitude(longitude);
        }
        // Writes the possibly updated selection back to the app state before the header row is
        // redrawn.
        BaseApplication.instance.chatManager.saveSelectedCity(cityListBean);
        cityHeadAdapter.notifyItemChanged(0);
    }

    /**
     * 判断是否拒绝了定位
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Records each denied permission as false under its own name; initPresenter and the retry
        // button read these flags to send the user to settings instead of asking again.
        for (int i = 0; i < perms.size(); i++) {
            KvStore.put(perms.get(i), false);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //通过定位
        for (int i = 0; i < perms.size(); i++) {
            // Records the grant and starts location at once, so the header fills in without
            // another user action.
            KvStore.put(perms.get(i), true);
        }
        LocationHelper locationHelper = new LocationHelper(CityLocationActivity.this);
        locationHelper.getLocation(CityLocationActivity.this);
    }

    /**
     * 提示并申请定位权限
     */
    public final void requestLocationPermission() {
        MessageDialog messageDialog = new MessageDialog(CityLocationActivity.this);
        messageDialog.titleView.setText("提示");
        TextHelper.setMessageAndButtons(messageDialog.messageView, "显示您的当前位置需要定位权限，是否立刻授权？",
                messageDialog, "立刻授权", "取消授权");
        messageDialog.setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.onDialogClickListener = new MessageDialogListener() {
            @Override
            public void onConfirm(BaseDialogActivty dialog) {
                // Confirming starts the runtime request with request code 120 and the location
                // rationale; onRequestPermissionsResult forwards the outcome to the callbacks
                // above.
                PermissionHelper.requestPermissions(CityLocationActivity.this, getString(R.string.rationale_must_location), 120, AppUtils.getLocationPermissions());
            }

            @Override
            public void onCancel(BaseDialogActivty dialog) {
            }
        };
        messageDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to PermissionHelper with this activity as the callback receiver, so
        // onPermissionsGranted or onPermissionsDenied runs.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 保存城市
     */
    public final void saveSelectedCity(CityListBean cityListBean) {
        // Builds a fresh bean instead of storing the tapped one. The coordinates are copied from
        // the current selection, not from the tapped city.
        this.cityListBean = new CityListBean(cityListBean.getName(), cityListBean.getPinyin());
        this.cityListBean.setName(cityListBean.getName());
        //设置各值
        this.cityListBean.setmLongitude(BaseApplication.instance.chatManager.getSelectedCity().getmLongitude());
        this.cityListBean.setmLatitude(BaseApplication.instance.chatManager.getSelectedCity().getmLatitude());
        //县级代码要多设置一个字段
        if (cityListBean.getParentID().equals("0")) {
            this.cityListBean.setCode(cityListBean.getCode());
            this.cityListBean.setAreaCode(cityListBean.getAreaCode());
            this.cityListBean.setCityCode(cityListBean.getCode());
            //计算距离
            BaseApplication.instance.chatManager.setShowDistance(currentCityCode.equalsIgnoreCase(cityListBean.getCode())
                    || currentAdCode.equalsIgnoreCase(cityListBean.getAreaCode()) && BaseApplication.instance.chatManager.isLocationEnabled(CityLocationActivity.this) && PermissionHelper.hasPermissions(CityLocationActivity.this, AppUtils.getLocationPermissions()));
        } else {
            // For a district, its own code becomes the area code and its parent's code becomes
            // both code and city code. The distance check compares currentCityCode with that
            // parent code, under the same precedence as above.
            this.cityListBean.setAreaCode(cityListBean.getCode());
            this.cityListBean.setCode(cityListBean.getParentID());
            this.cityListBean.setCityCode(cityListBean.getParentID());
            //计算距离
            BaseApplication.instance.chatManager.setShowDistance(currentCityCode.equalsIgnoreCase(cityListBean.getParentID())
                    || currentAdCode.equalsIgnoreCase(cityListBean.getAreaCode()) && BaseApplication.instance.chatManager.isLocationEnabled(CityLocationActivity.this) && PermissionHelper.hasPermissions(CityLocationActivity.this, AppUtils.getLocationPermissions()));
        }
        // Keeping the parent ID lets updateLocationData later tell whether the stored selection is
        // a district.
        this.cityListBean.setParentID(cityListBean.getParentID());
        //添加到历史记录里
        if (cityListBean.getParentID().equalsIgnoreCase("0")) {
            // Only top-level cities enter the history, and a name already present, ignoring case,
            // is neither added again nor moved.
            boolean isSaved = false;
            CityHeaderBean cityHotBean = mCityHeaderBeans.get(0);
            List<CityListBean> list = cityHotBean.getCityList();
            if (list == null) {
                list = new ArrayList<>();
            }
            for (CityListBean cityBean : list) {
                if (cityBean.getName().equalsIgnoreCase(this.cityListBean.getName())) {
                    isSaved = true;
                }
            }

            if (!isSaved) {
                if (cityHotBean.getCityList() == null) {
                    List<CityListBean> temps = new ArrayList<>();
                    temps.add(this.cityListBean);
                    cityHotBean.setCityList(temps);
                } else {
                    // Keeps at most three entries by dropping the oldest: history A, B, C plus D
                    // becomes B, C, D.
                    if (cityHotBean.getCityList().size() >= 3) {
                        cityHotBean.getCityList().remove(0);
                    }
                    cityHotBean.getCityList().add(this.cityListBean);
                }
                // Persists the list as JSON under the key initPresenter reads, only when something
                // was added.
                KvStore.put("cityHistoryRecord", JsonUtils.getInstance().toJson(cityHotBean.getCityList()));
            }
        }
        // Stores the choice in the app state, posts a refresh with the location-tap flag, and
        // closes the screen.
        BaseApplication.instance.chatManager.saveSelectedCity(this.cityListBean);
        AppUtils.postEvent(new RefreshRequest(true,isClickLocation));
        finish();
    }
}
