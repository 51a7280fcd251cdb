/*
 * Hands out fixed agreement page URLs and H5 web addresses through one shared instance. The
 * privacy and user agreement getters pick their page by channel on each call.
 */
package agreement.links;

import com.mm.pp.vv.ui.utils.ChannelUtils;

public final class AgreementUrls {
    private AgreementUrls() {}

    /**
     * Only instance, as the private constructor blocks any other; callers reach the getters
     * through it.
     */
    public static final AgreementUrls INSTANCE = new AgreementUrls();

    private static final String secretUrl = "https://static.app.example/1271/agreements/secret.html";
    private static final String secretHwUrl = "https://static.app.example/1271/agreements/secret_hw.html";
    private static final String userUrl = "https://static.app.example/1271/agreements/user.html";
    private static final String userHwUrl = "https://static.app.example/1271/agreements/user_hw.html";

    /**
     * Holds the same string as h5RootUrl, so both getters return equal values.
     */
    private static final String h5BaseUrl = "https://h5.app.example/";

    private static final String h5RootUrl = "https://h5.app.example/";

    // The "hw" channel gets its own agreement pages
    public String getSecretUrl() {
        return ChannelUtils.isHwChannel()
                ? secretHwUrl
                : secretUrl;
    }

    /**
     * The channel is checked on every call rather than cached, so the result follows whatever
     * ChannelUtils reports at that moment.
     */
    public String getUserUrl() {
        return ChannelUtils.isHwChannel()
                ? userHwUrl
                : userUrl;
    }

    public String getH5BaseUrl() {
        return h5BaseUrl;
    }

    public String getH5RootUrl() {
        return h5RootUrl;
    }
}
