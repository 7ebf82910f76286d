package lib.kit.common.tools.core.text.format;

import app.util.AppUtils;

/** The helpers of AppUtils, under the name some adapters use. */
public class TextUtil extends AppUtils {
}
