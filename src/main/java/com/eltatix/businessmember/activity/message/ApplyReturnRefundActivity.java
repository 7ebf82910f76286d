/*
 * Lets a member choose products from an order, pick a refund reason, add a remark and up to three
 * photos, then submit a refund or return-and-refund request. Products come from intent extras; if
 * none arrive, order details are loaded and showOrderStatus filters them before calling
 * refreshView. refreshView maps orderType to refundType, requests the matching reason list, and
 * fills the product list and the three money totals, either directly or through a goods selection
 * dialog. Photos are uploaded as soon as they are picked. The server paths returned are kept in
 * imagePaths as a comma-terminated string and sent with the request when the submit button is
 * pressed.
 */
package com.eltatix.businessmember.activity.message;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.message.adpater.ImageMultileAdapter;
import com.eltatix.businessmember.activity.message.adpater.OrderRefundAdapter;
import com.eltatix.businessmember.activity.message.bean.ApplyRefundBean;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.activity.message.bean.RefundReasonListBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.network.ResultObserver;
import app.common.ClickThrottle;
import app.business.common.base.utils.FileUploadHelper;
import app.common.GlideImageEngine;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.common.ScreenMetrics;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.config.AppConfig;
import app.http.ApiManager;
import app.business.member.ui.message.StoragePermissionDialogListener;
import app.message.param.FlagPairParam;
import app.order.listeners.image.ImageActionCallback;
import app.member.presenter.MemberPresenter;
import app.business.member.ui.message.presenter.RefundReasonListCallback;
import app.member.presenter.StringAlertCallback;
import app.member.presenter.StringListCallback;
import app.message.view.MessageView;
import app.coupon.dialog.GoodsReturnDialog;
import app.coupon.dialog.GoodsReturnListener;
import app.business.member.widget.dialog.RefundReasonCallback;
import app.coupon.dialog.RefundReasonDialog;
import app.helper.StyledTextBuilder;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the presenter's MessageView, so loading, reason-list, upload and submit results come
 * back through the override methods below. Its onClick serves the reason row, the submit button
 * and the product selector. The permission callbacks store each permission's grant state in
 * KvStore.
 */
public class ApplyReturnRefundActivity extends JYKMVPActivity<MemberPresenter> implements MessageView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.reason_tv)
    public TextView mReasonTv;
    @BindView(R.id.state_tv)
    public TextView mStateTv;
    @BindView(R.id.reason_layout)
    public FrameLayout mReasonLayout;
    @BindView(R.id.remark_et)
    public AppCompatEditText mRemarkEt;
    @BindView(R.id.pic_rv)
    public RecyclerView mPicRv;
    @BindView(R.id.pic_layout)
    public LinearLayout mPicLayout;
    @BindView(R.id.submitBtn)
    public Button mSubmitBtn;
    @BindView(R.id.refundList)
    public RecyclerView mRefundList;
    @BindView(R.id.selectProduct)
    public LinearLayout selectProduct;
    @BindView(R.id.refund_total_amount_tv)
    public TextView mRefundTotalAmountTv;
    @BindView(R.id.refund_total_super)
    public TextView mRefundTotalSuper;
    @BindView(R.id.page)
    public TextView mPage;
    @BindView(R.id.totalPage)
    public TextView mTotalPage;
    @BindView(R.id.totalPrice)
    public TextView mTotalPrice;
    /**
     * Candidate products for the request. It stays null until the intent extras or showOrderStatus
     * supply it, and refreshView reads its size without a null check.
     */
    public List<OrderDetailBean.OrderProductsBean> orderProducts;
    /**
     * Running sums of product amount, super packet fee and pay price for the listed products.
     * refreshView adds onto whatever values are already held; only the selection dialog opened
     * from onClick resets them to zero first.
     */
    public double totalAmount,totalSuperPacket,totalPayPrice;
    public OrderRefundAdapter refundAdapter;
    public ImageMultileAdapter imageAdapter;
    public String orderNo = "";
    /**
     * A value of 1 gives the toolbar_apply_refund title, hides the picture section and uses
     * refundReasons. A value of 2 gives toolbar_apply_refund_return, shows the pictures and uses
     * returnReasons.
     */
    public int refundType = 1;
    /**
     * Id of the chosen reason. It stays -1 until one is picked, and the submit button refuses to
     * send while it is negative.
     */
    public int reasonId = -1;
    /**
     * Current picked images. It is passed to the picker as preselection and replaced wholesale in
     * onActivityResult.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Multipart parts for the latest upload, rebuilt from selectedMedia on each pick.
     */
    public List<MultipartBody.Part> uploadParts = new ArrayList<>();
    /**
     * Server paths of uploaded images, each followed by a comma; for example two uploads give
     * "a.jpg,b.jpg,".
     */
    public StringBuffer imagePaths = new StringBuffer();
    /**
     * Reasons for refundType 1; returnReasons below holds those for any other refundType.
     * showRefundReasons fills one or the other.
     */
    public List<RefundReasonListBean> refundReasons = new ArrayList<>();
    public List<RefundReasonListBean> returnReasons = new ArrayList<>();
    /**
     * Position picked in whichever reason list was last shown, used to pre-check that row when the
     * dialog opens again; -1 means none.
     */
    public int selectedReasonIndex = -1;
    public int enterType = 1;//入口类型：2 时直接展示商品列表，否则弹窗选择商品
    /**
     * Read from extra_type and mapped to refundType and stateText in refreshView.
     */
    public int orderType = 1;
    public String stateText="";

    /**
     * Shown when storage permissions are missing but KvStore has not recorded a denial. Cancel on
     * touch-outside and back are disabled, so the user has to answer through the dialog's buttons.
     */
    public static void showMediaPermissionDialog(ApplyReturnRefundActivity activity) {
        MessageDialog dialog = new MessageDialog(activity);
        dialog.titleView.setText("");
        dialog.messageView.setText("获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？");
        dialog.setCancelText("");
        dialog.setConfirmText("");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.listener = new StoragePermissionDialogListener(activity);
        dialog.show();
    }

    @Override
    public MemberPresenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_return_refund;
    }

    @Override
    public void initViews() {
        // Without extras, the defaults stay: orderNo "", orderType 1, enterType 1, and no
        // products, so the order details get loaded below.
        if (getIntent().getExtras()!=null){
            // Unchecked cast of a Serializable extra; a list of any other type would fail only
            // when its elements are used.
            orderProducts = (List<OrderDetailBean.OrderProductsBean>) getIntent().getExtras().getSerializable("extra_order_bean");
            orderNo = getIntent().getExtras().getString("orderNo");
            orderType = getIntent().getExtras().getInt("extra_type");
            enterType = getIntent().getExtras().getInt("extra_enter_type");
        }

        // Three columns, matching the three-image limit given to the adapter and the picker.
        mPicRv.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new ImageMultileAdapter(this, selectedMedia,3,isAndroidQ);
        mPicRv.setAdapter(imageAdapter);

        mRefundList.setLayoutManager(new LinearLayoutManager(this));
        refundAdapter = new OrderRefundAdapter(null);
        mRefundList.setAdapter(refundAdapter);
        // With no products, refreshView is not run here; it runs later from showOrderStatus once
        // the order details for orderNo arrive.
        if (orderProducts==null||orderProducts.size()==0){
            getPresenter().loadOrderDetail(orderNo,0);
        }else {
            refreshView();
        }
    }

    @Override
    public void initListeners() {
        mReasonLayout.setOnClickListener(this);
        mSubmitBtn.setOnClickListener(this);
        selectProduct.setOnClickListener(this);
        // Handles three child views in each image cell: the add tile, the delete icon and the
        // image itself.
        imageAdapter.setOnItemClickListener(new ImageActionCallback() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onImageChildClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.addLayout:
                        // With permission, opens the gallery for up to three images. Passing
                        // selectedMedia keeps earlier picks checked, so the result holds the full
                        // new selection. The result returns to onActivityResult under
                        // CHOOSE_REQUEST.
                        if (PermissionHelper.hasPermissions(ApplyReturnRefundActivity.this, AppUtils.getStoragePermissions())) {
                            PictureSelector.create(ApplyReturnRefundActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .theme(R.style.PictureDefaultStyle)
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .maxSelectNum(3)// 最大图片选择数量
                                    .minSelectNum(1)// 最小选择数量
                                    .isEnableCrop(false)// 是否裁剪
                                    .withAspectRatio(1, 1)// 裁剪比例
                                    .isPreviewImage(true)// 是否可预览图片
                                    .isCamera(true)// 是否显示拍照按钮
                                    .isGif(true)// 是否显示gif图片
                                    .selectionData(selectedMedia)// 当前已选中的图片
                                    .isCompress(true)// 是否压缩
                                    .minimumCompressSize(500)// 小于500kb的图片不压缩
                                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult
                        } else {
                            // Both keys default to true, so the in-app rationale dialog is shown
                            // until onPermissionsDenied stores false for either one. After that,
                            // the user is sent to the system settings instead.
                            if (KvStore.getBooleanWithDefault(Manifest.permission.READ_EXTERNAL_STORAGE, true) &&
                                    KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)) {
                                showMediaPermissionDialog(ApplyReturnRefundActivity.this);
                            } else {
                                MessageDialog dialog = new MessageDialog(ApplyReturnRefundActivity.this);
                                dialog.titleView.setText("");
                                dialog.messageView.setText("获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？");
                                dialog.setCancelText("");
                                dialog.setConfirmText("");
                                dialog.setCancelable(false);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.listener = new MessageDialogListener() {
                                    @Override
                                    public void onConfirm(BaseDialogActivty dialog) {
                                        // Opens this app's details page in system settings, where
                                        // permissions can be granted by hand.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                    @Override
                                    public void onCancel(BaseDialogActivty dialog) {
                                    }
                                };
                                dialog.show();
                            }
                        }
                        break;
                    case R.id.deleteImage:
                        // Ignores rapid repeated taps so stacked delete dialogs are not opened.
                        if (!ClickThrottle.canClick()) return;

                        MessageDialog dialog = new MessageDialog(ApplyReturnRefundActivity.this);
                        dialog.titleView.setText("");
                        dialog.messageView.setText("是否确定删除当前所选图片?");
                        dialog.setCancelText("");
                        int bg_gray = getResources().getColor(R.color.kf_tag_unselect);
                        dialog.cancelView.setTextColor(bg_gray);

                        int tv_red = getResources().getColor(R.color.tv_red);
                        dialog.confirmView.setTextColor(tv_red);
                        dialog.setConfirmText("");
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.listener = new MessageDialogListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty baseDialog) {
                                // After showStringList has run, mediaList is the same list object
                                // as selectedMedia, so the picker preselection shrinks along with
                                // it.
                                imageAdapter.mediaList.remove(position);
                                // The uploaded paths are in picture order, so this picture's path goes too.
                                String[] paths = imagePaths.toString().split(",");
                                // Rebuilds the path string without the deleted position. For
                                // example, "a,b,c," with position 1 becomes "a,c,". Empty pieces
                                // are skipped, so an empty string stays empty.
                                imagePaths.delete(0, imagePaths.length());
                                for (int i = 0; i < paths.length; i++) {
                                    if (i != position && !paths[i].isEmpty()) {
                                        imagePaths.append(paths[i]).append(",");
                                    }
                                }
                                imageAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel(BaseDialogActivty baseDialog) {
                                // Cancel only closes the dialog; nothing is removed.
                                baseDialog.dismiss();
                            }
                        };
                        dialog.show();
                        break;
                    // Tapping a picture opens a full-screen preview starting at that position,
                    // under the same permission checks as adding.
                    case R.id.imageView:
                        if (PermissionHelper.hasPermissions(ApplyReturnRefundActivity.this, AppUtils.getStoragePermissions())) {
                            PictureSelector.create(ApplyReturnRefundActivity.this)
                                    .themeStyle(R.style.PictureDefaultStyle)
                                    .imageEngine(GlideImageEngine.getInstance())
                                    .openExternalPreview(position, selectedMedia);
                        } else {
                            if (KvStore.getBooleanWithDefault(Manifest.permission.READ_EXTERNAL_STORAGE, true) &&
                                    KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)) {
                                showMediaPermissionDialog(ApplyReturnRefundActivity.this);
                            } else {
                                MessageDialog dialog2 = new MessageDialog(ApplyReturnRefundActivity.this);
                                dialog2.titleView.setText("");
                                dialog2.messageView.setText("获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？");
                                dialog2.setCancelText("");
                                dialog2.setConfirmText("");
                                dialog2.setCancelable(false);
                                dialog2.setCanceledOnTouchOutside(false);
                                dialog2.listener = new MessageDialogListener() {
                                    @Override
                                    public void onConfirm(BaseDialogActivty dialog2) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onCancel(BaseDialogActivty dialog2) {
                                    }
                                };
                                dialog2.show();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void onImageChildAction(View view, int position) {
            }
        });
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Runs once products are known, from initViews or showOrderStatus. It sets the title and state
     * text, requests reasons, and lists products with their totals, possibly asking the user to
     * choose products first.
     */
    public final void refreshView(){
        // orderType 5 and 6 give refundType 2, and every other value gives 1. Types 2, 3, 5 and 6
        // also overwrite stateText, while 1 and the default keep it.
        switch (orderType){
            case 1:
                refundType = 1;
                break;
            case 2:
                refundType = 1;
                stateText = "";
                break;
            case 3:
                refundType = 1;
                stateText = "";
                break;
            case 5:
                refundType = 2;
                stateText = "";
                break;
            case 6:
                refundType = 2;
                stateText = "";
                break;
            default:
                refundType = 1;
                break;
        }
        setTitleBar(refundType==1?getResources().getString(R.string.toolbar_apply_refund):getResources().getString(R.string.toolbar_apply_refund_return));
        // Photos are only offered when refundType is not 1.
        if (refundType==1) {
            mPicLayout.setVisibility(View.GONE);
        }else {
            mPicLayout.setVisibility(View.VISIBLE);
        }

        // 设置退款状态文字
        String suffix;
        if (refundType != 1 && refundType == 2) {
            suffix = "";
        } else {
            suffix = "";
        }

        // Types 3 and 5 start the builder from stateText and type 6 from an empty text. Each
        // builds in two passes: first bold on the starting text, then the text switched to suffix
        // with a foreground colour. Every other type shows stateText plain.
        if (orderType == 3 || orderType == 5) {
            StyledTextBuilder builder = AppUtils.createStyledText(stateText);
            builder.bold = true;
            builder.applySpans();
            builder.text = suffix;
            builder.foregroundColor = Color.parseColor("");
            builder.applySpans();
            mStateTv.setText(builder.spannable);
        } else if (orderType == 6) {
            StyledTextBuilder builder = AppUtils.createStyledText("");
            builder.bold = true;
            builder.applySpans();
            builder.text = suffix;
            builder.foregroundColor = Color.parseColor("");
            builder.applySpans();
            mStateTv.setText(builder.spannable);
        } else {
            mStateTv.setText(stateText);
        }
        MemberPresenter presenter = getPresenter();
        // Requests the reason list for the current refundType. showRefundReasons stores it by
        // refundType, so refundType must already be set, which the switch above does.
        ApiManager.getInstance().getApiService().getRefundReasons(refundType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new RefundReasonListCallback(presenter)));

        // With more than one product the user may need to choose; with zero or one, the else
        // branch lists them all and hides the selector.
        if (orderProducts.size()>1){
            // enterType 2 lists every product at once without asking.
            if(enterType==2) {
                refundAdapter.setNewData(orderProducts);
                for (int i = 0; i < orderProducts.size(); i++) {
                    // Each product's prodAmout, superPacketToFee and payPrice go into the matching
                    // total, which is rounded and formatted for display.
                    totalAmount = AppUtils.addAmount(totalAmount,orderProducts.get(i).getProdAmout());
                    totalSuperPacket = AppUtils.addAmount(totalSuperPacket,orderProducts.get(i).getSuperPacketToFee());
                    totalPayPrice = AppUtils.addAmount(totalPayPrice,orderProducts.get(i).getPayPrice());
                }
                mTotalPrice.setText(MoneyFormatter.format(AppUtils.roundedAmount(totalAmount)));
                mRefundTotalAmountTv.setText(new StringBuilder("").append(MoneyFormatter.format(AppUtils.roundedAmount(totalPayPrice))).toString());
                mRefundTotalSuper.setText(new StringBuilder("").append(MoneyFormatter.format(AppUtils.roundedAmount(totalSuperPacket))).toString());
                // mPage shows how many products are listed and mTotalPage shows "/" plus the
                // candidate count; for example, 2 chosen of 5 reads "2" and "/5".
                mPage.setText(String.valueOf(refundAdapter.getData().size()));
                mTotalPage.setText(new StringBuilder("/").append(String.valueOf(orderProducts.size())).toString());
            }
            else {
                // autoDismiss is false so the dialog stays open until a confirm with at least one
                // product dismisses it.
                GoodsReturnDialog dialog = new GoodsReturnDialog(this);
                dialog.autoDismiss = false;
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setProducts(orderProducts);
                dialog.setCloseListener(new BaseDialogActivty.CloseListener() {
                    @Override
                    public void onClose(BaseDialogActivty dialog) {
                        // This branch only runs when enterType is not 2, so closing the dialog
                        // without confirming always finishes the activity, because nothing has
                        // been chosen yet.
                        if (enterType!=2) {
                            dialog.dismiss();
                            finish();
                        }
                    }
                });
                dialog.listener = new GoodsReturnListener() {
                    @Override
                    public void onItemClick(BaseDialogActivty dialog, BaseQuickAdapter adapter, View view, int position) {
                    }
                    @Override
                    public void onConfirm(BaseDialogActivty dialog, List<OrderDetailBean.OrderProductsBean> selectedItems) {
                        // An empty selection only shows a toast and leaves the dialog open.
                        if (selectedItems.size() > 0) {
                            refundAdapter.setNewData(selectedItems);
                            for (int i = 0; i < selectedItems.size(); i++) {
                                // These sums add to the totals already held; they are not zeroed
                                // here as they are in onClick.
                                totalAmount = AppUtils.addAmount(totalAmount,selectedItems.get(i).getProdAmout());
                                totalSuperPacket = AppUtils.addAmount(totalSuperPacket,selectedItems.get(i).getSuperPacketToFee());
                                totalPayPrice = AppUtils.addAmount(totalPayPrice,selectedItems.get(i).getPayPrice());
                            }
                            mTotalPrice.setText(MoneyFormatter.format(AppUtils.roundedAmount(totalAmount)));
                            mRefundTotalAmountTv.setText(new StringBuilder("").append(MoneyFormatter.format(AppUtils.roundedAmount(totalPayPrice))).toString());
                            mRefundTotalSuper.setText(new StringBuilder("").append(MoneyFormatter.format(AppUtils.roundedAmount(totalSuperPacket))).toString());
                            mPage.setText(String.valueOf(refundAdapter.getData().size()));
                            mTotalPage.setText(new StringBuilder("/").append(String.valueOf(orderProducts.size())).toString());
                            dialog.dismiss();
                        }else {
                            showToast("至少选择一个商品");
                        }
                    }
                };
                dialog.getDialog().show();
            }
        }else {
            refundAdapter.setNewData(orderProducts);
            for (int i = 0; i < orderProducts.size(); i++) {
                totalAmount = AppUtils.addAmount(totalAmount,orderProducts.get(i).getProdAmout());
                totalSuperPacket = AppUtils.addAmount(totalSuperPacket,orderProducts.get(i).getSuperPacketToFee());
                totalPayPrice = AppUtils.addAmount(totalPayPrice,orderProducts.get(i).getPayPrice());
            }
            mTotalPrice.setText(new StringBuilder("").append(MoneyFormatter.format(AppUtils.roundedAmount(totalAmount))).toString());
            mRefundTotalAmountTv.setText(new StringBuilder("").append(MoneyFormatter.format(AppUtils.roundedAmount(totalPayPrice))).toString());
            mRefundTotalSuper.setText(new StringBuilder("").append(MoneyFormatter.format(AppUtils.roundedAmount(totalSuperPacket))).toString());
            mPage.setText(String.valueOf(refundAdapter.getData().size()));
            mTotalPage.setText(new StringBuilder("/").append(String.valueOf(orderProducts.size())).toString());
            selectProduct.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.selectProduct:
                // With at most one product there is nothing to choose, so the tap is ignored.
                if (orderProducts==null||orderProducts.size()<=1){
                    break;
                }
                GoodsReturnDialog dialog = new GoodsReturnDialog(this);
                dialog.autoDismiss = false;
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setProducts(orderProducts);
                dialog.setCloseListener(new BaseDialogActivty.CloseListener() {
                    @Override
                    public void onClose(BaseDialogActivty dialog) {
                        // Closing finishes the activity only if no product has been chosen yet;
                        // otherwise the earlier choice stays on screen.
                        if (refundAdapter.getData().isEmpty()) {
                            dialog.dismiss();
                            finish();
                        }
                    }
                });
                dialog.listener = new GoodsReturnListener() {
                    @Override
                    public void onItemClick(BaseDialogActivty dialog, BaseQuickAdapter adapter, View view, int position) {
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty dialog, List<OrderDetailBean.OrderProductsBean> selectedItems) {
                        if (selectedItems.size() > 0) {
                            refundAdapter.setNewData(selectedItems);
                            // Zeroing first makes a new selection replace the earlier totals
                            // instead of adding to them.
                            totalAmount = 0;
                            totalSuperPacket = 0;
                            totalPayPrice = 0;
                            for (int i = 0; i < selectedItems.size(); i++) {
                                totalAmount = AppUtils.addAmount(totalAmount,selectedItems.get(i).getProdAmout());
                                totalSuperPacket = AppUtils.addAmount(totalSuperPacket,selectedItems.get(i).getSuperPacketToFee());
                                totalPayPrice = AppUtils.addAmount(totalPayPrice,selectedItems.get(i).getPayPrice());
                            }
                            mTotalPrice.setText(MoneyFormatter.format(AppUtils.roundedAmount(totalAmount)));
                            mRefundTotalAmountTv.setText(new StringBuilder("").append(MoneyFormatter.format(AppUtils.roundedAmount(totalPayPrice))).toString());
                            mRefundTotalSuper.setText(new StringBuilder("").append(MoneyFormatter.format(AppUtils.roundedAmount(totalSuperPacket))).toString());
                            mPage.setText(String.valueOf(refundAdapter.getData().size()));
                            mTotalPage.setText(new StringBuilder("/").append(String.valueOf(orderProducts.size())).toString());
                            dialog.dismiss();
                        } else {
                            showToast("至少选择一个商品");
                        }
                    }
                };
                dialog.getDialog().show();
                break;
            case R.id.reason_layout:
                // Shows the list that matches refundType, the same list onReasonSelected reads ids
                // from.
                if (refundType == 1) {
                    showReasonDialog("",refundReasons);
                }else {
                    showReasonDialog("",returnReasons);
                }
                break;
            case R.id.submitBtn:
                // A reason is required before the request is built.
                if (reasonId<0){
                    AppUtils.showTip(this, "");
                }else {
                    ApplyRefundBean refundBean = new ApplyRefundBean();
                    refundBean.setOrderNo(orderNo);
                    refundBean.setRefundType(refundType);
                    refundBean.setReasonId(reasonId);
                    refundBean.setRefundDescribe(mRemarkEt.getText().toString());
                    // Only the products currently listed in refundAdapter are sent, not every
                    // candidate in orderProducts.
                    ArrayList<Integer> ids = new ArrayList<>();
                    for (int i = 0; i < refundAdapter.getData().size(); i++) {
                        ids.add(refundAdapter.getData().get(i).getOrderProductId());
                    }
                    refundBean.setOrderProductIdArray(ids);
                    // With no uploaded images the field is sent as an empty string.
                    if (TextUtils.isEmpty(imagePaths.toString())){
                        refundBean.setRefundImages("");
                    }else {
                        // 去掉末尾的逗号
                        refundBean.setRefundImages(imagePaths.substring(0,imagePaths.length()-1));
                    }
                    MemberPresenter presenter = getPresenter();
                    // The bean is turned into a request body, and the answer is handled on the
                    // main thread through a callback wrapping the presenter.
                    ApiManager.getInstance().getApiService().applyRefund(ApiManager.toRequestBody(refundBean))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultObserver(new StringAlertCallback(presenter)));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Dialog row i comes from reasonsDataSource index i, because descriptions are copied in order.
     * The selection handler relies on that to map a position back to a reason id through the list
     * chosen by refundType.
     */
    public final void showReasonDialog(String typeTitle,List<RefundReasonListBean> reasonsDataSource) {
        RefundReasonDialog dialog = new RefundReasonDialog(this);
        dialog.titleView.setText(typeTitle);
        dialog.dismissOnClick = false;
        dialog.closeView.setText("");
        List<String> reasons = new ArrayList<>();
        for (RefundReasonListBean item : reasonsDataSource) {
            reasons.add(item.getReasonDescribe());
        }
        // Clears the dialog's list before filling it, so the rows match this source exactly.
        dialog.reasons.clear();
        dialog.reasons.addAll(reasons);

        ViewGroup.LayoutParams params = dialog.recyclerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // More than five reasons get a fixed height of half the screen; five or fewer wrap their
        // content.
        if (dialog.reasons.size() > 5) {
            params.height = ScreenMetrics.screenHeight / 2; // 屏幕高度的一半
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The adapter runs over dialog.reasons, and clicks go to the dialog's own handlers, which
        // report the pick through dialog.listener.
        RefundReasonDialog.ReasonAdapter reasonAdapter = dialog.adapter = new RefundReasonDialog.ReasonAdapter(dialog.reasons);
        dialog.recyclerView.setAdapter(reasonAdapter);
        dialog.adapter.setOnItemChildClickListener(dialog::onItemChildClick);
        dialog.adapter.setOnItemClickListener(dialog::onItemClick);

        int checkedIndex = selectedReasonIndex;
        // The earlier pick is restored only if it is still inside this list's range.
        if (checkedIndex >= 0 && checkedIndex < dialog.reasons.size()) {
            dialog.adapter.setCheckedPosition(checkedIndex);
        }
        dialog.listener = new RefundReasonCallback() {
            @Override
            public void onReasonSelected(BaseDialogActivty dialog, int position, String reason) {
                ApplyReturnRefundActivity.this.selectedReasonIndex = position;
                // A position of -1 still resets selectedReasonIndex, but leaves the shown reason
                // text and reasonId unchanged.
                if (position != -1) {
                    mReasonTv.setText(reason);
                    if (refundType!=1){
                        reasonId = returnReasons.get(position).getId();
                    }else {
                        reasonId = refundReasons.get(position).getId();
                    }
                }
                dialog.dismiss();
            }
        };
        dialog.show();
    }

    @Override
    public void showNotice(String msg) {
        showToast(msg);
    }

    @Override
    public void showOrderStatus(OrderDetailBean data) {
        // Reuses the list if present, and clears it so repeated deliveries do not duplicate
        // products.
        if (orderProducts == null) {
            orderProducts = new ArrayList<>();
        }
        orderProducts.clear();
        for (int i = 0; i < data.getOrderProducts().size(); i++) {
            // Products already marked as refund orders are left out. If all are, the list ends
            // empty and refreshView takes its single-product branch with nothing to list.
            if (!data.getOrderProducts().get(i).isRefundOrder()) {
                orderProducts.add(data.getOrderProducts().get(i));
            }
        }
        refreshView();
    }

    @Override
    public void showFailure(int authStatus, String msg) {
        // Shows the message and then opens the app's permission settings.
        showToast(msg);
        AppUtils.openPermissionSettings(this);
    }

    @Override
    public void showAlertText(String msg) {
        showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void showRefundReasons(List<RefundReasonListBean> refundReasonList) {
        // The list is filed under the refundType current at the time the reply arrives.
        if (refundType!=1) {
            returnReasons.clear();
            returnReasons.addAll(refundReasonList);
        }else {
            refundReasons.clear();
            refundReasons.addAll(refundReasonList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the gallery request started by the add tile is handled.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Replaces the whole selection, because the picker returns earlier picks along with
            // new ones. All of them are uploaded again below.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            uploadParts.clear();
            for (LocalMedia media : selectedMedia) {
                String path = "";
                // On Android Q the picker's Q-specific path is used. Otherwise the compressed path
                // is used when compression ran, and the original path when it did not.
                if (isAndroidQ) {
                    // android Q 特有Path
                    path = media.getAndroidQToPath();
                } else {
                    // 如果开启了压缩，优先上传压缩后的路径
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else {
                        path = media.getPath();
                    }
                }
                uploadParts.add(FileUploadHelper.createPart(path));
            }
            MemberPresenter presenter = getPresenter();
            List<MultipartBody.Part> parts = uploadParts;
            ((MessageView) presenter.view).onShow();
            // Uploads every part to baseUrl plus "upload/member/multi", tagged with the current
            // user's autoID as a string.
            ApiManager.getInstance().getApiService()
                    .uploadImages(AppConfig.getInstance().baseUrl + "upload/member/multi", parts,
                            String.valueOf(BaseApplication.instance.userManager.getCurrentUser().getAutoID()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver(new StringListCallback(presenter)));
        }
    }

    /**
     * Replaces the stored paths with the returned ones and points the adapter at the new
     * selection. For example, ["x","y"] becomes "x,y,". The delete handler removes paths by
     * picture position, so it relies on this order.
     */
    @Override
    public void showStringList(List<String> filePaths) {
        imagePaths.delete(0, imagePaths.length());
        imageAdapter.mediaList = selectedMedia;
        imageAdapter.notifyDataSetChanged();
        for (String path : filePaths) {
            imagePaths.append(path).append(",");
        }
    }

    @Override
    public void showErrorText(String msg) {
        // Dropping the paths after a failed upload means no stale paths are submitted. The adapter
        // is not switched to the new selection here.
        imagePaths.delete(0, imagePaths.length());
        showToast(msg);
    }

    @Override
    public void showAlert(String msg) {
        // Shows a tip, opens RefundCenterActivity with extra_isservice_order set to false, and
        // posts a FlagPairParam(true) event.
        AppUtils.showTip(this, "");
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_isservice_order", false);
        jumpActivity(RefundCenterActivity.class, bundle,true);
        AppUtils.postEvent(new FlagPairParam(true));
    }

    @Override
    public void onShow() {
        // Shows the loading dialog that onHide later dismisses.
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to PermissionHelper with this activity as the callback target.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.handlePermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        showToast("设置里面设置权限成功");
        for (String perm : perms) {
            KvStore.put(perm, true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String perm : perms) {
            KvStore.put(perm, false);
        }
    }

    /**
     * Callback shape for a reason pick: the dialog, the position in the shown list, and the reason
     * text.
     */
    public interface ReasonSelectedListener {
        void onReasonSelected(BaseDialogActivty dialog, int position, String reason);
    }
}
