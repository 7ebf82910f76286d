package app.gif.model;

/**
 * A GIF that was loaded, by its file path.
 */
public class GifInfo {
    public String path;
}
