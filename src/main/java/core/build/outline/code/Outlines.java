package core.build.outline.code;

import app.startup.UserSessionStore;
import app.text.TextHelper;

/** The TextHelper helpers, under the name some screens use, plus the signed-in user's id. */
public class Outlines extends TextHelper {
    public static int getIdNumber(UserSessionStore session) {
        return autoIdOf(session);
    }
}
