package lib.kit.common.tools.core.text.format;

import app.util.AppUtils2;

/** The helpers of AppUtils2, under the name some adapters use. */
public class TextUtil extends AppUtils2 {
}
