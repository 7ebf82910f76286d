package shared.kit.common.android.core.util.helper;

import app.util.AppUtils;

/** The helpers of AppUtils, under the name some screens use. */
public class Utils extends AppUtils {
}
