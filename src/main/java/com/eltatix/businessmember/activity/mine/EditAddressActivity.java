/*
 * Provides the screen for adding or editing an address made of a name, a phone number, a province,
 * city and district picked from a wheel picker, and a detail line. initViews chooses add or edit
 * mode from the addressId extra, pre-fills the fields in edit mode, and starts loadAreaData.
 * loadAreaData turns the flat area.json list into the three nested lists the picker reads. The
 * area tap builds the picker from those lists; a selection writes the names and indices back into
 * fields. Save validates the inputs, then sends an add or update request, and MemberView callbacks
 * report the result.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.contrarywind.view.WheelView;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.ProvinceCityModel;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;

import app.util.AppUtils;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.network.rx.SchedulerTransformer;
import app.http.ApiManager;
import app.request.params.FlagRequest;
import app.member.main.module.mine.presenter.AddAddressCallback;
import app.member.presenter2.MemberPresenter;
import app.member.main.module.mine.presenter.UpdateAddressCallback;
import app.member.view.MemberView;

import g.c.a.c.e_2;
import g.c.a.e.d_2;
import g.c.a.e.g_2;
import g.c.a.e.h_2;
import g.c.a.e.i_2;
import g.c.a.e.j_2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MemberView so the presenter created in createPresenter can report loading, failures
 * and success back to this screen.
 */
public class EditAddressActivity extends JYKMVPActivity implements MemberView {
    @BindView(R.id.tv_name)
    public AppCompatEditText mTvName;
    @BindView(R.id.tv_phone)
    public AppCompatEditText mTvPhone;
    @BindView(R.id.tv_area)
    public AppCompatTextView mTvArea;
    @BindView(R.id.tv_address)
    public AppCompatEditText mTvAddress;
    @BindView(R.id.saveBtn)
    public Button mSaveBtn;

    /**
     * A new dialog is built on every area tap, so this field holds only the most recent one.
     */
    public d_2 pickerDialog;
    /**
     * Set true only in onComplete of the area load. An area tap checks it before the picker may
     * open.
     */
    public boolean areaDataLoaded;
    /**
     * Guards against starting a second area load while one is running. It is cleared on both
     * completion and error, so a failed load can be retried by the next tap.
     */
    private boolean areaDataLoading;

    /**
     * Defaults to 0 when the extra is missing. Both 0 and -1 mean add mode; -1 also makes
     * onSaveSuccess post a FlagRequest event.
     */
    public int addressId = 0;
    /**
     * Set only in edit mode. Saving in that mode changes and sends this same object, so any other
     * fields it carries go back to the server unchanged.
     */
    public AddressBean address = null;
    /**
     * Empty strings mean no area has been chosen. The save check looks only at province, because a
     * picker selection always sets all three together.
     */
    public String province = "", city = "", area = "";
    public ArrayList<ProvinceCityModel> allAreas = new ArrayList<>();
    /**
     * The next three lists run in parallel by index. cityList.get(p) holds the cities of
     * provinceList.get(p), and districtList.get(p).get(c) holds the districts of that city.
     */
    public ArrayList<ProvinceCityModel> provinceList = new ArrayList<>();
    public ArrayList<ArrayList<ProvinceCityModel>> cityList = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<ProvinceCityModel>>> districtList = new ArrayList<>();
    /**
     * Last positions chosen in the picker, passed back in when it reopens. In edit mode they stay
     * 0 even though the names are pre-filled.
     */
    public int provinceIndex = 0, cityIndex = 0, districtIndex = 0;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initViews() {
        // With no extras at all, addressId stays 0 and the screen opens in add mode.
        if (getIntent().getExtras() != null) {
            addressId = getIntent().getExtras().getInt("int_addressId", 0);
        }

        if (addressId == 0 || addressId == -1) {
            setTitleBar(getResources().getString(R.string.toolbar_address_add));
        } else {
            // Edit mode expects the "extra_model" bean in the same extras as the id.
            address = (AddressBean) getIntent().getExtras().getSerializable("extra_model");
            setTitleBar(getResources().getString(R.string.toolbar_address_edit));

            mTvName.setText(address.getName());
            mTvPhone.setText(address.getPhone());
            province = address.getProvince();
            city = address.getCity();
            area = address.getArea();
            // Shows the names separated by single spaces, e.g. "P C A". The picker listener uses
            // the same format.
            mTvArea.setText(String.format("%s %s %s", province, city, area));
            mTvAddress.setText(address.getDetail());
        }

        // Starting the load here usually has the data ready before the first area tap.
        loadAreaData();
    }

    @Override
    public void initListeners() {
        mTvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before loading finishes only starts a load and returns; if one is already
                // running, loadAreaData ignores the call. The user must tap again once it
                // completes.
                if (!areaDataLoaded) {
                    loadAreaData();
                    return;
                }

                hideKeyboard();

                // Maps the three wheel positions back into the nested lists. For example, options
                // 2, 0, 3 give provinceList[2], cityList[2][0] and districtList[2][0][3], and
                // those indices are stored for the next opening.
                e_2 listener = new e_2() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        province = provinceList.get(options1).getName();
                        city = cityList.get(options1).get(options2).getName();
                        area = districtList.get(options1).get(options2).get(options3).getName();
                        provinceIndex = options1;
                        cityIndex = options2;
                        districtIndex = options3;
                        mTvArea.setText(String.format("%s %s %s", province, city, area));
                    }
                };
                g.c.a.b.a options = new g.c.a.b.a(1);
                options.Q = EditAddressActivity.this;
                options.a = listener;
                options.T = getString(R.string.dialog_title_3);
                options.a0 = 15;
                options.Z = 15;
                options.W = Color.parseColor("#FFA2A2A2");
                options.V = Color.parseColor("#FFA2A2A2");
                options.U = Color.parseColor("#FFCDB375");
                // The saved indices go into fields j, k and l; the restore block below reads j, k
                // and l back from pickerDialog.e.
                options.j = provinceIndex;
                options.k = cityIndex;
                options.l = districtIndex;
                options.h0 = false;
                options.n0 = true;
                pickerDialog = new d_2<>(options);

                //填充省市区三级数据
                j_2 wheelOptions = pickerDialog.p;
                wheelOptions.d = provinceList;
                wheelOptions.e = cityList;
                wheelOptions.f = districtList;
                wheelOptions.a.setAdapter(new g.c.a.a.a<>(provinceList));
                wheelOptions.a.setCurrentItem(0);
                List secondItems = wheelOptions.e;
                if (secondItems != null) {
                    wheelOptions.b.setAdapter(new g.c.a.a.a<>((List) secondItems.get(0)));
                }
                WheelView secondWheel = wheelOptions.b;
                // Re-applies the wheel's current position after its adapter has been replaced.
                secondWheel.setCurrentItem(secondWheel.getCurrentItem());
                List thirdItems = wheelOptions.f;
                if (thirdItems != null) {
                    wheelOptions.c.setAdapter(new g.c.a.a.a<>((List) ((List) thirdItems.get(0)).get(0)));
                }
                WheelView thirdWheel = wheelOptions.c;
                thirdWheel.setCurrentItem(thirdWheel.getCurrentItem());
                wheelOptions.a.setIsOptions(true);
                wheelOptions.b.setIsOptions(true);
                wheelOptions.c.setIsOptions(true);
                // The three lists are fields that are never null here, so both lower wheels end up
                // visible.
                if (wheelOptions.e == null) {
                    wheelOptions.b.setVisibility(View.GONE);
                } else {
                    wheelOptions.b.setVisibility(View.VISIBLE);
                }
                if (wheelOptions.f == null) {
                    wheelOptions.c.setVisibility(View.GONE);
                } else {
                    wheelOptions.c.setVisibility(View.VISIBLE);
                }
                // Listeners g_2 and h_2 are attached only when flag g is set; i_2 on the third
                // wheel also needs field k to be non-null.
                wheelOptions.i = new g_2(wheelOptions);
                wheelOptions.j = new h_2(wheelOptions);
                if (provinceList != null && wheelOptions.g) {
                    wheelOptions.a.setOnItemSelectedListener(wheelOptions.i);
                }
                if (cityList != null && wheelOptions.g) {
                    wheelOptions.b.setOnItemSelectedListener(wheelOptions.j);
                }
                if (districtList != null && wheelOptions.g && wheelOptions.k != null) {
                    wheelOptions.c.setOnItemSelectedListener(new i_2(wheelOptions));
                }

                //恢复上次选中的位置
                j_2 selectOptions = pickerDialog.p;
                if (selectOptions != null) {
                    g.c.a.b.a pickerOptions = pickerDialog.e;
                    int option1 = pickerOptions.j;
                    int option2 = pickerOptions.k;
                    int option3 = pickerOptions.l;
                    if (selectOptions.g) {
                        if (selectOptions.d != null) {
                            selectOptions.a.setCurrentItem(option1);
                        }
                        List cityItems = selectOptions.e;
                        if (cityItems != null) {
                            selectOptions.b.setAdapter(new g.c.a.a.a<>((List) cityItems.get(option1)));
                            selectOptions.b.setCurrentItem(option2);
                        }
                        List districtItems = selectOptions.f;
                        if (districtItems != null) {
                            selectOptions.c.setAdapter(new g.c.a.a.a<>((List) ((List) districtItems.get(option1)).get(option2)));
                            selectOptions.c.setCurrentItem(option3);
                        }
                    } else {
                        selectOptions.a.setCurrentItem(option1);
                        selectOptions.b.setCurrentItem(option2);
                        selectOptions.c.setCurrentItem(option3);
                    }
                }
                pickerDialog.h();
            }
        });

        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order, and the first failure shows its toast and returns,
                // so each tap reports one problem.
                if (TextUtils.isEmpty(mTvName.getText().toString().trim())) {
                    AppUtils.showToast(EditAddressActivity.this, "请输入姓名!");
                    return;
                }

                // Length is measured after trimming, so " A " counts as one character and is
                // rejected.
                if (!TextUtils.isEmpty(mTvName.getText().toString().trim()) && mTvName.getText().toString().trim().length() < 2) {
                    AppUtils.showToast(EditAddressActivity.this, "请输入姓名至少2个字!");
                    return;
                }

                if (TextUtils.isEmpty(mTvPhone.getText().toString().trim())) {
                    AppUtils.showToast(EditAddressActivity.this, "请输入联系电话!");
                    return;
                }

                // The length test uses the untrimmed text, so surrounding spaces count toward the
                // required 11 characters.
                if (!(mTvPhone.getText().toString().length() == 11)) {
                    AppUtils.showToast(EditAddressActivity.this, "请输入正确的手机号码!");
                    return;
                }

                if (province.isEmpty()) {
                    AppUtils.showToast(EditAddressActivity.this, "请选择省市区!");
                    return;
                }

                if (TextUtils.isEmpty(mTvAddress.getText().toString().trim())) {
                    AppUtils.showToast(EditAddressActivity.this, "请输入详细地址!");
                    return;
                }

                // Same add-mode test as in initViews. Only name length and emptiness were checked
                // on trimmed text; the values stored in the bean are untrimmed.
                if (addressId == 0 || addressId == -1) {
                    AddressBean address = new AddressBean();
                    address.setIsDefault(false);
                    address.setProvince(province);
                    address.setCity(city);
                    address.setArea(area);
                    address.setDetail(mTvAddress.getText().toString());
                    address.setName(mTvName.getText().toString());
                    address.setPhone(mTvPhone.getText().toString());

                    // The cast holds because createPresenter always returns a MemberPresenter.
                    MemberPresenter presenter = (MemberPresenter) getPresenter();
                    presenter.view.onShow();
                    AddAddressCallback callback = new AddAddressCallback(presenter);
                    // The request runs on the io scheduler and its result is observed on the main
                    // thread, then handed through ResultObserver to the callback.
                    ApiManager.getInstance().getApiService().addAddress(ApiManager.toRequestBody(address))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultObserver(callback));
                } else {
                    // Edit mode writes the new values into the bean received from the intent
                    // instead of building a new one.
                    EditAddressActivity.this.address.setProvince(province);
                    EditAddressActivity.this.address.setCity(city);
                    EditAddressActivity.this.address.setArea(area);
                    EditAddressActivity.this.address.setDetail(mTvAddress.getText().toString());
                    EditAddressActivity.this.address.setName(mTvName.getText().toString());
                    EditAddressActivity.this.address.setPhone(mTvPhone.getText().toString());

                    MemberPresenter presenter = (MemberPresenter) getPresenter();
                    presenter.view.onShow();
                    UpdateAddressCallback callback = new UpdateAddressCallback(presenter);
                    ApiManager.getInstance().getApiService().updateAddress(ApiManager.toRequestBody(EditAddressActivity.this.address))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultObserver(callback));
                }
            }
        });
    }

    /**
     * Rebuilds every area list from scratch on each run. The four lists are cleared first, so a
     * retry replaces partial data instead of appending to it.
     */
    public final void loadAreaData() {
        if (areaDataLoading) {
            return;
        }
        areaDataLoading = true;
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                allAreas.clear();
                provinceList.clear();
                cityList.clear();
                districtList.clear();
                //读取区域数据
                String jsonData = AppUtils.readAssetFile(EditAddressActivity.this, "area.json");
                //解析数据
                allAreas.addAll(AppUtils.parseArray(jsonData, ProvinceCityModel[].class));
                //添加省数据
                for (int i = 0; i < allAreas.size(); i++) {
                    // Provinces are the entries whose parentID is "0".
                    if ("0".equals(allAreas.get(i).getParentID())) {
                        provinceList.add(allAreas.get(i));
                    }
                }
                //添加城市
                for (int i = 0; i < provinceList.size(); i++) {
                    ArrayList<ProvinceCityModel> cityModels = new ArrayList<>();
                    for (int j = 0; j < allAreas.size(); j++) {
                        if (provinceList.get(i).getCode().equals(allAreas.get(j).getParentID())
                                && !"0".equals(allAreas.get(j).getParentID())) {
                            cityModels.add(allAreas.get(j));
                        }
                    }
                    // One city list is added per province, even when it is empty, so cityList
                    // keeps the same indices as provinceList.
                    cityList.add(cityModels);
                }

                //添加区
                for (int i = 0; i < cityList.size(); i++) {
                    ArrayList<ArrayList<ProvinceCityModel>> arrayLists = new ArrayList<>();
                    for (int j = 0; j < cityList.get(i).size(); j++) {
                        ArrayList<ProvinceCityModel> regions = new ArrayList<>();
                        for (int k = 0; k < allAreas.size(); k++) {
                            if (cityList.get(i).get(j).getCode().equals(allAreas.get(k).getParentID())
                                    && !"0".equals(allAreas.get(k).getParentID())) {
                                regions.add(allAreas.get(k));
                            }
                        }
                        arrayLists.add(regions);
                    }
                    districtList.add(arrayLists);
                }

                //通知加载完成
                emitter.onComplete();
            }
        }).compose(new SchedulerTransformer()).subscribe(new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
            }

            // Any exception thrown while reading or parsing leaves areaDataLoaded false, so the
            // next area tap starts a fresh load.
            @Override
            public void onError(Throwable e) {
                areaDataLoaded = false;
                areaDataLoading = false;
            }

            @Override
            public void onComplete() {
                areaDataLoaded = true;
                areaDataLoading = false;
            }
        });
    }

    @Override
    public void onRequestError(int resultCode, String message) {
        // Shows the server message before AppUtils.handleRequestError handles the error.
        showToast(message);
        AppUtils.handleRequestError(this);
    }

    @Override
    public void onShow() {
        // Called through presenter.view just before each save request, so the loading dialog is
        // shown while it runs.
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onFailed(String errStr) {
        showToast(errStr);
    }

    @Override
    public void onSetDefaultSuccess(String message) {
        // Shows the message and closes this screen.
        showToast(message);
        finish();
    }

    @Override
    public void onToolbarBack() {
        finish();
    }

    @Override
    public void onDeleteSuccess(String message) {
        // Shows the message only; the screen stays open.
        showToast(message);
    }

    @Override
    public void onSaveSuccess(String message) {
        // Only the -1 add mode posts the FlagRequest(true) event; both add and edit close the
        // screen after the toast.
        if (this.addressId == -1) {
            AppUtils.postEvent(new FlagRequest(true));
        }
        showToast(message);
        finish();
    }
}
