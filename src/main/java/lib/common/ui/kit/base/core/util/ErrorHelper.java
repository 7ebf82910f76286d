package lib.common.ui.kit.base.core.util;

import app.util.AppUtils2;

/** The helpers of AppUtils2, under the name some screens use. */
public class ErrorHelper extends AppUtils2 {
}
