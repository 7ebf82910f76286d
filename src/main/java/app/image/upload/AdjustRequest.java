package app.image.upload;

/**
 * An image load request as adjusted for the CDN (size, cut and format), handed to downloaders.
 */
public class AdjustRequest {
}
