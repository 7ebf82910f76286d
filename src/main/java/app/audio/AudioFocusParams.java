package app.audio;

import java.util.HashMap;

/** Named string values (TextHelper.sendFormattedRatio stores a formatted ratio under a key). */
public class AudioFocusParams extends HashMap<String, String> {
}
