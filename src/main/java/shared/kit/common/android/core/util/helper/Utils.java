package shared.kit.common.android.core.util.helper;

import app.util.AppUtils2;

/** The helpers of AppUtils2, under the name some screens use. */
public class Utils extends AppUtils2 {
}
