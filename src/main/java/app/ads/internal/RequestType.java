package app.ads.internal;

/**
 * Tags of the steps in an ad request's task chain; name labels a step's scheduled task.
 */
public enum RequestType {
    DEFAULT("default"),
    SERVER_TRANSACTION("server_transaction"),
    RENDERER("renderer"),
    RENDER_CONFIG_INIT("render_config_init"),
    RENDER_CONFIG_WATERFALL("render_config_waterfall"),
    SIGNALS("signals"),
    GENERATE_SIGNALS("generate_signals"),
    CUSTOM_RENDER_SYN("custom_render_syn"),
    CUSTOM_RENDER_ACK("custom_render_ack"),
    WEBVIEW_COOKIE("webview_cookie");

    /**
     * This field does not replace Enum.name(). SERVER_TRANSACTION.name() gives
     * "SERVER_TRANSACTION", while the name field gives "server_transaction".
     */
    public final String name;

    RequestType(String name) {
        this.name = name;
    }
}
