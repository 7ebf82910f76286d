package lib.common.ui.kit.base.core.util;

import app.util.AppUtils;

/** The helpers of AppUtils, under the name some screens use. */
public class ErrorHelper extends AppUtils {
}
