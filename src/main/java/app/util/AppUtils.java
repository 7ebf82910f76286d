package app.util;

/** The helpers of AppUtils2, under the name some screens use. */
public class AppUtils extends AppUtils2 {
}
