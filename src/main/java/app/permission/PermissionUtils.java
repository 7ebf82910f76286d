package app.permission;

/** The PermissionHelper flow, under the name some screens use. */
public class PermissionUtils extends PermissionHelper {
    public PermissionUtils(androidx.fragment.app.Fragment fragment) {
        super(fragment);
    }
}
