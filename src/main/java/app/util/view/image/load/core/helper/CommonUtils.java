package app.util.view.image.load.core.helper;

import app.util.AppUtils2;

/** The helpers of AppUtils2, under the name some screens use. */
public class CommonUtils extends AppUtils2 {
}
