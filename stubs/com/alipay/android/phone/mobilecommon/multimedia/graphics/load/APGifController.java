// Stand-in for mPaaS multimedia's APGifController (GIF playback / load state); the code only names the type.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.load;

public interface APGifController {
}
