/* Stand-in for the GrowingIO analytics SDK, which no registry serves: only the members this app calls; it reports nothing. */
package com.growingio.android.sdk.collection;

/** Settings for GrowingIO.startWithConfiguration. */
public class Configuration {
    String projectId;
    String urlScheme;
    String channel;
    boolean trackAllFragments;

    public Configuration setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    public Configuration setURLScheme(String urlScheme) {
        this.urlScheme = urlScheme;
        return this;
    }

    public Configuration trackAllFragments() {
        this.trackAllFragments = true;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }
}
