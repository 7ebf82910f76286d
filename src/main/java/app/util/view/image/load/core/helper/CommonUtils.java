package app.util.view.image.load.core.helper;

import app.util.AppUtils;

/** The helpers of AppUtils, under the name some screens use. */
public class CommonUtils extends AppUtils {
}
