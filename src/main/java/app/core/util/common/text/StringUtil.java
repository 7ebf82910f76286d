package app.core.util.common.text;

import app.util.AppUtils;

/** The helpers of AppUtils, under the name some adapters use. */
public class StringUtil extends AppUtils {
}
