/*
 * Shows the negotiation records of a refund, passed in as a serializable list under the
 * "extra_data" intent extra. initViews reads that list and sets the title. It then wires a
 * RecyclerView to a RefundNegotiationHistroyAdapter, which receives the list through
 * setAdapterData together with an empty-state layout. The data and listener hooks of this class
 * have empty bodies, so what is shown comes from the intent.
 */
package com.eltatix.businessmember.activity.message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.message.adpater.RefundNegotiationHistroyAdapter;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;

import app.presenter.Presenter;
import app.member.presenter.MemberPresenter;
import app.message.view.MessageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:协商记录
 */

public class RefundNegotiationHistoryActivity extends JYKMVPActivity implements MessageView {

    @BindView(R.id.negotiationList)
    public RecyclerView negotiationList;

    /**
     * Starts as an empty list so the adapter still gets a list when the activity opens without
     * extras.
     */
    public List<OrderDetailBean.NegotiationsBean> negotiations = new ArrayList<>();

    @Override
    public void initViews() {
        if (getIntent().getExtras() != null) {
            // getSerializable returns null when the extras lack this key, which replaces the empty
            // default with null; the cast is unchecked, so elements of another type fail only when
            // read.
            negotiations = (List<OrderDetailBean.NegotiationsBean>) getIntent().getExtras().getSerializable("extra_data");
        }
        setTitleBar(getResources().getString(R.string.refund_details_2));
        negotiationList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created with no data; the list reaches it through setAdapterData two
        // lines below.
        RefundNegotiationHistroyAdapter adapter = new RefundNegotiationHistroyAdapter(null);
        negotiationList.setAdapter(adapter);
        setAdapterData(R.layout.layout_empty_data_record, adapter, negotiations);
        // The anonymous subclass overrides preview with an empty body, so a tapped picture reaches
        // this method and goes no further.
        adapter.listener = new NegotiationPicListener(this) {
            @Override
            public void preview(List<String> images, int position) {

            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_negotiation_history;
    }

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void onBackClick() {
        // Back only closes the screen, with no result set for the caller.
        finish();
    }

    @Override
    public void showFailure(int errorCode, String errorMsg) {

    }

    /** The history adapter's listener: a tapped voucher picture opens the preview from this activity. */
    public static class NegotiationPicListener implements RefundNegotiationHistroyAdapter.NegotiationListener {
        /**
         * The nested class is static, so this field is its only link to the activity that preview
         * implementations can act from.
         */
        public final RefundNegotiationHistoryActivity activity;

        public NegotiationPicListener(RefundNegotiationHistoryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void preview(List<String> images, int position) {
        }
    }
}
