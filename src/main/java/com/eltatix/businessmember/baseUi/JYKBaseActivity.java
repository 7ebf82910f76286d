/*
 * Abstract activity base that adds nothing beyond SingleActivity.
 */
package com.eltatix.businessmember.baseUi;

import com.eltatix.businessmember.baseUi.base.SingleActivity;

public abstract class JYKBaseActivity extends SingleActivity {

}
