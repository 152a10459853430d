// Stand-in for the Google Mobile Ads request (R8-renamed): it carries nothing.
package r2;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
