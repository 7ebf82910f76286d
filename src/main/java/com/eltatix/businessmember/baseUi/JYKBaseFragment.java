/*
 * Abstract fragment base that adds nothing beyond SingleFragment.
 */
package com.eltatix.businessmember.baseUi;

import com.eltatix.businessmember.baseUi.base.SingleFragment;

public abstract class JYKBaseFragment extends SingleFragment {

}
