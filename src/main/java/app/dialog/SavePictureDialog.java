/*
 * Shows a poster share sheet. The two share buttons and the generate button render contentLayout,
 * whose poster views this class does not fill, into a bitmap and save it on a new thread. Types 0
 * and 1 go to SharePosterSaveTask and type 2 to BitmapSaveTask, which posts the saved path back to
 * handler; handler then asks the media scanner to index the file. The buttons act only while
 * listener is non-null, though SavePictureListener has no methods and is never called.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;

import app.dialog.config.DialogConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import g.k.c.a.a.a.a.a;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 海报保存对话框
 */
public final class SavePictureDialog extends BaseDialogActivty.DialogBuilder<SavePictureDialog>
        implements View.OnClickListener {

    /**
     * 是否自动关闭
     */
    public boolean autoDismiss = true;

    public final TextView cancelView;
    public final TextView wechatView;
    public final TextView momentsView;
    public final TextView generateView;


    /**
     * 点击监听器
     */
    public SavePictureListener listener;

    public String shareText;

    public String imagePath = "";
    public Bitmap pictureBitmap = null, tempBitmap = null;

    public final ImageView topPictureView;
    public final RelativeLayout contentLayout;
    public final ImageView codeView;
    public final ImageView iconView;
    public final TextView priceView;
    public final TextView titleView;
    public final ImageView headerView;
    public final TextView nameView;
    public final TextView phoneView;
    public final TextView moneyView;
    /**
     * Kept for the handler, which needs a Context to send the broadcast and report the result.
     */
    public FragmentActivity activity;
    /** Other names callers use for the poster views above, and the QR bitmap they set. */
    public final ImageView imageView, avatarView, qrCodeView;
    public final TextView nickNameView, descriptionView;
    public Bitmap qrBitmap;

    public SavePictureDialog(FragmentActivity f) {
        super(f);
        activity = f;
        setContentView(R.layout.dialog_shared_save_picture_detail);
        setAnimStyle(DialogConfig.SHARE_ANIM);

        TextView dialogTitleView = (TextView) findViewById(R.id.titleTv);
        wechatView = (TextView) findViewById(R.id.sharedWechatTv);
        momentsView = (TextView) findViewById(R.id.sharedWechatMomentsTv);
        generateView = (TextView) findViewById(R.id.generateAPicture);
        cancelView = (TextView) findViewById(R.id.cancelTv);
        topPictureView = (ImageView) findViewById(R.id.top_picture);

        //收益图片
        contentLayout = (RelativeLayout) findViewById(R.id.layout_view);
        codeView = (ImageView)findViewById(R.id.code);
        iconView = (ImageView)findViewById(R.id.mainIcon);
        priceView = (TextView)findViewById(R.id.price);
        titleView = (TextView)findViewById(R.id.title);
        headerView = (ImageView)findViewById(R.id.header);
        nameView = (TextView)findViewById(R.id.name);
        phoneView = (TextView)findViewById(R.id.phone);
        moneyView = (TextView)findViewById(R.id.money);
        imageView = iconView;
        avatarView = headerView;
        qrCodeView = codeView;
        nickNameView = nameView;
        descriptionView = moneyView;


        wechatView.setOnClickListener(this);
        momentsView.setOnClickListener(this);
        generateView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        // The header image is loaded with only its top corners rounded by 6 pt converted to
        // pixels, and the logo is shown while loading or on error.
        Glide.with(f).load(R.drawable.save_picture_top)
                .placeholder(R.drawable.logo).error(R.drawable.logo)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(AutoSizeUtils.pt2px(f, 6),0, RoundedCornersTransformation.CornerType.TOP)))
                .into(topPictureView);
    }

    @Override
    public BaseDialogActivty create() {
        return super.create();
    }

    //截图

    public final void captureAndSave(View view, int type) {
        // The view must be laid out: a zero width or height makes Bitmap.createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawing onto this canvas copies what the view currently shows, children included,
        // without putting anything on screen.
        view.draw(canvas);
        // pictureBitmap holds the latest capture, and the save thread receives this same bitmap
        // object.
        pictureBitmap = bitmap;
        // Types 0 and 1 come from the two share buttons; any other value saves through
        // BitmapSaveTask.
        if (type == 0 || type == 1) {
            new Thread(new SharePosterSaveTask(this, bitmap, type)).start();
        } else {
            new Thread(new BitmapSaveTask(this, bitmap)).start();
        }
    }

    @Override
    public void onClick(View v) {
        if (autoDismiss) {
            dismiss();
        }

        // SavePictureListener declares nothing, so any non-null listener simply enables the
        // buttons.
        if (listener != null) {
            if (v == wechatView) {
                captureAndSave(contentLayout, 0);
            }
            if (v == momentsView) {
                captureAndSave(contentLayout, 1);
            }
            if (v == generateView) {
                captureAndSave(contentLayout, 2);
            }
            if (v == cancelView) {
                // Cancel closes the dialog directly, which matters when autoDismiss is false.
                dialog.dismiss();
            }

        }

    }


    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * builds the dialog, and BitmapSaveTask's message is handled there.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // msg.obj must be the saved file's path as a String; any other message would fail this
            // cast.
            String imgPath = (String) msg.obj;
            String[] s = imgPath.split("/");
            String fileName = s[s.length - 1];
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imgPath)));
            a.y2(activity, "图片保存图库成功");

        }
    };
}
