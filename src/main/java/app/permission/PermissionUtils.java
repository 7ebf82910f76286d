package app.permission;

/** The PermissionHelper2 flow, under the name some screens use. */
public class PermissionUtils extends PermissionHelper2 {
    public PermissionUtils(androidx.fragment.app.Fragment fragment) {
        super(fragment);
    }
}
