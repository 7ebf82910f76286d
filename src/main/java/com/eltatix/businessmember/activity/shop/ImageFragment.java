/*
 * Shows one image in a fragment: content holds the image source string, which is loaded into the
 * layout's ImageView each time the view is created. Content is written to the saved state and read
 * back from it together with isLastPic.
 */
package com.eltatix.businessmember.activity.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.eltatix.businessmember.R;

import app.util.AppUtils;

public class ImageFragment extends Fragment {
  public String content;
  // 是否是最后一张产品图片
  public boolean isLastPic;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // Both values are saved together in onSaveInstanceState, so the content key alone is taken
      // to mean the flag is present too; without saved state the fields keep whatever was set
      // before the view was created.
      if (savedInstanceState.containsKey("TestFragment:Content")) {
        content = savedInstanceState.getString("TestFragment:Content");
        isLastPic = savedInstanceState.getBoolean("TestFragment:IsLastPic");
      }
    }
    View rootView = inflater.inflate(R.layout.item_goods_details_pictures, container, false);
    ImageView imageView = rootView.findViewById(R.id.imageView);
    AppUtils.loadImage(imageView.getContext(), content, imageView);
    return rootView;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("TestFragment:Content", content);
    outState.putBoolean("TestFragment:IsLastPic", isLastPic);
  }
}
