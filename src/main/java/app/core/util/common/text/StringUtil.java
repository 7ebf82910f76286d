package app.core.util.common.text;

import app.util.AppUtils2;

/** The helpers of AppUtils2, under the name some adapters use. */
public class StringUtil extends AppUtils2 {
}
