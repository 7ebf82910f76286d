package app.permission;

/** The PermissionHelper2 flow, under the name some screens use. */
public class PermissionHelper extends PermissionHelper2 {
    public PermissionHelper(androidx.fragment.app.Fragment fragment) {
        super(fragment);
    }
}
